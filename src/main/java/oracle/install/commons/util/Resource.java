package oracle.install.commons.util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

import oracle.install.commons.bean.TypeTranslator;
import oracle.install.commons.util.exception.CommonErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;

/**
 * A resource bundle that extends {@link ResourceBundle} functionality by:
 *
 * <ul>
 *   <li>allowing entries be added or removed dynamically</li>
 *   <li>automatically translating object values to their string representations</li>
 *   <li>providing get methods to extract properties</li>
 *   <li>providing methods to ease extraction of properties of specific types</li>
 *   <li>providing support for formatting message arguments into the extracted properties</li>
 * </ul>
 *
 * <p>Resource has two modes of operation:</p>
 *
 * <ul>
 *    <li>bundle mode: which is when the resource bundle name is specified and operates
 *        identically to {@link ResourceBundle} with the difference in how property values
 *        are retrieved, extracted, and translated</li>
 *        <li>dynamic mode: which is when no resource bundle name is specified and entries
 *        are added or removed at runtime like a dictionary</li>
 * </ul>
 *
 */
public class Resource
{
  /**
   * Logger used to catch and report messages.
   */
  private final static Logger logger = Logger.getLogger(Resource.class.getName());

  /**
   * The name of the resource bundle.
   */
  private String resourceBundleName;

  /**
   * The resource bundle. It may be swapped at runtime by reloading.
   */
  private ResourceBundle resourceBundle;

  /**
   * Used to store properties at runtime that takes precedence over properties
   * in the resource bundle.
   */
  private Map<String, Object> runtimeProperties;

  /**
   * Constructs a new instance capable of accepting runtime properties.
   */
  protected Resource()
  {
    // Dynamic mode has neither a bundle name nor a bundle. Only keys set through setProperty
    // resolve. Any other key makes getProperty throw MissingResourceException, which the get
    // methods below turn into their default.
    this(null, null);
  }

  /**
   * Constructs a new instance with the specified name and bundle.
   *
   * @param resourceBundleName  The resource bundle name.
   * @param resourceBundle      The resource bundle.
   */
  protected Resource(String  resourceBundleName,
                     ResourceBundle resourceBundle)
  {
    this.resourceBundleName = resourceBundleName;
    // May be null in bundle mode until reload supplies one. Lookups then fail the same way as in
    // dynamic mode.
    this.resourceBundle     = resourceBundle;

    // Created in both modes and never replaced. This lets getProperty check it before the bundle
    // without a null test.
    runtimeProperties = new HashMap<String, Object>();
  }

  /**
   * Returns the name of the resource bundle associated with this instance.
   *
   * @return  The name of the resource bundle associated with this instance.
   */
  protected String getResourceBundleName()
  {
    return resourceBundleName;
  }

  /**
   * Reloads the resource bundle associated with this resource.
   *
   * @param locale The locale whose bundle to load.
   *
   * @see ResourceBundle#getBundle(String,Locale)
   */
  protected void reload(Locale locale)
  {
    // Without a name there is nothing to look up. The current bundle is kept, and the call only
    // logs.
    if (resourceBundleName == null)
    {
      logger.severe("Cannot reload the bundle. The resourceBundleName is null.");
    }
    else
    {
      // ResourceBundle.getBundle throws MissingResourceException when no bundle is found. The
      // assignment is then skipped, so the previous bundle stays in use.
      resourceBundle = ResourceBundle.getBundle(resourceBundleName, locale);
    }
  }

  /**
   * Returns the resource bundle used by this instance.
   *
   * @return  The resource bundle used by this instance.
   */
  public ResourceBundle getResourceBundle()
  {
    return resourceBundle;
  }

  /**
   * Retrieves the string property value from the resource bundle.
   *
   * @param key   The property key.
   * @param args  The arguments to substitute into the property value.
   *
   * @return  The string value corresponding to the specified <code>key</code>
   *          in the resource bundle.
   *
   * @throws  MissingResourceException if the resource cannot be extracted
   *          for the specified <code>key</code>.
   */
  public String getProperty(String key, Object... args)
  {
    String property = null;
    Object value    = null;

    // This uses containsKey rather than a null test on get. A key explicitly set to null still
    // overrides the bundle and yields null instead of falling through to it.
    if (runtimeProperties.containsKey(key))
    {
      value = runtimeProperties.get(key);
    }
    else
    {
      if (resourceBundle == null)
      {
        // Reached when no bundle is loaded. It is reported as MissingResourceException so that
        // callers' catch-and-default paths also cover this case.
        ErrorInfo errorInfo = ErrorInfo.getInstance(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND, resourceBundleName);

        throw (new MissingResourceException(errorInfo.getMessage(),
                                            resourceBundleName,
                                            key));
      }

      // getObject also searches parent bundles and throws MissingResourceException for an unknown
      // key.
      value = resourceBundle.getObject(key);
    }

    if (value instanceof String)
    {
      property = (String)value;
    }
    else if (value == null)
    {
      property = null;
    }
    else
    {
      // Translate the object into its string representation. If this fails,
      // the user should override this method to provide custom translation.
      property = value.toString();
    }

    // Formatting runs only when arguments are given. Without them, braces and apostrophes come
    // back verbatim. With them, MessageFormat treats a single quote as an escape: "Can't open {0}"
    // with "x" becomes "Cant open {0}".
    if ((property != null) && (args != null) && (args.length > 0))
    {
      property = MessageFormat.format(property, args);
    }

    return property;
  }

  /**
   * Convenience method to extract the string property value for the specified
   * <code>key</code>. If no property is found, the value of <code>defaultValue</code>
   * is returned.
   *
   * @param key           The property key.
   * @param defaultValue  The default value.
   * @param args          The arguments to substitute into the property value.
   *
   * @return  The property value for the specified <code>key</code> or
   *          the value <code>defaultValue</code> if no property was found.
   *
   * @see Resource#getProperty(String, Object...)
   */
  public String getString(String key, String defaultValue, Object... args)
  {
    // The default applies only when the key is missing. A key present with a null value returns
    // null, not defaultValue.
    String value = defaultValue;

    try
    {
      value = getProperty(key, args);
    }
    catch (MissingResourceException mre)
    {
      if (defaultValue != null)
      {
        // The default is formatted with the same arguments. For example, getString("k", "Missing
        // {0}", "x") gives "Missing x" when k is absent.
        value = MessageFormat.format(defaultValue, args);
      }

      // A missing key is an expected outcome here, so it is logged only at FINE.
      logger.fine(mre.getMessage());
    }

    return value;
  }

  /**
   * Convenience method to extract the icon property value for the specified
   * <code>key</code>. If no property is found, <b>null</b> is returned,
   * analogous to using <code>getIcon(key,null)</code>.
   *
   * @param key   The property key.
   * @param args  The arguments to substitute into the property value.
   *
   * @return  The icon corresponding to the specified <code>key</code> or <b>null</b>.
   *
   * @see Resource#getIcon(String, ImageIcon, Object...)
   */
  public ImageIcon getIcon(String key, Object... args)
  {
    return getIcon(key, null, args);
  }

  /**
   * Convenience method to extract the icon property value for the specified
   * <code>key</code>. If no property is found, the value of <code>defaultIcon</code>
   * is returned.
   *
   * @param key           The property key.
   * @param defaultIcon   The default icon.
   * @param args          The arguments to substitute into the property value.
   *
   * @return  The icon corresponding to the specified <code>key</code> or the icon
   *          <code>defaultIcon</code> if one could not be found.
   *
   * @see Resource#getProperty(String, Object...)
   * @see IconLibrary#getIcon(String)
   */
  public ImageIcon getIcon(String    key,
                           ImageIcon defaultIcon,
                           Object... args)
  {
    ImageIcon icon = defaultIcon;

    try
    {
      String value = getProperty(key, args);

      // Once a non-null value is found, the library's result replaces defaultIcon. defaultIcon
      // therefore applies only to a missing key or a null value.
      if (value != null)
      {
        IconLibrary iconLibrary = IconLibrary.getInstance();

        icon = iconLibrary.getIcon(value);
      }
    }
    catch (MissingResourceException mre)
    {
      logger.fine(mre.getMessage());
    }

    return icon;
  }

  /**
   * Convenience method to extract the icon property value for the specified
   * enumeration type; i.e.,
   *
   * <pre>
   * enum Action
   * {
   *   OPEN,
   *   SAVE
   * }
   *
   * resource.getIcon(Action.OPEN);
   * </pre>
   *
   * @param e     The name of the enumeration type.
   * @param args  The arguments to substitute into the property value.
   *
   * @return  The icon corresponding to the specified <code>key</code> or <b>null</b>.
   *
   * @see Resource#getIcon(Enum, ImageIcon, Object...)
   */
  public ImageIcon getIcon(Enum<?> e, Object... args)
  {
    return getIcon(e, null, args);
  }

  /**
   * Convenience method to extract the icon property value for the specified
   * enumeration type; i.e.,
   *
   * <pre>
   * enum Action
   * {
   *   OPEN,
   *   SAVE
   * }
   *
   * resource.getIcon(Action.OPEN, (ImageIcon)null);
   * </pre>
   *
   * @param e             The name of the enumeration type.
   * @param defaultIcon   The default icon.
   * @param args          The arguments to substitute into the property value.
   *
   * @return  The icon corresponding to the specified <code>key</code> or <b>null</b>.
   *
   * @see ResourceKey#value(java.lang.Enum)
   * @see Resource#getIcon(String, ImageIcon, Object...)
   */
  public ImageIcon getIcon(Enum<?> e, ImageIcon defaultIcon, Object... args)
  {
    return getIcon(ResourceKey.value(e), defaultIcon, args);
  }

  /**
   * Convenience method to extract the boolean property value for the specified
   * enumeration type; i.e.,
   *
   * <pre>
   * enum Opt
   * {
   *   ENABLE,
   *   DISABLE
   * }
   *
   * resource.getBoolean(Opt.ENABLE);
   * </pre>
   *
   * @param e The name of the enumeration type.
   *
   * @return  <b>true</b> if the boolean property value corresponding to
   *          the specified <code>key</code> could be found and the property
   *          evaluates to <b>true</b>; <b>false</b> if the value could not
   *          be found or the property is defined but is not equal
   *          to <b>true</b>.
   *
   * @see Boolean
   * @see ResourceKey#value(Enum)
   * @see Resource#getBoolean(String, boolean)
   */
  public boolean getBoolean(Enum<?> e)
  {
    return getBoolean(e, false);
  }

  /**
   * Convenience method to extract the boolean property value for the specified
   * enumeration type; i.e.,
   *
   * <pre>
   * enum Opt
   * {
   *   ENABLE,
   *   DISABLE
   * }
   *
   * resource.getBoolean(Opt.ENABLE, false);
   * </pre>
   *
   * @param e             The name of the enumeration type.
   * @param defaultValue  The default value to return if a value could not be resolved.
   *
   * @return  <b>true</b> if the boolean property value corresponding to
   *          the specified <code>key</code> could be found and the property
   *          evaluates to <b>true</b>; <b>false</b> if the value could not
   *          be found or the property is defined but is not equal
   *          to <b>true</b>.
   *
   * @see Boolean
   * @see ResourceKey#value(Enum)
   * @see Resource#getBoolean(String, boolean)
   */
  public boolean getBoolean(Enum<?> e, boolean defaultValue)
  {
    return getBoolean(ResourceKey.value(e), defaultValue);
  }

  /**
   * Convenience method to extract the boolean property value for the specified
   * <code>key</code>.
   *
   * @param key           The property key.
   *
   * @return  <b>true</b> if the boolean property value corresponding to
   *          the specified <code>key</code> could be found and the property
   *          evaluates to <b>true</b>; <b>false</b> if the value could not
   *          be found or the property is defined but is not equal
   *          to <b>true</b>.
   *
   * @see Boolean
   * @see Resource#getBoolean(String, boolean)
   */
  public boolean getBoolean(String key)
  {
    return getBoolean(key, false);
  }

  /**
   * Convenience method to extract the boolean property value for the specified
   * <code>key</code> where the property or <code>key</code> may be <b>null</b>.
   *
   * @param key           The property key or <b>null</b>.
   * @param defaultValue  The default value to return if a value could not be resolved.
   *
   * @return  <b>true</b> if the boolean property value corresponding to
   *          the specified <code>key</code> could be found and the property
   *          evaluates to <b>true</b>; <b>false</b> if the value could not
   *          be found or the property is defined but is not equal
   *          to <b>true</b>.
   *
   * @see Boolean
   */
  public boolean getBoolean(String key, boolean defaultValue)
  {
    boolean value = defaultValue;

    try
    {
      String v = getProperty(key);

      // Boolean.valueOf is true only for "true" in any case. Text such as "yes" or "1" yields
      // false, not defaultValue.
      value = ((v == null) ? defaultValue : Boolean.valueOf(v));
    }
    catch (MissingResourceException mre)
    {
      logger.fine(mre.getMessage());
    }

    return value;
  }

  /**
   * Returns the translated value corresponding to the specified key. The key
   * will be used to resolve the property in the resource bundle associated
   * with this resource; a null value will be returned if the value represents
   * a <code>null</code> property value. The string property value is then
   * translated to the appropriate object.
   *
   * @param type  The object type.
   * @param key   The string property value.
   *
   * @return  The property value corresponding to the specified <code>key</code>
   *          as <code>&lt;A&gt;</code> or <code>null</code> if either
   *          the property or key is null.
   *
   * @see Resource#getProperty(String, Object...)
   */
  public <A> A getValue(Class<A> type, Enum<?> key)
  {
    return getValue(type, key, null);
  }

  /**
   * Returns the translated value corresponding to the specified key or the
   * value <code>defaultValue</code> if the key could not be found. The key
   * will be used to resolve the property in the resource bundle associated
   * with this resource; a null value will be returned if the value represents
   * a <code>null</code> property value. The string property value is then
   * translated to the appropriate object.
   *
   * @param type          The object type.
   * @param key           The property key.
   * @param defaultValue  The default value to return if a value could not be resolved.
   *
   * @return  The property value corresponding to the specified <code>key</code>
   *          as <code>&lt;A&gt;</code> or <code>null</code> if either
   *          the property or key is null.
   *
   * @see ResourceKey#value(java.lang.Enum)
   * @see Resource#getProperty(String, Object...)
   */
  public <A> A getValue(Class<A> type, Enum<?> key, A defaultValue)
  {
    return getValue(type, ResourceKey.value(key), defaultValue);
  }

  /**
   * Returns the translated value corresponding to the specified key. The key
   * will be used to resolve the property in the resource bundle associated
   * with this resource; a null value will be returned if the value represents
   * a <code>null</code> property value. The string property value is then
   * translated to the appropriate object.
   *
   * @param type  The object type.
   * @param key   The property key.
   *
   * @return  The property value corresponding to the specified <code>key</code>
   *          as <code>&lt;A&gt;</code> or <code>null</code> if either
   *          the property or key is null.
   *
   * @see Resource#getProperty(String, Object...)
   */
  public <A> A getValue(Class<A> type, String key)
  {
    return getValue(type, key, null);
  }

  /**
   * Returns the translated value corresponding to the specified key or the
   * value <code>defaultValue</code> if the key could not be found. The
   * <code>key</code> will be used to resolve the property in the resource
   * bundle associated with this resource; a null value will be returned if
   * the value represents a <code>null</code> property value. The string
   * property value is then translated to the appropriate object.
   *
   * @param type          The object type.
   * @param key           The property key.
   * @param defaultValue  The default value to return if a value could not be resolved.
   *
   * @return  The property value corresponding to the specified <code>key</code>
   *          as <code>&lt;A&gt;</code> or <code>null</code> if either
   *          the property or key is null.
   *
   * @see Resource#getProperty(String, Object...)
   */
  public <A> A getValue(Class<A> type, String key, A defaultValue)
  {
    A value = defaultValue;

    try
    {
      String v = getProperty(key);

      if (v != null)
      {
        // A null translation is treated like a missing key and falls back to defaultValue.
        A translatedValue = TypeTranslator.translate(v, type);

        if (translatedValue == null)
        {
          value = defaultValue;
        }
        else
        {
          value = translatedValue;
        }
      }
      else
      {
        value = defaultValue;
      }
    }
    catch (MissingResourceException mre)
    {
      logger.fine(mre.getMessage());
    }

    return value;
  }

  /**
   * Convenience method to extract the status code property value for the specified
   * <code>key</code>.
   *
   * @param statusCode  The status code.
   * @param args        The arguments to substitute into the property value.
   *
   * @return  The status message corresponding to the specified <code>key</code> or
   *          <b>null</b> if the status could not be found.
   *
   * @see ResourceKey#status(StatusCode)
   * @see Resource#getString(String, String, Object...)
   */
  public String getStatusString(StatusCode statusCode, Object... args)
  {
    String message = null;

    if (statusCode != null)
    {
      // The key and the fallback text are both the constant's bare name. For example, an absent
      // key for FAILED returns "FAILED", formatted with args.
      message = getString(ResourceKey.status(statusCode), statusCode.name(), args);
    }

    return message;
  }

  /**
   * Convenience method to extract the string value (or enum name) for the
   * specified enumeration type; i.e.,
   *
   * <pre>
   * enum Action
   * {
   *   OPEN,
   *   SAVE
   * }
   *
   * resource.getString(Action.OPEN);
   * </pre>
   *
   * @param e     The name of the enumeration type.
   * @param args  The arguments to substitute into the property value.
   *
   * @return  The value corresponding to the specified <code>e</code> or the enumeration name.
   *
   * @see Resource#getEnumString(java.lang.Enum, String, Object...)
   */
  public String getString(Enum<?> e, Object... args)
  {
    // e must not be null here, since e.name() is called before getEnumString's null check.
    return getEnumString(e, e.name(), args);
  }

  /**
   * Convenience method to extract the string value (or default string value)
   * for the specified enumeration type; i.e.,
   *
   * <pre>
   * enum Action
   * {
   *   OPEN,
   *   SAVE
   * }
   *
   * resource.getString(Action.OPEN, Action.OPEN.name());
   * </pre>
   *
   * @param e             The name of the enumeration type.
   * @param defaultValue  The value to use if none can be found.
   * @param args          The arguments to substitute into the property value.
   *
   * @return  The status code value corresponding to the specified <code>e</code>
   *          or the enumeration name.
   *
   * @see ResourceKey#value(java.lang.Enum)
   * @see Resource#getString(String, String, Object...)
   */
  public String getEnumString(Enum<?> e, String defaultValue, Object... args)
  {
    String message = null;

    // A null enum gives null even when defaultValue is set.
    if (e != null)
    {
      message = getString(ResourceKey.value(e), defaultValue, args);
    }

    return message;
  }

  /**
   * Sets the specified <code>key</code> to the value of <code>value</code>.
   * Entries added here always take precedence over those defined in the
   * resource bundle.
   *
   * @param key   The entry key.
   * @param value The entry value.
   */
  public void setProperty(String key, Object value)
  {
    // A null value is stored too. It then hides the bundle entry for that key until removeProperty
    // is called.
    runtimeProperties.put(key, value);
  }

  /**
   * Removes the specified property entry.
   *
   * @param key The property key.
   */
  public void removeProperty(String key)
  {
    runtimeProperties.remove(key);
  }

  /**
   * Clears all runtime properties from this resource.
   */
  public void clear()
  {
    // Only runtime entries are dropped. Bundle entries become visible again.
    runtimeProperties.clear();
  }
}
