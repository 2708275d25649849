/*
 * Supplies the Italian text for installer driver error codes: for each code, a message, a cause
 * and a recommended action, each stored under a key built by the ResourceKey helpers. The table is
 * built once in a static array and handed to the JDK ListResourceBundle machinery through
 * getContents. That machinery answers lookups after ResourceBundle.getBundle settles on an Italian
 * locale for this bundle family. Many messages carry a {0} slot, which the caller fills with a
 * name such as the failing tool, plugin or step.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * ResourceBundle.getBundle picks this class by its _it suffix when the requested locale's language
 * is Italian. A key not found here is then looked up in the parent bundle, normally the same base
 * name without a suffix, if such a class or properties file exists. That lets a code with no
 * Italian row still show text, just not translated.
 */
public class ErrorCodeResourceBundle_it extends ListResourceBundle
{
    private static final Object[][] contents = new Object[][] {
            
                { ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED),
                    "Esecuzione dell''Assistente alla configurazione ''{0}'' non riuscita." },
                { ResourceKey.cause(ConfigManagerErrorCode.CONFIGURATION_FAILED),
                      "Per ulteriori informazioni, consultare i log." },
                { ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED),
                        "Consultare i log o contattare il Supporto Oracle." },
                        
                { ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED),
                  "{0} non riuscito." },
                { ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED),
                  "Metodo di esecuzione del plugin non riuscito" },
                { ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED),
                  "Consultare i log o contattare il Supporto Oracle." },    
                  
                { ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
                  "Strumento facoltativo denominato ''{0}'' non riuscito." },
                { ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
                  "Per ulteriori informazioni, consultare i log." },
                { ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
                  "Consultare i log o contattare il Supporto Oracle. Poiché ''{0}'' è uno strumento facoltativo, è preferibile ignorare questo errore e procedere con l''installazione." },                          
                { ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED),
                  "{0} interrotto." },
                { ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED),
                  "Nessuna informazione aggiuntiva disponibile." },
                { ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED),
                  "Consultare i log o contattare il Supporto Oracle." },                          
                { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN),
                  "{0} non è attivato" },
                { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN),
                  "Nessuna informazione aggiuntiva disponibile." },
                { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN),
                  "Consultare i log o contattare il Supporto Oracle." },                          
                { ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED),
                  "{0} non eseguito." },
                { ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED),
                  "Il plugin non è stato eseguito o non è disponibile" },
                { ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED),
                  "Consultare i log o contattare il Supporto Oracle." },
                  
                { ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND),
                  "{0} non è valido." },
                { ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND),
                  "Impossibile trovare l'azione del tipo specificato nell'aggregato di riferimento" },
                { ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND),
                  "Consultare i log o contattare il Supporto Oracle." },                          
                { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
                  "{0} non trovato" },
                { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
                  "Impossibile trovare l'aggregato di riferimento" },
                { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
                  "Consultare i log o contattare il Supporto Oracle." },                          
                { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
                  "L''aggregato di ''{0}'' non è attivato" },
                { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
                  "Il riferimento all'aggregato di riferimento è impostato come non attivo" },
                { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
                  "Consultare i log o contattare il Supporto Oracle." },                          
                { ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
                  "Azione a cui è già stato fatto riferimento." },
                { ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
                  "All'azione fa già riferimento un precedente micropasso" },
                { ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
                  "Consultare i log o contattare il Supporto Oracle." },                          
                { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
                  "Esecuzione di ''{0}'' non abilitata" },
                { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
                  "Richiamo del plugin {0} non attivo" },
                { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
                  "Consultare i log o contattare il Supporto Oracle." },       
                  
                { ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET),
                  "Destinazione o comando per ''{0}'' non valido." },
                { ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET),
                  "Impossibile eseguire il comando esterno o il plugin interno specificato" },
                { ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET),
                  "Consultare i log o contattare il Supporto Oracle." },                                            
                  
                { ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
                  "I parametri {0} non sono inizializzati" },
                { ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
                  "Un argomento del plugin \"{0}\" fa riferimento a un parametro non inizializzato" },
                { ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
                  "Consultare i log o contattare il Supporto Oracle." },                                            
                  
                { ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
                  "Errore imprevisto durante l''esecuzione di ''{0}''" },
                { ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
                  "Si è verificato un errore durante il tentativo di esecuzione del micropasso." },
                { ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
                  "Consultare i log o contattare il Supporto Oracle." },        
                
                { ResourceKey.value(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
                  "Errore driver interno imprevisto" },
                { ResourceKey.cause(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
                  "Chiamata alla utility di verifica cluster non riuscita." },
                { ResourceKey.action(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
                  "Consultare i log o contattare il Supporto Oracle. Nota per gli utenti esperti: avviare l'Installer trasferendo il seguente flag ''-ignoreInternalDriverError''." },        
                
                { ResourceKey.value(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
                  "Errore driver interno imprevisto" },
                { ResourceKey.cause(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
                  "Chiamata all'interfaccia API Oracle Cluster interna non riuscita." },
                { ResourceKey.action(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
                  "Consultare i log o contattare il Supporto Oracle. Nota per gli utenti esperti: avviare l'Installer trasferendo il seguente flag ''-ignoreInternalDriverError''." }
          };
       
    
    /**
     * ListResourceBundle calls this itself, not client code. It reads the rows on the first
     * lookup, keeps them in its own map, and serves later lookups from that map. So the array is
     * read once per bundle instance, and the row order has no effect on lookup.
     */
    @Override
    protected Object[][] getContents() 
    {
        // The static array itself is returned, not a copy, so every instance of this bundle hands
        // over the same rows, and writing into the returned array would change them for all of
        // them.
        return contents;
    }    
}
