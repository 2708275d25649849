/*
 * Stand-in for the installation engine's command line: the options it accepts, their check,
 * and the usage text. "-name value" options also set the system property of that name under
 * the application's prefix; arguments without a dash must be NAME=value session variables.
 */
package oracle.sysman.oii.oiic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public class OiicBaseApp
{
  private static final String[][] OPTIONS = {
    { "help", "1", "Displays the usage of the installer." },
    { "silent", "1", "Installs without a user interface." },
    { "responseFile", "2", "The response file that gives the values of the install." },
    { "debug", "1", "Logs in detail." },
    { "logLevel", "2", "The level of the log (for example fine or info)." },
    { "invPtrLoc", "2", "The inventory pointer file to use in place of the default one." },
    { "scratchPath", "2", "The folder for the temporary files of the install." },
    { "sourceLoc", "2", "The folder holding the software to install." },
    { "noconfig", "1", "Installs without running the configuration assistants." },
    { "ignoreSharedInventory", "1", "Ignores the inventories of the other nodes." } };

  private String appName;

  private Hashtable<String, String> values = new Hashtable<String, String>();

  public OiicBaseApp(String appName)
  {
    this.appName = appName;
  }

  /**
   * Returns the options of the command line.
   */
  protected List setupAppProperties() throws OiicInvalidCmdLineException
  {
    List<OiicCmdLineProperty> properties = new ArrayList<OiicCmdLineProperty>();
    for (String[] option : OPTIONS)
    {
      OiicCmdLineProperty property = new OiicCmdLineProperty(option[0], Integer.parseInt(option[1]));
      property.setHelpId("  -" + option[0] + (option[1].equals("2") ? " <value>" : "") + "\n\t" + option[2]);
      properties.add(property);
    }
    return properties;
  }

  /**
   * Returns the prefix of the system properties the "-name value" options set.
   */
  protected String getSystemPropertyPrefix()
  {
    return "oracle.installer.";
  }

  /**
   * Prints the usage and returns it: the help text of each option, which starts with the option.
   */
  public String displayHelp()
  {
    StringBuilder text = new StringBuilder();
    text.append("Usage: ").append(appName).append(" [-option ...] [NAME=value ...]\n\nOptions:\n");
    try
    {
      for (Object element : setupAppProperties())
      {
        text.append(((OiicCmdLineProperty) element).getHelp()).append('\n');
      }
    }
    catch (OiicInvalidCmdLineException e)
    {
      text.append(e.getErrorMessage()).append('\n');
    }
    System.out.print(text);
    return text.toString();
  }

  /**
   * Forgets the values of an earlier command line.
   */
  public void setDefaults()
  {
    values.clear();
  }

  public void processCommandLine(String[] args) throws OiicInvalidCmdLineException
  {
    setDefaults();
    List<OiicCmdLineProperty> properties = new ArrayList<OiicCmdLineProperty>();
    for (Object element : setupAppProperties())
    {
      properties.add((OiicCmdLineProperty) element);
    }
    List<String> list = Arrays.asList(args);
    for (int i = 0; i < list.size(); i++)
    {
      String arg = list.get(i);
      if (arg.startsWith("-"))
      {
        OiicCmdLineProperty property = null;
        for (OiicCmdLineProperty candidate : properties)
        {
          if (candidate.getNameFromType().equals(arg.substring(1)))
          {
            property = candidate;
          }
        }
        if (property == null)
        {
          throw new OiicInvalidCmdLineException("Invalid command line option: " + arg);
        }
        if (property.getType() == OiicCmdLineProperty.VALUE)
        {
          if (i + 1 >= list.size() || list.get(i + 1).startsWith("-"))
          {
            throw new OiicInvalidCmdLineException("A value is expected after " + arg);
          }
          System.setProperty(getSystemPropertyPrefix() + property.getNameFromType(), list.get(++i));
        }
      }
      else if (arg.indexOf('=') > 0)
      {
        values.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
      }
      else
      {
        throw new OiicInvalidCmdLineException("Invalid command line argument: " + arg);
      }
    }
  }

  /**
   * Returns the NAME=value session variables of the last command line.
   */
  Hashtable<String, String> getValues()
  {
    return values;
  }
}
