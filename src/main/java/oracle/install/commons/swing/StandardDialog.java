package oracle.install.commons.swing;

import java.awt.Component;
import java.util.concurrent.Callable;
import java.util.logging.Level;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorMessage;

/**
 * Provides convenience methods to prompt, display messages and error
 * messages.
 *
 */
public class StandardDialog {

    /**
     * Displays a dialog to prompt the user the given content.
     */
    public static boolean promptInput(Component owner, String title, Component content) {
        //Always show input dialog on UI-thread (Main Application Thread).
        InputDialogShowTask callable = new InputDialogShowTask(owner, title, content); 
        // Runs the dialog task through SwingUtils.invokeTask and returns its result, blocking
        // until the user closes the dialog.
        return SwingUtils.invokeTask(callable);
    }

    /**
     * Prompts the dialog with CANCEL as the default option for the user to select.
     * 
     * @param owner the parent component
     * @param message the prompt
     * @return <code>true</code> if the user selected ok
     */
    public static boolean promptConfirmation(Component owner, String message) {
        // Null title and CANCEL as the default, so pressing Enter does not confirm.
        return promptConfirmation(owner, null, message, false);
    }
    
    /**
     * Prompts the dialog with a default choice and message heading for the user to select.
     * @param owner parent component
     * @param title message heading text
     * @param message the prompt
     * @param defaultAnswer default choice
     * @return <code>true</code> if the user selected OK
     */
    public static boolean promptConfirmation(Component owner, String title, String message, boolean defaultAnswer) {
        // Shown at WARNING level; anything other than OK, such as closing the window, counts as
        // false.
        Option option = showMessage(owner, title, message, Level.WARNING, defaultAnswer ? MessageDialog.CommonOption.OK : MessageDialog.CommonOption.CANCEL, MessageDialog.OPTIONS_OK_CANCEL);
        return option == MessageDialog.CommonOption.OK;
    }

    /**
     * Prompts the dialog with NO as the default option for the user to select.
     * 
     * @param owner the parent component
     * @param message the prompt
     * @return <code>true</code> if the user selected YES
     */
    public static boolean promptQuestion(Component owner, String message) {
        // Null title and NO as the default.
        return promptQuestion(owner, null, message, false);
    }
    
    /**
     * Prompts the dialog with a default choice and message heading for the user to select.
     * @param owner parent component
     * @param title message heading text
     * @param message the prompt 
     * @param defaultAnswer default choice
     * @return <code>true</code> if the user selected YES
     */
    public static boolean promptQuestion(Component owner, String title, String message, boolean defaultAnswer) {
        // Anything other than YES, such as closing the window, gives false.
        Option option = showMessage(owner, title, message, MessageDialog.MessageLevel.QUESTION, defaultAnswer ? MessageDialog.CommonOption.YES : MessageDialog.CommonOption.NO, MessageDialog.OPTIONS_YES_NO);
        return option == MessageDialog.CommonOption.YES;
    }

    /**
     * Displays a dialog with a information message and OK option displayed to the user.
     * @param owner the parent component
     * @param message the message to be displayed to the user
     */
    public static void showInformation(Component owner, String message) {
        showInformation(owner, null, message);
    }
    
    /**
     * Displays a dialog with a information message and OK option displayed to the user.
     * @param owner the parent component
     * @param title message heading text
     * @param message the message to be displayed to the user   
     */
    public static void showInformation(Component owner, String title, String message) {
        MessageDialogShowTask callable = new MessageDialogShowTask(owner, title, message, Level.INFO);
        // The chosen option is ignored; only OK is offered.
        SwingUtils.invokeTask(callable);
    }
    
    /**
     * Displays an error dialog with a error message and OK option displayed to the user.
     * @param owner the parent component
     * @param message the error message to be displayed to the user
     */
    public static void showError(Component owner, String message) {
        showError(owner, null, message);
    }
    
    /**
     * Displays an error dialog with messages for an error code.
     * @param owner the parent component
     * @param errorCode the error code for which an error message needs to be displayed
     * @param messageArgs error message placeholders to be replaced by the given values
     * @return an action advice for the given error.
     */
    public static Advice showError(Component owner, ErrorCode errorCode, Object... messageArgs) {
        return showError(owner, null, errorCode, messageArgs);
    }

    /**
     * Displays an error dialog with messages for an exception.
     * @param owner the parent component
     * @param e the exception for which an error message needs to be displayed
     * @return an advice for action to handle the error
     */
    public static Advice showError(Component owner, Throwable e) {
        return showError(owner, null, e);
    }

    /**
     * Displays an error dialog with messages for an error.
     * @param owner the parent component
     * @param errorMessage the error for which a message needs to be displayed
     * @return an advice for action to handle the error
     */
    public static Advice showError(Component owner, ErrorMessage errorMessage) {
        return showError(owner, null, errorMessage);
    }

    /**
     * Displays an error dialog with messages for a list of error messages.
     * @param owner the parent component
     * @param errorMessages the errors for which a message needs to be displayed
     * @return an advice for action to handle the error
     */
    public static Advice showErrors(Component owner, StatusMessages<? extends ErrorMessage> errorMessages) {
        return showErrors(owner, null, errorMessages);
    }

    /**
     * Displays an error dialog with a give title, error message and OK option. 
     * @param owner the parent component 
     * @param title the message heading
     * @param message the error message
     */
    public static void showError(Component owner, String title, String message) {
        MessageDialogShowTask callable = new MessageDialogShowTask(owner, title, message, Level.SEVERE);
        SwingUtils.invokeTask(callable);
    }

    /**
     * Displays an error dialog with messages for an error code.
     * @param owner the parent component
     * @param title the message heading
     * @param errorCode the error code for which an error message needs to be displayed
     * @param messageArgs error message placeholders to be replaced by the given values
     * @return an action advice for the given error.
     */
    public static Advice showError(Component owner, String title, ErrorCode errorCode, Object... messageArgs) {
        // Message arguments fill the placeholders of the error code's text.
        DefaultErrorMessage errorMessage = new DefaultErrorMessage(errorCode, messageArgs);
        return showError(owner, title, errorMessage);
    }

    /**
     * Displays an error dialog with messages for an exception.
     * @param owner the parent component
     * @param title the message heading
     * @param e the exception for  which an error message needs to be displayed
     * @return an advice for action to handle the error
     */
    public static Advice showError(Component owner, String title, Throwable e) {
        DefaultErrorMessage errorMessage = new DefaultErrorMessage(e);
        return showError(owner, title, errorMessage);
    }

    /**
     * Displays an error dialog with message for an error
     * @param owner Parent component for the dialog
     * @param title Error message to heading to be displayed
     * @param errorMessage the error for which a message needs to be displayed
     * @return an advice for action to handle the error
     */
    public static Advice showError(Component owner, String title, ErrorMessage errorMessage) {
        ErrorDialogShowTask callable = new ErrorDialogShowTask(owner, title, errorMessage);
        return SwingUtils.invokeTask(callable); 
    }

    /**
     * Displays an error dialog with message for a list of errors
     * @param owner Parent component for the dialog
     * @param title Error message to heading 
     * @param errorMessages list of errors
     * @return an advise for an error from one or more of the list of errors.
     */
    public static Advice showErrors(Component owner, String title, StatusMessages<? extends ErrorMessage> errorMessages) {
        ErrorDialogShowTask callable = new ErrorDialogShowTask(owner, title, errorMessages); 
        return SwingUtils.invokeTask(callable);
    }

    /**
     * Displays a warning dialog with a warning message and OK option
     * @param owner the parent component
     * @param message the warning message
     */
    public static void showWarning(Component owner, String message) {
        showWarning(owner, null, message);
    }

    /**
     * Displays a warning dialog with a give title, warning message and OK option
     * @param owner the parent component
     * @param title the heading text
     * @param message the warning message
     */
    public static void showWarning(Component owner, String title, String message) {
        // Uses showMessage and ignores the result since only OK is offered.
        showMessage(owner, title, message, Level.WARNING, MessageDialog.CommonOption.OK, MessageDialog.OPTIONS_OK);
    }

    /**
     * Displays a message dialog with a title, message and a custom option for a given level.
     * 
     * @param owner the parent component
     * @param title the heading text
     * @param message the message
     * @param level the level of this message
     * @param defaultOption default option to be selectable
     * @param options other custom options
     * @return the selected option
     */
    public static Option showMessage(Component owner, String title, String message, Level level, Option defaultOption, Option... options) {
        // Wraps the text in a single status message at the given level.
        return showMessage(owner, title, new DefaultStatusMessage(level, message), defaultOption, options);
    }

    /**
     * Displays a message dialog with a title and message for a given level.
     * 
     * @param owner the parent component
     * @param title the heading text
     * @param message the message
     * @param level the level of this message
     * @return the selected option
     */
    public static Option showMessage(Component owner, String title, String message, Level level) {
        // Passes a null default option and no custom options to MessageDialog.
        return showMessage(owner, title, message, level, null);
    }

    /**
     * Displays a message dialog with a title, message and a custom option for a given level.
     * 
     * @param owner the parent component
     * @param title the heading text
     * @param message the message
     * @param defaultOption default option to be selectable
     * @param options other custom options
     * @return the selected option
     */
    public static Option showMessage(Component owner, String title, DefaultStatusMessage message, Option defaultOption, Option... options) {
        //Always show message on main ui-thread (Applications main thread).
        MessageDialogShowTask callable = new MessageDialogShowTask(owner, title, message, defaultOption, options);
        return SwingUtils.invokeTask(callable);
    }

    /**
     * Display a message dialog.
     * @param owner Parent Window.
     * @param title Message heading text.
     * @param messages list of messages of varying levels.
     * @param defaultOption Default option to be marked selected.
     * @param options options.
     * @return The option chosen by the user.
     */
    public static Option showMessages(Component owner, String title, StatusMessages<? extends DefaultStatusMessage> messages, Option defaultOption, Option... options) {
        //Always show message on main ui-thread (Applications main thread).
        MessageDialogShowTask callable = new MessageDialogShowTask(owner, title, messages, defaultOption, options);
        return SwingUtils.invokeTask(callable);
    }

    /**
     * Display a message dialog.
     * @param owner Parent Window.
     * @param title Message heading text.
     * @param messages list of messages of varying levels.
     * @return The option chosen by the user.
     */
    public static Option showMessages(Component owner, String title, StatusMessages<? extends DefaultStatusMessage> messages) {
        //Always show message on main ui-thread (Applications main thread).
        MessageDialogShowTask callable = new MessageDialogShowTask(owner, title, messages, null);
        // Null default option with an empty options array.
        return SwingUtils.invokeTask(callable);
    }

    /**
     * Wraps arbitrary content in an OK/Cancel option pane; true only when OK is pressed.
     */
    private static class InputDialogShowTask implements Callable<Boolean> {
        private Component owner;
        private String title;
        private Component content;
        
        public InputDialogShowTask(Component owner, String title, Component content) {
            this.owner = owner;
            this.title = title;
            this.content = content;
        }

        /**
         * {@inheritDoc}
         */
        public Boolean call() throws Exception {
            JOptionPane optionPane = new JOptionPane();
            optionPane.setMessage(content);

            // Parents the dialog on the owner's root so it stays in front of that window.
            JDialog dialog = optionPane.createDialog(SwingUtils.getRoot(owner), title);
            MessageDialog.OptionButton[] options = new MessageDialog.OptionButton[2];
            options[0] = new MessageDialog.OptionButton(MessageDialog.CommonOption.OK, optionPane, dialog);
            options[1] = new MessageDialog.OptionButton(MessageDialog.CommonOption.CANCEL, optionPane, dialog);
            optionPane.setOptions(options);
            // OK starts focused, so Enter confirms the input.
            optionPane.setInitialValue(options[0]);
            // Blocks here until the modal dialog is closed.
            dialog.setVisible(true);

            Object value = optionPane.getValue();
            dialog = null;
            optionPane = null;
            
            // Compares by identity with OK; closing the dialog leaves a value other than OK,
            // giving false.
            return value == MessageDialog.CommonOption.OK;
        }
    }
    
    private static class ErrorDialogShowTask implements Callable<Advice> {
        private Component owner;
        private String title;
        private StatusMessages<? extends ErrorMessage> errorMessages;
        
        public ErrorDialogShowTask(Component owner, String title, StatusMessages<? extends ErrorMessage> errorMessages) {
            this.owner = owner;
            this.title = title;
            this.errorMessages = errorMessages;
        }
        
        public ErrorDialogShowTask(Component owner, String title, ErrorMessage errorMessage) {
            this.owner = owner;
            this.title = title; 
            // Wraps a single error so both constructors show the same multi-error dialog.
            StatusMessages<ErrorMessage> statusMessages = new StatusMessages<ErrorMessage>();
            statusMessages.add(errorMessage);
            this.errorMessages = statusMessages;
        }

        /**
         * {@inheritDoc}
         */
        public Advice call() throws Exception {
            ErrorDialog errorDialog = SwingUtils.createDialog(owner, ErrorDialog.class);
            Advice advice = errorDialog.advise(title, errorMessages);
            // Disposes the dialog once advice is obtained so its native resources are freed.
            errorDialog.dispose();
            errorDialog = null;
            return advice;
        }
    }
   
    static class MessageDialogShowTask implements Callable<Option> {
        private Component owner;
        private String title;
        private StatusMessages<? extends DefaultStatusMessage> messages;
        private Option defaultOption;
        private Option[] options;
        
        public MessageDialogShowTask(Component owner, String title, String message, Level level) {
            // Single-message dialog offering only OK, which is also the default.
            this(owner, title, new DefaultStatusMessage(level, message), MessageDialog.CommonOption.OK, MessageDialog.OPTIONS_OK);
        }

        public MessageDialogShowTask(Component owner, String title, DefaultStatusMessage message, Option defaultOption, Option... options) {
            this.owner = owner;
            this.title = title;
            StatusMessages<DefaultStatusMessage> statusMessages = new StatusMessages<DefaultStatusMessage>();
            statusMessages.add(message);
            this.messages = statusMessages;
            this.defaultOption = defaultOption;
            this.options = options;
        }
        
        public MessageDialogShowTask(Component owner, String title, StatusMessages<? extends DefaultStatusMessage> messages, Option defaultOption, Option... options) {
            this.owner = owner;
            this.title = title;
            this.messages = messages;
            this.defaultOption = defaultOption;
            this.options = options;
        }
        
        /**
         * {@inheritDoc}
         */
        public Option call() throws Exception {
            if(title == null)
            {
                // A null title falls back to the application name; the field is overwritten, so a
                // later call keeps that name.
                title = Application.getInstance().getName();
            }
            MessageDialog messageDialog = SwingUtils.createDialog(owner, MessageDialog.class);
            Option option = messageDialog.show(title, messages, defaultOption, options);
            messageDialog = null;
            return option;
        }
    }
}
