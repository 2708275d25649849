/*
 * Supplies Simplified Chinese texts for the installer's summary pane, exit prompt, status lines
 * and wizard buttons, which ListResourceBundle reads through getContents and looks up by key.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_CN extends ListResourceBundle {
   /**
    * Each row holds a key, then its text; {0} is a placeholder filled by the caller.
    */
   public static final Object[][] contents = {          
      
           {  "SummaryPane.SaveDialog.title","保存响应文件"},
           {  "SummaryPane.btnSave.text","保存响应文件(&S)..."},
           {  "SummaryPane.fileReplaceConfirmation.text","{0} 已存在。\n是否要替换?"},
           {  "SummaryPane.notSpecified","<未指定>"},
           {  "installer.exit.prompt","\n请按 Enter 退出..." },
           {  "Installer.status.loadDriver","加载设置驱动程序"},
           {  "Installer.status.registerBean","注册设置 bean"},
		   {  "wizard.btnFinish.text","安装(&I)"},
	       {  "wizard.btnDownload.text","关闭(&C)"},
   };

    public Object[][] getContents() {
       return contents;
    }
}
