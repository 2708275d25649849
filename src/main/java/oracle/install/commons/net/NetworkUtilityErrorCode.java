package oracle.install.commons.net;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Category type and bundle name tie each code to the message bundle; the bundle class must keep
 * this exact name.
 */
@ErrorCodeCategory(
    type = "INS",
    resourceBundle = "oracle.install.commons.net.resource.ErrorCodeResourceBundle",
    helpId = "oracle.install.commons.net.NetworkUtilityErrorCode.helpId")
public enum NetworkUtilityErrorCode implements ErrorCode {

  /**
   * @summary IP address of localhost could not be determined
   * @cause The localhost is not mapped to a valid IP address in Hosts file (Eg. /etc/hosts in Unix).
   * @action Assign a valid IP address for the localhost or set it to loopback IP address (127.0.0.1 in IPv4 or ::1 in IPv6).
   */
  @ErrorCodeDef(id = "06101", severity = Severity.WARNING)
  UNKNOWN_LOCALHOST;
}
