/*
 * Verifies network time synchronization across a list of nodes and records per-node outcomes in
 * the task's result set. performTask runs performNTPChecks and then turns the accumulated
 * m_resultSet into a pass or fail summary. performNTPChecks runs a fixed chain of steps:
 * configuration file presence, time daemon liveness, the slewing option in the running command
 * line and in the boot configuration, the NTP port, the common time server and clock offsets; most
 * of these steps end the run when they fail. Every step fills one shared scratch ResultSet, which
 * the driver uploads into m_resultSet and clears before the next step, and the nodes collected in
 * dmnOkVec during the daemon check become the node list for every later step. On non-Unix systems
 * only the daemon check runs, and the pre-check and mute flags change both outcomes and output
 * throughout.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskNTP extends Task {
  /**
   * When true, this class's own ReportUtil calls are skipped; Trace output and result-set updates
   * still happen.
   */
  boolean    m_mute = false;
  /**
   * Selects pre-check semantics, in which a node set with no configuration file, or with neither a
   * configuration file nor a running daemon, is recorded as successful instead of as a warning or
   * a failure.
   */
  boolean    m_preCheck = false;
  /**
   * Helper created in the three-argument constructor; it supplies the configuration file path,
   * daemon names, commands, slewing option, boot configuration file, offset limit and output
   * parsers that every check uses.
   */
  sTaskNTP   s_sTaskNTP = null;

  /**
   * Initialize nodeList for the task
   * @param nodeList Targetlist
   */
  public TaskNTP(String[] nodeList) {
    // Chains to the three-argument constructor with no multi-task handler and a completion action
    // of 1, so every constructor ends up creating the sTaskNTP helper.
    this(nodeList,null,1);
  }
  
  public TaskNTP(String[] nodeList, MultiTaskHandler multiTaskHandler) {
    // Same as the single-argument form but with a handler; the completion action still defaults to
    // 1.
    this(nodeList,multiTaskHandler,1);
  }

  
  public TaskNTP(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
    super(nodeList,multiTaskHandler,actionOnCompletion);
    // The check methods dereference this helper without a null test, so it must exist before
    // performTask runs.
    s_sTaskNTP = new sTaskNTP();
  }
  
  /**
   * Return the default description
   * @return String
   */
  public String getDefaultDescription() {
    return (s_msgBundle.getMessage("9601",false));
  }

  /**
   * Return the element Name
   */
  public String getDefaultElementName() {
    return (s_msgBundle.getMessage("9501",false));
  }

  /**
   * Execute the task on all the targets
   * @return boolean true if successfully, false otherwise
   */
  public boolean performTask() {
    // The return value is decided only by m_resultSet.allSuccess() after performNTPChecks; a step
    // that returns early leaves what it already recorded in place, so an early exit yields true
    // only when nothing recorded so far has failed.
    if (Trace.isLevelEnabled(2))
      Trace.out("Performing network time synchronization verification");

    /**
    * Do the NTP verification.
    */
    performNTPChecks();

    /**
    * If all nodes passed the check, return true else return false.
    */
    if (m_resultSet.allSuccess())
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out ("ResultSet shows alll Success");
      }
      
      // Three separate mute tests print a blank line, the pass message and another blank line;
      // with m_mute set, only the trace line and the true return remain.
      if (! m_mute)
        ReportUtil.sureblankln();
      
      if (! m_mute)
        ReportUtil.printResult(s_msgBundle.getMessage("5400",false));
      
      if (! m_mute)
        ReportUtil.sureblankln();
      return true;
    }
    else
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out ("ResultSet shows at least one failure");
      }
      // The failure path prints the fail message and one trailing blank line, then returns false.
      if (! m_mute)
          ReportUtil.printResult(s_msgBundle.getMessage("5401",false));
      if (! m_mute)
        ReportUtil.sureblankln();
      return false;
    }
  }
 
  /**
   * The steps run in this order because each step after the daemon check takes dmnOkVec, which the
   * daemon check fills, as its node list. locrs is a single scratch ResultSet reused by every
   * step, so it must be uploaded and cleared between steps to keep one step's results out of the
   * next step's tests.
   */
  public void performNTPChecks()
  {

    boolean          confFileExistStatus = false;
    ResultSet        locrs = null;
    // Receives the nodes where the configuration file was found; it is used only in the pre-check
    // comparisons and in error text.
    Vector<String>            confokVec  = new Vector<String>();
    // Filled during the daemon check and then passed to every later step as the set of nodes to
    // examine.
    Vector<String>            dmnOkVec = new Vector<String>();
    boolean          ret = false;

    /**
    * Check configuration file existence.
    */

    locrs = new ResultSet ();
    if (! m_mute)
      ReportUtil.sureblankln();
    
    if (! m_mute)
      ReportUtil.sureprintln(s_msgBundle.getMessage("5422",false ));
    // A fresh NativeSystem reports the platform; on non-Unix systems the configuration file check
    // is skipped and the run ends right after the daemon check.
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();

    boolean isUnix = nativeSystem.isUnixSystem();
    
    if(isUnix)
    {
      // Returns true only when at least one node has the file; confokVec receives those nodes, and
      // locrs receives every node's result and error description.
      confFileExistStatus = doConfigFileCheck(locrs, m_nodeList, confokVec);

      Trace.out("confFileExistStatus=" +
              confFileExistStatus + "; confokVec.size()=" +
              confokVec.size() + "; confokVec:: " +
              VerificationUtil.strVect2List(confokVec));
      if (!confFileExistStatus) // config file does not exist on any node
      {
        // With pre-check set, every node is recorded as successful and the per-node results in
        // locrs are dropped rather than uploaded.
        if (m_preCheck) // for precheck with optional argument
        {
          Trace.out(
                  "PreCheck flag set. Setting overall status to SUCCESSFUL");
          if (! m_mute)
            ReportUtil.println(s_msgBundle.getMessage("5428",false));
          m_resultSet.addResult(m_nodeList,ResultSet.SUCCESSFUL);
        } else // error out for post check
        {
          // Post-check records a warning, not a failure, for every node and still goes on to the
          // daemon check.
          m_resultSet.addResult(m_nodeList,ResultSet.WARNING);
          String errMsg = s_msgBundle.getMessage("5414",true);
          if (! m_mute)
            ReportUtil.sureprintln(errMsg);
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          m_resultSet.addErrorDescription(errorDesc);
        }
      } else {
        // At least one node has the file, so all per-node results, including those for missing and
        // not-run nodes, are merged into the task result.
        m_resultSet.uploadResultSet(locrs);
      }

      // Clearing here keeps the configuration file results out of the anySuccess tests on locrs
      // that follow the daemon check.
      locrs.clear();
      if (Trace.isLevelEnabled(5))
        Trace.out("Return value from doConfigFileCheck() is " +
                confFileExistStatus);
    }

    /**
    * Check all NTP Daemon/Service liveliness.  This also identifies NTP daemon, for intermediate operations.
    */
    if (Trace.isLevelEnabled(5))
      Trace.out("Proceeding with Daemon check...");

    // ret is true only when exactly one daemon type runs and it runs on every node; locrs holds
    // the daemon results whether or not ret is true.
    ret = doDaemonCheck(locrs, m_nodeList,dmnOkVec);

    Trace.out("ret from doDaemonCheck=" + ret + "; dmnOkVec.size()=" +
            dmnOkVec.size() + "; dmnOkVec:: " +
            VerificationUtil.strVect2List(dmnOkVec));
    if (!ret) // daemon not running on all nodes
    {
      if (m_preCheck) // for precheck with optional argument
      {
        // Reached only when the daemon check did not pass on every node. Example: a configuration
        // file on some node but no daemon anywhere leads to the failure just below, while no file
        // and no daemon leads to the success branch further down.
        if (locrs.anySuccess () || confFileExistStatus)
          // a daemon is running or a configuration file is present
        {
          if (! locrs.anySuccess ()) // no daemon running but conf file present
          {
            m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
            // The error lists the nodes that do have the configuration file, taken from confokVec.
            String errMsg = s_msgBundle.getMessage("5507",true) + LSEP +
                    VerificationUtil.strVect2List(confokVec);
            if (! m_mute)
              ReportUtil.sureprintln(errMsg);
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errorDesc);
            return;
          }

          Trace.out(
                  "PreCheck...At least one daemon is running. Validate the existence of configuration files");

          // The daemon nodes and the configuration file nodes must be the same set. Example: file
          // on n1,n2 with the daemon on n1 fails on size; file on n1,n2 with the daemon on n2,n3
          // has equal sizes but fails containsAll.
          if (dmnOkVec.size() !=
                  confokVec.size() || !dmnOkVec.containsAll (confokVec))
          {
            m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
            String errMsg = s_msgBundle.getMessage("5508",true);
            if (! m_mute)
              ReportUtil.sureprintln(errMsg);
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errorDesc);
            return;
          }
          else
          {
            Trace.out(
                    "PreCheck...At least one daemon is running. Existence of configuration files has been validated.");
          }
        }
        else // no daemon running and conf file not present
        {
          Trace.out(
                  "PreCheck flag set. No daemon is running. Setting overall status to SUCCESSFUL");
          // Nothing from locrs is uploaded on this path, so the failed entries from the daemon
          // check never reach m_resultSet.
          m_resultSet.addResult(m_nodeList,ResultSet.SUCCESSFUL);
          return;
        }
      } // end of if (m_preCheck)
      else // for postcheck
      {
        // Post-check tolerates partial daemon presence: the run fails and stops only when no node
        // succeeded, and otherwise the remaining checks run on dmnOkVec's nodes alone.
        if (! (locrs.anySuccess ()))
        {
          Trace.out(
                  "PostCheck set. No daemon is running. Setting overall status to VERIFICATION_FAILED.");
          m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
          String errMsg = s_msgBundle.getMessage("5415",true);
          if (! m_mute)
            ReportUtil.sureprintln(errMsg);
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          m_resultSet.addErrorDescription(errorDesc);
            return;
        } else
          Trace.out(
                  "PostCheck...At least one daemon is running. Proceed with further checks.");
      }
    } else {
      if (! m_mute)
        ReportUtil.sureprintln(s_msgBundle.getMessage("5491",false ));
      Trace.out("Daemon is running on all the nodes.");
    }

    // Reached on every path that continues: daemon on all nodes, post-check with partial presence,
    // or pre-check where the daemon and file nodes matched; the daemon results then become part of
    // the task result.
    m_resultSet.uploadResultSet(locrs);
    locrs.clear();

    /**
    * NTP Daemon or Service is alive.  Proceed with further checks.
    */
    if (Trace.isLevelEnabled(5))
      Trace.out(
              "NTP Daemon or Service is alive. Proceeding with further checks.");

    /**
    * Check ntp daemon modifier.
    * */
    if (!isUnix)
      return;
   
    // From here on every check runs only against dmnOkVec, so nodes without the daemon are not
    // examined further.
    ret = doSlewingCheck(locrs, dmnOkVec);
    Trace.out("ret from doSlewingCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() +
            "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));
    m_resultSet.uploadResultSet(locrs);
    locrs.clear();
    if (!ret) // slewing option not set in NTPD on all nodes
    {
      // On failure the slewing error is recorded once for the task, on top of the per-node entries
      // already uploaded from locrs.
      String errMsg = s_msgBundle.getMessage("5436", 
                                             true, 
                                             new String[] 
                                             {s_sTaskNTP.getNTPDSlewingOption()});
      if (! m_mute)
        ReportUtil.sureprintln(errMsg);
      ErrorDescription errorDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(errorDesc);
      return;
    }

      // Runs only when every daemon node passed the running command line check; this step looks
      // for the option in the boot configuration file named by the helper.
      ret = doSlewingSysConfigCheck(locrs, dmnOkVec);
      Trace.out("ret from doSlewingSysConfigCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() +
              "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));
      m_resultSet.uploadResultSet(locrs);
      locrs.clear();

      if (!ret) // Startup slewing option not present.
      {
        // This failure only prints a message; the per-node failures that stop the run were already
        // uploaded from locrs.
        if (! m_mute)
          ReportUtil.sureprintln(s_msgBundle.getMessage("5470",true,new String[]{s_sTaskNTP.getNTPDBootConfigFile(),
		                                 s_sTaskNTP.getNTPDSlewingOption()}));
        return;
      }

    /**
    * Check open ports section.
    */
    ret = doPortOpenCheck(locrs, dmnOkVec);
    Trace.out("ret from doPortOpenCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() +
            "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));
    // The port check's per-node results and error descriptions are uploaded before ret is tested,
    // so a port failure shows in m_resultSet even though only a printed message follows.
    m_resultSet.uploadResultSet(locrs);
    locrs.clear();
    if (!ret) // NTP port check failed
    { 
      if (! m_mute)
        ReportUtil.sureprintln(s_msgBundle.getMessage("5486",true));
      return;
    }

    /**
    * Check NTP query outputs
    */
    if (! s_sTaskNTP.isNTPQSupported()) // if our object says, not supported, then return
      return;

    // getTimeServerInfo fills this table with one TimeServer per server ID, each holding the nodes
    // that report it; the offset check reads the same table.
    Hashtable<String, TimeServer> tsTable = new Hashtable<String, TimeServer>();
    ret = doTimeServerCheck(locrs, tsTable, dmnOkVec);
    Trace.out("ret from doTimeServerCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() +
            "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));
    m_resultSet.uploadResultSet(locrs);
    locrs.clear();
    if (!ret) // no time server common to all nodes
    {
      String errMsg = s_msgBundle.getMessage("5416",true);
      if (! m_mute)
        ReportUtil.sureprintln(errMsg);
      ErrorDescription errorDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(errorDesc);
      return;
    } else {

      /**
      * Check offsets.
      */

      ret = doOffsetCheck(tsTable, dmnOkVec);
      // doOffsetCheck writes its own pass or fail results into m_resultSet, so its return value is
      // only traced here.
      Trace.out("ret from doOffsetCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() +
              "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));

      return;

    } // end of doOffsetCheck

  }

  /**
    * Check for the presence of NTP configuration file on all nodes
    *
    * @param locrs
    * @param nList
    * @param confokVec  Vector to contain the list of nodes that configuration file was present.
    * @return boolean <i>true</i> if NTP configuration file was present on ANY node
    *                 </i>false</i> if not present on ANY node

    */
  private boolean doConfigFileCheck (ResultSet locrs, String[] nList, Vector<String> confokVec)
  {

     // Per-node messages are collected so they can be printed together after the loop, or withheld
     // entirely in the pre-check case where no node has the file.
     Vector<String>           noConfMsgVec = new Vector<String>();
     boolean         ret = false;

     if (! m_mute)
       ReportUtil.sureblankln();

     /**
     * Print the appropriate message.
     */

     if (! m_mute)
       ReportUtil.sureprintln(s_msgBundle.getMessage("5420",false));

     /**
     * Assign the NTP configuration file to a string.
     */

     String fileLoc = s_sTaskNTP.getNTPConfigFile();

     if (Trace.isLevelEnabled(5))
       Trace.out("Checking availability of NTP config file " + fileLoc +
               " on all nodes.");

     /**
     * Check presence of NTP configuration file on all nodes using
     * checkFileExistence.
     */

     GlobalExecution globalExec = new GlobalExecution ();
     // Fills locrs with a Result per node; below, a VERIFICATION_FAILED status is read as a
     // missing file and SUCCESSFUL as a present one.
     globalExec.checkFileExistence (nList, fileLoc, locrs);

     /**
     * For each node, keep track of nodes that have the file, nodes that do not
     * have the file and nodes where the check did not run.
     */
     confokVec.clear();

     // Hashtable enumeration order is unspecified, so confokVec and the printed message order need
     // not follow nList.
     Hashtable<String, Result> cfresultHT = locrs.getResultTable();

     Enumeration e = cfresultHT.keys();
     Vector<String> noConfVec = new Vector<String>();
     Vector<String> notRunVec = new Vector<String>();
     while (e.hasMoreElements ()) {
       String curNode = (String) e.nextElement ();
       if (Trace.isLevelEnabled(5))
         Trace.out("==== Analyzing NTP config file chk result for node " + curNode);
       Result result = cfresultHT.get(curNode);
       // Each node falls into one of three groups: failed status means a missing file, successful
       // means present, and any other status means the check did not run there. Example: n1
       // SUCCESSFUL, n2 VERIFICATION_FAILED and n3 with any other status give confokVec [n1],
       // noConfVec [n2], notRunVec [n3] and a return of true.
       if ((result != null) && (ResultSet.VERIFICATION_FAILED == result.getStatus()))
       {
         if (Trace.isLevelEnabled(5))
           Trace.out("==== configuration file is missing for " + curNode);
         noConfVec.add (curNode);
         String  errmsg  = s_msgBundle.getMessage ("5402", 
                 true, new String[] {fileLoc, curNode});
         ErrorDescription errorDesc    = new ErrorDescription (errmsg);
         locrs.addErrorDescription(curNode,errorDesc);
         noConfMsgVec.add (errmsg);
       }
       else if ((result != null) &&
               (ResultSet.SUCCESSFUL == result.getStatus())
               )
       {
         if ((result != null) &&
                 (ResultSet.SUCCESSFUL == result.getStatus()))
         {
           if (Trace.isLevelEnabled(5))
             Trace.out("==== NTP config file chk did run correctly on " +
                     curNode);
           confokVec.add(curNode);
           ret = true;

         }
       }
       else {
         // The error description is attached to the node in locrs, so it travels with that node
         // when the driver uploads locrs.
         if (Trace.isLevelEnabled(5))
           Trace.out("==== NTP config file chk did not run on " + curNode);
         notRunVec.add(curNode);
         String errormsg = s_msgBundle.getMessage(
                 "5403", true,
                 new String[] {fileLoc, curNode});
         ErrorDescription errorDesc = new ErrorDescription(errormsg);
         locrs.addErrorDescription(curNode, errorDesc);
         noConfMsgVec.add(errormsg);
       }
     } //while

     // do not print messages if m_preCheck && confokVec.isEmpty
     boolean ctssalternate = (confokVec.isEmpty() && m_preCheck);
     if(confokVec.isEmpty())
       ret = false;
     // In pre-check with no file on any node, the per-node messages and the missing and not-run
     // summaries below are all withheld, since performNTPChecks records that case as success.
     if(!(confokVec.isEmpty() && m_preCheck)) {
       if (! m_mute)
         for (int j = 0; j < noConfMsgVec.size (); j++)
           ReportUtil.sureprintln(noConfMsgVec.get(j));
       
     }
     // Full success prints the found message and a pass line; otherwise the missing and not-run
     // summaries print separately, and the not-run summary is followed by the list of those nodes.
     if (notRunVec.isEmpty() && noConfVec.isEmpty())
     {
       if (! m_mute)
         ReportUtil.println(s_msgBundle.getMessage("5404",false,
             new String[] {fileLoc}));
       if (! m_mute)
         ReportUtil.sureprintln(s_msgBundle.getMessage("5419",false));
     }
     else
     {
       if ((!noConfVec.isEmpty()) && (! m_mute) && (! ctssalternate))
         ReportUtil.sureprintln(s_msgBundle.getMessage("5405", true,
             new String[] {fileLoc}));
       if (!notRunVec.isEmpty()) {
         if ((! m_mute) && (! ctssalternate))
           ReportUtil.sureprintln(
                   s_msgBundle.getMessage("5421",true));
         if ((! m_mute) && (! ctssalternate))
           ReportUtil.sureprintNodelist(notRunVec);
       }
     }

     return ret;
    } //doConfigFileCheck
    
    /**
     * Runs a muted TaskDaemonLiveliness for each candidate daemon name and requires exactly one
     * daemon type to be running; the liveliness output is then shown again, unmuted, only for the
     * daemons that decide the verdict.
     */
    private boolean doDaemonCheck(ResultSet locrs, String[] nlist, Vector<String> dmnOkVec)
    {
        List<String> dmnNames =
                s_sTaskNTP.getNTPDaemonNames();
        Vector<ResultSet> daemonResults = new Vector<ResultSet>();
        Vector<TaskDaemonLiveliness> aliveDaemonVector = new Vector<TaskDaemonLiveliness>();
        Vector<TaskDaemonLiveliness> notRunningDaemonVector = new Vector<TaskDaemonLiveliness>();
        // On Linux the liveliness tasks are told to use a PID-based check; on other systems their
        // default is kept.
        boolean setPidCheck = false;
        if(VerificationUtil.getOperatingSystemName().contains("Linux"))
          setPidCheck = true;
            
        TaskDaemonLiveliness taskDaemon = null;
        for (String dmnName :  dmnNames)
        {
          // Every liveliness task receives the same dmnOkVec object; this method never writes to
          // it itself, so its content afterwards comes from those tasks.
          taskDaemon = new TaskDaemonLiveliness(nlist, dmnOkVec);
          taskDaemon.setDaemonName(dmnName);
          taskDaemon.setPidBasedCheck(setPidCheck);
          // Muted so that nothing prints while each name is probed; output is displayed afterwards
          // by unmuting the tasks chosen below.
          taskDaemon.setMute(true);
          taskDaemon.perform();
          if(taskDaemon.getResultSet().anySuccess())
          {
              Trace.out (dmnName + " is running on some nodes");
              aliveDaemonVector.add(taskDaemon);
          }
          else
          {
              Trace.out (dmnName + " is not running on any nodes");
              notRunningDaemonVector.add(taskDaemon);
          }

        }
        // Two or more daemon types running anywhere fails the whole node list. Example: two names
        // that each succeed on some node give one message with a line per daemon naming its nodes,
        // and the method returns false.
        if(aliveDaemonVector.size() > 1)
        {
            Trace.out("more than one daemon is running");
            String errmsg = s_msgBundle.getMessage ("5499", 
                                                      true);
            for (TaskDaemonLiveliness taskDaemonIter : aliveDaemonVector)
            {
                String dmnName = taskDaemonIter.getDaemonName();
                Trace.out (dmnName + " is running on some nodes");
                ResultSet dmnResult = taskDaemonIter.getResultSet();
                String[] dmnRunningNodes = dmnResult.getSuccNodes();
                errmsg += LSEP + s_msgBundle.getMessage ("5469", 
                                                          false, new String[]{
                                                          dmnName,
                                                          VerificationUtil.
                                                          strArr2List(dmnRunningNodes)});
                Trace.out("printing daemon check messages");
                taskDaemonIter.setMute(false);
                taskDaemonIter.displayDaemonCheckStartMessage();
                taskDaemonIter.displayDaemonLivelinessOutput(dmnResult, false);
            }
            ErrorDescription errorDesc    = new ErrorDescription (errmsg);
            locrs.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
            locrs.addErrorDescription(errorDesc);
            if (! m_mute)
                ReportUtil.sureprintln(errmsg);
            return false;
        }
        else if (aliveDaemonVector.size() == 0)
        {
            Trace.out("no NTPD's found on any node");
            // Pre-check with no daemon gets only a plain message and a failed status, with no
            // error description; performNTPChecks then either fails with its own message or
            // records success.
            if (m_preCheck)
            {
                String errMsg = s_msgBundle.getMessage("5496",false);
                if (! m_mute)
                    ReportUtil.sureprintln(errMsg);
                locrs.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
                return false;
            }
            else
            {
                // Post-check shows the liveliness output for every daemon name tried, so the
                // report lists each one that was not found.
                for (TaskDaemonLiveliness taskDaemonIter : notRunningDaemonVector)
                {
                    Trace.out("printing daemon check messages");
                    ResultSet dmnResult = taskDaemonIter.getResultSet();
                    taskDaemonIter.setMute(false);
                    taskDaemonIter.displayDaemonCheckStartMessage();
                    taskDaemonIter.displayDaemonLivelinessOutput(dmnResult, false);
                }
                String errmsg = s_msgBundle.getMessage ("5494", 
                                                      true);
                ErrorDescription errorDesc    = new ErrorDescription (errmsg);
                locrs.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
                locrs.addErrorDescription(errorDesc);
                if (! m_mute)
                    ReportUtil.sureprintln(errmsg);
                return false;
            }
        }
        else // daemonvector size = 1
        {
            // Exactly one daemon type is alive; its per-node results are copied into locrs before
            // the overall status is added.
            TaskDaemonLiveliness taskDaemonIter = aliveDaemonVector.get(0);
            Trace.out("printing daemon check messages");
            taskDaemonIter.setMute(false);
            ResultSet dmnResult = taskDaemonIter.getResultSet();
            taskDaemonIter.displayDaemonCheckStartMessage();
            taskDaemonIter.displayDaemonLivelinessOutput(dmnResult, false);
            boolean ret = false;
            String dmnName = taskDaemonIter.getDaemonName();
            Trace.out (dmnName + " is running on some nodes");
            locrs.uploadResultSet(dmnResult);

            String[] dmnRunningNodes = dmnResult.getSuccNodes();
            // Running on all nodes adds SUCCESSFUL for every node and is the only case that
            // returns true. Partial presence marks the running nodes successful and the rest
            // failed, with one error naming the missing nodes; for example n1,n2 running and n3
            // not gives an error naming n3.
            if (dmnResult.allSuccess())
            {
                Trace.out("NTPD running on all nodes");
                
                String msg = s_msgBundle.getMessage ("5497",false);
                locrs.addResult(nlist, ResultSet.SUCCESSFUL);
                ret = true;
            }
            else if (dmnResult.anySuccess())
            {
                Trace.out("NTPD running on some nodes");
                String[] dmnNotRunningNodes = dmnResult.getFailureNodes();
                String errmsg = s_msgBundle.getMessage ("5493", true,
                                            new String[] {VerificationUtil.
                                            strArr2List(dmnNotRunningNodes)});
                locrs.addResult(dmnRunningNodes, ResultSet.SUCCESSFUL);
                locrs.addResult(dmnNotRunningNodes, ResultSet.VERIFICATION_FAILED);
                ErrorDescription errDesc = new ErrorDescription(errmsg);
                locrs.addErrorDescription(errDesc);
                ret = false;
            }
            return ret;
        }
    }
    /**
     * The caller passes dmnOkVec as confokVec, so the queried nodes are the daemon nodes; the
     * method returns true when at least one server is reported by as many nodes as confokVec
     * holds.
     */
    private boolean doTimeServerCheck(ResultSet locrs, Hashtable<String, TimeServer> tsTable, Vector<String> confokVec)
    {

      if (! m_mute)
        ReportUtil.sureblankln();
      
      if (! m_mute)
        ReportUtil.sureprintln(s_msgBundle.getMessage("5417",false));

      boolean          tsOK = getTimeServerInfo(locrs, tsTable, confokVec);
      boolean          atLeastOne = false;
      if (tsOK)
      {
        Enumeration      e = tsTable.keys();
        while (e.hasMoreElements())
        {
          String           tsID = (String)e.nextElement();
          TimeServer       tServer = tsTable.get(tsID);
          Trace.out("tsId=" + tsID + "; tServer.getNodeTable().size()=" +
                  tServer.getNodeTable().size());
          // Counts are compared, not names. Example: with three queried nodes, server A seen on
          // all three passes, while server B seen only on n1 produces an error naming n1 but does
          // not on its own fail the check.
          if (tServer.getNodeTable().size() == confokVec.size())
          {
            atLeastOne = true;
            if (! m_mute)
              ReportUtil.println(s_msgBundle.getMessage (
                      "5407", false, new String[] {tsID}));
          }
          else
          {
            String[] tsNodeList = tServer.getNodeList();
            String nodeString = VerificationUtil.strArr2List(tsNodeList);
            String errMsg = s_msgBundle.getMessage (
                    "5408", true, new String[] {tsID, nodeString});
            if (! m_mute)
              ReportUtil.sureprintln(errMsg);
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            locrs.addErrorDescription(errorDesc);
          } // end of else
        } //end of while enum
        if (atLeastOne && (! m_mute))
          ReportUtil.sureprintln(s_msgBundle.getMessage("5409",false));
      } // end of if tsOK
      else
      {
        // When no server information could be gathered at all, a general error is added and the
        // method returns false.
        if (Trace.isLevelEnabled(5))
          Trace.out("Error getting Time Server Info on all nodes");
        String errMsg = s_msgBundle.getMessage("5410",true);
        if (! m_mute)
          ReportUtil.sureprintln(errMsg);
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        locrs.addErrorDescription(errorDesc);
      }

      return atLeastOne;
    } //end of doTimeServerCheck()

    /**
   * This method executes the NTP query command and parses the output to get
   * the Time Servers running on the nodes.
   *
   * @param locrs Result Set to be updated with the result of this check
   * @param tsTable Container table to hold the Time Servers found
   * @param confokVec  Nodes on which the NTP query command is run.

   * @return boolean <i>true</i> if time server info can be obtained from ANY node
   *                 <i>false</i> if time server info cannot be obtained from ALL nodes
   */
    private boolean getTimeServerInfo (ResultSet locrs, Hashtable<String, TimeServer> tsTable, Vector<String> confokVec)
    {
    
    // One query command is built per node, all sharing the helper's command string, and they are
    // submitted together through GlobalHandler into locrs.
    String[] okNodeList = confokVec.toArray(new String[confokVec.size()]);
    VerificationCommand[] driverCmdArray = 
            new VerificationCommand[okNodeList.length];
    
      String           stateCmd = s_sTaskNTP.getNTPQueryCommand();
      String[]         arg;
      for (int j = 0; j < okNodeList.length; j++)
      {
          String cmd = stateCmd;
          arg = new String[]{"-rungencmd", cmd};
        if (Trace.isLevelEnabled(5))
          Trace.out("Command args: " + Arrays.asList(arg));
          String[] env = null;
          driverCmdArray[j] = new VerificationCommand (okNodeList[j], arg, env);
        
      }
      GlobalHandler    driver = new GlobalHandler();
      driver.submit(driverCmdArray,0,locrs);

      // If no node ran the query successfully, the error is attached to every queried node and the
      // method returns false before any parsing.
      if (!locrs.anySuccess()) {
          if (Trace.isLevelEnabled(5)) {
              Trace.out("Global failure executing NTP query command ");
          }
          String errMsg = s_msgBundle.getMessage("5411", true, new String[] {});
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          locrs.addErrorDescription(okNodeList, errorDesc);
          if (!m_mute)
              ReportUtil.printError(errMsg);
          return false;
      }
      // validOutput is reset for each node, so a node with unusable output is downgraded to 3;
      // the return value means a server found on at least one node.
      for (int nodeIndex = 0; nodeIndex < okNodeList.length; nodeIndex++)
      {
          VerificationCommand driverCmd = driverCmdArray[nodeIndex];
          Result           result = driverCmd.getResult();
          // Nodes whose command did not succeed are skipped, and their status stays as the submit
          // left it.
          if (result.getStatus () == ResultSet.SUCCESSFUL) {
              boolean          validOutput = false;
              String           node = driverCmd.getNode();
              String           output = driverCmd.getOutput();
              if (output != null) {
                  result.addResultInfo(output);
                  if (Trace.isLevelEnabled(5)) {
                      Trace.out(
                              "Output from NTP query command on node " + node + " is =" +
                              output);
                  }
                  // The helper splits the output into candidate lines or returns null; with null,
                  // the node is treated as having no valid output.
                  String[] tsLineArray = s_sTaskNTP.parseNTPQueryOutput(output);
                if (tsLineArray != null)
                {
                  for (String tsline : tsLineArray) {
                      String serverID = s_sTaskNTP.getIDFromNTPOutput(tsline);
                      // Lines without a server ID, or with an ID containing LOCAL, are skipped and
                      // never become time servers.
                      if ((serverID != null) && (serverID.length() > 0) && (!serverID.contains ("LOCAL")))
                      {

                              // A server is created the first time it is seen, so one reported by
                              // several nodes collects all of them in one node table, which the
                              // common-server and offset checks then count.
                              TimeServer tserv = tsTable.get(serverID);
                              if (tserv == null) {
                                  tserv = new TimeServer(serverID);
                                  tsTable.put(serverID, tserv);
                              }

                          tserv.addToNodeTable(okNodeList[nodeIndex], tsline);
                          validOutput = true;
                        } else {
                            if (Trace.isLevelEnabled(5)) {
                                Trace.out(
                                        "Parsing of NTP query output line FAILED. Line=" + tsline);
                            }
                        }
                        // --- if (serverID != null...)
                    }
                  }
                  else
                  {
                    if (Trace.isLevelEnabled(5))
                      Trace.out("Parsing of NTP query output FAILED: Output=" +
                              output);
                  }
                } // if output not null

                if (!validOutput) {
                    result.setStatus(ResultSet.VERIFICATION_FAILED);
                    if (Trace.isLevelEnabled(5))
                      Trace.out("NTP query on node " + okNodeList[nodeIndex] +
                              " did NOT produce valid output.");
                }
            } // result status success
        }
        // True when any node contributed a server, even if other nodes were marked failed above.
        return !tsTable.isEmpty();
    }

    /**
    * Check time offsets.
    */

    private boolean doOffsetCheck (Hashtable<String, TimeServer> tsTable, Vector<String> okNodeVec)
    {
      //we need a string array of the okNodeVec for use in creating ErrorDescriptions
      String[] okNodeList = okNodeVec.toArray(new String[okNodeVec.size()]);

      // Becomes true once any server reported by every okNodeVec node has all of its offsets
      // within the limit.
      boolean          chkok = false;
      boolean          nodesOK = false;
      Enumeration      e = tsTable.keys();
      // The limit is parsed from the helper's string; new Float(String) throws
      // NumberFormatException on text that is not a number.
      float            offsetLimit = ( ( (new Float(s_sTaskNTP.getNTPOffsetLimit())).
                                       floatValue()));
      String           errMsg;

      if (! m_mute)
        ReportUtil.sureblankln();
      
      if (! m_mute)
        ReportUtil.sureprintln(s_msgBundle.getMessage("5418",false));

     if (! m_mute)
       ReportUtil.println(s_msgBundle.getMessage("5426",false,new String[] {okNodeVec.toString()}));
     if (! m_mute)
       ReportUtil.println(s_msgBundle.getMessage("5446",false));
     while (e.hasMoreElements())
      {
        // nodesOK stays true only while every node of the server is within the limit.
        nodesOK = false;
        String srvrID = (String)e.nextElement();
        TimeServer nextTS = tsTable.get(srvrID);
        boolean hdrPrinted = false;
        Hashtable<String, TimeServerNode> nodeHT = nextTS.getNodeTable();
        // Servers not reported by every okNodeVec node are skipped here without a message, since
        // doTimeServerCheck already reported them.
        if (nodeHT.size() == okNodeVec.size())
        {
          nodesOK = true;
          Enumeration      en = nodeHT.keys();
          while (en.hasMoreElements())
            {
              // The server heading and column headers print once per server, before its first node
              // row.
              if (! hdrPrinted)
                {
                  if (! m_mute)
                    ReportUtil.blankln();
                  
                  if (! m_mute)
                    ReportUtil.println(s_msgBundle.getMessage("5427",false,
                                                            new String[] {
                                                            srvrID,
                                                            (new Float(offsetLimit)).
                                                            toString()}));
                  if (! m_mute)
                    ReportUtil.writeColHeaders(s_msgBundle.getMessage("8000",false),
                        s_msgBundle.getMessage("9685",false),
                        s_msgBundle.getMessage("8018",false));
                  hdrPrinted = true;
                }
              String node = (String)en.nextElement();

              TimeServerNode tsNode = nodeHT.get(node);
              float nodeOffset = tsNode.getOffset();

              // Strict comparison on the absolute offset. Example with a limit of 1000.0: offsets
              // 999.9 and -999.9 pass, while 1000.0 and -1200.5 fail.
              if (Math.abs (nodeOffset) < offsetLimit)
              {
                if (Trace.isLevelEnabled(5))
                  Trace.out("Offset " + nodeOffset + " of Time Server " + srvrID + 
                          " is within limits of threshold " + offsetLimit +
                          " on node " + node);
                if (! m_mute)
                  ReportUtil.writeRecord(node, 
                      (new Float(nodeOffset)).toString(),
                      ReportUtil.PASSED);
              }
              else
              {
                if (Trace.isLevelEnabled(5))
                  Trace.out("Offset " + nodeOffset + " of Time Server " + srvrID + 
                          " is NOT within limits of threshold " + offsetLimit +
                          " on node " + node);
                errMsg = s_msgBundle.getMessage("5413", true,
                    new String[] {
                    node,
                    (new Float(nodeOffset)).toString(), (new Float(offsetLimit)).
                    toString(), srvrID});
                if (! m_mute)
                  ReportUtil.sureprintln(errMsg);
                // Failures go straight into m_resultSet for the node, not into a scratch set, and
                // also clear nodesOK so this server cannot set chkok.
                m_resultSet.addResult(node,ResultSet.VERIFICATION_FAILED);
                m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
                if (! m_mute)
                  ReportUtil.writeRecord(node, (new Float(nodeOffset)).toString(),
                      ReportUtil.FAILED);
                nodesOK = false;
              }
            } // end of while enum
          if (nodesOK) {
            if (Trace.isLevelEnabled(5))
              Trace.out(
                      "Time Server " + srvrID +
                      " has time offsets within limits on all nodes where NTP query succeeded."
                      );
            if (! m_mute)
              ReportUtil.println(s_msgBundle.getMessage(
                      "5425", false,
                      new String[] {
                      srvrID,
                      okNodeVec.toString()}));
          }
        } // end of if nodeHT.size
        if (nodesOK)
          chkok = true;
      } // end of while enum

      // An overall pass also needs the daemon to have been found on every task node: with four
      // task nodes and three in okNodeVec, this fails even if every offset passed. On failure,
      // only the okNodeList nodes are marked failed.
      if (chkok && (okNodeVec.size() == m_nodeList.length))
      {
        if (! m_mute)
          ReportUtil.sureprintln(s_msgBundle.getMessage("5423",false));
        m_resultSet.addResult(m_nodeList,ResultSet.SUCCESSFUL);
        return true;
      } else {
        errMsg = s_msgBundle.getMessage("5424", true);
        if (! m_mute)
          ReportUtil.sureprintln(errMsg);
        m_resultSet.addResult(okNodeList,ResultSet.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        return false;
      }
    }

    /* Private function to check slewed
    *
    * @param locrs current result set
    * @param confokVec list of nodes which have config files available
    * @return true on all nodes slewed, false otherwise.
    *
    */
    private boolean doSlewingCheck (ResultSet locrs, Vector<String> confokVec)
    {
      // One command per node fetches the running daemon's command line through the helper's
      // commandline variant; per-node results go into locrs, and true is returned only when
      // locrs.allSuccess() holds at the end.
      int okVectorSize = confokVec.size();
      VerificationCommand[] driverCmdArray =
              new VerificationCommand[okVectorSize];
      String[] okNodeList = confokVec.toArray(new String[okVectorSize]);

      String           stateCmd = s_sTaskNTP.getNTPDCommandLine("commandline");
      String           slewOption = s_sTaskNTP.getNTPDSlewingOption();

      for (int j = 0; j < okVectorSize; j++)
      {
          String cmd = stateCmd;
          String[] arg = new String[]{"-rungencmd", cmd};
          String[] env = null;

        if (Trace.isLevelEnabled(5))
          Trace.out("Command args: " + Arrays.asList(arg));
        driverCmdArray[j] = new VerificationCommand (okNodeList[j], arg,env);
      }

      GlobalHandler driver = new GlobalHandler();
      driver.submit(driverCmdArray,0,locrs);

      if (! m_mute)
        ReportUtil.println(LSEP + s_msgBundle.getMessage ("5444", false,
                                                        new String[] {
                                                        slewOption}));
      // If no node ran the command, a general error is added and false is returned before the
      // per-node table is printed.
      if (!locrs.anySuccess()) {
        Trace.out("Global failure executing NTP Slewing command ");
        String           errMsg = s_msgBundle.getMessage("5442", true);
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        locrs.addErrorDescription(errorDesc);
        return false;
      }

      if (! m_mute)
        ReportUtil.println(s_msgBundle.getMessage ("5437", false));

      if (! m_mute)
        ReportUtil.writeColHeaders(s_msgBundle.getMessage ("8000", false),
                                 s_msgBundle.getMessage ("5438", false));

      for (int nodeIndex = 0; nodeIndex < okVectorSize; nodeIndex++)
      {
        // Starts as UNKNOWN; a successful command with null output adds no result for the node and
        // leaves its row UNKNOWN.
        String slewedmode = ReportUtil.UNKNOWN;
        VerificationCommand driverCmd = driverCmdArray[nodeIndex];
        Result result = driverCmd.getResult ();
        String node = driverCmd.getNode();
        if (result.getStatus() == ResultSet.SUCCESSFUL)
        {
          String cmdline = driverCmd.getOutput();
          if (cmdline != null) {
            result.addResultInfo(cmdline);
            if (Trace.isLevelEnabled (5))
            {
              Trace.out("NTPD commandline on node " + node + " is =" +
                      cmdline);
            }
            
            // The helper decides from the command line text whether the slewing option is present.
            boolean slewingPresent = s_sTaskNTP.parseNTPDCommandLine (cmdline, "commandline");
            if (slewingPresent)
            {
              Trace.out (" node:" + node + ": is slewed");
              locrs.addResult(node, ResultSet.SUCCESSFUL);
              slewedmode = ReportUtil.YES;
            }
            else 
            {
              Trace.out ("node:" +
                      node + ": is not slewed");
              locrs.addResult(node, ResultSet.VERIFICATION_FAILED);
              // This ErrorDescription form also receives the bundle and the message id, unlike the
              // general ones built elsewhere here.
              ErrorDescription errDesc = new ErrorDescription
                    (
                    s_msgBundle.getMessage (
                    "5439", true, new String[]{
                    slewOption, node}),
                    s_msgBundle, "5439");
              locrs.addErrorDescription(node, errDesc);
              slewedmode = ReportUtil.NO;
            }
          } // End of if cmdline != null

        } // end of status success
        else 
        {
          // A node whose command itself failed is marked OPERATION_FAILED, which is kept apart
          // from the VERIFICATION_FAILED used when the option is absent.
          locrs.addResult(node, ResultSet.OPERATION_FAILED);
          Trace.out("NTPD commandline couldn't be obtained from node: '" +
                  node + "'");
          ErrorDescription errDesc = new ErrorDescription
                (
                s_msgBundle.getMessage ("5440",true, new String[] 
                                              {slewOption, node}), 
                s_msgBundle, "5440");
          locrs.addErrorDescription(node, errDesc);
          slewedmode = ReportUtil.UNKNOWN;
        }
        if (! m_mute)
          ReportUtil.writeRecord(node, slewedmode);
      } // end of for loop

      // allSuccess covers every entry in locrs, including what the submit recorded, so one failed
      // or unreachable node makes the method print the error nodes and return false.
      if (locrs.allSuccess())
      {
        if (! m_mute)
          ReportUtil.printResult(LSEP + s_msgBundle.getMessage ("5441", false, 
                                                        new String[] {
                                                        slewOption}));
        return true;
      }
      else
      {
        if (! m_mute)
          ReportUtil.printResult(LSEP + s_msgBundle.getMessage ("5443", false));
        if (! m_mute)
           ReportUtil.printErrorNodes(locrs);        
        return false;
      }
    }

  /* Private function to check the Boot configuration of ntpd
  *
  * @param locrs current result set
  * @param confokVec list of nodes which have config files available
  * @return true on all nodes slewed, false otherwise.
  *
  */
  private boolean doSlewingSysConfigCheck (ResultSet locrs, Vector<String> confokVec) 
  {
	// Mirrors doSlewingCheck but uses the helper's startup variant and the boot configuration file
	// name; the same YES, NO and UNKNOWN row rules and the same OPERATION_FAILED versus
	// VERIFICATION_FAILED split apply.
	int okVectorSize = confokVec.size();
    VerificationCommand[] driverCmdArray =
            new VerificationCommand[okVectorSize];
    String[] okNodeList = confokVec.toArray(new String[okVectorSize]);

    String bootOptionCmd = s_sTaskNTP.getNTPDCommandLine("startup");
    String slewOption = s_sTaskNTP.getNTPDSlewingOption();
	String bootConfigFile = s_sTaskNTP.getNTPDBootConfigFile();


    for (int j = 0; j < okVectorSize; j++)
    {
      String cmd = bootOptionCmd;
      String[] arg = new String[]{"-rungencmd", cmd};
      String[] env = null;

      if (Trace.isLevelEnabled(5))
        Trace.out("Command args: " + Arrays.asList(arg));
      driverCmdArray[j] = new VerificationCommand (okNodeList[j], arg, env);
    }

    GlobalHandler driver = new GlobalHandler();
    driver.submit(driverCmdArray,0,locrs);

    if (! m_mute)
        ReportUtil.println(LSEP + s_msgBundle.getMessage ("5445", false,
                                                          new String[] {
	                                                      bootConfigFile,
                                                          slewOption}));
      // If no node returned its boot configuration, only a general error is added and false is
      // returned before the table prints.
      if (!locrs.anySuccess()) {
        Trace.out("Global failure executing NTP Boot configuration slewing command ");
        String           errMsg = s_msgBundle.getMessage("5475", true);
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        locrs.addErrorDescription(errorDesc);
        return false;
      }

      if (! m_mute)
        ReportUtil.println(LSEP + s_msgBundle.getMessage ("5471", false));

      if (! m_mute)
        ReportUtil.writeColHeaders(s_msgBundle.getMessage ("8000", false),
                                 s_msgBundle.getMessage ("5438", false));

      for (int nodeIndex = 0; nodeIndex < okVectorSize; nodeIndex++)
      {
        String slewedmode = ReportUtil.UNKNOWN;
        VerificationCommand driverCmd = driverCmdArray[nodeIndex];
        Result result = driverCmd.getResult ();
        String node = driverCmd.getNode();

        if (result.getStatus() == ResultSet.SUCCESSFUL)
        {
          String bootCmdline = driverCmd.getOutput();
          if (bootCmdline != null) {
            result.addResultInfo(bootCmdline);
            if (Trace.isLevelEnabled (5))
            {
              Trace.out("NTPD boot configuration on node " + node + " is =" +
                      bootCmdline);
            }

            // The startup variant of the parser decides whether the option is present in the boot
            // configuration output.
            boolean slewingPresent = s_sTaskNTP.parseNTPDCommandLine (bootCmdline, "startup");
            if (slewingPresent)
            {
              Trace.out (" node:" + node + ": is slewed");
              locrs.addResult(node, ResultSet.SUCCESSFUL);
              slewedmode = ReportUtil.YES;
            }
            else 
            {
              Trace.out ("node:" +
                      node + ": is not slewed");
              locrs.addResult(node, ResultSet.VERIFICATION_FAILED);
              ErrorDescription errDesc = new ErrorDescription
                    (
                    s_msgBundle.getMessage (
                    "5472", true, new String[]{
                    slewOption, node}),
                    s_msgBundle, "5472");
              locrs.addErrorDescription(node, errDesc);
              slewedmode = ReportUtil.NO;
            }
          } // End of if cmdline != null

        } // end of status success
        else 
        {
          locrs.addResult(node, ResultSet.OPERATION_FAILED);
          Trace.out("NTPD boot config couldn't be obtained from node: '" +
                  node + "'");
          ErrorDescription errDesc = new ErrorDescription
                (
                s_msgBundle.getMessage ("5473",true, new String[] 
                                              {slewOption, node}), 
                s_msgBundle, "5473");
          locrs.addErrorDescription(node, errDesc);
          slewedmode = ReportUtil.UNKNOWN;
        }
        if (! m_mute)
          ReportUtil.writeRecord(node, slewedmode);
      } // end of for loop

      // As in doSlewingCheck, any non-successful entry in locrs makes this step fail and stops the
      // run in performNTPChecks.
      if (locrs.allSuccess())
      {
        if (! m_mute)
          ReportUtil.printResult(LSEP + s_msgBundle.getMessage ("5474", false));
        return true;
      }
      else
      {
        if (! m_mute)
          ReportUtil.printResult(LSEP + s_msgBundle.getMessage ("5476", false));
        if (! m_mute)
           ReportUtil.printErrorNodes(locrs);
        return false;
      }
    }

    /* Private function to check if at least one port is Open on which
    * the NTPD will listen to.
    *
    * @param rs current result set
    * @param confokVec list of nodes which have config files available
    * @return result of the NTP port check.
    *
    */
   private boolean doPortOpenCheck (ResultSet rs, Vector<String> confokVec)
   {

      // The port check works from the configuration file named by the helper on each daemon node
      // and fills rs itself; its return value, not the table printed below, is what this method
      // returns.
      int okVectorSize = confokVec.size();
      String[] okNodeList = confokVec.toArray(new String[okVectorSize]);
      GlobalExecution gex = new GlobalExecution();
      String ntpCfg = s_sTaskNTP.getCfgFileToSearch();
      boolean ret = false;
      ret = gex.checkNTPPort(ntpCfg,rs,okNodeList);
      Trace.out ("Entered doPortOpenCheck GlobalExec returns " + ret);

      if (! m_mute)
          ReportUtil.println(LSEP + s_msgBundle.getMessage("5487",false));

      // When no node succeeded, a general error is added and false is returned without printing
      // the per-node table.
      if (!rs.anySuccess()) {
        Trace.out("Global failure executing NTP Port Open Check command ");
        String           errMsg = s_msgBundle.getMessage("5488", true);
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        rs.addErrorDescription(errorDesc);
        return false;
      }
      if (! m_mute)
          ReportUtil.println(LSEP + s_msgBundle.getMessage("5489",false));

      if (! m_mute)
        ReportUtil.writeColHeaders(s_msgBundle.getMessage ("8000", false),
                                 s_msgBundle.getMessage ("5490", false));

      for (int nodeIndex = 0; nodeIndex < okVectorSize; nodeIndex++)
      {
          String node = okNodeList[nodeIndex];
          Result r = rs.getResult(node);
          // Statuses are read as plain numbers: 1 shows YES, 2 and 3 both show NO but get
          // different error descriptions, and any other value shows UNKNOWN. The table serves only
          // the report and does not change ret.
          int st = r.getStatus();
          String msg = ReportUtil.UNKNOWN;
          if (st == 1) msg = ReportUtil.YES;
          else if ((st == 2) || (st == 3))
              msg = ReportUtil.NO;
          if (st == 2) {
              String errMsg = s_msgBundle.getMessage("5506", true,
                                                     new String[] {node});
              rs.addErrorDescription( new ErrorDescription(errMsg) );
          }
          else if (st == 3){
              String errMsg = s_msgBundle.getMessage("5505", true ,
                                                     new String[] {node});
              rs.addErrorDescription( new ErrorDescription(errMsg) );
          }
          if (! m_mute)
              ReportUtil.writeRecord(okNodeList[nodeIndex], msg);
      }
      Trace.out ("Exiting doPortOpenCheck returns " + ret);
      return ret;
  }

    /**
     * @param preCheck boolean
     */
    public void setPreCheck(boolean preCheck) {
        // Must be set before performTask, because it changes outcomes in performNTPChecks,
        // doConfigFileCheck and doDaemonCheck.
        m_preCheck = preCheck;
    }

    /**
     * @return boolean
     */
    public boolean getPreCheck() {
        return m_preCheck;
    }

}
