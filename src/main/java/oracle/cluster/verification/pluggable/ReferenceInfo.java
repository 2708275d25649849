/*
 * Holds a reference value together with its data type and the comparator meant to judge data
 * against it; all three fields can be replaced through setters after construction.
 */
package oracle.cluster.verification.pluggable;

public class ReferenceInfo
{
  private DataType m_refDataType;

  private Object m_refDataVal;

  private DataComparator m_dataComaparator;

  /**
   * Leaves the data type and reference value null, so callers must set them with setDataType and
   * setRefDataVal before reading them.
   */
  public ReferenceInfo(DataComparator dataComp)
  {
    m_dataComaparator = dataComp;
  }


  public ReferenceInfo(DataType refDataType,Object refDataVal, DataComparator dataComp)
  {
    m_refDataType = refDataType;
    m_refDataVal = refDataVal;
    m_dataComaparator = dataComp;
  }

  public DataType getDataType()
  {
    return m_refDataType;
  }

  public Object getRefDataVal()
  {
    return m_refDataVal;
  }

  public DataComparator getDataComparator()
  {
    return m_dataComaparator;
  }

  public void setDataType(DataType dataType)
  {
    m_refDataType = dataType;
  }

  public void setRefDataVal(Object dataVal)
  {
    m_refDataVal = dataVal;
  }

  public void setDataComparator(DataComparator dataComparator)
  {
    m_dataComaparator = dataComparator;
  }
}
