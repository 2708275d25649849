package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;

/**
 * The storage behind a location on one node: its type, the path it resolves to, what identifies
 * it across nodes (the device, or the source of the file system), and its size.
 */
public class StorageInfo
{
  public static final int DISK = 1;

  public static final int NAS = 2;

  /**
   * getTypeStr shows any code it does not list as "FILESYSTEM".
   */
  public static final int FILESYSTEM = 5;

  public static final int OCFS = 7;

  public static final int ACFS = 8;

  public static final int ASM = 13;

  private final String m_node;

  private final String m_origPath;

  private final String m_path;

  private final int m_type;

  private final String m_signature;

  /**
   * Zero for ASM, and when the probe gave no numeric size.
   */
  private final long m_bytes;

  /**
   * Package-private, so instances are built only inside this package, as TypeFinder does.
   */
  StorageInfo(String node, String origPath, String path, int type, String signature, long bytes)
  {
    m_node = node;
    m_origPath = origPath;
    m_path = path;
    m_type = type;
    m_signature = signature;
    m_bytes = bytes;
  }

  /** The location as it was given. */
  public String getName()
  {
    // Same value as getOrigPath.
    return m_origPath;
  }

  public String getOrigPath()
  {
    return m_origPath;
  }

  /** The location with links resolved. */
  public String getPath()
  {
    return m_path;
  }

  public String getNode()
  {
    return m_node;
  }

  public int getType()
  {
    return m_type;
  }

  public String getTypeStr()
  {
    switch (m_type)
    {
    case DISK:
      return "DISK";
    case NAS:
      return "NAS";
    case OCFS:
      return "OCFS";
    case ACFS:
      return "ACFS";
    case ASM:
      return "ASM";
    default:
      return "FILESYSTEM";
    }
  }

  /** The device of a disk, the source of a file system, the disk group of ASM. */
  public String getSignature()
  {
    return m_signature;
  }

  /** The size of the device or file system. */
  public StorageSize getSize()
  {
    return new StorageSize(m_bytes, StorageUnit.BYTE);
  }

  public String toString()
  {
    return m_node + ":" + m_origPath + "=" + getTypeStr() + "(" + m_path + ", " + m_signature
      + ", " + m_bytes + " bytes)";
  }
}
