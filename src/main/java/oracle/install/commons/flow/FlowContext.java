/*
 * Holds the working state of one flow run: the flow graph and the vertex reached in it, the
 * executor and its type, mode, control and direction, the last transition, free-form attributes,
 * and beans keyed by ids from FlowBeanRegistry. Beans are created on first lookup and cached, and
 * replacing one through setBean fires a property change event. As a route plan listener, the
 * context adopts the plan's current vertex whenever an event id has its lowest bit set.
 */
package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.util.Bean;
import oracle.install.commons.util.Graph;

public class FlowContext extends Bean implements RoutePlanChangeListener
{
  private static final Logger logger = Logger.getLogger(FlowContext.class.getName());

  /**
   * Free-form values shared across the run; HashMap permits a null key and null values.
   */
  private Map<String,Object> attributes = new HashMap<String,Object>();
  private Map<String,Object> beans = new HashMap<String,Object>();
  /**
   * Types whose beans can be created on demand; getBeanLike searches this list once no cached bean
   * matches. Duplicates are kept.
   */
  private List<Class> requiredBeanTypes = new ArrayList<Class>();
  private Graph<Route,State> flow;
  /**
   * Vertices share the Graph type of the flow itself; setFlow starts this at the entry vertex.
   */
  private Graph<Route,State> currentVertex;
  private FlowExecutor flowExecutor;
  
  private FlowExecutorType flowExecutionType;
  private FlowExecutionMode flowExecutionMode;
  private FlowControl flowControl;
  private RoutePlan routePlan;
  private FlowDirection flowDirection = FlowDirection.FORWARD;

  private Transition transition;
  
  public FlowContext()
  {
  }
  
  public FlowDirection getFlowDirection()
  {
    return this.flowDirection;
  }
  
  protected void setFlowDirection(FlowDirection flowDirection)
  {
    this.flowDirection = flowDirection;
  }

  public RoutePlan getRoutePlan() 
  {
    return this.routePlan;
  }
 
  @Override
  public void stateChanged(RoutePlanChangeEvent e)
  {
    int eventId = e.getId();
    // Only the lowest bit of the event id is tested. Ids 1 and 3 adopt the plan and its current
    // vertex, while 2 and 4 are ignored.
    if((eventId & 1) == 1)
    {
        this.routePlan     = e.getSource();
        this.currentVertex = this.routePlan.getCurrentVertex();
    }
  }

  protected void addRequiredBeanType(Class beanType)
  {
    this.requiredBeanTypes.add(beanType);
  }

  public List<Class> getRequiredBeanTypes()
  {
    return this.requiredBeanTypes;
  }
  
  public void setAttribute(String key,
                           Object value)
  {
    this.attributes.put(key,
                        value);
  }
  
  public Object getAttribute(String key)
  {
    return this.attributes.get(key);
  }
  
  /**
   * Adds a bean to this context.
   *   
   * @param bean
   */
  public void addBean(Object bean)
  {
    // Null beans, and beans whose class has no registry id, are dropped without notice. Registered
    // ones go through setBean, so listeners are told.
    if(bean != null)
    {
      String beanId = FlowBeanRegistry.getBeanId(bean.getClass());
      if(beanId != null)
      {
        this.setBean(beanId,
                     bean);
      }
    }
  }
  
  /**
   * Removes a bean from this context.
   * 
   * @param bean
   */
  public void removeBean(Object bean)
  {
    if(bean != null)
    {
      String beanId = FlowBeanRegistry.getBeanId(bean.getClass());
      if(beanId != null)
      {
        // Removes the bean directly, so no property change event is fired, unlike setBean.
        this.beans.remove(beanId);
      }      
    }
  }

  public <A> A getBean(Class<A> beanType)
  {
    String beanId = FlowBeanRegistry.getBeanId(beanType);
    // The id comes from the registry and the cast is unchecked. A missing bean is created by
    // getBean(String) and cached.
    return(A) this.getBean(beanId);
  }
 
 /**
  * Gets a bean of this interface type.
  * 
  * @param beanType
  */
 public <A> A getBeanLike(Class<A> beanType)
 {
   A bean = null;
   
   // 1. Find an existing bean of this type
   for(Object item : this.getBeans())
   {
     // Is this item type of beanType?
     if(beanType.isAssignableFrom(item.getClass()))
     {
       bean = (A) item;
       break;
     }
   }
   
   // 2. If bean still not found 
   if(bean == null)
   {
     for(Class type : this.getRequiredBeanTypes())
     {
       // Is this item type of beanType?
       if(beanType.isAssignableFrom(type))
       {
         bean = (A) this.getBean(type);
         break;
       }
     }     
   }   
   
   return bean;
 }
 
  public Object getBean(String id)
  {
    Object bean = null;
    // A null id returns null without consulting the registry.
    if(id != null)
    {
      bean = this.beans.get(id);
      
      // No bean available. Try to create one
      if(bean == null)
      {
        try
        {
          // Creation failures are logged and give null. Since a null result is not cached,
          // creation is tried again on every later lookup. A bean cached here fires no property
          // change event.
          bean = FlowBeanRegistry.createBean(id);    
          if(bean != null)
          {
            this.beans.put(id,
                           bean);
            logger.info("Registered bean [" + id + "]");
          }
        }
        catch(Exception e)
        {
          logger.warning("Failed to create bean [" +  id + "]");
        }
      }
    }
    return bean; 
  }
  
  public void setBean(String id,
                      Object bean)
  {
      Object oldBean = this.beans.get(id);
      // Compares by identity, so an equal but distinct object still replaces the old one and is
      // announced.
      if (oldBean != bean) 
      {
          this.beans.put(id,
                         bean);
          this.propertyChangeSupport.firePropertyChange(id,
                                                        oldBean,
                                                        bean);
      }
  }
  
  public Graph<Route,State> getCurrentVertex() 
  {
    return this.currentVertex;
  }
  
   public void setCurrentVertex(Graph<Route,State> currentVertex) 
   {
     this.currentVertex = currentVertex;
   }  
  
  public Graph<Route,State> getFlow()
  {
    return this.flow;
  }

  protected void setFlow(Graph<Route,State> flow)
  {
    // Passing null clears both the flow and the current vertex.
    this.flow          = flow;
    // Set the current vertex to the entry vertex
    this.currentVertex = flow;
  }
  
  public FlowExecutorType getFlowExecutionType()
  {
    return this.flowExecutionType;
  }
  
  public void setFlowExecutionType(FlowExecutorType flowExecutionType)
  {
    this.flowExecutionType = flowExecutionType;
  }

  public FlowExecutionMode getFlowExecutionMode()
  {
    return flowExecutionMode;
  }
  
  public void setFlowExecutionMode(FlowExecutionMode flowExecutionMode)
  {
    this.flowExecutionMode = flowExecutionMode;
  }
  
  public FlowControl getFlowControl()
  {
    return flowControl;
  }
  
  public void setFlowControl(FlowControl flowControl)
  {
    this.flowControl = flowControl;
  }
   
  public List getBeans()
  {
    // A snapshot copy: beans added or removed later do not show in it, and its order follows the
    // HashMap.
    return Collections.unmodifiableList(new ArrayList(this.beans.values()));
  }
  
  public FlowExecutor getFlowExecutor()
  {
    return this.flowExecutor;
  }

  protected void setFlowExecutor(FlowExecutor flowExecutor)
  {
    this.flowExecutor = flowExecutor;
  }

  public boolean isSuccessfullyExecuted()
  {
    boolean success = false;
    // False before any flow is set, and true only once the current vertex is terminal.
    if(this.currentVertex != null)
    {
      success = this.currentVertex.isTerminal();
    }
    return success;
  }
  
 /**
  * Gets the transition
  * @return {@link Transition} 
  */
 public Transition getTransition()
 {
   return this.transition;
 }
 
 /**
  * Sets transition
  * @param transition {@link Transition}
  */
 protected void setTransition(Transition transition)
 {
   this.transition = transition;
 }
}
