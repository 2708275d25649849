/*
 * Gives German texts for the same eight common error codes as the base ErrorCodeResourceBundle,
 * again as message, cause and action rows keyed by ResourceKey. ResourceBundle.getBundle selects
 * this class by its _de suffix for any German locale, such as de or de_DE, and sets the base class
 * as its parent. It lists all 24 keys the base lists, in the same order, so German lookups of
 * these codes never fall through to the base texts. A key added only to the base would still
 * resolve, but in English.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * The _de suffix and this package are what tie the class to German lookups of the base bundle
 * name; renaming or moving it breaks that match. It must also stay public so it can be loaded
 * reflectively.
 */
public class ErrorCodeResourceBundle_de extends ListResourceBundle {

    /**
     * ListResourceBundle reads this once per instance to fill its lookup map, and rejects a
     * non-String key or a null value with an exception.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the static table directly, so all instances share it.
        return contents;
    }

    /**
     * The rows are evaluated during class initialization. Each key expression must equal its
     * counterpart in the base table, so that the same code resolves to the translated text. The
     * RESOURCE_BUNDLE_NOT_FOUND cause keeps its {0} slot at the matching place in the German
     * sentence.
     */
    private static final Object[][] contents = {

        { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Anwendung konnte nicht hochgefahren werden" }, 
        { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Beim Laden der Anwendungskonfiguration oder anderer Startressourcen ist ein unerwarteter Fehler aufgetreten." },
        { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support" },

        { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Hilfe kann nicht geladen werden" }, 
        { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Mindestens eine Hilfekonfigurationsdatei konnte nicht gelesen werden oder hatte ein ungültiges Format." },
        { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },

        { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Nicht behandelte Exception" }, 
        { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Es stehen keine weiteren Informationen zur Verfügung." },
        { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support" },

        { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR),
          "Unbekannter nicht behebbarer Fehler" }, 
        { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR),
          "Es stehen keine weiteren Informationen zur Verfügung." },
        { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR),
          "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support" },

          
        { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Ungültige Anwendungskonfiguration" }, 
        { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Die angegebene Anwendungskonfiguration entspricht nicht dem erwarteten Schema." },
        { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Wenden Sie sich an Oracle Support" },
        
        { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Für diese Anwendung steht keine Hilfe zur Verfügung" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Es stehen keine weiteren Informationen zur Verfügung." },
        { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Wenden Sie sich an Oracle Support oder ziehen Sie das Softwarehandbuch zu Rate." },
        
        { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Hilfethema nicht gefunden" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Der aktuellen Benutzeroberfläche wurden keine Hilfeinhalte zugewiesen." },
        { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Wenden Sie sich an Oracle Support Services, oder konsultieren Sie die Softwaredokumentation." },
          
        { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Der Ressourceninstanz wurde kein Ressourcen-Bundle zugewiesen" }, 
        { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Das angegebene Ressourcen-Bundle {0} wurde im Classpath nicht gefunden." },
        { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Stellen Sie sicher, dass sich die erforderlichen Bibliotheken im Classpath befinden." },
    };
}
