package oracle.install.commons.flow;

import java.net.URL;
import java.util.Properties;

import oracle.install.commons.flow.resource.StringResourceBundle;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ApplicationException;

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
		// A null name is passed on; the executor type defaults to INTERACTIVE.
		this(null);
	}

	public FlowApplication(String name) {
		super.setName(name);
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
		// A new executor is created on each call, and if the factory returns null the flow is not
		// executed.
		FlowExecutor flowExecutor = FlowExecutorFactory.createFlowExecutor(executorType);
		return flowExecutor;
	}

	protected FlowContext loadFlow() throws FlowConfigException {
		showStatus(resource.getString("FlowApplication.status.buildFlow", "Building Flow"));

		FlowBuilder flowBuilder = FlowBuilder.getInstance();
		FlowContext flowContext = flowBuilder.buildFlow(flowConfig, flowDataSource, flowDataDefaults);
		// The listener is attached to the context built here, so each loadFlow call adds another
		// listener.
		super.addApplicationListener(new LocaleChangeListener(flowContext));
		return flowContext;
	}

	protected void executeFlow(FlowContext flowContext) {
		showStatus(resource.getString("FlowApplication.status.launchApp", "Launching {0}", super.getName()));

		FlowExecutor flowExecutor = getFlowExecutor();

		if (flowExecutor != null) {
			flowExecutor.execute(flowContext, executionMode);
		}
	}

	@Override
	protected void run() {
		FlowContext flowContext;
		try {
			// The flow is built and executed before super.run(); a config failure is rethrown as
			// ApplicationException with its error info.
			flowContext = loadFlow();
			executeFlow(flowContext);
			super.run();
		} catch (FlowConfigException e) {
			throw new ApplicationException(e, e.getErrorInfo());
		}
	}

	public void startup(URL appConfig, URL flowConfig, FlowDataSource flowData, Properties flowDataDefaults, String... args) throws ApplicationException {
		// These fields must be set before super.startup, which is expected to lead to run() and
		// loadFlow.
		this.flowConfig = flowConfig;
		this.flowDataSource = flowData;
		this.flowDataDefaults = flowDataDefaults;
		super.startup(appConfig, args);
	}

	public void startup(String appConfig, String flowConfig, String flowData, Properties flowDataDefaults, String... args) throws ApplicationException {

		// Paths are resolved as class-path resources relative to this class; a missing resource
		// gives a null URL.
		URL appConfigURL = appConfig != null ? FlowApplication.class.getResource(appConfig) : null;
		URL flowConfigURL = flowConfig != null ? FlowApplication.class.getResource(flowConfig) : null;
		URL flowDataURL = flowData != null ? FlowApplication.class.getResource(flowData) : null;

	     // A FlowDataSource is always created, even when the flow data URL is null.
	     FlowDataSource flowDataSource = new FlowDataSource(flowDataURL);
	    startup(appConfigURL, flowConfigURL, flowDataSource, flowDataDefaults, args);
	}
}
