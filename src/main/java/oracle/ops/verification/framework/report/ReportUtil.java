package oracle.ops.verification.framework.report;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.HeavyWeightVerificationUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Base class for all Verification View objects. Contains boiler plate code for
 * handling verbose modes, handling printing specifics for the command line, and
 * for printing Verification View components of the report.
 */
public class ReportUtil
{
  /**
   * Every label below is resolved from this bundle once, when the class loads, so each keeps the
   * text current at that time.
   */
  private static MessageBundle s_msgBundle =
    VerificationUtil.getMessageBundle("Prvf");

  /**
   * These labels are public and non-final, so any caller can replace one for the whole process.
   */
  public static String ERROR   =
    s_msgBundle.getMessage("8504", false);
  public static String WARNING = s_msgBundle.getMessage("8503", false);
  public static String NOTE = s_msgBundle.getMessage("8511", false);

  public static String UNKNOWN = s_msgBundle.getMessage("8200", false);
  public static String PASSED = s_msgBundle.getMessage("8201", false);
  public static String PINNED =
    s_msgBundle.getMessage("8509", false);
  public static String NOT_PINNED =
    s_msgBundle.getMessage("8510", false);
  public static String FAILED =
    s_msgBundle.getMessage("8202", false);
  public static String FAILED_IGNORABLE =
    s_msgBundle.getMessage("8222", false);
  public static String IGNORED =
    s_msgBundle.getMessage("8216", false);
  public static String SUCCESSFUL = s_msgBundle.getMessage("8203", false);
  public static String PARTIALLY_SUCCESSFUL   =
    s_msgBundle.getMessage("8204", false);
  public static String MATCHED = s_msgBundle.getMessage("8217", false);
  public static String MISMATCHED = s_msgBundle.getMessage("8218", false);
  public static String INSTALLED = s_msgBundle.getMessage("8205", false);
  public static String MISSING = s_msgBundle.getMessage("8206", false);
  public static String ALIVE = s_msgBundle.getMessage("8207", false);
  public static String NOTALIVE = s_msgBundle.getMessage("8208", false);
  public static String ONLINE = s_msgBundle.getMessage("8221", false);
  public static String EXIST = s_msgBundle.getMessage("8209", false);
  public static String NOTEXIST = s_msgBundle.getMessage("8210", false);
  public static String YES = s_msgBundle.getMessage("8212", false);
  public static String NO = s_msgBundle.getMessage("8213", false);
  public static String ON = s_msgBundle.getMessage("8214", false);
  public static String OFF = s_msgBundle.getMessage("8215", false);
  public static String NOT_APPLICABLE =
    s_msgBundle.getMessage("8211", false);

  public static String STATUS = s_msgBundle.getMessage("8018", false);
  public static String REF_STATUS = s_msgBundle.getMessage("8021", false);
  public static String COMMENT = s_msgBundle.getMessage("8001", false);
  public static String AVAILABLE = s_msgBundle.getMessage("8012", false);
  public static String APPLIED = s_msgBundle.getMessage("8028", false);
  public static String CONFIGURED = s_msgBundle.getMessage("8023", false);
  public static String REQUIRED = s_msgBundle.getMessage("8019", false);

  public static String NODENAME = s_msgBundle.getMessage("8000", false);
  public static String CRS_OK = s_msgBundle.getMessage("8002", false);
  public static String RUNNING = s_msgBundle.getMessage("8003", false);
  public static String PROCESS = s_msgBundle.getMessage("8033", false);
  public static String DESTINATION_NODE =
    s_msgBundle.getMessage("8004", false);
  public static String REACHABLE = s_msgBundle.getMessage("8005", false);
  public static String SOURCE = s_msgBundle.getMessage("8006", false);
  public static String DESTINATION =
    s_msgBundle.getMessage("8007", false);
  public static String CONNECTED = s_msgBundle.getMessage("8008", false);

  public static String INTERFACE_NAME =
    s_msgBundle.getMessage("8009", false);
  public static String IPADDR  = s_msgBundle.getMessage("8010", false);
  public static String SUBNET  = s_msgBundle.getMessage("8011", false);

  public static String USER_EXISTS = s_msgBundle.getMessage("8013", false);
  public static String GROUP_ID  = s_msgBundle.getMessage("8017", false);
  public static String GROUP_AND_GID =
    s_msgBundle.getMessage("8022", false);
  public static String GROUP_EXISTS =
    s_msgBundle.getMessage("8014", false);
  public static String USER_IN_GROUP =
    s_msgBundle.getMessage("8015", false);
  public static String PRIMARY = s_msgBundle.getMessage("8016", false);

  public static String DAEMON = s_msgBundle.getMessage("8020", false);
  public static String OS_PATCH = s_msgBundle.getMessage("8024", false);
  public static String PACKAGE = s_msgBundle.getMessage("8025", false);
  public static String OSVER   = s_msgBundle.getMessage("8027", false);
  public static String KRNVER   = s_msgBundle.getMessage("8032", false);
  public static String VERSION = s_msgBundle.getMessage("8029", false);
  public static String FILESIZE = s_msgBundle.getMessage("8030", false);
  public static String RUNLEVEL = s_msgBundle.getMessage("8031", false);
  public static String SHELL_LIMIT_TYPE =
    s_msgBundle.getMessage("8048", false);
  public static String PATH    =
    s_msgBundle.getMessage("8040", false);
  public static String MNTPNT  = s_msgBundle.getMessage("8034", false);
  public static String COMPONENT = s_msgBundle.getMessage("8053", false);
  public static String FILE = s_msgBundle.getMessage("8041", false);

  public static String SCANNAME =
    s_msgBundle.getMessage("4658", false);

  // Report writeup formatting flags
  /**
   * Value specifying the formatting policy of not including KB value with
   * unitized string(GB, MB).
   */
  public final static int FORMAT_NO_KB = 1;
  /**
   * Value specifying the formatting policy of  including KB value with
   * unitized string(GB, MB).
   */
  public final static int FORMAT_ADD_KB = 2;


  private static long KILO_BYTE = 1024L;
  private static long MEGA_BYTE = KILO_BYTE * KILO_BYTE;
  private static long GIGA_BYTE = MEGA_BYTE * KILO_BYTE;

  private static String SPACES =
    "                                                                           ";

  private static String SEPARATOR =
    "---------------------------------------------------------------------------";

  private static int SPACE_1 = 1;
  private static int SPACE_2 = 2;
  private static int SPACE_4 = 4;
  private static int SPACE_8 = 8;

  private static int WOFCOL1 = 12;
  private static int WOFCOL2 = 24;
  private static int WOFCOL3 = 24;
  private static int WOFCOL4 = 10;

  private static int COLW_6  = 6;
  private static int COLW_8  = 8;
  private static int COLW_12 = 12;
  private static int COLW_15 = 15;
  private static int COLW_16 = 16;
  private static int COLW_17 = 17;
  private static int COLW_20 = 20;
  private static int COLW_24 = 24;
  private static int COLW_30 = 30;
  private static int COLW_36 = 36;
  private static int COLW_40 = 40;

  private static int COLW_1OF2_EQUAL = 32;
  private static int COLW_2OF2_EQUAL = 32;

  /**
   * Parameter manager instance.
   */
  private static ParamManager pm            = null;

  /**
   * Flag indicating whether is in the command-line mode.
   */
  private static boolean      isCLImode     = false;
  private static PrintWriter  s_printWriter = null;

  private static final int    CVU_GLOBAL_ALERTLOG_MESSAGE = 10051;

  /**
   * Runs once at class load, which fixes the parameter manager instance and the CLI flag. If
   * ParamManager is not yet initialized, the exception is only traced.
   */
  static
  {
    try
    {
      pm = ParamManager.getInstance();
    }
    catch (UninitializedParamManagerException ex)
    {
      Trace.out(ex);
    }

    // Check for the mode.
    isCLImode = (pm != null && pm.getMode() == ParamManager.OperationMode.MODE_CLI);
  }

  /**
   * Gets the 'verbose mode' flag. The verbose mode flag indicates whether the
   * output should be presented *in detail*.
   * @return Returns true when verbose mode is on or false otherwise.
   */
  public static boolean isVerbose()
  {
    // Read from the parameter manager on every call, so the verbose gate follows the current
    // arguments rather than a value cached at load.
    return pm.checkArgVerbose();
  }

  public static boolean isFormat()
  {
    return pm.checkArgFormat();
  }

  /**
   * Gets the mode (JFX/CLI) value.
   * @return Returns true if it is in CLI mode and false if it is in JFX mode.
   */
  public static boolean getMode()
  {
    return isCLImode;
  }

  /**
   * Sets the mode (JFX/CLI) value.
   * @param newMode is the new mode value.
   */
  public static void setMode(boolean newMode)
  {
    // Overrides the CLI flag set at class load. Every sure* method reads it on each call.
    isCLImode = newMode;
  }

  /**
   * Writes column headers if running in verbose mode.
   * @param hdr1 - column header
   */
  public static void writeColHeaders(String hdr1)
  {
    // write* methods print only in verbose mode. Their surewrite* counterparts print regardless of
    // verbosity, subject only to the CLI and format gate in sureprint.
    if (isVerbose())
    {
      surewriteColHeaders(hdr1);
    }
  }

  /**
   * Writes column headers with a single column
   * @param hdr1 - (String) column header
   */
  public static void surewriteColHeaders(String hdr1)
  {
    // Single-column layout: a 2-blank indent, a 36-wide column, then a dashed line of the same
    // width beneath it.
    String spacer = getPaddedStr("", SPACE_2);
    int    col1   = COLW_36;
    sureprint(spacer);
    sureprintln(getPaddedStr(hdr1, col1));
    sureprint(spacer);
    sureprintln(getHdrSep(col1));
  }

  /**
   * Writes a single column record row if running in verbose mode.
   * @param col1 - Get record column (1) data.
   */
  public static void writeRecord(String col1)
  {
    if (isVerbose())
    {
      surewriteRecord(col1);
    }
  }

  /**
   * Writes a single column record row
   * @param col1 - Get record column (1) data.
   */
  public static void surewriteRecord(String col1)
  {
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprintln(getPaddedStr(col1, COLW_36));
  }

  /**
   * Writes column headers under the expectation of two columns if running in
   * verbose mode.
   * @param hdr1 - (String) column header
   * @param hdr2 - (String) column header
   */
  public static void writeColHeaders(String hdr1, String hdr2)
  {
    if (isVerbose())
    {
      surewriteColHeaders(hdr1, hdr2);
    }
  }

  /**
   * Writes column headers under the expectation of two columns
   * @param hdr1 - (String) column header
   * @param hdr2 - (String) column header
   */
  public static void surewriteColHeaders(String hdr1, String hdr2)
  {
    // This header and surewriteRecord(String, String) must use the same widths, 36 and 24, or rows
    // stop lining up. Each line is 2 + 36 + 2 + 24 = 64 characters.
    String spacer = getPaddedStr("", SPACE_2);
    int    col1   = COLW_36;
    int    col2   = COLW_24;
    sureprint(spacer);
    sureprint(getPaddedStr(hdr1, col1) + spacer);
    sureprintln(getPaddedStr(hdr2, col2));
    sureprint(spacer);
    sureprint(getHdrSep(col1) + spacer);
    sureprintln(getHdrSep(col2));
  }

  /**
   * Writes a two column record row if running in verbose mode.
   * @param col1  - (String) Get record column (1) data.
   * @param col2  - (String) Get record column (2) data.
   */
  public static void writeRecord(String col1, String col2)
  {
    if (isVerbose())
    {
      surewriteRecord(col1, col2);
    }
  }

  /**
   * Writes a two column record row
   * @param col1  - (String) Get record column (1) data.
   * @param col2  - (String) Get record column (2) data.
   */
  public static void surewriteRecord(String col1, String col2)
  {
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprint(getPaddedStr(col1, COLW_36) + spacer);
    sureprintln(getPaddedStr(col2, COLW_24));
  }

  /**
   * Writes an equal column headers under the expectation of two columns.
   * Column widths will be equal and column separator wider than other methods
   * @param hdr1 - column header
   * @param hdr2 - column header
   */
  public static void writeEqualColHeaders(String hdr1, String hdr2)
  {
    if (isVerbose())
    {
      surewriteEqualColHeaders(hdr1, hdr2);
    }
  }

  /**
   * Writes an equal column headers under the expectation of two columns.
   * Column widths will be equal
   * @param hdr1 String - column (1) header
   * @param hdr2 String - column (2) header
   */
  public static void surewriteEqualColHeaders(String hdr1, String hdr2)
  {
    // A 2-blank indent, two 32-wide columns and an 8-blank gap give 2 + 32 + 8 + 32 = 74
    // characters.
    String spacer_2 = getPaddedStr("", SPACE_2);
    String spacer_8 = getPaddedStr("", SPACE_8);

    int    col1     = COLW_1OF2_EQUAL;
    int    col2     = COLW_2OF2_EQUAL;
    sureprint(spacer_2);
    sureprint(getPaddedStr(hdr1, col1) + spacer_8);
    sureprintln(getPaddedStr(hdr2, col2));
    sureprint(spacer_2);
    sureprint(getHdrSep(col1) + spacer_8);
    sureprintln(getHdrSep(col2));
  }

  /**
   * Writes an equal column record if running in verbose mode.
   * @param col1 - (String) Get record column (1) data.
   * @param col2 - (String) Get record column (2) data.
   */
  public static void writeEqualRecord(String col1, String col2)
  {
    if (isVerbose())
    {
      surewriteEqualRecord(col1, col2);
    }
  }

  /**
   * Writes an equal column record.
   * @param col1 String - Get record column (1) data.
   * @param col2 String - Get record column (2) data.
   */
  public static void surewriteEqualRecord(String col1, String col2)
  {
    String spacer_2 = getPaddedStr("", SPACE_2);
    String spacer_8 = getPaddedStr("", SPACE_8);
    sureprint(spacer_2);
    sureprint(getPaddedStr(col1, COLW_1OF2_EQUAL) + spacer_8);
    sureprintln(getPaddedStr(col2, COLW_2OF2_EQUAL));
  }

  /**
   * Writes column headers if running in verbose mode.
   * @param hdr1 - column header
   * @param hdr2 - column header
   * @param hdr3 - column header
   * @param hdr4 - column header
   */
  public static void writeColHeaders(String hdr1, String hdr2, String hdr3, String hdr4)
  {
    if (isVerbose())
    {
      surewriteColHeaders(hdr1, hdr2, hdr3, hdr4);
    }
  }

  /**
   * Writes column headers
   * @param hdr1 String - column header 1 string
   * @param hdr2 String - column header 2 string
   * @param hdr3 String - column header 3 string
   * @param hdr4 String - column header 4 string
   */
  public static void surewriteColHeaders(
    String hdr1,
    String hdr2,
    String hdr3,
    String hdr4)
  {
    // Widths WOFCOL1 to WOFCOL4 are shared with the four-column surewriteRecord. Each line is 2 +
    // 12 + 2 + 24 + 2 + 24 + 2 + 10 = 78 characters.
    String spacer_2 = getPaddedStr("", SPACE_2);
    sureprint(spacer_2);
    sureprint(getPaddedStr(hdr1, WOFCOL1) + spacer_2);
    sureprint(getPaddedStr(hdr2, WOFCOL2) + spacer_2);
    sureprint(getPaddedStr(hdr3, WOFCOL3) + spacer_2);
    sureprintln(getPaddedStr(hdr4, WOFCOL4));
    sureprint(spacer_2);
    sureprint(getHdrSep(WOFCOL1) + spacer_2);
    sureprint(getHdrSep(WOFCOL2) + spacer_2);
    sureprint(getHdrSep(WOFCOL3) + spacer_2);
    sureprintln(getHdrSep(WOFCOL4));
  }

  /**
   * Writes a 4 column record if running in verbose mode.
   * @param col1 - (String) Get record column (1) data.
   * @param col2 - (String) Get record column (2) data.
   * @param col3 - (String) Get record column (3) data.
   * @param col4 - (String) Get record column (4) data.
   */
  public static void writeRecord(
    String col1,
    String col2,
    String col3,
    String col4)
  {
    if (isVerbose())
    {
      surewriteRecord(col1, col2, col3, col4);
    }
  }

  /**
   * Writes a 4 column record.
   * @param col1 - String Get record column (1) data.
   * @param col2 - String Get record column (2) data.
   * @param col3 - String Get record column (3) data.
   * @param col4 - String Get record column (4) data.
   */
  public static void surewriteRecord(
    String col1,
    String col2,
    String col3,
    String col4)
  {
    String spacer_2 = getPaddedStr("", SPACE_2);
    sureprint(spacer_2);
    sureprint(getPaddedStr(col1, WOFCOL1) + spacer_2);
    sureprint(getPaddedStr(col2, WOFCOL2) + spacer_2);
    sureprint(getPaddedStr(col3, WOFCOL3) + spacer_2);
    sureprintln(getPaddedStr(col4, WOFCOL4));
  }

  /**
   * Writes column headers if running in verbose mode.
   * @param hdr1 - column header
   * @param hdr2 - column header
   * @param hdr3 - column header
   */
  public static void writeColHeaders(String hdr1, String hdr2, String hdr3)
  {
    if (isVerbose())
    {
      surewriteColHeaders(hdr1, hdr2, hdr3);
    }
  }

  /**
   * Writes column headers
   * @param hdr1 String - column header 1 string
   * @param hdr2 String - column header 2 string
   * @param hdr3 String - column header 3 string
   */
  public static void surewriteColHeaders(String hdr1, String hdr2, String hdr3)
  {
    // Reuses the first three four-column widths, so a three-column table lines up with the first
    // columns of a four-column one.
    String spacer_2 = getPaddedStr("", SPACE_2);
    sureprint(spacer_2);
    sureprint(getPaddedStr(hdr1, WOFCOL1) + spacer_2);
    sureprint(getPaddedStr(hdr2, WOFCOL2) + spacer_2);
    sureprintln(getPaddedStr(hdr3, WOFCOL3));
    sureprint(spacer_2);
    sureprint(getHdrSep(WOFCOL1) + spacer_2);
    sureprint(getHdrSep(WOFCOL2) + spacer_2);
    sureprintln(getHdrSep(WOFCOL3));
  }

  /**
   * Writes a 3 column record if running in verbose mode.
   * @param col1 String - Get record column (1) data.
   * @param col2 String - Get record column (2) data.
   * @param col3 String - Get record column (3) data.
   */
  public static void writeRecord(String col1, String col2, String col3)
  {
    if (isVerbose())
    {
      surewriteRecord(col1, col2, col3);
    }
  }

  /**
   * Writes a 3 column record.
   * @param col1 String - Get record column (1) data.
   * @param col2 String - Get record column (2) data.
   * @param col3 String - Get record column (3) data.
   */
  public static void surewriteRecord(String col1, String col2, String col3)
  {
    String spacer_2 = getPaddedStr("", SPACE_2);
    sureprint(spacer_2);
    sureprint(getPaddedStr(col1, WOFCOL1) + spacer_2);
    sureprint(getPaddedStr(col2, WOFCOL2) + spacer_2);
    sureprintln(getPaddedStr(col3, WOFCOL3));
  }

  /**
   * Writes 3 column headers, the first two of equal width, if running in
   * verbose mode.
   * @param hdr1 - column header
   * @param hdr2 - column header
   * @param hdr3 - column header
   */
  public static void writeColHeaders_2eq(String hdr1, String hdr2, String hdr3)
  {
    if (isVerbose())
    {
      surewriteColHeaders_2eq(hdr1, hdr2, hdr3);
    }
  }

  /**
   * Writes 3 column headers, the first two of equal width.
   * @param hdr1 - column header
   * @param hdr2 - column header
   * @param hdr3 - column header
   */
  public static void surewriteColHeaders_2eq(
    String hdr1,
    String hdr2,
    String hdr3)
  {
    // Two 30-wide columns and a 16-wide one give 2 + 30 + 2 + 30 + 2 + 16 = 82 characters. The
    // _2eq record method must keep the same widths.
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprint(getPaddedStr(hdr1, COLW_30) + spacer);
    sureprint(getPaddedStr(hdr2, COLW_30) + spacer);
    sureprintln(getPaddedStr(hdr3, COLW_16));
    sureprint(spacer);
    sureprint(getHdrSep(COLW_30) + spacer);
    sureprint(getHdrSep(COLW_30) + spacer);
    sureprintln(getHdrSep(COLW_16));
  }

  /**
   * Writes a 3 column record table expecting 2 equal width columns
   * @param col1 String - for column 1
   * @param col2 String - for column 2
   * @param col3 String - for column 3
   */
  public static void writeRecord_2eq(String col1, String col2, String col3)
  {
    if (isVerbose())
    {
      surewriteRecord_2eq(col1, col2, col3);
    }
  }

  /**
   * Writes a 3 column record table expecting 2 equal width columns
   * @param col1 String - for column 1
   * @param col2 String - for column 2
   * @param col3 String - for column 3
   */
  public static void surewriteRecord_2eq(String col1, String col2, String col3)
  {
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprint(getPaddedStr(col1, COLW_30) + spacer);
    sureprint(getPaddedStr(col2, COLW_30) + spacer);
    sureprintln(getPaddedStr(col3, COLW_16));
  }

  /**
   * Writes column headers if running in verbose mode.
   * @param hdr1 - column header
   * @param hdr2 - column header
   * @param hdr3 - column header
   * @param hdr4 - column header
   * @param hdr5 - column header
   */
  public static void writeColHeaders(
    String hdr1,
    String hdr2,
    String hdr3,
    String hdr4,
    String hdr5)
  {
    if (isVerbose())
    {
      surewriteColHeaders(hdr1, hdr2, hdr3, hdr4, hdr5);
    }
  }

  /**
   * Writes column headers
   * @param hdr1 String - column header 1 string
   * @param hdr2 String - column header 2 string
   * @param hdr3 String - column header 3 string
   * @param hdr4 String - column header 4 string
   * @param hdr5 String - column header 5 string
   */
  public static void surewriteColHeaders(
    String hdr1,
    String hdr2,
    String hdr3,
    String hdr4,
    String hdr5)
  {
    // Each line is 2 + 16 + (2 + 12) × 3 + 2 + 16 = 78 characters. The widths must match the
    // five-column surewriteRecord.
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprint(getPaddedStr(hdr1, COLW_16) + spacer);
    sureprint(getPaddedStr(hdr2, COLW_12) + spacer);
    sureprint(getPaddedStr(hdr3, COLW_12) + spacer);
    sureprint(getPaddedStr(hdr4, COLW_12) + spacer);
    sureprintln(getPaddedStr(hdr5, COLW_16));
    sureprint(spacer);
    sureprint(getHdrSep(COLW_16) + spacer);
    sureprint(getHdrSep(COLW_12) + spacer);
    sureprint(getHdrSep(COLW_12) + spacer);
    sureprint(getHdrSep(COLW_12) + spacer);
    sureprintln(getHdrSep(COLW_16));
  }

  /**
   * Writes a 5 column record table
   * @param col1 String - for column 1
   * @param col2 String - for column 2
   * @param col3 String - for column 3
   * @param col4 String - for column 4
   * @param col5 String - for column 5
   */
  public static void writeRecord(
    String col1,
    String col2,
    String col3,
    String col4,
    String col5)
  {
    if (isVerbose())
    {
      surewriteRecord(col1, col2, col3, col4, col5);
    }
  }

  /**
   * Writes a 5 column record table
   * @param col1 String - for column 1
   * @param col2 String - for column 2
   * @param col3 String - for column 3
   * @param col4 String - for column 4
   * @param col5 String - for column 5
   */
  public static void surewriteRecord(
    String col1,
    String col2,
    String col3,
    String col4,
    String col5)
  {
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprint(getPaddedStr(col1, COLW_16) + spacer);
    sureprint(getPaddedStr(col2, COLW_12) + spacer);
    sureprint(getPaddedStr(col3, COLW_12) + spacer);
    sureprint(getPaddedStr(col4, COLW_12) + spacer);
    sureprintln(getPaddedStr(col5, COLW_16));
  }

  /**
   * Writes column headers if running in verbose mode.
   * @param hdr1 - column header
   * @param hdr2 - column header
   * @param hdr3 - column header
   * @param hdr4 - column header
   * @param hdr5 - column header
   * @param hdr6 - column header
   */
  public static void writeColHeaders(
    String hdr1,
    String hdr2,
    String hdr3,
    String hdr4,
    String hdr5,
    String hdr6)
  {
    if (isVerbose())
    {
      surewriteColHeaders(hdr1, hdr2, hdr3, hdr4, hdr5, hdr6);
    }
  }

  /**
   * Writes column headers
   * @param hdr1 String - column header 1 string
   * @param hdr2 String - column header 2 string
   * @param hdr3 String - column header 3 string
   * @param hdr4 String - column header 4 string
   * @param hdr5 String - column header 5 string
   * @param hdr6 String - column header 6 string
   */
  public static void surewriteColHeaders(
    String hdr1,
    String hdr2,
    String hdr3,
    String hdr4,
    String hdr5,
    String hdr6)
  {
    // Each line is 2 + 16 + (2 + 12) × 5 = 88 characters. The widths must match the six-column
    // surewriteRecord.
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprint(getPaddedStr(hdr1, COLW_16) + spacer);
    sureprint(getPaddedStr(hdr2, COLW_12) + spacer);
    sureprint(getPaddedStr(hdr3, COLW_12) + spacer);
    sureprint(getPaddedStr(hdr4, COLW_12) + spacer);
    sureprint(getPaddedStr(hdr5, COLW_12) + spacer);
    sureprintln(getPaddedStr(hdr6, COLW_12));
    sureprint(spacer);
    sureprint(getHdrSep(COLW_16) + spacer);
    sureprint(getHdrSep(COLW_12) + spacer);
    sureprint(getHdrSep(COLW_12) + spacer);
    sureprint(getHdrSep(COLW_12) + spacer);
    sureprint(getHdrSep(COLW_12) + spacer);
    sureprintln(getHdrSep(COLW_12));
  }

  /**
   * Writes a 6 column record table
   * @param col1 String - for column 1
   * @param col2 String - for column 2
   * @param col3 String - for column 3
   * @param col4 String - for column 4
   * @param col5 String - for column 5
   * @param col6 String - for column 6
   */
  public static void writeRecord(
    String col1,
    String col2,
    String col3,
    String col4,
    String col5,
    String col6)
  {
    if (isVerbose())
    {
      surewriteRecord(col1, col2, col3, col4, col5, col6);
    }
  }

  /**
   * write a 6 column table record for the six strings.
   */
  public static void surewriteRecord(
    String col1,
    String col2,
    String col3,
    String col4,
    String col5,
    String col6)
  {
    String spacer = getPaddedStr("", SPACE_2);
    sureprint(spacer);
    sureprint(getPaddedStr(col1, COLW_16) + spacer);
    sureprint(getPaddedStr(col2, COLW_12) + spacer);
    sureprint(getPaddedStr(col3, COLW_12) + spacer);
    sureprint(getPaddedStr(col4, COLW_12) + spacer);
    sureprint(getPaddedStr(col5, COLW_12) + spacer);
    sureprintln(getPaddedStr(col6, COLW_12));
  }

  /**
   * Writes column headers if running in verbose mode.
   * @param hdr1 - column header
   * @param hdr2 - column header
   * @param hdr3 - column header
   * @param hdr4 - column header
   * @param hdr5 - column header
   * @param hdr6 - column header
   * @param hdr7 - column header
   */
  public static void writeColHeaders(
    String hdr1,
    String hdr2,
    String hdr3,
    String hdr4,
    String hdr5,
    String hdr6,
    String hdr7)
  {
    if (isVerbose())
    {
      surewriteColHeaders(hdr1, hdr2, hdr3, hdr4, hdr5, hdr6, hdr7);
    }
  }

  /**
   * Writes column headers
   * @param hdr1 String - column header 1 string
   * @param hdr2 String - column header 2 string
   * @param hdr3 String - column header 3 string
   * @param hdr4 String - column header 4 string
   * @param hdr5 String - column header 5 string
   * @param hdr6 String - column header 6 string
   * @param hdr7 String - column header 7 string
   */
  public static void surewriteColHeaders(
    String hdr1,
    String hdr2,
    String hdr3,
    String hdr4,
    String hdr5,
    String hdr6,
    String hdr7)
  {
    // This layout uses a one-blank spacer instead of two. Each line is 1 + 6 + (1 + 15) × 4 + 1 +
    // 17 + 1 + 6 = 96 characters.
    String spacer = getPaddedStr("", SPACE_1);
    sureprint(spacer);
    sureprint(getPaddedStr(hdr1, COLW_6) + spacer);
    sureprint(getPaddedStr(hdr2, COLW_15) + spacer);
    sureprint(getPaddedStr(hdr3, COLW_15) + spacer);
    sureprint(getPaddedStr(hdr4, COLW_15) + spacer);
    sureprint(getPaddedStr(hdr5, COLW_15) + spacer);
    sureprint(getPaddedStr(hdr6, COLW_17) + spacer);
    sureprintln(getPaddedStr(hdr7, COLW_6));
    sureprint(spacer);
    sureprint(getHdrSep(COLW_6) + spacer);
    sureprint(getHdrSep(COLW_15) + spacer);
    sureprint(getHdrSep(COLW_15) + spacer);
    sureprint(getHdrSep(COLW_15) + spacer);
    sureprint(getHdrSep(COLW_15) + spacer);
    sureprint(getHdrSep(COLW_17) + spacer);
    sureprintln(getHdrSep(COLW_6));
  }

  /**
   * Writes a 7 column record table
   * @param col1 String - for column 1
   * @param col2 String - for column 2
   * @param col3 String - for column 3
   * @param col4 String - for column 4
   * @param col5 String - for column 5
   * @param col6 String - for column 6
   * @param col7 String - for column 7
   */
  public static void writeRecord(
    String col1,
    String col2,
    String col3,
    String col4,
    String col5,
    String col6,
    String col7)
  {
    if (isVerbose())
    {
      surewriteRecord(col1, col2, col3, col4, col5, col6, col7);
    }
  }

  /**
   * write a 7 column table record for the seven strings.
   */
  public static void surewriteRecord(
    String col1,
    String col2,
    String col3,
    String col4,
    String col5,
    String col6,
    String col7)
  {
    // Widths must stay equal to those in the seven-column header for the columns to line up.
    String spacer = getPaddedStr("", SPACE_1);
    sureprint(spacer);
    sureprint(getPaddedStr(col1, COLW_6) + spacer);
    sureprint(getPaddedStr(col2, COLW_15) + spacer);
    sureprint(getPaddedStr(col3, COLW_15) + spacer);
    sureprint(getPaddedStr(col4, COLW_15) + spacer);
    sureprint(getPaddedStr(col5, COLW_15) + spacer);
    sureprint(getPaddedStr(col6, COLW_17) + spacer);
    sureprintln(getPaddedStr(col7, COLW_6));
  }

  /**
   * Fills a string with trailing blanks up to a given length.
   * @param str - the original string to be blank padded.
   * @param width - the width of the string after being padded
   * @return the given (str) padded with trailing blanks to be (width) chars
   */
  private static String getPaddedStr(String str, int width)
  {
    // A null string becomes a run of width blanks. A string at least width long is returned whole
    // and never truncated, so an overlong value pushes the rest of its row to the right. Width
    // must not exceed the length of SPACES, or substring throws StringIndexOutOfBoundsException.
    // Example: ("abc", 6) gives "abc" followed by three blanks.
    if (str == null)
      return new String(SPACES.substring(0, width));
    if (str.length() >= width)
      return str;
    return new String(str + SPACES.substring(0, width - str.length()));
  }

  /**
   * Return a substring of the table heading separator for a column of
   * width hwidth
   * @param hwidth int - the width of the column
   * @return a substring of '-' of length (hwidth)
   */
  private static String getHdrSep(int hwidth)
  {
    // hwidth must not exceed the length of SEPARATOR, or substring throws
    // StringIndexOutOfBoundsException. The widest column used in this class is 36.
    return SEPARATOR.substring(0, hwidth);
  }

  /** For backward compatibility, prints a string if in verbose mode.  */
  public static void print(String str)
  {
    if (isVerbose())
    {
      sureprint(str);
    }
  }

  /** For backward compatibility, prints a string  */
  public static void sureprint(String str)
  {
    // Output appears only in CLI mode and when the format argument is not set; in every other case
    // the text is dropped silently. All sure* methods share this gate, and all verbose-gated
    // methods pass through it.
    if (isCLImode && !isFormat())
    {
      quietprint(str);
    }
  }

  /** For backward compatibility, prints a string */
  public static void quietprint(String str)
  {
    // Writes with no line end, to the same destination that quietprintln uses.
    if (!VerificationUtil.isCVUResource())
    {
      System.out.print(str);
    }
    else
    {
      try
      {
        if (s_printWriter == null)
        {
          s_printWriter =
            new PrintWriter(
              new FileWriter(VerificationUtil.getLogFileName()),
              true);
        }
        s_printWriter.print(str);
      }
      catch (IOException e)
      {
        System.out.print(str);
      }
    }
  }

  /** For backward compatibility, prints a line with the given string.*/
  public static void println(String str)
  {
    if (isVerbose())
    {
      sureprintln(str);
    }
  }

  /** For backward compatibility, prints a line with the given string.*/
  public static void sureprintln(String str)
  {
    if (isCLImode && !isFormat())
    {
      quietprintln(str);
    }
  }

  /** For backward compatibility, prints a line with the given string.*/
  public static void quietprintln(String str)
  {
    // In resource mode lines go to the log file. quietblankln still writes to System.out, so
    // blank lines never reach the file.
    if (!VerificationUtil.isCVUResource())
    {
      System.out.println(str);
    }
    else
    {
      try
      {
        if (s_printWriter == null)
        {
          // Opened on the first line written in resource mode and kept for the rest of the run.
          // FileWriter(String) truncates an existing file at that first open. Autoflush (true)
          // pushes each println to the file at once.
          s_printWriter =
            new PrintWriter(
              new FileWriter(VerificationUtil.getLogFileName()),
              true);
        }
        s_printWriter.println(str);
      }
      catch (IOException e)
      {
        // If the log file cannot be opened or written, the line goes to standard output instead.
        // s_printWriter stays null after a failed open, so the next line tries to open the file
        // again.
        System.out.println(str);
      }
    }
  }

  /** For backward compatibility prints a new line.*/
  public static void blankln()
  {
    if (isVerbose())
    {
      sureblankln();
    }
  }

  /** For backward compatibility prints a new line.*/
  public static void sureblankln()
  {
    // Uses the same CLI and format gate as sureprint.
    if (isCLImode && !isFormat())
    {
      quietblankln();
    }
  }

  /** For backward compatibility prints a new line.*/
  public static void quietblankln()
  {
    // Always writes to System.out, even in resource mode where quietprintln uses the log file.
    System.out.println("");
  }

  /**  For backward compatibility prints multiple new lines.*/
  public static void blankln(int count)
  {
    // blankln repeats the verbose check for each line. A count of zero or less prints nothing.
    if (isVerbose())
    {
      for (int i = 0; i < count; i++)
      {
        blankln();
      }
    }
  }

  /**  For backward compatibility prints multiple new lines.*/
  public static void sureblankln(int count)
  {
    if (isCLImode && !isFormat())
    {
      quietblankln(count);
    }
  }

  /**  For backward compatibility prints multiple new lines.*/
  public static void quietblankln(int count)
  {
    // A count of zero or less prints nothing.
    for (int i = 0; i < count; i++)
    {
      quietblankln();
    }
  }


  /**
   * Forms a human friendly string out of a byte value e.g. "xxx.xx GB
   * (xxxxxxxx KB)".
   * @param value Byte value
   * @param format Formating option.  One of 'ADD_KB' or 'NO_KB'. If this
   *               parameter is not one of the two values then the default
   *               value 'NO_KB' will be used.
   * @return String representation of the byte value in human-friendly
   *         format e.g. "xxx.xx GB (xxxxxxxxx KB)".
   */
  public static String unitize(String value , int format)
  {
      // The value is read as a count of bytes.
      return unitizeSize(value, StorageUnit.BYTE, format);
  }

  /**
   * Forms a human friendly string out of a byte value e.g. "xxx.xx GB
   * (xxxxxxxx KB)".
   * @param value String representation of the byte value e.g. "xxxxxx"
   * @return String representation of the byte value in human-friendly format
   *         e.g. "xxx.xx GB (xxxxxxxxx KB)".
   */
  public static String unitizeByte(String value)
  {
    // The one-argument forms default to FORMAT_ADD_KB.
    return unitize(value, ReportUtil.FORMAT_ADD_KB );
  }

  /**
   * Forms a human friendly string out of a memory size value e.g. "xxx.xx GB
   * (xxxxxxxxx KB)".
   * @param value String representation of the byte value e.g. "xxxxxx"
   * @param sizeInUnits one of the constants defined in the StorageUnit class
   *        like StorageUnit.BYTE, StorageUnit.MBYTE etc.
   * @param format Formating option.  One of 'ADD_KB' or 'NO_KB'. If this
   *               parameter is not one of the two values then the default
   *               value 'NO_KB' will be used.
   * @return String representation of the byte value in human-friendly format
   *         e.g. "xxx.xx GB (xxxxxxxxx KB)".
   */
  public static String unitizeSize(String value,
                                   StorageUnit sizeInUnits,
                                   int format)
  {
    if (Trace.isLevelEnabled(1))
    {
      // The message is built only when trace level 1 is enabled, so the concatenation is skipped
      // otherwise.
      Trace.out("====Attempting to unitize '" + value + sizeInUnits + "'");
    }

    StorageSize val;

    try
    {
      // A non-numeric value is traced and returned unchanged, so callers still get printable text.
      // Double.parseDouble throws NullPointerException, not NumberFormatException, for null, and
      // this catch does not handle it. value must therefore not be null.
      val = new StorageSize(Double.parseDouble(value), sizeInUnits);
    }
    catch (NumberFormatException e)
    {
      Trace.out("Invalid value '"+value+"'. " +
                "Did not attempt to unitize");
      return value;
    }

    return unitizeSize(val, format);
  }

  /**
   * Forms a human friendly string out of a StorageSize object e.g. "xxx.xx GB
   * (xxxxxxxxx KB)".
   * @param val Special object StorageSize
   * @param format Formating option.  One of 'ADD_KB' or 'NO_KB'. If this
   *               parameter is not one of the two values then the default
   *               value 'NO_KB' will be used.
   * @return String representation of the StorageSize value in human-friendly
   *         format e.g. "xxx.xx GB (xxxxxxxxx KB)".
   */
  public static String unitizeSize(StorageSize val, int format)
  {
    // A null size returns null rather than text, so callers that print the result must allow for
    // null.
    if (val == null)
    {
      Trace.out("Null memory size value ''. " +
                "Did not attempt to unitize");
      return null;
    }

    double   dFinalval = 0.0;
    String   fmttxt    = null;
    String   kbText    = "";
    // Allows at most four fraction digits and drops the decimal point when the value is whole.
    // Under DecimalFormat's default half-even rounding, 2.0 formats as "2" and 1.23456 as
    // "1.2346".
    DecimalFormat numFormat    = new DecimalFormat("###.####");
    numFormat.setMaximumFractionDigits(4);
    numFormat.setDecimalSeparatorAlwaysShown(false);

    // kbText is filled only for FORMAT_ADD_KB. It is built from the raw double, so it is not
    // limited to four fraction digits, and a whole value prints with ".0".
    if (format == ReportUtil.FORMAT_ADD_KB)
    {
      double kbVal = val.sizeIn(StorageUnit.KBYTE);
      kbText  = "(" + kbVal + "KB)";
    }
    else if (format != ReportUtil.FORMAT_NO_KB)
    {
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("==== Invalid unitizing format. " +
                               "Proceeding with default");
      }

      // An unknown format is reset only after kbText was decided, so it behaves exactly like
      // FORMAT_NO_KB.
      format = ReportUtil.FORMAT_NO_KB;
    }

    // Units are tried from largest to smallest, and the first one where the size is at least 1
    // wins. So the text never shows a fraction below 1 except in the byte branch. Example: if TB
    // is below 1 and sizeIn(GBYTE) gives 1.23456, the text is "1.2346GB " followed by kbText.
    if ((dFinalval = val.sizeIn(StorageUnit.TBYTE)) >= 1)
    {
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("==== " + val + " in TB: " + dFinalval);
      }

      fmttxt = numFormat.format(dFinalval) + "TB " + kbText;
    }
    else if ((dFinalval = val.sizeIn(StorageUnit.GBYTE)) >= 1)
    {
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("==== " + val + " in GB: " + dFinalval);
      }

      fmttxt = numFormat.format(dFinalval) + "GB " + kbText;
    }
    else if ((dFinalval = val.sizeIn(StorageUnit.MBYTE)) >= 1)
    {
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("==== " + val + " in MB: " + dFinalval);
      }

      fmttxt = numFormat.format(dFinalval) + "MB " + kbText;
    }
    else if ((dFinalval = val.sizeIn(StorageUnit.KBYTE)) >= 1)
    {
      if (Trace.isLevelEnabled(1))
      {
        Trace.out("==== " + val + " in KB: " + dFinalval);
      }

      // This branch never appends kbText, so FORMAT_ADD_KB adds nothing for sizes below one
      // megabyte.
      fmttxt = numFormat.format(dFinalval) + "KB ";
    }
    else
    {
      // Below one kilobyte the value is concatenated directly, without numFormat, followed by "
      // bytes".
      fmttxt = val.sizeIn(StorageUnit.BYTE) + " bytes";
    }

    return fmttxt;
  }

  /**
   * Forms a human friendly string out of a byte value e.g. "xxx.xx GB
   * (xxxxxxxxx KB)".
   * @param value String representation of the byte value e.g. "xxxxxx"
   * @param sizeInUnits one of the constants defined in the StorageUnit class
   *        like StorageUnit.BYTE, StorageUnit.MBYTE etc.
   * @return String representation of the byte value in human-friendly format
   *         e.g. "xxx.xx GB (xxxxxxxxx KB)".
   */
  public static String unitizeSize(String value, StorageUnit sizeInUnits)
  {
    return unitizeSize(value, sizeInUnits, ReportUtil.FORMAT_ADD_KB);
  }

  /**
   * Forms a human friendly string out of a StorageSize object e.g. "xxx.xx GB
   * (xxxxxxxxx KB)".
   * @param size StorageSize object the memory size value.
   * @return String representation of the byte value in human-friendly format
   *         e.g. "xxx.xx GB (xxxxxxxxx KB)".
   */
  public static String unitizeSize(StorageSize size)
  {
    return unitizeSize(size, ReportUtil.FORMAT_ADD_KB);
  }

  /**
   * Prints the copyright notice.
   */
  public static void printCopyright()
  {
    sureprintln(s_msgBundle.getMessage("0004", false));
  }

  public static void printReportHeader()
  {
    // Component is checked before stage, so when both are set only the component header is
    // printed.
    if (pm.checkArgComp())
    {
      String compName = pm.getCompID();
      Trace.out("Component name in ReportUtil is:" + compName);
      String compMsgID = getCompMsgID(compName);
      Trace.out("Component ID in ReportUtil is:" + compMsgID);
      sureblankln();
      sureprintln(
        s_msgBundle.getMessage(
          "8110",
          false,
          new String[] {
            s_msgBundle.getMessage(compMsgID, false) }));
    }
    else if (pm.checkArgStage())
    {
      boolean isPre = pm.checkArgPre();

      // Pre and post stages differ only in the header message ID.
      String  stageHdrID = (isPre ? "8111" : "8112");

      String  stageName  = pm.getStageID();
      String  stageMsgID = getStageMsgID(stageName);

      sureblankln();
      sureprintln(
        s_msgBundle.getMessage(
          stageHdrID,
          false,
          new String[] { s_msgBundle.getMessage(stageMsgID, false) }));
    }
    else
    {
      Trace.out("ERROR: Stage or comp was not defined");
      sureprintln("ERROR: Stage or comp can not be handled.");
    }
  }

  public static String getCompMsgID(String compName)
  {
    String compMsgID = null;

    // compName must not be null, since equals is called on it. A name not listed here returns
    // null.
    if (compName.equals("nodecon"))
    {
      compMsgID = "8311";
    }
    else if (compName.equals("nodereach"))
    {
      compMsgID = "8309";
    }
    else if (compName.equals("space"))
    {
      compMsgID = "8314";
    }
    else if (compName.equals("ssa"))
    {
      compMsgID = "8313";
    }
    else if (compName.equals("sys"))
    {
      compMsgID = "8315";
    }
    else if (compName.equals("admprv"))
    {
      compMsgID = "8320";
    }
    else if (compName.equals("cfs"))
    {
      compMsgID = "8312";
    }
    else if (compName.equals("clumgr"))
    {
      compMsgID = "8317";
    }
    else if (compName.equals("clu"))
    {
      compMsgID = "8316";
    }
    else if (compName.equals("ocr"))
    {
      compMsgID = "8318";
    }
    else if (compName.equals("olr"))
    {
      compMsgID = "8323";
    }
    else if (compName.equals("ha"))
    {
      compMsgID = "8324";
    }
    else if (compName.equals("crs"))
    {
      compMsgID = "8319";
    }
    else if (compName.equals("peer"))
    {
      compMsgID = "8321";
    }
    else if (compName.equals("nodeapp"))
    {
      compMsgID = "8322";
    }
    else if (compName.equals("scan"))
    {
      compMsgID = "8335";
    }
    else if (compName.equals("software"))
    {
      compMsgID = "8328";
    }
    else if (compName.equals("asm"))
    {
      compMsgID = "8336";
    }
    else if (compName.equals("acfs"))
    {
      compMsgID = "8330";
    }
    else if (compName.equals("gns"))
    {
      compMsgID = "8333";
    }
    else if (compName.equals("gpnp"))
    {
      compMsgID = "8334";
    }
    else if (compName.equals("ohasd"))
    {
      compMsgID = "8337";
    }
    else if (compName.equals("clocksync"))
    {
      compMsgID = "8338";
    }
    else if (compName.equals("vdisk"))
    {
      compMsgID = "8339";
    }
    else if (compName.equals("health"))
    {
      compMsgID = "8340";
    }
    else if (compName.equals("dns"))
    {
      compMsgID = "8341";
    }
    else if (compName.equals("dhcp"))
    {
      compMsgID = "8342";
    }
    return compMsgID;
  }

  public static String getStageMsgID(String stageName)
  {
    String stageMsgID = null;

    if (Trace.isLevelEnabled(1))
    {
      Trace.out("getStageMsgID(): stageName = " + stageName);
      Trace.out("getStageMsgID(): VerificationConstants.COMP_CTSS_INTEGRITY = clocksync");
    }
    // stageName must not be null, since equals is called on it. A name not listed here returns
    // null.
    if (stageName.equals("hwos"))
    {
      stageMsgID = "8300";
    }
    else if (stageName.equals("cfs"))
    {
      stageMsgID = "8301";
    }
    else if (stageName.equals("crsinst"))
    {
      stageMsgID = "8302";
    }
    else if (stageName.equals("hacfg"))
    {
      stageMsgID = "8325";
    }
    else if (stageName.equals("dbinst"))
    {
      stageMsgID = "8303";
    }
    else if (stageName.equals("dbcfg"))
    {
      stageMsgID = "8305";
    }
    else if (stageName.equals("nodeadd"))
    {
      stageMsgID = "8306";
    }
    else if (stageName.equals("storadd"))
    {
      stageMsgID = "8307";
    }
    else if (stageName.equals("netmod"))
    {
      stageMsgID = "8308";
    }
    else if (stageName.equals("nodeadd"))
    {
      stageMsgID = "8306";
    }
    else if (stageName.equals("nodedel"))
    {
      stageMsgID = "8327";
    }
    else if (stageName.equals("acfscfg"))
    {
      stageMsgID = "8329";
    }
    return stageMsgID;
  }

  public static void printReportFooter(ResultSet resultSet)
  {
    String  statusMsgID = null;
    String  compMsgID   = null;
    String  stageMsgID  = null;
    boolean partFailure = false;

    if (pm.checkArgComp())
    {
      String compName = pm.getCompID();

      compMsgID = getCompMsgID(compName);

      // Mixed success and failure gives the partial message and a list of failure nodes. Success
      // alone gives the success message. Anything else falls to the failure messages, including a
      // result set that reports no success.
      if (resultSet.anyFailure() && resultSet.anySuccess())
      {
        statusMsgID = "8122";
        partFailure = true;
      }
      else if (resultSet.anySuccess())
      {
        statusMsgID = "8121";
      }
      else
      {
        if (Trace.isTraceEnabled())
        {
          Trace.out("compMsgID: " + compMsgID);
        }

        // The == test compares references. It matches because getCompMsgID returns string
        // literals, which the JVM interns, so the same literal written here is the same object. A
        // message ID built at run time would not match.
        if ((compMsgID == "8323") ||
            (compMsgID == "8324") ||
            (compMsgID == "8325"))
        {
          statusMsgID = "8130";
        }
        else
        {
          statusMsgID = "8123";
        }
      }

      sureblankln();
      sureprintln(
        s_msgBundle.getMessage(
          statusMsgID,
          false,
          new String[] { s_msgBundle.getMessage(compMsgID, false) }));

      // Failure nodes are listed through sureprintln, so they appear in verbose and non-verbose
      // mode alike.
      if (partFailure)
      {
        sureprintln(s_msgBundle.getMessage("8102", false));
        sureprintNodelist(resultSet.getFailureNodes());
      }
      // Per-node status is printed only when its argument is set, and always after the summary
      // lines.
      if(pm.checkArgDisplayStatus())
      {
        printDetailedStatus(resultSet);
      }
    }
    else if (pm.checkArgStage())
    {
      boolean isPre = pm.checkArgPre();

      String  stageName = pm.getStageID();

      stageMsgID = getStageMsgID(stageName);

      if (resultSet.anyFailure() && resultSet.anySuccess())
      {
        // Pre and post stages use different message IDs for each outcome.
        statusMsgID = (isPre ? "8125" : "8128");
        partFailure = true;
      }
      else if (resultSet.anySuccess())
      {
        statusMsgID =
          (isPre ? "8124" : "8127");
      }
      else if (isPre)
      {
        if (Trace.isTraceEnabled())
        {
          Trace.out("stageMsgID: " + stageMsgID);
        }

        // This is the same reference comparison as in the component branch. It relies on
        // getStageMsgID returning the interned literal.
        if (stageMsgID == "8325")
        {
          statusMsgID = "8132";
        }
        else
        {
          statusMsgID = "8126";
        }
      }
      else
      {
        if (Trace.isTraceEnabled())
        {
          Trace.out("stageMsgID: " + stageMsgID);
        }

        if (stageMsgID == "8325")
        {
          statusMsgID = "8131";
        }
        else
        {
          statusMsgID = "8129";
        }
      }

      sureblankln();
      sureprintln(
        s_msgBundle.getMessage(
          statusMsgID,
          false,
          new String[] { s_msgBundle.getMessage(stageMsgID, false) }));

      if (partFailure)
      {
        sureprintln(s_msgBundle.getMessage("8102", false));
        sureprintNodelist(resultSet.getFailureNodes());
      }
      if(pm.checkArgDisplayStatus())
      {
        printDetailedStatus(resultSet);
      }
    }
    else
    {
      Trace.out("ERROR: Stage or comp was not defined");
      sureprintln("ERROR: Stage or comp can not be handled.");
    }
  }

  /**
   * Prints the specified string prefixed by the error label.
   * @param subject Error subject to be printed
   */
  public static void printErrorHeader(String subject)
  {
    // Label and subject are joined by a single blank here, whereas printError puts LSEP between
    // label and message.
    sureprintln(VerificationConstants.LSEP + ERROR + " " + subject);
  }

  /**
   * Prints the specified string preceded by the error label.
   * @param msg Error message to be printed
   */
  public static void printError(String msg)
  {
    sureprintln(VerificationConstants.LSEP + ERROR + VerificationConstants.LSEP + msg);
  }

  /**
   * Prints the specified string preceded by the warning label.
   * @param msg Warning message to be printed
   */
  public static void printWarning(String msg)
  {
    sureprintln(VerificationConstants.LSEP + WARNING + VerificationConstants.LSEP + msg);
  }

  /**
   * Prints the specified string preceded by the warning label and the list
   * of nodes.
   * @param msg Warning message to be printed
   * @param nodeVect Nodes which had warnings.
   */
  public static void printWarning(String msg, Vector nodeVect)
  {
    sureprintln(
      VerificationConstants.LSEP + WARNING + VerificationUtil.strVect2List(nodeVect) +
      VerificationConstants.LSEP + msg);
  }

  /**
   * Prints the specified string preceded by the note label.
   * @param msg Note message to be printed
   */
  public static void printNote(String msg)
  {
    sureprintln(VerificationConstants.LSEP + NOTE + VerificationConstants.LSEP + msg);
  }

  /**
   * Prints the specified string. If it is not in verbose mode then the result
   * prefix is omitted.
   * @param msg Result message to be printed.
   */
  public static void printResult(String msg)
  {
    String prefix = "";

    // The localized result prefix is added only in verbose mode.
    if (isVerbose())
    {
      prefix = s_msgBundle.getMessage("8506", false);
    }

    sureprintln(prefix + msg);
  }

  /**
   * Prints the specified string. If it is not in verbose mode then the prefix
   * "Comment: " is omitted.
   * @param msg Comment message to be printed.
   */
  public static void printComment(String msg)
  {
    String prefix = "";

    if (isVerbose())
    {
      // This prefix is a fixed English literal, not taken from the message bundle.
      prefix = "Comment: ";
    }

    sureprintln(prefix + msg);
  }

  /**
   * Prints a comma-separated list of nodes to standard output. Note that this
   * method has no effect if the command is not in verbose mode.
   * @param nodelist nodes to be printed.
   */
  public static void printNodelist(String[] nodelist)
  {
    // Goes through println, so nothing is printed outside verbose mode.
    String text = VerificationUtil.strArr2List(nodelist);
    println("\t" + text);
  }

  /**
   * Prints a comma-separated list of nodes to standard output. Note that this
   * method has no effect if the command is not in verbose mode.
   * @param nodelistVec nodes to be printed.
   */
  public static void printNodelist(Vector nodelistVec)
  {
    // The vector must not be null and must hold only Strings. toArray throws ArrayStoreException
    // for any other element type.
    printNodelist((String[]) nodelistVec.toArray(new String[nodelistVec.size()]));
  }

  /**
   * Prints a comma-separated list of nodes to standard output.
   * @param nodelist nodes to be printed.
   */
  public static void sureprintNodelist(String[] nodelist)
  {
    // Printed whenever the CLI and format gate allows, regardless of verbosity.
    String text = VerificationUtil.strArr2List(nodelist);
    sureprintln("\t" + text);
  }

  /**
   * Prints a comma-separated list of nodes to standard output.
   * @param nodelistVec nodes to be printed.
   */
  public static void sureprintNodelist(Vector nodelistVec)
  {
    sureprintNodelist((String[]) nodelistVec.toArray(new String[nodelistVec.size()]));
  }

  /**
   * Prints a comma-separated list of nodes with error status to standard
   * output. This method has no effect if the command is in verbose mode.
   * @param nodelist nodes to be printed.
   */
  public static void printErrorNodes(String[] nodelist)
  {
    // A null or empty list is traced and skipped. Otherwise the list is printed only outside
    // verbose mode.
    if ((nodelist == null) || (nodelist.length <= 0))
    {
      Trace.out("==== Nodelist is empty or null. Cannot print");
      return;
    }

    // Ignore the message if it is in verbose mode
    if (!isVerbose())
    {
      sureprintln(s_msgBundle.getMessage("8505", false));

      String text = VerificationUtil.strArr2List(nodelist);
      sureprintln("\t" + text);
    }
  }

  /**
   * Prints a comma-separated list of nodes with error status to standard
   * output. This method has no effect if the command is in verbose mode.
   * @param nodelistVec nodes to be printed.
   */
  public static void printErrorNodes(Vector nodelistVec)
  {
    printErrorNodes((String[]) nodelistVec.toArray(new String[nodelistVec.size()]));
  }

  /**
   * Prints a comma-separated list of nodes with error status to standard
   * output. This method has no effect if the command is in verbose mode.
   * @param resultSet ResultSet instance to be checked for failed nodes.
   */
  public static void printErrorNodes(ResultSet resultSet)
  {
    printErrorNodes(resultSet.getFailureNodes());
  }

  /**
   * Prints an error message followed by a comma separated list of nodes.
   * Nothing is printed when running in verbose mode.
   * @param msg Error message to be printed.
   * @param nodelist Nodes to be printed.
   */
  public static void printErrorWithNodes(String msg, String[] nodelist)
  {
    // In verbose mode the message is skipped here and printErrorNodes prints nothing either, so
    // the call produces no output.
    if (!isVerbose())
    {
      sureprintln(VerificationConstants.LSEP + ERROR + VerificationConstants.LSEP + msg);
    }

    printErrorNodes(nodelist);
  }

  /**
   * Prints an error message followed by a comma separated list of nodes.
   * Nothing is printed when running in verbose mode.
   * @param msg Error message to be printed.
   * @param nodelistVec Nodes to be printed.
   */
  public static void printErrorWithNodes(String msg, Vector nodelistVec)
  {
    printErrorWithNodes(
      msg,
      (String[]) nodelistVec.toArray(new String[nodelistVec.size()]));
  }

  /**
   * Prints the list of nodes not run. Note that this method has
   * no effect if the command is in verbose mode.
   * @param nodelist nodes to be printed.
   */
  public static void reportNotRunList(String[] nodelist)
  {
    // A null or empty list is traced and skipped. Otherwise the list is printed only outside
    // verbose mode.
    if ((nodelist == null) || (nodelist.length <= 0))
    {
      Trace.out("==== reportNotRunList: empty or null nodelist. Cannot print");
      return;
    }

    if (!isVerbose())
    {
      sureprintln(s_msgBundle.getMessage("8101", false));
      sureprintNodelist(nodelist);
    }
  }

  /**
   * Prints the list of nodes not run. Note that this method has
   * no effect if the command is in verbose mode.
   * @param vec nodes to be printed.
   */
  public static void reportNotRunList(Vector vec)
  {
    reportNotRunList((String[]) vec.toArray(new String[vec.size()]));
  }

  private static void printDetailedStatus(ResultSet rset)
  {
    // Keys are cast to String below, so the result table must be keyed by node name strings.
    Hashtable t = rset.getResultTable();
    
    Enumeration e = t.keys();
    while( e.hasMoreElements() )
    {
      String node = (String)e.nextElement();
      Result result = (Result)t.get( node );
      
      // Each node gets one machine-readable line of the form "NODE_STATUS::<node>:<status>".
      // Hashtable enumeration order is not defined, so node lines may come out in any order.
      // OVERALL_STATUS is always the last line.
      sureprintln("NODE_STATUS::"+node+":"+statusOfResult(result));
    }
    
    sureprintln("OVERALL_STATUS::"+statusOfResultSet(rset));
  }
  
  public static String statusOfResultSet(ResultSet rset)
  {
    // Maps the numeric status to a fixed token: 1 SUCC, 2 EFAIL, 3 VFAIL, 4 WARNING, and any other
    // value UNKNOWN. These codes must stay in step with the values getStatus returns and with
    // statusOfResult, which uses the same table.
    switch( rset.getStatus() )
    {
    case ResultSet.SUCCESSFUL:
      return "SUCC";
    case ResultSet.OPERATION_FAILED:
      return "EFAIL";
    case ResultSet.VERIFICATION_FAILED:
      return "VFAIL";
    case ResultSet.WARNING:
      return "WARNING";
    default:
      return "UNKNOWN";
    }
  }
  
  public static String statusOfResult( Result result )
  {
    // Uses the same code table as statusOfResultSet. Change both together so the node lines and
    // the overall line agree.
    switch( result.getStatus() )
    {
    case ResultSet.SUCCESSFUL:
      return "SUCC";
    case ResultSet.OPERATION_FAILED:
      return "EFAIL";
    case ResultSet.VERIFICATION_FAILED:
      return "VFAIL";
    case ResultSet.WARNING:
      return "WARNING";
    default:
      return "UNKNOWN";
    }
  }

  public static void printGlobalAlertLog(String[]args)
  {
    HeavyWeightVerificationUtil.printGlobalAlertLog(CVU_GLOBAL_ALERTLOG_MESSAGE , args);
  }

  @Override
  protected void finalize()
  {
    if (s_printWriter != null)
    {
      s_printWriter.close();
    }
  }
}
