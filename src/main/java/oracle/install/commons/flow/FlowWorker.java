/*
 * Runs background tasks for a flow on a single worker thread. getInstance stores one worker per
 * context as an attribute keyed by the class name, so all callers with that context share it.
 * perform wraps each callable in a FutureFlowTask and tracks it in a synchronized map until it
 * finishes. On completion the task reports any failure cause to ExceptionManager and leaves the
 * map. isBusy scans that map. waitForCompletion and terminate shut the executor down, and the next
 * perform call creates a fresh executor.
 */
package oracle.install.commons.flow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.ExceptionManager;

public class FlowWorker {
  private static final Logger logger = Logger.getLogger(FlowWorker.class.getName());
  private FlowContext flowContext;
  private ExecutorService executor;
  private Map<FutureFlowTask<?>, Future<?>> futureMap; 
  private ThreadFactory threadFactory;
  
  public static FlowWorker getInstance(FlowContext flowContext) {
    FlowWorker instance = 
      (FlowWorker)flowContext.getAttribute(FlowWorker.class.getName());
    
    if (instance == null) {
      instance = new FlowWorker(flowContext);
      
      flowContext.setAttribute(FlowWorker.class.getName(), instance);
    }
    
    return instance;
  }
  
  private FlowWorker(FlowContext flowContext) {
    this.flowContext = flowContext;
    // The thread name comes from the state that is current when the thread is created; a state
    // with id "summary" gives "summary.flowWorker". A current vertex must exist at that moment.
    threadFactory = new ThreadFactory(){
      @Override
      public Thread newThread(Runnable r) {
        final Thread t = new Thread(r);
        
        String currentStateId = FlowWorker.this.flowContext.getCurrentVertex().getValue().getId();
        t.setName(currentStateId + ".flowWorker");
        
        return t;
      }
    };
    // With one thread, submitted tasks run one after another in submission order.
    this.executor = Executors.newSingleThreadExecutor(threadFactory);
    // Synchronized because done() removes entries on the worker thread while callers' threads use
    // perform and isBusy.
    this.futureMap = Collections.synchronizedMap(new HashMap<FutureFlowTask<?>, Future<?>>());
  }
  
  public FlowContext getFlowContext() {
    return flowContext;
  }
  
  public <A> Future<A> perform(final Callable<A> callable) {
    // A shut-down executor is replaced, so the worker can be reused after waitForCompletion or
    // terminate; the new thread takes the then-current state's name.
    if (executor.isShutdown()) {
      executor = Executors.newSingleThreadExecutor(threadFactory);
    }
    FutureFlowTask<A> task = new FutureFlowTask<A>(callable); 
    // The task is registered before execution, so done() cannot try to remove it before it is
    // added, and isBusy sees it at once.
    futureMap.put(task, task);
    executor.execute(task);
    // The task itself is the future completing with the callable's result of type A.
    return task;
  }
  
  public boolean isBusy() {
    boolean busy = false;
    // Iterating a view of a synchronized map requires holding the map's own lock.
    synchronized (futureMap) {
      for (Future<?> future : futureMap.values()) {
        if (!future.isDone()) {
          busy = true;
          break;
        }
      }
    }
    
    return busy;
  }
  
  public void waitForCompletion() throws InterruptedException {    
    // Skipped only when nothing is pending and the executor is already shut down. shutdown lets
    // queued tasks finish, and the wait then blocks with no practical timeout.
    if (isBusy() || !executor.isShutdown()) {
      String stateId = flowContext.getCurrentVertex().getValue().getId();
      logger.log(Level.INFO, "Finishing all forked tasks at state " + stateId);
      executor.shutdown();
      
      logger.log(Level.INFO, "Waiting for completion all forked tasks at state " + stateId);
      executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
      logger.log(Level.INFO, "All forked task are completed at state " + stateId);
    }
  }
  
  public void terminate() {
    if (isBusy() || !executor.isShutdown()) {
      logger.info("Terminate Flow Worker");
      // shutdownNow interrupts the running task and discards queued ones.
      executor.shutdownNow();
    }
  }
  
  /**
   * Reports a task's failure cause to the ExceptionManager on completion and drops the task from
   * the pending map. The removal runs on the worker thread on a synchronized map.
   */
  class FutureFlowTask<V> extends FutureTask<V> {
    public FutureFlowTask(Callable<V> callable) {
      super(callable);
    }
    
    /**
     * Called once the task ends. get() rethrows a failure wrapped in ExecutionException, and the
     * cause of that exception is what gets reported.
     */
    @Override
    protected void done() {
      super.done();
      ExceptionManager exceptionManager = ExceptionManager.getInstance();
      try {
        get();
      } catch (ExecutionException e) {
        Throwable cause = e.getCause();
        exceptionManager.reportException(cause);
      } catch (InterruptedException e) {
        exceptionManager.reportException(e);
      } finally {
        // Removal is in finally, so a finished task no longer counts toward isBusy.
        futureMap.remove(this);
      }
    }
  }
}
