/*
 * Error codes raised by the view manager, both FATAL: a view class name that cannot be loaded, and
 * a view class that cannot be instantiated.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Messages for these codes come from the named resource bundle under the INS category.
 */
@ErrorCodeCategory(type = "INS",
                     resourceBundle="oracle.install.commons.flow.resource.FlowResourceBundle",
                     helpId = "oracle.install.commons.util.errorCode.support")
public enum ViewManagerErrorCode implements ErrorCode
{

  @ErrorCodeDef(id = "08801", severity = Severity.FATAL) VIEW_CLASS_NOT_FOUND,
  @ErrorCodeDef(id = "08802", severity = Severity.FATAL) INVALID_VIEW_CLASS
}
