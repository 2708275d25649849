/*
 * Stand-in for the installation engine's operations at exit: the folders queued for deletion
 * are deleted with all they hold.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OiicExitOps
{
  private static OiicExitOps exitOps = new OiicExitOps();

  private List<String> deleteDirs = new ArrayList<String>();

  public static OiicExitOps getExitOps()
  {
    return exitOps;
  }

  public synchronized void addDelDir(String dir)
  {
    deleteDirs.add(dir);
  }

  public synchronized void doExitOperations()
  {
    for (String dir : deleteDirs)
    {
      delete(new File(dir));
    }
    deleteDirs.clear();
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    if (children != null)
    {
      for (File child : children)
      {
        delete(child);
      }
    }
    file.delete();
  }
}
