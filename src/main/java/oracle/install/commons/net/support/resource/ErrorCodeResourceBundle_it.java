/*
 * Supplies the Italian wording for the SSH support error codes, laid out in the same way as the
 * other locale bundles. getContents returns one static table of {key, text} rows, and
 * ListResourceBundle turns it into a key map on the first lookup. For each error code there is one
 * message row, one cause row and one action row, keyed through ResourceKey.value, cause and
 * action. ResourceBundle.getBundle chooses this class for an Italian locale by its _it suffix, and
 * falls back along the parent chain for any key not listed here.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import static oracle.install.commons.net.support.SSHSupportErrorCode.*;
import oracle.install.commons.util.ResourceKey;

/**
 *  Holds message, cause and remediation message for error code.
 */
public class ErrorCodeResourceBundle_it extends ListResourceBundle
{
  /**
   * Each code's three rows must use the same error constant with value, cause and action, or the
   * message and its cause and remedy would be found under different codes. Texts with {0} expect
   * the caller to pass the first argument, for example the nodes that failed. Apostrophes in plain
   * sentences are written \', which Java reads as a single apostrophe, while the quoted property
   * names use '', the MessageFormat way of printing one apostrophe. Null keys or texts would make
   * ListResourceBundle fail with a NullPointerException when it loads.
   */
  private static final Object[][] content = {{
    ResourceKey.value(AUTHENTICATION_FAILED),
      "Autenticazione non riuscita."}, {
    ResourceKey.cause(AUTHENTICATION_FAILED), 
      "Login ai nodi selezionati non riuscito."}, {
    ResourceKey.action(AUTHENTICATION_FAILED),
      "Verificare la password Unix condivisa. Gli account bloccati o senza password non sono supportati. Per ulteriori dettagli, contattare l\'amministratore o consultare i log."}, 
  { ResourceKey.value( INTERNAL_DRIVER_ERROR ), 
  "Esecuzione dell\'operazione non riuscita a causa di un errore del driver interno." }, 
  { ResourceKey.cause( INTERNAL_DRIVER_ERROR ), "Nessuna informazione aggiuntiva disponibile."}, 
  { ResourceKey.action( INTERNAL_DRIVER_ERROR ), 
  "Consultare i log o contattare il Supporto Oracle"}, 
  { ResourceKey.value( FAILED_TO_ESTABLISH_SSH_CONNECTIVITY ), 
  "Impostazione della connettività SSH senza password con i seguenti nodi non riuscita: {0}"}, { 
  ResourceKey.cause( FAILED_TO_ESTABLISH_SSH_CONNECTIVITY ), 
  "È possibile che i nodi con errori siano in esecuzione su un sistema operativo differente o non siano raggiungibili. Se sono raggiungibili e in esecuzione sullo stesso sistema operativo del computer locale, è possibile che il daemon SSH non sia configurato sui nodi selezionati."}, 
  { ResourceKey.action( FAILED_TO_ESTABLISH_SSH_CONNECTIVITY ), 
  "Assicurarsi che i nodi con errori siano raggiungibili, in esecuzione sullo stesso sistema operativo e dispongano del supporto per la connettività SSH."}, 
  { ResourceKey.value( FILE_OPERATION_PERMISSION_DENIED ), 
  "Operazione sul file nella directory .ssh dell\'utente non consentita."
  }, 
  { ResourceKey.cause( FILE_OPERATION_PERMISSION_DENIED ), 
  "Autorizzazione di scrittura non impostata per la directory home dell\'utente o per la directory .ssh nella directory home dell\'utente."
  }, 
  { ResourceKey.action( FILE_OPERATION_PERMISSION_DENIED ), 
    "Assicurarsi che sia possibile creare la directory .ssh nella directory home dell\'utente o che in tale directory sia possibile scrivere dei file."
  }, 
  { ResourceKey.value( UNABLE_TO_GET_CONNECTIVITY_DETAILS ), 
  "Impossibile ottenere i dettagli di connettività SSH."
  }, 
  { ResourceKey.cause( UNABLE_TO_GET_CONNECTIVITY_DETAILS ), 
    "Si è verificato un errore imprevisto durante il recupero dei dettagli di connettività SSH sui nodi selezionati."
  }, 
  { ResourceKey.action( UNABLE_TO_GET_CONNECTIVITY_DETAILS ), 
    "Per ulteriori dettagli, consultare i log oppure contattare il Supporto Oracle."
  }, 
  { ResourceKey.value( PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP ), 
  "Connettività SSH senza password non stabilita tra i seguenti nodi: {0}."
  }, 
  { ResourceKey.cause( PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP ), 
  "Connettività SSH senza password non stabilita tra i nodi specificati o questi non sono raggiungibili. Per ulteriori dettagli, consultare i log."
  }, 
  { ResourceKey.action( PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP ), 
  "Per ulteriori dettagli, consultare i log oppure contattare il Supporto Oracle."
  }, 
  { ResourceKey.value( SETUP_CHECK_DISABLED ), 
  "Controllo della connettività SSH disabilitato"
  }, 
  { ResourceKey.cause( SETUP_CHECK_DISABLED ), 
  "La proprietà denominata ''oracle.install.ssh.setupCheckEnabled'' è impostata su True nelle proprietà di sistema Java o il driver interno ha disabilitato questa operazione."
  }, 
  { ResourceKey.action( SETUP_CHECK_DISABLED ), 
  "Provare a impostare ''oracle.install.ssh.setupCheckEnabled=true'' come proprietà di sistema Java oppure contattare il Supporto Oracle."
  }, 
  { ResourceKey.value( SETUP_DISABLED ), 
  "Configurazione della connettività SSH disabilitata"
  }, 
  { ResourceKey.cause( SETUP_DISABLED ), 
  "La proprietà denominata ''oracle.install.ssh.setupEnabled'' è impostata su True nelle proprietà di sistema Java o il driver interno ha disabilitato questa operazione."
  }, 
  { ResourceKey.action( SETUP_DISABLED ), 
    "Provare a impostare ''oracle.install.ssh.setupEnabled=true'' come proprietà di sistema Java oppure contattare il Supporto Oracle."
  }
  };

  /**
   * Required by ListResourceBundle, which builds its lookup map from the array this method
   * returns.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the same static array on every call. Because the base class caches the pairs after
    // its first call, any change to the table must be made here in the source, not at run time.
    return content;
  }

}
