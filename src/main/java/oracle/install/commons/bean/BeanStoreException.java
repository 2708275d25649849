/*
 * Checked exception for bean store failures that carries a BeanStoreErrorCode, a severity and
 * message arguments for its text. Constructors that take an error code but no severity fix it at
 * WARNING. The cause-and-code form is the exception: it passes no severity on to CheckedException.
 */
package oracle.install.commons.bean;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.Severity;

public class BeanStoreException extends CheckedException
{
    /**
     * Carries no error code; BeanStore.save throws this form for read-only stores.
     */
    public BeanStoreException()
    {

    }

    public BeanStoreException(BeanStoreErrorCode errorCode,
                              Object... messageArgs)
    {
        super(errorCode,
              Severity.WARNING,
              messageArgs);
    }

    public BeanStoreException(BeanStoreErrorCode errorCode,
                              Severity severity,
                              Object... messageArgs)
    {
        super(errorCode,
              severity,
              messageArgs);
    }

    public BeanStoreException(Throwable cause,
                              BeanStoreErrorCode errorCode,
                              Severity severity,
                              Object... messageArgs)
    {
        super(cause,
              errorCode,
              severity,
              messageArgs);
    }

    public BeanStoreException(Throwable cause,
                              BeanStoreErrorCode errorCode,
                              Object... messageArgs)
    {
        super(cause,
              errorCode,
              messageArgs);
    }

    /**
     * Wraps any cause as UNKNOWN_ERROR; BeanStoreReader and BeanStoreWriter use it to wrap
     * unexpected exceptions.
     */
    public BeanStoreException(Throwable cause)
    {
        super(cause,
              BeanStoreErrorCode.UNKNOWN_ERROR,
              Severity.WARNING);
    }
}
