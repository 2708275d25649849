/*
 * Holds the German texts for the status, progress-pane and job-tree keys, in the same key/value
 * layout as the English default bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_de extends ApplicationResourceBundle
{
    /**
     * CANCELLED and ABORTED both read "Abgebrochen", so those two statuses show the same word
     * here. Where the word changes, the '&' moves to another letter: Skip uses b in
     * "Ü&berspringen" and Retry uses d in "Wie&derholen". Both {0} slots are kept.
     */
    public static final Object[][] contents =
        {
            {"SUCCEEDED", "Erfolgreich"},
            {"FAILED", "Nicht erfolgreich"},
            {"INPROGRESS", "In Bearbeitung"},
            {"PENDING", "Ausstehend"},
            {"SUSPENDED", "Unterbrochen"},
            {"CANCELLED", "Abgebrochen"},
            {"IGNORED", "Ignoriert"},
            {"ABORTED", "Abgebrochen"},
            {"ProgressPane.pnlStatus.text","Status"},
            {"ProgressPane.pnlProgress.text","Fortschritt"},
            {"ProgressPane.btnDetails.text","&Details"},
            {"ProgressPane.btnSkip.text","Ü&berspringen"},
            {"ProgressPane.btnRetry.text", "Wie&derholen"},
            {"ProgressPane.DetailsDialog.title", "Details"},
            {"ProgressPane.DetailsDialog.btnClose.text", "S&chließen"},
            {"ProgressPane.lblLogLocation.text", "Log-Datei: {0}"},
            {"JobCellRenderer.unknownJob.description", "Unbekannt"},
            {"JobCellRenderer.optionalJob.description", "{0} (Optional)"},

            {"JobTreeTable.rootLeafCell.text", "Keine Ergebnisse"}
        };

    /**
     * Returns the shared array without copying it.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
