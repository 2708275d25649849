/*
 * Supplies French text for bean-store errors through Java's ResourceBundle lookup. Each of ten
 * BeanStoreErrorCode constants gets three strings: a message, a cause and a suggested action,
 * keyed by ResourceKey.value, ResourceKey.cause and ResourceKey.action. ResourceBundle.getBundle
 * picks this class by its _fr suffix when a French locale is asked for, and ListResourceBundle
 * turns the pairs from getContents into its key lookup. A key absent here is looked up in the
 * parent bundle chain; if no bundle has it, getString throws MissingResourceException.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Holds no state of its own beyond the static table; the inherited ListResourceBundle code does
 * all key lookup.
 */
public class BeanStoreResourceBundle_fr extends ListResourceBundle
{
  /**
   * Every inner array must be exactly one {key, value} pair, because ListResourceBundle reads
   * element 0 as the key and element 1 as the value, and throws NullPointerException on a null in
   * either when it builds its map. If two rows ever produced the same key, the later row would
   * silently replace the earlier one. The \' sequences are plain Java escapes that leave one
   * apostrophe. In rows with {0} or {1}, under java.text.MessageFormat each doubled apostrophe
   * prints as one, so INVALID_TYPE_DEFINITION with arguments "home" and "Install" gives
   * "Impossible d'obtenir la définition de type pour la propriété nommée 'home' du type de bean
   * 'Install'".
   */
  private final static Object[][] contents =
  {

    {
      ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR),
      "Erreur inattendue lors de l'accès à la banque de beans"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR),
      "Aucune information supplémentaire disponible."
    },
    {
       ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR),
       "Consultez les journaux ou contactez Oracle Support Services"
    },
    {
       ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
       "La valeur de la propriété ''{0}'' est introuvable dans la banque de beans."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
      "Aucune information supplémentaire disponible."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
      "Toutes les propriétés ne doivent pas nécessairement se trouver dans une banque de beans donnée. Cette erreur peut ne pas être prise en compte si la propriété indiquée ne doit pas se trouver dans la banque de beans."
    },
    {
      ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
      "Impossible d''obtenir la définition de type pour la propriété nommée ''{0}'' du type de bean ''{1}''"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
      "Aucune information supplémentaire disponible."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
      "Vérifiez que les propriétés du type de bean sont correctement définies."
    },
    {
      ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE),
      "Banque de beans non valide"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE),
      "La banque de beans est endommagée ou ne peut pas accéder à la source de données sous-jacente."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE),
      "Consultez les journaux ou contactez Oracle Support Services"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
      "Impossible d\'écrire dans les beans indiqués car aucune banque de beans n\'est affectée au processus d\'écriture de banque de beans."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
      "Aucune information supplémentaire disponible"
    },
    {
      ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
      "Consultez les journaux ou contactez Oracle Support Services"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
      "Impossible d\'enregistrer la banque de beans dans la cible indiquée."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
      "La cible n\'est pas accessible ou une erreur inattendue s\'est produite lors de l\'enregistrement de la banque de beans."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
      "Consultez les journaux ou contactez Oracle Support Services"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
      "Echec de l\'ouverture ou de la création d\'un processus de lecture de banque de beans."
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
      "La banque de beans est endommagée ou ne peut pas accéder à la source de données sous-jacente."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
      "Consultez les journaux ou contactez Oracle Support Services"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
      "Format de la banque de beans non indiqué"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
      "Aucune information supplémentaire disponible."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
      "Consultez les journaux ou contactez Oracle Support Services"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
      "Impossible de charger la banque de beans"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
      "Une erreur inattendue s\'est produite lors du chargement de la banque de beans."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
      "Consultez les journaux ou contactez Oracle Support Services"
    },
    {
      ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT),
      "Argument {0} non valide"
    },
    {
      ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT),
      "L\'argument d\'une propriété donnée n\'était pas conforme à la spécification, au schéma ou aux règles."
    },
    {
      ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT),
      "Assurez-vous que les arguments indiqués possèdent le schéma ou le type de données attendus"
    }
  };

  /**
   * ListResourceBundle calls this when it first needs its lookup table and fills its own map from
   * the returned pairs.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the shared static array itself, so the same table object is returned on every
    // call.
    return contents;
  }
}
