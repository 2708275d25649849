/*
 * Stand-in for the literals of the high-availability operations of the cluster management
 * library, which can't be had here.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.File;

public interface HALiterals
{
  String FILE_SEPARATOR = File.separator;
}
