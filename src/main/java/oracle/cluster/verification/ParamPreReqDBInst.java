package oracle.cluster.verification;

/**
 * The parameters of the prerequisites of a database installation: the inventory and OSDBA groups,
 * the Oracle home (and whether it is on a cluster file system), the clusterware and HA homes,
 * and the ASM/ACFS checks with their disk groups.
 */
public class ParamPreReqDBInst extends ParamPreReq
{
  private String m_oraInv;

  private String m_osdbaGroup;

  /**
   * The flags are false and the strings and the disk group list are null until their setters are
   * called.
   */
  private boolean m_orclHomeOnOCFS;

  private String m_orclHome;

  private String m_crsHome;

  private String m_haHome;

  private boolean m_asmCheck;

  private boolean m_usmCheck;

  /**
   * The array is kept as given, not copied.
   */
  private String[] m_asmDGList;

  public String getOraInv()
  {
    return m_oraInv;
  }

  public void setOraInv(String oraInv)
  {
    m_oraInv = oraInv;
  }

  public String getOSDBAgroup()
  {
    return m_osdbaGroup;
  }

  public void setOSDBAgroup(String osdbaGroup)
  {
    m_osdbaGroup = osdbaGroup;
  }

  public void setOrclHomeOnOCFS(boolean onOCFS)
  {
    m_orclHomeOnOCFS = onOCFS;
  }

  public String getOrclHome()
  {
    return m_orclHome;
  }

  public void setOrclHome(String orclHome)
  {
    m_orclHome = orclHome;
  }

  public String getCRSHome()
  {
    return m_crsHome;
  }

  public void setCRSHome(String crsHome)
  {
    m_crsHome = crsHome;
  }

  public void setHAHome(String haHome)
  {
    m_haHome = haHome;
  }

  public void setASMCheck(boolean asmCheck)
  {
    m_asmCheck = asmCheck;
  }

  public void setUSMCheck(boolean usmCheck)
  {
    m_usmCheck = usmCheck;
  }

  public void setASMDGList(String[] asmDGList)
  {
    m_asmDGList = asmDGList;
  }

  public String toString()
  {
    // Null fields print as "null". The disk groups are joined with commas, so {"DATA","FRA"} gives
    // "diskGroups=DATA,FRA", and a null list gives "diskGroups=null".
    return "oraInv=" + m_oraInv + " osdba=" + m_osdbaGroup + " home=" + m_orclHome + " onOCFS="
      + m_orclHomeOnOCFS + " crsHome=" + m_crsHome + " haHome=" + m_haHome + " asm=" + m_asmCheck
      + " usm=" + m_usmCheck + " diskGroups="
      + (m_asmDGList == null ? null : String.join(",", m_asmDGList));
  }
}
