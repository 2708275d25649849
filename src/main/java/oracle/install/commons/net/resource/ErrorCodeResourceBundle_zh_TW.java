/*
 * Gives the Traditional Chinese summary, cause and action texts for UNKNOWN_LOCALHOST, picked by
 * the zh_TW suffix on the base bundle name for that language and country.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Traditional Chinese resources for network utility error messages.
 * 
 *
 */
public class ErrorCodeResourceBundle_zh_TW extends ListResourceBundle {

  /**
   * The three keys match the base bundle's, so each text replaces one English entry for this
   * locale.
   */
  private static final Object[][]  content = {
                    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "無法判斷 localhost 的 IP 位址" },
                    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "localhost 未對應至主機檔案 (例如 Unix 中的 /etc/hosts) 中的有效 IP 位址." },
                    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "為 localhost 指派有效的 IP 位址, 或將它設為回送 IP 位址 (在 IPv4 中為 127.0.0.1, 在 IPv6 中為 ::1)." },
  };

  @Override
  protected Object[][] getContents() {
    return content;
  }

}
