package oracle.ops.verification.framework.storage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A udev rule that sets the owner, group or permissions of devices, as in
 * KERNEL=="sd[b-c]1", OWNER="grid", GROUP="asmadmin", MODE="0660". The devices are those whose
 * kernel name matches the KERNEL pattern (shell glob, alternatives separated by "|"), or the
 * NAME the rule gives; what the rule does not set keeps the udev default, root:root 0600.
 */
public class USMDevInfo
{
  private static final Pattern KEY_VALUE =
    Pattern.compile("([A-Z_]+)(?:\\{[^}]*\\})?\\s*(==|!=|\\+=|:=|=)\\s*\"([^\"]*)\"");

  private String m_name = null;

  private String m_owner = "root";

  private String m_group = "root";

  private String m_perms = "0600";

  public USMDevInfo() throws USMDevInfoException
  {
  }

  /**
   * Reads a rule; false when it is a comment, names no device by KERNEL or NAME, or sets none of
   * owner, group and permissions.
   */
  public boolean parse(String rule) throws USMDevInfoException
  {
    if (rule == null)
    {
      throw new USMDevInfoException("No udev rule");
    }
    if (rule.trim().startsWith("#"))
    {
      return false;
    }
    boolean sets = false;
    Matcher m = KEY_VALUE.matcher(rule);
    while (m.find())
    {
      String key = m.group(1);
      // "==" and "!=" only compare; every other operator assigns.
      boolean assign = !m.group(2).equals("==") && !m.group(2).equals("!=");
      if (key.equals("KERNEL") && m.group(2).equals("=="))
      {
        // KERNEL== always sets the name, even over a NAME read earlier; NAME is used only when no
        // name is set yet.
        m_name = m.group(3);
      }
      else if (key.equals("NAME") && assign && m_name == null)
      {
        m_name = m.group(3);
      }
      else if (assign && (key.equals("OWNER") || key.equals("GROUP") || key.equals("MODE")))
      {
        sets = true;
        if (key.equals("OWNER"))
        {
          m_owner = m.group(3);
        }
        else if (key.equals("GROUP"))
        {
          m_group = m.group(3);
        }
        else if (!m.group(3).matches("[0-7]{3,4}"))
        {
          throw new USMDevInfoException("Not a mode: " + m.group(3) + " in " + rule);
        }
        else
        {
          m_perms = m.group(3);
        }
      }
    }
    // False unless the rule both names devices and sets at least one of owner, group or mode.
    return sets && m_name != null;
  }

  /** True when the device (a kernel name or a path under /dev) is one the rule applies to. */
  public Boolean match(String device)
  {
    // "/dev/sdb1" and "//dev//sdb1" both become "sdb1".
    String name = device.replaceFirst("^/+dev/+", "");
    for (String pattern : m_name.split("\\|"))
    {
      if (name.matches(globToRegex(pattern)))
      {
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }

  private static String globToRegex(String glob)
  {
    StringBuilder regex = new StringBuilder();
    for (char c : glob.toCharArray())
    {
      if (c == '*')
      {
        regex.append(".*");
      }
      else if (c == '?')
      {
        regex.append('.');
      }
      else if (c == '[' || c == ']' || c == '-')
      {
        regex.append(c);
      }
      else
      {
        // Every other character is quoted, so "." or "+" in a name match only themselves.
        regex.append(Pattern.quote(String.valueOf(c)));
      }
    }
    return regex.toString();
  }

  /** The device pattern or name of the rule. */
  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getGroup()
  {
    return m_group;
  }

  public String getPerms()
  {
    return m_perms;
  }
}
