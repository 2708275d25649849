/*
 * Judges a single node and mount point from sizes measured beforehand, and runs no command of its
 * own. It compares the available size with the required size, then records the outcome and the
 * expected and actual values on the node's result. It then prints one report row per location on
 * that mount point, the verdict, and on failure the node's first error.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a mount point of a node has the free space that the locations on it need together,
 * from the sizes the free space container found; a mount point that could not be found
 * ("UNKNOWN") fails the node.
 */
public class TaskFreeSpace extends Task
{
  /**
   * Parallel to m_locationSizes: index i of each list describes the same location, so both lists
   * must be the same length.
   */
  private final Vector<String> m_locations;

  private final String m_node;

  private final String m_mountPoint;

  private final Vector<StorageSize> m_locationSizes;

  private final StorageSize m_required;

  private final StorageSize m_available;

  public TaskFreeSpace(Vector<String> locations, String node, String mountPoint,
                       Vector<StorageSize> locationSizes, StorageSize required,
                       StorageSize available)
  {
    // The node list holds only this node.
    super(new String[] { node });
    m_locations = locations;
    m_node = node;
    m_mountPoint = mountPoint;
    m_locationSizes = locationSizes;
    m_required = required;
    m_available = available;
  }

  @Override
  public boolean performTask()
  {
    String name = getElementName();
    ReportUtil.println(LSEP + s_msgBundle.getMessage("3010", false, new String[] { name }));
    ReportUtil.writeColHeaders(ReportUtil.PATH, ReportUtil.NODENAME, ReportUtil.MNTPNT,
                               ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.COMMENT);
    String locations = String.join(", ", m_locations);
    // The text UNKNOWN marks a mount point that could not be found, and no size comparison is made
    // for it.
    boolean known = !m_mountPoint.equals("UNKNOWN");
    // Equal sizes pass because compareTo returns 0. For example, 5 GB available against 5 GB
    // required is met.
    boolean met = known && m_available.compareTo(m_required) >= 0;
    String available = known ? ReportUtil.unitizeSize(m_available) : ReportUtil.UNKNOWN;
    // An unknown mount point is an operation failure, not a verification failure.
    m_resultSet.addResult(m_node, met ? ResultSet.SUCCESSFUL
                          : known ? ResultSet.VERIFICATION_FAILED : ResultSet.OPERATION_FAILED);
    Result result = m_resultSet.getResult(m_node);
    // Expected and actual values are set even when the mount point is unknown, with the actual
    // shown as unknown. The flag tells readers whether they hold real values.
    result.setHasResultValues(known);
    result.setExpectedValue(ReportUtil.unitizeSize(m_required));
    result.setActualValue(available);
    if (!met)
    {
      m_resultSet.addErrorDescription(m_node, new ErrorDescription(known
        ? s_msgBundle.getMessage("3070", true, new String[] { m_node, m_mountPoint, available,
                                 ReportUtil.unitizeSize(m_required), locations })
        : s_msgBundle.getMessage("3071", true, new String[] { locations, m_node })));
    }
    for (int i = 0; i < m_locations.size(); i++)
    {
      // Each row's required column shows that location's own size, but every row shares the one
      // verdict made on the combined requirement.
      ReportUtil.writeRecord(m_locations.get(i), m_node, m_mountPoint, available,
                             ReportUtil.unitizeSize(m_locationSizes.get(i)),
                             met ? ReportUtil.PASSED : ReportUtil.FAILED);
    }
    ReportUtil.printResult(s_msgBundle.getMessage(met ? "3011" : "3012", false,
                                                  new String[] { name }));
    if (!met)
    {
      // Prints the first error description of the node's result.
      ReportUtil.printError(m_resultSet.getResult(m_node).getErrors().get(0).getErrorMessage());
    }
    return met;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3054", false, new String[] { m_node + ":" + m_mountPoint });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3055", false, new String[] { m_node + ":" + m_mountPoint });
  }
}
