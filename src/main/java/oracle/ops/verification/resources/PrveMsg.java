/*
 * Supplies the default-locale text for the verification messages as a Java resource bundle: a
 * table maps each string code from PrveMsgID to a three-element String array holding the message,
 * its cause line and its action line. ResourceBundle lookup calls getContents once, builds its own
 * key map from the pairs, and serves later requests from that map, while PrveMsg_de supplies
 * German text under the same codes. Message texts carry numbered placeholders such as {0} that the
 * caller fills with node names, paths or values by position, so a code and its argument list
 * together form the contract between this table and the reporting code.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Acts as the base bundle of the PrveMsg family, so a lookup under a locale with no matching
 * subclass, or for a key a locale subclass lacks, is answered here. Implementing PrveMsgID makes
 * the ID constants visible unqualified, though the table still names them through the interface.
 * Because every value is a String array rather than a String, callers must fetch entries with
 * getObject or getStringArray; getString on these keys throws ClassCastException.
 */
public class PrveMsg extends ListResourceBundle
  implements PrveMsgID
{
  /**
   * Returns the static table itself on every call, not a copy. ListResourceBundle reads it once,
   * at the first lookup, into its internal map, so the array must be fully built by then; a null
   * key or value anywhere in it makes that load throw NullPointerException.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row pairs a code with a String array whose index 0 is the message text, index 1 the cause
   * line and index 2 the action line; many cause and action lines hold only their "*Cause:" or
   * "*Action:" label, and the DUMMY row uses bare "Cause" and "Action". Checks follow a five-row
   * pattern of element name, description, then pass, fail and error text, as in the core-file rows
   * 0030 to 0034. Placeholders are positional: for MEMLOCK_OUTSIDE_LIMIT, arguments ("3145728",
   * "65536", "node1") give Expected = "3145728", Retrieved="65536" on node "node1". A repeated
   * code would make the later row replace the earlier one in the bundle's map.
   */
  private static final Object[][] contents =
  {
    {PrveMsgID.PLUGGABLE_TASK_START,
     new String[]{"Starting check for {0} ...",
                  "*Cause:",
                  "*Action:"}},
    {PrveMsgID.PLUGGABLE_TASK_PASSED,
     new String[]{"Check for {0} passed",
                  "*Cause:",
                  "*Action:"}},
    {PrveMsgID.PLUGGABLE_TASK_FAILED,
     new String[]{"Check for {0} failed",
                  "*Cause:",
                  "*Action:"}},
    {PrveMsgID.INVALID_OPERATOR,
     new String[]{"The given operator is not supported.",
                  "*Cause:",
                  "*Action:"}},

    {PrveMsgID.INVALID_NUMERIC_STRING,
     new String[]{"The string does not represent a numeric value.",
                  "*Cause:",
                  "*Action:"}},

    {PrveMsgID.DIR_CREATION_FAILED,
     new String[]{"Failed to create directory \"{0}\"",
                  "*Cause:",
                  "*Action:"}},

    {PrveMsgID.EXECUTABLE_NOT_FOUND,
      new String[]{"Could not find executable \"{0}\"",
                   "*Cause:",
                   "*Action:"}},

    {PrveMsgID.EXEC_NAME_NOT_FOUND,
     new String[]{"Could not find command name in description of executable",
                  "*Cause:",
                  "*Action:"}},

    {PrveMsgID.VARIABLE_NOT_RESOLVED,
     new String[]{"Failed to resolve variable \"{0}\"",
                  "*Cause:",
                  "*Action:"}},

    {PrveMsgID.RESULT_TAG_UNAVAILABLE,
     new String[]{"Properly formated RESULT tags are not found in the command output: \"{0}\".",
                  "*Cause:",
                  "*Action:"}},

    {PrveMsgID.EMPTY_COLLECTED_VALUE,
     new String[]{"Properly formated COLLECTED tags are not found in the command output.",
                  "*Cause:",
                  "*Action:"}},

    {PrveMsgID.VERIFICATION_EXEC_FAILED,
     new String[]{"Execution of verification executable failed.",
                   "*Cause: An error was encountered while executing verification executable.",
                   "*Action: Look at the accompanying messages for details on the cause of failure."}},

    {PrveMsgID.ANALYZER_EXEC_FAILED,
     new String[]{"Execution of analyzer failed.",
                   "*Cause: An error was encountered while executing analyzer.",
                   "*Action: Look at the accompanying messages for details on the cause of failure."}},

    {PrveMsgID.UNKNOWN_HOST,
     new String[]{"Could not get local host name.",
                   "*Cause:",
                   "*Action:"}},

    {PrveMsgID.ERR_MESSAGE_BUNDLE,
     new String[]{"Could not get message bundle for facility \"{0}\".",
                   "*Cause:",
                   "*Action:"}},

    {PrveMsgID.UNABLE_WRITE_FILE,
     new String[]{"Unale to write data to file \"{0}\".",
                   "*Cause:",
                   "*Action:"}},

    {PrveMsgID.COMPARISION_FAILURE,
     new String[]{"The value collected from the system did not meet the requirement.[Expected = \"{0}\"; Collected = \"{1}\"]",
                   "*Cause:",
                   "*Action:"}},

    {PrveMsgID.NULL_EXEC_ARG,
      new String[] {"Encountered a NULL executable argument.",
                    "*Cause:",
                    "*Action:"}},

    {PrveMsgID.ELEMENT_NAME_ENABLED_HUGE_PAGE,
     new String[] {"Huge Pages Existence","*Cause:", "*Action:"}},

    {PrveMsgID.DESC_ENABLED_HUGE_PAGE,
      new String[] {"Checks Huge Pages existence","*Cause:", "*Action:"}},

    {PrveMsgID.NO_HUGE_PAGE_ENABLED,
      new String[] {"Huge Pages feature is not enabled on nodes \"{0}\"",
                    "*Cause: Available memory is greater than 4GB, but OS Huge Pages feature is not enabled.",
                    "*Action: If available memory is greater than 4GB, Oracle recommends configuring Huge Pages. Refer to OS documentation to configure Huge Pages."}},

    {PrveMsgID.ERROR_PHYSICAL_MEMORY,
      new String[] {"Could not get available memory on node \"{0}\"",
                    "*Cause: An error occurred accessing /proc/meminfo to determine available system memory.",
                    "*Action: Ensure that the OS /proc virtual file system is functioning correctly and that /proc/meminfo is accessible."}},

    {PrveMsgID.ELEMENT_NAME_HWCLOCK_SHUTDOWN_SYNC,
      new String[] {"Hardware Clock synchronization at shutdown","*Cause:", "*Action:"}},

    {PrveMsgID.DESC_HWCLOCK_SHUTDOWN_SYNC,
      new String[] {"Checks whether Hardware Clock is synchronized with the system clock during system shutdown","*Cause:", "*Action:"}},

    {PrveMsgID.HWCLOCK_SYNC_UNCLEAR,
      new String[] {"Hardware clock synchronization could not be determined on node \"{0}\"",
                    "*Cause: The hwclock command is used in the shutdown script, but it is not possible to establish that the --systohc option is enabled.",
                    "*Action: Check the shutdown/halt script and verify manually whether this script executes the command 'hwclock --systohc'."}},

    {PrveMsgID.HWCLOCK_SHUTDOWNSCRIPT_MISSING,
      new String[] {"Hardware clock synchronization could not be established as halt script does not exist on node  \"{0}\"",
                    "*Cause: The shutdown or halt script /etc/rc.d/init.d/halt does not exist or is missing.",
                    "*Action: Check for the existence of the shutdown or halt script and ensure this script executes the command 'hwclock --systohc'."}},

    {PrveMsgID.HWCLOCK_SHUTDOWNSCRIPT_OTHERERROR,
      new String[] {"Hardware clock synchronization check could not run on node\"{0}\"",
                    "*Cause: The shutdown or halt script may not be accessible or a command may have failed.",
                    "*Action: Contact Oracle Support."}},

    {PrveMsgID.ELEMENT_NAME_CORE_FILE_SETTING,
      new String[] {"Core file creation setting","*Cause:", "*Action:"}},

    {PrveMsgID.DESC_CORE_FILE_SETTING,
      new String[] {"Checks if core files are enabled on the system","*Cause:", "*Action:"}},

    {PrveMsgID.CORE_FILE_SETTING_PASS,
      new String[] {"Core files are enabled on node \"{0}\"","*Cause:", "*Action:"}},

    {PrveMsgID.CORE_FILE_SETTING_FAIL,
      new String[] {"Core files are not enabled on node \"{0}\"",
                    "*Cause: The core file setting currently prevents the creation of a core file for process aborts and exceptions.",
                    "*Action: Oracle recomments enabling core file creation."}},

    {PrveMsgID.CORE_FILE_SETTING_ERROR,
      new String[] {"Error encountered while trying to obtain the core file setting on node \"{0}\"",
                    "*Cause: An error occurred while attempting to determine the core file setting.",
                    "*Action: Oracle recomments enabling core file creation."}},

    {PrveMsgID.ELEMENT_NAME_SSHD_SETTING,
      new String[] {"The SSH LoginGraceTime setting","*Cause:", "*Action:"}},

    {PrveMsgID.DESC_SSHD_SETTING,
      new String[] {"Checks the SSH LoginGraceTime setting, which controls how long the SSH server allows for a successful login.","*Cause:", "*Action:"}},

    {PrveMsgID.SSHD_SETTING_PASS,
      new String[] {"LoginGraceTime setting passed on node \"{0}\"","*Cause:","*Action:"}},

    {PrveMsgID.SSHD_SETTING_FAIL,
      new String[] {"The SSH LoginGraceTime setting on node \"{0}\" may result in users being disconnected before login is completed",
                    "*Cause: The LoginGraceTime timeout value is too low which is causing users to be disconnected before their login completes.",
                    "*Action: Oracle recomments setting the LoginGraceTime to a value of zero (unlimited)."}},

    {PrveMsgID.SSHD_SETTING_ERROR,
      new String[] {"Error encountered while trying to obtain the LoginGraceTime setting on node \"{0}\"",
                    "*Cause: An error occurred while attempting to obtain the LoginGraceTime setting.",
                    "*Action: Oracle recomments setting the LoginGraceTime to a value of zero (unlimited)."}},

    {PrveMsgID.ELEMENT_NAME_MAX_LOCKED_MEM,
      new String[] {"Maximum locked memory when Automatic Memory Management is enabled","*Cause:", "*Action:"}},

    {PrveMsgID.DESC_MAX_LOCKED_MEM,
      new String[] {"Check maximum locked memory when Automatic Memory Management is enabled","*Cause:", "*Action:"}},

    {PrveMsgID.MEMLOCK_OUTSIDE_LIMIT,
      new String[] {"Maximum locked memory when Automatic Memory Management is enabled  is less than the recommended value [Expected = \"{0}\", Retrieved=\"{1}\"]  on node \"{2}\"",
                    "*Cause: The value of maximum locked memory is less than the recommended value for Automatic Memory Management.",
                    "*Action: Increase the value of locked memory in /etc/security/limits.conf . Refer your operating system documentation for details."}},

    {PrveMsgID.MEMLOCK_CMD_ERR,
      new String[] {"Error encountered when checking maximum locked memory limit on node \"{0}\"",
                    "*Cause: An error was encountered when retrieving the value of maximum locked memory.",
                    "*Action: Modify the value of max locked memory. Refer your operating system documentation for details."}},

    {PrveMsgID.MEMLOCK_NO_ENTRY,
      new String[] {"No entry in configuration file when checking locked memory limit on node \"{0}\"",
                    "*Cause: No entry for maximum locked memory limit was found in /etc/security/limits.conf.",
                    "*Action: Specify or correct the value of locked memory by modifying /etc/security/limits.conf. Refer your operating system documentation for details."}},

    {PrveMsgID.ELEMENT_NAME_FAKE_INTEGRITY,
      new String[] {"Fake Integrity","*Cause:", "*Action:"}},

    {PrveMsgID.DESC_FAKE_INTEGRITY,
      new String[] {"Checks the integrity of fake element","*Cause:", "*Action:"}},

    {PrveMsgID.DUMMY, new String[] {"Dummy message", "Cause", "Action"}}
  };
}
