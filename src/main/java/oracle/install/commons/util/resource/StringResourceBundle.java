/*
 * Holds English strings for the exit, continue and fatal-close prompts and for error-detail
 * section titles, as a static key/text table returned through getData.
 */
package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle extends ApplicationResourceBundle {
	
  /**
   * <p>
   * Creates <code>StringResourceBundle</code>.
   * </p>
   */
  public StringResourceBundle() {
  }

  /**
   * The same eight keys appear in the _de, _es, _fr and _it classes, so adding or renaming one
   * means changing each of them.
   */
  private static final Object[][] contents = {
    {"application.prompt.close.confirmation", "Do you want to exit ?"},
    {"prompt.warning.confirmation", "Are you sure you want to continue ?"},
    {"prompt.fatal.confirmation", "The application is unstable, closing application."},
    { "ErrorMessage.details.titles.stackSummary", "Summary" },
    { "ErrorMessage.details.titles.stacktrace", "Stacktrace" },
    {"ErrorMessage.details.titles.extraDetails", "More Details"},
    {"ErrorMessage.details.titles.action", "Action"},
    {"ErrorMessage.details.titles.cause", "Cause"},
  };
  

  /**
   * Returns the shared static array, not a copy.
   */
  @Override
  protected Object[][] getData() {
    return contents;
  }

}
