/*
 * Holds the Spanish texts for the eight common error codes that the base ErrorCodeResourceBundle
 * defines. Each code again has three ResourceKey-built rows: message, cause and action.
 * ResourceBundle.getBundle loads this class for locales whose language is es, for example es_ES or
 * es_MX, and chains the base class behind it as parent. All 24 base keys appear here in the same
 * order, so Spanish lookups of these codes are answered without reaching the parent. A key present
 * only in the base would come back in English.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * Found by the _es suffix on the base bundle name within the same package, so the class name,
 * package and public access all have to stay as they are.
 */
public class ErrorCodeResourceBundle_es extends ListResourceBundle {

    /**
     * On its first lookup ListResourceBundle copies these pairs into a map; a key that is not a
     * String or a null value aborts that copy with an exception.
     */
    @Override
    protected Object[][] getContents() {
        // No defensive copy is made; the same static array serves every instance of the bundle.
        return contents;
    }

    /**
     * The initializer runs once, when the class is first initialized, and any failure inside
     * ResourceKey prevents the class from loading. The key of each row must match the base row for
     * the same code, or that text is either missed or shadowed. The RESOURCE_BUNDLE_NOT_FOUND
     * cause carries the {0} slot over into Spanish.
     */
    private static final Object[][] contents = {
        { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Fallo al iniciar la aplicación" }, 
        { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Se ha producido un error inesperado al cargar la configuración de la aplicación u otros recursos de inicio." },
        { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED),
          "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle" },

        { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "No se ha podido cargar ayuda" }, 
        { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "No se han podido leer uno o más archivos de configuración de ayuda o no tienen el formato correcto." },
        { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP),
          "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },

        { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Excepción no tratada" }, 
        { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION),
           "No hay información adicional disponible." },
        { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION),
          "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle" },

        { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR),
          "Error Irrecuperable Desconocido" }, 
        { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR),
          "No hay información adicional disponible." },
        { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR),
          "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle" },

          
        { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Configuración de la Aplicación no Válida" }, 
        { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "La configuración de aplicación proporcionada no es compatible con el esquema esperado." },
        { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG),
          "Póngase en contacto con los Servicios de Soporte Oracle" },

          
        { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
          "No hay ayuda disponible para esta aplicación" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE),
          "No hay información adicional disponible." },
        { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE),
          "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual del software." },
        
        { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "No se ha encontrado el tema de ayuda" }, 
        { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "La interfaz de usuario actual no tiene contenido de ayuda asociado a ella." },
        { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
          "Póngase en contacto con los Servicios de Soporte Oracle o consulte el manual de software." },
          
        { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "No hay ningún grupo de recursos asociado a la instancia de recursos" }, 
        { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "No se ha encontrado el grupo de recursos especificado {0} en classpath." },
        { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
          "Asegúrese de que las bibliotecas necesarias están en classpath." },
    };
}
