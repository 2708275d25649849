/*
 * Supplies English text for flow errors as a ListResourceBundle. Each error code has three
 * entries, keyed by ResourceKey.value, ResourceKey.cause and ResourceKey.action, holding the
 * message, its cause and the suggested action. The codes come from FlowConfigErrorCode,
 * FlowErrorCode and ViewManagerErrorCode, grouped by comment. Lookups go through the standard
 * ResourceBundle methods, which build their table from getContents.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.flow.FlowConfigErrorCode;
import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.ViewManagerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * ListResourceBundle casts each key to String, so the ResourceKey helpers must return strings. If
 * two rows share a key, the later row's text wins.
 */
public class FlowResourceBundle extends ListResourceBundle {

	/**
	 * Pairs are key then text. Numbered placeholders follow MessageFormat rules, and the doubled
	 * single quotes around them print as one quote each; a lone quote would start a quoted section
	 * and print the placeholder literally. Argument order varies by code: UNKNOWN_ROUTE and
	 * VIEW_LOADING_FAILED take the state as {0} and the route or view as {1}. For example,
	 * formatting the UNKNOWN_ROUTE value with "s1" and "r2" gives "Route 'r2' returned by state
	 * 's1' is not found in the flow configuration." A new code needs all three rows so that value,
	 * cause and action lookups all find text.
	 */
	private static final Object[][] contents = {

		// FlowConfig Errors

		{ ResourceKey.value(
			FlowConfigErrorCode.INVALID_FLOW_CONFIG),
			"Flow configuration is syntactically incorrect" },

		{ ResourceKey.cause(
			FlowConfigErrorCode.INVALID_FLOW_CONFIG),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.INVALID_FLOW_CONFIG),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
			"View class may not exist or a fully qualified View class name is not given." },

		{ ResourceKey.cause(
			FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
			"Fully qualified Action class name is not given." },

		{ ResourceKey.cause(
			FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
			"Route identifier ''{0}'' mentioned in the transition may not exist." },

		{ ResourceKey.cause(
			FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowConfigErrorCode.UNKNOWN_VIEW),
			"Unknown View Identifier ''{0}'' associated to a state." },

		{ ResourceKey.cause(
			FlowConfigErrorCode.UNKNOWN_VIEW),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.UNKNOWN_VIEW),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowConfigErrorCode.UNKNOWN_VALIDATOR),
			"Unknown Validator class ''{0}'' associated to a state." },

		{ ResourceKey.cause(
			FlowConfigErrorCode.UNKNOWN_VALIDATOR),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.UNKNOWN_VALIDATOR),
			"Contact Oracle Support Services or refer to the software manual." },

		// Flow Errors

		{ ResourceKey.value(
			FlowErrorCode.ACTION_EXECUTION_FAILED),
			"Unexpected error while executing the action at state: ''{0}''" },

		{ ResourceKey.cause(
			FlowErrorCode.ACTION_EXECUTION_FAILED),
			"No additional information available." },

		{ ResourceKey.action(
			FlowErrorCode.ACTION_EXECUTION_FAILED),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowErrorCode.TRANSITION_FAILED),
			"Unexpected error occurred while transitioning from state ''{0}''" },

		{ ResourceKey.cause(
			FlowErrorCode.TRANSITION_FAILED),
			"No additional information available." },

		{ ResourceKey.action(
			FlowErrorCode.TRANSITION_FAILED),
			"Contact Oracle Support Services or refer to the software manual."},

		{ ResourceKey.value(
			FlowErrorCode.NULL_ROUTE),
			"Null route returned by state ''{0}''." },

		{ ResourceKey.cause(
			FlowErrorCode.NULL_ROUTE),
			"The route was not chosen from the current state in order to proceed further." },

		{ ResourceKey.action(
			FlowErrorCode.NULL_ROUTE),
			"No additional information available." },

		{ ResourceKey.value(
			FlowErrorCode.UNKNOWN_ROUTE),
			"Route ''{1}'' returned by state ''{0}'' is not found in the flow configuration." },

		{ ResourceKey.cause(
			FlowErrorCode.UNKNOWN_ROUTE),
			"No additional information available." },

		{ ResourceKey.action(
			FlowErrorCode.UNKNOWN_ROUTE),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowErrorCode.VALIDATION_FAILED),
			"Unexpected error occurred while validating inputs at state ''{0}''." },

		{ ResourceKey.cause(
			FlowErrorCode.VALIDATION_FAILED),
			"No additional information available." },

		{ ResourceKey.action(
			FlowErrorCode.VALIDATION_FAILED),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowErrorCode.VIEW_LOADING_FAILED),
			"Unexpected error occurred while loading the view ''{1}'' associated to state ''{0}''." },

		{ ResourceKey.cause(
			FlowErrorCode.VIEW_LOADING_FAILED),
			"No additional information available." },

		{ ResourceKey.action(
			FlowErrorCode.VIEW_LOADING_FAILED),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowErrorCode.VIEW_PROCESSING_FAILED),
			"Failed while processing user inputs at state ''{0}''." },

		{ ResourceKey.cause(
			FlowErrorCode.VIEW_PROCESSING_FAILED),
			"Unexpected error occurred while processing the inputs from view ''{1}'' associated to state ''{0}''." },

		{ ResourceKey.action(
			FlowErrorCode.VIEW_PROCESSING_FAILED),
			"No additional information available." },

		{ ResourceKey.value(
			FlowErrorCode.VIEW_LOCALIZATION_FAILED),
			"Failed while localizing the view " },

		{ ResourceKey.cause(
			FlowErrorCode.VIEW_LOCALIZATION_FAILED),
			"Unexpected error occurred while localizing the view ''{1}'' associated to state ''{0}''." },

		{ ResourceKey.action(
			FlowErrorCode.VIEW_LOCALIZATION_FAILED),
			"No additional information available." },

		{ ResourceKey.value(
			FlowErrorCode.INVALID_CHECKPOINT_FILE),
			"Invalid checkpoint file ''{0}''." },

		{ ResourceKey.cause(
			FlowErrorCode.INVALID_CHECKPOINT_FILE),
			"Session restoration failed since the given checkpoint file may have been syntactically incorrect or did not exist." },

		{ ResourceKey.action(
			FlowErrorCode.INVALID_CHECKPOINT_FILE),
			"No additional information available." },

		// View Manager Errors

		{ ResourceKey.value(
			ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
			"View class referred by view ID ''{0}'' not found." },

		{ ResourceKey.cause(
			ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
			"The given View class was not found in the classpath." },

		{ ResourceKey.action(
			ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
			"No additional information available." },

		{ ResourceKey.value(
			ViewManagerErrorCode.INVALID_VIEW_CLASS),
			"Unable to instantiate the View class referred by View ID ''{0}''." },

		{ ResourceKey.cause(
			ViewManagerErrorCode.INVALID_VIEW_CLASS),
			"The given class do not represent a valid View class or " +
			"an unexpected error occured while instantiating it." },

		{ ResourceKey.action(
			ViewManagerErrorCode.INVALID_VIEW_CLASS),
			"No additional information available." },


		// Conditional State Errors

		{ ResourceKey.value(
			FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
			"Fully qualified Condition class name is not given." },

		{ ResourceKey.cause(
			FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
			"Contact Oracle Support Services or refer to the software manual." },

		{ ResourceKey.value(
			FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
			"No transition specified for condition defined at state ''{0}''." },

		{ ResourceKey.cause(
			FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
			"No additional information available." },

		{ ResourceKey.action(
			FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
			"Contact Oracle Support Services or refer to the software manual." }
	};

	@Override
	protected Object[][] getContents() {
		// Returns the same static array on each call. ResourceBundle reads it when it builds its
		// key table.
		return contents;
	}
}
