/*
 * Error codes for bean store failures, each bound by @ErrorCodeDef to a numeric id and resolved
 * against the named resource bundle under category type "INS". Three entries set their severity in
 * the annotation: two are WARNING and INVALID_ARGUMENT is FATAL. The rest take the annotation's
 * default.
 */
package oracle.install.commons.bean;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(type = "INS",
                   resourceBundle = "oracle.install.commons.bean.resource.BeanStoreResourceBundle",
                   helpId = "oracle.install.commons.bean.errorCode.support")
public enum BeanStoreErrorCode implements ErrorCode
{
    @ErrorCodeDef(id = "07001") UNSPECIFIED_PROPERTY,
    /**
     * Raised by BeanDefinition with the property name and the bean class name as message
     * arguments.
     */
    @ErrorCodeDef(id = "07002") INVALID_TYPE_DEFINITION,
    /**
     * Used by the BeanStoreException constructor that takes only a cause.
     */
    @ErrorCodeDef(id = "07003") UNKNOWN_ERROR,
    @ErrorCodeDef(id = "07004") INVALID_BEANSTORE,
    @ErrorCodeDef(id = "07005") BEANSTORE_NOT_ASSIGNED_TO_WRITER,
    @ErrorCodeDef(id = "07006") UNABLE_TO_SAVE_BEANSTORE,
    @ErrorCodeDef(id = "07007") UNABLE_TO_OPEN_BEANSTOREREADER,
    @ErrorCodeDef(id = "07008",
                  severity = Severity.WARNING) UNSPECIFIED_XML_BEANSTORE_FORMAT,
    @ErrorCodeDef(id = "07009",
                  severity = Severity.WARNING) UNABLE_TO_LOAD_BEANSTORE,
    @ErrorCodeDef(id = "07010",
                  severity = Severity.FATAL) INVALID_ARGUMENT
}
