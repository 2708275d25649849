/*
 * Defines the installer's configuration error codes and translates step statuses reported by the
 * configuration framework into them. Each code carries a numeric id, a severity and a progress
 * Status. The category annotation points message, help and hint lookups at a resource bundle. The
 * static map is filled once when the class loads and is only read afterwards, through
 * valueOf(MicroStepStatus).
 */
package oracle.install.driver.oui.config;

import java.util.HashMap;
import java.util.Map;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.emCfg.types.MicroStepStatus;

@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.driver.oui.resource.ErrorCodeResourceBundle", helpId = "oracle.install.driver.oui.config.ConfigManagerErrorCode.support", hintId = "oracle.install.driver.oui.config.ConfigManagerErrorCode.hint")
public enum ConfigManagerErrorCode implements ErrorCode {

  /**
   * No MicroStepStatus is mapped to CONFIGURATION_FAILED, so valueOf(MicroStepStatus) never
   * returns it; callers must choose it themselves.
   */
  @ErrorCodeDef(id = "20801", severity = Severity.FATAL)
  CONFIGURATION_FAILED(Status.FAILED),
  @ErrorCodeDef(id = "20802", severity = Severity.FATAL)
  PERFORMED_FAILED (Status.FAILED),
  @ErrorCodeDef(id = "20803", severity = Severity.WARNING)
  FAILED_NOTREQUIRED(Status.FAILED),
  /**
   * WAS_ABORTED is the only constant whose status is CANCELLED rather than FAILED, although its
   * severity is a warning like FAILED_NOTREQUIRED.
   */
  @ErrorCodeDef(id = "20804", severity = Severity.WARNING)
  WAS_ABORTED(Status.CANCELLED),
  @ErrorCodeDef(id = "20805", severity = Severity.FATAL)
  INACTIVE_PLUGIN(Status.FAILED),
  @ErrorCodeDef(id = "20806", severity = Severity.FATAL)
  NOT_PERFORMED(Status.FAILED),
  @ErrorCodeDef(id = "20807", severity = Severity.FATAL)
  ACTION_NOT_FOUND(Status.FAILED),
  @ErrorCodeDef(id = "20808", severity = Severity.TRIVIAL)
  ACTION_ALREADY_REFERENCED(Status.FAILED),
  @ErrorCodeDef(id = "20809", severity = Severity.FATAL)
  INACTIVE_PLUGININVOCATION(Status.FAILED),
  @ErrorCodeDef(id = "20810", severity = Severity.FATAL)
  INVALID_TARGET(Status.FAILED),
  @ErrorCodeDef(id = "20811", severity = Severity.FATAL)
  USE_OF_UNINITIALIZED_PARAMETER(Status.FAILED),
  @ErrorCodeDef(id = "20812", severity = Severity.FATAL)
  UNSPECIFIED_ERROR(Status.FAILED),
  @ErrorCodeDef(id = "20813", severity = Severity.FATAL)
  AGGREGATE_NOT_AVAILABLE(Status.FAILED),
  @ErrorCodeDef(id = "20814", severity = Severity.FATAL)
  AGGREGATE_INACTIVE(Status.FAILED);

  /**
   * Set once by the constructor and never changed, so every use of a constant sees the same
   * Status.
   */
  private Status status;

  ConfigManagerErrorCode(Status status) {
    this.status = status;
  }

  /**
   * {@inheritDoc}
   *
   * @return the status
   */
  public Status status() {
    return status;
  }

  /**
   * Map the CFM status code to the corresponding error code.
   */
  private static Map<MicroStepStatus, ConfigManagerErrorCode> map;

  static {
    // This block may name the constants because an enum's constants are created before its static
    // initializers run.
    map = new HashMap<MicroStepStatus, ConfigManagerErrorCode>();
    map.put(MicroStepStatus.PERFORMED_FAILED, PERFORMED_FAILED);
    map.put(MicroStepStatus.FAILED_NOTREQUIRED, FAILED_NOTREQUIRED);
    map.put(MicroStepStatus.WAS_ABORTED, WAS_ABORTED);
    map.put(MicroStepStatus.INACTIVE_PLUGIN, INACTIVE_PLUGIN);
    map.put(MicroStepStatus.NOT_PERFORMED, NOT_PERFORMED);
    map.put(MicroStepStatus.ACTION_NOT_FOUND, ACTION_NOT_FOUND);
    map.put(MicroStepStatus.ACTION_ALREADY_REFERENCED,
            ACTION_ALREADY_REFERENCED);
    map.put(MicroStepStatus.AGGREGATE_NOT_AVAILABLE,
            AGGREGATE_NOT_AVAILABLE);
    map.put(MicroStepStatus.AGGREGATE_INACTIVE, AGGREGATE_INACTIVE);
    map.put(MicroStepStatus.INACTIVE_PLUGININVOCATION,
            INACTIVE_PLUGININVOCATION);
    map.put(MicroStepStatus.INVALID_TARGET, INVALID_TARGET);
    map.put(MicroStepStatus.USE_OF_UNINITIALIZED_PARAMETER,
            USE_OF_UNINITIALIZED_PARAMETER);
    map.put(MicroStepStatus.UNSPECIFIED_ERROR, UNSPECIFIED_ERROR);
  }

  /**
   * Returns the corresponding value for the MicroStepStatus
   * @param microStepStatus CFM status code
   * @return the corresponding value for the MicroStepStatus
   */
  public static ConfigManagerErrorCode valueOf(MicroStepStatus microStepStatus) {
    // Gives null for a null status or for any status not put in the map above, so callers must
    // handle null before calling status() on the result.
    return map.get(microStepStatus);
  }
}
