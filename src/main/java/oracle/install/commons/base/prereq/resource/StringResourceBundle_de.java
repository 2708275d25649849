/*
 * Maps the prerequisite-checker UI keys to German texts. The keys are the same as in the
 * unsuffixed StringResourceBundle and come in the same order. Like that class it extends
 * ApplicationResourceBundle and hands over its rows only through getData, which returns one static
 * table shared by all instances. The _de suffix follows the Java naming for locale-specific
 * bundles.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Holds no state; it differs from the base class only in the table getData returns.
 */
public class StringResourceBundle_de
  extends ApplicationResourceBundle
{
  /**
   * Only calls the superclass constructor; it stays public and without arguments, like the other
   * bundles here.
   */
  public StringResourceBundle_de()
  {
    super();
  }

  /**
   * Returns the static array declared below rather than a copy, so the rows are fixed once the
   * class is initialized and every call yields the same object.
   */
  @Override
  protected Object[][] getData()
  {
    return contents;
  }


  /**
   * Every key of the base table appears here once, so no checker pane, frame or fixupUI text lacks
   * a German version. Each text keeps the {0} slot of its English row, sometimes at another
   * position, as in "{0} wird geprüft...". The & markers sit before a letter of the German word,
   * and the fix-and-retry label spells out "und", so it has no doubled ampersand. The instructions
   * keep the \n breaks and four-space indents and name the button "OK", matching fixupUI.OK. "n/a"
   * is kept as written for emptyValue. The array's closing brace shares the last row's line.
   */
  private static final Object[][] contents =
  {    
  
    { "prereqCheckerPane.lblMessage.text",
    "Es wird geprüft, ob die Zielumgebung die Mindestanforderungen an Installation und Konfiguration für die gewählten Produkte erfüllt. Dies kann etwas länger dauern. Bitte haben Sie einen Moment Geduld." },
    { "prereqCheckerPane.error.message",
    "Einige der Mindestanforderungen für die Installation sind nicht erfüllt. Prüfen und beheben Sie die in der folgenden Tabelle aufgeführten Probleme, und führen Sie eine erneute Prüfung des Systems durch." },
    { "prereqCheckerPane.success.message",
    "Alle Mindestanforderungen sind erfüllt. Sie können mit der Installation fortfahren." },
    { "prereqCheckerPane.detailsDialog.title", "Details" },
    { "prereqCheckerPane.details.expectedValue", "Erwarteter Wert" },
    { "prereqCheckerPane.details.actualValue", "Tatsächlicher Wert" },
    { "prereqCheckerPane.details.errorList", "Fehlerliste:" },
    { "prereqCheckerPane.details.operationFailedOnNodes", "Vorgang auf Knoten nicht erfolgreich: {0}" },
    { "prereqCheckerPane.details.failedNodes", "Prüfung auf Knoten nicht erfolgreich: {0}" },
    { "prereqCheckerPane.details.successfulNodes", "Prüfung erfolgreich auf Knoten: {0}" },
    { "prereqCheckerPane.details.succeededNodeResult", "Prüfungsergebnis von erfolgreichem Knoten: {0}" },
    { "prereqCheckerPane.details.failedNodeResult", "Prüfungsergebnis von nicht erfolgreichem Knoten: {0}" },
    { "prereqCheckerPane.details.warningNodeResult", "Prüfung des WARNUNG-Ergebnisses auf Knoten: {0}" },
    { "prereqCheckerPane.details.backToTop.text", "Zurück zum Anfang" },
    { "prereqCheckerPane.ALL", "Beliebig" },
    { "prereqCheckerPane.cbxNodes.label", "Knoten" },
    { "prereqCheckerPane.cbxStatus.label", "Status" },
    { "prereqCheckerPane.cbxStatus.item.all.text", "Alle anzeigen" },
    { "prereqCheckerPane.cbxStatus.item.failed.text", "Nicht erfolgreiche anzeigen" },
    { "prereqCheckerPane.cbxStatus.item.succeeded.text", "Erfolgreiche anzeigen" },
    { "prereqCheckerPane.allNodes.text", "Alle Knoten" },
    { "prereqCheckerPane.ttblChecks.column.checks.text", "Prüfungen" },
    { "prereqCheckerPane.ttblChecks.column.status.text", "Status" },
    { "prereqCheckerPane.chkIgnoreAll.text", "Alles &ignorieren" },
    { "prereqCheckerPane.mbtnStatus.text", "Status anzeigen nach" },
    { "prereqCheckerPane.btnRetry.text", "Erneut &prüfen" },
    { "prereqCheckerPane.btnFixupRetry.text", "&Beheben und erneut prüfen" },
    { "prereqCheckerPane.lnkMoreDetails.text", "(Weitere Details)" },
    { "prereqCheckerPane.lblCheckInProgress.text", "{0} wird geprüft..." },
    { "prereqCheckerPane.details.emptyValue", "n/a" },
    { "prereqCheckerPane.noFixupAvailablePrompt.text",
    "Keine automatische Fixup-Routine verfügbar. Möchten Sie die Prüfungen erneut durchführen?" },
    { "prereqCheckerFrame.banner.text", "Voraussetzungsprüfungen ausführen" },
    { "prereqCheckerFrame.btnDetails.text", "Details" },
    { "prereqCheckerFrame.btnClose.text", "Schließen" },
    { "prereqCheckerPane.ttblChecks.column.fix.text", "Kann behoben werden" },
    { "prereqCheckerPane.yes", "Ja" },
    { "prereqCheckerPane.no", "Nein" },
    { "prereqCheckerPane.nodePreparation.started", "Ausführung der Prüfungen wird vorbereitet..." },
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip",
    "Drücken Sie die LEERTASTE, um weitere Details anzuzeigen" },
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable",
    "Fehlerbehebungsroutine verfügbar" },
    { "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable",
    "Fehlerbehebungsroutine nicht verfügbar" },
    { "fixupUI.title", "Fixup-Skripte ausführen" },
    { "fixupUI.description",
    "Einige der Voraussetzungsprüfungen waren auf den folgenden Knoten nicht erfolgreich. Das Installationsprogramm hat ein Fixup-Skript generiert, das außerhalb des Installationsprogramms ausgeführt werden kann, um Probleme zu beheben. Das folgende Fixup-Skript muss als \"root\"-Benutzer auf den angegebenen Knoten ausgeführt werden*." },
    { "fixupUI.OK", "OK" },
    { "fixupUI.Cancel", "Abbrechen" },
    { "fixupUI.instructions",
    "So führen Sie die Fixup-Skripte aus: \n    1. Öffnen Sie ein Terminal-Fenster \n    2. Melden Sie sich als \"root\" an \n    3. Führen Sie die Skripte aus \n    4. Gehen Sie zu diesem Fenster zurück, und klicken Sie auf \"OK\", um fortzufahren" },
    { "fixupUI.lblScript", "Skript:" },
    { "fixupUI.lblNodes", "Knoten:" }};

}
