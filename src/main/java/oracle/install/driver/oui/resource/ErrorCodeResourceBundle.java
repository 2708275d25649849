/*
 * Supplies the default text for the error codes of the configuration manager and the install
 * driver as a list resource bundle. Each error code gets three rows, keyed by ResourceKey.value,
 * cause and action, which give the message, its cause and the suggested action. The exception
 * framework finds this class through the resourceBundle name in the ErrorCodeCategory annotation
 * of InternalDriverErrorCode. Locale-specific bundles such as ErrorCodeResourceBundle_de replace
 * these rows for their locale. Any key they lack falls back to the text here through the standard
 * ResourceBundle parent chain.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * Base bundle with no locale suffix, so it is the last fallback for every locale;
 * ListResourceBundle builds its lookup table from getContents the first time a key is requested.
 */
public class ErrorCodeResourceBundle extends ListResourceBundle
{
  /**
   * Rows are pairs of key and text, and their order does not matter for lookup. A null key or text
   * makes loading the bundle fail with a NullPointerException, and a key listed twice keeps only
   * one of its texts. Placeholders such as {0} take the message arguments given to the exception.
   * A doubled single quote stands for one literal quote in MessageFormat patterns, so ''{0}''
   * shows the argument in single quotes when the text is formatted that way. The action text of
   * both InternalDriverErrorCode constants names -ignoreInternalDriverError, the same string
   * UnhandledDriverException.init checks before downgrading to WARNING, so the two spellings must
   * stay identical.
   */
  private static final Object[][] contents = 
  {
    // Configuration Manager error codes
    { ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Configuration Assistant ''{0}'' failed."},
    { ResourceKey.cause(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Refer to the logs for additional information."},
    { ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED),
      "{0} failed."},
    { ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED),
      "The plug-in failed in its perform method"},
    { ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "The optional tool named ''{0}'' failed."},
    { ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Refer to the logs for additional information."},
    { ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Refer to the logs or contact Oracle Support Services. As ''{0}'' is an optional tool, it is safe to ignore this failure and proceed with the installation."},
    { ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED),
      "{0} aborted."},
    { ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED),
      "No additional information available."},
    { ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN),
      "{0} is not activated"},
    { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN),
      "No additional information available."},
    { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED),
      "{0} not executed."},
    { ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED),
      "The plug-in was not executed or unavailable"},
    { ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "{0} is not valid."},
    { ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "The action of the specfied type could not be found in the referred aggregate"},
    { ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "{0} not found"},
    { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "The referred aggregate could not be found"},
    { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "The aggregate of ''{0}'' is not activated"},
    { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "The reference to the referred aggregate is set inactive"},
    { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "Action already referenced."},
    { ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "The action was already referred to by a previous micro step"},
    { ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "Execution of ''{0}'' not enabled"},
    { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "The invocation of plug-in {0} is not active"},
    { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET),
      "Target or command for ''{0}'' not valid."},
    { ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET),
      "The specified external command or internal plug-in could not be executed"},
    { ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET),
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),  
      "{0} parameters are not initialized"},
    { ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),  
      "An argument of plug-in ''{0}'' referenced an uninitialized Parameter"},
    { ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),  
      "Refer to the logs or contact Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR),  
      "Unexpected error while executing ''{0}''"},
    { ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR),  
      "An unspecified error occurred while attempting to perform the micro step."},
    { ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR),  
      "Refer to the logs or contact Oracle Support Services."},
    
    // Install driver error codes
    { ResourceKey.value( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
      "Unexpected internal driver error" },
    { ResourceKey.cause( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
      "A call to cluster verification utility failed." },
    { ResourceKey.action( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
      "Refer to the logs or contact Oracle Support Services. Note for advanced users: Launch the installer by passing the following flag ''-ignoreInternalDriverError''."},

    { ResourceKey.value( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
      "Unexpected internal driver error" },
    { ResourceKey.cause( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
      "A call to internal Oracle cluster API failed." },
    { ResourceKey.action( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
      "Refer to the logs or contact Oracle Support Services. Note for advanced users: Launch the installer by passing the following flag ''-ignoreInternalDriverError''."},
  };

  /**
   * Called by ListResourceBundle when it first needs its table; the returned array is the static
   * one itself, not a copy, so every instance of this bundle serves the same rows.
   */
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
