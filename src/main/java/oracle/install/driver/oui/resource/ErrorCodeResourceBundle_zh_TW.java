/*
 * Supplies Traditional Chinese (Taiwan) text for installer error codes as a
 * java.util.ListResourceBundle. A single static table pairs keys with message strings, and
 * getContents hands that table to the base class, which builds its lookup from it. Each of the 16
 * error codes (14 from ConfigManagerErrorCode and 2 from InternalDriverErrorCode) has three rows,
 * keyed by ResourceKey.value, ResourceKey.cause and ResourceKey.action. This lets a caller fetch
 * the message, its cause and the suggested action separately. The _zh_TW suffix is what lets
 * ResourceBundle.getBundle choose this class for that locale, and any key missing here is looked
 * up in the parent bundles of the same base name.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * The class must stay public and keep its implicit no-argument constructor, because
 * ResourceBundle.getBundle finds it by name and instantiates it reflectively; a private or
 * parameterised constructor would make the locale lookup skip this bundle.
 */
public class ErrorCodeResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Rows are {key, text}. The trailing comma inside each row is legal in a Java array
     * initializer and adds no third element, so every row has length 2. Keys and texts must not be
     * null, since ListResourceBundle throws NullPointerException on a null key or value when it
     * loads the table. If the texts are formatted with java.text.MessageFormat, each doubled quote
     * in ''{0}'' prints as one single quote, so an argument X appears as 'X'. Some cause and
     * action texts also carry {0}, for example the action for FAILED_NOTREQUIRED, so the same
     * argument is needed when formatting them.
     */
    private static final Object[][] contents = {
        { 
          ResourceKey.value( ConfigManagerErrorCode.CONFIGURATION_FAILED ), 
          "組態輔助程式 ''{0}'' 失敗.",     
        },   
        { 
          ResourceKey.cause( ConfigManagerErrorCode.CONFIGURATION_FAILED ), 
          "參考日誌瞭解其他資訊.",     
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.CONFIGURATION_FAILED ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        { 
          ResourceKey.value( ConfigManagerErrorCode.PERFORMED_FAILED ), 
          "{0} 失敗.",     
        },
        {
          ResourceKey.cause( ConfigManagerErrorCode.PERFORMED_FAILED ),
          "Plug-in 的執行方法失敗",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.PERFORMED_FAILED ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        { 
          ResourceKey.value( ConfigManagerErrorCode.FAILED_NOTREQUIRED ), 
          "名為 ''{0}'' 的選用工具失敗.",     
        },   
        { 
          ResourceKey.cause( ConfigManagerErrorCode.FAILED_NOTREQUIRED ), 
          "參考日誌瞭解其他資訊.",     
        },   
        {
          ResourceKey.action( ConfigManagerErrorCode.FAILED_NOTREQUIRED ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」. 由於 ''{0}'' 是一個選用工具, 因此您可以忽略此失敗並繼續安裝.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.WAS_ABORTED ),
          "{0} 已中止.",
        },   
        {
          ResourceKey.cause( ConfigManagerErrorCode.WAS_ABORTED ),
          "沒有其他可用資訊.",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.WAS_ABORTED ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.INACTIVE_PLUGIN ),
          "{0} 未啟用",
        },
        {
          ResourceKey.cause( ConfigManagerErrorCode.INACTIVE_PLUGIN ),
          "沒有其他可用資訊.",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.INACTIVE_PLUGIN ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.NOT_PERFORMED ),
          "{0} 未執行.",
        },   
        {
          ResourceKey.cause( ConfigManagerErrorCode.NOT_PERFORMED ),
          "Plug-in 未執行或無法使用",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.NOT_PERFORMED ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.ACTION_NOT_FOUND ),
          "{0} 無效.",
        },   
        {
          ResourceKey.cause( ConfigManagerErrorCode.ACTION_NOT_FOUND ),
          "在參考的聚總中找不到指定類型的動作",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.ACTION_NOT_FOUND ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE ),
          "找不到 {0}",
        },
        {
          ResourceKey.cause( ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE ),
          "找不到參考的聚總",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.AGGREGATE_INACTIVE ),
          "未啟用 ''{0}'' 聚總",
        },
        {
          ResourceKey.cause( ConfigManagerErrorCode.AGGREGATE_INACTIVE ),
          "參考聚總的參照設定成非作用中",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.AGGREGATE_INACTIVE ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED ),
          "已經參照動作.",
        },   
        {
          ResourceKey.cause( ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED ),
          "之前的某個微步驟已經參照此動作",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION ),
          "未啟用 ''{0}'' 執行",
        },
        {
          ResourceKey.cause( ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION ),
          "目前並未啟動 Plug-in {0}",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.INVALID_TARGET ),
          "''{0}'' 的目標或命令無效.",
        },   
        {
          ResourceKey.cause( ConfigManagerErrorCode.INVALID_TARGET ),
          "無法執行指定的外部命令或內部 Plug-in",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.INVALID_TARGET ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
          ResourceKey.value( ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER ),
          "{0} 個參數未初始化",
        },   
        {
          ResourceKey.cause( ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER ),
          "Plug-in {0} 的引數參照某個未初始化的參數",
        },
        {
          ResourceKey.action( ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER ),
          "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
            ResourceKey.value( ConfigManagerErrorCode.UNSPECIFIED_ERROR ),
            "執行 ''{0}'' 時發生未預期的錯誤",
        },   
        {
            ResourceKey.cause( ConfigManagerErrorCode.UNSPECIFIED_ERROR ),
            "嘗試執行微步驟時發生未指定的錯誤.",
        },
        {
            ResourceKey.action( ConfigManagerErrorCode.UNSPECIFIED_ERROR ),
            "參考日誌資訊或洽詢「Oracle 客戶服務部」.",
        },
        {
            ResourceKey.value( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
            "未預期的內部驅動程式錯誤",
        },
        {
            ResourceKey.cause( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
            "呼叫叢集驗證公用程式失敗.",
        },
        {
            ResourceKey.action( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
            "參考日誌資訊或洽詢「Oracle 客戶服務部」. 進階使用者注意事項: 可傳送下列旗標 ''-ignoreInternalDriverError'' 來啟動安裝程式.",
        },
        {
            ResourceKey.value( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
            "未預期的內部驅動程式錯誤",
        },
        {
            ResourceKey.cause( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
            "呼叫內部 Oracle 叢集 API 失敗.",
        },
        {
            ResourceKey.action( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
            "參考日誌資訊或洽詢「Oracle 客戶服務部」. 進階使用者注意事項: 可傳送下列旗標 ''-ignoreInternalDriverError'' 來啟動安裝程式.",
        }
    };
    
    /**
     * ListResourceBundle calls this the first time any key is looked up and copies the pairs into
     * its own map. Lookups after that read the map, so a change made to the array later is not
     * seen by them. If two rows share a key, the later row's text is the one kept.
     */
    @Override
    protected Object[][] getContents()
    {
        // The shared static array itself is returned on each call, not a copy, so the row order
        // the base class reads is exactly the order written above.
        return contents;
    }
}
