/*
 * Builds a linked graph of flow states from an XML flow configuration and returns it in a
 * FlowContext, together with flow data beans read from layered bean stores and the view types it
 * registers. The public buildFlow works in two passes: it first creates every flow's state
 * vertices and records each state's raw event-to-target ids, and only then resolves those ids into
 * graph edges, so a route may name a state in another flow through a "flow:" reference. After
 * linking it opens the bean stores, reads each declared bean through readers over them, closes
 * them, and registers the views. Flow data objects registered on the shared singleton beforehand
 * are filled in rather than created anew, until reset clears them.
 */
package oracle.install.commons.flow;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreFactory;
import oracle.install.commons.bean.BeanStoreReader;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.properties.PropertiesBeanStore;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowConfigTag.BeanTag;
import oracle.install.commons.flow.FlowConfigTag.ConditionTag;
import oracle.install.commons.flow.FlowConfigTag.FlowTag;
import oracle.install.commons.flow.FlowConfigTag.StateTag;
import oracle.install.commons.flow.FlowConfigTag.TransitionTag;
import oracle.install.commons.flow.FlowConfigTag.ViewTag;
import oracle.install.commons.util.Graph;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;

import org.xml.sax.SAXException;

/**
 * This class builds a flow graph. This flow graph is constructed from
 * - An xml file that describes the flow
 * - View implementation classes for each state of the flow
 * - The Action Classes implement logic for the state transition.
 */

@SuppressWarnings("unchecked")
public final class FlowBuilder 
{
  private static final Logger logger = Logger.getLogger(FlowBuilder.class.getName());
  /**
   * Created lazily by getInstance and shared by every caller, so registered flow data outlives a
   * single buildFlow call.
   */
  private static FlowBuilder instance;
  
  /**
   * Key of the State attribute holding a condition's event-to-target-id map; written by
   * loadStateCondition and read back while linking.
   */
  private static final String ATTR_CONDITION_TRANSITION_MAP = "conditionTransitionMap"; // NOI18N
  /**
   * Key of the State attribute holding a condition's default target id, set only when the
   * condition tag has no transitions.
   */
  private static final String ATTR_DEFAULT_TARGET_ID = "defaultTargetId"; // NOI18N 

  /**
   * Pre-supplied flow data objects keyed by their exact runtime class; loadBean looks them up by
   * bean type, so an instance of a subclass does not match the superclass bean type.
   */
  private Map<Class<?>, Object> flowDataMap;

  /**
   * Creates the instance on the first call; every later call returns that same object.
   */
  public static FlowBuilder getInstance() 
  {
    if (instance == null) 
    {
      instance = new FlowBuilder();
    }
    
    return instance;
  }

  private FlowBuilder() 
  {
    flowDataMap = new HashMap<Class<?>, Object>();
  }

  /**
   * Null is ignored, and a second object of the same class replaces the first.
   */
  public void registerFlowData(Object flowData) 
  {
    if (flowData != null) 
    {
      flowDataMap.put(flowData.getClass(), flowData);
    }
  }

  /**
   * After this, loaded beans come only from the bean stores.
   */
  public void reset() 
  {
    flowDataMap.clear();
  }

  /**
   * Load the configuration specified by the flowConfig parameter.
   * 
   * @param flowConfig
   *          Path to the flow configuration XML
   * @return The context information for the flow
   * @throws FlowConfigException
   */

  public FlowContext buildFlow(URL flowConfig) throws FlowConfigException 
  {
    // With no data source and no defaults, beans can come only from stores built from the process
    // environment.
    return buildFlow(flowConfig, null, null);
  }

  /**
   * Loads the flow beans from the values in the bean store
   * @param flowConfig Path to the flow configuration XML
   * @param flowDataSource flowDataSource The XML object to parse the input xml into the bean object(s).
   *
   *  @return The context information for the flow
   * @throws FlowConfigException
   */
  public FlowContext buildFlow(URL flowConfig, FlowDataSource flowDataSource) throws FlowConfigException 
  {
    return buildFlow(flowConfig, flowDataSource, null);
  }

  /**
   * This loads the flow configuration data passed in.  Also, a FlowDataSource is passed in with the exact
   * location and format of the source.
   * @param flowConfig Path to the flow configuration XML
   * @param flowDataSource flowDataSource The XML object to parse the input xml into the bean object(s)
   * @param flowDataDefaults Parameters specifed in this object take precedence over the values obtained 
   *         from the flowDataSource & are also merged with the flowDataSource
   * @return The context information for the flow
   * @throws FlowConfigException
   */
  public FlowContext buildFlow(URL flowConfig, FlowDataSource flowDataSource, Properties flowDataDefaults) throws FlowConfigException 
  {
    // Created up front and returned even when an IOException is handled below, in which case it
    // may hold no flow.
    FlowContext flowContext = new FlowContext();
    InputStream configStream = null;
    try 
    {
      configStream = flowConfig.openStream();
      // Parses the stream; a null result or a config without flow tags is rejected as
      // INVALID_FLOW_CONFIG.
      FlowConfigTag flowConfigTag = FlowConfigTag.getInstance(configStream);
      if (flowConfigTag == null) 
      {
        throw new FlowConfigException(FlowConfigErrorCode.INVALID_FLOW_CONFIG);
      }
      List<FlowTag> flowTags = flowConfigTag.getFlowTags();
      if (flowTags.isEmpty()) 
      {
        throw new FlowConfigException(FlowConfigErrorCode.INVALID_FLOW_CONFIG);
      }
      // Global conditions are loaded before any flow is built because a state's condition tag can
      // refer to one by refId; the map is null when none are defined.
      Map<String, Condition> globalConditionsMap = loadConditions(flowConfigTag);
      // Keyed by flow id, so a later flow with the same id replaces an earlier one.
      TreeMap<String, Flow> flowMap = new TreeMap<String, Flow>();
      for (FlowTag flowTag : flowTags) 
      {
        // First pass: vertices and raw transition targets only, no edges yet.
        Flow flow = buildFlow(flowTag, globalConditionsMap);
        flowMap.put(flow.getId(), flow);
      }
      
      // The root vertex of the configured start flow becomes the context's entry point and is
      // marked as the start state.
      String flowId = flowConfigTag.getStartFlow();
      Flow startFlow = flowMap.get(flowId);
      Graph<Route, State> rootVertex = startFlow.getRootVertex();
      State state = rootVertex.getValue();
      state.setStartState(true);
      flowContext.setFlow(rootVertex);
      
      // Link the states of each flow
      logger.info("Linking states ");
      // Second pass: every flow's vertices exist by now, so targets naming states in other flows
      // can be resolved.
      for (Entry<String, Flow> flowEntry : flowMap.entrySet()) 
      {
        Flow flow = flowEntry.getValue();
        for (Entry<String, Graph<Route, State>> stateEntry : flow.getStateMap().entrySet()) 
        {
          String id = stateEntry.getKey();
          Graph<Route, State> graph = stateEntry.getValue();
          // buildState stores a map for every state id it puts in the state map, so one exists for
          // each id iterated here.
          TreeMap<String, String> transitionMap = flow.getStateTransitionMap().get(id);
          for (Entry<String, String> transitionEntry : transitionMap.entrySet()) 
          {
            String event = transitionEntry.getKey();
            String to = transitionEntry.getValue();
            // An unresolved target aborts the whole build with INVALID_ROUTE_IDENTIFIER, naming
            // the target and the source state.
            Graph<Route, State> vertex = getVertex(to, flow, flowMap);
            if (vertex == null) 
            {
              throw new FlowConfigException(
                  FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER, to, id);
            }
            logger.info("State[" + id + "]: route=" + event + "; to="
                + vertex.getValue().getId());
            // Adds an edge labelled with the event's Route from this state to the target vertex.
            graph.setGraph(new Route(event), vertex);
          
          }
          // compute condition
          state = graph.getValue();
          Condition condition = state.getCondition();
          if (condition != null) 
          {
            // Present only when the condition tag listed transitions; otherwise loadStateCondition
            // recorded a default target id instead.
            Map<String, String> transitionMappings = (Map<String, String>) state.getAttribute(ATTR_CONDITION_TRANSITION_MAP);
            Map<Route, Graph<Route, State>> conditionTransitionMap = new HashMap<Route, Graph<Route, State>>();
            if (transitionMappings != null) 
            {
              for (Entry<String, String> transitionEntry : transitionMappings.entrySet()) 
              {
                String event = transitionEntry.getKey();
                String to = transitionEntry.getValue();
                Graph<Route, State> vertex = getVertex(to, flow, flowMap);
                if (vertex == null) {
                  throw new FlowConfigException(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER, to, id);
                }
                logger.info("Condition of state[" + id + "]: route=" + event + "; to=" + vertex.getValue().getId());
                conditionTransitionMap.put(new Route(event), vertex);
              }
            }
            // Set even when empty, so a condition with only a default target still gets a map.
            condition.setTransitionMap(conditionTransitionMap);
            // handling default target
            String defaultTargetId = (String) state.getAttribute(ATTR_DEFAULT_TARGET_ID);
            if (defaultTargetId != null) 
            {
              Graph<Route, State> vertex = getVertex(defaultTargetId, flow, flowMap);
              if (vertex == null) 
              {
                throw new FlowConfigException(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER, defaultTargetId, id);
              }
              condition.setDefaultTarget(vertex);
            }
          }
        }
      }
      logger.info("Successfully built the flow");
      // Bean stores are opened only once linking has succeeded, and closed after loadBeans, which
      // opens and closes its own readers over them.
      BeanStore[] beanStores = openBeanStores(flowDataSource, flowDataDefaults);
      loadBeans(flowConfigTag, flowContext, beanStores);
      closeBeanStores(beanStores);
      // Views are registered last; a bad view class aborts with INVALID_VIEW_DEFINITION after the
      // beans are already in the context.
      loadViews(flowConfigTag);
    } 
    catch (IOException e) 
    {
      logger.severe("Failed to read flow config");
      ExceptionManager.handle(e);
    }
    catch (ParserConfigurationException e) 
    {
      // Parser setup and XML syntax failures both surface as INVALID_FLOW_CONFIG with the cause
      // attached.
      throw new FlowConfigException(e,FlowConfigErrorCode.INVALID_FLOW_CONFIG);
    }
    catch (SAXException e) 
    {
      throw new FlowConfigException(e,FlowConfigErrorCode.INVALID_FLOW_CONFIG);
    }
    finally
    {
      // Runs on every path; a failure to close is passed to ExceptionManager rather than thrown.
      if (configStream != null) 
      {
        try 
        {
          configStream.close();
        } catch (IOException e1) 
        {
          ExceptionManager.handle(e1);
        }
      }
    }
    
    return flowContext;
  }

  /**
   * Accepts three target forms: a plain state id looked up in the current flow, "flow:<id>" for
   * that flow's root vertex, and "flow:<id> state:<stateId>" for a named state in that flow;
   * returns null when nothing matches.
   */
  private Graph<Route, State> getVertex(String to, Flow flow, TreeMap<String, Flow> flowMap) 
  {
    Graph<Route, State> vertex = null;
    if (to.startsWith("flow:")) // NOI18N
    {
      if (!to.contains("state:")) // NOI18N
      {
        // Only flow is specified with no state and hence we link to the root
        // start state for the flow
        String flowId = to.substring(5);
        Flow externalFlow = flowMap.get(flowId);
        vertex = externalFlow.getRootVertex();
      }
      else 
      {
        // "flow:crs.welcome state:prenquery"
        String[] arguments = to.split("state:"); // NOI18N
        // A target ending in "state:" splits into a single element because trailing empty strings
        // are dropped, so vertex stays null and the caller reports the route.
        if (arguments != null && arguments.length > 1 && arguments[0] != null && arguments[1] != null) 
        {
          String flowId = arguments[0].substring(5).trim();
          Flow externalFlow = flowMap.get(flowId);
          vertex = externalFlow.getStateMap().get(arguments[1].trim());
        }
      }
    }
    else 
    {
      // A plain id is looked up only among the current flow's states.
      vertex = flow.getStateMap().get(to);
    }
    return vertex;
  }

  /**
   * Constructs a flow by constructing a graph of states.
   * 
   * @param flowTag
   * @param globalConditionsMap
   * @return Flow
   * @throws FlowConfigException
   */
  private Flow buildFlow(FlowTag flowTag, Map<String, Condition> globalConditionsMap) throws FlowConfigException 
  {
    // Each state becomes an unlinked vertex keyed by its id, so a duplicate id replaces the
    // earlier vertex; the root is the vertex of the start state id, or null when no state has that
    // id.
    Flow flow = new Flow();
    List<StateTag> stateTags = flowTag.getStateTags();
    if (stateTags == null || stateTags.isEmpty()) 
    {
      throw new FlowConfigException(FlowConfigErrorCode.INVALID_FLOW_CONFIG);
    } 
    else
    {
      logger.info("Building the flow graph");
      
      for (StateTag stateTag : stateTags) 
      {
        // Create the nodes of the graph
        State state = buildState(stateTag, flow, globalConditionsMap);
        Graph<Route, State> graph = new Graph<Route, State>(state);
        flow.getStateMap().put(state.getId(), graph);
        logger.info("Loaded state " + state.getId());
      }
      String id = flowTag.getId();
      flow.setId(id);
      String startStateId = flowTag.getStartStateId();
      Graph<Route, State> rootVertex = flow.getStateMap().get(startStateId);
      flow.setRootVertex(rootVertex);
    }
    return flow;
  }

  /**
   * Copies the tag's settings onto a new State and records its event-to-target-id map in the flow
   * for linking; empty view, validator and default-route strings leave those fields unset.
   */
  private State buildState(StateTag stateTag, Flow flow, Map<String, Condition> globalConditionsMap) throws FlowConfigException 
  {
    State state = new State();
    String id = stateTag.getId();
    StateType stateType = stateTag.getStateType();
    String actionClass = stateTag.getAction();
    String viewId = stateTag.getView();
    String defaultRouteId = stateTag.getDefaultRoute();
    boolean checkpointEnabled = stateTag.isCheckpointEnabled();
    String validatorId = stateTag.getValidator();
    Boolean conditional = stateTag.isConditional();
    state.setId(id);
    if (!StringUtils.isEmpty(viewId)) 
    {
      state.setViewId(viewId);
    }
    state.setCheckpointEnabled(checkpointEnabled);
    if (!StringUtils.isEmpty(validatorId)) 
    {
      state.setValidatorId(validatorId);
    }
    state.setStateType(stateType);

    if (!StringUtils.isEmpty(defaultRouteId)) 
    {
      state.setDefaultRoute(new Route(defaultRouteId));
    }
    // The transition count decides both whether the state is a finish state and which default
    // action it gets.
    int transitionsCount = 0;
    List<TransitionTag> transitionTags = stateTag.getTransitionTags();
    TreeMap<String, String> transitionMap = new TreeMap<String, String>();
    if (transitionTags != null) 
    {
      transitionsCount = transitionTags.size();
      for (TransitionTag transitionTag : transitionTags) 
      {
        String on = transitionTag.getRouteId();
        String to = transitionTag.getTargetStateId();
        // Keyed by route id, so two transitions on the same route keep only the last target.
        transitionMap.put(on, to);
      }
    }
    flow.getStateTransitionMap().put(id, transitionMap);
    // A state without transitions is a finish state.
    state.setFinishState(transitionsCount == 0);
    Action action = null;
    if (!StringUtils.isEmpty(actionClass)) 
    {
      Class clazz= null;
      try 
      {
        // The class must be an Action with a usable no-argument constructor; a missing class,
        // failed instantiation or failed cast all become INVALID_ACTION_DEFINITION.
        clazz = Class.forName(actionClass);
        action = (Action) clazz.newInstance();
      }
      catch (Exception e) 
      {
         throw new FlowConfigException(e,FlowConfigErrorCode.INVALID_ACTION_DEFINITION);
      }
    }
    else 
    {
     // Without an action class, a state with transitions gets a plain DefaultAction and a finish
     // state gets one built with Route.FINISH.
     action = transitionsCount > 0 ? new DefaultAction() : new DefaultAction(Route.FINISH);
    }

    // Must be set before loadStateCondition, which may reuse this action as the condition routine.
    state.setAction(action);
    // Any condition is attached before the explicit conditional flag is applied, so that flag has
    // the final say.
    loadStateCondition(stateTag, state, globalConditionsMap);

    // an explicit conditional attribute overrides the flag set while loading the condition
    if (conditional != null) 
    {
      state.setConditional(conditional.booleanValue());
    }

    return state;
  }

  /**
   * Chooses the condition in priority order: an explicit condition class, then a refId naming a
   * global condition, then the action itself when it implements ConditionRoutine; with no
   * condition tag it does nothing. Targets are stored as ids in state attributes and resolved
   * later during linking.
   */
  private void loadStateCondition(StateTag stateTag, State state, Map<String, Condition> globalConditionsMap)
      throws FlowConfigException 
  {
    ConditionTag conditionTag = stateTag.getConditionTag();
    if (conditionTag == null) 
    {
      return;
    }
    String conditionClass = conditionTag.getConditionClass();
    String refId = conditionTag.getRefId();
    Action action = state.getAction();
    Condition condition = null;
    ConditionRoutine conditionRoutine = null;
    if (!StringUtils.isEmpty(conditionClass)) 
    {
      
      
      // When the condition class names the action's own class, the existing action instance is
      // reused rather than creating a second one, so both roles share one object.
      if (action != null
          && action.getClass().getName().equals(conditionClass)) 
      {
        logger.log(
            Level.INFO,
            "The action and the condition are of same type for state {0}. Using the action as the condition.", 
            state.getId());
        conditionRoutine = (ConditionRoutine) action;
      } 
      else 
      {
        Class clazz = null;
        try 
        {
          clazz = Class.forName(conditionClass);
          // Any failure to load, instantiate or cast the class becomes
          // INVALID_CONDITION_DEFINITION.
          conditionRoutine = (ConditionRoutine) clazz.newInstance();
        }
        catch (Exception e) 
        {
          throw new FlowConfigException(e,FlowConfigErrorCode.INVALID_CONDITION_DEFINITION);
        }
      }
      condition = new Condition();
      condition.setConditionRoutine(conditionRoutine);
    } 
    else if (refId != null) 
    {
      Condition globalCondition = globalConditionsMap.get(refId);
      // Each referring state gets its own Condition built from the global one, so the parameters
      // merged below are set on that per-state object.
      condition = new Condition(globalCondition);
    } 
    else if (action != null && action instanceof ConditionRoutine) 
    {
      conditionRoutine = (ConditionRoutine) action;
      condition = new Condition();
      condition.setConditionRoutine(conditionRoutine);
    }
    
    if (condition != null) 
    {
      // Transitions take precedence; the default target is recorded only when there are none, and
      // a condition with neither fails with NO_TRANSITION_SPECIFIED_FOR_CONDITION.
      String defaultTarget = conditionTag.getDefaultTarget();
      List<TransitionTag> transitionTags = conditionTag.getTransitionTags();
      if (transitionTags != null && !transitionTags.isEmpty()) 
      {
        Map<String, String> conditionTransitionMap = new TreeMap<String, String>();
        for (TransitionTag transitionTag : transitionTags) 
        {
          conditionTransitionMap.put(transitionTag.getRouteId(), transitionTag.getTargetStateId());
        }
        state.setAttribute(ATTR_CONDITION_TRANSITION_MAP, conditionTransitionMap);
      } 
      else 
      {
        if (defaultTarget == null) 
        {
          throw new FlowConfigException(
              FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION, 
              state.getId());
        }
        state.setAttribute(ATTR_DEFAULT_TARGET_ID, defaultTarget);
      }
      // Tag parameters are added on top of any the condition already holds, such as those from a
      // global definition, replacing values with equal keys.
      Map<String, String> params = conditionTag.getParameters();
      Map<String, String> conditionParams = condition.getParameters();
      if (conditionParams != null) 
      {
        conditionParams.putAll(params);
      } 
      else 
      {
        condition.setParameters(params);
      }
      state.setCondition(condition);
      // Any state given a condition is marked conditional; buildState may override this from the
      // tag's explicit attribute.
      state.setConditional(true);
    }
  }

  /**
   * One reader per store is opened once and shared by all declared beans, then closed after the
   * last bean.
   */
  private void loadBeans(FlowConfigTag flowConfigTag, FlowContext flowContext,
      BeanStore... beanStores) throws FlowConfigException
  {
    List<BeanTag> beanTags = flowConfigTag.getBeanTags();
    if (beanTags != null && !beanTags.isEmpty()) 
    {
      logger.info("Loading flow data beans");
      BeanStoreReader[] beanStoreReaders = openBeanStoreReaders(beanStores);
      for (BeanTag beanTag : beanTags) 
      {
        loadBean(beanTag, flowContext, beanStoreReaders);
      }
      closeBeanStoreReaders(beanStoreReaders);
    } 
    else 
    {
      logger.info("No flow bean definitions found");
    }
  }

  /**
   * A bean starts as the registered flow data object of its type, if any; readers are then applied
   * in store order, the first reader to produce a value creating it and every later reader reading
   * into that same object. Any exception is logged as a warning, so one bad bean does not stop the
   * others.
   */
  private void loadBean(BeanTag beanTag, FlowContext flowContext,
      BeanStoreReader... beanStoreReaders) throws FlowConfigException
  {
    Object bean = null;
    String className = beanTag.getBeanClass();
    try 
    {
      // A null type skips the bean; otherwise the type is recorded as required even if no value is
      // found.
      Class<? extends Object> beanType = FlowBeanRegistry.addBeanType(className);
      if (beanType != null) 
      {
        flowContext.addRequiredBeanType(beanType);

        // Check for the existence of the flowData object
        bean = flowDataMap.get(beanType);
        for (BeanStoreReader reader : beanStoreReaders) 
        {
          if (reader != null) 
          {
            if (bean != null) 
            {
              reader.read(bean);
            } 
            else 
            {
              bean = reader.read(beanType);
            }
          }
        }
        if (bean != null) 
        {
          String beanId = FlowBeanRegistry.getBeanId(beanType);
          flowContext.setBean(beanId, bean);
          logger.log(Level.INFO, "Set value for bean {0}", beanId);
        }
        else 
        {
          logger.log(Level.INFO, "Value not found for {0}", beanType);
        }
      }
    }
    catch (Exception e) 
    {
      logger.warning("Failed to load bean " + className + ". Reason: " + e.getMessage());
    }
  }

  /**
   * Open the bean stores from which the beans are loaded, in this order:
   * <br>
   * 1. PropertiesBeanStore built from the system environment merged with the defaults passed to buildFlow<br>
   * 2. BeanStore built from the flow data source, or else from the default property file format<br>
   * 3. PropertiesBeanStore built from the defaults passed to buildFlow<br>
   *
   */
  private BeanStore[] openBeanStores(FlowDataSource flowDataSource, Properties flowDataDefaults) 
  {
    logger.log(Level.INFO, "Opening bean stores from which the beans can be loaded");
    ArrayList<BeanStore> beanStores = new ArrayList<BeanStore>();
    boolean flowDataDefaultsExist =  
      flowDataDefaults != null && !flowDataDefaults.isEmpty();
    Properties properties = new Properties();
    properties.putAll(System.getenv());
    // The environment store is added first; defaults are then merged into the same properties
    // object, with blank values skipped.
    beanStores.add(new PropertiesBeanStore(properties, true));
    if (flowDataDefaultsExist) 
    {
      safeCopy(flowDataDefaults, properties);
    }

    if (flowDataSource != null && flowDataSource.getSourceURL() != null) 
    {
      // When a source is given and the merged properties are not empty, a plain PropertyFileFormat
      // is wrapped so values loaded from the source are layered with the environment and defaults;
      // this changes the caller's FlowDataSource.
      if (!properties.isEmpty()) 
      {
        XmlBeanStoreFormat format = flowDataSource.getFormat();
        if (format instanceof PropertyFileFormat) 
        {
          logger.log(Level.INFO,"Changing the format to extended property file format to merge the flowDataDefaults with the flowDataSource");
          flowDataSource.setFormat(new ExtendedPropertyFileFormat((PropertyFileFormat) format, flowDataDefaults));
        }
      }
      BeanStoreFactory beanStoreFactory = BeanStoreFactory.getInstance();
      try 
      {
        // A failure here is handed to ExceptionManager and the store is left out; the info message
        // below is logged either way.
        BeanStore beanStore = beanStoreFactory.newBeanStore(flowDataSource);
        beanStore.setBeanStoreName(flowDataSource.getBeanStoreName());
        beanStores.add(beanStore);
      } catch (BeanStoreException e) 
      {
        ExceptionManager.handle(e);
      }
      catch (Exception e) 
      {
        ExceptionManager.handle(e);
      }
      logger.log(Level.INFO, "Loaded BeanStore using the flow data source");
    }
    else if (!properties.isEmpty()) // If the properties are available by any means 
    {
      XmlBeanStoreFormat format = XmlBeanStoreFormatRegistry.getInstance().getDefaultFormat();
      if (format instanceof PropertyFileFormat) 
      {
        try 
        {
          BeanStore beanStore = BeanStoreUtils.createXmlBeanStore((PropertyFileFormat) format, properties);
          beanStore.setBeanStoreName(format.getBeanStoreName());
          beanStores.add(beanStore);
        }
        catch (BeanStoreException e) 
        {
          ExceptionManager.handle(e);
        }
      }
    }
    if (flowDataDefaultsExist) 
    {
      // Added last, so defaults are applied after the other stores.
      beanStores.add(new PropertiesBeanStore(flowDataDefaults, false));
      logger.log(Level.INFO, "Loaded BeanStore using the flow data defaults");
    }
    
    // Order is environment, then source or default-format store, then defaults: one to three
    // stores.
    return beanStores.toArray(new BeanStore[0]);
  }

  /**
   * A store that fails to close is logged and the rest are still closed.
   */
  private void closeBeanStores(BeanStore... beanStores) 
  {
    logger.log(Level.INFO, "Closing bean stores from which the beans can be loaded"); // NOI18N
    if (beanStores != null) 
    {
      for (BeanStore beanStore : beanStores) 
      {
        try 
        {
          beanStore.close();
        } catch (BeanStoreException e) 
        {
          logger.log(Level.WARNING, "Failed to close bean store", e);
        }
      }
    }
  }

  /**
   * A store that cannot supply a reader is skipped, so the result can be shorter than the store
   * list.
   */
  private BeanStoreReader[] openBeanStoreReaders(BeanStore... beanStores) 
  {
    ArrayList<BeanStoreReader> readers = new ArrayList<BeanStoreReader>();
    for (BeanStore beanStore : beanStores) 
    {
      try 
      {
        readers.add(beanStore.newBeanStoreReader());
      } 
      catch (BeanStoreException e) 
      {
        logger.log(Level.WARNING, "Failed to create bean store reader", e);
      }
    }
    return readers.toArray(new BeanStoreReader[0]);
  }

  private void closeBeanStoreReaders(BeanStoreReader... readers) 
  {
    if (readers != null) 
    {
      for (BeanStoreReader reader : readers) 
      {
        try 
        {
          reader.close();
        }
        catch (BeanStoreException e) 
        {
          logger.log(Level.WARNING, "Failed to close bean store reader", e);
        }
      }
    }
  }

  /**
   * Registers each view class with ViewManager under its view name and UI type; tags without a
   * class are skipped, and the first failure aborts with INVALID_VIEW_DEFINITION.
   */
  private void loadViews(FlowConfigTag flowConfigTag) throws FlowConfigException 
  {
    List<ViewTag> viewTags = flowConfigTag.getViewTags();
    if (viewTags != null && !viewTags.isEmpty()) 
    {
      logger.info("Registering the flow views");
      for (ViewTag viewTag : viewTags) 
      {
        String className = viewTag.getViewClass();
        UIType uiType = viewTag.getUIType();
        String viewId = viewTag.getViewName();
        if (className != null) 
        {
          try 
          {
            ViewManager.addViewType(className, viewId, uiType);
          }
          catch (ViewManagerException e) 
          {
           throw new FlowConfigException(e, FlowConfigErrorCode.INVALID_VIEW_DEFINITION);
          }
        }
      }
    } 
    else 
    {
      logger.log(Level.INFO, "No view definitions found.");
    }
  }

  /**
   * Instantiates a Condition for each global condition tag that has both an id and a class,
   * silently skipping the rest; returns null when there are no condition tags at all.
   */
  private Map<String, Condition> loadConditions(FlowConfigTag flowConfigTag) throws FlowConfigException 
  {
    TreeMap<String, Condition> conditionMap = null;
    List<ConditionTag> conditionTags = flowConfigTag.getConditionTags();
    if (conditionTags != null && !conditionTags.isEmpty()) 
    {
      conditionMap = new TreeMap<String, Condition>();
      for (ConditionTag conditionTag : conditionTags) 
      {
        String id = conditionTag.getId();
        String conditionClass = conditionTag.getConditionClass();
        if (!StringUtils.isEmpty(conditionClass) && !StringUtils.isEmpty(id)) 
        {
          logger.log(Level.INFO, "Loading condition class {0}", conditionClass);
          try 
          {
            Class clazz = Class.forName(conditionClass);
            ConditionRoutine conditionRoutine = (ConditionRoutine) clazz.newInstance();
            Condition condition = new Condition();
            condition.setConditionRoutine(conditionRoutine);
            condition.setId(id);
            condition.setParameters(conditionTag.getParameters());
            // Keyed by id, so a later definition with the same id replaces an earlier one.
            conditionMap.put(id, condition);
          }
          catch (Exception e) 
          {
            throw new FlowConfigException(e, FlowConfigErrorCode.INVALID_CONDITION_DEFINITION);
          }
        }
      }
    } 
    else 
    {
      logger.log(Level.INFO, "No global condition definition found.");
    }
    return conditionMap;
  }
  
  /**
   * This class merges the default properties over the loaded ones without
   * modifying the underlying file.
   */
  class ExtendedPropertyFileFormat extends PropertyFileFormat
  {
    /**
     * Applied last in loadProperties; may be null.
     */
    private Properties defaults;
    
    /**
     * Property file format extended to add the properties set
     * @param sourceFormat
     * @param defaults
     */
    public ExtendedPropertyFileFormat(PropertyFileFormat sourceFormat, Properties defaults)
    {
      // Takes over the source format's name, namespace, transformers and schema, so the wrapper
      // differs only in how properties are loaded.
      super(sourceFormat.getBeanStoreName(), sourceFormat.getNamespaceURI(), 
          sourceFormat.getRaw2extTransformer(), sourceFormat.getExt2rawTransformer(),
          sourceFormat.getSchema());
      this.defaults = defaults;
    }
    
    @Override
    public Properties loadProperties(InputStream in) throws IOException 
    {
      // Layers values: environment first, file values over it, then defaults over those. For a key
      // with environment "1", file "2" and default "3" the result is "3"; with a default of "  "
      // it stays "2".
      Properties properties = new Properties();
      properties.putAll(System.getenv());
      
      // Properties set in the input file
      safeCopy(super.loadProperties(in), properties);
      
      if (defaults != null) 
      {
        // Defaults take precedence over values from the input file
        safeCopy(defaults, properties);
      }
      return properties;
    }
  }
  
 

  /**
   * Copy <code>source</code>'s entries into <code>target</code>, skipping
   * non-string values and blank string values
   * 
   * @param source
   * @param target
   * @return target
   */
  private static Properties safeCopy(Properties source, Properties target)
  {
    // A value is copied only when it is a String whose trimmed form is non-empty, and the original
    // untrimmed string is stored: " a " is copied as " a ", while "   " is skipped and leaves any
    // earlier value in place.
    for (Entry<Object, Object> e : source.entrySet()) 
    {
      // only non-blank string values are copied
      Object value = e.getValue();
      
      if (value instanceof String)
      {
        String string = (String) value; 
        string = string.trim(); // remove spaces
        if (string.length() > 0)
        {
          target.put(e.getKey(), value);
        }
      }
    }
    return target;
  }
}
