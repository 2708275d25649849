package oracle.cluster.verification;

/**
 * The parameters of a prerequisite verification that its checks read; each kind of verification
 * has its own subclass.
 */
public abstract class ParamPreReq
{
}
