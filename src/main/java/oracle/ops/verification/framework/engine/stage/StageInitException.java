package oracle.ops.verification.framework.engine.stage;

/**
 * Thrown when a stage can't be set up; several messages are joined one a line.
 */
public class StageInitException extends Exception
{
  public StageInitException(String msg)
  {
    super(msg);
  }

  public StageInitException(String[] msgs)
  {
    // E.g. {"a", "b"} gives "a" and "b" on two lines with the platform's line separator; an empty
    // array gives "".
    super(String.join(System.getProperty("line.separator"), msgs));
  }
}
