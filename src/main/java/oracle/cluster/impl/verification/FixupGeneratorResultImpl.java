package oracle.cluster.impl.verification;

import java.util.List;

import oracle.cluster.verification.FixupGeneratorResult;

/**
 * The fix-ups that the checks generated: the script that applies them, run as root on each of the
 * nodes it fixes.
 */
public class FixupGeneratorResultImpl implements FixupGeneratorResult
{
  private final String m_script;

  private final List<String> m_nodes;

  public FixupGeneratorResultImpl(String script, List<String> nodes)
  {
    m_script = script;
    // The list is kept as given, not copied, so later changes by the caller show through
    // getFixableNodes.
    m_nodes = nodes;
  }

  public String getFixupScript()
  {
    return m_script;
  }

  public List<String> getFixableNodes()
  {
    return m_nodes;
  }
}
