package oracle.install.commons.util.exception;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.HelpManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.resource.ErrorCodeResourceBundle;

/**
 * This class helps to construct a helpful error messages that also have
 * hyper links pointing to help topics. The help topic ids
 * are augmented with the help:// protocol which will be later trapped by
 * the hyperlink listener and shown as the corresponding help topic. See
 * {@link HelpManager#showHelpTopic(String)}
 * for more details.
 * 
 */
public class ErrorMessageHelper {
    private static final Logger logger = Logger.getLogger(ErrorMessageHelper.class.getName());
    private static Resource resource;
    private static HyperlinkListener hyperLinkListener;
    private static final String HELP_LINK_PROTOCOL = "help://";
    private static final String FMT_HELP_LINK = "<a href=\"{0}{1}.{2}\">{2}</a>";

    /**
     * Creates a new error code hyper link listener. The hyper link clicked
     * will be handled by an instance of {@link HelpManager}
     * class.
     *
     * @return a new listener
     */
    public static HyperlinkListener newErrorCodeHyperLinkListener() {
        return new ErrorCodeHyperLinkListener();
    }

    /**
     * Returns a singleton hyper link listener instance. The hyper link clicked
     * will be handled by an instance of {@link HelpManager}
     * class.
     *
     * @return a single hyper link listener instance
     */
    public static HyperlinkListener getSharedErrorCodeHyperLinkListener() {
        // This lazy initialisation is unsynchronised, so concurrent first calls may create more
        // than one listener.
        if (hyperLinkListener == null) {
            hyperLinkListener = new ErrorCodeHyperLinkListener();
        }
        return hyperLinkListener;
    }

    /**
     * Constructs the erro string formatted by substituting the error ids with
     * the help links that point to the help topics.
     * 
     * @param throwable The throwable to be formatted.
     * @param message The error message content.
     * @return augmented message.
     */
    public static String formatMessage(final Throwable throwable, String message) {
        if (throwable != null) {
            if (message == null) {
                // The resource is looked up once and cached in a static field for all later calls.
                if (resource == null) {
                    Application application = Application.getInstance();
                    resource = application.getResource(ErrorCodeResourceBundle.class.getName());
                }
                // Only a missing message is replaced by the unknown-error text; a null throwable
                // returns the message unchanged, even when it is null.
                message = resource.getString(CommonErrorCode.UNKNOWN_ERROR);
            }
            Application application = Application.getInstance();
            // Linking is off unless the application sets this flag to true.
            boolean bookmark = application.getBoolean("ErrorMessage.format.bookmarkErrorCodes",
                    false);
            if(bookmark) {
                // Build map containing hyperlinks that will be inserted 
                HashMap<String, String> hyperLinkMap = new HashMap<String, String>();
                buildErrorIdHyperlinkMap(throwable, hyperLinkMap);
                for (Map.Entry<String, String> e : hyperLinkMap.entrySet()) {
                    // replaceAll treats the error id as a regular expression and replaces every
                    // occurrence, including ones inside longer numbers.
                    message = message.replaceAll(e.getKey(), e.getValue());
                }
            }
        }
        return message;
    }

    /**
     * Constructs the erro string formatted by substituting the error ids with
     * the help links that point to the help topics.
     * 
     * @param exception The throwable to be formatted.
     * @param message The error message content.
     * @return augmented message.
     */
    public static String formatMessage(final BaseException exception, String message) {
        if (exception instanceof Throwable) {
            message = formatMessage((Throwable) exception, message);
        }
        return message;
    }

    /**
     * Fills the supplied map instance with bookmarked error code.
     * 
     * @param t The throwable whose error codes are to be bookmarked.
     * @param hyperLinkMap Map to hold the bookmarked error codes.
     */
    private static void buildErrorIdHyperlinkMap(Throwable t, Map<String, String> hyperLinkMap) {
        if (t != null) {
            if (t instanceof BaseException) {
                BaseException e = (BaseException) t;
                if (e.getHelpId() != null && e.getErrorId() != null) {
                    String link = MessageFormat.format(FMT_HELP_LINK, new Object[]{
                                        HELP_LINK_PROTOCOL, e.getHelpId(),
                                        e.getErrorId()});
                    // A later cause with the same error id overwrites an earlier entry in the map.
                    hyperLinkMap.put(e.getErrorId(), link);
                }
            }
            Throwable cause = t.getCause();
            // Walks the whole cause chain; a cyclic cause chain would recurse without end.
            buildErrorIdHyperlinkMap(cause, hyperLinkMap);
        }
    }

    /**
     * Formats the error message bookmarking error codes encountered so that it
     * can be launched as a help topic.
     * 
     * @param errorMessage Error message to be formatted.
     * @param message The formatted message string to populate.
     * @return augmented message.
     */
    public static String formatMessage(ErrorMessage errorMessage, String message) {
        if (errorMessage != null) {
            ErrorInfo errorInfo = errorMessage.getErrorInfo();
            if (errorInfo != null) {
                // Extract the error code, help id, etc.
                String fqcn = errorInfo.getErrorFQN();
                String helpId = errorInfo.getHelpId();
                if (fqcn != null && helpId != null) {
                    String link = MessageFormat.format(FMT_HELP_LINK, new Object[]{
                                        HELP_LINK_PROTOCOL, helpId, fqcn});
                    // Only the first occurrence is linked. The FQN is read as a regular
                    // expression, and a null message throws here.
                    message = message.replaceFirst(fqcn, link);
                }
            }
        }
        return message;
    }

    /**
     * The simplest implementation of HyperlinkListener which is capable of listening
     * the hyper link events from error messages and displaying the corresponding
     * topics using an instance of HelpManager class.
     */
    static class ErrorCodeHyperLinkListener implements HyperlinkListener {
        public ErrorCodeHyperLinkListener() {
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void hyperlinkUpdate(HyperlinkEvent e) {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                // extract the href field from the event which contains the help id
                String href = e.getDescription();
                // help:// prefixed helpId attached to the error desc
                if (href != null && href.startsWith(HELP_LINK_PROTOCOL)) {
                    String topic = href.substring(HELP_LINK_PROTOCOL.length());
                    // search the help topic and if found, display in the application context.
                    Application application = Application.getInstance();
                    try {
                        HelpManager helpManager = application.getHelpManager();
                        helpManager.showHelpTopic(topic);
                    } catch (Throwable t) {
                        logger.log(Level.WARNING, "Failed to show help topic. Reason: {0}",
                                t.getMessage());
                        // Failures while showing help are reported rather than thrown back into
                        // the Swing event dispatch.
                        ExceptionManager.report(t);
                    }
                }
            }
        }
    }
}
