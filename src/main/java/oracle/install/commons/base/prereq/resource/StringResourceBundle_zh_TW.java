/*
 * Supplies Traditional Chinese display text for the prerequisite checker screens, its toolbar
 * filters, the check details dialog, the status frame and the fixup script dialog, as a fixed
 * table of key and value pairs. The class holds only data: a single static array built once when
 * the class is initialized, handed to the ApplicationResourceBundle superclass through the getData
 * override. The keys and their order match those of the sibling StringResourceBundle_zh_CN table,
 * so the two locales cover the same set of entries.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The _zh_TW suffix follows the Java ResourceBundle naming pattern of base name plus language and
 * country codes; renaming the class or moving it out of this package would separate it from the
 * zh_CN sibling that shares the same base name.
 */
public class StringResourceBundle_zh_TW extends ApplicationResourceBundle {
  private static final Object[][] contents =
  { { "prereqCheckerPane.lblMessage.text",
       "\u6B63\u5728\u6AA2\u67E5\u76EE\u6A19\u74B0\u5883\u662F\u5426\u7B26\u5408\u5B89\u88DD\u4E26\u8A2D\u5B9A\u6240\u9078\u7522\u54C1\u7684\u6700\u4F4E\u9700\u6C42. \u9019\u9805\u4F5C\u696D\u53EF\u80FD\u9700\u8981\u4E00\u4E9B\u6642\u9593, \u8ACB\u7A0D\u5019." }, // 正在檢查目標環境是否符合安裝並設定所選產品的最低需求. 這項作業可能需要一些時間, 請稍候.

    /* Controller */
    { "prereqCheckerPane.error.message",
      "\u90E8\u4EFD\u6700\u4F4E\u5B89\u88DD\u9700\u6C42\u6AA2\u67E5\u672A\u5B8C\u6210. \u8ACB\u8907\u67E5\u4E26\u4FEE\u6B63\u4E0B\u8868\u4E2D\u6240\u5217\u7684\u554F\u984C, \u7136\u5F8C\u91CD\u65B0\u6AA2\u67E5\u7CFB\u7D71." }, // 部份最低安裝需求檢查未完成. 請複查並修正下表中所列的問題, 然後重新檢查系統.
    { "prereqCheckerPane.success.message",
      "\u6240\u6709\u6700\u4F4E\u5B89\u88DD\u9700\u6C42\u5747\u5DF2\u7B26\u5408. \u60A8\u53EF\u4EE5\u7E7C\u7E8C\u9032\u884C\u5B89\u88DD." }, // 所有最低安裝需求均已符合. 您可以繼續進行安裝.
    { "prereqCheckerPane.detailsDialog.title",
      "\u8A73\u7D30\u8CC7\u8A0A" }, // 詳細資訊
    { "prereqCheckerPane.details.expectedValue",
      "\u9810\u671F\u7684\u503C" }, // 預期的值
    { "prereqCheckerPane.details.actualValue",
      "\u5BE6\u969B\u503C" }, // 實際值
    { "prereqCheckerPane.details.errorList",
      "\u932F\u8AA4\u6E05\u55AE:" }, // 錯誤清單:
    { "prereqCheckerPane.details.operationFailedOnNodes",
      "\u4F5C\u696D\u5728\u7BC0\u9EDE\u5931\u6557: {0}" }, // 作業在節點失敗: {0}
    { "prereqCheckerPane.details.failedNodes",
      "\u6AA2\u67E5\u5728\u7BC0\u9EDE\u5931\u6557: {0}" }, // 檢查在節點失敗: {0}
    { "prereqCheckerPane.details.successfulNodes",
      "\u6AA2\u67E5\u9806\u5229\u5728\u7BC0\u9EDE\u5B8C\u6210: {0}" }, // 檢查順利在節點完成: {0}
    { "prereqCheckerPane.details.succeededNodeResult",
      "\u6210\u529F\u7BC0\u9EDE\u7684\u9A57\u8B49\u7D50\u679C: {0}" }, // 成功節點的驗證結果: {0}
    { "prereqCheckerPane.details.failedNodeResult",
      "\u5931\u6557\u7BC0\u9EDE\u7684\u9A57\u8B49\u7D50\u679C: {0}" }, // 失敗節點的驗證結果: {0}
    { "prereqCheckerPane.details.warningNodeResult",
      "\u7BC0\u9EDE\u4E0A\u7684\u9A57\u8B49\u8B66\u544A\u7D50\u679C: {0}" }, // 節點上的驗證警告結果: {0}
    { "prereqCheckerPane.details.backToTop.text",
      "\u56DE\u5230\u9801\u9996" }, // 回到頁首
    { "prereqCheckerPane.ALL",
      "\u4EFB\u4E00" }, // 任一

    /* tool bar*/
    { "prereqCheckerPane.cbxNodes.label",
      "\u7BC0\u9EDE" }, // 節點
    { "prereqCheckerPane.cbxStatus.label",
      "\u72C0\u614B" }, // 狀態
    { "prereqCheckerPane.cbxStatus.item.all.text",
      "\u5168\u90E8\u986F\u793A" }, // 全部顯示
    { "prereqCheckerPane.cbxStatus.item.failed.text",
      "\u986F\u793A\u5931\u6557\u7684\u9805\u76EE" }, // 顯示失敗的項目
    { "prereqCheckerPane.cbxStatus.item.succeeded.text",
      "\u986F\u793A\u6210\u529F\u7684\u9805\u76EE" }, // 顯示成功的項目
    { "prereqCheckerPane.allNodes.text",
      "\u6240\u6709\u7BC0\u9EDE" }, // 所有節點
    { "prereqCheckerPane.ttblChecks.column.checks.text",
      "\u6AA2\u67E5" }, // 檢查
    { "prereqCheckerPane.ttblChecks.column.status.text",
      "\u72C0\u614B" }, // 狀態
    { "prereqCheckerPane.chkIgnoreAll.text",
      "\u5168\u90E8\u5FFD\u7565(&I)" }, // 全部忽略
    { "prereqCheckerPane.mbtnStatus.text",
      "\u986F\u793A\u72C0\u614B\u4F9D\u64DA" }, // 顯示狀態依據
    { "prereqCheckerPane.btnRetry.text",
      "\u518D\u6AA2\u67E5\u4E00\u6B21(&C)" }, // 再檢查一次
    { "prereqCheckerPane.btnFixupRetry.text",
      "\u4FEE\u6B63\u5F8C\u518D\u6AA2\u67E5\u4E00\u6B21(&F)" }, // 修正後再檢查一次
    { "prereqCheckerPane.lnkMoreDetails.text",
      "(\u5176\u4ED6\u8A73\u7D30\u8CC7\u8A0A)" }, // (其他詳細資訊)
    { "prereqCheckerPane.lblCheckInProgress.text",
      "\u6B63\u5728\u6AA2\u67E5 {0} ..." }, // 正在檢查 {0} ...
    { "prereqCheckerPane.details.emptyValue",
      "n/a" }, // n/a
    { "prereqCheckerPane.noFixupAvailablePrompt.text",
      "\u6C92\u6709\u81EA\u52D5\u4FEE\u6B63\u5E38\u5F0F. \u8981\u91CD\u65B0\u57F7\u884C\u6AA2\u67E5\u55CE?" }, // 沒有自動修正常式. 要重新執行檢查嗎?

    /* Status Display */
    { "prereqCheckerFrame.banner.text",
      "\u57F7\u884C\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5" }, // 執行先決條件檢查
    { "prereqCheckerFrame.btnDetails.text",
      "\u8A73\u7D30\u8CC7\u8A0A" }, // 詳細資訊
    { "prereqCheckerFrame.btnClose.text",
      "\u95DC\u9589" }, // 關閉
    { "prereqCheckerPane.ttblChecks.column.fix.text",
      "\u53EF\u4FEE\u6B63" }, //"可修正"
    { "prereqCheckerPane.yes",
      "\u662F" }, // 是
    { "prereqCheckerPane.no",
      "\u5426" }, // 否
    { "prereqCheckerPane.nodePreparation.started",
      "\u6B63\u5728\u6E96\u5099\u57F7\u884C\u6AA2\u67E5..." }, // 正在準備執行檢查...
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip",
      "\u6309\u7A7A\u767D\u9375\u4EE5\u6AA2\u8996\u66F4\u591A\u8A73\u7D30\u8CC7\u8A0A" }, // 按空白鍵以檢視更多詳細資訊
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable",
      "\u6709\u4FEE\u6B63\u5E38\u5F0F\u53EF\u4F9B\u4F7F\u7528" }, // 有修正常式可供使用
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable",
      "\u7121\u4FEE\u6B63\u5E38\u5F0F\u53EF\u4F9B\u4F7F\u7528" }, // 無修正常式可供使用

    /* fixupUI */
    { "fixupUI.title",
      "\u57F7\u884C\u4FEE\u6B63\u547D\u4EE4\u6A94" }, // 執行修正命令檔
    { "fixupUI.description",
      "\u4E0B\u5217\u7BC0\u9EDE\u672A\u901A\u904E\u90E8\u4EFD\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5. \u5B89\u88DD\u7A0B\u5F0F\u5DF2\u7522\u751F\u4E86\u4E00\u500B\u53EF\u4EE5\u5728\u5B89\u88DD\u7A0B\u5F0F\u5916\u90E8\u57F7\u884C, \u4EE5\u4FEE\u6B63\u554F\u984C\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94. \u8ACB\u5728\u6307\u5B9A\u7684\u7BC0\u9EDE, \u4EE5\u5177\u7CFB\u7D71\u7BA1\u7406\u8005\u6B0A\u9650\u7684\u4F7F\u7528\u8005\u8EAB\u4EFD\u57F7\u884C\u4E0B\u5217\u4FEE\u6B63\u547D\u4EE4\u6A94." }, // 下列節點未通過部份先決條件檢查. 安裝程式已產生了一個可以在安裝程式外部執行, 以修正問題的修正命令檔. 請在指定的節點, 以具系統管理者權限的使用者身份執行下列修正命令檔.
    { "fixupUI.OK",
      "\u78BA\u5B9A" }, // 確定
    { "fixupUI.Cancel",
      "\u53D6\u6D88" }, // 取消
    { "fixupUI.instructions",
      "\u57F7\u884C\u4FEE\u6B63\u547D\u4EE4\u6A94: \n    1. \u958B\u555F\u4E00\u500B\u7D42\u7AEF\u6A5F\u8996\u7A97 \n    2. \u4EE5\u5177\u7CFB\u7D71\u7BA1\u7406\u8005\u6B0A\u9650\u7684\u4F7F\u7528\u8005\u8EAB\u4EFD\u767B\u5165 \n    3. \u57F7\u884C\u547D\u4EE4\u6A94 \n    4. \u56DE\u5230\u6B64\u8996\u7A97\u4E26\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u7E7C\u7E8C" }, // 執行修正命令檔:\n 1. 開啟一個終端機視窗\n 2. 以具系統管理者權限的使用者身份登入\n 3. 執行命令檔\n 4. 回到此視窗並按一下「確定」繼續
    { "fixupUI.lblScript",
      "\u547D\u4EE4\u6A94:" }, // 命令檔:
    { "fixupUI.lblNodes",
      "\u7BC0\u9EDE:" }, // 節點:
  };

  /**
   * Overrides the superclass hook that supplies the table; the pairs it returns are the only
   * content this class adds to ApplicationResourceBundle.
   */
  @Override
  protected Object[][] getData() {
    // Returns the same static array reference on every call rather than a fresh copy, so any
    // change to a row or element would be seen by every later caller in the same JVM.
    return contents;
  }
}
