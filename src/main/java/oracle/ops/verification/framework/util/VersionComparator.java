package oracle.ops.verification.framework.util;

import java.util.Comparator;

/**
 * Compares dotted release numbers part by part ("11.2" < "11.2.0.2" < "12.1"); the separator
 * given to the constructor splits parts as well as the dot. A missing part counts as 0, and parts
 * that are not numbers are compared as text.
 */
public class VersionComparator implements Comparator<String>
{
  private final String m_splitRegex;

  public VersionComparator(String separator)
  {
    // Non-alphanumeric separator characters are escaped so they stay literal inside the class; "-"
    // gives "[.\-]".
    m_splitRegex = "[." + separator.replaceAll("([^A-Za-z0-9])", "\\\\$1") + "]";
  }

  public int compare(String v1, String v2)
  {
    String[] p1 = v1.trim().split(m_splitRegex);
    String[] p2 = v2.trim().split(m_splitRegex);
    for (int i = 0; i < Math.max(p1.length, p2.length); i++)
    {
      String a = (i < p1.length) ? p1[i] : "0";
      String b = (i < p2.length) ? p2[i] : "0";
      int c;
      try
      {
        // Numeric parts compare by value, so "9" < "10"; if either part is not a number, both
        // compare as text, and then "9" > "10a".
        c = Long.compare(Long.parseLong(a), Long.parseLong(b));
      }
      catch (NumberFormatException e)
      {
        c = a.compareTo(b);
      }
      if (c != 0)
      {
        return c;
      }
    }
    return 0;
  }
}
