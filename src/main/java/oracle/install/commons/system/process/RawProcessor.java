/*
 * Output processor that receives process output in chunks of at most getBufferSize characters.
 */
package oracle.install.commons.system.process;

public interface RawProcessor extends OutputProcessor
{
  public static final int DEFAULT_BUFFER_SIZE = 512;

  public int getBufferSize();

  public void processData(char[] data, int nChars);

}
