/*
 * Provides simplified Chinese values for the status, progress-pane and job-tree keys of the
 * English bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_zh_CN extends ApplicationResourceBundle
{
    /**
     * Buttons add the '&' letter in parentheses after the Chinese word, as in "跳过(&S)", keeping D,
     * S, R and C. The narrower indentation of these rows does not change the data.
     */
    public static final Object[][] contents =
        {
          {"SUCCEEDED","成功"},
          {"FAILED","失败"},
          {"INPROGRESS","正在进行"},
          {"PENDING","暂挂"},
          {"SUSPENDED","挂起"},
          {"CANCELLED","已取消"},
          {"IGNORED","忽略"},
          {"ABORTED","已中止"},
          {"ProgressPane.pnlStatus.text","状态"},
          {"ProgressPane.pnlProgress.text", "进度"},
          {"ProgressPane.btnDetails.text","详细资料(&D)"},
          {"ProgressPane.btnSkip.text", "跳过(&S)"},
          {"ProgressPane.btnRetry.text", "重试(&R)"},
          {"ProgressPane.DetailsDialog.title", "详细资料"},
          {"ProgressPane.DetailsDialog.btnClose.text", "关闭(&C)"},
          {"ProgressPane.lblLogLocation.text", "日志文件: {0}"},
          {"JobCellRenderer.unknownJob.description", "未知"},
          {"JobCellRenderer.optionalJob.description", "{0} (可选)"},
          {"JobTreeTable.rootLeafCell.text", "无结果"}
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
