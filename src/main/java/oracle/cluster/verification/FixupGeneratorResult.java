package oracle.cluster.verification;

import java.util.List;

/**
 * The fix-ups that the last checks generated: the script to run as root, and the nodes it fixes.
 */
public interface FixupGeneratorResult
{
  /**
   * The script text, to be run as root on each node of getFixableNodes.
   */
  String getFixupScript();

  List<String> getFixableNodes();
}
