package oracle.install.commons.util;

import java.net.MalformedURLException;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.ParseException;

import oracle.install.commons.util.exception.ErrorCode;

/**
 * This class decomposes a common resource URL into the resource bundle name
 * and resource key. Resource URL's have the following form:
 *
 * <pre>
 * res://<em>resource-bundle-name</em>/<em>resource-key</em>
 * </pre>
 *
 * Where:
 *
 * <ul>
 *   <li>the protocol <b>res</b> implies a resource URL</li>
 *   <li><em>resource-bundle-name</em> is the fully qualified or relative name of the resource bundle to use (the .properties extension is <b>not</b> required)</li>
 *   <li><em>resource-key</em> is the property lookup key</li>
 * </ul>
 *
 * <p>
 * Examples:</p>
 *
 * <pre>
 * res://oracle.install.ui.IconLibrary/icon.help
 * res://oracle.install.ui.Application/application.title
 * res://IconLibrary/icon.help
 * res://Application/application.title
 * </pre>
 *
 */
public class ResourceURL
{
  /**
   * The resource bundle name.
   */
  private String resourceBundleName;

  /**
   * The resource key corresponding to a property in the resource bundle.
   */
  private String resourceKey;

  /**
   * The RES URL pattern and the format used to build and parse RES URLs.
   */
  private static final String PATTERN = "res://{0}/{1}";
  private static final MessageFormat FMT_URL = new MessageFormat(PATTERN);

  /**
   * Used for appending.
   */
  private StringBuffer buffer;

  /**
   * Used for appending.
   */
  private FieldPosition startPosition = new FieldPosition(0);

  /**
   * Constructs a new resource URL.
   *
   * @param resourceBundleName  the resource bundle name
   * @param resourceKey         the resource key
   *
   * @see Resource
   */
  public ResourceURL(String resourceBundleName, String resourceKey)
  {
    super();

    buffer = new StringBuffer();

    this.resourceBundleName = resourceBundleName;
    this.resourceKey        = resourceKey;
  }

  /**
   * Constructor an instance of this class using the specified resource URL
   * to parse the resource bundle name and resource key.
   *
   * @param resourceURL The resource URL.
   *
   * @throws  MalformedURLException if the resource URL string could not be parsed.
   *
   * @see MessageFormat#parse(String)
   * @see MalformedURLException
   */
  public ResourceURL(String resourceURL) throws MalformedURLException
  {
    super();

    buffer = new StringBuffer();

    setResourceURL(resourceURL);
  }

  /**
   * Returns the properly formatted RES URL using the current resource bundle
   * name and resource key.
   *
   * @return The properly formatted RES URL.
   */
  public String getResourceURL()
  {
    buffer.setLength(0);
    return FMT_URL.format(new Object[] {resourceBundleName, resourceKey},
                             buffer,
                             startPosition).toString();
  }

  /**
   * Parses the specified RES URL into the resource bundle name and resource key.
   *
   * @param resourceURL The properly formatted RES URL.
   *
   * @throws  MalformedURLException if the resource URL string could not be parsed.
   *
   * @see MessageFormat#parse(String)
   * @see java.net.MalformedURLException
   */
  public void setResourceURL(String resourceURL) throws MalformedURLException
  {
    try
    {
      Object[] args = FMT_URL.parse(resourceURL);

      resourceBundleName = (String)args[0];
      resourceKey        = (String)args[1];
    }
    catch (ParseException pe)
    {
      // The parse cause is not kept. Only the offending text is reported.
      throw (new MalformedURLException("Invalid Resource URL: " + resourceURL));
    }
  }

  /**
   * Returns the resource key.
   *
   * @return the resource key
   */
  public String getResourceKey()
  {
    return resourceKey;
  }

  /**
   * Sets the resource key
   *
   * @param key the new resource key
   */
  public void setResourceKey(String key)
  {
    resourceKey = key;
  }

  /**
   * Returns the resource bundle name.
   *
   * @return the resource bundle name
   */
  public String getResourceBundleName()
  {
    return resourceBundleName;
  }

  /**
   * Sets the resource bundle name.
   *
   * @param resourceBundleName the new resource bundle name
   */
  public void setResourceBundleName(String resourceBundleName)
  {
    this.resourceBundleName = resourceBundleName;
  }

  /**
   * Returns <b>true</b> if the specified <code>url</code> is a valid RES URL
   * protocol.
   *
   * @param url The string to evaluate.
   *
   * @return  <b>true</b> if the specified <code>url</code> is a valid RES URL
   *          protocol; <b>false</b> otherwise.
   */
  public static boolean isResourceURL(String url)
  {
    return url.startsWith("res://");
  }

  /**
   * Builds the resource URL using the specified resource bundle name and
   * resource key.
   *
   * @param resourceBundleName  The resource bundle name.
   * @param resourceKey         The resource key.
   *
   * @return  The fully constructed RES URL protocol.
   */
  public static String resURL(String resourceBundleName, String resourceKey)
  {
    return MessageFormat.format(PATTERN, resourceBundleName, resourceKey);
  }

  /**
   * Builds the resource URL using the specified resource bundle name and
   * resource key. The resource key is derived from the specified error code
   * using {@link ResourceKey#status(StatusCode)}.
   *
   * @param resourceBundleName  The resource bundle name.
   * @param errorCode           The error code.
   *
   * @return  The fully constructed RES URL protocol.
   */
  public static String resURL(String resourceBundleName,
                              ErrorCode errorCode)
  {
    // The key is the error code's bare constant name, with no class prefix, as returned by
    // ResourceKey.status.
    return MessageFormat.format(PATTERN,
                                resourceBundleName,
                                ResourceKey.status(errorCode));
  }

  /**
   * Returns the resource key in the specified RES URL.
   *
   * @param url The URL protocol.
   *
   * @return  The resource key.
   *
   * @see java.lang.String#lastIndexOf(int)
   * @see java.lang.String#lastIndexOf(int,int)
   */
  public static String resKey(String url)
  {
    // A null url is returned unchanged.
    String key = url;

    if (url != null)
    {
      // With no slash at all, the index is -1 and the whole string is returned.
      int slashIndex = url.lastIndexOf('/');

      // If we have a URL protocol that ends with slash, back
      // up one character (e.g., res://oracle.view.ApplicationResource/).
      if (slashIndex == (url.length() - 1))
      {
        slashIndex = url.lastIndexOf('/', slashIndex - 1);
      }

      // Only return the resource key portion of the URL.
      key = url.substring(slashIndex + 1);
    }

    return key;
  }
}
