/*
 * Gives the French summary, cause and action texts for UNKNOWN_LOCALHOST; under ResourceBundle's
 * suffix naming, a lookup of the base name for a French locale finds this class before the English
 * default.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * French resources for network utility error messages.
 *
 */
public class ErrorCodeResourceBundle_fr extends ListResourceBundle {

    /**
     * The cause and action texts keep the Unix hosts file path and both loopback addresses as
     * written in the English bundle.
     */
    private static final Object[][]  content = {
    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "Impossible de déterminer l'adresse IP de l'hôte local" },
    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "L'hôte local n'est pas mis en correspondance avec une adresse IP valide dans le fichier Hosts (exemple : /etc/hosts dans Unix)." },
    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "Affectez à l'hôte local une adresse IP valide ou définissez-le sur une adresse IP de rebouclage (127.0.0.1 dans IPv4 ou ::1 dans IPv6)." },
    };

    @Override
    protected Object[][] getContents() {
        return content;
    }

}
