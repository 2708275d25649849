/*
 * Stand-in for the SSH provisioning library's error of a set-up that failed on some nodes: the
 * nodes, the error on each and the command that failed there.
 */
package oracle.sysman.prov.ssh;

import java.util.LinkedHashMap;
import java.util.Map;

public class SSHSetupException extends Exception
{
  private Map<String, Throwable> errors = new LinkedHashMap<String, Throwable>();

  private Map<String, String> commands = new LinkedHashMap<String, String>();

  public SSHSetupException(String message, Throwable cause)
  {
    super(message, cause);
  }

  void addFailedNode(String node, Throwable error, String command)
  {
    errors.put(node, error);
    commands.put(node, command);
  }

  boolean hasFailedNodes()
  {
    return !errors.isEmpty();
  }

  public String[] getFailedNodes()
  {
    return errors.keySet().toArray(new String[0]);
  }

  public Throwable getExceptionOnNode(String node)
  {
    return errors.get(node);
  }

  public String getFailedCommandForNode(String node)
  {
    return commands.get(node);
  }
}
