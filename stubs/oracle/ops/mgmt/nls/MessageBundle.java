/*
 * Stand-in for the message bundles of the cluster management library, which can't be had here.
 * Loads the bundle oracle.ops.verification.resources.<Facility>Msg, whose entries are
 * {text, "*Cause: ...", "*Action: ..."}, and formats a text with MessageFormat when arguments are
 * given; with the prefix flag the text starts with "<FACILITY>-<id>: ".
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageBundle
{
  private static final String BUNDLE_PACKAGE = "oracle.ops.verification.resources.";

  private final String m_facility;

  private ResourceBundle m_bundle;

  public MessageBundle(String facility)
  {
    m_facility = facility;
    try
    {
      m_bundle = ResourceBundle.getBundle(BUNDLE_PACKAGE + facility + "Msg");
    }
    catch (MissingResourceException e)
    {
      m_bundle = null;
    }
  }

  public String getMessage(String id, boolean prefix)
  {
    return getMessage(id, prefix, null);
  }

  public String getMessage(String id, boolean prefix, String[] args)
  {
    String text = entry(id, 0);
    if (text == null)
    {
      text = "Message " + id + " not found in the " + m_facility + " messages";
    }
    else if (args != null)
    {
      text = MessageFormat.format(text, (Object[]) args);
    }
    return prefix ? prefix(id) + text : text;
  }

  public String getCause(String id, boolean prefix)
  {
    String text = entry(id, 1);
    return (text == null) ? "" : text;
  }

  public String getAction(String id, boolean prefix)
  {
    String text = entry(id, 2);
    return (text == null) ? "" : text;
  }

  private String prefix(String id)
  {
    return m_facility.toUpperCase() + "-" + id + ": ";
  }

  private String entry(String id, int part)
  {
    if (m_bundle == null || id == null)
    {
      return null;
    }
    try
    {
      String[] entry = (String[]) m_bundle.getObject(id);
      return (part < entry.length) ? entry[part] : null;
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
