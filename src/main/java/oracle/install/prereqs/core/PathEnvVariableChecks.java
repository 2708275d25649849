package oracle.install.prereqs.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.install.prereqs.util.InstallException;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * Rule checks on the PATH environment variable against ORACLE_HOME and the other homes recorded in
 * the inventory.
 */
public class PathEnvVariableChecks
{
  /**
   * This is not final. Once a run on one of the listed Windows names raises it to 8191, later
   * calls in the same JVM see 8191 whatever the OS.
   */
  private static int MAX_PATH_ENV_LENGTH = 1023;
  private static final String WINDOWS_XP_OS_NAME = "Windows XP";
  private static final String WINDOWS_2003_OS_NAME = "Windows 2003";
  private static final String WINDOWS_2003_SERVER_OS_NAME = "Windows Server 2003";
  
  // check whether ORACLE_HOME + \bin + PATH variable crosses
  // MAX_PATH_ENV_LENGTH characters
  
  public static OipcrIResult checkPathEnvVarMaxLength(OipcrIRulesEngine oRulesEngine,
                                      String sRefFile)
  {
  
    OipcrIResult oResult               = OipcrResult.NOT_EXECUTED_RESULT;
    
    List<OipcrResultDetails> oResDetails                   = new ArrayList<OipcrResultDetails>(1);
    
    if(oRulesEngine != null)
    {
      try
      {
        // The OS name is compared ignoring case, and only against the three names above. A null
        // name throws here and is reported as not-executed.
        String osName = OiixPlatform.getCurrentPlatformOSName();
        
        if(osName.equalsIgnoreCase(WINDOWS_XP_OS_NAME) || 
           osName.equalsIgnoreCase(WINDOWS_2003_OS_NAME) ||
           osName.equalsIgnoreCase(WINDOWS_2003_SERVER_OS_NAME))
        {
          //On these platforms the limit is raised to 8191.
          PathEnvVariableChecks.MAX_PATH_ENV_LENGTH = 8191;
        }

        // Getting the ORACLE_HOME from context
        OiisVariableOwner oContext = (OiisVariableOwner) oRulesEngine.getKnowledgeSource(
                "sessioncontext");
                

        OiisVariable oVar = oContext.getVariable("ORACLE_HOME");
        String sOracleHome = (String)oVar.getValue();

        //get PATH environment variable
        String sPathEnv = OiipgEnvironment.getEnv("PATH");
        int oracleHomeLength = 0;
        int pathEnvLength = 0;

        OiiolTextLogger.appendText("Checking Oracle home from the env... :" + sOracleHome);
        OiiolTextLogger.appendText("Checking Path from the env... :" + sPathEnv);
        OiiolTextLogger.appendText("Max path length for OS:" + osName + " is... :" + PathEnvVariableChecks.MAX_PATH_ENV_LENGTH);
        
        // A null or empty home adds nothing, not even the 5 characters of "\bin;".
        if(sOracleHome != null && sOracleHome.length() != 0)
        {
          oracleHomeLength = sOracleHome.length() + "\\bin;".length();
        }

        // A missing PATH counts as length 0, so with an empty home the check always passes.
        if(sPathEnv != null && sPathEnv.length() != 0)
        {
          pathEnvLength = sPathEnv.length();
        }

        OipcrIResult oRes = null;
        // The comparison is strictly greater, so a total exactly at the limit passes.
        if((oracleHomeLength + pathEnvLength) > PathEnvVariableChecks.MAX_PATH_ENV_LENGTH)
          oRes = OipcrResult.FAILED_RESULT;
        else
          oRes = OipcrResult.PASSED_RESULT;

        oResDetails.add(new OipcrResultDetails(null,null,oRes));

        oResult  = new OipcrResult(oResDetails);
      }
      catch(OipckUnknownKnowledgeSourceException e)
      {
        oResult = OipcrResult.getNotExecutedResult(e);
      }
      catch(OipckKnowledgeSourceException e)
      {
          oResult = OipcrResult.getNotExecutedResult(e);
      }
      catch(OipckUnknownBuilderException e)
      {
        oResult = OipcrResult.getNotExecutedResult(e);
      }
      catch(Throwable t)
      {
          oResDetails = new ArrayList<OipcrResultDetails>();
          InstallException excep = new InstallException(t);
          OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
          String[] args = {":" +excep.getExceptionString()};
          OiiolTextLogger.appendText("Error in Throwable FINAL:" + args[0]);
          String actualValue ;
          actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
                  "10000",args);
          OiiolTextLogger.appendText("actual value:" + actualValue);
          OipcrResultDetails oResData       = new OipcrResultDetails(actualValue,
                  null,
                  oRes);
          oResDetails.add(oResData);
          oResult                           = new OipcrResult(oResDetails);
          OiiolTextLogger.appendText("*****************************");
          return oResult;
      }
    }
    else
    {
      oResult = OipcrResult.getNotExecutedResult(
              new OipcrExecuteRuleException(
                      "OUI-15042",
                      OiixResourceBundle.getString(
                              "oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
                              "OUI-15042")));
    }
    OiiolTextLogger.appendText("*****************************");
    return oResult;
  }

  //Code for checking that PATH env doesn't contain any ref for
  //other oracle homes
  public static OipcrIResult checkPathForOtherOracleHomes(OipcrIRulesEngine oRulesEngine,
                                                                  String sRefFile)
  {
    OipcrIResult oResult               = OipcrResult.NOT_EXECUTED_RESULT;
    
    List<OipcrResultDetails> oResDetails                   = new ArrayList<OipcrResultDetails>(1);

    OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
    
    if(oRulesEngine != null)
    {
      try
      {
        // Getting the variable context from context
        OiisVariableOwner oContext = (OiisVariableOwner)     oRulesEngine                                                      
                                                         .getKnowledgeSource("sessioncontext");

        // Getting the host knowledge source
        OipchHost oHost = (OipchHost) oRulesEngine.getKnowledgeSource("host");

        OiiiInstallInventory instInv = oHost.getOracleHomes().getInstallInventory();

        // get the value of ORACLE_HOME from the context
        OiisVariable oVar = oContext.getVariable("ORACLE_HOME");

        int nPlatID = OiixPlatform.getCurrentPlatform();

        OiiolTextLogger.appendText("User's choice for ORACLE_HOME: " + oVar.getValue());

        /* 
         * Get the value of environment variable PATH
         * NOTE: StringTokenizer contains a string that needs to be tokenized,
         * and the PATH delimiter is extracted from the class File 
         */
        StringTokenizer oPathTokenizer = new StringTokenizer(
                                                System.getenv("PATH"),
                                                File.pathSeparator 
                                            );

        boolean bCheckPassFlag = true;
        boolean bIgnoreCaseFlag = false;
        
        // Set this flag on appropriate platforms
        if (OiixPlatform.isPlatInGroup(-3, nPlatID) == true)
        {
          bIgnoreCaseFlag = true;
        }
        else if (OiixPlatform.isPlatInGroup(-1, nPlatID) == true)
        {
          bIgnoreCaseFlag = false;
        }

        Vector vAllOracleHomes = instInv.getHomes();
        // The tokens are copied once, so each inventory home is compared against the same list.
        Vector<String> vPathTokens = new Vector<String>(oPathTokenizer.countTokens());

        // insert all the tokenized strings in the vector
        while(oPathTokenizer.hasMoreElements())
          vPathTokens.add(oPathTokenizer.nextToken());
          
        // iterate through all the other oracle homes to check if those homes are
        // present in the user's environment PATH

        for (int i = 0; i < vAllOracleHomes.size(); i++)
        {

          OiiiOracleHomeInfo OracleHomeInfoobj = (OiiiOracleHomeInfo) vAllOracleHomes.get(i);

          OiiolTextLogger.appendText("OH #" + (i+1) + ": " + OracleHomeInfoobj.getLocation());
          
          // if the OracleHome picked up from the inventory is same as the one user provided, 
          // skip the comparison and proceed
          if (!(OracleHomeInfoobj.getLocation().equals((String)oVar.getValue())))
          {
            for (int j=0; j<vPathTokens.size(); j++)
            {
              String sToken = vPathTokens.get(j);

              OiiolTextLogger.appendText("Path token #" + (j+1) + ": " + sToken);

              /*
               * Compare path token for match with other oracle home:
               * a token that starts with the oracle home location matches
               */
              if (sToken.regionMatches(bIgnoreCaseFlag , // ignore case flag
                                       0 ,               // start index for token
                                       OracleHomeInfoobj.getLocation(), // comparator string
                                       0 ,                              // start index for comparator
                                       OracleHomeInfoobj.getLocation().length()))   // length to compare
                                                                                    // compare whole oracle home
              {
                OiiolTextLogger.appendText(sToken + " matches failure criteria");
                bCheckPassFlag = false;
                // The first matching token is enough to fail, and the remaining tokens are neither
                // compared nor logged.
                break;
              }
            } // end - for : path tokens
          }

          // If the check fails due to any token in this oracle home
          // no need to check other oracle homes
          if (bCheckPassFlag == false)
            break;

        }  // end - for : installed oracle homes
        
        /* 
         * Logic for section to check if any other oracle home present in the env PATH variable 
         * - if not found, set the result details to passed result
         * - Else set the result to failed result
         */
        if (bCheckPassFlag == true)
          oRes = OipcrResult.PASSED_RESULT;
        else
          oRes = OipcrResult.FAILED_RESULT;
          
        oResDetails.add(new OipcrResultDetails(null,null,oRes));
        oResult  = new OipcrResult(oResDetails);
      }
        catch(OipckUnknownKnowledgeSourceException e)
        {
          oResult = OipcrResult.getNotExecutedResult(e);
        }
        catch(OipckKnowledgeSourceException e)
        {
          oResult = OipcrResult.getNotExecutedResult(e);
        }
        catch(OipckUnknownBuilderException e)
        {
          oResult = OipcrResult.getNotExecutedResult(e);
        }
        catch(Throwable t)
        {
          // The detail list is replaced, not appended to, so the result holds only the error
          // detail. That detail carries message "10000" with the exception text as its argument.
          oResDetails             = new ArrayList<OipcrResultDetails>();
          InstallException oIexcep = new InstallException(t);
          oRes = OipcrResult.NOT_EXECUTED_RESULT;
          String[] sArgs = {":" +oIexcep.getExceptionString()};
          String sActualValue ;
          sActualValue           = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
                                                                  "10000",
                                                                  sArgs);
          OipcrResultDetails oResData       = new OipcrResultDetails(sActualValue,
                                                                      null,
                                                                      oRes);
          oResDetails.add(oResData);
          oResult                           = new OipcrResult(oResDetails);
          return oResult;
        }
    }
    else
    {
      oResult = OipcrResult.getNotExecutedResult(
         new OipcrExecuteRuleException(
                 "OUI-15042",
                OiixResourceBundle.getString(
                            "oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
                            "OUI-15042")));
    }
    return oResult;
    }
}
