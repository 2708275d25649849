/*
 * Supplies the German text for the same verification messages as the de-locale member of the
 * PrveMsg bundle family: a lookup under a German locale consults this table first and falls back
 * to PrveMsg only for codes missing here, though it carries a row for each of the same 45 codes.
 * Every value mirrors the English layout of message, "*Ursache:" cause line and "*Maßnahme:"
 * action line, and getContents hands the table to ListResourceBundle, which copies its pairs into
 * a lookup map on first use. Translations must keep each placeholder number with the same meaning
 * as in PrveMsg, since callers pass one argument list whatever the locale.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what lets ResourceBundle.getBundle select this class for German locales, with
 * PrveMsg as its parent in the lookup chain answering any key this class lacks. As in the base
 * bundle, the values are String arrays, so getString on these codes throws ClassCastException and
 * callers need getObject or getStringArray; the element order inside each array must match PrveMsg
 * so index 1 is always the cause and index 2 the action.
 */
public class PrveMsg_de extends ListResourceBundle
  implements PrveMsgID
{
  /**
   * Returns the shared static table, not a copy; the bundle reads it once on the first lookup, and
   * a null key or value there raises NullPointerException during that load, which would surface as
   * a failure of the German lookup.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Rows follow the same order and codes as PrveMsg; a code added there without a row here makes
   * German lookups return the English text through the parent bundle. Placeholders keep their
   * numbers wherever German word order puts them, so for MEMLOCK_OUTSIDE_LIMIT the arguments
   * ("3145728", "65536", "node1") still give Erwartet = "3145728", Abgerufen="65536" on Knoten
   * "node1". The umlauts and ß are literal in the source, so the compiler must read this file in
   * the encoding it was saved in or these strings are mis-decoded. The DUMMY row uses its labels
   * without asterisk and colon.
   */
  private static final Object[][] contents =
  {
    {PrveMsgID.PLUGGABLE_TASK_START,
     new String[]{"Prüfung auf {0} wird gestartet ...",
                  "*Ursache:",
                  "*Maßnahme:"}},
    {PrveMsgID.PLUGGABLE_TASK_PASSED,
     new String[]{"Prüfung auf {0} erfolgreich",
                "*Ursache:",
                "*Maßnahme:"}},
    {PrveMsgID.PLUGGABLE_TASK_FAILED,
     new String[]{"Prüfung auf {0} nicht erfolgreich",
                  "*Ursache:",
                  "*Maßnahme:"}},
    {PrveMsgID.INVALID_OPERATOR,
     new String[]{"Der angegebene Operator wird nicht unterstützt.",
                  "*Ursache:",
                  "*Maßnahme:"}},

    {PrveMsgID.INVALID_NUMERIC_STRING,
     new String[]{"Die Zeichenfolge stellt keinen numerischen Operator dar.",
                  "*Ursache:",
                  "*Maßnahme:"}},

    {PrveMsgID.DIR_CREATION_FAILED,
     new String[]{"Verzeichnis \"{0}\" konnte nicht erstellt werden",
                  "*Ursache:",
                  "*Maßnahme:"}},

    {PrveMsgID.EXECUTABLE_NOT_FOUND,
      new String[]{"Ausführbare Datei \"{0}\" konnte nicht gefunden werden",
                   "*Ursache:",
                   "*Maßnahme:"}},

    {PrveMsgID.EXEC_NAME_NOT_FOUND,
     new String[]{"Befehlsname konnte in Beschreibung der ausführbaren Datei nicht gefunden werden",
                  "*Ursache:",
                  "*Maßnahme:"}},

    {PrveMsgID.VARIABLE_NOT_RESOLVED,
     new String[]{"Variable \"{0}\" konnte nicht aufgelöst werden",
                  "*Ursache:",
                  "*Maßnahme:"}},

    {PrveMsgID.RESULT_TAG_UNAVAILABLE,
     new String[]{"In Befehlsausgabe konnten keine ordnungsgemäß formatierten RESULT-Tags gefunden werden: \"{0}\".",
                  "*Ursache:",
                  "*Maßnahme:"}},

    {PrveMsgID.EMPTY_COLLECTED_VALUE,
     new String[]{"In Befehlsausgabe konnten keine ordnungsgemäß formatierten COLLECTED-Tags gefunden werden.",
                  "*Ursache:",
                  "*Maßnahme:"}},

    {PrveMsgID.VERIFICATION_EXEC_FAILED,
     new String[]{"Ausführung der ausführbaren Prüfungsdatei nicht erfolgreich.",
                   "*Ursache: Bei der Ausführung der ausführbaren Prüfungsdatei ist ein Fehler aufgetreten.",
                   "*Maßnahme: Prüfen Sie die zugehörigen Meldungen auf Einzelheiten zur Fehlerursache."}},

    {PrveMsgID.ANALYZER_EXEC_FAILED,
     new String[]{"Ausführung des Analyzers nicht erfolgreich.",
                   "*Ursache: Bei der Ausführung des Analyzers ist ein Fehler aufgetreten.",
                   "*Maßnahme: Prüfen Sie die zugehörigen Meldungen auf Einzelheiten zur Fehlerursache."}},

    {PrveMsgID.UNKNOWN_HOST,
     new String[]{"Lokaler Hostname konnte nicht abgerufen werden.",
                   "*Ursache:",
                   "*Maßnahme:"}},

    {PrveMsgID.ERR_MESSAGE_BUNDLE,
     new String[]{"Message Bundle für Funktionalität \"{0}\" konnte nicht abgerufen werden.",
                   "*Ursache:",
                   "*Maßnahme:"}},

    {PrveMsgID.UNABLE_WRITE_FILE,
     new String[]{"Daten können nicht in Datei \"{0}\" geschrieben werden.",
                   "*Ursache:",
                   "*Maßnahme:"}},

    {PrveMsgID.COMPARISION_FAILURE,
     new String[]{"Der aus dem System erfasste Wert hat nicht den Anforderungen entsprochen. [Erwartet = \"{0}\"; Erfasst = \"{1}\"]",
                   "*Ursache:",
                   "*Maßnahme:"}},

    {PrveMsgID.NULL_EXEC_ARG,
      new String[] {"NULL-Argument in ausführbarer Datei aufgetreten.",
                    "*Ursache:",
                    "*Maßnahme:"}},

    {PrveMsgID.ELEMENT_NAME_ENABLED_HUGE_PAGE,
     new String[] {"Vorhandensein von Huge Pages","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.DESC_ENABLED_HUGE_PAGE,
      new String[] {"Prüft auf das Vorhandensein von Huge Pages","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.NO_HUGE_PAGE_ENABLED,
      new String[] {"Das Huge Pages-Feature ist auf den Knoten \"{0}\" nicht aktiviert",
                    "*Ursache: Der verfügbare Speicher ist größer als 4 GB, das BS-Feature \"Huge Pages\" ist jedoch nicht aktiviert.",
                    "*Maßnahme: Wenn der verfügbare Speicher größer ist als 4 GB, empfiehlt Oracle die Konfiguration von Huge Pages. In der BS-Dokumentation wird beschrieben, wie Huge Pages konfiguriert werden."}},

    {PrveMsgID.ERROR_PHYSICAL_MEMORY,
      new String[] {"Der verfügbare Speicher auf Knoten \"{0}\" konnte nicht abgerufen werden",
                    "*Ursache: Beim Zugriff auf /proc/meminfo zur Bestimmung des verfügbaren Systemspeichers ist ein Fehler aufgetreten.",
                    "*Maßnahme: Stellen Sie sicher, dass das virtuelle BS-Dateisystem /proc ordnungsgemäß arbeitet und /proc/meminfo zugänglich ist."}},

    {PrveMsgID.ELEMENT_NAME_HWCLOCK_SHUTDOWN_SYNC,
      new String[] {"Synchronisierung der Hardwareuhr beim Herunterfahren","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.DESC_HWCLOCK_SHUTDOWN_SYNC,
      new String[] {"Prüft, ob die Hardwareuhr beim Herunterfahren mit der Systemuhr synchronisiert wird","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.HWCLOCK_SYNC_UNCLEAR,
      new String[] {"Synchronisierung der Hardwareuhr konnte auf Knoten \"{0}\" nicht bestimmt werden",
                    "*Ursache: Der Befehl 'hwclock' wird im Herunterfahrenskript verwendet, es kann jedoch nicht bestimmt werden, ob die Option '--systohc' aktiviert ist.",
                    "*Maßnahme: Aktivieren Sie das Herunterfahren-/Anhaltenskript, und prüfen Sie manuell, ob dieses Skript den Befehl 'hwclock --systohc' ausführt."}},

    {PrveMsgID.HWCLOCK_SHUTDOWNSCRIPT_MISSING,
      new String[] {"Die Synchronisierung der Hardwareuhr konnte nicht festgelegt werden, weil das Anhaltenskript auf Knoten \"{0}\" nicht vorhanden ist",
                    "*Ursache: Das Herunterfahren- oder Anhaltenskript /etc/rc.d/init.d/halt ist nicht vorhanden oder fehlt.",
                    "*Maßnahme: Prüfen Sie, ob das Herunterfahren- oder Anhaltenskript vorhanden ist, und stellen Sie sicher, dass dieses Skript den Befehl 'hwclock --systohc' ausführt."}},

    {PrveMsgID.HWCLOCK_SHUTDOWNSCRIPT_OTHERERROR,
      new String[] {"Prüfung der Synchronisierung der Hardwareuhr konnte auf Knoten \"{0}\" nicht ausgeführt werden",
                    "*Ursache: Auf das Herunterfahren- oder Anhaltenskript kann möglicherweise nicht zugegriffen werden, oder die Ausführung eines Befehls war nicht erfolgreich.",
                    "*Maßnahme: Wenden Sie sich an Oracle Support."}},

    {PrveMsgID.ELEMENT_NAME_CORE_FILE_SETTING,
      new String[] {"Einstellung für das Erstellen der Coredatei","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.DESC_CORE_FILE_SETTING,
      new String[] {"Prüft, ob Coredateien auf dem System aktiviert sind","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.CORE_FILE_SETTING_PASS,
      new String[] {"Coredateien sind auf Knoten \"{0}\" aktiviert","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.CORE_FILE_SETTING_FAIL,
      new String[] {"Coredateien sind auf Knoten \"{0}\" nicht aktiviert",
                    "*Ursache: Die Einstellung für Coredateien verhindert aktuell das Erstellen einer Coredatei für Prozessabbrüche und Exceptions.",
                    "*Maßnahme: Oracle empfiehlt, das Erstellen einer Coredatei zu aktivieren."}},

    {PrveMsgID.CORE_FILE_SETTING_ERROR,
      new String[] {"Fehler bei dem Versuch aufgetreten, die Einstellung der Coredatei auf Knoten \"{0}\" abzurufen",
                    "*Ursache: Bei dem Versuch, die Einstellung der Coredatei zu bestimmen, ist ein Fehler aufgetreten.",
                    "*Maßnahme: Oracle empfiehlt, das Erstellen einer Coredatei zu aktivieren."}},

    {PrveMsgID.ELEMENT_NAME_SSHD_SETTING,
      new String[] {"Einstellung für die SSH-LoginGrace-Zeit","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.DESC_SSHD_SETTING,
      new String[] {"Prüft die Einstellung für die SSH-LoginGrace-Zeit, die kontrolliert, welche Frist der SSH-Server für eine erfolgreiche Anmeldung einräumt.","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.SSHD_SETTING_PASS,
      new String[] {"Einstellung der LoginGrace-Zeit auf Knoten \"{0}\" erfolgreich geprüft","*Ursache:","*Maßnahme:"}},

    {PrveMsgID.SSHD_SETTING_FAIL,
      new String[] {"Die Einstellung der SSH-LoginGrace-Zeit auf Knoten \"{0}\" kann dazu führen, dass die Verbindung mit den Benutzern beendet wird, bevor die Anmeldung abgeschlossen ist",
                    "*Ursache: Der Timeoutwert für die LoginGrace-Zeit ist zu niedrig. Dies kann dazu führen, dass die Verbindung mit den Benutzern beendet wird, bevor die Anmeldung abgeschlossen ist.",
                    "*Maßnahme: Oracle empfiehlt, dass die LoginGrace-Zeit auf einen Wert von Null (unbegrenzt) gesetzt wird."}},

    {PrveMsgID.SSHD_SETTING_ERROR,
      new String[] {"Fehler bei dem Versuch aufgetreten, die Einstellung der LoginGrace-Zeit auf Knoten \"{0}\" abzurufen",
                    "*Ursache: Bei dem Versuch, die Einstellung der LoginGrace-Zeit abzurufen, ist ein Fehler aufgetreten.",
                    "*Maßnahme: Oracle empfiehlt, dass die LoginGrace-Zeit auf einen Wert von Null (unbegrenzt) gesetzt wird."}},

    {PrveMsgID.ELEMENT_NAME_MAX_LOCKED_MEM,
      new String[] {"Maximal gesperrter Speicher, wenn Automatic Memory Management aktiviert ist","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.DESC_MAX_LOCKED_MEM,
      new String[] {"Prüfen Sie den maximal gesperrten Speicher, wenn Automatic Memory Management aktiviert ist","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.MEMLOCK_OUTSIDE_LIMIT,
      new String[] {"Der maximal gesperrte Speicher, wenn Automatic Memory Management aktiviert ist, ist niedriger als der empfohlene Wert [Erwartet = \"{0}\", Abgerufen=\"{1}\"] auf Knoten \"{2}\"",
                    "*Ursache: Der Wert für den maximal gesperrten Speicher ist kleiner als der empfohlene Wert für Automatic Memory Management.",
                    "*Maßnahme: Erhöhen Sie den Wert des gesperrten Speichers in /etc/security/limits.conf. Weitere Einzelheiten finden Sie in der Betriebssystemdokumentation."}},

    {PrveMsgID.MEMLOCK_CMD_ERR,
      new String[] {"Fehler beim Prüfen des Grenzwertes für den maximal gesperrten Speicher auf Knoten \"{0}\"",
                    "*Ursache: Beim Abrufen des Wertes für den maximal gesperrten Speicher ist ein Fehler aufgetreten.",
                    "*Maßnahme: Ändern Sie den Wert für den maximal gesperrten Speicher. Weitere Einzelheiten finden Sie in der Betriebssystemdokumentation."}},

    {PrveMsgID.MEMLOCK_NO_ENTRY,
      new String[] {"Kein Eintrag in der Konfigurationsdatei bei der Prüfung des Grenzwertes für den gesperrten Speicher auf Knoten \"{0}\"",
                    "*Ursache: In /etc/security/limits.conf wurde kein Eintrag für den Grenzwert des maximal gesperrten Speichers gefunden.",
                    "*Maßnahme: Geben Sie den Wert des gesperrten Speichers in /etc/security/limits.conf an bzw. korrigieren Sie den Wert. Weitere Einzelheiten finden Sie in der Betriebssystemdokumentation."}},

    {PrveMsgID.ELEMENT_NAME_FAKE_INTEGRITY,
      new String[] {"Fake-Integrität","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.DESC_FAKE_INTEGRITY,
      new String[] {"Prüft die Integrität des Fake-Elements","*Ursache:", "*Maßnahme:"}},

    {PrveMsgID.DUMMY, new String[] {"Dummy-Meldung", "Ursache", "Maßnahme"}}
  };
}
