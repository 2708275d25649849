/*
 * Lifecycle for a stream reader: setProcess, then begin, then the data calls, then
 * setProcess(null) and end.
 */
package oracle.install.commons.system.process;

public interface OutputProcessor
{

  public void begin();

  public void setProcess(Process process);

  public Process getProcess();

  public void end();
}
