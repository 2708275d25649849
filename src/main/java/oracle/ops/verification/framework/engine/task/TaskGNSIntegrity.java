/*
 * Verifies the Grid Naming Service setup for a set of cluster nodes, records each outcome in the
 * inherited result set and prints progress to the report as it goes. performTask runs one driver
 * that checks the GNS subdomain, whether the GNS VIP lies on a public subnet, whether the VIP is
 * valid and reachable, and whether names under the subdomain resolve and answer in time. The
 * m_preCheck flag, set through setPreCheck before performTask, reverses several expectations, and
 * when it is false two resource checks run that need a running GNS. In that case the GNS resource
 * check fills a list of nodes running GNS, which the GNS-VIP resource check then reads, so the two
 * must run in that order. The task passes only when every result recorded across all checks is
 * successful.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSUtils;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.HeavyWeightVerificationUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task implementation for Grid Naming services integrity verification
 */
public class TaskGNSIntegrity extends Task implements VerificationConstants
{

  /**
   * Name of the host the task runs on, looked up on first use. Failures not tied to a single node,
   * such as lookup exceptions or no GNS found, are recorded against it.
   */
  String m_localName = null;
  /**
   * False by default, which selects the post-install path. When true, a name that fails to resolve
   * and a VIP that does not answer are the expected state, and the GNS resource checks are
   * skipped.
   */
  boolean m_preCheck = false;
  
  public TaskGNSIntegrity(String[] nodeList)
  {
    // The two shorter constructors chain into the three-argument one with 1 as the completion
    // action, so all three set the same severity.
    this(nodeList, null, 1);
  }

  public TaskGNSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, 1);
  }

  public TaskGNSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler,
    int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
    // Failures from this task are reported with IGNORABLE severity whichever constructor built it.
    setSeverity(SeverityType.IGNORABLE);
  }


  /* (non-Javadoc)
   * @see oracle.ops.verification.framework.engine.task.Task#performTask()
   */
  @Override
  public boolean performTask()
  {
    Trace.out("Performing GNS Integrity verification task... ");
    
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5202",false));
    performGNSIntegrityChecks();
    // allSuccess covers every result that any sub-check added. A check that returns early without
    // adding a result does not count against it.
    if(m_resultSet.allSuccess())
      {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5203",false));
        return true;
      }
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5204", false));
    return false;
  }

  //performs all gns integrity checks
  private void performGNSIntegrityChecks()
  {
    boolean isGNSRunningOnNode = false;
    List<String> gnsRunningNodes = new ArrayList<String>();

    String gnsVIP = null; 
    GNSFactory gnsFactory = null;
    GNS gns = null;
    new GNSUtils();
    String gnsDomainName = null;

    try
      {
        // The name is cached after the first successful lookup, so a repeated run reuses it.
        if (m_localName == null)
          m_localName = VerificationUtil.getLocalHost();
      } catch (UnknownHostException uhe)
      {
        Trace.out("UNKNOWNHOSTEXCEPTION: while getting local node"  + uhe);
        // Without a local name, later failures could not be attributed, so the whole node list is
        // marked OPERATION_FAILED and every check is skipped.
        m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
        String msg = s_msgBundle.getMessage("0002", true);
        ReportUtil.printError(msg);
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(errDesc);
        return;
      }

    // any check that is to be executed post crsinst is to be substituted with
    // this check. Variable will be specified to crsverifyinst as
    // oracle.crs.preCheck
    // from oraInstall
    if (!m_preCheck)
      {
        List<Object> objVector = new ArrayList<Object>(); 
        // On success the helper leaves the GNS factory at index 0 and the GNS handle at index 1,
        // as the casts below read them. On a false return the method stops and skips every later
        // check.
        if(!HeavyWeightVerificationUtil.getGNSDomainAndVIP(objVector,m_resultSet,m_localName,s_msgBundle))
          {
            return;
          }
        // In precheck both of these stay null. They are used only inside the postcheck branch at
        // the end.
        gnsFactory = (GNSFactory)objVector.get(0);
        gns = (GNS)objVector.get(1);
        
      }

    // Fetch domain name and vip for all relevant checks
    gnsDomainName = VerificationUtil.getVariableValue("GNS_SUB_DOMAIN");
    // In both phases the domain and VIP come from verification variables, not from the GNS handle
    // fetched above.
    gnsVIP = VerificationUtil.getVariableValue("GNS_VIP_ADDRESS");
    Trace.out("domain=" + gnsDomainName);
    Trace.out("vip=" + gnsVIP);

    // perform GNS domain name check
    ReportUtil.println(s_msgBundle.getMessage("5221",false));
    try
      {
        // GNSException is thrown when the domain is rejected. Its message is appended to the
        // failure text so the report shows the reason.
        GNSUtils.isDomainNameValid(gnsDomainName);
        ReportUtil.sureprintln(s_msgBundle.getMessage("5222", false, new
          String[] { gnsDomainName }));
        m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
      } catch (GNSException e)
      {
        String msg = 
          s_msgBundle.getMessage("5223", true, new String[] { gnsDomainName }) + LSEP +
            e.getMessage();
        ReportUtil.sureprintln(msg);
        m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(errDesc);
      }
    Trace.out("starting GNS-VIP subnet check");
    // These three checks run whatever the domain check gave, and each one adds its own results.
    performGNSVIPSubnetCheck(gnsVIP);
    Trace.out("starting VIP validity check");
    performGNSVIPValidityCheck(gnsVIP);
    Trace.out("starting name resolution check");
    performNameResolutionCheck(gnsDomainName);

    if (!m_preCheck)
      {
        Trace.out("starting post crsinst resource check");
        // This call must come first. It fills gnsRunningNodes, which the VIP resource check
        // compares against to decide whether GNS and its VIP share a node.
        performGNSResourceCheck(gns, gnsRunningNodes);
        performGNSVIPResourceCheck(gnsFactory, gnsRunningNodes);
      } 
  }

  /**
   * check if the gns vip subnet matches with atleast 
   * one of the public subnets
   * @param gnsVIP String
   */
  private void performGNSVIPSubnetCheck(String gnsVIP)
  {
    InetAddress gnsInetAddress = null;
    List<OIFCFGResult> oifCfgResList = null;
    
    // display of subnets in the message
    StringBuffer  matchingSubNet = new StringBuffer();
    
    // flag to indicate if matching subnet is found 
    // initialize it to true
    boolean subNetFound = true;
    
    // in precheck outside the test environment, skip this check when run from
    // the command line
    if ( m_preCheck && ! VerificationUtil.isCVUTestEnv()) {

        // This applies only in precheck outside the test environment. In command-line mode the
        // check returns without adding any result, while an uninitialized ParamManager is traced
        // and the check goes on.
        ParamManager pm = null;
        try { 
             pm = ParamManager.getInstance();
           
           if( pm.getMode() == ParamManager.OperationMode.MODE_CLI )
              return;
        }
        catch( UninitializedParamManagerException e) {
           Trace.out( e );
        
        }
        
    }
    
    ReportUtil.sureprintln(s_msgBundle.getMessage("5224",false));
    
    try
      {
        // A host name or a literal address is accepted. A name that cannot be resolved ends the
        // check through displayGNSFailureMessage, which fails the local node.
        gnsInetAddress = InetAddress.getByName(gnsVIP);
        Trace.out("Inet address for GNSVIP is " + gnsInetAddress.toString());
        //get networks from oifcfg for the local node
        oifCfgResList = VerificationUtil.getIPNetworks("localnode", 
                                       gnsInetAddress,
                                       m_preCheck);
      } 
    catch (UnknownHostException e)
      {
        displayGNSFailureMessage(e);
        return;
      } 
    catch (InstallException e)
      {
        displayGNSFailureMessage(e);
        return;        
      }
    catch(VerificationException e)
      {
        displayGNSFailureMessage(e);
        return;
      }

    // A missing or empty network list is treated the same as a list with no public subnet and
    // falls through to the failure below.
    if(oifCfgResList == null || oifCfgResList.size() == 0)
      {
        Trace.out("oifcfg returned empty list");
        subNetFound = false;
      }
    if(subNetFound)
      {
        boolean firstSubNet = true;
        Trace.out("matching subnets found");
        Iterator<OIFCFGResult> oifCfgResIter = oifCfgResList.iterator() ;
      
        while(oifCfgResIter.hasNext())
          {
            OIFCFGResult oifCfgRes = oifCfgResIter.next();
            Trace.out("oifCfgRes=" + oifCfgRes.getInterfaceType() 
               + " subnet=" + oifCfgRes.getSubnet().toString());
            // Only entries whose interface type contains "public", ignoring case, are counted.
            // Other entries are traced and skipped.
            if(oifCfgRes.getInterfaceType().toLowerCase().indexOf("public") != -1 )
             {
              // firstSubNet also acts as the match flag. It stays true only when no public entry
              // was seen, and otherwise it drives the ", " separator, so two matches give "a, b".
              if(!firstSubNet)
                {
                  matchingSubNet.append(", ");
                }
              else
                firstSubNet = false;
              String oifCFGSubNet = oifCfgRes.getSubnet().toString();
              if(oifCFGSubNet.startsWith("/"))
                  oifCFGSubNet = oifCFGSubNet.substring(1);
              matchingSubNet.append(oifCFGSubNet);
             }
          }
        if(!firstSubNet)
          {
            // found matching subnet
            // add informative message to report
            String msg = s_msgBundle.getMessage("5234", false, 
              new String[] { matchingSubNet.toString(), gnsVIP });
            ReportUtil.sureprintln(msg);
            // no error message or error description required        
            m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
            return;
          }
        else
          {
            Trace.out("no matching public subnet");
            subNetFound = false;
          }
      }
       //if (subNetFound == false) error message and error description 
     if(!subNetFound)
      {
        // This point is reached both for an empty network list and for a list that has no public
        // entry.
        String msg = 
          s_msgBundle.getMessage("5233", true, new String[] {gnsVIP});
        ReportUtil.sureprintln(msg);
        m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(errDesc);
        return;
      }      
  }

 
  private void performGNSVIPValidityCheck(String gnsVIP)
  {
    ReportUtil.println(s_msgBundle.getMessage("5225",false));
    try
      {
        // An invalid VIP fails at this step, and the reachability test below is then skipped.
        GNSUtils.isValidGNSVIP(gnsVIP);
        m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
        ReportUtil.sureprintln(s_msgBundle.getMessage("5226", false, new String[] 
          { gnsVIP }));
      } catch (GNSException e)
      {
        m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
        String msg =
          s_msgBundle.getMessage("5227", true, new String[] { gnsVIP }) + LSEP +
            e.getMessage();
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(errDesc);;
        ReportUtil.sureprintln(msg);
        return;
      }
    ReportUtil.println(s_msgBundle.getMessage("5228", false));
    // The reachability step only records failures. The success for this check is the one added
    // after the validity test.
    ClusterCmd clusterCmd = new ClusterCmd();

    // check if the gnsvip is reachable
    String[] gnsVIPArr = new String[1];
    gnsVIPArr[0] = gnsVIP;
    boolean nodeAlive = false;

    try
      {
        // The VIP is probed the same way as a node, passed as a one-element array.
        nodeAlive = clusterCmd.areNodesAlive(gnsVIPArr, 
          5, null);
      } catch (RemoteFileOperationException e)
      {
        // In precheck, an error from the reachability probe ends the check silently with no
        // result. In postcheck it fails the local node.
        if(!m_preCheck)
          displayGNSFailureMessage(e);
        return;
      } catch (ClusterException e)
      {
        if(!m_preCheck)
          displayGNSFailureMessage(e);
        return;
      }
    // The expected state is reversed between phases. In precheck a live VIP means the address is
    // already in use, which is a failure; in postcheck a VIP that does not answer is a failure.
    if (nodeAlive && m_preCheck)
      {
        String msg = s_msgBundle.getMessage("5229", true, new String[] { gnsVIP });
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(errDesc);
        m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
        ReportUtil.sureprintln(msg);
      }
    if (!nodeAlive && !m_preCheck)
      {
        String msg = s_msgBundle.getMessage("5230", true, new String[] { gnsVIP });
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(errDesc);
        m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
        ReportUtil.sureprintln(msg);
      }
  }
  
private void performNameResolutionCheck(String fullyQualifiedDomainName)
{
  String fullyQualifiedMachineName;
  InetAddress[] allIPs = null;
  String[] allIPStringArray = null;
  UnknownHostException uhe;
  long checkStartTime;
  long checkEndTime;
  boolean skipToNextThread;
  // in precheck, we will be expecting to fail gns name resolution. Hence we
  // will try to get the nodes again. This can only ben performed in postcheck
 
  Hashtable<String,String> addressCheckTable = new Hashtable<String,String>();
  
  // Keys are the short names to look up, and values are the node a failure is charged to. Each
  // cluster node starts out mapped to itself.
  for(String node:m_nodeList)
    {
      addressCheckTable.put(node,node);
    }
  if(!m_preCheck)
    {
      try
        {
          // Postcheck takes the configured SCAN and node VIP names from the cluster rather than
          // from variables.
          ScanFactory sf = ScanFactory.getInstance();
          List<ScanVIP>svipList = sf.getScanVIPs();
          Iterator<ScanVIP> svipIter = svipList.iterator();
          while(svipIter.hasNext())
            {
              ScanVIP svip = svipIter.next();
              String scanName = svip.getScanName();
              // add only cluster names to the check list. if it is any IP,
              // then leave it as it is ; 
              // do not add if InetAddress.getByName(scanName) does not throw connect 
              // exception
              try
                {
                  // A literal IP resolves to itself, so the equality test skips it. A host name is
                  // cut to its first label, so "scan1.example.com" becomes "scan1" and is later
                  // looked up under the GNS domain, with failures charged to the first node.
                  if(!InetAddress.getByName(scanName).getHostAddress().equalsIgnoreCase(scanName))
                    {
                       if(scanName.indexOf(".") > 0)
                          scanName = scanName.substring(0,scanName.indexOf("."));
                      Trace.out("adding scan name = " + scanName + " to check list");
                      addressCheckTable.put(scanName,m_nodeList[0]);
                    }
                  else
                    Trace.out("not adding " + scanName);
                }
              catch(UnknownHostException e)
                {
                  // if unknownhostex occured, then just add this name to the
                  // list
                  Trace.out("UHE for scan vip name" + scanName);
                  // A name that does not resolve is still added, without shortening, because its
                  // lookup under the GNS domain is what is being tested.
                  addressCheckTable.put(scanName,m_nodeList[0]);
                }
            }
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          List<VIP> viplist = naf.getVIPs(1);
          Iterator<VIP> vipIter = viplist.iterator();
          while(vipIter.hasNext())
            {
              VIP vip = vipIter.next();
              String vipName = vip.getUserAssignedName();
              try
                {
                  if(!InetAddress.getByName(vipName).getHostAddress().equalsIgnoreCase(vipName))
                    {
                      if(vipName.indexOf(".") > 0)
                        vipName = vipName.substring(0,vipName.indexOf("."));
                      Trace.out("adding vip name = " + vipName + " to check list");
                      // The table is keyed by name, so a VIP name equal to a node name replaces
                      // that node's entry, and its failures then go to the first node.
                      addressCheckTable.put(vipName,m_nodeList[0]);
                    }
                  else
                    Trace.out("not adding " + vipName);
                }
              catch(UnknownHostException e)
                {
                  Trace.out("UHE for vip name" + vipName);
                  addressCheckTable.put(vipName,m_nodeList[0]);
                  
                }
            }
        } catch (ScanException e)
        {
          displayGNSFailureMessage(e);
          return;
        } catch (NotExistsException e)
        {
          // Unlike the other two handlers this one does not return, so the lookups below still run
          // over the names gathered so far.
          displayGNSFailureMessage(e);
        }
      catch(SoftwareModuleException e)
        {
          displayGNSFailureMessage(e);
          return;
        }
    }
  else
    {
      // In precheck only the SCAN_NAME variable is added, unchanged, and only when it is set and
      // non-empty.
      String scanName = VerificationUtil.getVariableValue("SCAN_NAME");
      if(scanName != null && scanName.length()!=0)
        {
          Trace.out("adding " + scanName + "to addressCheck list");
          addressCheckTable.put(scanName ,m_nodeList[0]);
        }
    }
  ReportUtil.println(s_msgBundle.getMessage("5214", false, new String[] 
    { fullyQualifiedDomainName }));
  List<GetAllByNameThread> getAllByNameVect = new ArrayList<GetAllByNameThread>();
  Enumeration lookUpNodes = addressCheckTable.keys();
  // One lookup thread per table entry is started before any thread is joined, so all names resolve
  // concurrently. Hashtable key order is not defined, so the report order can differ from node
  // order.
  while(lookUpNodes.hasMoreElements())
    {
      String node = (String)lookUpNodes.nextElement();
      // For example, key "node1" with domain "gns.example.com" gives "node1.gns.example.com".
      fullyQualifiedMachineName = node + "." + fullyQualifiedDomainName;
      Trace.out("Trying FQMN = " + fullyQualifiedMachineName);
      // now, node is the node name that is to be reported associated with the
      // error.
      GetAllByNameThread getByNameThread = 
        new GetAllByNameThread(fullyQualifiedMachineName,addressCheckTable.get(node));
      getAllByNameVect.add(getByNameThread);
      getByNameThread.start();
    }
      
  Iterator<GetAllByNameThread> threadIter = getAllByNameVect.iterator();
  while(threadIter.hasNext())
    {
      skipToNextThread = false;
      String errMsg = null;
      GetAllByNameThread getByNameThread = threadIter.next();
      try
        {
          // Threads are joined in start order. The start and end times each thread stored are read
          // after the join and used for the timing check.
          getByNameThread.join();
      } catch (InterruptedException e)
      {
        Trace.out("Interrupt while looking up name");
        errMsg = e.getMessage();
        skipToNextThread = true;
      }
      checkStartTime = getByNameThread.getCheckStartTime();
      checkEndTime = getByNameThread.getCheckEndTime();
      fullyQualifiedMachineName = getByNameThread.getLookupName();
      String node = getByNameThread.getErrNodeName();
      Trace.out("error reporting node is : " + node);
      allIPs = getByNameThread.getAllIPAddress();
      uhe = getByNameThread.getUnknownHostException();
      if(errMsg !=null)
        {
          // resultSet is being updated parent thread as there could be an
          // interrupted exception while waiting for the tests to complete.
          // This makes life easy as there will be no synchronization problems
          m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
          String msg = s_msgBundle.getMessage("5217",true, new String[]{ fullyQualifiedMachineName}) 
                                                                       + LSEP + errMsg;
          ErrorDescription errDesc = new ErrorDescription(msg);
          m_resultSet.addErrorDescription(errDesc);
          ReportUtil.sureprintln(msg);
          continue;
        } 
      // when resolution is successful in precheck it is not expected, hence
      // update result set and continue.
      if(m_preCheck && uhe == null)
        {
          Trace.out("name resolution successful in pre check; it is not expected");
          m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
          String msg = s_msgBundle.getMessage("5232",true, 
                                         new String[] { fullyQualifiedMachineName });
          ErrorDescription errDesc = new ErrorDescription(msg);
          m_resultSet.addErrorDescription(errDesc);
          ReportUtil.sureprintln(LSEP + msg);
          skipToNextThread = true;
        }
      if(uhe != null)
        {
          if(m_preCheck)
            {
              // expected in precheck
              Trace.out("UHE is expected and OK");
              m_resultSet.addResult(node,ResultSet.SUCCESSFUL);
              skipToNextThread = true;
            }
          else
            {
              Trace.out("UHE while trying to get IP's for FDQN");
              String msg = s_msgBundle.getMessage("5217",true, 
                  new String[]{ fullyQualifiedMachineName});
              ErrorDescription errDesc = new ErrorDescription(msg);
              m_resultSet.addErrorDescription(errDesc);
              m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
              ReportUtil.sureprintln(LSEP + msg);
              skipToNextThread = true;
              
            }
        }
      // The timing check runs in postcheck even for a lookup that failed, so a slow failed lookup
      // can add a second failure.
      if(!m_preCheck)
        checkTimeIntervals(checkStartTime, checkEndTime, fullyQualifiedMachineName);
      
      // joined successfully
      // No exception from the thread
      // check if what we came on as IpAddress is not empty
      if(skipToNextThread)
        continue;
      Trace.out("FQMN has " + allIPs.length + "IP's");
      // A lookup that returns no addresses adds an error description and moves on without a
      // reachability test.
      if(allIPs.length == 0)
        {
          String msg = s_msgBundle.getMessage("5218",true, 
                                         new String[] { fullyQualifiedMachineName });
          ErrorDescription errDesc = new ErrorDescription(msg);
          m_resultSet.addErrorDescription(errDesc);
          ReportUtil.sureprintln(LSEP + msg);
          continue;
        }
      // now check if all IP's returned as rs are reachable 
      allIPStringArray = new String[allIPs.length];
      for (int i=0; i<allIPs.length; i++)
        allIPStringArray[i] = allIPs[i].getHostAddress();
      // After the call this array is read in step with allIPStringArray, and every entry that is
      // false there is listed as unreachable.
      boolean[] nodeConArray = new boolean[allIPs.length];
      VerifyNetwork vfyNet = new VerifyNetwork();
      boolean reach = false;
      try
        {
          reach = vfyNet.checkReachFromLocalNode(allIPStringArray, nodeConArray);
        } catch (NetworkException e)
        {
          // A NetworkException leaves reach false, so it is handled as an unreachable address.
          Trace.out("GNS resolved IP is unreachable");
        }
      if(reach)
        {
          // Success is recorded for every node in the list, not only for the node tied to this
          // name.
          m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
          ReportUtil.sureprintln(LSEP+ s_msgBundle.getMessage("5215" , false));
          continue;
        }
      else
        {
          List<String> unReachableIPs = new ArrayList<String>();
          // For example, addresses [a, b] with nodeConArray [true, false] list only b in the
          // message.
          for(int i=0;i<allIPs.length;i++)
            {
              if(!nodeConArray[i])
                unReachableIPs.add(allIPStringArray[i]);
            }
          String msg = s_msgBundle.getMessage("5216", true, new String[]
            { fullyQualifiedMachineName, VerificationUtil.strList2List(unReachableIPs) });
            ErrorDescription errDesc = new ErrorDescription(msg);
           m_resultSet.addErrorDescription(errDesc);
           m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
           ReportUtil.sureprintln(LSEP + msg);
        }
    }
}

/**
 * check for nameResolution time. default: if name resolution takes more than
 * 15 seconds, it is error
 * @param checkStartTime
 * @param checkEndTime
 * @param lookupName
 */
private void checkTimeIntervals(long checkStartTime,
  long checkEndTime,String lookupName)
{
  // The limit is in milliseconds, and a lookup taking exactly 15000 passes because the test is
  // strict. With start 1000 and end 17000 the gap of 16000 exceeds it, and the message reports 15
  // seconds, from 15000/1000.
  long acceptableDNSResponseTime = 15000; 
  if((checkEndTime - checkStartTime) > acceptableDNSResponseTime )
     {
        Trace.out("currentTime=" + checkEndTime + "Start time =" + checkStartTime);
        String msg = s_msgBundle.getMessage("5827",true,
          new String[]{Long.toString(acceptableDNSResponseTime/1000),lookupName});
        // A slow lookup fails the whole node list, not only the node behind the name.
        m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(m_nodeList, errDesc);
        ReportUtil.sureprintln(msg);
     }
}


  private void performGNSVIPResourceCheck(GNSFactory gnsFactory, List<String> gnsRunningNodes)
  {
    ReportUtil.println(s_msgBundle.getMessage("5208", false));
    boolean isGNSVIPRunningOnSameNode = false;
    boolean gnsVIPFirstNodeFound = false;
    List<String> gnsVIPRunningNodes = new ArrayList<String>();
    ReportUtil.writeColHeaders(s_msgBundle.getMessage("8058",false), 
                               s_msgBundle.getMessage("8003",false), 
                               s_msgBundle.getMessage("5207",false));
   
    Trace.out("starting GNS-VIP resource check");
    for (String nodeName : m_nodeList)
      {
        List<Boolean> vipStateList = new ArrayList<Boolean>();
        // For each node the helper leaves "enabled" at index 0 and "running" at index 1 of
        // vipStateList. A false return stops the check at once, and later nodes are neither
        // reported nor judged.
        if(!HeavyWeightVerificationUtil.getGNSVIPResourceStatus(gnsFactory,
          nodeName,vipStateList,m_resultSet))
          {
            return;
          }
        boolean isEnabled = vipStateList.get(0).booleanValue();
        boolean nodeRunningState = vipStateList.get(1).booleanValue();
        // Only the first node found running the VIP is compared with the first node found running
        // GNS, ignoring case. Any later running node clears isGNSVIPRunningOnSameNode, so success
        // needs exactly one VIP node that is also the first GNS node. With GNS on n1 and the VIP
        // on n1 the check passes; with the VIP on n1 and n2 it fails.
        if (!gnsVIPFirstNodeFound)
          {
            if (nodeRunningState == true)
              {
                Trace.out("first node with running GNSVIP :" + nodeName);
                gnsVIPFirstNodeFound = true;
                gnsVIPRunningNodes.add(nodeName);
                // The isEmpty test covers the case where the GNS check found no running node or
                // stopped before finding one.
                if(!gnsRunningNodes.isEmpty()
                   && gnsRunningNodes.get(0).equalsIgnoreCase(nodeName))
                  {
                    // since there is only one node running gnsvip and gns,
                    // result is Success
                    isGNSVIPRunningOnSameNode = true;
                  }
              }
          }
        // subsequent nodes
        else
          { 
            if (nodeRunningState == true)
              {
                Trace.out("more than one node running GNS-VIP. Current:" + 
                  nodeName + "first:" + gnsVIPRunningNodes.get(0));
                gnsVIPRunningNodes.add(nodeName);
                isGNSVIPRunningOnSameNode = false;
              }
          }
        ReportUtil.writeRecord(nodeName,(nodeRunningState == true) ? ReportUtil.YES : ReportUtil.NO, 
          (isEnabled == true) ? ReportUtil.YES : ReportUtil.NO);
      }
    //At the end of the for loop,check
    //1. If gnsVIPFirstNodeFound is true, then check if GNS is also running on 
    //the same node
    // if it is, or maintain a vector of node list that are successful
    // later use this node list to compare with gns node list
    //result is either success or either gnsVIPFirstNodeFound is true and
    // isGNSRunningOnThisNode == false, or
    //gnsVIPFirstNodeFound is false
    //both cases result is failure

    if (isGNSVIPRunningOnSameNode)
      {
        m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5209", false));
        return;
      }
    else 
      {
          if (gnsVIPRunningNodes.size() > 0)
          {
            Trace.out("GNS and GNS-VIP are on different machines");
            // The failure is charged to the first node running the VIP, and its message lists both
            // the VIP nodes and the GNS nodes.
            m_resultSet.addResult(gnsVIPRunningNodes.get(0), ResultSet.VERIFICATION_FAILED);
            String msg = s_msgBundle.getMessage("5219", true, new String[]
              { VerificationUtil.strList2List(gnsVIPRunningNodes),
            VerificationUtil.strList2List(gnsRunningNodes) });
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.getResult(gnsVIPRunningNodes.get(0)).addErrorDescription(errDesc);
            return;
          }
        else
          {
            Trace.out("No GNSVIP on any nodes");
            // No node runs the VIP, so the failure goes to the local node.
            m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
            String msg = s_msgBundle.getMessage("5220", true);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.getResult(m_localName).addErrorDescription(errDesc);
            ReportUtil.sureprintln(msg);
          }
      }
  }

  private void performGNSResourceCheck(GNS gns, List<String> gnsRunningNodes)
  {
    boolean isGNSRunningOnNode = false;
    ReportUtil.println(s_msgBundle.getMessage("5206", false));
    ReportUtil.writeColHeaders(s_msgBundle.getMessage("8058",false), 
                               s_msgBundle.getMessage("8003",false), 
                               s_msgBundle.getMessage("5207", false));
    for (String nodeName : m_nodeList)
      {
        Node node = null;
        boolean isEnabled=false;
        boolean nodeRunningState=false;
        try
          {
            Trace.out("converting" + nodeName + "to Node");
            // Each name is converted to a Node before GNS is queried. Any failure in that
            // conversion or query ends the check through displayGNSFailureMessage, leaving
            // gnsRunningNodes holding only the nodes seen so far.
            node = HeavyWeightVerificationUtil.getNode(nodeName);
            isEnabled = gns.isEnabled(node);
            nodeRunningState = gns.isRunning(node);
        } catch (ServerException e)
        {
          displayGNSFailureMessage(e);
          return;
        } catch (NodeException e)
        {
          displayGNSFailureMessage(e);
          return;
        } catch (GNSException e)
        {
          displayGNSFailureMessage(e);
          return;
        } 
          catch(SoftwareModuleException e)
            {
              displayGNSFailureMessage(e);
              return;
            }
        // first node found that shows gns running
        if (!isGNSRunningOnNode)
          {
            // Every running node is appended, the first one included, so the list follows
            // m_nodeList order. The VIP check treats the first entry as the GNS node.
            if (nodeRunningState == true)
              {
                Trace.out("first node with running GNS :" + nodeName);
                gnsRunningNodes.add(nodeName);
                isGNSRunningOnNode = true;
              }
          }
        // subsequent nodes
        else
          {
            if (nodeRunningState == true)
              {
                Trace.out("more than one node running GNS. Current:" + 
                  nodeName + "first:" + gnsRunningNodes.get(0));
                gnsRunningNodes.add(nodeName);
              }
          }
        ReportUtil.writeRecord(nodeName,(nodeRunningState == true) ? ReportUtil.YES : ReportUtil.NO, 
          (isEnabled == true) ? ReportUtil.YES : ReportUtil.NO);
      }
    // Now find what should be done in different cases
    if (gnsRunningNodes.size() > 1)
      {
        // Exactly one running node is the only passing case. With more, for example n1 and n3, the
        // whole list fails and the message names both, while the error description is attached to
        // the local node's result.
        Trace.out("gns running on more than one node");
        // add failure to result set
        m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
        String msg = s_msgBundle.getMessage("5210", true, new String[] 
          { VerificationUtil.strList2List(gnsRunningNodes)} );
        ErrorDescription errDesc = new ErrorDescription(msg);
        ReportUtil.sureprintln(msg);
        // We have to add it to acummulator
        m_resultSet.getResult(m_localName).addErrorDescription(errDesc);
        return;
      }
    else if (gnsRunningNodes.size() == 0)
      {
        Trace.out("No GNS on any nodes");
        // With no running GNS anywhere, the failure and its description are charged to the local
        // node alone.
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        String msg = s_msgBundle.getMessage("5211", true);
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.getResult(m_localName).addErrorDescription(errDesc);
        ReportUtil.sureprintln(msg);
        return;
      }
    else
      {
        // Reached only when exactly one node runs GNS, and success is then recorded for the whole
        // node list.
        m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5212", false));
      }
  }


  private void displayGNSFailureMessage(Exception e)
  {
    // Every check uses this for exceptions it cannot attribute to one node. It fails the local
    // node and appends the exception message to a general GNS failure text.
    Trace.out("exception : " + e.getMessage());
    // add result to accumulator
    m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);

    String msg = s_msgBundle.getMessage("5213", true) + LSEP + e.getMessage();
    ErrorDescription errDesc = new ErrorDescription(msg);
    m_resultSet.addErrorDescription(errDesc);

    ReportUtil.sureprintln(msg);

  }


  /* (non-Javadoc)
   * @see oracle.ops.verification.framework.engine.task.Task#getDefaultElementName()
   */
  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4445", false);
  }

  /* (non-Javadoc)
   * @see oracle.ops.verification.framework.engine.task.Task#getDefaultDescription()
   */
  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("5200", false);
  }

  /* (non-Javadoc)
   * @see oracle.ops.verification.framework.engine.task.Task#toString()
   */
  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // Only the node list is shown. The precheck flag and the local name are not part of the
    // string.
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    return sb.toString();
  }

  public void setPreCheck(boolean preCheck)
  {
    // Must be set before performTask, since each check reads the flag while it runs.
    m_preCheck = preCheck;
  }
  
  public boolean getPreCheck()
  {
    return m_preCheck;
  }
}
