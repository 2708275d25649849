/*
 * Supplies the default English message texts for the file-management error codes as a
 * ListResourceBundle. ResourceBundle lookup falls back to it when no language-specific class
 * matches. Each of the ten FileSystemErrorCode constants owns three entries, keyed by
 * ResourceKey.value, cause and action, giving the message, its cause and the suggested user
 * action. The _de, _es and _fr classes beside it carry the same thirty keys, and any key they lack
 * is resolved here.
 */
package oracle.install.commons.system.filemgmt.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * As the class named by the bundle's base name, it is the parent of every language variant in this
 * package. ResourceBundle.getBundle therefore reaches it both as the last fallback and for keys a
 * variant does not define.
 */
public class ErrorCodeResourceBundle extends ListResourceBundle
{
  /**
   * Rows of key and message pattern. ListResourceBundle casts each key to String, so the
   * ResourceKey helpers must return strings, and a null key or value fails on the first lookup.
   * Placeholders keep one order for every code: {0} is the source path and {1} the destination.
   * TARGET_FILE_ALREADY_EXISTS shows only {1}, so the source must still be passed first. For
   * example, FILE_COPY_FAILED with /a/x.txt and /b/x.txt reads "Failed to copy file from /a/x.txt
   * to /b/x.txt".
   */
  private static final Object[][] contents = 
    {{ResourceKey.value(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Failed to create parent directories while copying {0} to {1}"}, 
     {ResourceKey.cause(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Unexpected error occured while creating the nonexistent parent directories of the destination file {1}"}, 
     {ResourceKey.action(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Manually verify whether the destination directory is possible to be created."}, 
     {ResourceKey.value(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
      "Copy failed as the source file {0} do not exist"}, 
     {ResourceKey.cause(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND), 
      "No additional information available."}, 
     {ResourceKey.action(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
      "Ensure that the source file exist."},
     {ResourceKey.value(FileSystemErrorCode.NOT_A_FILE),
      "Copy failed as the source path {0} do not correspond to a file."},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_FILE),
      "Copy routine expects a source path, which represents a file."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_FILE),
      "Ensure that the source is a file and destination is a file or a directory. " +
      "Note: if the destination is a directory, then the source file will be copied in the same name, " +
      "under the destination directory."},
     {ResourceKey.value(FileSystemErrorCode.NOT_A_DIRECTORY), 
      "{0} is not directory."},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_DIRECTORY),
      "The archive extraction routine expects the destination to be a directory."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_DIRECTORY),
      "Ensure that destination is a directory"},
     {ResourceKey.value(FileSystemErrorCode.FILE_COPY_FAILED),
      "Failed to copy file from {0} to {1}"}, 
     {ResourceKey.cause(FileSystemErrorCode.FILE_COPY_FAILED),
      "Unexpected error occured while copying the file."}, 
     {ResourceKey.action(FileSystemErrorCode.FILE_COPY_FAILED), 
      "Refer to the logs for more details."}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "The file {0} cannot be copied onto itself."}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "The source file and destination file are same."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Ensure that the destination file is different from the source file."}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "The directory {0} cannot be copied onto itself"}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "The source directory and destination directory are same."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Ensure that the destination directory is different from the source directory."},  
     {ResourceKey.value(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
      "Copy failed as the destination file {1} already exists."}, 
     {ResourceKey.cause(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "No additional information available."}, 
     {ResourceKey.action(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "Ensure that the destination file do not exist or use overwrite option to overwrite the destination file."}, 
     {ResourceKey.value(FileSystemErrorCode.INVALID_ARCHIVE),
      "{0} is not valid archive."}, 
     {ResourceKey.cause(FileSystemErrorCode.INVALID_ARCHIVE), 
      "The given archive path, either do not correspond to a file or do not exist."}, 
     {ResourceKey.action(FileSystemErrorCode.INVALID_ARCHIVE), 
      "Ensure that the given source path correspond to a valid archive location."},
     {ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Unable to save file to the specified location."},
     {ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "The specified location may not be writable."},
     {ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Specify a location that is writable."},     
    };

	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
	 * map. Row order therefore matters only if a key repeats, and then the later row wins.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance reads the same
		// rows and nothing may write into it.
		return contents;
	}
}
