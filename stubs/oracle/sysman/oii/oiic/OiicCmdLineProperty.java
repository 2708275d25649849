/*
 * Stand-in for the installation engine's description of a command-line option: its name, its
 * type (1 a switch, 2 an option followed by a value) and its help text, given as a help id
 * "key@bundle" or as the text itself.
 */
package oracle.sysman.oii.oiic;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiicCmdLineProperty
{
  public static final int SWITCH = 1;

  public static final int VALUE = 2;

  private String name;

  private int type;

  private String helpId;

  public OiicCmdLineProperty(String name, int type)
  {
    this.name = name;
    this.type = type;
  }

  public String getNameFromType()
  {
    return name;
  }

  public int getType()
  {
    return type;
  }

  public void setHelpId(String helpId)
  {
    this.helpId = helpId;
  }

  /**
   * Returns the help text: the bundle entry a help id names, or the help id itself.
   */
  public String getHelp()
  {
    if (helpId != null && helpId.indexOf('@') != -1)
    {
      try
      {
        return ResourceBundle.getBundle(helpId.substring(helpId.indexOf('@') + 1))
          .getString(helpId.substring(0, helpId.indexOf('@')));
      }
      catch (MissingResourceException e)
      {
        return "";
      }
    }
    return helpId != null ? helpId : "";
  }
}
