package oracle.cluster.verification.util;

/**
 * Thrown when the constraints XML file (or its schema) of a verification can't be found.
 */
public class XmlFilePathException extends Exception
{
  public XmlFilePathException(String msg)
  {
    // Only a message is kept; no constructor takes a cause.
    super(msg);
  }
}
