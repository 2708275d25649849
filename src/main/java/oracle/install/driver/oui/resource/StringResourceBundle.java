/*
 * Holds English text for installer job names, root-script and configuration instructions,
 * command-line usage help, retry and cancel dialog options, log-file move dialogs, the central
 * inventory lock check and SSH connectivity status. One static table of {key, text} rows is handed
 * out through getData, the hook this class overrides from ApplicationResourceBundle; how those
 * rows become lookups is decided by that base class. Most keys are literal dotted or upper-case
 * strings. The retry and cancel options and the SSH status messages are instead keyed by
 * ResourceKey.value applied to constants of other classes, so those entries follow the constants
 * rather than fixed strings.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * This class gets its rows to the base class through getData rather than through
 * ListResourceBundle's getContents, so editing the table is the only change needed to add or alter
 * a string.
 */
public class StringResourceBundle extends ApplicationResourceBundle
{
    /**
     * Each row is {key, text}, and the trailing comma after the last row is legal Java. Text built
     * with + from string literals is joined at compile time into one constant with nothing
     * inserted between the pieces, so any space or newline between parts must be inside the
     * literals themselves. The \n and \t escapes lay out multi-line text:
     * rootScriptJob.message.header opens with a newline, and configTools.message numbers its
     * script and notes with tab-indented lines. Values holding {0} take one argument when
     * formatted, such as the current log path in INSTALL_MOVE_LOGFILE_DLG_TEXT and
     * INSTALL_MOVE_LOGFILE_WARNING.
     */
    private static final Object[][] contents = {
        { "setupJob.init.prepare.text", "Prepare" },
        { "setupJob.install.copy.text", "Copy files" },
        { "setupJob.install.link.text", "Link binaries" },
        { "setupJob.install.setup.text", "Setup files" },
        { "setupJob.install.remotesetup.text", "Perform remote operations" },
        { "setupJob.install.remoteinventorycopy.text", "Saving Cluster Inventory" },
        { "rootScriptJob.text", "Execute Root Scripts for {0}" },
        { "configJob.text", "Configuration" },
        { "rootScriptJob.message.header", "\nAs a root user, execute the following script(s):" },
        { "inventoryRootScriptJob.text", "Execute Inventory Root Scripts for {0}" },        
        { "configTools.message", "\nAs install user, execute the following script to complete the " +
                                   "configuration.\n\t1. {0}\n\n \tNote:\n\t1. This script should be run " +
                                   "in the same environment from where the installer has been run. \n\t2. This script needs " +
                                   "a small password properties file for configuration assistants that require passwords " +
                                   "(refer to install guide documentation)."},
        { "OUISetupDriver.installCancelHandler.message", "There is some problem with the installation of the component." +
                                                         "What would you like to do?" },
        { "OUISetupDriver.retryHandler.message", "Installation Error" },
        { "cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\tTo execute only the prerequisite checks." },

        { "cmdlnOption.downloadUpdates.usageHelp", "  -downloadUpdates\n\tTo download updates only." },        
        { ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT) , "&Abort" } ,  
        { ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE) , "&Continue" } ,      
        { ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE) , "&Propagate" } ,      
        { ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY) , "&Retry" } ,
        { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "&Abort" } ,
        { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "&Ignore" } ,
        { "DefaultHandler.defaultMessage",  "Unknown problem during installation." } ,
        { "DefaultInstallCancelHandler.defaultTitle",  "Component Installation Failed" } ,
        { "cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\tTo execute only the prerequisite checks." },
        { "cmdlnOption.ignorePrereq.usageHelp", "  -ignorePrereq" +
                                                "\n\tTo ignore running the prerequisite checks." },
        { "cmdlnOption.ignoreInternalDriverError.usageHelp", "  -ignoreInternalDriverError" +
                                                "\n\tTo ignore any internal driver errors." },  
        { "INSTALL_MOVE_LOGFILE_DLG_TITLE", "Move Log File" },  
        { "INSTALL_MOVE_LOGFILE_DLG_TEXT", "A log of this session is currently saved as: {0}. Oracle recommends that if you want to keep this log," +
                                     " you should move it from the temporary location to a more permanent location. Specify a new log location.\n" },  
        { "INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL", "New log location:" },  
        { "INSTALL_MOVE_LOGFILE_WARNING", "A log of this session is currently saved as: {0}. Oracle recommends that if you want to keep this log," +
                                     " you should move it from the temporary location to a more permanent location." },  
        { "INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "&Browse..." },  
        { "INSTALL_CHOOSE_DIRECTORY_LABEL", "Select Directory" },
        { "INSTALL_SELECT_LABEL", "Select" },
        { "INSTALL_MOVE_LOGFILE_DLG_ERROR", "The installer could not move the log file to the directory you specified." },
        { "ConfigProgressMonitor.logTitle", "Log File Location" },
        
        { "OUISSHSupportManager.commandExecution.failed", "Failed to execute the following command: {0}"},
        { "OUISetupDriver.centralInventoryLockCheck.text", "Verifying whether Central Inventory is locked by any other OUI session..." },
        { "OUISetupDriver.centralInventoryLockCheck.success.text", "Central Inventory is not locked." },
        { ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY), "Establishing SSH connectivity between the selected nodes. This may take several minutes. Please wait..."},
        { ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED),
                                     "Successfully established passwordless SSH connectivity between the selected nodes."},
        { ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY),
                                        "Testing passwordless SSH connectivity between the selected nodes. This may take several minutes, please wait..."},
        { ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST), "Passwordless SSH connectivity between the selected nodes already established."},
    };

    /**
     * Overrides the ApplicationResourceBundle hook that supplies the table. It returns the same
     * static array on every call rather than building a new one, so repeated calls cost nothing
     * and always expose identical rows in the order written above.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }
}
