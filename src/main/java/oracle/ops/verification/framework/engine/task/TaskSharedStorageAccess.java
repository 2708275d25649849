/*
 * Chooses the locations to check: the storage IDs set by the caller, or else the disks found on
 * this machine. An empty list fails all nodes at once. Each location is checked with a new
 * VerifyStorage across the whole node list, and its status is recorded for every node. Each
 * location gets a table row, success lines are printed as it goes, and errors are gathered and
 * printed after the table. getSharedStorageResultSetImpl copies only the results recorded so far,
 * so it is meaningful after performTask.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Checks that storage is shared by all the nodes (see VerifyStorage): the storage locations
 * given (comma separated), or else the disks of this machine (the block devices under /sys/block,
 * loop and RAM disks left out). It passes when every location is shared.
 */
public class TaskSharedStorageAccess extends Task
{
  private String[] m_storageIDs = null;

  private OracleFileType m_fileType = OracleFileType.RAC_DATA_FILES;

  public TaskSharedStorageAccess(String[] nodeList)
  {
    super(nodeList);
  }

  public void setStorageID(String storageIDs)
  {
    // The pieces are not trimmed here: "/dev/sdb, /dev/sdc" gives " /dev/sdc" as its second piece,
    // which is trimmed for the check but reported as it stands. Null clears the list, so the local
    // disks are used instead.
    m_storageIDs = (storageIDs == null) ? null : storageIDs.split(",");
  }

  public void setOracleFileType(OracleFileType fileType)
  {
    m_fileType = fileType;
  }

  /** Traced only: the file type RAC_OCR_VDISK already makes the check one of OCR storage. */
  public void setOCRLocationFlag(boolean ocrLocation)
  {
    Trace.out("OCR location: " + ocrLocation);
  }

  /** Traced only, as setOCRLocationFlag. */
  public void setVDiskLocationFlag(boolean vdiskLocation)
  {
    Trace.out("Voting disk location: " + vdiskLocation);
  }

  /** The results of the check, as the verification API gives them. */
  public SharedStorageResultSetImpl getSharedStorageResultSetImpl()
  {
    SharedStorageResultSetImpl resultSet = new SharedStorageResultSetImpl();
    // Holds only what performTask has recorded so far, which is nothing before it runs.
    resultSet.uploadResultSet(m_resultSet);
    return resultSet;
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10151", false));
    String[] locations = (m_storageIDs != null) ? m_storageIDs : disks();
    // Happens when no IDs were set and no disk is found.
    if (locations.length == 0)
    {
      String error = s_msgBundle.getMessage("10156", true);
      ReportUtil.printError(error);
      m_resultSet.addResult(m_nodeList, ResultSet.VERIFICATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(error));
      ReportUtil.printResult(s_msgBundle.getMessage("10153", false));
      return false;
    }
    ReportUtil.writeColHeaders(s_msgBundle.getMessage("8040", false),
                               s_msgBundle.getMessage("10161", false));
    List<String> errors = new ArrayList<String>();
    String nodes = String.join(",", m_nodeList);
    for (String location : locations)
    {
      String error = null;
      int status = ResultSet.SUCCESSFUL;
      try
      {
        // A location that is not shared is a verification failure, while an exception from the
        // check is an operation failure.
        if (!new VerifyStorage().isShared(location.trim(), m_nodeList, m_fileType))
        {
          status = ResultSet.VERIFICATION_FAILED;
          error = s_msgBundle.getMessage("10155", true, new String[] { location, nodes });
        }
      }
      catch (StorageException | MultiNodeException e)
      {
        status = ResultSet.OPERATION_FAILED;
        error = s_msgBundle.getMessage("10157", true, new String[] { location, e.getMessage() });
      }
      // The row lists the nodes that share the location, or NO when the check failed.
      ReportUtil.writeRecord(location, (error == null) ? nodes : ReportUtil.NO);
      // The status is recorded for every node, so a single unshared location fails the whole node
      // list.
      m_resultSet.addResult(m_nodeList, status);
      if (error != null)
      {
        errors.add(error);
        m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(error));
      }
      else
      {
        ReportUtil.sureprintln(s_msgBundle.getMessage("10154", false,
                                                      new String[] { location, nodes }));
      }
    }
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "10152" : "10153", false));
    return passed;
  }

  /** The disks of this machine. */
  private static String[] disks()
  {
    List<String> disks = new ArrayList<String>();
    // File.list returns null when /sys/block can't be listed, which is read as an empty list.
    String[] names = new File("/sys/block").list();
    for (String name : (names == null) ? new String[0] : names)
    {
      // Skips names such as loop0, ram1 and zram0; sda is kept only if /dev/sda exists.
      if (!name.startsWith("loop") && !name.matches("z?ram\\d*") && new File("/dev", name).exists())
      {
        disks.add("/dev/" + name);
      }
    }
    return disks.toArray(new String[disks.size()]);
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10158", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10159", false);
  }
}
