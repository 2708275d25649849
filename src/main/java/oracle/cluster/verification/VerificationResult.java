/*
 * Read-only view of one node's outcome: its status, errors and fixup flag, plus expected and
 * actual values whose getters may throw ResultValuesUnavailableException.
 */
package oracle.cluster.verification;

import java.util.List;

/**
 * The outcome of a verification on one node.
 */
public interface VerificationResult
{
  String getNode();

  List<VerificationError> getErrors();

  boolean hasResultValues();

  String getExpectedValue() throws ResultValuesUnavailableException;

  String getActualValue() throws ResultValuesUnavailableException;

  boolean isFixupAvailable();

  NodeResultStatus getNodeResultStatus();
}
