/*
 * Supplies the Spanish texts for the flow configuration, flow execution and view manager error
 * codes through java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for
 * Spanish locales by its _es suffix and falls back to parent bundles for any key not listed here.
 * It lists the same error codes, in the same order and with the same value, cause and action
 * triple per code, as the German bundle. Keeping both tables aligned row by row makes it easy to
 * see which code lacks a translation when one is added. ListResourceBundle copies the pairs into
 * its own table once, on the first lookup.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.flow.FlowConfigErrorCode;
import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.ViewManagerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle class for flow error message.
 * It signifies that this resource bundle holds spanish text for the user.
 * 
 */
public class FlowResourceBundle_es extends ListResourceBundle
{
  /**
   * Each code contributes three consecutive rows keyed by ResourceKey.value, cause and action. A
   * null key or text in any row makes ListResourceBundle throw a NullPointerException when it
   * first builds its table, and a repeated key would let the later row win. {0} and {1} refer to
   * the first and second format arguments, not to their place in the sentence. For UNKNOWN_ROUTE,
   * the arguments ("S", "R") read "No se ha encontrado la ruta 'R' devuelta por el estado 'S' …",
   * because each ''…'' pair is the MessageFormat escape for a single quote. For
   * VIEW_PROCESSING_FAILED, the message uses only {0} while the cause uses both.
   */
  private final static Object[][] contents =
    new Object[][] {
      { ResourceKey.value(FlowConfigErrorCode.INVALID_FLOW_CONFIG), "La configuración de flujo es sintácticamente incorrecta"},
      { ResourceKey.cause(FlowConfigErrorCode.INVALID_FLOW_CONFIG), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.INVALID_FLOW_CONFIG), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowConfigErrorCode.INVALID_VIEW_DEFINITION), "Puede que la clase de vista no exista o no se haya proporcionado ningún nombre de clase de vista totalmente cualificado." },
      { ResourceKey.cause(FlowConfigErrorCode.INVALID_VIEW_DEFINITION), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.INVALID_VIEW_DEFINITION), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowConfigErrorCode.INVALID_ACTION_DEFINITION), "No se ha proporcionado el nombre de la clase de acción totalmente cualificado." },
      { ResourceKey.cause(FlowConfigErrorCode.INVALID_ACTION_DEFINITION), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.INVALID_ACTION_DEFINITION), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER), "Puede que el identificador de ruta ''{0}'' mencionado en la transición no exista." },
      { ResourceKey.cause(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VIEW), "Identificador de visualización desconocido ''{0}'' asociado a un estado." },
      { ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VIEW), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VIEW), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VALIDATOR), "Clase de validador desconocida ''{0}'' asociada a un estado." },
      { ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VALIDATOR), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VALIDATOR), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowErrorCode.ACTION_EXECUTION_FAILED), "Se ha producido un error inesperado al ejecutar la acción en estado: ''{0}''" },
      { ResourceKey.cause(FlowErrorCode.ACTION_EXECUTION_FAILED), "No hay información adicional disponible." },
      { ResourceKey.action(FlowErrorCode.ACTION_EXECUTION_FAILED), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowErrorCode.TRANSITION_FAILED), "Se ha producido un error inesperado al cambiar del estado ''{0}''" },
      { ResourceKey.cause(FlowErrorCode.TRANSITION_FAILED), "No hay información adicional disponible." },
      { ResourceKey.action(FlowErrorCode.TRANSITION_FAILED), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowErrorCode.NULL_ROUTE), "Ruta nula devuelta por el estado ''{0}''." },
      { ResourceKey.cause(FlowErrorCode.NULL_ROUTE), "No se ha seleccionado la ruta desde el estado actual para poder continuar." },
      { ResourceKey.action(FlowErrorCode.NULL_ROUTE), "No hay información adicional disponible." },

      { ResourceKey.value(FlowErrorCode.UNKNOWN_ROUTE), "No se ha encontrado la ruta ''{1}'' devuelta por el estado ''{0}'' en la configuración de flujo." },
      { ResourceKey.cause(FlowErrorCode.UNKNOWN_ROUTE), "No hay información adicional disponible." },
      { ResourceKey.action(FlowErrorCode.UNKNOWN_ROUTE), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowErrorCode.VALIDATION_FAILED), "Se ha producido un error inesperado al validar las entradas en el estado ''{0}''." },
      { ResourceKey.cause(FlowErrorCode.VALIDATION_FAILED), "No hay información adicional disponible." },
      { ResourceKey.action(FlowErrorCode.VALIDATION_FAILED), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowErrorCode.VIEW_LOADING_FAILED), "Se ha producido un error inesperado al cargar la vista ''{1}'' asociada al estado ''{0}''." },
      { ResourceKey.cause(FlowErrorCode.VIEW_LOADING_FAILED), "No hay información adicional disponible." },
      { ResourceKey.action(FlowErrorCode.VIEW_LOADING_FAILED), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowErrorCode.VIEW_PROCESSING_FAILED), "Fallo al procesar las entradas de usuario en estado ''{0}''." },
      { ResourceKey.cause(FlowErrorCode.VIEW_PROCESSING_FAILED), "Se ha producido un error inesperado al procesar las entradas desde la vista ''{1}'' asociada al estado ''{0}''." },
      { ResourceKey.action(FlowErrorCode.VIEW_PROCESSING_FAILED), "No hay información adicional disponible." },

      { ResourceKey.value(FlowErrorCode.VIEW_LOCALIZATION_FAILED), "Fallo al buscar la vista" },
      { ResourceKey.cause(FlowErrorCode.VIEW_LOCALIZATION_FAILED), "Se ha producido un error inesperado al localizar la vista ''{1}'' asociada al estado ''{0}''." },
      { ResourceKey.action(FlowErrorCode.VIEW_LOCALIZATION_FAILED), "No hay información adicional disponible." },

      { ResourceKey.value(FlowErrorCode.INVALID_CHECKPOINT_FILE), "Archivo de punto de control ''{0}'' no válido." },
      { ResourceKey.cause(FlowErrorCode.INVALID_CHECKPOINT_FILE), "Fallo al restaurar la sesión porque puede que el archivo de punto de control proporcionado no sea sintácticamente correcto o no exista." },
      { ResourceKey.action(FlowErrorCode.INVALID_CHECKPOINT_FILE), "No hay información adicional disponible." },

      { ResourceKey.value(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND), "No se ha encontrado la clase de vista a la que hace referencia el identificador de vista ''{0}''." },
      { ResourceKey.cause(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND), "No se ha encontrado la clase de vista proporcionada en classpath." },
      { ResourceKey.action(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND), "No hay información adicional disponible." },

      { ResourceKey.value(ViewManagerErrorCode.INVALID_VIEW_CLASS), "No se ha podido instanciar la clase de vista a la que hace referencia el identificador de vista ''{0}''." },
      { ResourceKey.cause(ViewManagerErrorCode.INVALID_VIEW_CLASS), "La clase proporcionada no representa ninguna clase de vista válida o se ha producido un error inesperado al instanciarla." },
      { ResourceKey.action(ViewManagerErrorCode.INVALID_VIEW_CLASS), "No hay información adicional disponible." },

      { ResourceKey.value(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION), "No se proporciona el nombre de la clase de la condición totalmente cualificada." },
      { ResourceKey.cause(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

      { ResourceKey.value(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION), "No se ha especificado ninguna transición para la condición definida en el estado ''{0}''." },
      { ResourceKey.cause(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION), "No hay información adicional disponible." },
      { ResourceKey.action(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION), "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." }
    };

  /**
   * Overrides the one abstract method of ListResourceBundle. Lookup, caching and parent fallback
   * all come from the superclass.
   */
  @Override
  protected Object[][] getContents()
  {
    // Hands back the shared static array without copying it. ListResourceBundle reads it once, on
    // the first request, to fill its lookup table. Any text change belongs in the array above.
    return contents;
  }

}
