package oracle.cluster.verification;

/**
 * The parameters of the prerequisites of a database configuration: the Oracle home.
 */
public class ParamPreReqDBConfig extends ParamPreReq
{
  /**
   * Set once at construction; the class has no setter.
   */
  private final String m_oracleHome;

  public ParamPreReqDBConfig(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }
}
