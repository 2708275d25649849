/*
 * Supplies the Spanish text for installer error codes as a ListResourceBundle, so
 * ResourceBundle.getBundle can return it when the requested locale is Spanish. Each error code
 * from ConfigManagerErrorCode and InternalDriverErrorCode gets three entries, under keys built by
 * ResourceKey.value, ResourceKey.cause and ResourceKey.action: a message, its cause and the action
 * the user should take. ListResourceBundle calls getContents to build its key lookup, and later
 * getString or getObject calls read from that lookup. For a key missing here, ResourceBundle falls
 * back to whatever parent bundle getBundle has linked in.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * Loaded by name through the ResourceBundle locale lookup, so the class name must keep the _es
 * suffix and stay in this package to be found for Spanish locales.
 */
public class ErrorCodeResourceBundle_es extends ListResourceBundle
{
  /**
   * Key-value pairs in which the first element is the key and the second is the localized text.
   * ListResourceBundle reads each key as a String, so the ResourceKey helpers must yield strings.
   * Within a group, the value text names the failure and the cause and action texts explain it.
   * {0} is the first argument supplied when the text is formatted. If a text is passed through
   * java.text.MessageFormat, a doubled apostrophe becomes one. For example, the value pattern for
   * CONFIGURATION_FAILED with argument "Setup" becomes: El asistente de configuración 'Setup' ha
   * fallado.
   */
  private static final Object[][] contents = {
    { ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "El asistente de configuración ''{0}'' ha fallado." },
    { ResourceKey.cause(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Consulte los logs para obtener más información."},
    { ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED),
      "Fallo de {0}." },
    { ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED),
      "Fallo en el método de realización del plugin"},
    { ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Fallo en la herramienta opcional ''{0}''." },
    { ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Consulte los logs para obtener más información."},
    { ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle. Ya que ''{0}'' es una herramienta opcional, es seguro ignorar este fallo y continuar con la instalación."},
    { ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED),
      "{0} abortado." },
    { ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED),
      "No hay información adicional disponible."},
    { ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN), 
      "{0} no está activado" },
    { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN),
      "No hay información adicional disponible."},
    { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED), 
      "{0} no se ha ejecutado." },
    { ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED),
      "El plugin no se ha ejecutado o no está disponible"},
    { ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "{0} no es válido." },
    { ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "No se ha encontrado la acción del tipo especificado en el agregado al que se hace referencia"},
    { ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "No se ha encontrado {0}" },
    { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "No se ha encontrado el agregado al que se hace referencia"},
    { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "El agregado de ''{0}'' no está activado" },
    { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "La referencia al agregado se ha definido como inactiva"},
    { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "Ya se ha hecho referencia a la acción." },
    { ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "Un micropaso anterior ya ha hecho referencia a la acción"},
    { ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "La ejecución de ''{0}'' no está activada" },
    { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "La invocación del plugin {0} no está activa"},
    { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET), 
      "El destino o el comando de ''{0}'' no es válido." },
    { ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET),
      "No se ha podido ejecutar el comando externo o el plugin interno especificado"},
    { ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
      "No se han inicializado {0} parámetros" },
    { ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
      "Un argumento de plugin \"{0}\" ha hecho referencia a un parámetro no inicializado"},
    { ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
    { ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR), 
      "Error inesperado al ejecutar \"{0}\"." },
    { ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
      "Se ha producido un error inesperado al intentar realizar el micropaso."},
    { ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle."},
  { ResourceKey.value(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
    "Error de controlador interno inesperado" },
  { ResourceKey.cause(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
    "Fallo al llamar a la utilidad de verificación clusters."},
  { ResourceKey.action(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
    "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle. Nota para usuarios avanzados: Inicie Installer transfiriendo el siguiente indicador ''-ignoreInternalDriverError''."},
  { ResourceKey.value(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
    "Error de controlador interno inesperado" },
  { ResourceKey.cause(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
    "Fallo al llamar a la API de clusters de Oracle interna."},
  { ResourceKey.action(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
    "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle. Nota para usuarios avanzados: Inicie Installer transfiriendo el siguiente indicador ''-ignoreInternalDriverError''."}
};

  /**
   * A public no-argument constructor is required because ResourceBundle.getBundle creates bundle
   * classes reflectively. Without it, the Spanish lookup cannot load this class and falls back to
   * another bundle.
   */
  public ErrorCodeResourceBundle_es()
  {
    // Runs ListResourceBundle's constructor, which sets up no lookup yet. The table is built
    // lazily from getContents on first access.
    super();
  }

  /**
   * ListResourceBundle calls this when it builds its lookup, pairing contents[i][0] as the key
   * with contents[i][1] as the value.
   */
  protected Object[][] getContents()
  {
    // Hands back the shared static table itself, not a copy, so every instance of this bundle
    // reads the same pairs.
    return contents;
  }
}
