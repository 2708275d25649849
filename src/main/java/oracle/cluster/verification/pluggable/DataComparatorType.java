/*
 * The comparison kinds a DataComparator can hold.
 */
package oracle.cluster.verification.pluggable;

public enum DataComparatorType
{
    EQ,
    EQ_NO_CASE,
    GT,
    GE,
    LT,
    LE,
    RANGE,
    EXECUTABLE;
}
