/*
 * Provides Brazilian Portuguese values for the status, progress-pane and job-tree keys defined in
 * the English bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_pt_BR extends ApplicationResourceBundle
{
    public static final Object[][] contents =
        {
            {"SUCCEEDED", "Bem-sucedido"},
            {"FAILED", "Falha"},
            {"INPROGRESS", "Em Andamento"},
            {"PENDING", "Pendente"},
            {"SUSPENDED", "Suspenso"},
            {"CANCELLED", "Cancelado"},
            {"IGNORED", "Ignorado"},
            {"ABORTED", "Abortado"},
            {"ProgressPane.pnlStatus.text", "Status"},
            {"ProgressPane.pnlProgress.text", "Andamento"},
            {"ProgressPane.btnDetails.text","&Detalhes"},
            {"ProgressPane.btnSkip.text", "&Ignorar"},
            {"ProgressPane.btnRetry.text", "&Repetir"},
            {"ProgressPane.DetailsDialog.title", "Detalhes"},
            {"ProgressPane.DetailsDialog.btnClose.text", "&Fechar"},
            {"ProgressPane.lblLogLocation.text", "Arquivo de Log: {0}"},
            {"JobCellRenderer.unknownJob.description", "Desconhecido"},
            {"JobCellRenderer.optionalJob.description", "{0} (Opcional)"},
            {"JobTreeTable.rootLeafCell.text", "Nenhum resultado"}
        };

    /**
     * Returns the static contents array itself.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
