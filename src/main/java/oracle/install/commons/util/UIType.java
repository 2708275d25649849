package oracle.install.commons.util;

/**
 * The type of user interface desired
 *
 */
public enum UIType
{
  /*
   * Indicates whether the user interface should be graphical, textual or none.
   */
  GRAPHICAL,
  /**
   * Only GRAPHICAL gets a splash window. TEXTUAL and NONE share the logging-only splash.
   */
  TEXTUAL,
  NONE
}
