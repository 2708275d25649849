/*
 * Provides French values for the status, progress-pane and job-tree keys used by the English
 * bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_fr extends ApplicationResourceBundle
{
    public static final Object[][] contents =
        {

            {"SUCCEEDED", "Succès"},
            {"FAILED", "Echec"},
            {"INPROGRESS", "En cours"},
            {"PENDING", "En suspens"},
            {"SUSPENDED", "Suspendu"},
            {"CANCELLED", "Annulé"},
            {"IGNORED", "Non pris en compte"},
            {"ABORTED", "Arrêté anormalement"},

            {"ProgressPane.pnlStatus.text", "Statut"},
            {"ProgressPane.pnlProgress.text", "Progression"},
            {"ProgressPane.btnDetails.text","&Détails"},
            {"ProgressPane.btnSkip.text","&Ignorer"},
            {"ProgressPane.btnRetry.text", "&Réessayer"},
            {"ProgressPane.DetailsDialog.title", "Détails"},

            {"ProgressPane.DetailsDialog.btnClose.text", "&Fermer"},
            {"ProgressPane.lblLogLocation.text", "Fichier journal : {0}"},
            {"JobCellRenderer.unknownJob.description", "Inconnu"},
            {"JobCellRenderer.optionalJob.description", "{0} (optionnel)"},


            {"JobTreeTable.rootLeafCell.text", "Aucun résultat"}
        };

    /**
     * Returns the shared static array as is.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
