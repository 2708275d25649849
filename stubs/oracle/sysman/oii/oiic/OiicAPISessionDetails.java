/*
 * Stand-in for the installation engine's description of one install session: the home's name
 * and location and the session variables. The map is kept as given, so changes the caller makes
 * later reach the engine.
 */
package oracle.sysman.oii.oiic;

import java.util.HashMap;

public class OiicAPISessionDetails
{
  private String oracleHomeName;

  private String oracleHome;

  private HashMap variableMap;

  private String globalVarLocation;

  public OiicAPISessionDetails(String oracleHomeName, String oracleHome, HashMap variableMap,
                               String globalVarLocation)
  {
    this.oracleHomeName = oracleHomeName;
    this.oracleHome = oracleHome;
    this.variableMap = variableMap;
    this.globalVarLocation = globalVarLocation;
  }

  public String getOHLoc()
  {
    return oracleHome;
  }

  public HashMap getVariableMap()
  {
    return variableMap;
  }
}
