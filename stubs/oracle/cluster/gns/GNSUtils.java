/*
 * Stand-in for the name checks of the clusterware's Grid Naming Service, which can't be had here.
 * They are done for real: a GNS subdomain must be a DNS name of at least two labels (RFC 1123
 * labels of 1 to 63 letters, digits and hyphens, not starting or ending with a hyphen, 253
 * characters at most); a GNS VIP must be an address, or a name that resolves to one, that is not
 * a wildcard, loopback, link-local or multicast address.
 */
package oracle.cluster.gns;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class GNSUtils
{
  private static final String LABEL = "[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?";

  public static void isDomainNameValid(String domain) throws GNSException
  {
    if (domain == null || domain.trim().length() == 0)
    {
      throw new GNSException("No domain name is given");
    }
    String name = domain.endsWith(".") ? domain.substring(0, domain.length() - 1) : domain;
    if (name.length() > 253)
    {
      throw new GNSException("The domain name \"" + domain + "\" is longer than 253 characters");
    }
    String[] labels = name.split("\\.", -1);
    if (labels.length < 2)
    {
      throw new GNSException("The domain name \"" + domain + "\" is not a subdomain");
    }
    for (String label : labels)
    {
      if (!label.matches(LABEL))
      {
        throw new GNSException("\"" + label + "\" is not a valid label of a domain name");
      }
    }
  }

  public static void isValidGNSVIP(String vip) throws GNSException
  {
    if (vip == null || vip.trim().length() == 0)
    {
      throw new GNSException("No GNS VIP is given");
    }
    InetAddress address;
    try
    {
      address = InetAddress.getByName(vip.trim());
    }
    catch (UnknownHostException e)
    {
      throw new GNSException("\"" + vip + "\" is neither an address nor a known host name");
    }
    if (address.isAnyLocalAddress() || address.isLoopbackAddress()
        || address.isLinkLocalAddress() || address.isMulticastAddress())
    {
      throw new GNSException("\"" + vip + "\" (" + address.getHostAddress()
                             + ") cannot be used as a VIP");
    }
  }
}
