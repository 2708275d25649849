package oracle.cluster.verification;

/**
 * The outcome of a shared storage accessibility verification.
 */
public interface SharedStorageResultSet extends VerificationResultSet
{
}
