/*
 * Error codes for flow configuration failures, each bound to an id in the "INS" category, with
 * messages taken from the named resource bundle.
 */
package oracle.install.commons.flow;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

@ErrorCodeCategory(
    type="INS", resourceBundle="oracle.install.commons.flow.resource.FlowResourceBundle",
    helpId="oracle.install.commons.flow.errorCode.support")
public enum FlowConfigErrorCode implements ErrorCode 
{
  /**
   * FlowBuilder raises this for unparseable XML, a config without flows, or a flow without states.
   */
  @ErrorCodeDef(id = "08001") INVALID_FLOW_CONFIG,
  @ErrorCodeDef(id = "08005") INVALID_VIEW_DEFINITION,
  @ErrorCodeDef(id = "08007") INVALID_ACTION_DEFINITION,
  @ErrorCodeDef(id = "08011") INVALID_ROUTE_IDENTIFIER,
  @ErrorCodeDef(id = "08012") UNKNOWN_VIEW,
  @ErrorCodeDef(id = "08013") UNKNOWN_VALIDATOR,
  @ErrorCodeDef(id = "08014") INVALID_CONDITION_DEFINITION,
  @ErrorCodeDef(id = "08015") NO_TRANSITION_SPECIFIED_FOR_CONDITION
}
