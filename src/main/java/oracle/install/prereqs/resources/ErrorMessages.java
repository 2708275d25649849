/*
 * String constants used by the prereq checks: I_RB holds a fully qualified resource name, and the
 * rest are error codes. The codes are strings, not ints, so they must be compared with equals.
 * Most codes run from "10000" upward; "0" and "11000" sit outside that run. The code-setting calls
 * in the util classes pass these values as literals ("10000", "10009", "10019") instead of
 * referencing the constants, so changing a value here does not change what those classes report.
 */
package oracle.install.prereqs.resources;

public class ErrorMessages {
	/**
	 * Resource name, kept apart from the numeric codes.
	 */
	public static final String I_RB = "oracle.install.prereqs.resources.PrereqRes";

	/**
	 * The only code below the 10000 range.
	 */
	public static final String I_NO_ERROR = "0";
	/**
	 * Also the fallback code that InstallException starts with and returns to when it is given a
	 * null or blank code.
	 */
	public static final String I_THROWABLE_ERROR = "10000";
	public static final String I_NATIVE_EXCEP = "10001";
	public static final String I_CLUSTER_EXCEP = "10002";
	public static final String I_FNR_EXCEP = "10003";
	public static final String I_FNF_EXCEP = "10004";
	public static final String I_IO_EXCEP = "10005";
	public static final String I_SECURITY_EXCEP = "10006";
	public static final String I_EXCEP_CLOSING_BR = "10007";
	public static final String I_INTERRUPT_EXCEP = "10008";
	/**
	 * The code the cluster wrappers attach when a library call throws its own cluster exception.
	 */
	public static final String I_ERROR_FROM_SRVM_API = "10009";
	public static final String I_ENV_ORACLE_HOME_IS_ALREADY_SET = "10010";
	public static final String I_ENV_ORACLE_SID_IS_ALREADY_SET = "10011";
	public static final String I_ENV_ORA_CRS_HOME_IS_ALREADY_SET = "10012";
	public static final String I_UNKNOWN_HOST_EXCEP = "10013";
	public static final String I_PLATFORM_NOT_SUPPORTED_EXCEP = "10014";
	public static final String I_SOCKET_EXCEP = "10015";
	public static final String I_NF_EXCEP = "10016";
	public static final String I_ORAHOME_IS_NULL = "10017";
	public static final String I_CRSHOME_IS_NULL = "10018";
	/**
	 * The code queryCSSStackOnAllNodes puts on the exception it builds when the node list is null
	 * or empty.
	 */
	public static final String I_INVALID_CLUSTER = "10019";
	public static final String I_DIR_NO_WRITE = "10020";
	public static final String I_NODES_WHERE_CSS_STACK_IS_UP = "10021";
	public static final String I_ORATAB_NOT_EXISTS = "10022";
	public static final String I_INVALID_ORATAB_FILE = "10023";
	public static final String I_NONEXISTENT_ASM_OH_LOC_LINUX = "10024";
	public static final String I_NONEXISTENT_ASM_OH_LOC_WIN32 = "10025";
	public static final String I_NONEXISTENT_RDBMSCOMP_AT_ASMOH = "10026";
	public static final String I_INVALID_ASMHOME_INVENTORY = "10027";
	public static final String I_MULTIPLE_ASM_SERVICE_WIN32 = "10028";
	public static final String I_OCR_CONFIG_LOC_NOT_FOUND_IN_OCRLOC = "10029";
	public static final String I_OCR_CONFIG_LOC_NOT_FOUND = "10030";
	public static final String I_OCR_LOC_NOT_FOUND = "10031";
	public static final String I_CSS_NOT_RUNNING = "10032";
	public static final String I_SHELL_LIMIT_PROC_HARD = "10033";
	public static final String I_SHELL_LIMIT_PROC_SOFT = "10034";
	public static final String I_SHELL_LIMIT_FILE_HARD = "10035";
	public static final String I_SHELL_LIMIT_FILE_SOFT = "10036";
	public static final String I_SHELL_LIMIT_PROC = "10037";
	public static final String I_SHELL_LIMIT_FILE = "10038";
	public static final String I_SHELL_LIMIT_MESG = "10039";
	public static final String I_SHELL_LIMIT_PASSED = "10040";
	public static final String I_SHELL_LIMIT_FAILED = "10041";
	public static final String I_SHELL_LIMIT_SHELL_DETECTION_ERR_MESG = "10042";

	public static final String I_INVALID_92RAC_INVENTORY = "10043";
	public static final String I_ORACM_PROCESS_NOT_RUNNING = "10044";

	public static final String I_DISKSPACE_MESG = "10045";

	/**
	 * Breaks the consecutive 100xx numbering; because codes are strings, no range check would
	 * place it after "10045".
	 */
	public static final String I_NONEXISTENT_ASM_OH_LOC_HP_UX = "11000";

}
