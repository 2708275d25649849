/*
 * Pairs a comparison kind with a description of an executable, both held as plain references that
 * the constructors or setters set and the getters return unchanged.
 */
package oracle.cluster.verification.pluggable;

public class DataComparator
{
    private DataComparatorType m_comparatorType = null;
    private ExecutableInfo m_comparatorExecutable = null;

    /**
     * Leaves the executable null, so getExecutableInfo returns null until setExecutableInfo is
     * called.
     */
    public DataComparator(DataComparatorType compType)
    {
        m_comparatorType = compType;
    }

    public DataComparator(DataComparatorType compType, ExecutableInfo compExec)
    {
        m_comparatorType = compType;
        m_comparatorExecutable = compExec;
    }

    public DataComparatorType getDataComparatorType()
    {
        return m_comparatorType;
    }

    public ExecutableInfo getExecutableInfo()
    {
        return m_comparatorExecutable;
    }

    public void setDataComparatorType(DataComparatorType dct)
    {
        m_comparatorType = dct;
    }

    public void setExecutableInfo(ExecutableInfo eInfo)
    {
        m_comparatorExecutable = eInfo;
    }
}
