/*
 * Static entry points that validate flow states and report failures through the shared
 * ExceptionManager. validate(FlowContext, State) first checks the beans named by the state's
 * action, through BeanValidatorRegistry. Only when they pass does it run the state's Validator,
 * which getValidator resolves once and caches on the state. The boolean methods hand any
 * ValidationException to the manager and return false, while validateBeans, validateView and
 * validateState let it reach the caller.
 */
package oracle.install.commons.flow.validation;

import java.util.Arrays;
import java.util.logging.Logger;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.State;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.validation.annotation.ValidateBean;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ExceptionManager;

public class ValidationHelper {
	
    private static Logger logger = Logger.getLogger(ValidationHelper.class.getName());
	private static final ExceptionManager exceptionManager = ExceptionManager.getInstance();
    static {
    	// Runs once, when the class is first loaded, so the logging handler is registered before
    	// any validate call.
    	exceptionManager.addExceptionHandler(ValidationException.class, new DefaultValidationExceptionHandler());
    }
	public static boolean validate(FlowContext flowContext, Validator validator) {
		
		boolean succeeded = true;
		
		try {
			// Exceptions other than ValidationException, including unchecked ones, pass through to
			// the caller.
			validator.validate(flowContext);
		}
		catch(ValidationException e) {
			succeeded = false;
			exceptionManager.handleException(e);
		}
		return succeeded;
	}

	public static boolean validate(FlowContext flowContext, State state) {
		
		boolean succeeded = true;
		
		try {
			ValidationHelper.validateBeans(flowContext, state);
		}
		catch(ValidationException e) {
			succeeded = false;
			exceptionManager.handleException(e);
		}
		
		// A bean failure skips state validation, so at most one exception is handled per call.
		if (succeeded) {
			
			try {
				ValidationHelper.validateState(flowContext, state);
			}
			catch(ValidationException e) {
				succeeded = false;
				exceptionManager.handleException(e);
			}
		}
		
		return succeeded;
	}

	public static void validateBeans(FlowContext flowContext, State state) throws ValidationException {
		
		// get the bean validation rule
		Action action = state.getAction();
		ValidateBean validateBean = action.getClass().getAnnotation(ValidateBean.class);
		
		if (validateBean != null) {
			
			String[] beanIds = validateBean.value();
			
			logger.info("Validate beans before move out from state:" + state.getId());
			
			if (beanIds != null) {
				
				logger.info("Validate values " + Arrays.toString(beanIds) );

				
				for (String beanId : beanIds) {
					
					// Ids with no bean in the context, and beans whose type has no usable
					// validator, are skipped silently.
					Object bean = flowContext.getBean(beanId);
					if (bean != null) {
						Class beanType = bean.getClass();
						
						@SuppressWarnings("unchecked")
						BeanValidator beanValidator = BeanValidatorRegistry.getValidator(beanType);
						if (beanValidator != null) {
							// The first failing bean throws and ends the loop, so later beans go
							// unchecked; no message keys are passed.
							beanValidator.validate(bean);
						}
					}
				}
			}
		}
		else {
			logger.info("Bean Validation rules not provided for state:" + state.getId());
		}
	}	
	
	@SuppressWarnings("unchecked")
	public static Validator getValidator(State state) {
		
		// A validator already cached on the state is reused, so loading and creation happen once
		// per state.
		Validator validator = state.getValidator();
		
		if (validator == null) {
			
			Class<? extends Validator> validatorClass = null;
			
			String validatorId = state.getValidatorId();
			// A configured class name is tried first. If it fails to load, the failure is logged
			// and the ValidatorRef annotation on the action is used instead.
			if ( validatorId != null) {
				
				try {
					
					validatorClass = (Class<? extends Validator>) Class.forName(validatorId);
				}
				catch(Exception e) {
					logger.warning("Failed to load validator " + validatorId + " configured to state " + state.getId() + ". Error: " + e.getMessage());
				}
			}
			
			if (validatorClass == null) {
				
				// lets get the default validator
				Action action = state.getAction();
				ValidatorRef validatorDef = action.getClass().getAnnotation(ValidatorRef.class);
				if (validatorDef != null) {
					validatorClass = validatorDef.value();
					logger.info("Using default Validator configured in the Action " + action.getClass());
				}
			}
			
			if ( validatorClass != null) {
							
				try {
					
					validator = validatorClass.newInstance();
					state.setValidator(validator);
				}
				catch(Exception e) {
					
					logger.warning("Failed to load validator " + validatorClass );
					// With validation turned off, validateState skips this state from then on
					// instead of retrying the load.
					state.setValidationRequired(false);
					logger.warning("Validation disabled for the state " + state.getId());
				}
			}
			else {
				
				// The same happens when neither a class name nor a ValidatorRef gives a class.
				state.setValidationRequired(false);
				logger.warning("Validation disabled for the state " + state.getId());
			}
		}
		
		return validator;
	}
	
	/**
	 * Validate view state
	 * @param flowContext - oracle.install.commons.flow.FlowContext
	 * @param state - oracle.install.commons.flow.State
	 * @return - a collection of validation messages
	 * @throws oracle.install.commons.flow.validation.ValidationException
	 */
	public static StatusMessages<ValidationStatusMessage> validateView(FlowContext flowContext, State state)  throws ValidationException {

		StatusMessages<ValidationStatusMessage> messages = null;
		if (state.isViewState()) {
			
			View view = state.getView();
			// Only a view that itself implements Validator is checked; otherwise null is returned,
			// as for a state that is not a view.
			if (view instanceof Validator) {
				Validator validator = (Validator) view;
				validator.validate(flowContext);
				if (view instanceof CompositeValidator) {
					// Messages are read only after validate returns, so they come from a run that
					// did not throw.
					messages = ((CompositeValidator) validator).getValidationStatusMessages();
				}
			}
		}
		return messages;
	}

	/**
	 * Validate a State
	 * @param flowContext - oracle.install.commons.flow.FlowContext
	 * @param state - oracle.install.commons.flow.State
	 * @return - a collection of validation messages
	 */
	public static StatusMessages<ValidationStatusMessage> validateState(FlowContext flowContext, State state) throws ValidationException {
		
		StatusMessages<ValidationStatusMessage> messages = null;
		if (state.isValidationRequired()) {
			Validator validator = getValidator(state);
			if (validator != null) {
				validator.validate(flowContext);
				// Only a CompositeValidator yields messages. A plain Validator that passes returns
				// null, as does a state that does not require validation.
				if (validator instanceof CompositeValidator) {
					StatusMessages<ValidationStatusMessage> m = ((CompositeValidator)validator).getValidationStatusMessages();
					if (messages != null) {
						messages.addAll(m);
					}
					else {
						messages = m;
					}
				}
			}
		}
		return messages;
	}
}
