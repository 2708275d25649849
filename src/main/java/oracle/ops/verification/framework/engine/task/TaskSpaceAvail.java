/*
 * Checks that a directory has at least a required amount of free space on each node. Callers set
 * the path with setLocation and the minimum with setReqdSpace before performTask runs. performTask
 * fetches free space from all nodes in one remote call, grades each returned node into
 * m_resultSet, writes one report row per node, and prints an overall pass or fail message. A node
 * passes only when its free space is at least the minimum, and a node whose value could not be
 * read is marked as an operation failure rather than a verification failure.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class represents a verification subtask for space availability checks on
 * any given set of nodes.
 */

public class TaskSpaceAvail extends Task
{
    /**
     * Directory checked on each node, stored by setLocation without one trailing separator.
     */
    private String m_location;
    /**
     * Required free space. It stays null until one of the setReqdSpace overloads is called, and
     * performTask compares against it and prints it for every node.
     */
    private StorageSize m_reqdSpace = null;

    /**
     * @param nodeList
     *            list of nodes involved in this verification subtask.
     */
    public TaskSpaceAvail(String[] nodeList)
    {
        // Delegates with no handler and an action-on-completion value of 1, the same value the
        // two-argument constructor passes.
        this(nodeList, (MultiTaskHandler) null, 1);
    }

    /**
     * @param nodeList
     *            list of nodes involved in this verification subtask.
     * @param multiTaskHandler
     *            handler object
     */
    public TaskSpaceAvail(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, 1);
    }

    /**
     * @param nodeList
     *            list of nodes involved in this verification subtask.
     * @param multiTaskHandler
     *            handler object
     * @param actionOnCompletion
     *            action to be taken at the end of the task.
     */
    public TaskSpaceAvail(String[] nodeList, MultiTaskHandler multiTaskHandler,
            int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * @param location
     *            verification paramter
     */
    public void setLocation(String location)
    {
        // Removes a single trailing separator so the path prints consistently in messages. With
        // '/' as separator, "/u01/app/" becomes "/u01/app", while "/u01//" keeps one slash. A null
        // location is stored as is.
        if (location != null && location.endsWith(File.separator)) {
            location = location.substring(0, 
                location.length() - File.separator.length());
        }
        m_location = location;
    }

    /**
     * @param reqdSpace
     *            verification paramter
     */
    public void setReqdSpace(long reqdSpace)
    {
        // The plain number is wrapped as a byte count.
        m_reqdSpace = new StorageSize(reqdSpace, StorageUnit.BYTE);
    }

    /**
     * @param reqdSpace
     *            verification paramter
     */
    public void setReqdSpace(StorageSize reqdSpace)
    {
        m_reqdSpace = reqdSpace;
    }

    @Override
    public boolean performTask()
    {

        Trace.out("Performing  Space Availability verification task...");
        ReportUtil.sureprintln(Task.LSEP
            + s_msgBundle.getMessage("4000", false));

        // Local set filled only by getFreeSpace. Per-node verdicts go into m_resultSet, and this
        // set is uploaded into it only after the loop.
        ResultSet resultSet = new ResultSet();
        GlobalExecution globalExec = new GlobalExecution();

        // get result from GlobalExecution call
        boolean freeSpaceResult = globalExec.getFreeSpace(m_nodeList,
            m_location, resultSet);
        Trace.out("TaskSpaceAvail:   getFreeSpace() performed!!");

        // start report
        ReportUtil.println(Task.LSEP
            + s_msgBundle.getMessage("4001", false, new String[] { m_location }));
        ReportUtil.writeColHeaders(s_msgBundle.getMessage("8000", false),
            s_msgBundle.getMessage("8012", false),
            s_msgBundle.getMessage("8019", false),
            s_msgBundle.getMessage("8001", false));

        Hashtable resultTable = resultSet.getResultTable();
        // Rows follow the key order of the returned table, not the order of m_nodeList.
        Enumeration keys = resultTable.keys();
        String node;
        Result res;

        while (keys.hasMoreElements()) {
            node = (String) keys.nextElement();
            res = (Result) resultTable.get(node);

            // gotSpaceValue stays false unless a value was read and compared. In that case tavl
            // and comment stay UNKNOWN, so the row still appears, with unknown values.
            boolean gotSpaceValue = false;
            String comment = ReportUtil.UNKNOWN;
            String tavl = ReportUtil.UNKNOWN;

            if (Trace.isTraceEnabled()) {
                Trace.out(1, "Checking result of space check.");
            }

            if (res.getStatus() == ResultSet.SUCCESSFUL) {
                long avlSpace = 0;

                if (Trace.isTraceEnabled()) {
                    Trace.out(1,
                        "Result of space check was successful.");
                }

                try {
                    // The first element of the info set is taken as the free byte count.
                    avlSpace = ((Long) res.getResultInfoSet().firstElement()).longValue();

                    StorageSize avlSpaceMS = new StorageSize(avlSpace, StorageUnit.BYTE);

                    tavl = ReportUtil.unitizeSize(avlSpaceMS);

                    // Equal sizes pass. With 10 GB required, a node reporting exactly 10 GB gets
                    // SUCCESSFUL, and one with 9 GB gets VERIFICATION_FAILED with message 7501.
                    if (avlSpaceMS.compareTo(m_reqdSpace) >= 0) {
                        Trace.out("Sufficient space available on node: "
                            + node + " [Required=" + m_reqdSpace
                            + ", Available=" + avlSpaceMS + "] ");
                        m_resultSet.addResult(node,ResultSet.SUCCESSFUL);
                        comment = ReportUtil.PASSED;
                    } else {
                        Trace.out("Insufficient space on node: " + node + " [Required="
                                + m_reqdSpace + ", Available="+ avlSpaceMS + "]");
                        m_resultSet.addResult(node,ResultSet.VERIFICATION_FAILED);
                        ErrorDescription errDesc = new ErrorDescription( 
                          s_msgBundle.getMessage("7501", false,
                            new String[] { m_location, node, ReportUtil.unitizeSize(m_reqdSpace) }));
                        m_resultSet.addErrorDescription(node, errDesc);
                        comment = ReportUtil.FAILED;
                    }

                    gotSpaceValue = true;

                    // Expected and actual values are recorded only for nodes whose space was read.
                    // Both are unitized text, matching the report row.
                    m_resultSet.getResult(node).setHasResultValues(true);
                    m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize(m_reqdSpace));
                    m_resultSet.getResult(node).setActualValue(tavl);
                } catch (NumberFormatException nfe) {
                    Trace.out(nfe);
                }
            }

            // Covers both a non-successful remote status and a parse failure caught above. Such
            // nodes get OPERATION_FAILED and message 7592 instead of a verification failure.
            if (!gotSpaceValue) {
                Trace.out("Free space  couldn't be obtained from node: " + node);
                ErrorDescription errDesc = new ErrorDescription(s_msgBundle
                        .getMessage("7592", true, new String[] { m_location,
                                node }), s_msgBundle, "7592");
                m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
                m_resultSet.addErrorDescription(node, errDesc);
            }

            ReportUtil.writeRecord(node, tavl,
                ReportUtil.unitizeSize(m_reqdSpace), comment);
        }
        // end report

        m_resultSet.uploadResultSet(resultSet);
        // Traces the final m_resultSet, after the remote call's results were uploaded into it.
        m_resultSet.traceResultSet("\n====ResultSet returned by "
            + "TaskSpaceAvail verification task====\n");
        // Success requires every node in m_resultSet to pass. Otherwise the failure message, an
        // optional first error and the failing nodes are printed, and false is returned.
        if (m_resultSet.allSuccess()) {
            ReportUtil.printResult(s_msgBundle.getMessage("4002", false,
                new String[] { m_location }));
            return true;
        } else {
            ReportUtil.printResult(s_msgBundle.getMessage("4003", false,
                new String[] { m_location }));

            if (!freeSpaceResult) // report the first error of the failed free space lookup
            {
                List<VerificationError> vel = m_resultSet.getErrors();

                if (vel.size() > 0) {
                    ReportUtil.printError(vel.get(0).getErrorMessage());
                }
            }

            ReportUtil.printErrorNodes(m_resultSet);

            return false;
        }
    }

    @Override
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4400", false);
    }

    /**
     * @return a default description of this subtask.
     */
    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4450", false);
    }

    /**
     * Builds a three-line summary of the node list, location and required size.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        sb.append("\n    Location: " + m_location);
        sb.append("\n    RequiredSpace: " + m_reqdSpace);

        return sb.toString();
    }

}
