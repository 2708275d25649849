package oracle.cluster.verification.pluggable;

/**
 * An argument of an executable: its name, how its value is got, the kind of the value, and the
 * value (for a DERIVED argument, the name of the variable that holds it).
 */
public class ExecutableArgument
{
  private final String m_name;

  private final ArgType m_argType;

  private final DataType m_dataType;

  /**
   * For a DERIVED argument this is the variable's name. Resolve it before passing the argument on.
   */
  private final String m_value;

  public ExecutableArgument(String name, ArgType argType, DataType dataType, String value)
  {
    m_name = name;
    m_argType = argType;
    m_dataType = dataType;
    m_value = value;
  }

  public String getArgName()
  {
    return m_name;
  }

  public ArgType getArgType()
  {
    return m_argType;
  }

  public String getArgVal()
  {
    return m_value;
  }
}
