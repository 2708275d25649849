/*
 * Supplies Spanish texts for the ten file-management error codes, three entries each for the
 * message, the cause and the user action. ResourceBundle.getBundle chooses it for any
 * Spanish-language locale. It falls back to the base ErrorCodeResourceBundle for any key not
 * listed here. Each key has to be formed exactly as in the base bundle, with ResourceKey.value,
 * cause or action applied to the same FileSystemErrorCode constant. Otherwise the Spanish text is
 * never found and the English one shows instead.
 */
package oracle.install.commons.system.filemgmt.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The _es suffix is matched against the locale's language when bundles are resolved, so the class
 * name itself selects Spanish.
 */
public class ErrorCodeResourceBundle_es extends ListResourceBundle
{
  /**
   * Patterns keep the shared argument order: {0} is the source path and {1} the destination path.
   * TARGET_FILE_ALREADY_EXISTS prints "Fallo al copiar porque el archivo de destino /b/x.txt ya
   * existe." only because /b/x.txt is passed second, after the source. The TARGET_DIR_NOT_WRITABLE
   * texts take no arguments and print the same whatever is passed. All rows must be non-null
   * strings, or building the lookup map fails on first use.
   */
  private static final Object[][] contents = 
    {{ResourceKey.value(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Fallo al crear los directorios principales al copiar {0} a {1}"}, 
     {ResourceKey.cause(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Se ha producido un error inesperado al crear directorios principales no existentes del archivo de destino {1}"}, 
     {ResourceKey.action(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Compruebe manualmente si se puede crear el directorio de destino."}, 
     {ResourceKey.value(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
      "Fallo al copiar ya que el archivo de origen {0} no existe"}, 
     {ResourceKey.cause(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND), 
      "No hay información adicional disponible."}, 
     {ResourceKey.action(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND), 
      "Asegúrese de que el archivo de origen existe."},
     {ResourceKey.value(FileSystemErrorCode.NOT_A_FILE),
      "Fallo al copiar ya que la ruta de acceso de origen {0} no se corresponde con ningún archivo."},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_FILE),
      "La rutina de copia espera una ruta de acceso de origen que representa a un archivo."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_FILE),
      "Asegúrese de que el origen es un archivo y el destino es un archivo o un directorio. " +
      "Nota: Si el destino es un directorio, el archivo de origen se copiará con el mismo " +
      "nombre en el directorio de destino."},
     {ResourceKey.value(FileSystemErrorCode.NOT_A_DIRECTORY), 
      "{0} no es un directorio."},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_DIRECTORY),
      "La rutina de extracción del archivo espera que el destino sea un directorio."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_DIRECTORY),
      "Asegúrese de que el destino es un directorio"},
     {ResourceKey.value(FileSystemErrorCode.FILE_COPY_FAILED),
      "Fallo al copiar el archivo de {0} a {1}"}, 
     {ResourceKey.cause(FileSystemErrorCode.FILE_COPY_FAILED),
      "Se ha producido un error inesperado al copiar el archivo."}, 
     {ResourceKey.action(FileSystemErrorCode.FILE_COPY_FAILED), 
      "Consulte los logs para obtener más información."}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "El archivo {0} no se puede copiar en sí mismo."}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "El archivo de origen y el de destino son los mismos."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Asegúrese de que el archivo de destino es distinto del archivo de origen."}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "El directorio {0} no se puede copiar en sí mismo."}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "El directorio de origen y el de destino son los mismos."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Asegúrese de que el directorio de destino es distinto del de origen."},  
     {ResourceKey.value(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
      "Fallo al copiar porque el archivo de destino {1} ya existe."}, 
     {ResourceKey.cause(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "No hay información adicional disponible."}, 
     {ResourceKey.action(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "Asegúrese de que el archivo de destino no existe o utilice la opción de sobreescritura para sobrescribir el archivo de destino."}, 
     {ResourceKey.value(FileSystemErrorCode.INVALID_ARCHIVE),
      "{0} no es un archivo válido."}, 
     {ResourceKey.cause(FileSystemErrorCode.INVALID_ARCHIVE), 
      "La ruta de acceso del archivo proporcionado no se corresponde con ningún archivo o no existe."}, 
     {ResourceKey.action(FileSystemErrorCode.INVALID_ARCHIVE), 
      "Asegúrese de que la ruta de acceso de origen proporcionada se corresponde con una ubicación de archivo válida."},
     {ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "No se ha podido guardar el archivo en la ubicación especificada."},
     {ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Puede que no se pueda escribir en la ubicación especificada."},
     {ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Especifique una ubicación en la que se pueda escribir."},     
    };

	/**
	 * ListResourceBundle invokes this lazily, once, to load its map. A key listed twice would keep
	 * only its later text.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the static array directly, so all instances share the same rows.
		return contents;
	}
}
