/*
 * Stand-in for the installation engine's session on the central inventory. A writer session
 * (mode 1) holds an exclusive lock on the lock file locks/inventory.lock of the inventory until it
 * ends; a reader session (mode 2) only checks that no writer holds it and reads the inventory as
 * it is. A lock held by another process, or by another session of this process, gives
 * OiitTargetLockNotAvailableException.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiicStandardInventorySession
{
  private String appId;

  private String appVersion;

  private OiiiInstallAreaControl areaControl;

  private RandomAccessFile lockFile;

  private FileLock lock;

  public OiicStandardInventorySession(String appId, String appVersion)
  {
    this.appId = appId;
    this.appVersion = appVersion;
  }

  public void initSession(int mode)
    throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException
  {
    areaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
    if (areaControl == null)
    {
      throw new OiiiInventoryDoesNotExistException("The central inventory does not exist");
    }
    File locks = new File(areaControl.getInventoryDir(), "locks");
    locks.mkdirs();
    lockFile = new RandomAccessFile(new File(locks, "inventory.lock"), "rw");
    try
    {
      lock = lockFile.getChannel().tryLock(0L, Long.MAX_VALUE, mode == 2);
    }
    catch (OverlappingFileLockException e)
    {
      lock = null;
    }
    if (lock == null)
    {
      lockFile.close();
      lockFile = null;
      throw new OiitTargetLockNotAvailableException("Unable to lock the central inventory " +
        areaControl.getInventoryDir() + " for " + appId + " " + appVersion +
        ": it is in use by another installer session.");
    }
    if (mode == 2)
    {
      endSession();
    }
  }

  public void endSession()
  {
    try
    {
      if (lock != null)
      {
        lock.release();
      }
      if (lockFile != null)
      {
        lockFile.close();
      }
    }
    catch (IOException e)
    {
      // The lock goes with the file; nothing more to release.
    }
    lock = null;
    lockFile = null;
  }

  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return areaControl;
  }
}
