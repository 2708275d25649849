/*
 * Wraps a configuration-framework client and session for one home directory. init connects, begins
 * a session, resolves the given top-level aggregate IDs into aggregates and registers a
 * cfgtoollogs log directory with the session. After that, callers list, run, cancel and inspect
 * the tools (micro-steps) of those aggregates, and push transient or default parameter values into
 * them before a run. One shared instance holds the session, the resolved aggregates and the
 * actions started so far, so init must run before the session calls, and endSession disconnects.
 * Registered listeners hear when the single-ID init finishes, when executeToolsInAggregate
 * returns, and just before disconnecting.
 */
package oracle.install.driver.oui.config;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.LogStream;
import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwProgressMonitor;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IAction;
import oracle.sysman.emCfg.common.IActionReference;
import oracle.sysman.emCfg.common.IActionState;
import oracle.sysman.emCfg.common.IActionStepState;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.IPlugIn;
import oracle.sysman.emCfg.common.IPlugInInvocationState;
import oracle.sysman.emCfg.common.IPlugInReference;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.emCfg.types.MicroStepStatus;

public class ConfigClient {
    /**
     * Home directory passed to CfwClient.connect; it is also the parent of the cfgtoollogs
     * directory chosen in initClientAndSession.
     */
    private String m_sOracleHome;
    /**
     * Built with File.separator so it matches the platform; passed as both location arguments of
     * CfwClient.connect.
     */
    private String m_sInventoryLoc =
        File.separator + "inventory" + File.separator + "ContentsXML" +
        File.separator + "ConfigXML";
    /**
     * Set only by the single-ID init; the list overload leaves any earlier value in place.
     */
    private String m_sTopCompAggId;
    /**
     * Null until initClientAndSession runs; saveSession, registerOutErrStream and the
     * progress-listener methods check for null, while the tool methods assume it is set.
     */
    private CfwSession m_oCfwSession;
    // IDs of the top level aggregates
    private List m_lAggregateList;
    private CfwClient m_oCfwClient;
    /**
     * Resolved aggregates in ID-list order with unresolved IDs dropped, so index 0 is the first ID
     * that resolved, not necessarily the first ID given.
     */
    private IAggregate[] m_oAggregate;
    /**
     * Same length as m_lAggregateList; a slot stays null for a null ID or a failed lookup, so its
     * indexes match the ID list but not m_oAggregate.
     */
    private IAggregateReference[] m_oAggregateRef;
    /**
     * Replaced by init's bDebug before it reaches CfwClient.connect.
     */
    private boolean m_bDebug = true;
    /**
     * Filled by assignAction with one entry per execute call that finds a matching action; nothing
     * here removes entries, so stopAllExecution cancels every action recorded since the instance
     * was created.
     */
    private Vector<IAction> m_vActionList = new Vector<IAction>();
    /**
     * Keyed by assistant name; adding params under a name already present replaces the earlier
     * entry.
     */
    private Map<String, ConfigAssistantParams> configAssistantParams;
    /**
     * Empty until setLogDirectory runs during init.
     */
    private String logDirectory = "";
    /**
     * Shared instance, assigned by the private constructor, which getConfigClient calls on first
     * use.
     */
    private static ConfigClient configClientInstance = null;
    private Logger logger = Logger.getLogger(ConfigClient.class.getName());
    /**
     * A hash set, so adding the same listener twice keeps one copy, and the notification order is
     * not defined.
     */
    private Set<ConfigClientListener> listeners;
    /**
     * Changed only through setAnyConfigToolFailed; no method in this class sets it by itself.
     */
    private boolean isAnyConfigToolFailed = false;

    /**
     * Private, so instances come only from getConfigClient; the logger is set to INFO, so the
     * FINEST messages below are dropped unless the level is changed.
     */
    private ConfigClient() {
        this.configClientInstance = this;
        this.listeners = new HashSet();
        this.configAssistantParams = new HashMap();              
        this.logger.setLevel(Level.INFO);
    }

    /**
     * Every call after the first returns the same instance.
     */
    public static ConfigClient getConfigClient() {
        if(configClientInstance == null)
            new ConfigClient();

        return configClientInstance;
    }
    
    /**
     * Returns null when nothing was added under this name.
     */
    public ConfigAssistantParams getConfigAssistantParams(String name){
        return this.configAssistantParams.get(name);
    }
    
    public void addConfigAssistantParams(ConfigAssistantParams params){
        this.configAssistantParams.put(params.getAssistantName(), params);
    }
    
    public void removeConfigAssistantParams(String name){
        this.configAssistantParams.remove(name);
    }
    
    public void addConfigClientListener(ConfigClientListener listener) {
        listeners.add(listener);
    }

    public void removeConfigClientListener(ConfigClientListener listener) {
        listeners.remove(listener);
    }

    /**
     * Called by the single-ID init once the session and aggregates are ready; each listener runs
     * on the caller's thread.
     */
    protected void fireConfigSessionInitialized() {
        logger.info("Calling event ConfigSessionInitialized");
        for (ConfigClientListener listener : listeners)
            listener.configSessionInitialized();
    }

    /**
     * Called at the end of executeToolsInAggregate, even when its aggregate was null and nothing
     * ran.
     */
    protected void fireConfigToolsExecuted() {
        logger.info("Calling event ConfigToolsExecuted");
        for (ConfigClientListener listener : listeners)
            listener.configToolsExecuted();
    }

    /**
     * Called by endSession before the client disconnects, so listeners run while the session is
     * still connected.
     */
    private void fireConfigSessionEnding() {
        logger.info("Calling event ConfigSessionEnding");
        for (ConfigClientListener listener : listeners)
            listener.configSessionEnding();
    }



    /**
     * Wraps the one ID in a fixed-size list and connects; then it notifies listeners and sends the
     * session's output and error streams to this logger at INFO and WARNING. A CfwException from
     * connecting propagates before listeners hear anything.
     */
    public void init(String sOracleHomeLoc, boolean bDebug,
                     String sTopAggId) throws CfwException {
        logger.log(Level.INFO, "Entering ConfigClient.init method");
        m_bDebug = bDebug;
        m_sOracleHome = sOracleHomeLoc;
        m_sTopCompAggId = sTopAggId;
        String[] TLAggrs = { m_sTopCompAggId };
        m_lAggregateList = Arrays.asList(TLAggrs);
        logger.log(Level.INFO,
                   "ConfigClient.init sOracleHomeLoc=" + sOracleHomeLoc +
                   ", sTopAggId=" + sTopAggId);
        initClientAndSession();
        logger.log(Level.INFO, "Exiting ConfigClient.init method");
        fireConfigSessionInitialized();
        registerOutErrStream(new PrintStream(new LogStream(logger, Level.INFO)), 
                new PrintStream(new LogStream(logger, Level.WARNING)));
    }
    
    /**
     * Uses the caller's list as is; unlike the single-ID overload, it neither fires
     * configSessionInitialized nor registers log streams. Each element must be a String or null,
     * and null elements are skipped.
     */
    public void init(String sOracleHomeLoc, boolean bDebug,
                     List sTopAggIdList) throws CfwException {
        logger.log(Level.INFO, "Entering ConfigClient.init method");
        m_bDebug = bDebug;
        m_sOracleHome = sOracleHomeLoc;
        m_lAggregateList = sTopAggIdList;
        logger.log(Level.INFO,
                   "ConfigClient.init sOracleHomeLoc=" + sOracleHomeLoc +
                   ", sTopAggIdList=" + sTopAggIdList);
        initClientAndSession();
        logger.log(Level.INFO, "Exiting ConfigClient.init method");
    }

    public CfwSession getCfwSession() {
        return this.m_oCfwSession;
    }

    /**
     * Connects, begins a session, then resolves each ID to an aggregate; a failed reference lookup
     * is logged and skipped, but a failure in getAggregate propagates. Example: IDs [A, null, C]
     * give m_oAggregateRef [refA, null, refC] and m_oAggregate [aggA, aggC].
     */
    private void initClientAndSession() throws CfwException {
        logger.log(Level.INFO,
                   "Entering ConfigClient.initClientAndSession method");
        m_oCfwClient =
                CfwClient.connect(m_bDebug, m_sOracleHome, m_sInventoryLoc,
                                  m_sInventoryLoc, m_lAggregateList);
        logger.log(Level.INFO,
                   "ConfigClient.initClientAndSession status : connected to the config framework");
        m_oCfwSession = m_oCfwClient.begin();
        logger.log(Level.INFO,
                   "ConfigClient.initClientAndSession session begun " +
                   m_oCfwSession);
        // Sized to the ID list so that slot i belongs to ID i even when some IDs do not resolve.
        m_oAggregateRef = new IAggregateReference[m_lAggregateList.size()];
        ArrayList<IAggregate> oAggregate = new ArrayList<IAggregate>();
        for(int i=0; i<m_lAggregateList.size(); i++) {
            // The cast fails with ClassCastException for any non-String element.
            String thisID = (String)m_lAggregateList.get(i);
            if (thisID != null) {
              CfwIdentifier cfwIdentifier = new CfwIdentifier(thisID);
              IAggregateReference thisRef = null;
              try {
                  thisRef = m_oCfwSession.getAggregateReference(cfwIdentifier);
              } catch (CfwException ce) {
                  logger.info("occured while processing top level aggregate-xml file\n "+ ce);
              }
              if (thisRef != null)
              {
                  m_oAggregateRef[i] = thisRef;
                  oAggregate.add(m_oCfwSession.getAggregate(m_oAggregateRef[i]));
              }
            }
        }
        // Copies the resolved aggregates into an array with no null gaps.
        m_oAggregate = new IAggregate[oAggregate.size()];  
        oAggregate.toArray(m_oAggregate);
        logger.log(Level.INFO,
                   "ConfigClient.initClientAndSession m_oAggregate=" +
                   m_oAggregate);
        // Must come after begin, because setLogDirectory registers the directory with the new
        // session.
        String logDir = m_sOracleHome + File.separator + "cfgtoollogs";
        setLogDirectory(logDir);
    }


    /**
     * Adds the monitor to each resolved aggregate; before init, or when no aggregate resolved, it
     * adds nothing.
     */
    public void registerEventListener(CfwProgressMonitor eventMonitor) throws CfwException {
        if ((null != m_oCfwSession) && (null != m_oAggregate) && (m_oAggregate.length > 0)) {
            for (int i=0; i<m_oAggregate.length; i++) {
              m_oAggregate[i].addProgressListener(eventMonitor);
            }
        }
        logger.log(Level.FINEST, "ConfigClient.registerEventListener method called");
    }

    /**
     * Removes the monitor from each resolved aggregate, under the same conditions as
     * registerEventListener.
     */
    public void unregisterEventListener(CfwProgressMonitor eventMonitor) throws CfwException {
        if ((null != m_oCfwSession) && (null != m_oAggregate) && (m_oAggregate.length > 0)) {
            for (int i=0; i<m_oAggregate.length; i++) {
              m_oAggregate[i].removeProgressListener(eventMonitor);
            }
        }
        logger.log(Level.FINEST, "ConfigClient.unregisterEventListener method called");
    }


    /**
     * Does nothing when no session exists yet; the single-ID init passes streams that write to
     * this logger.
     */
    public void registerOutErrStream(PrintStream outStream, PrintStream errStream) throws CfwException {
        if (null != m_oCfwSession) {
            m_oCfwSession.registerStreams(outStream, errStream);
        }
		logger.log(Level.INFO, "ConfigClient.registerOutErrStream method called");
    }
	
    public IAggregate[] getAggregateList() {
        return m_oAggregate;
    }
    
    /**
     * Returns null when no aggregate resolved; init must have run, since m_oAggregate is read
     * without a null check.
     */
    public IAggregate getTopLevelAggregate() {
      IAggregate topLevelAggregate = null;
      if (m_oAggregate.length >= 1)
      {
          // the top level aggregate is the first one
          topLevelAggregate = m_oAggregate[0];
      }
      return topLevelAggregate;
    }

    /**
     * Filtering is done by the aggregate's listTools; a null aggregate gives null, not an empty
     * array.
     */
    public IMicroStepStateReference[] getToolsList(boolean bRecommendedonly,
                                                   boolean bSilentOnly,
                                                   boolean bRetry,
                                                   boolean bSkipDetached,
                                                   ActionType oActType, IAggregate oAggregate) throws CfwException {
        logger.log(Level.INFO, "Entering ConfigClient.getToolsList method");
        if (null != oAggregate) {
            return oAggregate.listTools(bRecommendedonly, bSilentOnly, bRetry,
                                        bSkipDetached, oActType);
        }
        logger.log(Level.INFO, "Exiting ConfigClient.getToolsList method");
        return null;
    }

    /**
     * Uses the first resolved aggregate, the same one getTopLevelAggregate returns; gives null
     * before init or when none resolved.
     */
    public IMicroStepStateReference[] getToolsList(boolean bRecommendedonly,
                                                   boolean bSilentOnly,
                                                   boolean bRetry,
                                                   boolean bSkipDetached,
                                                   ActionType oActType) throws CfwException {
        IMicroStepStateReference[] tools = null;
        IAggregate[] aggregateList = this.getAggregateList();
        if (aggregateList != null && aggregateList.length > 0) {
            IAggregate aggregate = aggregateList[0];
            tools =
                    this.getToolsList(bRecommendedonly, bSilentOnly, bRetry, bSkipDetached, oActType,
                                      aggregate);
        }
        return tools;
    }

    /**
     * Logs the tool's origin home, component, action, step indexes, command and argument, then one
     * line for its status; a status not matched in the chain adds no second line. Needs an active
     * session.
     */
    public void printToolInfo(IMicroStepStateReference oTool) throws CfwException {
        IMicroStepState microState =
            this.m_oCfwSession.getMicroStepState(oTool);
        microState.getActionStepState();
        MicroStepStatus microStatus = (MicroStepStatus) (Object) microState.getStatus();
        IPlugInInvocationState pState =
            microState.getPlugInInvocationState();
        IActionState actState = microState.getActionState();
        String oraHome = actState.getOriginator().getOracleHome();
        String compName = actState.getOriginator().getSelfID();
        String actionName = oTool.getActionID();
        String stepIdx = Integer.toString(oTool.getStepIndex());
        String mstepIdx = Integer.toString(oTool.getMicroStepIndex());

        logger.info("oracle home = " + oraHome + " comp name = " + compName +
                    " actionName = " + actionName +
                    " stepIdx = " + stepIdx + " mstepIdx = " + mstepIdx +
                    " command = " + pState.getCommand() + " argument = " +
                    pState.getArg());

        if (microStatus.equals(MicroStepStatus.PERFORMED_SUCCESS)) {
            logger.info("Executed Successfully");
        } else if (microStatus.equals(MicroStepStatus.PERFORMED_FAILED)) {
            logger.info("Required tool's Execution failed");
        } else if (microStatus.equals(MicroStepStatus.FAILED_NOTREQUIRED)) {
            logger.info("Optional tool's Execution failed");
        } else if (microStatus.equals(MicroStepStatus.WAS_ABORTED)) {
            logger.info("Execution Aborted");
        } else if (microStatus.equals(MicroStepStatus.INACTIVE_PLUGIN)) {
            logger.info("Tool is made as inactive , hence not executed");
        } else if (microStatus.equals(MicroStepStatus.NOT_PERFORMED)) {
            logger.info("Tool wasn't executed");
        } else if (microStatus.equals(MicroStepStatus.ACTION_NOT_FOUND)) {
            logger.info("Action wasn't found");
        } else if (microStatus.equals(MicroStepStatus.AGGREGATE_NOT_AVAILABLE)) {
            logger.info("Aggregate XML not found");
        } else if (microStatus.equals(MicroStepStatus.AGGREGATE_INACTIVE)) {
            logger.info("Component having the tool is inactive");
        } else if (microStatus.equals(MicroStepStatus.ACTION_ALREADY_REFERENCED)) {
            logger.info("Tool was already referred in another place");
        } else if (microStatus.equals(MicroStepStatus.INACTIVE_PLUGININVOCATION)) {
            logger.info("Tool Plugin invocation is inactive");
        } else if (microStatus.equals(MicroStepStatus.INVALID_TARGET)) {
            logger.info("Tool's target/command is invalid");
        } else if (microStatus.equals(MicroStepStatus.USE_OF_UNINITIALIZED_PARAMETER)) {
            logger.info("Tool's Parameter wasnt initialized");
        } else if (microStatus.equals(MicroStepStatus.UNSPECIFIED_ERROR)) {
            logger.info("Unknown Error");
        }
    }

    /**
     * Returns the plug-in ID; getLocalizedDisplayName turns the same ID into a display name.
     */
    public String getToolName(IMicroStepStateReference oTool) throws CfwException {
        IMicroStepState microState =
            this.m_oCfwSession.getMicroStepState(oTool);
        return microState.getPlugInID();
    }

    /**
     * Reports whether the action step containing this micro-step is marked required.
     */
    public boolean isRequiredTool(IMicroStepStateReference oTool) throws CfwException {
        IMicroStepState microState =
            this.m_oCfwSession.getMicroStepState(oTool);
        IActionStepState actionState =
            microState.getActionStepState();
        return actionState.isRequired();
    }

    /**
     * assignAction records the matching action first so stopAllExecution can cancel it later; then
     * the aggregate performs its action of that type, with bBlocking passed through. Listeners get
     * configToolsExecuted in every case, including a null aggregate.
     */
    public void executeToolsInAggregate(boolean bBlocking, boolean bSilentOnly,
                                        boolean bRetry,
                                        boolean bSkipDetached,
                                        ActionType oActType, IAggregate oAggregate) throws CfwException {
        logger.log(Level.INFO,
                   "Entering ConfigClient.executeToolsInAggregate method");
        if (null != oAggregate) {
            logger.log(Level.INFO,
                       "ConfigClient.executeToolsInAggregate oAggregate=" +
                       oAggregate);
            assignAction(oAggregate, oActType);
            logger.log(Level.INFO,
                       "ConfigClient.executeToolsInAggregate action assigned");
            oAggregate.performAction(bBlocking, bSilentOnly, bRetry,
                                     bSkipDetached, oActType);
            logger.log(Level.INFO,
                       "ConfigClient.executeToolsInAggregate action performed");
        }
        logger.log(Level.INFO,
                   "Exiting ConfigClient.executeToolsInAggregate method");
        fireConfigToolsExecuted();
    }


    /**
     * Runs only the given tools; toolsList must not be null, and an empty array or null aggregate
     * runs nothing. Unlike executeToolsInAggregate, it does not fire configToolsExecuted.
     */
    public void executeSelectedToolsInAggregate(boolean bBlocking,
                                        boolean bSilentOnly,
                                        boolean bRetry,
                                        boolean bSkipDetached,
                                        ActionType oActType, IAggregate oAggregate, IMicroStepStateReference[] toolsList) throws CfwException {
        logger.log(Level.INFO,
                   "Entering ConfigClient.executeSelectedToolsInAggregate method");
        if ((null != oAggregate) && (toolsList.length > 0)) {
            logger.log(Level.INFO,
                       "ConfigClient.executeSelectedToolsInAggregate oAggregate=" +
                       oAggregate);
            assignAction(oAggregate, oActType);
            logger.log(Level.INFO,
                       "ConfigClient.executeSelectedToolsInAggregate action assigned");
            oAggregate.performAction(bBlocking, bSilentOnly, bRetry,
                                     bSkipDetached, toolsList, oActType);
            logger.log(Level.INFO,
                       "ConfigClient.executeSelectedToolsInAggregate action performed");
        }
        logger.log(Level.INFO,
                   "Exiting ConfigClient.executeSelectedToolsInAggregate method");
    }

    /**
     * Appends the aggregate's first action of the given type to m_vActionList; with no match
     * nothing is recorded, and running the same aggregate twice records its action twice.
     */
    private void assignAction(IAggregate oAggregate, ActionType oActType) throws CfwException {
        logger.log(Level.INFO, "Entering ConfigClient.assignAction method");

        IActionReference[] actionref = oAggregate.getActionReferences();
        if (actionref != null) {
            logger.log(Level.INFO,
                       "ConfigClient.assignAction actionref=" + actionref);
            for (int k = 0; k < actionref.length; k++) {
                IAction action = oAggregate.getAction(actionref[k]);
                if (action.isType(oActType)) {
                    logger.log(Level.INFO,
                               "ConfigClient.assignAction action is of type :" +
                               oActType);
                    m_vActionList.addElement(action);
                    break;
                }
            }
        }
        logger.log(Level.INFO, "Exiting ConfigClient.assignAction method");
    }

    /**
     * Cancels recorded actions in the order they were assigned; a CfwException from one cancel
     * ends the loop, leaving later actions uncancelled.
     */
    public void stopAllExecution(boolean bBlocking) throws CfwException {
        logger.log(Level.INFO, "Entering ConfigClient.stopAllExecution method");
        int iNumActions = m_vActionList.size();
        for (int i = 0; i < iNumActions; i++) {
            IAction action = m_vActionList.elementAt(i);
            action.cancel(bBlocking);
        }
        logger.log(Level.INFO, "Exiting ConfigClient.stopAllExecution method");
    }


    /**
     * Cancels only the first action of the given type in this aggregate, found again through the
     * aggregate rather than from m_vActionList; oAggregate must not be null.
     */
    public void stopExecution(boolean bBlocking,
                              IAggregate oAggregate,
                              ActionType oActType) throws CfwException {
                                  logger.log(Level.INFO, "Entering ConfigClient.stopAllExecution method");

        IActionReference[] actionref = oAggregate.getActionReferences();
        if (actionref != null) {
            for (int k = 0; k < actionref.length; k++) {
                IAction action = oAggregate.getAction(actionref[k]);
                if (action.isType(oActType)) {                    
                    action.cancel(bBlocking);                   
                    break;
                }
            }           
        }
                                  logger.log(Level.INFO, "Exiting ConfigClient.stopAllExecution method");

    
    }
    
    /**
     * Logs each parameter and its value for every aggregate from
     * getAllReferredAggregateReferences; an aggregate with no parameter references logs nothing.
     */
    public void printParameterValues(IAggregate oAggregate) throws CfwException
    {
        IAggregateReference[] allAggrRefs =
                    oAggregate.getAllReferredAggregateReferences();
            if (null != allAggrRefs) {
                for (int i = 0; i < allAggrRefs.length; i++) {
                    IAggregateReference aggrRef = allAggrRefs[i];
                    IAggregate aggr =
                        m_oCfwSession.getAggregate(aggrRef);                   
                    IParameterReference[] parameterRefs =
                        aggr.getParameterReferences();
                    if (null != parameterRefs) {
                        logger.info("Printing Parameter values for component : " + aggr.getSelfID());     
                        for (int j = 0; j < parameterRefs.length; j++) {
                            IParameter parameter =
                                aggr.getParameter(parameterRefs[j]);
                            try 
                            {
                              logger.info("Parameter name  : " + parameter.getSelfID() + " value : " + parameter.getValueAsSimplestString() );
                            }
                            catch(Exception e)
                            {
                                // Parameters whose value can't be retrieved are not logged
                            }
                        }
                    }
                }
            }   
            
    }
    
    /**
     * Does nothing when no session exists; a save failure propagates as CfwException.
     */
    public void saveSession() throws CfwException {
        if (null != m_oCfwSession) {
            m_oCfwSession.save();
        }
        logger.log(Level.INFO, "ConfigClient.saveSession method called");        
    }
    
    /**
     * Listeners are notified first, then the client disconnects if it was connected; the fields
     * keep their values, so getCfwSession still returns the old session afterwards.
     */
    public void endSession() throws CfwException {
		fireConfigSessionEnding();
        if (null != m_oCfwClient) {
            m_oCfwClient.disconnect();
        }
        logger.log(Level.INFO, "ConfigClient.endSession method called");        
    }   
	
	/**
	 * Stores the directory before registering it, so getLogDirectory reports it even if
	 * registration fails; a CfwException is printed and not rethrown. A session must exist, so
	 * call it only after init.
	 */
	public void setLogDirectory(String logDirectory) {
        this.logDirectory = logDirectory;
        try {
            getCfwSession().registerLogDir(logDirectory);
            logger.log(Level.INFO, "Configuration log directory - {0}", logDirectory); 
        } catch (CfwException e) {
            e.printStackTrace();
        }
    }

    public String getLogDirectory() {
        return logDirectory;
    }



    public boolean isAnyConfigToolFailed() {
        return isAnyConfigToolFailed;
    }

    public void setAnyConfigToolFailed(boolean isAnyConfigToolFailed) {
        this.isAnyConfigToolFailed = isAnyConfigToolFailed;
    }
    
    /**
     * For each parameter, the value under its self ID in transientParameters wins, then the same
     * key in defaultConfigParams; a parameter found in neither keeps its value. Example: transient
     * {P1=x} and defaults {P1=d, P2=y} set P1 to x and P2 to y and leave P3 alone. Either map may
     * be null.
     */
    public void updateTransientParameters(IAggregate configTool,
                                          Map<String, String> transientParameters,
                                          Map<String, String> defaultConfigParams) throws CfwException                                 
    {
        logger.log(Level.INFO, "Updating Transient Parameters for " + configTool.getSelfID());
        
        if (transientParameters != null)
            logger.log(Level.FINEST, "TransientParams = " + transientParameters);
        IParameterReference[] parameterRefs =
            configTool.getParameterReferences();
        if (null != parameterRefs) {
            for (IParameterReference parameterRef : parameterRefs) {
                IParameter parameter =
                    configTool.getParameter(parameterRef);

                String paramSelfId = parameter.getSelfID();

                logger.log(Level.FINEST, "Processing transient variable: " + paramSelfId);

                Object transientValue = null;

                if (transientParameters != null)
                    transientValue = transientParameters.get(paramSelfId);

                if (transientValue == null && defaultConfigParams != null)
                    transientValue = defaultConfigParams.get(paramSelfId);

                if (transientValue != null && transientValue instanceof String) {
                    logger.log(Level.INFO, "Setting value to transient variable " + paramSelfId);
                    parameter.setSimplestAsString((String)transientValue);
                }
            }
        }

    }
    
    /**
     * Applies maps keyed by aggregate self ID: first the top-level aggregate, then each aggregate
     * it refers to directly. An aggregate with no entry gets a null map, so only defaults reach
     * it; transientParameters itself must not be null.
     */
    public void updateTransientParameters(Map<String, Map<String, String>> transientParameters, Map<String, String> defaultConfigParams)
        throws CfwException
    {
        logger.log(Level.INFO, "Updating Transient Parameters in the Aggregates");
        IAggregate[] aggregateList = this.getAggregateList();
        if (aggregateList != null && aggregateList.length > 0)
        {
            IAggregate aggregate = aggregateList[0];
            if (aggregate != null)
            {
                String topLevelId = aggregate.getSelfID();
                Map<String, String> topLevelParams = transientParameters.get(topLevelId);
                updateTransientParameters(aggregate, topLevelParams, defaultConfigParams);
                                
                // Update Transient parameter in all the dependent aggregates
                IAggregateReference[] allAggrRefs =
                    aggregate.getReferredAggregateReferences();
                if (null != allAggrRefs) {
                    for (int i = 0; i < allAggrRefs.length; i++) {
                        IAggregateReference aggrRef = allAggrRefs[i];
                        IAggregate aggr =
                            this.getCfwSession().getAggregate(aggrRef);
                        String configToolId = aggr.getSelfID();
                        
                        Map<String, String> params = transientParameters.get(configToolId);                        
                        updateTransientParameters(aggr, params, defaultConfigParams);
                    }
                } 
            }
        }
        logger.log(Level.INFO, "Successfully updated Transient Parameters in the Aggregates");
    }
    
    /**
     * Falls back to the plug-in ID when no plug-in matches. Plug-ins are looked up in the
     * aggregate that owns the tool.
     */
    public String getLocalizedDisplayName(IMicroStepStateReference invocation) throws CfwException {
    // Starts as the plug-in ID, which is the value returned when the loop below finds no match.
    String m_sExternalName = null;
    CfwSession cfwSession = getCfwSession();
    IMicroStepState mstate = 
      cfwSession.getMicroStepState(invocation);
    IActionState astate = mstate.getActionState();
    m_sExternalName = mstate.getPlugInID();
    //Retrieve the ID of the component that owns this Plug-In 
    CfwIdentifier cident = new CfwIdentifier(astate.getOriginator().getSelfID());
    //Retrieve the aggregate that owns this Plug-In 
    IAggregate aggrgate = cfwSession.getAggregate(cfwSession.getAggregateReference(cident));
    IPlugInReference[] allPlugIns = aggrgate.getPlugInReferences();
    // Linear scan; the first plug-in whose self ID equals the micro-step's plug-in ID supplies the
    // name.
    for (int i=0; i < allPlugIns.length; i++) {
            IPlugIn plugIn = aggrgate.getPlugIn(allPlugIns[i]);
            if (plugIn.getSelfID().equals(mstate.getPlugInID())) { // Look for the name of the desired PlugIn
              m_sExternalName = plugIn.getLocalizedDisplayName();
              break;
            }
          }
    return m_sExternalName;
}
}
