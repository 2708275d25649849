/*
 * Provides Italian values for the status, progress-pane and job-tree keys defined in the English
 * bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_it extends ApplicationResourceBundle
{
    /**
     * Progress becomes the longer "Stato di avanzamento", and the optional-job text writes its
     * suffix in lower case as "{0} (facoltativo)". The {0} slot must stay so that a value can
     * still be inserted when the text is formatted.
     */
    public static final Object[][] contents =
        {
            {"SUCCEEDED", "Riuscito"},
            {"FAILED", "Non riuscito"},
            {"INPROGRESS", "In corso"},
            {"PENDING", "In sospeso"},
            {"SUSPENDED", "Sospeso"},
            {"CANCELLED", "Annullato"},
            {"IGNORED", "Ignorato"},
            {"ABORTED", "Interrotto"},
            {"ProgressPane.pnlStatus.text","Stato"},
            {"ProgressPane.pnlProgress.text","Stato di avanzamento"},
            {"ProgressPane.btnDetails.text","&Dettagli"},
            {"ProgressPane.btnSkip.text","&Salta"},
            {"ProgressPane.btnRetry.text", "&Riprova"},
            {"ProgressPane.DetailsDialog.title", "Dettagli"},
            {"ProgressPane.DetailsDialog.btnClose.text", "&Chiudi"},
            {"ProgressPane.lblLogLocation.text", "File di log: {0}"},
            {"JobCellRenderer.unknownJob.description", "Sconosciuto"},
            {"JobCellRenderer.optionalJob.description", "{0} (facoltativo)"},
            {"JobTreeTable.rootLeafCell.text", "Nessun risultato"}
        };

    /**
     * Returns the same static array on every call.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
