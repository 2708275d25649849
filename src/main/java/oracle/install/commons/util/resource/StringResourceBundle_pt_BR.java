package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Brazilian Portuguese implementation of <code>ResourceBundle</code> class 
 * for Oracle Setup. This resource bundle is used for string resources 
 * such as prompts, titles etc.
 *
 */
public class StringResourceBundle_pt_BR extends ApplicationResourceBundle
{
    /**
     * This bundle's last row has no trailing comma, unlike its siblings; either form compiles to
     * the same array.
     */
    private static final Object[][] contents = 
    {
        {"application.prompt.close.confirmation", "Deseja sair?"},
        {"prompt.warning.confirmation", "Tem certeza de que deseja continuar?"},
        {"prompt.fatal.confirmation", "A aplicação está instável; fechando a aplicação."},
             
        /* Titles for various sections of exceptions shown to the end
         * users. */
        {"ErrorMessage.details.titles.stackSummary",  "Resumo"},        
        {"ErrorMessage.details.titles.stacktrace",    "Stacktrace"},
        {"ErrorMessage.details.titles.extraDetails",  "Mais Detalhes"},
        {"ErrorMessage.details.titles.action",        "Ação"},
        {"ErrorMessage.details.titles.cause",         "Causa"}      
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
