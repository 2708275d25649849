/*
 * Supplies the Simplified Chinese (zh_CN) text for BeanStore error codes through the standard
 * ResourceBundle mechanism, so a lookup for that locale resolves here before it falls back to
 * parent bundles. Each of the ten error codes has three entries, keyed by ResourceKey.value, cause
 * and action, which give a message, its cause and the suggested response. ListResourceBundle reads
 * the table through getContents and answers getString calls from it.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for BeanStore
 *
 */
public class BeanStoreResourceBundle_zh_CN extends ListResourceBundle {

    /**
     * Each row is a key/value pair. ListResourceBundle casts every key to String, so the
     * ResourceKey helpers must return strings, and a key that appears twice keeps only one value.
     * When the text is formatted with MessageFormat, a doubled quote as in ''{0}'' prints one
     * literal quote on each side of the argument. INVALID_TYPE_DEFINITION places {1} before {0},
     * so the arguments ("port", "MyBean") put MyBean first and port second in the sentence.
     */
    private static final Object[][] contents =
        {
         { ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR), "访问 BeanStore 时出现意外错误" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR), "没有其他信息可用。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR), "参阅日志或与 Oracle 技术支持服务联系" }

        ,{ ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "在 BeanStore 中找不到属性 ''{0}'' 的值。" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "没有其他信息可用。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "并非所有属性都必须位于指定的 BeanStore 中。如果指定属性不需要位于 BeanStore 中, 则可以忽略此错误。" }

        ,{ ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "无法获取 Bean 类型 ''{1}''并且名为 ''{0}'' 的属性的类型定义" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "没有其他信息可用。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "确保正确定义了 bean 类型的属性。" }

        ,{ ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE), "BeanStore 无效" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE), "BeanStore 已损坏或者没有基础数据源的访问权限。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE), "参阅日志或与 Oracle 技术支持服务联系" }

        ,{ ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "无法写入指定的 bean, 因为没有任何 BeanStore 分配给 BeanStore 写进程。" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "没有其他信息可用" }
        ,{ ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "参阅日志或与 Oracle 技术支持服务联系" }

        ,{ ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "无法将 BeanStore 保存到指定的目标。" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "目标无法访问或在保存 BeanStore 时出现意外错误。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "参阅日志或与 Oracle 技术支持服务联系" }

        ,{ ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "无法打开或创建 BeanStore 读进程。" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "BeanStore 已损坏或者没有基础数据源的访问权限。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "参阅日志或与 Oracle 技术支持服务联系" }

        ,{ ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "未指定 BeanStore 的格式" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "没有其他信息可用。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "参阅日志或与 Oracle 技术支持服务联系" }

        ,{ ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "无法加载 BeanStore" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "加载 BeanStore 时出现意外错误。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "参阅日志或与 Oracle 技术支持服务联系" }

        ,{ ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT), "无效的参数 {0}" }
        ,{ ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT), "指定属性的参数不符合规范, 方案或规则。" }
        ,{ ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT), "请确保指定参数属于所需的数据类型或方案" }
    };


    /**
     * ListResourceBundle calls this the first time a key is looked up and turns the returned rows
     * into its lookup map.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the same static array on every call rather than building a new one.
        return contents;
    }
}
