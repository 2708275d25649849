/*
 * Reports an exception in an error dialog opened over the requester when the requester is a
 * component. It returns the advice the dialog gives, or Advice.NONE when no dialog could be
 * created.
 */
package oracle.install.commons.util.exception;

import java.awt.Component;
import java.util.logging.Logger;

import oracle.install.commons.swing.ErrorDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Option;

public class GraphicalExceptionReporter implements ExceptionReporter {

    private static Logger logger =
        Logger.getLogger(GraphicalExceptionReporter.class.getName());

    public GraphicalExceptionReporter() {
        super();
    }

    @Override
    public Option reportException(Object requester,
                                  Throwable exp,
                                  Severity severity,
                                  ErrorCode errorCode,
                                  String exceptionHint,
                                  String userMessage,
                                  Object... messageArgs) {

        // by default, do not advice anything
        Advice advice = Advice.NONE;

        // Any requester that is not a component, null included, gets a dialog with no parent.
        Component parent =
            (requester instanceof Component) ? (Component)requester : null;

        ErrorDialog errorDialog =
            SwingUtils.createDialog(parent, ErrorDialog.class);
        // If no dialog is created, nothing is shown and the caller gets Advice.NONE.
        if (errorDialog != null) {
            advice =
                    errorDialog.advise(exp, severity, errorCode, exceptionHint,
                                       userMessage);
            // The dialog is disposed only after advise has returned, so the advice is read first.
            errorDialog.dispose();
        }

        return advice;
    }
}
