package oracle.cluster.verification.constraints;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.cluster.verification.ShellType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.constraints.parser.XmlParser;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskArchitecture;
import oracle.ops.verification.framework.engine.task.TaskAvailableMemory;
import oracle.ops.verification.framework.engine.task.TaskCheckEnvVariable;
import oracle.ops.verification.framework.engine.task.TaskContainerFreeSpace;
import oracle.ops.verification.framework.engine.task.TaskContainerKernelParams;
import oracle.ops.verification.framework.engine.task.TaskContainerPackages;
import oracle.ops.verification.framework.engine.task.TaskGroupExistence;
import oracle.ops.verification.framework.engine.task.TaskGroupMembership;
import oracle.ops.verification.framework.engine.task.TaskKernelParam;
import oracle.ops.verification.framework.engine.task.TaskKernelVersion;
import oracle.ops.verification.framework.engine.task.TaskOSPatch;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.engine.task.TaskPhysicalMemory;
import oracle.ops.verification.framework.engine.task.TaskProcessAlive;
import oracle.ops.verification.framework.engine.task.TaskRunLevel;
import oracle.ops.verification.framework.engine.task.TaskShellLimits;
import oracle.ops.verification.framework.engine.task.TaskSwapSize;
import oracle.ops.verification.framework.engine.task.TaskUserExistence;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;

public class XmlTaskFactory
{

  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private static XmlTaskFactory m_xmlFactory = null;

  // XML file parser
  private XmlParser m_xmlParser;

  // CDM XML file
  private File m_xmlFile;

  // xml tasks for nodes
  private String[] m_xmlNodeList;

  /**
   * This lazy singleton has no synchronization, and getTasks stores its inputs in instance fields.
   * Concurrent callers would share and overwrite that state.
   */
  public static XmlTaskFactory getInstance()
  {
    if (m_xmlFactory == null)
    {
      m_xmlFactory = new XmlTaskFactory();
    }
    return m_xmlFactory;
  }

  private XmlTaskFactory()
  {

  }

  /**
   * returns an array of tasks by parsing the CDM XML file and constructing the task objects with the
   * attributes read from the file
   *
   * @param filePath - CDM XML file path
   * @param systemId - System Id used to look up the operating system constraints.
   * @param nodeList - List of member nodes.
   */
  public Task[] getTasks(String filePath, String systemId, String[] nodeList) throws XmlParserException,
          PreReqNotSupportedException
  {
    if (Trace.isTraceEnabled())
    {
      Trace.out("XmlTaskFactory.getTasks:  File Path = " + filePath + " , System ID = "
              + systemId + " Node List: " + VerificationUtil.strArr2List(nodeList));
    }

    // Populate the member xml nodes with the incoming node list
    m_xmlNodeList = nodeList;

    m_xmlFile = new File(filePath);
    m_xmlParser = new XmlParser(m_xmlFile);
    // Parse the XML file into DOM objects
    m_xmlParser.parse();

    // Construct the sequence of tasks to be executed
    CDMHost cdmHost = m_xmlParser.getCDMData();
    if (cdmHost == null)
    {
      Trace.out("ERROR: Invalid root element");
      String msg = s_msgBundle.getMessage("1108", false);
      throw new XmlParserException(msg);
    }

    // need to check if we have one cdmCertifiedSystem element
    Vector<CDMCertifiedSystems> csList = cdmHost.getCDMCertifiedSystems();
    // Exactly one certified-systems element and one system element are required. Memory
    // constraints are optional, but there may be at most one.
    if (csList.size() != 1)
    {
      String[] msgParams = { Integer.toString(csList.size()) };
      String msg = s_msgBundle.getMessage("1099", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);
    }

    // we have one cdmCertifiedSystem element
    // get it
    CDMCertifiedSystems cs = csList.elementAt(0);

    // check if we have one cdm system element
    Vector<CDMSystem> cdmSystems = cdmHost.getCDMSystems();

    if (cdmSystems.size() != 1)
    {
      String[] msgParams = { Integer.toString(cdmSystems.size()) };
      String msg = s_msgBundle.getMessage("1100", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);
    }

    // we have one cds system element
    // get it
    CDMSystem cdmSystem = cdmSystems.elementAt(0);

    // This vector holds the tasks corresponding to the crs prereq checks
    // Based on each prereq task's attributes, a corresponding verification
    // task is constructed and added to this list
    Vector<Task> tasksList = new Vector<Task>();

    // get memory constraints
    Vector<CDMMemoryConstraints> cdmMCList = cdmSystem.getCDMMemoryConstraints();
    if (cdmMCList.size() > 1)
    {
      String[] msgParams = { Integer.toString(cdmMCList.size()) };
      String msg = s_msgBundle.getMessage("1101", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);
    }

    if (cdmMCList.size() == 1)
    {
      CDMMemoryConstraints cdmMC = cdmMCList.elementAt(0);
      TaskPhysicalMemory tpm = createTaskPhysicalMemory(cdmMC);
      if (tpm != null)
      {
        tasksList.add(tpm);
      }

      TaskAvailableMemory tam = createTaskAvailableMemory(cdmMC);
      if (tam != null)
      {
        tasksList.add(tam);
      }

      TaskSwapSize tss = createTaskSwapSize(cdmMC);
      if (tss != null)
      {
        tasksList.add(tss);
      }
    }

    // get the space requirements...

    TaskContainerFreeSpace tcfs = createTaskContainerFreeSpace(cdmSystem);
    if (tcfs != null)
    {
      tasksList.add(tcfs);
    }

    // process user and group checks

    Vector<CDMUserGroups> cdmUG = cdmSystem.getCDMUserGroups();
    for (int ugIndex = 0; ugIndex < cdmUG.size(); ugIndex++)
    {
      // construct the user existence checks
      List<TaskUserExistence> tueList = createTaskUserExistence(cdmUG.elementAt(ugIndex));
      List<Task> tgeList = createTaskGroupExistence(cdmUG.elementAt(ugIndex));
      List<Task> tgmList = createTaskGroupMembership(cdmUG.elementAt(ugIndex));

      tasksList.addAll(tueList);
      tasksList.addAll(tgeList);
      tasksList.addAll(tgmList);
    }

    // run level check

    TaskRunLevel trl = createTaskRunLevel(cdmSystem);
    if (trl != null)
    {
      tasksList.add(trl);
    }

    // process shell checks

    Vector<CDMShellLimitChecks> cdmSlc = cdmSystem.getCDMShellLimitChecks();
    for (int slcIndex = 0; slcIndex < cdmSlc.size(); slcIndex++)
    {
      TaskShellLimits[] tslList = createTaskShellLimits(cdmSlc.elementAt(slcIndex));
      tasksList.addAll(Arrays.asList(tslList));
    }

    // process processChecks

    Vector<CDMProcessChecks> cdmPC = cdmSystem.getCDMProcessChecks();
    for (int pcIndex = 0; pcIndex < cdmPC.size(); pcIndex++)
    {
      TaskProcessAlive[] tpaList = createTaskProcessAlive(cdmPC.elementAt(pcIndex));
      tasksList.addAll(Arrays.asList(tpaList));
    }

    // Assume only one unique OS...

    CDMOperatingSystem cdmOS = cs.getCDMOS(systemId);

    if (cdmOS == null)
    {
      String msg = s_msgBundle.getMessage("9811", false);
      Trace.out(msg);
      Trace.out(VerificationUtil.getOperatingSystemName());
      throw new PreReqNotSupportedException(msg);
    }

    TaskArchitecture ta = createTaskArchitecture(cdmOS);
    if (ta != null)
    {
      tasksList.add(ta);
    }

    TaskKernelVersion tkv = createTaskKernelVersion(cdmOS);
    if (tkv != null)
    {
      tasksList.add(tkv);
    }

    TaskContainerKernelParams tckp = createTaskContainerKernelParams(cdmOS);
    if (tckp != null)
    {
      tasksList.add(tckp);
    }

    TaskContainerPackages tcp = createTaskContainerPackages(cdmOS);
    if (tcp != null)
    {
      tasksList.add(tcp);
    }

    // Add the env variable and OS patch checks, then return the array
    TaskCheckEnvVariable[] tcEnv = createTaskCheckEnvVariable(cdmOS);
    if (tcEnv != null)
    {
      tasksList.addAll(Arrays.asList(tcEnv));
    }
    TaskOSPatch[] tosp = createTaskOSPatches(cdmOS);
    if (tosp != null)
    {
      tasksList.addAll(Arrays.asList(tosp));
    }

    // Tasks are returned in the order they were added: memory, space, users and groups, run level,
    // shell limits, processes, then the OS-specific checks.
    return tasksList.toArray(new Task[tasksList.size()]);
  }

  /**
   * Helper Method - Returns a physical memory task
   *
   * @param cdmMC - CDMMemoryConstraints object
   */
  private TaskPhysicalMemory createTaskPhysicalMemory(CDMMemoryConstraints cdmMC)
          throws XmlParserException
  {

    HashMap pmem = cdmMC.getPhyMemory();
    if (pmem == null)
    {
      return null;
    }
    String value = (String)pmem.get(CDMConstraintTypes.VALUE);
    String units = (String)pmem.get(CDMConstraintTypes.UNIT);

    SeverityType severity = getSeverityAttributeValue((String)pmem.get(CDMConstraintTypes.SEVERITY));

    StorageUnit su = getStorageUnits(units);
    try
    {
      TaskPhysicalMemory tpm = new TaskPhysicalMemory(new StorageSize(Double.parseDouble(value), su));
      tpm.setSeverity(severity);
      return tpm;
    }
    catch (NumberFormatException nfe)
    {
      String[] msgParams = { value, CDMConstraintTypes.VALUE, CDMConstraintTypes.PHYSICAL_MEMORY };
      String msg = s_msgBundle.getMessage("1095", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg, nfe);
    }
  }

  /**
   * Helper Method - Returns a available memory task
   *
   * @param cdmMC - CDMMemoryConstraints object
   */
  private TaskAvailableMemory createTaskAvailableMemory(CDMMemoryConstraints cdmMC)
          throws XmlParserException
  {

    HashMap amem = cdmMC.getAvailMemory();
    if (amem == null)
    {
      return null;
    }

    String value = (String)amem.get(CDMConstraintTypes.VALUE);
    String units = (String)amem.get(CDMConstraintTypes.UNIT);
    StorageUnit su = getStorageUnits(units);

    SeverityType severity = getSeverityAttributeValue((String)amem.get(CDMConstraintTypes.SEVERITY));

    try
    {
      TaskAvailableMemory tam = new TaskAvailableMemory(new StorageSize(Double.parseDouble(value), su));
      tam.setSeverity(severity);
      return tam;
    }
    catch (NumberFormatException nfe)
    {
      String[] msgParams = { value, CDMConstraintTypes.VALUE, CDMConstraintTypes.AVAILABLE_MEMORY };
      String msg = s_msgBundle.getMessage("1095", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg, nfe);
    }
  }

  /**
   * Helper Method - Returns a swap size task
   *
   * @param cdmMC - CDMMemoryConstraints object
   */
  private TaskSwapSize createTaskSwapSize(CDMMemoryConstraints cdmMC) throws XmlParserException
  {

    HashMap swapMem = cdmMC.getSwapMemory();

    // A single swap element takes precedence, and when it is present the step elements are never
    // read.
    if (swapMem != null)
    {
      String value = (String)swapMem.get(CDMConstraintTypes.VALUE);
      String units = (String)swapMem.get(CDMConstraintTypes.UNIT);
      String minValue = (String)swapMem.get(CDMConstraintTypes.MIN_VALUE);
      String minUnits = (String)swapMem.get(CDMConstraintTypes.MIN_UNIT);
      String maxValue = (String)swapMem.get(CDMConstraintTypes.MAX_VALUE);
      String maxUnits = (String)swapMem.get(CDMConstraintTypes.MAX_UNIT);

      SeverityType severity = getSeverityAttributeValue((String)swapMem.get(CDMConstraintTypes.SEVERITY));

      StorageUnit su = getStorageUnits(units);
      try
      {
        TaskSwapSize tss = new TaskSwapSize(new StorageSize(Double.parseDouble(value), su));
        tss.setSeverity(severity);
        // min and max are optional. The value is always parsed, so a missing value fails with a
        // NullPointerException from Double.parseDouble, not the message below.
        if (minValue != null)
        {
          tss.setMinSwapSize(new StorageSize(Double.parseDouble(minValue), getStorageUnits(minUnits)));
        }
        if (maxValue != null)
        {
          tss.setMaxSwapSize(new StorageSize(Double.parseDouble(maxValue), getStorageUnits(maxUnits)));
        }

        return tss;
      }
      catch (NumberFormatException nfe)
      {
        // The message always reports the value attribute, even when it was min or max that failed
        // to parse.
        String[] msgParams = { value, CDMConstraintTypes.VALUE, CDMConstraintTypes.SWAP_SIZE };
        String msg = s_msgBundle.getMessage("1095", false, msgParams);
        Trace.out(msg);
        throw new XmlParserException(msg, nfe);
      }
    }

    // handle swap step

    Vector<HashMap<String, String>> swapElems = cdmMC.getSwapMemorySteps();

    if (swapElems == null)
    {
      return null;
    }

    TaskSwapSize tss = null;
    for (int i = 0; i < swapElems.size(); i++)
    {
      HashMap<String, String> swapElem = swapElems.elementAt(i);

      // the task is created from the first step element
      if (tss == null)
      {
        tss = new TaskSwapSize(swapElem.get(CDMConstraintTypes.NAME));

        // severity, min and max are attributes of step element.

        SeverityType severity = getSeverityAttributeValue(swapElem.get(CDMConstraintTypes.SEVERITY));
        tss.setSeverity(severity);

        String minValue = swapElem.get(CDMConstraintTypes.MIN_VALUE);
        String minUnits = swapElem.get(CDMConstraintTypes.MIN_UNIT);
        String maxValue = swapElem.get(CDMConstraintTypes.MAX_VALUE);
        String maxUnits = swapElem.get(CDMConstraintTypes.MAX_UNIT);
        if (minValue != null)
        {
          // A non-numeric min or max on a step throws a NumberFormatException, not an
          // XmlParserException, because these parses are outside any handler.
          tss.setMinSwapSize(new StorageSize(Double.parseDouble(minValue), getStorageUnits(minUnits)));
        }
        if (maxValue != null)
        {
          tss.setMaxSwapSize(new StorageSize(Double.parseDouble(maxValue), getStorageUnits(maxUnits)));
        }
      }

      addTaskSwapSizeStep(swapElem, tss);
    }

    // This is reached only for an empty step list, since a non-empty one always creates the task.
    if (tss == null)
    {
      String[] msgParams = { CDMConstraintTypes.SWAP_SIZE };
      String msg = s_msgBundle.getMessage("1110", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);
    }

    return tss;
  }

  /**
   * Helper Method - Adds a swap size step to the task.
   * 
   * @param swapElem - swap element
   * @param tss - TaskSwapSize
   */
  private void addTaskSwapSizeStep(HashMap<String, String> swapElem, TaskSwapSize tss)
          throws XmlParserException
  {

    String units = swapElem.get(CDMConstraintTypes.UNIT);
    StorageUnit su = getStorageUnits(units);

    // construct range
    // Note that in CDM xml step range, value, atleast etc and multiple are
    // specified in units of the su.
    RangeOfValue r = new RangeOfValue(RangeType.STORAGE_SIZE);

    StorageSize valueSS = null;
    StorageSize atleastSS = null;
    StorageSize atmostSS = null;
    StorageSize gthanSS = null;
    StorageSize lthanSS = null;

    String value = swapElem.get(CDMConstraintTypes.VALUE);
    String atleast = swapElem.get(CDMConstraintTypes.ATLEAST);
    String atmost = swapElem.get(CDMConstraintTypes.ATMOST);
    String gthan = swapElem.get(CDMConstraintTypes.GREATER_THAN);
    String lthan = swapElem.get(CDMConstraintTypes.LESS_THAN);

    try
    {
      if (value != null)
      {
        valueSS = new StorageSize(Double.parseDouble(value), su);
      }
      if (atleast != null)
      {
        atleastSS = new StorageSize(Double.parseDouble(atleast), su);
      }
      if (atmost != null)
      {
        atmostSS = new StorageSize(Double.parseDouble(atmost), su);
      }
      if (gthan != null)
      {
        gthanSS = new StorageSize(Double.parseDouble(gthan), su);
      }
      if (lthan != null)
      {
        lthanSS = new StorageSize(Double.parseDouble(lthan), su);
      }
    }
    // need to do this to catch parsedouble exceptions...
    catch (NumberFormatException e)
    {
      throw new XmlParserException(e.getMessage(), e);
    }

    try
    {
      manipulateRange(r, valueSS, atleastSS, atmostSS, gthanSS, lthanSS, false);
    }
    catch (InvalidRangeManipulationException e)
    {
      throw new XmlParserException(e.getMessage(), e);
    }

    String multiple = swapElem.get(CDMConstraintTypes.MULTIPLE);
    Float multipleF;
    try
    {
      // Float.parseFloat throws a NullPointerException for a missing multiple, and that is not
      // caught here, so the attribute is in effect required.
      multipleF = Float.parseFloat(multiple);
    }
    catch (NumberFormatException nfe)
    {
      String[] msgParams = { multiple, CDMConstraintTypes.MULTIPLE, CDMConstraintTypes.STEP };
      String msg = s_msgBundle.getMessage("1097", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg, nfe);
    }

    try
    {
      tss.addStep(r, su, multipleF);
    }
    catch (InvalidStepException ise)
    {
      throw new XmlParserException(ise.getMessage(), ise);
    }
  }

  /**
   * Helper Method - Returns a free space task
   *
   * @param cdmSystem - CDMSystem object
   */
  private TaskContainerFreeSpace createTaskContainerFreeSpace(CDMSystem cdmSystem)
          throws XmlParserException
  {
    if (Trace.isLevelEnabled(2))
    {
      Trace.out("Entry");
    }

    Vector<CDMSpaceConstraints> cdmSCList = cdmSystem.getCDMSpaceConstraints();

    // No space constraints means no container task, and the caller then skips adding it.
    if (cdmSCList.size() == 0)
    {
      return null;
    }

    TaskContainerFreeSpace tcfs = new TaskContainerFreeSpace();
    tcfs.setNodeList(m_xmlNodeList);

    for (int i = 0; i < cdmSCList.size(); i++)
    {
      CDMSpaceConstraints cdmSC = cdmSCList.elementAt(i);
      addFreeSpaceLoc(cdmSC, tcfs);
    }

    // The sub-tasks are set only after every location has been added, so the list is complete when
    // it is handed over.
    tcfs.setSubTasks(tcfs.getTaskFreeSpaceList());

    if (Trace.isLevelEnabled(2))
    {
      Trace.out("Exit");
    }
    return tcfs;
  }

  /**
   * Helper method to add free space verification tasks to the container task.
   *
   * @param cdmSC CDMSpaceConstraints object
   * @param tcfs TaskContainerFreeSpace object
   */
  private void addFreeSpaceLoc(CDMSpaceConstraints cdmSC, TaskContainerFreeSpace tcfs)
          throws XmlParserException
  {
    if (Trace.isLevelEnabled(2))
    {
      Trace.out("Entry");
    }

    // Update the space requirements for the CRS_HOME space check
    // after taking into consideration the CHM space requirement.
    updateSpaceReqForCHMOS(cdmSC);

    Hashtable<String, HashMap> installLocs = cdmSC.getInstallLocations();

    // suck this data out and stash
    Iterator<HashMap> iter = installLocs.values().iterator();

    // The loop is bounded by the table size, and the iterator is advanced exactly once per pass. A
    // continue below must not skip the next() call.
    for (int i = 0; i < installLocs.size(); i++)
    {
      HashMap installLoc = iter.next();

      String sUnits = (String)installLoc.get(CDMConstraintTypes.UNIT);
      String sTemp = (String)installLoc.get(CDMConstraintTypes.TEMP);
      String sSize = (String)installLoc.get(CDMConstraintTypes.SIZE);
      String sVar = (String)installLoc.get(CDMConstraintTypes.VAR);
      String sVal = (String)installLoc.get(CDMConstraintTypes.VALUE);
      SeverityType severity = getSeverityAttributeValue((String)installLoc.get(CDMConstraintTypes.SEVERITY));

      StorageUnit su = getStorageUnits(sUnits);

      String loc = null;
      // var and value must not both be given
      if (sVar != null && !sVar.equals("") && sVal != null && !sVal.equals(""))
      {
        String[] msgParams = { CDMConstraintTypes.LOC };
        String msg = s_msgBundle.getMessage("1109", false, msgParams);
        Trace.out(msg);
        throw new XmlParserException(msg);
      }

      // var takes precedence over value. If the variable does not resolve, this location is
      // skipped rather than reported as an error. If neither var nor value is given, loc stays
      // null and is still added.
      if (sVar != null)
      {
        loc = VerificationUtil.getVariableValue(sVar);
        if (loc == null)
        {
          if (Trace.isLevelEnabled(1))
          {
            Trace.out("Value for variable " + sVar + " returned null, skipping loc tag.");
          }
          continue;
        }
      }
      else if (sVal != null)
      {
        loc = sVal;
      }

      try
      {
        Double sSizeDbl = new Double(sSize);
        tcfs.addPathDetails(loc, new StorageSize(sSizeDbl, su), Boolean.parseBoolean(sTemp), severity);
      }
      catch (NumberFormatException nfe)
      {
        String[] msgParams = { sSize, CDMConstraintTypes.SIZE, CDMConstraintTypes.SPACE };
        String msg = s_msgBundle.getMessage("1097", false, msgParams);
        Trace.out(msg);
        throw new XmlParserException(msg, nfe);
      }
    }

    if (Trace.isLevelEnabled(2))
    {
      Trace.out("Exit");
    }
  }

  /**
   * Helper method to update the space requirements for the CRS_HOME space check after taking into
   * consideration the CHM space requirement.
   *
   * @param cdmSC CDMSpaceConstraints object
   */
  private void updateSpaceReqForCHMOS(CDMSpaceConstraints cdmSC) throws XmlParserException
  {
    // This runs only when both CRS_HOME and CHM_OS entries exist. CHM_OS is then folded into
    // CRS_HOME and removed, so no separate CHM_OS path check is created later.
    if (cdmSC.hasInstallLocation("CRS_HOME") && cdmSC.hasInstallLocation("CHM_OS"))
    {
      // Get number of nodes
      int numOfNodes = 1;
      try
      {
        String[] nodeList = VerificationUtil.getStaticNodelist();
        if (nodeList != null && nodeList.length > 0)
        {
          numOfNodes = nodeList.length;
        }
      }
      catch (NodelistNotFoundException e)
      {
        Trace.out(5, "Failed to retrieve static nodeList ERROR Details - " + e.getMessage());
      }

      // If m_xmlNodeList has more nodes, use its count as the number of nodes in the cluster.
      if (m_xmlNodeList != null && numOfNodes < m_xmlNodeList.length)
      {
        numOfNodes = m_xmlNodeList.length;
      }

      // Get the original values provided in the XML file.
      HashMap crsHomeSpaceDetails = cdmSC.getInstallLocation("CRS_HOME");
      String crsHomeUnits = (String)crsHomeSpaceDetails.get(CDMConstraintTypes.UNIT);
      String crsHomeSize = (String)crsHomeSpaceDetails.get(CDMConstraintTypes.SIZE);
      StorageUnit crsHomesu = getStorageUnits(crsHomeUnits);
      // A non-numeric size here throws a NumberFormatException, not an XmlParserException, because
      // this parse is not wrapped in a handler.
      Double crsHomeSizeDbl = new Double(crsHomeSize);
      StorageSize crsHomeStorageSize = new StorageSize(crsHomeSizeDbl, crsHomesu);

      HashMap chmOsSpaceDetails = cdmSC.getInstallLocation("CHM_OS");
      String chmOsUnits = (String)chmOsSpaceDetails.get(CDMConstraintTypes.UNIT);
      String chmOsSize = (String)chmOsSpaceDetails.get(CDMConstraintTypes.SIZE);
      StorageUnit chmOssu = getStorageUnits(chmOsUnits);
      Double chmOsSizeDbl = new Double(chmOsSize);
      StorageSize chmOsStorageSize = new StorageSize(chmOsSizeDbl, chmOssu);

      // Calculate the total space requirement.
      StorageSize totalChmOsReqSize = new StorageSize(0.0, StorageUnit.MBYTE);
      // The CHM_OS size is added once per node. For example, 3 nodes with CHM_OS at 500 MB and
      // CRS_HOME at 6 GB give 1.5 GB plus 6 GB, which is 7.5 GB, written back in the CRS_HOME unit
      // as "7.5".
      for (int i = 0; i < numOfNodes; i++)
      {
        totalChmOsReqSize.add(chmOsStorageSize);
      }
      totalChmOsReqSize.add(crsHomeStorageSize);

      // Get the final size and use the same unit as mentioned in the XML file.
      String finalSize = Double.toString(totalChmOsReqSize.sizeIn(crsHomesu));

      // Remove the old CRS_HOME and CHM_OS entries.
      cdmSC.removeInstallLocation("CRS_HOME");
      cdmSC.removeInstallLocation("CHM_OS");

      // Add the updated CRS_HOME entry.
      cdmSC.addInstallLocation("CRS_HOME",
                               (String)crsHomeSpaceDetails.get(CDMConstraintTypes.VALUE),
                               (String)crsHomeSpaceDetails.get(CDMConstraintTypes.TEMP), finalSize,
                               (String)crsHomeSpaceDetails.get(CDMConstraintTypes.UNIT),
                               (String)crsHomeSpaceDetails.get(CDMConstraintTypes.SEVERITY));
    }
  }

  /**
   * Helper Method - Returns user existence task
   *
   * @param cdmUG CDMUserGroups object
   */
  private List<TaskUserExistence> createTaskUserExistence(CDMUserGroups cdmUG) throws XmlParserException
  {
    Vector<HashMap<String, String>> users = cdmUG.getUserConstraints();

    List<TaskUserExistence> tuelist = new ArrayList<TaskUserExistence>();

    for (int i = 0; i < users.size(); i++)
    {
      HashMap<String, String> userMap = users.elementAt(i);

      SeverityType severity = getSeverityAttributeValue(userMap.get(CDMConstraintTypes.SEVERITY));
      String user = userMap.get(CDMConstraintTypes.USER_VALUE);
      TaskUserExistence tue = new TaskUserExistence(user);
      tue.setSeverity(severity);
      tuelist.add(tue);
    }

    return tuelist;
  }

  /**
   * Helper Method - returns group existence task
   *
   * @param cdmUG CDMUserGroups object
   */
  private List<Task> createTaskGroupExistence(CDMUserGroups cdmUG) throws XmlParserException
  {
    Vector<HashMap<String, String>> groups = cdmUG.getGroupConstraints();
    TaskGroupExistence[] tgeList = new TaskGroupExistence[groups.size()];

    List<Task> retTasks = new Vector<Task>();

    for (int i = 0; i < groups.size(); i++)
    {
      HashMap<String, String> groupMap = groups.elementAt(i);
      String group = groupMap.get(CDMConstraintTypes.GROUP_VALUE);
      SeverityType severity = getSeverityAttributeValue(groupMap.get(CDMConstraintTypes.SEVERITY));

      tgeList[i] = new TaskGroupExistence(group);
      tgeList[i].setSeverity(severity);

      retTasks.add(tgeList[i]);
    }

    return retTasks;
  }

  /**
   * Helper Method - returns group membership task
   *
   * @param cdmUG CDMUserGroups object
   */
  private List<Task> createTaskGroupMembership(CDMUserGroups cdmUG) throws XmlParserException
  {

    Vector<HashMap<String, String>> groups = cdmUG.getUserGroups();

    TaskGroupMembership[] tgmList = new TaskGroupMembership[groups.size()];

    List<Task> retTasks = new Vector<Task>();

    for (int i = 0; i < groups.size(); i++)
    {
      HashMap<String, String> groupMap = groups.elementAt(i);

      String user = groupMap.get(CDMConstraintTypes.USER_VALUE);
      String group = groupMap.get(CDMConstraintTypes.GROUP_VALUE);
      SeverityType severity = getSeverityAttributeValue(groupMap.get(CDMConstraintTypes.SEVERITY));
      String active = groupMap.get(CDMConstraintTypes.ACTIVE);

      tgmList[i] = new TaskGroupMembership(user, group, Boolean.parseBoolean(active));
      tgmList[i].setSeverity(severity);
      retTasks.add(tgmList[i]);
    }

    return retTasks;
  }

  /**
   * Helper Method - returns run level task
   *
   * @param cdmSystem - CDMSystem object
   */
  private TaskRunLevel createTaskRunLevel(CDMSystem cdmSystem) throws XmlParserException
  {

    HashMap runLevel = cdmSystem.getRunLevelCheck();

    if (runLevel == null)
    {
      return null;
    }

    List<Integer> runLevels = (List)runLevel.get(CDMConstraintTypes.VALUE);
    SeverityType severity = getSeverityAttributeValue((String)runLevel.get(CDMConstraintTypes.SEVERITY));

    TaskRunLevel trl = new TaskRunLevel(runLevels);
    trl.setSeverity(severity);
    return trl;
  }

  /**
   * Helper Method - returns shell limit task
   *
   * @param cdmSlc CDMShellLimitChecks object
   */
  private TaskShellLimits[] createTaskShellLimits(CDMShellLimitChecks cdmSlc) throws XmlParserException
  {
    Vector<HashMap<String, String>> fdLimits = cdmSlc.getFileDescriptorLimits();
    Vector<HashMap<String, String>> mpLimits = cdmSlc.getMaxProcessLimits();

    // File descriptor limits fill the first slots and process limits follow them in the same
    // array.
    TaskShellLimits[] tslList = new TaskShellLimits[fdLimits.size() + mpLimits.size()];

    for (int i = 0; i < fdLimits.size(); i++)
    {
      tslList[i] = createTaskShellLimit(fdLimits.elementAt(i), ShellResourceType.MAX_FILEDESC);
    }
    for (int i = 0; i < mpLimits.size(); i++)
    {
      tslList[fdLimits.size() + i] = createTaskShellLimit(mpLimits.elementAt(i), ShellResourceType.MAX_PROC);
    }
    return tslList;
  }

  /**
   * Helper Method - returns a shell limits task
   * 
   * @param fdLimit - hash map consisting of the limit attributes
   * @param srt - shell resource type of the limit
   */
  private TaskShellLimits createTaskShellLimit(HashMap fdLimit, ShellResourceType srt)
          throws XmlParserException
  {
    String limitType = (String)fdLimit.get(CDMConstraintTypes.LIMIT_TYPE);
    String limit = (String)fdLimit.get(CDMConstraintTypes.LIMIT);
    String shellSel = (String)fdLimit.get(CDMConstraintTypes.SELECTION);
    SeverityType severity = getSeverityAttributeValue((String)fdLimit.get(CDMConstraintTypes.SEVERITY));

    if (Trace.isTraceEnabled())
    {
      Trace.out("limitType" + limitType + ", limit=" + limit + ", shellSel=" + shellSel + ", severity="
              + severity);
    }

    ShellType st = getShellType(shellSel);
    // Any limit type other than exactly "HARD", including null, becomes a soft limit.
    ShellLimitType slt = "HARD".equals(limitType) ? ShellLimitType.HARD : ShellLimitType.SOFT;

    long num_limit = 0;
    try
    {
      num_limit = Long.parseLong(limit);
    }
    catch (NumberFormatException nfe)
    {
      String[] msgParams = { limit, CDMConstraintTypes.VALUE, CDMConstraintTypes.LIMIT };
      String msg = s_msgBundle.getMessage("1095", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg, nfe);
    }

    TaskShellLimits task = new TaskShellLimits(st, srt, slt, num_limit);
    task.setSeverity(severity);
    return task;
  }

  /**
   * Helper Method - returns process alive task
   *
   * @param cdmProcessChecks CDMProcessChecks object
   */
  private TaskProcessAlive[] createTaskProcessAlive(CDMProcessChecks cdmProcessChecks) throws XmlParserException
  {
    Vector<HashMap> processChecks = cdmProcessChecks.getProcessChecks();
    TaskProcessAlive[] tpaList = new TaskProcessAlive[processChecks.size()];

    for (int i = 0; i < processChecks.size(); i++)
    {
      HashMap pc = processChecks.elementAt(i);
      String processName = (String)pc.get(CDMConstraintTypes.NAME);
      SeverityType severity = getSeverityAttributeValue((String)pc.get(CDMConstraintTypes.SEVERITY));

      tpaList[i] = new TaskProcessAlive(processName);
      tpaList[i].setSeverity(severity);
    }
    return tpaList;
  }

  /**
   * Helper Method - returns architecture task
   *
   * @param cdmOS CDMOperatingSystem object
   */
  private TaskArchitecture createTaskArchitecture(CDMOperatingSystem cdmOS) throws XmlParserException
  {

    HashMap<String, Object> kerAttrs = cdmOS.getArchitectureValues();
    List<String> osArchs = (List)kerAttrs.get(CDMConstraintTypes.VALUE);
    SeverityType severity = getSeverityAttributeValue((String)kerAttrs.get(CDMConstraintTypes.SEVERITY));

    // The severity is read before the null check. This stays harmless because
    // getSeverityAttributeValue only compares strings.
    if (osArchs == null)
    {
      return null;
    }
    TaskArchitecture ta = new TaskArchitecture(osArchs);
    ta.setSeverity(severity);

    return ta;
  }

  /**
   * Helper Method - returns env variable task
   *
   * @param cdmOS CDMOperatingSystem object
   */
  private TaskCheckEnvVariable[] createTaskCheckEnvVariable(CDMOperatingSystem cdmOS)
          throws XmlParserException
  {

    Vector<HashMap<String, String>> envAttrs = cdmOS.getEnvVariables();

    // As of now, we could have multiple TaskCheckEnvVariable objects
    // for a single cdmcertifiedsystem object.
    Vector tcenvVect = new Vector();

    // the ORA_CRS_HOME check is omitted in the CVU test environment.
    String[] exceptionalVarList = { "ORA_CRS_HOME" };

    int s_maxLength = 0;
    boolean s_set = false;
    boolean isRestartServiceSet = false;

    boolean isTestEnv = VerificationUtil.isCVUTestEnv();

    for (int i = 0; i < envAttrs.size(); i++)
    {
      s_maxLength = 0;
      s_set = false;
      HashMap<String, String> envData = envAttrs.elementAt(i);
      String name = envData.get(CDMConstraintTypes.ENV_VAR_NAME);

      // Do not add TaskCheckEnvVariable for exceptional variables in test env
      if (Arrays.asList(exceptionalVarList).contains(name.toUpperCase()) && isTestEnv)
      {
        continue;
      }

      String maxLength = envData.get(CDMConstraintTypes.MAX_LENGTH);
      String set = envData.get(CDMConstraintTypes.SET);

      // A missing or empty set attribute means the variable must be set. maxLength defaults to 0,
      // which means no length limit.
      if (set != null && set.length() > 0)
      {
        s_set = Boolean.parseBoolean(set);
      }
      else
      {
        s_set = true;
      }

      if (maxLength != null && maxLength.length() > 0)
      {
        // A non-numeric max length throws a NumberFormatException, not an XmlParserException.
        s_maxLength = Integer.parseInt(maxLength);
      }

      // check if set is set to false and maxlength is specified.
      if (s_maxLength != 0 && !s_set)
      {
        String msg = s_msgBundle.getMessage("1109", false, new String[] { CDMConstraintTypes.ENV_VAR });
        Trace.out(msg);
        throw new XmlParserException(msg);
      }

      TaskCheckEnvVariable tcenv = new TaskCheckEnvVariable();
      tcenv.setVariableName(name);
      tcenv.setMaxVariableLength(s_maxLength);
      tcenv.checkVariableSet(s_set);
      tcenv.setNodeList(m_xmlNodeList);

      // Only the first env variable task gets the restart service flag
      if (!isRestartServiceSet)
      {
        isRestartServiceSet = true;
        tcenv.setRestartService(isRestartServiceSet);
      }

      tcenvVect.add(tcenv);
    }
    TaskCheckEnvVariable[] tcenvList = new TaskCheckEnvVariable[tcenvVect.size()];
    tcenvVect.copyInto(tcenvList);

    return tcenvList;
  }

  /**
   * Helper Method - returns ospatch task
   *
   * @param cdmOS CDMOperatingSystem object
   */
  private TaskOSPatch[] createTaskOSPatches(CDMOperatingSystem cdmOS) throws XmlParserException
  {
    List<HashMap<String, String>> osPatchChecks = cdmOS.getOSPatches();

    TaskOSPatch[] tospList = new TaskOSPatch[osPatchChecks.size()];

    for (int i = 0; i < osPatchChecks.size(); i++)
    {
      HashMap<String, String> pc = osPatchChecks.get(i);
      String osPatch = pc.get(CDMConstraintTypes.VALUE);
      SeverityType severity = getSeverityAttributeValue(pc.get(CDMConstraintTypes.SEVERITY));

      tospList[i] = new TaskOSPatch(osPatch);
      tospList[i].setSeverity(severity);

    }
    return tospList;
  }

  /**
   * Helper Method - returns kernel version task
   *
   * @param cdmOS CDMOperatingSystem object
   */
  private TaskKernelVersion createTaskKernelVersion(CDMOperatingSystem cdmOS) throws XmlParserException
  {

    HashMap kerAttrs = cdmOS.getKernelAttributes();

    String kver = (String)kerAttrs.get(CDMConstraintTypes.KERNEL_VER);

    if (kver == null)
    {
      return null;
    }
    TaskKernelVersion tkver = new TaskKernelVersion(kver);

    return tkver;
  }

  /**
   * Helper Method - returns kernel params task
   *
   * @param cdmOS CDMOperatingSystem object
   */
  private TaskContainerKernelParams createTaskContainerKernelParams(CDMOperatingSystem cdmOS)
          throws XmlParserException
  {

    HashMap<String, Object> propertiesHM = cdmOS.getKernelProperties();

    // Empty kernel properties give no container task, and the caller skips adding it.
    if (propertiesHM.size() == 0)
    {
      return null;
    }

    TaskKernelParam[] tkpList = new TaskKernelParam[propertiesHM.size()];
    Iterator<String> paramNameIter = propertiesHM.keySet().iterator();

    int propertyCount = -1;

    SeverityType severity = null;

    // propertyCount moves in step with the key iterator, so each kernel property fills one slot of
    // tkpList in map iteration order.
    while (paramNameIter.hasNext())
    {
      String paramName = paramNameIter.next();
      propertyCount++;

      Object paramCriteria = propertiesHM.get(paramName);

      if (paramCriteria instanceof HashMap)
      {
        // if the criteria object holds a hashmap, then it has not multiple steps specified for range

        HashMap<String, String> properties = (HashMap)paramCriteria;
        String name = properties.get(CDMConstraintTypes.NAME);
        String value = properties.get(CDMConstraintTypes.VALUE);
        String atleast = properties.get(CDMConstraintTypes.ATLEAST);
        String atmost = properties.get(CDMConstraintTypes.ATMOST);
        String gthan = properties.get(CDMConstraintTypes.GREATER_THAN);
        String lthan = properties.get(CDMConstraintTypes.LESS_THAN);
        String equalToValue = properties.get(CDMConstraintTypes.EQUAL);
        severity = getSeverityAttributeValue(properties.get(CDMConstraintTypes.SEVERITY));

        // value takes precedence over equal, and equal takes precedence over the range attributes.
        // The range branch passes value, which is always null by this point, so a missing bound
        // fails in manipulateRange.
        if (value != null)
        {
          tkpList[propertyCount] = new TaskKernelParam(name, value);
        }
        else if (equalToValue != null)
        {
          tkpList[propertyCount] = new TaskKernelParam(name, equalToValue, true);
        }
        else
        {
          // process the attributes
          RangeOfValue r = new RangeOfValue(RangeType.INTEGER);
          try
          {
            manipulateRange(r, value, atleast, atmost, gthan, lthan, false);
          }
          catch (InvalidRangeManipulationException e)
          {
            throw new XmlParserException(e.getMessage(), e);
          }

          tkpList[propertyCount] = new TaskKernelParam(name, r);
        }
        tkpList[propertyCount].setSeverity(severity);
      }
      else
      {
        List<HashMap<String, String>> paramSteps = (List)paramCriteria;

        // A null step list returns null for the whole container and drops every property built so
        // far, so no kernel parameter checks are run.
        if (paramSteps == null)
        {
          return null;
        }

        for (int i = 0; i < paramSteps.size(); i++)
        {
          HashMap<String, String> kernelParamStepHM = paramSteps.get(i);

          // The task is created and given its severity from the first step only. Later steps add
          // ranges to the same task, and their severity attributes are ignored.
          if (tkpList[propertyCount] == null)
          {
            tkpList[propertyCount] = new TaskKernelParam(paramName);
            severity = getSeverityAttributeValue(kernelParamStepHM.get(CDMConstraintTypes.SEVERITY));
            tkpList[propertyCount].setSeverity(severity);
          }

          addTaskKernelPropertyStep(kernelParamStepHM, tkpList[propertyCount]);
        }
        // A property with an empty step list is rejected, because it would otherwise leave a null
        // slot in tkpList.
        if (tkpList[propertyCount] == null)
        {
          String[] msgParams = { CDMConstraintTypes.PROPERTY };
          String msg = s_msgBundle.getMessage("1110", false, msgParams);
          Trace.out(msg);
          throw new XmlParserException(msg);
        }
      }
    }

    TaskContainerKernelParams tckp = new TaskContainerKernelParams(tkpList);
    return tckp;
  }

  private void addTaskKernelPropertyStep(HashMap<String, String> kernelParamStepHM, TaskKernelParam tkp)
          throws XmlParserException
  {

    String units = kernelParamStepHM.get(CDMConstraintTypes.UNIT);
    StorageUnit su = getStorageUnits(units);

    // construct range
    // Note that in CDM xml step range, value, atleast etc and multiple are
    // specified in units of the su.
    RangeOfValue r = new RangeOfValue(RangeType.STORAGE_SIZE);

    StorageSize valueSS = null;
    StorageSize atleastSS = null;
    StorageSize atmostSS = null;
    StorageSize gthanSS = null;
    StorageSize lthanSS = null;
    StorageSize minSS = null;
    StorageSize maxSS = null;

    String minValue = kernelParamStepHM.get(CDMConstraintTypes.MIN_VALUE);
    String minUnits = kernelParamStepHM.get(CDMConstraintTypes.MIN_UNIT);
    String maxValue = kernelParamStepHM.get(CDMConstraintTypes.MAX_VALUE);
    String maxUnits = kernelParamStepHM.get(CDMConstraintTypes.MAX_UNIT);

    String value = kernelParamStepHM.get(CDMConstraintTypes.VALUE);
    String atleast = kernelParamStepHM.get(CDMConstraintTypes.ATLEAST);
    String atmost = kernelParamStepHM.get(CDMConstraintTypes.ATMOST);
    String gthan = kernelParamStepHM.get(CDMConstraintTypes.GREATER_THAN);
    String lthan = kernelParamStepHM.get(CDMConstraintTypes.LESS_THAN);

    try
    {
      if (value != null)
      {
        valueSS = new StorageSize(Double.parseDouble(value), su);
      }
      if (atleast != null)
      {
        atleastSS = new StorageSize(Double.parseDouble(atleast), su);
      }
      if (atmost != null)
      {
        atmostSS = new StorageSize(Double.parseDouble(atmost), su);
      }
      if (gthan != null)
      {
        gthanSS = new StorageSize(Double.parseDouble(gthan), su);
      }
      if (lthan != null)
      {
        lthanSS = new StorageSize(Double.parseDouble(lthan), su);
      }
      if (minValue != null)
      {
        minSS = new StorageSize(Double.parseDouble(minValue), getStorageUnits(minUnits));
        // min and max are set on the whole parameter task, so each step that gives them overwrites
        // the values from earlier steps.
        tkp.setMinVal(minSS);
      }
      if (maxValue != null)
      {
        maxSS = new StorageSize(Double.parseDouble(maxValue), getStorageUnits(maxUnits));
        tkp.setMaxVal(maxSS);
      }
    }
    // need to do this to catch parsedouble exceptions...
    catch (NumberFormatException e)
    {
      throw new XmlParserException(e.getMessage(), e);
    }

    try
    {
      manipulateRange(r, valueSS, atleastSS, atmostSS, gthanSS, lthanSS, false);
    }
    catch (InvalidRangeManipulationException e)
    {
      throw new XmlParserException(e.getMessage(), e);
    }

    String multiple = kernelParamStepHM.get(CDMConstraintTypes.MULTIPLE);
    Float multipleF;
    try
    {
      // multiple is in effect required here too, because a null value throws a
      // NullPointerException that this handler does not catch.
      multipleF = Float.parseFloat(multiple);
    }
    catch (NumberFormatException nfe)
    {
      String[] msgParams = { multiple, CDMConstraintTypes.MULTIPLE, CDMConstraintTypes.STEP };
      String msg = s_msgBundle.getMessage("1097", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg, nfe);
    }

    try
    {
      tkp.addStep(r, su, multipleF);
    }
    catch (InvalidStepException ise)
    {
      throw new XmlParserException(ise.getMessage(), ise);
    }
  }

  /**
   * Helper Method - returns container package task
   *
   * @param cdmOS CDMOperatingSystem object
   */
  private TaskContainerPackages createTaskContainerPackages(CDMOperatingSystem cdmOS)
          throws XmlParserException
  {

    List<HashMap<String, Object>> packageList = cdmOS.getPackages();

    if (packageList.size() == 0)
    {
      return null;
    }

    TaskPackage[] tpList = new TaskPackage[packageList.size()];

    int packageCounter = 0;

    for (HashMap<String, Object> pkgCriteria : packageList)
    {
      TaskPackage tp = null;
      String pkgName = (String)pkgCriteria.get(CDMConstraintTypes.NAME);
      String pkgArch = (String)pkgCriteria.get(CDMConstraintTypes.ARCHITECTURE);
      SeverityType severity = getSeverityAttributeValue((String)pkgCriteria
              .get(CDMConstraintTypes.SEVERITY));

      Object criteria = pkgCriteria.get(CDMConstraintTypes.VALUE);

      // A string criteria gives an exact version match. Any other value is cast to RangeOfValue,
      // so a different type throws a ClassCastException.
      if (criteria instanceof String)
      {
        tp = new TaskPackage(pkgName, criteria.toString(), pkgArch);
      }
      else
      {
        tp = new TaskPackage(pkgName, (RangeOfValue)criteria, pkgArch);
      }
      tp.setSeverity(severity);
      tpList[packageCounter++] = tp;
    }

    TaskContainerPackages tcPkgs = new TaskContainerPackages(tpList);

    return tcPkgs;
  }

  /**
   * Helper Method - return StorageUnit element given a string
   *
   * @param units String value representing units (eg. KB, MB, GB ...)
   */
  private StorageUnit getStorageUnits(String units) throws XmlParserException
  {
    // A null unit is rejected with the same message as an unknown unit. The match is exact and
    // case-sensitive, so "mb" is rejected.
    if (units == null)
    {
      String[] msgParams = { units };
      String msg = s_msgBundle.getMessage("1105", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);
    }
    if (units.equals("B"))
    {
      return StorageUnit.BYTE;
    }
    if (units.equals("KB"))
    {
      return StorageUnit.KBYTE;
    }
    if (units.equals("MB"))
    {
      return StorageUnit.MBYTE;
    }
    if (units.equals("GB"))
    {
      return StorageUnit.GBYTE;
    }
    if (units.equals("TB"))
    {
      return StorageUnit.TBYTE;
    }

    String[] msgParams = { units };
    String msg = s_msgBundle.getMessage("1105", false, msgParams);
    Trace.out(msg);
    throw new XmlParserException(msg);
  }

  /**
   * Helper Method - return ShellType element given a string
   *
   * @param shellSel String value representing shell selection (eg. SH, KSH, CSH...)
   */
  private ShellType getShellType(String shellSel) throws XmlParserException
  {
    if (shellSel == null)
    {
      String[] msgParams = { shellSel };
      String msg = s_msgBundle.getMessage("1106", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);
    }

    // The match is exact and case-sensitive. A missing or unknown shell is an error, never a
    // default.
    if (shellSel.equals("SH"))
    {
      return ShellType.SH;
    }
    if (shellSel.equals("BASH"))
    {
      return ShellType.BASH;
    }
    if (shellSel.equals("KSH"))
    {
      return ShellType.KSH;
    }
    if (shellSel.equals("CSH"))
    {
      return ShellType.CSH;
    }
    if (shellSel.equals("TCSH"))
    {
      return ShellType.TCSH;
    }
    if (shellSel.equals("ZSH"))
    {
      return ShellType.ZSH;
    }
    String[] msgParams = { shellSel };
    String msg = s_msgBundle.getMessage("1106", false, msgParams);
    Trace.out(msg);
    throw new XmlParserException(msg);
  }

  /**
   * helper method - creates a range object with the range operators and range values passed as input
   * If exclude is false, then it creates an inclusive range, else creates a range with all values but the range
   * given as input
   *
   * @param r RangeOfValue object
   * @param value the rangevalue for EQ operator if present
   * @param atleast the rangevalue for GE operator if present
   * @param atmost the rangevalue for LE operator if present
   * @param gthan the rangevalue for GT operator if present
   * @param lthan the rangevalue for LT operator if present
   * @param exclude If set, then a range of all values but the range specified is constructed
   */
  private void manipulateRange(RangeOfValue r, Object value, Object atleast, Object atmost,
          Object gthan, Object lthan, boolean exclude) throws XmlParserException,
          InvalidRangeManipulationException
  {
    if (Trace.isTraceEnabled())
    {
      Trace.out("RangeOfValue = " + r + ", value = " + value + ", atleast = " + atleast + ", atmost = "
              + atmost + ", gthan = " + gthan + ", lthan = " + lthan + ", exclude = " + exclude);
    }

    // if none atleast, atmost, gthan or lthan is specified...
    if (value == null && atleast == null && atmost == null && gthan == null && lthan == null)
    {
      String msg = s_msgBundle.getMessage("1112", false);
      Trace.out(msg);
      throw new XmlParserException(msg);

    }

    // if value and any other attribute is specified.
    if (value != null && (atleast != null || atmost != null || gthan != null || lthan != null))
    {
      String msg = s_msgBundle.getMessage("1113", false);
      Trace.out(msg);
      throw new XmlParserException(msg);

    }

    // if value specified, then atleast, atmost, gthan and lthan are ignored.
    if (value != null)
    {
      try
      {
        if (!exclude)
        {
          r.include(RangeOperator.EQ, value);
        }
        else
        {
          r.exclude(RangeOperator.EQ, value);
        }
        // Returning here keeps an EQ range from also taking the bound operators below; the earlier
        // check already rejects value combined with any bound.
        return;
      }
      catch (InvalidRangeManipulationException e)
      {
        throw new XmlParserException(e.getMessage(), e);
      }
    }

    // if both atleast and gthan are specified..
    if (atleast != null && gthan != null)
    {
      String[] msgParams = { RangeOperator.GE.toString(), RangeOperator.GT.toString() };
      String msg = s_msgBundle.getMessage("1114", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);

    }

    // if both atmost and lthan are specified
    if (atmost != null && lthan != null)
    {
      String[] msgParams = { RangeOperator.LE.toString(), RangeOperator.LT.toString() };
      String msg = s_msgBundle.getMessage("1114", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);

    }

    RangeOperator firstRangeOp = null;
    Object firstRangeValue = null;
    RangeOperator secondRangeOp = null;
    Object secondRangeValue = null;

    // get the first range operation
    if (atleast != null)
    {
      firstRangeOp = getRangeOperator(CDMConstraintTypes.ATLEAST);
      firstRangeValue = atleast;
    }
    else if (gthan != null)
    {
      firstRangeOp = getRangeOperator(CDMConstraintTypes.GREATER_THAN);
      firstRangeValue = gthan;
    }

    // get the second range operation, if any
    if (atmost != null)
    {
      if (firstRangeOp != null)
      {
        secondRangeOp = getRangeOperator(CDMConstraintTypes.ATMOST);
        secondRangeValue = atmost;
      }
      else
      {
        firstRangeOp = getRangeOperator(CDMConstraintTypes.ATMOST);
        firstRangeValue = atmost;
      }
    }
    else if (lthan != null)
    {
      if (firstRangeOp != null)
      {
        secondRangeOp = getRangeOperator(CDMConstraintTypes.LESS_THAN);
        secondRangeValue = lthan;
      }
      else
      {
        firstRangeOp = getRangeOperator(CDMConstraintTypes.LESS_THAN);
        firstRangeValue = lthan;
      }
    }

    // now include or exclude to the range, based on the flag being set or not
    if (!exclude)
    {
      if (secondRangeOp != null)
      {
        r.include(firstRangeOp, firstRangeValue, secondRangeOp, secondRangeValue);
      }
      else
      {
        r.include(firstRangeOp, firstRangeValue);
      }
    }
    else if (secondRangeOp != null)
    {
      r.exclude(firstRangeOp, firstRangeValue, secondRangeOp, secondRangeValue);
    }
    else
    {
      r.exclude(firstRangeOp, firstRangeValue);
    }

    return;
  }

  /**
   * helper method - multiplies all the attributes of the input HashMap with the conversionFactor given as input.
   *
   * @param rangeAttributes HashMap object which contains the range values to be converted
   * @param conversionFactor long value by which the range values will be multiplied.
   */
  private void convertRangeValuesToBaseUnit(HashMap<String, String> rangeAttributes, long conversionFactor)
  {
    if (Trace.isTraceEnabled())
    {
      Trace.out("Enter convertRangeValuesToCanonical. rangeAttributes = " + rangeAttributes
              + ", conversionFactor = " + conversionFactor);
    }

    String value = rangeAttributes.get(CDMConstraintTypes.VALUE);
    String atleast = rangeAttributes.get(CDMConstraintTypes.ATLEAST);
    String atmost = rangeAttributes.get(CDMConstraintTypes.ATMOST);
    String gthan = rangeAttributes.get(CDMConstraintTypes.GREATER_THAN);
    String lthan = rangeAttributes.get(CDMConstraintTypes.LESS_THAN);

    if (value != null)
    {
      double convertedValue = Double.parseDouble(value) * conversionFactor;
      rangeAttributes.put(CDMConstraintTypes.VALUE, Double.toString(convertedValue));
    }
    if (atleast != null)
    {
      double convertedAtleast = Double.parseDouble(atleast) * conversionFactor;
      rangeAttributes.put(CDMConstraintTypes.ATLEAST, Double.toString(convertedAtleast));
    }
    if (atmost != null)
    {
      double convertedatmost = Double.parseDouble(atmost) * conversionFactor;
      rangeAttributes.put(CDMConstraintTypes.ATMOST, Double.toString(convertedatmost));
    }
    if (gthan != null)
    {
      double convertedgthan = Double.parseDouble(gthan) * conversionFactor;
      rangeAttributes.put(CDMConstraintTypes.GREATER_THAN, Double.toString(convertedgthan));
    }
    if (lthan != null)
    {
      double convertedlthan = Double.parseDouble(lthan) * conversionFactor;
      rangeAttributes.put(CDMConstraintTypes.LESS_THAN, Double.toString(convertedlthan));
    }
  }

  /**
   * helper method - returns the range operator, given a String object
   *
   * @param op String object indicating the range operator
   */
  private RangeOperator getRangeOperator(String op) throws XmlParserException
  {

    if (op == null)
    {
      String[] msgParams = { "null" };
      String msg = s_msgBundle.getMessage("1107", false, msgParams);
      Trace.out(msg);
      throw new XmlParserException(msg);

    }
    // This maps an attribute name, not its value, to an operator. Any other name is an error.
    if (op.equals(CDMConstraintTypes.VALUE))
    {
      return RangeOperator.EQ;
    }
    if (op.equals(CDMConstraintTypes.ATLEAST))
    {
      return RangeOperator.GE;
    }
    if (op.equals(CDMConstraintTypes.ATMOST))
    {
      return RangeOperator.LE;
    }
    if (op.equals(CDMConstraintTypes.GREATER_THAN))
    {
      return RangeOperator.GT;
    }
    if (op.equals(CDMConstraintTypes.LESS_THAN))
    {
      return RangeOperator.LT;
    }

    String[] msgParams = { op };
    String msg = s_msgBundle.getMessage("1107", false, msgParams);
    Trace.out(msg);
    throw new XmlParserException(msg);

  }

  /**
   * helper method - returns the severity type, given an Severity Attribute Value
   *
   * @param severityStr String representing the severity type (i.e Critical or Ignorable).
   */
  private SeverityType getSeverityAttributeValue(String severityStr) throws XmlParserException
  {

    // Only a case-insensitive "IGNORABLE" lowers the severity. A null, missing or unrecognised
    // value stays CRITICAL.
    SeverityType severity = SeverityType.CRITICAL;
    if ("IGNORABLE".equalsIgnoreCase(severityStr))
    {
      severity = SeverityType.IGNORABLE;
    }

    return severity;
  }
}
