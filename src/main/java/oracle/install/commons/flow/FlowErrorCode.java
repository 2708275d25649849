/*
 * Error codes for failures while a flow runs, raised through FlowException. The class annotation
 * gives every code the same category type, resource bundle and help id, and each constant's
 * annotation supplies its own number within that category.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(type= "INS",
                   resourceBundle = "oracle.install.commons.flow.resource.FlowResourceBundle",
                   helpId = "oracle.install.commons.flow.errorCode.support")
public enum FlowErrorCode implements ErrorCode
{
  @ErrorCodeDef(id = "08101")
  ACTION_EXECUTION_FAILED,
 
  @ErrorCodeDef(id = "08102")
  TRANSITION_FAILED,
 
  @ErrorCodeDef(id = "08103")
  NULL_ROUTE,
  
  @ErrorCodeDef(id = "08104")
  UNKNOWN_ROUTE,
 
  /**
   * VIEW_LOADING_FAILED and VIEW_LOCALIZATION_FAILED declare FATAL severity; the other codes leave
   * the annotation's default.
   */
  @ErrorCodeDef(id = "08106",
                severity = Severity.FATAL)
  VIEW_LOADING_FAILED,
  
  @ErrorCodeDef(id = "08107")
  VIEW_PROCESSING_FAILED,
    
  @ErrorCodeDef(id = "08108",
                severity = Severity.FATAL)
  VIEW_LOCALIZATION_FAILED,    
  
  @ErrorCodeDef(id = "08109")
  VALIDATION_FAILED,
  
  @ErrorCodeDef(id = "08110")
  INVALID_CHECKPOINT_FILE
}
