/*
 * Runs the base flow executor's view loading, unloading and input processing on the Swing event
 * dispatch thread, and blocks the calling flow thread until each step finishes there. Each
 * override wraps the superclass call in a FutureTask and queues it with invokeLater. It then waits
 * on get() and rethrows the task's failure: as the declared checked exception when the type
 * matches, as the same RuntimeException, or else wrapped in a new RuntimeException. Session
 * continuation and reconciliation are answered without asking the user.
 */
package oracle.install.commons.flow;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Graph;

/**
 * Base flow executor for graphical interfaces. View loading, unloading and
 * input processing are run on the Swing event dispatch thread.
 *
 */
public abstract class AbstractGraphicalFlowExecutor extends AbstractFlowExecutor {

	/**
	 * Constructor. Instantiates a new flow executor.
	 */
	public AbstractGraphicalFlowExecutor() {
		super();
		traceRoutePolicy = TraceRoutePolicy.ONLY_VIEW_STATES;
	}

	/**
	 * The user is never prompted here, so a previous session is never resumed and every flow
	 * starts as NEW.
	 */
	protected FlowExecutionMode confirmSessionContinuation() {
		FlowExecutionMode flowExecutionMode = FlowExecutionMode.NEW;
		return flowExecutionMode;
	}

	@Override
	protected void reconcileState(State state) {
	}

	@Override
	protected boolean confirmReconcileSessionContinuation() {
		return false;
	}

	@Override
	protected void loadView(final Graph<Route, State> vertex)
			throws FlowException, ViewManagerException {
		FutureTask<Void> loadViewTask = new FutureTask<Void>(
				new Callable<Void>() {

					@Override
					public Void call() throws Exception {
						AbstractGraphicalFlowExecutor.super.loadView(vertex);
						return null;
					}

				});

		// Callers must be off the event dispatch thread, because get() below blocks until that
		// thread has run the queued task.
		SwingUtilities.invokeLater(loadViewTask);

		try {
			loadViewTask.get();
		} catch (ExecutionException e) {
			// The cause is unwrapped so callers see the superclass's own FlowException or
			// ViewManagerException; a checked cause of any other type is wrapped in a
			// RuntimeException.
			Throwable t = e.getCause();
			if (t instanceof FlowException) {
				throw (FlowException) t;
			}
			if (t instanceof ViewManagerException) {
				throw (ViewManagerException) t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		} catch (InterruptedException e) {
			// An interrupt while waiting surfaces as a RuntimeException, but the queued task is
			// not cancelled and may still run on the dispatch thread.
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void unloadView(final Graph<Route, State> vertex) {
		FutureTask<Void> unloadViewTask = new FutureTask<Void>(
				new Callable<Void>() {

					@Override
					public Void call() throws Exception {
						AbstractGraphicalFlowExecutor.super.unloadView(vertex);
						return null;
					}

				});

		SwingUtilities.invokeLater(unloadViewTask);

		try {
			unloadViewTask.get();
		} catch (ExecutionException e) {
			Throwable t = e.getCause();
			// unloadView declares no checked exceptions, so a checked cause can only leave here
			// wrapped in a RuntimeException.
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void processInput(final Graph<Route, State> vertex)
			throws FlowException, ValidationException {
		FutureTask<Void> processInputTask = new FutureTask<Void>(
				new Callable<Void>() {

					@Override
					public Void call() throws Exception {
						AbstractGraphicalFlowExecutor.super.processInput(vertex);
						return null;
					}

				});

		SwingUtilities.invokeLater(processInputTask);

		try {
			processInputTask.get();
		} catch (ExecutionException e) {
			Throwable t = e.getCause();
			if (t instanceof FlowException) {
				throw (FlowException) t;
			}
			if (t instanceof ValidationException) {
				throw (ValidationException) t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void execute() {
	}

	@Override
	public FlowExecutorType getFlowExecutorType() {
		return FlowExecutorType.INTERACTIVE;
	}
}
