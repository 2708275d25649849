/*
 * Supplies the default-locale text for bean store errors as a table of key/value rows that
 * ListResourceBundle reads through getContents. Each error code contributes three rows, keyed by
 * ResourceKey.value, ResourceKey.cause and ResourceKey.action of that code, giving a message, a
 * cause and a suggested action; ten codes yield thirty rows. The UNSPECIFIED_PROPERTY,
 * INVALID_TYPE_DEFINITION and INVALID_ARGUMENT messages carry numbered placeholders in
 * MessageFormat pattern syntax, where ''{0}'' becomes the first argument between single quotes.
 * The _de and _es classes mirror these keys, and ResourceBundle.getBundle falls back to this class
 * for any key a variant lacks.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The resource bundle implementation for {@link BeanStoreErrorCode} values.
 */
public class BeanStoreResourceBundle extends ListResourceBundle {

  /**
   * The array containing bean store based resource keys and values.
   */
  private static final Object[][] contents = {
          //Resource Keys for Unknown Error
          {ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR), "Unexpected error occured while accessing the bean store"},
          {ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR), "No additional information available."},
          {ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR), "Refers logs or contact Oracle Support Services"},
          //Resource Keys for UNSPECIFIED_PROPERTY
          {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "Value for property ''{0}'' not found in the bean store."},
          {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "No additional information available."},
          {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "It is not mandatory that all properties are to be in a given bean store. This error can be ignored if the given property is not expected to be in the bean store."},
          //Resource Keys for INVALID_TYPE_DEFINITION
          {ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "Unable to get the type definition for property named ''{0}'' of bean type ''{1}''"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "No additional information available."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "Ensure that the properties in the bean type are correctly defined."},
          //Resource Keys for INVALID_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE), "Invalid bean store"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE), "Either the bean store is corrupt or it does not have access to the underlying data source."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE), "Refers logs or contact Oracle Support Services"},
          //Resource Keys for BEANSTORE_NOT_ASSIGNED_TO_WRITER
          {ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "The given beans cannot be written because there is no bean store assigned to the bean store writer."},
          {ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "No additional information available"},
          {ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "Refers logs or contact Oracle Support Services"},          
          //Resource Keys for UNABLE_TO_SAVE_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "Unabled to save the bean store to the given target."},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "Either the target is not accessible or an unexpected error occured while saving the bean store."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "Refers logs or contact Oracle Support Services"},          
          //Resource Keys for UNABLE_TO_OPEN_BEANSTOREREADER
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Failed to open or create a bean store reader."},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Either the bean store is corrupt or it does not have access to the underlying data source."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "Refers logs or contact Oracle Support Services"},          
          //Resource Keys for UNSPECIFIED_XML_BEANSTORE_FORMAT
          {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "The format of the bean store is not specified"},
          {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "No additional information available."},
          {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "Refers logs or contact Oracle Support Services"},          
          //Resource Keys for UNABLE_TO_LOAD_BEANSTORE
          {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Unable to load bean store"},
          {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Unexpected error while loading the bean store."},
          {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "Refers logs or contact Oracle Support Services"},
          //Resource Keys for INVALID_ARGUMENT
          {ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT), "Invalid argument {0}"},
          {ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT), "The argument for a given property did not comply with either the specification, schema, or rules."},
          {ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT), "Ensure that given arguments are of the expected data type or schema"}
        };

  /**
   * ListResourceBundle calls this when it first needs a lookup and copies every row into its own
   * key map, so the table is read once per bundle instance rather than on each getString. Each row
   * must hold exactly a key and a value. ListResourceBundle casts the key to String and rejects a
   * null key or value with NullPointerException, so whatever ResourceKey returns has to be a
   * non-null String for loading to succeed.
   */
  @Override
  protected Object[][] getContents() {
    // The static array is returned without copying, and nothing here writes to it, so every
    // instance of this class reads the same thirty rows. A new error code needs its value, cause
    // and action rows added here and in each locale class, with the same ResourceKey calls.
    // Otherwise the locale bundles fall back to this English text for it.
    return contents;
  }

}
