/*
 * Discards raw output; the launcher uses it in place of a missing processor so the stream is still
 * read.
 */
package oracle.install.commons.system.process;

class OutputConsumer extends AbstractRawProcessor
{

  public void processData(char[] data, int nChars)
  {
    return;
  }

}
