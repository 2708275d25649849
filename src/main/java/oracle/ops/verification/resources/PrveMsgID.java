/*
 * Declares the string codes that key the PrveMsg bundles, so code that reports a message and each
 * locale's table refer to an entry through the same constant. Codes are compared as strings, so
 * "0001" and "1" would be different keys and the leading zeros are part of each code. The codes
 * run 0001 to 0022 and 0025 to 0044, then 0301, 0202 and 99999, and each of these 45 message
 * constants has a row in both PrveMsg and PrveMsg_de.
 */
package oracle.ops.verification.resources;

public interface PrveMsgID
{
  /**
   * Names the message facility; it is not one of the message codes and has no row in either table.
   */
  public static final String facility           = "Prve";

  public static final String PLUGGABLE_TASK_START = "0001";

  public static final String PLUGGABLE_TASK_PASSED = "0002";

  public static final String PLUGGABLE_TASK_FAILED = "0003";

  public static final String INVALID_OPERATOR =  "0004";

  public static final String INVALID_NUMERIC_STRING =  "0005";

  public static final String DIR_CREATION_FAILED = "0006";

  public static final String EXECUTABLE_NOT_FOUND = "0007";

  public static final String EXEC_NAME_NOT_FOUND = "0008";

  public static final String VARIABLE_NOT_RESOLVED = "0009";

  public static final String RESULT_TAG_UNAVAILABLE = "0010";

  public static final String EMPTY_COLLECTED_VALUE = "0011";

  public static final String VERIFICATION_EXEC_FAILED = "0012";

  public static final String ANALYZER_EXEC_FAILED = "0013";

  public static final String UNKNOWN_HOST = "0014";

  public static final String ERR_MESSAGE_BUNDLE = "0015";

  public static final String UNABLE_WRITE_FILE = "0016";

  public static final String COMPARISION_FAILURE = "0017";

  public static final String NULL_EXEC_ARG = "0018";

  public static final String ELEMENT_NAME_ENABLED_HUGE_PAGE = "0019";

  public static final String DESC_ENABLED_HUGE_PAGE = "0020";

  public static final String NO_HUGE_PAGE_ENABLED = "0021";

  public static final String ERROR_PHYSICAL_MEMORY = "0022";

  public static final String ELEMENT_NAME_HWCLOCK_SHUTDOWN_SYNC = "0025";

  public static final String DESC_HWCLOCK_SHUTDOWN_SYNC = "0026";

  public static final String HWCLOCK_SYNC_UNCLEAR = "0027";

  public static final String HWCLOCK_SHUTDOWNSCRIPT_MISSING = "0028";

  public static final String HWCLOCK_SHUTDOWNSCRIPT_OTHERERROR = "0029";

  public static final String ELEMENT_NAME_CORE_FILE_SETTING = "0030";

  public static final String DESC_CORE_FILE_SETTING = "0031";

  public static final String CORE_FILE_SETTING_PASS = "0032";

  public static final String CORE_FILE_SETTING_FAIL = "0033";

  public static final String CORE_FILE_SETTING_ERROR = "0034";

  public static final String ELEMENT_NAME_SSHD_SETTING = "0035";

  public static final String DESC_SSHD_SETTING = "0036";

  public static final String SSHD_SETTING_PASS = "0037";

  public static final String SSHD_SETTING_FAIL = "0038";

  public static final String SSHD_SETTING_ERROR = "0039";

  public static final String ELEMENT_NAME_MAX_LOCKED_MEM = "0040";

  public static final String DESC_MAX_LOCKED_MEM = "0041";

  public static final String MEMLOCK_OUTSIDE_LIMIT = "0042";

  public static final String MEMLOCK_CMD_ERR = "0043";

  public static final String MEMLOCK_NO_ENTRY = "0044";

  /**
   * A new constant must differ from every existing value, because two constants with equal strings
   * would resolve to the same bundle entry.
   */
  public static final String ELEMENT_NAME_FAKE_INTEGRITY = "0301";
  public static final String DESC_FAKE_INTEGRITY = "0202";

  /**
   * Its five digits keep this code apart from the four-digit codes above.
   */
  public static final String DUMMY = "99999";
}
