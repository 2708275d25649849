/*
 * Brazilian Portuguese version of the installer's save-dialog, exit-prompt, status and
 * wizard-button strings. ResourceBundle.getBundle chooses it for the pt_BR locale by the two-part
 * class-name suffix.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_pt_BR extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }

   /**
    * Keys match the default bundle one for one, so any entry dropped here makes the lookup fall
    * back to English. The {0} index is kept in the replace prompt, and each & precedes a
    * Portuguese letter, as in &Fechar.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "Salvar Arquivo de Resposta" }
           ,
           {"SummaryPane.btnSave.text",        "&Salvar Arquivo de Resposta..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0} já existe.\nDeseja substituí-lo?" }
           ,
           {"SummaryPane.notSpecified",        "<Não Especificado>" }
           ,
           {"installer.exit.prompt",           "\nPressione Enter para sair..." }
           ,
           {"Installer.status.loadDriver",     "Carregando a unidade de configuração" }
           ,
           {"Installer.status.registerBean",   "Registrando bean de configuração" }
           ,
           {"wizard.btnFinish.text",           "&Instalar" }
           ,
           {"wizard.btnDownload.text",         "&Fechar"   }
       };


 }
