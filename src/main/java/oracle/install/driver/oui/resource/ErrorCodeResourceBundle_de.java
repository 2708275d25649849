/*
 * Supplies German text for the same error codes as ErrorCodeResourceBundle, using exactly the keys
 * of the base bundle. The standard ResourceBundle lookup picks this class for locales whose
 * language is German and uses the base bundle as its parent, so a key missing here still resolves
 * to the base text. Message arguments fill the same numbered placeholders as in the base text, so
 * each translated pattern must keep the indices used there. The -ignoreInternalDriverError switch
 * in the install driver rows stays untranslated because it is the literal name
 * UnhandledDriverException passes to Application.isCommandLineSwitchEnabled.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * The _de suffix is what lets ResourceBundle.getBundle find this class as the German variant of
 * ErrorCodeResourceBundle; renaming it without the suffix would make German users see the base
 * text. It keeps the base layout of three rows per error code.
 */
public class ErrorCodeResourceBundle_de extends ListResourceBundle
{
  /**
   * Rows quote an argument in two ways. \"{0}\" is a Java escape that puts double quotes into the
   * text, while ''{0}'' relies on MessageFormat turning each doubled single quote into one. For
   * CONFIGURATION_FAILED with argument X, the base pattern shows X in single quotes, but this one
   * shows it in double quotes. A lone single quote would instead open a quoted section in
   * MessageFormat and keep the placeholders after it from being filled. The base bundle's rules on
   * null entries and repeated keys apply here too.
   */
  private static final Object[][] contents = 
  {
    // Translation of ErrorCodeResourceBundle
  
      // Configuration Manager error codes
      { ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED),
        "Konfigurationsassistent \"{0}\" wurde nicht erfolgreich ausgeführt. "},
      { ResourceKey.cause(ConfigManagerErrorCode.CONFIGURATION_FAILED),
        "Weitere Informationen finden Sie in den Logs."},
      { ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED),
        "{0} nicht erfolgreich."},
      { ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED),
        "Die Ausführungsmethode des Plug-ins war nicht erfolgreich"},
      { ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
        "Das optionale Tool ''{0}'' war nicht erfolgreich."},
      { ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
        "Weitere Informationen finden Sie in den Logs."},
      { ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
        "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support. Da es sich bei ''{0}'' um ein optionales Tool handelt, kann dieser Fehler gefahrlos ignoriert und die Installation fortgesetzt werden."},
      { ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED),
        "{0} abgebrochen."},
      { ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED),
        "Es stehen keine weiteren Informationen zur Verfügung."},
      { ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN),
        "{0} ist nicht aktiviert"},
      { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN),
        "Es stehen keine weiteren Informationen zur Verfügung."},
      { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED),
        "{0} nicht ausgeführt."},
      { ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED),
        "Das Plug-in wurde nicht ausgeführt oder war nicht verfügbar"},
      { ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND),
        "{0} ist nicht gültig."},
      { ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND),
        "Die Aktion des angegebenen Typs konnte in dem referenzierten Aggregat nicht gefunden werden"},
      { ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
        "{0} nicht gefunden"},
      { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
        "Das referenzierte Aggregat konnte nicht gefunden werden"},
      { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
        "Das Aggregat von ''{0}'' ist nicht aktiviert"},
      { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
        "Die Referenz auf das referenzierte Aggregat ist als inaktiv festgelegt"},
      { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
        "Aktion bereits referenziert."},
      { ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
        "Die Aktion wurde schon von einem vorherigen Micro Step referenziert"},
      { ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
        "Das Ausführen von ''{0}'' ist nicht aktiviert"},
      { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
        "Das Aufrufen des Plug-ins {0} ist nicht aktiv"},
      { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET),
        "Ziel oder Befehl für ''{0}'' sind nicht zulässig."},
      { ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET),
        "Der angegebene externe Befehl oder das interne Plug-in konnten nicht ausgeführt werden"},
      { ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
        "{0} Parameter nicht initialisiert"},
      { ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
        "Ein Argument des Plug-ins \"{0}\" referenziert einen nicht initialisierten Parameter"},
      { ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      { ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
        "Unerwarteter Fehler bei dem Ausführen von \"{0}\""},
      { ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
        "Beim Versuch, den Micro Step auszuführen, ist ein nicht angegebener Fehler aufgetreten."},
      { ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
        "Prüfen Sie die Logs oder wenden Sie sich an den Oracle Support."},
      
      // Install driver error codes
      { ResourceKey.value( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
        "Unerwarteter interner Treiberfehler" },
      { ResourceKey.cause( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
        "Ein Aufrufen der Cluster Verification Utility war nicht erfolgreich." },
      { ResourceKey.action( InternalDriverErrorCode.CVU_INTERNAL_ERROR ),
        "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support. Hinweis für fortgeschrittene Benutzer: Sie können das Installationsprogramm aufrufen, indem Sie die Flag ''-ignoreInternalDriverError'' übergeben."},

      { ResourceKey.value( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
        "Unerwarteter interner Treiberfehler" },
      { ResourceKey.cause( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
        "Ein Aufrufen der internen Oracle Cluster-API war nicht erfolgreich." },
      { ResourceKey.action( InternalDriverErrorCode.SRVM_INTERNAL_ERROR ),
        "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support. Hinweis für fortgeschrittene Benutzer: Sie können das Installationsprogramm aufrufen, indem Sie die Flag ''-ignoreInternalDriverError'' übergeben."},
  };

  /**
   * Returns the static German rows, which ListResourceBundle reads once to build its lookup table;
   * keys absent from them are resolved through the parent base bundle instead.
   */
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
