/*
 * Gives the German summary, cause and action texts for UNKNOWN_LOCALHOST; under ResourceBundle's
 * suffix naming, a lookup of the base name for a German locale finds this class before the English
 * default.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * German resources for network utility error messages.
 *
 */
public class ErrorCodeResourceBundle_de extends ListResourceBundle {

    /**
     * Keys must match the base bundle's entries exactly, or the German text is not found for that
     * key.
     */
    private static final Object[][]  content = {
    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "IP-Adresse von localhost konnte nicht bestimmt werden" },
    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "Localhost wurde in der Hostdatei keiner gültigen IP-Adresse zugeordnet (Beispiel: /etc/hosts unter Unix)." },
    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "Weisen Sie localhost eine gültige IP-Addresse zu, oder setzen Sie den Wert auf die Loopback-IP-Adresse (127.0.0.1 bei IPv4 oder ::1 bei IPv6)." },
    };

    @Override
    protected Object[][] getContents() {
        return content;
    }

}
