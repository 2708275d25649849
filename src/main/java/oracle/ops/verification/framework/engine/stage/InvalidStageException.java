package oracle.ops.verification.framework.engine.stage;

/**
 * Thrown for a stage name that this tool has no check for.
 */
public class InvalidStageException extends Exception
{
  public InvalidStageException(String msg)
  {
    // StageFactory passes the formatted message 8401 naming the stage.
    super(msg);
  }
}
