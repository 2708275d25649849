package oracle.install.commons.util.exception;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;
import oracle.install.commons.util.message.Content;

/**
 * A summarized class which provides the details of the error code.
 *
 * A typical usage of obtaining the information about the ErrorInfo:
 * <pre>
 *    try {
 *        // code goes here
 *        throw new BaseException(ErrorCode123.NAME1, "Name 1");
 *    } catch (Exception ex) {
 *        if (ex instanceof BaseException) {
 *           BaseException bex = BaseException.class.cast(ex);
 *           ErrorInfo ei = bex.getErrorInfo();
 *           ErrorCode errorCode = ei.getErrorCode();
 *
 *           // prints the following information
 *           System.out.println(ei.getErrorFQN());
 *           System.out.println(ei.getMessage());
 *           System.out.println(ei.getDescription());
 *           System.out.println(ei.getCause());
 *           System.out.println(ei.getAction());
 *           System.out.println(ei.getHelpId());
 *        }
 *    }
 * </pre>
 *
 */
public class ErrorInfo {
    private final static Logger logger = Logger.getLogger(ErrorInfo.class.getName());
    // The underlying status code
    private ErrorCode errorCode;
    // The id of the error being thrown
    private String errorId;
    // The category id of the error being thrown
    private String categoryId;
    // The severity of the failed status/operation/process
    private Severity severity;
    // Help Id of the failure
    private String helpId;
    // Resource bundle associated with this error.
    private String resourceBundle;
    // Message that need to be displayed to the user.
    private String message;
    // The hint id.
    private String hintId;
    // The hint
    private String hint;
    // Error FQN
    private String errorFQN;
    // The type of error e.g., "INS".
    private String type;
    // The detailed description of the error.
    private String description;
    // The cause of the failure as described in the resource bundle.
    private String cause;
    // Suggestive action of the failure
    private String action;
    // Hold the messages arguments.
    private Object messageArgs[];
    // Extra details about the invalid task
    private Content extraDetails;

    // message format strings
    private static final String FMT_ERROR_FQN = "{0}-{1}{2}";
    private static final String FMT_ERROR_MESSAGE = "[{0}] {1}";

    /**
     * Static creator method to generate the instance of this class.
     * 
     * @param errorCode the instance of the error code
     * @param messageArgs the array of obejcts
     * 
     * @return constructs or returns the instance of this class. Only if
     * errorCode != null tehn creates a new instance otherwise returns null.
     * @see ErrorCode
     */
    public static ErrorInfo getInstance(ErrorCode errorCode, Object... messageArgs) {
        ErrorInfo errorInfo = null;
        // A null code yields null rather than an empty instance, so callers must check the result.
        if (errorCode != null) {
            errorInfo = new ErrorInfo(errorCode, messageArgs);
        }
        return errorInfo;
    }

    /**
     * The protected constructor of the ErrorInfo instance. The creator of the
     * instance of the ErrorInfo has the responsibility of dealing with the query to
     * the ResourceBundle to obtain the details of the error message, cause and action
     * as well as the hint.
     * 
     * @param errorCode The instance of error code
     * @param messageArgs the array of objects
     */
    protected ErrorInfo(ErrorCode errorCode, Object... messageArgs) {
        this.errorCode = errorCode;
        // The argument array is stored by reference, so later changes by the caller show through
        // getMessageArgs.
        this.messageArgs = messageArgs;
        collateDetails(errorCode, messageArgs);
    }

    /**
     * extraDetails and messageArgs are not cleared here, so they survive a call to collateDetails.
     */
    protected void reset(){
        errorCode = null;
        errorId = null;
        categoryId = null;
        severity = null;
        helpId = null;
        resourceBundle = null;
        message = null;
        hint = null;
        hintId = null;
        errorFQN = null;
        type = null;
        cause = null;
        action=null;
        description=null;
    }

    /**
     * Collates the error message details from the Resource bundle based on the
     * error code input.
     *
     * @param errorCode the error code instance which represents the user error code.
     * @param messageArgs the message arguments to format the message description,
     * cause and action information.
     */
    protected void collateDetails(ErrorCode errorCode, Object... messageArgs) {
        // reset all the error state data.
        reset();
        // Now, collect all of the data
        this.errorCode = errorCode;
        try {
            // The enum constant is found as a public field by its name so that its ErrorCodeDef
            // annotation can be read. A code that is not an enum constant ends up in the catch,
            // which logs the failure and continues with category data only.
            Field field = errorCode.getClass().getField(errorCode.name());
            // Get the ErrorCodeDef annotation attached to the enum declaration
            ErrorCodeDef errorCodeDef = field.getAnnotation(ErrorCodeDef.class);
            if (errorCodeDef != null) {
                // set all of the data obtained from ErrorCodeDef to the correponding slots.
                this.errorId = errorCodeDef.id();
                this.severity = errorCodeDef.severity();
                this.helpId = errorCodeDef.helpId().trim();
                // A blank helpId is stored as null so the category-level helpId can fill it in
                // below.
                this.helpId = (this.helpId.length() == 0) ? null : this.helpId;
                this.hintId = errorCodeDef.hintId().trim();
            }
        } catch (Exception ex) {
            logger.info("Failed to find ErrorCodeDef " + errorCode.name() +
                    ". Cause: " + ex.getMessage());
        }
        // Get the ErrorCodeCategory
        ErrorCodeCategory errorCodeCategory = errorCode.getClass().getAnnotation(ErrorCodeCategory.class);
        if (errorCodeCategory != null) {
            // set all of the category information from the errorCodeCategory
            this.type = errorCodeCategory.type();
            this.resourceBundle = errorCodeCategory.resourceBundle();
            this.categoryId = errorCodeCategory.id();
            // Check to see the category also has help Id, if the errorCodeDef
            // did not provide help Id.
            String crtHelpId = errorCodeCategory.helpId();
            // The category help and hint ids are used only as fallbacks when the constant itself
            // declares none.
            if (crtHelpId.trim().length() != 0 && (this.helpId == null || this.helpId.trim().length() == 0)) {
                this.helpId = crtHelpId;
            }
            String crtHintId = errorCodeCategory.hintId();
            if (crtHintId.trim().length() != 0 && (this.hintId == null || this.hintId.trim().length() == 0)) {
                this.hintId = crtHintId;
            }
        }
        // If neither annotation supplies a hint id, a key is derived from the error code class.
        if (this.hintId == null || this.hintId.trim().length() == 0) {
            // Derive the hintId from the error code class
            this.hintId = ResourceKey.hint(errorCode.getClass());
        }
        // Without a category resource bundle, no text is resolved, leaving message, description,
        // cause and action null.
        if (resourceBundle != null) {
            if (errorId != null && categoryId != null) {
                // For example, type "INS", category "123" and id "01" give "INS-12301"; the dash
                // comes from the pattern, so a type that already ends in a dash gives a double
                // dash.
                this.errorFQN = MessageFormat.format(FMT_ERROR_FQN, new Object[]{
                    type, categoryId, errorId});
            }
            Application application = Application.getInstance();
            Resource resource = application.getResource(resourceBundle);
            if (errorCode instanceof Enum) {
                description = resource.getString((Enum) errorCode, messageArgs);
            } else {
                description = resource.getStatusString(errorCode, messageArgs);
            }
            // compose the message
            if (description != null && errorFQN != null) {
                // Prefixes the FQN, for example "[INS-12301] Some text"; without an FQN the bare
                // description is used.
                this.message = MessageFormat.format(FMT_ERROR_MESSAGE, new Object[]{
                    this.errorFQN, description});
            } else {
                this.message = description;
            }
            // Cause and action default to an empty string rather than null when no key is present.
            this.action = resource.getString(ResourceKey.action(errorCode), "", messageArgs);
            this.cause = resource.getString(ResourceKey.cause(errorCode), "", messageArgs);
            if (this.hintId != null) {
                // The hint defaults to null, unlike cause and action.
                this.hint = resource.getString(this.hintId, null);
            }
        }
    }

    /**
     * The error code instance
     *
     * @return The error code instance
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the instance of the error code.
     *
     * @param errorCode error code instance.
     */
    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the error id string of this error code from the application perspective
     * e.g., 01, 02, etc. It does not return the full error code, for which the
     * getErrorFQN() method can be used.
     *
     * @return the error id.
     */
    public String getErrorId() {
        return errorId;
    }

    /**
     * Sets the error id
     *
     * @param errorId the user designated string in this field.
     */
    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    /**
     * Returns the category id(e.g., 123).
     * 
     * @return a category id.
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Sets the category id.
     * @param categoryId a category id
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The severity of the error
     *
     * @return severity
     */
    public Severity getSeverity() {
        return severity;
    }

    /**
     * Sets the severity of the error.
     *
     * @param severity the user designated severity level.
     */
    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    /**
     * Returns the helpId as designated in the ErrorCodeDef annotation associated
     * with the error code enum field.
     *
     * @return the help id string which can be used to obtain the help guid.
     */
    public String getHelpId() {
        return helpId;
    }

    /**
     * Sets the help id of this error.
     * @param helpId the help Id
     */
    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    /**
     * Returns the resource bundle information associated with this error.
     *
     * @return resource bundle associated with this error code.
     */
    public String getResourceBundle() {
        return resourceBundle;
    }

    /**
     * Sets the resource bundle information
     *
     * @param resourceBundle resource bundle information
     */
    public void setResourceBundle(String resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    /**
     * Returns the localized message of this error code. This is the simple
     * message returned by the status code.
     *
     * @return the localized message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the localized message.
     *
     * @param message the message string in place of the default message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the hint id as designated by the ErrorCodeDef hintId attribute.
     * e.g., HINT.INS.123.01
     *
     * @return hint id
     */
    public String getHintId() {
        return hintId;
    }

    /**
     * Sets the hint id
     *
     * @param hintId the new hint id in place of existing hint id.
     */
    public void setHintId(String hintId) {
        this.hintId = hintId;
    }

    /**
     * Returns the localized hint string associated with this error code.
     *
     * @return hint string.
     */
    public String getHint() {
        return hint;
    }

    /**
     * Sets the hint
     *
     * @param hint the user designated hint string in place of the existing hint.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * The error code fully qualified name as specified by the "type-categoryId" and
     * the errorId e.g., INS-12301.
     *
     * @return Error FQN
     */
    public String getErrorFQN() {
        return errorFQN;
    }

    /**
     * Sets the error FQN.
     *
     * @param errorFQN the user designated error FQN.
     */
    public void setErrorFQN(String errorFQN) {
        this.errorFQN = errorFQN;
    }

    /**
     * The error type e.g., INS.
     *
     * @return type of the error e.g., INS.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the type of the error
     *
     * @param type the user designated type e.g., INS.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the detailed description of the error.
     *
     * @return the description of this error.
     */
    public String getDescription() {
        return description;
    }

    /**
     * The detailed description can be set using this method.
     * 
     * @param description the customized description of this method.
     */
    public void setDescription(String description){
        this.description = description;
    }

    /**
     * Returns the cause of the error, i.e. something that leads to the error.
     *
     * @return the cause of the error
     */
    public String getCause() {
        return cause;
    }

    /**
     * Sets the cause of the error.
     *
     * @param cause the cause of the error.
     */
    public void setCause(String cause) {
        this.cause = cause;
    }

    /**
     * Returns the suggetive action of the error code.
     *
     * @return the suggestive action of the error.
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the suggestive action of the error.
     *
     * @param action the suggsetive action of the error.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Sets the array of objects which are used to format messages using
     * MessageFormat.
     * 
     * @param messageArgs array of the objects.
     */
    public void setMessageArgs(Object[] messageArgs) {
        this.messageArgs = messageArgs;
    }

    /**
     * Returns the array of the message arguments which are used to format
     * the messages such as cause, action and description.
     * 
     * @return the array of message arguments
     */
    public Object[] getMessageArgs() {
        return messageArgs;
    }

    /**
     * Returns the extra details of this error code.
     * 
     * @return extra details.
     */
    public Content getExtraDetails() {
        return extraDetails;
    }

    /**
     * Sets the extra details of the error.
     * 
     * @param extraDetails the extra details of this error code.
     */
    public void setExtraDetails(Content extraDetails) {
        this.extraDetails = extraDetails;
    }

    /**
     * Returns the detailed message of errorFQN, message, cause and action.
     *
     * @return the detailed message.
     */
    public String getDetailedMessage() {
        // Null parts are printed as the text "null" by String.format.
        return String.format("%s\nCause: %s\nAction: %s\n", getMessage(),
                             getCause(), getAction());
    }
}
