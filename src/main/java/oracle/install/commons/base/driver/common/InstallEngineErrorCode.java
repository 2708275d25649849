/*
 * Defines the install engine error codes in category INS. Each code carries a numeric id, and all
 * of them share a message bundle, a help id and a hint id.
 */
package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the install engine.
 */
@ErrorCodeCategory(type = "INS",
					resourceBundle = "oracle.install.commons.base.resource.ErrorCodeResourceBundle",
					helpId = "oracle.install.commons.base.errorCode.support",
					hintId = "oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint")
public enum InstallEngineErrorCode implements ErrorCode {

	/**
	 * This code declares no severity, so it takes the default of ErrorCodeDef.
	 */
	@ErrorCodeDef(id = "10002")
	INVENTORY_INIT_FAILED,

	@ErrorCodeDef(id = "10006",severity = Severity.FATAL)
	INSTALL_COMMON_INVALID_SCRATCHPATH,

	@ErrorCodeDef(id = "10008",severity = Severity.FATAL)
	INSTALL_COMMON_SESSION_INIT_FAILED,
	
	@ErrorCodeDef(id = "10010",severity = Severity.FATAL)
	SCRATCHPATH_NOT_DEFINED,
	
	@ErrorCodeDef(id = "10012",severity = Severity.FATAL)
	DRIVER_INIT_FAILED,
	
	/**
	 * The two inventory update codes are the only warnings here; every other code that states a
	 * severity is fatal.
	 */
	@ErrorCodeDef(id = "10013",severity = Severity.WARNING)
	INVENTORY_NOT_UPDATED_WITH_HOME,
	
	@ErrorCodeDef(id = "10014",severity = Severity.WARNING)
	INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN,
	
	@ErrorCodeDef(id = "10015",severity = Severity.FATAL)
	INVALID_COMMAND_LINE_ARG
	
};
