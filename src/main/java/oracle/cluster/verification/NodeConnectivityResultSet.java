package oracle.cluster.verification;

/**
 * The outcome of a node connectivity verification.
 */
public interface NodeConnectivityResultSet extends VerificationResultSet
{
}
