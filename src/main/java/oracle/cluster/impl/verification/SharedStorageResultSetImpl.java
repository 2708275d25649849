package oracle.cluster.impl.verification;

import oracle.cluster.verification.SharedStorageResultSet;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The result of a shared storage check as the verification API gives it: the node results.
 */
public class SharedStorageResultSetImpl extends ResultSet implements SharedStorageResultSet
{
}
