package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.install.commons.base.interview.common.bean.Component;

/**
 * Construct a ComponentSet Object.
 * 
 * ComponentSet tag looks like:
 * 
 * <components name="componentSet">
 *  <description>
 *  </description>
 *  <component>  
 *  </component>
 *  <component>   
 *  </component>
 * </components>
 */
public class ComponentSet{

	private String name;
    private String description;
    private List<Component> components;
    
    public ComponentSet()
    {
       this(null, null);
    }
    
    /**
     * Either argument may be null. The component list always starts empty and is never null.
     */
    public ComponentSet(String name, String description){
    	
    	this.description = description;
    	this.name = name;
    	components = new ArrayList<Component>();
    }
    
    /**
    * Getter for the description associated with this ComponentSet.
    * 
    * @return Description.
    */
    public String getDescription() {
        return this.description;
    }
    
    /**
     * Sets the description associated with this ComponentSet.
     * 
     * @param desc
     */
     public void setDescription(String desc) {
         this.description = desc;
     }     
    
    /**
     * Getter for the name associated with this ComponentSet.
     * 
     * @return name value.
     */
     public String getName() {
         return this.name;
     }
    
     /**
      * The name associated with this ComponentSet.
      * 
      * @param name
      */
      public void setName(String name) {
          this.name = name;
      }
            
     
     /**
      * Adds a component to this ComponentSet.
      */
    public void addComponent(Component component){
        
        // Nulls are dropped, so getComponent never meets a null element. Duplicates are still
        // kept.
        if (component != null)
            components.add(component);
    }

     /**
      * Gets a component that matches the given name.
      */   
    public Component getComponent(String name){
             
       Component result = null;
       if (name != null && components != null){
           Iterator iter = components.iterator();
           while(iter.hasNext()){
               Component nextComponent = (Component)iter.next();
               if (nextComponent.getName().equals(name)){
                   
                   result = nextComponent;
                   break;
               }
            }
        }
        return result;
    }

     /**
      * Gets the list of components associated with this ComponentSet.
      */
    public List<Component> getComponents(){
        
        // Returns the live list. Elements added through it skip the null check in addComponent.
        return this.components;
    }
    
    
    /**
     * Indicates whether some other object is "equal to" this one.
     */
    public boolean equals(Object obj)
    {
        boolean result = false;

        // Same rule as Category: compare by name when both names are set, otherwise by identity.
        if(obj instanceof ComponentSet)
        {
            ComponentSet object = (ComponentSet)obj;
            if(name != null && object.name != null)
                 result = name.equals(object.name);
            else
                 result = super.equals(obj);
        }
        return result;
    }
		  
    /**
     * Returns a hash code value for the object.
    */
    public int hashCode()
    {
        // Matches equals: named sets hash by name, unnamed ones by identity.
        return (name != null) ? name.hashCode() : super.hashCode();
    }


}
