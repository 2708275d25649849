/*
 * Supplies the default text for the prerequisite checker's error codes as a ListResourceBundle.
 * Each error code has three entries, keyed by ResourceKey.value, cause and action, which hold the
 * short message, its cause and the recommended action. The classes with _de and _es suffixes share
 * this base name. Through ResourceBundle's parent chain, any key they lack is resolved here.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

public class PrereqCheckerErrorResID extends ListResourceBundle
{
  /**
   * Eighteen key/value pairs, three for each of six error codes. The cause and action texts of the
   * two prerequisites-not-met codes contain a {0} placeholder, which the code that formats the
   * message must fill. The other texts take no arguments.
   */
  private final static Object[][] contents =
  {
    { ResourceKey.value(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Environment does not meet minimum requirements." },
    { ResourceKey.cause(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Minimum requirements were not met for this environment" },
    { ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Either check the logs for more information or check the supported configurations for this product." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Automatic prerequisite fix up is not supported" },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "No additional information available" },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Refer logs and fix up all prerequisites manually." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "No automatic prerequisite fix up routine available." },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Automatic fix up is not supported, hence no fixup routine generated." },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Refer logs and fix up all prerequisites manually." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Automatic prerequisite fix up is not performed or is incomplete." },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "User has either cancelled the operation or did not execute the automatic prerequisite fix up routines." },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Run the automatic fix up routines or refer logs and fix up all prerequisites manually." },
    { ResourceKey.value(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Target environment do not meet some mandatory requirements." },
    { ResourceKey.cause(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Some of the mandatory prerequisites are not met. See logs for details. {0}" },
    { ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Identify the list of failed prerequisite checks from the log: {0}. Then either from the log file or from installation manual find the appropriate configuration to meet the prerequisites and fix it manually." },
    { ResourceKey.value(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Target environment do not meet some optional requirements." },
    { ResourceKey.cause(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Some of the optional prerequisites are not met. See logs for details. {0}" },
    { ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Identify the list of failed prerequisite checks from the log: {0}. Then either from the log file or from installation manual find the appropriate configuration to meet the prerequisites and fix it manually." }
  };

  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to create the bundle by
   * class name.
   */
  public PrereqCheckerErrorResID()
  {
  }

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself. ListResourceBundle builds its key lookup from these pairs
    // the first time a key is requested.
    return contents;
  }
}
