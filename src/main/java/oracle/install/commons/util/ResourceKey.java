package oracle.install.commons.util;

import oracle.install.commons.util.exception.ErrorCode;

/**
 * A collection of utility methods to assist in extracting commonly used
 * properties from a resource bundle given the resource's key name.
 *
 */
public class ResourceKey
{
  /**
   * The format used to build a resource key given the error code.
   */
  private static String FORMAT = "%s.%s.%s";

  /**
   * Returns the key corresponding to a status object.
   *
   * @param statusCode  The status object.
   *
   * @return  The key.
   */
  public static String status(StatusCode statusCode)
  {
    // Status keys are the bare constant name with no class prefix. Two status types sharing a
    // constant name therefore share one key.
    return (statusCode == null) ? null : statusCode.name();
  }

  /**
   * Returns the key corresponding to an enumeration object.
   *
   * @param e The enumeration object.
   *
   * @return  The key.
   *
   * @see Enum#name()
   */
  public static String value(Enum<?> e)
  {
    return (e == null) ? null : e.name();
  }

  /**
   * Returns the key corresponding to the error code's recommended action.
   *
   * @param e The error code.
   *
   * @return  The key.
   */
  public static String action(ErrorCode e)
  {
    // For example, constant FOO of enum a.b.Err gives "a.b.Err.FOO.action". A constant with its
    // own body reports its anonymous subclass name instead, such as "a.b.Err$1".
    return String.format(FORMAT,
                         e.getClass().getName(),
                         e.name(),
                         "action");
  }

  /**
   * Returns the key corresponding to the error code's potential cause.
   *
   * @param e The error code.
   *
   * @return  The key.
   */
  public static String cause(ErrorCode e)
  {
    return String.format(FORMAT,
                         e.getClass().getName(),
                         e.name(),
                         "cause");
  }

  /**
   * Returns the base hint for an error code.
   *
   * @param type  The error code type.
   *
   * @return  The key.
   */
  public static String hint(Class<? extends ErrorCode> type)
  {
    // For example, a.b.Err gives "a.b.Err.hint".
    return String.format("%s.hint", type.getName());
  }
}
