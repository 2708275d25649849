/*
 * Gives the Simplified Chinese summary, cause and action texts for UNKNOWN_LOCALHOST, picked by
 * the zh_CN suffix on the base bundle name for that language and country.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Simplified Chinese resources for network utility error messages.
 * 
 *
 */
public class ErrorCodeResourceBundle_zh_CN extends ListResourceBundle {

  /**
   * Each row pairs one of the base bundle's three keys with its Simplified Chinese text.
   */
  private static final Object[][]  content = {
                    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "无法确定本地主机的 IP 地址" },
                    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "本地主机未映射到 Hosts 文件 (如 Unix 中的 /etc/hosts) 中的有效 IP 地址。" },
                    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "请为本地主机分配有效的 IP 地址, 或者将其设置为环回 IP 地址 (IPv4 中的 127.0.0.1 或 IPv6 中的 ::1)。" },
  };

  @Override
  protected Object[][] getContents() {
    return content;
  }

}
