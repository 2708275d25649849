/*
 * Verifies OCR locations across a node list in one of two modes, chosen by the static isPreReq
 * flag. In prerequisite mode it takes the locations given to setOcrLocArr and checks that all
 * nodes see the same path and storage type, then checks sharedness and free space. Otherwise it
 * keeps only nodes with CRS installed where CSS is not local-only, and where ASM runs when a
 * location is on ASM. It then reads the locations of the active CRS version and checks file
 * attributes or disk groups, sharedness and size. Before 11.2 it also compares ocrcheck output
 * across nodes. Each step fills its own ResultSet and folds it into m_resultSet, whose
 * allSuccess() decides performTask's result.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.GetSpaceCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Builds on Task, using its m_nodeList, m_resultSet, s_msgBundle, LSEP and FSEP. Each check method
 * writes into a ResultSet passed by the caller, and the caller uploads that set into m_resultSet.
 */
public class TaskOCRIntegrity extends Task
{
  /**
   * Keys looked up, ignoring case, in the per-node table carried by a successful ocrcheck result.
   * DeviceStatus maps to a Vector of messages and the others map to single strings.
   */
  public static final String OCR_VERSION        = "Version";
  public static final String OCR_TOTAL_SPACE    = "TotalSpace";
  public static final String OCR_ID             = "ID";
  public static final String OCR_INTEGRITY      = "Integrity";
  public static final String OCR_DEVICESTATUS   = "DeviceStatus";

  /**
   * Integrity values are compared ignoring case against the Integrity entry, and only True passes.
   */
  public static final String OCR_INTEGRITY_TRUE  = "True";
  public static final String OCR_INTEGRITY_FALSE = "False";

  /**
   * Evaluated once when the class loads. On Unix it selects file owner, group and permission
   * checks and path-based space queries. Elsewhere it selects the drive-prefix existence test, the
   * parent-directory lookup and signature-based space queries.
   */
  private static boolean s_unix = (new SystemFactory()).CreateSystem().isUnixSystem();

  /**
   * FileInfo status that marks a file whose information could not be read on a node;
   * checkFileAttributes reports the FileInfo error string instead of comparing attributes.
   */
  private static final String FILE_STATUS_FAILED  = "1";
  /**
   * VERIFICATION_FAIL is passed to m_resultSet.setStatus when a StorageException stops the storage
   * lookup for an OCR location.
   */
  static final int VERIFICATION_FAIL = 2;
  static final int OPERATION_FAIL    = 1;
  static final int OPERATION_SUCC    = 0;

  /**
   * Static, so setPreReq on any instance changes the mode for every TaskOCRIntegrity instance
   * until it is set again; performTask reads it to choose the path.
   */
  private static boolean isPreReq = false;
  /**
   * Locations checked in prerequisite mode. This must be set through setOcrLocArr before
   * performTask runs with isPreReq true, since performOCRLocValidity iterates it directly.
   */
  String[] ocrLocArr = null;

  /**
   * Delegates with no MultiTaskHandler and 1 for actionOnCompletion.
   */
  public TaskOCRIntegrity(String[] nodeList)
  {
    this(nodeList, null, 1);
  }

  public TaskOCRIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, 1);
  }

  /**
   * All state is held by Task; the mode and the OCR locations are supplied afterwards through the
   * setters.
   */
  public TaskOCRIntegrity(String[] nodeList,
                          MultiTaskHandler multiTaskHandler,
                          int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  public void setPreReq (boolean isPreReq)
  {
    // Writes the static field through this, so the value carries over to later tasks.
    this.isPreReq = isPreReq;
  }

  public void setOcrLocArr(String[] ocrLoc)
  {
    this.ocrLocArr = ocrLoc;
  }

  /**
   * Performs the actual verification task..
   *
   * @return boolean <tt>true</tt>indicates success, otherwise <tt>false</tt>
   */
  @Override
  public boolean performTask()
  {
    Trace.out("Performing OCR Integrity verification task... ");
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4039",false));
    // Starts from SUCCESSFUL so that the outcome depends on what the sub-checks add to
    // m_resultSet; allSuccess() below then picks the pass or fail message and the return value.
    m_resultSet.setStatus(ResultSet.SUCCESSFUL);

    // Prerequisite mode validates locations supplied by the caller; the other path reads the
    // locations registered for the running cluster.
    if (isPreReq)
    {
      performOCRLocValidity();

    }
    else
    {
      // Perform OCR consistency check...
      performOCRIntegrityChecks();
    }

    if (m_resultSet.allSuccess())
    {
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4207",false));
      return true;
    }
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4208",false));

    return false;
  }

  /**
   * Validates the configured OCR locations: path and storage type
   * consistency across the nodes, sharedness and size.
   *
   */
  void performOCRLocValidity()
  {
    // Each location is checked on its own, and the path, type and StorageInfo collections are
    // rebuilt per location so results never mix between locations.
    for (String ocrLoc : ocrLocArr)
    {
      Hashtable checkPath = new Hashtable();
      Hashtable checkType = new Hashtable();
      Vector listStInfo = new Vector(); // vector of StorageInfo Objects..

      // Outside Unix, a location whose drive prefix exists on no node is skipped before any
      // message is printed or result is recorded here.
      if (!s_unix)
      {
        Collection succNodes = new Vector();
        Collection failNodes = new Vector();
        // Takes the prefix up to and including the first FSEP; if FSEP does not occur, indexOf
        // returns -1 and the prefix is the empty string.
        String drvPath = ocrLoc.substring(0, ocrLoc.indexOf(FSEP) + 1);
        SystemFactory factory = new SystemFactory();
        NativeSystem nativeSystem = factory.CreateSystem();
        // pathExists sorts m_nodeList into succNodes and failNodes; only the success count is
        // used.
        VerificationUtil.pathExists(m_nodeList, drvPath, 0,
                                    succNodes, failNodes);
        if (succNodes.size() == 0)
        {
          continue;
        }
      }

      // In this mode ASM locations get no path, type, sharedness or size checks; they are only
      // traced.
      if (VerificationUtil.isASMPath(ocrLoc))
      {
        Trace.out("Found ocr location '" + ocrLoc + "' on ASM");
        continue;
      }

      // print out a message about ocr location
      ReportUtil.sureprintln(s_msgBundle.getMessage(
                               "10030", false, new String[]{ocrLoc}) + LSEP);

      // Check if the storage type and sharedness is verified ..
      for (String nodeName : m_nodeList)
      {
        // A node whose lookup fails adds nothing to listStInfo, so the consistency check below
        // sees only nodes that resolved; the failure is still recorded against the whole node
        // list.
        StorageInfo sInfo = null;
        try
        {
          /* get the storage type for each node */
          sInfo = new TypeFinder().getStorageInstance(ocrLoc, nodeName);
          listStInfo.add(sInfo);
        }
        catch (StorageException e1)
        {
          Trace.out("StorageException encountered: " + e1);
          Trace.out("Path does not exist " + ocrLoc + " on node " + nodeName);
          String mesg = s_msgBundle.getMessage(
                          "10037", true, new String[]{ocrLoc, nodeName});
          ErrorDescription errorDesc = new ErrorDescription(mesg);
          m_resultSet.setStatus(VERIFICATION_FAIL);
          m_resultSet.addErrorDescription(errorDesc);
          m_resultSet.addResult(m_nodeList,ResultSet.OPERATION_FAILED);
          ReportUtil.printError(mesg + LSEP);

        }
      }

      // To check that OCR path is same on all the nodes...
      for (int i = 0; i < listStInfo.size(); i ++ )
      {
        // Groups nodes by reported path and by storage type, and a table with more than one key
        // means the nodes disagree. Example: path /a on n1 and n2 but /b on n3 gives two path keys
        // and fails with the path message.
        StorageInfo sInfo = (StorageInfo) listStInfo.get(i);

        // A null path is left out of the path table, but that node's type is still recorded.
        if (null != sInfo.getPath())
        {
          VerificationUtil.updateResultMap(checkPath, sInfo.getPath(),
                                           sInfo.getNode());
        }
        // ocrLoc is overwritten with each node's reported path, so every later message and check
        // for this location uses the path from the last entry in listStInfo.
        ocrLoc = sInfo.getPath();

        VerificationUtil.updateResultMap(checkType, sInfo.getType(),
                                         sInfo.getNode());

      }

      // Check if OCR storage type is online and also check if it is shared..
      if (checkPath.size() > 1)
      {
        // Path disagreement is tested first, and a type mismatch is only reported when all paths
        // agree, so at most one of the two failures is recorded per location.
        Trace.out("OCR Path is not same on all the nodes.");
        /* print which paths and nodes have what paths */
        Enumeration e = checkPath.keys();
        while (e.hasMoreElements())
        {
          String key = (String)e.nextElement();
          Trace.out("OCR Path is " + key +"on nodes "+ checkPath.get(key).toString() );
        }
        String mesg = s_msgBundle.getMessage(
                        "10035", true, new String[]{ocrLoc});
        ErrorDescription errorDesc = new ErrorDescription(mesg);
        m_resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(errorDesc);
        m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
        ReportUtil.printError(mesg + LSEP);

      }
      else if (checkType.size() > 1)
      {
        Trace.out("OCR storage type is not consistent across all the ndoes.");
        /* print which storage types and nodes have what types */
        Enumeration e = checkType.keys();
        while (e.hasMoreElements())
        {
          // checkType keys are boxed ints because getType() returns the numeric storage type.
          int key = ((Integer)e.nextElement()).intValue();
          Trace.out("OCR Path is " + key +"on nodes "+ checkType.get(Integer.valueOf(key)).toString() );
        }
        String mesg = s_msgBundle.getMessage(
                        "10036", true, new String[]{ocrLoc});
        ErrorDescription errorDesc = new ErrorDescription(mesg);
        m_resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(errorDesc);
        m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);
        ReportUtil.printError(mesg + LSEP);

      }
      else if (checkPath.size() == 1 && checkType.size() == 1)
      {

        // This branch needs exactly one path and one type. When every node's lookup failed, both
        // tables are empty and none of the three branches runs for this location.
        ResultSet validRsltSet = new ResultSet();
        // performTask calls this method only when isPreReq is true, so the storage-validity call
        // is skipped here and the else branch runs.
        if (!isPreReq && !isValidStorage(m_nodeList, ocrLoc, validRsltSet))
        {
          m_resultSet.uploadResultSet(validRsltSet);
        }
        else
        {
          boolean verifySharedness = true;

          // get the storage type returned by each node
          Enumeration e = checkType.keys();
          // With a single key, the first key is the storage type shared by every resolved node.
          int storageType = ((Integer)e.nextElement()).intValue();
          Trace.out("_st_ = " + storageType);

          // sharedness is only checked for these storage types
          switch (storageType)
          {
            // Only storage types 1, 2, 7 and 8 get the sharedness and size checks here; any other
            // type is traced and skipped.
            case 1:
            case 2:
            case 7:
            case 8:
                 {
                   break;
                 }
            default:
                 {
                   verifySharedness = false;
                   break;
                 }
          }
          if (!verifySharedness)
          {
            Trace.out("not checking sharedness for " + ocrLoc);
          }
          else
          {
            // checking that the storage is shared
            ResultSet ocrSharednessRS = new ResultSet();
            // Sharedness gets its own ResultSet so that anyFailure() below reflects only this
            // location's sharedness outcome.
            performOCRSharednessCheck(m_nodeList, ocrLoc, ocrSharednessRS);
            m_resultSet.uploadResultSet(ocrSharednessRS);


            if (!ocrSharednessRS.anyFailure())
            {
              /* check if OCR size is correct.
                 - Only do this test if sharedness is true */
              StorageInfo stInfo = (StorageInfo) listStInfo.get(0);
              // Size is checked only after sharedness passed. The first node's StorageInfo stands
              // for all nodes, since their paths and types already agree.
              ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4163",
              false, new String[]{ocrLoc}) + LSEP);
              ResultSet ocrSizeRS = new ResultSet();
              Trace.out("\nNodes: " + VerificationUtil.strArr2List(m_nodeList)
                        + "\nocrLocation: " + ocrLoc
                        + "\nStorageType: " + storageType);

              // Types that reach this call exclude 13, the only type for which performOCRSizeCheck
              // reads the disk-group table, so null is passed.
              performOCRSizeCheck(m_nodeList, ocrLoc, stInfo, ocrSizeRS, null);
              m_resultSet.uploadResultSet(ocrSizeRS);
            }
          }
        }
      }
    } //end each ocrLocation
  }

  /**
   * Performs OCR Integrity checks based on the CRS version.
   *
   */
  void performOCRIntegrityChecks()
  {
    // Check if CSS is configured only to be used on a local Instance...
    ResultSet ocrCheckResultSet = new ResultSet();

    // The CSS local-only check sorts nodes into these two vectors; a node whose check itself
    // failed lands in neither.
    Vector failNodeVect = new Vector();
    Vector succNodeVect = new Vector();
    GlobalExecution globalExec = new GlobalExecution();

    // Limits the check to nodes with a CRS install. m_resultSet is handed to the helper, and a
    // null return ends the integrity check here.
    String[] validNodeArr =
                            VerificationUtil.getNodesWithCRSInstall(m_nodeList,
                                                                    m_resultSet);
    if (validNodeArr == null)
    {
      return;
    }
    ResultSet isLocalOnlyResultSet = new ResultSet();

    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4040",false));
    succNodeVect.clear();
    failNodeVect.clear();

    // The first element of each node's result info is a Boolean telling whether CSS is configured
    // for local use only.
    globalExec.checkIsLocalOnly(validNodeArr, isLocalOnlyResultSet);
    Trace.out("\n>>>> TaskOCRIntegrity:: Upload isLocalOnlyResultSet >>>>\n");
    m_resultSet.uploadResultSet(isLocalOnlyResultSet);
    Trace.out("AFTER CSS multi-instance verification ... ");

    Result result;
    boolean isLocalOnly;    // false if CSS configured for multiInstance...
    Hashtable t = isLocalOnlyResultSet.getResultTable();

    // Only SUCCESSFUL results are classified, so nodes whose check failed keep only what was
    // uploaded from isLocalOnlyResultSet.
    for (Enumeration e = t.keys(); e.hasMoreElements();)
    {
      String node = (String)e.nextElement();
      result = (Result)t.get(node);
      if (result.getStatus() == ResultSet.SUCCESSFUL)
      {
        isLocalOnly = ((Boolean)result.getResultInfoSet().firstElement()).booleanValue();

        if (isLocalOnly) // CSS is configured only for the Local Instance...
        {
          failNodeVect.add(node);
          Trace.out("CSS is probably configured as Local Instance Only on node: " + node);
        }
        else
        {
          succNodeVect.add(node);
          Trace.out("CSS correctly configured for multi Instance on node: " + node);
        }
      }
    }

    // Worked case: with nodes A, B and C, where A is local-only, B is multi-instance and C's check
    // failed, fail={A} and succ={B}. A is marked failed and later checks run on B alone, so C
    // drops out. If no node is local-only, validNodeArr is left unchanged, C included.
    if (failNodeVect.size() != 0)  // got failures for some nodes..
    {
      // When every classified node is local-only, the whole integrity check stops, with each CRS
      // node marked failed and given its own description.
      if (succNodeVect.size() == 0)
      {
        // failures for ALL the nodes... fail the verification...
        ReportUtil.printError(s_msgBundle.getMessage("4041",false) + LSEP
                                + s_msgBundle.getMessage("0007",false) + LSEP);
        m_resultSet.addResult(validNodeArr,ResultSet.OPERATION_FAILED);
        ErrorDescription errDesc =
                        new ErrorDescription("4041", s_msgBundle);
        m_resultSet.addErrorDescription(errDesc);
        for (int i = 0; i < validNodeArr.length; i++)
        {
          String node = validNodeArr[i];
          errDesc = new ErrorDescription(
                            s_msgBundle.getMessage(
                            "7596", true, new String[]{node}),
                      s_msgBundle, "7596");
          m_resultSet.addErrorDescription(node, errDesc);
        }
        return;
      }
      else
      {
        // warn that so and so nodes have so and so problems..
        ReportUtil.printWarning(s_msgBundle.getMessage("4042",false));
            ReportUtil.sureprintNodelist(failNodeVect);
            ReportUtil.sureprintln(s_msgBundle.getMessage("0008",false));
            ReportUtil.sureprintNodelist(succNodeVect);

        // Inside this branch failNodeVect is non-empty, so every local-only node is marked failed
        // and gets its own error description.
        String[] invalidNodeArr = (String[]) failNodeVect.toArray(
                                                new String[failNodeVect.size()]);
        if (invalidNodeArr != null && invalidNodeArr.length != 0)
        {
          m_resultSet.addResult(invalidNodeArr,ResultSet.OPERATION_FAILED);
          for (int i = 0; i< invalidNodeArr.length; i++)
          {
            String node = invalidNodeArr[i];
            ErrorDescription errDesc =
                            new ErrorDescription(
                              s_msgBundle.getMessage(
                                "7596", true, new String[]{node}),
                        s_msgBundle, "7596");

            m_resultSet.addErrorDescription(node, errDesc);
          }
        }

        // Will carry on operation with the remaining nodes..
        validNodeArr = (String[]) succNodeVect.toArray(
                                     new String[succNodeVect.size()]);
      }
    }
    else
    {
      // got success for ALL the nodes...
      ReportUtil.sureprintln(s_msgBundle.getMessage("4200",false) + LSEP);
    }

    // Without the active CRS version, neither the OCR locations nor the pre-11.2 decision at the
    // end can be made, so the whole node list is failed and the method returns.
    String activeCRSVer = VerificationUtil.getCRSActiveVersion();
    if (activeCRSVer == null)
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("Failed to retrieve active version for CRS");
      }
      ErrorDescription errDesc =
                      new ErrorDescription("5300", s_msgBundle);
      ReportUtil.printError(errDesc.getErrorMessage());
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
      return;
    }

    // The OCR config file location depends on the active version. It is checked on Unix only and
    // passed to the configuration checks.
    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    Version activeVersion = VerificationUtil.getCRSActiveVersionObj();
    String ocrConfigLocation = nativeSystem.getConfigLocation(activeVersion);

    boolean ocrOnASM = false;

    // Get all OCR locations
    ResultSet resultSet = new ResultSet();
    // The lookup reports through its own ResultSet; a non-SUCCESSFUL status or a null array stops
    // the check with an operation failure.
    String[] ocrLocations = VerificationUtil.getOCRLocations(
      activeVersion, resultSet);

    if (!(resultSet.getStatus() == ResultSet.SUCCESSFUL) || (ocrLocations == null))
    {
      // Could not determine OCR locations. Fail verification.
      String msg = s_msgBundle.getMessage("5196", true);
      ReportUtil.printError(msg);
      m_resultSet.addErrorDescription(
        new ErrorDescription("5196", s_msgBundle));
      m_resultSet.setStatus(ResultSet.OPERATION_FAILED);
      return;
    }

    // A single ASM location is enough to require the ASM running check and the disk-group lookup
    // below. Null entries are skipped here and in every later loop over ocrLocations.
    for (String ocrLocation : ocrLocations)
    {
      if ((ocrLocation != null) && (VerificationUtil.isASMPath(ocrLocation)))
      {
        ocrOnASM = true;
        break;
      }
    }
    // Maps node name to the ASM disk groups found there. It stays empty when no location is on
    // ASM, and the configuration and size checks read it to match '+NAME' locations.
    Hashtable<String,List<ASMDiskGroup>> asmDiskGroupHT =
                    new Hashtable<String,List<ASMDiskGroup>>();
    if (ocrOnASM)
    {
      // Check if ASM is running on all nodes..
      List<String> runningASMNodes = new ArrayList<String>();
      List<String> failedASMNodes = new ArrayList<String>();
      ASMDiskGroupsUtil asmdg =
                      new ASMDiskGroupsUtil(m_nodeList);
      // ASM is probed on every node of m_nodeList, not only validNodeArr. Each node gets
      // SUCCESSFUL, VERIFICATION_FAILED, or OPERATION_FAILED when the probe throws.
      for (String node: m_nodeList)
      {
        try
        {
          Trace.out(5,
                    "Checking if ASM is running on node " + node);
          boolean asmrunning = asmdg.isASMRunning(node);
          if (asmrunning)
          {
            Trace.out(5,
                      "ASM is running on node " + node);
            runningASMNodes.add(node);
            m_resultSet.addResult(node, ResultSet.SUCCESSFUL);
          }
          else
          {
            Trace.out(5,
                      "ASM is NOT running on node " + node);
            failedASMNodes.add(node);
            m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
          }
        }
        catch(ASMDiskGroupsUtilException e)
        {
          m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
          failedASMNodes.add(node);
          Trace.out(5,
                    "Error checking if ASM is running on node " + node + "." + e);
        }
      }
      // if ASM is not running on any of the nodes, it is an Error condition
      // to check OCR. Fail verification.
      if (failedASMNodes.size() > 0)
      {
        // ASM is not running on atleast one node.
        if (runningASMNodes.size() > 0)
        {
          // With ASM down on some nodes, validNodeArr is replaced by the nodes where it runs,
          // taken from m_nodeList, and the remaining checks continue on those.
          ReportUtil.printError(LSEP +
                                s_msgBundle.getMessage("4193", true) +
                                LSEP);
          // Print the nodes where ASM isnt running
          ReportUtil.printErrorNodes(
             failedASMNodes.toArray(new String[0]));
          // check disk groups on running nodes instead
          validNodeArr = runningASMNodes.toArray(new String[0]);
        }
        else
        {
          // With ASM down on every node the method stops, and the per-node failures recorded in
          // the loop carry the result.
          ReportUtil.printError(LSEP +
                                s_msgBundle.getMessage("4194", true) +
                                LSEP);
          return;
        }
      }
      else
      {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5108", false));
      }

      // Get Diskgroup information
      ASMDiskGroupsUtil dgutil =
                      new ASMDiskGroupsUtil(validNodeArr);
      try
      {
        // Fills asmDiskGroupHT for the chosen nodes; if this throws, no ASM location can be
        // matched, so the method returns.
        dgutil.getDiskGroups(validNodeArr, m_resultSet, asmDiskGroupHT);
      }
      catch(ASMDiskGroupsUtilException e)
      {
        // we failed to get diskgroups. Cant do any further checks.
        ReportUtil.sureprintln(s_msgBundle.getMessage("5131", true));
        m_resultSet.setStatus();
        return;
      }

     }
     // The config file check compares against the ocr.loc owner and permission defaults rather
     // than the OCR ones.
     if (s_unix)
     {
       ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4173", false,
                                          new String[]{ocrConfigLocation}));
       ResultSet ocrConfigLocRS = new ResultSet();
       performOCRLocCheck(validNodeArr, ocrConfigLocation , ocrConfigLocRS);
       m_resultSet.uploadResultSet(ocrConfigLocRS);
     }

     ResultSet ocrConfigRS = new ResultSet();

     // Checks the attributes of each non-ASM location and the disk-group availability of each ASM
     // location, before the per-location storage checks below.
     performOCRConfigurationChecks(validNodeArr, ocrConfigLocation,
                                   ocrLocations, ocrConfigRS, asmDiskGroupHT);

     m_resultSet.uploadResultSet(ocrConfigRS);

     // sharedness and size checks only for non-asm paths
     for (String ocrLocation : ocrLocations)
     {
       if (ocrLocation == null)
       {
         continue;
       }
       // ASM locations were covered by the disk-group check above, so only the others get the
       // storage type, validity, sharedness and size checks.
       if (VerificationUtil.isASMPath(ocrLocation))
       {
         Trace.out("OCR Location is on ASM: '" + ocrLocation + "'");
       }
       else
       {
         Trace.out("Checking storage/sharedness for OCR Location: '"
                   + ocrLocation + "'");
         boolean verifySharedness = true;
         StorageInfo stInfo = null;

         try
         {
           // The storage instance is resolved once without a node name, unlike the per-node lookup
           // in prerequisite mode.
           stInfo = new TypeFinder().getStorageInstance(ocrLocation);
         }
         catch (StorageException e1)
         {
           Trace.out("StorageException encountered: \n" + e1.getMessage());
           String mesg = s_msgBundle.getMessage(
                                            "4125", true, new String[]{ocrLocation});
           ErrorDescription errorDesc = new ErrorDescription(mesg);
           m_resultSet.setStatus(VERIFICATION_FAIL);
           m_resultSet.addErrorDescription(errorDesc);
           m_resultSet.addResult(validNodeArr,ResultSet.OPERATION_FAILED);
           ReportUtil.printError(mesg + LSEP);
           m_resultSet.setStatus(ResultSet.OPERATION_FAILED);
           // A lookup failure skips this location's remaining checks, and the loop goes on with
           // the next location.
           continue;
         }
         ResultSet validRsltSet = new ResultSet();
         ReportUtil.sureprintln(s_msgBundle.getMessage(
                         "10030", false, new String[]{ocrLocation}) + LSEP);
         // Validity results are uploaded in both branches, and only a valid storage goes on to the
         // sharedness check.
         if (!isValidStorage(validNodeArr, ocrLocation, validRsltSet))
         {
           m_resultSet.uploadResultSet(validRsltSet);
         }
         else
         {
           m_resultSet.uploadResultSet(validRsltSet);
           int storageType = stInfo.getType();
           Trace.out("_st_ = " + stInfo.getType());

           // sharedness is only checked for these storage types
           switch (storageType)
           {
             // This list adds type 13 to the four types accepted in prerequisite mode; other types
             // skip sharedness and size.
             case 1:
             case 2:
             case 7:
             case 8:
             case 13:
             {
               break;
             }
             default:
             {
               verifySharedness = false;
               break;
             }
           }
           if (!verifySharedness)
           {
             Trace.out("not checking sharedness for " + ocrLocation);
           }
           else
           {
             // checking that the storage is shared
             ResultSet ocrSharednessRS = new ResultSet();
             // performOCRSharednessCheck returns success at once for ASM paths, but none reach it
             // here because they were filtered out above.
             performOCRSharednessCheck(validNodeArr, ocrLocation, ocrSharednessRS);
             m_resultSet.uploadResultSet(ocrSharednessRS);


             if (!ocrSharednessRS.anyFailure())
             {
               /* check if OCR size is correct.
                  - Only do this test if sharedness is true */
               ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4163",
                                                                    false, new String[]{ocrLocation}) + LSEP);
               ResultSet ocrSizeRS = new ResultSet();
               Trace.out("\nNodes: " + VerificationUtil.strArr2List(validNodeArr)
                         + "\nocrLocation: " + ocrLocation
                         + "\nStorageType: " + storageType
                         + "\nasmDiskGroupHT: " + asmDiskGroupHT.toString() + "\n");

               // The disk-group table is passed because a type 13 location takes its size from the
               // matching disk group rather than from a space command.
               performOCRSizeCheck(validNodeArr, ocrLocation, stInfo, ocrSizeRS, asmDiskGroupHT);

               m_resultSet.uploadResultSet(ocrSizeRS);
             }
           }
         }
       }
     }

     // ocrcheck output is compared only when the active version is before 11.2; for later versions
     // a note is printed, and only when every check so far passed.
     if (VerificationUtil.isVersionPre(activeCRSVer, "11.2"))
     {
        performOcrcheckBasedChecks(validNodeArr, ocrCheckResultSet);
        m_resultSet.uploadResultSet(ocrCheckResultSet);
     }
     else if (m_resultSet.allSuccess()) // no checks can be done using ocrcheck
     {
       // no further checks can be done for 11gr2 and greater using ocrcheck.
       // Print an appropriate note
       ReportUtil.printNote(s_msgBundle.getMessage("4197", false));
     }
  }

  /*
   * Method to check that there is sufficient space on the storage
   * pointed to by ocrLocation.
   */

  private void performOCRSizeCheck(String[] nodeList,
                                     String ocrLocation,
                                     StorageInfo stInfo,
                                     ResultSet resultSet,
                                     Hashtable<String,List<ASMDiskGroup>> asmDiskGroupHT)
  {

    Command[] cmdArray;
    // Only one command is built, so the free-space query runs on nodeList[0] alone and its result
    // stands for all nodes.
    int nodeCount = 1;

    cmdArray = new Command[nodeCount];
    // The required size is the default OCR size read as kilobytes, and both branches fail any
    // available size that compareTo ranks below it. Example: with 262144 from VDMUtil, 256 MB is
    // required, and a 200 MB disk group fails.
    StorageSize requiredOCRSize = new StorageSize(
                                  Long.parseLong(VDMUtil.getDefaultOcrSize()),
                                  StorageUnit.KBYTE);
    // For type 13, each node's disk-group list in asmDiskGroupHT is searched for a group whose
    // name, prefixed with '+', equals the location ignoring case.
    if (stInfo.getType() == 13)
    {
      for (String node: nodeList)
      {
        List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
        boolean founddg = false;
        if (dgl != null && dgl.size() > 0)
        {
          for (ASMDiskGroup dg : dgl)
          {
            // Example: the location '+data' matches a disk group named DATA.
            if (ocrLocation.equalsIgnoreCase("+" + dg.getName()))
            {
              founddg = true;
              StorageSize totalSpace = dg.getSize();
              Trace.out("OCR size required=" + requiredOCRSize +
                        " available=" + totalSpace);
              if (totalSpace.compareTo(requiredOCRSize) < 0)
              {
                /* the available space is insufficient */
                String mesg = s_msgBundle.getMessage(
                                "4164", true, new String[]{
                                ocrLocation,
                                ReportUtil.unitizeSize(
                                  requiredOCRSize, 1),
                                 ReportUtil.unitizeSize(
                                   totalSpace, 1)});
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
                resultSet.addErrorDescription(errorDesc);
                // The pass or fail result is added for the whole nodeList, not just the node being
                // examined; the node name only appears in the printed line.
                resultSet.addResult(nodeList,ResultSet.VERIFICATION_FAILED);
                ReportUtil.printError(node+ ":" + mesg + LSEP);
              }
              else
              {
                String mesg = s_msgBundle.getMessage(
                                "4161", false,new String[]{ocrLocation});
                ReportUtil.sureprintln(node+ ":" + mesg);
                resultSet.addResult(nodeList,ResultSet.SUCCESSFUL);
              }
            }
          }
        }
        // A node with no disk groups, or none matching the location, fails the size check as an
        // operation failure.
        if (!founddg)
        {
          String mesg = s_msgBundle.getMessage(
                          "4162", true,new String[]{ocrLocation});
          ErrorDescription errorDesc = new ErrorDescription(mesg);
          resultSet.setStatus(ResultSet.OPERATION_FAILED);
          resultSet.addErrorDescription(errorDesc);
          resultSet.addResult(nodeList, ResultSet.OPERATION_FAILED);
          ReportUtil.printError(mesg + LSEP);
        }
      }
    }
    else
    {
      String locationTocheck = ocrLocation;
      File ocrFile = new File(locationTocheck);

      int storageType = stInfo.getType();
      // Outside Unix, for types 5 and 7 a path that is not a directory is replaced by its parent,
      // so free space is read for the containing directory. A lookup failure here is written to
      // m_resultSet rather than to the passed resultSet.
      if (!s_unix)
      {
        /* On Windows, for these storage types the file name in the path
         * is ignored and the storage instance of the parent directory is used.
         */
        if ((storageType == 5 ||
              storageType == 7) &&
              !ocrFile.isDirectory())
        {
          try
          {
            stInfo = new TypeFinder().getStorageInstance(ocrFile.getParent());
            locationTocheck = ocrFile.getParent();
          }
          catch (StorageException e1)
          {
            Trace.out("StorageException encountered: " + e1);
            String mesg = s_msgBundle.getMessage(
              "4125", true, new String[]{ocrLocation}) + e1.getMessage();
            ErrorDescription errorDesc = new ErrorDescription(mesg);
            m_resultSet.addErrorDescription(errorDesc);
            m_resultSet.addResult(nodeList, ResultSet.OPERATION_FAILED);
            ReportUtil.printError(mesg + LSEP);
            return;
          }
        }
      }

      for (int i = 0; i < nodeCount; i++)
      {
        // the storage is identified by its path
        if (s_unix ||
            stInfo.getType() != 1)
        {
          Trace.out("stInfo.getPath()=" + stInfo.getPath());
          cmdArray[i] = new GetSpaceCommand(nodeList[i], stInfo.getPath(),
                                            stInfo.getPath(), stInfo.getType());
        }
        else
        {
          // the storage is identified by its signature
          cmdArray[i] = new GetSpaceCommand(nodeList[i],
                           stInfo.getSignature(), stInfo.getType());
        }
      }
      // submit runs the commands and fills resultSet with a Result per node. A false return fails
      // all of nodeList without the table being read.
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray,
                                                           0,
                                                           resultSet);
     /* Adding below error if the getspace returns false */
     if (!cmdResult)
     {
      String mesg = s_msgBundle.getMessage(
                      "4162", true,new String[]{ocrLocation});
      ErrorDescription errorDesc = new ErrorDescription(mesg);
      resultSet.addErrorDescription(errorDesc);
      resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
      ReportUtil.printError(mesg + LSEP);
      return;
     }

      // Gather results from over all ....
      Result result;
      // For each successful node, the second element of the result info is the StorageInfo whose
      // size is compared with the required size. A non-successful Result fails all of nodeList as
      // an operation failure.
      Hashtable t = resultSet.getResultTable();
      for (Enumeration nodeKeys = t.keys(); nodeKeys.hasMoreElements();)
      {
         String node = (String)nodeKeys.nextElement();
         result = (Result)t.get(node);
         if (result.getStatus() == ResultSet.SUCCESSFUL)
         {
           StorageSize totalSpace = new StorageSize(0.0,StorageUnit.BYTE);
           try
           {
             // The two catch blocks below map a NoSuchElementException or a NumberFormatException
             // to the same message.
             StorageInfo st = (StorageInfo)result.getResultInfoSet().get(1);
             totalSpace  =  st.getSize();
             Trace.out("StorageInfoType.getTypeStr() = " +
                    st.getTypeStr() +
                    "StorageInfoType.getType() = " +
                    st.getType());
             Trace.out("OCR size required=" +  requiredOCRSize+
                       " available=" + totalSpace);

             if (totalSpace.compareTo(requiredOCRSize) < 0)
             {
               /* the available space is insufficient */
               String mesg = s_msgBundle.getMessage(
                               "4164", true, new String[]{
                               ocrLocation,
                               ReportUtil.unitizeSize(
                                 requiredOCRSize, 1),
                                ReportUtil.unitizeSize(
                                  totalSpace, 1)});
               ErrorDescription errorDesc = new ErrorDescription(mesg);
               resultSet.setStatus(ResultSet.VERIFICATION_FAILED);
               resultSet.addErrorDescription(errorDesc);
               resultSet.addResult(nodeList,ResultSet.VERIFICATION_FAILED);
               ReportUtil.printError(mesg + LSEP);
             }
             else
             {
              String mesg = s_msgBundle.getMessage(
                              "4161", false,new String[]{ocrLocation});
               ReportUtil.sureprintln(mesg);
             }
           }
           catch (NoSuchElementException e)
           {
             Trace.out(e.getMessage());
             String mesg = s_msgBundle.getMessage(
                             "4165",true, new String[]{ocrLocation});
               ErrorDescription errorDesc = new ErrorDescription(mesg);
             resultSet.setStatus(ResultSet.OPERATION_FAILED);
             resultSet.addErrorDescription(errorDesc);
             resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
             ReportUtil.printError(mesg + LSEP);
           }
           catch (NumberFormatException e)
           {
             Trace.out(e.getMessage());
             String mesg = s_msgBundle.getMessage(
                             "4165", true, new String[]{ocrLocation});
             ErrorDescription errorDesc = new ErrorDescription(mesg);
             resultSet.setStatus(ResultSet.OPERATION_FAILED);
             resultSet.addErrorDescription(errorDesc);
             resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
             ReportUtil.printError(mesg + LSEP);
           }
         }
         else
         {
         String mesg = s_msgBundle.getMessage(
                         "4162", true, new String[]{ocrLocation});
         ErrorDescription errorDesc = new ErrorDescription(mesg);
         resultSet.setStatus(ResultSet.OPERATION_FAILED);
         resultSet.addErrorDescription(errorDesc);
         resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
         ReportUtil.printError(mesg + LSEP);
         }
      }
    }
  }

  /**
   * Method Used to Check Whether Storage is of a Recommended Type..
   *
   */

  private boolean isValidStorage(String[] nodeList,
                                 String ocrLocation,
                                 ResultSet resultSet)
  {
    int isSupported = 0;

    try
    {
      // A ClusterInfoException records its message and fails every node in nodeList.
      isSupported = ClusterInfo.checkOCRStorageType(ocrLocation);
    }
    catch (ClusterInfoException ci)
    {
      String msg = ci.getMessage();
      ErrorDescription errorDesc = new ErrorDescription(msg);
      resultSet.addErrorDescription(errorDesc);
      Trace.out(msg);
      resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
      return false;
    }

    // checkOCRStorageType results 0, 1 and 2 are handled below; any other value falls through to
    // return false with no result recorded.
    switch (isSupported)
    {
      case 0:
           {
             // OCR is on valid storage. Return TRUE
             resultSet.addResult(nodeList,ResultSet.SUCCESSFUL);
             Trace.out(" OCR location " + ocrLocation + " is on valid Storage.");
             ReportUtil.sureprintln(s_msgBundle.getMessage(
                                "10034", false, new String[]{ocrLocation}) + LSEP);
             return true;
           }
      case 1:
           {
             // Cannot check if OCR is on valid storage. Fail Verification
             Trace.out(" Unable to check vaidity of OCR location storage type.");
             resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
             return false;
           }
      case 2:
           {
             // OCR is not on valid storage. Fail verification.
             resultSet.addResult(nodeList,ResultSet.VERIFICATION_FAILED);
             Trace.out(" OCR location " + ocrLocation + " is on invalid Storage.");
             ReportUtil.printError(s_msgBundle.getMessage(
                                "10031", true, new String[]{ocrLocation}));
             return false;
           }
    }
    return false;
  }

  /**
   * Method to check the sharedness OCR Location passed..
   *
   */

  private void performOCRSharednessCheck(String[] nodeList,
                                         String ocrLocation,
                                         ResultSet resultSet)
  {
    // ASM paths count as shared without any probe.
    if (VerificationUtil.isASMPath(ocrLocation))
    {
      // Sharedness check for OCR on ASM is not needed
      resultSet.addResult(nodeList, ResultSet.SUCCESSFUL);
      return;
    }

    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage(
                           "4166", false, new String[]{ocrLocation}) + LSEP);
    VerifyStorage checkPathSt = new VerifyStorage();
    try
    {
      // isShared is asked across all of nodeList at once, so success or failure is recorded for
      // every node together.
      if (checkPathSt.isShared(ocrLocation,
                               nodeList,
                               // any op dev type will do....
                               OracleFileType.RAC_OCR_VDISK))
      {
        String mesg = s_msgBundle.getMessage(
                        "4167", false,new String[]{ocrLocation});
        ReportUtil.sureprintln(mesg + LSEP);
        resultSet.addResult(nodeList,ResultSet.SUCCESSFUL);
      }
      else
      {
        String mesg = s_msgBundle.getMessage(
                        "4168", true, new String[]{ocrLocation});
        ErrorDescription errorDesc = new ErrorDescription(mesg);
        resultSet.addErrorDescription(errorDesc);
        resultSet.addResult(nodeList,ResultSet.VERIFICATION_FAILED);
        ReportUtil.printError(mesg + LSEP);
      }
    }
    catch(StorageException e)
    {
      // Both exception types produce the same message with the exception text appended, and every
      // node is marked as an operation failure.
      Trace.out(e);
      String mesg = s_msgBundle.getMessage(
                      "4172", true, new String[]{ocrLocation})
                              + LSEP + e.getMessage();
      ErrorDescription errorDesc = new ErrorDescription(mesg);
      resultSet.addErrorDescription(errorDesc);
      resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
      ReportUtil.printError(mesg + LSEP);
    }
    catch(MultiNodeException e)
    {
      Trace.out(e);
      String mesg = s_msgBundle.getMessage(
                      "4172", true, new String[]{ocrLocation})
                              + LSEP + e.getMessage();
      ErrorDescription errorDesc = new ErrorDescription(mesg);
      resultSet.addErrorDescription(errorDesc);
      resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
      ReportUtil.printError(mesg + LSEP);
    }
  }

  /**
   * Checks each OCR location's configuration: on Unix, a non-ASM path's file owner, group and
   * permissions on every node; elsewhere, only that the path resolves to a storage instance. For
   * an ASM path, it checks that every node of m_nodeList has a matching disk group. Failures are
   * added per node on top of an all-successful start.
   */
  private void performOCRConfigurationChecks(String[] validNodeArr,
                                             String ocrConfigLocation,
                                             String[] ocrLocations,
                                             ResultSet ocrConfigCheckResultSet,
                                             Hashtable<String,List<ASMDiskGroup>> asmDiskGroupHT)
  {
    List<String> fileList = new ArrayList<String>();
    // Every node is marked successful before any check, and failures below are added per node
    // afterwards.
    ocrConfigCheckResultSet.addResult(validNodeArr, ResultSet.SUCCESSFUL);
    for (String ocrLocation : ocrLocations)
    {
      if (ocrLocation != null)
      {
       if (!VerificationUtil.isASMPath(ocrLocation))
       {
        fileList.add(ocrLocation);
       }
      }
    }
    Hashtable<String,Hashtable<String,FileInfo>> nodeFileInfo =
                    new Hashtable<String,Hashtable<String,FileInfo>>();
    // File information for all non-ASM locations is fetched in one remote call, only on Unix and
    // only when at least one such location exists.
    if (s_unix && fileList.size() > 0)
    {
      GlobalExecution globalExec = new GlobalExecution();
      // need to get info about the OCR files
      ResultSet fileInfoResultSet = new ResultSet();
      // nodes which will be used to run the test
      boolean fileInfoResult =
                      globalExec.getFileInfo(validNodeArr,
                                             fileList,
                                             fileInfoResultSet);
      Trace.out("After calling globalExec.getFileInfo() ... ");

      // If the fetch itself fails, all nodes get an operation failure and no location is checked,
      // ASM ones included.
      if (!fileInfoResult)
      {
        ReportUtil.printError(
          s_msgBundle.getMessage("4160", false));

        // since entire validNodeArr was used to run the test,
        // all those node should gracefully fail..
        fileInfoResultSet.addResult(validNodeArr, ResultSet.OPERATION_FAILED);
        // have to set ErrorDescription..
        ErrorDescription errDesc = new ErrorDescription(
                                     "4160", s_msgBundle);
        fileInfoResultSet.addErrorDescription(errDesc);
        ocrConfigCheckResultSet.uploadResultSet(fileInfoResultSet);
        return;
      }

      Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
      // Builds a map from node to a table of path and FileInfo, using the first element of each
      // successful result. Nodes without a successful result are left out, and checkFileAttributes
      // reports them with message 4160.
      for (String node : validNodeArr)
      {
        Result result = (Result) fileInforResultTable.get(node);
        if (result != null)
        {
           if (result.getStatus() == ResultSet.SUCCESSFUL)
           {
             Hashtable<String, FileInfo> nodeFileList = (Hashtable<String, FileInfo>)
                                    result.getResultInfoSet().elementAt(0);
             nodeFileInfo.put(node, nodeFileList);
           }
         }
      }
    }
    for (String ocrLocation : ocrLocations)
    {
      if (ocrLocation == null)
      {
        continue;
      }
      if (!VerificationUtil.isASMPath(ocrLocation))
      {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4176", false,
                               new String[]{ocrLocation}));
        boolean failed = false;
        // On Unix the owner is compared with the default OCR owner, the group with the inventory
        // group, and the permissions with the default OCR permissions.
        if (s_unix)
        {
          // file info is already retrieved. Validate it now.
          Hashtable<String,List<String>> failedOcrNodes =
                          checkFileAttributes(validNodeArr, ocrLocation,
                             nodeFileInfo, VDMUtil.getDefaultOcrOwner(),
                             VerificationUtil.getOraInventoryGroup(),
                             VDMUtil.getDefaultOcrPermissions(),
                             ocrConfigCheckResultSet);

          // Each node with a mismatch is printed with its errors joined by ';', marked failed, and
          // given one error description per message.
          if (failedOcrNodes.keySet().size() != 0)
          {
            failed = true;
            String mesg = s_msgBundle.getMessage("4178", true,
                                         new String[]{ocrLocation});
            ReportUtil.printError(mesg);
            ReportUtil.printErrorNodes(failedOcrNodes.keySet().toArray(new String[0]));
            for (String node : failedOcrNodes.keySet())
            {
              List<String> failedNodeErrors = failedOcrNodes.get(node);
              ReportUtil.sureprintln(LSEP +
                                     "\t" + node + ":" +
                                     VerificationUtil.strCollection2String(
                                       failedNodeErrors,";"));
              //failedNodeErrors can have many error. We need to associate
              // each error msg with respective node.. . During failure, we
              // want to print nodes as well as individual failed info.
              ocrConfigCheckResultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
              for (String error: failedNodeErrors)
              {
                ocrConfigCheckResultSet.addErrorDescription(node,
                                                            new ErrorDescription(error));
              }
            }
          }
        }
        else
        // here comes if not s_unix, i.e., on NT
        {
          // Outside Unix no attribute check runs; the location only has to resolve to a storage
          // instance.
          StorageInfo stInfo = null;
          try
          {
            stInfo = new TypeFinder().getStorageInstance(ocrLocation);
          }
          catch (StorageException e1)
          {
            Trace.out("StorageException encountered: " + e1);
            failed = true;
            String mesg = s_msgBundle.getMessage(
                                         "4178", true, new String[]{ocrLocation})
                                                 + LSEP + e1.getMessage();
            ReportUtil.printError(mesg);
            ReportUtil.printErrorNodes(validNodeArr);
            for (String node : validNodeArr)
            {
              ReportUtil.sureprintln(LSEP +
                       "\t" + node + ":" +
                       VerificationUtil.strArr2List(validNodeArr,";"));
              ocrConfigCheckResultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
              //Not able to find exact erroring node..
              for (String error : validNodeArr)
              {
                ocrConfigCheckResultSet.addErrorDescription(node, new ErrorDescription(error));
              }
            }
          }
        }

        if (!failed)
        {
          String mesg = s_msgBundle.getMessage("4177", false,
                                               new String[]{ocrLocation});
          ReportUtil.sureprintln(LSEP + mesg + LSEP);
        }
      }
      else
      {
        // Each node of m_nodeList needs a disk group whose '+'-prefixed name matches the location
        // ignoring case. A node with no list, an empty list or no match is collected as
        // unavailable.
        Vector<String> dgUnavailNodes = new Vector<String>();
        for (String node: m_nodeList)
        {
          List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
          if (dgl != null && dgl.size() >= 1)
          {
            boolean founddg = false;
            for(ASMDiskGroup dg: dgl)
            {
              if (ocrLocation.equalsIgnoreCase("+" + dg.getName()))
              {
                founddg = true;
              }
            }
            if (!founddg)
            {
              dgUnavailNodes.add(node);
            }
          }
          else
          {
            dgUnavailNodes.add(node);
          }
        }
        // All unavailable nodes are failed together and share one description carrying the
        // location.
        if (dgUnavailNodes.size() > 0)
        {
          // some nodes dont have diskgroups required for OCR
          // report this. Fail verification.
          ReportUtil.printError(LSEP +
                          s_msgBundle.getMessage("4195",
                                             true, new String[]{ocrLocation}) +
                          LSEP);
          ReportUtil.printErrorNodes(dgUnavailNodes);
          ocrConfigCheckResultSet.addResult(dgUnavailNodes, ResultSet.VERIFICATION_FAILED);
          ocrConfigCheckResultSet.addErrorDescription(dgUnavailNodes,
                            new ErrorDescription("4195", new String[]{ocrLocation}, s_msgBundle));
        }
        else
        {
          // No warnings or errors
          // Disk Groups required for OCR are available
          ReportUtil.sureprintln(LSEP +
                              s_msgBundle.getMessage("4196", false,
                                               new String[]{ocrLocation}) +
                              LSEP);
        }
      }
    } // end for ocrlocations
  }

  /**
   * Applies the same fetch-and-compare flow as the Unix part of performOCRConfigurationChecks to
   * the single config file. It compares against the ocr.loc owner and permission defaults and the
   * inventory group.
   */
  private void performOCRLocCheck(String[] validNodeArr,
                                   String ocrConfigLocation,
                                   ResultSet ocrConfigCheckResultSet)
  {
    List<String> fileList = new ArrayList<String>();
    fileList.add(ocrConfigLocation);
    GlobalExecution globalExec = new GlobalExecution();
    // need to get info about ocr.loc
    ResultSet fileInfoResultSet = new ResultSet();
    // nodes which will be used to run the test
    boolean fileInfoResult =
                    globalExec.getFileInfo(validNodeArr,
                                           fileList,
                                           fileInfoResultSet);
    Hashtable<String,Hashtable<String,FileInfo>> nodeFileInfo =
                    new Hashtable<String,Hashtable<String,FileInfo>>();

    Trace.out("After calling globalExec.getFileInfo() ... ");

    // A fetch failure marks every node failed and skips the attribute comparison.
    if (!fileInfoResult)
    {
      ReportUtil.printError(
        s_msgBundle.getMessage("4160", false));

      // since entire validNodeArr was used to run the test,
      // all those node should gracefully fail..
      fileInfoResultSet.addResult(validNodeArr, ResultSet.OPERATION_FAILED);
      // have to set ErrorDescription..
      ErrorDescription errDesc = new ErrorDescription(
                                   "4160", s_msgBundle);
      fileInfoResultSet.addErrorDescription(errDesc);
      ocrConfigCheckResultSet.uploadResultSet(fileInfoResultSet);
      return;
    }

    Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
    for (String node : validNodeArr)
    {
      Result result = (Result) fileInforResultTable.get(node);
      if (result != null)
      {
         if (result.getStatus() == ResultSet.SUCCESSFUL)
         {
           Hashtable<String, FileInfo> nodeFileList = (Hashtable<String, FileInfo>)
                                  result.getResultInfoSet().elementAt(0);
           nodeFileInfo.put(node, nodeFileList);
         }
       }
    }
    Trace.out("Checking ocr.loc attributes");
    // file info is already retrieved. Validate it now.
    Hashtable<String,List<String>> failedOcrLocNodes =
                    checkFileAttributes(validNodeArr, ocrConfigLocation,
                       nodeFileInfo, VDMUtil.getDefaultOcrLocOwner(),
                       VerificationUtil.getOraInventoryGroup(),
                       VDMUtil.getDefaultOcrLocPermissions(),
                       ocrConfigCheckResultSet);
    // Nodes without mismatches are not marked one by one; all nodes are marked successful only
    // when no node failed.
    if (failedOcrLocNodes.keySet().size() != 0)
    {
      String mesg = s_msgBundle.getMessage("4175", true,
                                           new String[]{ocrConfigLocation});
      ReportUtil.printError(mesg);
      ReportUtil.printErrorNodes(failedOcrLocNodes.keySet().toArray(new String[0]));
      for (String node : failedOcrLocNodes.keySet())
      {
        List<String> failedNodeErrors = failedOcrLocNodes.get(node);
        ReportUtil.sureprintln(LSEP +
                               "\t" + node + ":" +
                               VerificationUtil.strCollection2String(
                                 failedNodeErrors,";"));
        // failedNodeErrors can have many error. We need to associate
        // each error msg with respective node.. . During failure, we
        // want to print nodes as well as individual failed info.
        ocrConfigCheckResultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
        for (String error: failedNodeErrors)
        {
          ocrConfigCheckResultSet.addErrorDescription(node,
                                                      new ErrorDescription(error));
        }
      }
    }
    else
    {
      ocrConfigCheckResultSet.addResult(validNodeArr, ResultSet.SUCCESSFUL);
      String mesg = s_msgBundle.getMessage("4174", false,
                                           new String[]{ocrConfigLocation});
      ReportUtil.sureprintln(LSEP + mesg + LSEP);
    }
  }

  /**
   * Compares one file's attributes on each node with reference values and returns each failed node
   * mapped to its error messages, so an empty table means every node passed. A node missing from
   * nodeFileInfoTable is listed with message 4160 but gets no entry in resultSet.
   */
  private Hashtable<String,List<String>> checkFileAttributes(String[] validNodeArr,
                                                             String ocrLocation,
                                                             Hashtable<String,Hashtable<String,FileInfo>> nodeFileInfoTable,
                                                             String refOwner,
                                                             String refGroup,
                                                             String refPermissions,
                                                             ResultSet resultSet)
  {
    Hashtable<String,List<String>> failedNodes =
                    new Hashtable<String,List<String>>();
    List<String> nodeErrors = null;
    for (String node: validNodeArr)
    {
      // A fresh list per node keeps one node's messages out of another's entry.
      nodeErrors = new ArrayList<String>();
      Hashtable<String, FileInfo> nodeFileList = nodeFileInfoTable.get(node);
      if (nodeFileList != null)
      {
         boolean nodeFailed = false;
         FileInfo nodeFileInfo = nodeFileList.get(ocrLocation);
         // A failed read reports only FileInfo's error string, and owner, group and permissions
         // are not compared for that node.
         if (FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus()))
         {
           resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
           ErrorDescription error = new ErrorDescription(
                                           nodeFileInfo.getErrorString());
           resultSet.addErrorDescription(node, error);
           nodeErrors.add(nodeFileInfo.getErrorString());
           failedNodes.put(node, nodeErrors);
           nodeFailed = true;
         }
         else
         {
           /* Check owner */
           if ((refOwner != null)
                && (refOwner.length() > 0)
                && !(nodeFileInfo.getFileOwner()
                        .equalsIgnoreCase(refOwner)))
           {
             // Reached only for a non-empty reference owner that differs ignoring case. All three
             // checks run, so one node can collect up to three messages.
             resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
             String errorMessage = s_msgBundle.getMessage(
                                     "5005", false,new String[] {
                                       nodeFileInfo.getFileName(),
                                       refOwner,
                                       nodeFileInfo.getFileOwner()});

             ErrorDescription error = new ErrorDescription(errorMessage);
             resultSet.addErrorDescription(node, error);
             nodeErrors.add(errorMessage);
             nodeFailed = true;
           }

           /* Check Group */
           if ((refGroup != null)
                && (refGroup.length() > 0)
                && !(nodeFileInfo.getFileGroup()
                        .equalsIgnoreCase(refGroup)))
           {
             resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
             String errorMessage = s_msgBundle.getMessage("5007", false,
                                     new String[] {
                                        nodeFileInfo.getFileName(),
                                        refGroup, nodeFileInfo.getFileGroup()});
             ErrorDescription error = new ErrorDescription(errorMessage);
             resultSet.addErrorDescription(node, error);
             nodeErrors.add(errorMessage);
             nodeFailed = true;
           }

           /* Check permissions */
           if ((refPermissions != null) && (refPermissions.length() > 0)
               && ! (Integer.parseInt(refPermissions, 8)
                     == Integer.parseInt(nodeFileInfo.getFilePermissions(), 8)))
           {
             // Both values are parsed as octal before comparing, so '0640' and '640' both give 416
             // and count as equal; a null or empty reference skips the check.
             resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
             String errorMessage = s_msgBundle.getMessage("5009", false,
                                        new String[] {
                                        nodeFileInfo.getFileName(),
                                        refPermissions,
                                        nodeFileInfo.getFilePermissions()});
             ErrorDescription error = new ErrorDescription(errorMessage);
             resultSet.addErrorDescription(node, error);
             nodeErrors.add(errorMessage);
             nodeFailed = true;
           }
           // The node is put once, after all three checks, with every message gathered.
           if (nodeFailed)
           {
             failedNodes.put(node, nodeErrors);
           }
         } // end else FAIL status
       } // nodeFileInfo != null
       else
       {
         String error = s_msgBundle.getMessage("4160", false);
         nodeErrors.add(error);
         failedNodes.put(node, nodeErrors);
       }
    }
    return failedNodes;
  }

  /**
   * For versions before 11.2, runs ocrcheck on every node, groups reported values across nodes,
   * and requires one common ID, one version equal to the default OCR version, one total space and
   * one integrity value of True. The checks run in that order, and the first disagreement fails
   * all of nodeList and returns.
   */
  private void performOcrcheckBasedChecks(String[] nodeList,
                                          ResultSet ocrCheckResultSet)
  {
    GlobalExecution globalExec = new GlobalExecution();
    // Each table maps a reported value to the nodes that reported it, so size 1 means all
    // reporting nodes agree. Example: ID X on n1 and n2 but Y on n3 gives two keys and fails with
    // message 4046.
    Hashtable versionTable = new Hashtable();
    Hashtable idTable = new Hashtable();
    Hashtable totalSpaceTable = new Hashtable();
    Hashtable integrityTable = new Hashtable();
    Hashtable deviceTable = new Hashtable();

    Vector failNodeVect = new Vector();
    Vector succNodeVect = new Vector();

    Hashtable t;
    Result result;
    String node;
    Hashtable rt;

    // The raw ocrcheck results are uploaded into m_resultSet before any analysis, so per-node
    // failures of the command itself already count.
    boolean ocrCheckResult = globalExec.checkOCRIntegrity(nodeList,
                                                          ocrCheckResultSet);

    Trace.out("\n>>>> TaskOCRIntegrity:: Upload ocrCheckResultSet >>>>\n");
    m_resultSet.uploadResultSet(ocrCheckResultSet);
    Trace.out("TaskOCRIntegrity: After calling checkOCRIntegrity() ... ");

    // The analysis needs both a true return and at least one successful node; otherwise every node
    // is failed through the last else.
    if (ocrCheckResult && ocrCheckResultSet.anySuccess())
    {
      t = ocrCheckResultSet.getResultTable();

      for (Enumeration e = t.keys(); e.hasMoreElements();)
      {
        String val = null ;
        Vector<String> devStat = null;
        node = (String)e.nextElement();
        result = (Result)t.get(node);
        if (result.getStatus() == ResultSet.SUCCESSFUL)
        {
          Trace.out("Checking 'ocrcheck'output for node: '" + node + "'");
          succNodeVect.add(node);
          // The first element of a successful result is a Hashtable of ocrcheck fields, in which
          // DeviceStatus holds a Vector of messages and every other key a String.
          rt = (Hashtable)result.getResultInfoSet().firstElement();

          for (Enumeration e_rt = rt.keys(); e_rt.hasMoreElements();)
         {
           String key = (String)e_rt.nextElement() ;
           if (key.equalsIgnoreCase(OCR_DEVICESTATUS))
           {
             devStat = (Vector)rt.get(key);
             Trace.out("\t" + key + "==>" + VerificationUtil.strVect2List(devStat));
           }
           else
           {
             val = (String)rt.get(key) ;
             Trace.out("\t" + key + "==>" + val);
           }

           // Fields are matched ignoring case, and keys other than the five constants are only
           // traced.
           if (key.equalsIgnoreCase(OCR_VERSION)) {
              VerificationUtil.updateResultMap(versionTable, val, node);
           }
           else if (key.equalsIgnoreCase(OCR_TOTAL_SPACE)) {
              VerificationUtil.updateResultMap(totalSpaceTable, val, node);
           }
           else if (key.equalsIgnoreCase(OCR_ID))
           {
             VerificationUtil.updateResultMap(idTable, val, node);
           }
           else if (key.equalsIgnoreCase(OCR_INTEGRITY)) {
             VerificationUtil.updateResultMap(integrityTable, val, node);
           }
           else if (key.equalsIgnoreCase(OCR_DEVICESTATUS) && devStat.size() > 0)
           {
             // Each device status message becomes its own key, so any message from any node lands
             // in deviceTable and triggers the warning below.
             for (int i = 0; i < devStat.size(); i++)
             {
               VerificationUtil.updateResultMap(deviceTable, devStat.elementAt(i), node);
             }
           }
         }
        } else {
          failNodeVect.add(node);
          Trace.out("OCR details couldn't be obtained from node: '" + node + "'");
        }
      }

      // Nodes where ocrcheck failed are reported and failed one by one; the comparisons below
      // continue with the successful nodes unless there are none.
      if (failNodeVect.size() == 0)
      {
        Trace.out("'ocrcheck' successfully run on all the nodes");
      } else {  // failures on some or all the nodes..
        Trace.out("Failure in running 'ocrcheck' on the nodes: " +
                  VerificationUtil.strVect2List(failNodeVect));
        ReportUtil.printError(s_msgBundle.getMessage("4044",false));
        ReportUtil.sureprintNodelist(failNodeVect);

	String[] invalidNodeArr = (String[]) failNodeVect.toArray(
        			             new String[failNodeVect.size()]);
         if (invalidNodeArr != null && invalidNodeArr.length != 0)
         {
           m_resultSet.addResult(invalidNodeArr,ResultSet.OPERATION_FAILED);
           for (int i = 0; i< invalidNodeArr.length; i++)
	   {
            String node1 = invalidNodeArr[i];
            ErrorDescription errDesc =
                            new ErrorDescription(
                              s_msgBundle.getMessage(
                                "7597", true, new String[]{node1}),
                        s_msgBundle, "7597");
            m_resultSet.addErrorDescription(node1, errDesc);
	   }
         }

        if (succNodeVect.size() == 0)
        {
          // with failure on ALL the nodes, fail the verification...
	  m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
	  return;
        } else {  // failures on only some nodes..
          ReportUtil.sureprintln(s_msgBundle.getMessage("0008",false));
          ReportUtil.sureprintNodelist(succNodeVect);
        }
      }
      Trace.out("Result of OCR Integrity check for nodes: " +
                VerificationUtil.strVect2List(succNodeVect) + " >>>>>>");
      // Device messages only produce a warning listing each distinct message once; they do not
      // change any result.
      if (deviceTable.size() != 0)
      {
         ReportUtil.printWarning(s_msgBundle.getMessage("4213",false));
         for (Enumeration e = deviceTable.keys(); e.hasMoreElements();)
         {
           String devMsg = (String)e.nextElement();
           ReportUtil.sureprintln(devMsg);
         }
      }
      Trace.out("idTable.size() = " + idTable.size());
      // An empty ID table, when no node reported an ID, is not treated as a mismatch, and the
      // checks go on.
      if (idTable.size() == 1)
      {
        Trace.out("Same ID ('" + (String)idTable.keys().nextElement() + "') " +
                  "obtained from all the nodes");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4204",false));
      }
      else if (idTable.size() != 0)
      {
        // got different sets of values for IDs..
        ReportUtil.printError(s_msgBundle.getMessage("4046",true) + LSEP);
        ErrorDescription errDesc =
                        new ErrorDescription("4046", s_msgBundle);
        m_resultSet.addErrorDescription(errDesc);

        for (Enumeration e = idTable.keys(); e.hasMoreElements();)
        {
          String key = (String)e.nextElement() ;
          String nodeListStr = VerificationUtil.strVect2List((Vector)idTable.get(key));
          ReportUtil.sureprintln
                  (s_msgBundle.getMessage("4047",false,new String[] {key, nodeListStr}));
        }
        m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
        return;
      }
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4201",false));

      // A single reported version must also equal this default version, ignoring case.
      String correctVersion = VDMUtil.getDefaultOCRVersion();
      if (versionTable.size() == 1)
      {
       String versionFound = (String)versionTable.keys().nextElement() ;
       Trace.out("Same Version ('" + versionFound + "') obtained from for all the nodes");
       if (!versionFound.equalsIgnoreCase(correctVersion))
       {
          String errMsg = s_msgBundle.getMessage(
                                     "4048", true, new String[] {
                                     versionFound, correctVersion});
          Trace.out("Incorrect Version of OCR found for all the nodes (versionFound=" +
                     versionFound + " ; correctVersion=" + correctVersion);
          ReportUtil.printError(errMsg);
          m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
          ErrorDescription errDesc =
                          new ErrorDescription(errMsg, s_msgBundle, "4048");
          m_resultSet.addErrorDescription(errDesc);
	  return;
        }
        Trace.out("Correct Version of OCR ('" + versionFound + "') found for all the nodes");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4202", false,
                                                      new String[] {versionFound}));
        // Whatever the integrity outcome, this branch returns at its end.
        if (totalSpaceTable.size() == 1)
        {
          String totalSpaceFound = (String)totalSpaceTable.keys().nextElement() ;
          Trace.out("Same total space ('" + totalSpaceFound + "') " +
                    "obtained from for all the nodes");
          ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4205",false));
          // Here it could be checked whether space info makes sense. But this information
          // depends on so many factors, especially the physical device(s) where the OCR Disk
	  // resides. This has not been coded.

          if (integrityTable.size() == 1)
          {
            // Integrity passes only when every node reported the same value and that value equals
            // True ignoring case.
            String key = (String)integrityTable.keys().nextElement();
            boolean validIntegrity = key.equalsIgnoreCase(OCR_INTEGRITY_TRUE);
            if (!validIntegrity)
            {
             // got invalid Integrity for ALL the nodes...
              ReportUtil.printError(s_msgBundle.getMessage("4055",true) + LSEP);

              ErrorDescription errDesc =
                              new ErrorDescription("4055", s_msgBundle);
              m_resultSet.addErrorDescription(errDesc);
              m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
              return;
            } else { // again, ALL is well.
              ReportUtil.sureprintln(s_msgBundle.getMessage("4206",false));
            }
          }
          else  // What if some nodes return some values and some others...
          {
            // With mixed integrity values, nodes reporting True and False are listed separately; a
            // value that is neither counts toward the mismatch but is not listed.
            ReportUtil.printError(s_msgBundle.getMessage("4056",true));

            ErrorDescription errDesc =
                            new ErrorDescription("4056", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            for (Enumeration e = integrityTable.keys(); e.hasMoreElements();)
            {
              String key = (String)e.nextElement();
              Vector keyVal = (Vector)integrityTable.get(key);
              String nodeListStr = VerificationUtil.strVect2List(keyVal);
              if (key.equalsIgnoreCase(OCR_INTEGRITY_TRUE))
              {
                ReportUtil.sureprintln(s_msgBundle.getMessage("4057",false,
                                                new String[] {nodeListStr}));
              }
              else if (key.equalsIgnoreCase(OCR_INTEGRITY_FALSE))
              {
                ReportUtil.sureprintln(s_msgBundle.getMessage("4058",false,
                                                new String[] {nodeListStr}));
              }
            }
            m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
          }
          return;
        }
        else
        {
          // got different values from different nodes..
          ReportUtil.printError(s_msgBundle.getMessage("4052",true) + LSEP);
          for (Enumeration e = totalSpaceTable.keys(); e.hasMoreElements();)
          {
            String key = (String)e.nextElement() ;
            String nodeListStr = VerificationUtil.strVect2List((Vector)totalSpaceTable.get(key));
            ReportUtil.sureprintln(s_msgBundle.getMessage("4053",false,
                                                new String[] {key, nodeListStr}));
          }
          m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
          return;
        }
      }
      else // more or less than one unique versions obtained
      {
        // Each reported version is listed with its nodes, using one message for values equal to
        // the default version and another for the rest. Example: version 2 on n1 and n2 and 3 on
        // n3, with default 3, puts n3 under the matching message.
        ReportUtil.printError(s_msgBundle.getMessage("4049", true) + LSEP);
        ErrorDescription errDesc =
                        new ErrorDescription("4049", s_msgBundle);
        m_resultSet.addErrorDescription(errDesc);
        for (Enumeration e = versionTable.keys(); e.hasMoreElements();)
        {
          String key = (String)e.nextElement() ;
          String nodeListStr = VerificationUtil.strVect2List((Vector)versionTable.get(key));
          if (key.equalsIgnoreCase(correctVersion)) {
            ReportUtil.sureprintln(s_msgBundle.getMessage("4050",false,
                                       new String[] {key, nodeListStr}));
          } else {
            ReportUtil.sureprintln(s_msgBundle.getMessage("4051",false,
                                       new String[] {key, nodeListStr}));
          }
        }
        m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
        return;
      }
    }
    else  // failure to run ocrcheck on ALL the nodes...
    {
      // Reached when ocrcheck could not be run or no node succeeded. Every node of nodeList is
      // failed, with one general description and one per node.
      ReportUtil.printError(s_msgBundle.getMessage("4043",false) + LSEP);
      m_resultSet.addResult(nodeList,ResultSet.OPERATION_FAILED);
      ErrorDescription errDesc =
                      new ErrorDescription("4043", s_msgBundle);
      m_resultSet.addErrorDescription(errDesc);

      for (int i = 0; i< nodeList.length; i++)
      {
       node = nodeList[i];
       errDesc = new ErrorDescription(
                         s_msgBundle.getMessage(
                         "7597", true, new String[]{node}),
                   s_msgBundle, "7597");
       m_resultSet.addErrorDescription(node,errDesc);
      }
    }
  }

  /**
   * The report element name and description come from the message bundle.
   */
  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4424", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return  s_msgBundle.getMessage("4475", false);
  }

  /**
   * Only the node list is included; the mode and the OCR locations are not.
   */
  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    return sb.toString();
  }
}
