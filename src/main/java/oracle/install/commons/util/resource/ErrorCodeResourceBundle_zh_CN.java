/*
 * Supplies Simplified Chinese text for the same eight common error codes, as a static table of
 * key/value rows that java.util.ListResourceBundle reads through getContents. Each code has three
 * rows, keyed through ResourceKey.value, cause and action, for the message, its cause and the
 * suggested action.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * Its _zh_CN suffix makes ResourceBundle.getBundle select it for the zh_CN locale, with keys
 * missing here resolved through the parent bundles chained behind it.
 */
public class ErrorCodeResourceBundle_zh_CN extends ListResourceBundle 
{
  /**
   * Each row is a key/value pair whose key must be a non-null String and whose value must be
   * non-null, or ListResourceBundle throws while loading. A duplicated key keeps only its later
   * value. The {0} slot in the RESOURCE_BUNDLE_NOT_FOUND cause must be kept when the text changes.
   */
  private static final Object contents[][] = {
    { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
    	"应用程序启动失败" },
    { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
    	"加载应用程序配置或其他启动资源时出现意外错误。" },
    { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
    	"参阅日志或与 Oracle 技术支持服务联系" },
    
    { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
    	"无法加载帮助" },
    { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
      	"一个或多个帮助配置文件无法读取或格式不正确。" },
    { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP), 
    	"请与 Oracle 技术支持服务联系或参阅软件手册。" },
    
    { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION), 
    	"未处理的异常错误"},
    { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION), 
    	"没有其他信息可用。"},
    { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION), 
    	"参阅日志或与 Oracle 技术支持服务联系" },
    
    { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR), 
    	"未知的不可恢复错误"},
    { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR), 
    	"没有其他信息可用。"},
    { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR), 
    	"参阅日志或与 Oracle 技术支持服务联系" },  
      
    { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
    	"应用程序配置无效" },
    { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
    	"指定应用程序配置与预期方案不兼容。" },
    { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
    	"请与 Oracle 技术支持服务联系" },  
      
    { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
    	"此应用程序未提供帮助" },
    { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE), 
    	"没有其他信息可用。"},
    { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE), 
    	"请与 Oracle 技术支持服务联系或参阅软件手册。" },
      
    { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
    	"找不到帮助主题" },
    { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
    		"当前用户界面没有与其关联的帮助内容。" },
    { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
    	"请与 Oracle 技术支持服务联系或参阅软件手册。"},
      
    { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
    	"没有与资源实例关联的资源绑定" },
    { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
    	"在类路径中找不到指定的资源绑定{0}。" },
    { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
    	"确保所需的库位于类路径中。" },
  };

  /**
   * Hands back the one static table shared by all instances rather than a copy.
   */
  @Override
  protected Object[][] getContents() {
   return contents;
  }
}
