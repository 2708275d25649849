package oracle.ops.verification.framework.util;

/**
 * Thrown when a range can't take a bound (a value not of the range's type, two lower bounds, an
 * empty interval, an exclusion before any inclusion) or can't be compared with a value.
 */
public class InvalidRangeManipulationException extends Exception
{
  /**
   * Carries only a message naming the range, interval or value that failed.
   */
  public InvalidRangeManipulationException(String msg)
  {
    super(msg);
  }
}
