/*
 * Supplies the English text for installer and setup-engine error codes as a
 * java.util.ListResourceBundle. Each error code from InstallEngineErrorCode or InstallerErrorCode
 * contributes three entries, with keys from ResourceKey.value, ResourceKey.cause and
 * ResourceKey.action. A caller therefore asks for the message, the likely cause and the suggested
 * action as separate lookups on the same code. ResourceBundle reaches the table only through
 * getContents. The German bundle in this package reuses the same keys and, when loaded with
 * ResourceBundle.getBundle, has this bundle as its parent, so any key the German table lacks is
 * answered from here.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Base bundle of the family, named by the base name that ResourceBundle.getBundle is given. Being
 * last in the candidate chain, it is the final place a key is searched. A key absent here and in
 * every locale variant ends in MissingResourceException from getString.
 */
public class ErrorCodeResourceBundle extends ListResourceBundle
{
    /**
     * Rows of key and text. ListResourceBundle requires each key to be a String, so the
     * ResourceKey helpers must yield Strings, while the hint row supplies its String key directly
     * instead of deriving it from an error code. Texts with numbered placeholders and doubled
     * single quotes match java.text.MessageFormat syntax. For example, formatted with the argument
     * /tmp, the scratch-path value reads Scratch path '/tmp' is not valid, each doubled quote
     * becoming one. The multinode warning value refers to index 1 while its cause refers to index
     * 0, so one argument array can fill both texts.
     */
    private static final Object[][] contents =
    {
        {"oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint",
            "Setup Driver Error"},
        { ResourceKey.value(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
            "Inventory initialization failed"
        },
        { ResourceKey.cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
            "Inventory exist, but an unexpected error occured while " +
            "initializing it."
        },
        { ResourceKey.action(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
            "Ensure that the inventory is not corrupt. Otherwise contact " +
            "Oracle Support Services or refer logs."
        },
        { ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
            "Scratch path ''{0}'' is not valid."
        },
        { ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
            "The specified scratch path is either not accessible " +
            "or do not exist."
        },
        { ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
            "Contact Oracle Support Services or refer logs"
        },
        { ResourceKey.value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "Scratch path not defined or set"
        },
        { ResourceKey.cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "Not additional information available"
        },
        { ResourceKey.action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "Contact Oracle Support Services"
        },
        { ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
            "Session initialization failed"
        },
        { ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
            "An unexpected error occured while initializing the session."
        },
        { ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
            "Contact Oracle Support Services or refer logs"
        },
        { ResourceKey.value(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Setup driver initialization failed."
        },
        { ResourceKey.cause(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "An unexpected error occured while initializing the underlying" +
            " setup driver."
        },
        { ResourceKey.action(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Contact Oracle Support Services or refer logs"
        },
        { ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
            "The installer has detected that current home is not registered " +
            "in the central inventory on this system."
        },
        { ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
            "This can happen for the following reasons - either {0} has not " +
            "been run or script has been failed to update the inventory."
        },
        { ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
            "Run the script as a root user."
        },
        { ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "The installer has detected that current home is not registered " +
            "in the central inventory on the node(s): {1}."
        },
        { ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "This can happen for the following reasons - either {0} has not " +
            "been run or script has been failed to update the inventory."
        },
        { ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "Run the script as a root user."
        },
        { ResourceKey.value(InstallerErrorCode.INSTALLER_INIT_FAILED),
            "Installer initialization failed."
        },
        { ResourceKey.cause(InstallerErrorCode.INSTALLER_INIT_FAILED),
            "An unexpected error occured while initializing the Installer."
        },
        { ResourceKey.action(InstallerErrorCode.INSTALLER_INIT_FAILED),
            "Contact Oracle Support Services or refer logs"
        },
        { ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
            "The given response file {0} is not found."
        },
        { ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
            "The given response file is either not accessible or " +
            "do not exist."
        },
        {
            ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
            "Give a correct response file location. " +
            "(Note: relative path is not supported)"
        },
        {
            ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
            "Response file is not specified for this session."
        },
        {
            ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
            "Response file was not specified for this session. " +
            "A silent session requires input from a response file or from " +
            "the command line."
        },
        {
            ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
            "Specify the response file and rerun the installer."
        },
        {
            ResourceKey.value(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "The given response file {0} is not valid."
        },
        {
            ResourceKey.cause(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "Syntactically incorrect response file. Either unexpected " +
            "variables are specified or expected variables are not " +
            "specified in the response file."
        },
        {
            ResourceKey.action(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "Refer the latest product specific response file template"
        },
        {
            ResourceKey.value(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
            "The format of the given response file is not supported."
        },
        {
            ResourceKey.cause(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
            "The response file format was incorrect or not supported."
        },
        {
            ResourceKey.action(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
            "Use response files of type {0}."
        },
        {
            ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "The given response file is not accessible."
        },
        {
            ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "Current user may not have read permission."
        },
        {
            ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "Ensure that the current user have permission to read the given " +
            "response file."
        },
        {
            ResourceKey.value(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG),
            "Argument ({0}) passed from the command line is invalid."
        },
        {
            ResourceKey.cause(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG),
            "The argument passed from the command line is either not " +
            "supported or has an incorrect value."
        },
        {
            ResourceKey.action(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG),
            "Check the command line arguments and rerun the installer."
        }
    };

    /**
     * The one hook ListResourceBundle needs: it takes every key/value pair from this method, and
     * its getString and getKeys work from those pairs plus any parent bundle. No locale is passed
     * in. The locale is fixed by which class getBundle loads, and this one is used when no more
     * specific variant is found.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance of this bundle shares one
        // set of pairs, and a change to an element would show in all of them.
        return contents;
    }
}
