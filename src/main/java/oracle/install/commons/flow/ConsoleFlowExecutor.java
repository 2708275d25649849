/*
 * Drives a flow from a text console. execute installs a console status control, then keeps asking
 * the base executor for the next state until it returns null; the ExceptionManager reports flow
 * and validation failures, and the same step is tried again. The nested display prints a header
 * for each stage. advise lists the validation messages and turns their aggregate severity into an
 * advice, asking the user only for warnings. Before a run the user is asked whether to continue a
 * previous session.
 */
package oracle.install.commons.flow;

import java.util.logging.Logger;

import oracle.install.commons.flow.checkpoint.CheckpointHandler;
import oracle.install.commons.flow.validation.ConsoleValidationExceptionHandler;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.ConsoleStatusControl;
import oracle.install.commons.util.Graph;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;

/**
 * Executes the flow using console (text interface).
 *
 * 
 */
public class ConsoleFlowExecutor extends AbstractFlowExecutor {
	private static Logger logger = Logger.getLogger(ConsoleFlowExecutor.class.getName());
	FlowDisplay flowDisplay = new ConsoleFlowDisplay();	

	class ConsoleFlowDisplay extends FlowDisplayAdapter {

		@Override
		public void display(FlowContext flowContext, Graph<Route, State> vertex) {
		   // Prints one stage header per displayed vertex, taken from the state's id.
		   Console.printf("[Stage: %s]\n", vertex.getValue().getId());
		}
	}

	/**
	 * Registers a console handler for validation exceptions.
	 */
	public ConsoleFlowExecutor(){ 
		ExceptionManager.getInstance().addExceptionHandler(ValidationException.class, new ConsoleValidationExceptionHandler());
	}

	protected FlowExecutionMode confirmSessionContinuation() {
		FlowExecutionMode flowExecutionMode = FlowExecutionMode.CONTINUE;
		
		String input = Console.getInput("Do you like to continue the previous session ? [Y]es or [N]o");
		// Only an explicit "N" starts a NEW session and resets the checkpoint; null or any other
		// input continues.
		if (input != null && input.equalsIgnoreCase("N")) {
			flowExecutionMode = FlowExecutionMode.NEW;

			CheckpointHandler checkpointHandler = CheckpointHandler.getInstance();
			checkpointHandler.reset(flowContext);
		}
		
		return flowExecutionMode;
	}

	public void execute() {
		Application.getInstance().setStatusControl(new ConsoleStatusControl());

		logger.info("Executing Flow in Interactive Mode with Console Based User Interface.");

		ExceptionManager em = ExceptionManager.getInstance();

		State state = null;
		boolean running = true;

		do {
			try {
				// super.nextState method takes care of switching to next state
				state = super.nextState();
				// A null state marks the end of the flow; when an exception is caught below,
				// running keeps its last value, so the loop retries the step.
				running = state != null;
			} catch (FlowException e) {
				em.handleException(e);
			} catch (ValidationException e) {
				em.handleException(e);
			} catch (TransitionAbortedException e) {
				// A step the user withdrew from ends the run, as in a silent run.
				break;
			}
		} while (running);
		// Reached after a normal end or a withdrawn step; any other exception from nextState
		// propagates and skips this shutdown.
		Application.getInstance().shutdown();
	}

	@Override
	public FlowExecutorType getFlowExecutorType() {
		return FlowExecutorType.INTERACTIVE;
	}

	@Override
	public FlowDisplay getFlowDisplay() {		
		return flowDisplay;
	}

	protected Advice advise(StatusMessages<ValidationStatusMessage> messages) {
		Advice advice = Advice.CONTINUE;

		// Severity is derived from the messages' aggregate level, and every message is printed
		// whatever that severity turns out to be.
		Severity severity = ExceptionManager.getSeverity(messages.getAggregateLevel());

		System.out.println("Validation Failed");

		for (ValidationStatusMessage message : messages) {
			System.out.printf("[%s] %s\n", message.getSeverity(), message.getMessage());
		}

		// FATAL always withdraws, WARNING prompts the user, and any other severity continues
		// without asking.
		if (severity == Severity.FATAL) {
			advice = Advice.WITHDRAW;
		} else if (severity == Severity.WARNING) {
			boolean stop = true;
			do {
				String input = Console.getInput("\nDo you want to continue ? ([Y]es or [N]o).");
				// Only n or N withdraws; y, any other answer and null input all leave the advice
				// at CONTINUE.
				if ("n".equalsIgnoreCase(input)) {
					advice = Advice.WITHDRAW;
					break;
				}

				if ("y".equalsIgnoreCase(input)) {
					advice = Advice.CONTINUE;
				}
			} while (!stop);
		}

		return advice;

	}
}
