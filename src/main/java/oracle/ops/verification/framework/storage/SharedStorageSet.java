package oracle.ops.verification.framework.storage;

import java.util.Vector;

/**
 * Storage that several nodes share: the storage of each node, and how many nodes share it.
 */
public class SharedStorageSet
{
  private final Vector m_sharedSet;

  private final int m_numNodes;

  /**
   * The vector is stored as given, not copied, so later changes to it show through.
   */
  public SharedStorageSet(Vector sharedSet, int numNodes)
  {
    m_sharedSet = sharedSet;
    m_numNodes = numNodes;
  }

  public int getNumNodes()
  {
    return m_numNodes;
  }

  /** The StorageInfo of each node. */
  public Vector getSharedSet()
  {
    return m_sharedSet;
  }
}
