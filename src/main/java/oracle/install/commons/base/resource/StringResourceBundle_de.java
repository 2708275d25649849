/*
 * German version of the installer's save-dialog, exit-prompt, status and wizard-button strings.
 * ResourceBundle.getBundle picks it for German locales through the _de name suffix.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_de extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }
   
   /**
    * Keys must match the default bundle exactly, since a misspelled key leaves the German text
    * unused and the lookup falls back to English. The & moves to a letter of the German word, as
    * in S&chließen.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "Antwortdatei speichern" }
           ,
           {"SummaryPane.btnSave.text",        "Antwortdatei &speichern..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0} ist bereits vorhanden.\nErsetzen?" }
           ,
           {"SummaryPane.notSpecified",        "<Nicht angegeben>" }
           ,
           {"installer.exit.prompt",           "\nDrücken Sie die Eingabetaste, um das Programm zu beenden..." }
           ,
           {"Installer.status.loadDriver",     "Setup-Treiber wird geladen" }
           ,
           {"Installer.status.registerBean",   "Setup Bean wird registriert" }
           ,
           {"wizard.btnFinish.text",           "&Installieren" }
           ,
           {"wizard.btnDownload.text",         "S&chließen"   }
       };
 
 
 }
