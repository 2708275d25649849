/*
 * Answers cluster prerequisite questions through the cluster management library: whether the
 * active CRS version reaches 11.1.0.6.0, whether a directory is writable locally or on a node, and
 * whether the CSS stack is up on one node or on each node in the stored list. Each public method
 * calls a private helper or one library method. Each catch turns a library exception into an
 * InstallException with code "10009" and turns any other Throwable into one with code "10000",
 * both at severity 2. The constructor chosen decides which home fields are set, and the CSS
 * queries read different homes.
 */
package oracle.install.prereqs.util;

import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.Version;
import oracle.sysman.oii.oiix.OiixPlatform;

public class CRSLatestVersionInfo
{
  /**
   * Set only by the three-argument constructor; otherwise null, and isCSSStackUp() passes that
   * null on.
   */
  private String m_oraHome;
  private String m_crsHome;
  /**
   * Stores the caller's array reference itself, so later changes the caller makes to the array
   * show up in queryCSSStackOnAllNodes.
   */
  private String[] m_nodeNames;

  public CRSLatestVersionInfo(String crsHome, String[] nodelist)
  {
    this.m_crsHome = crsHome;
    this.m_nodeNames = nodelist;
  }

  public CRSLatestVersionInfo(String oracleHome, String crsHome, String[] nodelist)
  {
    this.m_oraHome = oracleHome;
    this.m_crsHome = crsHome;
    this.m_nodeNames = nodelist;
  }

  /**
   * Reads one active version string from a ClusterInfo built on m_crsHome and compares it with a
   * fixed minimum through atLeastCurrentVersion.
   */
  public boolean isLatestCRSInstalledOnAllNodes()
    throws InstallException
  {
    try
    {
      ClusterInfo cinfoObj = new ClusterInfo(this.m_crsHome);
      String activeCRSVersion = cinfoObj.getCRSActiveVersionString();
      String currentVersion = "11.1.0.6.0";

      // For example, "11.2.0.1.0" gives true at the second token (2 > 1), and "10.2.0.4.0" gives
      // false at the first (10 < 11).
      if (atLeastCurrentVersion(activeCRSVersion, currentVersion)) {
        return true;
      }
      return false;
    }
    catch (ClusterInfoException cie) {
      InstallException excep = new InstallException(cie);

      excep.setSeverity(2);

      excep.setErrorCode("10009");

      throw excep;
    }
    catch (Throwable t) {
      InstallException excep = new InstallException(t);

      excep.setErrorCode("10000");
      excep.setSeverity(2);

      throw excep;
    }
  }

  public boolean isDirectoryWritable(String dirPath)
    throws InstallException
  {
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();

      return clusterCmd.isDirWritable(dirPath);
    }
    catch (ClusterException ce) {
      InstallException excep = new InstallException(ce);

      excep.setSeverity(2);

      excep.setErrorCode("10009");

      throw excep;
    }
    catch (Throwable t) {
      InstallException excep = new InstallException(t);

      excep.setErrorCode("10000");
      excep.setSeverity(2);

      throw excep;
    }
  }

  /**
   * Same as the local check but asks the library about a path on the named node.
   */
  public boolean isDirectoryWritable(String nodeName, String dirPath)
    throws InstallException
  {
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();

      return clusterCmd.isDirWritable(nodeName, dirPath);
    }
    catch (ClusterException ce) {
      InstallException excep = new InstallException(ce);

      excep.setSeverity(2);

      excep.setErrorCode("10009");

      throw excep;
    }
    catch (Throwable t) {
      InstallException excep = new InstallException(t);

      excep.setErrorCode("10000");
      excep.setSeverity(2);

      throw excep;
    }
  }

  /**
   * Reads m_oraHome, while the no-argument all-nodes query reads m_crsHome.
   */
  public boolean isCSSStackUp()
    throws InstallException
  {
    return queryCSSStack(this.m_oraHome);
  }

  public boolean isCSSStackUp(String nodeName, String oracleHome) throws InstallException
  {
    return queryCSSStack(nodeName, oracleHome);
  }

  /**
   * Returns one row per node in m_nodeNames; see queryCSSStackOnAllNodes.
   */
  public String[][] isCSSStackUpOnAllNodes() throws InstallException
  {
    return queryCSSStackOnAllNodes(this.m_crsHome);
  }

  public String[][] isCSSStackUpOnAllNodes(String oracleHome)
    throws InstallException
  {
    return queryCSSStackOnAllNodes(oracleHome);
  }

  /**
   * A fresh Version object is passed with each call, and the library's boolean is returned
   * unchanged.
   */
  private boolean queryCSSStack(String oracleHome)
    throws InstallException
  {
    Version v = new Version();
    try
    {
      boolean b_CSSStatus = ClusterInfo.checkCSSStatus(oracleHome, v);
      return b_CSSStatus;
    }
    catch (ClusterInfoException cie) {
      InstallException excep = new InstallException(cie);

      excep.setSeverity(2);

      excep.setErrorCode("10009");

      throw excep;
    }
    catch (Throwable t) {
      InstallException excep = new InstallException(t);

      excep.setErrorCode("10000");
      excep.setSeverity(2);

      throw excep;
    }
  }

  private boolean queryCSSStack(String nodeName, String oracleHome) throws InstallException
  {
    Version v = new Version();
    try
    {
      boolean b_CSSStatus = ClusterInfo.checkCSSStatus(nodeName, oracleHome, v);

      return b_CSSStatus;
    }
    catch (ClusterInfoException cie)
    {
      InstallException excep = new InstallException(cie);

      excep.setSeverity(2);

      excep.setErrorCode("10009");

      throw excep;
    }
    catch (Throwable t) {
      InstallException excep = new InstallException(t);

      excep.setErrorCode("10000");
      excep.setSeverity(2);

      throw excep;
    }
  }

  /**
   * Builds a table of [node name, "true" or "false"] rows in the same order as m_nodeNames. The
   * status is stored as strings, not booleans.
   */
  private String[][] queryCSSStackOnAllNodes(String oracleHome) throws InstallException
  {
    Version v = new Version();
    String[][] cssStackStatus = (String[][])null;
    try {
      new ClusterInfo(this.m_crsHome);

      String[] nodeNames = this.m_nodeNames;
      if ((nodeNames == null) || (nodeNames.length == 0)) {
        InstallException excep = new InstallException("");

        excep.setSeverity(2);

        excep.setErrorCode("10019");
        throw excep;
      }

      new OiixPlatform();

      // The platform group test runs once before the loop, not once per node.
      boolean isWindows = OiixPlatform.isPlatInGroup(-3, OiixPlatform.getCurrentPlatform());

      // One ClusterWindows instance is shared by every node checked in the loop.
      ClusterWindows clusterWindows = new ClusterWindows(4);

      cssStackStatus = new String[nodeNames.length][2];

      for (int i = 0; i < nodeNames.length; i++) {
        // Column 0 is the node name; column 1 is filled with the status string below.
        cssStackStatus[i][0] = nodeNames[i];
        // On Windows the stack also counts as up when either cluster service exists and is running
        if ((ClusterInfo.checkCSSStatus(nodeNames[i], oracleHome, v)) || ((isWindows) && (!clusterWindows.checkServiceNotExistOnNode("Oracle Object Service", nodeNames[i])) && (clusterWindows.checkServiceRunningOnNode("Oracle Object Service", nodeNames[i])))
          || ((isWindows) && (!clusterWindows.checkServiceNotExistOnNode("OracleClusterVolumeService", nodeNames[i])) && (clusterWindows.checkServiceRunningOnNode("OracleClusterVolumeService", nodeNames[i]))))
          cssStackStatus[i][1] = "true";
        else
          cssStackStatus[i][1] = "false";
      }
    }
    catch (ClusterInfoException cie)
    {
      InstallException excep = new InstallException(cie);

      excep.setSeverity(2);

      excep.setErrorCode("10009");

      throw excep;
    }
    catch (Throwable t) {
      InstallException excep = new InstallException(t);

      excep.setErrorCode("10000");
      excep.setSeverity(2);

      throw excep;
    }
    return cssStackStatus;
  }

  /**
   * Splits both strings on "." and compares them as ints, token by token, over the shorter count.
   * The first unequal token decides the result, and equal prefixes count as reaching the minimum.
   * For example, "11.1" against "11.1.0.6.0" compares two equal tokens and returns true. A
   * non-numeric token makes parseInt throw, which the caller reports under code 10000.
   */
  private boolean atLeastCurrentVersion(String version, String currentVersion)
  {
    StringTokenizer versionST = new StringTokenizer(version, ".");
    StringTokenizer currentST = new StringTokenizer(currentVersion, ".");
    int tokensToCompare;
    int numCurrentTokens = currentST.countTokens();
    int numVersionTokens = versionST.countTokens();

    if (numCurrentTokens <= numVersionTokens) {
      tokensToCompare = numCurrentTokens;
    }
    else {
      tokensToCompare = numVersionTokens;
    }
    for (int i = 1; i <= tokensToCompare; i++) {
      String versionToken = versionST.nextToken();
      String currentToken = currentST.nextToken();

      int versionInt = Integer.parseInt(versionToken);
      int currentInt = Integer.parseInt(currentToken);

      if (versionInt < currentInt) {
        return false;
      }
      if (versionInt > currentInt) {
        return true;
      }
    }

    return true;
  }
}
