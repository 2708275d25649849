package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Simplified Chinese implementation of <code>ResourceBundle</code> class for Oracle Software
 * Installers. This resource bundle is used for string resources such as prompts,
 * titles etc.
 *
 */
public class StringResourceBundle_zh_CN extends ApplicationResourceBundle
{
    /**
     * Keys mirror the other bundles; a key absent here is resolved through the parent bundle
     * chain.
     */
    private static final Object[][] contents =
    {
        {"application.prompt.close.confirmation", "是否退出?"},
        {"prompt.warning.confirmation", "是否确实要继续?"},
        {"prompt.fatal.confirmation", "应用程序不稳定, 正在关闭应用程序。"},
            
        /* Titles for various sections of exceptions shown to the end
        * users. */
        {"ErrorMessage.details.titles.stackSummary",  "概要"},        
        {"ErrorMessage.details.titles.stacktrace",    "堆栈跟踪"},
        {"ErrorMessage.details.titles.extraDetails",  "详细资料"},
        {"ErrorMessage.details.titles.action",        "操作"},
        {"ErrorMessage.details.titles.cause",         "原因"},       
    };

    /**
     * Returns the shared static array itself rather than a copy, so callers must treat it as
     * read-only.
     */
    protected Object[][] getData()
    {
        return contents;
    }
}
