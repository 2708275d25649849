package oracle.install.driver.oui;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.util.exception.DefaultExceptionHandler;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;

/**
 * Implements a customized exception handler.
 * 
 *
 */
public class SRVMInstallExceptionHandler implements
        ExceptionHandler<InstallException>
{
  /**
   * Handles every error not caused by a missing inventory.
   */
  private ExceptionHandler delegate = new DefaultExceptionHandler();

  private final static Logger logger = Logger
          .getLogger(SRVMInstallExceptionHandler.class.getName());

  /**
   * Handles the specified exception.
   * 
   * @param e the exception to be handled
   */
  public void handleException(InstallException e)
  {
    // Logged even when it is not shown to the user.
    logger.log(Level.WARNING, "Error while invoking SRVM.", e);

    // Errors caused by a missing inventory are only logged, not shown.
    if (!(e.getCause() instanceof OiiiInventoryDoesNotExistException))
    {
      delegate.handleException(e);
    }
  }
}
