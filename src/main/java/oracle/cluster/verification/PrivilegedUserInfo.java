package oracle.cluster.verification;

/**
 * The privileged user that runs the generated fix-ups on the nodes.
 */
public class PrivilegedUserInfo
{
}
