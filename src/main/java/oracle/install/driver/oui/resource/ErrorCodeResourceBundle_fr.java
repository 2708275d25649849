/*
 * Supplies the French text for installer error codes as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for French locales. It covers the same error codes as the
 * Spanish bundle, with one message, cause and action entry per code, keyed through
 * ResourceKey.value, ResourceKey.cause and ResourceKey.action. ListResourceBundle obtains the
 * pairs through getContents and answers later getString or getObject calls from the lookup it
 * builds. Keys that are absent fall back to any parent bundle in the getBundle chain.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * Its locale is taken from the _fr name suffix, so renaming or moving the class stops it being
 * found for French locales.
 */
public class ErrorCodeResourceBundle_fr extends ListResourceBundle
{
  /**
   * Each row is a key followed by its French text. Keys come from the ResourceKey helpers, and
   * ListResourceBundle treats them as String keys. {0} stands for the first argument supplied when
   * a message is formatted. In the value patterns, doubled apostrophes such as l''assistant stand
   * for one apostrophe once the text goes through java.text.MessageFormat. For example, the
   * CONFIGURATION_FAILED value with argument "Setup" becomes: Echec de l'assistant de
   * configuration "Setup". The action texts for both InternalDriverErrorCode entries quote the
   * -ignoreInternalDriverError flag in the same way.
   */
  private static final Object[][] contents = {
    { ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Echec de l''assistant de configuration \"{0}\"." },
    { ResourceKey.cause(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Pour plus d\'informations, reportez-vous aux journaux."},
    { ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED),
      "Echec de l''élément {0}." },
    { ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED),
      "Echec de la méthode de réalisation du module d'extension"},
    { ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Echec de l''outil facultatif ''{0}''." },
    { ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Pour plus d\'informations, reportez-vous aux journaux."},
    { ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Consultez les journaux ou contactez Oracle Support Services. ''{0}'' étant un outil facultatif, vous pouvez ne pas prendre en compte cet échec et poursuivre l''installation."},
    { ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED),
      "Abandon de l''élément {0}." },
    { ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED),
      "Aucune information supplémentaire disponible."},
    { ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN), 
      "L''élément {0} n''est pas activé" },
    { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN),
      "Aucune information supplémentaire disponible."},
    { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED), 
      "Elément {0} non exécuté." },
    { ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED),
      "Le module d'extension n'a pas été exécuté ou n'est pas disponible"},
    { ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "{0} n''est pas valide." },
    { ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "L'action du type indiqué est introuvable dans l'agrégat référencé"},
    { ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "{0} introuvable" },
    { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "L'agrégat référencé est introuvable"},
    { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "L''agrégat de l''élément ''{0}'' n''est pas activé" },
    { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "La référence à l'agrégat référencé est définie comme inactive"},
    { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "Action déjà référencée." },
    { ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "L'action a déjà été référencée par une micro-étape précédente"},
    { ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "Exécution de l''élément ''{0}'' non activée" },
    { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "L''appel du module d''extension {0} n''est pas actif"},
    { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET), 
      "Cible ou commande non valide pour ''{0}''." },
    { ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET),
      "Impossible d'exécuter la commande externe ou le module d'extension interne indiqué"},
    { ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
      "{0} paramètres ne sont pas initialisés" },
    { ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
      "Un argument du module d''extension ''{0}'' référence un paramètre non initialisé"},
    { ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
      "Consultez les journaux ou contactez Oracle Support Services."},
    { ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR), 
      "Erreur inattendue lors de l''exécution de l''élément ''{0}''"},
    { ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
      "Une erreur non indiquée s'est produite lors de la tentative d'exécution de la micro-étape."},
    { ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
      "Consultez les journaux ou contactez Oracle Support Services."},
  { ResourceKey.value(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
    "Erreur de pilote interne inattendue" },
  { ResourceKey.cause(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
    "Echec de l'appel à l'utilitaire de vérification de cluster."},
  { ResourceKey.action(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
    "Consultez les journaux ou contactez Oracle Support Services. Remarque pour les utilisateurs avancés : lancez le programme d'installation en transmettant l'indicateur suivant : ''-ignoreInternalDriverError''."},
  { ResourceKey.value(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
    "Erreur de pilote interne inattendue" },
  { ResourceKey.cause(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
    "Echec de l'appel à l'API de cluster Oracle interne."},
  { ResourceKey.action(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
    "Consultez les journaux ou contactez Oracle Support Services. Remarque pour les utilisateurs avancés : lancez le programme d'installation en transmettant l'indicateur suivant : ''-ignoreInternalDriverError''."}
};

  /**
   * Public and without arguments so that ResourceBundle.getBundle can instantiate the class
   * reflectively. If this signature changed, French lookups would skip this bundle.
   */
  public ErrorCodeResourceBundle_fr()
  {
    // Delegates to ListResourceBundle. Its lookup table stays empty until the first key request
    // triggers a call to getContents.
    super();
  }

  /**
   * Called by ListResourceBundle while it loads its lookup, where element 0 of each row becomes
   * the key and element 1 the value.
   */
  protected Object[][] getContents()
  {
    // Returns the single static array shared by all instances, without copying it.
    return contents;
  }
}
