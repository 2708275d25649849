package oracle.cluster.verification.pluggable;

/**
 * Thrown when the results of a check program can't be analyzed.
 */
public class ResultAnalyzerException extends Exception
{
  public ResultAnalyzerException(String msg)
  {
    // Only a message is kept; no constructor takes a cause.
    super(msg);
  }
}
