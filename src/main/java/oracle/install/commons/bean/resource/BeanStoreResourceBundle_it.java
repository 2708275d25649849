/*
 * Supplies Italian text for bean-store errors, found by ResourceBundle.getBundle through the _it
 * suffix when an Italian locale is requested. Each of ten BeanStoreErrorCode constants maps to
 * three strings, the message, its cause and the recommended action, whose keys come from
 * ResourceKey.value, ResourceKey.cause and ResourceKey.action. The inherited ListResourceBundle
 * reads the pairs returned by getContents into its lookup map. Keys missing here fall through to
 * any parent bundle, and getString throws MissingResourceException once none has them.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * All behaviour beyond the static table comes from ListResourceBundle, which builds and queries
 * the key map.
 */
public class BeanStoreResourceBundle_it extends ListResourceBundle
{
  /**
   * Rows must stay two-element {key, value} arrays with neither element null, or
   * ListResourceBundle throws NullPointerException while building its map. A repeated key would
   * let the later row overwrite the earlier one without warning. Text written with \' holds one
   * apostrophe once Java parses the literal. Rows with a {0} placeholder use doubled apostrophes,
   * which java.text.MessageFormat prints as one: UNSPECIFIED_PROPERTY formatted with "oracleBase"
   * reads "Valore per la proprietà 'oracleBase' non trovato nell'area di memorizzazione dei bean."
   */
  private final static Object[][] contents =
  {

    {
      ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR),
      "Errore imprevisto durante l\'accesso all\'area di memorizzazione dei bean"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR),
      "Nessuna informazione aggiuntiva disponibile."
    },
    {
       ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR),
       "Consultare i log o contattare il Supporto Oracle"
    },
    {
       ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
       "Valore per la proprietà ''{0}'' non trovato nell''area di memorizzazione dei bean."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
      "Nessuna informazione aggiuntiva disponibile."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
      "Non è necessario che tutte le proprietà si trovino in un\'area di memorizzazione dei bean. Questo errore può essere ignorato se non è previsto che la proprietà specificata si trovi nell\'area di memorizzazione dei bean."
    },
    {
      ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
      "Impossibile ottenere la definizione del tipo per la proprietà denominata ''{0}'' del tipo di bean ''{1}''"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
      "Nessuna informazione aggiuntiva disponibile."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
      "Assicurarsi che le proprietà nel tipo di bean siano definite in modo corretto."
    },
    {
      ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE),
      "Area di memorizzazione dei bean non valida"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE),
      "L\'area di memorizzazione è danneggiata o non dispone dell\'accesso all\'origine dati di base."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE),
      "Consultare i log o contattare il Supporto Oracle"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
      "Impossibile scrivere i bean specificati poiché non è stata assegnata alcuna area di memorizzazione dei bean al processo su cui scrivere i bean."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
      "Nessuna informazione aggiuntiva disponibile"
    },
    {
      ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
      "Consultare i log o contattare il Supporto Oracle"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
      "Impossibile salvare l\'area di memorizzazione dei bean nella destinazione specificata."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
      "La destinazione non è accessibile o si è verificato un errore imprevisto durante il salvataggio dell\'area di memorizzazione dei bean."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
      "Consultare i log o contattare il Supporto Oracle"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
      "Apertura o creazione di un processo di lettura dell\'area di memorizzazione dei bean."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
      "L\'area di memorizzazione è danneggiata o non dispone dell\'accesso all\'origine dati di base."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
      "Consultare i log o contattare il Supporto Oracle"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
      "Formato dell\'area di memorizzazione dei bean non specificato"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
      "Nessuna informazione aggiuntiva disponibile."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
      "Consultare i log o contattare il Supporto Oracle"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
      "Impossibile caricare l\'area di memorizzazione dei bean"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
      "Si è verificato un errore imprevisto durante il caricamento dell\'area di memorizzazione dei bean."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
      "Consultare i log o contattare il Supporto Oracle"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT),
      "Argomento {0} non valido"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT),
      "L\'argomento relativo a una proprietà specificata non è conforme alla specifica, allo schema o alle regole."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT),
      "Assicurarsi che il tipo di dati o lo schema degli argomenti specificati sia quello previsto"
    }
  };

  /**
   * Called by ListResourceBundle when it first needs its table. The order of rows affects only
   * which of two equal keys wins, not lookup speed.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the one static array each time rather than building a new one per call.
    return contents;
  }
}
