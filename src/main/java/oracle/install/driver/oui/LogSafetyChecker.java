package oracle.install.driver.oui;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

/**
 * On shutdown, takes care of log files that were written into the scratch path.
 */
class LogSafetyChecker implements ApplicationListener {
	
	private final static Logger logger = Logger.getLogger(LogSafetyChecker.class.getName());
	
	
	private final static String SCRATCH_PATH = System.getProperty("oracle.installer.scratchPath");
	private final static char sep = File.separatorChar;
	
	/**
	 * Only a SHUTDOWN event does anything; every other event type is ignored. The result is one of
	 * three paths: ask where to move the log, warn and keep it, or copy the std streams to the
	 * inventory and clear the scratch path.
	 */
	public void update(ApplicationEvent e) {
		if (e.getType() == ApplicationEvent.Type.SHUTDOWN) {
			File tmpLogFile = null;
			File logFile = null;
			
			// Check if we are writing to the scratch file
			Resource resource = Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
			// Direct logging writes to the handler's own file. Otherwise the text logger's current
			// file is used, falling back to the handler's file when the logger has none.
			if (OUILogHandler.isDirectLoggingEnabled()) {
				logFile = OUILogHandler.getLogFile();
				if (logFile != null && logFile.exists()){
					
					// Check if the log file is in the scratch file
					if (logFile.getPath().startsWith(SCRATCH_PATH)){
						tmpLogFile = logFile;
					}
				}
			} else {
				String logFilename = OiiolTextLogger.getCurLogFileName();
				if (logFilename == null) {
					File handlerLogFile = OUILogHandler.getLogFile();
					if (handlerLogFile != null) {
						logFilename = handlerLogFile.getPath();
					}
				}
				
				if (logFilename != null) {
					logFile = new File(logFilename);
					if (logFile != null && logFile.exists()){
						
						// Check if the log file is in the scratch file
						if (logFile.getPath().startsWith(SCRATCH_PATH)){
							tmpLogFile = logFile;
						}
					}
				}
			}
			
				
			// Check UI type
			if (tmpLogFile != null){
				final String log = tmpLogFile.getPath();
				UIType uiType = Application.getInstance().getUIType();
				if ( uiType == UIType.GRAPHICAL) {
					
					// Show a popup with a text field.
					SafeLogLocationInputPane ui = new SafeLogLocationInputPane();
					
					// Default to a logs directory under the user's home.
					String defaultLoc = System.getProperty("user.home", "")
					                     + System.getProperty("file.separator", "/")
					                     + ".oracle" + System.getProperty("file.separator", "/")
					                     + "logs";
							
					ui.setSafeLogLocation(defaultLoc);
					String logLocDesc = resource.getString("INSTALL_MOVE_LOGFILE_DLG_TEXT",
							"A log of this session is currently saved as: {0}." +
							" Oracle recommends that if you want to keep this log, you should move it from the temporary location to a more permanent location."
									+ " Specify a new log location.", log);
					ui.setSafeLogLocDesc(logLocDesc);
					
					String title = resource.getString("INSTALL_MOVE_LOGFILE_DLG_TITLE", "Move Log File");
					// Returns true only when the user confirms. Cancel takes the else branch,
					// which keeps the log files but schedules the rest of the scratch path for
					// deletion.
					if (StandardDialog.promptInput(null, title, ui.getSafeLogLocationPane())) {
						
						// Save the logs into the new location
						String newLocation = ui.getSafeLogLocation();
						try {
							
							// The move is queued as a cleanup task rather than run now. The catch
							// here only covers failures while queuing; failures inside the copy
							// itself surface when the task runs.
							DriverHelper.addCleanupTask(new MoveLogFilesToPermanentLocation(newLocation, tmpLogFile));
						} catch (Exception ex) {
							ex.printStackTrace();
							String error = resource.getString("INSTALL_MOVE_LOGFILE_DLG_ERROR", "The installer could not" +
                                    " move the log file to the directory you specified.");
							logger.log(Level.SEVERE, error, ex);
							StandardDialog.showError(null, error);
						}

					} else {
						
						// User click on cancel, trigger deletion
						recurseDeleteScratchPath(true);
						markScratchPathForDeletion();
					}
				} else {
					// Console UI. Tell the msg to the user and delete the Scratch dir
					String message = resource.getString("INSTALL_MOVE_LOGFILE_WARNING", "A log of this session is currently saved as: {0}."
							+ " Oracle recommends that if you want to keep this log, you should move it from the temporary location to a more permanent location.\n",
							log);
					logger.warning(message);
					System.out.println(message);
					// The console path never prompts. The log stays in the scratch path and only
					// the other files there are scheduled for deletion.
					recurseDeleteScratchPath(true);
				}
			} else {
				// We were not writing to the scratch file
				moveLogFilesToInventory();
				// No log is in the scratch path, so everything there, including the directory, can
				// be scheduled for deletion.
				recurseDeleteScratchPath(false);
			}
		}
	}

	private void markScratchPathForDeletion(){
		try {
			DriverHelper.markForDelete(new File(SCRATCH_PATH));
		} catch (Exception e) {
			logger.info("Occured " + e.getClass() + " while deleting " +
					SCRATCH_PATH);
			e.printStackTrace();
		}
	}
	
	private void moveLogFilesToInventory() {
		String stdErrFile = OiixTeePrintStream.getErrFileLoc();
		String stdOutFile = OiixTeePrintStream.getOutFileLoc();
		// The cleanup task is queued only if at least one std stream file lives under the scratch
		// path. The task then checks each file again on its own.
		if (stdErrFile.startsWith(SCRATCH_PATH) || stdOutFile.startsWith(SCRATCH_PATH)) {
			DriverHelper.addCleanupTask(new MoveFilesToInventory());
		}
	}
	
	/**
	 * This task copies the OiixTeePrintStream files to the inventory, only
	 * if those files are in the scratch path.
	 */
	private class MoveFilesToInventory implements Callable<Void>{
		
		public Void call() throws Exception {
			
			// Handle both files
			handleFile(OiixTeePrintStream.getErrFileLoc());
			handleFile(OiixTeePrintStream.getOutFileLoc());
			
			return null;
		}

		private void handleFile(String logFile) {
			if (!logFile.startsWith(SCRATCH_PATH)) {
				return; // Nothing to do
			}
			// Copy the file into the <inv_loc>/logs dir
			String invLoc = InventoryInfo.getInstance().getDefaultInventoryLoc();
			File log = new File(logFile);
			File inventorylogFile = new File(invLoc + sep + "logs" + sep + log.getName());
			// An existing file of the same name in the inventory logs directory is never
			// overwritten.
			if (!inventorylogFile.exists()){
				logger.info("copying log file " + log + " into " + inventorylogFile);
				FileSystem.copy(log, inventorylogFile);
			}
		}
		
	}
	
	private class MoveLogFilesToPermanentLocation implements Callable<Void> {
		
		private String newLocation;
		private File tmpLogFile;
		
		MoveLogFilesToPermanentLocation(String newLocation, File tmpLogFile){
			this.newLocation = newLocation;
			this.tmpLogFile = tmpLogFile;
		}
		
		
		public Void call() throws Exception {
			// The new name is the chosen directory joined with the temporary log's file name. For
			// example, "/home/u/logs" plus installActions....log gives
			// "/home/u/logs/installActions....log".
			File newLogFile = new File(newLocation + sep + tmpLogFile.getName());
			// Copy the current to the location the user selected
			FileSystem.copy(tmpLogFile, newLogFile);
			
			// The std err and std out copies go next to the copied log, which is the directory the
			// user chose.
			File logDestDir = newLogFile.getParentFile();
			
			// Copy the std err and out file to the destination parent dir
			String stdErrFile = OiixTeePrintStream.getErrFileLoc();
			File stdErr = new File(stdErrFile);
			if (stdErrFile.startsWith(SCRATCH_PATH)){
				FileSystem.copy(stdErr, new File(logDestDir, stdErr.getName()));
			}
			
			String stdOutFile = OiixTeePrintStream.getOutFileLoc();
			File stdOut = new File(stdOutFile);
			if (stdOutFile.startsWith(SCRATCH_PATH)){
				FileSystem.copy(stdOut, new File(logDestDir, stdOut.getName()));
			}
			
			// Remove the scratch path.
			recurseDeleteScratchPath(false);
			
			return null;
		}		
	}

	/**
	 * Deletions are only registered with the exit operations and take effect later. When
	 * preserveLogs is true, any .log, .err or .out entry keeps the directory from being scheduled.
	 * If the path cannot be listed, nothing at all is scheduled.
	 */
	private void recurseDeleteScratchPath(boolean preserveLogs){
		File scratch_dir = new File(SCRATCH_PATH);
		String[] files = scratch_dir.list();
		boolean doDelete = true;
		boolean deleteScratchPath = true;
		if (files != null){
			for (String thisFile : files){
				if (preserveLogs){
					// doDelete is recomputed for each entry only when preserving. Otherwise it
					// stays true for every entry.
					doDelete = !thisFile.endsWith(".log") && !thisFile.endsWith(".err")
							&& !thisFile.endsWith(".out");
				}
				if (doDelete){
					OiicExitOps.getExitOps().addDelDir(SCRATCH_PATH + sep + thisFile);
				} else {
					deleteScratchPath = false; // Can't delete because there are logs here
				}
			}
			if (deleteScratchPath){
				OiicExitOps.getExitOps().addDelDir(SCRATCH_PATH); // Remove the dir only if there are no files left
			}
		}
	}
}
