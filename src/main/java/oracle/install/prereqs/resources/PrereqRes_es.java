/*
 * Spanish translations of the installer's prerequisite-check messages, packaged as a
 * java.util.ListResourceBundle whose class name ends in "_es". ResourceBundle.getBundle finds this
 * class by that suffix when it resolves the base name for a Spanish locale. It then creates an
 * instance through the public no-argument constructor. On the first lookup, ListResourceBundle
 * calls getContents once and copies the key/value table into its own map, and every later
 * getString or getObject reads from that map. The class holds no state beyond the static table, so
 * all instances share the same strings.
 */
package oracle.install.prereqs.resources;

import java.util.ListResourceBundle;

/**
 * Has to stay public and concrete, with a public no-argument constructor, because
 * ResourceBundle.getBundle loads bundle classes by name through reflection. If a requested key is
 * not in this table, the lookup moves to the parent bundle that getBundle links in, when one
 * exists, before a MissingResourceException is thrown. So a check whose key is left out here falls
 * back to the parent's text instead of failing, as long as the parent defines it.
 */
public class PrereqRes_es extends ListResourceBundle {

    /**
     * Stays empty because ListResourceBundle does all the loading lazily through getContents.
     * Putting work or exceptions here would break instantiation by ResourceBundle.getBundle, which
     * needs this constructor to complete so that the Spanish bundle can be used at all.
     */
    public PrereqRes_es() {
    }


    /**
     * Returns an array of objects. Each element in the array is a pair of key and
     * value.
     *
     * @return a two-dimensional array of Objects.
     */
    public Object[][] getContents() {
        // Hands back the static table itself, not a copy. ListResourceBundle reads it only once,
        // on the first key lookup, and builds a map from it. Changes made to the array after that
        // first lookup are therefore not seen by that bundle instance. In each row, index 0 is
        // used as the String key and index 1 as the value. A null key or value makes that load
        // throw NullPointerException, so every row must have both filled in.
        return contents;
    }


    /**
     * Table of {key, value} rows. Row order has no effect on lookup, but if a key appears twice,
     * the row read later replaces the earlier one in the map. There are two families of keys. The
     * S_CHECK_* names come in groups ending in _DESCRIPTION, _ERROR and _ACTION, plus platform
     * variants such as _WIN, _LINUX and _WIN32. The numeric keys "0" and "10000" to "10045" are
     * plain Strings, not numbers. Values with {0} or {1} are MessageFormat patterns: for "10045"
     * with arguments "/tmp" and 512, the result is "El espacio en disco disponible en /tmp es de
     * 512 MB." When a value goes through MessageFormat, a doubled quote '' is printed as a single
     * quote. Escapes like \n, \t and \" are ordinary Java string escapes.
     */
    static final Object[][] contents =
    {
        //format: { "key", "value" }

        {"S_CHECK_CERTIFIED_VERSIONS", "Comprobando los requisitos del sistema operativo ..."},

        {"S_CHECK_CERTIFIED_VERSIONS_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el software de Oracle está certificado en el sistema operativo actual."},

        {"S_CHECK_CERTIFIED_VERSIONS_ERROR",
         "La base de datos Oracle 11g no está certificada en el sistema operativo actual."},

        {"S_CHECK_CERTIFIED_VERSIONS_ACTION",
         "Asegúrese de instalar el software en la plataforma correcta."},

        {"S_CHECK_SERVICE_PACK", "Comprobando requisitos de Service Pack ..."},

        {"S_CHECK_SERVICE_PACK_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el nivel de Service Pack recomendado para instalar el producto está disponible en el sistema."},

        {"S_CHECK_SERVICE_PACK_ERROR",
         "El sistema no está en el nivel de Service Pack correcto para instalar la base de datos Oracle 11g."},

        {"S_CHECK_SERVICE_PACK_ACTION", "Instale el Service Pack recomendado."},

        {"S_CHECK_PACKAGES", "Comprobando requisitos de paquete de sistema operativo ..."},

        {"S_CHECK_PACKAGES_DESCRIPTION",
         "Ésta es una condición de requisito para probar si los paquetes necesarios para instalar el producto están disponibles en el sistema."},

        {"S_CHECK_PACKAGES_ERROR",
         "Faltan algunos paquetes necesarios para que la base de datos Oracle 11g funcione correctamente (consulte la información anterior)."},

        {"S_CHECK_PACKAGES_ACTION",
         "Instale los paquetes necesarios antes de continuar con la instalación."},

        {"S_CHECK_TOTAL_MEMORY", "Comprobando requisitos de memoria física ..."},

        {"S_CHECK_TOTAL_MEMORY_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el sistema tiene suficiente memoria física."},

        {"S_CHECK_TOTAL_MEMORY_ERROR",
         "El sistema no tiene suficiente memoria física para realizar la instalación."},

        {"S_CHECK_TOTAL_MEMORY_ACTION",
         "Aumente la cantidad de memoria física disponible del sistema antes de continuar con la instalación."},

        {"S_CHECK_AVAILABLE_MEMORY",
         "Comprobando requisitos de memoria disponible ..."},

        {"S_CHECK_AVAILABLE_MEMORY_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el sistema tiene suficiente memoria disponible para realizar la instalación."},

        {"S_CHECK_AVAILABLE_MEMORY_ERROR",
         "El sistema no tiene suficiente memoria libre para realizar la instalación. Puede que necesite cerrar algunas aplicaciones en ejecución en el sistema para liberar memoria para la instalación."},

        {"S_CHECK_AVAILABLE_MEMORY_ACTION",
         "Cierre algunas aplicaciones para asegurarse de que el sistema tiene suficiente memoria libre para realizar la instalación."},

        {"S_CHECK_SWAP_SPACE",
         "Comprobando requisitos de espacio de intercambio disponible ..."},

        {"S_CHECK_SWAP_SPACE_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el sistema tiene suficiente espacio de intercambio disponible para realizar la instalación."},

        {"S_CHECK_SWAP_SPACE_ERROR",
         "El sistema no tiene el espacio de intercambio necesario."},

        {"S_CHECK_SWAP_SPACE_ACTION",
         "Libere más espacio de intercambio para realizar la instalación."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB",
         "Comprobando incompatibilidades del directorio raíz de Oracle ..."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si el directorio raíz de Oracle especificado por el usuario contiene algún producto instalado que sea incompatible con el producto que se está instalando."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ERROR",
         "Los productos del CD incluido con la base de datos Oracle 11g sólo se pueden instalar en un directorio raíz de Oracle de base de datos Oracle 11g existente."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ACTION",
         "Seleccione un directorio raíz de Oracle de base de datos Oracle 11g existente para instalar este software."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER",
         "Comprobando incompatibilidades del directorio raíz de Oracle...."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si el directorio raíz de Oracle especificado por el usuario contiene un producto instalado que sea incompatible con el producto que se está instalando."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ERROR",
         "Los productos de capa media del CD incluido con la base de datos Oracle 11g no se pueden instalar sobre un producto Oracle existente, como un directorio raíz de base de datos Oracle 11g, un directorio raíz de cliente de base de datos Oracle 11g o un directorio raíz de Oracle Application Server 10g."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ACTION",
         "Seleccione un nuevo directorio raíz de Oracle para instalar este software."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT",
         "Comprobando incompatibilidades del directorio raíz de Oracle...."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si el directorio raíz de Oracle especificado por el usuario contiene un producto instalado que sea incompatible con el producto que se está instalando."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ERROR",
         "El cliente de base de datos Oracle 11g versión 1 sólo se puede instalar en un nuevo directorio raíz de Oracle o sobre un directorio raíz de Oracle de la base de datos Oracle 11g versión 1 existente."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ACTION",
         "Seleccione un nuevo directorio raíz o un directorio raíz que contenga el software de la base de datos Oracle 11g versión 1 para instalar este producto."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ERROR",
         "Instant Client de la base de datos Oracle 11g versión 1 sólo se puede instalar en un nuevo directorio raíz de Oracle."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ACTION",
         "Seleccione un nuevo directorio raíz de Oracle para instalar este producto."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS",
         "Comprobando incompatibilidades del directorio raíz de Oracle...."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si el directorio raíz de Oracle especificado por el usuario contiene un producto instalado que sea incompatible con el producto que se está instalando."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ERROR",
         "Oracle Clusterware no se puede instalar en un directorio raíz de Oracle existente."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ACTION",
         "Seleccione un nuevo directorio raíz de Oracle para instalar este software."},

        {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS",
         "Comprobando la viabilidad de actualización de Oracle Clusterware..."},

        {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_DESCRIPTION",
         "Esta comprobación verifica si el software de Oracle Clusterware existente se puede actualizar a 11g versión 1 (11.1)."},

        {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ERROR",
         "Oracle Clusterware no se puede actualizar."},

        {"S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ACTION",
         "Al actualizar el clusterware de Oracle Clusterware 10g versión 2 (10.2) a Oracle Clusterware 11g versión 1 (11.1), primero debe aplicar el juego de parches versión 10.2.0.3.0 o posterior al clusterware existente para poder actualizarlo."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB",
         "Comprobando incompatibilidades del directorio raíz de Oracle...."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si el directorio raíz de Oracle especificado por el usuario contiene un producto instalado que sea incompatible con el producto que se está instalando."},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ERROR",
         "La base de datos Oracle 11g versión 1 sólo se puede instalar en un nuevo directorio raíz de Oracle"},

        {"S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ACTION",
         "Seleccione un nuevo directorio raíz de Oracle para instalar este producto."},

        {"S_CHECK_ORACLE_BASE",
         "Validando la ubicación de ORACLE_BASE (si se ha definido) ..."},

        {"S_CHECK_ORACLE_BASE_DESCRIPTION",
         "Ésta es una condición de requisito para probar si la variable de entorno 'ORACLE_BASE' está definida como subdirectorio del directorio raíz de Oracle"},

        {"S_CHECK_ORACLE_BASE_ERROR",
         "La variable de entorno 'ORACLE_BASE' se ha especificado como subdirectorio del directorio raíz de Oracle en el que se está realizando la instalación."},

        {"S_CHECK_ORACLE_BASE_ACTION",
         "Anule la definición de la variable de entorno 'ORACLE_BASE' o asegúrese de que se ha especificado como principal del directorio raíz de Oracle."},

        {"S_CHECK_ORACLE_HOME_SPACE",
         "Comprobando espacios en la ruta de acceso del directorio raíz de Oracle..."},

        {"S_CHECK_ORACLE_HOME_SPACE_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si el directorio raíz de Oracle especificado contiene algún espacio en la ruta de acceso."},

        {"S_CHECK_ORACLE_HOME_SPACE_ERROR",
         "El directorio raíz de Oracle especificado contiene espacios ( ) en la ruta de acceso."},

        {"S_CHECK_ORACLE_HOME_SPACE_ACTION",
         "Debe seleccionar una ruta de acceso de directorio raíz de Oracle que no contenga espacios."},

        {"S_CHECK_INSTALL_ON_ROOT_DRIVE",
         "Comprobando la ubicación de la ruta de acceso del directorio raíz de Oracle ..."},

        {"S_CHECK_INSTALL_ON_ROOT_DRIVE_DESCRIPTION",
         "Ésta es una condición de requisito para probar si la instalación se ha realizado en la raíz de una unidad."},

        {"S_CHECK_INSTALL_ON_ROOT_DRIVE_ERROR",
         "Ha seleccionado instalar el producto en un directorio no válido o en la raíz del sistema de archivos."},

        {"S_CHECK_INSTALL_ON_ROOT_DRIVE_ACTION",
         "Seleccione instalar el producto en un directorio válido del sistema de archivos que no esté en la raíz de la unidad."},

        {"S_CHECK_ENV_VARS",
         "Comprobando variables de entorno no válidas ..."},

        {"S_CHECK_ENV_VARS_DESCRIPTION",
         "Ésta es una condición de requisito para asegurarse de que las variables ORACLE_HOME, ORACLE_SID y ORACLE_CRS_HOME no están definidas en el entorno."},

        {"S_CHECK_ENV_VARS_ERROR",
         "Las variables de entorno ORACLE_HOME, ORACLE_SID y/o ORACLE_CRS_HOME están definidas."},

        {"S_CHECK_ENV_VARS_ACTION",
         "Anule la definición de las variables de entorno ORACLE_HOME, ORACLE_SID y/o ORACLE_CRS_HOME y reinicie la máquina y la instalación."},

        {"S_CHECK_DHCP_ASSIGNED_IP",
         "Comprobando requisitos de configuración de red ..."},

        {"S_CHECK_DHCP_ASSIGNED_IP_DESCRIPTION",
         "Ésta es una condición de requisito para probar si la dirección IP primaria del sistema está asignada por DHCP o es estática."},

        {"S_CHECK_DHCP_ASSIGNED_IP_ERROR",
         "La instalación ha detectado que la dirección IP primaria del sistema está asignada por DHCP."},

        {"S_CHECK_DHCP_ASSIGNED_IP_WIN_ACTION",
         "Oracle soporta instalaciones en sistemas con direcciones IP asignadas por DHCP. Sin embargo, para ello debe configurar Microsoft LoopBack Adapter como adaptador de red primario del sistema. Consulte la guía de instalación para obtener más información sobre la instalación del software en sistemas configurados con DHCP."},

        {"S_CHECK_DHCP_ASSIGNED_IP_LINUX_ACTION",
         "Oracle soporta instalaciones en sistemas con direcciones IP públicas asignadas por DHCP. Sin embargo, la interfaz de red primaria del sistema debe estar configurada con una dirección IP estática para que el software de Oracle funcione correctamente. Consulte la guía de instalación para obtener más información sobre la instalación del software en sistemas configurados con DHCP."},

        {"S_CHECK_SHUTDOWN_DBASM_INSTANCES",
         "Comprobando instancias en ejecución ..."},

        {"S_CHECK_SHUTDOWN_DBASM_INSTANCES_DESCRIPTION",
         "Ésta es una condición de requisito para probar si hay alguna base de datos en ejecución desde el directorio raíz de Oracle seleccionado actualmente."},

        {"S_CHECK_SHUTDOWN_DBASM_INSTANCES_ERROR",
         "Hay una o más bases de datos o instancias de Automatic Storage Manager (ASM) en ejecución desde el directorio raíz de Oracle seleccionado actualmente."},

        {"S_CHECK_SHUTDOWN_DBASM_INSTANCES_ACTION",
         "Cierre todas las bases de datos e instancias de ASM que se estén ejecutando desde el directorio raíz de Oracle actualmente seleccionado antes de continuar con la instalación."},

        {"S_CHECK_LATEST_CRS",
         "Comprobando la versión de Oracle Clusterware..."},

        {"S_CHECK_LATEST_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para probar si todos los nodos del cluster han actualizado Oracle Clusterware a 11g versión 1 (11.1)."},

        {"S_CHECK_LATEST_CRS_ERROR",
         "La versión 'activa' de Oracle Clusterware no es 11g versión 1 (11.1)."},

        {"S_CHECK_LATEST_CRS_ACTION",
         "Debe actualizar todos los nodos del cluster a Oracle Clusterware 11g versión 1 (11.1). Si ha actualizado sólo algunos y no todos los nodos a 11g versión 1 de Oracle Clusterware, la versión 'activa' es todavía 10g versiones 1 ó 2 (10.1 ó 10.2). Debe actualizar todos los nodos del cluster a Oracle Clusterware 11g versión 1 antes de instalar Oracle 11g versión 1 Real Application Clusters."},

        {"S_CHECK_COEX1_CRS",
         "Comprobando si Oracle 9.2 RAC está disponible en todos los nodos seleccionados"},

        {"S_CHECK_COEX1_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si todos los nodos seleccionados forman parte del Oracle 9.2 RAC existente."},

        {"S_CHECK_COEX1_CRS_ERROR",
         "9.2 RAC no existe en todos los nodos."},

        {"S_CHECK_COEX1_CRS_ACTION",
         "Asegúrese de que todos los nodos forman parte del entorno Oracle 9.2 RAC antes de instalar Oracle Clusterware 11g versión 1."},

        {"S_CHECK_CLEAN_92RAC_CRS",
         "Comprobando si el cluster tiene instalaciones o desinstalaciones parciales ..."},

        {"S_CHECK_CLEAN_92RAC_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si el cluster tiene alguna instalación/desinstalación parcial de 9i RAC."},

        {"S_CHECK_CLEAN_92RAC_CRS_ERROR",
         "Installer ha detectado una instalación o desinstalación parcial de Clusterware 9i. En particular, parece que las claves de registro correspondientes a Clusterware 9i sólo están presentes parcialmente."},

        {"S_CHECK_CLEAN_92RAC_CRS_ACTION",
         "Instale o elimine completamente Cluster 9i antes de continuar con la instalación de Oracle Clusterware 11g versión 1."},

        {"S_CHECK_VALID_DRIVER_92RAC_CRS",
         "Comprobando la validez del controlador del Sistema de Archivos de Cluster (CFS) de Oracle..."},

        {"S_CHECK_VALID_DRIVER_92RAC_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si todos los nodos seleccionados que forman parte del entorno Oracle 9i RAC existente tienen un controlador CFS válido."},

        {"S_CHECK_VALID_DRIVER_92RAC_CRS_ERROR",
         "Se ha detectado la versión {0} del controlador de Oracle Cluster File System."},

        {"S_CHECK_VALID_DRIVER_92RAC_CRS_ACTION",
         " Debe actualizar manualmente el controlador de CFS a 9.2.0.4 o superior antes de instalar Oracle Clusterware."},

        {"S_CHECK_GSD_CRS",
         "Comprobando el estado de Oracle 9i Global Services Daemon (GSD) ..."},

        {"S_CHECK_GSD_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para asegurarse de que Oracle9i GSD no se está ejecutando en ninguno de los nodos durante la instalación de este producto."},

        {"S_CHECK_GSD_CRS_ERROR",
         "La instalación ha detectado que Oracle 9i Global Services Daemon (GSD) se está ejecutando en uno o más de los nodos especificados del cluster."},

        {"S_CHECK_GSD_CRS_ACTION",
         "Para permitir que Oracle Clusterware sirva a bases de datos 9i RAC, debe cerrar 9i GSD y cualquier base de datos 9i RAC que se esté ejecutando en cada uno de los nodos. El procedimiento de instalación configurará un GSD para que se ejecute desde el nuevo directorio raíz de Oracle Clusterware, momento en el que podrá reiniciar todas las bases de datos 9i RAC."},

        {"S_CHECK_PARTITION_OCR_CRS",
         "Comprobando el tamaño de la partición de OCR de Oracle 9i..."},

        {"S_CHECK_PARTITION_OCR_CRS_DESCRIPTION",
         "Es una condición de requisito para comprobar que la partición que contiene los archivos de datos de OCR tiene al menos 100 MB de tamaño."},

        {"S_CHECK_PARTITION_OCR_CRS_ERROR",
         "Installer ha detectado que la partición que contiene los archivos de datos específicos de OCR tiene menos del tamaño necesario de 100 MB."},

        {"S_CHECK_PARTITION_OCR_CRS_ACTION",
         "Para que Oracle Clusterware sirva las bases de datos 9i RAC, debe asegurarse de que la partición que contiene los archivos de datos de OCR tienen al menos 100 MB de tamaño."},

        {"S_CHECK_CMS_CRS",
         "Comprobando el estado de Oracle CMService..."},

        {"S_CHECK_CMS_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para asegurarse de que Oracle CMService se está ejecutando en el nodo local."},

        {"S_CHECK_CMS_CRS_ERROR",
         "Se ha detectado una instalación anterior de 9.2 Oracle Clusterware en este sistema, pero OracleCMService9i está cerrado"},

        {"S_CHECK_CMS_CRS_ACTION",
         "Se debe iniciar Oracle CMService para permitir que el software Oracle Clusterware coexista correctamente con Cluster 9i. Inicie este servicio antes de continuar con el resto de la instalación."},

        {"S_CHECK_COEX2_CRS",
         "Comprobando el estado de Cluster Synchronization Services (CSS) local ..."},

        {"S_CHECK_COEX2_CRS_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si CSS local está cerrado y anulada su configuración en todos los nodos del cluster."},

        {"S_CHECK_COEX2_CRS_ERROR",
         "Uno o más de los nodos seleccionados del cluster tiene configurado CSS local."},

        {"S_CHECK_COEX2_CRS_ACTION",
         "Cluster Synchronization Services (CSS) proporciona servicios para ASM (Gestión Automática de Almacenamiento) de instancia única además de formar parte de la pila Oracle Clusterware. Si se configura de forma autónoma fuera de Oracle Clusterware, a veces se le denomina CSS \"local\".\n\nPuesto que está instalando Oracle Clusterware en un juego de nodos que ya tienen configurado CSS local, debe cerrar las instancias de ASM y las bases de datos que utilicen ASM y anular la configuración de CSS local en dichos nodos antes de continuar con la instalación de Oracle Clusterware. Puede anular la configuración de CSS local ejecutando ''localconfig delete'' como usuario raíz de OH/bin. Una vez terminada la instalación y la configuración de Oracle Clusterware, CSS se iniciará y configurará para ejecutarse desde el directorio raíz de Oracle Clusterware. A continuación, puede reiniciar las instancias de ASM y las bases de datos que utilicen ASM."},

        {"S_CHECK_COEX2_CRS_WIN",
         "Comprobando el estado de Cluster Synchronization Services (CSS) local ..."},

        {"S_CHECK_COEX2_CRS_WIN_DESCRIPTION",
         "Ésta es una condición de requisito para comprobar si CSS local está cerrado y anulada su configuración en todos los nodos del cluster."},

        {"S_CHECK_COEX2_CRS_WIN_ERROR",
         "Uno o más de los nodos seleccionados del cluster tiene configurado CSS local."},

        {"S_CHECK_COEX2_CRS_WIN_ACTION",
         "Cluster Synchronization Services (CSS) proporciona servicios para ASM (Gestión Automática de Almacenamiento) de instancia única además de formar parte de la pila Oracle Clusterware. Si se configura de forma autónoma fuera de Oracle Clusterware, a veces se le denomina CSS \"local\".\n\nPuesto que está instalando Oracle Clusterware en un juego de nodos que ya tienen configurado CSS local, debe cerrar las instancias de ASM y las bases de datos que utilicen ASM y anular la configuración de CSS local en dichos nodos antes de continuar con la instalación. Puede anular la configuración de CSS local ejecutando ''localconfig delete'' desde OH\\bin. Una vez terminada la instalación y la configuración de Oracle Clusterware, CSS se iniciará y configurará para ejecutarse desde el directorio raíz de Oracle Clusterware. A continuación, puede reiniciar las instancias de ASM y las bases de datos que utilicen ASM."},

        {"S_CHECK_CSS_STACK",
         "Comprobando el estado de Cluster Synchronization Services (CSS) ..."},

        {"S_CHECK_CSS_STACK_DESCRIPTION",
         "Esta comprobación de requisitos garantiza que el cluster tiene un estado adecuado para la actualización. Garantiza que Cluster Synchronization Service (CSS) está cerrado en todos los nodos del cluster y que los directorios específicos dentro del directorio raíz de Oracle son de escritura."},

        {"S_CHECK_CSS_STACK_DESCRIPTION_WIN32",
         "Esta comprobación de requisitos garantiza que el cluster tiene un estado adecuado para la actualización. Garantiza que Cluster Synchronization Service (OracleCSService), Oracle Object Service y Oracle Cluster Volume Service (OracleClusterVolumeService) están cerrados en todos los nodos del cluster."},

        {"S_CHECK_CSS_STACK_ERROR",
         "El cluster no tiene un estado adecuado para la actualización. No se han cumplido una o más de las siguientes condiciones: Cluster Synchronization Service (CSS) se está ejecutando en uno o más nodos del cluster y/o los directorios apropiados del directorio raíz de Oracle no son de escritura."},

        {"S_CHECK_CSS_STACK_ERROR_WIN32",
         "El cluster no tiene un estado adecuado para la actualización. Cluster Synchronization Service (OracleCSService), Oracle Object Service y Oracle Cluster Volume Service (OracleClusterVolumeService) se están ejecutando en uno o más nodos del cluster."},

        {"S_CHECK_CSS_STACK_ACTION",
         "Para actualizar Oracle 10g versión Clusterware, debe cerrar CSS en todos los nodos y asegurarse de que los directorios específicos del directorio raíz de Oracle 10g versión Clusterware son de escritura en todos los nodos. En el directorio de actualización de la raíz de los medios físicos de la base de datos Oracle 11g versión 1, hay un archivo de comandos del shell 'preupdate.sh' que se debe ejecutar como raíz en cada nodo que desee actualizar antes de iniciar Installer. Este archivo de comandos cerrará la pila de Oracle 10g versión Clusterware en ese nodo y preparará el directorio raíz de Oracle 10g versión Clusterware para que se pueda realizar la actualización. Se puede llamar al archivo de comandos mediante el siguiente comando: 'preupdate.sh -crshome <ubicación del directorio raíz de Oracle 10g versión Clusterware> -crsuser <nombre de usuario de Oracle 10g versión Clusterware>'."},

        {"S_CHECK_CSS_STACK_ACTION_WIN32",
         "Para actualizar Oracle Clusterware, debe cerrar OracleCSService, Oracle Object Service y OracleClusterVolumeService en todos los nodos."},

        {"0", "{0}"},
        {"10000", "{0}"},
        {"10001", "Se ha producido una excepción nativa {0}"},
        {"10002","Se ha producido una excepción de cluster"},
        {"10003", "No se puede leer el archivo"},
        {"10004", "Excepción de archivo no encontrado"},
        {"10005", "Se ha producido una excepción de E/S"},
        {"10006", "Se ha producido una excepción de seguridad"},
        {"10007", "Se ha producido una excepción al cerrar el lector en buffer"},
        {"10008", "Se ha producido una excepción de interrupción"},
        {"10009", "Excepción de API de SRVM"},
        {"10010", "La variable de entorno ORACLE_HOME está definida en {0}."},
        {"10011", "La variable de entorno ORACLE_SID está definida en {0}."},
        {"10012", "La variable de entorno ORA_CRS_HOME está definida en {0}."},
        {"10013", "Se ha producido una excepción de host desconocida {0}."},
        {"10014", "Se ha producido una excepción de plataforma no soportada {0}."},
        {"10015", "Se ha producido una excepción de socket {0}."},
        {"10016", "Se ha producido una excepción de formato de número {0}."},
        {"10017", "ORACLE_HOME es nulo."},
        {"10018", "CRS_HOME es nulo."},
        {"10019","Cluster no válido. No se ha detectado ningún nodo."},
        {"10020","Las siguientes carpetas no tienen permisos de escritura: {0}."},
        {"10021","La pila CSS se está ejecutando en los nodos siguientes: {0}."},
        {"10022","El archivo /etc/oratab no existe."},
        {"10023","El archivo /etc/oratab contiene entradas no válidas."},
        {"10024","El archivo /etc/oratab tiene una entrada para un directorio raíz de Oracle de ASM no existente."},
        {"10025","El directorio raíz de Oracle, correspondiente a un servicio de ASM que se está ejecutando en el recuadro, no existe."},
        {"10026","El directorio raíz de Oracle en el que se ha configurado ASM no es válido."},
        {"10027","Se ha detectado que el inventario de Oracle no es válido."},
        {"10028","Se han detectado varias instancias de OracleASMService."},
        {"10029","La instalación no ha podido detectar la ubicación de Oracle Cluster Registry desde el archivo /etc/oracle/ocr.loc."},
        {"10030","Installer ha detectado que tiene una instancia de ASM configurada en el sistema, pero que el Cluster Synchronization Service (CSS) dependiente no está configurado correctamente ya que el directorio raíz de Oracle especificado en /etc/oracle/ocr.loc no es válido."},
        {"10031","Installer ha detectado que tiene una instancia de ASM configurada en el sistema, pero que el Cluster Synchronization Service (CSS) dependiente no está configurado correctamente ya que el archivo de configuración necesario /etc/oracle/ocr.loc no existe."},
        {"10032","Installer ha detectado que CSS (Cluster Synchronization Service) está caído."},
        {"10033","Límite estricto en número máximo de procesos para un solo usuario"},
        {"10034","Límite variable en número máximo de procesos para un solo usuario"},
        {"10035","Límite estricto en número máximo de descriptores de archivos abiertos"},
        {"10036","Límite variable en número máximo de descriptores de archivos abiertos"},
        {"10037","Límite en número máximo de procesos para un solo usuario"},
        {"10038","Límite en número máximo de descriptores de archivos abiertos"},
        {"10039","Se han detectado los siguientes valores existentes..."},
        {"10040","\nCorrecto >>\t"},
        {"10041","\nFallo >>\t"},
        {"10042","No se ha podido determinar SHELL por defecto. Compruebe si la variable de entorno SHELL se ha definido correctamente."},
        {"10043","Installer ha detectado la existencia de Clusterware 9i en el sistema; sin embargo, no ha podido determinar el estado de 9i Global Services Daemon (GSD). Verifique que 9i GSD se ha parado en todos los nodos seleccionados del cluster antes de continuar."},
        {"10044","Installer ha detectado que 9i Oracle Cluster Manager (oracm) está cerrado. Este proceso se debe iniciar en todos los nodos del cluster antes de continuar..."},
        {"10045","El espacio en disco disponible en {0} es de {1} MB."},
        {"S_CHECK_PATCHES", "Comprobando parches de sistema operativo recomendados ..."},
        {"S_CHECK_PATCHES_DESCRIPTION",
         "Ésta es una condición de requisito para probar si los parches recomendados para instalar el producto están disponibles en el sistema."},
        {"S_CHECK_PATCHES_ERROR",
         "Faltan algunos parches recomendados (consulte la información anterior)."},
        {"S_CHECK_PATCHES_ACTION",
         "Puede haber instalado parches que hagan que éstos se queden obsoletos, en cuyo caso, puede seguir correctamente con la instalación. Si no es el caso, se recomienda que no continúe. Consulte el archivo Léame para obtener los parches que faltan."},

        {"S_CHECK_KERNEL_PARAMETERS", "Comprobando recomendaciones de parámetros del núcleo ..."},
        {"S_CHECK_KERNEL_PARAMETERS_DESCRIPTION",
         "Ésta es una condición de requisito para probar si los parámetros del núcleo mínimos necesarios están configurados."},
        {"S_CHECK_KERNEL_PARAMETERS_ERROR",
         "Los parámetros del núcleo no cumplen los requisitos mínimos (consulte la información anterior)."},
        {"S_CHECK_KERNEL_PARAMETERS_ACTION",
         "Siga las instrucciones específicas del sistema operativo para actualizar los parámetros del núcleo."},

        {"S_CHECK_CPU", "Comprobando velocidad de CPU"},
        {"S_CHECK_CPU_DESCRIPTION",
         "Ésta es una condición de requisito para probar si la velocidad de CPU cumple los requisitos mínimos."},
        {"S_CHECK_CPU_ERROR",
         "El sistema se ejecuta en una CPU demasiado lenta para el software de Oracle."},
        {"S_CHECK_CPU_ACTION",
         "Asegúrese de que el sistema se ejecuta en una CPU con la velocidad mínima necesaria."},

        {"S_CHECK_ROOT_ACCESS", "Comprobando acceso raíz ..."},
        {"S_CHECK_ROOT_ACCESS_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el usuario tiene acceso raíz."},
        {"S_CHECK_ROOT_ACCESS_ERROR",
         "Como parte del procedimiento de instalación, la instalación de la base de datos Oracle 11g necesita que algunos archivos de comandos se ejecuten como usuario raíz."},
        {"S_CHECK_ROOT_ACCESS_ACTION",
         "Asegúrese de que tiene los privilegios necesarios para ejecutar archivos de comandos como raíz."},
        {"S_CHECK_ROOT_ACCESS_INFORMATION", ""},

        {"S_CHECK_ORACLE_HOME_SANITY",
         "Comprobando si el directorio raíz de Oracle proporciona o alberga otros productos Oracle no compatibles con el producto que se está instalando."},
        {"S_CHECK_ORACLE_HOME_SANITY_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el directorio raíz de Oracle está limpio de otros productos Oracle no compatibles."},
        {"S_CHECK_ORACLE_HOME_SANITY_ERROR",
         "Este producto no se puede instalar en un directorio raíz de Oracle 7.x - 8.0.x, 8.1.3 - 9.2.0, Oracle9i Application Server, Oracle9i Developer Suite u Oracle 10g versión Clusterware existente."},
        {"S_CHECK_ORACLE_HOME_SANITY_ACTION",
         "Proporcione una ubicación de directorio raíz de Oracle que no contenga ninguno de los productos anteriores."},

        {"S_CHECK_PROPER_OH_CLEANUP",
         "Comprobando la limpieza adecuada del sistema..."},
        {"S_CHECK_PROPER_OH_CLEANUP_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el sistema se ha limpiado correctamente."},
        {"S_CHECK_PROPER_OH_CLEANUP_ERROR",
         "Installer ha detectado que puede tener una instancia de Gestión Automática de Almacenamiento (ASM) configurada de manera incorrecta o una que no se ha limpiado correctamente de una instalación anterior."},
        {"S_CHECK_PROPER_OH_CLEANUP_ACTION_LINUX",
         "Debe eliminar completamente la instancia de ASM suprimiendo su entrada del archivo oratab o debe configurarla correctamente, asegurándose de que el archivo oratab se ha actualizado para que apunte a un directorio raíz de Oracle válido donde ASM está configurado."},
        {"S_CHECK_PROPER_OH_CLEANUP_ACTION_WIN",
         "Debe eliminar completamente la instancia de ASM suprimiendo el servicio de ASM de Service Control Manager o debe configurarla correctamente, asegurándose de que el servicio de ASM está asociado a un directorio raíz de Oracle válido donde ASM está configurado."},

        {"S_CHECK_REQUIRED_PROCESSES",
         "Analizando la configuración de ASM (Gestión Automática de Almacenamiento)..."},
        {"S_CHECK_REQUIRED_PROCESSES_DESCRIPTION",
         "Ésta es una condición de requisito para probar si el sistema tiene todos los procesos necesarios activos y en ejecución."},
        {"S_CHECK_REQUIRED_PROCESSES_ERROR",
         "Installer ha detectado que tiene una instancia de Gestión Automática de Almacenamiento (ASM) configurada en el sistema que no se ha podido cerrar o no está configurada correctamente. Esto evita que Installer recopile información relevante para la actualización."},
        {"S_CHECK_REQUIRED_PROCESSES_ACTION_LINUX",
         "Si tiene ASM (Gestión Automática de Almacenamiento) configurado correctamente en el sistema, se deben iniciar la instancia de ASM y CSS (Cluster Synchronization Service) para que Installer pueda recopilar de forma precisa información para la actualización."},

        {"S_CHECK_SHELL_LIMITS",
         "Comprobando Límites del Shell..."},
        {"S_CHECK_SHELL_LIMITS_DESCRIPTION",
         "Esta comprobación garantiza que se definan los límites recomendados para determinados parámetros SHELL."},
        {"S_CHECK_SHELL_LIMITS_ERROR",
         "Installer ha detectado que los límites especificados para los parámetros SHELL señalados no coinciden con los límites recomendados."},
        {"S_CHECK_SHELL_LIMITS_ACTION",
         "Los valores recomendados para los límites de SHELL son: \n<1> Para tcsh, csh y zsh:\n\ta. número máximo de descriptores de archivos abiertos: 65536 \n\tb. número máximo de procesos para un solo usuario: 16384\n<2> Para ksh, bash y sh: \n\ta. número máximo de descriptores de archivos abiertos: 65536 (en conjunto compartido); 1024 (no en conjunto compartido) \n\tb. número máximo de procesos para un solo usuario: 16384 (en conjunto compartido); 2047 (no en conjunto compartido)\nConsulte la documentación para obtener instrucciones sobre cómo definir los límites de SHELL señalados en los valores recomendados."},

        {"S_CHECK_PATH_ENV_VAR_LEN",
         "Comprobando la longitud de la variable de entorno PATH..."},
        {"S_CHECK_PATH_ENV_VAR_LEN_DESCRIPTION",
         "Ésta es una condición de requisito para probar si la variable de entorno PATH está dentro de los límites de caracteres permitidos. En Windows XP y Windows 2003, el número máximo de caracteres permitido es 8191. En Windows 2000, NT y 98, el límite es de 1023 caracteres."},
        {"S_CHECK_PATH_ENV_VAR_LEN_ERROR",
         "La variable de entorno 'PATH' excede el límite de caracteres permitidos."},
        {"S_CHECK_PATH_ENV_VAR_LEN_ACTION",
         "Durante la instalación, Oracle agrega la carpeta ORACLE_HOME/bin a la variable de entorno PATH. Las herramientas de configuración que se pueden ejecutar tras la instalación pueden depender de la ruta de acceso. Sin embargo, la ruta de acceso del sistema excede el límite de caracteres permitido. Por este motivo, Oracle no puede agregar la carpeta ORACLE_HOME/bin a la ruta de acceso. En Windows XP y Windows 2003, el número máximo de caracteres permitido es 8191. En Windows 2000, NT y 98, el límite es de 1023 caracteres. Elimine las entradas de ruta de acceso no deseadas."},

         {"S_CHECK_TEMP_DISKSPACE",
          "Comprobando si hay espacio en disco suficiente en la ubicación TEMP..."},
         {"S_CHECK_TEMP_DISKSPACE_DESCRIPTION",
          "Esta comprobación garantiza que hay suficiente espacio en disco disponible en la ubicación TEMP del sistema."},
         {"S_CHECK_TEMP_DISKSPACE_ERROR",
          "Installer ha detectado que el espacio en disco disponible en la ubicación TEMP no es suficiente para crear una base de datos."},
         {"S_CHECK_TEMP_DISKSPACE_ACTION",
          "Asegúrese de que hay 400 MB de espacio en disco disponible en la ubicación TEMP."},

         {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES",
         "Comprobando la variable de entorno PATH..."},
         {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_DESCRIPTION",
         "Esta comprobación garantiza que la variable de entorno PATH está libre de otras ubicaciones ORACLE_HOME."},
         {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ERROR",
         "Installer ha detectado que la variable de entorno PATH incluye otras ubicaciones ORACLE_HOME."},
         {"S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ACTION",
         "Reinicie Installer después de eliminar las demás ubicaciones ORACLE_HOME de la variable de entorno PATH."},
         {"S_CHECK_LD_LIBRARY_PATH_ENV",
         "Comprobando la variable de entorno LD_LIBRARY_PATH..."},
         {"S_CHECK_LD_LIBRARY_PATH_ENV_DESCRIPTION",
         "Esta comprobación garantiza que la variable de entorno LD_LIBRARY_PATH está libre de otras ubicaciones ORACLE_HOME."},
         {"S_CHECK_LD_LIBRARY_PATH_ENV_ERROR",
         "Installer ha detectado que la variable de entorno LD_LIBRARY_PATH incluye otras ubicaciones ORACLE_HOME."},
         {"S_CHECK_LD_LIBRARY_PATH_ENV_ACTION",
         "Reinicie Installer después de eliminar las demás ubicaciones ORACLE_HOME de la variable de entorno LD_LIBRARY_PATH."}
    };
}
