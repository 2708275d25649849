package oracle.ops.verification.framework.engine.task;

/**
 * A task whose check is plugged in from outside the tool; every one has the same class name, so
 * its id tells them apart.
 */
public abstract class PluggableTask extends Task
{
  public abstract String getTaskID();
}
