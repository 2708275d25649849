/*
 * French version of the installer's save-dialog, exit-prompt, status and wizard-button strings.
 * ResourceBundle.getBundle chooses it for French locales through the _fr class-name suffix.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_fr extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }
   
   /**
    * Keys are copied verbatim from the default bundle, so any lookup missing here resolves to the
    * English text instead. The & lands on a letter of the French word, for example I&nstaller and
    * Enregi&strer.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "Enregistrer le fichier de réponses" }
           ,
           {"SummaryPane.btnSave.text",        "Enregi&strer le fichier de réponses..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0} existe déjà.\nSouhaitez-vous le remplacer ?" }
           ,
           {"SummaryPane.notSpecified",        "<Non indiqué>" }
           ,
           {"installer.exit.prompt",           "\nAppuyez sur Entrée pour quitter..." }
           ,
           {"Installer.status.loadDriver",     "Chargement du pilote de configuration" }
           ,
           {"Installer.status.registerBean",   "Inscription du bean de configuration" }
           ,
           {"wizard.btnFinish.text",           "I&nstaller" }
           ,
           {"wizard.btnDownload.text",         "&Fermer"   }
       };


 }
