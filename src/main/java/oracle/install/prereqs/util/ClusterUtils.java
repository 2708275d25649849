/*
 * Declares an empty class with only a no-argument constructor.
 */
package oracle.install.prereqs.util;

public class ClusterUtils
{
  public ClusterUtils()
  {
  }
}
