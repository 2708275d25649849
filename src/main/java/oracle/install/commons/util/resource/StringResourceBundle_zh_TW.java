package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Traditional Chinese implementation of <code>ResourceBundle</code> class for Oracle Software
 * Installers. This resource bundle is used for string resources such as prompts,
 * titles etc.
 *
 */
public class StringResourceBundle_zh_TW extends ApplicationResourceBundle
{
    /**
     * Keys mirror the other bundles; a key absent here is resolved through the parent bundle
     * chain.
     */
    private static final Object[][] contents =
    {
        {"application.prompt.close.confirmation", "要結束嗎?"},
        {"prompt.warning.confirmation", "確定要繼續嗎?"},
        {"prompt.fatal.confirmation", "應用程式不穩定, 正在關閉應用程式."},
            
        /* Titles for various sections of exceptions shown to the end
        * users. */
        {"ErrorMessage.details.titles.stackSummary",  "摘要"},        
        {"ErrorMessage.details.titles.stacktrace",    "堆疊追蹤"},
        {"ErrorMessage.details.titles.extraDetails",  "其他詳細資訊"},
        {"ErrorMessage.details.titles.action",        "動作"},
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
