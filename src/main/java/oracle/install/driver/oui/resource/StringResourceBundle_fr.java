/*
 * Holds the French text for the install driver as a constant table of key and text pairs, returned
 * by getData. Most keys are literal strings for job steps, dialogs, usage help and inventory-lock
 * messages. The rest come from ResourceKey.value over DefaultRetryHandler.RetryOption,
 * DefaultInstallCancelHandler.CancelOption and SSHSupportStatusCode constants, so those keys take
 * whatever form ResourceKey.value gives. It carries the same keys as the German and Spanish
 * bundles above, and the _fr suffix follows the locale naming convention of
 * java.util.ResourceBundle.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * Resource bundle for driver
 */
public class StringResourceBundle_fr extends ApplicationResourceBundle {

  /**
   * Overrides the protected data hook of ApplicationResourceBundle for French. The only state it
   * relies on is the static contents table.
   */
  @Override
  protected Object[][] getData() {
    // Returns the shared static array directly, so repeated calls and separate instances all see
    // the same object. It is assigned at class initialization and so cannot be null here.
    return contents;
  }

  /**
   * Each row pairs a key at index 0 with its French text at index 1. {0} is where the caller's
   * argument goes, as in rootScriptJob.text and INSTALL_MOVE_LOGFILE_DLG_TEXT. Some messages write
   * an apostrophe as two single quotes, for example d''inventaire or l''installation, and others
   * as one, for example l'inventaire. The table has 42 rows. cmdlnOption.executePrereqs.usageHelp
   * occurs twice with the same text, so either row returns the same help line. Unlike the other
   * two bundles, downloadUpdates help here uses \n alone. The ResourceKey.value keys are built
   * once, at class initialization.
   */
  private final static Object[][] contents =
      {
          {"setupJob.init.prepare.text", "Préparer"},
          {"setupJob.install.copy.text", "Copier les fichiers"},
          {"setupJob.install.link.text", "Lier les fichiers binaires"},
          {"setupJob.install.setup.text", "Fichiers de configuration"},
          {"setupJob.install.remotesetup.text", "Exécuter les opérations distantes"},
          {"setupJob.install.remoteinventorycopy.text", "Enregistrement de l'inventaire de cluster"},
          {"rootScriptJob.text", "Exécuter les scripts racine pour {0}"},
          {"configJob.text", "Configuration"},
          {"rootScriptJob.message.header",
              "\nEn tant qu'utilisateur root, exécutez les scripts suivants :"},
          {"inventoryRootScriptJob.text", "Exécuter les scripts racine d''inventaire pour {0}"},
          {"configTools.message",
              "\nEn tant qu''utilisateur de l''installation, exécutez le script suivant pour effectuer la configuration.\n" +
                  "\t1. {0}\n\n" +
                  " \tRemarques :\n\t1. Ce script doit être exécuté dans le même environnement que le programme d''installation. \n" +
                  "\t2. Ce script requiert un fichier de propriétés de mot de passe réduit pour les assistants de configuration exigeant des mots de passe (reportez-vous au guide d''installation)."},

          // Cancel Handling
          {"OUISetupDriver.installCancelHandler.message",
              "Un problème est survenu au niveau de l'installation du composant. Que souhaitez-vous faire ?"},
          {"OUISetupDriver.retryHandler.message", "Erreur d'installation"},
          {"cmdlnOption.executePrereqs.usageHelp",
              "  -executePrereqs\n\tExécuter les vérifications de prérequis uniquement."},
          {"cmdlnOption.downloadUpdates.usageHelp",
              "  -downloadUpdates\n\tPour télécharger les mises à jour uniquement."},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "&Abandonner"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "&Continuer"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "&Propager"},
          {ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "&Réessayer"},
          {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "&Abandonner"},
          {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "&Ne pas prendre en compte"},
          {"DefaultHandler.defaultMessage", "Problème inconnu lors de l'installation."},
          {"DefaultInstallCancelHandler.defaultTitle",
              "Echec de l'installation du composant"},

          {"cmdlnOption.executePrereqs.usageHelp",
              "  -executePrereqs\n\tExécuter les vérifications de prérequis uniquement."},
          {"cmdlnOption.ignorePrereq.usageHelp",
              "  -ignorePrereq\n" +
                  "\tPour ne pas prendre en compte l'exécution des vérifications de prérequis."},
          {"cmdlnOption.ignoreInternalDriverError.usageHelp",
              "  -ignoreInternalDriverError\n" +
                  "\tPour ne pas prendre en compte les erreurs internes de pilote."},

          // Move Logfile Dialog
          {"INSTALL_MOVE_LOGFILE_DLG_TITLE", "Déplacer le fichier journal"},
          {"INSTALL_MOVE_LOGFILE_DLG_TEXT",
              "Un journal de cette session est actuellement enregistré sous {0}. Si vous souhaitez le conserver, Oracle recommande de le déplacer de l''emplacement temporaire vers un emplacement plus permanent. Indiquez un nouvel emplacement pour le journal.\n"},
          {"INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL",
              "Nouvel emplacement du journal :"},
          {"INSTALL_MOVE_LOGFILE_WARNING",
              "Un journal de cette session est actuellement enregistré sous {0}. Si vous souhaitez le conserver, Oracle recommande de le déplacer de l''emplacement temporaire vers un emplacement plus permanent."},
          {"INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "&Parcourir..."},
          {"INSTALL_CHOOSE_DIRECTORY_LABEL", "Sélectionner un répertoire"},
          {"INSTALL_SELECT_LABEL", "Sélectionner"},
          {"INSTALL_MOVE_LOGFILE_DLG_ERROR",
              "Le programme d'installation n'a pas pu déplacer le fichier journal vers le répertoire spécifié."},
          {"ConfigProgressMonitor.logTitle", "Emplacement de fichier journal"},

          // OUISSHSupportManager
          {"OUISSHSupportManager.commandExecution.failed",
              "Impossible d''exécuter la commande suivante : {0}"},

          {"OUISetupDriver.centralInventoryLockCheck.text",
              "Vérification du verrouillage de l'inventaire central par une autre session OUI..."},

          {"OUISetupDriver.centralInventoryLockCheck.success.text",
              "L'inventaire central n'est pas verrouillé."},

          // SSHSupportManager Messages
          {ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY),
              "Etablissement de la connexion SSH entre les noeuds sélectionnés. Cette opération peut durer plusieurs minutes. Veuillez patienter..."},
          {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED),
              "La connexion SSH sans mot de passe a été établie entre les noeuds sélectionnés."},
          {ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY),
              "Test de la connexion SSH sans mot de passe entre les noeuds sélectionnés. Cette opération peut durer plusieurs minutes, veuillez patienter..."},
          {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST),
              "La connexion SSH sans mot de passe entre les noeuds sélectionnés est déjà établie."},
      };
}
