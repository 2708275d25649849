/*
 * Supplies German texts for the same ten file-management error codes, again as message, cause and
 * action per code. ResourceBundle.getBundle picks this class for any locale whose language is
 * German, such as de_DE or de_AT. Its parent is the base ErrorCodeResourceBundle, so a key missing
 * here falls back to the English text rather than failing. The keys must be built exactly as in
 * the base class, through the same ResourceKey helpers on the same constants, or the lookup
 * silently falls through to English.
 */
package oracle.install.commons.system.filemgmt.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The _de suffix is what ties this class to the German language during bundle resolution; renaming
 * it breaks that match.
 */
public class ErrorCodeResourceBundle_de extends ListResourceBundle
{
  /**
   * Each German pattern keeps the base class's argument positions, {0} for the source and {1} for
   * the destination, even where German word order moves them. For example,
   * PARENT_DIRECTORY_CREATION_FAILED with /a and /b renders "Beim Kopieren von /a nach /b konnten
   * keine übergeordneten Verzeichnisse erstellt werden". Callers pass the same argument array
   * whatever the locale, so a pattern must never renumber its placeholders.
   */
  private static final Object[][] contents = 
    {{ResourceKey.value(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Beim Kopieren von {0} nach {1} konnten keine übergeordneten Verzeichnisse erstellt werden"}, 
     {ResourceKey.cause(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Beim Erstellen der nicht vorhandenen übergeordneten Verzeichnisse der Zieldatei {1} ist ein unerwarteter Fehler aufgetreten"}, 
     {ResourceKey.action(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Prüfen Sie manuell, ob das Zielverzeichnis erstellt werden kann."}, 
     {ResourceKey.value(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
      "Der Kopiervorgang war nicht erfolgreich, da die Quelldatei {0} nicht vorhanden ist"}, 
     {ResourceKey.cause(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND), 
      "Es stehen keine weiteren Informationen zur Verfügung."}, 
     {ResourceKey.action(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND), 
      "Stellen Sie sicher, dass die Quelldatei vorhanden ist."},
     {ResourceKey.value(FileSystemErrorCode.NOT_A_FILE),
      "Der Kopiervorgang war nicht erfolgreich, da der Quellpfad {0} keiner Datei entspricht."},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_FILE),
      "Die Kopierroutine hat einen Quellpfad erwartet, der eine Datei darstellt."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_FILE),
      "Stellen Sie sicher, dass die Quelle eine Datei ist und dass das Ziel eine Datei oder " +
      "ein Verzeichnis ist. Hinweis: Falls das Ziel ein Verzeichnis ist, wird die Quelldatei " +
      "mit demselben Namen in das Zielverzeichnis kopiert."},
     {ResourceKey.value(FileSystemErrorCode.NOT_A_DIRECTORY), 
      "{0} ist kein Verzeichnis"},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_DIRECTORY),
      "Die Routine für die Archivabfrage erwartet, dass das Ziel ein Verzeichnis ist."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_DIRECTORY),
      "Stellen Sie sicher, dass das Ziel ein Verzeichnis ist"},
     {ResourceKey.value(FileSystemErrorCode.FILE_COPY_FAILED),
      "Datei konnte nicht von {0} nach {1} kopiert werden"}, 
     {ResourceKey.cause(FileSystemErrorCode.FILE_COPY_FAILED),
      "Beim Kopieren der Datei ist ein unerwarteter Fehler aufgetreten."}, 
     {ResourceKey.action(FileSystemErrorCode.FILE_COPY_FAILED), 
      "Weitere Informationen finden Sie in den Logs"}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Die Datei {0} kann nicht auf sich kopiert werden."}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Quell- und Zieldatei sind identisch."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Stellen Sie sicher, dass Quell- und Zieldatei nicht identisch sind."}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Das Verzeichnis {0} kann nicht auf sich kopiert werden."}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Quell- und Zielverzeichnis sind identisch."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Stellen Sie sicher, dass Quell- und Zielverzeichnis nicht identisch sind."},  
     {ResourceKey.value(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
      "Der Kopiervorgang war nicht erfolgreich, da die Zieldatei {1} bereits vorhanden ist."}, 
     {ResourceKey.cause(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "Es stehen keine weiteren Informationen zur Verfügung."}, 
     {ResourceKey.action(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "Stellen Sie sicher, dass die Zieldatei nicht bereits vorhanden ist, oder verwenden Sie die Überschreiboption, um die Zieldatei zu überschreiben."}, 
     {ResourceKey.value(FileSystemErrorCode.INVALID_ARCHIVE),
      "{0} ist kein zulässiges Archiv."}, 
     {ResourceKey.cause(FileSystemErrorCode.INVALID_ARCHIVE), 
      "Der angegebene Archivpfad entspricht entweder keiner Datei oder ist nicht vorhanden."}, 
     {ResourceKey.action(FileSystemErrorCode.INVALID_ARCHIVE), 
      "Stellen Sie sicher, dass der angegebene Quellpfad einem zulässigen Archivverzeichnis entspricht."},
     {ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Datei kann nicht im Zielverzeichnis gespeichert werden."},
     {ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Das angegebene Verzeichnis ist eventuell schreibgeschützt."},
     {ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Geben Sie ein nicht schreibgeschütztes Verzeichnis an."},     
    };

	/**
	 * Read once by ListResourceBundle when the bundle is first queried, to fill its key-to-text
	 * map. Any key repeated in the rows keeps only its last text.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Gives back the one static array shared by all instances; the rows are not copied.
		return contents;
	}
}
