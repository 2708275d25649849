/*
 * Supplies the Spanish texts for the installer and install-engine error codes through the standard
 * ResourceBundle mechanism. ResourceBundle.getBundle selects this class for a Spanish locale by
 * its _es suffix. On the first lookup, ListResourceBundle calls getContents and copies the
 * key-value pairs into its own map, so each later getString or getObject call is a plain map
 * lookup. An error code can contribute up to three keys, built by ResourceKey.value, cause and
 * action. A caller therefore fetches a code's message, its cause and its suggested action as three
 * separate strings from the same table.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Keys absent from this table are resolved through the parent chain that ResourceBundle.getBundle
 * builds for the requested locale, when such a parent exists. A key found nowhere makes the lookup
 * throw MissingResourceException. The class keeps no state beyond what ListResourceBundle builds,
 * and the bundle loader creates it through the implicit public no-argument constructor, so adding
 * a constructor with parameters would stop it from loading.
 */
public class ErrorCodeResourceBundle_es extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair. ListResourceBundle casts each key to String and rejects a
     * null key or value with NullPointerException, so every ResourceKey call here must yield a
     * non-null String. Rows are put into a map in order, so when two rows share a key the later
     * one wins. Placeholders are meant for the caller to fill: the multi-node value reads the node
     * list from {1`}`, while its cause reads the script from {0}. Passing a script name and
     * "n1,n2" through java.text.MessageFormat gives "...de los nodos: n1,n2.".
     */
    private static final Object[][] contents =
    { { "oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint",
        "Error de Controlador de Configuración" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "Fallo de inicialización de inventario" }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
            "El inventario existe, pero se ha producido un error inesperado al inicializarlo." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
            "Asegúrese de que el inventario no está corrupto. Si lo está, póngase en contacto con los Servicios de Soporte Oracle o consulte los logs." }, 
        { ResourceKey.
                value(InstallEngineErrorCode.
                INSTALL_COMMON_INVALID_SCRATCHPATH),
            "La ruta de acceso de trabajo temporal ''{0}'' no es válida." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INSTALL_COMMON_INVALID_SCRATCHPATH),
            "La ruta de acceso de trabajo no es accesible o no existe." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INSTALL_COMMON_INVALID_SCRATCHPATH),
            "Póngase en contacto con los Servicios de Soporte Oracle o consulte los logs" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "No se ha definido la ruta de acceso de trabajo temporal" }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "No hay información adicional disponible" }, 
        { ResourceKey.
                action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "Póngase en contacto con los Servicios de Soporte Oracle" }, { ResourceKey
                .value(InstallEngineErrorCode.
                INSTALL_COMMON_SESSION_INIT_FAILED), "Fallo al inicializar la sesión" }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INSTALL_COMMON_SESSION_INIT_FAILED),
            "Se ha producido un error inesperado al iniciar la sesión." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INSTALL_COMMON_SESSION_INIT_FAILED),
            "Póngase en contacto con los Servicios de Soporte Oracle o consulte los logs" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Fallo al iniciar el controlador de configuración." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Se ha producido un error inesperado al iniciar el controlador de configuración subyacente." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Póngase en contacto con los Servicios de Soporte Oracle o consulte los logs" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME),
            "Installer ha detectado que no se ha registrado el directorio raíz actual en el inventario central de este sistema." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME),
            "Esto puede deberse a los siguientes motivos: no se ha ejecutado {0} "
                + "o se ha producido un fallo en el script al actualizar el inventario." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME),
            "Ejecute el script como un usuario raíz." }, 
        { ResourceKey.
                value(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "Installer ha detectado que no se ha registrado el directorio raíz actual en el inventario central de los nodos: {1}." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "Esto puede deberse a los siguientes motivos: no se ha ejecutado {0} "
                + "o se ha producido un fallo en el script al actualizar el inventario." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "Ejecute el script como un usuario raíz." },
        { ResourceKey.
                value(InstallerErrorCode.
                INSTALLER_INIT_FAILED),
            "Fallo al inicializar Installer." }, 
        { ResourceKey.
                cause(InstallerErrorCode.
                INSTALLER_INIT_FAILED),
            "Se ha producido un error inesperado al iniciar Installer." }, 
        { ResourceKey.
                action(InstallerErrorCode.
                INSTALLER_INIT_FAILED),
            "Póngase en contacto con los Servicios de Soporte Oracle o consulte los logs" },
        { ResourceKey.
                value(InstallerErrorCode.
                RESPONSE_FILE_NOT_FOUND),
            "No se ha encontrado el archivo de respuesta {0}." }, 
        { ResourceKey.
                cause(InstallerErrorCode.
                RESPONSE_FILE_NOT_FOUND),
            "No existe el archivo de respuesta proporcionado o no se puede acceder a él." }, 
        { ResourceKey.
                action(InstallerErrorCode.
                RESPONSE_FILE_NOT_FOUND),
            "Proporcione la ubicación del archivo de respuesta correcto. (Nota: La ruta de acceso relativa no está soportada)" },
        { ResourceKey.
                value(InstallerErrorCode.
                RESPONSE_FILE_EXPECTED),
            "No se ha especificado un archivo de respuesta para esta sesión." }, 
        { ResourceKey.
                cause(InstallerErrorCode.
                RESPONSE_FILE_EXPECTED),
            "No se ha especificado el archivo de respuesta para esta sesión. Una sesión silenciosa requiere entradas de un archivo de respuesta o de una línea de comandos." }, 
        { ResourceKey.
                action(InstallerErrorCode.
                RESPONSE_FILE_EXPECTED),
            "Especifique el archivo de respuesta y vuelva a ejecutar Installer." },
        { ResourceKey.value(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "El archivo de respuesta proporcionado {0} no es válido." }, 
        { ResourceKey.
                cause(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "Archivo de respuesta sintácticamente incorrecto. Se han especificado variables inesperadas o no se han especificado las variables esperadas en el archivo de respuesta." }, 
        { ResourceKey.
                action(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "Consulte la plantilla del archivo de respuesta específica del producto más reciente" },
        { ResourceKey.
                value(InstallerErrorCode.
                UNKNOWN_RESPONSE_FILE_FORMAT),
            "El formato del archivo de respuesta proporcionado no está soportado." },
        { ResourceKey.
                cause(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
            "El formato del archivo de respuesta no es correcto o no está soportado." },
        { ResourceKey.
                action(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
            "Utilice los archivos de respuesta de tipo {0}." },
        { ResourceKey.
                value(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "No se puede acceder al archivo de respuesta proporcionado." },
        { ResourceKey.
                cause(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "Puede que el usuario actual no tenga permiso de lectura." },
        { ResourceKey.
                action(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "Asegúrese de que el usuario actual tiene permiso para leer el archivo de respuesta proporcionado." },
        { ResourceKey.
                value(InstallEngineErrorCode.
                INVALID_COMMAND_LINE_ARG), "El argumento ({0}) transferido desde la línea de comandos no es válido." } };

    /**
     * Returns contents of Installer Error messages list.
     * 
     * @return contents.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this
        // protected method while building the lookup map of a bundle instance, and bundle users
        // never call it directly. Once that map exists, changing the array does not affect strings
        // already loaded into that instance. Any change made before the first load would alter
        // what every Spanish lookup through that instance returns. Appending a row here is enough
        // to add a message; no other registration step appears in this class.
        return contents;
    }
}
