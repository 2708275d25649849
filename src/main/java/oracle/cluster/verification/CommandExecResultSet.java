package oracle.cluster.verification;

/**
 * The outcome of a command run on nodes: a node where it ran holds its output as the actual value
 * of its result.
 */
public interface CommandExecResultSet extends VerificationResultSet
{
}
