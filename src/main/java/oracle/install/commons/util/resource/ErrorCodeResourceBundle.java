/*
 * Supplies the base texts for eight common error codes to Java's ResourceBundle lookup. Each code
 * gets three entries, keyed through ResourceKey: the message, its cause and the suggested action.
 * ListResourceBundle calls getContents on the first lookup and copies the rows into its own map,
 * which then answers getString. Because the class name has no locale suffix,
 * ResourceBundle.getBundle falls back to this class when no closer locale class matches, and it is
 * the parent of the suffixed classes.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * Must stay public with an accessible no-argument constructor, here the default one, because
 * ResourceBundle.getBundle finds the class by name and instantiates it reflectively.
 */
public class ErrorCodeResourceBundle extends ListResourceBundle{

    /**
     * Each returned row must pair a String key with a non-null value, or ListResourceBundle fails
     * with ClassCastException or NullPointerException while building its map.
     */
    @Override
    protected Object[][] getContents() {
        // Hands back the shared static table itself rather than a copy, so every instance reads
        // the same 24 rows.
        return contents;
    }

    /**
     * The table is built once, at class initialization, so an exception from any ResourceKey call
     * stops the class from loading. The three keys of one code must differ, because the lookup map
     * keeps only the last row stored under a repeated key. Only the RESOURCE_BUNDLE_NOT_FOUND
     * cause holds a {0} slot, and nothing in this class fills it.
     */
    private static final Object[][] contents = {

        { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Application startup failed" }, 
        { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "An unexpected error occured while loading the application configuration or other startup resources." },
        { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Refer to the logs or contact Oracle Support Services" },

        { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Unable to load help" }, 
        { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "One or more help configuration files were not readable or not in the correct format." },
        { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Contact Oracle Support Services or refer to the software manual." },

        { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Unhandled exception" }, 
        { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION),
          "No additional information available." },
        { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Refer to the logs or contact Oracle Support Services" },

        { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR),
          "Unknown irrecoverable error" }, 
        { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR),
          "No additional information available." },
        { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR),
          "Refer to the logs or contact Oracle Support Services" },

          
        { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Invalid application configuration" }, 
        { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "The given application configuration is not compliant to the expected schema." },
        { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Contact Oracle Support Services" },
        
        { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Help not available for this application" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE),
          "No additional information available." },
        { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Contact Oracle Support Services support or refer software manual." },
        
        { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Help topic not found" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "The current user interface do not have help content associated with it." },
        { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Contact Oracle Support Services or refer to the software manual." },
          
        { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "No resource bundle is associated to the Resource instance" }, 
        { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Specified resource bundle {0} is not found in the classpath." },
        { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Ensure that the required libraries are in the classpath." },
    };
}
