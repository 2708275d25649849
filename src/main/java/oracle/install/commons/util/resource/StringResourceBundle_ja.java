package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Japanese implementation of <code>ResourceBundle</code> class for Oracle Software
 * Installers. This resource bundle is used for string resources such as prompts,
 * titles etc.
 *
 */
public class StringResourceBundle_ja extends ApplicationResourceBundle
{
    /**
     * Keys must match those in the other language bundles of this package; a key missing here is
     * looked up in a parent bundle by the usual ResourceBundle fallback.
     */
    private static final Object[][] contents = 
    {
        {"application.prompt.close.confirmation", "終了しますか。"},
        {"prompt.warning.confirmation", "続行しますか。"},
        {"prompt.fatal.confirmation", "アプリケーションが不安定なため、アプリケーションを終了します。"},
             
        /* Titles for various sections of exceptions shown to the end
         * users. */
        {"ErrorMessage.details.titles.stackSummary",  "サマリー"},        
        {"ErrorMessage.details.titles.stacktrace",    "スタックトレース"},
        {"ErrorMessage.details.titles.extraDetails",  "詳細"},
        {"ErrorMessage.details.titles.action",        "アクション"},
        {"ErrorMessage.details.titles.cause",         "原因"},       
    }; 

    /**
     * Returns the shared static array itself, so callers must not modify it; the trailing comma in
     * the initializer is legal Java and adds no row.
     */
    protected Object[][] getData()
    {
        return contents;
    }
}
