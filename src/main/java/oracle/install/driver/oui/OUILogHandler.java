/*
 * Routes java.util.logging records either to the OUI text logger, translating levels through a
 * fixed table, or, when direct logging is enabled, to its own installActions<timestamp>.log file.
 * The file and writer are static, so every handler instance shares them, and LogSafetyChecker
 * reads them at shutdown. Each constructed handler registers a new LogSafetyChecker. Stack traces
 * of non-validation exceptions go to stderr under an ID that the log message cites.
 */
package oracle.install.driver.oui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiio.oiiol.OiiolLoggerUtil;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * OUI log handler.
 * 
 */
public class OUILogHandler extends Handler {

	/**
	 * OUI log formatter.
	 */
	private static final Formatter OUI_LOG_FORMATTER = new OUILogFormatter();

	/**
	 * In OUI mode, records at levels not in this table (ALL, OFF or custom levels) are not
	 * written.
	 */
	private static final HashMap<Level, Integer> mapping;
	static {
		mapping = new HashMap<Level, Integer>();
		mapping.put(Level.CONFIG, OiiolTextLogger.LOG_CONFIG);
		mapping.put(Level.FINE, OiiolTextLogger.LOG_GENERAL);
		mapping.put(Level.FINER, OiiolTextLogger.LOG_DETAILED);
		mapping.put(Level.FINEST, OiiolTextLogger.LOG_TRACE);
		mapping.put(Level.INFO, OiiolTextLogger.LOG_BASIC);
		mapping.put(Level.SEVERE, OiiolTextLogger.LOG_SEVERE);
		mapping.put(Level.WARNING, OiiolTextLogger.LOG_WARNING);
	}
	
	private static File logFile;
	private static PrintWriter logWriter;
	
	private static boolean directLoggingEnabled;
	
	public OUILogHandler(){
		Application.getInstance().addApplicationListener(new LogSafetyChecker());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void close() throws SecurityException {
		 if (logWriter != null){
			 logWriter.close();
			 logWriter = null;
		 }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void flush() {
		if (logWriter != null){
			logWriter.flush();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Formatter getFormatter() {
		// Always returns the fixed formatter, so a formatter set through setFormatter has no
		// effect on output.
		return OUI_LOG_FORMATTER;
	}
	
	public static File getLogFile(){
		return logFile;
	}
	
	public static boolean isDirectLoggingEnabled(){
		return directLoggingEnabled;
	}
	
	public static void setDirectLoggingEnabled(boolean enable){
		directLoggingEnabled = enable;
		if (directLoggingEnabled){
			// Find the log location
			File logLocation = null;
			
			// On a clean machine the file goes in the scratch path. It is taken from the system
			// property, or else from the argument that follows -scratchPath; the last such
			// occurrence wins.
			if (OiiiInstallAreaControl.isCleanMachine()){
				
				// Find the Scratch path.
				String scratchPath = System.getProperty("oracle.installer.scratchPath");
				if (scratchPath == null){
					// Try to fetch it from the command line
					List<String> args = Application.getInstance().getArguments();
					if (args != null){
						for (int i = 0; i < args.size(); i++){
							String argName = args.get(i);
							if (argName.equals("-scratchPath")){
								scratchPath = args.get(i + 1);
							}
						}
					}
				}
				
				logLocation = new File(scratchPath);
				
			} else {
				// Use the installer's default log location
				OiicAPIInstaller apiInstaller = OiicAPIInstaller.getAPIInstallerInstance();
				String loc = apiInstaller.getDefaultLogLoc();
				if (loc != null){
					logLocation = new File(loc);
				}
			}
			
			if (logLocation != null){

				try {
					// create the log file
					logFile = new File(logLocation, "installActions" + OiiolLoggerUtil.getTimeStamp() + ".log");
					// Opened in append mode, so an existing file with the same name is extended
					// rather than truncated.
					logWriter = new PrintWriter(new BufferedWriter(new FileWriter(logFile, true)));
					LogManager.getInstance().setDefaultLogFile(logFile);
				} catch (Exception e){
					// Failure to open the log file is ignored.
				}
			}
		} else if (logWriter != null){
			// Disabling closes the writer but keeps the logFile reference that LogSafetyChecker
			// inspects.
			logWriter.close();
			logWriter = null;
		}
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void publish(LogRecord record) {

		// Applies the handler's level and filter before anything is formatted.
		if (super.isLoggable(record)) {
			
			String message = getFormatter().format(record);
			Throwable throwable = record.getThrown();
			// Validation exceptions are logged as message text only, without a stack trace.
			if (throwable != null
					&& !(throwable instanceof ValidationException)
					&& !(throwable instanceof UncheckedValidationException)) {
				
				try {
					StringWriter buffer = new StringWriter();
					PrintWriter out = new PrintWriter(buffer);
					throwable.printStackTrace(out);
					out.close();
					
					// The ID joins logger name and sequence number, for example "a.b:42". The
					// message then becomes "text.\nRefer associated stacktrace #a.b:42", which
					// links it to the stderr block.
					String stacktraceId = String.format("%s:%s",
							record.getLoggerName(),
							record.getSequenceNumber());

					System.err.printf(
							"---# Begin Stacktrace #---------------------------\n"
									+ "ID: %s\n" + "%s\n"
									+ "---# End Stacktrace #-----------------------------\n",
							stacktraceId, buffer.toString());

					message = String.format("%s.\n"
							+ "Refer associated stacktrace #%s", message,
							stacktraceId);

				} catch (Exception e) {
					// Failure to print the stacktrace is ignored.
				}
			}

			Level level = record.getLevel();
			
			if (!directLoggingEnabled){
				
				// Get OUI log level.
				Integer ouiLogLevel = mapping.get(level);
				if (ouiLogLevel != null) {
					OiiolTextLogger.appendText(message, ouiLogLevel.intValue());
				}
			} else {
				// With direct logging on but no open writer, records are dropped.
				if (logWriter != null){
					// Writes lines such as "WARNING: text" and flushes after each record, so the
					// file is current at any moment.
					logWriter.printf("%s: %s\n", level.getName(), message);
					flush();
				}
			}
		}
	}
}
