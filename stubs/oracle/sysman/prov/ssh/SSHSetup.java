/*
 * Stand-in for the SSH provisioning library: sets up password-less SSH for a user from this
 * machine to the given nodes. The user's key pair (~/.ssh/id_rsa) is made with ssh-keygen unless
 * it is reused; this machine's own nodes get the public key in ~/.ssh/authorized_keys and their
 * host keys in ~/.ssh/known_hosts (ssh-keyscan); any other node is reached with the password over
 * SSH (the jsch library) to add the key there, and fails on its own when it can't be. The steps
 * are written to the log file, the run's time stamp before its ".log". The SSH servers answer on
 * the port -Doracle.sysman.prov.ssh.port names, by default 22.
 */
package oracle.sysman.prov.ssh;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

public class SSHSetup
{
  private String password;

  private File logFile;

  private File sshDir = new File(System.getProperty("user.home"), ".ssh");

  private int port = Integer.getInteger("oracle.sysman.prov.ssh.port", 22);

  public SSHSetup(String password, boolean unused, String logFile)
  {
    this.password = password;
    int dot = logFile.lastIndexOf('.');
    this.logFile = new File(logFile.substring(0, dot) +
      new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + logFile.substring(dot));
  }

  /**
   * Keeps the temporary files of the set-up; this stand-in makes none.
   */
  public void setnoDelete()
  {
  }

  public void setupConnectivity(boolean regenerateKeys, String[] nodes, String user,
                                boolean sharedHome, boolean advanced, String unused1,
                                String unused2, String unused3) throws SSHSetupException
  {
    File privateKey = new File(sshDir, "id_rsa");
    File publicKey = new File(sshDir, "id_rsa.pub");
    try
    {
      sshDir.mkdirs();
      if (regenerateKeys || !publicKey.isFile())
      {
        privateKey.delete();
        publicKey.delete();
        run("ssh-keygen", "-q", "-t", "rsa", "-N", "", "-f", privateKey.getPath());
      }
    }
    catch (Exception e)
    {
      throw new SSHSetupException("Unable to make the key pair in " + sshDir, new FileLockException(e.getMessage()));
    }
    SSHSetupException failure = new SSHSetupException("SSH set-up failed on some nodes", null);
    String key;
    try
    {
      key = new String(Files.readAllBytes(publicKey.toPath()), StandardCharsets.UTF_8).trim();
    }
    catch (IOException e)
    {
      throw new SSHSetupException("Unable to read " + publicKey, e);
    }
    for (String node : nodes)
    {
      String command = "add the public key of " + System.getProperty("user.name") + " to ~" + user +
        "/.ssh/authorized_keys on " + node;
      try
      {
        if (isLocal(node))
        {
          if (!user.equals(System.getProperty("user.name")))
          {
            throw new IOException("The set-up of this machine is for the user running the installer only");
          }
          append(new File(sshDir, "authorized_keys"), key);
          String hostKeys = run("ssh-keyscan", "-p", String.valueOf(port), "-H", node).trim();
          if (hostKeys.length() == 0)
          {
            throw new IOException("No SSH server answers on " + node);
          }
          append(new File(sshDir, "known_hosts"), hostKeys);
          log("Configured " + node);
        }
        else
        {
          addRemoteKey(node, user, key);
          log("Configured " + node + " over SSH");
        }
        if (advanced)
        {
          log("The set-up from " + node + " to the other nodes is left to them");
        }
      }
      catch (Exception e)
      {
        log("Failed on " + node + ": " + e.getMessage());
        failure.addFailedNode(node, e, command);
      }
    }
    if (failure.hasFailedNodes())
    {
      throw failure;
    }
  }

  private void addRemoteKey(String node, String user, String key) throws Exception
  {
    JSch jsch = new JSch();
    jsch.setKnownHosts(new File(sshDir, "known_hosts").getPath());
    Session session = jsch.getSession(user, node, port);
    session.setPassword(password);
    session.setConfig("StrictHostKeyChecking", "no");
    try
    {
      session.connect(30000);
    }
    catch (JSchException e)
    {
      // a refused user or password is reported as the library reports it, "Auth fail"
      throw e.getMessage().startsWith("Auth fail") ? new JSchException("Auth fail") : e;
    }
    try
    {
      ChannelExec channel = (ChannelExec) session.openChannel("exec");
      channel.setCommand("mkdir -p ~/.ssh && chmod 700 ~/.ssh && echo '" + key +
                         "' >> ~/.ssh/authorized_keys && chmod 600 ~/.ssh/authorized_keys");
      channel.connect();
      while (!channel.isClosed())
      {
        Thread.sleep(100);
      }
      if (channel.getExitStatus() != 0)
      {
        throw new IOException("exit status " + channel.getExitStatus());
      }
      channel.disconnect();
    }
    finally
    {
      session.disconnect();
    }
  }

  private static boolean isLocal(String node)
  {
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      return node.equalsIgnoreCase("localhost") || node.equalsIgnoreCase(host) ||
        node.equalsIgnoreCase(host.split("\\.")[0]) || InetAddress.getByName(node).isLoopbackAddress();
    }
    catch (IOException e)
    {
      return false;
    }
  }

  private static void append(File file, String line) throws IOException
  {
    if (file.isFile() && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(line))
    {
      return;
    }
    PrintWriter out = new PrintWriter(new FileWriter(file, true));
    out.println(line);
    out.close();
    file.setReadable(false, false);
    file.setReadable(true, true);
    file.setWritable(false, false);
    file.setWritable(true, true);
  }

  private String run(String... command) throws IOException, InterruptedException
  {
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = process.getInputStream().read(buffer)) != -1)
    {
      out.write(buffer, 0, n);
    }
    int exitCode = process.waitFor();
    log(String.join(" ", command) + ": exit status " + exitCode);
    if (exitCode != 0 && !command[0].equals("ssh-keyscan"))
    {
      throw new IOException(String.join(" ", command) + " failed: " + out.toString().trim());
    }
    return out.toString();
  }

  private void log(String message)
  {
    try
    {
      logFile.getParentFile().mkdirs();
      PrintWriter out = new PrintWriter(new FileWriter(logFile, true));
      out.println(new Date() + ": " + message);
      out.close();
    }
    catch (IOException e)
    {
      System.err.println(message);
    }
  }
}
