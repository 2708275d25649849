package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This implements the task for the verification of DHCPServer status.
 */

public class TaskDHCPChecks extends Task implements VerificationConstants, HALiterals
{
    boolean m_mute = false;

    // constant for VIP type APPVIP
    private final String APPVIPTYPE="APPVIP" ;
    // constant for VIP type HOSTVIP
    private final String HOSTVIPTYPE="HOSTVIP";
    // constant for VIP type SCANVIP
    private final String SCANVIPTYPE="SCANVIP";
    
    private final String DISCOVERCMD="crsctl discover dhcp -clientid ";
    private final String REQUESTCMD="crsctl request dhcp -clientid ";
    private final String RELEASECMD="crsctl release dhcp -clientid ";
    
    // message prefixes in the crsctl dhcp output
    private final String ERRTXT_10007="CRS-10007: ";
    private final String ERRTXT_10008="CRS-10008: ";
    private final String ERRTXT_10009="CRS-10009: ";
    private final String ERRTXT_10010="CRS-10010: ";
    private final String ERRTXT_10011="CRS-10011: ";
    private final String ERRTXT_10012="CRS-10012: ";
    private final String ERRTXT_10013="CRS-10013: ";
    
    
    private final int m_defaultPort=67;
    private int m_port=m_defaultPort;
    private String m_clusterName=null;
    private String m_vipResName=null;
    private String m_crsctlBinLocation=null;
    
    // timeout value, in seconds, for the discover DHCP packet command
    private long SCRIPT_TIMEOUT=20;
    
    private final String NETWORK_RESOURCE_NAME="ora.net1.network";
    
    private String m_localNode = null;
    /**
     * Constructor takes the array of nodes
     * and calls the superclass constructor
     * 
     * @param nodeList list of nodes on which the task is to be carried out 
     */
    public TaskDHCPChecks(String[] nodeList)
    {
        // Passing null for the parent task and 1 as the completion action; the other constructors
        // below forward to the three-argument form.
        this(nodeList,null/*parent Task*/,1/*on completion action*/);
    }
    
    
    /**
     * Constructor takes the array of nodes
     * and the task handler and calls the superclass constructor
     * 
     * @param nodeList list of nodes on which the task is to be carried out 
     * @param tHandler the handler of the parent task
     */
    public TaskDHCPChecks(String[] nodeList,MultiTaskHandler tHandler)
    {
        this(nodeList,tHandler,1/*on completion action*/);
    }
    
    /**
     * Constructor takes the Parent task as well as the action to be
     * taken once the task completed. Calls the superclass constructor
     * 
     * @param nodeList list of nodes on which the task is to be carried out 
     * @param tHandler the handler of the parent task
     * @param onCompletionAction an integer action that has to be taken once the task completes
     */
    public TaskDHCPChecks(String[] nodeList,MultiTaskHandler tHandler, int onCompletionAction)
    {
        super(nodeList,tHandler,onCompletionAction);        
    }

    
    /**
     * Method to retrieve the default description of the task performed
     * 
     */
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5700" , false);
    }
    
    /**
     * Method to retrieve the default element name related to the task
     * being performed
     * 
     */
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("5701" , false);    
    }

    /**
     * Method to actually perform the task.
     * 
     */
    public boolean performTask() 
    {
        // Reads CLUSTER_NAME, APP_VIP_RESOURCE_NAMES and DHCP_PORT first, so every crsctl command
        // built later uses these values.
        getCmdLineParams();
        // the crsctl commands are run on the local node
        try
        {
            // m_localNode must be set before any crsctl command is built, because every
            // VerificationCommand in this class is addressed to it; on failure all nodes are
            // marked with status 2 and nothing is run.
            m_localNode = VerificationUtil.getLocalHost();
        }
        catch(UnknownHostException e)
        {
            Trace.out("Failed to get local host name");
            String msg = s_msgBundle.getMessage("0002", true);
            ReportUtil.sureprintln(msg);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription( errDesc);
            m_resultSet.addResult(m_nodeList,ResultSet.OPERATION_FAILED);
            return false;
        }
        if (!m_mute)
        {
            // Display the start message of the check
            ReportUtil.sureprintln(s_msgBundle.getMessage("5702" , false));
        }
        // The resource check only runs when CRS is configured; a false result from it stops the
        // whole check before any DHCP packet is sent.
        if( VerificationUtil.isCRSConfigured())
        {
            Trace.out("crs is configured and running");
            if (!performResourceCheck())
            {
                return false;
            }
        }
        // The checks are chained: sufficiency runs only after a DHCP server answered the discover,
        // and the timeout check only after sufficiency passed. Each failure returns false at once.
        if (performExistanceCheck())
        {
            ReportUtil.sureprintln(s_msgBundle.getMessage("5703" ,false, new String[]{new Integer(m_port).toString()}));
            // if not silent display info message
            if (!m_mute)
            {
                ReportUtil.sureprintln(s_msgBundle.getMessage("5705",false));
            }
            if (performSufficiencyCheck())
            {
                ReportUtil.sureprintln(s_msgBundle.getMessage("5706",false, new String[]{new Integer(m_port).toString()}));
                if (performTimeOutCheck())
                {
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5710",false));
                }
                else
                {
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5711",true));
                    return false;
                    
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            ReportUtil.sureprintln(s_msgBundle.getMessage("5704" ,true, new String[]{new Integer(m_port).toString()}));
            return false;
        }

        return true;

    }
    
    /**
     * Sends 'discover' dhcp packet , gets the time taken
     * and reports a warning if it is larger than the script timeout
     * value.
     * @return boolean status of the discover command
     */
    private boolean performTimeOutCheck()
    {
        List<String> clientIDList = new ArrayList<String>();
        List<String> crsctlMsgList = new ArrayList<String>();
        // Both times are wall-clock milliseconds taken around one discover command, so the
        // measured time includes starting crsctl on the local node.
        long startTime=0;
        long currentTime=0;
        Trace.out("generating client id");
        // Client id generation also sets m_crsctlBinLocation, which executeDhcpCrsctlCommand
        // needs, so it has to come before the discover.
        boolean clientIdGenStatus=this.executeGetClientIDCrsctlCommand(m_clusterName, SCANVIPTYPE,null,null, clientIDList);
        if(!clientIdGenStatus)
        {
            return false;
        }

        //check for discover packets on network
        startTime = System.currentTimeMillis();
        if (!executeDhcpCrsctlCommand(DISCOVERCMD,clientIDList.get(0), crsctlMsgList))
        {
            return false;
        }

        currentTime = System.currentTimeMillis();
        // Integer division drops the fraction, e.g. 25400 ms gives 25 s, which is above the 20 s
        // limit and prints a warning, while 20999 ms gives 20 s and does not.
        long discoveryTime = (currentTime-startTime)/1000;
        // Exceeding the timeout only prints a warning; the method still returns true.
        if (discoveryTime > SCRIPT_TIMEOUT)
        {
            ReportUtil.sureprintln(s_msgBundle.getMessage("5712",true,new String[]{new Long(discoveryTime).toString(), new Long(SCRIPT_TIMEOUT).toString()}));
        }
        return true;
    }
    
    /**
     * Method to perfom existence check
     * sends 'discover' command to a DHCP server
     * and checks the output for discover message 
     * received packet. If none of output contains
     * discover packets , status is false else its true 
     * @return boolean status of the discover command
     */
    private boolean performExistanceCheck()
    {
        List<String> clientIDList = new ArrayList<String>();
        List<String> crsctlMsgList = new ArrayList<String>();
        Trace.out("generating client id");
        // Uses the SCANVIP client id; only the first id returned is used for the discover below.
        boolean clientIdGenStatus=this.executeGetClientIDCrsctlCommand(m_clusterName,SCANVIPTYPE,null, null,clientIDList);
        if(!clientIdGenStatus)
        {
            return false;
        }
                
        //check for discover packets on network
        Trace.out("executing discover command for "+ clientIDList.get(0));
        if (!executeDhcpCrsctlCommand(DISCOVERCMD,clientIDList.get(0), crsctlMsgList))
        {
            return false;
        }
        // print to screen the output of the discover command
        for (String errMsg : crsctlMsgList)
        {
            // The discover output is printed as is; it has already been checked to start with
            // CRS-10009 or CRS-10012.
            ReportUtil.println(errMsg);          
        }
        return true;
        
    }
    
    /**
     * Method to perform sufficiecy check.
     * create client ids for all nodeip,appips and existing scanip, 
     * sends 'discover' command and then sends 'request' command
     * for each of them and then sends 'release' command for all of them finally
     * @return boolean status of the discover command
     */
    private boolean performSufficiencyCheck()
    {
        List<String> clientIDList = new ArrayList<String>();
        boolean status = true;
        List<String> crsctlMsgList = new ArrayList<String>();
        // The count starts at 3 and grows by one per node and per application VIP. For example 2
        // nodes and 1 application VIP give 3 + 2 + 1 = 6 addresses required.
        Integer vipRequired = new Integer(3);
        Integer vipAllocated = new Integer(0);
        // generate client id for the scanvip
        Trace.out("about to get SCANVIP clientid");
        // The SCANVIP id is added first, so it is the first one discovered, requested and
        // released.
        if(!executeGetClientIDCrsctlCommand(m_clusterName,SCANVIPTYPE,null, null,clientIDList))
        {
            return false;
        }
        
        
        // fall back to the task's node list if the global node list is not found
        String [] vipNodesArray = m_nodeList;
        
        try
        {
            // If the global node list cannot be read, the task's own node list from the
            // constructor is kept.
            vipNodesArray = VerificationUtil.getNodelist();
        }
        catch ( NodelistNotFoundException e)
        {
            Trace.out("nodelist couldn't be found");
        }
        
        // generate client id for all hostips/sysids         
        for(String node: vipNodesArray)
        {
            Trace.out("getting client id for node: "+ node);
            // One host VIP address is counted for each node, before its client id is fetched.
            vipRequired++;
            if(!executeGetClientIDCrsctlCommand(m_clusterName, HOSTVIPTYPE,null, node,clientIDList))
            {
                return false;
            }
        }
        
        // generate client id for all user created vip resources 
        if(m_vipResName !=null)
        {
            Trace.out("Getting client id for vipres: "+ m_vipResName);
            // APP_VIP_RESOURCE_NAMES is a comma-separated list; each name gets one APPVIP client
            // id and adds one to the required count.
            String[] vipResNameArr = VerificationUtil.string2strArr(m_vipResName,",");
            for (String appVIP: vipResNameArr)
            {
                vipRequired++;
                Trace.out("getting clientID for vip"+ appVIP);
                if (!executeGetClientIDCrsctlCommand(m_clusterName, APPVIPTYPE,appVIP, null,clientIDList))
                {
                    return false;
                }        
            }        
        }
        
        Trace.out("required ip address count =" + vipRequired.toString());
        
        // send discover/request for each of the client id
        for(String clientId: clientIDList)
        {
            Trace.out("sending discover packets for :" + clientId);
            ReportUtil.println(s_msgBundle.getMessage("5717",false,new String[]{"DISCOVER",clientId}));

            // A failed discover or request stops the loop but not the method, so the release loop
            // below still runs for every id, including those never requested.
            if (!executeDhcpCrsctlCommand(DISCOVERCMD,clientId, crsctlMsgList))
            {
              Trace.out("failed discover packets");  
              status= false;
              break;
            }
            // print out discover message
            for (String errMsg : crsctlMsgList)
            {
                ReportUtil.println(errMsg);          
            }
            // The message list is cleared after each print so the next command's output is not
            // printed together with earlier lines.
            crsctlMsgList.clear();
            
            // request for offered ip address
            ReportUtil.println(s_msgBundle.getMessage("5717",false,new String[]{"REQUEST",clientId}));
            Trace.out("sending request packets for :" + clientId);
            if(!executeDhcpCrsctlCommand(REQUESTCMD,clientId, crsctlMsgList))
            {
                Trace.out("failed request command");  
                status= false;
                break;
            }
            else
            {
                // Only a successful request counts as an allocated address; a discover alone does
                // not.
                vipAllocated++;
            }
            // print out request message
            for (String errMsg : crsctlMsgList)
            {
                ReportUtil.println(errMsg);          
            }
            crsctlMsgList.clear();
            
        }
        Trace.out("allocated ip="+vipAllocated.toString());
        // release all the existing request for offered ip addresses     
        for(String clientId: clientIDList)
        {
            Trace.out("sending release packets for :" + clientId);
            if (!executeDhcpCrsctlCommand(RELEASECMD,clientId, crsctlMsgList))
            {
                Trace.out("failed release packet");  
                status= false;
                break;
            }
            for (String errMsg : crsctlMsgList)
            {
                ReportUtil.println(errMsg);          
            }
            crsctlMsgList.clear();
        }
        // Fewer allocated than required fails the check. It is recorded after the releases, as
        // each of them replaces the result of the node.
        if(vipAllocated.intValue() < vipRequired.intValue())
        {
            String errMsg = s_msgBundle.getMessage("5707" , true, new String[]{vipAllocated.toString(),vipRequired.toString()});
            ReportUtil.sureprintln(errMsg);
            m_resultSet.addResult(m_localNode,ResultSet.VERIFICATION_FAILED);
            m_resultSet.addErrorDescription(m_localNode,new ErrorDescription(errMsg));
            status = false;
        }
        
        return status;
    }
    
    /**
    *Method to  perfom the logical interface check.
    *The number of addresses per NIC is examined , 
    *If the NIC has more than 20 addresses , an associated 
    *warning is printed on the screen. 
    * 
    * @return boolean status of the logical interface check
    */
    private boolean performLogicalInterfaceCheck()
    {
        // Interfaces with more than 20 addresses get a warning; exactly 20 does not.
        int warnAddressCount = 20;
        try {
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface netint : Collections.list(nets)) 
            {
                Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
                int addressCount = 0;
                for (InetAddress inetAddress : Collections.list(inetAddresses)) 
                {
                    addressCount++;
                }
                if(addressCount > warnAddressCount)
                {
                    String msg=s_msgBundle.getMessage("5715" , true, new String[] {netint.getName(),new Integer(addressCount).toString(),new Integer(warnAddressCount).toString()});
                    ReportUtil.sureprintln(msg);
                }
            }
        } 
        catch (SocketException e) 
        {
           // A SocketException while listing interfaces is only reported, and the method still
           // returns true.
           String msg=s_msgBundle.getMessage("5716" , true)+LSEP+e.getMessage();
           ReportUtil.sureprintln(msg);
        }
       return true;
    }
    
    
    
    /**
     * Method to generate client id for each of the ClusterName, VipType, VipResName, nodeName 
     * If its a HOSTVIP/SCANVIP cluster name is must.
     * If its a HOSTVIP , SysName is must. 
     * If its a APPVIP VipResName is must.
     * @param clusterName String 
     * @param vipType   String      
     * @param vipResName String 
     * @param nodeName   String 
     * @param clientId   list to which the generated client ids are added
     * @return boolean  status of the operation
     */
    private boolean executeGetClientIDCrsctlCommand(String clusterName,String vipType, String vipResName, String nodeName, List<String> clientId)
    {
        VerificationCommand[] getClientIdCmdArr;
        // The crsctl location is taken from the CVU home and kept in m_crsctlBinLocation for the
        // later DHCP commands, which build their path from it.
        m_crsctlBinLocation = VerificationUtil.getCVHome();
        if(m_crsctlBinLocation == null)
        {
            // could not get cvuhome
            String msg = s_msgBundle.getMessage("5301",true);
            ReportUtil.printError(msg);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription( errDesc);
           m_resultSet.addResult(m_nodeList,ResultSet.OPERATION_FAILED);
            return false;
        }
        
        // Cluster name and VIP type are always passed; HOSTVIP adds -n with the node name and
        // APPVIP adds -vip with the resource name, while SCANVIP adds neither.
        String getCmd= m_crsctlBinLocation+"bin"+FILE_SEPARATOR+"crsctl get clientid dhcp"+" -cluname "+clusterName+" -viptype "+vipType;
               
        if(vipType.equals(HOSTVIPTYPE)) 
        {
            getCmd = getCmd+" -n "+nodeName;
        }
        else if (vipType.equals(APPVIPTYPE))
        {
            getCmd = getCmd+" -vip "+vipResName;
        }

        // submit the command and get the result
        getClientIdCmdArr = new VerificationCommand[1];
        String[] args = new String[]{"-rungencmd", getCmd};
        String[] env = null;
        
        getClientIdCmdArr[0] = new VerificationCommand(m_localNode, args,env);
        Trace.out("about to submit get clientid cmd : "+getCmd);
        new GlobalHandler().submit(getClientIdCmdArr,0,m_resultSet);
        // A global failure of the submission marks the whole result set with status 2 and appends
        // the command output, if any, to the message.
        if (!m_resultSet.anySuccess())  /* If global failure */
        {
            Trace.out("Global failure executing get clientid command "+getCmd);
            String output = getClientIdCmdArr[0].getOutput();
            String message=s_msgBundle.getMessage("5801",true,new String[]{getCmd});
            if(output != null)
            {
                message+=LSEP+output;
            }
            ErrorDescription errorDesc = new ErrorDescription(message);
            m_resultSet.addErrorDescription(m_nodeList,errorDesc);
            m_resultSet.setStatus(ResultSet.OPERATION_FAILED);
            ReportUtil.sureprintln(message);
            return false;
        }
        // Now command was submitted successfully on either single node(in case of offline)
        // or on cluster. Now get the real results. 
        Result result = getClientIdCmdArr[0].getResult();
        String node = m_localNode;
        m_resultSet.addResult(node, result);
        // When the command result status is not 1, no client id is added and the method
        // returns false.
        if (result.getStatus() == ResultSet.SUCCESSFUL)
        {

            // Get command output from the verification command object
            String output = getClientIdCmdArr[0].getOutput();
            Trace.out("output ="+output);
            // Empty output marks the node with status 2, and the method returns false
            // without adding a client id.
            if (output ==null || output.length()==0)
            {
                Trace.out("Error retreiving output of crsctl command on node "+node);
                m_resultSet.getResult(node).setStatus(ResultSet.OPERATION_FAILED);            
                String errMsg = s_msgBundle.getMessage("5713", true, 
                       new String[] {getCmd, node});
                ReportUtil.sureprintln(errMsg);
                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(node, errorDesc);
                return false;
            }
            else
            {
                String[] outlist = VerificationUtil.getTokensAsArray(output,LSEP);
                //check for error message in the output
                if (output.indexOf(ERRTXT_10008)!=-1)
                {
                    Trace.out("crsctl output : "+ output);
                    String errMsg = output;
                    ReportUtil.sureprintln(errMsg);
                    m_resultSet.addResult(node,ResultSet.OPERATION_FAILED);
                    ErrorDescription errorDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(node,errorDesc);
                    return false;
                }
                // traverse through the complete list , if any of the element is not
                // a 'CRS-10007' line report error
                for(int i=0; i < outlist.length; i++)
                {
                    Trace.out("id="+outlist[i]);
                    
                    // Every output line must start with CRS-10007; the first line that does not
                    // fails the whole call, even if ids were already added to the list.
                    if(outlist[i].startsWith(ERRTXT_10007))
                    {
                        // must be something like CRS-10007: <client id>
                        // remove the text and the surrounding spaces
                        clientId.add(outlist[i].substring(ERRTXT_10007.length()).trim());
                    }
                    else
                    {
                        // client id not found, just some txt.                    
                         String errMsg = s_msgBundle.getMessage("5714", true, 
                                                                new String[] {getCmd, output});
                         ReportUtil.sureprintln(errMsg);
                         m_resultSet.addResult(node,ResultSet.OPERATION_FAILED);
                        // add error description
                        ErrorDescription errorDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(node,errorDesc);
                        return false;                        
                    }
                }
                m_resultSet.addResult(node,ResultSet.SUCCESSFUL);            
            }
        }
        
        return result.getStatus() == ResultSet.SUCCESSFUL;
        
    }
    
    
    private boolean executeDhcpCrsctlCommand(String command, String clientId, List<String> crsctlMsgList)
    {
        VerificationCommand[] dhcpCmdArr;
        
        // Relies on m_crsctlBinLocation having been set by an earlier client id command; command
        // already ends with "-clientid ", so the id follows it directly.
        String crsctlCmd = m_crsctlBinLocation+"bin"+FILE_SEPARATOR+command+clientId;
        // The port option is only added when it differs from the default 67.
        if(m_port != m_defaultPort)
        {
            crsctlCmd=crsctlCmd+" -port "+new Integer(m_port).toString();
        }
        
        // Submit the command and get the result
        dhcpCmdArr = new VerificationCommand[1];
        String[] args = new String[]{"-rungencmd",crsctlCmd};
        String[] env = null;
        dhcpCmdArr[0] = new VerificationCommand(m_localNode,args,env);
        Trace.out("about to submit get clientid cmd : "+crsctlCmd);
        new GlobalHandler().submit(dhcpCmdArr,0,m_resultSet);
        Result result = dhcpCmdArr[0].getResult();
        String node = dhcpCmdArr[0].getNode();
        m_resultSet.addResult(node, result);
        if (result.getStatus() == ResultSet.SUCCESSFUL)
        {
            // Get command output from the verification command object
            String output = dhcpCmdArr[0].getOutput();
            Trace.out("output ="+output);
            if (output ==null || output.length()==0)
            {
                Trace.out("Error retreiving output of crsctl command on node "+node);
                m_resultSet.getResult(node).setStatus(ResultSet.OPERATION_FAILED);            
                String errMsg = s_msgBundle.getMessage("5713", true, 
                       new String[] {crsctlCmd, node});
                ReportUtil.sureprintln(errMsg);
                ErrorDescription errorDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(node,errorDesc);
            }
            else
            {
                // CRS-10010, CRS-10011 or CRS-10013 anywhere in the output ends the check with
                // status 2.
                if ( (output.indexOf(ERRTXT_10010)  != -1) ||
                     (output.indexOf(ERRTXT_10011)  != -1) ||
                     (output.indexOf(ERRTXT_10013)  != -1)
                   )
                {
                    // report the error and stop
                    Trace.out("crsctl output : "+ output);
                    String errMsg = output;
                    ReportUtil.sureprintln(errMsg);
                    m_resultSet.addResult(node,ResultSet.OPERATION_FAILED);
                    ErrorDescription errorDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(node,errorDesc);
                    return false;
                }
                // Only output starting with CRS-10009 or CRS-10012 counts as a valid reply and is
                // passed back to the caller for printing; anything else is reported as unexpected
                // output.
                if( output.startsWith(ERRTXT_10009) || (output.startsWith(ERRTXT_10012)))
                {
                    crsctlMsgList.add(output);
                    m_resultSet.addResult(node,ResultSet.SUCCESSFUL);
                }
                else
                {
                    // unexpected output of the command
                     String errMsg = s_msgBundle.getMessage("5714", true, 
                                                            new String[] {crsctlCmd, output});
                     ReportUtil.sureprintln(errMsg);
                     m_resultSet.addResult(node,ResultSet.OPERATION_FAILED);
                    // add error description
                    ErrorDescription errorDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(node,errorDesc);
                    return false;                        
                }
            }
            return true;            
        }
        else  /* If global failure */
        {
            Trace.out("Global failure executing get clientid command "+crsctlCmd);
            String output = dhcpCmdArr[0].getOutput();
            String message=s_msgBundle.getMessage("5801",true,new String[]{crsctlCmd});
            if(output != null)
            {
                message+=LSEP+output;
            }
            ErrorDescription errorDesc = new ErrorDescription(message);
            m_resultSet.addErrorDescription(m_nodeList,errorDesc);
            m_resultSet.setStatus(ResultSet.OPERATION_FAILED);
            ReportUtil.sureprintln(message);
            return false;
        }
        
    }
    
    /**
     * Reads the cluster name, the application VIP resource names and
     * the DHCP port from the command line variables
     */
    private void getCmdLineParams()
    {
        m_clusterName = VerificationUtil.getVariableValue("CLUSTER_NAME");
        m_vipResName =VerificationUtil.getVariableValue("APP_VIP_RESOURCE_NAMES");
        String portStr = VerificationUtil.getVariableValue("DHCP_PORT");
        if(portStr != null)
        {
            // A non-numeric DHCP_PORT makes parseInt throw NumberFormatException; when the
            // variable is absent port 67 is kept.
            m_port=Integer.parseInt(portStr);
        }
    }
    
    /**
    * Method to do the following
    * verify if node applications allready has the network resource online.
    * if its allready online check for DHCP server should be running on the cluster
    * @return boolean status of the verificaion
    */
    private boolean performResourceCheck()
    {
        boolean networkResOnline = false;
        TaskNodeAppCreation taskNAC = null;
        String msg = null;
        //Initialize the Task to use the command output handler for content reader
        taskNAC = new TaskNodeAppCreation(m_nodeList);
            Trace.out("\n Checking NODEAPPS for nodes: "+
                                               VerificationUtil.strArr2List(m_nodeList));
            ReportUtil.println(s_gMsgBundle.getMessage("5719" ,false));
            // needs to be set to false , this would suppress all the messages for
            // all the task within this task
            boolean saveMode = ReportUtil.getMode();
            ReportUtil.setMode(false);
            taskNAC.setNodesWithCRS(m_nodeList);
            taskNAC.performCommonTask(m_nodeList, false);
            ReportUtil.setMode(saveMode);
            ResultSet nacRS = taskNAC.getResultSet();
            Trace.out("\n Finished with NODEAPP check");
            // The network resource counts as online if any node reports ora.net1.network with
            // status 1.
            if(nacRS.anySuccess())
            {
               ErrorDescription errorDesc = null;
               Hashtable t = nacRS.getResultTable();
               for(Enumeration e = t.keys(); e.hasMoreElements(); )
               {
                  String node = (String)e.nextElement();
                  Result result = (Result)t.get(node);
                  String nodeappStatus = null;
                  // get the nodeapp information for that node.
                  Vector nodeappDataVect = result.getResultInfoSet();
                  Trace.out("Get the status for resource : "+ NETWORK_RESOURCE_NAME);
                  for(Enumeration e1 = nodeappDataVect.elements(); e1.hasMoreElements(); )
                  {
                       // get the data for each ora.nodeapps object
                       TaskNodeAppCreation.TaskNACData nodeappData = (TaskNodeAppCreation.TaskNACData)e1.nextElement();
                       // Status 1 means online, 0 means existing but offline, 210 means not
                       // existing; these strings are only used in the trace.
                       if (nodeappData.getStatus() == 1)
                       {
                          nodeappStatus = "ONLINE";
                       }
                       else if (nodeappData.getStatus() == 0)
                       {
                          nodeappStatus = "EXIST_OFFLINE";
                       }
                       else if (nodeappData.getStatus() == 210)
                       {
                          nodeappStatus = "NOTEXIST";
                       }
                       else
                       {
                          nodeappStatus = "UNKNOWN";
                       }
                       //registering the data as message so that it is only printed in the debug mode
                       Trace.out("\nNodeapp: '"+nodeappData.getName()+"' Status: "+nodeappStatus);
                       if(nodeappData.getName().equalsIgnoreCase(NETWORK_RESOURCE_NAME) && 
                    	  nodeappData.getStatus() == 1)
                       {
                           ReportUtil.println(s_gMsgBundle.getMessage("5720" ,false));
                           networkResOnline=true;
                       }
                  }
               }
            }
        
        // Without an online network resource there is nothing to conflict with, so the DHCP checks
        // may go ahead.
        if(!networkResOnline)
        {
            // network resources is not online in node applications.
            
            ReportUtil.println(s_gMsgBundle.getMessage("5721" ,false));
            return true;
        }
        
        // need to check further whether there is DHCP server running on the cluster
        ReportUtil.println(s_gMsgBundle.getMessage("5722" ,false));
        Result res = new Result(m_localNode);
        String crsHome = VerificationUtil.getCRSHome(m_localNode, res);
        if (crsHome == null)
        {
            Trace.out("Failed to get CRS HOME");
            String msg1 = s_msgBundle.getMessage("5301", true);
            ReportUtil.sureprintln(msg1);
            ErrorDescription errDesc = new ErrorDescription(msg1);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_nodeList,ResultSet.OPERATION_FAILED);
            return false;                            
        }
        ClusterwareInfo cInfo = new ClusterwareInfo() ;
        try
        {
            // A configured DHCP-based network means the cluster already uses DHCP; all nodes are
            // marked with status 3 and the checks stop.
            if(cInfo.isDHCPServerConfigured(crsHome))
            {
                Trace.out("dhcp based network resource is running");
                msg = s_gMsgBundle.getMessage("5723", true);
                ErrorDescription errDesc = new ErrorDescription(msg);
                m_resultSet.addResult(m_nodeList,ResultSet.VERIFICATION_FAILED);  
                m_resultSet.addErrorDescription(m_nodeList, errDesc);
                ReportUtil.sureprintln(msg);
                return false;
            }            
        }
        catch(InstallException e)
        {
            // An InstallException is only traced and treated as not configured, so the check
            // continues.
            Trace.out("error while checking if network is DHCP"+e.getMessage());
        }
        ReportUtil.println(s_gMsgBundle.getMessage("5724" ,false));
        return true;
    }
}
