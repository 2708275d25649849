/*
 * Spanish version of the installer's save-dialog, exit-prompt, status and wizard-button strings.
 * ResourceBundle.getBundle selects it for Spanish locales by the _es suffix on the class name.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_es extends ListResourceBundle
 {
   @Override
   public Object[][] getContents()
   {
     return contents;
   }

   /**
    * The nine keys mirror the default bundle one for one. The {0} in the replace prompt keeps its
    * index unchanged, and each & marks a letter inside the Spanish label, such as Re&spuesta.
    */
   public static final Object[][] contents =
       {
           {"SummaryPane.SaveDialog.title",    "Guardar Archivo de Respuesta" }
           ,
           {"SummaryPane.btnSave.text",        "Guardar Archivo de Re&spuesta..." }
           ,
           {"SummaryPane.fileReplaceConfirmation.text",        "{0} ya existe.\n¿Desea sustituirlo?" }
           ,
           {"SummaryPane.notSpecified",        "<No Especificado>" }
           ,
           {"installer.exit.prompt",           "\nPulse Intro para salir..." }
           ,
           {"Installer.status.loadDriver",     "Cargando Controlador de Configuración" }
           ,
           {"Installer.status.registerBean",   "Registrando Bean de Configuración" }
           ,
           {"wizard.btnFinish.text",           "&Instalar" }
           ,
           {"wizard.btnDownload.text",         "&Cerrar"   }
       };


 }
