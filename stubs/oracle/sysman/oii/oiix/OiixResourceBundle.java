/*
 * Stand-in for the installation engine's access to message bundles: the text of a key, its
 * {0}-style arguments filled in when given; the key itself when the bundle or key is missing.
 */
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiixResourceBundle
{
  public static String getString(String bundle, String key)
  {
    try
    {
      return ResourceBundle.getBundle(bundle).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  public static String getString(String bundle, String key, Object[] args)
  {
    return MessageFormat.format(getString(bundle, key), args);
  }
}
