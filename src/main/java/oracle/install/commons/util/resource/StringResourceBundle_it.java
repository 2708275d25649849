/*
 * Gives Italian text for the eight prompt and error-detail title keys of StringResourceBundle, as
 * a static key/text table that getData returns.
 */
package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_it extends ApplicationResourceBundle {
	
  // Constructor
  public StringResourceBundle_it() {
  }

  /**
   * Keys must stay identical to those in the other classes; only the Italian values differ, and a
   * misspelled key becomes a separate entry.
   */
  private static final Object[][] contents = {
    {"application.prompt.close.confirmation",
      "Uscire?"},
    {"prompt.warning.confirmation",
      "Si è certi di voler continuare?"},
    {"prompt.fatal.confirmation",
      "L'applicazione è instabile e verrà chiusa."},
    { "ErrorMessage.details.titles.stackSummary", "Riepilogo" },
    { "ErrorMessage.details.titles.stacktrace", "Stack trace" },
    {"ErrorMessage.details.titles.extraDetails", "Più dettagli"},
    {"ErrorMessage.details.titles.action", "Azione"},
    {"ErrorMessage.details.titles.cause", "Causa"},
  };
  
  /**
   * Returns the shared static array without copying it.
   */
  @Override
  protected Object[][] getData() {
    return contents;
  }
}
