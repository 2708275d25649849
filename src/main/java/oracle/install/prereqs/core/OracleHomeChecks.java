/*
 * Three static prerequisite checks read the ORACLE_HOME variable from the rules engine's
 * "sessioncontext" knowledge source and each returns a one-detail result of passed or failed.
 * checkOracleBase also reads ORACLE_BASE from the "host" source's environment details and compares
 * the two paths, checkForSpace looks for a space, and checkIfInstallOnRoot applies rules based on
 * the first slash in the trimmed path. The error handling is the same in all three: a null engine,
 * a known knowledge-source exception or any other Throwable each turn into a not-executed result
 * instead of an exception reaching the caller.
 */
package oracle.install.prereqs.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.prereqs.util.InstallException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchEnvironmentDetails;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchRefHost;
import oracle.sysman.oip.oipc.oipch.OipchSystem;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * Stateless holder of rule methods; only the two name constants are shared.
 */
public class OracleHomeChecks
{
  /**
   * Key for the session context variable that every check reads.
   */
  private static final String ORACLE_HOME = "ORACLE_HOME";
  /**
   * Property name looked up in the host's environment details, not in the session context.
   */
  private static final String ORACLE_BASE = "ORACLE_BASE";

  /**
   * Fails when OiipgFileSystem.isParentDirOf(home, base) holds for the chosen home and the
   * environment's ORACLE_BASE, and passes otherwise, including when ORACLE_BASE is unset; sRefFile
   * is not read.
   */
  public static OipcrIResult checkOracleBase(OipcrIRulesEngine oRulesEngine, String sRefFile)
   {
      OipcrIResult oResult               = OipcrResult.NOT_EXECUTED_RESULT;

      if(oRulesEngine != null)
      {
        try
        {
          // A knowledge source of another type would raise ClassCastException, which the Throwable
          // branch turns into a not-executed detail.
          OipchHost oHost = (OipchHost) oRulesEngine.getKnowledgeSource("host");
          
          //  System
          OipchSystem oSystem = oHost.getSystem();
          
          // Getting the ORACLE_HOME from context
          OiisVariableOwner oContext                        
                          = (OiisVariableOwner)
                                oRulesEngine.getKnowledgeSource(
                                  "sessioncontext");          

          OiisVariable oVar = oContext.getVariable(ORACLE_HOME);
          // A missing variable makes getVariable's result or its value unusable, and the resulting
          // runtime exception also lands in the Throwable branch.
          String sOracleHome = (String)oVar.getValue();
          
          //  environment details
          OipchEnvironmentDetails oEnvDetails = oSystem.getEnvironmentDetails();     
          
          // Null when ORACLE_BASE is not defined in the environment details, which leads to the
          // unconditional pass below.
          String sOracleBaseValue = oEnvDetails.getProperty(ORACLE_BASE);
          OipcrIResult oRes;
          List oResDetails                  = new ArrayList(1);
          if ( sOracleBaseValue != null ) {           
            File fOracleBase = new File(sOracleBaseValue);   
            File fOracleHome = new File(sOracleHome);
            // The home path is passed first and the base second; swapping them changes which
            // relationship makes the check fail.
            if ( OiipgFileSystem.isParentDirOf(fOracleHome, fOracleBase) ) {  
              oRes                 = OipcrResult.FAILED_RESULT;
            } else {
              oRes                 = OipcrResult.PASSED_RESULT;
            }
          } else {
            oRes                 = OipcrResult.PASSED_RESULT;
          }
          // Null actual and expected values; the detail carries only the verdict.
          oResDetails.add(new OipcrResultDetails(null,null,oRes));
          oResult                           = new OipcrResult(oResDetails);
        // Exception handling
        }
        catch(OipckUnknownKnowledgeSourceException e)
        {
          // Each known knowledge-source failure becomes a not-executed result that wraps the
          // exception, and control falls through to the final return.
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
        catch(Throwable t)        {
          List oResDetails                  = new ArrayList();
          InstallException excep = new InstallException(t);
          OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
          // The exception text is prefixed with a colon before it is substituted into the resource
          // message.
          String[] args = {":" +excep.getExceptionString()};
          String actualValue ;
          actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
                                                                      "10000",args);
          OipcrResultDetails oResData       = new OipcrResultDetails(actualValue,
                                                                      null,
                                                                      oRes);
          oResDetails.add(oResData);
          oResult                           = new OipcrResult(oResDetails);

          return oResult;
        }
      }
      else
      {
        // Without an engine no knowledge source can be read, so the result is not executed and
        // wraps a rule exception whose message comes from the runtime resource bundle.
        oResult = OipcrResult.getNotExecutedResult(
           new OipcrExecuteRuleException(
                   "OUI-15042",
                   OiixResourceBundle.getString(
                              "oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
                              "OUI-15042")));
      }

      return oResult;
    }
    
   /**
    * Empty body; calling it has no effect.
    */
   public static void Checking()  
   {
   }
   /**
    * Empty body; running the class directly does nothing.
    */
   public static void maion(String[]args)
    {
	
	
	}
   

  /**
   * This checks for whether the path provided has any space
   *
   * @param oRulesEngine the rules engine
   *
   * @param sRefFile a path to a reference file with which the check
   *                 can be made
   *
   */
   
     public static OipcrIResult checkForSpace(OipcrIRulesEngine oRulesEngine, String sRefFile)
    {
      // Every branch below replaces this value before the method returns.
      OipcrIResult oResult               = OipcrResult.NOT_EXECUTED_RESULT;
      // Allocated before the try so the success path can add to it; the Throwable branch replaces
      // it with a new list.
      List oResDetails                   = new ArrayList(1);

      if(oRulesEngine != null)
      {
        try
        {
          
          // Getting the ORACLE_HOME from context
          OiisVariableOwner oContext                        
                          = (OiisVariableOwner)
                                oRulesEngine.getKnowledgeSource(
                                  "sessioncontext");          

          // The value is used without a null check, so an unset home causes a NullPointerException
          // that the Throwable branch reports as not executed.
          OiisVariable oVar = oContext.getVariable(ORACLE_HOME);
          String oHomeValue = (String)oVar.getValue();
          //Checking if a space is present in the path
          
          OipcrIResult oRes = null;
          
          // Any single space fails: "/u01/my home" fails, while "/u01/app" passes; tabs and other
          // whitespace are not checked.
          if(oHomeValue.indexOf(' ') != -1)
            oRes                 = OipcrResult.FAILED_RESULT;
          else
            oRes                 = OipcrResult.PASSED_RESULT;
          
          
          oResDetails.add(new OipcrResultDetails(null,null,oRes));
            
          oResult                           = new OipcrResult(oResDetails);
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
          // A fresh list ensures the error detail is the only entry in the result.
          oResDetails                       = new ArrayList();
          InstallException excep = new InstallException(t);
          OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
          String[] args = {":" +excep.getExceptionString()};
          String actualValue ;
          actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
                                                                      "10000",args);
          OipcrResultDetails oResData       = new OipcrResultDetails(actualValue,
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

      // Reached on the success path, the known-exception branches and the null-engine branch.
      return oResult;
    }
  
  /**
   * This checks whether we are installing on the root Directory
   *
   * @param oRulesEngine the rules engine
   *
   * @param sRefFile a path to a reference file with which the check
   *                 can be made
   *
   */
  public static OipcrIResult checkIfInstallOnRoot(OipcrIRulesEngine oRulesEngine,
                                            String           sRefFile)
    {
	
      // Every branch below replaces this value before the method returns.
      OipcrIResult oResult               = OipcrResult.NOT_EXECUTED_RESULT;
      
      List oResDetails                   = new ArrayList(1);
      
      if(oRulesEngine != null)
      {
        try
        {
          // get the ref. kn. source
          OipchRefHost oRefhost             =
                    (OipchRefHost) oRulesEngine.getRefKnowledgeSource(
                                                    "refhost",
                                                    sRefFile
                                                  );

          // get system var context
          OiisVariableOwner oContext                        
                          = (OiisVariableOwner)
                                oRulesEngine.getKnowledgeSource(
                                  "sessioncontext");

          OipcrIResult oRes                   = null;
          OiisVariable oVar = oContext.getVariable(ORACLE_HOME);

          String oHomeValue = (String)oVar.getValue();
          // Logged before the null check, so a missing value appears in the log as the text
          // "null".
          OiiolTextLogger.appendText("Checking the ORACLE HOME.... :"+oHomeValue);

          int indexSlash      = 0;
          // Measured after trimming, so surrounding spaces never count toward the slash position
          // tests.
          int oHomeLength   =0;
                   
          // upon getting oHomeValue as null this should get failed          
          if (oHomeValue == null)
              oRes                 = OipcrResult.FAILED_RESULT;
          else if (oHomeValue != null)
          {
            // Starts as passed; each rule below can only turn it into failed.
            oRes                 = OipcrResult.PASSED_RESULT;
            // Leading and trailing spaces are dropped, so "  /u01  " is checked as "/u01".
            oHomeValue = oHomeValue.trim();
            oHomeLength = oHomeValue.length();
          
            // A value of only spaces trims to empty and fails.
            if(oHomeLength == 0)
              oRes = OipcrResult.FAILED_RESULT; 
            // a value containing '=' fails the prereq
            else if (oHomeValue.indexOf("=") != -1)
              oRes = OipcrResult.FAILED_RESULT;
            else
            {
              // Only the first occurrence of each slash kind is examined; later slashes never
              // affect the outcome.
              int backwardSlash   = oHomeValue.indexOf('\\');
              int forwardSlash    = oHomeValue.indexOf('/');
          
              //if both these indexes are equal to -1, slash is not present in the path
              if(forwardSlash == -1 && backwardSlash == -1)
                oRes = OipcrResult.FAILED_RESULT;        
          
              //both slashes are available   Checking slashes
              else if(forwardSlash != -1 && backwardSlash != -1)
                oRes = OipcrResult.FAILED_RESULT; 
              
              //if a backward slash is found and a forward slash is not found
              else if(forwardSlash == -1 && backwardSlash != -1)
              {
                // Windows-style path: "C:\" fails because its only backslash is last, "C:\." fails
                // on the single dot, and "C:\oracle" passes.
                indexSlash = backwardSlash;
                //if the slash is the last character of the path
                if(indexSlash == oHomeLength - 1)
                  oRes = OipcrResult.FAILED_RESULT;
               else if(((oHomeValue.substring(indexSlash+1)).length())==1)
               {
                  // Reached only when exactly one character follows the first backslash; a
                  // backslash or a dot there fails.
                  if((oHomeValue.charAt(indexSlash+1) == '\\')||(oHomeValue.charAt(indexSlash+1) == '.'))
                    oRes = OipcrResult.FAILED_RESULT; 
               }
              }
              
              //if a backward slash is not found and forward slash is found
              if(forwardSlash != -1 && backwardSlash == -1)
              {
                // Unix-style path: "/" fails as a lone trailing slash, "/." fails, "//x" fails on
                // the doubled slash, and "/u01/app" passes because 'u' follows the first slash.
                indexSlash      = forwardSlash;  
                //if the slash is the last character of the path
                if(indexSlash == oHomeLength - 1)
                  oRes = OipcrResult.FAILED_RESULT; 
              
                else if(((oHomeValue.substring(indexSlash+1)).length())==1 )
                { 
                  // One character after the first slash: "/" or "." fails, while "/a" passes.
                  if((oHomeValue.charAt(indexSlash+1) == '/')||(oHomeValue.charAt(indexSlash+1) == '.'))
                    oRes = OipcrResult.FAILED_RESULT;
                }
                else if(oHomeValue.charAt(indexSlash+1) == '/')    
                  oRes = OipcrResult.FAILED_RESULT;           
             }
            }
          }
          // The detail records only the verdict; no expected or actual text is given.
          oResDetails.add(new OipcrResultDetails(null,null,oRes));
          oResult                           = new OipcrResult(oResDetails);
        }
        catch(OipckUnknownKnowledgeSourceException e)
        {
          // Known knowledge-source errors, including a missing reference file, give a not-executed
          // result and fall through to the final return.
          oResult = OipcrResult.getNotExecutedResult(e);
        }
        catch(OipckKnowledgeSourceException e)
        {
          oResult = OipcrResult.getNotExecutedResult(e);
        }
        catch(OipckNoReferenceSpecifiedException e)
        {
          oResult = OipcrResult.getNotExecutedResult(e);
        }
        catch(OipckUnknownBuilderException e)
        {
          oResult = OipcrResult.getNotExecutedResult(e);
        }
        catch(Throwable t)
        { 
          // A new list replaces the one built before the try, so the error detail is the only
          // entry.
          oResDetails                       = new ArrayList();
          InstallException excep = new InstallException(t);
          OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
          String[] args = {":" +excep.getExceptionString()};
          String actualValue ;
          actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
                                                                      "10000",args);
          OipcrResultDetails oResData       = new OipcrResultDetails(actualValue,
                                                                      null,
                                                                      oRes);
          oResDetails.add(oResData);
          oResult                           = new OipcrResult(oResDetails);
          // Returning here skips the final return but gives the same kind of one-detail result.
          return oResult;
        }
      }
      else
      {
        // A null engine gives a not-executed result; no session value is read or logged.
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
