/*
 * Stand-in for the prerequisite engine's error of a knowledge source asked for by a name the
 * engine doesn't know. The rules catch it before OipckKnowledgeSourceException, so it is the
 * narrower of the two.
 */
package oracle.sysman.oip.oipc.oipck;

public class OipckUnknownKnowledgeSourceException extends OipckKnowledgeSourceException
{
  public OipckUnknownKnowledgeSourceException(String name)
  {
    super("Unknown knowledge source: " + name);
  }
}
