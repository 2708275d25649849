package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The platform part of the clock synchronization checks, for Linux and its NTP daemon: the
 * configuration file, the daemon's name, its slewing option in its running command line and in
 * its boot configuration, the UDP socket tables that show its port, the time server query
 * ("ntpq -pn") with the parsing of its output, and the offset limit in milliseconds.
 */
public class sTaskNTP
{
  private static final String DAEMON = "ntpd";

  private static final String SLEWING_OPTION = "-x";

  public String getNTPConfigFile()
  {
    return "/etc/ntp.conf";
  }

  public List<String> getNTPDaemonNames()
  {
    return Arrays.asList(DAEMON);
  }

  public String getNTPDSlewingOption()
  {
    return SLEWING_OPTION;
  }

  /** The boot configuration of the daemon: Red Hat's where it is, else Debian's. */
  public String getNTPDBootConfigFile()
  {
    // Looked up on this machine, not on the nodes.
    return new File("/etc/sysconfig/ntpd").exists() ? "/etc/sysconfig/ntpd" : "/etc/default/ntp";
  }

  /**
   * The shell command that prints the daemon's running command lines ("commandline") or its
   * boot configuration ("startup").
   */
  public String getNTPDCommandLine(String kind)
  {
    if (kind.equals("startup"))
    {
      return "cat " + getNTPDBootConfigFile();
    }
    // comm must equal the daemon name exactly. The NUL separators of cmdline become spaces, one
    // process per line. The final true keeps a failed test on the last process from becoming the
    // exit status.
    return "for p in /proc/[0-9]*; do [ \"$(cat $p/comm 2>/dev/null)\" = " + DAEMON
      + " ] && tr '\\0' ' ' < $p/cmdline && echo; done; true";
  }

  /**
   * True when the slewing option is among the words of a running command line, or of the
   * OPTIONS setting of the boot configuration ("startup").
   */
  public boolean parseNTPDCommandLine(String text, String kind)
  {
    for (String line : text.split("\n"))
    {
      line = line.trim();
      if (kind.equals("startup"))
      {
        // Only OPTS, NTPD_OPTS and OPTIONS settings count; commented-out lines don't match.
        if (!line.matches("(NTPD_)?OPTS=.*|OPTIONS=.*"))
        {
          continue;
        }
        // Quotes become spaces, so OPTIONS="-x -g" yields the words "-x" and "-g".
        line = line.substring(line.indexOf('=') + 1).replace("\"", " ").replace("'", " ");
      }
      // Must be a whole word; "-xg" does not count.
      if (Arrays.asList(line.split("\\s+")).contains(SLEWING_OPTION))
      {
        return true;
      }
    }
    return false;
  }

  /** The UDP socket tables in which the daemon's port is looked for. */
  public String getCfgFileToSearch()
  {
    return "/proc/net/udp /proc/net/udp6";
  }

  public boolean isNTPQSupported()
  {
    return true;
  }

  public String getNTPQueryCommand()
  {
    return "ntpq -pn";
  }

  /** The lines of the servers in the query output (past its two heading lines), or null. */
  public String[] parseNTPQueryOutput(String output)
  {
    List<String> servers = new ArrayList<String>();
    boolean past = false;
    for (String line : output.split("\n"))
    {
      if (past && line.trim().length() > 0)
      {
        servers.add(line);
      }
      // Set after the test, so the "====" line itself is never taken, only the lines that follow
      // it.
      past = past || line.startsWith("====");
    }
    // Null, not an empty array, when no server lines follow.
    return servers.isEmpty() ? null : servers.toArray(new String[servers.size()]);
  }

  /** The server of a query line: its first field without the tally mark. */
  public String getIDFromNTPOutput(String line)
  {
    String[] fields = line.trim().split("\\s+");
    return fields[0].replaceFirst("^[*+#ox.\\- ]", "");
  }

  public String getNTPOffsetLimit()
  {
    // Milliseconds, as text.
    return "1000.0";
  }
}
