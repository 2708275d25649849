package oracle.ops.verification.framework.command;

import java.io.IOException;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A command of the verification tool on one node. Its first argument names what to do:
 * "-rungencmd <shell command>" runs a shell command on the node; any other verb is served by the
 * tool itself, in this process when the node is this machine, and elsewhere through the shell
 * form the verb has (run through ssh). A verb with no shell form fails on other nodes.
 *
 * The outcome is a Result: status 1 (successful) when the command ran and succeeded, else 2
 * (operation failed) with the error it gave.
 */
public class VerificationCommand extends Command
{
  public static final String RUN_GENERIC = "-rungencmd";

  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private final String m_verb;

  private final boolean m_hasShellForm;

  private final Result m_result;

  private String m_output = "";

  private String m_error = "";

  public VerificationCommand(String node, String[] args, String[] env)
  {
    this(node, args, env, RUN_GENERIC.equals(args[0]) ? args[1] : null);
  }

  /** A command whose verb runs as the given shell command (null: none) through the node's shell. */
  protected VerificationCommand(String node, String[] args, String[] env, String shellForm)
  {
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
        m_error = s_msgBundle.getMessage("6030", true, new String[] { m_verb, getNode() });
      }
    }
    catch (IOException e)
    {
      ok = false;
      m_error = e.getMessage();
    }
    Trace.out("Command " + m_verb + " on " + getNode() + (ok ? " succeeded" : " failed: " + m_error));
    m_result.setStatus(ok ? 1 : 2);
    if (!ok)
    {
      m_result.addErrorDescription(new ErrorDescription(m_error));
    }
    return ok;
  }

  public Result getResult()
  {
    return m_result;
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
    return (m_result.getStatus() == 1) ? 0 : 1;
  }

  /** The text as one word of a shell command line. */
  public static String shellQuote(String text)
  {
    return "'" + text.replace("'", "'\\''") + "'";
  }
}
