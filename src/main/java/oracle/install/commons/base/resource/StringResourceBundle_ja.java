/*
 * Japanese version of the installer's save-dialog, exit-prompt, status and wizard-button strings.
 * ResourceBundle.getBundle selects it for Japanese locales by the _ja suffix.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ja extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }

   /**
    * Button labels append a Latin letter as (&S), (&I) or (&C), because the translated words have
    * no Latin letter to carry the &. The keys and the {0} index match the default bundle.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "レスポンス・ファイルの保存" }
           ,
           {"SummaryPane.btnSave.text",        "レスポンス・ファイルの保存(&S)..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0}はすでに存在します。\n置き換えますか。" }
           ,
           {"SummaryPane.notSpecified",        "<未指定>" }
           ,
           {"installer.exit.prompt",           "\n終了するには[Enter]を押してください..." }
           ,
           {"Installer.status.loadDriver",     "セットアップ・ドライバのロード中" }
           ,
           {"Installer.status.registerBean",   "セットアップBeanの登録中" }
           ,
           {"wizard.btnFinish.text",           "インストール(&I)" }
           ,
           {"wizard.btnDownload.text",         "閉じる(&C)"   }
       };


 }
