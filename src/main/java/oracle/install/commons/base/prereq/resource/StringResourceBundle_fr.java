/*
 * Supplies the French text for the prerequisite-check pane, the checker frame and the fixup-script
 * dialog as a fixed table of key and text pairs. The only behaviour is getData, which hands the
 * static contents table to the ApplicationResourceBundle base class. The keys match those in the
 * Italian and Japanese tables, so each text has a counterpart in the other two locales. Entries
 * that carry a {0} placeholder follow MessageFormat pattern syntax, which decides how their
 * apostrophes are written.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * 
 * Define the String in this resource bundle 
 *
 */
@SuppressWarnings("serial")
public class StringResourceBundle_fr extends ApplicationResourceBundle
{
	/**
	 * Each row pairs a key with its French text. In entries with a {0} placeholder, every
	 * apostrophe is written twice, because MessageFormat treats a single quote as the start of
	 * literal text. For example, "Echec de l''opération sur les noeuds : {0}" formatted with "n1,
	 * n2" gives "Echec de l'opération sur les noeuds : n1, n2". With a single quote, the quote
	 * would vanish and {0} would print as-is. Entries without placeholders, such as lblMessage,
	 * keep single apostrophes, so adding a {0} to one means doubling its apostrophes. The
	 * instructions entry concatenates constants, so it is one string with embedded line breaks.
	 */
	private static final Object[][] contents =
	{
			// prereq checker
			{ "prereqCheckerPane.lblMessage.text",
			"Vérification de la conformité de l'environnement cible à la configuration minimale requise pour l'installation et la configuration des produits sélectionnés. Cette opération peut être longue. Veuillez patienter..." },
			{ "prereqCheckerPane.error.message",
			"Certaines des exigences minimales pour l'installation ne sont pas respectées. Vérifiez et corrigez les problèmes répertoriés dans la table suivante, puis effectuez une nouvelle vérification du système." },
			{ "prereqCheckerPane.success.message",
			"La configuration minimale requise est totalement respectée. Vous pouvez poursuivre l'installation." },
			{ "prereqCheckerPane.detailsDialog.title", "Détails" },
			{ "prereqCheckerPane.details.expectedValue", "Valeur attendue" },
			{ "prereqCheckerPane.details.actualValue", "Valeur réelle" },
			{ "prereqCheckerPane.details.errorList", "Liste des erreurs :" },
			{ "prereqCheckerPane.details.operationFailedOnNodes",
			"Echec de l''opération sur les noeuds : {0}" },
			{ "prereqCheckerPane.details.failedNodes", "Echec de la vérification sur les noeuds : {0}" },
			{ "prereqCheckerPane.details.successfulNodes",
			"Vérification sur les noeuds réussie : {0}" },
			{ "prereqCheckerPane.details.succeededNodeResult",
			"Résultat de la vérification des noeuds ayant réussi : {0}" },
			{ "prereqCheckerPane.details.failedNodeResult",
			"Résultat de la vérification des noeuds ayant échoué : {0}" },
			{ "prereqCheckerPane.details.warningNodeResult",
			"Résultat d''avertissement de vérification sur le noeud : {0}" },
			{ "prereqCheckerPane.details.backToTop.text", "Retour en haut de la page" },
			{ "prereqCheckerPane.ALL", "Tous" },
			{ "prereqCheckerPane.cbxNodes.label", "Noeuds" },
			{ "prereqCheckerPane.cbxStatus.label", "Statut" },
			{ "prereqCheckerPane.cbxStatus.item.all.text", "Afficher tout" },
			{ "prereqCheckerPane.cbxStatus.item.failed.text", "Afficher les échecs" },
			{ "prereqCheckerPane.cbxStatus.item.succeeded.text",
			"Afficher les succès" },
			{ "prereqCheckerPane.allNodes.text", "Tous les noeuds" },
			{ "prereqCheckerPane.ttblChecks.column.checks.text", "Vérifications" },
			{ "prereqCheckerPane.ttblChecks.column.status.text", "Statut" },
			{ "prereqCheckerPane.chkIgnoreAll.text", "&Ignorer tout" },
			{ "prereqCheckerPane.mbtnStatus.text", "Afficher le statut par" },
			{ "prereqCheckerPane.btnRetry.text", "&Vérifier à nouveau" },
			{ "prereqCheckerPane.btnFixupRetry.text",
			"&Corriger &et vérifier une nouvelle fois" },
			{ "prereqCheckerPane.lnkMoreDetails.text", "(plus de détails)" },
			{ "prereqCheckerPane.lblCheckInProgress.text",
			"Vérification de l''élément {0}..." },
			{ "prereqCheckerPane.details.emptyValue", "N/A" },
			{ "prereqCheckerPane.noFixupAvailablePrompt.text",
			"Aucun sous-programme de correction automatique n'est disponible. Voulez-vous réexécuter les vérifications ?" },

			//prereq checker frame
			{ "prereqCheckerFrame.banner.text", "Effectuer les vérifications de prérequis" },
			{ "prereqCheckerFrame.btnDetails.text", "Détails" },
			{ "prereqCheckerFrame.btnClose.text", "Fermer" },
			{ "prereqCheckerPane.ttblChecks.column.fix.text", "Réparable" },
			{ "prereqCheckerPane.yes", "Oui" },
			{ "prereqCheckerPane.no", "Non" },
			{ "prereqCheckerPane.nodePreparation.started",
			"Préparation pour les vérifications..." },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip",
			"Pour plus de détails, appuyez sur la barre d'espacement" },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable",
			"Sous-programme de correction disponible" },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable",
			"Sous-programme de correction non disponible" },
			
			// fixup
			{ "fixupUI.title", "Exécuter les scripts de correction" },			
			{ "fixupUI.description",
			"Certains prérequis ont échoué sur les noeuds suivants. Le programme d'installation a généré un script de correction exécutable en dehors de ce programme pour résoudre les problèmes. Le script de correction suivant doit être exécuté en tant qu'utilisateur root sur les noeuds indiqués*." },
			{ "fixupUI.OK", "OK" },
			{ "fixupUI.Cancel", "Annuler" },
			{ "fixupUI.instructions",
			"Pour exécuter les scripts de correction : \n" 
		        + "    1. Ouvrir une fenêtre de terminal \n" 
		        + "    2. Se connecter en tant qu'utilisateur root \n" 
		        + "    3. Exécuter les scripts \n" 
		        + "    4. Revenir à cette fenêtre et cliquer sur OK pour continuer" },
			{ "fixupUI.lblScript", "Script :" },
			{ "fixupUI.lblNodes", "Noeuds :" } };

	/**
	 * Overrides getData so that the keys and texts for this locale come from the contents array
	 * alone.
	 */
	@Override
			protected Object[][] getData()
	{
		// Returns the shared static array itself, so every call sees the same rows, and a write
		// into the result would change the French text for every later caller.
		return contents;
	}
}
