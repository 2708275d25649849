package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Date;

import oracle.ops.mgmt.trace.Trace;

/**
 * Helpers of the verification tool that reach into the clusterware.
 */
public class HeavyWeightVerificationUtil
{
  /**
   * Appends a message to the clusterware alert log of this node
   * (<home>/log/<host>/alert<host>.log); without a configured clusterware it only goes to the
   * trace.
   */
  public static void printGlobalAlertLog(int msgId, String[] args)
  {
    // The arguments are joined into a single string.
    String line = new Date() + " [cvu] CRS-" + msgId + ": "
      + VerificationUtil.strArr2String(args);
    // Traced first, so the line survives when there is no home or the write fails.
    Trace.out("Alert log: " + line);
    String home = VerificationUtil.getCRSHome(false);
    if (home == null)
    {
      return;
    }
    try
    {
      // Only the short host name is used: "node1.dom" gives "node1", for both the directory and
      // the file name.
      String host = InetAddress.getLocalHost().getHostName().split("\\.")[0];
      File log = new File(home, "log" + File.separator + host + File.separator + "alert" + host
                          + ".log");
      // Opened in append mode, so earlier alert lines are kept; the writer is closed even if
      // println fails.
      try (PrintWriter out = new PrintWriter(new FileWriter(log, true)))
      {
        out.println(line);
      }
    }
    catch (IOException e)
    {
      Trace.out("Cannot write the alert log: " + e);
    }
  }

  /**
   * Puts the GNS configuration of the clusterware into the list (its factory, then the GNS) and
   * makes its subdomain and VIP the values of GNS_SUB_DOMAIN and GNS_VIP_ADDRESS unless the
   * command line gave them. False, with the failure of the local node in the result set, when
   * there is none.
   */
  public static boolean getGNSDomainAndVIP(java.util.List<Object> objects,
                                           oracle.ops.verification.framework.engine.ResultSet
                                             resultSet, String localNode,
                                           oracle.ops.mgmt.nls.MessageBundle msgBundle)
  {
    try
    {
      oracle.cluster.gns.GNSFactory factory = oracle.cluster.gns.GNSFactory.getInstance();
      oracle.cluster.gns.GNS gns = factory.getGNS();
      // These are appended after anything already in the list, factory before GNS.
      objects.add(factory);
      objects.add(gns);
      // Values from the command line win; the configured ones only fill variables that are unset.
      if (VerificationUtil.getVariableValue("GNS_SUB_DOMAIN") == null)
      {
        VerificationUtil.setVariableValue("GNS_SUB_DOMAIN", gns.getDomain());
      }
      if (VerificationUtil.getVariableValue("GNS_VIP_ADDRESS") == null)
      {
        VerificationUtil.setVariableValue("GNS_VIP_ADDRESS", gns.getVIPAddress());
      }
      return true;
    }
    catch (oracle.cluster.common.SoftwareModuleException | oracle.cluster.gns.GNSException e)
    {
      // The same text is both printed and recorded in the result set.
      String msg = msgBundle.getMessage("5213", true) + " " + e.getMessage();
      oracle.ops.verification.framework.report.ReportUtil.printError(msg);
      resultSet.addResult(localNode, oracle.ops.verification.framework.engine.ResultSet.VERIFICATION_FAILED);
      resultSet.addErrorDescription(
        new oracle.ops.verification.framework.engine.ErrorDescription(msg));
      return false;
    }
  }

  /**
   * Adds to the list whether the GNS VIP resource is enabled, then whether it runs on the node;
   * true when that could be found.
   */
  public static boolean getGNSVIPResourceStatus(oracle.cluster.gns.GNSFactory factory,
                                                String node, java.util.List<Boolean> states,
                                                oracle.ops.verification.framework.engine.ResultSet
                                                  resultSet)
  {
    oracle.cluster.nodeapps.VIP vip = factory.getGNSVIP();
    oracle.cluster.server.Node server = new oracle.cluster.server.Node(node);
    // The order is fixed: enabled first, then running.
    states.add(Boolean.valueOf(vip.isEnabled(server)));
    states.add(Boolean.valueOf(vip.isRunning(server)));
    return true;
  }

  /** The cluster node of the name; NodeException when the cluster has no such node. */
  public static oracle.cluster.server.Node getNode(String name)
    throws oracle.cluster.common.SoftwareModuleException, oracle.cluster.gns.GNSException,
           oracle.cluster.server.ServerException, oracle.ops.mgmt.nodeapps.NodeException
  {
    try
    {
      for (String node : VerificationUtil.getStaticNodelist())
      {
        // The match ignores case, but the node is built from the name as the static node list
        // spells it.
        if (node.equalsIgnoreCase(name))
        {
          return new oracle.cluster.server.Node(node);
        }
      }
    }
    catch (NodelistNotFoundException e)
    {
      // A missing node list is reported as a ServerException.
      throw new oracle.cluster.server.ServerException(e.getMessage());
    }
    throw new oracle.ops.mgmt.nodeapps.NodeException("Node \"" + name
                                                     + "\" is not a node of the cluster");
  }
}
