/*
 * Stand-in for the SSH provisioning library's error of a key file that can't be written.
 */
package oracle.sysman.prov.ssh;

public class FileLockException extends Exception
{
  public FileLockException(String message)
  {
    super(message);
  }
}
