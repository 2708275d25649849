package oracle.cluster.verification;

/**
 * The shell resources whose limits are checked, each with its item name in the system's limits
 * configuration ("nofile", "nproc").
 */
public enum ShellResourceType
{
  MAX_FILEDESC("nofile"), MAX_PROC("nproc");

  private final String m_itemName;

  ShellResourceType(String itemName)
  {
    m_itemName = itemName;
  }

  /**
   * The item text as written in the limits configuration, so MAX_PROC gives "nproc".
   */
  public String getItemName()
  {
    return m_itemName;
  }
}
