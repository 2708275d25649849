/*
 * Provides Japanese values for the status, progress-pane and job-tree keys of the English bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_ja extends ApplicationResourceBundle
{
    /**
     * Button labels add the English letter in parentheses after the Japanese word, as in "詳細(&D)".
     * The '&' therefore still comes before D, S, R or C. The two {0} texts keep their slot.
     */
    public static final Object[][] contents =
        {
            {"SUCCEEDED", "成功"},
            {"FAILED", "失敗"},
            {"INPROGRESS", "進行中"},
            {"PENDING", "保留中"},
            {"SUSPENDED", "一時停止"},
            {"CANCELLED", "取消"},
            {"IGNORED", "無視"},
            {"ABORTED", "中断"},
            {"ProgressPane.pnlStatus.text","ステータス"},
            {"ProgressPane.pnlProgress.text","進行状況"},
            {"ProgressPane.btnDetails.text","詳細(&D)"},
            {"ProgressPane.btnSkip.text","スキップ(&S)"},
            {"ProgressPane.btnRetry.text", "再試行(&R)"},
            {"ProgressPane.DetailsDialog.title", "詳細"},
            {"ProgressPane.DetailsDialog.btnClose.text", "閉じる(&C)"},
            {"ProgressPane.lblLogLocation.text", "ログ・ファイル: {0}"},
            {"JobCellRenderer.unknownJob.description", "不明"},
            {"JobCellRenderer.optionalJob.description", "{0} (オプション)"},
            {"JobTreeTable.rootLeafCell.text", "結果なし"}
        };

    /**
     * Returns the static table without making a copy.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
