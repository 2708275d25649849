package oracle.ops.verification.framework.storage;

/**
 * The storage at a location could not be found or examined.
 */
public class StorageException extends Exception
{
  /**
   * Also used by TypeFinder when the name of the local host cannot be resolved.
   */
  public StorageException(String msg)
  {
    super(msg);
  }
}
