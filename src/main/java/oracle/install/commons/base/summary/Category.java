package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Construct a Category Object.
 * 
 * Category tag looks like:
 * 
 * <category name="Category">
 *  <description>
 *  </description>
 *  <variable>  
 *  </variable>
 *  <variable>   
 *  </variable>
 * </category>
 * 
 */
public class Category {

	private String name;
    private String description;
    private List<Variable> variables;
    
    
    public Category()
    {
       this(null, null);
    }
	
    /**
     * Either argument may be null. The variable list always starts empty and is never null.
     */
    public Category(String name, String description){
    	
    	this.description = description;
    	this.name = name;
    	variables = new ArrayList<Variable>();
    }
    
    /**
    * Getter for the description associated with this Category.
    * 
    * @return Description.
    */
    public String getDescription() {
        return this.description;
    }
    
    /**
     * Sets the description associated with this Category.
     * 
     * @param desc
     */
     public void setDescription(String desc) {
         this.description = desc;
     } 
     
    /**
     * Getter for the name associated with this Category.
     * 
     * @return name value.
     */
     public String getName() {
         return this.name;
     }
    
     /**
      * The name associated with this Category.
      * 
      * @param name
      */
      public void setName(String name) {
          this.name = name;
      }

     
     /**
      * Adds a variable to this Category.
      */
    public void addVariable(Variable variable){
        
        // Null and duplicate variables are accepted. A null element makes getVariable throw once
        // the search reaches it.
        variables.add(variable);
    }

     /**
      * Gets a variable that matches the given name.
      */   
    public Variable getVariable(String name){
             
        Variable result = null;
        if (name != null && variables != null){
            Iterator iter = variables.iterator();
            while(iter.hasNext()){
                Variable nextVariable = (Variable)iter.next();
                if (nextVariable.getName().equals(name)){
                    
                    result = nextVariable;
                    break;
                }
            }
        }
        return result;
     }

     /**
      * Gets the list of variables associated with this Category.
      */
      public List<Variable> getVariables(){
        
        // Returns the live list, so edits made through it change this category.
        return this.variables;
      }
    
     /**
      * Indicates whether some other object is "equal to" this one.
      */
 	public boolean equals(Object obj)
	{
	    boolean result = false;

        // Two categories are equal when both names are non-null and equal. If either name is null,
        // equality falls back to object identity.
        if(obj instanceof Category)
        {
        	Category object = (Category)obj;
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
    	// Kept consistent with equals: named categories hash by name, unnamed ones by identity.
    	return (name != null) ? name.hashCode() : super.hashCode();
    }	
}
