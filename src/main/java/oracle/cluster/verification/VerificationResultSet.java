package oracle.cluster.verification;

import java.util.List;

/**
 * The outcome of a verification over a set of nodes.
 */
public interface VerificationResultSet
{
  OverallStatus getOverallStatus();

  boolean hasNodeResults();

  /**
   * Check hasNodeResults first. Both node-result getters declare NodeResultsUnavailableException
   * for a set without per-node results.
   */
  List<VerificationResult> getNodeResults() throws NodeResultsUnavailableException;

  VerificationResult getNodeResult(String node) throws NodeResultsUnavailableException;

  List<VerificationError> getErrors();

  List<String> getFailedNodes();

  List<String> getSuccessfulNodes();
}
