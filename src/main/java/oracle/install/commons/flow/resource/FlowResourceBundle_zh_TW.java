/*
 * Supplies the Traditional Chinese (zh_TW) texts for flow configuration, flow run-time and view
 * manager error codes as a locale-specific ListResourceBundle. Each error code contributes three
 * entries, keyed by ResourceKey.value, ResourceKey.cause and ResourceKey.action, so a caller can
 * fetch the message, its cause and the suggested action separately. ResourceBundle.getBundle
 * selects this class when the requested locale is zh_TW, and keys absent here are looked up
 * further along the parent chain. The only behaviour is getContents, which hands the static table
 * to ListResourceBundle for lookup.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.flow.FlowConfigErrorCode;
import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.ViewManagerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The locale comes from the class-name suffix, so renaming the class or moving it out of this
 * package stops getBundle from finding it for zh_TW requests.
 */
public class FlowResourceBundle_zh_TW extends ListResourceBundle {

  /**
   * Rows are {key, text} pairs, and each key comes from ResourceKey applied to an error code. A
   * repeated key would leave only one of its texts reachable, because ListResourceBundle keeps one
   * value per key. Texts with {0} and {1} take arguments by position. In MessageFormat syntax,
   * each doubled single quote in ''{0}'' prints one literal quote while {0} is still substituted,
   * so a state named init shows as 'init'. For some codes, such as NULL_ROUTE, the explanation is
   * under cause, and action holds the generic no-information text.
   */
  private final static Object[][] contents =
  {
    {
      ResourceKey.value(FlowConfigErrorCode.INVALID_FLOW_CONFIG), "流程組態的語法不正確"
    },
    {
      ResourceKey.cause(FlowConfigErrorCode.INVALID_FLOW_CONFIG), "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowConfigErrorCode.INVALID_FLOW_CONFIG),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    // View
    {
      ResourceKey.value(FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
      "檢視類別可能不存在, " +
      "或者未指定完整的「檢視」類別名稱."
    },
    {
      ResourceKey.cause(FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    //Action
    {
      ResourceKey.value(FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
      "未指定完整的「動作」類別名稱."
    },
    {
      ResourceKey.cause(FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    // Transition.
    {
      ResourceKey.value(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
      "轉換中提及的路由 ID ''{0}'' 可能不存在."
    },
    {
      ResourceKey.cause(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    //View
    {
      ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VIEW),
      "與狀態關聯的檢視 ID ''{0}'' 不明."
    },
    {
      ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VIEW),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VIEW),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    //Validator
    {
      ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VALIDATOR),
      "與狀態關聯的 Validator 類別 ''{0}'' 不明."
    },
    {
      ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VALIDATOR),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VALIDATOR),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    {
      ResourceKey.value(FlowErrorCode.ACTION_EXECUTION_FAILED),
      "在下列狀態執行動作時發生未預期的錯誤: ''{0}''"
    },
    {
      ResourceKey.cause(FlowErrorCode.ACTION_EXECUTION_FAILED),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowErrorCode.ACTION_EXECUTION_FAILED),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    //Transition
    {
      ResourceKey.value(FlowErrorCode.TRANSITION_FAILED),
      "從狀態 ''{0}'' 轉換時發生未預期的錯誤"
    },
    {
      ResourceKey.cause(FlowErrorCode.TRANSITION_FAILED),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowErrorCode.TRANSITION_FAILED),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    {
      ResourceKey.value(FlowErrorCode.NULL_ROUTE),
      "傳回狀態為 ''{0}'' 的空值路徑."
    },
    {
      ResourceKey.cause(FlowErrorCode.NULL_ROUTE),
      "路徑不是從目前的狀態選擇, 無法繼續進行作業."
    },
    {
      ResourceKey.action(FlowErrorCode.NULL_ROUTE),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.value(FlowErrorCode.UNKNOWN_ROUTE),
      "在下列組態中找不到傳回狀態為 ''{0}'' 的路徑 ''{1}''."
    },
    {
      ResourceKey.cause(FlowErrorCode.UNKNOWN_ROUTE),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowErrorCode.UNKNOWN_ROUTE),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    {
      ResourceKey.value(FlowErrorCode.VALIDATION_FAILED),
      "驗證 ''{0}'' 狀態的輸入值時發生未預期的錯誤."
    },
    {
      ResourceKey.cause(FlowErrorCode.VALIDATION_FAILED),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowErrorCode.VALIDATION_FAILED),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    {
      ResourceKey.value(FlowErrorCode.VIEW_LOADING_FAILED),
      "載入與 ''{0}'' 狀態關聯的檢視 ''{1}'' 時發生未預期的錯誤."
    },
    {
      ResourceKey.cause(FlowErrorCode.VIEW_LOADING_FAILED),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.action(FlowErrorCode.VIEW_LOADING_FAILED),
      "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    {
      ResourceKey.value(FlowErrorCode.VIEW_PROCESSING_FAILED),
      "在狀態 ''{0}'' 處理使用者輸入時失敗."
    },
    {
      ResourceKey.cause(FlowErrorCode.VIEW_PROCESSING_FAILED),
      "處理與 ''{0}'' 狀態關聯之檢視 ''{1}'' 的輸入值時發生未預期的錯誤."
    },
    {
      ResourceKey.action(FlowErrorCode.VIEW_PROCESSING_FAILED),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.value(FlowErrorCode.VIEW_LOCALIZATION_FAILED),
      "將檢視區域化時失敗"
    },
    {
      ResourceKey.cause(FlowErrorCode.VIEW_LOCALIZATION_FAILED),
      "將與 ''{0}'' 狀態關聯的檢視 ''{1}'' 本地化時發生未預期的錯誤."
    },
    {
      ResourceKey.action(FlowErrorCode.VIEW_LOCALIZATION_FAILED),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.value(FlowErrorCode.INVALID_CHECKPOINT_FILE),
      "無效的檢查點檔案 ''{0}''."
    },
    {
      ResourceKey.cause(FlowErrorCode.INVALID_CHECKPOINT_FILE),
      "回復階段作業失敗, " +
      "因為指定之檢查點檔案的句法可能不正確, " +
      "或者檔案不存在."
    },
    {
      ResourceKey.action(FlowErrorCode.INVALID_CHECKPOINT_FILE),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.value(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
      "找不到檢視 ID ''{0}'' 參考的 View 類別."
    },
    {
      ResourceKey.cause(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
      "在類別路徑中找不到指定的 View 類別."
    },
    {
      ResourceKey.action(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
      "沒有其他可用資訊."
    },
    {
      ResourceKey.value(ViewManagerErrorCode.INVALID_VIEW_CLASS),
      "無法建立檢視 ID ''{0}'' 參照的 View 類別."
    },
    {
      ResourceKey.cause(ViewManagerErrorCode.INVALID_VIEW_CLASS),
      "指定的類別不代表有效的 View 類別, " +
      "或建立該類別時發生未預期的錯誤."
    },
    {
      ResourceKey.action(ViewManagerErrorCode.INVALID_VIEW_CLASS),
      "沒有其他可用資訊."
    },
    {
    ResourceKey.value(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
    "未提供完整的「條件」類別名稱."
    },
    {
    ResourceKey.cause(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
    "沒有其他可用資訊."
    },
    {
    ResourceKey.action(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
    "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    },
    {
    ResourceKey.value(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
    "未指定針對狀態 ''{0}'' 定義之條件的轉換."
    },
    {
    ResourceKey.cause(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
    "沒有其他可用資訊."
    },
    {
    ResourceKey.action(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
    "洽詢「Oracle 客戶服務部」或參考軟體手冊."
    }
  };

  /**
   * ListResourceBundle calls this lazily on the first key lookup and puts the pairs into its own
   * map, so changes to the array after that point are not seen by lookups.
   */
  protected Object[][] getContents() {
    // The same static array instance is returned on every call and no copy is made, so callers
    // must not modify its rows.
    return contents;
  }
}
