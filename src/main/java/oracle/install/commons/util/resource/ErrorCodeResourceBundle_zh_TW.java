/*
 * Supplies Traditional Chinese text for the eight common error codes as a static table of
 * key/value rows, which java.util.ListResourceBundle obtains from getContents and turns into its
 * lookup map. Every code is described by three rows whose keys come from ResourceKey.value, cause
 * and action: message, cause and suggested action.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * The _zh_TW suffix ties this class to the zh_TW locale under ResourceBundle.getBundle naming, and
 * keys absent here fall through to the parent bundles behind it.
 */
public class ErrorCodeResourceBundle_zh_TW extends ListResourceBundle 
{
  /**
   * Keys must be non-null Strings and values non-null, or ListResourceBundle throws when it loads
   * the rows. A key listed twice ends up with its last value. The {0} argument slot in the
   * RESOURCE_BUNDLE_NOT_FOUND cause has to remain in any reworded text.
   */
  private static final Object contents[][] =  {
    { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
    	"應用程式啟動失敗" },
    { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
    	"載入應用程式組態或其他啟動資源時, 發生未預期的錯誤." },
    { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
    	"參考日誌資訊或洽詢「Oracle 客戶服務部」" },
    
    { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
    	"無法載入說明" },
    { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
      	"一或多個說明組態檔無法讀取或格式不正確." },
    { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP), 
    	"洽詢「Oracle 客戶服務部」或參考軟體手冊." },
      
    { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION), 
    	"未處理的異常狀況"},
    { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION), 
    	"沒有其他可用資訊." },
    { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION), 
    	"參考日誌資訊或洽詢「Oracle 客戶服務部」" },
    
    { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR), 
    	"不明的無法復原錯誤"},
    { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR), 
    	"沒有其他可用資訊." },
    { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR), 
    	"參考日誌資訊或洽詢「Oracle 客戶服務部」" },  
      
    { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
    	"無效的應用程式組態" },
    { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
    	"指定的應用程式組態不符合預期的綱要." },
    { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
    	"洽詢「Oracle 客戶服務部」" },  
      
    { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
    	"此應用程式沒有說明" },
    { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE), 
    	"沒有其他可用資訊." },
    { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE), 
    	"洽詢「Oracle 客戶服務部」支援, 或參考軟體手冊." },
      
    { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
    	"找不到說明主題" },
    { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
    	"目前的使用者介面沒有相關的說明內容." },
    { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
    	"洽詢「Oracle 客戶服務部」或參考軟體手冊." },
      
    { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
    	"資源執行處理沒有相關的資源組合" },
    { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
    	"在類別路徑中找不到指定的資源組合 {0}." },
    { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
    	"確定類別路徑中有所需的程式庫." },
  };

  /**
   * Returns the single static array used by every instance, without copying it.
   */
  @Override
  protected Object[][] getContents() {
   return contents;
  }
}
