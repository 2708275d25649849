package oracle.ops.verification.framework.network;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.CheckTCPCommCommand;
import oracle.ops.verification.framework.command.RunTCPServerCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 *  This class verifies cluster-wide network reachability and connectivity.
 *
 *         Reachability can be checked:
 *          1) from the local node to other nodes.
 *          2) from a source node to a list of target nodes, using remote
 *             commands.
 *         Connectivity can be checked per subnet, either by IP reachability
 *         or by TCP communication between the interfaces of the subnet.
 */
public class VerifyNetwork implements NetworkConstants
{
    private static CommandHandler s_commandHandler = CommandHandlerFactory
            .createCommandHandler();

    private static MessageBundle s_msgBundle = VerificationUtil
            .getMessageBundle("Prvf");

    /**
     *  checkReachFromLocalNode checks the reachability from the local node to
     *  each node in nodeList.
     *  @param nodeList contains the node list that the local node will test
     *  @param nodeConArray reports the result for reachability.
     *  @return true means nodes can reach each other. False means one or more
     *                 reachability tests fail
     *   @throws NetworkException Thrown when the array lengths don't match or
     *                 the reachability check fails for all nodes.
     */
    public boolean checkReachFromLocalNode(String[] nodeList,
            boolean[] nodeConArray) throws NetworkException
    {
        boolean ret = false;
        ClusterCmd clusterCmd = new ClusterCmd();

        // Both arrays are indexed together, so they must be the same length. The check runs before
        // any entry is written.
        if (nodeConArray.length != nodeList.length)
        {
            Trace.out("arrays' lengths don't match");
            throw new NetworkException(NetworkException.DEFAULT_MSG);
        }

        for (int i = 0; i < nodeList.length; i++)
        {
            // Every node starts out reachable. Only the exception paths below mark nodes as down.
            nodeConArray[i] = true; // true means connected
        }

        try
        {
            // Timeout passed to areNodesAlive is longer on non-Unix systems.
            int timeOut = 3;
            if (!(new SystemFactory().CreateSystem()).isUnixSystem())
            {
                timeOut = 40;
            }

            Trace.out("timeout = " + timeOut);
            ret = clusterCmd.areNodesAlive(nodeList, timeOut, null);
        } catch (ClusterException ce)
        {
            // A ClusterException gives no per-node detail, so every node is marked unreachable
            // before the exception is rethrown.
            for (int i = 0; i < nodeList.length; i++)
            {
                nodeConArray[i] = false; // false means disconnected
            }
            Trace.out(ce);
            throw new NetworkException(
                    NetworkException.FAILED_NODE_REACH_ALL, ce);
        } catch (RemoteFileOperationException re)
        {
            // RemoteFileOperationException carries a result per node. Each node's flag is taken
            // from its own result, and ret stays false.
            for (int i = 0; i < nodeList.length; i++)
            {
                NativeResult nativeResult;
                try
                {
                    nativeResult = re.getNativeResult(nodeList[i]);
                    nodeConArray[i] = nativeResult.getBooleanResult();
                    if (nodeConArray[i])
                    {
                        Trace.out(nodeList[i] + " is reachable");
                    } else
                    {
                        Trace.out(nodeList[i] + "is not reachable");
                    }
                } catch (NoSuchNodeException ne)
                {
                    // no result for this node; keep the previous value
                }
            }
        }

        return ret;
    }

    /**
     *  checkReachFromSrcNode checks the reachability from the source node to
     *  each node in nodeList. The source node might not be the local node, so
     *  one command per target node is submitted.
     */
    public boolean checkReachFromSrcNode(String[] nodeList,
            boolean[] nodeConArray, String srcNode)

    {
        int nodeCount = nodeList.length;
        int numCmds = nodeCount;

        // Initialization
        for (int i = 0; i < nodeCount; i++)
        {
            // If checkForReachability call fails we do not know whether
            // srcNode can reach anyone
            nodeConArray[i] = false;
        }

        // Craete command array
        VerificationCommand[] cmdArray = new VerificationCommand[numCmds];

        // Create command object for each node in nodeList
        for (int i = 0; i < nodeCount; i++)
        {
            cmdArray[i] = s_commandHandler.genReachCmd(srcNode, nodeList[i]);
        }

        // Submit commands
        ResultSet resultSet = new ResultSet();
        boolean cmdSucc = (new GlobalHandler()).submit(cmdArray, // command
                                                                // array
                0, // usecase
                resultSet); // resultset

        Trace.out("cmdSucc=" + cmdSucc);
        // When submission fails every entry is still false, matching the false return.
        if (!cmdSucc)
        {
            return false;
        }

        for (int i = 0; i < nodeCount; i++)
        {
            VerificationCommand vfyCmd = cmdArray[i];
            Result result = vfyCmd.getResult();

            // check the result status. If it is success, parse it
            if (result.getStatus() == ResultSet.SUCCESSFUL)
            {
                nodeConArray[i] = s_commandHandler.parseConCmd(vfyCmd);
            }
        }
        int numConnected = 0;
        for (int i = 0; i < nodeCount; i++)
        {
            if (nodeConArray[i])
            {
                numConnected++;
            }
        }
        // True only when every target was reached. An empty nodeList gives true.
        if (numConnected == nodeCount)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     *  checkSubnetCon checks the connectivity of the interfaces in each subnet,
     *  one thread per subnet, and adds a ConMatrix per subnet to matrixList.
     **/
    public boolean checkSubnetCon(List subnetList, List matrixList)
            throws NetworkException
    {
        // If all subnets pass then retVal is true. If any subnet
        // fails, retVal = false
        boolean retVal = true;

        Vector threadList = new Vector();

        String subnetId = null;
        InterfaceInfo inf = null;

        Iterator subnetIter = subnetList.iterator();
        while (subnetIter.hasNext())
        {
            Subnet subnet = (Subnet)subnetIter.next();
            int numInterfaces = subnet.getNumInterfaces();

            String[] tempIPList = new String[numInterfaces]; // temp space to
                                                             // store pub addr
                                                             // in this subnet
            String[] tempNodeList = new String[numInterfaces]; // temp space
                                                               // to store node
                                                               // name in this
                                                               // subnet
            String[] tempInterfaceList = new String[numInterfaces]; // temp
                                                                    // space
                                                                    // to store
                                                                    // interface
                                                                    // name of
                                                                    // all nodes
                                                                    // in this
                                                                    // subnet

            // create the subnet id string in subnetList
            subnetId = subnet.getSubnet();

            Trace.out("\n Interfaces of subnet " + subnetId + ":");
            Iterator ifIter = subnet.getInterfaces().iterator();
            // Interfaces are written by position; getNumInterfaces must match the number of
            // interfaces the iterator returns, or the arrays overflow or keep null entries.
            int i = 0;
            while (ifIter.hasNext())
            {
                inf = (InterfaceInfo)ifIter.next();
                Trace.out(inf);
                // copy the pub IP addr in this subnet from subnet to a temp
                // array
                tempIPList[i] = inf.getIP();
                // put the node information in different list
                tempNodeList[i] = inf.getNode();
                // interface information
                tempInterfaceList[i] = inf.getName();
                i++;
            }
            Trace.out("\n");
            // create and populate the data matrix for one subnet
            ConMatrix matrix = new ConMatrix(subnetId, tempNodeList,
                    tempIPList, tempInterfaceList);
            // Matrices are appended in subnet order, matching the order of threadList.
            matrixList.add(matrixList.size(), matrix);

            threadList.add(new SubnetConThread(tempIPList, tempNodeList,
                    subnetId, matrix));

        }// end of while for each subnet

        // All threads are started before any is joined, so the subnets are checked at the same
        // time.
        Enumeration threadEnum = threadList.elements();
        // Startup thread
        while (threadEnum.hasMoreElements())
        {
            Thread t = (Thread)threadEnum.nextElement();
            Trace.out("==> Running " + t.getName());
            //Don't forget to start
            t.start();

        }

        try
        {
            threadEnum = threadList.elements();
            while (threadEnum.hasMoreElements())
            {
                ((Thread)threadEnum.nextElement()).join();
            }
        } catch (InterruptedException e)
        {
            // An interrupt during join stops the wait, and matrices of threads still running are
            // not read.
            throw new NetworkException(e.getMessage(), e, true);
        }

        threadEnum = threadList.elements();
        // acquire the results from thread AFTER it completed running
        while (threadEnum.hasMoreElements())
        {
            SubnetConThread t = (SubnetConThread)threadEnum.nextElement();
            ConMatrix matrix = t.getMatrix();

            // A status of 1 counts as a connected subnet.
            boolean subnetCon = (ResultSet.SUCCESSFUL == matrix.getStatus());
            if (!subnetCon)
            {
                retVal = false;
            }
        }
        if (Trace.isLevelEnabled(5))
        {
            Trace.out("checkSubnetCon returns " + retVal);
        }

        return retVal;
    } // end of checkSubnetCon

    /**
     *  checkSubnetTCPCon checks the TCP communication between the interfaces
     *  of each subnet, one thread per subnet, and adds a TCPMatrix per subnet
     *  to matrixList.
     **/
    public boolean checkSubnetTCPCon(List subnetList, List matrixList)
            throws NetworkException
    {
        Vector threadList = new Vector();
        String subnetId = null;
        InterfaceInfo inf = null;
        boolean subnetTCPCon = false;
        boolean retVal = true;

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("ENTRY");
        }
        // Read the subnetList one by one
        // For each subnet create a matrix and then write the pub addr and hostname
        // to the matrix
        Iterator subnetIter = subnetList.iterator();
        while (subnetIter.hasNext())
        {
            Subnet subnet = (Subnet)subnetIter.next();
            int numInterfaces = subnet.getNumInterfaces();

            String[] tempIPList = new String[numInterfaces]; // temp space to
                                                             // store pub addr
                                                             // in this subnet
            String[] tempNodeList = new String[numInterfaces]; // temp space
                                                               // to store node
                                                               // name in this
                                                               // subnet

            // create the subnet id string in subnetList
            subnetId = subnet.getSubnet();

            int i = 0;

            Iterator ifIter = subnet.getInterfaces().iterator();
            while (ifIter.hasNext())
            {
                inf = (InterfaceInfo)ifIter.next();
                // copy the pub IP addr in this subnet from subnet to a temp
                // array
                tempIPList[i] = inf.getIP();
                // put the node information in different list
                tempNodeList[i] = inf.getNode();
                i++;
            } // end of for each interface in this subnet

            // create and populate the data matrix for TCP communication check
            // for one subnet
            TCPMatrix matrix = new TCPMatrix(tempNodeList, tempIPList);
            matrixList.add(matrixList.size(), matrix);
            if (Trace.isLevelEnabled(1))
            {
                Trace.out(matrix.toString());
            }

            threadList.add(new SubnetTCPThread(matrix));

        }// end of while for each subnet

        Enumeration threadEnum = threadList.elements();
        // Startup thread
        while (threadEnum.hasMoreElements())
        {
            Thread t = (Thread)threadEnum.nextElement();
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("==> Running " + t.getName());
            }
            //Don't forget to start
            t.start();

        }

        try
        {
            threadEnum = threadList.elements();
            while (threadEnum.hasMoreElements())
            {
                ((Thread)threadEnum.nextElement()).join();
            }
        } catch (InterruptedException e)
        {
            throw new NetworkException(e.getMessage(), true);
        }

        threadEnum = threadList.elements();
        // acquire the results from thread AFTER it completed running
        while (threadEnum.hasMoreElements())
        {
            SubnetTCPThread t = (SubnetTCPThread)threadEnum.nextElement();
            TCPMatrix matrix = t.getMatrix();

            // For TCPMatrix, a status of 0 counts as a passing subnet.
            subnetTCPCon = (0 == matrix.getStatus());
            if (!subnetTCPCon)
            {
                retVal = false;
            }
        }

        if (Trace.isLevelEnabled(1))
        {
            Trace.out("checkSubnetTCPCon returning: " + retVal);
        }
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("EXIT");
        }
        return retVal;
    } // end of checkSubnetTCPCon

    /**
     *  checkNodeConByIP
     * 
     *  Given nodeList and IPList, check nodes'(unidirectional) reachability and
     *  connectivity. This check can not be performed across subnet.
     * @param IPList contains IP addr corresponds to the order in nodeList
     * @param nodeList contains the node names which needs to be connected.
     *        All nodes from this list should belong to one subnet otherwise
     *        some connections will report as false due to the fact that nodes
     *        can not reach each other.
     * @param matrix reports the result for connectivity. 
     * 
     * @return true if the first node is connected to all nodes, otherwise false.
     */
    public boolean checkNodeConByIP(String[] IPList, String[] nodeList,
            ConMatrix matrix)
    {
        boolean allConnected = false;
        boolean[][] nodeConMatrix = matrix.getMatrixForChange();

        // Initialization
        for (int i = 0; i < IPList.length; i++)
        {
            for (int j = 0; j < IPList.length; j++)
            {
                nodeConMatrix[i][j] = false;
            }
        }

        // Step 1: Check node-0-to-all (or target list) connectivity
        int numConnected = getRowConByIP(0, IPList, nodeList, nodeConMatrix[0]);

        Trace.out("\nIPList: '" + VerificationUtil.strArr2List(IPList)
                + "'\nnodeList: '" + VerificationUtil.strArr2List(nodeList)
                + "'\nnodeConMatrix: " + matrix.toString());

        // This is a one-way check. Only row 0 is measured, and full connectivity from node 0 is
        // taken as mutual connectivity for the whole subnet.
        if (numConnected == nodeList.length)
        {
            // if the first node can connects to all the other nodes, all the
            // nodes should be mutually connected
            matrix.setStatus(ResultSet.SUCCESSFUL, true);
            allConnected = true;
            Trace.out("Node " + nodeList[0] + "Connected to all.");
            Trace.out("nodeConMatrix: " + nodeConMatrix);
        }
        else
        // failed
        {
            matrix.setStatus(ResultSet.VERIFICATION_FAILED, true);
            // Worked example: with five nodes where node 0 reaches itself and one other,
            // numConnected is 2 and numDisconnected starts at 3.
            int numDisconnected = nodeList.length - numConnected;

            // make accomodation for the node(0) being in node list
            if (false == nodeConMatrix[0][0])
            {
                numDisconnected--;
            }

            Trace.out("NumDisConnected: " + numDisconnected + " to Node "
                    + nodeList[0]);
            // Step 2: Check other nodes' connectivity
            if (numDisconnected > 1)
            {
                IPConThread[] threadList = new IPConThread[numDisconnected];
                int[] disconToOriginalMap = new int[numDisconnected];
                String[] disconNodeList = new String[numDisconnected];
                String[] disconIPList = new String[numDisconnected];

                int disconIndex = 0;

                // fill in the disconnected node list for next step
                for (int i = 1; i < nodeList.length; i++)
                {
                    if (false == nodeConMatrix[0][i])
                    {
                        disconToOriginalMap[disconIndex] = i;
                        disconNodeList[disconIndex] = nodeList[i];
                        disconIPList[disconIndex] = IPList[i];
                        disconIndex++;
                    }
                }

                for (int srcIndex = 0; srcIndex < numDisconnected; srcIndex++)
                {
                    // Each thread checks its source against the compacted lists only, so its row
                    // has numDisconnected entries, not nodeList.length.
                    IPConThread t = new IPConThread(srcIndex, disconIPList,
                            disconNodeList, new boolean[numDisconnected]);
                    t.setName("IPConThread" + "_" + IPList[srcIndex]);
                    threadList[srcIndex] = t;
                }

                for (int i = 0; i < numDisconnected; i++)
                {
                    Trace.out("Starting thread:" + threadList[i].getName());
                    threadList[i].start();
                }

                // wait for threads to exit before performing any operations on
                // the results;
                for (int i = 0; i < numDisconnected; i++)
                {

                    try
                    {
                        threadList[i].join();
                    } catch (InterruptedException e)
                    {
                        Trace.out(e.getStackTrace());
                    }

                }

                // Rows are copied back only after every join, so no thread's array is read while
                // it is still being written.
                for (int i = 0; i < numDisconnected; i++)
                {
                    boolean[] rowCon = threadList[i].getRowCon();
                    int srcInOriginal = disconToOriginalMap[i];
                    for (int j = 0; j < numDisconnected; j++)
                    {
                        int indexInOriginal = disconToOriginalMap[j];
                        // Only cells between disconnected nodes are written; the other cells keep
                        // the values set by Step 1 or the initial reset.
                        nodeConMatrix[srcInOriginal][indexInOriginal] = rowCon[j];
                        Trace.out(j + ">>Setting nodeConMatrix["
                                + srcInOriginal + "][" + indexInOriginal + "] ="
                                + rowCon[j]);

                    }
                }
            }// for more than one disconnected node
        }// end of if failed node-0-to-all connectivity check (Step 1)
        Trace.out("Exiting..." + "\nIPList: '"
                + VerificationUtil.strArr2List(IPList) + "'\nnodeList: '"
                + VerificationUtil.strArr2List(nodeList) + "'\nnodeConMatrix: "
                + matrix.toString());

        return allConnected;
    }

    /**
     *  getInterfaceInfo returns interface information for each node in nodeList.
     * @param nodeList contains all nodes that interested.
     * @param nodeInfoList receives one NodeInfo per node that returned its
     *        interface information.
     * @return number of successful calls to nodes.
     */

    public int getInterfaceInfo(String[] nodeList, List nodeInfoList)
            throws NetworkException, MultiNodeException
    {
        int nodeCount = nodeList.length;
        int succNodeCount = 0;
        VerificationCommand[] cmdArray = new VerificationCommand[nodeCount];
        MultiNodeException mne = null;

        // Create command object for each node in nodeList
        for (int j = 0; j < nodeCount; j++)
        {
            cmdArray[j] = s_commandHandler.genGetIfInfoCmd(nodeList[j]);
        }

        // Submit commands
        ResultSet resultSet = new ResultSet();
        new GlobalHandler().submit(cmdArray, // command array
                0, // usecase
                resultSet); // resultset

        // Throws only when no node succeeded. Partial failures are collected below instead.
        if (!resultSet.anySuccess())
        {
            Trace.out("GlobalHandler failed");
            throw (new NetworkException(s_msgBundle.getMessage("4080", false)));
        }

        for (int NodeIndex = 0; NodeIndex < nodeCount; NodeIndex++)
        {
            VerificationCommand vfyCmd = cmdArray[NodeIndex];
            Result result = vfyCmd.getResult();

            // check the result status.
            // If it is success, parse it and store nodeInfo in nodeInfoList.
            // If it is not successful, collect the error in a
            // MultiNodeException which is thrown at the end
            if (result.getStatus() == ResultSet.SUCCESSFUL)
            {
                NodeInfo nodeInfo = s_commandHandler.decodeIfInfo(vfyCmd);
                // Successful nodes are added to nodeInfoList before any MultiNodeException is
                // thrown, so the caller's list already holds them when that exception arrives.
                nodeInfoList.add(nodeInfo);
                succNodeCount++;
            }
            else
            {
                NetworkException ne = new NetworkException(s_msgBundle
                        .getMessage("6003", true,
                                new String[] { nodeList[NodeIndex] }));
                if (null == mne)
                {
                    mne = new MultiNodeException();
                }
                mne.addThrowable(nodeList[NodeIndex], ne);
            }
        }
        // Any single failed node makes this throw, so succNodeCount is returned only when all
        // nodes succeeded.
        if (null != mne)
        {
            throw mne;
        }
        return succNodeCount;

    }

    /**
     *  checkTCPComm takes a TCP connectivity matrix, starts a TCP server on the
     *  matrix's server node, runs a TCP client check from every client in the
     *  matrix and sets the status of each client in the matrix accordingly.
     *  @param matrix matrix containing the server and the clients for which
     *  			  TCP connectivity needs to be established; it holds the
     *  			  status after the function is called.
     *  @return      True if the commands succeeded and the overall result
     *  				passed, otherwise false.
     */
    public boolean checkTCPComm(TCPMatrix matrix)
    {
        boolean clicmdResult = false; // TCP client commands status
        boolean srvcmdResult = false; // TCP server command status
        String serverNode = matrix.getServerName();
        String serverIP = matrix.getServerIP();
        String[] clientList = matrix.getClientList();
        String[] IPList = matrix.getClientIPList();
        ResultSet resultSet = new ResultSet();

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("ENTRY");
        }

        if (Trace.isLevelEnabled(1))
        {
            Trace.out("Check TCP communication for matrix: \n"
                    + matrix.toString() + "\n");
        }

        int nodeCount = clientList.length;
        int clicmdArraySize = 0; // number of client commands. One less than
                                 // nodeCount if serverIP is found in IPList.
        clicmdArraySize = nodeCount;

        // Determine if the serverIP is found in the IPList
        for (String clientIP : IPList)
            if (serverIP.contentEquals(clientIP))
            {
                clicmdArraySize--;
                break;
            }

        // There is a possibility the serverIP/Node pair is also in the IPList
        // In this case the client cmd list size will be set to 0. In such case
        // a cmd array of size 1 is still required.
        if (clicmdArraySize <= 0)
        {
            clicmdArraySize = 1;
        }

        Command[] clicmdArray = new Command[clicmdArraySize];
        // One command object for startup the TCP server on the server node
        Command[] startsrvcmdArray = new Command[1];

        if (Trace.isLevelEnabled(1))
        {
            Trace.out("nodeCount: " + nodeCount
                    + "\nClient command array size: " + clicmdArray.length);
        }

        // Startup the CVUTCPServer on the server node
        startsrvcmdArray[0] = new RunTCPServerCommand(serverNode, serverIP);
        // The server must be started and its port known before any client command is built,
        // because each client needs the port.
        srvcmdResult = (new GlobalHandler()).submit(startsrvcmdArray, // command
                // array
                0, // usecase
                resultSet); // resultset

        if (!srvcmdResult)
        {
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("Exectask command to startup the server failed.");
            }
            return srvcmdResult;
        }

        VerificationCommand srvCommand = (VerificationCommand)startsrvcmdArray[0];
        RunTCPServerCommand runTCPsrv = ((RunTCPServerCommand)startsrvcmdArray[0]);

        String portNumStr;
        Result srvResult = srvCommand.getResult();

        if (Trace.isLevelEnabled(1))
        {
        	Trace.out("Dumping result trace info.");
            srvResult.dumpTraceInfo();
            Trace.out("End of dumping result trace info.");
        }

        try
        {

            // The server command's actual value carries the port number as text.
            portNumStr = srvResult.getActualValue();
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("Port Number:" + portNumStr);
            }

        } catch (ResultValuesUnavailableException rvue)
        {
            portNumStr = new String("-1");
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("ResultValuesUnavailable");
            }
        }

        // A missing port value becomes "-1" so it fails the check below. This parse expects the
        // server to report a plain integer.
        int portNum = Integer.parseInt(portNumStr);

        if (portNum == -1)
        {
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("Server startup failed.");
            }
            // Intiate termination of server if socket created
            this.terminateServer(serverIP, portNum);
            return false;
        }

        // i walks every client while j is the next free slot in clicmdArray. j is stepped back for
        // each skipped server entry and forward again at the bottom, so it stays in place.
        int i = 0;
        int j = 0;
        while (i < nodeCount)
        {
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("\nTCP client command processing i:" + i + " j:" + j
                        + "\n" + "server: " + serverNode + "(" + serverIP + ")"
                        + " client: " + clientList[i] + "(" + IPList[i] + ")");
            }

            // An entry is skipped only when both IP and node name match the server; the same IP on
            // another node name is still tested.
            if (serverIP.contentEquals(IPList[i])
                    && serverNode.contentEquals(clientList[i]))
            {
                // Only the server interface matches the client, we skip those
                j--;
                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("SKIPPING server: " + serverNode + "("
                            + serverIP + ")" + " client: " + clientList[i]
                            + "(" + IPList[i] + ")");
                }
            }
            else
            {
                clicmdArray[j] = new CheckTCPCommCommand(serverNode, serverIP,
                        portNumStr, clientList[i], IPList[i]);
            }
            i++;
            j++;
        } // end of for each client

        // j is the number of commands built. Zero means the only client was the server itself,
        // which counts as a pass once the server is told to stop.
        if (j < 1)
        {
            // Intiate termination of server if socket created
            this.terminateServer(serverIP, portNum);
            return true;
        } // Just return if no more client commands need to be sent

        if (Trace.isLevelEnabled(1))
        {
            Trace.out("TCP communication submitting " + j + " commands.\n"
                    + "Client command array size: " + clicmdArray.length);
        }

        // Submit the client commands
        clicmdResult = (new GlobalHandler()).submit(clicmdArray, // command
                // array
                0, // usecase
                resultSet); // resultset

        if (Trace.isLevelEnabled(1))
        {
            Trace.out("TCP communication commands submitted.");
        }
        for (i = 0; i < clicmdArray.length; i++)
        {
            VerificationCommand vfyCmd = (VerificationCommand)clicmdArray[i];
            CheckTCPCommCommand TCPcmd = ((CheckTCPCommCommand)clicmdArray[i]);
            Result result = vfyCmd.getResult();
            String clientVerified = TCPcmd.getClientIP();
            if (result.getStatus() == ResultSet.SUCCESSFUL)
            {
                // Results are matched to matrix rows by client IP, not by command order, because
                // skipped server entries shift the command indices.
                for (j = 0; j < clientList.length; j++)
                //Find the client entry by IP address
                {
                    if (IPList[j].contentEquals(clientVerified))
                    {
                        // Get status of TCP communication for the particular client
                        String retVal; //Return value from TCP comm.

                        try
                        {

                            if (Trace.isLevelEnabled(1))
                            {
                                Trace.out("\nGetting status for: "
                                        + TCPcmd.getClientName() + ":"
                                        + TCPcmd.getClientIP());
                            }
                            retVal = result.getActualValue();

                        } catch (ResultValuesUnavailableException rvue)
                        {
                            retVal = new String("-1");
                            if (Trace.isLevelEnabled(5))
                            {
                                Trace.out("\nStatus unavailable for: "
                                        + TCPcmd.getClientName() + ":"
                                        + TCPcmd.getClientIP());
                            }
                        }

                        if (Trace.isLevelEnabled(5))
                        {
                            Trace.out("\nTCP status for "
                                    + TCPcmd.getClientName() + ":"
                                    + TCPcmd.getClientIP() + ":" + retVal);
                        }
                        // Only "0" and "1" change a client's status. Any other value, including
                        // the "-1" fallback, leaves the row as it was.
                        if (retVal.contentEquals("0"))
                        {
                            // Failed TCP communication
                            matrix.setStatus(j, 0);
                        }
                        else if (retVal.contentEquals("1"))
                        {
                            // TCP communication was successful
                            matrix.setStatus(j, 1);
                        }
                    }
                }
            }
        }

        // Recomputes the overall matrix status after all per-client entries are set, and before
        // the server is stopped.
        matrix.setStatus(); //Update the matrix status.
        // Terminate the TCP server
        this.terminateServer(serverIP, portNum);

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("EXIT");
        }
        // Passes only when the server start, the client submission and the shared result set all
        // report success.
        return (clicmdResult && srvcmdResult && ResultSet.SUCCESSFUL == resultSet
                .getStatus());
    } // end of checkTCPComm

    /**
     *  This is a function used to terminate a TCP server running
     *  on tcpIP address serverIP at port numer portNum.
     *  @param serverIP server IP address to terminate.
     *  @param portNum   server port number to terminate
     */
    private void terminateServer(String serverIP, int portNum)
    { // serverIP and portNum:
                                      // existing server

        InetAddress[] addrList = null; // serverIP's address variable
        PrintStream serverChannel = null;

        if (Trace.isLevelEnabled(5))
        {
            Trace.out("\nAttempting to terminate TCP server: '" + serverIP
                    + "' on port: '" + portNum + "'");
        }
        try
        {
            // Get all possible server interfaces and search for
            // serverIP against each one of them
            addrList = InetAddress.getAllByName(serverIP);
            for (InetAddress serverInterface : addrList)
            {
                // InetAddress.toString() gives "hostname/literal"; for an address built from a
                // literal IP the host part is empty, so the text is "/" plus the IP. Only the
                // exact address passed in is sent the terminate message.
                if (serverInterface.toString().contentEquals("/" + serverIP))
                {
                    if (Trace.isLevelEnabled(5))
                    {
                        Trace.out("\nSending terminate message to: "
                                + serverInterface.toString() + " Port: "
                                + portNum);
                    }
                    // The socket is local to this call, so each thread that runs
                    // checkTCPComm on this instance uses its own.
                    Socket serverSocket = new Socket(serverInterface, portNum);

                    if (Trace.isLevelEnabled(5))
                    {
                        Trace.out("\nSocket connected to remote port: "
                                + serverSocket.getPort());
                    }

                    serverChannel = new PrintStream(serverSocket
                            .getOutputStream(), true);
                    // The PrintStream is created with auto-flush on, so the line is sent before
                    // the socket is closed.
                    serverChannel.println("TerminateCVUTCPServer");
                    serverSocket.close();
                }
                else
                {
                    if (Trace.isLevelEnabled(5))
                    {
                        Trace.out("\nIP address: "
                                + serverInterface.toString()
                                + " does not match server IP of: " + serverIP);
                    }
                }
            }
        } catch (UnknownHostException uhe)
        {
            Trace.out("UNKNOWNHOSTEXCEPTION: Cannot send terminate TCP server msg.");
        } catch (IOException e)
        {
            Trace.out("IOEXCEPTION: Cannot create socket for connection to server.");
        } catch (IllegalArgumentException iae)
        {
            Trace.out("ILLEGALARGUMENTEXCEPTION: Cannot create socket for connection to server.");
        }

        } // end of terminateServer

        /**
         * Thread computing the IP connectivity row of one source node
         */
        class IPConThread extends Thread
        {
            //index of the source node in m_nodeList/m_IPList
            int m_srcIndex = -1;

            //IP list to get status for
            String[] m_IPList = null;

            //node list to get status for
            String[] m_nodeList = null;

            //connection matrix list to get status for
            boolean[] m_nodeConArray = null;

            //error message to for feedback
            String m_errMsg;

            private boolean m_succ = false; // indicate the status and result

            protected IPConThread(int srcIndex, String[] IPList,
                    String[] nodeList, boolean[] nodeConArray)
            {
                m_srcIndex = srcIndex;
                m_IPList = IPList;
                m_nodeList = nodeList;
                m_nodeConArray = nodeConArray;
                m_succ = false;
            }

            // return the result/status
            protected boolean getResult()
            {
                return m_succ;
            }

            // return the row connectivity
            protected boolean[] getRowCon()
            {
                return m_nodeConArray;
            }

            protected int getSrcIndex()
            {
                return m_srcIndex;
            }

            /** run method of the thread
             */
            public void run()
            {
                int numConnected = 0;
                {
                    numConnected = getRowConByIP(m_srcIndex, m_IPList,
                            m_nodeList, m_nodeConArray);
                    // Success means the source reached every entry in its list, including itself.
                    m_succ = (numConnected == m_nodeList.length);
                    Trace.out("==> Result of getRowConByIP " + m_succ);
                }
            } //run

        } //IPConThread

        /**
         * return SubnetConThread per subnet
         */
        class SubnetConThread extends Thread
        {
            String m_subnet; //subnet
            String[] m_IPList; //IP addresses list
            String[] m_nodeList; //node names. 
            ConMatrix m_matrix = null; // connection matrix to be updated

            SubnetConThread(String[] IPList, String[] nodeList, String subnet,
                    ConMatrix matrix)
            {
                m_IPList = IPList;
                m_nodeList = nodeList;
                m_subnet = subnet;
                m_matrix = matrix;
                // The thread sets the IP list on the shared matrix at construction, before it is
                // started.
                m_matrix.setIPList(IPList);
            }

            /** run method of the thread
             */
            public void run()
            {
                Trace.out("==> In run method of thread"
                        + Thread.currentThread().getName());
                // Runs inside the thread and writes only to this subnet's matrix.
                checkNodeConByIP(m_IPList, m_nodeList, m_matrix);
            }

            protected ConMatrix getMatrix()
            {
                return m_matrix;
            }

            String getSubnet()
            {
                return m_subnet;
            }
        }

        // Checks connectivity from the source node to every IP in IPList and
        // returns the number of connected IPs
        private static int getRowConByIP(int srcIndex, String[] IPList,
                String[] nodeList, boolean[] nodeConArray)
        {
            int nodeCount = IPList.length;
            // Only the trace reads nodeList[srcIndex]; an empty list skips it and returns 0.
            if (nodeCount > 0)
            {
                Trace.out("Entered getRowConByIP" + " src = "
                        + nodeList[srcIndex] + ":" + IPList[srcIndex]);
            }

            // Initialization
            for (int i = 0; i < nodeCount; i++)
            {
                // If checkForReachability call fails we do not know whether
                // srcNode can reach anyone
                nodeConArray[i] = false;
            }

            // Craete command array
            VerificationCommand[] cmdArray = new VerificationCommand[nodeCount];

            // Create command object for each node in nodeList
            for (int i = 0; i < nodeCount; i++)
            {
                // Each command tests from the source node and source IP to one target IP,
                // including the source's own IP.
                cmdArray[i] = s_commandHandler.genIPConCmd(nodeList[srcIndex],
                        IPList[srcIndex], IPList[i]);
            }

            // Submit commands
            ResultSet resultSet = new ResultSet();

            boolean cmdSucc = (new GlobalHandler()).submit(cmdArray, // command
                    // array
                    0, // usecase
                    resultSet); // resultset

            // When submission fails no entry is counted, even if some commands ran.
            if (!cmdSucc)
            {
                Trace.out("GlobalHandler.submit failed");
                return 0;
            }

            for (int NodeIndex = 0; NodeIndex < nodeCount; NodeIndex++)
            {
                VerificationCommand vfyCmd = cmdArray[NodeIndex];
                Result result = vfyCmd.getResult();

                // check the result status. If it is success, parse it and store it
                // in nodeConArray
                if (result.getStatus() == ResultSet.SUCCESSFUL)
                {
                    nodeConArray[NodeIndex] = s_commandHandler.parseConCmd(vfyCmd);
                    Trace.out(IPList[srcIndex] + "->" + IPList[NodeIndex] + ":"
                            + nodeConArray[NodeIndex]);
                }
            }
            int numConnected = 0;
            for (int i = 0; i < nodeCount; i++)
            {
                if (nodeConArray[i])
                {
                    numConnected++;
                }
            }
            Trace.out("RowConByIP:: return = " + (numConnected == nodeCount));
            // Returns a count, not a flag. Callers compare it with the list length.
            return numConnected;

        } // end of getRowConByIP

        /**
         * Subnet TCP communication thread
         */
        class SubnetTCPThread extends Thread
        {
            TCPMatrix m_matrix = null; // matrix to be updated

            SubnetTCPThread(TCPMatrix matrix)
            {
                m_matrix = matrix;
            }

            /** run method of the thread
             */
            public void run()
            {
                if (Trace.isLevelEnabled(1))
                {
                    Trace.out("==> In run method of TCP comm. thread"
                            + Thread.currentThread().getName());
                }
                // The status is left on m_matrix for the caller to read after join; the boolean
                // return is not kept.
                checkTCPComm(m_matrix);
            }

            protected TCPMatrix getMatrix()
            {
                return m_matrix;
            }
        } // end of SubnetTCPThread

} // VerifyNetwork
