package oracle.install.commons.net;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.ProxyFactory;

/**
 * The utility class which provides some common methods used for network
 * related tasks.
 * 
 * This class follows the singleton pattern.
 * 
 */
public class NetworkUtility {
  private final static Logger logger = Logger.getLogger(NetworkUtility.class.getName());
  
  private static NetworkUtility instance = null;

  /**
   * Returns the singleton instance of NetworkUtility
   * 
   * @return NetworkUtility Singleton instance of NetworkUtility
   */
  public static NetworkUtility getInstance() {
    if (instance == null) {
      // Lazy creation without locking; concurrent first calls may build separate proxies.
      ProxyFactory proxyFactory = ProxyFactory.getInstance();

      // The instance is wrapped in a proxy created by the ProxyFactory
      instance = proxyFactory.createProxy(NetworkUtility.class, new NetworkUtility());
    }
    return instance;
  }

  /**
   * Protected default constructor
   */
  protected NetworkUtility() {
  }

  /**
   * This method returns the local host name.
   * 
   * @return String The local host name.
   * 
   * @throws NetworkUtilityException
   *              Thrown if the local host's address cannot be determined.
   */
  public String getLocalHostName() throws NetworkUtilityException {
    String localhostName = null;

    try {
      InetAddress localhost = InetAddress.getLocalHost();
      // Returns the canonical name from a reverse lookup, which may be an address string when
      // lookup fails.
      localhostName = localhost.getCanonicalHostName();
    } catch (UnknownHostException e) {
      throw new NetworkUtilityException(e, NetworkUtilityErrorCode.UNKNOWN_LOCALHOST);
    }

    return localhostName;
  }
  
  /**
   * Returns true if the host name is one for the local host, false otherwise.
   * @param hostName The host name to check for
   * @return boolean True if the host name is one for the localhost.
   */
  public boolean isLocalHost(String hostName) {
    boolean localHost = false;
    try {
      // A null or empty name resolves to the loopback address, which then counts as local.
      InetAddress[] addresses = InetAddress.getAllByName(hostName);
     
      for (int i = 0; i < addresses.length; i++) {
        // An address counts as local only when some interface on this machine is bound to it.
        NetworkInterface networkInterface = NetworkInterface.getByInetAddress(addresses[i]);
       
        if (networkInterface != null) {
          localHost = true;
          break;
        }
      }
    } catch (UnknownHostException e) {
      // Lookup failures are logged at fine level and reported as not local rather than thrown.
      logger.log(Level.FINE, "Unknown Host: {0}. Error: {1}", 
                 new Object[] {hostName, e.getMessage()});
    } catch (SocketException e) {
      logger.log(Level.FINE, "Invalid Host: {0}. Error: {1}", 
                 new Object[] {hostName, e.getMessage()});
    }
    
    return localHost; 
  }
}
