/*
 * Gives the Italian summary, cause and action texts for UNKNOWN_LOCALHOST; under ResourceBundle's
 * suffix naming, a lookup of the base name for an Italian locale finds this class before the
 * English default.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Italian resources for network utility error messages.
 * 
 *
 */
public class ErrorCodeResourceBundle_it extends ListResourceBundle {

    /**
     * Keys come from the same three ResourceKey calls as the base bundle, so each Italian text
     * replaces exactly one English entry.
     */
    private static final Object[][]  content = {
    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "Impossibile determinare l'indirizzo IP dell'host locale." },
    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "Host locale non mappato a un indirizzo IP valido nel file hosts, ad esempio /etc/hosts in Unix." },
    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "Assegnare un indirizzo IP valido per l'host locale oppure impostarlo su un indirizzo IP di loopback (127.0.0.1 in IPv4 o ::1 in IPv6)." }
    };

    @Override
    protected Object[][] getContents() {
        return content;
    }

}
