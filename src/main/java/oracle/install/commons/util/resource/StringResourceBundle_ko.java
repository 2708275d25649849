package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Korean implementation of <code>ResourceBundle</code> class for Oracle Software
 * Installers. This resource bundle is used for string resources such as prompts,
 * titles etc.
 *
 */
public class StringResourceBundle_ko extends ApplicationResourceBundle
{
    /**
     * Same keys as the other language bundles; only the values are translated, so a renamed key
     * must be renamed in every bundle.
     */
    private static final Object[][] contents = 
    {
        {"application.prompt.close.confirmation", "종료하겠습니까?"},
        {"prompt.warning.confirmation", "계속하겠습니까?"},
        {"prompt.fatal.confirmation", "응용 프로그램이 불안정합니다. 응용 프로그램을 닫습니다."},
             
        /* Titles for various sections of exceptions shown to the end
         * users. */
        {"ErrorMessage.details.titles.stackSummary",  "요약"},        
        {"ErrorMessage.details.titles.stacktrace",    "스택 추적"},
        {"ErrorMessage.details.titles.extraDetails",  "자세히"},
        {"ErrorMessage.details.titles.action",        "작업"},
        {"ErrorMessage.details.titles.cause",         "원인"},       
    }; 

    /**
     * Returns the shared static array itself rather than a copy, so any change made by a caller
     * would affect every later lookup.
     */
    protected Object[][] getData()
    {
        return contents;
    }
}
