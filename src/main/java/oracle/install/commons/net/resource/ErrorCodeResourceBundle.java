/*
 * Holds the default English summary, cause and action texts for UNKNOWN_LOCALHOST under the bundle
 * base name given in NetworkUtilityErrorCode's category annotation; the locale-suffixed classes
 * beside it carry the same three keys.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource Bundle for network utility error codes.
 * 
 *
 */
public class ErrorCodeResourceBundle extends ListResourceBundle {

  /**
   * Each row pairs a ResourceKey derived from the error code with its text.
   */
  private static final Object[][]  content = {
    { ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "IP address of localhost could not be determined" },
    { ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "The localhost is not mapped to a valid IP address in Hosts file (Eg. /etc/hosts in Unix)." },
    { ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "Assign a valid IP address for the localhost or set it to loopback IP address (127.0.0.1 in IPv4 or ::1 in IPv6)." },
  };
  
  @Override
  protected Object[][] getContents() {
    return content;
  }

}
