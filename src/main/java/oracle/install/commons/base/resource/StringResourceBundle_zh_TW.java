/*
 * Supplies Traditional Chinese texts under the same keys as the Simplified Chinese bundle;
 * ListResourceBundle reads them through getContents and looks each one up by key.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_TW extends ListResourceBundle {
   public static final Object[][] contents = {          
        
           {  "SummaryPane.SaveDialog.title","儲存回應檔"},
           {  "SummaryPane.btnSave.text","儲存回應檔(&S)..."},
           {  "SummaryPane.fileReplaceConfirmation.text","{0} 已經存在.\n要取代它嗎 ?"},
           {  "SummaryPane.notSpecified","<未指定>"},
           {  "installer.exit.prompt","\n請按 Enter 來結束..." },
           {  "Installer.status.loadDriver","載入安裝驅動程式"},
           {  "Installer.status.registerBean","註冊安裝 Bean"},
		   {  "wizard.btnFinish.text","安裝(&I)"},
	       {  "wizard.btnDownload.text","關閉(&C)"},
   };

    /**
     * Returns the shared static array itself, so every lookup in this bundle resolves against
     * these rows.
     */
    public Object[][] getContents() {
       return contents;
    }
}
