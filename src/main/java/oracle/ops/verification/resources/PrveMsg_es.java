package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Represents the message resource bundle {@link java.util.ListResourceBundle}
 * for the <code>Messages</code> facility. This resource bundle is retrieved,
 * based on the locale in use, using the method
 * {@link java.util.ResourceBundle#getBundle(String name, Locale locale)}
 * whenever we need to look up a translation for a message.
 * 
 */
public class PrveMsg_es extends ListResourceBundle implements PrveMsgID
{
    /**
     * Gets the strings that are associated with their message IDs.
     * 
     * @return the message IDs paired with their message, cause and action texts
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy, so every caller sees the same
        // arrays and must treat them as read-only. ListResourceBundle calls this once when it
        // first loads the bundle and builds its key lookup from the result, so later edits to the
        // array would not reach lookups already served.
        return contents;
    }

    private static final Object[][] contents =
    {
        // Starting display message.
        { "0001", new String[]
        {
            "Iniciando comprobaci\u00f3n para {0}...",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Display that message was successful.
        { "0002", new String[]
        {
            "Comprobaci\u00f3n de {0} correcta",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Display that message was a failure.
        { "0003", new String[]
        {
            "Fallo al comprobar {0}",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Display that operator is not supported.
        { "0004", new String[]
        {
            "El operador proporcionado no est\u00e1 soportado.",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Display that the string doesn't represent a numerical value.
        { "0005", new String[]
        {
            "La cadena no representa un valor num\u00e9rico.",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Display failed to create new directory.
        { "0006", new String[]
        {
            "Fallo al crear el directorio \"{0}\"",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Unable to locate the executable.
        { "0007", new String[]
        {
            "No se ha encontrado el ejecutable \"{0}\"",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Unable to locate command name in the executable description
        { "0008", new String[]
        {
            "No se ha encontrado el nombre del comando en la descripci\u00f3n del ejecutable",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Failed to resolve variable.
        { "0009", new String[]
        {
            "Fallo al resolver la variable \"{0}\"",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Unable to find properly formatted RESULT tags within the command
        // output.
        { "0010", new String[]
        {
            "No se encuentran las etiquetas RESULT con el formato correcto en la salida del comando: \"{0}\".",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Unable to find properly formatted COLLECTED tags within the command output
        { "0011", new String[]
        {
            "No se encuentran las etiquetas COLLECTED con el formato correcto en la salida del comando.",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Verification executable execution failed.
        { "0012", new String[]
        {
            "Fallo en la ejecuci\u00f3n del ejecutable de verificaci\u00f3n.",
            "*Causa: Se ha encontrado un error al ejecutar el ejecutable de verificaci\u00f3n.",
            "*Acci\u00f3n: Consulte los mensajes adjuntos para obtener m\u00e1s informaci\u00f3n sobre la causa del fallo."
        } },

        // Parser execution failed
        { "0013", new String[]
        {
            "Fallo en la ejecuci\u00f3n del analizador.",
            "*Causa: Se ha encontrado un error al ejecutar el analizador.",
            "*Acci\u00f3n: Consulte los mensajes adjuntos para obtener m\u00e1s informaci\u00f3n sobre la causa del fallo."
        } },

        // Unable to obtain the local host name.
        { "0014", new String[]
        {
            "No se ha podido obtener el nombre del host local.",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Unable to obtain messages bundle for Utility {0}.
        { "0015", new String[]
        {
            "No se ha podido obtener el grupo de mensajes para la utilidad \"{0}\".",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Unable to write data in the file {0}.
        { "0016", new String[]
        {
            "No se han podido escribir datos en el archivo \"{0}\".",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Calculated value from the system does not satisfy requirement.
        { "0017", new String[]
        {
            "El valor recopilado del sistema no cumple el requisito."
                    + "[Esperado = \"{0}\"; Recopilado = \"{1}\"]",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // [Internal Error] Executable argument was NULL.
        { "0018", new String[]
        {
            "Se ha encontrado un argumento ejecutable NULL.",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Large Page Existence
        { "0019", new String[]
        {
            "Existencia de P\u00e1ginas de Gran Tama\u00f1o",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Verify the large page existence
        { "0020", new String[]
        {
            "Comprueba la existencia de p\u00e1ginas de gran tama\u00f1o",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Large page feature is not turned on the node {0}.
        { "0021", new String[]
        {
            "La funci\u00f3n de p\u00e1ginas de gran tama\u00f1o no est\u00e1 activada en los nodos \"{0}\"",
            "*Causa: La memoria disponible es superior a los 4 GB, pero la funci\u00f3n de p\u00e1ginas de "
            + "gran tama\u00f1o del SO no est\u00e1 activada.",
            "*Acci\u00f3n: Si la memoria disponible es superior a los 4 GB, Oracle recomienda la configuraci\u00f3n"
                    +
                    " de p\u00e1ginas de gran tama\u00f1o. Consulte la documentaci\u00f3n del SO para configurar"
                    + " p\u00e1ginas de gran tama\u00f1o."
        } },

        // Unable to obtain available memory on node {0}.
        { "0022", new String[]
        {
            "No se ha podido obtener la memoria disponible en el nodo \"{0}\"",
            "*Causa: Se ha producido un error al acceder a /proc/meminfo para determinar la memoria del "
            + "sistema disponible.",
            "*Acci\u00f3n: Aseg\u00farese de que el sistema de archivos virtual del SO /proc funciona "
                    + "correctamente y de que /proc/meminfo es accesible."
        } },

        // Hardware clock synchronization at shutdown
        { "0025", new String[]
        {
            "Sincronizaci\u00f3n del reloj de hardware al cerrar",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Verify hardware clock is synchronized with system clock during
        // shutdown
        { "0026", new String[]
        {
            "Comprueba si el reloj de hardware est\u00e1 sincronizado con el reloj del "
                    + "sistema durante el cierre del sistema",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Unable to determine hardware clock synchronization with system clock
        // during shutdown on node {0}.
        { "0027", new String[]
        {
            "No se ha podido determinar la sincronizaci\u00f3n del reloj de hardware en el nodo \"{0}\"",
            "*Causa: El comando hwclock se utiliza en el script de cierre, pero no es posible "
                    + "establecer la opci\u00f3n --systohc como activada.",
            "*Acci\u00f3n: Compruebe el script de cierre/parada y verifique manualmente si el "
            + "script ejecuta el comando 'hwclock --systohc'."
        } },

        // Unable to establish hardware clock synchronization with system clock
        // during shutdown on node {0}.
        { "0028", new String[]
        {
            "No se ha podido establecer la sincronizaci\u00f3n del reloj de hardware debido a que "
                    + "el script de parada no existe en el nodo \"{0}\"",
            "*Causa: Falta el script de cierre o parada /etc/rc.d/init.d/halt o no existe.",
            "*Acci\u00f3n: Compruebe la existencia del script de cierre o parada y aseg\u00farese de que "
                    + "el script ejecuta el comando 'hwclock --systohc'."
        } },

        // Hardware clock synchronization check could not be performed on node
        // {0}.
        { "0029", new String[]
        {
            "La comprobaci\u00f3n de la sincronizaci\u00f3n del reloj de hardware no se ha podido ejecutar "
                    + "en el nodo \"{0}\"",
            "*Causa: Es posible que no se pueda acceder al script de cierre o parada o que el "
                    + "comando haya fallado.",
            "*Acci\u00f3n: P\u00f3ngase en contacto con los Servicios de Soporte Oracle."
        } },

        // Core dump parameter configuration
        { "0030", new String[]
        {
            "Configuraci\u00f3n de creaci\u00f3n de archivo principal",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Verify Core Dumps are enabled on the system
        { "0031", new String[]
        {
            "Compruebe si los archivos principales est\u00e1n activados en el sistema",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Core Dump enabled on node "{0}"
        { "0032", new String[]
        {
            "Los archivos principales est\u00e1n activados en el nodo \"{0}\"",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Core Dump not enabled on "{0}".
        { "0033", new String[]
        {
            "Los archivos principales no est\u00e1n activados en el nodo \"{0}\"",
            "*Causa: La configuraci\u00f3n del archivo principal impide actualmente la creaci\u00f3n de "
            + "un archivo principal para el procesamiento de interrupciones y excepciones.",
            "*Acci\u00f3n: Oracle recomienda la activaci\u00f3n de la creaci\u00f3n del archivo principal."
        } },

        // Encountered an error trying to obtain the core dump parameter on
        // node {0}.
        { "0034", new String[]
        {
            "Se ha encontrado un error al intentar obtener la configuraci\u00f3n del archivo principal en el nodo \"{0}\"",
            "*Causa: Se ha producido un error al intentar determinar la configuraci\u00f3n del archivo principal.",
            "*Acci\u00f3n: Oracle recomienda la activaci\u00f3n de la creaci\u00f3n del archivo principal."
        } },

        // SSH LoginGraceTime configuration
        { "0035", new String[]
        {
            "Configuraci\u00f3n de LoginGraceTime de SSH",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Verify SSH LoginGraceTime setting which controls how long the SSH
        // server will wait for a successful logon.
        { "0036", new String[]
        {
            "Comprueba la configuraci\u00f3n de LoginGraceTime de SSH, que controla el tiempo que permite "
                    + "el servidor SSH para una conexi\u00f3n correcta.",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // The SSH LoginGraceTime setting on node {0} is acceptable.
        { "0037", new String[]
        {
            "Configuraci\u00f3n de LoginGraceTime correcta en el nodo \"{0}\"",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // The SSH LoginGraceTime setting on node {0} may disconnect users
        // before logon is completed.
        { "0038", new String[]
        {
            "La configuraci\u00f3n de LoginGraceTime de SSH en el nodo \"{0}\" puede producir la"
                    + " desconexi\u00f3n de los usuarios antes de que termine la conexi\u00f3n",
            "*Causa: El valor de timeout de LoginGraceTime es demasiado bajo, lo que produce la desconexi\u00f3n de"
                    + " los usuarios antes de que termine la conexi\u00f3n.",
            "*Acci\u00f3n: Oracle recomienda la configuraci\u00f3n de LoginGraceTime en un valor de cero (ilimitado)."
        } },

        // Encountered an error trying to obtain the SSH LoginGraceTime setting
        // on node {0}.
        { "0039", new String[]
        {
            "Se ha encontrado un error al intentar obtener la configuraci\u00f3n de LoginGraceTime en el nodo \"{0}\"",
            "*Causa: Se ha producido un error al intentar obtener la configuraci\u00f3n de LoginGraceTime.",
            "*Acci\u00f3n: Oracle recomienda la configuraci\u00f3n de LoginGraceTime en un valor de cero (ilimitado)."
        } },

        // Maximum locked memory configuration for Automatic Memory Management
        { "0040", new String[]
        {
            "M\u00e1ximo de memoria bloqueada al activar la gesti\u00f3n autom\u00e1tica de memoria",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Verify maximum locked memory meets the requirement for Automatic
        // Memory Management to be turned on
        { "0041", new String[]
        {
            "Comprueba el m\u00e1ximo de memoria bloqueada al activar la gesti\u00f3n autom\u00e1tica de memoria",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // The maximum locked memory for Automatic Memory Management is less
        // than the recommended value [Expected = {0}, Recovered = {1}] on
        // node {2}.
        { "0042", new String[]
        {
            "El m\u00e1ximo de memoria bloqueada al activar la gesti\u00f3n autom\u00e1tica de memoria es inferior"
                    + " al valor recomendado [Esperado = \"{0}\", Recuperado=\"{1}\"] en el nodo \"{2}\"",
            "*Causa: El valor del m\u00e1ximo de memoria bloqueada es inferior al valor recomendado para la"
            + " gesti\u00f3n autom\u00e1tica de memoria.",
            "*Acci\u00f3n: Aumente el valor de la memoria bloqueada en /etc/security/limits.conf . Consulte"
                    + " la documentaci\u00f3n del sistema operativo para obtener m\u00e1s informaci\u00f3n."
        } },

        // Encountered an error trying to verify maximum locked memory limit on
        // node {0}.
        { "0043", new String[]
        {
            "Se ha encontrado un error al comprobar el l\u00edmite m\u00e1ximo de memoria bloqueada en el nodo \"{0}\"",
            "*Causa: Se ha encontrado un error al recuperar el valor del m\u00e1ximo de memoria bloqueada.",
            "*Acci\u00f3n: Modifique el valor del m\u00e1ximo de memoria bloqueada. Consulte la documentaci\u00f3n del"
                    + " sistema operativo para obtener m\u00e1s informaci\u00f3n."
        } },

        // There is no entry in the configuration file when verifying the
        // maximum locked memory limit on node {0}
        { "0044", new String[]
        {
            "No existe ninguna entrada en el archivo de configuraci\u00f3n al comprobar el l\u00edmite de memoria"
                    + " bloqueada en el nodo \"{0}\"",
            "*Causa: No se ha encontrado ninguna entrada para el l\u00edmite m\u00e1ximo de memoria bloqueada "
            + "en /etc/security/limits.conf.",
            "*Acci\u00f3n: Especifique o corrija el valor de la memoria bloqueada mediante la modificaci\u00f3n "
                    + "de /etc/security/limits.conf. Consulte la documentaci\u00f3n del sistema operativo"
                    + " para obtener m\u00e1s informaci\u00f3n."
        } },

        // SIM Integrity.
        { "0301", new String[]
        {
            "Integridad de Simulaci\u00f3n",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // Verifying SIM integrity.
        { "0202", new String[]
        {
            "Comprueba la integridad del elemento de simulaci\u00f3n",
            "*Causa:",
            "*Acci\u00f3n:"
        } },

        // ---------------------------------------------------------------------
        // Final message.
        // ---------------------------------------------------------------------
        { "99999", new String[]
        {
            "Mensaje ficticio",
            "Causa",
            "Acci\u00f3n"
        } }

    };
}
