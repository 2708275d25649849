package oracle.install.commons.util;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Arrays;

/**
 * Implements a 5 tuple version identifier.
 *
 */
public class Version implements Serializable, Comparable<Version>
{
  /**
   * The serial version UID for this class.
   */
  static final long serialVersionUID = 65536L;

  /**
   * Formats the version according to the following pattern:
   * <b>major.minor.release.patch.operatingSystem</b>; i.e.,
   *
   * <pre>
   * 1.0.0.0.0
   * </pre>
   */
  public static final MessageFormat DEFAULT_PATTERN = new MessageFormat("{0}.{1}.{2}.{3}.{4}");

  /**
   * The unknown version.
   */
  public static final Version UNKNOWN = new Version(0, 0, 0, 0, 0);

  /**
   * Major release.
   */
  private int major;

  /**
   * Minor release.
   */
  private int minor;

  /**
   * Release.
   */
  private int release;

  /**
   * Patchset?
   */
  private int patch;

  /**
   * Operating system.
   */
  private int operatingSystem;

  /**
   * The version boiled down to an array of integers.
   */
  private Integer[] version;

  /**
   * The version boiled down to a string (pre-generated for efficiency).
   */
  private String formattedString;

  /**
   * Constructs an instance of this object with the following
   * version: 1.0.0.0.0.
   */
  public Version()
  {
    // The default is 1.0.0.0.0, so a no-argument Version compares greater than UNKNOWN
    // (0.0.0.0.0).
    this(1, 0, 0, 0, 0);
  }

  /**
   * Constructs an instance of this object wit the specified
   * Parts.
   *
   * @param major           The major release.
   * @param minor           The minor release.
   * @param release         The release.
   * @param patch           The patch.
   * @param operatingSystem The operating System.
   */
  public Version(int major,
                 int minor,
                 int release,
                 int patch,
                 int operatingSystem)
  {
    this.major           = major;
    this.minor           = minor;
    this.release         = release;
    this.patch           = patch;
    this.operatingSystem = operatingSystem;

    // The array order sets comparison priority. major is most significant and operatingSystem
    // least.
    version         = new Integer[] {this.major,
                                     this.minor,
                                     this.release,
                                     this.patch,
                                     this.operatingSystem};
    // MessageFormat applies the default locale's number format. A part of 1234 prints as "1,234"
    // under an English locale.
    formattedString = DEFAULT_PATTERN.format(version);
  }

  /**
   * Returns the major release.
   *
   * @return  The major release.
   */
  public int getMajor()
  {
    return major;
  }

  /**
   * Returns the minor release.
   *
   * @return  The minor release.
   */
  public int getMinor()
  {
    return minor;
  }

  /**
   * Returns the operating system.
   *
   * @return  The operating system.
   */
  public int getOperatingSystem()
  {
    return operatingSystem;
  }

  /**
   * Returns the patchset.
   *
   * @return  The patchset.
   */
  public int getPatch()
  {
    return patch;
  }

  /**
   * Returns the product release.
   *
   * @return  The product release.
   */
  public int getRelease()
  {
    return release;
  }

  /**
   * Compares this object with the specified object for order.<br>
   *
   * @param v the <code>Version</code> object to be compared.
   * @return a negative integer (<b>-1</b>), zero (<b>0</b>), or a
   *         positive integer (<b>1</b>) as this object is less than, equal to,
   *         or greater than the specified <code>Version</code>.
   */
  public int compareTo(Version v)
  {
    // Full depth compares all five parts.
    return compareTo(v, version.length);
  }

  /**
   * Compares the parts of this version with the specified version to the
   * specified <code>depth</code>. If any of the prior parts are equal, then
   * this method is called recursively until <i>depth</i> is reached or
   * another difference is found (depending on <i>depth</i>).
   *
   * @param v     the <code>Version</code> object to be compared.
   * @param depth The method call depth.
   *
   * @return  A negative integer (<b>-1</b>), zero (<b>0</b>), or a
   *          positive integer (<b>1</b>) as this object is less than, equal to,
   *          or greater than the specified <code>Version</code>. Note that
   *          in the situation where only a subset was compared and equal,
   *          <b>0</b> does not imply that the values of the uncompared
   *          parts were equal.
   *
   * @see Version#compare(Version,int,int)
   */
  public int compareTo(Version v,
                       int     depth)
  {
    int result = 1;

    if (version != null)
    {
      // v must not be null. depth must be 1 to 5. With 0 or more than 5, equal versions run past
      // the last part. For example, 12.1.0.2.0 against 12.1.0.1.0 gives 0 at depth 3 but 1 at full
      // depth.
      result = compare(v, 0, depth);
    }

    return result;
  }

  /**
   * Returns a string representing the product version.<br>
   *
   * @return a string representation of the value of this object.
   */
  public String toString()
  {
    return formattedString;
  }

  /**
   * Compares this object to the specified object.  The result is <b>true</b>
   * if and only if the argument is not <b>null</b> and is a <b>Version</b> object
   * that represents a version number whose value is identical to the value
   * represented by this <b>Version</b> object.<br>
   *
   * @param v the object to compare this <b>Version</b> object against.
   * @return <b>true</b> if the <tt>Version</tt>s are equal;
   *         <b>false</b> otherwise.
   */
  public boolean equals(Object v)
  {
    boolean flag = false;

    if (v instanceof Version)
    {
      Version version = (Version)v;

      // Equality is a full-depth comparison, so all five parts must match.
      flag = (compareTo(version) == 0);
    }

    return flag;
  }

  /**
   * Returns a hash code consistent with {@link #equals(Object)}.
   *
   * @return  The hash code of the five version parts.
   */
  public int hashCode()
  {
    return Arrays.hashCode(version);
  }

  /**
   * Compares two versions by converting the digit to an integer and comparing against
   * an identically positioned digit in the specified <code>v</code> parameter.
   *
   * @param v     The version to compare.
   * @param digit The digit to compare.
   * @param depth The level to descend (recursively).
   *
   * @return A value of <i>-1</i> if the digit being compared is less than the value
   *         it is being compared against, <i>1</i> if it is greater, and <i>0</i>
   *         if they are equal.
   */
  private int compare(Version v,
                      int     digit,
                      int     depth)
  {
    // Parts are compared in order from index 0. The first unequal part decides: 2.0.0.0.0 is
    // greater than 1.9.9.9.9.
    if (version[digit].intValue() > v.version[digit].intValue())
    {
      return 1;
    }
    else if (version[digit].intValue() == v.version[digit].intValue())
    {
      // digit is an index but depth is a count. Depth 3 compares indexes 0, 1 and 2, then stops.
      if (++digit == depth)
      {
        return 0;
      }

      return compare(v, digit, depth);
    }

    return -1;
  }

  /**
   * Uses a {@link MessageFormat} object to format the specified <code>version</code>
   * into a version string using the <code>pattern</code> as the formatting
   * instruction. Note that the patterns {0}, {1}, {2}, {3}, and {4} are
   * reserved to correspond, respectively, to the parts <b>major</b>,
   * <b>minor</b>, <b>release</b>, <b>patch</b>,
   * and <b>operatingSystem</b>. Two examples follow:
   *
   * <p>
   * If the desired version was <b>3.0.1.2.5</b> and the desire was to present it as
   * <b>v3 - 0.1, patch 2, os 5</b>, then the following pattern could be used:
   *
   * <pre>
   * v{0} - {1}.{2}, patch {3}, os {4}
   * </pre>
   *
   * Conversely, to format the version as <b>3-0-1-2-5</b>, you could use the following:
   *
   * <pre>
   * {0}-{1}-{2}-{3}-{4}
   * </pre></p>
   *
   * @param version   The version to format.
   * @param pattern   The formatting pattern.
   *
   * @return  The formatted version.
   */
  public static String format(Version version, String pattern)
  {
    // {0} to {4} take the five parts. A placeholder such as {5} has no argument and is printed as
    // "{5}".
    return MessageFormat.format(pattern, (Object[])version.version);
  }

  /**
   * Parses the specified string into a properly constructed version instance.
   *
   * @param text  The string representation of the version; e.g., <b>1.2.3.4.5</b>.
   *
   * @return  A properly constructed version instance.
   *
   * @throws  IllegalArgumentException if the version could not be parsed using
   *          the default version pattern (see
   *          {@link Version#DEFAULT_PATTERN}).
   *
   * @see MessageFormat#parse(String)
   */
  public static Version parseVersion(String text) throws IllegalArgumentException
  {
    Version version = null;

    try
    {
      // The pattern has no format types, so tokens come back as Strings. The last part takes the
      // rest of the text: "1.2.3.4.5.6" yields "5.6", which then fails parseInt.
      Object[] tokens = DEFAULT_PATTERN.parse(text);

      if ((tokens == null) || (tokens.length != 5))
      {
        throw (new IllegalArgumentException(text));
      }

      Integer[] v = new Integer[5];

      for (int i = 0; i < 5; i++)
      {
        try
        {
          v[i] = Integer.parseInt(tokens[i].toString());
        }
        catch (NumberFormatException nfe)
        {
          // This covers non-numeric or empty parts, such as "1.a.0.0.0" or "1..0.0.0".
          throw (new IllegalArgumentException(text));
        }
      }

      version = new Version(v[0], v[1], v[2], v[3], v[4]);
    }
    catch (ParseException pe)
    {
      // Text with fewer than four dots, such as "1.2.3", does not match the pattern.
      throw (new IllegalArgumentException(text));
    }

    return version;
  }
}
