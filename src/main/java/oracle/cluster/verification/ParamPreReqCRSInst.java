package oracle.cluster.verification;

/**
 * The parameters of the prerequisites of a clusterware installation: the inventory group.
 */
public class ParamPreReqCRSInst extends ParamPreReq
{
  /**
   * Null until setOraInv is called; there is no default.
   */
  private String m_oraInv;

  public String getOraInv()
  {
    return m_oraInv;
  }

  public void setOraInv(String oraInv)
  {
    m_oraInv = oraInv;
  }
}
