/*
 * Verifies the cluster's SCAN setup and records every outcome in the shared m_resultSet.
 * performTask reads all SCAN VIPs from ScanFactory and stores each VIP's name, listener, port,
 * running states and running node in scanData records, keeping one per distinct user-assigned
 * name. It then prints a table, flags stopped VIPs or listeners and mismatched ports, and prints
 * the gathered errors. Only when m_resultSet holds no failure does it call performTnsPingCheck,
 * which runs tnsping against each running listener and parses the output with two regex patterns.
 * On Unix a TaskNameService check then runs once per distinct name, and the boolean result
 * combines the local status flag with m_resultSet.allSuccess().
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * TaskScan is a CVU Task to perform verifications on SCAN
 */
public class TaskScan extends Task{

  /**
   * default constructor that instantiates the
   * Task Abstract Class
   */
  public TaskScan(String [] nodeList)
  {
    // Delegates with no multi-task handler and an actionOnCompletion of 1.
    this(nodeList, null, 1);
  }

  /**
   * Constructor that instantiates the Abstract Class
   */
  public TaskScan(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    // Same as above but keeps the given handler, again passing 1 for actionOnCompletion.
    this(nodeList, multiTaskHandler, 1);
  }

  /**
   * Constructor that instantiates the Abstract Class
   */
  public TaskScan(String[]nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    // Every constructor ends here; Task keeps the node list, later read as m_nodeList for the
    // final result rows, the more-than-two-node warning and the name service checks.
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }
  
  /*
   * Initialize the String pattern matching variables
   */
  private final String TNSPING_EXE = "tnsping ";
  /**
   * Matched with String.matches, so the whole line must fit: it has to start with "TNS-", then
   * digits and a colon, then any text.
   */
  private final String TNSPING_ERR_PATTERN  = "^TNS-[0-9]+:.*";
  /**
   * Whole-line match: "OK (" followed by digits, a space, any text and a closing parenthesis, e.g.
   * "OK (10 msec)".
   */
  private final String TNSPING_SUCC_PATTERN = "^OK \\([0-9]+ .*\\)";
  
  /**
   * Performs the SCAN verification
   */
  public boolean performTask()
  {
    // Key under which this task's own results are recorded: the cluster name if it can be read,
    // else the local host name, else "localnode".
    String m_localName = null;
    String errMsg = null;
    String warnMsg = null;
    String cause = null;
    String action = null;
    String scanName = null;
    String scanUserAssignedName = null;
    String lsnrName = null;
    String runNode = null;
    String exceptionMsg = null;
    
    // One entry per distinct SCAN name, filled by the first loop and read by the report loop, the
    // tnsping check and the name service loop.
    List<scanData> scanDetails = new LinkedList<scanData>();
    // Messages printed together after the report table; flags below keep some repeated exception
    // types from being listed more than once.
    List<ErrorDescription> errorDetails = new LinkedList<ErrorDescription>();

    ScanListener scanLsnr = null;
    boolean vipRun = false;
    boolean lsnrRun = false;
    boolean status = true;
    int port = 0;
    ErrorDescription errDesc = null;

    // Initialize the count of unique number of nodes on which scan vip's are running.
    List<String> scanVIPRunningNodes = new ArrayList<String>();

    if (Trace.isLevelEnabled(2))
      Trace.out("ENTRY");
    // initialize the status
    m_resultSet.setStatus(ResultSet.SUCCESSFUL);

    // report the start of the check
    ReportUtil.sureprintln(LSEP+s_msgBundle.getMessage("5050", false));

    //set clustername as the localname by default
    String exeHome  = VerificationUtil.getCRSHome();
    // getCRSHome may give null, in which case the cluster name lookup is skipped and the host name
    // fallback is used; the same exeHome is later handed to performTnsPingCheck to locate tnsping.
    if (exeHome!=null)
    {
      if (Trace.isLevelEnabled(5))
        Trace.out("exeHome = '"+exeHome+"'");
      try {
        ClusterwareInfo cwinfo = new ClusterwareInfo();
        m_localName = cwinfo.getClusterName(exeHome);
      }
      catch (InstallException ie) {
        // ignore the exception
      }
    }
    // fall back to the local host name
    try
    {
      // Also reached when the cluster name lookup threw InstallException or returned null.
      if (m_localName == null) //if not hostname
      {
        m_localName   = VerificationUtil.getLocalHost();  
      }
    }
    catch(UnknownHostException uhe)
    {
      m_localName = "localnode";
      if (Trace.isLevelEnabled(1))
        Trace.out("UNKNOWNHOSTEXCEPTION: \n"+uhe);
    }
    List<ScanVIP> svipList;
    //create error messages to report exception.
    errDesc = new ErrorDescription("5054", s_msgBundle);    
    try 
    {
      ScanFactory sf = ScanFactory.getInstance();
      svipList = sf.getScanVIPs();
      if (Trace.isLevelEnabled(1))
        Trace.out("Number SCAN VIP's found: " + svipList.size());
    }
    catch (SoftwareModuleException sme) 
    {
      // SoftwareModuleException counts as OPERATION_FAILED and NotExistsException below as
      // VERIFICATION_FAILED; both return at once, so no table, tnsping, name service check or
      // closing summary line follows.
      status = false;
      m_resultSet.addResult(m_localName, ResultSet.OPERATION_FAILED);
      errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+sme.getMessage());
      m_resultSet.addErrorDescription(errDesc);
      errorDetails.add(errDesc);
      if (Trace.isLevelEnabled(5))
        Trace.out("SOFTWAREMODULEEXCEPTION: \n"+sme.getMessage());
      ReportUtil.printError(errDesc.getErrorMessage());
      return false;
    } 
    catch (NotExistsException nee) 
    {
      status = false;
      m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
      errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+nee.getMessage());
      m_resultSet.addErrorDescription(errDesc);
      errorDetails.add(errDesc);
      if (Trace.isLevelEnabled(5))
        Trace.out("NOTEXISTSEXCEPTION: \n"+nee.getMessage());
      ReportUtil.printError(errDesc.getErrorMessage());
      return false;
    }    

    // Parameters used for handling errors
    boolean scanNameErr = false;
    boolean scanLsnrErr = false;
    boolean scanErr = false;
    boolean lsnrNameErr = false;
    List<String> scanNameList = new ArrayList<String>();

    // One 5059 description is shared by the first three catch blocks, so each such failure appends
    // another exception message to the same text and adds the same object to m_resultSet again.
    errDesc = new ErrorDescription("5059", s_msgBundle);
    //For every scan VIP object retrieved from scan VIP factory get all
    //the information required to verify scan health
    for (ScanVIP svip: svipList) 
    {
      //always reset states for each scanVIP.
      vipRun = false;
      // Reset per VIP so the SoftwareModuleException branch sees only the running states read for
      // this VIP before it failed.
      lsnrRun = false;
      // Stays "unknown" unless both VIP and listener run and at least one running node is
      // returned.
      runNode = "unknown";
      try 
      {
        scanName = svip.getScanName();
        if (Trace.isLevelEnabled(5))
          Trace.out("GOT NAME: "+ scanName + "\n");

        scanUserAssignedName = svip.getUserAssignedName();
        if (Trace.isLevelEnabled(5))
          Trace.out("GOT ASSIGNED NAME: "+ scanUserAssignedName + "\n");

        scanLsnr = svip.listener();
        if (Trace.isLevelEnabled(1))
          Trace.out("GOT LSNR \n");

        scanLsnr.scan();
        if (Trace.isLevelEnabled(1))
          Trace.out("GOT SCAN \n");

        lsnrName = scanLsnr.getUserAssignedName();
        if (Trace.isLevelEnabled(1))
          Trace.out("GOT LSNRNAME \n");

        vipRun = svip.isRunning();
        if (Trace.isLevelEnabled(1))
          Trace.out("GOT VIP RUN STATE \n");

        lsnrRun = scanLsnr.isRunning();
        if (Trace.isLevelEnabled(1))
          Trace.out("GOT LSNR RUN STATE \n");
          
        // Record the nodes the SCAN VIPs run on, so that it can be reported
        // if all of them are running on one node.
        if (vipRun && lsnrRun)
        {
          // Only the listener's CRS resource is asked for running nodes, and only the first node
          // it returns is kept.
          CRSResource crsRes = scanLsnr.crsResource();
          if (Trace.isLevelEnabled(1))
            Trace.out("GOT CRS RESOURCE \n");
          List<Node> runNodes = crsRes.fetchRunningNodes();
          if (Trace.isLevelEnabled(1))
            Trace.out("GOT RUN NODES \n");
          if (!runNodes.isEmpty())
          {
            runNode = runNodes.get(0).getName();
            // Deduplicated so a size of 1 later means every running VIP resolved to one node; e.g.
            // three VIPs on node1, node1, node1 leave just node1.
            if (!scanVIPRunningNodes.contains(runNode))
              scanVIPRunningNodes.add(runNode);
          }
        }

        // get the port of the listener
        port = scanLsnr.getPort();        
        if (Trace.isLevelEnabled(1))
          Trace.out("GOT PORT \n");
        // A VIP that throws before this point is never added, so it is absent from the table, the
        // tnsping check and the name service check.
        if (!scanNameList.contains(scanUserAssignedName)) //the list of ScanVIPs may contain the same scan name
        {
          scanNameList.add(scanUserAssignedName); //keep only the first entry for each scan name
          scanDetails.add(new scanData(svip, scanName, scanUserAssignedName, runNode, scanLsnr, lsnrName, port, vipRun, lsnrRun));
        }  
      } 
      catch (ScanVIPException sve) 
      {
        // get messages  to report error
        status = false;
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+sve.getMessage());
        m_resultSet.addErrorDescription(errDesc);
        if (Trace.isLevelEnabled(5))
          Trace.out("ScanVIPEXCEPTION: \n"+sve.getMessage());
        // The flag lists the shared description for printing only once however many VIPs fail this
        // way.
        if (!scanNameErr) errorDetails.add(errDesc);
        scanNameErr = true;
        if (Trace.isLevelEnabled(5))
          Trace.out("ScanVIPEXCEPTION: \n"+sve.getMessage());
      } 
      catch (NotExistsException nee) 
      {
        status = false;
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+nee.getMessage());
        m_resultSet.addErrorDescription(errDesc);
        if (!scanLsnrErr) errorDetails.add(errDesc);
        scanLsnrErr = true;
        if (Trace.isLevelEnabled(5))
          Trace.out("NOTEXISTSEXCEPTION: \n"+nee.getMessage());
      } 
      catch(ScanException se)
      {
        // No errorDetails entry here, so this failure is recorded in m_resultSet but not in the
        // printed error list.
        status = false;   
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+se.getMessage());
        m_resultSet.addErrorDescription(errDesc);
        if (Trace.isLevelEnabled(5))
          Trace.out("SCANEEXCEPTION: \n"+se.getMessage());
      }
      catch (CRSException crse) 
      {
        // get error messages and report exception.
        status = false;   
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        // Because errDesc is reassigned here, later failures in the first three catch blocks
        // append to this description instead of the 5059 one.
        errDesc = new ErrorDescription("5056",new String[]{lsnrName}, s_msgBundle);
        errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+crse.getMessage());
        m_resultSet.addErrorDescription(errDesc);
        if (!scanErr) errorDetails.add(errDesc);
        scanErr = true;
        if (Trace.isLevelEnabled(5))
          Trace.out("CRSEEXCEPTION: \n"+errDesc.getErrorMessage());
      } 
      catch (SoftwareModuleException sme) 
      {
        status = false;
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        // Picks the message from the running states seen before the failure: neither running gives
        // 5062 naming both, VIP stopped gives 5061, listener stopped gives 5056; with both running
        // errDesc keeps its previous object.
        if (!vipRun && !lsnrRun)
          errDesc = new ErrorDescription("5062", new String[]{scanName,lsnrName}, s_msgBundle);
        else
          if (!vipRun)
            errDesc = new ErrorDescription("5061", new String[]{scanName}, s_msgBundle);
          else if (!lsnrRun)
            errDesc = new ErrorDescription("5056", new String[]{lsnrName}, s_msgBundle);
        errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+sme.getMessage());
        errorDetails.add(errDesc);
        m_resultSet.addErrorDescription(errDesc);
        if (Trace.isLevelEnabled(5))
          Trace.out("SOFTWAREMODULEEEXCEPTION: \n"+errDesc.getErrorMessage());
      }
      catch (NodeException ne) 
      {
        status = false;
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        // NodeException always yields a new 5060 description and is listed for printing each time
        // it occurs.
        errDesc = new ErrorDescription("5060", s_msgBundle);
        errDesc.setErrorMessage(errDesc.getErrorMessage()+LSEP+ne.getMessage());
        errorDetails.add(errDesc);
        m_resultSet.addErrorDescription(errDesc);
        if (Trace.isLevelEnabled(5))
          Trace.out("NODEEEXCEPTION: \n"+errDesc.getErrorMessage());
      }
    } //done all VIPS
    
    // initialize variables and strings needed for formatting report
    boolean headerPrinted = false;
    // -1 marks "not filled yet"; the first record's port replaces it.
    Integer portID = -1;
    boolean portsMatch = true;
    boolean portsErrMsg = false;
    
    for (scanData scanItem : scanDetails)
    {
      if (!headerPrinted) 
      {
        headerPrinted = true;
        ReportUtil.writeColHeaders(s_msgBundle.getMessage("4658", false), s_msgBundle.getMessage("8058", false), s_msgBundle.getMessage("8003", false), s_msgBundle.getMessage("8059", false),
                                   s_msgBundle.getMessage("8060", false), s_msgBundle.getMessage("8003", false));
      }
      if (portID.intValue() == -1)  portID = scanItem.getPort(); // means not filled yet - so fill it with first time information.
      // Once any port differs from the first, portsMatch stays false for the rest of the loop;
      // e.g. ports 1521, 1521, 1525 turn it false at the third record.
      if (portID.intValue() != scanItem.getPort() || portID.intValue() == -1) 
        // if the port of the current listener doesn't match the first one
        // then set the global parameter to false.
        portsMatch = false;
      
      String vipRunning  = scanItem.getVipRunning()?"true":"false";
      String lsnrRunning = scanItem.getLsnrRunning()?"true":"false";
      String portStr     = String.valueOf(scanItem.getPort());
            
      ReportUtil.writeRecord(scanItem.getVIPName(), scanItem.getVipNode(), vipRunning, scanItem.getLsnrName(), portStr ,lsnrRunning);
      
      // If listener is not running or vip is not running then illustrate error and set global parameter.
      if (!scanItem.getLsnrRunning() || !scanItem.getVipRunning()) 
      {
        // Each record with a stopped VIP or listener adds its own 5056 entry to the local-name
        // result.
        status = false;
        errDesc = new ErrorDescription("5056", new String[]{scanItem.getLsnrName()}, s_msgBundle); 
        errorDetails.add(errDesc);
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        m_resultSet.getResult(m_localName).addErrorDescription(errDesc);
      }
      // if the ports don't match, report an error once
      if (!portsMatch && !portsErrMsg) 
      {
        // portsErrMsg limits the 5057 mismatch message to one, naming the listener of the record
        // where the mismatch was first seen.
        status = false;
        portsErrMsg = true;
        errDesc = new ErrorDescription("5057", new String[]{scanItem.getLsnrName()}, s_msgBundle); 
        errorDetails.add(errDesc);
        m_resultSet.addResult(m_localName, ResultSet.VERIFICATION_FAILED);
        m_resultSet.getResult(m_localName).addErrorDescription(errDesc);
      }
    }
    // Print the errors here.
    for (ErrorDescription errMsgs : errorDetails)
    {
      ReportUtil.printError(errMsgs.getErrorMessage());
    }
    
    // tnsping is attempted only when nothing recorded so far, by this task or others sharing
    // m_resultSet, is a failure.
    if( ! m_resultSet.anyFailure() )
    {
      //perform the tnsping check
      Trace.out("about to run tnsping check");
      performTnsPingCheck(scanDetails, exeHome);
    }
    else
    {
      Trace.out("skipping tnsping check");
    }
    //if there are more than 2 nodes and all scan vips run on only 1 node, then display warning 
    if(m_resultSet.getStatus() == ResultSet.SUCCESSFUL && m_nodeList.length > 2 && scanVIPRunningNodes.size() == 1)
    {
      // Reached only when the status is still SUCCESSFUL, more than two nodes were given and all
      // running SCAN VIPs share one node; e.g. four nodes with every VIP on node2 give warning
      // 5065 naming node2.
      errMsg = s_msgBundle.getMessage("5065", true, new String[]{scanVIPRunningNodes.get(0)});
      errDesc = new ErrorDescription(errMsg);
      m_resultSet.addResult(m_localName, ResultSet.WARNING);
      m_resultSet.getResult(m_localName).addErrorDescription(errDesc);
      ReportUtil.println(errMsg);
    }
    
    if (Trace.isLevelEnabled(2))
      Trace.out("EXIT");

    // Name service checks run only on Unix systems.
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    if( nativeSystem.isUnixSystem() )
    {
    //VerifyNameServiceForSCANVIP
    boolean oraDevEnv = VerificationUtil.isCVUTestEnv();
    // in the test environment a fixed name is checked instead of the SCAN names
    String nameValue = new String("scanhost.example");
    Trace.out(5, "ora dev env: '"+oraDevEnv +"'");

    // Names already checked, so each is passed to TaskNameService once.
    ArrayList scanVIPNameList = new ArrayList(); //scan vip name list
    // check the name service once for each distinct name
    for (scanData scanEntry: scanDetails)
    {
      Trace.out(5, "\nScan Data : \n"+scanEntry.toString());
      // Outside the test environment each SCAN name is checked; inside it the fixed name stays, so
      // after its first check the contains test skips the rest.
      if (!oraDevEnv) nameValue = scanEntry.getVIPName();
      if ( scanVIPNameList.contains(nameValue) ) 
      {
        continue;
      }
      else
      {
        scanVIPNameList.add(nameValue);
      }
      // TaskNameService writes into the same m_resultSet, so its failures change allSuccess below.
      TaskNameService taskNS = new TaskNameService(m_nodeList, nameValue, m_resultSet);
      taskNS.performTask();
    }
    } //if unix system end
    
    // check the status of the result and set the final two statuses by returning true or false
    if (status && m_resultSet.allSuccess())
    {
      // Both the local flag and every result in m_resultSet must be successful; the whole node
      // list then gets the final outcome and its closing message.
      m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5058", false));
      return true;
    }
    m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5054", false));
    return false;
  }

  /*
   * performTnsPingCheck: for each running scan listener do a tnsping check.
   * NOTE: on unix the single quotes and parentheses of the connect string are
   *       escaped with backslashes.
   * 
   * Parameters:
   * -----------
   * 1. scanDetails - List of all the local scanData objects
   * 2. exeHome - the clusterware home. Needed to locate tnsping.
   *
   * Return value:
   * -------------
   * none
   */
  private void performTnsPingCheck(List<scanData> scanDetails, String exeHome) 
  {
    // TNSPING_EXE ends with a space, so appending a connect string gives the full command line
    // under exeHome/bin.
    String tnsPingPath = exeHome+FSEP+"bin"+FSEP+TNSPING_EXE;
    List<scanData> runningLsnrList = new ArrayList<scanData>();
    StringBuffer errSB = new StringBuffer();
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    // Read once; it decides the connect string quoting and whether an environment array is passed.
    boolean isUnix  = nativeSystem.isUnixSystem();
    
    // get running Lsnrs
    for (scanData scanItem : scanDetails)
      if (scanItem.getLsnrRunning())
        runningLsnrList.add(scanItem);

    // no lsnr are running. return
    if (runningLsnrList.size() == 0)
      return;

    // report the check
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5066", false));
    // Reached only when at least one listener runs; otherwise the method returns with no heading,
    // table or summary.
    ReportUtil.writeColHeaders(s_msgBundle.getMessage("8058", false), s_msgBundle.getMessage("8059", false), 
                                  s_msgBundle.getMessage("8061", false));

    for (scanData lsnrItem : runningLsnrList) 
    {
      String connectString = null, displayConnectString = null;

      try 
      {
        // The address text can start with "/", which is removed so only the address goes into
        // HOST=.
        String scanVIP = lsnrItem.getVIP().address().toString();
        if (scanVIP.startsWith("/"))
        {
          scanVIP = scanVIP.substring(1);
        }

        // unix or Windows?
        if (isUnix) 
        {
          // Backslashes escape the single quotes and parentheses for the command line, while
          // displayConnectString keeps the plain form for messages.
          connectString = 
              // throw in a backslash before single quotes and parentheses.
              "\\\'\\(DESCRIPTION=\\(ADDRESS=\\(PROTOCOL=tcp\\)\\(HOST="+scanVIP+"\\)\\(PORT="+lsnrItem.getPort()+"\\)\\)\\)\\\'";
          displayConnectString =
              "\'(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST="+scanVIP+")(PORT="+lsnrItem.getPort()+")))\'";
        }
        else 
        {
          // Double quotes wrap the string with no escaping, so the run and display forms are
          // identical.
          connectString = 
              // use double quotes on windows.
              "\"(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST="+scanVIP+")(PORT="+lsnrItem.getPort()+")))\"";
          displayConnectString = connectString; //Same as above
        }
      }
      catch (ScanVIPException e) 
      {
        // A VIP whose address cannot be read marks the whole node list OPERATION_FAILED and is
        // skipped, so it gets no table row.
        String errMsg;
        errMsg = s_msgBundle.getMessage("5053", true)+LSEP+e.getMessage();
        errSB.append(LSEP+errMsg);
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
        m_resultSet.addErrorDescription(m_nodeList, errDesc);
        continue;
      }

      // with full connect string - now build up the tnsping param list
      String lsnrName = lsnrItem.getLsnrName();
      String tnsPingCmd = tnsPingPath + connectString;
      String displayCmd = tnsPingPath + displayConnectString;
      Trace.out("cmd = "+tnsPingCmd);

      Trace.out("running tnsping from all nodes");
      // A fresh result set per listener, so only this command's node results are parsed below.
      ResultSet rsltSet = new ResultSet();
      GlobalExecution globalExec = new GlobalExecution();
      String [] envp = null;
      if(isUnix) 
      {
        Trace.out("creating the env array");
        String[] ldStringArr = null;
        int ldStringArrLen   = 0;        
        if (VerificationUtil.isCVUTestEnv())
        {
          ldStringArr = VerificationUtil.getLdLibraryStrings();
          ldStringArrLen = ldStringArr.length;
        }
        // Slot 0 holds ORACLE_HOME; in the test environment each further slot is an LD library
        // prefix with exeHome/lib appended, e.g. two prefixes give three entries. Off Unix envp
        // stays null.
        envp = new String[ldStringArrLen+1];
        envp[0] = "ORACLE_HOME"+"="+exeHome;
        if (VerificationUtil.isCVUTestEnv())
        {
          for (int envIndex = 1; envIndex <= ldStringArr.length; envIndex++)
          {
            envp[envIndex] = ldStringArr[envIndex-1]+exeHome+FSEP+"lib";
          }
        }
      }
      // run tnsping on the local node
      globalExec.runGenericCmd(new String[] {"localnode"}, tnsPingCmd, envp, rsltSet);
      // The loop below handles each node key GlobalExecution put into rsltSet, writing one table
      // row per node.
      Hashtable rsltTab = rsltSet.getResultTable();
      Enumeration e = rsltTab.keys();

      while (e.hasMoreElements()) 
      {
        boolean parseFlag = false;
        String reportStatus = ReportUtil.YES;
        String node = (String)e.nextElement();
        Result result = (Result)rsltTab.get(node);
        if (result.getStatus() == ResultSet.SUCCESSFUL) 
        {
          // The first result info element is read twice, once for the command value and once for
          // its exit status; element 1, read further down, holds the raw output.
          String output = VerificationUtil.fetchVerificationValue((String)result.getResultInfoSet().firstElement());
          // record the exit status of the command
          boolean execRes = VerificationUtil.fetchExecResult((String)result.getResultInfoSet().firstElement());
          output = output.trim();
          Trace.out("\nCommand output for: " + node + "\nOutput: " + output + "\n");
          Trace.out("execResult = " + execRes);
          // Empty output counts as OPERATION_FAILED with message 5713 naming the displayed command
          // and the node.
          if (output==null || output.length()==0)
          {            
            Trace.out("no output or command failed");
            m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
            String errMsg = s_msgBundle.getMessage("5713", true, new String[] {displayCmd, node});
            ErrorDescription errDesc = new ErrorDescription(errMsg);            
            m_resultSet.addErrorDescription(node,  errDesc);
            errSB.append(LSEP+errMsg);
            reportStatus = ReportUtil.NO;
          }
          else
          {
            String[] outlist = (String[])result.getResultInfoSet().get(1);//fetch result
            Vector<String> outLines = new Vector<String>();
            // Each raw output entry may hold several lines, so each is split on LSEP before
            // matching.
            for (int l=0; l < outlist.length; l++) 
            { 
              outLines.addAll(VerificationUtil.getTokens(outlist[l], LSEP)); 
            }

            // The first line matching either pattern decides the node's result; lines before it
            // are only traced.
            for(String line : outLines)
            { 
              if (line.matches(TNSPING_SUCC_PATTERN)) 
              {
                parseFlag = true;
                Trace.out("tns ping success line = "+line);
                reportStatus = ReportUtil.YES;
                m_resultSet.addResult(node, ResultSet.SUCCESSFUL);
                break;
              }
              else if(line.matches(TNSPING_ERR_PATTERN))
              { 
                parseFlag = true;
                reportStatus = ReportUtil.NO;
                Trace.out("tns ping error line ="+line);
                String errMsg = s_msgBundle.getMessage("5067", true, new String[] {lsnrName, node})+LSEP+line;
                errSB.append(LSEP+errMsg);
                m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                //addErrorDescription associates to node so no need to get node result
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(node,  errDesc);
                break;
              } //no success or error msg -> loop next
              else
              {  
                Trace.out("out line="+line);
              }
            }
            // With no recognised line, message 5714 with the whole output is always added to the
            // summary; a failed exit status fails the node, while a good one marks it SUCCESSFUL
            // yet still records the message.
            if (!parseFlag) {
              String errMsg = s_msgBundle.getMessage("5714", true, new String[] {displayCmd, output});
              errSB.append(LSEP+errMsg);
              // Use command exit status to report error only if exit status is not 0
              if ( !execRes )
              {
                reportStatus = ReportUtil.NO;
                m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(node,  errDesc);
                Trace.out("output not parsed and exit status not 0");
              }
              else
              {
                reportStatus = ReportUtil.YES;
                m_resultSet.addResult(node, ResultSet.SUCCESSFUL);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(node,  errDesc);
                Trace.out("successful because of exit status");
              }
            }
          }
        } else {
          // The command could not run on this node, which counts as OPERATION_FAILED.
          reportStatus = ReportUtil.NO;
          m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
          String errMsg = s_msgBundle.getMessage("5713", true, new String[] {displayCmd, node});
          ErrorDescription errDesc = new ErrorDescription(errMsg);
          m_resultSet.addErrorDescription(node, errDesc);
          errSB.append(LSEP+errMsg);
        }
        // One row per node for this listener, showing YES or NO.
        ReportUtil.writeRecord(node, lsnrName, reportStatus);
      }
    }
    // Collected messages are printed after the table; with none, success message 5068 is printed
    // instead.
    if (errSB.length() != 0)
      ReportUtil.sureprintln(errSB.toString());
    else
      ReportUtil.sureprintln(s_msgBundle.getMessage("5068", false));
  } //end performTnsPingCheck

  // -------------------------------------------------------------------------
  // Summary: Provides the default name of the xml element/attribute
  // @return String this is the default element/attributename;
  // -------------------------------------------------------------------------
  public String getDefaultElementName(){
    // Message 9500 supplies the XML element or attribute name for this task.
    return(s_msgBundle.getMessage("9500",false));
  }

  public String getDefaultDescription(){
    // Message 9600 supplies the task's default description.
    return(s_msgBundle.getMessage("9600",false));
  }

  // -------------------------------------------------------------------------
  // Summary: Nested class holding the details gathered for one SCAN VIP
  //          and its listener, so they are fetched only once.
  // -------------------------------------------------------------------------
  private class scanData 
  {
    /**
     * Every field is set once by the constructor and only read afterwards.
     */
    private ScanVIP l_vip;
    /**
     * Holds the value of getScanName, which is what the table, the name service check and
     * getVIPName use.
     */
    private String l_vipName;
    /**
     * The user-assigned name, used by performTask to keep only the first record per SCAN name.
     */
    private String l_vipUserAssignedName;
    /**
     * Node name or "unknown", as set by performTask.
     */
    private String l_vipNode;
    private ScanListener l_lsnr;
    private String l_lsnrName;
    private int l_portNum;
    private boolean l_vipRunning;
    private boolean l_lsnrRunning;
    
    private scanData(ScanVIP vip, String vipName, String userAssignedName, String vipNode, ScanListener lsnr, String lsnrName, int portNum, boolean vipRunning, boolean lsnrRunning) 
    {
      l_vip = vip;
      l_vipName = vipName;
      l_vipUserAssignedName = userAssignedName;
      l_vipNode = vipNode;
      l_lsnr = lsnr;
      l_lsnrName = lsnrName;
      l_portNum = portNum;
      l_vipRunning = vipRunning;
      l_lsnrRunning = lsnrRunning;
    }

    private ScanVIP getVIP() { return l_vip; }
    private String getVIPName() { return l_vipName; }
    private String getUserAssignedName() { return l_vipUserAssignedName; }
    private String getVipNode() { return l_vipNode; }
    private ScanListener getListener() { return l_lsnr; }
    private String getLsnrName() { return l_lsnrName; }
    private int getPort() { return l_portNum; }
    private boolean getVipRunning() { return l_vipRunning; }
    private boolean getLsnrRunning() { return l_lsnrRunning; }

    /**
     * Used only in trace output from the name service loop.
     */
    public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("\n    vipName: "+l_vipName);
      sb.append("\n    vipNode: "+l_vipNode);
      sb.append("\n    lsnrName: "+l_lsnrName);
      sb.append("\n    port: "+l_portNum);
      sb.append("\n    vipRunning: "+l_vipRunning);
      sb.append("\n    lsnrRunning: "+l_lsnrRunning);
      sb.append("\n");
      return sb.toString();

    }
  }
}
