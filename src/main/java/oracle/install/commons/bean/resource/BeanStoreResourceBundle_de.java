/*
 * Gives German text for the same bean store error keys as the base bundle, as a row table that
 * ListResourceBundle reads through getContents. The _de suffix lets ResourceBundle.getBundle
 * select this class for a German locale, and when it is loaded that way the base-name class
 * becomes its parent. All thirty keys of the base bundle appear here, so the parent is reached
 * only if a key is later added to the base without a German row. Placeholder numbers match the
 * English patterns, because callers pass arguments by index whatever the locale.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The resource bundle implementation for {@link BeanStoreErrorCode} values
 * with locale 'de' (German).
 */
public class BeanStoreResourceBundle_de extends ListResourceBundle {

  /**
   * The array containing bean store based resource keys and values.
   */
  private static final Object[][] contents = {
          //Resource Keys for Unknown Error
          {ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR), "Beim Zugriff auf den Bean Store ist ein unerwarteter Fehler aufgetreten"},
          {ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR), "Es stehen keine weiteren Informationen zur Verfügung."},
          {ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR), "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},
          //Resource Keys for UNSPECIFIED_PROPERTY
          {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "Der Wert für Eigenschaft ''{0}'' wurde im Bean Store nicht gefunden."},
          {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "Es stehen keine weiteren Informationen zur Verfügung."},
          {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "Es ist nicht erforderlich, dass alle Eigenschaften in einem angegebenen Bean Store vorhanden sind. Dieser Fehler kann ignoriert werden, falls die angegebene Eigenschaft nicht explizit in diesem Bean Store erwartet wird."},
          //Resource Keys for INVALID_TYPE_DEFINITION
          {ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "Die Typendefinition für die Eigenschaft ''{0}'' des Bean-Typs ''{1}'' konnte nicht abgerufen werden"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "Es stehen keine weiteren Informationen zur Verfügung."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "Stellen Sie sicher, dass die Eigenschaften im Bean-Typ korrekt definiert wurden."},
          //Resource Keys for INVALID_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE), "Ungültiger BeanStore"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE), "Der Bean Store ist entweder fehlerhaft oder hat keinen Zugriff auf die zugrunde liegende Datenquelle."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE), "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},
          //Resource Keys for BEANSTORE_NOT_ASSIGNED_TO_WRITER
          {ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "Die angegebenen Beans können nicht geschrieben werden, da dem Bean Store Writer kein Bean Store zugewiesen wurde."},
          {ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "Es stehen keine weiteren Informationen zur Verfügung"},
          {ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},          
          //Resource Keys for UNABLE_TO_SAVE_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "Der Bean Store konnte nicht im angegebene Ziel gespeichert werden."},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "Entweder kann auf das Ziel nicht zugegriffen werden, oder beim Speichern des Bean Store ist ein unerwarteter Fehler aufgetreten."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},          
          //Resource Keys for UNABLE_TO_OPEN_BEANSTOREREADER
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Ein Bean Store Reader konnte nicht geöffnet oder erstellt werden."},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Der Bean Store ist entweder fehlerhaft oder hat keinen Zugriff auf die zugrunde liegende Datenquelle."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},          
          //Resource Keys for UNSPECIFIED_XML_BEANSTORE_FORMAT
          {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "Das Format des Bean Store wurde nicht angegeben"},
          {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "Es stehen keine weiteren Informationen zur Verfügung."},
          {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},          
          //Resource Keys for UNABLE_TO_LOAD_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Bean Store konnte nicht geladen werden"},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Beim Laden des Bean Store ist ein unerwarteter Fehler aufgetreten."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},
          //Resource Keys for INVALID_ARGUMENT
          {ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT), "Ungültiges Argument {0}"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT), "Das Argument für eine bestimmte Eigenschaft entsprach nicht den Spezifikationen, dem Schema oder den Regeln."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT), "Stellen Sie sicher, dass die angegebenen Argumente dem erwarteten Datentyp oder Schema entsprechen"}
        };

  /**
   * ListResourceBundle builds its key map from this table on first use and looks each key up as a
   * String. The rows therefore keep the same ResourceKey calls as the base bundle and differ only
   * in the value column. A key built differently here would not override the English entry:
   * getString for the intended key would return the parent's English text instead, and the German
   * row would never be read.
   */
  @Override
  protected Object[][] getContents() {
    // The array is handed back uncopied. Each placeholder keeps its index wherever German word
    // order puts it. For example, formatting the INVALID_TYPE_DEFINITION pattern with
    // MessageFormat and the arguments port and NodeBean yields "Die Typendefinition für die
    // Eigenschaft 'port' des Bean-Typs 'NodeBean' konnte nicht abgerufen werden", with each
    // doubled quote reduced to one. Umlauts such as ü sit directly in the string literals, so the
    // source must be compiled with the encoding it was saved in.
    return contents;
  }

}
