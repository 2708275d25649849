package oracle.cluster.verification.constraints;

/**
 * Thrown when an XML document (constraints, command syntax) can't be read.
 */
public class XmlParserException extends Exception
{
  public XmlParserException(String msg)
  {
    super(msg);
  }

  /**
   * Keeps the underlying error as the cause, so its stack trace stays attached.
   */
  public XmlParserException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
