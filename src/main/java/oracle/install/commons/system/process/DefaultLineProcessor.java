/*
 * Prints each line of process output to standard output, followed by a newline.
 */
package oracle.install.commons.system.process;

public class DefaultLineProcessor extends AbstractLineProcessor
{

  public void processLine(String line, int lineNumber)
  {
    System.out.println(line);
  }

}
