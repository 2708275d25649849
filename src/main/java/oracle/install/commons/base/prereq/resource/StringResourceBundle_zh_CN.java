package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Simplified Chinese strings for the prerequisite checker screens and the fixup dialog. The _zh_CN
 * suffix follows the Java resource bundle naming pattern of base name, then language, then
 * country. Every key here should also exist in the other locale bundles of this package, so a
 * lookup finds the same set of entries in each. A key missing here shows no Chinese text for that
 * entry.
 */
public class StringResourceBundle_zh_CN extends ApplicationResourceBundle {
  private static final Object[][] contents =
  { { "prereqCheckerPane.lblMessage.text",
       "\u786E\u4FDD\u76EE\u6807\u73AF\u5883\u6EE1\u8db3\u6240\u9009\u4EA7\u54C1\u7684\u6700\u4F4E\u5B89\u88C5\u548C\u914D\u7F6E\u8981\u6C42\u3002\u8FD9\u53EF\u80FD\u9700\u8981\u82B1\u8D39\u4E00\u5B9A\u65F6\u95F4\u3002\u8BF7\u7A0D\u5019\u3002" }, // 确保目标环境满足所选产品的最低安装和配置要求。这可能需要花费一定时间。请稍候。

    /* Controller */
    { "prereqCheckerPane.error.message",
      "\u672A\u80FD\u6EE1\u8db3\u67D0\u4E9B\u6700\u4F4E\u5B89\u88C5\u8981\u6C42\u3002\u8BF7\u590D\u67E5\u5E76\u4FEE\u590D\u4E0B\u8868\u4E2D\u5217\u51FA\u7684\u95EE\u9898, \u7136\u540E\u91CD\u65B0\u68C0\u67E5\u7CFB\u7EDF\u3002" }, // Some of the minimum install requirements were not met. Review and fix the checks listed in the table below then check the system again.
    { "prereqCheckerPane.success.message",
      "\u6EE1\u8db3\u6240\u6709\u6700\u4F4E\u8981\u6C42\u3002\u53EF\u4EE5\u7EE7\u7EED\u5B89\u88C5\u3002" }, // The minimum requirements have all been met . You may proceed with the actual installation .
    { "prereqCheckerPane.detailsDialog.title",
      "\u8be6\u7ec6\u8d44\u6599" }, // Details
    { "prereqCheckerPane.details.expectedValue",
      "\u9884\u671f\u503c" }, // "Expected Value"
    { "prereqCheckerPane.details.actualValue",
      "\u5b9e\u9645\u503c" }, // "Actual Value"
    { "prereqCheckerPane.details.errorList",
      "\u9519\u8bef\u5217\u8868:" }, // "Error List:"
    { "prereqCheckerPane.details.operationFailedOnNodes",
      "\u4ee5\u4e0b\u8282\u70b9\u4e0a\u7684\u64cd\u4f5c\u5931\u8d25: {0}" }, // Operation failed on the following nodes: {0}
    { "prereqCheckerPane.details.failedNodes",
      "\u4ee5\u4e0b\u8282\u70b9\u4e0a\u7684\u68c0\u67e5\u5931\u8d25: {0}" }, // "Check failed on the following nodes: {0}"
    { "prereqCheckerPane.details.successfulNodes",
      "\u4ee5\u4e0b\u8282\u70b9\u4e0a\u7684\u68c0\u67e5\u6210\u529f: {0}" }, // "Check succeeded on the following nodes: {0}"
    { "prereqCheckerPane.details.succeededNodeResult",
      "\u6210\u529f\u8282\u70b9\u4e0a\u7684\u9a8c\u8bc1\u7ed3\u679c: {0}" }, // "Verification result on nodes that succeeded: {0}"
    { "prereqCheckerPane.details.failedNodeResult",
      "\u5931\u8d25\u8282\u70b9\u4e0a\u7684\u9a8c\u8bc1\u7ed3\u679c: {0}" }, // "Verification result on nodes that failed: {0}"
    { "prereqCheckerPane.details.warningNodeResult",
      "\u8282\u70b9\u4e0a\u7684\u9a8c\u8bc1\u8b66\u544a\u7ed3\u679c: {0}" }, // "Verification result on nodes with warnings: {0}"
    { "prereqCheckerPane.details.backToTop.text",
      "\u8fd4\u56de\u9875\u9996" }, // "Back to Top"
    { "prereqCheckerPane.ALL",
      "\u4efb\u610f" }, // "All"

    /* tool bar*/
    { "prereqCheckerPane.cbxNodes.label",
      "\u8282\u70b9" }, // "Nodes"
    { "prereqCheckerPane.cbxStatus.label",
      "\u72b6\u6001" }, // "Status"
    { "prereqCheckerPane.cbxStatus.item.all.text",
      "\u5168\u90e8\u663e\u793a" }, // "Show All"
    { "prereqCheckerPane.cbxStatus.item.failed.text",
      "\u663e\u793a\u5931\u8d25\u9879" }, // "Show Failures"
    { "prereqCheckerPane.cbxStatus.item.succeeded.text",
      "\u663e\u793a\u6210\u529f\u9879" }, // "Show Successful"
    { "prereqCheckerPane.allNodes.text",
      "\u6240\u6709\u8282\u70b9" }, // "All nodes"
    { "prereqCheckerPane.ttblChecks.column.checks.text",
      "\u68C0\u67E5" }, // Check
    { "prereqCheckerPane.ttblChecks.column.status.text",
      "\u72b6\u6001" }, // "Status"
    { "prereqCheckerPane.chkIgnoreAll.text",
      "\u5168\u90E8\u5FFD\u7565(&I)" }, // Ignore All
    { "prereqCheckerPane.mbtnStatus.text",
      "\u663E\u793A\u72B6\u6001\u4F9D\u636E" },
    { "prereqCheckerPane.btnRetry.text",
      "\u91CD\u65B0\u68C0\u67E5(&C)" }, // Check Again
    { "prereqCheckerPane.btnFixupRetry.text",
      "\u4fee\u8865\u5e76\u518d\u6b21\u68c0\u67e5(&F)" }, // Rerun check after fix (F)
    { "prereqCheckerPane.lnkMoreDetails.text",
      "(\u8be6\u7ec6\u4fe1\u606f)" }, // See Details
    { "prereqCheckerPane.lblCheckInProgress.text",
      "\u6b63\u5728\u68c0\u67e5 {0}..." }, // Checking {0}...
    { "prereqCheckerPane.details.emptyValue",
      "N/A" },
    { "prereqCheckerPane.noFixupAvailablePrompt.text",
      "\u65e0\u53ef\u7528\u7684\u81ea\u52a8\u4fee\u590d\u4f8b\u884c\u7a0b\u5e8f\u3002\u662f\u5426\u8981\u518d\u6b21\u6267\u884c\u68c0\u67e5?" }, // There is no automatic fixup routine available. Do you want to rerun the verification?

    /* Status Display */
    { "prereqCheckerFrame.banner.text",
      "\u6267\u884c\u5148\u51b3\u6761\u4ef6\u68c0\u67e5" }, // Performing Pre-requisite Checks
    { "prereqCheckerFrame.btnDetails.text",
      "\u8be6\u7ec6\u8d44\u6599" }, // Details
    { "prereqCheckerFrame.btnClose.text",
      "\u5173\u95ed" }, // Close
    { "prereqCheckerPane.ttblChecks.column.fix.text",
      "\u53ef\u4fee\u590d\u7684" }, //"Fixable"
    { "prereqCheckerPane.yes",
      "\u662f" }, // Yes
    { "prereqCheckerPane.no",
      "\u5426" }, // No
    { "prereqCheckerPane.nodePreparation.started",
      "\u6b63\u5728\u51c6\u5907\u6267\u884c\u68c0\u67e5..." }, // Preparing to perform checks...
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip",
      "\u6309\u7a7a\u683c\u952e\u53ef\u4ee5\u67e5\u770b\u8be6\u7ec6\u4fe1\u606f" }, // Press Space to See Details...
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable",
      "\u4fee\u590d\u4f8b\u884c\u7a0b\u5e8f\u53ef\u7528" }, // Fixup Available
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable",
      "\u4fee\u590d\u4f8b\u884c\u7a0b\u5e8f\u4e0d\u53ef\u7528" }, // Fixup Not Available

    /* fixupUI */
    { "fixupUI.title",
      "\u6267\u884c\u4fee\u590d\u811a\u672c" }, // Execute Fixup Script
    { "fixupUI.description",
      "\u67D0\u4E9B\u5148\u51B3\u6761\u4EF6\u5728\u4EE5\u4E0B\u8282\u70B9\u4E0A\u5931\u8D25\u3002\u5B89\u88C5\u7A0B\u5E8F\u751F\u6210\u4E86\u4E00\u4E2A\u4FEE\u590D\u811A\u672C, \u8BE5\u811A\u672C\u53EF\u4EE5\u8131\u79BB\u5B89\u88C5\u7A0B\u5E8F\u8FD0\u884C\u6765\u4FEE\u590D\u95EE\u9898\u3002\u9700\u8981\u5728\u7ED9\u5B9A\u8282\u70B9\u4E0A\u4F5C\u4E3A \"root\" \u7528\u6237\u8FD0\u884C\u4EE5\u4E0B\u4FEE\u590D\u811A\u672C*\u3002" }, // Some pre-requisites failed on the following nodes. The installer has generated a fixup script that can be run outside of the installer to fix these problems. The following fixup script* needs to be run as the "root" user on the given nodes.
    { "fixupUI.OK",
      "\u786E\u5B9A" }, // "OK"
    { "fixupUI.Cancel",
      "\u53D6\u6D88" }, // "Cancel"
    { "fixupUI.instructions",
      "\u8981\u6267\u884C\u4FEE\u590D\u811A\u672C, \u8BF7\u6267\u884C\u4EE5\u4E0B\u64CD\u4F5C: \n    1. \u6253\u5F00\u4E00\u4E2A\u7EC8\u7AEF\u7A97\u53E3\n    2. \u4EE5 \"root\" \u8EAB\u4EFD\u767B\u5F55\n    3. \u8FD0\u884C\u8BE5\u811A\u672C\n    4. \u8FD4\u56DE\u6B64\u7A97\u53E3\u5E76\u5355\u51FB \"\u786E\u5B9A\" \u7EE7\u7EED" }, // To execute the fixup script, run the following commands:\n    1. Open a terminal window.\n    2. Log in as "root".\n    3. Run the script.\n    4. Return to this window and click "OK" to continue.
    { "fixupUI.lblScript",
      "\u811A\u672C:" }, // Script:
    { "fixupUI.lblNodes",
      "\u8282\u70B9: " }, // Nodes:
  };

  /**
   * Supplies the key/value table to ApplicationResourceBundle. The rows are defined only in the
   * static field above, and this method is the only place they are handed out.
   */
  @Override
  protected Object[][] getData() {
    // Returns the shared static array itself, not a copy. Any change a caller makes to it would
    // affect every later lookup through this class.
    return contents;
  }
}
