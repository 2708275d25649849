/*
 * Stand-in for the installation engine's file-system helpers.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.nio.file.Path;

public class OiipgFileSystem
{
  /**
   * Whether the child lies below the parent folder, comparing the absolute paths with "." and
   * ".." resolved; a folder is not its own parent.
   */
  public static boolean isParentDirOf(File parent, File child)
  {
    Path parentPath = parent.toPath().toAbsolutePath().normalize();
    Path childPath = child.toPath().toAbsolutePath().normalize();
    return childPath.startsWith(parentPath) && !childPath.equals(parentPath);
  }
}
