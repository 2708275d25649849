/*
 * Stand-in for a resource of the clusterware, which can't be had here. The clusterware of this
 * machine is the home that the local registry location file names: "crs_home=" in
 * <root>/etc/oracle/olr.loc, beside the registry location file ocr.loc, where <root> is "/" or the
 * folder the system property "cvu.config.root" names. Without both files and the home there is
 * no clusterware, and every query fails with CRSException.
 *
 * The resources are what the stack control tool of the home answers to
 * "<home>/bin/crsctl status resource": blocks of "ATTRIBUTE=value" lines, one block per resource,
 * separated by blank lines. The attributes read here are NAME, TYPE, STATE (ONLINE when running),
 * NODES (the nodes it runs on, comma separated), ENABLED (1 or 0) and the ones a type adds
 * (ADDRESS, SCAN_NAME, LISTENER, PORT, NETWORK, DOMAIN, SIZE, ADDRESS_TYPE).
 */
package oracle.cluster.crs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.NodeException;

public class CRSResource
{
  private final Map<String, String> m_attributes;

  private CRSResource(Map<String, String> attributes)
  {
    m_attributes = attributes;
  }

  /** The value of an attribute, or "" when the resource has none. */
  public String get(String attribute)
  {
    String value = m_attributes.get(attribute);
    return (value == null) ? "" : value;
  }

  public String getName()
  {
    return get("NAME");
  }

  public boolean isRunning()
  {
    return get("STATE").toUpperCase().startsWith("ONLINE");
  }

  public boolean isEnabled()
  {
    return !get("ENABLED").equals("0");
  }

  /** True when the resource runs on the node. */
  public boolean isRunningOn(String node)
  {
    for (Node running : runningNodes())
    {
      if (running.getName().equalsIgnoreCase(node))
      {
        return true;
      }
    }
    return false;
  }

  /** The nodes the resource is running on. */
  public List<Node> fetchRunningNodes() throws CRSException, NodeException
  {
    return runningNodes();
  }

  private List<Node> runningNodes()
  {
    List<Node> nodes = new ArrayList<Node>();
    if (isRunning())
    {
      for (String node : get("NODES").split(","))
      {
        if (node.trim().length() > 0)
        {
          nodes.add(new Node(node.trim()));
        }
      }
    }
    return nodes;
  }

  /** The resources of a type, or all of them for a null type, in the order the tool gives them. */
  public static List<CRSResource> fetch(String type) throws CRSException
  {
    return fetch(home(), type);
  }

  /** As fetch(type), from the stack control tool of the given home. */
  public static List<CRSResource> fetch(String home, String type) throws CRSException
  {
    List<CRSResource> resources = new ArrayList<CRSResource>();
    Map<String, String> attributes = new LinkedHashMap<String, String>();
    for (String line : (run(home, "crsctl", "status", "resource") + "\n").split("\n", -1))
    {
      int eq = line.indexOf('=');
      if (eq > 0)
      {
        attributes.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
      }
      else if (line.trim().length() == 0 && !attributes.isEmpty())
      {
        CRSResource resource = new CRSResource(attributes);
        if (type == null || type.equalsIgnoreCase(resource.get("TYPE")))
        {
          resources.add(resource);
        }
        attributes = new LinkedHashMap<String, String>();
      }
    }
    return resources;
  }

  /** The clusterware home of this machine, from the configuration files; CRSException if none. */
  public static String home() throws CRSException
  {
    File etc = new File(System.getProperty("cvu.config.root", File.separator), "etc"
                        + File.separator + "oracle");
    Properties olrLoc = new Properties();
    try (InputStream in = new FileInputStream(new File(etc, "olr.loc")))
    {
      olrLoc.load(in);
    }
    catch (IOException e)
    {
      throw new CRSException("The clusterware is not configured on this node: " + e.getMessage());
    }
    String home = olrLoc.getProperty("crs_home", "").trim();
    if (!new File(etc, "ocr.loc").isFile() || !new File(home).isDirectory())
    {
      throw new CRSException("The clusterware is not configured on this node");
    }
    return home;
  }

  /** Runs a tool of the home's bin folder; its output, or CRSException when it fails. */
  public static String run(String home, String tool, String... args) throws CRSException
  {
    List<String> line = new ArrayList<String>();
    line.add(home + File.separator + "bin" + File.separator + tool);
    for (String arg : args)
    {
      line.add(arg);
    }
    if (!new File(line.get(0)).canExecute())
    {
      throw new CRSException("The clusterware tool " + line.get(0) + " was not found");
    }
    try
    {
      Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
      StringBuilder out = new StringBuilder();
      try (BufferedReader reader =
             new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        for (String text; (text = reader.readLine()) != null;)
        {
          out.append(text).append('\n');
        }
      }
      if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0)
      {
        process.destroy();
        throw new CRSException(String.join(" ", line) + " failed: " + out.toString().trim());
      }
      return out.toString();
    }
    catch (IOException | InterruptedException e)
    {
      throw new CRSException(String.join(" ", line) + " failed: " + e.getMessage());
    }
  }
}
