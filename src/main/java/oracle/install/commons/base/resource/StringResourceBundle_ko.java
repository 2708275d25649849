/*
 * Korean version of the installer's save-dialog, exit-prompt, status and wizard-button strings.
 * ResourceBundle.getBundle selects it for Korean locales through the _ko suffix.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ko extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }

   /**
    * As in the Japanese bundle, labels add the & letter in parentheses after the Hangul text, such
    * as 닫기(&C). The keys and the {0} placeholder stay identical to the default bundle.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "응답 파일 저장" }
           ,
           {"SummaryPane.btnSave.text",        "응답 파일 저장(&S)..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0}이(가) 존재합니다.\n바꾸겠습니까?" }
           ,
           {"SummaryPane.notSpecified",        "<지정되지 않음>" }
           ,
           {"installer.exit.prompt",           "\n종료하려면 Enter를 누르십시오." }
           ,
           {"Installer.status.loadDriver",     "설치 드라이버 로드 중" }
           ,
           {"Installer.status.registerBean",   "설치 Bean 등록 중" }
           ,
           {"wizard.btnFinish.text",           "설치(&I)" }
           ,
           {"wizard.btnDownload.text",         "닫기(&C)"   }
       };


 }
