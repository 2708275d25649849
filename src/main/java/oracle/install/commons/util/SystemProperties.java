package oracle.install.commons.util;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * A resource specialization that handles system properties.
 * This class abstracts system properties from the application's components
 * and presents them using a proxy for testing and evaluation.
 *
 * <p>
 * The instance is obtained from {@link ProxyFactory}; if no proxy is
 * created, a plain instance of this class is used.</p>
 *
 */
public class SystemProperties extends Resource
{
  /**
   * Singleton instance.
   */
  private static SystemProperties instance = null;

  /**
   * Returns a singleton instance of this resource.
   *
   * @return  A singleton instance of this resource.
   */
  public static SystemProperties getInstance()
  {
    if (instance == null)
    {
      // When the factory supplies no proxy, a plain instance is used instead.
      instance = ProxyFactory.getInstance().createProxy(SystemProperties.class);

      if (instance == null)
      {
        instance = new SystemProperties();
      }
    }

    return instance;
  }

  /**
   * Constructs a new instance of this class.
   */
  protected SystemProperties()
  {
    // No bundle is ever loaded. All reads and writes go to the system properties, and the
    // inherited runtime map is not used. Because getProperty never throws here, getString returns
    // null rather than its default for an unset key.
    super("SYSTEM_PROPERTIES", null);
  }

  /**
   * Retrieves the string property value for the specified <code>key</code>.
   *
   * @param key   The property key.
   * @param args  The arguments to substitute into the property value.
   *
   * @return  The string value corresponding to the specified <code>key</code>.
   *
   * @see System#getProperty(String)
   */
  @Override
  public String getProperty(String key, Object... args)
  {
    // System.getProperty throws for a null or empty key.
    String value = System.getProperty(key);

    if ((value != null) && (args != null) && (args.length > 0))
    {
      // The same rule as the base class applies: values are formatted only when arguments are
      // given.
      value = MessageFormat.format(value, args);
    }

    return value;
  }

  /**
   * Reloads the resource bundle associated with this resource.
   * This method does nothing since the bundle is not used when referencing
   * system properties.
   *
   * @param locale The locale whose bundle to load.
   */
  @Override
  final protected void reload(Locale locale)
  {
  }

  /**
   * Sets the specified <code>key</code> to the value of <code>value</code>.
   *
   * @param key   The entry key.
   * @param value The entry value.
   *
   * @see System#setProperty(String, String)
   */
  @Override
  public void setProperty(String key, Object value)
  {
    String _value = null;

    if (value instanceof String)
    {
      _value = (String)value;
    }
    else if (value != null)
    {
      _value = value.toString();
    }

    // System.setProperty throws NullPointerException for a null value. Use removeProperty to unset
    // a key.
    System.setProperty(key, _value);
  }

  /**
   * Removes the specified property entry.
   *
   * @param key The property key.
   */
  @Override
  public void removeProperty(String key)
  {
    System.clearProperty(key);
  }

  /**
   * This method is not supported by this subclass.
   */
  @Override
  final public void clear()
  {
    // This always throws.
    throw (new UnsupportedOperationException());
  }
}
