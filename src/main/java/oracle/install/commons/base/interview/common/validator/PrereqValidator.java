/*
 * Turns the outcome of the shared prerequisite verification job into exit statuses and a
 * validation result. A failed job sets PREREQUISITES_NOT_MET and throws an error with the default
 * log file. The error code is mandatory when the job's failure severity is FATAL and optional
 * otherwise. Any other status, including having no job at all, clears that flag. It then sets or
 * clears PREREQUISITES_IGNORED depending on whether the job still carries a failure severity.
 */
package oracle.install.commons.base.interview.common.validator;

import java.io.File;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.prereq.CompositePrereqCheckerJob;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Status;

/**
 * An implementation of Validator for the Prerequisite checks flow.
 * 
 */
public class PrereqValidator implements Validator {
	/**
	 * {@inheritDoc}
	 */
	public void validate(FlowContext flowContext)
			throws ValidationException {
		PrereqChecker checker = PrereqChecker.getInstance();
		CompositePrereqCheckerJob job = checker.getVerificationJob();
		// No job means that no check ran, and so none failed.
		Status status = job == null ? null : job.getStatus();
		// A null status, when there is no job, takes the else branch, as does every status other
		// than FAILED.
		if (status == Status.FAILED) {
			Application
					.addExitStatus(Installer.CommonExitStatus.PREREQUISITES_NOT_MET);
			LogManager logManager = LogManager.getInstance();
			File defaultLogFile = logManager.getDefaultLogFile();
			Severity failureSeverity = job.getFailureSeverity();
			// Only FATAL is treated as mandatory; any other severity, null included, gives the
			// optional code.
			if (failureSeverity == Severity.FATAL) {
				throw new ValidationException(
						PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET,
						defaultLogFile);
			} else {
				throw new ValidationException(
						PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET,
						defaultLogFile);
			}
		} else {
			// Both flags are set or cleared on every non-failing call, so a later clean run
			// replaces any status left by an earlier one.
			Application
					.removeExitStatus(Installer.CommonExitStatus.PREREQUISITES_NOT_MET);
			// Failed checks that were ignored keep their failure severity on the job.
			if (job != null && job.getFailureSeverity() != null) {
				Application.addExitStatus(Installer.CommonExitStatus.PREREQUISITES_IGNORED);
			} else {
				Application.removeExitStatus(Installer.CommonExitStatus.PREREQUISITES_IGNORED);
			}
		}
	}
}
