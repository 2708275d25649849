/*
 * Provides French wording for the same eight common error codes as the base
 * ErrorCodeResourceBundle, laid out as message, cause and action rows per code, keyed by
 * ResourceKey. For a French locale such as fr or fr_CA, ResourceBundle.getBundle picks this class
 * by its _fr suffix and uses the base class as the parent. The table repeats all 24 base keys in
 * the base order, so these codes resolve in French without falling back. Any key added to the base
 * but not here would resolve to the English base text.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * Bound to French only through the _fr suffix on the base name in this package; it must remain
 * public and keep an accessible no-argument constructor so it can be instantiated reflectively.
 */
public class ErrorCodeResourceBundle_fr extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily to fill its lookup map, and throws if a row has a
     * non-String key or a null value.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the one static table itself, shared by every instance.
        return contents;
    }

    /**
     * The rows are created during class initialization, so an exception from ResourceKey keeps the
     * class from loading. The keys must mirror the base table exactly, or a French lookup misses
     * and falls back. Blank lines between rows have no effect. The RESOURCE_BUNDLE_NOT_FOUND cause
     * keeps the {0} slot inside the French sentence.
     */
    private static final Object[][] contents = {

        { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Echec de démarrage de l'application" }, 
        { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Une erreur inattendue s'est produite lors du chargement de la configuration de l'application ou d'autres ressources de démarrage." },
        { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Consultez les journaux ou contactez Oracle Support Services" },

        { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Impossible de charger l'aide" }, 
        { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Certains fichiers de configuration de l'aide n'étaient pas accessibles en lecture ou présentaient un format incorrect." },
        { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Contactez Oracle Support Services (OSS) ou reportez-vous au manuel du logiciel." },

        { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Exception non gérée" }, 
        { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Aucune information supplémentaire disponible." },

        { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Consultez les journaux ou contactez Oracle Support Services" },

        { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR),
          "Erreur irrécupérable inconnue" }, 
        { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR),
          "Aucune information supplémentaire disponible." },

        { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR),
          "Consultez les journaux ou contactez Oracle Support Services" },

          
        { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Configuration d'application non valide" }, 
        { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "La configuration d'application indiquée n'est pas conforme au schéma attendu." },
        { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Contactez Oracle Support Services" },

          
        { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Aide non disponible pour cette application" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Aucune information supplémentaire disponible." },
        { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Contactez Oracle Support Services ou reportez-vous à la documentation du logiciel." },
        
        { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Rubrique d'aide introuvable" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Aucun contenu d'aide n'est associé à l'interface utilisateur en cours." },
        { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Contactez Oracle Support Services (OSS) ou reportez-vous au manuel du logiciel." },
          
        { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Aucun groupe de ressources n'est associé à l'instance de ressource" }, 
        { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Le groupe de ressources indiqué, {0}, est introuvable dans la variable d''environnement CLASSPATH." },
        { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Vérifiez que les bibliothèques obligatoires se trouvent dans la variable d'environnement CLASSPATH." },
    };
}
