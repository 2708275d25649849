package oracle.ops.verification.framework.command;

import java.io.IOException;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A command of the verification tool on one node. Its first argument names what to do:
 * "-rungencmd <shell command>" runs a shell command on the node; "-getudevinfo <devices>" and
 * "-getusmdevinfo <devices>" give the udev rules of the node that set owners, groups or
 * permissions (of the ACFS devices for the latter), each between <USMDEV> and </USMDEV>, from the
 * rules files in <root>/etc/udev/rules.d, <root> being "/" or the folder the system property
 * "cvu.config.root" names; any other verb is served by the
 * tool itself, in this process when the node is this machine, and elsewhere through the shell
 * form the verb has (run through ssh). A verb with no shell form fails on other nodes.
 *
 * The outcome is a Result: status 1 (successful) when the command ran and succeeded, else 2
 * (operation failed) with the error it gave.
 */
public class VerificationCommand extends Command
{
  public static final String RUN_GENERIC = "-rungencmd";

  public static final String GET_UDEV_INFO = "-getudevinfo";

  public static final String GET_USMDEV_INFO = "-getusmdevinfo";

  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private final String m_verb;

  private final boolean m_hasShellForm;

  private final Result m_result;

  /**
   * Empty until execute sets it.
   */
  private String m_output = "";

  private String m_error = "";

  public VerificationCommand(String node, String[] args, String[] env)
  {
    this(node, args, env, shellForm(args));
  }

  /** The shell command of a verb that has one, else null. */
  private static String shellForm(String[] args)
  {
    // args[0] is the verb and args[1] the shell command; args must hold at least the verb.
    if (RUN_GENERIC.equals(args[0]))
    {
      return args[1];
    }
    if (!GET_UDEV_INFO.equals(args[0]) && !GET_USMDEV_INFO.equals(args[0]))
    {
      return null;
    }
    // With cvu.config.root=/tmp/t, this is /tmp/t/etc/udev/rules.d.
    String rules = new java.io.File(System.getProperty("cvu.config.root", "/"),
                                    "etc/udev/rules.d").getPath();
    return "cat " + shellQuote(rules) + "/*.rules 2>/dev/null | grep -v '^[[:space:]]*#'"
      + " | grep -E 'OWNER|GROUP|MODE'"
      + (GET_USMDEV_INFO.equals(args[0]) ? " | grep -E 'KERNEL==\"?(asm|ofsctl)'" : "")
      + " | sed 's|.*|<USMDEV>&</USMDEV>|'";
  }

  /** A command whose verb runs as the given shell command (null: none) through the node's shell. */
  protected VerificationCommand(String node, String[] args, String[] env, String shellForm)
  {
    // A null shell form still builds the command, but execute never runs it, because it checks
    // m_hasShellForm first.
    super(node, new String[] { "/bin/sh", "-c", shellForm }, env);
    m_verb = args[0];
    m_hasShellForm = (shellForm != null);
    m_result = new Result(node);
  }

  /**
   * Does the verb's work in this process and gives its output, for a command on this machine;
   * null when the verb runs through its shell form here too. Fails with an IOException.
   */
  protected String executeLocally() throws IOException
  {
    return null;
  }

  public boolean execute()
  {
    boolean ok;
    String local = null;
    try
    {
      // Only this machine tries the in-process work. A null from it falls through to the shell
      // form.
      local = isLocalNode(getNode()) ? executeLocally() : null;
      if (local != null)
      {
        m_output = local;
        ok = true;
      }
      else if (m_hasShellForm)
      {
        ok = super.execute();
        m_output = super.getOutput();
        m_error = super.getError();
      }
      else
      {
        ok = false;
        // A verb with no shell form, on another node, fails with message 6030 naming the verb and
        // the node.
        m_error = s_msgBundle.getMessage("6030", true, new String[] { m_verb, getNode() });
      }
    }
    catch (IOException e)
    {
      // An IOException of the local work fails the command, with its message as the error.
      ok = false;
      m_error = e.getMessage();
    }
    Trace.out("Command " + m_verb + " on " + getNode() + (ok ? " succeeded" : " failed: " + m_error));
    m_result.setStatus(ok ? 1 : 2);
    if (!ok)
    {
      // Only failures add an error description, and that error may be empty.
      m_result.addErrorDescription(new ErrorDescription(m_error));
    }
    return ok;
  }

  public Result getResult()
  {
    return m_result;
  }

  /**
   * The result info of a shell command, as VerificationUtil.fetchVerificationValue and
   * fetchExecResult read it: its output, and whether it succeeded.
   */
  public static String envelope(String output, boolean succeeded)
  {
    // Output "x" that failed gives <CV_VAL>x</CV_VAL><CV_ERES>1</CV_ERES>; the output goes in as
    // it is.
    return "<CV_VAL>" + output + "</CV_VAL><CV_ERES>" + (succeeded ? 0 : 1) + "</CV_ERES>";
  }

  public String getOutput()
  {
    return m_output;
  }

  public String getError()
  {
    return m_error;
  }

  /** The outcome of the command as an exit code: 0 when it succeeded, 1 when not. */
  public int getVfyCode()
  {
    return (m_result.getStatus() == ResultSet.SUCCESSFUL) ? 0 : 1;
  }

  /** The text as one word of a shell command line. */
  public static String shellQuote(String text)
  {
    // Each ' becomes '\'', so it's becomes 'it'\''s'.
    return "'" + text.replace("'", "'\\''") + "'";
  }
}
