package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.cluster.verification.ShellType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.prov.fixup.ShellLimitFixes;

/**
 * Checks one shell resource limit (soft or hard) for the current user on every node in m_nodeList
 * and reports each node's value against the required minimum (or maximum, after checkForMax). On
 * Linux, a failing node may also get a fixup generated.
 */
public class TaskShellLimits extends Task
{
	private String        m_constraintName = null;
	                      
	private ShellType     m_shellType;
	private ShellLimitType m_limitType;
	private ShellResourceType m_resourceType;
	private long 	      m_limit;
	                      
	boolean m_toCheckForMax;

	/**
	 * The limit type is fixed here and also chooses the constraint label used in every report
	 * line, so HARD and SOFT checks need separate instances.
	 */
	public TaskShellLimits(ShellType shellType, ShellResourceType resourceType, ShellLimitType limitType, long limit)
	{
		m_shellType     = shellType;
		m_resourceType  = resourceType;
		m_limitType     = limitType;
		m_limit         = limit;
		
		//set m_constraintName
		if (ShellLimitType.HARD.equals(limitType)) {
			m_constraintName  = s_msgBundle.getMessage("1067", false);
		} else {
		    m_constraintName  = s_msgBundle.getMessage("1068", false);
		}
	}

	/**
	 * Sets m_toCheckForMax, so performShellLimitChecks passes a node only when its value is at
	 * most m_limit.
	 */
	public void checkForMax()
	{
		m_toCheckForMax = true;
	}
	
	@Override
	public String getDefaultElementName()
	{
		if (ShellLimitType.HARD.equals(m_limitType)) {
		   return s_msgBundle.getMessage("4419", false) + ": " + m_resourceType; 
		} else {
			return s_msgBundle.getMessage("4443", false) + ": " + m_resourceType; 
		}
	}

	@Override
	public boolean performTask()
	{		
        // The task is set to IGNORABLE before anything runs, so a shortfall is reported at that
        // severity and not as a fatal failure.
        setSeverity(SeverityType.IGNORABLE);
		
		if (Trace.isLevelEnabled(2))
			Trace.out("Performing shell limit verification task... ");
		//Fixups are only generated on linux
		if (!(VerificationUtil.getCurrentOS().toLowerCase().startsWith("linux"))) {
		    setFixup(false);
		}

		ReportUtil.blankln();
		ReportUtil.println(s_msgBundle.getMessage("1012", false, 
				   new String[]{m_constraintName,m_resourceType.toString()}));
		
		// This call fills m_resultSet for every node. allSuccess below reads that state, so the
		// call must come first.
		performShellLimitChecks();

		if (m_resultSet.allSuccess ())
		{
			if (Trace.isLevelEnabled(1))
				Trace.out("Successful on all nodes. Retruning true");
			
			ReportUtil.printResult(s_msgBundle.getMessage("1002", false, 
					new String[]{m_constraintName,m_resourceType.toString()}));
			return true;
		}
		else
		{
			if (Trace.isLevelEnabled(1))
				Trace.out("Atleast on node failed. Retruning fail");
			
            // Fixup generation errors are reported ahead of the failure summary and the list of
            // failed nodes.
            reportFixupGenErrors();
            
			ReportUtil.printResult(s_msgBundle.getMessage("1004", false, 
					   new String[]{m_constraintName,m_resourceType.toString()}));
			ReportUtil.printErrorNodes(m_resultSet);
			return false;
		}
	}

	/**
	 * Fetches the limit from all nodes with one remote call, then sorts each node into one of
	 * three states: status 2 when the value could not be read, status 3 when it fails m_limit,
	 * and the remote call's own status otherwise. Each node gets exactly one report row.
	 */
	private void performShellLimitChecks()
	{
	    long shellLimitOnNode;
	    String[] parms;
	    String errMsg = null;

		ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.SHELL_LIMIT_TYPE, 
		                           ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.COMMENT);
		
		
		GlobalExecution globalExec = new GlobalExecution();
		ResultSet limitChkRS = new ResultSet();
		Hashtable limitOutput = null;
		
		// The lookup runs for the user running this JVM, not for a target software owner. The
		// limit type is passed in lower case, for example "soft" or "hard".
		globalExec.getRLimit(m_nodeList, System.getProperty("user.name"), m_limitType.toString().toLowerCase(), 
				             m_resourceType.getItemName(), limitChkRS);
		
		// Node statuses from the remote call are copied in first. The loop below then overwrites
		// nodes that are unreadable or fail the limit.
		m_resultSet.uploadResultSet(limitChkRS);
		Hashtable resultTable = limitChkRS.getResultTable();

        Result result;
        String shellLimitOnNodeStr;
		for(String node : m_nodeList) {
            // Every node in m_nodeList must have an entry in resultTable, or result is null and
            // getStatus throws.
            result = (Result)resultTable.get(node);
            
            // Any status other than 1 marks the node unreadable (2). It gets no expected or actual
            // values and no report row, because of the continue.
            if (result.getStatus() != ResultSet.SUCCESSFUL) {
               // The shell limit could not be obtained from this node
               parms = new String[] { m_resourceType.toString(), node };
                if (m_limitType.equals(ShellLimitType.SOFT)) {
                   errMsg = s_msgBundle.getMessage("4355", false, parms);
                } else { 
                	errMsg = s_msgBundle.getMessage("4356", false, parms);
                }
                m_resultSet.addResult(node, ResultSet.OPERATION_FAILED);
                m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
                
       		    continue;
            }
			
			// The first element of the ResultInfoSet holds the limit
			shellLimitOnNodeStr = (String) result.getResultInfoSet().firstElement();
			
			// "unlimited" maps to Long.MAX_VALUE - 1 so that it passes any finite minimum. Any
			// other text that is not a number makes parseLong throw and ends the whole loop.
			if ("unlimited".equals(shellLimitOnNodeStr)) {
				shellLimitOnNode = Long.MAX_VALUE-1; //to avoid sign problems
			} else {
				shellLimitOnNode = Long.parseLong(shellLimitOnNodeStr);
			}

			// Set Actual and Expected values of node
			m_resultSet.getResult(node).setHasResultValues(true);
			m_resultSet.getResult(node).setExpectedValue(Long.toString(m_limit));
			m_resultSet.getResult(node).setActualValue(Long.toString(shellLimitOnNode));
			
			String comment;
		    // Passing needs value >= m_limit, or value <= m_limit when m_toCheckForMax is set.
		    // With m_limit = 65536 and no max check, a node showing 65536 passes and 1024 fails.
		    if (m_toCheckForMax ? shellLimitOnNode <= m_limit : shellLimitOnNode >= m_limit) {
		    	Trace.out("Sufficient shell limit on node: " + node 
	   			          + ", shell resource type = " + m_resourceType 
	   			          + ", shell limit type = " + m_limitType 
	   			          + " [Required=" + m_limit
	   			          + ", Available=" + shellLimitOnNode + "]");
		    	comment = ReportUtil.PASSED;
		    } else {
		    	Trace.out("Insufficient shell limit on node: " + node 
	   			          + ", shell resource type = " + m_resourceType 
	   			          + ", shell limit type = " + m_limitType 
	   			          + " [Required=" + m_limit
	   			          + ", Available=" + shellLimitOnNode + "]");

		    	String errorMessage = null;
		    	String cause = null;
		    	String action = null;

                if (m_limitType.equals(ShellLimitType.SOFT)) {
                	errorMessage = s_msgBundle.getMessage("4353", true, 
                			new String[]{m_resourceType.toString(), node, 
                			Long.toString(m_limit), Long.toString(shellLimitOnNode)});
                	cause = s_msgBundle.getCause("4353", false);
                	action = s_msgBundle.getAction("4353", false);
                } else { 
                	errorMessage = s_msgBundle.getMessage("4354", true, 
                			new String[]{m_resourceType.toString(), node, 
                			Long.toString(m_limit), Long.toString(shellLimitOnNode)});
                	cause = s_msgBundle.getCause("4354", false);
                	action = s_msgBundle.getAction("4354", false);
                }
                
                ErrorDescription errDesc = new ErrorDescription(errorMessage, cause, action);
                (m_resultSet.getResult(node)).addErrorDescription(errDesc);

                // Status 3 means the value was read but fails the limit, which is different from
                // status 2 for an unreadable node.
                m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
                comment = ReportUtil.FAILED;

                // A fixup is attempted only on a failing node, and only when fixups are still
                // enabled after the OS check in performTask.
                if (isFixupReqd()) {
                	Trace.out("Attempting to generate fixup");
            		// generate fixup
            		ArrayList<String> fileList = getFixupFiles(node, m_resultSet);
                    if(fileList != null) 
                    {	
                    	// The failed-result marker has to be handed in because fixShellLimits is
                    	// given a failed check to work from. The details carry the actual and
                    	// expected values.
                    	OipcrIResult oResult = OipcrResult.FAILED_RESULT;
                    	// chkType stays empty for resource types other than MAX_FILEDESC and
                    	// MAX_PROC. In that case the details hold only the bare numbers, for
                    	// example "Descriptor SoftLimit Value 1024" against "Descriptor SoftLimit
                    	// Value 65536" for a file descriptor check.
                    	String chkType = "";
                    	if (m_limitType.equals(ShellLimitType.SOFT)) {
                    		if (m_resourceType.equals(ShellResourceType.MAX_FILEDESC))
                    			chkType = "Descriptor SoftLimit Value ";
                    		else if (m_resourceType.equals(ShellResourceType.MAX_PROC))
                    			chkType = "Maxproc SoftLimit Value ";
                    	} else {
                    		if (m_resourceType.equals(ShellResourceType.MAX_FILEDESC))
                    			chkType = "Descriptor HardLimit Value ";
                    		else if (m_resourceType.equals(ShellResourceType.MAX_PROC))
                    			chkType = "Maxproc HardLimit Value ";

                    	}
                        String sActualValue = chkType + Long.toString(shellLimitOnNode);
                    	String sExpectedValue = chkType+ Long.toString(m_limit);
                        OipcrResultDetails oResData = new OipcrResultDetails(sActualValue,sExpectedValue,oResult);
                        List oResDetails = new ArrayList();
                        oResDetails.add(oResData);
                        oResult = new OipcrResult(oResDetails);

                    	OipcfFixUpResult fixupRslt = ShellLimitFixes.fixShellLimits(null, node, oResult,fileList);
                        // Any outcome other than PASSED counts as a generation failure. The
                        // message for it is recorded on the node and also kept for
                        // reportFixupGenErrors.
                        if(fixupRslt.getFixUpResult() != OipcfFixUpResult.PASSED) 
                        {
                        	errMsg = null;
                        	String causeMsg = null;
                        	String actionMsg = null;
                        	if (m_limitType.equals(ShellLimitType.SOFT)) {
                            	errMsg = s_msgBundle.getMessage("7723", true, new String[]{m_resourceType.toString(), node});
                            	causeMsg = s_msgBundle.getCause("7723", false);
                            	actionMsg = s_msgBundle.getAction("7723", false);
                            } else {
                                errMsg = s_msgBundle.getMessage("7724", true, new String[]{m_resourceType.toString(), node});
                            	causeMsg = s_msgBundle.getCause("7724", false);
                            	actionMsg = s_msgBundle.getAction("7724", false);
                            }
                            OiixException oiEx = fixupRslt.getFixUpException();
                            if(oiEx != null) 
                            {
                                // The underlying exception text, when there is one, goes on a new
                                // line after the localized message.
                                errMsg += (LSEP + oiEx.getErrorMessage());
                            }
                            Trace.out("Fixup generation failed::"+ (oiEx != null ? oiEx.getErrorMessage():""));
                            // Set fixup error
                            m_resultSet.addErrorDescription(node, 
                            	new ErrorDescription(errMsg, causeMsg, actionMsg));
                            addFixupGenError(node, errMsg);
                        }
                        else 
                        {
                	        Trace.out("Fixup was successfully generated for setting " +m_limitType+ " limit of resource '" + 
                	        		m_resourceType + "' on node '" + node + "'");
                	        m_resultSet.getResult(node).setFixupAvailable(true);
                        }
                    }	
            	}

		    }

		    // Reached only for nodes that returned a value, whether they passed or failed.
		    String limitTypeText = null;

		    if (m_limitType.equals(ShellLimitType.SOFT)) 
			    limitTypeText = s_msgBundle.getMessage("8219", false); 
		    else
			    limitTypeText = s_msgBundle.getMessage("8220", false); 

	   		ReportUtil.writeRecord(node, limitTypeText, Long.toString(shellLimitOnNode),
	   				Long.toString(m_limit), comment);
		}
	}

	@Override
	public String getDefaultDescription()
	{
		String[] msgParams = new String[] { m_resourceType.toString(), Long.toString(m_limit)};
		if (ShellLimitType.HARD.equals(m_limitType)) {
		   return s_msgBundle.getMessage("4489", false, msgParams);
		} else {
			return s_msgBundle.getMessage("4490", false, msgParams);
		}
	}
}
