/*
 * Gives German text for the same eight keys as StringResourceBundle, as a static key/text table
 * that getData returns.
 */
package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_de extends ApplicationResourceBundle {
	
  /**
   * <p>
   * Creates <code>StringResourceBundle_de</code>.
   * </p>
   */
  public StringResourceBundle_de() {
  }

  /**
   * Keys must match the other classes exactly. The + join in prompt.fatal.confirmation is a
   * constant expression, so the value is one string.
   */
  private static final Object[][] contents = {
    {"application.prompt.close.confirmation", "Möchten Sie den Vorgang beenden?"},
    {"prompt.warning.confirmation", "Möchten Sie wirklich fortfahren?"},
    {"prompt.fatal.confirmation", "Die Anwendung ist instabil. Anwendung " +
    		"wird geschlossen."},
    { "ErrorMessage.details.titles.stackSummary", "Überblick" },
    { "ErrorMessage.details.titles.stacktrace", "Stack Trace" },
    {"ErrorMessage.details.titles.extraDetails", "Weitere Details"},
    {"ErrorMessage.details.titles.action", "Aktion"},
    {"ErrorMessage.details.titles.cause", "Ursache"},
  };
  
  /**
   * Returns the shared static array itself on every call, not a copy.
   */
  @Override
  protected Object[][] getData() {
    return contents;
  }

}
