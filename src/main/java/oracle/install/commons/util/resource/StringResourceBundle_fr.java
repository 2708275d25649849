/*
 * Gives French text for the eight prompt and error-detail title keys of StringResourceBundle,
 * stored in a static key/text table returned by getData.
 */
package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_fr extends ApplicationResourceBundle {
	
  // Constructor
  public StringResourceBundle_fr() {
  }

  /**
   * The keys match the base class exactly; only the values are French, and a key spelled
   * differently would form a separate entry.
   */
  private static final Object[][] contents = {
    {"application.prompt.close.confirmation",
      "Voulez-vous quitter l'application ?"},
    {"prompt.warning.confirmation",
      "Voulez-vous continuer ?"},
    {"prompt.fatal.confirmation",
      "L'application est instable. Fermeture..."},
    { "ErrorMessage.details.titles.stackSummary", "Récapitulatif" },
    { "ErrorMessage.details.titles.stacktrace", "Trace de pile" },
    {"ErrorMessage.details.titles.extraDetails", "Plus de détails"},
    {"ErrorMessage.details.titles.action", "Action"},
    {"ErrorMessage.details.titles.cause", "Cause"},
  };
  
  /**
   * Returns the one shared static array, not a copy.
   */
  @Override
  protected Object[][] getData() {
    return contents;
  }
}
