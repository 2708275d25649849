/*
 * Provides traditional Chinese values for the status, progress-pane and job-tree keys of the
 * English bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_zh_TW extends ApplicationResourceBundle
{
    /**
     * These rows mix tab and space indentation, which has no effect. Button labels follow the
     * parenthesized-letter form "略過(&S)", and both {0} texts keep their slot.
     */
    public static final Object[][] contents =
        {
           {"SUCCEEDED","成功"},
	   {"FAILED","失敗"},
	   {"INPROGRESS","進行中"},
	   {"PENDING","擱置中"},
	   {"SUSPENDED","已暫停"},
	   {"CANCELLED","已取消"},
	   {"IGNORED","已忽略"},
	   {"ABORTED","已中止"},
	   {"ProgressPane.pnlStatus.text","狀態"},
	   {"ProgressPane.pnlProgress.text","進度"},
	   {"ProgressPane.btnDetails.text","詳細資訊(&D)"},
	   {"ProgressPane.btnSkip.text","略過(&S)"},
	   {"ProgressPane.btnRetry.text","重試(&R)"},
	   {"ProgressPane.DetailsDialog.title","詳細資訊"},
	   {"ProgressPane.DetailsDialog.btnClose.text","關閉(&C)"},
	   {"ProgressPane.lblLogLocation.text","日誌檔: {0}"},
	   {"JobCellRenderer.unknownJob.description","不明"},
	   {"JobCellRenderer.optionalJob.description","{0} (選擇性)"},
	   {"JobTreeTable.rootLeafCell.text","沒有結果"}
        };

    /**
     * Returns the shared array uncopied.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
