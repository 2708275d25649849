/*
 * Part of the stand-in for the configuration-assistant manager: an aggregate read from its
 * descriptor, and the run of its micro-steps.
 *
 * Descriptor format. Each *.xml file of <home><fragment> (the fragment CfwClient.connect is
 * handed, such as /inventory/ContentsXML/ConfigXML) describes one aggregate:
 *
 *   <aggregate id="oracle.sample.top">
 *     <parameter id="GREETING" value=""/>
 *     <plugin id="sample.setup" name="Sample Setup" command="%ORACLE_HOME%/bin/setup.sh"/>
 *     <plugin id="sample.tool" name="Sample Tool"
 *             class="oracle.install.driver.oui.config.GenericInternalPlugIn"/>
 *     <refer id="oracle.sample.other"/>
 *     <action type="CONFIGURATION">
 *       <step required="true">
 *         <microstep plugin="sample.setup"><arg>%GREETING%</arg></microstep>
 *       </step>
 *     </action>
 *   </aggregate>
 *
 * - aggregate: id, unique among the descriptors of the folder.
 * - parameter: id, and value; one without a value has none until setSimplestAsString gives it one.
 * - plugin: id, unique in the aggregate; name, shown to the user (the id when absent); and either
 *   command, a program run as a local process in the home, or class, an internal plug-in (a
 *   CfmInternalPlugIn with a public constructor taking an IInternalPlugInContext).
 * - refer: the id of another aggregate of the folder; its micro-steps run before this one's.
 * - action: type, an ActionType name, which is also the action's id; its steps in order, each
 *   required unless required="false"; a step's microstep elements name a plugin of the same
 *   aggregate and give its arguments, one arg element each.
 * In a command and in the arguments, %id% stands for the value of the aggregate's parameter id,
 * and %ORACLE_HOME%, where the aggregate has no such parameter, for the home. A micro-step that
 * names a parameter without value doesn't run: USE_OF_UNINITIALIZED_PARAMETER.
 *
 * Runs: each micro-step appends to <log directory>/<plugin id>.log: a command's output and error
 * lines, which are also copied to the session's registered streams, or the records of an internal
 * plug-in's plugInLogger. A command succeeds with exit status 0, an internal plug-in when invoke
 * returns true. CfwSession.save writes the statuses to <id>.states beside the descriptors
 * (properties <action id>.<step index>.<micro-step index>=<MicroStepStatus>, and
 * parameter.<id>=<value> for the parameters given a value), and the next session reads them back.
 */
package oracle.sysman.emCfg.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAction;
import oracle.sysman.emCfg.common.IActionReference;
import oracle.sysman.emCfg.common.IActionState;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.IPlugIn;
import oracle.sysman.emCfg.common.IPlugInReference;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.emCfg.types.MicroStepStatus;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class Aggregate implements IAggregate, IAggregateReference
{
  private final String id;
  private final Map<String, Parameter> parameters = new LinkedHashMap<String, Parameter>();
  private final Map<String, PlugIn> plugIns = new LinkedHashMap<String, PlugIn>();
  private final List<String> referred = new ArrayList<String>();
  private final List<Action> actions = new ArrayList<Action>();
  private final List<CfwProgressMonitor> listeners =
    new CopyOnWriteArrayList<CfwProgressMonitor>();
  private CfwSession session;
  private String oracleHome;
  private volatile boolean cancelled;
  private volatile MicroStep running;
  /**
   * The thread of the run under way, null when none is.
   */
  private Thread runner;

  private Aggregate(String id)
  {
    this.id = id;
  }

  static Aggregate read(File file) throws CfwException
  {
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
        .getDocumentElement();
      if (!root.getTagName().equals("aggregate") || root.getAttribute("id").isEmpty())
      {
        throw new CfwException("no aggregate element with an id");
      }
      Aggregate aggregate = new Aggregate(root.getAttribute("id"));
      for (Element element : children(root, "parameter"))
      {
        Parameter parameter = new Parameter(element.getAttribute("id"));
        parameter.value = element.hasAttribute("value") ? element.getAttribute("value") : null;
        aggregate.parameters.put(parameter.id, parameter);
      }
      for (Element element : children(root, "plugin"))
      {
        PlugIn plugIn = new PlugIn(element);
        aggregate.plugIns.put(plugIn.id, plugIn);
      }
      for (Element element : children(root, "refer"))
      {
        aggregate.referred.add(element.getAttribute("id"));
      }
      for (Element element : children(root, "action"))
      {
        Action action = new Action(aggregate, ActionType.valueOf(element.getAttribute("type")));
        List<Element> steps = children(element, "step");
        for (int stepIndex = 0; stepIndex < steps.size(); stepIndex++)
        {
          boolean required = !"false".equals(steps.get(stepIndex).getAttribute("required"));
          List<Element> microSteps = children(steps.get(stepIndex), "microstep");
          for (int index = 0; index < microSteps.size(); index++)
          {
            PlugIn plugIn = aggregate.plugIns.get(microSteps.get(index).getAttribute("plugin"));
            if (plugIn == null)
            {
              throw new CfwException("a microstep names no plugin of the aggregate");
            }
            List<String> args = new ArrayList<String>();
            for (Element arg : children(microSteps.get(index), "arg"))
            {
              args.add(arg.getTextContent());
            }
            action.microSteps.add(new MicroStep(action, stepIndex, index, plugIn, args,
                                                required));
          }
        }
        aggregate.actions.add(action);
      }
      return aggregate;
    }
    catch (Exception e)
    {
      throw new CfwException("Cannot read the aggregate descriptor " + file + ": " +
                             e.getMessage(), e);
    }
  }

  private static List<Element> children(Element parent, String tag)
  {
    List<Element> children = new ArrayList<Element>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
    {
      if (node instanceof Element && ((Element)node).getTagName().equals(tag))
      {
        children.add((Element)node);
      }
    }
    return children;
  }

  /**
   * Joins the aggregate to its session and reads the step states an earlier session saved.
   */
  void open(CfwSession session, String oracleHome, File states) throws CfwException
  {
    this.session = session;
    this.oracleHome = oracleHome;
    if (states.isFile())
    {
      Properties saved = new Properties();
      try
      {
        InputStream in = new FileInputStream(states);
        try
        {
          saved.load(in);
        }
        finally
        {
          in.close();
        }
      }
      catch (IOException e)
      {
        throw new CfwException("Cannot read the step states " + states, e);
      }
      for (Action action : actions)
      {
        for (MicroStep microStep : action.microSteps)
        {
          String status = saved.getProperty(microStep.key());
          if (status != null)
          {
            microStep.status = MicroStepStatus.valueOf(status);
          }
        }
      }
      for (Parameter parameter : parameters.values())
      {
        String value = saved.getProperty("parameter." + parameter.id);
        if (value != null)
        {
          parameter.value = value;
        }
      }
    }
  }

  void save(File states) throws CfwException
  {
    Properties statuses = new Properties();
    for (Action action : actions)
    {
      for (MicroStep microStep : action.microSteps)
      {
        statuses.setProperty(microStep.key(), microStep.status.name());
      }
    }
    for (Parameter parameter : parameters.values())
    {
      if (parameter.value != null)
      {
        statuses.setProperty("parameter." + parameter.id, parameter.value);
      }
    }
    try
    {
      OutputStream out = new FileOutputStream(states);
      try
      {
        statuses.store(out, "Step states of aggregate " + id);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new CfwException("Cannot write the step states " + states, e);
    }
  }

  /**
   * The value %name% stands for: the parameter's, or the home for ORACLE_HOME when the aggregate
   * has no such parameter; null when there is none.
   */
  String valueOf(String name)
  {
    Parameter parameter = parameters.get(name);
    if (parameter != null)
    {
      return parameter.value;
    }
    return name.equals("ORACLE_HOME") ? oracleHome : null;
  }

  CfwSession getSession()
  {
    return session;
  }

  public String getSelfID()
  {
    return id;
  }

  public String getOracleHome()
  {
    return oracleHome;
  }

  public String toString()
  {
    return id;
  }

  /**
   * This aggregate and those it refers to, directly or not, each once, every one after those it
   * refers to.
   */
  private void walk(Set<Aggregate> visited, List<Aggregate> order) throws CfwException
  {
    if (visited.add(this))
    {
      for (String reference : referred)
      {
        session.find(reference).walk(visited, order);
      }
      order.add(this);
    }
  }

  public IMicroStepStateReference[] listTools(boolean recommendedOnly, boolean silentOnly,
                                              boolean retry, boolean skipDetached,
                                              ActionType type) throws CfwException
  {
    List<Aggregate> order = new ArrayList<Aggregate>();
    walk(new HashSet<Aggregate>(), order);
    List<IMicroStepStateReference> tools = new ArrayList<IMicroStepStateReference>();
    for (Aggregate aggregate : order)
    {
      for (Action action : aggregate.actions)
      {
        if (action.type == type)
        {
          for (MicroStep microStep : action.microSteps)
          {
            if (!(retry && microStep.status == MicroStepStatus.PERFORMED_SUCCESS))
            {
              tools.add(microStep);
            }
          }
        }
      }
    }
    return tools.toArray(new IMicroStepStateReference[0]);
  }

  public void performAction(boolean blocking, boolean silentOnly, boolean retry,
                            boolean skipDetached, ActionType type) throws CfwException
  {
    perform(blocking, listTools(false, silentOnly, retry, skipDetached, type));
  }

  public void performAction(boolean blocking, boolean silentOnly, boolean retry,
                            boolean skipDetached, IMicroStepStateReference[] tools,
                            ActionType type) throws CfwException
  {
    List<IMicroStepStateReference> chosen = new ArrayList<IMicroStepStateReference>();
    for (IMicroStepStateReference tool : tools)
    {
      if (!(retry && ((MicroStep)tool).status == MicroStepStatus.PERFORMED_SUCCESS))
      {
        chosen.add(tool);
      }
    }
    perform(blocking, chosen.toArray(new IMicroStepStateReference[0]));
  }

  private void perform(boolean blocking, final IMicroStepStateReference[] tools)
    throws CfwException
  {
    cancelled = false;
    if (blocking)
    {
      run(Thread.currentThread(), tools);
      return;
    }
    new Thread("Configuration of " + id)
    {
      public void run()
      {
        try
        {
          Aggregate.this.run(this, tools);
        }
        catch (CfwException e)
        {
          if (session.err != null)
          {
            e.printStackTrace(session.err);
          }
        }
      }
    }.start();
  }

  /**
   * Runs the micro-steps in order until one that is required doesn't succeed or the action is
   * cancelled, telling the listeners of each start and end.
   */
  private void run(Thread thread, IMicroStepStateReference[] tools) throws CfwException
  {
    synchronized (this)
    {
      runner = thread;
    }
    try
    {
      for (IMicroStepStateReference tool : tools)
      {
        MicroStep microStep = (MicroStep)tool;
        running = microStep;
        if (cancelled)
        {
          break;
        }
        for (CfwProgressMonitor listener : listeners)
        {
          listener.plugInStart(microStep);
        }
        microStep.perform();
        for (CfwProgressMonitor listener : listeners)
        {
          listener.plugInEnd(microStep);
        }
        if (microStep.isRequired() && microStep.status != MicroStepStatus.PERFORMED_SUCCESS)
        {
          break;
        }
      }
    }
    finally
    {
      synchronized (this)
      {
        running = null;
        runner = null;
        notifyAll();
      }
    }
  }

  synchronized void cancel(boolean blocking) throws CfwException
  {
    cancelled = true;
    MicroStep microStep = running;
    if (microStep != null)
    {
      microStep.abort();
    }
    try
    {
      while (blocking && runner != null && runner != Thread.currentThread())
      {
        wait();
      }
    }
    catch (InterruptedException e)
    {
      throw new CfwException("Interrupted while cancelling " + id, e);
    }
  }

  public IActionReference[] getActionReferences()
  {
    return actions.toArray(new IActionReference[0]);
  }

  public IAction getAction(IActionReference reference) throws CfwException
  {
    return own(actions, reference);
  }

  public IAggregateReference[] getAllReferredAggregateReferences() throws CfwException
  {
    List<Aggregate> order = new ArrayList<Aggregate>();
    walk(new HashSet<Aggregate>(), order);
    order.remove(this);
    return order.toArray(new IAggregateReference[0]);
  }

  public IAggregateReference[] getReferredAggregateReferences() throws CfwException
  {
    IAggregateReference[] references = new IAggregateReference[referred.size()];
    for (int i = 0; i < references.length; i++)
    {
      references[i] = session.find(referred.get(i));
    }
    return references;
  }

  public IParameterReference[] getParameterReferences()
  {
    return parameters.values().toArray(new IParameterReference[0]);
  }

  public IParameter getParameter(IParameterReference reference) throws CfwException
  {
    return own(parameters.values(), reference);
  }

  public IPlugInReference[] getPlugInReferences()
  {
    return plugIns.values().toArray(new IPlugInReference[0]);
  }

  public IPlugIn getPlugIn(IPlugInReference reference) throws CfwException
  {
    return own(plugIns.values(), reference);
  }

  /**
   * The referenced object when this aggregate handed the reference out.
   */
  private <T> T own(Collection<T> owned, Object reference) throws CfwException
  {
    if (!owned.contains(reference))
    {
      throw new CfwException(reference + " is not of aggregate " + id);
    }
    return (T)reference;
  }

  public void addProgressListener(CfwProgressMonitor monitor)
  {
    if (!listeners.contains(monitor))
    {
      listeners.add(monitor);
    }
  }

  public void removeProgressListener(CfwProgressMonitor monitor)
  {
    listeners.remove(monitor);
  }

  static class Parameter implements IParameter, IParameterReference
  {
    final String id;
    volatile String value;

    Parameter(String id)
    {
      this.id = id;
    }

    public String getSelfID()
    {
      return id;
    }

    public String getValueAsSimplestString() throws CfwException
    {
      if (value == null)
      {
        throw new CfwException("Parameter " + id + " has no value");
      }
      return value;
    }

    public void setSimplestAsString(String value)
    {
      this.value = value;
    }

    public String toString()
    {
      return "parameter " + id;
    }
  }

  static class PlugIn implements IPlugIn, IPlugInReference
  {
    final String id;
    final String name;
    /**
     * The program to run, or null for an internal plug-in.
     */
    final String command;
    final String className;

    PlugIn(Element element)
    {
      id = element.getAttribute("id");
      name = element.hasAttribute("name") ? element.getAttribute("name") : id;
      command = element.hasAttribute("command") ? element.getAttribute("command") : null;
      className = element.getAttribute("class");
    }

    public String getSelfID()
    {
      return id;
    }

    public String getLocalizedDisplayName()
    {
      return name;
    }

    public String toString()
    {
      return "plug-in " + id;
    }
  }

  static class Action implements IAction, IActionReference, IActionState
  {
    final Aggregate aggregate;
    final ActionType type;
    final List<MicroStep> microSteps = new ArrayList<MicroStep>();

    Action(Aggregate aggregate, ActionType type)
    {
      this.aggregate = aggregate;
      this.type = type;
    }

    public boolean isType(ActionType type)
    {
      return this.type == type;
    }

    public void cancel(boolean blocking) throws CfwException
    {
      aggregate.cancel(blocking);
    }

    public IAggregate getOriginator()
    {
      return aggregate;
    }

    public String toString()
    {
      return "action " + type + " of " + aggregate.id;
    }
  }
}
