/*
 * Builds a NodeInfo for each of two nodes by running a VerificationCommand whose local execution
 * returns a fixed interface listing plus a routing table, then decoding it with
 * CommandHandler.decodeIfInfo. It checks each interface's subnet, mask, gateways, hardware address
 * and network type. It then groups both nodes' interfaces with Subnet.classifyToSubnets and checks
 * which subnets qualify for virtual IPs and for the private interconnect.
 */
package oracle.ops.verification.framework.network;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import oracle.ops.verification.framework.command.VerificationCommand;

import org.junit.Test;

/**
 * Interfaces read from a node's listing, their subnets and gateways, and the subnets fit for
 * virtual IPs and for the private interconnect.
 */
public class SubnetTest
{
  /**
   * Both listings end with this table, whose rows name only eth0, so eth0 gets its default gateway
   * from the first row and eth2 has none.
   */
  private static final String ROUTES =
    "Iface\tDestination\tGateway \tFlags\tRefCnt\tUse\tMetric\tMask\t\tMTU\tWindow\tIRTT\n"
    + "eth0\t00000000\t0102A8C0\t0003\t0\t0\t0\t00000000\t0\t0\t0\n"
    + "eth0\t0002A8C0\t00000000\t0001\t0\t0\t0\t00FFFFFF\t0\t0\t0\n";

  /** The interfaces of a listing, read as if this machine (named so) had given it. */
  private static NodeInfo decode(String node, final String listing)
  {
    VerificationCommand command =
      new VerificationCommand(node, new String[] { "-getifinfo" }, null, null)
      {
        // Returns the given listing, so the decoding below works on that text.
        protected String executeLocally()
        {
          return listing;
        }
      };
    command.execute();
    return new CommandHandler().decodeIfInfo(command);
  }

  @Test
  public void listingGivesSubnetsAndCandidates()
  {
    NodeInfo n1 = decode("localhost", "eth0 inet 192.168.2.10/24\neth0 link 02:00:00:00:00:01 1500\n"
                         + "eth1 inet 203.0.113.5/25\neth1 link 02:00:00:00:00:02 1500\n" + ROUTES);
    NodeInfo n2 = decode("localnode", "eth0 inet 192.168.2.11/24\neth0 link 02:00:00:00:00:03 1500\n"
                         + "eth2 inet 203.0.113.6/25\n" + ROUTES);
    InterfaceInfo eth0 = (InterfaceInfo) n1.getInterfaceList().get(0);
    assertEquals("192.168.2.0", eth0.getSubnet());
    assertEquals("255.255.255.0", eth0.getNetMask());
    assertEquals("0.0.0.0", eth0.getGateway());
    assertEquals("192.168.2.1", eth0.getDefGateway());
    assertEquals("02:00:00:00:00:01", eth0.getHWAddr());
    assertEquals(NetworkConstants.NET_TYPE_PRIVATE, eth0.getNetType());
    InterfaceInfo eth2 = (InterfaceInfo) n2.getInterfaceList().get(1);
    assertEquals("203.0.113.0", eth2.getSubnet());
    assertEquals(NetworkConstants.NET_TYPE_PUBLIC, eth2.getNetType());
    assertEquals("UNKNOWN", eth2.getDefGateway());
    assertEquals("UNKNOWN", eth2.getMTU());

    Vector<NodeInfo> nodes = new Vector<NodeInfo>();
    nodes.add(n1);
    nodes.add(n2);
    // The private subnet is expected first and the public one second.
    List<Subnet> subnets = new ArrayList<Subnet>((Collection<Subnet>) Subnet.classifyToSubnets(nodes));
    assertEquals(2, subnets.size());
    Subnet priv = subnets.get(0);
    assertEquals("192.168.2.0", priv.getSubnet());
    assertEquals(2, priv.getNumNodes());
    assertEquals(1, priv.getPrivateOkSubnets(2, true).size());
    assertEquals(0, priv.getVIPOkSubnets(2).size());
    Subnet pub = subnets.get(1);
    assertEquals(2, pub.getNumNodes());
    // eth1 on one node, eth2 on the other: no name is on both nodes
    assertEquals(0, pub.getVIPOkSubnets(2).size());
    // When one node is enough, each of the two interfaces qualifies on its own.
    assertEquals(2, pub.getVIPOkSubnets(1).size());
  }
}
