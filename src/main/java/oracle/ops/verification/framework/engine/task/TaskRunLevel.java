package oracle.ops.verification.framework.engine.task;

import java.util.List;

/**
 * Checks that each node runs at one of the run levels given, as "runlevel" (or "who -r") tells;
 * a node that has no run level record can't be checked.
 */
public class TaskRunLevel extends NodeValueTask<Integer>
{
  private final List<Integer> m_runLevels;

  public TaskRunLevel(List<Integer> runLevels)
  {
    m_runLevels = runLevels;
  }

  @Override
  String getCommand()
  {
    // runlevel prints "N 5" and who -r prints "run-level 5 ...". The final true keeps the exit
    // status 0 when neither works.
    return "runlevel 2>/dev/null || who -r 2>/dev/null; true";
  }

  @Override
  Integer parseValue(String output)
  {
    String[] fields = output.trim().split("\\s+");
    // The who -r form is looked for first, as a single digit after "run-level".
    for (int i = 0; i < fields.length - 1; i++)
    {
      if (fields[i].equals("run-level") && fields[i + 1].matches("\\d"))
      {
        return Integer.valueOf(fields[i + 1]);
      }
    }
    // In the runlevel form the second field is the current level, e.g. "N 3" gives 3. "unknown" or
    // other output gives null.
    return (fields.length == 2 && fields[1].matches("\\d")) ? Integer.valueOf(fields[1]) : null;
  }

  @Override
  boolean isMet(Integer value)
  {
    // An Integer that is in the list passes; the list's own order does not matter.
    return m_runLevels.contains(value);
  }

  @Override
  String getExpected(Integer value)
  {
    return m_runLevels.toString();
  }

  @Override
  String getActual(Integer value)
  {
    return value.toString();
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3034", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3035", false, new String[] { m_runLevels.toString() });
  }
}
