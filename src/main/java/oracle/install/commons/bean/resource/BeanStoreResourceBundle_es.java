/*
 * Gives Spanish text for the bean store error keys and mirrors the base bundle row for row, so
 * each error code still maps to a value, a cause and an action entry. ResourceBundle.getBundle
 * resolves class names by locale suffix, so a locale whose language is es selects this class, and
 * the base-name class behind it answers any key missing here. The table covers all thirty base
 * keys, so that fallback stays unused while the files are kept in step.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The resource bundle implementation for {@link BeanStoreErrorCode} values
 * with locale 'es' (Spanish).
 */
public class BeanStoreResourceBundle_es extends ListResourceBundle {

  /**
   * The array containing bean store based resource keys and values.
   */
  private static final Object[][] contents = {
          //Resource Keys for Unknown Error
          {ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR), "Se ha producido un error al acceder al almacén de beans"},
          {ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR), "No hay información adicional disponible."},
          {ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR), "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},
          //Resource Keys for UNSPECIFIED_PROPERTY
          {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "No se ha encontrado el valor de propiedad ''{0}'' en el almacén de beans."},
          {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "No hay información adicional disponible."},
          {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "No es obligatorio que todas las propiedades estén en un determinado almacén de beans. Se puede ignorar este error si se espera que la propiedad proporcionada no esté en el almacén de beans."},
          //Resource Keys for INVALID_TYPE_DEFINITION
          {ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "No se ha podido obtener la definición de tipo de propiedad denominada ''{0}'' del tipo de bean ''{1}''"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "No hay información adicional disponible."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "Asegúrese de que las propiedades del tipo de bean se han definido correctamente."},
          //Resource Keys for INVALID_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE), "Almacén de beans no válido"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE), "El almacén de beans está corrupto o no tiene acceso al origen de datos subyacente."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE), "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},
          //Resource Keys for BEANSTORE_NOT_ASSIGNED_TO_WRITER
          {ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "No se puede escribir en los beans proporcionados porque no hay ningún almacén de beans asignado al escritor de almacén de beans."},
          {ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "No hay información adicional disponible"},
          {ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},                    
          //Resource Keys for UNABLE_TO_SAVE_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "No se ha podido guardar el almacén de beans en el destino proporcionado."},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "No se puede acceder al destino o se ha producido un error inesperado al guardar el almacén de beans."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},          
          //Resource Keys for UNABLE_TO_OPEN_BEANSTOREREADER
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Fallo al abrir o crear el lector del almacén de beans."},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "El almacén de beans está corrupto o no tiene acceso al origen de datos subyacente."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},                    
          //Resource Keys for UNSPECIFIED_XML_BEANSTORE_FORMAT
          {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "No se ha especificado el formato del almacén de beans"},
          {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "No hay información adicional disponible."},
          {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},  
          //Resource Keys for UNABLE_TO_LOAD_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "No se ha podido cargar el almacén de beans"},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Se ha producido un error inesperado al cargar el almacén de beans."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},
          //Resource Keys for INVALID_ARGUMENT
          {ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT), "Argumento no válido {0}"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT), "El argumento de la propiedad determinada no cumplía con la especificación, el esquema o las reglas."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT), "Asegúrese de que los argumentos proporcionados son del tipo de dato o esquema esperado"}       };

  /**
   * On first lookup ListResourceBundle walks this table once and stores every key with its value.
   * The String cast on each key and the null check on each value happen at that moment, so a bad
   * row makes the first getString or getObject call fail rather than class loading. Later lookups
   * go to the built map, not to the array.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the shared table without a copy. Argument indices line up with the English patterns.
    // For INVALID_ARGUMENT, a MessageFormat call with the single argument timeout gives "Argumento
    // no válido timeout". The unquoted {0} there is replaced directly, while the other two
    // patterns wrap their property names in quotes. Accented letters such as é and ó are held in
    // the literals, so the compiler must read the source with the encoding it was saved in.
    return contents;
  }

}
