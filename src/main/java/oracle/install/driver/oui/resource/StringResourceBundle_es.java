/*
 * Provides the Spanish text for the install driver as a static table of key and message pairs,
 * exposed through the getData override. Literal keys name job steps, dialogs, usage help and
 * status messages. The remaining keys are computed by ResourceKey.value from retry options, cancel
 * options and SSH support status codes, so they match the form that ResourceKey.value produces for
 * those constants. Its keys mirror those of the German and French bundles in this package, and the
 * _es suffix follows the java.util.ResourceBundle locale naming convention.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * Resource bundle for driver
 */
public class StringResourceBundle_es extends ApplicationResourceBundle {

  /**
   * Implements the protected getData of ApplicationResourceBundle for Spanish. It holds no state
   * beyond the shared static table.
   */
  @Override
  protected Object[][] getData() {
    // Hands back the one static array rather than a fresh copy, so all instances share the same
    // rows. Class initialization assigns contents before any instance can call this, so the result
    // is never null.
    return contents;
  }

  /**
   * Every row is a two-element array with the key first and the Spanish message second. A {0} in a
   * message is the spot for an argument supplied by the caller, for example in
   * inventoryRootScriptJob.text or OUISSHSupportManager.commandExecution.failed. There are 42
   * rows. cmdlnOption.executePrereqs.usageHelp appears twice with the same message, so whichever
   * row is read gives identical help text. Its first row ends with an extra comma inside the
   * braces, which Java allows and which adds no third element. The usage help for downloadUpdates
   * uses \r\n, while configTools.message uses \n only. The ResourceKey.value keys are computed
   * once, at class initialization.
   */
  private final static Object[][] contents =
      {
          {"setupJob.init.prepare.text", "Preparar"},
          {"setupJob.install.copy.text", "Copiar Archivos"},
          {"setupJob.install.link.text", "Enlazar Binarios"},
          {"setupJob.install.setup.text", "Archivos de Configuración"},
          {"setupJob.install.remotesetup.text", "Realizar Operaciones Remotas"},
          {"setupJob.install.remoteinventorycopy.text", "Guardando Inventario de Cluster"},
          {"rootScriptJob.text", "Ejecutar Archivos de Comandos de Raíz para {0}"},
          {"configJob.text", "Configuración"},
          {"rootScriptJob.message.header",
              "\nComo usuario raíz, ejecute los siguientes scripts:"},
          {"inventoryRootScriptJob.text", "Ejecutar Archivos de Comandos de Raíz de Inventario para {0}"},
          {"configTools.message",
              "\nComo usuario de instalación, debe ejecutar el siguiente script para que se termine la configuración.\n" +
                  "\t1. {0}\n\n" +
                  " \tNota:\n\t1. Este script debe ejecutarse en el mismo entorno donde se ha ejecutado Installer. \n" +
                  "\t2. Este script necesita un archivo pequeño de propiedades de contraseña para los asistentes de configuración que necesitan contraseña (consulte la documentación de la guía de instalación)."},

          // Cancel Handling
          {"OUISetupDriver.installCancelHandler.message",
              "Se ha producido un problema al instalar el componente. ¿Qué acción desea realizar?"},
          {"OUISetupDriver.retryHandler.message", "Error de Instalación"},
          {"cmdlnOption.executePrereqs.usageHelp",
              "  -executePrereqs\n\tPara ejecutar sólo las comprobaciones de requisitos.", },
          {"cmdlnOption.downloadUpdates.usageHelp",
              "  -downloadUpdates\r\n" +
                  "\tSólo para descargar las actualizaciones."},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "A&bortar"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "&Continuar"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "&Propagar"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "&Reintentar"},
          {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "A&bortar"},
          {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "&Ignorar"},
          {"DefaultHandler.defaultMessage", "Problema desconocido durante la instalación."},
          {"DefaultInstallCancelHandler.defaultTitle",
              "Fallo de Instalación del Componente"},

          {"cmdlnOption.executePrereqs.usageHelp",
              "  -executePrereqs\n\tPara ejecutar sólo las comprobaciones de requisitos."},
          {"cmdlnOption.ignorePrereq.usageHelp",
              "  -ignorePrereq\n" +
                  "\tPara ignorar la ejecución de las comprobaciones de requisitos."},
          {"cmdlnOption.ignoreInternalDriverError.usageHelp",
              "  -ignoreInternalDriverError\n" +
                  "\tPara ignorar cualquier error de controlador interno."},

          // Move Logfile Dialog
          {"INSTALL_MOVE_LOGFILE_DLG_TITLE", "Mover Archivo Log"},
          {"INSTALL_MOVE_LOGFILE_DLG_TEXT",
              "Ya hay un log de esta sesión guardado como: {0}. Oracle recomienda que si desea mantener este log, lo mueva de la ubicación temporal a una ubicación más permanente. Especifique una nueva ubicación del log.\n"},
          {"INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL",
              "Nueva Ubicación del Log:"},
          {"INSTALL_MOVE_LOGFILE_WARNING",
              "Ya hay un log de esta sesión guardado como: {0}. Oracle recomienda que si desea mantener este log, lo mueva de la ubicación temporal a una ubicación más permanente."},
          {"INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "&Examinar..."},
          {"INSTALL_CHOOSE_DIRECTORY_LABEL", "Seleccionar Directorio"},
          {"INSTALL_SELECT_LABEL", "Seleccionar"},
          {"INSTALL_MOVE_LOGFILE_DLG_ERROR",
              "Installer no ha podido mover el archivo log al directorio especificado."},
          {"ConfigProgressMonitor.logTitle", "Ubicación del Archivo Log"},

          // OUISSHSupportManager
          {"OUISSHSupportManager.commandExecution.failed",
              "Fallo al ejecutar el siguiente comando: {0}"},

          {"OUISetupDriver.centralInventoryLockCheck.text",
              "Verificando si el inventario central está bloqueado por otra sesión de OUI..."},

          {"OUISetupDriver.centralInventoryLockCheck.success.text",
              "El inventario central no está bloqueado."},

          // SSHSupportManager Messages
          {ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY),
              "Estableciendo conectividad SSH entre los nodos seleccionados. Esta operación puede tardar varios minutos. Espere..."},
          {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED),
              "Se ha establecido correctamente una conectividad SSH sin contraseña entre los nodos seleccionados."},
          {ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY),
              "Probando la conectividad SSH sin contraseña entre los nodos seleccionados. Esta operación puede tardar varios minutos. Espere..."},
          {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST),
              "Ya se ha establecido una conectividad SSH sin contraseña entre los nodos seleccionados."},
      };
}
