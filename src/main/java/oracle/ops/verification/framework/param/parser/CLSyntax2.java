package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.constraints.XmlParserException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Validates a command line against the command syntax for one release and prints usage, version or
 * error text. The command list is static and is rebuilt by every call to validate(), so calls
 * sharing this class see the last parsed list.
 */
public class CLSyntax2 {
  private static MessageBundle s_msgBundle = VerificationUtil
      .getMessageBundle("Prvp");
  public static String STR_VERBOSE = "-verbose";

  public static String STR_HELP = "-help";

  public static String STR_LIST = "-list";

  public static String STR_VERSION = "-version";

  public static String STR_COMPONENT = "comp";

  public static String STR_STAGE = "stage";

  static final String FSEP = System.getProperty("file.separator");

  static final String LSEP = System.getProperty("line.separator");

  static final String TAB = "\t";

  private static final String USAGE_TEXT = LSEP
      + s_msgBundle.getMessage("3000",
          false) + LSEP;

  static final String DESCRIPTION_TEXT =
      s_msgBundle.getMessage("3001",
          false)
          + LSEP;

  private static final String OPT_COMMON = " [" + STR_VERBOSE + "]";

  static String CLUVFY_TEXT = "cluvfy ";

  static final String RUN_CLUVFY_TEXT = "runcluvfy";

  public static final String FROM_RUNCLUVFY = "_FROM_RUNCLUVFY";

  /**
   * Stays null until the first successful validate(); getUsageText() and matchCommand() fall back
   * to generic text or no match while it is null.
   */
  private static List<CLCommand> m_commands = null;

  // Tells the CL validation whether to exit with an exit code when there is
  // a validation error, or to return and let the caller handle the error.
  private static boolean m_exitOnError = true;

  /**
   * Run some quick tests for validation.
   * 
   * @param args
   */
  public static void main(String args[]) {
    String version = "";
    String cl = "";

    version = "11.2";
    cl = "stage -pre crsinst";
    System.out.println(version + ":" + cl + "=>");
    System.out.println(CLSyntax2.validate(version, cl.split("\\s+")) + "\n");

    version = "11.2";
    cl = "comp clumgr -n";
    System.out.println(version + ":" + cl + "=>");
    System.out.println(CLSyntax2.validate(version, cl.split("\\s+")) + "\n");
  }

  /**
   * Validate the given command string with the given release. Includes
   * version and help for the command line.
   * 
   * @param release
   *          The release, for example 11.2, 11.1, 10.2
   * @param commandTokens
   *          This is the array of arguments
   * @return A boolean that indicates if a valid command was given
   */
  public static boolean validate(String release, String[] commandTokens) {
    // Logs the tokens joined into one string, so the exact argument vector shows in the trace.
    Trace.out(5,
        "Method entry. release=%s, commandStr=%s",
        new Object[] { release,
            VerificationUtil.strArr2String(commandTokens) });

    // Copied into a list so contains() can look for -help, -list and -version anywhere on the
    // line.
    List<String> tokens = new ArrayList<String>();
    for (String token : commandTokens) {
      tokens.add(token);
    }

    // The syntax is reparsed on every call and filtered by the given release and the current OS,
    // so the command set can differ between calls.
    try {
      CLSyntaxXMLParser parser = new CLSyntaxXMLParser();
      m_commands = parser.getCommands(release);
    } catch (XmlParserException e) {
      System.out.println(LSEP + "ERROR:");
      String errorMsg = e.getMessage();
      System.out.println(errorMsg);
      System.out.println(getUsageText(commandTokens));

      // When exiting is disabled, a syntax-file error returns false just like an invalid command
      // line.
      if (!m_exitOnError) {
        return false;
      }

      System.exit(1);
    }

    boolean valid = false;

    // Default error for an invalid line; the loop below replaces it with the message a command
    // raised.
    InvalidCLException exception =
        new InvalidCLException(s_msgBundle.getMessage("1001",
            false));
    // Any -help, -list or -version token switches to help handling, even when it is not the first
    // token.
    if (tokens.contains(STR_HELP) || tokens.contains(STR_LIST)
        || tokens.contains(STR_VERSION)) {
      // Help, list or version requested; the command is matched by the
      // first token.
      CLCommand matchedCommand = matchCommand(tokens);
      // A bare -help or -version is handled before command matching, so it works without a command
      // name.
      if (tokens.size() == 1 && tokens.get(0).equals(STR_HELP)) {
        System.out.println(getUsageText(commandTokens));
        if (m_exitOnError)
          System.exit(0);
        valid = true;
      } else if (tokens.size() == 1 && tokens.get(0).equals(STR_VERSION)) {
        System.out.println(getVersionText());
        if (m_exitOnError)
          System.exit(0);
        valid = true;
      } else if (matchedCommand != null) {
        // -list is accepted only as "<command> -list", exactly two tokens; "stage -list -pre" is
        // rejected.
        if (tokens.contains(STR_LIST) && tokens.size() != 2) {
          // -list together with other args - error
          valid = false;
          exception =
              new InvalidCLException(s_msgBundle.getMessage(
                  "1001", false));
        } else {
          // stage help
          // comp help
          System.out.println(getUsageText(commandTokens));
          if (m_exitOnError)
            System.exit(0);
          valid = true;
        }
      } else {
        // no command matches the first token
        valid = false;
        exception =
            new InvalidCLException(s_msgBundle.getMessage(
                "1001", false));
      }
    } else {
      try {
        // The first command that accepts the tokens wins. A command that throws stops the search,
        // and its message is the one reported.
        for (CLCommand command : m_commands) {
          if (command.isValid(tokens)) {
            valid = true;
            break;
          }
        }
      } catch (InvalidCLException e) {
        exception = e;
      }
    }

    // With exiting disabled, errors are printed and false is returned, so the caller must check
    // the result.
    if (!valid) {
      System.out.println(LSEP + "ERROR:");
      System.out.println(exception.getMessage());
      System.out.println(getUsageText(commandTokens));
      if (m_exitOnError)
        System.exit(1);
    }

    return valid;
  }

  /**
   * Get the version information for the command line to get the version info
   * cluvfy -version
   */
  public static String getVersionText() {
    StringBuffer sb = new StringBuffer();
    sb.append("11.2.0.2.0");
    sb.append(" Build ");
    // The underscores are stripped so the build label prints as one run of digits.
    sb.append("11_18_10".replaceAll("_", ""));
    return sb.toString();
  }

  /**
   * Get a usage message that shows how to use a command.
   * 
   * @param commandTokens
   *          The tokens of the command.
   * 
   * @return A String for the usage message.
   */
  public static String getUsageText(String[] commandTokens) {
    StringBuffer sb = new StringBuffer(USAGE_TEXT);
    if (commandTokens == null || commandTokens.length == 0 || m_commands == null) {

      sb.append(getUsageText_generic());
      return sb.toString();
    }

    CLCommand matchedCommand = matchCommand(Arrays.asList(commandTokens));

    if (matchedCommand != null) {
      sb.append(matchedCommand.getUsageText(commandTokens));
    } else {
      sb.append(getUsageText_generic());
      return sb.toString();
    }

    return sb.toString();
  }

  /**
   * Find a CL command matching the first string command token.
   * 
   * @return A CLCommand that matched the first token.
   */
  private static CLCommand matchCommand(List<String> commandTokens) {

    if (m_commands == null || commandTokens == null || commandTokens.size() == 0)
      return null;

    CLCommand matchCommand = null;

    for (CLCommand command : m_commands) {

      if (command.getName().equals(commandTokens.get(0))) {
        matchCommand = command;

        break;
      }
    }
    return matchCommand;
  }

  /**
   * 
   * @return the usage message.
   */
  static String getUsageText_generic() {
    StringBuffer sb = new StringBuffer();
    sb.append(CLUVFY_TEXT + "[-help|-version]" + LSEP);

    sb.append(getUsageText_stage_help());
    sb.append(getUsageText_stage_usage());

    sb.append(getUsageText_comp_help());
    sb.append(getUsageText_comp_usage());
    sb.append(LSEP);
    return sb.toString();
  }

  /**
   * 
   * @return usage of comp
   */
  static String getUsageText_comp_help() {
    StringBuffer sb = new StringBuffer();

    sb.append(CLUVFY_TEXT + "comp  {-list|-help}" + LSEP);

    return sb.toString();
  }

  /**
   * 
   * @return usage of comp
   */
  static String getUsageText_comp_usage() {
    StringBuffer sb = new StringBuffer();

    sb.append(CLUVFY_TEXT + "comp  <component-name> ");
    sb.append("<component-specific options> " + OPT_COMMON + LSEP);
    return sb.toString();
  }

  static String getUsageText_stage_help() {
    StringBuffer sb = new StringBuffer();
    sb.append(CLUVFY_TEXT + "stage {-list|-help}" + LSEP);
    return sb.toString();
  }

  static String getUsageText_stage_usage() {
    StringBuffer sb = new StringBuffer();

    sb.append(CLUVFY_TEXT + "stage {-pre|-post} <stage-name> ");
    sb.append("<stage-specific options> " + OPT_COMMON + LSEP);

    return sb.toString();
  }

  /**
   * The string of runcluvfy.sh depends on UNIX or NT. We use this to modify
   * error message to tell user to run runcluvfy[.bat|.sh]
   * 
   */
  public static void setRunCluvfyTxt() {
    Trace.out("Method Entry.");
    NativeSystem nativeSys = new SystemFactory().CreateSystem();
    if (nativeSys.isUnixSystem()) {
      CLUVFY_TEXT = RUN_CLUVFY_TEXT + ".sh" + " ";
    } else {
      CLUVFY_TEXT =
          nativeSys.getScriptFileName(CLSyntax2.RUN_CLUVFY_TEXT) + " ";
    }
  }

  public static boolean isExitOnError() {
    return m_exitOnError;
  }

  /**
   * Applies to every later validate() call in this JVM, not just the caller's.
   */
  public static void setExitOnError(boolean m_exitOnError) {
    CLSyntax2.m_exitOnError = m_exitOnError;
  }

}
