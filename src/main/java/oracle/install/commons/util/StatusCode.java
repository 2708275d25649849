package oracle.install.commons.util;

/**
 * Conceptually a status code is identical to a general enumeration type
 * ({@link Enum}); the only difference being that {@link Enum}'s are not
 * extensible.
 *
 */
public interface StatusCode
{
  /**
   * These match Enum's own ordinal() and name(), so any enum can implement this interface with no
   * extra code.
   */
  int ordinal();

  String name();
}
