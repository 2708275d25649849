/*
 * Supplies the Spanish text for the verification tool's numbered messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for a Spanish locale
 * by its _es suffix, and then calls getContents to fill its key-to-value lookup table. Each key is
 * a numeric string. Each value is a three-element String array holding the message text, the cause
 * label and the action label. Keys missing here are resolved through the parent bundle chain, if a
 * parent is set. Otherwise the lookup throws MissingResourceException; this applies, for example,
 * to 1032, 2062 to 2066 and 2122, which have no entries.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Spanish translations of Cluster Verification Utility messages.
 */
public class PrvpMsg_es extends ListResourceBundle implements PrvpMsgID {
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it once, on the
   * first lookup or key listing, and builds its internal map from it; changing the array after
   * that point does not affect the lookups already loaded. Because every value is a String[]
   * rather than a String, callers must read entries with getStringArray or getObject. Calling
   * getString on any of these keys throws ClassCastException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is {key, String[]{text, cause, action}}, and ListResourceBundle rejects a null key or
   * value with NullPointerException while loading. Most rows carry only the bare "*Causa:" and
   * "*Acción:" labels in the cause and action slots. Entry 1044 fills both slots with real
   * explanations. Entry 99999 uses "Causa" and "Acción" without the asterisk. Texts contain
   * markers such as {0} and {1} in java.text.MessageFormat brace syntax, which the caller fills in
   * positionally. For example, 3503 with the arguments "x" and "-n" reads "\"x\" no es un valor
   * válido para \"-n\"…". The 35xx rows are the parser-specific messages.
   */
  private static final Object contents[][] = { 

    { "1000", new String[] { "El gestor de parámetros no se ha inicializado", "*Causa:",
        "*Acción:" } },

    { "1001", new String[] { "Sintaxis de línea de comandos no válida.", "*Causa:", "*Acción:" } },

    { "1002", new String[] {
        "Se debe especificar una lista de nodos. Consulte la sintaxis para obtener información.",
        "*Causa:", "*Acción:" } },

    { "1003",
        new String[] {
            "Se debe especificar una lista de identificadores de almacenamiento. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1004",
        new String[] { "Se debe especificar un sistema de archivos. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1005", new String[] {
        "Se debe especificar un directorio raíz de CRS. Consulte la sintaxis para obtener información.",
        "*Causa:", "*Acción:" } },

    { "1006",
        new String[] {
            "Se debe especificar el directorio raíz de Oracle. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1007", new String[] { "Se debe especificar un producto. Consulte la sintaxis para obtener información.",
        "*Causa:", "*Acción:" } },

    { "1008",
        new String[] {
            "Se debe especificar una lista de interfaces o una lista de direcciones IP. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1009",
        new String[] {
            "El número de nodos proporcionado no coincide con el número de direcciones IP proporcionado. Indique el número coincidente de direcciones IP.",
            "*Causa:", "*Acción:" } },

    { "1010",
        new String[] { "Se debe especificar una ubicación de almacenamiento. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1011",
        new String[] { "Se debe especificar un espacio en disco. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1012", new String[] { "Se debe especificar una operación. Consulte la sintaxis para obtener información.",
        "*Causa:", "*Acción:" } },

    { "1013",
        new String[] {
            "El nodo de referencia no puede contener varios valores. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1014",
        new String[] {
            "La ubicación de almacenamiento no puede contener varios valores. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1015",
        new String[] { "Osdba debe ser un nombre de grupo único. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1016",
        new String[] {
            "El grupo de inventario de Oracle debe ser un nombre de grupo único. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1017",
        new String[] {
            "El nodo de origen no puede contener varios valores. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1018",
        new String[] {
            "La operación no puede contener varios valores. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1019",
        new String[] {
            "Operación no válida. Proporcione una operación válida. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1020",
        new String[] {
            "El sistema de archivos no puede contener varios valores. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1021",
        new String[] {
            "La ubicación de OCR no puede contener varios valores. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1022",
        new String[] {
            "El disco de quorum debe estar en una ubicación única. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1023",
        new String[] {
            "Se debe especificar un directorio raíz de CRS único. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1024",
        new String[] {
            "Se han especificado números de puerto no válidos; proporcione números de puerto válidos. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1025",
        new String[] {
            "El directorio raíz de Oracle no puede contener varios valores. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },

    { "1026", new String[] { "Sintaxis de especificación de espacio en disco no válida. " +
        "Consulte la sintaxis para obtener información.", "*Causa:", "*Acción:" } },
    
    { "1027", new String[] { "Producto no válido. " +
        "Proporcione un nombre de producto válido. Consulte la sintaxis para obtener información.", "*Causa:", "*Acción:" } },
  
    { "1028", new String[] { "No se puede especificar la lista de direcciones IP con la opción "
        + "\'todo\' para la lista de nodos. Consulte la sintaxis para obtener información.", "*Causa:", "*Acción:" } },

    { "1029", new String[] { "No se puede manejar el tamaño de espacio en disco especificado.",  
        "*Causa:", "*Acción:" } }, 

    { "1030", new String[] { "No se puede utilizar una dirección IP como nombre de nodo. " +
        "Consulte la sintaxis para obtener información.",  
        "*Causa:", "*Acción:" } }, 

    { "1031",
        new String[] {
            "El producto no puede contener varios valores. " +
            "Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },
            
    { "1033", new String[] { 
        "Se necesita el indicador \"-asm\" con las opciones \"-asmgrp\" o \"-asmdev\".", 
        "*Causa:", "*Acción:" } },
                
    { "1034", new String[] { 
        "Se debe especificar la opción -service o -profile.", 
        "*Causa:", "*Acción:" } },

    { "1035",
        new String[] {
            "El directorio de corrección no puede contener varios valores. " +
            "Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },
            
    { "1036", new String[] { 
        "La opción \"-fixupdir\" debe ser anterior al indicador \"-fixup\".", 
        "*Causa:", "*Acción:" } },

    { "1037", new String[] { 
        "Falta el valor de la opción \"{0}\".", 
        "*Causa:", "*Acción:" } },

    { "1038",
        new String[] {
            "asmgrp debe ser un nombre de grupo único. Consulte la sintaxis para obtener información.",
            "*Causa:", "*Acción:" } },
    
    { "1039", new String[] { "Se ha especificado un tipo de archivo de almacenamiento no válido. " +
        "Consulte la sintaxis para obtener información.", "*Causa:", "*Acción:" } },
    
    { "1040", new String[] { "Se debe especificar la opción -clustername", 
        "*Causa:", "*Acción:" } },
        
    { "1041", new String[] { "El valor especificado \"{0}\" no es un número", "*Causa:", "*Acción:" } },        
    
    { "1042",
        new String[] {
            "La dirección IP virtual de GNS debe tener el formato {<nombre_IP>|<dirección_IP>}/<máscara_red>/<nombre_interfaz>. nombre_IP es un nombre que se resuelve en una IP. dirección_IP es una dirección IP. máscara_red es la máscara de subred de la IP. nombre_interfaz es la interfaz en la que iniciar la IP.", 
            "*Causa:", "*Acción:" } },        

    { "1043",
        new String[] { "Se debe especificar la opción de línea de comandos -n o -file", 
        "*Causa:", "*Acción:" } },                 
        
    { "1044", new String[] { 
        "Se ha producido un error al abrir el archivo de configuración \"{0}\"",
        "*Causa: No se ha podido abrir el archivo de configuración. No existe o no tiene acceso de lectura.",
        "*Acción: Proporcione un archivo de configuración que se pueda utilizar." }},
        
    { "2000",
        new String[] {
            "es la lista separada por comas de nombres de nodo cualificados no de dominio, en los que se debe realizar la prueba.",
            "*Causa:", "*Acción:" } },

    { "2001", new String[] {
        "Si se especifica \"all\", se utilizarán todos los nodos del cluster para la verificación.",
        "*Causa:", "*Acción:" } },

    { "2002", new String[] { "es el nodo que se utilizará como referencia.", "*Causa:", "*Acción:" } },

    { "2003", new String[] { "es el nodo desde el que se realizará la prueba de accesibilidad.",
        "*Causa:", "*Acción:" } },

    { "2004", new String[] {
        "indica que el directorio raíz de Oracle está en el sistema de archivos compartidos.",
        "*Causa:", "*Acción:" } },

    { "2005", new String[] { "es la lista separada por comas de identificadores de almacenamiento.",
        "*Causa:", "*Acción:" } },

    { "2006", new String[] { "es la ruta de acceso de almacenamiento.", "*Causa:", "*Acción:" } },

    { "2007", new String[] {
        "es el espacio en disco necesario, en unidades de bytes (B), kilobytes (K), megabytes (M) o gigabytes (G).",
        "*Causa:", "*Acción:" } },

    { "2008", new String[] { "es la lista separada por comas de rutas de acceso de discos de quorum.",
        "*Causa:", "*Acción:" } },

    { "2009",
        new String[] {
            "es la lista separada por comas de rutas de acceso de archivos o ubicaciones de OCR.",
            "*Causa:", "*Acción:" } },

    { "2010", new String[] { "es la ubicación del directorio raíz de CRS.", "*Causa:", "*Acción:" } },

    { "2011", new String[] { "para el producto Oracle Clusterware", "*Causa:", "*Acción:" } },

    { "2012", new String[] { "para el producto Oracle Real Application Cluster", "*Causa:",
        "*Acción:" } },

    { "2013", new String[] { "es el número de versión del producto.", "*Causa:", "*Acción:" } },

    { "2014", new String[] { "es la ubicación del directorio raíz de Oracle.", "*Causa:", "*Acción:" } },

    { "2015", new String[] { "es el nombre del grupo OSDBA. El valor por defecto es \"dba\".",
        "*Causa:", "*Acción:" } },

    { "2016", new String[] {
        "es el nombre del grupo de inventario de Oracle. El valor por defecto es \"oinstall\".",
        "*Causa:", "*Acción:" } },

    { "2017", new String[] { "es la lista separada por comas de nombres de interfaz.", "*Causa:",
        "*Acción:" } },

    { "2018", new String[] {
        "es la lista separada por comas de direcciones IP. La opción 'todo' para la lista de nodos no se puede especificar con la opción de lista de direcciones IP.",
        "*Causa:", "*Acción:" } },

    { "2019", new String[] { "es el nombre del sistema de archivos.", "*Causa:", "*Acción:" } },

    { "2020", new String[] { "comprueba la equivalencia de usuarios entre los nodos.", "*Causa:",
        "*Acción:" } },

    { "2021",
        new String[] { "comprueba los privilegios administrativos para instalar CRS.", "*Causa:",
            "*Acción:" } },

    { "2022", new String[] { "comprueba los privilegios administrativos para instalar la base de datos RAC.",
        "*Causa:", "*Acción:" } },

    { "2023", new String[] { "comprueba los privilegios administrativos para configurar la base de datos.",
        "*Causa:", "*Acción:" } },

    { "2024", new String[] { "comprobación posterior del hardware y del sistema operativo", "*Causa:",
        "*Acción:" } },

    { "2025", new String[] { "comprobación anterior para configuración de CFS", "*Causa:", "*Acción:" } },

    { "2026", new String[] { "comprobación posterior para configuración de CFS", "*Causa:", "*Acción:" } },

    { "2027", new String[] { "comprobación anterior para instalación de CRS", "*Causa:", "*Acción:" } },

    { "2028", new String[] { "comprobación posterior para instalación de CRS", "*Causa:", "*Acción:" } },

    { "2029", new String[] { "comprobación anterior para instalación de base de datos", "*Causa:",
        "*Acción:" } },

    { "2030",
        new String[] { "comprobación anterior para creación de aplicación del nodo", "*Causa:",
            "*Acción:" } },

    { "2031", new String[] { "comprobación anterior para configuración de base de datos", "*Causa:",
        "*Acción:" } },

    { "2032", new String[] { "comprobación anterior para adición de nodos.", "*Causa:", "*Acción:" } },

    { "2033", new String[] { "comprobación posterior para adición de nodos.", "*Causa:", "*Acción:" } },

    { "2034", new String[] { "comprobación posterior para adición de almacenamiento.", "*Causa:",
        "*Acción:" } },

    { "2035", new String[] { "comprobación posterior para modificación de red.", "*Causa:", "*Acción:" } },

    { "2036",
        new String[] { "Las opciones de etapa y nombres de etapa válidos son:", "*Causa:", "*Acción:" } },

    { "2037", new String[] { "Los componentes válidos son:", "*Causa:", "*Acción:" } },

    { "2038", new String[] { "comprueba la accesibilidad entre nodos", "*Causa:", "*Acción:" } },

    { "2039", new String[] { "comprueba la conectividad de nodos ", "*Causa:", "*Acción:" } },

    { "2040", new String[] { "comprueba la integridad de CFS", "*Causa:", "*Acción:" } },

    {
        "2041",
        new String[] { "comprueba la accesibilidad de almacenamiento compartido", "*Causa:", "*Acción:" } },

    { "2042", new String[] { "comprueba la disponibilidad de espacio", "*Causa:", "*Acción:" } },

    { "2043", new String[] { "comprueba los requisitos mínimos del sistema", "*Causa:", "*Acción:" } },

    { "2044", new String[] { "comprueba la integridad de cluster", "*Causa:", "*Acción:" } },

    { "2045", new String[] { "comprueba la integridad de Gestor de Clusters", "*Causa:", "*Acción:" } },

    { "2046", new String[] { "comprueba la integridad de OCR", "*Causa:", "*Acción:" } },

    { "2047", new String[] { "comprueba la integridad de CRS", "*Causa:", "*Acción:" } },

    { "2048", new String[] { "comprueba los privilegios administrativos", "*Causa:", "*Acción:" } },

    { "2049", new String[] { "compara propiedades con peers", "*Causa:", "*Acción:" } },

    { "2050", new String[] { "comprueba la existencia de aplicación de nodo", "*Causa:", "*Acción:" } },
    
    { "2051", new String[] { 
        "No se puede comparar el nodo de referencia consigo mismo. Proporcione una lista de nodos excluyendo el nodo de referencia.",
                                "*Causa:", "*Acción:" } },
    
    { "2052", new String[] { "Comprueba la integridad de OLR", "*Causa:", "*Acción:" } },
    
    { "2053", new String[] { "Comprueba la integridad de HA", "*Causa:", "*Acción:" } },
    
    { "2054", new String[] { "Comprobación anterior de la configuración de HA", "*Causa:", "*Acción:" } },
    
    { "2055", new String[] { "Comprobación posterior de la configuración de HA", "*Causa:", "*Acción:" } },
    
    { "2056", new String[] { "para el producto Oracle High Availability", "*Causa:",
          "*Acción:" } },
    
    { "2057", new String[] { "Comprueba la distribución del software", "*Causa:", "*Acción:" } },
    
    { "2058", new String[] { "Comprueba la integridad de ACFS", "*Causa:", "*Acción:" } },
    
    { "2059", new String[] { "Nombre del grupo de ASM. El valor por defecto es \"dba\".", "*Causa:", "*Acción:" } },
    
    { "2060", new String[] { "Lista de dispositivos que va a utilizar ASM.", "*Causa:", "*Acción:" } },
    
    { "2061", new String[] { "Lista separada por comas de los grupos de discos de ASM que se deben verificar.", 
                             "*Causa:", "*Acción:" } },

    { "2067", new String[] { "Comprobación anterior de la configuración de ACFS.", "*Causa:", "*Acción:" } },
    
    { "2068", new String[] { "Comprobación posterior de la configuración de ACFS.", "*Causa:", "*Acción:" } },
    
    { "2069", new String[] { "Comprueba la integridad de ASM", "*Causa:", "*Acción:" } },
    
    { "2070", new String[] { "Comprueba si el servicio de GPnP está activo y en ejecución.", "*Causa:", "*Acción:" } },
    
    { "2071", new String[] { "Comprueba la validez del perfil de GPnP.", "*Causa:", "*Acción:" } },
    
    { "2072", new String[] { "Comprueba la integridad de GPnP", "*Causa:", "*Acción:" } },

    { "2073", new String[] { "Comprueba si todos los responsables de respuesta de GNS están en perfectas condiciones.", 
                             "*Causa:", "*Acción:" } },

    { "2074", new String[] { "Comprueba la validez del perfil de GNS.", "*Causa:", "*Acción:" } },

    { "2075", new String[] { "Comprueba la integridad de GNS", "*Causa:", "*Acción:" } },
    
    { "2076", new String[] { "Comprueba la configuración de SCAN", "*Causa:", "*Acción:" } },
    
    { "2077", new String[] { "Comprueba la integridad de OHASD", "*Causa:", "*Acción:" } },
    
    { "2078", new String[] { "Comprueba la sincronización de reloj", "*Causa:", "*Acción:" } },    
   
    { "2079",
        new String[] {
            "Directorio en el que se generarán las instrucciones de corrección. El valor por defecto es el directorio de trabajo de CVU.",
            "*Causa:", "*Acción:" } },
    
    { "2080", new String[] { 
            "Comprobación posterior de la supresión de nodos.",
                "*Causa:", "*Acción:" } }, 
            
    { "2081", new String[] {
            "No comprueba Oracle Cluster Synch Service, sino el servicio de sincronización de " +
            "reloj nativo de la plataforma (como NTP)", 
            "*Causa:", "*Acción:" } },

    { "2082", new String[] { "comprueba la configuración del disco de quorum y los valores UDEV", 
                             "*Causa:", "*Acción:" } },

    { "2083", new String[] { "es el tipo de archivos de Oracle que se almacenarán en el dispositivo de almacenamiento.", 
                             "*Causa:", "*Acción:" } },
        
    { "2084", new String[] { "Comprueba la configuración de DNS", "*Causa:", "*Acción:" } },

    { "2085", new String[] { "Comprueba la configuración de DHCP", "*Causa:", "*Acción:" } },

    { "2100",
        new String[] { "Comprueba la accesibilidad desde el nodo de origen a los nodos especificados en la lista de nodos. "+
            "El nodo de origen se especifica mediante la opción '-srcnode'. "+
            "Si no se proporciona un nodo de origen, se utiliza el nodo local.", "*Causa:", "*Acción:" } }, 
    
    { "2101",
        new String[] { "Comprueba la conectividad entre los nodos especificados en la lista de nodos. "+
            "Si se proporciona una lista de interfaces, se debe comprobar la conectividad mediante las "+ 
            "interfaces especificadas. Si no se proporciona una lista de interfaces, se detectan las interfaces disponibles "+ 
            "y se comprueba la conectividad con cada una de ellas.", "*Causa:", "*Acción:" } },
    
    { "2102",
        new String[] { "Comprueba la integridad del sistema de archivos de OCFS proporcionados por la opción '-f'. "+
            "El uso compartido del sistema de archivos se comprueba desde los nodos de la lista de nodos. "+ 
            "Si no se proporciona la opción '-n', el uso compartido se comprueba desde el nodo local.", 
            "*Causa:", "*Acción:" } },
    
    { "2103",
        new String[] { "Comprueba el uso compartido de las ubicaciones especificadas en la opción '-s'. "+
            "Si no se proporciona la opción '-s', se detectan los tipos de almacenamiento soportados y "+
            "se comprueba el uso compartido para cada uno de ellos. "+
            "El uso compartido se comprueba desde los nodos de la lista de nodos. "+
            "Si no se proporciona la opción '-t', la detección o comprobación se realizará para el tipo "+
            "'datafile'. Si no se proporciona la opción '-n', el uso compartido se comprueba desde el nodo local. ", 
            "*Causa:", "*Acción:" } },
    
    { "2104",
        new String[] { "Comprueba el espacio libre en disco en la ubicación proporcionada por la opción '-l' en todos "+ 
            "los nodos de la lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación. ", "*Causa:", "*Acción:" } },                
 
    { "2105",
        new String[] { "Comprueba el requisito mínimo del sistema para el producto especificado por la opción '-p' "+
            "en todos los nodos de la lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación. ", "*Causa:", "*Acción:" } },
    
    { "2106",
        new String[] { "Comprueba la integridad del cluster en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación.", "*Causa:", "*Acción:" } },
    
    { "2107",
        new String[] { "Comprueba la integridad de Oracle Cluster Synchronization Services (CSS) "+
            "en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación.", "*Causa:", "*Acción:" } },
    
    { "2108",
        new String[] { "Comprueba la existencia de las aplicaciones de nodo en todos "+ 
            "los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación. ", "*Causa:", "*Acción:" } },
    
    { "2109",
        new String[] { "Comprueba la integridad de Oracle Cluster Registry (OCR) "+ 
            "en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación. ", "*Causa:", "*Acción:" } },
    
    { "2110",
        new String[] { "Comprueba la integridad de Oracle Cluster Ready Services (CRS) "+ 
            "en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación.", "*Causa:", "*Acción:" } },
    
    { "2111",
        new String[] { "Comprueba los privilegios administrativos necesarios para la operación especificada "+ 
            "por la opción '-o' en todos los nodos especificados en la "+
            "lista de nodos. Las operaciones se excluyen mutuamente y sólo se puede especificar "+ 
            "una operación cada vez. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación. ", "*Causa:", "*Acción:" } },

    { "2112",
        new String[] { "Comprueba la compatibilidad de los nodos en la "+
            "lista de nodos frente al nodo de referencia especificado por la opción '-refnode'. "+
            "Si no se proporciona '-refnode', se informa de los valores de todos los nodos de la "+
            "lista de nodos. ", "*Causa:", "*Acción:" } },
    
    { "2113",
        new String[] { "Comprueba la integridad de Oracle Local Registry (OLR) en el nodo local. ", 
            "*Causa:", "*Acción:" } },

    { "2114",
        new String[] { "Comprueba la integridad de High Availability en el nodo local.", 
            "*Causa:", "*Acción:" } },

    { "2115",                
        new String[] { 
            "Comprueba los atributos de los archivos instalados durante la instalación "+
            "de Oracle Software. Si no se proporciona ninguna opción '-n', la comprobación se realiza en "+
            "el nodo local. Por defecto, se verifican los archivos del directorio raíz "+
            "de Clusterware; si el directorio raíz de Oracle se especifica con la opción -d, "+ 
            "se verifican los archivos del directorio raíz de la base de datos en su lugar.", 
            "*Causa:", "*Acción:" } },

    { "2116",
        new String[] { "Comprueba la integridad de Oracle ASM Cluster File System(ACFS) "+ 
            "en todos los nodos de la "+
            "lista de nodos. Si no se especifica '-n', se utilizará el nodo local para esta comprobación.", 
            "*Causa:", "*Acción:" } },

    { "2117",
        new String[] { "Comprueba la integridad de Automatic Storage Manager (ASM) "+ 
            "en todos los nodos de la lista de nodos. "+
            "Si no se especifica la opción '-n', se utilizará el nodo local para esta comprobación.", 
            "*Causa:", "*Acción:" } },

    { "2118",
        new String[] { "Comprueba la integridad de GPnP en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', la comprobación se realiza en "+
            "el nodo local.", "*Causa:", "*Acción:" } },

    { "2119",
        new String[] { "Comprueba la integridad de GNS en todos los nodos del cluster.", 
            "*Causa:", "*Acción:" } },

    { "2120",
        new String[] { "Comprueba la configuración del nombre de acceso de cliente único. ", 
            "*Causa:", "*Acción:" } },

    { "2121",
        new String[] { "Comprueba la integridad de OHASD en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utiliza el nodo local "+
            "para esta comprobación.", "*Causa:", "*Acción:" } },

    { "2123",
        new String[] { "Comprueba Oracle Cluster Time Synchronization Service (CTSS) "+ 
            "en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utilizará el nodo local "+
            "para esta comprobación. ", "*Causa:", "*Acción:" } },

    { "2124",
        new String[] { "Comprueba la configuración de los discos de quorum y los valores UDEV "+
            "de Oracle Clusterware en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', se utilizará el nodo local "+
            "para esta comprobación. ", "*Causa:", "*Acción:" } },
    
    { "2125", new String[] { "Nombre del cluster", "*Causa:", "*Acción:" } },
    
    { "2126", new String[] { "Lista separada por comas de nombres de VIP de aplicación", "*Causa:", "*Acción:" } },

    { "2127", new String[] { "Puerto desde el que se enviarán los paquetes DHCP. " +
            "El valor por defecto de este puerto es 67.", "*Causa:", "*Acción:" } },
            
    { "2128", new String[] { "Nombre del subdominio de GNS", "*Causa:", "*Acción:" } },
    
    { "2129", new String[] { "Dirección VIP de GNS", "*Causa:", "*Acción:" } },
    
    { "2130", new String[] { "Puerto en el que debe recibir el servidor DNS de prueba. " +
            "El valor por defecto de este puerto es 53.", "*Causa:", "*Acción:" } },
        
    { "2131", new String[] { 
            "CVU inicia la VIP de GNS y un servidor DNS de prueba y espera la conexión del cliente",  
           "*Causa:", "*Acción:" } },
            
    { "2132", new String[] { 
            "CVU actuará como cliente y se conectará a una instancia del servidor de CVU iniciada " +
            "en otro nodo para verificar la delegación de subdominio de GNS", 
           "*Causa:", "*Acción:" } },
    
    { "2133",
        new String[] { 
                "Compruebe la configuración de GNS después de instalar Clusterware",
                "*Causa:", "*Acción:" } },
                
    { "2134",
        new String[] { 
                "Compruebe la configuración de GNS antes de instalar Clusterware",
                "*Causa:", "*Acción:" } },
                
    { "2135",
        new String[] { "Comprueba si la delegación de subdominio de GNS se ha configurado " +
                "correctamente en el servidor DNS. Inicie 'cluvfy comp dns -server' en un nodo del cluster. " +
                "En cada nodo del cluster, ejecute 'cluvfy comp dns -client' para verificar la " +
                "configuración del servidor DNS para el cluster. En el último nodo, especifique la opción " +
                "'-last' para terminar la instancia 'cluvfy comp dns -server'. " +
                "Si el puerto es inferior a 1024, CVU se tiene que ejecutar como raíz.",
                "*Causa:", "*Acción:" } },
                
    { "2136",
        new String[] { 
                "Inicie un servidor DNS de prueba para el subdominio GNS",
                "*Causa:", "*Acción:" } },        
                
    { "2137",
        new String[] { 
                "Valide la conectividad para un servidor DNS de prueba iniciado en la dirección especificada",
                "*Causa:", "*Acción:" } },
                
    { "2138",
        new String[] { 
                "Valide la conectividad para un servidor DNS de prueba iniciado en la dirección especificada y termine una vez realizadas todas las validaciones",
                "*Causa:", "*Acción:" } },
                
    { "2139", new String[] { "Comprueba si el servidor DHCP existe en la red y si puede proporcionar " +
            "el número necesario de direcciones IP. Esta comprobación también verifica el " +
            "tiempo de respuesta del servidor DHCP. " +
            "Las comprobaciones se realizan todas en el nodo local. Para valores de puerto inferiores a 1024, " +
            "CVU se tiene que ejecutar como usuario raíz.",
        "*Causa:", "*Acción:" } },
        

    { "2140",
        new String[] {
                "Dirección IP virtual de GNS con el formato {<nombre_IP>|<dirección_IP>}/<máscara_red>/<nombre_interfaz>. " +
                "nombre_IP es un nombre que se resuelve en una IP. dirección_IP es una dirección IP. " +
                "máscara_red es la máscara de subred de la IP. nombre_interfaz es la interfaz en la " +
                "que iniciar la IP.",
                "*Causa:", "*Acción:" } },

    { "2141",
        new String[] { "Comprueba la integridad de GNS en todos los nodos de la "+
            "lista de nodos. Si no se proporciona la opción '-n', la comprobación se realiza en "+
            "el nodo local.", "*Causa:", "*Acción:" } },
                        
    { "2142",
        new String[] { "Si se especifica la opción \"-noctss\", no se realizará la comprobación de Oracle " +
                "CTSS. En su lugar, se comprobará la sincronización de hora nativa de la plataforma.", 
                "*Causa:", "*Acción:" } },
    { "2150", new String[] { "Lista separada por comas de direcciones IP virtuales.", "*Causa:", "*Acción:" } },
    
    { "2200",
        new String[] { 
            "Realiza las comprobaciones de almacenamiento y red adecuadas en todos los nodos de la " +
            "lista de nodos. " +
            "Si se proporciona la opción '-s', se comprueba el uso compartido de las ubicaciones " +
            "de almacenamiento especificadas para los tipos de almacenamiento soportados. " +
            "Si no se proporciona la opción '-s', se detectan los tipos de almacenamiento soportados "+
            "y se comprueba el uso compartido de cada uno de ellos.",
            "*Causa:", "*Acción:" } },
            
    { "2201",
        new String[] { 
            "Realiza las comprobaciones correspondientes en todos los nodos de la "+
            "lista de nodos antes de configurar Oracle Cluster File System (OCFS). ", 
            "*Causa:", "*Acción:" } },
            
    { "2202",
        new String[] { 
            "Realiza las comprobaciones correspondientes después de configurar Oracle Cluster File " +
            "System (OCFS). Esta comprobación se realiza en todos los nodos de la lista de nodos " +
            "para el sistema de archivos especificado por la opción '-f'. ", 
            "*Causa:", "*Acción:" } },
            
    { "2203",
        new String[] { 
            "Realiza las comprobaciones correspondientes en todos los nodos de la "+
            "lista de nodos antes de configurar Cluster Ready Services (CRS). " + 
            "Se debe especificar la opción -n o -file. " + 
            "Realiza comprobaciones adicionales si se especifican las opciones \"-c\" y \"-q\" opcionales. " + 
            "Si no se especifica ningún valor para \"-asmgrp\", se utilizará el mismo grupo " + 
            "que el grupo de inventario de Oracle. Si no se especifica ningún valor para "+
            "\"-asmdev\", se utilizará un valor dependiente del sistema operativo interno.", 
            "*Causa:", "*Acción:" } },
            
    { "2204",
        new String[] { 
            "Realiza las comprobaciones correspondientes en todos los nodos de la "+
            "lista de nodos después de configurar Cluster Ready Services (CRS).", 
            "*Causa:", "*Acción:" } },
            
    { "2205",
        new String[] { 
            "Realiza las comprobaciones correspondientes en todos los nodos de la "+
            "lista de nodos antes de configurar una base de datos RAC. ", "*Causa:", "*Acción:" } },
            
    { "2206",
        new String[] { 
            "Realiza las comprobaciones correspondientes en todos los nodos de la "+
            "lista de nodos antes de configurar una base de datos RAC. ", "*Causa:", "*Acción:" } },
            
    { "2207",
        new String[] { 
            "Realiza las comprobaciones adecuadas en el nodo local antes de configurar " +
            "una instalación de High Availability (HA). ", "*Causa:", "*Acción:" } }, 
  
    { "2208",
        new String[] { 
            "Realiza las comprobaciones adecuadas en el nodo local después de configurar " +
            "la instalación de High Availability (HA). ", "*Causa:", "*Acción:" } },     
    { "2209",
        new String[] {
                "Realiza las comprobaciones adecuadas en los nodos que se van a agregar al cluster " +
                "existente y verifica la integridad del cluster antes de agregar los nodos.", 
                "*Causa:", "*Acción:" } },
    { "2210",
        new String[] {
                "Realiza las comprobaciones adecuadas en los nodos que se van a eliminar del cluster " +
                "existente y verifica la integridad del cluster antes de eliminar los nodos.", 
                "*Causa:", "*Acción:" } },
    { "2211",
        new String[] {
                "Realiza las comprobaciones adecuadas en el cluster existente para verificar la integridad " +
                "del cluster después de agregar los nodos.", 
                "*Causa:", "*Acción:" } },
    { "2212",
        new String[] {
                "Realiza las comprobaciones adecuadas en el cluster existente para verificar la integridad " +
                "del cluster después de eliminar los nodos.", 
                "*Causa:", "*Acción:" } }
,
    { "2213",
        new String[] {
                "Realiza las comprobaciones adecuadas en el cluster existente antes de continuar " +
                "con la configuración del sistema de archivos de cluster de ASM.", 
                "*Causa:", "*Acción:" } }
,
    { "2214",
        new String[] {
                "Realiza las comprobaciones adecuadas en el cluster existente después de terminar " +
                "la configuración del sistema de archivos de cluster de ASM.", 
                "*Causa:", "*Acción:" } }
,        
    { "2215",
        new String[] {
                "realiza comprobaciones en el nombre de dominio de GNS y VIP de GNS antes de instalar " +
                "Clusterware", 
                "*Causa:", "*Acción:" } },                
               
    { "2216", new String[] { 
        "Nombre del subdominio de GNS", 
        "*Causa:", "*Acción:" } },
      
    { "2217", new String[] { 
        "Dirección IP virtual de GNS", 
        "*Causa:", "*Acción:" } },
      
    { "3000", new String[] { "USAGE:", "*Causa:", "*Acción:" } },

    {
        "3001",
        new String[] {
            "DESCRIPTION:",
            "*Causa:", "*Acción:" } },

    { "3100", new String[] {
        "Si no se especifica el grupo 'Oracle Inventory', 'oinstall' se utiliza como grupo de inventario. ",
        "*Causa:", "*Acción:" } },

    { "3101",
        new String[] { "Si no se especifica el grupo OSDBA, 'dba' se utiliza como grupo OSDBA. ",
            "*Causa:", "*Acción:" } },
    { "3102",
        new String[] { 
            "Si se especifica la opción '-fixup', si hay un fallo de verificación, si es posible se generarán instrucciones de corrección. " + 
            "La opción '-fixupdir' se puede utilizar para esepcificar un directorio concreto en el que se deben generar las instrucciones de corrección. ",
            "*Causa:", "*Acción:" } },
    { "3103", new String[] {
        "Si se especifica la opción -crshome, se comprueba si la ubicación del sistema de " +
        "archivos proporcionada tiene suficiente espacio libre para una instalación de Clusterware. ",  
        "*Causa:", "*Acción:" } }, 

    { "3104", new String[] {
        "Si se especifica la opción -d, se comprueba si la ubicación del sistema de " +
        "archivos proporcionada tiene suficiente espacio libre para una instalación de base de datos. ",
         "*Causa:", "*Acción:" } },
         
    { "3105", new String[] {
        "es el producto Oracle, 'crs' para Cluster, 'db' para Real Application Cluster " +
        "y 'ha' para el producto High Availability", 
        "*Causa:", "*Acción:" } },
        
    { "3106",
        new String[] { 
            "es la lista separada por comas de nombres de nodo cualificados no de dominio, " +
            "en los que se debe realizar la prueba. " +
            "Si se especifica \"all\", se utilizarán todos los nodos del cluster para la verificación.",
            "*Causa:", "*Acción:" } },
            
    { "3107", new String[] {
        "es la lista separada por comas de nombres de nodo cualificados no de dominio, " +
        "para los que se solicitará la VIP desde el servidor DHCP",
        "*Causa:", "*Acción:" } },
    
    { "3108", new String[] {
        "es el archivo de configuración del script raíz que contiene variables de instalación de Oracle.",
        "*Causa:", "*Acción:" } },

    /* Parser specific messages */
    {"3500", new String[]{
                "{0} válidos son:",
                "*Causa:",
                "*Acción:"}},
    {"3501", new String[]{
                "SINTAXIS (para {0}):",
                "*Causa:",
                "*Acción:"}},
    {"3502", new String[]{
                "Símbolo no reconocido \"{0}\".",
                "*Causa:",
                "*Acción:"}},
    {"3503", new String[]{
                "\"{0}\" no es un valor válido para \"{1}\". Consulte la sintaxis para obtener más información.",
                "*Causa:",
                "*Acción:"}},
    {"3504", new String[]{
                "\"{0}\" es necesario para \"{1}\". Consulte la sintaxis para obtener más información.",
                "*Causa:",
                "*Acción:"}},
    {"3505", new String[]{
                "Se necesita un valor para \"{0}\". Consulte la sintaxis para obtener más información.",
                "*Causa:",
                "*Acción:"}},
    {"3506", new String[]{
                "\"{0}\" no puede contener varios valores. Consulte la sintaxis para obtener más información.",
                "*Causa:",
                "*Acción:"}},
    {"3507", new String[]{
                "\"{0}\" no puede contener una dirección IP. Consulte la sintaxis para obtener más información.",
                "*Causa:",
                "*Acción:"}},
    {"3508", new String[]{
                "El valor \"{0}\" especificado para \"{1}\" no es un número. Consulte la sintaxis para obtener más información.",
                "*Causa:",
                "*Acción:"}},

    // Last message ID
    { "99999", new String[] { "Mensaje ficticio", "Causa", "Acción" } } 

  };

}
