/*
 * Stand-in for the prerequisite engine's error of a knowledge source that can't be built, such
 * as a reference file that can't be read.
 */
package oracle.sysman.oip.oipc.oipck;

public class OipckKnowledgeSourceException extends Exception
{
  public OipckKnowledgeSourceException(String message)
  {
    super(message);
  }
}
