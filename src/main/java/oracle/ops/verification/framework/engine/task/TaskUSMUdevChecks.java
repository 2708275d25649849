package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.USMDevInfo;
import oracle.ops.verification.framework.storage.USMDevInfoException;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * This Task class runs some checks against USMDEVICEs udev entries.
 */
public class TaskUSMUdevChecks extends Task
{

 /**
   * Various storage entities this Task can check
   */
  private enum StorageEntity
  {
    USM,
    OCR,
    VDISK,
    ASM
  }
  
  /**
   * Expected owner of the storage entity
   */
  private String m_owner = null;

  /**
   * Expected group of the storage entity
   */
  private String m_group = null;

  /**
   * Expected permissions of the storage entity
   */
  private String m_perms = null;
  
  /**
   * Storage entity to check
   */
  private StorageEntity m_stEntity = StorageEntity.USM;

  /**
   * Array holding the paths of the various storage entities to get its udev attributes.
   * Need to initialize this to an empty array to avoid NullPointerExceptions 
   * when no UDev paths are set.
   */
  private String[] m_UdevCheckPaths = new String[0];
  
  /**
   * Array holding the filesystem mappings of the various storage entities to get its udev attributes.
   * Need to initialize this to an empty array to avoid NullPointerExceptions 
   * when no Udev paths are set.
   */
  private String[] m_UdevCheckFileSystems = new String[0];

  /**
   * Set string based on the type of storage (e.g. USM/OCR/VOTEDISK) being
   * checked.
   */
  private String m_stEntityString = null;

  /**
   * Set to true once the column headings are printed.
   */
  private boolean m_hdrPrinted = false;

  private static final String TAG_USMDEV = "USMDEV";

  /**
   * String KEY for the CSS_USER property.
   */
  private static final String STRING_CSS_USER = "CSS_USER";

  /**
   * Constructor
   *
   * @param nodeList -- The list of nodes.
   */
  public TaskUSMUdevChecks(String[] nodeList)
  {
    this(nodeList, null, 1);
  }

  /**
   * Constructor
   *
   * @param nodeList -- The list of nodes.
   * @param multiTaskHandler -- The multi task handler to talk back to
   */
  public TaskUSMUdevChecks(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, 1);
  }

  /**
   * Constructor
   *
   * @param nodeList -- The list of nodes.
   * @param multiTaskHandler -- The multi task handler to talk back to
   * @param actionOnCompletion -- On completion what logical operation should be done on the completion results
   */
  public TaskUSMUdevChecks(String[] nodeList
    , MultiTaskHandler multiTaskHandler
    , int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  /**
   * Perform the task
   */
  public boolean performTask()
  {
    // The entity set before this call selects the label used in every message and the expected
    // attributes.
    if (Trace.isTraceEnabled())
      Trace.out(5, "Performing udev checks for USM ");

    // determine storage entity string used in result messages
    switch (m_stEntity)
    {
    case USM:
      m_stEntityString = s_msgBundle.getMessage("9803", false);
      break;
    case OCR:
      m_stEntityString = s_msgBundle.getMessage("9804", false);
      break;
    case VDISK:
      m_stEntityString = s_msgBundle.getMessage("9805", false);
      break;
    case ASM:
      m_stEntityString = s_msgBundle.getMessage("9812", false);
      break;
    default:
      m_stEntityString = s_msgBundle.getMessage("9803", false);
      break;
    }

    // print the section header
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5191", false,
                           new String[]{m_stEntityString}));

    // Disk Device Attributes for USM Devices/OCR Files/Voting disks Section
    performUdevChecks();

    // Success means every node result in the set succeeded, including the results added by the
    // checks above.
    if(m_resultSet.allSuccess())
    {
      Trace.out(5, "ResultSet shows alll Success");
      ReportUtil.printResult(s_msgBundle.getMessage("5178", false,
                           new String[]{m_stEntityString}));
      ReportUtil.sureblankln();
      return true;
    }

    Trace.out("ResultSet shows at least one failure");
    ReportUtil.printResult(s_msgBundle.getMessage("5179", false,
                           new String[]{m_stEntityString}));
    ReportUtil.sureblankln();
    return false;
  }

  /**
   * Perform the task of udev checks for USM
   */
  private void performUdevChecks()
  {
    Trace.out(2, "Entry");

    // Expected owner, group and perms must all be known before any comparison; any null marks
    // every node with result 2 and skips the checks.
    if (!getStorageAttributes())
    {
      String errorMsg = new String(
        "Failed to get storage attributes. Cannot proceed with Udev attributes checks.");
      Trace.out(errorMsg);
      ReportUtil.printError(s_msgBundle.getMessage("9806",true));
      m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
      return;
    }

    ClusterInfo ci           = null;
    VoteDiskInfo[] vdiskArr  = null;
    String[] ocrLocations    = null;
    //Create lists to hold paths,filesystems pulled from ocr,vdisk,ASM to test
    List<String>pathList = new ArrayList<String>();
    List<String>fileSystemList = new ArrayList<String>();
    StorageInfo stInfo       = null;
    String voteLoc = null, ocrLoc = null;
    String fileSystem = null, savFileSystem = null;
    int i                    = 0;
    
    // Only one entity is handled per run: OCR, voting disk or ASM. For USM none of these branches
    // runs, so pathList stays empty and the method ends below with a type-1 result before any udev
    // query.
    if (isOCRUDevCheck())
    {
      if (Trace.isLevelEnabled(5))
        Trace.out("Doing OCRUdevCheck");
      
      try
      {
        ci = new ClusterInfo (VerificationUtil.getCRSHome());
        // get the version object
        Version activeVersion = VerificationUtil.getCRSActiveVersionObj();
        ocrLocations = ci.getOCRLocations(activeVersion).getPaths();
      }
      catch (ClusterInfoException cie)
      {
        Trace.out("ClusterInfoException trying to get OCR locations");
        ReportUtil.printError(s_msgBundle.getMessage("5196",true) + cie.getMessage());
        m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
        return;
      }

      // A null entry or an ASM path is skipped; getStorageInstance failures skip the location
      // without reporting it.
      for (i = 0; i < ocrLocations.length; i++)
      {
        ocrLoc = ocrLocations[i];
        if(Trace.isLevelEnabled(5))
          Trace.out("OCR location Path " + i + " = " + ocrLoc);
        
          if ((ocrLoc!=null) && (!VerificationUtil.isASMPath(ocrLoc)))
          {
            try
            {
              //Find the type of storage
              stInfo = new TypeFinder().getStorageInstance(ocrLoc);
              fileSystem = ocrLoc;
            }
            catch (StorageException e)
            {
              Trace.out("StorageException attempting to get storage type for: " + ocrLoc);
              continue;
            }
            
            // Type 5 storage is resolved by asking sTaskFreeSpace on the local node for the
            // filesystem that holds the location, then typing that result again; the loop repeats
            // until the type changes or the resolved name stops changing.
            while (stInfo.getType() == 5) 
            {
              //Use sTaskFreeSpace to resolve the underlying file system
              sTaskFreeSpace sTask = new sTaskFreeSpace();
              Command[] cmdArray = new Command[1];
              ResultSet freeSpcRsltSet = new ResultSet();
              String cmd = sTask.getCommand(ocrLoc);
              cmdArray[0] = new RunGenericCommand("localnode", cmd);
              new GlobalHandler().submit(cmdArray, 0, freeSpcRsltSet);
              Hashtable t = freeSpcRsltSet.getResultTable();
              
              Enumeration e = t.keys();
              // Stays "UNKNOWN" if no node reported status 1; a later node with status 1
              // overwrites an earlier one.
              fileSystem = "UNKNOWN";
              while(e.hasMoreElements())
              {
                String node = (String)e.nextElement();
                Result result = (Result)t.get(node);
                if (result.getStatus() == ResultSet.SUCCESSFUL)
                {
                  String cmdOut = VerificationUtil.fetchVerificationValue(
                          (String)result.getResultInfoSet().firstElement());
                  // Parse the output and store via getData
                  fileSystem = sTask.getData(cmdOut, 0);
                  if (Trace.isLevelEnabled(5))
                    Trace.out("Parsing ocrLoc: " + ocrLoc + " to: " + fileSystem);
                }
              }
              // check to prevent endless loop
              if (savFileSystem == null)
                savFileSystem = fileSystem;
              else if (fileSystem.contentEquals(savFileSystem)) 
                break; // already been there

              savFileSystem = fileSystem; // newest one now on top

              //Find the type of storage again
              try
              {
                stInfo = new TypeFinder().getStorageInstance(fileSystem);
              }
              catch (StorageException se)
              {
                Trace.out ("StorageException getting storage type for: " + fileSystem);
                break;
              }
            } //End of while for each disk mapped to simulated storage
            //Found the underlying storage type... 
            if (stInfo.getType() == 1)
            {
              //Add  to lists
              pathList.add(ocrLoc);
              fileSystemList.add(fileSystem);
            }
          } //NOT ASM Disk
       } //end of for each disk
    }
    else if(isVDiskUDevCheck())
    {
      if (Trace.isLevelEnabled(5))
        Trace.out("Doing VDiskUdevCheck");
      try
      {
        ci = new ClusterInfo (VerificationUtil.getCRSHome());
        vdiskArr = ci.getVoteDiskLocations (VerificationUtil.getCRSActiveVersionObj());
      }
      catch (ClusterInfoException cie)
      {
        Trace.out("ClusterInfoException trying to get voting disk locations");
        ReportUtil.printError(s_msgBundle.getMessage("5197",true) + cie.getMessage());
        m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
        return;
      }

      if (Trace.isLevelEnabled(5))
        Trace.out("No of Voting disks found = " + vdiskArr.length);

      for (i = 0; i < vdiskArr.length; i++)
      {
        if(Trace.isLevelEnabled(5))
          Trace.out("Voting Disk Path " + i + " = " + vdiskArr[i].getPath());
        
          // isASMPath() returns an int flag here; only a value of 1 marks an ASM location to skip.
          if (vdiskArr[i].isASMPath() != 1)
          {
            voteLoc = vdiskArr[i].getPath();
            try
            {
              //Find the type of storage
              stInfo = new TypeFinder().getStorageInstance(voteLoc);
              fileSystem = voteLoc;
            }
            catch (StorageException e)
            {
              Trace.out("StorageException attempting to get storage type for: " + voteLoc);
              continue;
            }
            while (stInfo.getType() == 5)
            {
              //Use sTaskFreeSpace to resolve the underlying file system
              sTaskFreeSpace sTask = new sTaskFreeSpace();
              Command[] cmdArray = new Command[1];
              ResultSet freeSpcRsltSet = new ResultSet();
              String cmd = sTask.getCommand(voteLoc);
              cmdArray[0] = new RunGenericCommand("localnode", cmd);
              new GlobalHandler().submit(cmdArray, 0, freeSpcRsltSet);
              Hashtable t = freeSpcRsltSet.getResultTable();

              Enumeration e = t.keys();
              fileSystem = "UNKNOWN";
              while(e.hasMoreElements())
              {
                String node = (String)e.nextElement();
                Result result = (Result)t.get(node);
                if (result.getStatus() == ResultSet.SUCCESSFUL)
                {
                  String cmdOut = VerificationUtil.fetchVerificationValue(
                          (String)result.getResultInfoSet().firstElement());
                  // Parse the output and store via getData
                  fileSystem = sTask.getData(cmdOut, 0);
                  if (Trace.isLevelEnabled(5))
                    Trace.out("Parsing VoteLoc: " + voteLoc + " to: " + fileSystem);
                }
              }

              // check to prevent endless loop
              if (savFileSystem == null)
                savFileSystem = fileSystem;
              else if (fileSystem.contentEquals(savFileSystem)) 
                break; // already been there

              savFileSystem = fileSystem; // newest one now on top

              //Find the type of storage again
              try
              {
                stInfo = new TypeFinder().getStorageInstance(fileSystem);
              }
              catch (StorageException se)
              {
                Trace.out ("StorageException getting storage type for: " + fileSystem);
                break;
              }
              
            } //end while
              //Found the underlying storage type... 
            if (stInfo.getType() == 1)
            {
            //Add  to lists
              pathList.add(voteLoc);
              fileSystemList.add(fileSystem);
            }
          } //NOT ASM Disk
       } //end of for each disk
    }//end of VotingDisk    
    else if(isASMDiskUDevCheck())
    {
      // ASM paths come from setUdevCheckPaths, which can store null; the check keeps a null from
      // throwing in the loop.
      if ((m_UdevCheckPaths != null))
      {
          if (Trace.isLevelEnabled(5))
            Trace.out("Doing ASMDiskUdevCheck");

          for (i = 0; i < m_UdevCheckPaths.length; i++)
          {
            if(Trace.isLevelEnabled(5))
              Trace.out("Disk Path " + i + " = " + m_UdevCheckPaths[i]);
            
            try
            {
              //Find the type of storage
              stInfo = new TypeFinder().getStorageInstance(m_UdevCheckPaths[i]);
            }
            catch (StorageException e)
            {
              continue;
            }
            fileSystem = m_UdevCheckPaths[i];
            while (stInfo.getType() == 5) 
            {
              //Use sTaskFreeSpace to resolve the underlying file system
              sTaskFreeSpace sTask = new sTaskFreeSpace();
              Command[] cmdArray = new Command[1];
              ResultSet freeSpcRsltSet = new ResultSet();
              String cmd = sTask.getCommand(m_UdevCheckPaths[i]);
              cmdArray[0] = new RunGenericCommand("localnode", cmd);
              new GlobalHandler().submit(cmdArray, 0, freeSpcRsltSet);
              Hashtable t = freeSpcRsltSet.getResultTable();

              Enumeration e = t.keys();
              fileSystem = "UNKNOWN";
              while(e.hasMoreElements())
              {
                String node = (String)e.nextElement();
                Result result = (Result)t.get(node);
                if (result.getStatus() == ResultSet.SUCCESSFUL)
                {
                  String cmdOut = VerificationUtil.fetchVerificationValue(
                          (String)result.getResultInfoSet().firstElement());
                  // Parse the output and store via getData
                  fileSystem = sTask.getData(cmdOut, 0);
                  if (Trace.isLevelEnabled(5))
                    Trace.out("Parsing Disk location: " + m_UdevCheckPaths[i] + " to: " + fileSystem);
                }
              }

              // check to prevent endless loop
              if (savFileSystem == null)
                savFileSystem = fileSystem;
              else if (fileSystem.contentEquals(savFileSystem)) 
                break; // already been there

              savFileSystem = fileSystem; // newest one now on top

              //Find the type of storage again
              try
              {
                stInfo = new TypeFinder().getStorageInstance(fileSystem);
              }
              catch (StorageException se)
              {
                Trace.out ("StorageException getting storage type for: " + fileSystem);
                break;
              }
              
            } //end while
            //Found the underlying storage type... 
            if (stInfo.getType() == 1)
            {
            //Add  to lists
              pathList.add(m_UdevCheckPaths[i]);
              fileSystemList.add(fileSystem);
            }
          } //end of for each disk
      }
    }
    // Filter out device-mapper and multipath paths, keeping order
    Vector <String> nonMapperDevs = new Vector<String>();
    // The filter drops /dev/mapper and /dev/mpath paths from the path list, but fileSystemList is
    // not filtered, so after this loop the two arrays line up index-for-index only when no such
    // path was present.
    for (int j = 0; j < pathList.size(); j++)
        if (!(pathList.get(j).matches("^/+dev/+mapper\\S*")) &&
            !(pathList.get(j).matches("^/+dev/+mpath\\S*")))
        {
          nonMapperDevs.add(pathList.get(j));
        }
    //Convert the collections back to arrays
    m_UdevCheckPaths = nonMapperDevs.toArray(new String[nonMapperDevs.size()]);
    // m_UdevCheckFileSystems keeps every resolved entry, including those whose path was dropped
    // above; getUdevAttributes builds its query from this array, not from m_UdevCheckPaths.
    m_UdevCheckFileSystems = fileSystemList.toArray(new String[fileSystemList.size()]);

    // Nothing left to check is counted as a type-1 result for every node, not a failure; the
    // ACFS devices are found by the udev query itself.
    if (m_UdevCheckPaths.length == 0 && !isUSMUDevCheck())
    {
      if (Trace.isLevelEnabled(5))
        Trace.out("m_UdevCheckPaths is empty!!");
      m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
      return;
    }

    ResultSet udevResultSet = new ResultSet();

    getUdevAttributes(m_nodeList,udevResultSet);
    m_resultSet.uploadResultSet(udevResultSet);

    // Udev Attributes Section
    if(udevResultSet.anySuccess())
    {
      // USM devices are reported without a path filter; other entities are reported per path, and
      // only for paths isAnyLocationOnDisk confirms as disk.
      if (isUSMUDevCheck())
        reportUdevCheckResult(udevResultSet);
      else if (isAnyLocationOnDisk())
      {
        reportUdevPathCheckResult(udevResultSet);
      }
    }
  }

  /**
   * Get the attributes for the storage entity based on type
   */
  private boolean getStorageAttributes()
  {
    switch (m_stEntity)
    {
    case USM:
      m_owner          = VerificationUtil.getUSMDeviceOwner();
      m_group          = getASMAdminGroup();
      m_perms          = getUSMDevPerms();
      break;
    case OCR:

      m_owner = VerificationUtil.getOCROwner();
      m_group = getOCRGroup();
      m_perms =VerificationUtil.getOCRPermissions();
      break;
    case VDISK:

      m_owner = getVDiskOwner();
      m_group = getVDiskGroup();
      m_perms =VerificationUtil.getVDiskPermissions();
      break;

    case ASM:
            m_owner = getASMDiskOwner();
            m_group = getASMDiskGroup();
            m_perms = getASMDiskPermissions();
            break;
    default:
      break;
    }

    // For ASM the values come only from setASMDiskOwner/Group/Permissions, so a caller that sets
    // none of them always lands here.
    if (m_owner == null || m_group == null || m_perms == null)
    {
      return false;
    }

    return true;
  }

  /**
   * This method reports the result of the udeve checks.
   *
   * @param resultSet  -- resultSet of the udeve check information
   */
  private void reportUdevCheckResult(ResultSet resultSet)
  {
    reportUdevCheckResult(resultSet, null);
  }

  /**
   * This method reports the result of the udeve checks.
   *
   * @param resultSet  -- resultSet of the udeve check information
   * @param path2Check -- Path to check for udev attribute match
   */
  private void reportUdevCheckResult(ResultSet resultSet, String path2Check)
  {
    Hashtable t           = resultSet.getResultTable();
    Enumeration e         = t.keys();
    String                hdrName   = s_msgBundle.getMessage("5180", false); //Device Name
    String                hdrOwner  = s_msgBundle.getMessage("5181", false); //Owner
    String                hdrGroup  = s_msgBundle.getMessage("5182", false); //Group Name
    String                hdrPerms  = s_msgBundle.getMessage("5183", false); //Permissions
    String                hdrResult = s_msgBundle.getMessage("5192", false); //Passed
    boolean pathSpecified = path2Check != null;
    String distID = VerificationUtil.getUniqueDistributionID();
    USMDevInfo usmDev;

    // On SUSE the udev entries are scanned from the first one, elsewhere
    // from the last one; only the first matching entry is evaluated.
    while(e.hasMoreElements())
    {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);
      if (result.getStatus() == ResultSet.SUCCESSFUL)
      {
        Vector<USMDevInfo> udevVect = (Vector<USMDevInfo>)result.getResultInfoSet();
        if (udevVect.size() > 0)
        {
          Vector<String> unmatch;
          // j counts the entries visited; i is a separate cursor used off SUSE, starting one past
          // the last entry and moving down by one each time an entry is skipped. Each visit reads
          // one entry, so at most udevVect.size() entries are looked at from either end.
          for(int j = 0, i = udevVect.size(); j < udevVect.size(); j++)
          {
            Boolean pathFoundinUdev = false;
            if(Trace.isLevelEnabled(5))
              Trace.out("udevVect size: " + udevVect.size() + " i: " + i + " j: " + j);
            // On SUSE the udev entries are walked from first to last, elsewhere from last to
            // first; in both cases only the first entry that qualifies is compared, and the break
            // below ends the walk.
            if (distID.startsWith("SUSE"))
            {
              usmDev = udevVect.get(j);
              if(Trace.isLevelEnabled(5))
                Trace.out("Getting SUSE udevVect object: " + j);
            }
            else
            {
              usmDev = udevVect.get(i-1);
              if(Trace.isLevelEnabled(5))
                Trace.out("Getting udevVect object: " + (i-1));
            }
              if (pathSpecified)
              {
                pathFoundinUdev =  usmDev.match(path2Check);
              }
              if(Trace.isLevelEnabled(5))
                Trace.out("Found usmDev: Name: '"+ usmDev.getName() + "' Owner: '" + usmDev.getOwner() + 
                          "' Group: '" + usmDev.getGroup() + "' Permissions: '" + usmDev.getPerms() +
                          "'\n pathSecified: '" + pathSpecified + "' pathFoundinUdev: '" + pathFoundinUdev + "'");
              // With no path given, the very first entry visited is checked; with a path given,
              // only an entry whose match() accepts that path is checked, and if none does,
              // nothing is reported for this node.
              if (!pathSpecified ||
                 (pathSpecified && pathFoundinUdev))
              {
                unmatch = new Vector<String>();

                // compare the src usmdev with the dest one and get the unmatched attrs
                boolean match = compareAttrib(usmDev, unmatch);

                if (match)
                {
                  Trace.out(5, "Check for device " + usmDev.getName() +
                            " passed.");
                  
                  // Column headers are printed once per task, before the first passing device.
                  if(!m_hdrPrinted)
                  {
                    m_hdrPrinted = true;
                    ReportUtil.writeColHeaders(hdrName, hdrOwner, hdrGroup, hdrPerms, hdrResult);
                  }
                  ReportUtil.writeRecord(usmDev.getName(),
                                         usmDev.getOwner(),
                                         usmDev.getGroup(),
                                         usmDev.getPerms(),
                                         ReportUtil.PASSED);
                }
                else
                {
                  Trace.out(5, "Check for device " + usmDev.getName() +
                            " failed.");
  
                  String nodeHdr = s_msgBundle.getMessage("8058", false) + ": " + node;
                  ReportUtil.sureprintln(nodeHdr);
  
                  String msg = s_msgBundle.getMessage("5184", true, new String[]{node +
                               ":" + (pathSpecified ? path2Check : usmDev.getName()), unmatch.toString()});
  
                  ReportUtil.sureprintln(msg);
  
                  //Adding error string
                  ErrorDescription errorDesc = new ErrorDescription(msg);
                  // A mismatch marks the node with result 3 and attaches the same message shown in
                  // the report.
                  m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                  m_resultSet.addErrorDescription(node, errorDesc);
                }
                // Skip remaining udev entries once a matching entry is checked.
                break;
              } //end path 
              else
              {
                // Step the reverse cursor down so the next iteration reads the previous entry; the
                // SUSE branch needs no step because it reads by j.
                i--;
              }
              
          }
          ReportUtil.blankln();
        }
        else
        {
          Trace.out(5, "No udev entries found on node " + node);
          ReportUtil.sureprintln(s_msgBundle.getMessage("5185", true,
                                 new String[]{node}));
          // A node that ran the command but returned no udev entries counts as a result 3 failure.
          m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
        }
          
      }
      else
      {
        Trace.out(5, "Check for UDev device entries failed on node " + node);
        ReportUtil.sureprintln(s_msgBundle.getMessage("5186", true,
                                 new String[]{node}));
        // A node whose command failed is marked 2 here even if getUdevAttributes already set it to
        // 3.
        m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
      }
    }
  }

  /**
   * Report on locations that reside on disk
   * @return true if any physical disk location is found.
   */
  private boolean isAnyLocationOnDisk()
  {
    // Rewrites m_UdevCheckPaths to the disk-only subset as a side effect when at least one disk is
    // found; when none is, the array is left as it was.
    Vector<String> diskList = new Vector<String>();
    StorageInfo stInfo = null;
    String localNode = null;
    
    try
    {
      localNode = VerificationUtil.getLocalHost();
    }
    catch(UnknownHostException uhe)
    {
      // Use a static "LocalNode" in case the local host name
      // could not be determined.
      localNode = new String ("LocalNode");
    }
    
      
    // filter out any non disk locations and report UDEV check in the filtered locations only.
    for (String path2Check :  m_UdevCheckPaths)
    {
      if (VerificationUtil.isASMPath(path2Check))
      {
        if (Trace.isLevelEnabled(5))
        {
          Trace.out("Skipping ASM path: " + path2Check);
        }
        continue; //skip any ASM paths
      }
            
      if (Trace.isTraceEnabled())
      {
        Trace.out("Checking storage type for location " + path2Check);
      }

      try
      {
        stInfo = new TypeFinder().getStorageInstance(path2Check);
      }
      catch (StorageException e)
      {
        Trace.out("StorageException attempting to get storage type for " + path2Check);
        ReportUtil.sureprintln(s_msgBundle.getMessage("9800",true,
            new String[]{path2Check}) + LSEP + e.getMessage());
        ReportUtil.sureblankln();
        // A type lookup failure is recorded as result 2 against the local node name, then the
        // remaining paths are still examined.
        m_resultSet.addResult(localNode, ResultSet.OPERATION_FAILED);

        //This is non-critical exception. We should proceed with other storage entities
        continue;
      }
      
      if (stInfo.getType() == 1)
      {
        if (Trace.isTraceEnabled())
        {
          Trace.out("Location " + path2Check + " is of type DISK");
        }
        diskList.add(path2Check);
      }
      else
        Trace.out("Storage " + path2Check + "is not of type DISK, skipping Udev checks");
    }
        
    if (diskList.size() > 0)
    {
      m_UdevCheckPaths = diskList.toArray(new String[diskList.size()]);
      return true;
    }
    return false;
  }

  /**
   * Report udev checks for given paths
   * @param resultSet -- udev attributes of the paths
   */
  private void reportUdevPathCheckResult(ResultSet resultSet)
  {
    for (String path2Check :  m_UdevCheckPaths)
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("Checking and reporting result for path " + path2Check);
      }

      // Each path triggers a full scan of every node's result, so nodes are reported once per
      // path.
      ReportUtil.sureprintln(s_msgBundle.getMessage("5198", false, new String []{path2Check}));
      reportUdevCheckResult(resultSet, path2Check);
    }
  }

  /**
   * Compare the attributes (Owner, Group, Permissions) of the disks
   * @param usmDev    -- The USM disk dev info into which the attributes need to be loaded
   * @param unmatch   -- The vector upon which to pedn the unmatched items 
   * @return true if all attributes match
   */
  private boolean compareAttrib(USMDevInfo usmDev, Vector<String> unmatch)
  {
    boolean match = true;
    String  Found = s_msgBundle.getMessage("0052", false);
    String  Expected = s_msgBundle.getMessage("0053", false);
    if(!(usmDev.getOwner().equals(m_owner)))
    {
      Trace.out(5, "Owners NOT equal: usmDev '" + usmDev.getOwner() +
                "' m_owner '" + m_owner + "'");
      match = false;
      unmatch.add(new String(s_msgBundle.getMessage("5181", false) +
                    ": " + Found + "'" + usmDev.getOwner() + "' " +
                    Expected + "'" + m_owner + "'"));
    }

    if(!(usmDev.getGroup().equals(m_group)))
    {
      Trace.out(5, "Groups NOT equal: usmDev '" + usmDev.getGroup() +
                "' m_group '" + m_group + "'");
      match = false;
      unmatch.add(new String( s_msgBundle.getMessage("5182", false) +
                  ": " + Found + "'" + usmDev.getGroup() + "' " +
                  Expected +  "'" + m_group + "'"));
    }

    //
    //  Compare perms as octal integers to remove issues
    //  with leading zeros
    //
    if (Integer.parseInt(usmDev.getPerms(), 8) !=
        Integer.parseInt(m_perms, 8))
    {
       Trace.out(5, "Perms NOT equal: usmDev '" + usmDev.getPerms() +
            "' m_perms '" + m_perms + "'");
       match = false;
       unmatch.add(new String( s_msgBundle.getMessage("5183", false) +
                   ": " + Found + "'" + usmDev.getPerms() + "' " +
                    Expected + "'" + m_perms + "'"));
    }

    return match;
  }

  /**
   * Gets Default USM Device permissions from VerificationUtil
   */
  private String getUSMDevPerms()
  {
    return (oracle.ops.verification.framework.util.VerificationUtil.getDefaultUSMDevPerms());
  }

  /**
   * Get the attributes of the udevs in the system
   * @param resultSet -- The resultset from the command display
   * @return -- @true, if everything is executed correctly and has at least one
   *          success resultset
   *         -- @false, if failed (consult the resultset about the failures)
   */
  private boolean getUdevAttributes(String[] nodeList,ResultSet resultSet)
  {
    Trace.out(2, "Entry");
    VerificationCommand[] udevCmdArray = new VerificationCommand[nodeList.length];
    //Translate UdevCheckPaths to UdevCheckFileSystems
    String[] udevPaths = new String[m_UdevCheckFileSystems.length];
    String udevList = null;

    // trace the nodelist
    Trace.out(5, "Node List to udevCommand " + Arrays.asList(nodeList));
    //Get "sd" devs from "/dev/sd" and store it in udevPaths
    for (int i = 0; i < m_UdevCheckFileSystems.length; i++)
    {
      // Only the first "/dev/" is removed, turning "/dev/sdb1" into "sdb1"; names without it pass
      // through unchanged.
      udevPaths[i] =  m_UdevCheckFileSystems[i].replaceFirst("/dev/","");
    }
    
    // Convert UdevPaths array to a single list string
    udevList = VerificationUtil.strArr2List(udevPaths);

    if(Trace.isLevelEnabled(5))
      Trace.out("\nm_UdevCheckPaths: " + VerificationUtil.strArr2List(m_UdevCheckPaths) +
                "\nm_UdevCheckFileSystems: " + VerificationUtil.strArr2List(m_UdevCheckFileSystems) +
                "\nudevList: " + udevList + "\n");
    
    // Every node gets the same device list; USM uses -getusmdevinfo, all other entities
    // -getudevinfo.
    for (int j = 0 ; j < nodeList.length ; j ++)
    {
     String[] arg = null;
     String[] env = null;
     if (isUSMUDevCheck())
     {
       //Run command -getusmdevinfo "udevList"
       arg = new String[] { "-getusmdevinfo", udevList };
       Trace.out(5, " Get usm device info command args: (Node: " + nodeList[j] + ") " + Arrays.asList(arg));
     }
     else
     {
       //Run command -getudevinfo "udevList"
       arg = new String[] { "-getudevinfo", udevList };
       Trace.out(5, " Get udev info command args: " + Arrays.asList(arg));
     }

     udevCmdArray[j] = new VerificationCommand(nodeList[j], arg, env);
    }

    new GlobalHandler().submit(udevCmdArray, 0, resultSet);

    // Do we have any successes??
    if (!resultSet.anySuccess())
    {
      Trace.out(5, "Global failure executing getusmdevinfo command. ");
      String message = s_msgBundle.getMessage("5187", true);
      ErrorDescription errorDesc = new ErrorDescription(message);
      resultSet.addErrorDescription(nodeList, errorDesc);

      ReportUtil.printError(message);
      m_resultSet.addResult(nodeList, ResultSet.OPERATION_FAILED);

      return false;
    }

    Trace.out(5, "Process output from "+nodeList.length+" nodes.");
    // Process output
    for (int nodeIndex = 0; nodeIndex < nodeList.length; nodeIndex++)
    {
      VerificationCommand udevCmd = udevCmdArray[nodeIndex];
      String node = udevCmd.getNode();
      Result result = udevCmd.getResult();

      Trace.out(5, "\n Processing node: " + node +
        "\n VfyCode: " + udevCmd.getVfyCode() +
        "\n Status: " + result.getStatus() + "\n");

      // Output is parsed only when both the verification code is 0 and the status is 1; otherwise
      // the node is downgraded to status 3 with the error text attached.
      if (udevCmd.getVfyCode() == 0 && result.getStatus() == ResultSet.SUCCESSFUL)
      {
        String output = udevCmd.getOutput();

        Vector<USMDevInfo> usmdevVect = new Vector<USMDevInfo>();
       
        parseUsmDevCmdOutput(output, usmdevVect, node);

        // The parsed device vector becomes the node's result info; reportUdevCheckResult casts it
        // back to Vector<USMDevInfo>.
        result.addResultInfo(usmdevVect);

        Trace.out(5, "Output from get udev usm command is =" + output);
      }
      else
      {
       Trace.out(5, "\n Result data:\n "+result.traceResultInfo()+"\n");

        String message = s_msgBundle.getMessage("9802",true,new String[]{node});
        String errmsg = udevCmd.getError();

        ErrorDescription errorDesc = null;

        if (errmsg != null)
        {
          Trace.out(5, "\n Error msg: " + errmsg + "\n");
          errorDesc = new ErrorDescription(message + VerificationConstants.LINE_SEPARATOR + errmsg);
          ReportUtil.printError(message + VerificationConstants.LINE_SEPARATOR  + errmsg);
        }
        else
        {
          Trace.out(5, "\n Error msg is NULL");
          errorDesc = new ErrorDescription(message);
          ReportUtil.printError(message);
        }

        resultSet.addErrorDescription(node,errorDesc);
        resultSet.getResult(node).setStatus(ResultSet.VERIFICATION_FAILED);
      }
    }

    // Recompute the set-wide status after the per-node downgrades above.
    resultSet.setStatus();

    return true;
  }

  private void parseUsmDevCmdOutput(String output, Vector<USMDevInfo> usmdevVect,String node)
{
    Vector<String> usmDevStr = null;
    try
    {
      // Every block tagged USMDEV in the output becomes one candidate entry.
      usmDevStr = GenericUtil.getAllStrByTags(output, TAG_USMDEV);
    }
    catch(ParsingException e)
    {
      Trace.out(5, "Error parsing device command output:" + output);
      m_resultSet.getResult(node).setStatus(ResultSet.OPERATION_FAILED);
      m_resultSet.getResult(node).setHasResultValues(true);
      m_resultSet.getResult(node).setActualValue
        (output + e);
      m_resultSet.setStatus(ResultSet.OPERATION_FAILED);
    }
    if(usmDevStr != null && usmDevStr.size() > 0)
    {
      for(int i=0; i<usmDevStr.size(); i++)
      {
        Trace.out(5,"Device String ["+i+"]=" + usmDevStr.get(i));
        boolean ret = false;
        USMDevInfo usminfo = null;
        try
        {
          usminfo = new USMDevInfo();
          ret = usminfo.parse(usmDevStr.get(i));
        }
        catch(USMDevInfoException e)
        {  
          //Here we can afford to suppress this and keep sending other info
          Trace.out(5,  "Error parsing the following output on node " 
                    + node + ": \"" + usmDevStr.get(i) + "\"");
        }

        // An entry is kept only when parse() returned true; an exception leaves ret false and the
        // entry is dropped with a trace, not reported.
        if(ret)
        {
          Trace.out(5, "Adding new USMDevInfo to node vector");
          usmdevVect.add(usminfo);
        }
        else
        {
          Trace.out(5,  "Error parsing the following output on node " 
                    + node + ": \"" + usmDevStr.get(i) + "\"");
        }
      }
    }
  }

  /**
   *  Returns name of the ASMADMIN group
   *
   *  @return The ASMADMIN group, or null if it cannot be determined
   */
  private String getASMAdminGroup()
  {
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    // The ASM admin group is read from the CRS home; on failure an error is printed and null is
    // returned, which makes getStorageAttributes fail.
    String crsHomeForASM      = VerificationUtil.getCRSHome();
    String asmGroup           = null;

    try
    {
      asmGroup = nativeSystem.getASMAdminGroup(crsHomeForASM);
    }
    catch (NativeException e)
    {
      Trace.out("ERROR: Problem in getting ASMADMIN group from CRS Home: '" + crsHomeForASM + "'");
      Trace.out(e);

      String errorMsg = s_msgBundle.getMessage("5151", true, new String[]
        {
          crsHomeForASM
        });

      ReportUtil.printError(errorMsg);

      return null;
    }

    return asmGroup;
  }

  /**
   * Set the expected owner
   */
  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  /**
   * Set the expected group
   */
  public void setGroup(String group)
  {
    m_group = group;
  }

  /**
   * Set the expected permissions
   */
  public void setPerms(String perms)
  {
    m_perms = perms;
  }

  /**
   * Set the task to check USM device attributes
   */
  public void setUSMUDevCheck()
  {
    m_stEntity = StorageEntity.USM;
  }

  /**
   * Set the task to check OCR location file attributes
   */
  public void setOCRUDevCheck()
  {
    m_stEntity = StorageEntity.OCR;
  }

  /**
   * Set the task to check Votedisk attributes
   */
  public void setVDiskUDevCheck()
  {
    m_stEntity = StorageEntity.VDISK;
  }
  
  /**
   * Set the task to check ASM disk attributes
   */
  public void setASMDiskUDevCheck()
  {
    m_stEntity = StorageEntity.ASM;
  }
  
  /**
   * Do we need to check USM udev entries?
   * @return true if USM is the entity for task
   */
  public boolean isUSMUDevCheck()
  {
    return m_stEntity == StorageEntity.USM;
  }

  /**
   * Do we need to check OCR udev entries?
   * @return true if OCR is the entity for task
   */
  public boolean isOCRUDevCheck()
  {
    return m_stEntity == StorageEntity.OCR;
  }

  /**
   * Do we need to check VDisk udev entries?
   * @return true if VDISK is the entity for task
   */
  public boolean isVDiskUDevCheck()
  {
    return m_stEntity == StorageEntity.VDISK;
  }
  
  /**
   * Do we need to check ASM udev entries?
   * @return true if ASM is the entity for task
   */
  
  public boolean isASMDiskUDevCheck()
  {
    return m_stEntity == StorageEntity.ASM;
  }
  
  /**
   * Set the list of paths whose attributes need to be checked
   *
   * @param    udevCheckPaths    Array of Paths
   */
  public void setUdevCheckPaths(String[] udevCheckPaths)
  {
    // The array is stored as given, without a copy; performUdevChecks later replaces it with its
    // filtered list.
    m_UdevCheckPaths = udevCheckPaths;
  }
  
  /**
   * This method retrieves the default name of the task element
   *
   * @return default name of this task
   */
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4449",false);
  }

  /**
   * This method retrieves the default description of the task element
   *
   * @return default description for this task
   */
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4499",false);
  }

  /** 
   * Gets the Owner of the VDisk, taken as the CRS user on the local node.
   *  
   *  @return - the CRS user, or null if the local host cannot be determined
   */
  public static String getVDiskOwner()
  {
    // The voting disk owner is the CRS user looked up for the local node; the Result built here
    // only collects the lookup's status.
    String localNode = null;
    Result result = null;
    
    try
    {
      localNode = VerificationUtil.getLocalHost();
      result = new Result(localNode);
    }
    catch (UnknownHostException e)
    {
      Trace.out("Couldn't get vdisk owner: " + e.getMessage());
      return null;
    }
    
    return VerificationUtil.getCRSUser(localNode, result, false);
  }
  
  /**
   * Voting disk and OCR both expect the inventory group.
   */
  public String getVDiskGroup()
  {
    return VerificationUtil.getOraInventoryGroup();
  }

  public String getOCRGroup()
  {
    return VerificationUtil.getOraInventoryGroup();
  }
  
  private String m_asmDiskOwner = null;
  private String m_asmDiskGroup = null;
  private String m_asmDiskPermissions = null;
  
  public void setASMDiskOwner(String asmDiskOwner) {
        m_asmDiskOwner = asmDiskOwner;
  }
  
  public String getASMDiskOwner() {
        return m_asmDiskOwner;
  }
  
  public void setASMDiskGroup(String asmDiskGroup) {
        m_asmDiskGroup = asmDiskGroup;
  }
 
  public String getASMDiskGroup() {
        return m_asmDiskGroup;
  }
  
  public void setASMDiskPermissions(String asmDiskPermissions) {
        m_asmDiskPermissions = asmDiskPermissions;
  }
 
  public String getASMDiskPermissions() {
        return m_asmDiskPermissions;
  }
 
}
