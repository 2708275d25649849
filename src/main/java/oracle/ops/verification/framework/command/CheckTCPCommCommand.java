package oracle.ops.verification.framework.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks TCP communication from a client address of this machine to the TCP test server: a
 * connection from the client address, one line sent and the same line read back. The actual
 * value of the result is "1" when that worked and "0" when it did not.
 */
public class CheckTCPCommCommand extends VerificationCommand
{
  /**
   * Applies to the connect and, separately, to the read of the answer: up to 5 s each.
   */
  private static final int TIMEOUT_MILLIS = 5000;

  private final String m_serverIP;

  private final String m_port;

  private final String m_clientNode;

  private final String m_clientIP;

  public CheckTCPCommCommand(String serverNode, String serverIP, String port, String clientNode,
                             String clientIP)
  {
    // No shell form is given, so this check runs only when the client node is this machine.
    // Elsewhere, execute fails.
    super(clientNode, new String[] { "-checktcpcomm", serverIP, port, clientIP }, null, null);
    m_serverIP = serverIP;
    m_port = port;
    m_clientNode = clientNode;
    m_clientIP = clientIP;
  }

  public String getClientIP()
  {
    return m_clientIP;
  }

  public String getClientName()
  {
    return m_clientNode;
  }

  protected String executeLocally() throws IOException
  {
    String line = "CVU TCP check from " + m_clientIP;
    String answer;
    try (Socket socket = new Socket())
    {
      // Port 0 lets the system pick the local port. Binding before connecting makes the connection
      // leave from the client address.
      socket.bind(new InetSocketAddress(InetAddress.getByName(m_clientIP), 0));
      socket.connect(new InetSocketAddress(InetAddress.getByName(m_serverIP),
                                           Integer.parseInt(m_port)), TIMEOUT_MILLIS);
      socket.setSoTimeout(TIMEOUT_MILLIS);
      // Autoflush sends the line before the read waits for the echo.
      new PrintStream(socket.getOutputStream(), true, "UTF-8").println(line);
      answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"))
        .readLine();
    }
    catch (IOException e)
    {
      // On any failure, timeout included, the answer is the exception message, which never equals
      // the line, so the result is 0.
      answer = e.getMessage();
    }
    // 1 only when the echo equals the sent line exactly.
    String passed = line.equals(answer) ? "1" : "0";
    getResult().setHasResultValues(true);
    getResult().setActualValue(passed);
    return passed;
  }
}
