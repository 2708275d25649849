/*
 * Output processor that receives process output one line at a time, with line numbers starting at
 * 1.
 */
package oracle.install.commons.system.process;

public interface LineProcessor extends OutputProcessor
{

  public void processLine(String line, int lineNumber);

}
