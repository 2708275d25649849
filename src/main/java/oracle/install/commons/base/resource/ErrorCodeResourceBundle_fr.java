/*
 * Supplies the French counterparts of the same error-code keys, chosen by ResourceBundle.getBundle
 * for a French locale through the _fr suffix. Lookups flow the same way as in the Spanish table:
 * ListResourceBundle loads the pairs from getContents once into a map, then answers each getString
 * from that map. For each error code, callers look up separate value, cause and action keys
 * derived by ResourceKey. Keeping the keys identical across the locale classes lets the same
 * lookup code work for every language, and only the texts differ.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * This bundle relies entirely on ListResourceBundle for loading and lookup and adds no behavior of
 * its own. Keys missing here fall back to any parent bundle in the locale chain before a
 * MissingResourceException is thrown. The loader instantiates the class reflectively, so it must
 * stay public with a usable no-argument constructor, as it now has through the implicit default.
 */
public class ErrorCodeResourceBundle_fr extends ListResourceBundle
{
    /**
     * Rows are {key, value} pairs, and every key must be a non-null String for ListResourceBundle
     * to accept it. Some texts double the apostrophe because java.text.MessageFormat treats a
     * single quote as a quoting character. For example, formatting the invalid-scratch-path value
     * with "/tmp/x" gives "Le chemin Scratch '/tmp/x' n'est pas valide.". The multi-node warning
     * takes its node list from argument {1`}`, and the matching cause names the script through
     * {0}. Callers must therefore pass the script first and the nodes second, even though the
     * value text uses only the second argument.
     */
    private static final Object[][] contents =
    { { "oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint",
        "Erreur du pilote de configuration" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "Echec de l'initialisation de l'inventaire" }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
            "L'inventaire existe, mais une erreur inattendue s'est produite lors de son initialisation." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
            "Assurez-vous que l'inventaire n'est pas endommagé. Sinon, contactez Oracle Support Services ou consultez les journaux." }, 
        { ResourceKey.
                value(InstallEngineErrorCode.
                INSTALL_COMMON_INVALID_SCRATCHPATH),
            "Le chemin Scratch ''{0}'' n''est pas valide." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INSTALL_COMMON_INVALID_SCRATCHPATH),
            "Le chemin Scratch indiqué n'est pas accessible ou n'existe pas." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INSTALL_COMMON_INVALID_SCRATCHPATH),
            "Contactez Oracle Support Services ou consultez les journaux" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "Chemin de travail non défini" }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "Aucune information supplémentaire disponible" }, 
        { ResourceKey.
                action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
            "Contactez Oracle Support Services" }, { ResourceKey
                .value(InstallEngineErrorCode.
                INSTALL_COMMON_SESSION_INIT_FAILED), "Echec de l'initialisation de la session" }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INSTALL_COMMON_SESSION_INIT_FAILED),
            "Une erreur inattendue s'est produite lors de l'initialisation de la session." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INSTALL_COMMON_SESSION_INIT_FAILED),
            "Contactez Oracle Support Services ou consultez les journaux" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Echec de l'initialisation du pilote de configuration." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Une erreur inattendue s'est produite lors de l'initialisation du pilote de configuration sous-jacent." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.DRIVER_INIT_FAILED),
            "Contactez Oracle Support Services ou consultez les journaux" }, 
        { ResourceKey.
                value(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME),
            "Le programme d'installation a détecté que le répertoire d'origine Oracle Home en cours n'est pas inscrit dans l'inventaire central sur ce système." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME),
            "Causes possibles : {0} n''a pas été exécuté ou le script n''est pas parvenu à mettre à jour l''inventaire." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME),
            "Exécutez le script en tant qu'utilisateur root." }, 
        { ResourceKey.
                value(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "Le programme d''installation a détecté que le répertoire d''origine Oracle Home en cours n''est pas inscrit dans l''inventaire central sur les noeuds suivants : {1}." }, 
        { ResourceKey.
                cause(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "Causes possibles : {0} n''a pas été exécuté ou le script n''est pas parvenu à mettre à jour l''inventaire." }, 
        { ResourceKey.
                action(InstallEngineErrorCode.
                INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
            "Exécutez le script en tant qu'utilisateur root." },
        { ResourceKey.
                value(InstallerErrorCode.
                INSTALLER_INIT_FAILED),
            "Echec de l'initialisation du programme d'installation." }, 
        { ResourceKey.
                cause(InstallerErrorCode.
                INSTALLER_INIT_FAILED),
            "Une erreur inattendue s'est produite lors de l'initialisation du programme d'installation." }, 
        { ResourceKey.
                action(InstallerErrorCode.
                INSTALLER_INIT_FAILED),
            "Contactez Oracle Support Services ou consultez les journaux" },
        { ResourceKey.
                value(InstallerErrorCode.
                RESPONSE_FILE_NOT_FOUND),
            "Le fichier de réponses indiqué, {0}, est introuvable." }, 
        { ResourceKey.
                cause(InstallerErrorCode.
                RESPONSE_FILE_NOT_FOUND),
            "Le fichier de réponses indiqué n'est pas accessible ou n'existe pas." }, 
        { ResourceKey.
                action(InstallerErrorCode.
                RESPONSE_FILE_NOT_FOUND),
            "Indiquez un emplacement de fichier de réponses correct. (Remarque : les chemins relatifs ne sont pas pris en charge)" },
        { ResourceKey.
                value(InstallerErrorCode.
                RESPONSE_FILE_EXPECTED),
            "Aucun fichier de réponses n'est indiqué pour cette session." }, 
        { ResourceKey.
                cause(InstallerErrorCode.
                RESPONSE_FILE_EXPECTED),
            "Aucun fichier de réponses n'a été spécifié pour cette session. Le mode silencieux exige des entrées à partir d'un fichier de réponses ou de la ligne de commande." }, 
        { ResourceKey.
                action(InstallerErrorCode.
                RESPONSE_FILE_EXPECTED),
            "Indiquez le fichier de réponses et relancez le programme d'installation." },
        { ResourceKey.
                value(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "Le fichier de réponses indiqué, {0}, n''est pas valide." }, 
        { ResourceKey.
                cause(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "Syntaxe du fichier de réponses incorrecte. Vous avez indiqué des variables inattendues ou les variables attendues n'ont pas été indiquées dans le fichier de réponses." }, 
        { ResourceKey.
                action(InstallerErrorCode.INVALID_RESPONSE_FILE),
            "Reportez-vous au dernier modèle de fichier de réponses propre au produit" },
        { ResourceKey.
                value(InstallerErrorCode.
                UNKNOWN_RESPONSE_FILE_FORMAT),
            "Le format du fichier de réponses indiqué n'est pas pris en charge." },
        { ResourceKey.
                cause(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
            "Le format du fichier de réponses était incorrect ou non pris en charge." },
        { ResourceKey.
                action(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
            "Utilisez les fichiers de réponses de type {0}." },
        { ResourceKey.
                value(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "Le fichier de réponses indiqué est inaccessible." },
        { ResourceKey.
                cause(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "L'utilisateur en cours ne dispose peut-être pas de droits d'accès en lecture." },
        { ResourceKey.
                action(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
            "Assurez-vous que l'utilisateur en cours dispose des droits nécessaires pour lire le fichier de réponses indiqué." },
        { ResourceKey.
                value(InstallEngineErrorCode.
                INVALID_COMMAND_LINE_ARG), "L''argument ({0}) transmis à partir de la ligne de commande n''est pas valide." } };

    /**
     * Returns contents of Installer Error messages list.
     * 
     * @return contents.
     */
    @Override
    protected Object[][] getContents()
    {
        // Hands back the static table without copying it. ListResourceBundle invokes this while
        // building its lookup map and keeps its own map afterwards, so later edits to the array do
        // not reach strings already loaded into that bundle instance. The order of rows matters
        // only for duplicate keys, where the last row wins. Rows for InstallerErrorCode and
        // InstallEngineErrorCode share one table, since all keys live in a single map.
        return contents;
    }
}
