/*
 * Supplies the default English texts for job statuses and for progress-pane, cell-renderer and
 * job-tree labels, as key/value rows for the base bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle extends ApplicationResourceBundle
{
    /**
     * The language-suffixed bundles in this package repeat these keys with translated values. Some
     * button labels carry an '&' before one letter. The log-location and optional-job texts hold a
     * {0} slot, so the caller must supply one value; formatted MessageFormat-style with
     * "/tmp/x.log", "Log File: {0}" becomes "Log File: /tmp/x.log".
     */
    public static final Object[][] contents =
        {
            {"SUCCEEDED", "Succeeded"},
            {"FAILED", "Failed"},
            {"INPROGRESS", "In Progress"},
            {"PENDING", "Pending"},
            {"SUSPENDED", "Suspended"},
            {"CANCELLED", "Cancelled"},
            {"IGNORED", "Ignored"},
            {"ABORTED", "Aborted"},

            {"ProgressPane.pnlStatus.text","Status"},
            {"ProgressPane.pnlProgress.text","Progress"},
            {"ProgressPane.btnDetails.text","&Details"},
            {"ProgressPane.btnSkip.text","&Skip"},
            {"ProgressPane.btnRetry.text", "&Retry"},
            {"ProgressPane.DetailsDialog.title", "Details"},
            {"ProgressPane.DetailsDialog.btnClose.text", "&Close"},
            {"ProgressPane.lblLogLocation.text", "Log File: {0}"},

            {"JobCellRenderer.unknownJob.description", "Unknown"},
            {"JobCellRenderer.optionalJob.description", "{0} (Optional)"},
            
            {"JobTreeTable.rootLeafCell.text", "No results"}
        };

    /**
     * Hands back the same static array on each call.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
