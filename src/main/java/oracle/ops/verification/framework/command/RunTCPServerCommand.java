package oracle.ops.verification.framework.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import oracle.ops.mgmt.trace.Trace;

/**
 * Starts the TCP test server of the connectivity check on an address of this machine, on a free
 * port, which is the actual value of the result. The server answers every line a client sends
 * with the same line, and stops on the line "TerminateCVUTCPServer" or after a minute without a
 * client.
 */
public class RunTCPServerCommand extends VerificationCommand
{
  /**
   * A client line equal to this stops the server without an answer.
   */
  static final String TERMINATE = "TerminateCVUTCPServer";

  /**
   * Used as the accept timeout: a minute with no new client closes the server.
   */
  private static final int IDLE_MILLIS = 60000;

  private final String m_ip;

  public RunTCPServerCommand(String node, String ip)
  {
    super(node, new String[] { "-runtcpserver", ip }, null, null);
    m_ip = ip;
  }

  protected String executeLocally() throws IOException
  {
    final ServerSocket server = new ServerSocket();
    // Port 0 lets the system pick a free port, which is read back below once bound.
    server.bind(new InetSocketAddress(InetAddress.getByName(m_ip), 0));
    server.setSoTimeout(IDLE_MILLIS);
    // Serving on its own thread lets executeLocally return the port at once.
    Thread thread = new Thread("CVUTCPServer_" + m_ip)
    {
      public void run()
      {
        serve(server);
      }
    };
    // As a daemon, a running server never keeps the JVM alive.
    thread.setDaemon(true);
    thread.start();
    String port = Integer.toString(server.getLocalPort());
    getResult().setHasResultValues(true);
    getResult().setActualValue(port);
    return port;
  }

  private static void serve(ServerSocket server)
  {
    try
    {
      while (true)
      {
        // One line per connection: each client gets a single echo, then its socket closes.
        try (Socket client = server.accept())
        {
          BufferedReader in =
            new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
          // readLine gives null when a client closes without sending a line; println then writes
          // "null" back.
          String line = in.readLine();
          if (TERMINATE.equals(line))
          {
            break;
          }
          new PrintStream(client.getOutputStream(), true, "UTF-8").println(line);
        }
      }
    }
    catch (SocketTimeoutException e)
    {
      Trace.out("TCP test server on " + server.getLocalSocketAddress() + " idle, stopping");
    }
    catch (IOException e)
    {
      // An I/O error with any one client ends the whole server, not just that connection.
      Trace.out("TCP test server on " + server.getLocalSocketAddress() + ": " + e);
    }
    finally
    {
      try
      {
        // Runs on every way out of the loop, so the port is always freed.
        server.close();
      }
      catch (IOException e)
      {
        Trace.out(e);
      }
    }
  }
}
