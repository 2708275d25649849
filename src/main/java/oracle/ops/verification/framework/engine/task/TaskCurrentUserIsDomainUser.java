/*
 * Checks, on the local node only, whether the user running this JVM is a domain user, by asking a
 * native method and recording one result for that node. performTask picks the local node from
 * m_nodeList, or falls back to the local host name. It then maps the native outcome to a failed,
 * warning or successful status, prints the matching report line and stores the node result in
 * m_resultSet. The user name is read once and shared by performTask and both description getters.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;

import oracle.cluster.verification.SeverityType;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.nativesystem.NativeMethods;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Class that implements the check for verification of current userid in Windows.
 */

public class TaskCurrentUserIsDomainUser extends Task
{
	/**
	 * Read from the JVM's user.name property when the task is built; every message of this check
	 * uses it.
	 */
	private String userName  = System.getProperty("user.name");

   /**
    * Constructor that initializes member variables.
    */

	public TaskCurrentUserIsDomainUser(String[] nodeList)
	{

		super(nodeList, null, 1);

	}
	
   /**
    * Performs the task.
    */

	public boolean performTask()
	{
		// errorMsg and domainName start empty so the print step below always has a string, even
		// when the branch that sets them was not taken.
		String	domainName = "",errorMsg="",localNodeName=null;
		NativeResult result = new NativeResult();

		setSeverity(SeverityType.IGNORABLE);

		ReportUtil.blankln();
		ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("9996", false));
		ReportUtil.println(s_msgBundle.getMessage("9999", false, new String[]{userName}));

		//get local node from m_nodeList

		for( int i =0; i< m_nodeList.length; i++)
		{
		  // The first local entry wins; the nodes after it are not examined.
		  if(VerificationUtil.isLocalNode(m_nodeList[i]))
		  {
		     localNodeName=m_nodeList[i];
		     break;
		  }
		}

		// When no listed node is local, the check still runs under the local host name, so the
		// result may be keyed by a node outside m_nodeList.
		if(localNodeName==null)
		{
			try
			{
				localNodeName=VerificationUtil.getLocalHost();
        	}
			catch(UnknownHostException e)
			{
				Trace.out("Failed to retrieve LocalHost Name, ERROR :"+e.getMessage());
				// A host lookup failure marks every listed node as failed, not just the local one.
				m_resultSet.addResult(m_nodeList, ResultSet.OPERATION_FAILED);
				return false;
			}
		}

		Result nodeRslt = null;

		// Code for Windows.
		if(localNodeName!=null && localNodeName.trim().length()>0)
		{
			nodeRslt = new Result(localNodeName);
			try
			{
				NativeMethods nativeMethods = new NativeMethods();
				nativeMethods.isUserDomainUser(result);
			}
			catch(NativeException e)
			{
				// The exception is only traced, so result stays as its constructor left it and the
				// status test below decides the outcome.
				Trace.out("TaskCurrentUserIsDomainUser:: Exception occured in calling isUserDomainUser() method"+ e);  
			}
			// A false status means the native query itself failed; the OS message is placed in the
			// reported error.
			if (!result.getStatus())
			{
				Trace.out("TaskCurrentUserIsDomainUser:: Execution was not successful");
				Trace.out("TaskCurrentUserIsDomainUser:: OS Error code = " + result.getOSErrCode());
				Trace.out("TaskCurrentUserIsDomainUser:: OS Error message = " + result.getOSString());
				
				errorMsg = s_msgBundle.getMessage("10000", true, new String[]{userName, result.getOSString()});
				nodeRslt.setStatus(ResultSet.OPERATION_FAILED);
				ErrorDescription errorDesc = new ErrorDescription(errorMsg);
				nodeRslt.addErrorDescription(errorDesc);
			}
			else
			{
				// The query worked but the user is not in a domain, which is a warning rather than
				// a failure; any domain string returned here is only traced.
				if (!result.getBooleanResult()) 
				{
					Trace.out("TaskCurrentUserIsDomainUser:: Execution was successful and result is false");
					
					if (result.getStringResult().length() > 0)
					{
						Trace.out("TaskCurrentUserIsDomainUser:: User '"+userName+"' is not a part of domain '" + result.getStringResult()+"'");
					}
					else
					{
						Trace.out("TaskCurrentUserIsDomainUser:: User '"+userName+"' is not a part of domain");
					}
					
					nodeRslt.setStatus(ResultSet.WARNING);
					ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage("9998", true, new String[]{userName}));
					nodeRslt.addErrorDescription(errorDesc);
				} 
				else 
				{
					Trace.out("TaskCurrentUserIsDomainUser:: Execution was successful and result is true");
					Trace.out("TaskCurrentUserIsDomainUser:: Retrieved domain name is " + result.getStringResult());
					domainName = result.getStringResult();
					nodeRslt.setStatus(ResultSet.SUCCESSFUL);
				}
			}
			// Print results.
			boolean ret = false;

			// Exactly one branch above set the status, and that status picks the printed line; ret
			// stays false for both failure and warning.
			if (nodeRslt.getStatus() == ResultSet.OPERATION_FAILED)
			{
				ReportUtil.printResult(errorMsg);
			}
			else
				if (nodeRslt.getStatus() == ResultSet.SUCCESSFUL)
				{
					ReportUtil.printResult(s_msgBundle.getMessage("9997", false, new String[]{userName, domainName}));
					ret = true;
				}
				else
					if (nodeRslt.getStatus() == ResultSet.WARNING)
					{
						ReportUtil.printWarning(s_msgBundle.getMessage("9998", false, new String[]{userName}));
					}

			//add results to nodeResults
			m_resultSet.addResult(localNodeName, nodeRslt);
			return ret;
		}
		else
		{
	        // Reached only when the fallback host name is blank or all whitespace.
	        Trace.out("Failed to retrieve LocalHost Name, hence quiting this check here.");
			m_resultSet.addResult(m_nodeList,ResultSet.OPERATION_FAILED);
			return false;
		}
	}

   /**
    * Gets the default element name, used in tracing, for the task.
    */

	public String getDefaultElementName()
	{
		// Both getters return message 9999 with the user name, the same line that performTask
		// prints when it starts.
		return s_msgBundle.getMessage("9999", false, new String[]{userName});
	}

   /**
    * Gets the default description, used in tracing, for the task.
    */

	public String getDefaultDescription()
	{
		return s_msgBundle.getMessage("9999", false, new String[]{userName});
	}
}
