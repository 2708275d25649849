/*
 * Provides the Simplified Chinese text for six prerequisite-checker error codes through
 * ListResourceBundle, chosen by ResourceBundle.getBundle for the zh_CN locale from the class-name
 * suffix. Every code has value, cause and action rows built with ResourceKey for that code. This
 * makes eighteen rows, and every code has all three rows. In the MANDATORY and OPTIONAL action
 * texts, {0} sits inside the sentence next to the word for log, where a caller must substitute it.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * zh_CN Prerequisite Checker Errors Resource File
 *
 */
public class PrereqCheckerErrorResID_zh_CN extends ListResourceBundle
{
    //~ Methods ----------------------------------------------------------------

    /**
     * Returns list of contents.
     */
    protected Object[][] getContents() 
    {
        // Returns the same array on each call. ListResourceBundle builds its key map from it once,
        // on first use, and duplicate keys keep the last row. Text is returned unformatted, so a
        // {0} stays literal unless the caller applies MessageFormat.
        return contents ;
    }

    //~ Static Fields ----------------------------------------------------------

    private static final Object[][] contents = 
    {
    {ResourceKey.value( PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "环境不满足最低要求。"   },
    {ResourceKey.cause( PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "此环境不满足最低要求"   },
    {ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "请查看日志以了解详细信息, 或者检查此产品的支持配置。"},

    {ResourceKey.value( PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "不支持自动先决条件修复"   },
    {ResourceKey.cause( PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "没有其他信息可用"   },
    {ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "请参阅日志并手动修复所有先决条件。"},

    {ResourceKey.value( PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "无可用的自动先决条件修复例行程序。"   },
    {ResourceKey.cause( PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "不支持自动修复, 因此未生成修复例行程序。"   },
    {ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "请参阅日志并手动修复所有先决条件。"},

    {ResourceKey.value( PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "自动先决条件修复未执行或未完成。"   },
    {ResourceKey.cause( PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "用户已取消操作或未执行自动先决条件修复例行程序。"   },
    {ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "运行自动修复例行程序, 或参阅日志并手动修复所有先决条件。"},

    {ResourceKey.value( PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "目标环境不满足一些必需要求。"   },
    {ResourceKey.cause( PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "不满足一些必需的先决条件。有关详细信息, 请查看日志。{0}"   },
    {ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "从日志 {0} 中确定失败的先决条件检查列表。然后, 从日志文件或安装手册中查找满足这些先决条件的适当配置, 并手动进行修复。"},

    {ResourceKey.value( PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "目标环境不满足一些可选要求。"   },
    {ResourceKey.cause( PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "不满足一些可选的先决条件。有关详细信息, 请查看日志。{0}"   },
    {ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "从日志 {0} 中确定失败的先决条件检查列表。然后, 从日志文件或安装手册中查找满足这些先决条件的适当配置, 并手动进行修复。"},
    }; ;
}
