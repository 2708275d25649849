/*
 * Supplies Traditional Chinese (Taiwan) texts for prerequisite-checker errors as a java.util
 * ListResourceBundle, which ResourceBundle.getBundle picks by its _zh_TW name suffix. Each error
 * code from PrereqCheckerErrorCode contributes three rows, keyed through the statically imported
 * value, cause and action, so one failure yields a message, its cause and a suggested action.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import static oracle.install.commons.base.prereq.PrereqCheckerErrorCode.*;
import static oracle.install.commons.util.ResourceKey.*;

public class PrereqCheckerErrorResID_zh_TW extends ListResourceBundle
{
  /**
   * Rows are {key, text} pairs that ListResourceBundle reads on first lookup; a key absent here is
   * looked up in the less specific bundles of the same base name. The {0} in the not-met rows is
   * an argument slot that this class never fills. The trailing comma before the closing brace is
   * legal in an array initializer and adds no row.
   */
  private static final Object[][] contents =
    { 
      { value(INSTALL_CVU_EXECUTION_NOT_POSSIBLE),"環境不符合最低需求." },
      { cause(INSTALL_CVU_EXECUTION_NOT_POSSIBLE),"此環境未符合最低需求" },
      { action(INSTALL_CVU_EXECUTION_NOT_POSSIBLE),"參閱日誌瞭解詳細資訊, 或檢查此產品支援的組態." },

      { value(FIXUP_NOT_SUPPORTED),"不支援自動先決條件修正" },
      { cause(FIXUP_NOT_SUPPORTED),"沒有其他可用資訊" },
      { action(FIXUP_NOT_SUPPORTED),"參考日誌資訊並手動修正所有先決條件." },

      { value(FIXUP_ROUTINES_NOT_AVAILABLE),"沒有自動先決條件修正常式." },
      { cause(FIXUP_ROUTINES_NOT_AVAILABLE),"不支援自動修正, 因此未產生任何修正常式." },
      { action(FIXUP_ROUTINES_NOT_AVAILABLE),"參考日誌資訊並手動修正所有先決條件." },

      { value(FIXUP_NOT_PERFORMED),"自動先決條件修正未執行或不完整." }, 
      { cause(FIXUP_NOT_PERFORMED),"使用者已取消作業, 或未執行自動先決條件修正常式." },
      { action(FIXUP_NOT_PERFORMED),"執行自動修正常式, 或參考日誌資訊並手動修正所有先決條件." },

      { value(MANDATORY_PREREQUISITES_NOT_MET),"目標環境不符合部分必要需求." },
      { cause(MANDATORY_PREREQUISITES_NOT_MET),"未符合部分必要需求. 請參閱日誌瞭解詳細資訊. {0}" },
      { action(MANDATORY_PREREQUISITES_NOT_MET),"從日誌識別失敗的先決條件檢查項目清單: {0}. 然後從日誌檔或從安裝手冊找出符合先決條件的適當組態, 並予以手動修正." } ,

      { value(OPTIONAL_PREREQUISITES_NOT_MET),"目標環境不符合部分選擇性需求." },
      { cause(OPTIONAL_PREREQUISITES_NOT_MET),"未符合部分選擇性需求. 請參閱日誌瞭解詳細資訊. {0}" },
      { action(OPTIONAL_PREREQUISITES_NOT_MET),"從日誌識別失敗的先決條件檢查項目清單: {0}. 然後從日誌檔或從安裝手冊找出符合先決條件的適當組態, 並予以手動修正." } ,

   
    };
  
  /**
   * Returns the same static array on every call; ListResourceBundle calls it when it builds its
   * lookup table.
   */
  @Override
  protected Object[][] getContents()
  {
    return contents;
    
  }
}
