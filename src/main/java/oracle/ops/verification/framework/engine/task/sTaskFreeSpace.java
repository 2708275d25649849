package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.command.VerificationCommand;

/**
 * The platform part of the free space checks: the command that gives the free space of a
 * location (of its nearest existing directory when it is not there yet) with "df -Pm", and the
 * fields of its output: 4 is the space available in megabytes, 6 the mount point.
 */
public class sTaskFreeSpace
{
  public sTaskFreeSpace()
  {
  }

  /** The container whose locations are checked; the commands don't depend on it. */
  public sTaskFreeSpace(TaskContainerFreeSpace container)
  {
  }

  public String getCommand(String location)
  {
    return "d=" + VerificationCommand.shellQuote(location)
      + "; while [ ! -e \"$d\" ]; do d=$(dirname \"$d\"); done; df -Pm \"$d\"";
  }

  /** A field (from 1) of the last line of the command's output, or null. */
  public String getData(String output, int field)
  {
    String[] lines = output.trim().split("\n");
    String[] fields = lines[lines.length - 1].trim().split("\\s+");
    return (field <= fields.length) ? fields[field - 1] : null;
  }
}
