/*
 * Supplies the German display text for the install driver as a fixed table of key and text pairs,
 * handed out through getData. Keys are either literal strings or the result of ResourceKey.value
 * applied to constants of DefaultRetryHandler.RetryOption,
 * DefaultInstallCancelHandler.CancelOption and SSHSupportStatusCode, so those rows follow whatever
 * key form ResourceKey.value produces. The rows cover setup and root-script job names, cancel and
 * retry dialogs, command-line usage help, the move-logfile dialog, the central inventory lock
 * check and SSH connectivity status. The _de suffix follows the locale naming convention of
 * java.util.ResourceBundle, and the Spanish and French classes below carry the same keys.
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
public class StringResourceBundle_de extends ApplicationResourceBundle {

  /**
   * Overrides the protected hook of ApplicationResourceBundle and does no work of its own. All of
   * the German text comes from the contents field below.
   */
  @Override
  protected Object[][] getData() {
    // Returns the static array itself, not a copy, so every call on every instance yields the same
    // object. Because contents is assigned during class initialization, which finishes before any
    // instance exists, this never returns null.
    return contents;
  }

  /**
   * Each inner array is one row of exactly two elements: index 0 is the key and index 1 is the
   * German text. {0} marks where a caller-supplied argument is placed, as in rootScriptJob.text or
   * the two move-logfile messages. The table holds 42 rows, and the
   * cmdlnOption.executePrereqs.usageHelp key occurs in two of them with identical text, so either
   * row gives the same help line. configTools.message breaks lines with \r\n, while
   * rootScriptJob.message.header uses \n alone. The ResourceKey.value calls run once, when the
   * class is initialized. The trailing comma after the last row is legal Java and adds no row.
   */
  private final static Object[][] contents =
      {
          {"setupJob.init.prepare.text", "Vorbereiten"},
          {"setupJob.install.copy.text", "Dateien kopieren"},
          {"setupJob.install.link.text", "Binärdateien verknüpfen"},
          {"setupJob.install.setup.text", "Setup-Dateien"},
          {"setupJob.install.remotesetup.text", "Remote-Vorgänge ausführen"},
          {"setupJob.install.remoteinventorycopy.text", "Cluster-Bestand wird gespeichert"},
          {"rootScriptJob.text", "Root-Skripte für {0} ausführen"},
          {"configJob.text", "Konfiguration"},
          {"rootScriptJob.message.header", "\nFühren Sie als Root-Benutzer folgende Skripts aus:"},
          {"inventoryRootScriptJob.text", "Bestands-Root-Skripte für {0} ausführen"},
          {"configTools.message",
              "\r\nFühren Sie als Installationsbenutzer das folgende Skript aus, um die Konfiguration abzuschließen.\r\n" +
                  "\t1. {0}\r\n\r\n" +
                  " \tHinweis:\r\n\t1. Dieses Skript muss in derselben Umgebung ausgeführt werden, in der auch die Installation ausgeführt wurde. \r\n" +
                  "\t2. Dieses Skript erfordert eine kleine Kennworteigenschaftsdatei für Konfigurationsassistenten, die Kennwörter benötigen (siehe auch Installationsdokumentation)."},

          // Cancel Handling
          {"OUISetupDriver.installCancelHandler.message",
              "Bei der Installation der Komponente gibt es ein Problem. Was möchten Sie tun?"},
          {"OUISetupDriver.retryHandler.message", "Fehler bei der Installation"},
          {"cmdlnOption.executePrereqs.usageHelp",
              "-executePrereqs\n\tUm nur die Voraussetzungsprüfungen auszuführen."},
          {"cmdlnOption.downloadUpdates.usageHelp",
              "  -downloadUpdates\r\n" +
                  "\tLädt nur Updates herunter."},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "&Abbruch"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "&Weiter"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "&Propagieren"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "Wie&derholen"},
          {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "&Abbruch"},
          {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "&Ignorieren"},
          {"DefaultHandler.defaultMessage", "Unbekanntes Problem bei der Installation."},
          {"DefaultInstallCancelHandler.defaultTitle",
              "Komponenteninstallation nicht erfolgreich"},

          {"cmdlnOption.executePrereqs.usageHelp",
              "-executePrereqs\n\tUm nur die Voraussetzungsprüfungen auszuführen."},

          {"cmdlnOption.ignorePrereq.usageHelp",
              "  -ignorePrereq\n" +
                  "\tÜbergeht die Prüfung auf Voraussetzungen."},
          {"cmdlnOption.ignoreInternalDriverError.usageHelp",
              "  -ignoreInternalDriverError\n" +
                  "\tEs werden alle internen Treiberfehler ignoriert."},

          // Move Logfile Dialog
          {"INSTALL_MOVE_LOGFILE_DLG_TITLE", "Log-Datei verschieben"},
          {"INSTALL_MOVE_LOGFILE_DLG_TEXT",
              "Ein Log dieser Session ist aktuell unter: {0} gespeichert. Wenn Sie dieses Log behalten möchten, empfiehlt Oracle, dass Sie es aus dem temporären Speicherort in einen permanenteren Speicherort verschieben. Geben Sie einen neuen Speicherort für das Log an.\n"},
          {"INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL",
              "Neuer Speicherort des Logs:"},
          {"INSTALL_MOVE_LOGFILE_WARNING",
              "Ein Log dieser Session ist aktuell unter: {0} gespeichert. Wenn Sie dieses Log behalten möchten, empfiehlt Oracle, dass Sie es aus dem temporären Speicherort in einen permanenteren Speicherort verschieben."},
          {"INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "&Durchsuchen..."},
          {"INSTALL_CHOOSE_DIRECTORY_LABEL", "Verzeichnis wählen"},
          {"INSTALL_SELECT_LABEL", "Wählen"},
          {"INSTALL_MOVE_LOGFILE_DLG_ERROR",
              "Das Installationsprogramm konnte die Log-Datei nicht in das angegebene Verzeichnis verschieben."},
          {"ConfigProgressMonitor.logTitle", "Speicherort der Log-Datei"},

          // OUISSHSupportManager
          {"OUISSHSupportManager.commandExecution.failed",
              "Der folgende Befehl konnte nicht ausgeführt werden: {0}"},

          {"OUISetupDriver.centralInventoryLockCheck.text",
              "Es wird geprüft, ob das zentrale Bestandsverzeichnis durch andere OUI-Sessions gesperrt ist..."},

          {"OUISetupDriver.centralInventoryLockCheck.success.text",
              "Das zentrale Bestandsverzeichnis ist nicht gesperrt."},

          // SSHSupportManager Messages
          {ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY),
              "SSH-Verbindung zwischen den gewählten Knoten wird hergestellt. Dieser Vorgang kann einige Minuten dauern. Bitte haben Sie einen Moment Geduld..."},
          {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED),
              "Kennwortlose SSH-Verbindung zwischen den gewählten Knoten erfolgreich hergestellt."},
          {ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY),
              "Kennwortlose SSH-Verbindung zwischen den gewählten Knoten wird getestet. Dieser Vorgang kann einige Minuten dauern. Bitte haben Sie einen Moment Geduld..."},
          {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST),
              "Kennwortlose SSH-Verbindung zwischen den gewählten Knoten bereits hergestellt."},
      };
}
