package oracle.ops.verification.framework.engine.task;

/**
 * A node's view of a time server: the line of the NTP query ("remote refid st t when poll reach
 * delay offset jitter") and the offset in milliseconds it gives.
 */
public class TimeServerNode
{
  private final String m_node;

  private final String m_queryLine;

  public TimeServerNode(String node, String queryLine)
  {
    m_node = node;
    m_queryLine = queryLine;
  }

  /** The offset of the node's clock from the server; NaN when the line has none. */
  public float getOffset()
  {
    String[] fields = m_queryLine.trim().split("\\s+");
    try
    {
      // The tenth field (index 8) is the offset. A short line throws an index error and a
      // non-number throws a format error; both are caught and give NaN.
      return Float.parseFloat(fields[8]);
    }
    catch (RuntimeException e)
    {
      return Float.NaN;
    }
  }

  public String toString()
  {
    return m_node + ": " + m_queryLine;
  }
}
