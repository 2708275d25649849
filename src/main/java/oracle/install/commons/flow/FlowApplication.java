/*
 * Starts and runs a flow defined by a configuration file. main gets the shared application
 * instance and calls start, which reads the command line, prepares error reporting, response file
 * formats and checkpoints, and then passes URLs to startup. startup stores the flow configuration,
 * data source and defaults before handing over to Application's startup. run then builds the
 * FlowContext from those fields through FlowBuilder and executes it with an executor chosen by
 * executorType. Only after that does it continue with Application's run.
 */
package oracle.install.commons.flow;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.checkpoint.CheckpointHandler;
import oracle.install.commons.flow.resource.StringResourceBundle;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.TextualExceptionReporter;

/**
 * An application that defines a complete flow.
 * 
 */
public class FlowApplication extends Application {

	private FlowExecutorType executorType;
	private FlowExecutionMode executionMode;
	private URL flowConfig;
	private FlowDataSource flowDataSource;
	private Properties flowDataDefaults;
	private Resource resource;

	public FlowApplication() {
		this(null);
	}

	public FlowApplication(String name) {
		super.setName(name);
		// Interactive unless changed, for example by -silent in start; executionMode stays null
		// until it is set.
		this.executorType = FlowExecutorType.INTERACTIVE;
		resource = super.getResource(StringResourceBundle.class.getName());
	}

	public FlowExecutionMode getExecutionMode() {
		return executionMode;
	}

	public void setExecutionMode(FlowExecutionMode executionMode) {
		this.executionMode = executionMode;
	}

	public FlowExecutorType getExecutorType() {
		return executorType;
	}

	public void setExecutorType(FlowExecutorType executorType) {
		this.executorType = executorType;
	}

	public URL getFlowConfig() {
		return flowConfig;
	}

	public void setFlowConfig(URL flowConfig) {
		this.flowConfig = flowConfig;
	}

	public FlowDataSource getFlowDataSource() {
		return flowDataSource;
	}

	public void setFlowDataSource(FlowDataSource flowDataSource) {
		this.flowDataSource = flowDataSource;
	}

	public Properties getFlowDataDefaults() {
		return flowDataDefaults;
	}

	public void setFlowDataDefaults(Properties flowDataDefaults) {
		this.flowDataDefaults = flowDataDefaults;
	}

	protected FlowExecutor getFlowExecutor() {
		FlowExecutor flowExecutor = FlowExecutorFactory.createFlowExecutor(executorType);
		return flowExecutor;
	}

	protected FlowContext loadFlow() throws FlowConfigException {
		showStatus(resource.getString("FlowApplication.status.buildFlow", "Building Flow"));

		FlowBuilder flowBuilder = FlowBuilder.getInstance();
		FlowContext flowContext = flowBuilder.buildFlow(flowConfig, flowDataSource, flowDataDefaults);
		// Each loaded flow gets its own locale listener, bound to the newly built context.
		super.addApplicationListener(new LocaleChangeListener(flowContext));
		return flowContext;
	}

	protected void executeFlow(FlowContext flowContext) {
		showStatus(resource.getString("FlowApplication.status.launchApp", "Launching {0}", super.getName()));

		FlowExecutor flowExecutor = getFlowExecutor();

		// If the factory returns no executor for executorType, the flow is simply not executed.
		if (flowExecutor != null) {
			flowExecutor.execute(flowContext, executionMode);
		}
	}

	@Override
	protected void showUsage() {
		System.out.println(resource.getString("FlowApplication.usage",
				"Usage: FlowApplication -flowConfig <flow xml> [-appConfig <application config xml>]\n"
				+ "        [-responseFile <file.xml|file.properties|file.rsp>] [-textual | -silent]\n"
				+ "        [-help] [-debug] [-logLevel <level>]\n"
				+ "Each file is a path or a class-path resource."));
	}

	@Override
	protected void processArguments(List<String> args) throws IllegalArgumentException {
		super.processArguments(args);
		// Checked after the base processing, so flowConfig must already be set by then, through
		// startup or setFlowConfig.
		if (flowConfig == null) {
			throw new IllegalArgumentException(resource.getString("FlowApplication.error.flowConfig",
					"A flow configuration is expected: -flowConfig <flow xml>"));
		}
	}

	@Override
	protected void run() {
		FlowContext flowContext;
		try {
			flowContext = loadFlow();
			executeFlow(flowContext);
			super.run();
		} catch (FlowConfigException e) {
			// Configuration errors become an ApplicationException that carries the same error
			// info, and Application's run is then skipped.
			throw new ApplicationException(e, e.getErrorInfo());
		}
	}

	public void startup(URL appConfig, URL flowConfig, FlowDataSource flowData, Properties flowDataDefaults, String... args) throws ApplicationException {
		this.flowConfig = flowConfig;
		this.flowDataSource = flowData;
		this.flowDataDefaults = flowDataDefaults;
		super.startup(appConfig, args);
	}

	public void startup(String appConfig, String flowConfig, String flowData, Properties flowDataDefaults, String... args) throws ApplicationException {

		// Paths here are resolved only as class-path resources through Class.getResource, relative
		// to this class's package unless they start with a slash; a resource that is not found
		// becomes null.
		URL appConfigURL = appConfig != null ? FlowApplication.class.getResource(appConfig) : null;
		URL flowConfigURL = flowConfig != null ? FlowApplication.class.getResource(flowConfig) : null;
		URL flowDataURL = flowData != null ? FlowApplication.class.getResource(flowData) : null;

	     // A data source is built even when flowDataURL is null.
	     FlowDataSource flowDataSource = new FlowDataSource(flowDataURL);
	    startup(appConfigURL, flowConfigURL, flowDataSource, flowDataDefaults, args);
	}

	/**
	 * Starts the flow named by -flowConfig, with the application configuration of -appConfig and
	 * the beans of -responseFile. -textual runs it on the console, -silent without a user
	 * interface; the other arguments are left to the application.
	 */
	public static void main(String[] args) throws Exception {
		Application.getInstance(FlowApplication.class).start(args);
	}

	/**
	 * Starts this application from the command line arguments of {@link #main(String[])}.
	 */
	public void start(String... args) throws Exception {
		List<String> argList = Arrays.asList(args);
		prepareStart(argList);
		// -silent is checked last, so with both flags the UI is NONE and the executor is SILENT;
		// -textual alone keeps the interactive executor with a text UI.
		if (argList.contains("-textual")) {
			setUIType(UIType.TEXTUAL);
		}
		if (argList.contains("-silent")) {
			setUIType(UIType.NONE);
			setExecutorType(FlowExecutorType.SILENT);
		}
		FlowDataSource flowData = null;
		String responseFile = getValue(argList, "-responseFile");
		if (responseFile != null) {
			File file = new File(responseFile);
			// The URL comes from an existing file or a class-path resource, and if neither is
			// found the file's own URI is used anyway. The format is looked up for the file in the
			// registry that prepareStart filled.
			URL url = toURL(responseFile);
			flowData = new FlowDataSource(null, url != null ? url : file.toURI().toURL(), XmlBeanStoreFormatRegistry.getInstance()
					.getFileFormat(file));
		}
		try {
			startup(toURL(getValue(argList, "-appConfig")), toURL(getValue(argList, "-flowConfig")),
					flowData, null, args);
		} catch (ApplicationException e) {
			// Startup failures are reported through the ExceptionManager instead of being thrown,
			// but any other exception still leaves start.
			ExceptionManager.handle(e);
		}
	}

	/**
	 * Sets up what a flow application's command line needs before its start: console error
	 * reports for -textual, the response file formats (.xml bean stores, .properties and .rsp
	 * property files) and checkpoints.
	 */
	public static void prepareStart(List<String> args) {
		if (args.contains("-textual")) {
			// The text reporter is set only for -textual; -silent leaves the current reporter in
			// place.
			ExceptionManager.getInstance().setExceptionReporter(new TextualExceptionReporter());
		}
		XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();
		registry.registerFileFormat("xml", XmlBeanStoreFormat.DEFAULT);
		// A single property file format instance serves both .properties and .rsp files.
		PropertyFileFormat propertyFileFormat = new PropertyFileFormat(null, null, null, null, null);
		registry.registerFileFormat("properties", propertyFileFormat);
		registry.registerFileFormat("rsp", propertyFileFormat);
		CheckpointHandler.getInstance().setEnabled(true);
	}

	private static String getValue(List<String> args, String option) {
		int index = args.indexOf(option);
		// Returns the argument after the option's first occurrence. For [-flowConfig, a.xml] index
		// 0 gives a.xml; for [-flowConfig] alone, 0+1 < 1 fails and null is returned.
		return index != -1 && index + 1 < args.size() ? args.get(index + 1) : null;
	}

	private static URL toURL(String path) throws Exception {
		if (path == null) {
			return null;
		}
		File file = new File(path);
		// An existing file path wins over a class-path resource of the same name; the result is
		// null if neither exists.
		return file.exists() ? file.toURI().toURL() : FlowApplication.class.getResource(path);
	}
}
