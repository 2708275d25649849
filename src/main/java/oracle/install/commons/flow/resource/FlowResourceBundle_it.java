/*
 * Supplies Italian text for the flow, flow-configuration and view-manager error codes. Each code
 * has three entries, built with ResourceKey.value, ResourceKey.cause and ResourceKey.action,
 * holding the message, the cause and the action to take. When the requested locale is Italian,
 * ResourceBundle.getBundle resolves to this class through its _it suffix. Messages with arguments
 * follow java.text.MessageFormat rules: two apostrophes print as one, and {0} and {1} take the
 * call's arguments. For example, "File di checkpoint ''{0}'' non valido." with "s.ckpt" gives File
 * di checkpoint 's.ckpt' non valido.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.flow.FlowConfigErrorCode;
import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.ViewManagerErrorCode;
import oracle.install.commons.util.ResourceKey;

/** 
 * Resource bundle for Italian locale. For every flow and view manager error code,
 * three separate messages are provided:
 * 
 * value - describes the error condition
 * cause - describes why
 * action - what to do
 */
public class FlowResourceBundle_it extends ListResourceBundle {

	/**
	 * List of resource keys and the corresponding translated string messages
	 */
	private static final Object[][] contents = { { ResourceKey.value( FlowConfigErrorCode.INVALID_FLOW_CONFIG ), "Sintassi errata della configurazione del flusso" }, { ResourceKey.cause( FlowConfigErrorCode.INVALID_FLOW_CONFIG ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.INVALID_FLOW_CONFIG ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowConfigErrorCode.INVALID_VIEW_DEFINITION ), "La classe della vista potrebbe non esistere o non è stato specificato un nome classe della vista completamente qualificato." }, { ResourceKey.cause( FlowConfigErrorCode.INVALID_VIEW_DEFINITION ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.INVALID_VIEW_DEFINITION ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowConfigErrorCode.INVALID_ACTION_DEFINITION ), "Non è stato specificato un nome classe di azioni completamente qualificato." }, { ResourceKey.cause( FlowConfigErrorCode.INVALID_ACTION_DEFINITION ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.INVALID_ACTION_DEFINITION ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER ), "L''identificativo di instradamento ''{0}'' indicato nella transizione potrebbe non esistere." }, { ResourceKey.cause( FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowConfigErrorCode.UNKNOWN_VIEW ), "Identificativo vista ''{0}'' sconosciuto associato a uno stato." }, { ResourceKey.cause( FlowConfigErrorCode.UNKNOWN_VIEW ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.UNKNOWN_VIEW ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowConfigErrorCode.UNKNOWN_VALIDATOR ), "Classe del convalidatore ''{0}'' sconosciuta associata a uno stato." }, { ResourceKey.cause( FlowConfigErrorCode.UNKNOWN_VALIDATOR ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.UNKNOWN_VALIDATOR ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowErrorCode.ACTION_EXECUTION_FAILED ), "Errore imprevisto durante l''esecuzione dell''azione nello stato: ''{0}''" }, { ResourceKey.cause( FlowErrorCode.ACTION_EXECUTION_FAILED ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowErrorCode.ACTION_EXECUTION_FAILED ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowErrorCode.TRANSITION_FAILED ), "Si è verificato un errore imprevisto durante la transizione dallo stato ''{0}''" }, { ResourceKey.cause( FlowErrorCode.TRANSITION_FAILED ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowErrorCode.TRANSITION_FAILED ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowErrorCode.NULL_ROUTE ), "Instradamento nullo restituito dallo stato ''{0}''." }, { ResourceKey.cause( FlowErrorCode.NULL_ROUTE ), "L'instradamento non è stato scelto dallo stato corrente per poter procedere." }, { ResourceKey.action( FlowErrorCode.NULL_ROUTE ), "Nessuna informazione aggiuntiva disponibile." },

	{ ResourceKey.value( FlowErrorCode.UNKNOWN_ROUTE ), "L''instradamento ''{1}'' restituito dallo stato ''{0}'' non è stato trovato nella configurazione del flusso." }, { ResourceKey.cause( FlowErrorCode.UNKNOWN_ROUTE ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowErrorCode.UNKNOWN_ROUTE ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowErrorCode.VALIDATION_FAILED ), "Si è verificato un errore imprevisto durante la convalida degli input nello stato ''{0}''." }, { ResourceKey.cause( FlowErrorCode.VALIDATION_FAILED ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowErrorCode.VALIDATION_FAILED ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowErrorCode.VIEW_LOADING_FAILED ), "Si è verificato un errore imprevisto durante il caricamento della vista ''{1}'' associata allo stato ''{0}''." }, { ResourceKey.cause( FlowErrorCode.VIEW_LOADING_FAILED ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowErrorCode.VIEW_LOADING_FAILED ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowErrorCode.VIEW_PROCESSING_FAILED ), "Elaborazione degli input utente nello stato ''{0}'' non riuscita." }, { ResourceKey.cause( FlowErrorCode.VIEW_PROCESSING_FAILED ), "Si è verificato un errore imprevisto durante l''elaborazione degli input dalla vista ''{1}'' associata allo stato ''{0}''." }, { ResourceKey.action( FlowErrorCode.VIEW_PROCESSING_FAILED ), "Nessuna informazione aggiuntiva disponibile." },

	{ ResourceKey.value( FlowErrorCode.VIEW_LOCALIZATION_FAILED ), "Localizzazione della vista non riuscita " }, { ResourceKey.cause( FlowErrorCode.VIEW_LOCALIZATION_FAILED ), "Si è verificato un errore imprevisto durante la localizzazione della vista ''{1}'' associata allo stato ''{0}''." }, { ResourceKey.action( FlowErrorCode.VIEW_LOCALIZATION_FAILED ), "Nessuna informazione aggiuntiva disponibile." },

	{ ResourceKey.value( FlowErrorCode.INVALID_CHECKPOINT_FILE ), "File di checkpoint ''{0}'' non valido." }, { ResourceKey.cause( FlowErrorCode.INVALID_CHECKPOINT_FILE ), "Ripristino della sessione non riuscito. È possibile che la sintassi del file di checkpoint sia errata o inesistente." }, { ResourceKey.action( FlowErrorCode.INVALID_CHECKPOINT_FILE ), "Nessuna informazione aggiuntiva disponibile." },

	{ ResourceKey.value( ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND ), "Classe della vista cui fa riferimento l''ID vista ''{0}'' non trovata." }, { ResourceKey.cause( ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND ), "Classe della vista specificata non trovata nel classpath." }, { ResourceKey.action( ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND ), "Nessuna informazione aggiuntiva disponibile." },

	{ ResourceKey.value( ViewManagerErrorCode.INVALID_VIEW_CLASS ), "Impossibile creare un''istanza della classe della vista cui fa riferimento l''ID vista ''{0}''." }, { ResourceKey.cause( ViewManagerErrorCode.INVALID_VIEW_CLASS ), "La classe specificata non rappresenta una classe della vista valida o si è verificato un errore imprevisto durante la creazione dell'istanza della classe." }, { ResourceKey.action( ViewManagerErrorCode.INVALID_VIEW_CLASS ), "Nessuna informazione aggiuntiva disponibile." },

	{ ResourceKey.value( FlowConfigErrorCode.INVALID_CONDITION_DEFINITION ), "Il nome completamente qualificato della classe di condizioni non è stato specificato." }, { ResourceKey.cause( FlowConfigErrorCode.INVALID_CONDITION_DEFINITION ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.INVALID_CONDITION_DEFINITION ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

	{ ResourceKey.value( FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION ), "Nessuna transizione specificata per la condizione definita con stato ''{0}''." }, { ResourceKey.cause( FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION ), "Nessuna informazione aggiuntiva disponibile." }, { ResourceKey.action( FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION ), "Contattare il Supporto Oracle o fare riferimento al manuale del software." }, };

	/**
	 * Gives ListResourceBundle the rows it turns into its key-to-text map the first time a key is
	 * looked up. Each first element is cast to String, so non-string keys fail with
	 * ClassCastException, and a null key or null text fails with NullPointerException. Where a
	 * text has two slots, {0} is the state and {1} is the view or route. For example,
	 * VIEW_LOADING_FAILED with ("s1", "v1") renders as caricamento della vista 'v1' associata allo
	 * stato 's1'.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the single static table, so all instances share the same rows. New entries must
		// keep the {key, text} pair shape. If a key is repeated, the row that comes later
		// overwrites the earlier one when ListResourceBundle fills its map.
		return contents;
	}

}
