/*
 * Gives Spanish text for the eight prompt and error-detail title keys used by
 * StringResourceBundle, held in a static table that getData returns.
 */
package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_es extends ApplicationResourceBundle {
	
  /**
   * A public no-argument constructor allows the class to be created reflectively by name.
   */
  public StringResourceBundle_es() {
  }

  private static final Object[][] contents = {
    {"application.prompt.close.confirmation", "¿Desea salir?"},
    {"prompt.warning.confirmation", "¿Seguro que desea continuar?"},
    {"prompt.fatal.confirmation", "La aplicación es inestable, cerrando la aplicación."},
    { "ErrorMessage.details.titles.stackSummary", "Resumen" },
    { "ErrorMessage.details.titles.stacktrace", "Rastreo de Pila" },
    {"ErrorMessage.details.titles.extraDetails", "Más Detalles"},
    {"ErrorMessage.details.titles.action", "Acción"},
    {"ErrorMessage.details.titles.cause", "Causa"},
  };
  
  /**
   * Returns the shared static array, not a copy.
   */
  @Override
  protected Object[][] getData() {
    return contents;
  }

}
