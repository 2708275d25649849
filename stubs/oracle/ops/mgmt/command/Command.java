/*
 * Stand-in for the node commands of the cluster management library, which can't be had here.
 * A command runs its arguments on a node: on this machine (a node named localhost or localnode,
 * this machine's host name, or a name of one of its addresses) as a local process; on any other
 * node through "ssh -o BatchMode=yes", which fails when that node can't be reached without a
 * password. The exit status, standard output and standard error are kept.
 */
package oracle.ops.mgmt.command;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Command
{
  private static final int TIMEOUT_SECONDS = 120;

  private final String m_node;

  private final String[] m_args;

  private final String[] m_env;

  private String m_output = "";

  private String m_error = "";

  private int m_exitStatus = -1;

  /** A command line to run on a node, with "NAME=value" settings added to its environment. */
  public Command(String node, String[] args, String[] env)
  {
    m_node = node;
    m_args = args;
    m_env = env;
  }

  public String getNode()
  {
    return m_node;
  }

  public String getOutput()
  {
    return m_output;
  }

  public String getError()
  {
    return m_error;
  }

  /**
   * The exit status of the command; -1 when it could not run or did not finish, and 255 when ssh
   * could not reach the node.
   */
  public int getExitStatus()
  {
    return m_exitStatus;
  }

  /** The outcome of the command's last run. */
  public CommandResult getCommandResult()
  {
    return new CommandResult((m_output + "\n" + m_error).trim().split("\r?\n"));
  }

  /** The lines a command printed: its standard output, then its standard error. */
  public static class CommandResult
  {
    private final String[] m_lines;

    CommandResult(String[] lines)
    {
      m_lines = lines;
    }

    public String[] getResultString()
    {
      return m_lines;
    }
  }

  /** Runs the command; true when it ran and exited with status 0. */
  public boolean execute()
  {
    List<String> line = new ArrayList<String>();
    boolean local = isLocalNode(m_node);
    if (local)
    {
      line.addAll(Arrays.asList(m_args));
    }
    else
    {
      StringBuilder remote = new StringBuilder();
      if (m_env != null && m_env.length > 0)
      {
        remote.append("env");
        for (String setting : m_env)
        {
          remote.append(' ').append(quote(setting));
        }
      }
      for (String arg : m_args)
      {
        remote.append(remote.length() > 0 ? " " : "").append(quote(arg));
      }
      line.addAll(Arrays.asList("ssh", "-o", "BatchMode=yes", "-o", "ConnectTimeout=10", m_node,
                                remote.toString()));
    }
    try
    {
      ProcessBuilder builder = new ProcessBuilder(line);
      if (local && m_env != null)
      {
        for (String setting : m_env)
        {
          int eq = setting.indexOf('=');
          builder.environment().put(setting.substring(0, eq), setting.substring(eq + 1));
        }
      }
      final Process process = builder.start();
      process.getOutputStream().close();
      final ByteArrayOutputStream err = new ByteArrayOutputStream();
      Thread errReader = new Thread()
      {
        public void run()
        {
          copy(process.getErrorStream(), err);
        }
      };
      errReader.start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      copy(process.getInputStream(), out);
      boolean done = process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS);
      if (!done)
      {
        process.destroyForcibly();
      }
      errReader.join();
      m_output = new String(out.toByteArray(), StandardCharsets.UTF_8);
      m_error = new String(err.toByteArray(), StandardCharsets.UTF_8).trim();
      if (!done)
      {
        m_error = "Command on node " + m_node + " did not finish in " + TIMEOUT_SECONDS
          + " seconds";
        return false;
      }
      m_exitStatus = process.exitValue();
      return m_exitStatus == 0;
    }
    catch (IOException | InterruptedException e)
    {
      m_error = "Cannot run a command on node " + m_node + ": " + e.getMessage();
      return false;
    }
  }

  private static void copy(InputStream in, ByteArrayOutputStream out)
  {
    byte[] buf = new byte[8192];
    try
    {
      for (int n; (n = in.read(buf)) > 0;)
      {
        out.write(buf, 0, n);
      }
    }
    catch (IOException e)
    {
      // the process ended; what was read is kept
    }
  }

  private static String quote(String arg)
  {
    return "'" + arg.replace("'", "'\\''") + "'";
  }

  /**
   * True when the node is this machine: localhost, localnode, this machine's host name (short or
   * full), or a name of one of its addresses.
   */
  public static boolean isLocalNode(String node)
  {
    if (node == null)
    {
      return false;
    }
    if (node.equalsIgnoreCase("localhost") || node.equalsIgnoreCase("localnode"))
    {
      return true;
    }
    try
    {
      InetAddress self = InetAddress.getLocalHost();
      String host = self.getHostName();
      String canonical = self.getCanonicalHostName();
      if (node.equalsIgnoreCase(host) || node.equalsIgnoreCase(canonical)
          || node.equalsIgnoreCase(host.split("\\.")[0]))
      {
        return true;
      }
      for (InetAddress address : InetAddress.getAllByName(node))
      {
        if (address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null)
        {
          return true;
        }
      }
    }
    catch (UnknownHostException | SocketException e)
    {
      return false;
    }
    return false;
  }
}
