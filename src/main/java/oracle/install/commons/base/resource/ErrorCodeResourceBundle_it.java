/*
 * Supplies the Italian text for installer and install-engine error codes as a locale-specific
 * ListResourceBundle, which ResourceBundle.getBundle selects for Italian locales by the _it suffix
 * on the base name. Each error code has three entries, built by ResourceKey.value, cause and
 * action: the message, its probable cause and the suggested action. A single literal key ending in
 * ".hint" carries a general label for the engine error codes. Placeholders such as {0} and {1} are
 * filled by the caller; under java.text.MessageFormat rules a doubled quote prints one apostrophe,
 * so "Percorso temporaneo ''{0}'' non valido." with /tmp becomes Percorso temporaneo '/tmp' non
 * valido.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * ListResourceBundle calls getContents on the first lookup and copies the pairs into its own
 * table. A key missing here is looked up in the parent bundle, and getString throws
 * MissingResourceException when no bundle in the chain has it.
 */
public class ErrorCodeResourceBundle_it extends ListResourceBundle {
    /**
     * Every row is a {key, value} pair, and ResourceKey must return a String key, or building the
     * lookup table fails with a ClassCastException. A null key or value makes the table build
     * throw NullPointerException. If two rows share a key, the later row wins, because rows are
     * put into the table in array order. The entries for INVENTORY_NOT_UPDATED_WITH_HOME and its
     * multinode variant share the same cause text, where {0} names the script to run; the
     * multinode value also uses {1} for the node list and leaves {0} unused.
     * INVALID_COMMAND_LINE_ARG is defined in InstallEngineErrorCode, but it sits after the
     * installer codes and has only a message entry, with no cause or action.
     */
    private static final Object[][] contents = { 
     {"oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint","Errore driver di impostazione"},
     {ResourceKey.value(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "Inizializzazione dell'inventario non riuscita"},
     {ResourceKey.cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "L'inventario esiste, ma si è verificato un errore imprevisto durante l'inizializzazione."},
     {ResourceKey.action(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "Assicurarsi che l'inventario non sia danneggiato. In caso contrario contattare il Supporto Oracle o consultare i log."},

     {ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH), "Percorso temporaneo ''{0}'' non valido."},
     {ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH), "Il percorso temporaneo specificato non è accessibile o non esiste."},
     {ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH), "Contattare il Supporto Oracle o consultare i log"},

     {ResourceKey.value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED), "Percorso temporaneo non definito o non impostato"},
     {ResourceKey.cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED), "Nessuna informazione aggiuntiva disponibile"},
     {ResourceKey.action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED), "Contattare il Supporto Oracle."},
     
     {ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED), "Inizializzazione della sessione non riuscita"},
     {ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED), "Errore imprevisto durante l'inizializzazione della sessione."},
     {ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED), "Contattare il Supporto Oracle o consultare i log"},      
     
     {ResourceKey.value(InstallEngineErrorCode.DRIVER_INIT_FAILED), "Inizializzazione del driver di impostazione non riuscita."},
     {ResourceKey.cause(InstallEngineErrorCode.DRIVER_INIT_FAILED), "Errore imprevisto durante l'inizializzazione del driver di impostazione di base."},
     {ResourceKey.action(InstallEngineErrorCode.DRIVER_INIT_FAILED), "Contattare il Supporto Oracle o consultare i log"}, 
     
     {ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME), "Installer ha rilevato che la home corrente non è registrata nell'inventario centrale su questo sistema."},
     {ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME), "Ciò può verificarsi se non è stato eseguito {0} o se lo script non ha aggiornato l''inventario."}, 
     {ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME), "Eseguire lo script come utente root."}, 
     
     {ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN), "Installer ha rilevato che la home corrente non è registrata nell''inventario centrale sul nodo o sui nodi {1}."},
     {ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN), "Ciò può verificarsi se non è stato eseguito {0} o se lo script non ha aggiornato l''inventario."}, 
     {ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN), "Eseguire lo script come utente root."}, 
     
     {ResourceKey.value(InstallerErrorCode.INSTALLER_INIT_FAILED), "Inizializzazione dell'Installer non riuscita."},
     {ResourceKey.cause(InstallerErrorCode.INSTALLER_INIT_FAILED), "Errore imprevisto durante l'inizializzazione dell'Installer."},
      {ResourceKey.action(InstallerErrorCode.INSTALLER_INIT_FAILED), "Contattare il Supporto Oracle o consultare i log"}, 
     

     {ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND), "Il file di risposta {0} specificato non è stato trovato."},    
     {ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND), "Il file di risposta specificato non è accessibile o non esiste."},
     {ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND), "Fornire una posizione corretta per il file di risposta. Nota: il percorso relativo non è supportato."},     
   
     {ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_EXPECTED), "File di risposta non specificato per questa sessione."},    
     {ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_EXPECTED), "File di risposta non specificato per questa sessione. Una sessione in background richiede input da un file di risposta o dalla riga di comando."},
     {ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_EXPECTED), "Specificare il file di risposta e rieseguire Installer."}, 

     {ResourceKey.value(InstallerErrorCode.INVALID_RESPONSE_FILE), "Il file di risposta {0} specificato non è valido."},    
     {ResourceKey.cause(InstallerErrorCode.INVALID_RESPONSE_FILE), "Sintassi del file di risposta errata. Sono state specificate variabili impreviste o le variabili previste non sono state specificate nel file di risposta."},
     {ResourceKey.action(InstallerErrorCode.INVALID_RESPONSE_FILE), "Fare riferimento al modello più recente di file di risposta specifico del prodotto"},
     
     {ResourceKey.value(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT), "Il formato del file di risposta specificato non è supportato."},    
     {ResourceKey.cause(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT), "Formato del file di risposta errato o non supportato."},
     {ResourceKey.action(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT), "Utilizzare file di risposta di tipo {0}."}, 
   
     {ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE), "Il file di risposta specificato non è accessibile."},
     {ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE), "È possibile che l'utente corrente non disponga dell'autorizzazione di lettura."}, 
     {ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE), "Assicurarsi che l'utente corrente disponga dell'autorizzazione per leggere il file di risposta specificato."},
     
     {ResourceKey.value(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG), "L''argomento ({0}) passato dalla riga di comando non è valido."}
     
      };
    
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it only while
     * building its lookup table, so changes made to the array after the first lookup do not affect
     * that bundle instance.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
