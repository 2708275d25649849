/*
 * Provides German text for the same prerequisite checker error codes, and ResourceBundle selects
 * it for a German locale. It mirrors the base bundle key for key, with a value, cause and action
 * entry for each code built through ResourceKey. A key missing here is resolved from the base
 * bundle's English text through the parent chain, so the two tables can drift without a lookup
 * failing.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

public class PrereqCheckerErrorResID_de extends ListResourceBundle
{
  /**
   * The same eighteen keys in the same order as the base bundle. The {0} placeholders stay in the
   * cause and action texts of the two prerequisites-not-met codes, so the arguments the base text
   * expects also format into the German text. The trailing comma after the last row is legal in a
   * Java array initializer.
   */
  private final static Object[][] contents =
  {
    { ResourceKey.value(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Die Umgebung erfüllt nicht die Mindestanforderungen." },
    { ResourceKey.cause(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Die Mindestanforderungen für diese Umgebung wurden nicht erfüllt." },
    { ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "Weitere Informationen finden Sie in den Log-Dateien. Alternativ können Sie auch die für dieses Produkt unterstützten Konfigurationen einsehen." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Die automatische Voraussetzungsanpassung wird nicht unterstützt" },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Es stehen keine weiteren Informationen zur Verfügung" },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "Prüfen Sie die Logs und passen Sie die Voraussetzungen manuell an." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Es steht keine Routine für eine automatische Voraussetzungsanpassung zur Verfügung." },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Die automatische Anpassung wird nicht unterstützt, daher wurde keine Anpassungsroutine erstellt." },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "Prüfen Sie die Logs und passen Sie die Voraussetzungen manuell an." },
    { ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Die automatische Voraussetzungsanpassung wurde nicht ausgeführt oder nicht abgeschlossen." },
    { ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Entweder hat der Benutzer den Vorgang abgebrochen, oder er hat die Routinen für die automatische Voraussetzungsanpassung nicht ausgeführt." },
    { ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "Führen Sie die automatischen Anpassungsroutinen durch, oder prüfen Sie die Logs und passen Sie die Voraussetzungen manuell an." },
    { ResourceKey.value(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Die Zielumgebung erfüllt nicht alle obligatorischen Voraussetzungen." },
    { ResourceKey.cause(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Es werden nicht alle obligatorischen Voraussetzungen erfüllt. Weitere Informationen finden Sie in den Log-Dateien. {0}" },
    { ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "Ermitteln Sie die Liste der fehlgeschlagenen Prüfungsvoraussetzungen anhand der Log-Datei: {0}. Ermitteln Sie dann anhand der Log-Datei oder des Installationshandbuchs die den Voraussetzungen entsprechende Konfiguration, und beheben Sie das Problem manuell." },
    { ResourceKey.value(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Die Zielumgebung erfüllt nicht alle optionalen Voraussetzungen." },
    { ResourceKey.cause(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Es werden nicht alle optionalen Voraussetzungen erfüllt. Weitere Informationen finden Sie in den Log-Dateien. {0}" },
    { ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "Ermitteln Sie die Liste der fehlgeschlagenen Prüfungsvoraussetzungen anhand der Log-Datei: {0}. Ermitteln Sie dann anhand der Log-Datei oder des Installationshandbuchs die den Voraussetzungen entsprechende Konfiguration, und beheben Sie das Problem manuell." },
  };

  /**
   * Public no-argument constructor, needed when ResourceBundle.getBundle creates the class by
   * name.
   */
  public PrereqCheckerErrorResID_de()
  {
  }

  @Override
  protected Object[][] getContents()
  {
    // Hands the shared table to ListResourceBundle, which builds its key lookup from it on first
    // use.
    return contents;
  }
}
