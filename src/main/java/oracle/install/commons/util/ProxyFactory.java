package oracle.install.commons.util;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyFactory {
  /** ProxyFactory instance */
  public static ProxyFactory instance = null;
  
  /**
   * Returns the static instance of this class.
   * @return class instance.
   */
  public static ProxyFactory getInstance(){
    if (instance == null) {
      instance = new ProxyFactory();
      // The factory can itself be replaced through a system property named after this class,
      // falling back to the instance just built.
      instance = instance.createProxy(ProxyFactory.class, instance);
    }
    return instance;
  }

  /** Logger for this class */
  private static final Logger logger = Logger.getLogger(
      ProxyFactory.class.getName());

  /**
   * Constructor.
   */
  private ProxyFactory() {
  }

  /**
   * Create a new instance of the proxy based on the target for the given type.
   * Uses the type as the key
   * @param proxyType Interface or class type for which the proxy is needed.
   * @return A newly created proxy instance for the target, <code>null</code>
   * if no target is defined or it cannot be created.
   */
  public <A> A createProxy(Class<A> proxyType) {
    return createProxy(proxyType, null);
  }

  /**
   * Create a new instance of the proxy based on the target for the given type.
   * Uses the type as the key
   * @param proxyType Interface or class type for which the proxy is needed.
   * @param defaultImpl Default implementation to use if the target is 
   * not defined for the proxy type.
   * @return A newly created proxy instance for the target, or {@code defaultImpl}
   * if it cannot be created.
   */
  public <A> A createProxy(Class<A> proxyType, A defaultImpl) {
    A instance = null;
    // The system property named by the requested type's fully qualified name holds the
    // implementation class to load.
    String className = System.getProperty(proxyType.getName());
    if (className != null) {
    	try {
	    	@SuppressWarnings({"unchecked"})
	      Class<A> clazz = (Class<A>) Class.forName(className);
	    	// Needs a public no-argument constructor; any failure is logged and the default
	    	// implementation is returned instead.
	    	instance = clazz.newInstance();
    	} catch (Exception e) {
        logger.log(Level.SEVERE, "Failed to load proxy named "+className+". Reason: ", e);
      }
    }
    return (instance == null ? defaultImpl : instance);
  }

  /**
   * Registers the task to proxy mappings provided through the 
   * {@code proxyMappings} property file.
   * 
   * @param proxyMappings location of the properties file where
   *          the proxy mappings are maintained.
   * @throws IOException thrown when the location cannot be opened or when the
   *          properties file cannot be loaded.
   */
  public void registerProxies(URL proxyMappings) throws IOException {
    if (proxyMappings != null) {
      Properties properties = new Properties();
      logger.log(Level.INFO, "Loading proxy mapping from {0}", proxyMappings);
      // The opened stream is not closed here; a load failure propagates as IOException.
      properties.load(proxyMappings.openStream());
      for (Map.Entry<Object, Object> entry : properties.entrySet()) {
        logger.log(Level.INFO, "Using class {1} as proxy for {0}", new Object[] {
            entry.getKey(), entry.getValue() });
      }
      // Mappings are copied into system properties, so they apply to every later createProxy call
      // in this JVM and override earlier mappings for the same keys.
      System.getProperties().putAll(properties);
      logger.log(Level.INFO, "Set proxy mappings to System.properties");
    }
  }
}
