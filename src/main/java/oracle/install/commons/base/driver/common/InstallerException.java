/*
 * Reports installer failures as an ApplicationException. Its constructors take an
 * InstallerErrorCode with an optional cause, an optional severity and message arguments, and one
 * constructor only wraps a cause.
 */
package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.Severity;

public class InstallerException extends ApplicationException
{
	public InstallerException(InstallerErrorCode errorCode, Severity severity, Object... messageArgs)
	{
		super(errorCode, severity, messageArgs);
	}

	public InstallerException(InstallerErrorCode errorCode, Object... messageArgs)
	{
		super(errorCode, messageArgs);
	}

	public InstallerException(Throwable cause, InstallerErrorCode errorCode, Severity severity,
			Object... messageArgs)
	{
		super(cause, errorCode, severity, messageArgs);
	}

	public InstallerException(Throwable cause, InstallerErrorCode errorCode, Object... messageArgs)
	{
		super(cause, errorCode, messageArgs);
	}

	/**
	 * Used by the response-file code for unexpected format-lookup errors that have no specific
	 * code.
	 */
	public InstallerException(Throwable cause)
	{
		super(cause);
	}
}
