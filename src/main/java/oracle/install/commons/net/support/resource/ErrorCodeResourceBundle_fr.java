/*
 * Supplies the French wording for the SSH support error codes as a ListResourceBundle. The content
 * table pairs keys built by ResourceKey with message strings, and getContents hands that table to
 * the ResourceBundle machinery, which reads it into its lookup map on first use. Each error code
 * gets three entries, built with ResourceKey.value, cause and action, for the message shown, its
 * likely cause and the suggested remedy. ResourceBundle.getBundle picks this class for a French
 * locale by its _fr suffix, and any key absent here is sought further along the parent bundle
 * chain.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import static oracle.install.commons.net.support.SSHSupportErrorCode.*;
import oracle.install.commons.util.ResourceKey;

/**
 *  Holds message, cause and remediation message for error code.
 */
public class ErrorCodeResourceBundle_fr extends ListResourceBundle
{
  /**
   * Rows are {key, text} pairs. The three ResourceKey helpers turn one error code into three
   * separate keys, so all codes share one flat table without clashing. Neither key nor text may be
   * null, because ListResourceBundle throws a NullPointerException on a null entry when it loads
   * the table; if two rows gave the same key, the later row would replace the earlier one. Texts
   * holding {0} take the first format argument, such as a list of node names. In
   * java.text.MessageFormat pattern syntax a doubled apostrophe ('') prints as one, while \' is
   * only the Java escape for a plain apostrophe.
   */
  private static final Object[][] content = {{
    ResourceKey.value(AUTHENTICATION_FAILED),
      "Echec de l'authentification."}, {
    ResourceKey.cause(AUTHENTICATION_FAILED),
      "Echec de la connexion aux noeuds sélectionnés."},
    {ResourceKey.action(AUTHENTICATION_FAILED),
      "Vérifiez le mot de passe Unix partagé. Les comptes verrouillés ou les comptes sans mot de passe ne sont pas pris en charge. Pour plus de détails, contactez l'administrateur ou reportez-vous aux journaux."
  },
  { 
    ResourceKey.value(INTERNAL_DRIVER_ERROR), 
      "Echec de l'opération en raison d'une erreur de pilote interne." },
  { 
    ResourceKey.cause(INTERNAL_DRIVER_ERROR), 
      "Aucune information supplémentaire disponible."}, 
  { 
    ResourceKey.action(INTERNAL_DRIVER_ERROR),
      "Consultez les journaux ou contactez Oracle Support Services"},

  { ResourceKey.value( FAILED_TO_ESTABLISH_SSH_CONNECTIVITY ), 
  "Echec de la configuration de la connexion SSH sans mot de passe avec les noeuds suivants : {0}"}, 
      
  { ResourceKey.cause( FAILED_TO_ESTABLISH_SSH_CONNECTIVITY ), 
  "Il est possible que les noeuds ayant échoué utilisent des systèmes d'exploitation différents ou qu'ils ne soient pas accessibles. S'ils sont accessibles et qu'ils exécutent le même système d'exploitation que l'ordinateur local, le démon SSH n'est peut-être pas configuré sur les noeuds sélectionnés."}, 
      
  { ResourceKey.action( FAILED_TO_ESTABLISH_SSH_CONNECTIVITY ), 
  "Vérifiez que les noeuds ayant échoué sont accessibles, qu'ils exécutent le même système d'exploitation et qu'ils prennent en charge la connexion SSH."}, 

  { 
      ResourceKey.value(FILE_OPERATION_PERMISSION_DENIED),
      "L'opération sur fichier n'est pas autorisée dans le répertoire .ssh de l'utilisateur."
  },
 { 
      ResourceKey.cause(FILE_OPERATION_PERMISSION_DENIED),
      "Les droits d'accès en écriture ne sont pas définis pour le répertoire d'origine Oracle Home de l'utilisateur ou pour le répertoire .ssh situé sous ce répertoire d'origine Oracle Home."
  },
  { 
      ResourceKey.action(FILE_OPERATION_PERMISSION_DENIED),
      "Assurez-vous que vous pouvez créer un répertoire .ssh sous le répertoire d'origine Oracle Home de l'utilisateur ou que des fichiers peuvent être écrits dans le répertoire .ssh."
  },
  { 
      ResourceKey.value(UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "Impossible d'obtenir les détails de connexion SSH."
  },
  { 
      ResourceKey.cause(UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "Une erreur inattendue s'est produite lors de l'obtention des détails de connexion SSH parmi les noeuds sélectionnés."
  },
  { 
      ResourceKey.action(UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "Pour plus de détails, reportez-vous aux journaux ou contactez Oracle Support Services."
  },
  { ResourceKey.value( PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP ), 
  "La connexion SSH sans mot de passe n''est pas configurée entre les noeuds suivants : {0}."
  },
  { ResourceKey.cause( PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP ), 
  "La connexion SSH sans mot de passe n\'est pas configurée entre les noeuds indiqués ou ces derniers ne sont pas accessibles. Pour plus de détails, consultez les journaux."
  },
  { ResourceKey.action( PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP ), 
  "Pour plus de détails, reportez-vous aux journaux ou contactez Oracle Support Services."
  },
  { ResourceKey.value( SETUP_CHECK_DISABLED ), 
  "L\'opération de vérification de connexion SSH est désactivée"
  },
  { ResourceKey.cause( SETUP_CHECK_DISABLED ), 
  "La propriété ''oracle.install.ssh.setupCheckEnabled'' est définie sur True dans les propriétés système Java ou le pilote interne a désactivé cette opération."
  },
  { ResourceKey.action( SETUP_CHECK_DISABLED ), 
  "Essayez de définir ''oracle.install.ssh.setupCheckEnabled=true'' en tant que propriété système Java ou contactez Oracle Support Services."
  },
  { ResourceKey.value( SETUP_DISABLED ), 
  "L\'opération de configuration de connexion SSH est désactivée"
  },
  { ResourceKey.cause( SETUP_DISABLED ), 
  "La propriété ''oracle.install.ssh.setupEnabled'' est définie sur True dans les propriétés système Java ou le pilote interne a désactivé cette opération."
  },
  { ResourceKey.action( SETUP_DISABLED ), 
  "Essayez de définir ''oracle.install.ssh.setupEnabled=true'' en tant que propriété système Java ou contactez Oracle Support Services."
  }
  };

  /**
   * Overrides the one abstract method of ListResourceBundle; the base class builds its key map
   * from whatever this returns.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the shared static array itself rather than a copy. ListResourceBundle reads it
    // once and caches the pairs, so the rows are consulted only at that first lookup.
    return content;
  }

}
