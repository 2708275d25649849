/*
 * Gives the Spanish summary, cause and action texts for UNKNOWN_LOCALHOST; under ResourceBundle's
 * suffix naming, a lookup of the base name for a Spanish locale finds this class before the
 * English default.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Spanish resources for network utility error messages.
 *
 */
public class ErrorCodeResourceBundle_es extends ListResourceBundle {

    /**
     * Rows are key and text pairs, and ListResourceBundle reads them through getContents to build
     * its key lookup.
     */
    private static final Object[][]  content = {
    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "No se ha podido determinar la dirección IP del host local" },
    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "El host local no está asignado a ninguna dirección IP válida en los archivos de hosts (p. ej. /etc/hosts en Unix)." },
    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "Asigne una dirección IP válida para el host local o defínala para loopback de dirección IP (127.0.0.1 en IPv4 o ::1 en IPv6)." },
    };

    @Override
    protected Object[][] getContents() {
        return content;
    }

}
