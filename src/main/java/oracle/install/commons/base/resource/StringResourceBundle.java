/*
 * Provides the default English strings for the installer's response-file save dialog, exit prompt,
 * status lines and wizard buttons. It serves them by dotted key through ListResourceBundle, and
 * getBundle falls back to it when no locale-suffixed bundle matches.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }

   /**
    * The locale-suffixed bundles repeat these same nine keys. The & in a button label sits just
    * before the letter picked for that label, and {0} is left for the caller to fill in.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "Save Response File" }
           ,
           {"SummaryPane.btnSave.text",        "&Save Response File..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0} already exists.\nDo you want to replace it ?" }
           ,
           {"SummaryPane.notSpecified",        "<Not Specified>" }
           ,
           {"installer.exit.prompt",           "\nPlease press Enter to exit..." }
           ,
           {"Installer.status.loadDriver",     "Loading setup driver" }
           ,
           {"Installer.status.registerBean",   "Registering setup bean" }
           ,
           {"wizard.btnFinish.text",           "&Install" }
           ,
           {"wizard.btnDownload.text",         "&Close"   }
       };


 }
