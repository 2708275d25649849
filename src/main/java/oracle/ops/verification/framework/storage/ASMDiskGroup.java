/*
 * Holds an ASM disk group's name and size, both fixed at construction, and shows them as
 * name(size).
 */
package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;

/**
 * An ASM disk group: its name and size.
 */
public class ASMDiskGroup
{
  private final String m_name;

  private final StorageSize m_size;

  public ASMDiskGroup(String name, StorageSize size)
  {
    m_name = name;
    m_size = size;
  }

  public String getName()
  {
    return m_name;
  }

  public StorageSize getSize()
  {
    return m_size;
  }

  public String toString()
  {
    // The size appears as its own toString, so a null size prints as "null".
    return m_name + "(" + m_size + ")";
  }
}
