/*
 * Gives the Brazilian Portuguese summary, cause and action texts for UNKNOWN_LOCALHOST, picked by
 * the pt_BR suffix on the base bundle name.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Only getContents is overridden; key lookup comes from ListResourceBundle.
 */
public class ErrorCodeResourceBundle_pt_BR extends ListResourceBundle {

    /**
     * The three keys match the base bundle's, so each text replaces one English entry for this
     * locale.
     */
    private static final Object[][]  content = {
    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "Não foi possível determinar o endereço IP do host local" },
    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "O host local não está mapeado para um endereço IP válido no arquivo Hosts (Por exemplo, /etc/hosts no Unix)." },
    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "Designe um endereço IP válido para o host local ou defina-o para o endereço IP de loopback (127.0.0.1 em IPv4 ou ::1 em IPv6)." },
    };

    @Override
    protected Object[][] getContents() {
        return content;
    }

}
