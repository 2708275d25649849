/*
 * Provides Korean values for the status, progress-pane and job-tree keys of the English bundle.
 */
package oracle.install.commons.util.progress.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_ko extends ApplicationResourceBundle
{
    /**
     * As in the other East Asian tables, buttons add a parenthesized '&' letter after the word,
     * for example "건너뛰기(&S)". The optional-job text has no space before its parenthesis: "{0}(선택
     * 사항)".
     */
    public static final Object[][] contents =
        {
            {"SUCCEEDED", "성공"},
            {"FAILED", "실패"},
            {"INPROGRESS", "진행 중"},
            {"PENDING", "보류 중"},
            {"SUSPENDED", "일시 중지됨"},
            {"CANCELLED", "취소됨"},
            {"IGNORED", "무시됨"},
            {"ABORTED", "중단됨"},
            {"ProgressPane.pnlStatus.text","상태"},
            {"ProgressPane.pnlProgress.text","진행"},
            {"ProgressPane.btnDetails.text","세부 정보(&D)"},
            {"ProgressPane.btnSkip.text","건너뛰기(&S)"},
            {"ProgressPane.btnRetry.text", "재시도(&R)"},
            {"ProgressPane.DetailsDialog.title", "세부 정보"},
            {"ProgressPane.DetailsDialog.btnClose.text", "닫기(&C)"},
            {"ProgressPane.lblLogLocation.text", "로그 파일: {0}"},
            {"JobCellRenderer.unknownJob.description", "알 수 없음"},
            {"JobCellRenderer.optionalJob.description", "{0}(선택 사항)"},
            {"JobTreeTable.rootLeafCell.text", "결과 없음"}
        };

    /**
     * Returns the shared static array on each call.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }

}
