/*
 * Holds the tag pairs and keyword strings used to mark up pluggable output. Each START and END
 * pair brackets one field: a result, expected and collected values, execution or global errors, a
 * message with its facility, ID and data, or trace text. The status words, the bare DATA and
 * GLOBAL names and the lowercase keys sit apart from the tags.
 */
package oracle.cluster.verification.pluggable;

public interface PluggableConstants
{
    /**
     * In every pair the END string is the START string with a slash inserted after the opening
     * angle bracket.
     */
    public static final String PLUG_RESULT_START = "<RESULT>";
    public static final String PLUG_RESULT_END = "</RESULT>";

    public static final String PLUG_EXPECTED_START = "<EXPECTED>";
    public static final String PLUG_EXPECTED_END = "</EXPECTED>";

    public static final String PLUG_COLLECTED_START = "<COLLECTED>";
    public static final String PLUG_COLLECTED_END = "</COLLECTED>";

    public static final String PLUG_EXEC_ERROR_START = "<EXEC_ERROR>";
    public static final String PLUG_EXEC_ERROR_END = "</EXEC_ERROR>";

    public static final String PLUG_GLOBAL_ERROR_START = "<GLOBAL_ERROR>";
    public static final String PLUG_GLOBAL_ERROR_END = "</GLOBAL_ERROR>";

    public static final String PLUG_GLOBAL_START = "<GLOBAL>";
    public static final String PLUG_GLOBAL_END = "</GLOBAL>";

    public static final String PLUG_NLS_MSG_START = "<NLS_MSG>";
    public static final String PLUG_NLS_MSG_END = "</NLS_MSG>";

    public static final String PLUG_FACILITY_START = "<FACILITY>";
    public static final String PLUG_FACILITY_END = "</FACILITY>";

    public static final String PLUG_ID_START = "<ID>";
    public static final String PLUG_ID_END = "</ID>";

    public static final String PLUG_MSG_DATA_START = "<MSG_DATA>";
    public static final String PLUG_MSG_DATA_END = "</MSG_DATA>";

    public static final String PLUG_DATA_START = "<DATA>";
    public static final String PLUG_DATA_END = "</DATA>";

    public static final String PLUG_TRACE_START = "<TRACE>";
    public static final String PLUG_TRACE_END = "</TRACE>";

    /**
     * Four status keywords, written without angle brackets.
     */
    public static final String PLUG_SUCC = "SUCC";
    public static final String PLUG_VFAIL = "VFAIL";
    public static final String PLUG_EFAIL = "EFAIL";
    public static final String PLUG_WARN = "WARN";

    /**
     * These match the names inside the DATA and GLOBAL tags, without brackets.
     */
    public static final String DATA = "DATA";
    public static final String GLOBAL = "GLOBAL";

    /**
     * Begins with a dot, unlike the other constants.
     */
    public static final String FACILITY_STR = ".facility";

    public static final String TEMPDIR = "tempdir";
    public static final String FILELIST = "filelist";
}
