/*
 * Asks TypeFinder for the storage holding the path on each node, prints a row with its type and
 * signature, and records a per-node result. Errors are collected and printed after the table.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;

/**
 * Checks that a path is on the same cluster file system (OCFS or ACFS) on all the nodes: the
 * storage each node finds for it (see TypeFinder) must be a cluster file system with the same
 * source.
 */
public class TaskCFSIntegrity extends Task
{
  private final String m_fileSystem;

  public TaskCFSIntegrity(String[] nodeList, String fileSystem)
  {
    super(nodeList);
    m_fileSystem = fileSystem;
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10143", false,
                                                         new String[] { m_fileSystem }));
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, s_msgBundle.getMessage("8048", false),
                               s_msgBundle.getMessage("8006", false));
    List<String> errors = new ArrayList<String>();
    // The signature of the first node resolved, even when that node is not a cluster file system;
    // every later node must match it.
    String source = null;
    for (String node : m_nodeList)
    {
      StorageInfo info;
      try
      {
        // A StorageException marks the node as operation failed with no table row, and it does not
        // set the source.
        info = new TypeFinder().getStorageInstance(m_fileSystem, node);
      }
      catch (StorageException e)
      {
        errors.add(s_msgBundle.getMessage("10148", true, new String[] { m_fileSystem, node,
                                                                        e.getMessage() }));
        m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(errors.get(errors.size() - 1)));
        continue;
      }
      ReportUtil.writeRecord(node, info.getTypeStr(), info.getSignature());
      String error = null;
      if (info.getType() != StorageInfo.OCFS && info.getType() != StorageInfo.ACFS)
      {
        error = s_msgBundle.getMessage("10146", true, new String[] { m_fileSystem, node,
                                                                     info.getTypeStr() });
      }
      else if (source != null && !source.equals(info.getSignature()))
      {
        // On a mismatch only the later node fails; the first node keeps the reference and stays
        // passed.
        error = s_msgBundle.getMessage("10147", true, new String[] { m_fileSystem });
      }
      // Keeps the first signature; later nodes never replace it.
      source = (source == null) ? info.getSignature() : source;
      m_resultSet.addResult(node, (error == null) ? ResultSet.SUCCESSFUL
                                                  : ResultSet.VERIFICATION_FAILED);
      if (error != null)
      {
        errors.add(error);
        m_resultSet.addErrorDescription(node, new ErrorDescription(error));
      }
    }
    for (String error : errors)
    {
      ReportUtil.printError(error);
    }
    // Passes only when no node result failed, including nodes whose lookup threw.
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "10144" : "10145", false));
    return passed;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10149", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10150", false, new String[] { m_fileSystem });
  }
}
