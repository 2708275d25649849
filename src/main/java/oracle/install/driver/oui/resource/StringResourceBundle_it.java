/*
 * Supplies the Italian texts for the installer driver: job step names, root and configuration
 * script prompts, retry and cancel button labels, command-line usage help, log-move dialog texts
 * and SSH connectivity status lines. Each entry pairs a lookup key with its text. A key is either
 * a literal string or the value ResourceKey.value derives from an enum constant of the retry
 * handler, the cancel handler or SSHSupportStatusCode. The whole table is built once when the
 * class loads and is handed out through getData.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * Only getData is overridden, so the class adds no lookup logic of its own;
 * ApplicationResourceBundle gets the key and text pairs through that method.
 */
public class StringResourceBundle_it extends ApplicationResourceBundle 
{
    /**
     * Each row is {key, text}, with the key first. A text containing {0} takes one argument, such
     * as a script path or a log file name. Where a text is formatted with java.text.MessageFormat,
     * a doubled apostrophe such as dell''installazione prints as a single apostrophe, while a lone
     * apostrophe opens a quoted span in which {0} is not replaced. Rows without placeholders
     * mostly keep plain apostrophes. In button labels the & sits before one letter, as in
     * &Riprova. The enum-derived keys are computed during class initialisation, so they match
     * whatever ResourceKey.value returns for those constants.
     */
    final private static Object[][] contents = {
        {"setupJob.init.prepare.text", "Prepara"},
        {"setupJob.install.copy.text", "Copia file"},
        {"setupJob.install.link.text", "Collega file binari"},
        {"setupJob.install.setup.text", "File di installazione"},
        {"setupJob.install.remotesetup.text", "Esegui operazioni remote"},
        {"setupJob.install.remoteinventorycopy.text", "Salvataggio inventario cluster"},
        {"rootScriptJob.text", "Esegui script root per {0}"},
        {"configJob.text", "Configurazione"},
        {"rootScriptJob.message.header", "\nEseguire lo script o gli script riportati di seguito come utente root:"},
        {"inventoryRootScriptJob.text", "Esegui script root di inventario per {0}"},
        {"configTools.message", "\nEseguire lo script riportato di seguito come utente dell''installazione per completare la configurazione.\n\t1. {0}\n\n \tNota:\n\t1. Questo script deve essere eseguito nello stesso ambiente dal quale è stato eseguito l''Installer. \n\t2. Questo script richiede un file delle proprietà delle password di piccole dimensioni per gli assistenti alla configurazione che richedono password (consultare la documentazione della Guida all''installazione)."},
        {"OUISetupDriver.installCancelHandler.message", "Si è verificato un problema nell'installazione del componente. Scegliere l'operazione da eseguire."},
        {"OUISetupDriver.retryHandler.message", "Errore di installazione"},
        {"cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\tPer eseguire solo i controlli dei prerequisiti."},
        {"cmdlnOption.downloadUpdates.usageHelp", "  -downloadUpdates\n\tSolo per scaricare gli aggiornamenti."},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "I&nterrompi"},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "&Continua"},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "&Propaga"},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "&Riprova"},      
        {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "I&nterrompi"},
        {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "&Ignora"},
        {"DefaultHandler.defaultMessage", "Problema sconosciuto durante l'installazione."},
        {"DefaultInstallCancelHandler.defaultTitle", "Installazione del componente non riuscita"},
        {"cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\tPer eseguire solo i controlli dei prerequisiti."},
        {"cmdlnOption.ignorePrereq.usageHelp", "  -ignorePrereq\n\tConsente di ignorare l'esecuzione dei controlli dei prerequisiti."},
        {"cmdlnOption.ignoreInternalDriverError.usageHelp", "  -ignoreInternalDriverError\n\tConsente di ignorare gli errori driver interni."},
        {"INSTALL_MOVE_LOGFILE_DLG_TITLE","Spostare i file di log"},
        {"INSTALL_MOVE_LOGFILE_DLG_TEXT","Un log di questa sessione " +
                  "è attualmente salvato con il nome {0}. Se si desidera conservare questo log, " +
                  "Oracle consiglia di spostarlo dalla posizione temporanea a una permanente. " +
                  "Specificare la nuova posizione del log.\n" },
        {"INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL", "Nuova posizione del log:" },
        {"INSTALL_MOVE_LOGFILE_WARNING","Un log di questa sessione " +
                  "è attualmente salvato con il nome {0}. Se si desidera conservare questo log, " +
                  "Oracle consiglia di spostarlo dalla posizione temporanea a una permanente." },
        {"INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL","&Sfoglia..."},
        {"INSTALL_CHOOSE_DIRECTORY_LABEL","Seleziona directory"},
        {"INSTALL_SELECT_LABEL", "Seleziona"},
        {"INSTALL_MOVE_LOGFILE_DLG_ERROR","Installer non è stato in grado " +
                  "di spostare il file di log nella directory specificata." },
        {"ConfigProgressMonitor.logTitle","Posizione file di log"},
        {"OUISSHSupportManager.commandExecution.failed","Esecuzione non riuscita del comando seguente: {0}"},
        {"OUISetupDriver.centralInventoryLockCheck.text","Verifica del blocco dell''inventario centrale da parte di un''altra istanza OUI in corso..."},
        {"OUISetupDriver.centralInventoryLockCheck.success.text","L'inventario centrale non è bloccato."},
        {ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY), "È in corso la verifica dell'impostazione della connettività SSH senza password tra i nodi selezionati. L'operazione potrebbe richiedere alcuni minuti. Attendere..."},
        {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED), "Connettività SSH senza password tra i nodi selezionati stabilita."},
        {ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY), "È in corso il test della connettività SSH senza password tra i nodi selezionati. L'operazione potrebbe richiedere alcuni minuti. Attendere..."},
        {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST), "Connettività SSH senza password tra i nodi selezionati già stabilita."}
    };

    /**
     * Returns the same static array on every call rather than a copy. Any change a caller makes to
     * a row therefore alters the shared table itself.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }
}
