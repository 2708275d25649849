package oracle.install.commons.system.process;

/**
 * Base of the line processors: keeps the process whose output is read. begin() and end() do
 * nothing unless a subclass needs them.
 */
public abstract class AbstractLineProcessor implements LineProcessor
{
  private Process process;

  public void begin()
  {
  }

  public void end()
  {
  }

  public void setProcess(Process process)
  {
    this.process = process;
  }

  public Process getProcess()
  {
    return process;
  }
}
