/*
 * Italian version of the installer's save-dialog, exit-prompt, status and wizard-button strings.
 * ResourceBundle.getBundle picks it for Italian locales via the _it suffix on the class name.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_it extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }
   
   /**
    * Same nine keys as the default bundle, in the same order. {0} must survive translation intact
    * for the replace prompt to show its argument, and the & precedes a letter of the Italian
    * label, as in I&nstalla.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "Salva file di risposta" }
           ,
           {"SummaryPane.btnSave.text",        "&Salva file di risposta..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0} già esistente.\nSostituirlo?" }
           ,
           {"SummaryPane.notSpecified",        "<Non specificato>" }
           ,
           {"installer.exit.prompt",           "\nPremere Invio per uscire..." }
           ,
           {"Installer.status.loadDriver",     "Caricamento del driver di impostazione" }
           ,
           {"Installer.status.registerBean",   "Registrazione del bean di impostazione" }
           ,
           {"wizard.btnFinish.text",           "I&nstalla" }
           ,
           {"wizard.btnDownload.text",         "&Chiudi"   }
       };
 }
