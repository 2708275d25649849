/*
 * Enumerates the error codes FileSystem throws inside FileSystemException; annotations give each a
 * fatal severity, an id under type "INS", and a resource bundle for its text.
 */
package oracle.install.commons.system.filemgmt;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.system.filemgmt.resource.ErrorCodeResourceBundle", helpId = "oracle.install.commons.system.filemgmt.FileSystemErrorCode.support")
public enum FileSystemErrorCode implements ErrorCode {
	/**
	 * Raised when copy cannot create the destination's parent directories.
	 */
	@ErrorCodeDef(id = "01001", severity = Severity.FATAL)
	PARENT_DIRECTORY_CREATION_FAILED,

	@ErrorCodeDef(id = "01002", severity = Severity.FATAL)
	SOURCE_FILE_NOT_FOUND,

	@ErrorCodeDef(id = "01003", severity = Severity.FATAL)
	NOT_A_FILE,

	@ErrorCodeDef(id = "01004", severity = Severity.FATAL)
	NOT_A_DIRECTORY,

	/**
	 * FileSystem also raises this code when archiving or extraction fails with an I/O error, not
	 * only when copying.
	 */
	@ErrorCodeDef(id = "01005", severity = Severity.FATAL)
	FILE_COPY_FAILED,

	@ErrorCodeDef(id = "01006", severity = Severity.FATAL)
	CANNOT_COPY_FILE_ONTO_ITSELF,
	
	@ErrorCodeDef(id = "01007", severity = Severity.FATAL)
	CANNOT_COPY_DIRECTORY_ONTO_ITSELF,
	
	/**
	 * Raised by copy when overwrite is false and the destination exists.
	 */
	@ErrorCodeDef(id = "01008", severity = Severity.FATAL)
	TARGET_FILE_ALREADY_EXISTS,
	
	@ErrorCodeDef(id = "01009", severity = Severity.FATAL)
	INVALID_ARCHIVE,
	
	@ErrorCodeDef(id = "01010", severity = Severity.FATAL)
	TARGET_DIR_NOT_WRITABLE;
}
