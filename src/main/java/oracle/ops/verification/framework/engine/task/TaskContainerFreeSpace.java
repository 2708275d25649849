/*
 * Collects the paths and required sizes to check, measures free space for each path on every node,
 * and groups paths that share a node and mount point so that their sizes are summed against one
 * free-space figure. Callers first register paths through the location constructor or
 * addPathDetails, which for temp paths can also create the directory on the nodes.
 * getTaskFreeSpaceList then runs a space command per path, builds one nodeMntPnt entry per node
 * and mount point in m_nodeMntPnt, and turns each entry into a TaskFreeSpace. Under runcluvfy, the
 * local mount holding the bootstrap home is credited with that directory's size. performTask
 * itself does no checking.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskContainerFreeSpace extends Task
{
	/**
	 * Set only on the runcluvfy path of getTaskFreeSpaceList; getMntPnt and ignoreBootStrapSpace
	 * target this host and need it set first.
	 */
	public String m_localNode = null;
	/**
	 * Because it is static, once the bootstrap credit succeeds no instance in the same process
	 * applies it again; it stays false after a failed attempt, so a later call retries.
	 */
	private static boolean m_visited = false;
	/**
	 * m_location, m_reqdSpaceSize and m_severities are parallel vectors indexed alike, with one
	 * entry per distinct path, all created lazily in addPathDetails.
	 */
	private Vector<String> m_location;
    private Vector<StorageSize> m_reqdSpaceSize;
    /**
     * Filled by getTaskFreeSpaceList and never cleared, so a second call adds its paths into the
     * entries already present.
     */
    private Vector<nodeMntPnt> m_nodeMntPnt;
    private Vector<SeverityType> m_severities;
    
    /**
     * Represents one node and mount point pair: the paths that resolve to it, each path's size,
     * their running total and the free space measured for the first path.
     */
    private class nodeMntPnt
    {
   	    private Vector<String> nmp_locations     = new Vector<String>();
    	private String nmp_node;
    	private String nmp_mountPoint;
    	private Vector<StorageSize> nmp_reqdLocSize = new Vector<StorageSize>();
    	private StorageSize nmp_reqdMntPntSize;
    	private StorageSize nmp_availMntPntSize;
                private SeverityType nmp_severity;
    	
    	private nodeMntPnt (String loc, String node, String mntPnt, StorageSize size, StorageSize availSize, SeverityType severity)
    	{
    		this.nmp_locations.add(loc);
    		this.nmp_node = node;
    		this.nmp_mountPoint = mntPnt;
    		this.nmp_reqdLocSize.add(size);
    		// The running total starts as a copy of the first location's size, which other nodes
    		// share.
    		this.nmp_reqdMntPntSize = new StorageSize(size.sizeIn(StorageUnit.BYTE), StorageUnit.BYTE);
    		// Free space comes from the first path measured on this mount; later paths added to
    		// the entry do not replace it.
    		this.nmp_availMntPntSize = availSize;
                        this.nmp_severity = severity;
    		
    		if (Trace.isLevelEnabled(3))
    		{
    		    String[] sizes = new String[this.nmp_reqdLocSize.size()];
    		    for (int i = 0; i < this.nmp_reqdLocSize.size(); i++)
    		    {
    		   	    StorageSize locSize = nmp_reqdLocSize.elementAt(i);
    		   	    sizes[i] = ReportUtil.unitizeSize(locSize,1);
    		    }
    			
    		    Trace.out("\n\n    Adding new m_nodeMntPnt vector: "
    			    + "\n    Location:      " + VerificationUtil.strVect2List(this.nmp_locations)
    			    + "\n    Node:          " + this.nmp_node
    			    + "\n    Mount Point:   " + this.nmp_mountPoint
    			    + "\n    Reqd Size:     " + VerificationUtil.strArr2List(sizes)
    			    + "\n    Req. Mnt Size: " + ReportUtil.unitizeSize(this.nmp_reqdMntPntSize,1)
    			    + "\n    Avail Size:    " + ReportUtil.unitizeSize(this.nmp_availMntPntSize,1)
    			    + "\n    Severity:    " + this.nmp_severity
    			    );
    			
    		}
    	}

	/**
	 * Adds another location on the same node and mount point. For example, 2 GB then 3 GB gives a
	 * 5 GB total.
	 */
	private void addNodeMntPnt(String loc,StorageSize size)
    	{
    		if (Trace.isLevelEnabled(3)){
    		    String[] sizes = new String[nmp_reqdLocSize.size()];
    		    for (int i = 0; i < nmp_reqdLocSize.size(); i++)
    		    {
    		   	    StorageSize locSize = nmp_reqdLocSize.elementAt(i);
    		   	    sizes[i] = ReportUtil.unitizeSize(locSize,1);
    		    }
    			
    		    Trace.out("\n\n    Updating m_nodeMntPnt vector (before): "
    			    + "\n    Location:      " + VerificationUtil.strVect2List(nmp_locations)
    			    + "\n    Node:          " + nmp_node
    			    + "\n    Mount Point:   " + nmp_mountPoint
    			    + "\n    Reqd Size:     " + VerificationUtil.strArr2List(sizes)
    			    + "\n    Req. Mnt Size: " + ReportUtil.unitizeSize(nmp_reqdMntPntSize,1)
    			    + "\n    Avail Size:    " + ReportUtil.unitizeSize(nmp_availMntPntSize,1)
    			    );
    		}
    		
    		nmp_locations.add(loc);
    		nmp_reqdLocSize.add(size);
    		// The add goes into the constructor's private copy, so the per-path sizes held in
    		// nmp_reqdLocSize are left unchanged.
    		nmp_reqdMntPntSize.add(size);
    		
    		if (Trace.isLevelEnabled(3))
    		{
    		    String[] sizes = new String[nmp_reqdLocSize.size()];
    		    for (int i = 0; i < nmp_reqdLocSize.size(); i++)
    		    {
    		   	    StorageSize locSize = nmp_reqdLocSize.elementAt(i);
    		   	    sizes[i] = ReportUtil.unitizeSize(locSize,1);
    		    }
    			
    		    Trace.out("\n\n    Updating m_nodeMntPnt vector (after): "
    			    + "\n    Location:     " + VerificationUtil.strVect2List(nmp_locations)
    			    + "\n    Node:         " + nmp_node
                                + "\n    Mount Point:  " + nmp_mountPoint
                                + "\n    Reqd Size:    " + VerificationUtil.strArr2List(sizes)
    			    + "\n    Req. Mnt Size: " + ReportUtil.unitizeSize(nmp_reqdMntPntSize,1)
    			    + "\n    Avail Size:    " + ReportUtil.unitizeSize(nmp_availMntPntSize,1)
    			    );
    		}
    		
    	}

    }
    /**
     * The message text is resolved once, when the class loads.
     */
    private static String CONSTRAINT_NAME = TaskContainerFreeSpace.s_msgBundle.getMessage("1056", false);
    
    public TaskContainerFreeSpace()
    {
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Constructor");
        }
        
    }
    
    /**
     * Replaces any existing subtasks and flags the task as having them; it always returns true.
     */
    public boolean setSubTasks(TaskFreeSpace[] subtaskArr)
    {
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }
        
        this.setHasSubtasks(true);
        this.setSubtasks(subtaskArr);
        
        if (Trace.isLevelEnabled(2))
        {
            
            Trace.out("Exit");
        }
        
        return true;
    }

    /**
     * Registers a single path at construction; further paths go through addPathDetails.
     */
    public TaskContainerFreeSpace(String location, StorageSize size, boolean temp, SeverityType severity)
    {
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Instantiation entry (Double)");
        }
        
        this.addPathDetails(location, size, temp, severity);
        
        if (Trace.isLevelEnabled(2))
        {
            
            Trace.out("Instantiation exit (Double)");
        }
    }

    public void addPathDetails(String location, StorageSize size, boolean temp,
                               SeverityType severity)
    {
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Instantiation entry (Double)");
        }
        
        if (Trace.isLevelEnabled(3))
        {
            Trace.out("\n\n    Updating location vectors with: " 
                      + "\n    Location:  " + location 
                      + "\n    Size:      " + ReportUtil.unitizeSize(size,1));
        }
        
        // For temp paths, the directory is made to exist on the nodes before measuring: an
        // existence check runs first, and creation follows only for the nodes that failed it.
        if (temp)
        {
	    	Trace.out("checking if temp dir exists");
	    	ClusterCmd clusterCmd=new ClusterCmd();
	    	boolean allFailed = false;
	    	Vector failedNodes=null;
	    	try{
		    	// With no node list the check is skipped, failedNodes stays null and nothing is
		    	// created.
		    	if (m_nodeList!=null)
		    		clusterCmd.dirExists(m_nodeList, location);
	    	}
		    	catch(ClusterException e)
	    	{
	    		// A ClusterException is treated as failure on every node, so all nodes are queued
	    		// for creation.
	    		Trace.out("temp dir doesn't exist on all nodes" + e.getMessage());
	    		failedNodes = new Vector<String>(m_nodeList.length);
		    	for (int i=0;i<m_nodeList.length;i++){
		    		failedNodes.add(m_nodeList[i]);
		    	}
	    	}
	    	catch (ClusterOperationException e){
		    	Trace.out("temp dir doesn't exist on some nodes" + e.getMessage());
		    	failedNodes = new Vector<String>();
		    	// Only nodes whose per-node status is non-zero are queued; a node the exception
		    	// does not know is logged and skipped.
		    	for (int i=0;i<m_nodeList.length;i++){
		    		try {
		    			if (e.getStatus(m_nodeList[i])!= 0)
		    				failedNodes.add(m_nodeList[i]);
		    		} catch (NoSuchNodeException ne){
		    			Trace.out("no such node exception for node" + m_nodeList[i]);
		    			Trace.out(ne);
			    	}
		    	}
	    	}try {
		    	// Creation errors are reported with message 7509 but not rethrown, so registration
		    	// of the path still continues.
		    	if (failedNodes!=null && failedNodes.size()>0)
		    	{
			    	clusterCmd.createDirInNodes((String[])failedNodes.toArray(new String[0]), location);
		    	}
	    	} catch (ClusterException e){
	    		Trace.out("error creating temp dir in failed nodes" + e.getMessage());
	    		String msg = s_msgBundle.getMessage("7509", true, new String[] {location});
	    		ReportUtil.sureprintln(msg);
	    	}
        }
        
        // The first registration creates all four vectors together, which keeps their indexes
        // aligned.
        if (m_location == null)
        {
            if (Trace.isLevelEnabled(5))
            {
                Trace.out ("New Vectors");
            }
            
            m_location = new Vector<String>();
            m_reqdSpaceSize = new Vector<StorageSize>();
            m_nodeMntPnt = new Vector<nodeMntPnt>();
            m_severities = new Vector<SeverityType>();
        }
        
        // A repeated path is summed into its existing entry: /tmp at 1 GB and then at 2 GB leaves
        // one 3 GB entry. The severity from the first call is kept and the new one is ignored.
        if (m_location.contains(location))
        {
            int elemIdx = m_location.indexOf(location, 0);
            StorageSize prevSize = m_reqdSpaceSize.elementAt(elemIdx);
            
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("Increasing size for Location: " + location
                          + " from: " + ReportUtil.unitizeSize(prevSize,1));               
            }
                        
            // add changes the stored StorageSize object itself, which is the object passed on the
            // first registration of this path.
            prevSize.add(size);
            
            if (Trace.isLevelEnabled(5))
            {
                Trace.out (" Size increased to: " + ReportUtil.unitizeSize(prevSize,1));
            }
        }
        else
        {
            if (Trace.isLevelEnabled(5))
            {
                Trace.out ("Adding to existing Vectors");
            }
            
            m_location.add(location);
            m_reqdSpaceSize.add(size);
            m_severities.add(severity);
        }
        

        
        if (Trace.isLevelEnabled(5))
        {
            Trace.out("Location: " + location 
                    + " Size: " + ReportUtil.unitizeSize(size,1));
        }
        
        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Instantiation exit (Double)");
        }
    }

    /**
     * Requires at least one earlier addPathDetails or location constructor, since the vectors are
     * created only there. Returns one TaskFreeSpace per distinct node and mount point pair.
     */
    public TaskFreeSpace[] getTaskFreeSpaceList()
    {
		GlobalExecution globalExec = new GlobalExecution();
		sTaskFreeSpace sTask = new sTaskFreeSpace(this);
		ResultSet rsltSet = new ResultSet();

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Entry");
        }
        
        if (Trace.isLevelEnabled(5))
        {
            Trace.out("\n\n    There are " + m_location.size() + " locations to process.");
        }
        
        for (int i = 0; i < m_location.size(); i++)
        {
			StorageSize locSize = m_reqdSpaceSize.elementAt(i);
                        SeverityType severity = m_severities.elementAt(i);
			boolean found = false;
			String loc = m_location.elementAt(i);

			if (Trace.isLevelEnabled(5))
			{
				Trace.out("\n\n    Processing location: " + i + " location: " + loc);
			}
			
			StorageSize sizeReqKB = locSize;
			
			String cmd = sTask.getCommand(loc);
						
			if (Trace.isLevelEnabled(5))
			{
				Trace.out("\n\n    Executing command: " + cmd
					+ "\n    on nodeList:      " + VerificationUtil.strArr2List(m_nodeList));
			}
						
		   	// Unix systems run the generic command that sTaskFreeSpace builds for the path; other
		   	// platforms use the dedicated space query.
		   	NativeSystem nativeSystem = new SystemFactory().CreateSystem();		   	
		   	if (nativeSystem.isUnixSystem())
		   	{
		   		globalExec.runGenericCmd(m_nodeList, cmd, rsltSet);
		   	}
		   	else
		   	{
		   		globalExec.getSpaceCmd(m_nodeList, loc, rsltSet);
		   	}

			// Results are keyed by node name, and each node is grouped independently below.
			Hashtable t = rsltSet.getResultTable();
			
		    for (Enumeration e = t.keys(); e.hasMoreElements();)
		    {
		        String node = (String)e.nextElement();
		        Result result = (Result)t.get(node);
		        StorageSize sizeAvailKB;
		        String mountPoint;
				
				// A node where the command failed gets zero available bytes and the mount point
				// "UNKNOWN", so all failed paths on that node fall into one UNKNOWN entry.
				if (result.getStatus() == ResultSet.OPERATION_FAILED)
				{
					sizeAvailKB = new StorageSize(0.0,StorageUnit.BYTE);
					mountPoint = "UNKNOWN";
				}
				else
				{
					// Field 4 of the output is read as megabytes available and field 6 as the
					// mount point; a non-numeric field 4 makes the Double constructor throw
					// NumberFormatException.
					String cmdOut = VerificationUtil.strArr2List ((String[])result.getResultInfoSet().get (1), 
			            System.getProperty("line.separator"));
					
					String sizeTxt = sTask.getData(cmdOut, 4);
					mountPoint = sTask.getData(cmdOut, 6);
					sizeAvailKB = new StorageSize(new Double(sizeTxt),StorageUnit.MBYTE);
		        }
		        
				if (Trace.isLevelEnabled(5))
				{
					Trace.out("\n\n    Processing: "
						+ "\n    Node:        " + node
						+ "\n    Location:    " + loc
						+ "\n    Mount Point: " + mountPoint
						);
				}
				
				// Now determine if this combination of node and mount point has been found before, and if so,
				// consolidate all the space requirements for the different locations.  If not, create new entry.
		   
				if (Trace.isLevelEnabled(5))
				{
					Trace.out("\n\n    Number of elements in m_nodeMntPnt vector: " + m_nodeMntPnt.size());
				}
				
			   	// Linear search for an existing node and mount point pair; a match adds this
			   	// path's size to that entry.
			   	if (m_nodeMntPnt.size() >= 1)
			   	{
			   		if (Trace.isLevelEnabled(5))
					{
				   		Trace.out("\n\n    Searching vector m_nodeMntPnt for node: " + node + " and mount point: " + mountPoint);
					}
						
			   		for (int j = 0; j < m_nodeMntPnt.size(); j++)
			   		{
			   			nodeMntPnt nodeMP = m_nodeMntPnt.elementAt (j);

						if (Trace.isLevelEnabled(5))
						{
							Trace.out("\n\n    Processing m_nodeMntPnt for node: " + nodeMP.nmp_node + " and mount point: " + nodeMP.nmp_mountPoint);
						}
						
			   			if (nodeMP.nmp_node.contentEquals(node) && nodeMP.nmp_mountPoint.contentEquals(mountPoint))
			   			{
			   				found = true;
			   				nodeMP.addNodeMntPnt(loc,sizeReqKB);
			   				break;
			   			}
			   		}
			   	}
			   	else
			   	{
		   			if (Trace.isLevelEnabled(5))
		   			{
			   			Trace.out("\n\n    Adding first vector element for m_nodeMntPnt");
		   			}
					// While the vector is empty, the first pair is created here directly, and
					// found is set so that the check below does not add it a second time.
					found = true;
					nodeMntPnt newNodeMntPnt = new nodeMntPnt(loc,node,mountPoint,sizeReqKB, sizeAvailKB, severity);
			   		m_nodeMntPnt.add(newNodeMntPnt);
			   	}
			   	
			   	// E.g. /u01/app needing 4 GB and /u01/data needing 6 GB, both on mount /u01 of
			   	// node n1, share one entry totalling 10 GB that is checked once against /u01's
			   	// free space.
			   	if (!found)
			   	{
					nodeMntPnt newNodeMntPnt = new nodeMntPnt(loc,node,mountPoint,sizeReqKB, sizeAvailKB, severity);
			   		m_nodeMntPnt.add(newNodeMntPnt);
			   	}
				
			    // Reset for each node, so every node starts its own search.
			    found = false;
		    }
		}
		String bootStrapPath = null;
		String mntPnt = null;

		// The bootstrap credit applies only under runcluvfy and only until one attempt succeeds;
		// an unknown local host leaves mntPnt null, which skips it.
		if (ParamManager.isRuncluvfy() && !m_visited)
		{
			try
			{
				m_localNode = VerificationUtil.getLocalHost();
				bootStrapPath = VerificationUtil.getCVHome();
				mntPnt = getMntPnt(bootStrapPath);
			}
			catch (UnknownHostException uhe)
			{
				Trace.out(uhe.getMessage());
			}
		}

		TaskFreeSpace[] taskFS = new TaskFreeSpace[m_nodeMntPnt.size()];
    	for (int i = 0; i < m_nodeMntPnt.size(); i++)
    	{
    		nodeMntPnt nodeMP = m_nodeMntPnt.elementAt(i);
		
		if (ParamManager.isRuncluvfy() && !m_visited)
		{
			// Only this host's entry whose mount point matches the bootstrap home's qualifies; an
			// UNKNOWN mount point from a failed lookup is excluded.
			if ( m_localNode != null && m_localNode.equalsIgnoreCase(nodeMP.nmp_node) && mntPnt != null && !mntPnt.equals("UNKNOWN"))
			{
				if(mntPnt.equals(nodeMP.nmp_mountPoint))
				{
					if(Trace.isLevelEnabled(1))
					{
						Trace.out("    Before adding bootstrap size \n" + "    Mount Point: " + nodeMP.nmp_mountPoint + "    Avail size : " + ReportUtil.unitizeSize(nodeMP.nmp_availMntPntSize,1));
					}
					// Success sets the static flag, so the remaining entries in this loop and any
					// later calls skip the credit.
					m_visited = ignoreBootStrapSpace(nodeMP,bootStrapPath);
					if(Trace.isLevelEnabled(1))
					{
						Trace.out("    After adding bootstrap size \n" + "    Mount Point: " + nodeMP.nmp_mountPoint + "    Avail size : " + ReportUtil.unitizeSize(nodeMP.nmp_availMntPntSize,1));
					}
				}
			}
		}

    		if (Trace.isLevelEnabled(3))
    		{
    			 
    		    String[] sizes = new String[nodeMP.nmp_reqdLocSize.size()];
    		    for (int j = 0; j < nodeMP.nmp_reqdLocSize.size(); j++)
    		    {
    		   	    StorageSize size = nodeMP.nmp_reqdLocSize.elementAt(j);
    		   	    sizes[j] = ReportUtil.unitizeSize(size,1);
    		    }
    			
    		    Trace.out("\n\n    Building Task List with: "
    			    + "\n    Location:    " + VerificationUtil.strVect2List(nodeMP.nmp_locations)
    			    + "\n    Node:        " + nodeMP.nmp_node
    			    + "\n    Mount Point: " + nodeMP.nmp_mountPoint
    			    + "\n    Size(s):     " + VerificationUtil.strArr2List(sizes)
    			    + "\n    Total Size:  " + ReportUtil.unitizeSize(nodeMP.nmp_reqdMntPntSize,1)
    			    + "\n    Avail Size:  " + ReportUtil.unitizeSize(nodeMP.nmp_availMntPntSize,1) 
    			    + "\n\n");
    			 
    		}
    		taskFS[i] = new TaskFreeSpace(nodeMP.nmp_locations, nodeMP.nmp_node, nodeMP.nmp_mountPoint, nodeMP.nmp_reqdLocSize, nodeMP.nmp_reqdMntPntSize, nodeMP.nmp_availMntPntSize);
                    // The severity comes from the path that created the entry; paths added to it
                    // later do not change it.
                    taskFS[i].setSeverity(nodeMP.nmp_severity);
        }
    	return taskFS;
    }

    /**
     * Runs the space command for one path on this host only and returns field 6 of its output, or
     * "UNKNOWN" when the command does not succeed; m_localNode must be set beforehand.
     */
    public String getMntPnt(String loc)
    {
	GlobalExecution globalExec = new GlobalExecution();
	sTaskFreeSpace sTask = new sTaskFreeSpace();
	String cmd = sTask.getCommand(loc);
	ResultSet rsltSet = new ResultSet();
	String mountPoint =  "UNKNOWN";

    	globalExec.runGenericCmd(new String[] {m_localNode}, cmd, rsltSet);
    	Hashtable t = rsltSet.getResultTable();
    	Result result = (Result)t.get(m_localNode);
    	if (result.getStatus()==ResultSet.SUCCESSFUL)
	{
    		String cmdOut = VerificationUtil.strArr2List ((String[])result.getResultInfoSet().get (1), 
		            System.getProperty("line.separator"));

		mountPoint = sTask.getData(cmdOut, 6);
	}

	if (Trace.isLevelEnabled(5))
	{

		Trace.out(  "   Location  :" + loc +"\n"+
				"   Mnt Point :" + mountPoint);
	}

	return mountPoint;
	
    }

    /**
     * Asks this host for the bootstrap directory size via -getdirsize and adds that many bytes to
     * the entry's available space, changing that StorageSize in place. Returns true only when the
     * submit, the node result and the verification code all succeed and output is present.
     */
    public boolean ignoreBootStrapSpace(nodeMntPnt nodeMP,String bsLoc)
    {
	Trace.out("Inside ignoreBootStrapSpace().....");
	ResultSet rsltSet = new ResultSet();
	String[] arg = {"-getdirsize",bsLoc};
	String[] env = null;
	VerificationCommand cmd[] ={new VerificationCommand(m_localNode,arg,env)};

	boolean cmdResult =  new GlobalHandler().submit((Command [])cmd,0,rsltSet);

	if (cmdResult)
	{
		Result result = (Result)rsltSet.getResultTable().get(m_localNode);
		if (result.getStatus()==ResultSet.SUCCESSFUL)
		{
			VerificationCommand cmdOP = cmd[0];

			if(cmdOP.getVfyCode()==0)
			{
				String cmdOut=cmdOP.getOutput();
				// Null output counts as failure, which leaves m_visited false so that a later call
				// retries.
				if (cmdOut==null)
					return false;
				cmdOut = cmdOut.trim();
				// Only the first line is parsed, as a byte count; e.g. output 524288000 adds 500
				// MB to the available space.
				String [] op = cmdOut.split("\n");
				if (op.length>0)
					cmdOut =op [0];
				StorageSize sizeAvail = new StorageSize(new Double(cmdOut),StorageUnit.BYTE);
				nodeMP.nmp_availMntPntSize.add(sizeAvail);
				return true;
			}
		}
	}
	return false;
   }

   /**
    * Performs no check of its own and returns true in every case.
    */
   public boolean performTask()
   {
   	return true;
   }
   
   public   String getDefaultElementName()
   {
      return s_msgBundle.getMessage("4438", false);
   }
      
      
   public String getDefaultDescription()
   {
      return s_msgBundle.getMessage("4491", false);
   }
}
