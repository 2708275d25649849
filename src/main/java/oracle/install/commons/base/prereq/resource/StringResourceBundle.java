/*
 * Holds the English user-interface strings for the prerequisite-checker pane, its frame and the
 * fixup-script dialog as key/text rows. The class extends ApplicationResourceBundle and exposes
 * its table only through the getData override, so the row array is its whole content. The _de and
 * _es classes beside it map the same keys to translated texts, following the locale-suffix naming
 * used for Java resource bundles.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The name has no locale suffix, unlike the _de and _es classes that reuse its keys.
 */
public class StringResourceBundle
  extends ApplicationResourceBundle
{
  /**
   * Adds no state of its own; everything the bundle offers comes from the static table.
   */
  public StringResourceBundle()
  {
    super();
  }

  /**
   * Returns the shared static table itself rather than a new array, so every instance and call
   * sees the same rows. Declaring the field below the method is fine because static fields are set
   * when the class is initialized, before any instance method runs.
   */
  @Override
  protected Object[][] getData()
  {
    return contents;
  }


  /**
   * Each row is {key, text}, grouped by prefix: prereqCheckerPane for the checker pane and its
   * details view, prereqCheckerFrame for the surrounding frame, fixupUI for the fixup dialog. Long
   * texts are joined with + from constants into one string constant. {0} is an argument slot, as
   * in "Check Failed on Nodes: {0}" and "Checking {0} ...". Several labels put & before one
   * letter, and the fix-and-retry label writes the ampersand doubled. fixupUI.instructions uses \n
   * with four-space indents for its numbered steps and names the button "OK", matching fixupUI.OK,
   * so both rows must change together.
   */
  private static final Object[][] contents =
  {    
  
    { "prereqCheckerPane.lblMessage.text",
      "Verifying that the target environment meets minimum installation " +
      "and configuration requirements for products you have selected. " +
      "This can take time. Please wait." },
   
    { "prereqCheckerPane.error.message",
      "Some of the minimum requirements for installation are not completed. " +
      "Review and fix the issues listed in the following table, " +
      "and recheck the system." },
      
    {"prereqCheckerPane.success.message",
     "All minimum requirements are satisfied. " +
     "You may proceed with the installation." },
  
    {"prereqCheckerPane.detailsDialog.title", "Details" }, 
    
    {"prereqCheckerPane.details.expectedValue", "Expected Value" },
    
    {"prereqCheckerPane.details.actualValue", "Actual Value" },
    
    {"prereqCheckerPane.details.errorList", "List of errors:" },
    
    {"prereqCheckerPane.details.operationFailedOnNodes", "Operation Failed on Nodes: {0}"},  
    
    {"prereqCheckerPane.details.failedNodes", "Check Failed on Nodes: {0}"},
     
    {"prereqCheckerPane.details.successfulNodes", "Check Succeeded On Nodes: {0}"},
    
    {"prereqCheckerPane.details.succeededNodeResult", "Verification result of succeeded node: {0}"},
      
    {"prereqCheckerPane.details.failedNodeResult", "Verification result of failed node: {0}"},

    {"prereqCheckerPane.details.warningNodeResult", "Verification WARNING result on node: {0}"},  
        
    {"prereqCheckerPane.details.backToTop.text", "Back to Top"},  
        
     
     {"prereqCheckerPane.ALL", "Any" },

     {"prereqCheckerPane.cbxNodes.label", "Nodes" },
    
     { "prereqCheckerPane.cbxStatus.label", "Status"},                  
    
     { "prereqCheckerPane.cbxStatus.item.all.text", "Show All"},
    
     { "prereqCheckerPane.cbxStatus.item.failed.text", "Show Failed"},
    
     { "prereqCheckerPane.cbxStatus.item.succeeded.text", "Show Succeeded"},
     
     { "prereqCheckerPane.allNodes.text", "All Nodes"},
    
     { "prereqCheckerPane.ttblChecks.column.checks.text", "Checks"},
    
     { "prereqCheckerPane.ttblChecks.column.status.text", "Status"},  
    
    { "prereqCheckerPane.chkIgnoreAll.text", "&Ignore All"},

    { "prereqCheckerPane.mbtnStatus.text", "Show Status By"},
    
    {"prereqCheckerPane.btnRetry.text", "&Check Again"},
    
    {"prereqCheckerPane.btnFixupRetry.text", "&Fix && Check Again"},
    {"prereqCheckerPane.lnkMoreDetails.text", "(more details)"},
    { "prereqCheckerPane.lblCheckInProgress.text", "Checking {0} ..." },
    { "prereqCheckerPane.details.emptyValue" , "n/a" },
    { "prereqCheckerPane.noFixupAvailablePrompt.text",
    "No automatic fixup routine available. Do you want to perform " +
    "the checks again ?"},
    { "prereqCheckerFrame.banner.text", "Perform Prerequisite Checks" },
    { "prereqCheckerFrame.btnDetails.text", "Details" },
    { "prereqCheckerFrame.btnClose.text", "Close" },
    { "prereqCheckerPane.ttblChecks.column.fix.text", "Fixable" },
    { "prereqCheckerPane.yes", "Yes" },
    { "prereqCheckerPane.no", "No" },
    {"prereqCheckerPane.nodePreparation.started", "Preparing to perform checks..."},
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip", "Press SPACEBAR to view more details" },
    {"prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable", "Fixup routine available"},
    {"prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable", "Fixup routine not available"},
    { "fixupUI.title", "Execute Fixup Scripts"},
    {"fixupUI.description", "Some of the prerequisites have failed on following nodes. " +
    "Installer has generated a fixup script that can be run outside the installer to fix the issues. "+
     "The following fixup script needs to be executed as the \"root\" user on the given nodes*."},
     
     {"fixupUI.OK", "OK"},
     
     {"fixupUI.Cancel", "Cancel"},
     
     {"fixupUI.instructions", "To execute the fixup scripts: \n    1. Open a terminal window \n    2. Login as \"root\" \n    3. Run the scripts \n    4. Return to this window and click \"OK\" to continue"},
     
     { "fixupUI.lblScript", "Script:" },
     
     { "fixupUI.lblNodes", "Nodes:" },
   };
}
