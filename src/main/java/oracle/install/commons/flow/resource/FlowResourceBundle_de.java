/*
 * Supplies the German texts for the error codes of the flow configuration, the flow execution and
 * the view manager by handing a table of key/text pairs to java.util.ListResourceBundle. The _de
 * suffix lets ResourceBundle.getBundle pick this class for German locales under the shared base
 * name, and a key not found here is resolved through the parent bundle chain. On the first lookup,
 * ListResourceBundle calls getContents and copies every pair into its own hash table, so later
 * lookups read that table and not the array. Each error code supplies three keys, built by
 * ResourceKey.value, cause and action: a message, its cause and the suggested action.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.flow.FlowConfigErrorCode;
import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.ViewManagerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle class for flow error message.
 * It signifies that this resource bundle holds german text for the user.
 * 
 */
public class FlowResourceBundle_de extends ListResourceBundle
{
  /**
   * Rows of {key, text}, grouped in threes per error code, in value, cause, action order. While
   * building its table, ListResourceBundle throws a NullPointerException on a null key or text. If
   * two rows produced the same key, the later row would replace the earlier one. Placeholders
   * number the format arguments and not their position in the sentence: for UNKNOWN_ROUTE, {1} is
   * written first, so the arguments ("S", "R") produce "Route 'R', die von Status 'S'
   * zurückgegeben wird, …". The doubled apostrophes are the MessageFormat escape for one quote.
   * The leading "" + on the TRANSITION_FAILED text is a compile-time concatenation and leaves the
   * text unchanged.
   */
  private final static Object[][] contents = 
	  new Object[][]
	  {
	    { ResourceKey.value(FlowConfigErrorCode.INVALID_FLOW_CONFIG) , "Flow-Konfiguration ist syntaktisch nicht korrekt"},
	    { ResourceKey.cause(FlowConfigErrorCode.INVALID_FLOW_CONFIG) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.INVALID_FLOW_CONFIG) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowConfigErrorCode.INVALID_VIEW_DEFINITION) , "Ansichtklasse ist möglicherweise nicht vorhanden, oder es wird kein vollständige Ansichtklassenname angegeben." },
	    { ResourceKey.cause(FlowConfigErrorCode.INVALID_VIEW_DEFINITION) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.INVALID_VIEW_DEFINITION) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowConfigErrorCode.INVALID_ACTION_DEFINITION) , "Es ist kein vollständiger Aktionsklassenname angegeben." },
	    { ResourceKey.cause(FlowConfigErrorCode.INVALID_ACTION_DEFINITION) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.INVALID_ACTION_DEFINITION) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER) , "Der in der Transition angegebene Route Identifier ''{0}'' ist möglicherweise nicht vorhanden." },
	    { ResourceKey.cause(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VIEW) , "Unbekannte View-ID ''{0}'' wurde einem Status zugeordnet." },
	    { ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VIEW) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VIEW) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VALIDATOR) , "Unbekannte Validator-Klasse ''{0}'' wurde einem Status zugeordnet." },
	    { ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VALIDATOR) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VALIDATOR) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },
	    
	    { ResourceKey.value(FlowErrorCode.ACTION_EXECUTION_FAILED) , "Beim Ausführen der Aktion im Zustand ''{0}'' ist ein unerwarteter Fehler aufgetreten" },
	    { ResourceKey.cause(FlowErrorCode.ACTION_EXECUTION_FAILED) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowErrorCode.ACTION_EXECUTION_FAILED) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowErrorCode.TRANSITION_FAILED) , "" + "Beim Übergang aus Zustand ''{0}'' ist ein unerwarteter Fehler aufgetreten"},
	    { ResourceKey.cause(FlowErrorCode.TRANSITION_FAILED) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowErrorCode.TRANSITION_FAILED) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowErrorCode.NULL_ROUTE) , "Null-Route von Status ''{0}'' zurückgegeben." },
	    { ResourceKey.cause(FlowErrorCode.NULL_ROUTE) , "Es wurde keine Route für das weitere Vorgehen vom aktuellen Status aus ausgewählt." },
	    { ResourceKey.action(FlowErrorCode.NULL_ROUTE) , "Es stehen keine weiteren Informationen zur Verfügung." },

	    { ResourceKey.value(FlowErrorCode.UNKNOWN_ROUTE) , "Route ''{1}'', die von Status ''{0}'' zurückgegeben wird, wird in Flow-Konfiguration nicht gefunden." },
	    { ResourceKey.cause(FlowErrorCode.UNKNOWN_ROUTE) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowErrorCode.UNKNOWN_ROUTE) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowErrorCode.VALIDATION_FAILED) , "Beim Bewerten der Eingaben bei Status ''{0}'' ist ein unerwarteter Fehler aufgetreten." },
	    { ResourceKey.cause(FlowErrorCode.VALIDATION_FAILED) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowErrorCode.VALIDATION_FAILED) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowErrorCode.VIEW_LOADING_FAILED) , "Beim Laden der Ansicht ''{1}'', verbunden mit Status ''{0}'', ist ein unerwarteter Fehler aufgetreten." },
	    { ResourceKey.cause(FlowErrorCode.VIEW_LOADING_FAILED) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowErrorCode.VIEW_LOADING_FAILED) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowErrorCode.VIEW_PROCESSING_FAILED) , "Beim Verarbeiten der Benutzereingaben im Zustand ''{0}'' ist ein Fehler aufgetreten." },
	    { ResourceKey.cause(FlowErrorCode.VIEW_PROCESSING_FAILED) , "Beim Verarbeiten der Eingaben von Ansicht ''{1}'', verbunden mit Status ''{0}'', ist ein unerwarteter Fehler aufgetreten." },
	    { ResourceKey.action(FlowErrorCode.VIEW_PROCESSING_FAILED) , "Es stehen keine weiteren Informationen zur Verfügung." },

	    { ResourceKey.value(FlowErrorCode.VIEW_LOCALIZATION_FAILED) , "Beim Lokalisieren der Ansicht ist ein Fehler aufgetreten" },
	    { ResourceKey.cause(FlowErrorCode.VIEW_LOCALIZATION_FAILED) , "Beim Lokalisieren der Ansicht ''{1}'', verbunden mit Status ''{0}'', ist ein unerwarteter Fehler aufgetreten." },
	    { ResourceKey.action(FlowErrorCode.VIEW_LOCALIZATION_FAILED) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    
	    { ResourceKey.value(FlowErrorCode.INVALID_CHECKPOINT_FILE) , "Ungültige Checkpoint-Datei ''{0}''." },
	    { ResourceKey.cause(FlowErrorCode.INVALID_CHECKPOINT_FILE) , "Die Wiederherstellung der Session ist fehlgeschlagen, der angegebene Checkpoint hat möglicherweise eine fehlerhafte Syntax, oder er war nicht vorhanden." },
	    { ResourceKey.action(FlowErrorCode.INVALID_CHECKPOINT_FILE) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    
	    { ResourceKey.value(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND) , "Die View-Klasse, auf die die View ID ''{0}'' verweist, wurde nicht gefunden." },
	    { ResourceKey.cause(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND) , "Die angegebene View-Klasse wurde im Classpath nicht gefunden." },
	    { ResourceKey.action(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    
	    { ResourceKey.value(ViewManagerErrorCode.INVALID_VIEW_CLASS) , "Die View-Klasse, auf die die View-ID ''{0}'' verweist, konnte nicht instantiiert werden." },
	    { ResourceKey.cause(ViewManagerErrorCode.INVALID_VIEW_CLASS) , "Die angegebene Klasse ist keine zulässige Ansichtsklasse, oder bei ihrer Instantiierung ist ein unerwarteter Fehler aufgetreten." },
	    { ResourceKey.action(ViewManagerErrorCode.INVALID_VIEW_CLASS) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    
	    { ResourceKey.value(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION) , "Es wurde kein vollständiger Condition-Klassename angegeben." },
	    { ResourceKey.cause(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

	    { ResourceKey.value(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION) , "Kein Übergang angegeben für Bedingung, die in Status ''{0}'' definiert wurde." },
	    { ResourceKey.cause(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION) , "Es stehen keine weiteren Informationen zur Verfügung." },
	    { ResourceKey.action(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION) , "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." }
	  };
  
  /**
   * Implements the only abstract method of ListResourceBundle. All lookup, caching and parent
   * fallback are inherited, so this class adds nothing beyond the table itself.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the single static array itself, not a copy. Because ListResourceBundle reads it only
    // while building its lookup table on the first request, every instance of this bundle ends up
    // with the same German rows. Changing a text means editing the array above, not this method.
    return contents;
  }
}
