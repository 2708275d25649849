package oracle.cluster.verification;

import java.util.List;

/**
 * A verification that can be run on its own: its name, description and severity, its subtasks
 * if it has any, and its run.
 */
public interface VerificationTask
{
  /**
   * Both verify variants declare SubtasksNotCompleteException as well as VerificationException.
   */
  VerificationResultSet verify() throws SubtasksNotCompleteException, VerificationException;

  VerificationResultSet verify(boolean fixup)
    throws SubtasksNotCompleteException, VerificationException;

  /**
   * Check hasSubtasks before getSubtasks, which declares SubtasksUnavailableException for a task
   * without subtasks.
   */
  boolean hasSubtasks();

  List<VerificationTask> getSubtasks() throws SubtasksUnavailableException;

  String getElementName();

  String getDescription();

  SeverityType getSeverity();
}
