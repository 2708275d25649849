package oracle.ops.verification.framework.param.parser;

/**
 * This Exception is to be thrown when a validated command line is invalid.
 */
public class InvalidCLException extends Exception {

  private static final long serialVersionUID = 8844998622369572027L;

  public InvalidCLException(String msg) {
    super(msg);
  }
}
