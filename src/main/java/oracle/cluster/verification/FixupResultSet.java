package oracle.cluster.verification;

/**
 * The outcome of running the generated fix-ups on nodes.
 */
public interface FixupResultSet extends VerificationResultSet
{
}
