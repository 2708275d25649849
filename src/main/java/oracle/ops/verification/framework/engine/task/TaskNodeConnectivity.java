/*
 * Runs one of two network checks over the task's node list, chosen by m_taskType: connectivity
 * (NODECON) or reachability (NODEREACH). The setters must be called before performTask, because it
 * reads the fields they set. For NODECON, performTask first runs a hosts-file task on Unix
 * systems, then hands off to verifyIfCon when an interface list was set, or to verifyNodeCon
 * otherwise. Both paths gather per-node interface data through the shared VerifyNetwork, group
 * interfaces into subnets and build one connectivity matrix per subnet. They print and record each
 * outcome through ReportUtil and the inherited m_resultSet. In API mode, getNodeConnAPIData also
 * fills m_nodeConResSetImpl with the subnets, split into private and VIP groups.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.impl.verification.NetworkInterfaceInfoImpl;
import oracle.cluster.impl.verification.NodeConnectivityResultSetImpl;
import oracle.cluster.impl.verification.SubnetAndInterfaceInfoImpl;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.network.ConMatrix;
import oracle.ops.verification.framework.network.InterfaceInfo;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.NodeInfo;
import oracle.ops.verification.framework.network.Subnet;
import oracle.ops.verification.framework.network.TCPMatrix;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Fields such as m_nodeList, m_resultSet, s_msgBundle, LSEP and m_isAPImode are used here but not
 * declared, so they are inherited through Task; every check in this class writes its outcome into
 * that shared result set.
 */
public class TaskNodeConnectivity extends Task
{
    // Some types of node connectivity tasks to perform.
    public static final int NODECON = 0;

    /**
     * Selects the reachability branch of performTask; a task type other than NODECON or NODEREACH
     * runs neither branch, and performTask then returns false.
     */
    public static final int NODEREACH = 1;

    public static final String IPCON_KEY = "IPCON";

    public static final String INFCON_KEY = "INFCON";

    public static final String NODEREACH_KEY = "NODEREACH";

    // List of corresponding IP address for each node.
    private String[] m_IPAddrList;

    // The default interface is null and will test for all valid interfaces.
    private String[] m_interfaceList = null;

    // The default subnetList is null and will test for all valid subnets.
    private String[] m_subnetList = null;

    // Type of node connectivity task to perform.
    private int m_taskType = NODECON;

    // Source node from which to check reach from.
    private String m_srcNode = null;

    /**
     * Shared by verifyNodeCon and verifyIfCon for interface discovery and the subnet checks; the
     * NODEREACH branch creates its own VerifyNetwork instead.
     */
    private VerifyNetwork m_vfyNet = new VerifyNetwork();

    /**
     * Created empty by the constructors below; only getNodeConnAPIData fills it, and the verify
     * methods call that only when m_isAPImode is set.
     */
    private NodeConnectivityResultSetImpl m_nodeConResSetImpl;

    /**
     * Passes no node list to Task, so the node list has to be available through Task before
     * performTask; a NODECON run with a null node list is recorded as a failure under the
     * placeholder name "localnode".
     */
    public TaskNodeConnectivity()
    {
        this(null, 1);
    }

    public TaskNodeConnectivity(MultiTaskHandler multiTaskHandler)
    {
        this(multiTaskHandler, 1);
    }

    /**
     * Both full constructors create the API result holder, so getNodeConnectivityResultSetImpl
     * never returns null whichever constructor is used.
     */
    public TaskNodeConnectivity(MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        super(multiTaskHandler, actionOnCompletion);
        m_nodeConResSetImpl = new NodeConnectivityResultSetImpl();
    }

    public TaskNodeConnectivity(String[] nodeList)
    {
        this(nodeList, null, 1);
    }

    public TaskNodeConnectivity(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, 1);
    }

    /**
     * Callers that pass a node list through this constructor go straight to Task, which stores it
     * as m_nodeList for the checks below.
     */
    public TaskNodeConnectivity(
        String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
        m_nodeConResSetImpl = new NodeConnectivityResultSetImpl();
    }

    /**
     * Sets the interface list to check subnet connectivity.
     * 
     * @param interfaceList
     */
    public void setInterfaceList(String[] interfaceList)
    {
        // A non-null list makes performTask use verifyIfCon instead of verifyNodeCon. Entries may
        // be "name" or "name:IP", and only the part before the first colon is used to match
        // interfaces.
        m_interfaceList = interfaceList;
    }

    /**
     * Sets the subnet list to check subnet connectivity.
     * 
     * @param subnetList
     */
    public void setSubnetList(String[] subnetList)
    {
        // Subnets are kept only when their getSubnet() string equals an entry exactly. A non-null
        // list also switches getDefaultDescription to the message that names the subnets.
        m_subnetList = subnetList;
    }

    /**
     * Sets the IP address list.
     * 
     * @param IPAddrList The address list to set in this task
     */
    public void setIPAddrList(String[] IPAddrList)
    {
        // Only checked against the node list length in performTask and printed by toString; no
        // address in it is used to contact a node.
        m_IPAddrList = IPAddrList;
    }

    /**
     * Sets the type of node connectivity task to perform, either NODECON or NODEREACH.
     * 
     * @param type The type to set in this task
     */
    public void setTaskType(int type)
    {
        // Read by performTask, getDefaultElementName, getDefaultDescription and toString, so it
        // should be set before any of them is called.
        m_taskType = type;
    }

    /**
     * Sets the source node.
     * 
     * @param srcNode The source to set in this task
     */
    public void setSourceNode(String srcNode)
    {
        // When this is left null, a NODEREACH run overwrites the field with the local host name,
        // and that value stays set for later runs and for toString.
        m_srcNode = srcNode;
    }

    /**
     * Returns the node connectivity Result Set.
     * 
     * @return NodeConnectivityResultSetImpl
     */
    public NodeConnectivityResultSetImpl getNodeConnectivityResultSetImpl()
    {
        return m_nodeConResSetImpl;
    }

    /**
     * Verifies connectivity of the given nodes.
     * 
     * @return true if there are no errors/problems otherwise false.
     */
    @Override
    public boolean performTask()
    {
        // Starts false, so an unrecognised task type falls through both branches and the method
        // reports failure.
        boolean retVal = false;

        // When addresses are supplied there must be exactly one per node; for example, 3 nodes
        // with 2 addresses fail every node with message 4079 before any network work is done.
        if (m_IPAddrList != null && m_IPAddrList.length != m_nodeList.length)
        {
            Trace.out("Address node mismatch");
            ReportUtil.printError(s_msgBundle.getMessage("4079", false) + LSEP);
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription("4079", s_msgBundle));
            return false;
        }

        if (m_taskType == NODECON)
        {
            Trace.out("Performing Node Connectivity verification task... \n");
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4063", false));
            // With no nodes there is nothing to check; the failure is recorded under the name
            // "localnode" because there is no real node name to attach it to.
            if (m_nodeList == null)
            {
                Trace.out("NULL 'nodelist'");
                m_resultSet.addResult("localnode", ResultSet.OPERATION_FAILED);
                m_resultSet.addErrorDescription(new ErrorDescription("7515", s_msgBundle));
                return false;
            }

            // Check if this is a Unix system.
            NativeSystem nativeSystem = new SystemFactory().CreateSystem();
            // The hosts-file check runs only on Unix systems. Its results are merged into this
            // task's result set, so they count in the anyFailure test that picks the summary
            // below.
            if (nativeSystem.isUnixSystem())
            {
                TaskHostsFile taskNHF = new TaskHostsFile(m_nodeList);
                taskNHF.performTask();
                m_resultSet.uploadResultSet(taskNHF.getResultSet());
            }

            // An explicit interface list restricts the check to the named interfaces; without one,
            // every subnet found on the nodes is checked.
            if (m_interfaceList != null)
            {
                Trace.out("\nUsing interfaceList: '" + VerificationUtil.strArr2List(m_interfaceList) + "'");
                retVal = verifyIfCon();
            }
            else
            {
                Trace.out("interfaceList is NULL");
                retVal = verifyNodeCon();
            }
            ReportUtil.sureblankln();
            // The summary message is picked from the whole result set rather than from retVal, so
            // warnings or failures recorded by the hosts-file task and the report helpers also
            // affect it.
            if (!m_resultSet.anyFailure())
            {
                ReportUtil.printResult(s_msgBundle.getMessage("4086", false));
            }
            else
            {
                ReportUtil.printResult(s_msgBundle.getMessage("4087", false));
            }
        }
        else if (m_taskType == NODEREACH)
        {
            Trace.out("_nw_:Performing Node Reachability verification task... \n");
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4078", false));

            // One flag per node, index-aligned with m_nodeList; the VerifyNetwork calls set the
            // entries, and entries still false afterwards mark unreachable nodes.
            boolean[] nodeConArray = new boolean[m_nodeList.length];
            VerifyNetwork vfyNet = new VerifyNetwork();

            if (m_srcNode != null)
            {
                // User equivalence on the source node is needed before reachability can be checked
                // from it; without it every node fails with message 4083, which names the source
                // node.
                if ( !VerificationUtil.isUserEquivalenceOnNode(m_srcNode, true))
                {
                    Trace.out("Node Reach Equivalence check failed from source node.\n");
                    m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
                    m_resultSet.addErrorDescription(m_nodeList,
                                                    new ErrorDescription(s_msgBundle.getMessage("4083",
                                                                                                false,
                                                                                                new String[] { m_srcNode })));
                    return false;
                }
                Trace.out("Performing Node Reachability from source node...\n");
                retVal = vfyNet.checkReachFromSrcNode(m_nodeList, nodeConArray, m_srcNode);
            }
            else
            {
                try
                {
                    // The local host name is stored in m_srcNode so that the per-node errors and
                    // the report below name the node the checks ran from.
                    m_srcNode = VerificationUtil.getLocalHost();
                    Trace.out("Performing Node Reachability from local node...\n");
                    retVal = vfyNet.checkReachFromLocalNode(m_nodeList, nodeConArray);
                }
                catch (UnknownHostException uhe)
                {
                    // After either exception nodeConArray keeps its false entries, so the loop
                    // below marks every node as failed.
                    Trace.out("UNKNOWN HOST EXCEPTION: " + uhe.getMessage());
                    ReportUtil.sureprintln(uhe.getMessage());
                    m_resultSet.addErrorDescription(new ErrorDescription(uhe.getMessage()));
                    retVal = false;
                }
                catch (NetworkException ne)
                {
                    Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
                    m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
                    retVal = false;
                }

            }
            // Runs even after an exception, so every node always gets a result. Unreachable nodes
            // get their 4083 description attached to their own result rather than to the task-wide
            // list.
            for (int i = 0; i < m_nodeList.length; i++)
            {
                String node = m_nodeList[i];
                if (nodeConArray[i])
                {
                    m_resultSet.addResult(node, ResultSet.SUCCESSFUL);
                }
                else
                {
                    ErrorDescription errDesc = new ErrorDescription(
                                                                    s_msgBundle
                                                                        .getMessage("4083",
                                                                                    false,
                                                                                    new String[] { m_srcNode }),
                                                                    s_msgBundle, "4083");
                    Trace.out("Could not reach any node: " + errDesc.getErrorMessage());
                    m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                }
            }
            // The report prints one yes/no row per node from nodeConArray, but chooses its summary
            // from retVal as returned by VerifyNetwork.
            reportNodeReach(m_srcNode, m_nodeList, nodeConArray, retVal);
        }

        ReportUtil.sureblankln();

        return retVal;
    }

    /**
     * Checks every subnet found on the nodes. It gathers interface data, groups interfaces into
     * subnets, runs the connectivity and TCP matrices, reports each subnet, and then searches for
     * subnets suitable for VIP and private use. Only the node count and the subnet check decide
     * the return value; the VIP and private searches just add warnings.
     */
    private boolean verifyNodeCon()
    {
        Vector nodeInfoList = new Vector(m_nodeList.length);
        MultiNodeException mne = null;
        boolean retVal = false;
        boolean foundVIPOk = false;
        boolean foundAnyValidSubnet = false;
        boolean TCPCon = false;
        boolean foundPrivate = false;
        boolean foundPrivateSameName = false;

        // Only a starting value; it is replaced by the number of nodes that returned interface
        // data once discovery has run.
        int numOkNodes = m_nodeList.length;

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("ENTRY");
        }

        try
        {
            // Discovery fills nodeInfoList with the nodes that answered. A NetworkException stops
            // the whole check, while a MultiNodeException is kept so the answers from the other
            // nodes can still be used.
            m_vfyNet.getInterfaceInfo(m_nodeList, nodeInfoList);
        }
        catch (NetworkException ne)
        {
            Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
            ReportUtil.printError(ne.getMessage());
            return false;
        }
        catch (MultiNodeException mnException)
        {
            mne = mnException;
        }
        // This count of answering nodes is the number of nodes a subnet must cover to be a VIP or
        // private candidate, and the final pass test compares it with the full node list.
        numOkNodes = nodeInfoList.size();
        // No node returned data, so every node fails with the same message and a cause and action
        // that name that node.
        if (0 == numOkNodes)
        {
            for (int i = 0; i < m_nodeList.length; i++)
            {
                String node = m_nodeList[i];

                m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);

                String errMsg = s_msgBundle.getMessage("4087", false);
                String cause = s_msgBundle.getMessage("6011", false, new String[] { node });
                String action = s_msgBundle.getMessage("6012", false, new String[] { node });
                Trace.out("No OK nodes: " + errMsg);

                m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg, cause, action));
            }
            ReportUtil.printError(s_msgBundle.getMessage("4080", true));

            return false;
        }

        // Some nodes failed. The helper records a failure for each of them and returns the rest,
        // which are printed after message 0008.
        if (null != mne)
        {
            Vector okNodes = reportMultiNodeException(mne, m_nodeList); // prints the error messages too.
            ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
            ReportUtil.sureprintNodelist(okNodes);
        }

        // Besides printing each node's interfaces, this also flags subnets whose interfaces report
        // different MTU values.
        reportNodeInfo(nodeInfoList);

        ReportUtil.sureblankln();
        // Interfaces from all answering nodes are grouped by subnet; each Subnet keeps the nodes
        // and interfaces that belong to it.
        Collection subnets = Subnet.classifyToSubnets(nodeInfoList);
        if (m_subnetList != null)
        {
            List<String> subnetListFromUser = new ArrayList<String>(Arrays.asList(m_subnetList));
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("== subnetList from user: " + subnetListFromUser.toString());
            }

            // Keep only the subnets requested by the user.
            Iterator chkIter = subnets.iterator();
            // Iterator.remove is used so subnets can be dropped while iterating without a
            // ConcurrentModificationException; a subnet survives only on an exact string match
            // with a user entry.
            while (chkIter.hasNext())
            {
                Subnet chkSubnet = (Subnet)chkIter.next();
                if ( !subnetListFromUser.contains(chkSubnet.getSubnet()))
                {
                    Trace.out("Removing subnet: '" + chkSubnet.getSubnet() + "' from subnet list.");
                    chkIter.remove();
                }
            }
        }

        // The matrix lists are built in subnet order. The loops below walk all three vectors in
        // lockstep, so the checks must add exactly one matrix per subnet in the same order.
        Vector subnetList = new Vector(subnets);
        Vector matrixList = new Vector(subnetList.size());
        Vector tcpMatrixList = new Vector(subnetList.size()); // TCP connectivity results
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("subnetList size: " + subnetList.size());
        }

        // API data is built from the filtered subnet list before the connectivity checks run, so
        // it holds every candidate subnet whether or not it later passes.
        if (m_isAPImode)
        {
            getNodeConnAPIData(subnetList);
        }

        Iterator subnetIter, matrixIter, tcpMatrixIter;

        try
        {
            // The boolean returned by the subnet connectivity check is one of the two inputs to
            // the final result, alongside the count of answering nodes.
            foundAnyValidSubnet = m_vfyNet.checkSubnetCon(subnetList, matrixList);
            TCPCon = m_vfyNet.checkSubnetTCPCon(subnetList, tcpMatrixList);
        }
        catch (NetworkException ne)
        {
            Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
            ReportUtil.printError(ne.getMessage());

            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
            retVal = false;
            return false;
        }

        subnetIter = subnetList.iterator();
        matrixIter = matrixList.iterator();
        tcpMatrixIter = tcpMatrixList.iterator();
        // First pass: prints the connectivity matrix and the TCP results for every subnet;
        // reportTCPMatrix also sets each TCP matrix's status, which the private-network passes
        // read later.
        while (subnetIter.hasNext())
        {
            Subnet subnet = (Subnet)subnetIter.next();
            ConMatrix matrix = (ConMatrix)matrixIter.next();
            TCPMatrix tcpMatrix = (TCPMatrix)tcpMatrixIter.next();

            reportNodeCon(matrix);
            reportTCPCon(subnet.getSubnet(), tcpMatrix);
        }
        subnetIter = subnetList.iterator();
        matrixIter = matrixList.iterator();

        // Look for one VIP subnet with all nodes...

        while (subnetIter.hasNext())
        {
            Subnet subnet = (Subnet)subnetIter.next();
            ConMatrix matrix = (ConMatrix)matrixIter.next();
            // Only subnets whose connectivity matrix succeeded are searched for VIP candidates
            // that span every answering node.
            if (matrix.getStatus() == ResultSet.SUCCESSFUL)
            {
                boolean warningIssued = false;
                Iterator okSubnetIter = subnet.getVIPOkSubnets(numOkNodes).iterator();
                while (okSubnetIter.hasNext())
                {
                    foundVIPOk = true;
                    // Reset for each candidate, so each candidate subnet raises at most one
                    // no-gateway warning: the node loop stops at the first interface found without
                    // a gateway.
                    warningIssued = false;

                    Subnet okSubnet = (Subnet)okSubnetIter.next();
                    reportVIPOkInterfaces(okSubnet);

                    Iterator nodeIter = subnet.getNodes().iterator();
                    while (nodeIter.hasNext())
                    {
                        String node = (String)nodeIter.next();
                        Iterator ifIter = subnet.getInterfacesByNode(node).iterator();
                        while (ifIter.hasNext())
                        {
                            InterfaceInfo inf = (InterfaceInfo)ifIter.next();
                            if (inf.getGateway().equals("0.0.0.0") && inf.getDefGateway().equals("UNKNOWN"))
                            {
                                String errMsg = s_msgBundle.getMessage("6019", false, new String[] { okSubnet
                                    .getSubnet() });
                                m_resultSet.addResult(node, ResultSet.WARNING);

                                m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg));
                                Trace.out("No Gateway: " + errMsg);
                                ReportUtil.printWarning(errMsg);
                                warningIssued = true;
                                break;
                            }
                        }
                        if (warningIssued)
                        {
                            break;
                        }
                    }
                }
            }
        }

        // Now, look for private networks...
        // First (default) look only for private networks with same node names.
        subnetIter = subnetList.iterator();
        // Private candidates additionally need the TCP matrix status to be 0. That status was set
        // during the reporting pass above, so that pass must stay before this one. The first
        // search passes true to getPrivateOkSubnets.
        matrixIter = matrixList.iterator();
        tcpMatrixIter = tcpMatrixList.iterator();

        while (subnetIter.hasNext())
        {
            Subnet subnet = (Subnet)subnetIter.next();
            ConMatrix matrix = (ConMatrix)matrixIter.next();
            TCPMatrix tcpMatrix = (TCPMatrix)tcpMatrixIter.next();
            if (matrix.getStatus() == ResultSet.SUCCESSFUL && tcpMatrix.getStatus() == 0) // TCP connectivity must have passed too
            {
                Iterator okSubnetIter = subnet.getPrivateOkSubnets(numOkNodes, true).iterator();
                while (okSubnetIter.hasNext())
                {
                    foundPrivateSameName = true;

                    Subnet okSubnet = (Subnet)okSubnetIter.next();
                    reportPrivateOkInterfaces(okSubnet);
                }
            }
        }

        // Now look for private networks without same node names.
        if ( !foundPrivateSameName)
        {
            // This fallback search runs only when the first private search found nothing, and it
            // passes false to getPrivateOkSubnets.
            subnetIter = subnetList.iterator();
            matrixIter = matrixList.iterator();
            tcpMatrixIter = tcpMatrixList.iterator();

            while (subnetIter.hasNext())
            {
                Subnet subnet = (Subnet)subnetIter.next();
                ConMatrix matrix = (ConMatrix)matrixIter.next();
                TCPMatrix tcpMatrix = (TCPMatrix)tcpMatrixIter.next();
                if (matrix.getStatus() == ResultSet.SUCCESSFUL && tcpMatrix.getStatus() == 0) // TCP connectivity must have passed too
                {
                    Iterator okSubnetIter = subnet.getPrivateOkSubnets(numOkNodes, false).iterator();
                    while (okSubnetIter.hasNext())
                    {
                        foundPrivate = true;

                        Subnet okSubnet = (Subnet)okSubnetIter.next();
                        reportPrivateOkInterfaces(okSubnet);
                    }
                }
            }
        }

        // A missing VIP candidate gives warning 4101 but does not change the return value.
        if ( !foundVIPOk)
        {
            ReportUtil.printWarning(s_msgBundle.getMessage("4101", false));
        }

        // Warning 4103 is for private candidates found only by the fallback search, and 4102 is
        // for no private candidate at all; when the first search succeeded neither is printed.
        if ( !foundPrivateSameName && foundPrivate)
        {
            ReportUtil.printWarning(s_msgBundle.getMessage("4103", false));

        }
        else if ( !foundPrivateSameName)
        {
            ReportUtil.printWarning(s_msgBundle.getMessage("4102", false));
        }

        // For example, 4 nodes with 3 answering fail even when every subnet connected, and 4
        // answering nodes with checkSubnetCon false also fail.
        retVal = (numOkNodes == m_nodeList.length && foundAnyValidSubnet);

        if (retVal)
        {
            m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
        }
        else
        {
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
        }

        return retVal;
    }

    /**
     * Checks only the interfaces named in m_interfaceList. Each name must exist on every answering
     * node. The subnets each interface yields are gathered into one list with a count per
     * interface, and the connectivity matrices are then matched back to their interface through
     * those counts. Any interface that is missing everywhere, has no subnet left, or has a subnet
     * that misses nodes or fails makes the result false.
     */
    private boolean verifyIfCon()
    {
        MultiNodeException mne = null;
        boolean retVal = true;
        boolean[] ifResults = new boolean[m_interfaceList.length];
        String[] ifNames = new String[m_interfaceList.length];
        int[] ifSubnetCounts = new int[m_interfaceList.length];
        Vector nodeInfoList = new Vector(m_nodeList.length);
        Vector subnetList = new Vector();

        if (Trace.isLevelEnabled(2))
            Trace.out("ENTRY");

        // Every interface starts as passing; a flag turns false only when no answering node has an
        // interface of that name.
        for (int i = 0; i < ifResults.length; i++)
            ifResults[i] = true;

        // The interfaceList should contain tokens in either format
        // [interface] or
        // [interface:IP]
        // Start by separating the two token types.
        for (int i = 0; i < m_interfaceList.length; i++)
        {
            int index;
            if ( -1 != (index = m_interfaceList[i].indexOf(':')))
            {
                ifNames[i] = m_interfaceList[i].substring(0, index);
            }
            else
            {
                ifNames[i] = m_interfaceList[i];
            }
        }

        try
        {
            m_vfyNet.getInterfaceInfo(m_nodeList, nodeInfoList);
        }
        catch (NetworkException ne)
        {
            Trace.out("NETWORK EXCEPTION: " + ne.getMessage());
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
            ReportUtil.printError(ne.getMessage());
            return false;
        }
        catch (MultiNodeException mnException)
        {
            mne = mnException;
        }

        // As in verifyNodeCon, this count is the number of nodes each interface's subnet must
        // cover, and it feeds the final pass test.
        int numOkNodes = nodeInfoList.size();
        if (0 == numOkNodes)
        {
            for (int i = 0; i < m_nodeList.length; i++)
            {
                String node = m_nodeList[i];

                m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);

                String errMsg = s_msgBundle.getMessage("4087", false);
                String cause = s_msgBundle.getMessage("6011", false, new String[] { node });
                String action = s_msgBundle.getMessage("6012", false, new String[] { node });
                Trace.out("No OK nodes: " + errMsg);

                m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg, cause, action));
            }
            ReportUtil.printError(s_msgBundle.getMessage("4080", true) + LSEP);

            return false;
        }

        if (null != mne)
        {
            Vector okNodes = reportMultiNodeException(mne, m_nodeList); // prints the error messages too.
            ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
            ReportUtil.sureprintNodelist(okNodes);
        }

        reportNodeInfo(nodeInfoList);

        ReportUtil.blankln();

        // Iteratively, from the node info list, create a subnetlist for each
        // interface element.

        Collection tmpSubnetList = new Vector();
        Vector badNodeList = new Vector();
        Vector<InterfaceInfo> ifList = null;

        // For each interface name, collect the matching interfaces from every answering node and
        // note the nodes that have none.
        for (int i = 0; i < ifNames.length; i++)
        {
            Trace.out("Processing interface: '" + ifNames[i] + "'");
            boolean foundBadNode = false;
            Collection interfaces = new Vector();
            Iterator nodeIter = nodeInfoList.iterator();
            while (nodeIter.hasNext())
            {
                NodeInfo nodeInfo = (NodeInfo)nodeIter.next();
                Collection nodeIfList = nodeInfo.getInterfacesByName(ifNames[i]);

                if (nodeIfList.size() == 0)
                {
                    if ( !foundBadNode)
                    {
                        badNodeList = new Vector();
                    }
                    badNodeList.add(nodeInfo.getName());
                    foundBadNode = true;
                    Trace.out("Node: " + nodeInfo.getName() + " has no '" + ifNames[i] + "' interfaces!");
                }
                else
                {
                    // The cast assumes getInterfacesByName returns a Vector; ifList is only used
                    // for the trace lines.
                    ifList = (Vector)nodeIfList;
                    interfaces.addAll(nodeIfList);
                    Trace.out("Interfaces for node: " + nodeInfo.getName());
                    for (InterfaceInfo ifEntry : ifList)
                    {
                        Trace.out("  Interface: " + ifEntry.toString());
                    }
                }
            }
            // No node has this interface. Its flag goes false, its subnet count stays 0, and it is
            // reported as failed in the final loop without consuming any subnet.
            if (interfaces.size() == 0)
            {
                ifResults[i] = false;
                Trace.out("ifResults for '" + ifNames[i] + "' set to false!");
                ReportUtil.printError(s_msgBundle.getMessage("6001", true, new String[] { ifNames[i] }) + LSEP);
                continue;
            }

            Collection ifSubnetList = Subnet.classifyToSubnets(interfaces, false);
            Trace.out("Total subnets found '" + ifSubnetList.size() + "'");
            // With a user subnet list, only this interface's subnets whose strings match an entry
            // are staged; the others are never checked.
            if (m_subnetList != null)
            {
                List<String> subnetListFromUser = new ArrayList<String>(Arrays.asList(m_subnetList));
                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("== subnetList from user: " + subnetListFromUser.toString());
                }
                for (Subnet chkSubnet : (Collection<Subnet>) ifSubnetList)
                {
                    if (subnetListFromUser.contains(chkSubnet.getSubnet()))
                    {
                        Trace.out("Adding subnet: '" + chkSubnet.getSubnet() + "' to subnet list to check.");
                        tmpSubnetList.add(chkSubnet);
                    }
                }
            }
            else
            {
                tmpSubnetList.addAll(ifSubnetList);
            }

            Trace.out("Processing '" + tmpSubnetList.size() + "' subnets.");

            // A name missing on only some nodes ends the whole method at once with error 6002
            // listing those nodes. Interfaces later in the list are not processed, and no per-node
            // result is added.
            if (foundBadNode)
            {
                ReportUtil.printError(s_msgBundle.getMessage("6002", true, new String[] { ifNames[i] }));
                ReportUtil.sureprintNodelist(badNodeList);
                String[] nodeList = (String[])badNodeList.toArray(new String[badNodeList.size()]);
                ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("6002",
                                                                                       true,
                                                                                       new String[] { ifNames[i] })
                    + " " + VerificationUtil.strArr2List(nodeList));
                Trace.out("Found Bad node(s): " + errDesc.getErrorMessage());
                m_resultSet.addErrorDescription(errDesc);
                return false;
            }
            else
            {
                Trace.out("\nAdding '" + tmpSubnetList.size() + "' subnets to " + "subnetList size of '"
                    + subnetList.size() + "'");
                // The count of subnets this interface contributed lets the final loop take exactly
                // that many entries; for example, eth0 with 2 subnets and eth1 with 1 means
                // entries 0 and 1 belong to eth0 and entry 2 to eth1.
                ifSubnetCounts[i] = tmpSubnetList.size();
                subnetList.addAll(tmpSubnetList);
                tmpSubnetList.clear();
            }
        }

        // Now check connectivity for all nodes (separately) and subnetList.

        Vector matrixList = new Vector(subnetList.size());
        Trace.out("subnetList size: " + subnetList.size());

        if (m_isAPImode)
        {
            getNodeConnAPIData(subnetList);
        }

        try
        {
            // One matrix per subnet is expected, in subnetList order. The boolean returned here is
            // ignored because each matrix's status is judged in the loop below.
            m_vfyNet.checkSubnetCon(subnetList, matrixList);
        }
        catch (NetworkException ne)
        {
            Trace.out("NETWORK EXCEPTION: " + ne);
            ReportUtil.printError(ne.getMessage());

            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()));
            retVal = false;
            return false;
        }

        Iterator subnetIter = subnetList.iterator();
        Iterator matrixIter = matrixList.iterator();

        // The loop runs over every requested interface, including failed ones, so each gets a
        // heading and a result line.
        for (int i = 0; i < ifResults.length; i++)
        {
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4088", false, new String[] { ifNames[i] }));
            if ( !ifResults[i])
            {
                retVal = false;
                Trace.out("ifResults for '" + ifNames[i] + "' set to false!");
                ReportUtil.printResult(s_msgBundle.getMessage("4090", false, new String[] { ifNames[i] }));
            }
            else
            {
                // Each interface that passed consumes, in order, the subnets and matrices that
                // were recorded for it, so the entries paired here belong to that interface.
                if (ifSubnetCounts[i] > 0 && subnetIter.hasNext() && matrixIter.hasNext())
                {
                    for (int k = 0; k < ifSubnetCounts[i] && subnetIter.hasNext() && matrixIter.hasNext(); k++)
                    {
                        Subnet subnet = (Subnet)subnetIter.next();
                        ConMatrix matrix = (ConMatrix)matrixIter.next();

                        // A subnet passes only if it covers every answering node and its matrix
                        // succeeded; for example, with 3 answering nodes, a subnet holding 2 makes
                        // retVal false, although it is still reported.
                        if (subnet.getNumNodes() != numOkNodes || matrix.getStatus() != ResultSet.SUCCESSFUL)
                        {
                            Trace.out("Num of nodes in Subnet: " + subnet.getNumNodes() + " numOkNodes: " + numOkNodes
                                + " Matrix status: " + matrix.getStatus());
                            retVal = false;
                        }
                        reportIfCon(matrix, ifNames[i], numOkNodes);
                    }
                }
                else
                {
                    retVal = false;
                    Trace.out("NO subnet/matrix for '" + ifNames[i] + "'!");
                    ReportUtil.printResult(s_msgBundle.getMessage("4090", false, new String[] { ifNames[i] }));
                }
            }
        }

        m_resultSet.traceResultSet("... verifyIfCon results ...");

        Trace.out("retVal: '" + retVal + "' m_nodeList.length: '" + m_nodeList.length + "' numOkNodes: '" + numOkNodes
            + "'");
        // Even when every interface passed, a node that returned no data makes the whole check
        // fail.
        retVal = retVal && m_nodeList.length == numOkNodes;

        if (retVal)
        {
            m_resultSet.addResult(m_nodeList, ResultSet.SUCCESSFUL);
        }
        else
        {
            m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
        }

        return retVal;
    }

    /**
     * Prints heading 4104 with the subnet, then each node's interfaces in that VIP candidate
     * subnet.
     */
    private void reportVIPOkInterfaces(Subnet subnet)
    {
        ReportUtil.sureprintln("");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4104", false, new String[] { subnet.getSubnet() }));
        reportInterfacesInSubnet(subnet);
    }

    /**
     * Same layout as the VIP report, but under heading 4105 for a private candidate subnet.
     */
    private void reportPrivateOkInterfaces(Subnet subnet)
    {
        ReportUtil.sureprintln("");
        ReportUtil.sureprintln(s_msgBundle.getMessage("4105", false, new String[] { subnet.getSubnet() }));
        reportInterfacesInSubnet(subnet);

    }

    /**
     * Prints one line per node: the node name followed by " name:IP" for each of its interfaces in
     * this subnet.
     */
    private void reportInterfacesInSubnet(Subnet subnet)
    {
        Iterator nodeIter = subnet.getNodes().iterator();
        while (nodeIter.hasNext())
        {
            String node = (String)nodeIter.next();
            ReportUtil.sureprint(node);

            Iterator ifIter = subnet.getInterfacesByNode(node).iterator();
            while (ifIter.hasNext())
            {
                InterfaceInfo inf = (InterfaceInfo)ifIter.next();
                ReportUtil.sureprint(" " + inf.getName() + ":" + inf.getIP());
            }
            ReportUtil.sureprintln("");
        }
    }

    /**
     * Prints a two-column table with one yes/no row per node. The summary comes from succ rather
     * than from the flags, and on failure the nodes with errors in the result set are listed after
     * it.
     */
    private void reportNodeReach(String srcNode, String[] nodeList, boolean[] nodeConArray, boolean succ)
    {
        ReportUtil.println(LSEP + s_msgBundle.getMessage("4081", false, new String[] { srcNode }));
        ReportUtil
            .writeColHeaders(s_msgBundle.getMessage("8004", false), s_msgBundle.getMessage("8005", false));
        for (int i = 0; i < nodeList.length; i++)
        {
            ReportUtil.writeRecord(nodeList[i], bool2YesNo(nodeConArray[i]));
        }
        if (succ)
        {
            ReportUtil.printResult(s_msgBundle.getMessage("4082", false, new String[] { srcNode }));
        }
        else
        {
            ReportUtil.printResult(s_msgBundle.getMessage("4083", false, new String[] { srcNode }));
            ReportUtil.printErrorNodes(m_resultSet);
        }
    }

    /**
     * Warns about each entry whose diagonal cell conTable[i][i] is false, meaning its address
     * failed the check against itself. The node gets a WARNING result, and "<unavailable>" is
     * shown when the matrix has no interface names.
     */
    private void reportBadIP(ConMatrix matrix)
    {
        String[] IPList = matrix.getIPList();
        String[] nodeList = matrix.getNodeList();
        String[] interfaceList = matrix.getInterfaceList();
        boolean[][] conTable = matrix.getMatrixForOutput();
        String msg;

        for (int i = 0; i < nodeList.length; i++)
        {
            if ( !conTable[i][i])
            {
                if (interfaceList != null)
                {
                    msg = s_msgBundle.getMessage("4084", false, new String[] {
                        interfaceList[i] + " : " + IPList[i] + " [" + matrix.getKey() + "] ", nodeList[i] });
                }
                else
                {
                    Trace.out("Interface unavailable: " + matrix.toString());
                    msg = s_msgBundle.getMessage("4084", false, new String[] {
                        "<unavailable> : " + IPList[i] + " [" + matrix.getKey() + "] ", nodeList[i] });
                }
                ReportUtil.printWarning(msg);
                m_resultSet.addResult(nodeList[i], ResultSet.WARNING);
                Trace.out("BadIP: " + msg);
            }
        }
    }

    /**
     * Prints each pair of matrix entries once, using the upper triangle only. For example, 3
     * entries give the pairs (0,1), (0,2) and (1,2). Each failed pair prints error 7616, adds a
     * description and records a WARNING under a composite key like "node - iface : ip", not the
     * plain node name.
     */
    private void reportMatrix(ConMatrix matrix)
    {
        String[] IPList = matrix.getIPList();
        String[] nodeList = matrix.getNodeList();
        String[] interfaceList = matrix.getInterfaceList();
        boolean[][] conTable = matrix.getMatrixForOutput();
        boolean headerPrinted = false;
        ErrorDescription errDesc = null;

        reportBadIP(matrix);

        for (int i = 0; i < nodeList.length; i++)
        {
            for (int j = i; j < nodeList.length; j++)
            {
                if (i != j)
                {
                    if ( !headerPrinted)
                    {
                        ReportUtil.writeColHeaders_2eq(s_msgBundle.getMessage("8006", false),
                                                       s_msgBundle.getMessage("8007", false),
                                                       s_msgBundle.getMessage("8008", false));
                        headerPrinted = true;
                    }
                    String srcNode = null;
                    String destNode = null;

                    if (interfaceList != null)
                    {
                        srcNode = nodeList[i] + " - " + interfaceList[i] + " : " + IPList[i];
                        destNode = nodeList[j] + " - " + interfaceList[j] + " : " + IPList[j];
                        ReportUtil.writeRecord_2eq(nodeList[i] + "[" + IPList[i] + "]", nodeList[j] + "["
                            + IPList[j] + "]", bool2YesNo(conTable[i][j]));
                    }
                    else
                    {
                        srcNode = nodeList[i] + " - <unavailable> : " + IPList[i];
                        destNode = nodeList[j] + " - <unavailable> : " + IPList[j];
                        ReportUtil.writeRecord_2eq(nodeList[i] + "[" + IPList[i] + "]", nodeList[j] + "["
                            + IPList[j] + "]", bool2YesNo(conTable[i][j]));
                    }

                    if ( !conTable[i][j])
                    {
                        String errMsg = s_msgBundle.getMessage("7616", true, new String[] { matrix.getKey(),
                            srcNode, destNode });
                        ReportUtil.printError(errMsg);

                        // An error description is added for each failed entry in the matrix.

                        errDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                        m_resultSet.addResult(srcNode, ResultSet.WARNING);
                        Trace.out("Failed connectivity: " + errMsg);
                    }
                }
            }
        }
    }

    // This method prints the matrix for TCP connectivity and checks the matrix for failed connection
    private void reportTCPMatrix(TCPMatrix matrix)
    {
        // Every TCP result is between the matrix's single server and one client entry; the arrays
        // are index-aligned by client.
        String serverName = matrix.getServerName();
        String serverIP = matrix.getServerIP();
        String[] IPList = matrix.getClientIPList();
        String[] clientList = matrix.getClientList();
        int[] TCPstatus = matrix.getTCPConmatrix(); // returns whether it is Pass/Fail/Partially passed
        boolean headerPrinted = false;

        // Setting the status here, before any printing, is what reportTCPCon and the
        // private-network passes in verifyNodeCon read afterwards through getStatus.
        matrix.setStatus();

        for (int i = 0; i < clientList.length; i++)
        {
            Trace.out("Processing: i: " + i + " server: " + serverName + ":" + serverIP + " client: " + clientList[i]
                + ":" + IPList[i] + " Status: " + TCPstatus[i]);

            // Skip the entry of the server itself
            if ( !serverIP.contentEquals(IPList[i]) || !serverName.contentEquals(clientList[i]))
            {
                if ( !headerPrinted)
                {
                    ReportUtil.writeColHeaders_2eq(s_msgBundle.getMessage("8006", false), s_msgBundle
                        .getMessage("8007", false), s_msgBundle.getMessage("8008", false));
                    headerPrinted = true;
                }

                String resStr;
                // Status codes map as 0 to passed and 1 to partially successful; any other value
                // is shown as failed.
                if (TCPstatus[i] == 0)
                {
                    resStr = ReportUtil.PASSED;
                }
                else if (TCPstatus[i] == 1)
                {
                    resStr = ReportUtil.PARTIALLY_SUCCESSFUL;
                }
                else
                {
                    resStr = ReportUtil.FAILED;
                }
                ReportUtil.writeRecord_2eq(serverName + ":" + serverIP, clientList[i] + ":" + IPList[i], resStr);

                // Report an error for every connection that did not fully pass
                if (TCPstatus[i] != 0)
                {
                    String srcNode = serverName + " : " + serverIP;
                    String destNode = clientList[i] + " : " + IPList[i];

                    String errMsg = s_msgBundle.getMessage("7617", true, new String[] { srcNode, destNode });
                    ReportUtil.printError(errMsg);

                    m_resultSet.addResult(srcNode, ResultSet.VERIFICATION_FAILED);
                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                    Trace.out("Failed connectivity: " + errMsg);
                }
            }
        }
    }

    private String bool2YesNo(boolean t)
    {
        if (t)
            return ReportUtil.YES;
        return ReportUtil.NO;
    }

    /**
     * The interface passes only when its matrix succeeded and the matrix lists at least numNodes
     * entries; otherwise message 4090 is printed. The matrix itself is printed first in both
     * cases.
     */
    private void reportIfCon(ConMatrix matrix, String inf, int numNodes)
    {
        String msg;
        reportMatrix(matrix);
        if (matrix.getStatus() == ResultSet.SUCCESSFUL && matrix.getNodeList().length >= numNodes)
        {
            msg = s_msgBundle.getMessage("4089", false, new String[] { inf });
        }
        else
        {
            msg = s_msgBundle.getMessage("4090", false, new String[] { inf });
        }
        ReportUtil.printResult(msg);
    }

    /**
     * The summary names the matrix key and its unique node list. A failed matrix adds warning 4093
     * to the task-wide list under the placeholder "localnode".
     */
    private void reportNodeCon(ConMatrix matrix)
    {
        ReportUtil.println(LSEP + s_msgBundle.getMessage("4091", false, new String[] { matrix.getKey() }));
        reportMatrix(matrix);
        String[] nodeList = matrix.getUniqueNodeList();
        if (matrix.getStatus() == ResultSet.SUCCESSFUL)
        {
            ReportUtil.printResult(s_msgBundle.getMessage("4092", false, new String[] { matrix.getKey(),
                VerificationUtil.strArr2List(nodeList) }));
        }
        else
        {
            ErrorDescription errDesc;
            errDesc = new ErrorDescription(s_msgBundle.getMessage("4093", false, new String[] { matrix.getKey() }));
            m_resultSet.addResult("localnode", ResultSet.WARNING);
            m_resultSet.addErrorDescription(errDesc);
            ReportUtil.printResult(errDesc.getErrorMessage());
        }
    }

    /**
     * Prints the TCP matrix under a heading for the subnet. The pass/fail line reads the status
     * that reportTCPMatrix has just set, so the call order here matters.
     */
    private void reportTCPCon(String subnet, TCPMatrix matrix)
    {
        ReportUtil.println(LSEP + LSEP + s_msgBundle.getMessage("4120", false, new String[] { subnet }));
        Trace.out("Results - " + matrix.toString());
        reportTCPMatrix(matrix); // Print TCPMatrix
        if (matrix.getStatus() == 0) // Check Status of TCPMatrix
        {
            ReportUtil.printResult(s_msgBundle.getMessage("4121", false, new String[] { subnet })+ LSEP);
        }
        else
        {
            ReportUtil.printResult(s_msgBundle.getMessage("4122", false, new String[] { subnet })+ LSEP);
        }
    }

    /**
     * Prints a seven-column interface table for each node and collects one row per interface into
     * a table keyed by subnet. It then checks, for each subnet, that all of its interfaces report
     * the same MTU. Subnets are visited in Hashtable key order, so the order of mismatch reports
     * is not fixed.
     */
    public void reportNodeInfo(Vector nodeInfoList)
    {
        boolean mtuDiff = false;
        String mtuVal = null;
        String errMsg = null;
        // Holds one interface's node, subnet, interface name, IP address and MTU
        String[] mtuSubnetData = null;
        Hashtable<String, Vector<String[]>> mtuDiffTable = new Hashtable<String, Vector<String[]>>();

        Enumeration nodeEnum = nodeInfoList.elements();

        while (nodeEnum.hasMoreElements())
        {
            // Reset for each node, so every node that has interfaces gets its own heading; a node
            // with no interfaces prints nothing.
            boolean headerPrinted = false;
            NodeInfo nodeInfo = (NodeInfo)nodeEnum.nextElement();
            Enumeration ifEnum = nodeInfo.getInterfaceList().elements();
            while (ifEnum.hasMoreElements())
            {
                if ( !headerPrinted)
                {
                    headerPrinted = true;
                    ReportUtil.println(LSEP + LSEP
                        + s_msgBundle.getMessage("4094", false, new String[] { nodeInfo.getName() }));
                    ReportUtil
                        .writeColHeaders(s_msgBundle.getMessage("8009", false), s_msgBundle
                            .getMessage("8010", false), s_msgBundle.getMessage("8011", false), s_msgBundle
                            .getMessage("8050", false), s_msgBundle.getMessage("8051", false), s_msgBundle
                            .getMessage("8049", false), s_msgBundle.getMessage("8052", false));
                }

                // A fresh array is needed because the array itself is stored in the subnet's
                // vector; reusing one array would make every stored row show the last interface.
                mtuSubnetData = new String[5]; // reset it for every interface
                InterfaceInfo inf = (InterfaceInfo)ifEnum.nextElement();
                String infsubnet = inf.getSubnet();

                ReportUtil.writeRecord(inf.getName(), inf.getIP(), inf.getSubnet(), inf.getGateway(),
                                       inf.getDefGateway(), inf.getHWAddr(), inf.getMTU());

                // Get-or-create: the first interface seen on a subnet starts its list, and later
                // ones append to it.
                Vector<String[]> mtuDiffVect = mtuDiffTable.get(infsubnet);

                mtuSubnetData[0] = nodeInfo.getName(); // node name
                mtuSubnetData[1] = inf.getSubnet(); // subnet number
                mtuSubnetData[2] = inf.getName(); // interface name
                mtuSubnetData[3] = inf.getIP(); // ip address
                mtuSubnetData[4] = inf.getMTU(); // IP address MTU

                if (mtuDiffVect == null)
                {
                    mtuDiffVect = new Vector<String[]>();
                }
                mtuDiffVect.add(mtuSubnetData);
                mtuDiffTable.put(infsubnet, mtuDiffVect);
                Trace.out("\n Added: Node:'" + mtuSubnetData[0] + "' Adapter:'" + mtuSubnetData[2] + "' IP:'"
                    + mtuSubnetData[3] + "' MTU:" + mtuSubnetData[4] + "\nTo Subnet: " + infsubnet);
            }
        }

        // Check for MTU on the adapters on same subnet

        Enumeration e = mtuDiffTable.keys();
        while (e.hasMoreElements())
        {
            String subnetInterface = (String)e.nextElement();
            Vector<String[]> subnetVec = mtuDiffTable.get(subnetInterface);
            mtuVal = null;

            for (int i = 0; i < subnetVec.size(); i++)
            {
                String[] interfaceData = subnetVec.elementAt(i);
                // Each row is compared with the first row's MTU; for example, MTUs 1500, 1500 and
                // 9000 trigger on the third row.
                if (mtuVal == null)
                {
                    mtuVal = interfaceData[4];
                }
                else
                {
                    if ( !mtuVal.equals(interfaceData[4]))
                    {
                        // The node of the mismatching row gets both the VERIFICATION_FAILED and
                        // the WARNING result. Every row of the subnet is then printed, and the
                        // break limits each subnet to a single report.
                        m_resultSet.addResult(interfaceData[0], ResultSet.VERIFICATION_FAILED);
                        errMsg = s_msgBundle.getMessage("6020", true, new String[] { interfaceData[1] });
                        ReportUtil.printError(errMsg);

                        m_resultSet.addResult(interfaceData[0], ResultSet.WARNING);
                        Trace.out(errMsg);
                        m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                        Trace.out("Different MTU values on subnet: " + interfaceData[1]);
                        ReportUtil.surewriteColHeaders(s_msgBundle.getMessage("8058", false), s_msgBundle
                            .getMessage("8009", false), s_msgBundle.getMessage("8010", false), s_msgBundle
                            .getMessage("8052", false));
                        for (int j = 0; j < subnetVec.size(); j++)
                        {
                            String[] mtuErr = subnetVec.elementAt(j);
                            ReportUtil.surewriteRecord(mtuErr[0], mtuErr[2], mtuErr[3], mtuErr[4]);
                        }
                        ReportUtil.sureprintln(LSEP);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Splits the task's nodes into those with no throwables in the exception and those with some.
     * Each failing node gets an OPERATION_FAILED result with messages naming it, and every
     * throwable's message is also recorded and printed. It iterates m_nodeList rather than the
     * nodeList argument.
     */
    private Vector reportMultiNodeException(MultiNodeException mne, String[] nodeList)
    {
        Vector goodNodes = new Vector();
        for (int i = 0; i < m_nodeList.length; i++)
        {
            Collection throwables = mne.getThrowables(m_nodeList[i]);
            if (null == throwables)
            {
                goodNodes.add(m_nodeList[i]);
            }
            else
            {
                m_resultSet.addResult(m_nodeList[i], ResultSet.OPERATION_FAILED);

                String errMsg = s_msgBundle.getMessage("4087", false);
                String cause = s_msgBundle.getMessage("6011", false, new String[] { m_nodeList[i] });
                String action = s_msgBundle.getMessage("6012", false, new String[] { m_nodeList[i] });

                m_resultSet.getResult(m_nodeList[i]).addErrorDescription(
                                                                         new ErrorDescription(errMsg, cause, action));
                Trace.out(errMsg);
                Iterator iter = throwables.iterator();
                while (iter.hasNext())
                {
                    Throwable t = (Throwable)iter.next();
                    m_resultSet.addErrorDescription(new ErrorDescription(t.getMessage()));
                    ReportUtil.printError(t.getMessage());
                }
            }
        }

        return goodNodes;
    }

    /**
     * Any task type other than NODECON, including NODEREACH, gets the reachability name 4401.
     */
    @Override
    public String getDefaultElementName()
    {
        if (m_taskType == NODECON)
        {
            return s_msgBundle.getMessage("4402", false);
        }

        return s_msgBundle.getMessage("4401", false);
    }

    /**
     * A connectivity task with a subnet list names those subnets in message 4534; other task types
     * get 4451.
     */
    @Override
    public String getDefaultDescription()
    {
        if (m_taskType == NODECON)
        {
            if (m_subnetList != null)
            {
                return s_msgBundle.getMessage("4534", false, new String[] { VerificationUtil
                    .strArr2List(m_subnetList) });
            }
            return s_msgBundle.getMessage("4452", false);
        }

        return s_msgBundle.getMessage("4451", false);
    }

    /**
     * The subnet list is not included, and any type other than NODECON prints as NODEREACH.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        sb.append("\n    InterfaceList: " + VerificationUtil.strArr2List(m_interfaceList));
        sb.append("\n    IPAddressList: " + VerificationUtil.strArr2List(m_IPAddrList));
        sb.append("\n    TaskType: " + ((m_taskType == NODECON) ? "NODECON" : "NODEREACH"));
        sb.append("\n    SourceNode: " + m_srcNode);

        return sb.toString();
    }

    // --------------------- APIs --------------------------------------

    public void getNodeConnAPIData(List subnetList)
    {
        // For each subnet, resolves the subnet string and each interface's mask and IP with
        // InetAddress.getByName, which parses literal addresses without a lookup. It wraps them
        // into result objects and sorts each subnet by getSubnetType: 1 means private, and
        // anything else goes to the VIP list. All three lists are then stored on
        // m_nodeConResSetImpl.
        ArrayList<SubnetAndInterfaceInfoImpl> allSubAndInterfaceInfo = new ArrayList<SubnetAndInterfaceInfoImpl>(1);
        ArrayList<SubnetAndInterfaceInfoImpl> vipSubAndInterfaceInfo = new ArrayList<SubnetAndInterfaceInfoImpl>(1);
        ArrayList<SubnetAndInterfaceInfoImpl> privateSubAndInterfaceInfo = new ArrayList<SubnetAndInterfaceInfoImpl>(1);

        Trace.out("subnetList.size(): " + subnetList.size() + " \n");
        for (int j = 0; j < subnetList.size(); j++)
        {
            InterfaceInfo inf = null;
            String subnetName = null;
            InetAddress inetAddr = null;
            InetAddress inetAddrSubnet = null;
            InetAddress inetAddrSubnet2 = null;
            // Stays 4 only for a subnet without interfaces; otherwise each interface overwrites
            // it, so the last interface's type is used.
            int netType = 4;
            ArrayList<NetworkInterfaceInfoImpl> interfaceInfo = new ArrayList<NetworkInterfaceInfoImpl>();
            Subnet subnet = (Subnet)subnetList.get(j);
            subnetName = subnet.getSubnet();
            Trace.out("Subnet: #" + j + " Name: " + subnetName);

            try
            {
                inetAddrSubnet = InetAddress.getByName(subnetName);
            }
            catch (UnknownHostException uhe)
            {
                Trace.out("Subnet: Unknown Host Exception... \n");
                String errMsg = s_msgBundle.getMessage("6013", false);
                String cause = s_msgBundle.getMessage("6014", false, new String[] { subnetName });
                String action = s_msgBundle.getMessage("6016", false, new String[] { subnetName });

                Trace.out(errMsg);
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg, cause, action));
                m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
            }

            Iterator ifIter = subnet.getInterfaces().iterator();
            while (ifIter.hasNext())
            {
                inf = (InterfaceInfo)ifIter.next();
                try
                {
                    // Like the net type, the mask is overwritten for each interface, so the subnet
                    // object below takes the mask of the last interface iterated.
                    inetAddrSubnet2 = InetAddress.getByName(inf.getNetMask());
                }
                catch (UnknownHostException uhe)
                {
                    Trace.out("Mask: Unknown Host Exception... \n");
                    String errMsg = s_msgBundle.getMessage("6013", false);
                    String cause = s_msgBundle.getMessage("6015", false, new String[] { inf.getNetMask() });
                    String action = s_msgBundle.getMessage("6016", false, new String[] { subnetName });

                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg, cause, action));
                    Trace.out(errMsg);
                    m_resultSet.addResult("localnode", ResultSet.WARNING);
                }
                Trace.out("Interface Name: " + inf.getName() + " Type: " + inf.getNetType());
                netType = inf.getNetType();
                try
                {
                    inetAddr = InetAddress.getByName(inf.getIP());
                }
                catch (UnknownHostException uhe)
                {
                    Trace.out("IP: Unknown Host Exception... \n");
                    String errMsg = s_msgBundle.getMessage("6013", false);
                    String cause = s_msgBundle.getMessage("6017", false, new String[] { inf.getIP() });
                    String action = s_msgBundle.getMessage("6012", false, new String[] { inf.getNode() });

                    m_resultSet.addErrorDescription(new ErrorDescription(errMsg, cause, action));
                    Trace.out(errMsg);
                    m_resultSet.addResult("localnode", ResultSet.WARNING);
                }

                // One interface object per interface, holding its name, resolved address and
                // owning node.
                NetworkInterfaceInfoImpl newInterface = new NetworkInterfaceInfoImpl(inf.getName(), inetAddr, inf
                    .getNode());

                interfaceInfo.add(newInterface);
            }
            Trace.out("Number of Interface's: " + interfaceInfo.size());

            SubnetAndInterfaceInfoImpl newSubnet = new SubnetAndInterfaceInfoImpl(inetAddrSubnet.getAddress(), 
                                                                                  inetAddrSubnet2.getAddress(),
                                                                                  netType, 
                                                                                  interfaceInfo);

            allSubAndInterfaceInfo.add(newSubnet);
            // The split into private and VIP lists uses the type the subnet object computes, not
            // the private and VIP searches done in verifyNodeCon.
            int subnetType  = newSubnet.getSubnetType();
            if (subnetType == 1) // private subnet
            {
                privateSubAndInterfaceInfo.add(newSubnet);
            }
            else
            {
                vipSubAndInterfaceInfo.add(newSubnet);
            }
        }

        m_nodeConResSetImpl.setVIPInterfaces(vipSubAndInterfaceInfo);
        m_nodeConResSetImpl.setPrivateInterfaces(privateSubAndInterfaceInfo);
        m_nodeConResSetImpl.setAvailableSubnets(allSubAndInterfaceInfo);

        if (allSubAndInterfaceInfo == null) // No interface found
        {
            ErrorDescription errDesc = new ErrorDescription("6005", s_msgBundle);
            Trace.out("No subnet or interface info. \n" + errDesc.getErrorMessage());
            m_resultSet.addResult("localnode", ResultSet.WARNING);
            m_resultSet.addErrorDescription(errDesc);
        }
        else if (vipSubAndInterfaceInfo == null) // No VIP interface found
        {
            ErrorDescription errDesc = new ErrorDescription("4101", s_msgBundle);
            Trace.out("No VIP subnet or interface info. \n" + errDesc.getErrorMessage());
            m_resultSet.addResult("localnode", ResultSet.WARNING);
            m_resultSet.addErrorDescription(errDesc);
        }
        else if (privateSubAndInterfaceInfo == null) // No private interface found
        {
            ErrorDescription errDesc = new ErrorDescription("4102", s_msgBundle);
            Trace.out("No private subnet or interface info. \n" + errDesc.getErrorMessage());
            m_resultSet.addResult("localnode", ResultSet.WARNING);
            m_resultSet.addErrorDescription(errDesc);
        }
    }
}
