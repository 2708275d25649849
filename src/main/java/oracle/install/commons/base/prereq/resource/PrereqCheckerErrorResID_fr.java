/*
 * Supplies French texts for the prerequisite-checker error codes as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle selects this class for French locales
 * through its _fr name suffix. Each of the six error codes gets three entries keyed through
 * ResourceKey: a value message, a cause and an action. The bundle reads its key/text table from
 * getContents on first lookup, and keys missing here are resolved through the parent bundle in the
 * lookup chain.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

public class PrereqCheckerErrorResID_fr extends ListResourceBundle
{
    /**
     * Rows are {key, text} pairs. ListResourceBundle casts each key to String, throws
     * NullPointerException on a null key or text, and keeps the later row when two rows share a
     * key. The cause and action texts of the two prerequisites-not-met codes carry a {0}
     * placeholder. When formatted with java.text.MessageFormat, {0} takes the first argument and
     * the doubled apostrophe in d''installation prints as one, since a lone quote would begin a
     * quoted run.
     */
    private static final Object[][] contents =
    { { ResourceKey.value(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "L'environnement ne respecte pas la configuration minimale requise." },
      { ResourceKey.cause(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "La configuration minimale requise n'a pas été respectée pour cet environnement" },
      { ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Consultez les journaux pour plus d'informations ou vérifiez les configurations prises en charge pour ce produit." },

      { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "La correction automatique des prérequis n'est pas prise en charge" },
      { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Aucune information supplémentaire disponible" },
      { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Reportez-vous aux journaux et corrigez tous les prérequis manuellement." },
            
      { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Aucun sous-programme de correction automatique des prérequis n'est disponible." },
      { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "La correction automatique n'est pas prise en charge. Par conséquent, aucun sous-programme de correction n'est généré." },
      { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Reportez-vous aux journaux et corrigez tous les prérequis manuellement." },
            
      { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "La correction automatique des prérequis n'est pas exécutée ou n'est pas terminée." },
      { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "L'utilisateur a annulé l'opération ou il n'a pas exécuté les sous-programmes de correction automatique des prérequis." },
      { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Exécutez les sous-programmes de correction automatique ou reportez-vous aux journaux et corrigez tous les prérequis manuellement." },
            
      { ResourceKey.value(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "L'environnement cible ne respecte pas certains critères obligatoires." },
      { ResourceKey.cause(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Des prérequis obligatoires ne sont pas respectés. Pour plus de détails, consultez les journaux. {0}" },
      { ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Identifiez la liste des échecs du contrôle des prérequis dans le journal {0}. Puis, à partir du journal ou du guide d''installation, recherchez la configuration appropriée de façon à respecter les prérequis et à les corriger manuellement." },
      
      { ResourceKey.value(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "L'environnement cible ne respecte pas certains critères facultatifs." },
      { ResourceKey.cause(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Des prérequis facultatifs ne sont pas respectés. Pour plus de détails, consultez les journaux. {0}" },
      { ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Identifiez la liste des échecs du contrôle des prérequis dans le journal {0}. Puis, à partir du journal ou du guide d''installation, recherchez la configuration appropriée de façon à respecter les prérequis et à les corriger manuellement." }
    };
               
   /**
    * getContents can only be reached once ResourceBundle.getBundle has created the bundle through
    * this public no-argument constructor via reflection.
    */
   public PrereqCheckerErrorResID_fr()
   {
      super();
   }

   /**
    * Returns the shared static table itself, not a copy, and ListResourceBundle builds its lookup
    * map from it.
    */
   @Override
   protected Object[][] getContents()
   {
      return contents;
   }

}
