package oracle.install.commons.system.filemgmt;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.UncheckedException;

/**
 * FileSystemException is a run time exception, modeled after the error-code
 * based exception classes. You need to pass in the message details depending on
 * the error code used.
 */
public class FileSystemException extends UncheckedException {
	private static final long serialVersionUID = 1L;

	public FileSystemException() {
		super();
	}

	/**
	 * The messageArgs fill the placeholders of the message for errorCode, so their count and order
	 * must match that message; the copy methods pass the source file first, then the target.
	 */
	public FileSystemException(ErrorCode errorCode, Object... messageArgs) {
		super(errorCode, messageArgs);
	}

	public FileSystemException(ErrorCode errorCode, Severity severity,
			Object... messageArgs) {
		super(errorCode, severity, messageArgs);
	}

	/**
	 * Wraps the underlying cause, such as an IOException from a stream copy, keeping it available
	 * with the error code.
	 */
	public FileSystemException(Throwable cause, ErrorCode errorCode,
			Object... messageArgs) {
		super(cause, errorCode, messageArgs);
	}

	public FileSystemException(Throwable cause, ErrorCode errorCode,
			Severity severity, Object... messageArgs) {
		super(cause, errorCode, severity, messageArgs);
	}

}
