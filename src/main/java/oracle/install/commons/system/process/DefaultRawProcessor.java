/*
 * Prints the first nChars characters of each raw output chunk to standard output without adding a
 * newline.
 */
package oracle.install.commons.system.process;

public class DefaultRawProcessor extends AbstractRawProcessor
{

  public void processData(char[] data, int nChars)
  {
    String line = new String(data, 0, nChars);
    System.out.print(line);
  }


}
