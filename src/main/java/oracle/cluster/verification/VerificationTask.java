package oracle.cluster.verification;

/**
 * A verification that can be run on its own: its name, description and severity, and its run.
 */
public interface VerificationTask
{
  VerificationResultSet verify() throws SubtasksNotCompleteException, VerificationException;

  VerificationResultSet verify(boolean fixup)
    throws SubtasksNotCompleteException, VerificationException;

  String getElementName();

  String getDescription();

  SeverityType getSeverity();
}
