package oracle.ops.verification.framework.command;

/**
 * A shell command on a node whose result carries its output: the first result info is the
 * output with whether the command succeeded (see VerificationCommand.envelope), the second the
 * output as an array of one string.
 */
public class RunGenericCommand extends VerificationCommand
{
  public RunGenericCommand(String node, String command)
  {
    super(node, new String[] { RUN_GENERIC, command }, null);
  }

  public boolean execute()
  {
    // The output is recorded even on failure, with the outcome carried in the envelope.
    boolean ok = super.execute();
    getResult().addResultInfo(envelope(getOutput(), ok));
    // Second result info: the same output, unwrapped.
    getResult().addResultInfo(new String[] { getOutput() });
    return ok;
  }
}
