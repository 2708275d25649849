/*
 * Supplies Italian texts for the prerequisite-checker error codes as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle selects this class for Italian locales
 * through its _it name suffix. Each of the six error codes gets three entries keyed through
 * ResourceKey: a value message, a cause and an action. On first lookup the bundle reads the table
 * from getContents, and keys absent here fall back to the parent bundle in the lookup chain.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

public class PrereqCheckerErrorResID_it extends ListResourceBundle
{
    /**
     * Rows are {key, text} pairs. ListResourceBundle casts each key to String, rejects a null key
     * or text with NullPointerException, and lets the later row win on a duplicate key. The two
     * prerequisites-not-met codes put a {0} placeholder at the end of the cause text and after
     * "log:" in the action text. Under java.text.MessageFormat that slot is filled with the first
     * argument, for example a log path.
     */
    private static final Object[][] contents =
    { { ResourceKey.value(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "L'ambiente non soddisfa i requisiti minimi." },
      { ResourceKey.cause(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Requisiti minimi non soddisfatti da questo ambiente." },
      { ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Controllare i log per ulteriori informazioni oppure verificare le configurazioni supportare per questo prodotto." },

      { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Correzione automatica dei prerequisiti non supportata" },
      { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Nessuna informazione aggiuntiva disponibile" },
      { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Consultare i log e correggere tutti i prerequisiti manualmente." },
            
      { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Nessuna routine di correzione automatica dei prerequisiti disponibile." },
      { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Correzione automatica non supportata. Nessuna routine di correzione generata." },
      { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Consultare i log e correggere tutti i prerequisiti manualmente." },
            
      { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Correzione automatica dei prerequisiti non eseguita o incompleta." },
      { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "L'utente ha annullato l'operazione o non ha eseguito le routine di correzione automatica dei prerequisiti." },
      { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Eseguire le routine di correzione automatica oppure consultare i log e correggere tutti i prerequisiti manualmente." },
            
      { ResourceKey.value(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "L'ambiente di destinazione non soddisfa alcuni requisiti obbligatori." },
      { ResourceKey.cause(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Alcuni requisiti obbligatori non soddisfatti. Vedere i log per i dettagli. {0}" },
      { ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Identificare la lista di controlli dei prerequisiti non riusciti nel log: {0}, quindi nel file di log o nel manuale di installazione individuare la configurazione appropriata in grado di soddisfare i prerequisiti e apportare manualmente le correzioni necessarie." },
      
      { ResourceKey.value(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "L'ambiente di destinazione non soddisfa alcuni requisiti facoltativi." },
      { ResourceKey.cause(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Alcuni requisiti facoltativi non soddisfatti. Vedere i log per i dettagli. {0}" },
      { ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Identificare la lista di controlli dei prerequisiti non riusciti nel log: {0}, quindi nel file di log o nel manuale di installazione individuare la configurazione appropriata in grado di soddisfare i prerequisiti e apportare manualmente le correzioni necessarie." }
    };
               
   /**
    * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
    * constructor is required.
    */
   public PrereqCheckerErrorResID_it()
   {
      super();
   }

   /**
    * Hands the static table itself to ListResourceBundle, which copies the rows into its lookup
    * map once.
    */
   @Override
   protected Object[][] getContents()
   {
      return contents;
   }

}
