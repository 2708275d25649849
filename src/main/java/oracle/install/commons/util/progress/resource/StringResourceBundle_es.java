/*
 * Provides Spanish values for the same status, progress-pane and job-tree keys as the English
 * bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_es extends ApplicationResourceBundle
{
    /**
     * Each row pairs one of the English table's keys with its translation, so a key must be
     * spelled exactly as in that table. The '&' letters stay D, S, R and C as in English, and both
     * the log-location and optional-job texts keep their {0} slot.
     */
    public static final Object[][] contents =
        {
            {"SUCCEEDED", "Correcto"},
            {"FAILED", "Fallo"},
            {"INPROGRESS", "En Curso"},
            {"PENDING", "Pendiente"},
            {"SUSPENDED", "Suspendido"},
            {"CANCELLED", "Cancelado"},
            {"IGNORED", "Ignorado"},
            {"ABORTED", "Abortado"},
            {"ProgressPane.pnlStatus.text", "Estado"},
            {"ProgressPane.pnlProgress.text", "Progreso"},
            {"ProgressPane.btnDetails.text","&Detalles"},
            {"ProgressPane.btnSkip.text","&Saltar"},
            {"ProgressPane.btnRetry.text", "&Reintentar"},
            {"ProgressPane.DetailsDialog.title", "Detalles"},
            {"ProgressPane.DetailsDialog.btnClose.text", "&Cerrar"},
            {"ProgressPane.lblLogLocation.text", "Archivo Log: {0}"},
            {"JobCellRenderer.unknownJob.description", "Desconocido"},
            {"JobCellRenderer.optionalJob.description", "{0} (Opcional)"},
            {"JobTreeTable.rootLeafCell.text", "No hay ningún resultado"}
        };

    /**
     * Returns this class's static table, the same array every time.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
