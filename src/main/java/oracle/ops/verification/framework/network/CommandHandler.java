package oracle.ops.verification.framework.network;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The network commands of the connectivity checks on Linux, and the reading of their output.
 *
 * On this machine reachability is asked of the network from this process (ICMP echo, else a TCP
 * probe) and the interfaces come from the OS; on another node the commands are "ping" and a shell
 * listing of the interfaces ("ip", /sys/class/net). Either way the interface listing has the same
 * lines: "<interface> inet <address>/<prefix>" for each IPv4 address of an interface that is up
 * (loopback aside), "<interface> link <hardware address> <MTU>", then the route table as
 * /proc/net/route has it.
 */
public class CommandHandler
{
  /**
   * Milliseconds for isReachable. The remote ping takes whole seconds, so 3000 becomes "-W 3".
   */
  private static final int TIMEOUT_MILLIS = 3000;

  private static final String ROUTE_TABLE = "/proc/net/route";

  /**
   * The awk prints "<interface> inet <address>/<prefix>" from the fourth field of the one-line ip
   * output and drops lo. Each link line reads address and MTU from sysfs. The route table comes
   * last.
   */
  private static final String IFINFO_SCRIPT =
    "ip -o -4 addr show up | awk '$2 != \"lo\" {print $2, \"inet\", $4}'; "
    + "for d in /sys/class/net/*; do n=${d##*/}; [ \"$n\" = lo ] || "
    + "echo \"$n link $(cat $d/address) $(cat $d/mtu)\"; done; cat " + ROUTE_TABLE;

  /** Checks on the source node that the destination node answers. */
  public VerificationCommand genReachCmd(String srcNode, String dstNode)
  {
    // With no source address, the route decides the outgoing interface.
    return reachCommand(srcNode, dstNode, null);
  }

  /** Checks on the node that the destination address answers from the source address. */
  public VerificationCommand genIPConCmd(String node, String srcIP, String dstIP)
  {
    return reachCommand(node, dstIP, srcIP);
  }

  private VerificationCommand reachCommand(String node, final String dst, final String src)
  {
    // Both addresses go through shellQuote because the string runs in a shell on the node. An
    // example is "ping -c 1 -W 3 -I <src> <dst>".
    String ping = "ping -c 1 -W " + (TIMEOUT_MILLIS / 1000)
      + (src == null ? "" : " -I " + VerificationCommand.shellQuote(src)) + " "
      + VerificationCommand.shellQuote(dst);
    return new VerificationCommand(node, new String[] { "-checkreach", dst }, null, ping)
    {
      protected String executeLocally() throws IOException
      {
        InetAddress to = InetAddress.getByName(dst);
        // getByInetAddress gives null when no local interface has the source address. The probe
        // then goes out without a fixed interface.
        NetworkInterface via =
          (src == null) ? null : NetworkInterface.getByInetAddress(InetAddress.getByName(src));
        // A TTL of 0 asks isReachable for its default TTL.
        if (!(via == null ? to.isReachable(TIMEOUT_MILLIS)
                          : to.isReachable(via, 0, TIMEOUT_MILLIS)))
        {
          // An unanswered probe is thrown, not returned as output.
          throw new IOException(dst + " did not answer" + (src == null ? "" : " from " + src));
        }
        return dst + " answered";
      }
    };
  }

  /** True when the reachability command found its destination. */
  public boolean parseConCmd(VerificationCommand command)
  {
    // Any status but SUCCESSFUL, including unknown, counts as unreachable.
    return command.getResult().getStatus() == ResultSet.SUCCESSFUL;
  }

  /** Lists the network interfaces of the node. */
  public VerificationCommand genGetIfInfoCmd(String node)
  {
    return new VerificationCommand(node, new String[] { "-getifinfo" }, null, IFINFO_SCRIPT)
    {
      protected String executeLocally() throws IOException
      {
        StringBuilder out = new StringBuilder();
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
        {
          // Down and loopback interfaces are skipped, matching the "up" and lo filters of the
          // script.
          if (!ni.isUp() || ni.isLoopback())
          {
            continue;
          }
          for (InterfaceAddress address : ni.getInterfaceAddresses())
          {
            if (address.getAddress() instanceof Inet4Address)
            {
              out.append(ni.getName() + " inet " + address.getAddress().getHostAddress() + "/"
                         + address.getNetworkPrefixLength() + "\n");
            }
          }
          StringBuilder hw = new StringBuilder();
          byte[] mac = ni.getHardwareAddress();
          // A null or empty hardware address prints UNKNOWN.
          for (int i = 0; mac != null && i < mac.length; i++)
          {
            // Each byte becomes two lowercase hex digits, joined by colons, e.g.
            // 00:1a:2b:3c:4d:5e.
            hw.append(i > 0 ? ":" : "").append(String.format("%02x", mac[i] & 0xff));
          }
          out.append(ni.getName() + " link " + (hw.length() > 0 ? hw : "UNKNOWN") + " "
                     + ni.getMTU() + "\n");
        }
        File routes = new File(ROUTE_TABLE);
        // Without a readable route table, the listing has no routes and every gateway decodes as
        // UNKNOWN.
        if (routes.canRead())
        {
          out.append(new String(Files.readAllBytes(routes.toPath()), StandardCharsets.UTF_8));
        }
        return out.toString();
      }
    };
  }

  /** The interfaces that the listing of a node holds. */
  public NodeInfo decodeIfInfo(VerificationCommand command)
  {
    // There are two passes because routes follow the inet lines: first links and routes are keyed
    // by interface, then addresses are built.
    Map<String, String[]> links = new HashMap<String, String[]>();
    Map<String, String> subnetGateways = new HashMap<String, String>();
    Map<String, String> defaultGateways = new HashMap<String, String>();
    String[] lines = command.getOutput().split("\n");
    for (String line : lines)
    {
      String[] f = line.trim().split("\\s+");
      // A link line has exactly four fields. An inet line has three, so the two never clash.
      if (f.length == 4 && f[1].equals("link"))
      {
        links.put(f[0], f);
      }
      else if (f.length >= 8 && f[1].matches("[0-9A-Fa-f]{8}") && f[2].matches("[0-9A-Fa-f]{8}"))
      {
        String dest = fromRouteHex(f[1]);
        String mask = fromRouteHex(f[7]);
        // A zero destination and mask is the default route. A later default row for the same
        // interface replaces an earlier one.
        if (dest.equals("0.0.0.0") && mask.equals("0.0.0.0"))
        {
          defaultGateways.put(f[0], fromRouteHex(f[2]));
        }
        else
        {
          subnetGateways.put(f[0] + " " + dest + "/" + mask, fromRouteHex(f[2]));
        }
      }
    }
    NodeInfo nodeInfo = new NodeInfo(command.getNode());
    for (String line : lines)
    {
      String[] f = line.trim().split("\\s+");
      if (f.length != 3 || !f[1].equals("inet") || f[2].indexOf('/') < 0)
      {
        continue;
      }
      String ip = f[2].substring(0, f[2].indexOf('/'));
      // A prefix that is not a number throws NumberFormatException.
      int prefix = Integer.parseInt(f[2].substring(f[2].indexOf('/') + 1));
      // Prefix 0 is special because Java shifts an int by 32 as by 0. For /24, -1 << 8 gives
      // 255.255.255.0.
      String mask = InterfaceInfo.toDotted(prefix == 0 ? 0 : -1 << (32 - prefix));
      String subnet = InterfaceInfo.toDotted(InterfaceInfo.toInt(ip) & InterfaceInfo.toInt(mask));
      String gateway = subnetGateways.get(f[0] + " " + subnet + "/" + mask);
      String defGateway = defaultGateways.get(f[0]);
      String[] link = links.get(f[0]);
      // An interface with no link line gets UNKNOWN hardware address and MTU.
      nodeInfo.addInterface(new InterfaceInfo(command.getNode(), f[0], ip, mask,
                                              gateway == null ? "UNKNOWN" : gateway,
                                              defGateway == null ? "UNKNOWN" : defGateway,
                                              link == null ? "UNKNOWN" : link[2],
                                              link == null ? "UNKNOWN" : link[3]));
    }
    return nodeInfo;
  }

  /** An address as the route table writes it: eight hex digits, lowest byte first. */
  private static String fromRouteHex(String hex)
  {
    // The hex is parsed as a long because values from 80000000 up overflow parseInt. "0101A8C0"
    // reversed is 0xC0A80101, i.e. 192.168.1.1.
    return InterfaceInfo.toDotted(Integer.reverseBytes((int) Long.parseLong(hex, 16)));
  }
}
