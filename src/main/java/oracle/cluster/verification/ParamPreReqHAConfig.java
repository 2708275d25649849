package oracle.cluster.verification;

/**
 * The parameters of the prerequisites of a single-node high availability configuration: the
 * OSDBA group and the inventory group.
 */
public class ParamPreReqHAConfig extends ParamPreReq
{
  /**
   * Both groups stay null until set, and their getters then return null.
   */
  private String m_osdba;

  private String m_oraInv;

  public String getOSDBA()
  {
    return m_osdba;
  }

  public void setOSDBA(String osdba)
  {
    m_osdba = osdba;
  }

  public String getOraInv()
  {
    return m_oraInv;
  }

  public void setOraInv(String oraInv)
  {
    m_oraInv = oraInv;
  }
}
