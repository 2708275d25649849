/*
 * Supplies Italian texts for the eight common error codes of the base ErrorCodeResourceBundle,
 * with one message row, one cause row and one action row per code, each keyed through ResourceKey.
 * ResourceBundle.getBundle selects this class for an Italian locale such as it or it_IT by the _it
 * suffix, and places the base class behind it as parent. All 24 base keys are repeated here in the
 * same order, so these lookups are answered in Italian. A key present only in the base would fall
 * back to its English text.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * The _it suffix on the base name, in the same package, is the only link to Italian lookups;
 * public access is needed for reflective loading.
 */
public class ErrorCodeResourceBundle_it extends ListResourceBundle {

    /**
     * Read by ListResourceBundle when it first builds its map; each row must be a String key with
     * a non-null value, or the build throws.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the static array without copying, so all instances read the same rows.
        return contents;
    }

    /**
     * Evaluated once at class initialization, so a ResourceKey failure here prevents the class
     * from loading. Each key must be identical to the base key for the same code. Where a code's
     * three keys collide, the map keeps only the last row. The RESOURCE_BUNDLE_NOT_FOUND cause
     * keeps the {0} slot in the Italian sentence.
     */
    private static final Object[][] contents = {

        { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Avvio dell'applicazione non riuscito" }, 
        { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Si è verificato un errore imprevisto durante il caricamento della configurazione dell'applicazione o di altre risorse di avvio." },
        { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Consultare i log o contattare il Supporto Oracle" },

        { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Impossibile caricare la Guida" }, 
        { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Uno o più file di configurazione della Guida in linea non sono leggibili o non sono in un formato corretto." },
        { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Contattare il Supporto Oracle o fare riferimento al manuale del software." },

        { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Eccezione non gestita" }, 
        { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Nessuna informazione aggiuntiva disponibile." },

        { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Consultare i log o contattare il Supporto Oracle" },

        { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR),
          "Errore irreversibile sconosciuto" }, 
        { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR),
          "Nessuna informazione aggiuntiva disponibile." },

        { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR),
          "Consultare i log o contattare il Supporto Oracle" },

          
        { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Configurazione dell''applicazione non valida" }, 
        { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "La configurazione dell'applicazione specificata non è conforme allo schema previsto." },
        { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Contattare il Supporto Oracle." },

          
        { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Guida non disponibile per questa applicazione" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Nessuna informazione aggiuntiva disponibile." },
        { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Contattare il Supporto Oracle o consultare il manuale del software." },
        
        { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Argomento della Guida non trovato" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Nessun contenuto della Guida associato all'interfaccia utente corrente." },
        { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Contattare il Supporto Oracle o fare riferimento al manuale del software." },
          
        { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Nessun bundle delle risorse associato all'istanza di risorsa" }, 
        { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Bundle delle risorse {0} non trovato nel classpath." },
        { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Assicurarsi che le librerie necessarie si trovino nel classpath." },
    };
}
