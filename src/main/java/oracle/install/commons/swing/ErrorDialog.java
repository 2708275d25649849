package oracle.install.commons.swing;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.logging.Level;

import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.BaseException;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ErrorMessageHelper;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentHelper;
import oracle.install.commons.util.resource.StringResourceBundle;

/**
 * Displays the error message or exception.
 */
public class ErrorDialog extends MessageDialog {
    /** Application specific resource bundle */
    private static final Resource resource =
            Application.getInstance().getResource(StringResourceBundle.class.getName());

    /** HTML notation to format cause/action messages. */
    private static final String FMT_CAUSE_ACTION = "<b>%s</b>&nbsp;-&nbsp;%s<br><br>";

    /**
     * Creates the error dialog.
     * 
     * @param window Parent window instance.
     */
    public ErrorDialog(Frame window) {
        super(window);
    }

    /**
     * Creates the error dialog.
     * 
     * @param window Parent window instance.
     */
    public ErrorDialog(Dialog window) {
        super(window);
    }

    @Override
    protected void buildUI() {
        super.buildUI();

        // Implement HyperLink for OUI-Error Code
        txpDetails.addHyperlinkListener(ErrorMessageHelper.getSharedErrorCodeHyperLinkListener());
    }

    @Override
    protected String getDetails(StatusMessage statusMessage) {
        // Builds the details HTML in a fixed order: cause and action, then the stack summary, then
        // extra details. Any status message that is not an ErrorMessage yields an empty string.
        StringBuffer detailsBuffer = new StringBuffer();
        if (statusMessage != null && (statusMessage instanceof ErrorMessage)) {
            ErrorMessage errorMessage = ((ErrorMessage) statusMessage);
            // - error details
            ErrorInfo errorInfo = errorMessage.getErrorInfo();
            detailsBuffer.append(getDetails(errorInfo));

            // The throwable's cause is distinct from the ErrorInfo cause text; it feeds only the
            // stack summary and trace sections.
            Throwable cause = errorMessage.getCause();
            if (cause != null) {
                // - stacktrace details
                detailsBuffer.append(getStacktraceDetails(cause));
            }
            detailsBuffer.append(getExtraDetails(errorInfo));
        }

        return detailsBuffer.toString();
    }

    /**
     * Returns the extra details available with the error info.
     * 
     * @param errorInfo Error to parse.
     * @return details message.
     */
    private String getExtraDetails(ErrorInfo errorInfo) {
        StringBuffer detailsBuffer = new StringBuffer();
        if (errorInfo != null) {

            // - append extra details
            Content extraDetails = errorInfo.getExtraDetails();
            if (extraDetails != null) {
                // The section is skipped when the HTML content is null or only whitespace, so no
                // heading appears without a body.
                String content = ContentHelper.getContentAsHTML(extraDetails);
                if (content != null && content.trim().length() > 0) {
                    String title = extraDetails.getTitle();
                    // A missing or blank title falls back to the localized "More Details" heading,
                    // so the section always has a label.
                    title =
                            (title == null || title.trim().length() == 0) ? resource.getString("ErrorMessage.details.titles.extraDetails",
                                    "More Details")
                                    : title;

                    detailsBuffer.append("<b>").append(title).append("</b>");
                    // <pre> keeps the line breaks and spacing of the extra details content.
                    detailsBuffer.append("<pre>");
                    detailsBuffer.append(content);
                    detailsBuffer.append("</pre>");
                    detailsBuffer.append("<br>");
                }
            }
        }
        return detailsBuffer.toString();
    }

    /**
     * Returns the formatted details message.
     * 
     * @param errorInfo Error to parse.
     * @return details message.
     */
    private String getDetails(ErrorInfo errorInfo) {
        StringBuffer detailsBuffer = new StringBuffer();
        if (errorInfo != null) {

            // - append cause and action message formatted.
            String cause = errorInfo.getCause();
            String action = errorInfo.getAction();

            if (cause != null && cause.trim().length() > 0) {
                // Newlines become <br> because the details pane renders HTML, where a raw newline
                // would collapse into a space.
                cause = cause.replaceAll("\n", "<br>");
                detailsBuffer.append(String.format(FMT_CAUSE_ACTION,
                        resource.getString("ErrorMessage.details.titles.cause", "Cause"), cause));
            }

            if (action != null && action.trim().length() > 0) {
                action = action.replaceAll("\n", "<br>");
                detailsBuffer.append(String.format(FMT_CAUSE_ACTION,
                        resource.getString("ErrorMessage.details.titles.action", "Action"), action));
            }
        }
        return detailsBuffer.toString();
    }

    /**
     * Returns the stacktrace related details.
     * 
     * @param throwable Throwable instance
     * 
     * @return details message.
     */
    protected String getStacktraceDetails(Throwable throwable) {

        // Stays empty for a null throwable or for any checked or unchecked validation exception,
        // so validation failures show no stack section.
        String details = "";

        // - if it is not a chekced or unchecked validation exception.
        if (throwable != null && !(throwable instanceof ValidationException)
                && !(throwable instanceof UncheckedValidationException)) {

            StringBuffer detailsBuffer = new StringBuffer();
            // - enumerate the causes and append them as a summary.
            ArrayList<String> causes = new ArrayList<String>();
            // The summary lists each cause in the chain as its own "-" bullet, under a heading
            // added only when at least one cause was found.
            ExceptionManager.enumCauses(throwable, causes);

            if (!causes.isEmpty()) {
                String title = resource.getString("ErrorMessage.details.titles.stackSummary", "Summary");
                detailsBuffer.append("<b>");
                detailsBuffer.append(title);
                detailsBuffer.append("</b>");

                for (String cause : causes) {
                    detailsBuffer.append("<br>");
                    detailsBuffer.append("&nbsp;-&nbsp;");
                    detailsBuffer.append(cause);
                }

                detailsBuffer.append("<br>");
                detailsBuffer.append("<br>");
            }

            // - the full stack trace is shown only when logging at finest.
            if (Application.getInstance().getLogLevel() == Level.FINEST) {
                // The full trace is added only when the application log level is exactly FINEST;
                // any other level shows the summary alone.
                StringWriter sw = new StringWriter();
                // - append the stack trace.
                throwable.printStackTrace(new PrintWriter(sw));

                String title = resource.getString("ErrorMessage.details.titles.stacktrace", "Stacktrace");
                // - prepare content
                detailsBuffer.append("<b>");
                detailsBuffer.append(title);
                detailsBuffer.append("</b><pre>");
                detailsBuffer.append(sw.toString());
                detailsBuffer.append("</pre>");
            }

            // Even an empty buffer is passed through formatMessage with the throwable.
            details = ErrorMessageHelper.formatMessage(throwable, detailsBuffer.toString());
        }
        return details;
    }

    @Override
    protected void prepareOptionPane(Level level, boolean detailsAvailable, Option defaultOption,
            Option... options) {

        // SEVERE hides the confirmation line and WARNING shows a continue prompt. Other levels
        // leave txaConfirm as it was, so text set earlier, such as the fatal notice, stays
        // visible.
        String message = null;
        if (level == Level.SEVERE) {
            txaConfirm.setVisible(false);
        } else if (level == Level.WARNING) {
            message =
                    resource.getString("prompt.warning.confirmation", "Are you sure you want to continue ?");

            txaConfirm.setText(message);
            txaConfirm.setVisible(true);
        }

        super.prepareOptionPane(level, detailsAvailable, defaultOption, options);
    }

    /**
     * Gives an advice based on the error information without any throwable exception.
     * 
     * @param title Title to use, if error information does not have a hint.
     * @param errorMessage Error message instance.
     * 
     * @return Advice to act on, based on user's choice.
     */
    public Advice advise(String title, ErrorMessage errorMessage) {
        StatusMessages<ErrorMessage> statusMessages = new StatusMessages<ErrorMessage>();
        statusMessages.add(errorMessage);

        ErrorInfo errorInfo = errorMessage.getErrorInfo();
        if (errorInfo != null) {
            String hint = errorInfo.getHint();
            // The error's hint takes priority over the caller's title; a null hint keeps the given
            // title.
            if (hint != null) {
                title = hint;
            }
        }

        Advice advice = advise(title, statusMessages);
        // The temporary list is cleared once the dialog has returned.
        statusMessages.clear();
        return advice;
    }

    /**
     * Gives an advice based on the errors provided. Shows all the errors provided and displays only
     * until closed by user.
     * 
     * @param title Title of the dialog.
     * @param errors Status messages containing the mandatory error instances.
     * 
     * @return Advice to act on, based on user's choice.
     */
    public Advice advise(String title, StatusMessages<? extends ErrorMessage> errors) {
        // A null or empty list shows no dialog and returns NONE.
        Advice advice = Advice.NONE;

        if (errors != null && !errors.isEmpty()) {
            Level level = errors.getAggregateLevel();
            Severity severity = ExceptionManager.getSeverity(level);

            Option[] options = null;
            Option defaultOption = null;

            // Only WARNING offers Yes/No, with No as the default, so an accidental confirm means
            // withdraw. Every other severity gets OK alone.
            switch (severity) {
            case WARNING:
                options = OPTIONS_YES_NO;
                defaultOption = MessageDialog.CommonOption.NO;
                break;
            default:
                options = OPTIONS_OK;
                defaultOption = MessageDialog.CommonOption.OK;
            }

            CommonOption option =
                    (CommonOption) super.show(title, errors, defaultOption, options);

            advice = advise(severity, option);
        }
        return advice;
    }

    /**
     * Gives an advice based on the throwable and custom hint.
     * 
     * @param throwable Actual error throwable exception.
     * @param severity Severity of the error.
     * @param errorCode Error code of the error.
     * @param hint Hint to display instead of enumerating the cause.
     * @param message Optional error message.
     * 
     * @return Advice to act on, based on user's choice.
     */
    @Deprecated
    public Advice advise(Throwable throwable, Severity severity, ErrorCode errorCode, String hint,
            String message) {

        // - parse the severity and error code
        DefaultErrorMessage errorMessage =
                new DefaultErrorMessage(throwable, errorCode, severity);

        if (message != null) {
            errorMessage.setMessage(message);
        }

        ErrorInfo errorInfo = errorMessage.getErrorInfo();

        // - Copy the extra details from the throwable to error message.
        if (throwable instanceof BaseException) {
            BaseException exception = (BaseException) throwable;
            // Extra details are copied only when the BaseException carries some, so a null never
            // overwrites existing content.
            Content content = exception.getErrorInfo().getExtraDetails();
            // - copy the extra details if exists
            if (content != null) {
                errorMessage.getErrorInfo().setExtraDetails(content);
            }
        }

        // - set the hint.
        if (errorInfo != null) {
            // The hint is set even when null; advise(String, ErrorMessage) then keeps its own
            // title.
            errorInfo.setHint(hint);
        }

        // - show the closing notice when severity is fatal.
        if (severity == Severity.FATAL) {
            // The fatal notice is set before showing, and prepareOptionPane does not change
            // txaConfirm for levels other than SEVERE and WARNING.
            String confirmation =
                    resource.getString("prompt.fatal.confirmation",
                            "The application is unstable, closing application.");

            txaConfirm.setText(confirmation);
            txaConfirm.setVisible(true);
        }

        // A null title is passed here, so the dialog title is the hint, or null when there is
        // none.
        return advise(null, errorMessage);
    }

    /**
     * Gives an advice based on the error code and its arguments.
     * 
     * @param title Title of the dialog.
     * @param errorCode Error code of the error.
     * @param messageArgs Arguments to complete the message.
     * @return Advice to act on, based on user's choice.
     */
    public Advice advise(String title, ErrorCode errorCode, Object... messageArgs) {
        // - construct a error message
        DefaultErrorMessage errorMessage = new DefaultErrorMessage(errorCode, messageArgs);

        StatusMessages<ErrorMessage> errors = new StatusMessages<ErrorMessage>();
        errors.add(errorMessage);

        return advise(title, errors);
    }

    /**
     * Gives an advice based on the given exception.
     * 
     * @param title Title of the dialog; the application name if null.
     * @param e Exception to display
     * @return Advice to act on, based on user's choice.
     */
    public Advice advise(String title, Throwable e) {
        // - construct a error message
        DefaultErrorMessage errorMessage = new DefaultErrorMessage(e);

        StatusMessages<ErrorMessage> errors = new StatusMessages<ErrorMessage>();
        errors.add(errorMessage);

        // A null title becomes the application name.
        title = title == null ? Application.getInstance().getName() : title;

        return advise(title, errors);
    }

    /**
     * Returns the advice based on the severity and user's choice.
     * 
     * @param severity Error severity.
     * @param option Option chosen by the user.
     * @return Advice to the caller.
     */
    protected Advice advise(Severity severity, CommonOption option) {
        Advice advice = Advice.NONE;
        // Mapping: YES gives CONTINUE, NO gives WITHDRAW, and OK gives ABORT only for FATAL,
        // otherwise NONE. Any other option gives NONE.
        switch (option) {
        case YES:
            advice = Advice.CONTINUE;
            break;
        case OK:
            // - for fatal terminate immediately.
            advice = (severity == Severity.FATAL) ? Advice.ABORT : Advice.NONE;
            break;
        case NO:
            advice = Advice.WITHDRAW;
            break;
        default:
        }
        return advice;
    }

}
