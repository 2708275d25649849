package oracle.install.commons.util.exception;

import oracle.install.commons.util.StatusCode;

/**
 * The top level interface of the error code definitions, typically enums
 * annotated as below.
 * 
 * <pre>
 * &#64;ErrorCodeCategory(
 *     type = "INS-",
 *     resourceBundle="srvm.resources.ServerBundle",
 *     id = "123",
 *     helpId = "GUID.HELP.INS.123.INDEX"
 * )
 * public enum ErrorCode123 {
 *     &#64;ErrorCodeDef(id = "00", severity = Severity.FATAL, helpId="GUID.HELP.INS.12300.00")
 *     NAME1, 
 *     &#64;ErrorCodeDef(id = "01", severity = Severity.WARNING)
 *     NAME2, 
 *     &#64;ErrorCodeDef(id = "02", severity = Severity.TRIVIAL, helpId = "GUID.HELP.INS.123.01")
 *     NAME3
 * }
 * </pre>
 *
 */
public interface ErrorCode extends StatusCode {
   
}
