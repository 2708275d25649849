/*
 * Supplies the Italian text for the prerequisite-check pane, the checker frame and the
 * fixup-script dialog as a fixed table of key and text pairs. The only behaviour is getData, which
 * hands the static contents table to the ApplicationResourceBundle base class. The key set is the
 * same as in the French and Japanese tables, so each text has a counterpart in the other locales.
 * Texts with a {0} placeholder are MessageFormat patterns, and the argument is filled in at that
 * position.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * 
 * Define the String in this resource bundle 
 *
 */
@SuppressWarnings("serial")
public class StringResourceBundle_it extends ApplicationResourceBundle
{
	/**
	 * Each row pairs a key with its Italian text. None of the entries with a {0} placeholder
	 * contains an apostrophe, so none needs the doubled '' that MessageFormat requires. For
	 * example, "Controllo {0} in corso..." with argument "X" gives "Controllo X in corso...".
	 * Adding an apostrophe to such an entry would need '', or the quote would hide the
	 * placeholder. The word "root" in the description and instructions is wrapped in escaped
	 * double quotes, which appear literally in the text. The instructions entry concatenates
	 * constants into a single string whose steps are separated by "\n".
	 */
	private static final Object[][] contents =
	{
			// prereq checker
			{ "prereqCheckerPane.lblMessage.text",
			"È in corso la verifica per stabilire se l'ambiente di destinazione rispetta i requisiti minimi di installazione e configurazione per i prodotti selezionati. Questa operazione potrebbe richiedere del tempo. Attendere." },
			{ "prereqCheckerPane.error.message",
			"Alcuni requisiti minimi di installazione non sono stati completati. Controllare e correggere i problemi elencati nella tabella riportata di seguito, quindi controllare di nuovo il sistema." },
			{ "prereqCheckerPane.success.message",
			"Sono rispettati tutti i requisiti minimi. È possibile procedere con l'installazione." },
			{ "prereqCheckerPane.detailsDialog.title", "Dettagli" },
			{ "prereqCheckerPane.details.expectedValue", "Valore previsto" },
			{ "prereqCheckerPane.details.actualValue", "Valore effettivo" },
			{ "prereqCheckerPane.details.errorList", "Lista di errori:" },
			{ "prereqCheckerPane.details.operationFailedOnNodes",
			"Operazione non riuscita sui nodi {0}" },
			{ "prereqCheckerPane.details.failedNodes",
			"Controllo non riuscito sui nodi {0}" },
			{ "prereqCheckerPane.details.successfulNodes",
			"Controllo riuscito sui nodi {0}" },
			{ "prereqCheckerPane.details.succeededNodeResult",
			"Risultato della verifica dei nodi senza errori: {0}" },
			{ "prereqCheckerPane.details.failedNodeResult",
			"Risultato della verifica dei nodi con errori: {0}" },
			{ "prereqCheckerPane.details.warningNodeResult",
			"Risultato AVVERTENZA verifica sul nodo: {0}" },
			{ "prereqCheckerPane.details.backToTop.text", "Torna all'inizio" },
			{ "prereqCheckerPane.ALL", "Qualsiasi" },
			{ "prereqCheckerPane.cbxNodes.label", "Nodi" },
			{ "prereqCheckerPane.cbxStatus.label", "Stato" },
			{ "prereqCheckerPane.cbxStatus.item.all.text", "Mostra tutti" },
			{ "prereqCheckerPane.cbxStatus.item.failed.text",
			"Operazioni non riuscite" },
			{ "prereqCheckerPane.cbxStatus.item.succeeded.text",
			"Mostra operazioni riuscite" },
			{ "prereqCheckerPane.allNodes.text", "Tutti i nodi" },
			{ "prereqCheckerPane.ttblChecks.column.checks.text", "Controlli" },
			{ "prereqCheckerPane.ttblChecks.column.status.text", "Stato" },
			{ "prereqCheckerPane.chkIgnoreAll.text", "&Ignora tutto" },
			{ "prereqCheckerPane.mbtnStatus.text", "Mostra stato per" },
			{ "prereqCheckerPane.btnRetry.text", "&Ricontrolla" },
			{ "prereqCheckerPane.btnFixupRetry.text", "&Correggi e ricontrolla" },
			{ "prereqCheckerPane.lnkMoreDetails.text", "(altri dettagli)" },
			{ "prereqCheckerPane.lblCheckInProgress.text",
			"Controllo {0} in corso..." },
			{ "prereqCheckerPane.details.emptyValue", "N/A" },
			{ "prereqCheckerPane.noFixupAvailablePrompt.text",
			"Nessuna routine di correzione automatica disponibile. Eseguire di nuovo i controlli?" },

			//prereq checker frame
			{ "prereqCheckerFrame.banner.text", "Eseguire i controlli dei prerequisiti" },
			{ "prereqCheckerFrame.btnDetails.text", "Dettagli" },
			{ "prereqCheckerFrame.btnClose.text", "Chiudi" },
			{ "prereqCheckerPane.ttblChecks.column.fix.text", "Risolvibile" },
			{ "prereqCheckerPane.yes", "Sì" },
			{ "prereqCheckerPane.no", "No" },
			{ "prereqCheckerPane.nodePreparation.started",
			"Preparazione dell'esecuzione dei controlli in corso..." },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip",
			"Premere la barra spaziatrice per visualizzare ulteriori dettagli" },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable",
			"Routine di correzione disponibile" },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable",
			"Routine di correzione non disponibile" },
			
			// fixup
			{ "fixupUI.title", "Esegui script di correzione" },			
			{ "fixupUI.description",
			"Controllo di alcuni prerequisiti non riuscito sui nodi riportati di seguito. Installer ha generato uno script di correzione che può essere eseguito esternamente per correggere i problemi. Il seguente script di correzione deve essere eseguito come utente \"root\" sui nodi specificati*." },
			{ "fixupUI.OK", "OK" },
			{ "fixupUI.Cancel", "Annulla" },
			{ "fixupUI.instructions",
			"Per eseguire gli script di correzione: \n" 
		        + "    1. Aprire una nuova finestra di terminale \n" 
		        + "    2. Eseguire il login come \"root\" \n" 
		        + "    3. Eseguire gli script \n" 
		        + "    4. Tornare in questa finestra e fare clic su \"OK\" per continuare" },
			{ "fixupUI.lblScript", "Script:" },
			{ "fixupUI.lblNodes", "Nodi:" } };

	/**
	 * Overrides getData so that the keys and texts for this locale come from the contents array
	 * alone.
	 */
	@Override
			protected Object[][] getData()
	{
		// Returns the shared static array itself rather than a copy, so every call sees the same
		// rows, and changing an element of the result would alter the Italian text for all later
		// callers.
		return contents;
	}
}
