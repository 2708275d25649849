/*
 * Runs verification executables on cluster nodes, turns their tagged output into per-node results,
 * and checks those results against reference data. execVerificationExecutable calls
 * execExecutable, which builds one command line, runs it on every node and hands each node's
 * output to mapResultSet for tag parsing. analyzeResult then takes those mapped results and either
 * compares each node's collected value in analyzeStdResult or writes the values to files under a
 * temporary directory and runs an external analyzer on the local host, whose output is mapped the
 * same way. The static Prve message bundle and the line and file separators are shared by all of
 * these steps.
 */
package oracle.cluster.verification.pluggable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.resources.PrveMsgID;

/**
 * Provides the utility methods related to the pluggable task framework.
 */
public class PluggableTaskUtil
{
	
	/**
	 * Class is used inside the getPluggableMsg(). 
	 * 
	 */
	private class GetPrveMsgID implements PrveMsgID {}
	
	/**
	 * Static, so every instance draws its error, cause and action texts from the same Prve bundle.
	 */
	protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prve");
  
  /**
   * Ends each line written to the data and file-list files, and joins a command's output lines in
   * execExecutable.
   */
  static final String LSEP  = System.getProperty("line.separator");
  /**
   * Joins a directory and a file name in getFileName.
   */
  static final String FSEP  = System.getProperty("file.separator");
  
  /**
   * Executes the verification executable.
   * 
   * @param nodeList
   *          - the nodes on which this needs to be executed.
   * @param execInfo
   *          - the executable to be executed.
   * @return the result of the each of the execution (across node).
 * @throws VerificationExecutableException 
   */
  public ResultSet execVerificationExecutable(String nodeList[],
      ExecutableInfo execInfo) throws VerificationExecutableException
  {
    Trace.out("Starting execVerificationExecutable...");

    // Failures such as a missing executable or an empty argument reach the caller as
    // VerificationExecutableException, without being caught here.
    ResultSet vfnResult = execExecutable(nodeList, execInfo);

    return vfnResult;
  }

  /**
   * Analyzes the Result.
   * 
   * @param vfnResult
   *          - the result to be analzed.
   * @param refInfo
   *          - the reference data.
   * @return the result of analyser.
   * @throws ResultAnalyzerException
   */
  public ResultSet analyzeResult(ResultSet vfnResult, ReferenceInfo refInfo)
      throws ResultAnalyzerException
  {
    Trace.out("Starting analyzeResult...");

    ResultSet rsltSet = new ResultSet();

    // With no reference data, nothing is compared: the input set itself is marked OPERATION_FAILED
    // and returned, not a new set.
    if (refInfo != null)
    {
    	  Hashtable ht = vfnResult.getResultTable();
    	  // This enumeration is only read on the external-analyzer path below.
    	  Enumeration e = ht.keys();
    	  DataComparator dataCmp = refInfo.getDataComparator();
    	  // An EXECUTABLE value in either the data type or the comparator type is enough to send
    	  // the analysis to the external analyzer.
    	  if(refInfo.getDataType() != DataType.EXECUTABLE  &&
    			  dataCmp.getDataComparatorType() != DataComparatorType.EXECUTABLE)  {
    		   Trace.out("Attempting to analyze based on standard comparator");
    		   rsltSet = analyzeStdResult(vfnResult, refInfo);
    	  }else {
    		   // When true, only one node's value is written as a single GLOBAL data file;
    		   // otherwise each successful node gets its own file.
    		   boolean isGlobal = refInfo.getDataComparator().getExecutableInfo().getLocalNodeCheck();
    		  
    		   Trace.out("Attempting to execute an external analyzer");
    		  
    		   String fileName = new String();
    		   String executableArg = new String();
    		   // If this is null, path stays empty and getFileName yields FSEP followed by the
    		   // bare file name.
    		   String destLoc = VerificationUtil.getCVUSubDirPath();  
    		   
    		   String path = new String();
    		   if(destLoc != null) {
    			 ClusterCmd cmd = new ClusterCmd();
    			 // No separator is inserted here, so the resulting directory depends on destLoc
    			 // already ending in one.
    			 path = destLoc + "tempdir";
    			 try {
    				 String localHost = VerificationUtil.getLocalHost();    				 
    				 // The directory is created on the local host only, with mode 0700. A false
    				 // return throws, and that exception is not caught by the catch clauses below,
    				 // which handle only host lookup and cluster errors.
    				 if(!cmd.createDirWithPermissionsOnNodes(new String[]{localHost},path,"0700") ) { 
    					 Trace.out("Failed to create directory:" + path);
    					 throw new ResultAnalyzerException(s_msgBundle.getMessage("0006", false, new String[]{path}));
    				 }
    			 }catch ( UnknownHostException uhe ) {
    				Trace.out("Unable to get local host.");
    			    // On these failures the caller's own set is modified and returned, carrying
    			    // the error description and OPERATION_FAILED.
    			    rsltSet = vfnResult;
    			    String errMsg = s_msgBundle.getMessage("0014", false);
  				    ErrorDescription errDesc = new ErrorDescription(errMsg,"", "");
  				    rsltSet.addErrorDescription(errDesc);
  				    rsltSet.setStatus(ResultSet.OPERATION_FAILED);
  				    return rsltSet;
    			 }catch(ClusterException ce) {
    				 Trace.out("Unable to create directory with the given permissions.");
  				    rsltSet = vfnResult;
  				    String errMsg = s_msgBundle.getMessage("0006", false, new String[]{path});
				    ErrorDescription errDesc = new ErrorDescription(errMsg,"", "");
				    rsltSet.addErrorDescription(errDesc);
				    rsltSet.setStatus(ResultSet.OPERATION_FAILED);
    				    return rsltSet; 
    			 }
    		   }  
    		   
    		   Trace.out("Fetching fileList");
    		   // The list file is overwritten with a PATH= line first. A NAME=file line is then
    		   // appended for each data file, so the analyzer finds every file relative to that
    		   // path.
    		   String fileList = getFileName(path,"filelist");
    		   Trace.out("fileList=" +fileList);
    		   writeToFile(fileList, "PATH="+path+LSEP, false);
    		   Trace.out("isGlobal=" +isGlobal);
    		   if(isGlobal) {
    			   // With thread id 17 this gives DATA_GLOBAL_17_ followed by the 14-digit
    			   // timestamp.
    			   fileName = "DATA_GLOBAL_" + getProcessId()+ "_"+ getTimeStamp();
    			   executableArg = getFileName(path, fileName);
    			   boolean toAppend = false;
    			   // Only the first key of the hashtable enumeration is used, and Hashtable order
    			   // is not insertion order. If that node did not succeed, no GLOBAL line reaches
    			   // the list file.
    			   if(e.hasMoreElements()) {
    				    String node = (String) e.nextElement();
    				    Result result = (Result) ht.get(node);
    				   
    				    if(result.getStatus() == ResultSet.SUCCESSFUL) {
    				    	try {
    				    		String collectedValue = result.getActualValue();
    				    		writeToFile(executableArg, collectedValue+LSEP, toAppend);   
    				    		if(!toAppend) {
    				    		    toAppend = true;
    				    		}
    				    			
    				    	}catch(ResultValuesUnavailableException rvue) {
    				    		// A missing collected value aborts the whole analysis here,
    				    		// whereas analyzeStdResult fails only the affected node.
    				    		throw new ResultAnalyzerException(" Collected value is not available ");
    				    	}
    				    	String contents = "<GLOBAL>=" + fileName + LSEP;
    				    	writeToFile(fileList, contents, true);
    				    }
    			     } 
    		   }else {
    		      while(e.hasMoreElements()) {
    			    String node = (String) e.nextElement();
    			    Result result = (Result) ht.get(node);
    			    if(result.getStatus()== ResultSet.SUCCESSFUL) {
    			       // The node name keeps the names distinct, since the thread id and the
    			       // one-second timestamp are the same for every node in this loop.
    			       fileName= "DATA_"+node+"_"+getProcessId()+"_"+getTimeStamp();
    			       executableArg = getFileName(path,fileName);
    			       boolean toAppend = false;
    			       try {
    			    	  String collectedValue = result.getActualValue();
    			    	  writeToFile(executableArg, collectedValue+LSEP,toAppend );
    			    	  if(!toAppend) {
    			    		 toAppend = true;
    			    	  }
    			       }catch(ResultValuesUnavailableException rvue) {
    			    	 throw new ResultAnalyzerException(s_msgBundle.getMessage("0011", false));
    			       }
    			    
    			       String contents = node+"="+fileName +LSEP; 
    			       writeToFile(fileList, contents, true);
    			    }
    		      }	
    		   }
    		  // The list file's path is attached as argument arg0 of type DEFINED. Because it is
    		  // DEFINED, execExecutable passes it through without variable lookup.
    		  ExecutableInfo holder = dataCmp.getExecutableInfo();
    		  ExecutableArgument eArg = new ExecutableArgument("arg0",ArgType.DEFINED,DataType.STRING,fileList);
    		  holder.addExecArgument(eArg);
    		  
    		  try {
    		    // The analyzer runs only on the local host, and its tagged output is parsed by
    		    // mapResultSet.
    		    rsltSet = execVerificationExecutableAnalyzer(holder);  	  
    		  }catch(ResultAnalyzerException rae) {
    			// When the analyzer fails, rsltSet is still the empty set created at the top. It
    			// is marked OPERATION_FAILED, and the exception is traced only at trace level 5 or
    			// higher.
    			rsltSet.setStatus(ResultSet.OPERATION_FAILED);
    			if(Trace.isLevelEnabled(5))
       		    {
       			  Trace.out("ResultAnalyzerException: "+rae.getMessage());
       			  Trace.stackTrace(rae);
       		    }
    		  }
    	  }
    	  // The analyzer's set is passed to uploadResultSet on the original input set and is also
    	  // returned to the caller.
    	  vfnResult.uploadResultSet(rsltSet);	  
    	  return rsltSet;
    }else {
      vfnResult.setStatus(ResultSet.OPERATION_FAILED);
      return vfnResult;
    }

  }
  
  /**
   * Compares each node's collected value with the reference value and builds a new result set.
   * Nodes whose execution did not succeed, and the LIST and VERSION data types, get only an
   * OPERATION_FAILED status. NUMERIC and STRING values are checked through a RangeOfValue built
   * from the comparator and the expected value. A node that fails verification keeps its actual
   * and expected values, plus an error message.
   */
  private ResultSet analyzeStdResult(ResultSet vfnResult, ReferenceInfo refInfo)throws  ResultAnalyzerException {
	  ResultSet rsltSet = new ResultSet();
	  Hashtable ht = vfnResult.getResultTable();
	  Enumeration e = ht.keys();
	  DataComparator dataCmp = refInfo.getDataComparator();
	  while (e.hasMoreElements())
	  {
	      String node = (String) e.nextElement();
	      Result result = (Result) ht.get(node);
	      Result tempRes = new Result(node);
	      boolean success = false;
		  if (result.getStatus() == ResultSet.SUCCESSFUL)
		  {
		    RangeOfValue expectedRange = null;
		    String expected = null;
		    if(dataCmp.getDataComparatorType()==DataComparatorType.RANGE)
		    {
		      // With a RANGE comparator the reference value is used as the range itself, and
		      // expected stays null.
		      expectedRange = ((RangeOfValue)refInfo.getRefDataVal());
		    }
		    else
		    {
		      // Otherwise the reference value is cast to String and trimmed, so surrounding spaces
		      // never affect the comparison.
		      expected = (String) refInfo.getRefDataVal();
		      expected = expected.trim();
		    }
		    String collected;
            try
		    {
			    collected = result.getActualValue();
			    collected = collected.trim();
		    }
		    catch (ResultValuesUnavailableException rvue)
		    {
			    // A missing collected value fails only this node; continue moves on to the next
			    // key.
			    rsltSet.addResult(node, ResultSet.OPERATION_FAILED);
			    Trace.out(s_msgBundle.getMessage("0011", false));
			    continue;
		    }
		    Trace.out("expected=" + expected);
		    Trace.out("expectedRange=" + expectedRange);
		    Trace.out("collected=" + collected);
		    Trace.out("Datatype ="+refInfo.getDataType());
		    // The result starts as SUCCESSFUL and is lowered below only when a check fails.
		    tempRes.setStatus(ResultSet.SUCCESSFUL);
		    tempRes.setActualValue(collected);
		    if(expected != null)
		      tempRes.setExpectedValue(expected);
		    else
		      tempRes.setExpectedValue(expectedRange.toString());
		    tempRes.setHasResultValues(true);
		    // obj stays the trimmed collected string; the range decides how to compare it, and no
		    // number is parsed here.
		    Object obj = collected;
		    RangeOfValue rov = null;
		    RangeOperator ro = null;
		    
		    switch (refInfo.getDataType())
		    {
			    case LIST :
				    rsltSet.addResult(node, ResultSet.OPERATION_FAILED);
				    break;
			    case NUMERIC :
				    /**
				     * In case of numeric either the expectedRange
				     * will be null and then we have to check the
				     * dataCmp. Else we can just perform a contains on
				     * the expectedRange Numeric Factors 1. Check that
				     * the expectedValue and actualValue are numeric
				     * values 2. If the expectedValue or the
				     * actualValue is of type double, then use
				     * RangeType.FLOAT or use Integer
				     */

				    if (expectedRange != null)
				    {
					    try
					    {
						    // A reference range is applied directly, with no check that the
						    // collected text looks numeric.
						    if (!expectedRange.contains(obj))
						    {
							    tempRes.setStatus(ResultSet.VERIFICATION_FAILED);
							    tempRes.addErrorInfo(s_msgBundle.getMessage("0017", false, new String[]
							      {
									      expectedRange.toString(), obj.toString()
							      }));
						    }
					    }
					    catch (InvalidRangeManipulationException irme)
					    {
						    rsltSet.addResult(node, ResultSet.OPERATION_FAILED);
						    continue;
					    }
					    rsltSet.addResult(node, tempRes);
				    }
				    else
				    {
				    	// A sign may appear only at index 0 or not at all. For example, "-5"
				    	// passes (index 0), while "5-3" is rejected (index 1).
				    	if(collected.lastIndexOf("-")<=0 && collected.lastIndexOf("+")<=0 &&
				   			 expected.lastIndexOf("-")<=0 && expected.lastIndexOf("+")<=0) {
						   
						    // Replacing the first sign and the first dot with 0 leaves only digits
						    // for a plain signed decimal. "-12.5" becomes "01205" and passes;
						    // "1.2.3" becomes "102.3", where the second dot still counts as a
						    // non-digit. An empty string also passes, since it holds no non-digit.
						    String tempCollected = collected.replaceFirst("[\\+\\-]", "0").replaceFirst("\\.", "0");
						    String tempExpected = expected.replaceFirst("[\\+\\-]", "0").replaceFirst("\\.", "0");
						    Pattern p = Pattern.compile("\\D");
						    Matcher mc = p.matcher(tempCollected);
						    Matcher me = p.matcher(tempExpected);
						    // find() on "\D" is true when any non-digit character remains, so mixed
						    // strings such as "x" or "12ab" are reported as not numeric.
						    if (!mc.find() && !me.find()) {
							    try
							    {
								    /*
								     * If either the actualValue or the
								     * ExpectedValue matches double use
								     * Float
								     */
								    rov = new RangeOfValue(
								    	   (collected.indexOf(".") > 0 || expected.indexOf(".") > 0) ? RangeType.FLOAT : RangeType.INTEGER);
								    // Only EQ, GE, LE, GT and LT map to an operator; any other
								    // comparator fails the node with an error message.
								    ro = getDataComparatorType(dataCmp);
								    if (ro == null)
								    {
									    Trace.out("Unable to get appropriate Operator");
									    tempRes.setStatus(ResultSet.OPERATION_FAILED);
									    tempRes.addErrorInfo(s_msgBundle.getMessage("0004", false));
									    rsltSet.addResult(node, tempRes);
									    continue;
								    }
								    // The expected value and the operator define the range, and
								    // contains then tests the collected string against it.
								    rov.include(ro, expected);
								    if (!rov.contains(obj))
								    {
									    tempRes.setStatus(ResultSet.VERIFICATION_FAILED);
									    tempRes.addErrorInfo(s_msgBundle.getMessage("0017", false));
								    }
							    }
							    catch (InvalidRangeManipulationException irme)
							    {
								    // Unlike the reference-range branch, this failure keeps
								    // tempRes with its actual and expected values, marked
								    // OPERATION_FAILED.
								    tempRes.setStatus(ResultSet.OPERATION_FAILED);
								    rsltSet.addResult(node, tempRes);
								    continue;
							    }
							    rsltSet.addResult(node, tempRes);
						    }
						    else
						    {
							    // this means that it is not numeric
							    Trace.out("String is not Numeric");
							    tempRes.setStatus(ResultSet.OPERATION_FAILED);
							    tempRes.addErrorInfo(s_msgBundle.getMessage("0005", false));
							    rsltSet.addResult(node, tempRes);
							    continue;
						    }
				    	}
				    	else {
				    		 Trace.out("String is not Numeric.");
				    		 // A sign after the first character in either value fails the node
				    		 // with a status only, no error text.
				    		 rsltSet.addResult(node, ResultSet.OPERATION_FAILED);
						     continue;
				    	}
				    }
				    break;

			    case STRING :
				    Trace.out("Handling String datatype");
				    if (refInfo.getDataComparator().getDataComparatorType() == DataComparatorType.EQ_NO_CASE)
				    {
					    // Both sides are lowercased and the comparator is rewritten to EQ, because
					    // getDataComparatorType has no case for EQ_NO_CASE and would return null.
					    // The rewrite is a copy, so every node and every later use of refInfo
					    // compares without case again.
					    obj = ((String) obj).toLowerCase();
					    expected = expected.toLowerCase();
					    dataCmp = new DataComparator(DataComparatorType.EQ);
				    }
				    try
				    {
					    ro = getDataComparatorType(dataCmp);
					    // A STRING range with EQ holds only the expected text, so contains
					    // succeeds only for an equal string.
					    rov = new RangeOfValue(RangeType.STRING);
					    if (ro == null)
					    {
						    Trace.out("The given operator is not supported.");
						    tempRes.setStatus(ResultSet.OPERATION_FAILED);
						    tempRes.addErrorInfo(s_msgBundle.getMessage("0004", false));
						    rsltSet.addResult(node, tempRes);
						    continue;
					    }
					    rov.include(ro, expected);
					    if (!rov.contains(obj))
					    {
						    tempRes.setStatus(ResultSet.VERIFICATION_FAILED);
						    tempRes.addErrorInfo(s_msgBundle.getMessage("0017", false, new String[]
						      {
								      rov.toString(), obj.toString()
						      }));
					    }
				    }
				    catch (InvalidRangeManipulationException irme)
				    {
					    // Here only a status is recorded, and the collected and expected values
					    // are dropped.
					    rsltSet.addResult(node, ResultSet.OPERATION_FAILED);
					    continue;
				    }
				    rsltSet.addResult(node, tempRes);
				    break; 
			    case VERSION :
				    rsltSet.addResult(node, ResultSet.OPERATION_FAILED);
				    break;
	    }
      }
      else  {
	    Trace.out("The status of execution result for node '" + node
	              + "'+ is :"+ Result.resultStatusString(result.getStatus())+ ";Hence skipped.");
	    // A node whose execution was not successful is not compared and keeps no values.
	    rsltSet.addResult(node, ResultSet.OPERATION_FAILED);
      }
  }
	return rsltSet;
  } 
  
  /**
   * Runs the analyzer on the local host only. Host lookup failures and executable failures are
   * both rethrown as ResultAnalyzerException. The result of execExecutable is mapped a second
   * time; that second pass re-reads the raw output which the first mapping stored as the last
   * result info.
   */
  private ResultSet execVerificationExecutableAnalyzer(ExecutableInfo info) throws ResultAnalyzerException 
  {
    Trace.out("Starting execVerificationExecutableAnalyzer...");

    ResultSet resultSet = new ResultSet();

    try
    {
      String localNode = VerificationUtil.getLocalHost();
      // Always run the analyzer in local node
      resultSet = mapResultSet(execExecutable(new String[]{localNode}, info));
      
    }
    catch (UnknownHostException uhe)
    {
      throw new ResultAnalyzerException(s_msgBundle.getMessage("0014", false));
    }
    catch (VerificationExecutableException vee)
    {
      throw new ResultAnalyzerException(vee.getMessage());
    }
    return resultSet;
  }

  /**
   * Builds one command line from the executable's full path and its arguments, runs it on every
   * listed node, and attaches each node's joined output to that node's Result. It then maps the
   * tagged output through mapResultSet. Any empty argument, or any DERIVED argument whose lookup
   * comes back empty, aborts the run before anything is submitted.
   */
  private ResultSet execExecutable(String nodeList[], ExecutableInfo execInfo)
      throws VerificationExecutableException
  {
    Trace.out("Starting execExecutable...");

    int numOfNodes = nodeList.length;

    String delim = " ";
    ResultSet resultSet = new ResultSet();

    Command[] cmdList = new Command[numOfNodes];
    String command = null;
    String executableArgs = null;
    List<String> execArgs = null;

    // Without an executable name nothing is run, and the method throws.
    if (execInfo.getExecutableName() != null)
    {
      command = execInfo.getExecutableNameWithPath();
      Trace.out("Command: " + command);
      // The existence check uses the local file system only; the same path is then run on every
      // listed node.
      if (!new File(command).exists())
      {
        Trace.out("Command '" + command + "' does not exist");
        throw new VerificationExecutableException(s_msgBundle.getMessage("0007", false,
        new String[]
          {
              command
          }));
      }
      StringBuilder commandLine = new StringBuilder();
      commandLine.append(command);

      List<ExecutableArgument> argList = execInfo.getExecutableArgs();

      for (ExecutableArgument eArg : argList)
      {
        String argVal = eArg.getArgVal();

        if (argVal == null || argVal.length() == 0)
        {
          throw new VerificationExecutableException(s_msgBundle.getMessage("0018", false));
        }

        if (eArg.getArgType() == ArgType.DERIVED)
        {
          // A DERIVED argument names a variable, and its resolved value replaces the name on the
          // command line.
          argVal = VerificationUtil.getVariableValue(argVal);
          if (argVal == null || argVal.length() == 0)
          {
            throw new VerificationExecutableException(s_msgBundle.getMessage("0009", false,
            new String[]
              {
                argVal
              }));
          }
        }
        // Arguments follow the executable in list order, each preceded by a single space.
        commandLine.append(" " + argVal);
      }
      
      for(int i = 0; i < numOfNodes; i++) {
        cmdList[i] = new RunExeCommand(nodeList[i], commandLine.toString(), false);
      }
      // Submits all node commands together; the result set is filled with one Result per node,
      // keyed by node name.
      new GlobalHandler().submit(cmdList, 0, resultSet);

      Hashtable ht = resultSet.getResultTable(); 
      Enumeration e = ht.keys(); 
      ResultSet rSet = new ResultSet();	    
     
      // Walks the commands in node-list order. Each node's output lines are joined with LSEP and
      // added to that node's Result, which makes the joined output the last result info that
      // mapResultSet reads.
      for(int i=0;i< numOfNodes;i++) { 
    	    String node = cmdList[i].getNode();
    	    String[] rsltStr = cmdList[i].getCommandResult().getResultString();
    	    String reoutput = VerificationUtil.strArr2List(rsltStr, LSEP);    	    
	   	    Result tempRes =  (Result)ht.get(node);
	   	    tempRes.addResultInfo(reoutput);
	   	    rSet.addResult(node,tempRes);
      }  
      resultSet = mapResultSet(rSet);
            
    }
    else
    {
      Trace.out("Command not available with ExecuteInfo");
      throw new VerificationExecutableException(s_msgBundle.getMessage("0008", false));
    }
    return resultSet;
  }

  /**
   * Maps the tagged output of the executable for each node into a result.
   * 
   * @param resultSet - the raw results of the execution.
   * @return the mapped results.
   */
  public ResultSet mapResultSet(ResultSet resultSet)
  {
    // Each node's Result is rebuilt from the tags in its raw output: RESULT gives the status;
    // EXPECTED and COLLECTED give the values; EXEC_ERROR and TRACE give extra information; NLS_MSG
    // with FACILITY, ID and DATA gives an error description from that facility's bundle.
    Trace.out("Starting mapResultSet...");

    Hashtable ht = resultSet.getResultTable();
    Enumeration e = ht.keys();
    int i = 0;
    ResultSet rsltSet = new ResultSet();

    String execResult = new String();
    String expectedVal = new String();
    String collectedVal = new String();
    String execErr = new String();
    String nlsMsg = null;
    String facility = null;
    String idStr = null;
    String msgData = null;
    String[] data = null;
    String traceMsg = null;
    String global_err = null; 

    while (e.hasMoreElements())
    {
      // For each node, read the last output from the hashtable
      // and parse its tags into a new result
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      // The last result info entry is taken to be the executable's raw output.
      String vfRslt = (String)result.getResultInfoSet().lastElement();
      
      // A fresh Result is built, so nothing from the incoming result except the raw output carries
      // over.
      result = new Result(node);

      // A null return from fetchTextByTags is treated throughout as the tag being absent.
      execResult = VerificationUtil.fetchTextByTags(vfRslt, "<RESULT>", "</RESULT>");
      expectedVal = VerificationUtil.fetchTextByTags(vfRslt, "<EXPECTED>", "</EXPECTED>");
      collectedVal = VerificationUtil.fetchTextByTags(vfRslt, "<COLLECTED>", "</COLLECTED>");
      execErr = VerificationUtil.fetchTextByTags(vfRslt, "<EXEC_ERROR>", "</EXEC_ERROR>");
      global_err = VerificationUtil.fetchTextByTags(vfRslt, "<GLOBAL_ERROR>", "</GLOBAL_ERROR>"); 


      nlsMsg = VerificationUtil.fetchTextByTags(vfRslt, "<NLS_MSG>", "</NLS_MSG>");
      
      // These are reset for every node so that message fields from a previous node cannot leak
      // into this one.
      facility = null;
      idStr = null;
      msgData = null;
      data = null;
      traceMsg = null;
      
      if(nlsMsg != null)   {
        facility = VerificationUtil.fetchTextByTags(vfRslt, "<FACILITY>", "</FACILITY>");
        idStr = VerificationUtil.fetchTextByTags(vfRslt, "<ID>", "</ID>");
        msgData = VerificationUtil.fetchTextByTags(vfRslt, "<MSG_DATA>", "</MSG_DATA>");
        if(msgData != null) {
          data = VerificationUtil.fetchTextByTagsRepeat(msgData, "<DATA>", "</DATA>");
        }
      
        Trace.out("facility=" + facility + " ; idStr=" + idStr);
        
        // An error description is built only when both FACILITY and ID are present; otherwise the
        // NLS_MSG block is ignored.
        if (facility != null && idStr != null)
        {
          MessageBundle msgBundle = VerificationUtil.getMessageBundle(facility);

          if (msgBundle != null)
          {
            String cause = null;
            String action = null;
            String errMsg = null;
            // The DATA items, when at least one is present, fill the message's parameters.
            if(data != null && data.length >= 1) {
               errMsg = msgBundle.getMessage(idStr, true, data);
            } 
            else {
               errMsg = msgBundle.getMessage(idStr, true);
            	
            }
            cause = msgBundle.getCause(idStr, false);
            action = msgBundle.getAction(idStr, false);
            Trace.out("errMsg=" + errMsg + LSEP + "cause=" + cause + LSEP + "action=" + action);
            ErrorDescription errDesc = new ErrorDescription(errMsg, cause, action);        
            
            // A GLOBAL_ERROR body longer than one character puts the description on the whole set
            // rather than on this node. For example, a body of "1" has length one, so the
            // description stays on the node.
            if(global_err != null && global_err.length() > 1)
            	rsltSet.addErrorDescription(errDesc);
            else
                result.addErrorDescription(errDesc);          
          }
          else
          {
            Trace.out("Couldn't get message bundle for facility: '" + facility + "'");

            // When the facility has no bundle, a Prve fallback message naming the facility is used
            // instead.
            String errMsg = s_msgBundle.getMessage("0015", false, new String[]
              {
                facility
              });
            String cause = s_msgBundle.getCause("0015", false);
            String action = s_msgBundle.getAction("0015", false);
            ErrorDescription errDesc = new ErrorDescription(errMsg, cause, action);
            
            if(global_err != null && global_err.length() > 1)
            	rsltSet.addErrorDescription(errDesc);
            else
                result.addErrorDescription(errDesc);  
          }
        }
      }

      // Extract TRACE
      traceMsg = VerificationUtil.fetchTextByTags(vfRslt, "<TRACE>", "</TRACE>");

      if (execResult != null)
      {
        // The status words are matched without regard to case, so "succ" also counts as
        // SUCCESSFUL. Any other word gives UNKNOWN.
        if (execResult.equalsIgnoreCase("SUCC"))
        {
          result.setStatus(ResultSet.SUCCESSFUL);
        }
        else if (execResult.equalsIgnoreCase("WARN"))
        {
          result.setStatus(ResultSet.WARNING);
        }
        else if (execResult.equalsIgnoreCase("VFAIL"))
        {
          result.setStatus(ResultSet.VERIFICATION_FAILED);
        }
        else if (execResult.equalsIgnoreCase("EFAIL"))
        {
          result.setStatus(ResultSet.OPERATION_FAILED);
        }
        else
        {
          result.setStatus(ResultSet.UNKNOWN);
        }
      }
      else
      {
        // This is the case when the return expectation of the
        // script has not been followed
        Trace.out("<RESULT> tags contain empty string.");
        // Without a RESULT tag, the whole raw output is recorded as error information and the
        // status is UNKNOWN.
        result.addErrorInfo(s_msgBundle.getMessage("0010", false, new String[]
          {
            vfRslt
          }));
        result.setStatus(ResultSet.UNKNOWN);
      }

      /**
       * 2. Set Result Vals, Err Msgs
       */

      if (expectedVal != null)
        result.setExpectedValue(expectedVal);

      if (collectedVal != null)
        result.setActualValue(collectedVal);
      // hasResultValues tracks whether a COLLECTED tag was found; analyzeResult reads the value
      // through getActualValue.
      if (collectedVal != null)
        result.setHasResultValues(true);
      else
        result.setHasResultValues(false);

      if (execErr != null)
        result.addErrorInfo(execErr);

      /**
       * 4. Set Trace
       */
      if (traceMsg != null)
        result.addTraceInfo(traceMsg);

      // Keeping the raw output as the last result info lets a second mapResultSet pass parse the
      // same text again.
      result.addResultInfo(vfRslt);
      
      Trace.out("output "   	 + execResult);
      Trace.out("expectedVal "   + expectedVal) ;
      Trace.out("collecetdVal "  + collectedVal);
      Trace.out("execError "  + execErr);
      Trace.out("Trace "    + traceMsg);
      Trace.out("nlsMsg "   + nlsMsg);
       

      rsltSet.addResult(node, result);
    }
    return rsltSet;
  }
  
  /**
   * Returns true only when the writer opens, appends and closes without an IOException. Otherwise
   * the message is traced and false is returned; the callers in analyzeResult do not read the
   * return value.
   */
  private boolean writeToFile(String fileName, String resStr, boolean append) {
	  boolean ret = false;
	  try {
		 FileWriter fstream = new FileWriter(fileName,append); 
	 	 BufferedWriter out = new BufferedWriter(fstream);
	  	 out.append(resStr);
		 out.close();
		 ret = true;
	  }catch (IOException e) {
		 Trace.out(e.getMessage());
	  }
	  return ret;
  }

  private String getProcessId() {
	  // Returns the current thread's id, not an operating-system process id. Two names made in the
	  // same thread within the same second therefore differ only by their node part.
	  long id = Thread.currentThread().getId();
	  return Long.toString(id);
  }

  private String getFileName(String path, String prefix) {
	  return path+FSEP+prefix;  
  }

  private String getTimeStamp() {
    // The timestamp has one-second resolution and is always 14 digits long.
    final SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");
    return dateFormat.format(new Date());
  }

  
  private RangeOperator getDataComparatorType(DataComparator dataCmp)
  {
    // Maps the five relational comparator types; any other type, such as EQ_NO_CASE, makes the
    // method return null.
    switch (dataCmp.getDataComparatorType())
    {
    case EQ:
      return RangeOperator.EQ;
    case GE:
      return RangeOperator.GE;
    case LE:
      return RangeOperator.LE;
    case GT:
      return RangeOperator.GT;
    case LT:
      return RangeOperator.LT;
    }
    return null;
  }

  /**
   * Removes the directory on the given nodes, but only when the path exists on the local file
   * system. The method returns true when the path is absent, and false only when removal throws
   * ClusterException.
   */
  public static boolean cleanUp(String[] node, String dirPath, boolean isRecurse) {
    ClusterCmd cmd = new ClusterCmd();
    boolean ret = true;
    try { 
       if(new File(dirPath).exists()) { 
          cmd.removeDirectory(node, dirPath, isRecurse);
       }
    }catch(ClusterException ce) {
      ret = false;
      Trace.out(ce.getMessage());
    }   
    return ret;
  }
  
  /**
   * Returns the pluggable task message of the given type.
   *
   * @param msgType - the type/category of the message.
   * @param taskID   - the task-id used in naming the message-id field in PrveMsgID.
   * @return the message, or an empty string if it cannot be found.
   */
  public String getPluggableMsg(PluggableMsgType msgType, String taskID) {
    // Stays empty when the class, the field or access to it fails; each of those failures is only
    // traced.
    String msgStr = "";
      
      try {
        // The field name joins the message type's extension and the task id with an underscore.
        // For example, extension "X" and task "t1" give "X_t1".
        String fieldName = msgType.getMsgIDExtn() + "_" + taskID;
        Class c = Class.forName("oracle.ops.verification.resources.PrveMsgID");
        
        Field f = c.getField(fieldName);
        // The field's String value is used as the message id looked up in the Prve bundle.
        msgStr = s_msgBundle.getMessage((String)f.get(new GetPrveMsgID()), false);
        
      } catch (ClassNotFoundException e) {
        Trace.out("ClassNotFoundException encountered:" + e);
      } catch (NoSuchFieldException e) {
        Trace.out("NoSuchFieldException encountered:" + e);
      } catch (IllegalAccessException e) {
        Trace.out("IllegalAccessException encountered:" + e);
      }

      return msgStr;
  }
  
}
