package oracle.install.commons.base.summary;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.install.commons.base.interview.common.bean.Component;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents the root object in a summary
 * file.
 * 
 */
public class Summary {
	
	/**
	 * Property name given to PropertyChangeEvent notifications.
	 */
	public static final String PROPERTY_READY = "Summary.ready";
	
	private String title;
    private String description;
    private List<Category> categories;
    private List<ComponentSet> componentSets;
    
    /** Instance */
    private static Summary instance = null;
    
    /** Flag to indicate whether the Summary model is "ready" in terms of all the
     * data is populated.
     */
    private boolean ready;
    
    /** Support for property change */
    private PropertyChangeSupport propertyChangeSupport;
    
	/** 
	 * By default we assume the local installation was successful.
	 */
    private boolean isSuccessfullInstall = true;
	
	/** By default we assume the remote installation was successful. */
	private boolean isSuccessfullRemoteInstall = true;
	
	/** By default we assume the config tools configuration is successful */
	private boolean isSuccessfulConfig = true;
    
    /**
     * Private constructor, so getInstance is the only way to obtain a Summary.
     */
    private Summary(){
    	this.categories = new ArrayList<Category>();
    	this.componentSets = new ArrayList<ComponentSet>();
    	this.propertyChangeSupport = new PropertyChangeSupport(this);
    }
	
	/**
	 * Gets the instance of the singleton Summary class.
	 * 
	 * @return The instance of Summary.
	 */
	public static Summary getInstance(){
		
		// Lazy creation with no synchronization. Two threads calling this at the same moment for
		// the first time could each create their own instance.
		if (instance == null){
			instance = new Summary();
		}		
		return instance;
	}
	
	/**
	 * Gets the ready state of this model.
	 * @return true if model is "ready".
	 */
	public boolean isReady() {
		return ready;
	}


	/**
	 * Sets the ready flag. If the new value is different that the last one 
	 * then it fires
	 * a property change event listeners.
	 */
	public void setReady(boolean ready) {
		// An event fires only on an actual change, so calling setReady(true) twice notifies
		// listeners once.
		if (this.ready != ready) {
			boolean oldReady = this.ready;
			this.ready = ready;
			this.propertyChangeSupport.firePropertyChange(PROPERTY_READY,
					oldReady, this.ready);
		}
	}


	/**
	 * Getter for the description associated with this summary.
	 * 
	 * @return Description.
	 */
	 public String getDescription() {
	     return this.description;
	 }


	/**
	 * Sets the description associated with this summary.
	 * @param description
	 */
	 public void setDescription(String description) {
		 this.description = description;
	 }
	 
	 /**
     * Getter for the name associated with this summary.
     * 
     * @return name value.
     */
     public String getTitle() {
         return this.title;
     }
    
     /**
      * The name associated with this summary.
      * 
      * @param name
      */
      public void setTitle(String name) {
             title = name;
      }

     
     /**
      * Adds a category to this summary.
      */
    public void addCategory(Category category){
        
        // Nulls are not filtered here, unlike addComponentSet. A null category would break
        // getCategory and toXML.
        categories.add(category);
    }

     /**
      * Gets a category that matches the given name.
      */   
    public Category getCategory(String name){
             
        Category result = null;
        if (name != null && categories != null){
            Iterator iter = categories.iterator();
            while(iter.hasNext()){
                Category nextCategory = (Category)iter.next();
                if (nextCategory.getName().equals(name)){
                    
                    result = nextCategory;
                    break;
                }
            }
        }
        return result;
     }

    /**
      * Gets the <code>List</code> of categories associated with this summary.
      */
      public List<Category> getCategories(){       
        // Returns the live list; toXML walks it directly.
        return this.categories;
      }
      
     /**
      * Adds a componentSet to this summary.
      */
    public void addComponentSet(ComponentSet componentSet){
        
        if (componentSet != null)
            componentSets.add(componentSet);
    }

     /**
      * Gets a ComponentSet that matches the given name.
      */   
    public ComponentSet getComponentSet(String name){
             
       ComponentSet result = null;
       if (name != null && componentSets != null){
           Iterator iter = componentSets.iterator();
           while(iter.hasNext()){
               ComponentSet nextComponentSet = (ComponentSet)iter.next();
               if (nextComponentSet.getName().equals(name)){
                   
                   result = nextComponentSet;
                   break;
                }
            }
        }
        return result;
    }

     /**
      * Gets the list of components sets associated with this summary.
      */
    public List<ComponentSet> getComponentSets(){
        
        return this.componentSets;
    }
    
    /**
     * Sets whether the local installation was succesful.
     * @param isSuccessfullInstall
     */
    public void setSuccessfullInstall(boolean isSuccessfullInstall) {
		this.isSuccessfullInstall = isSuccessfullInstall;
	}

    /**
     * gets whether the local installation was succesful.
     * @return true if local installation succeeded.
     */
	public boolean isSuccessfullInstall() {
		return isSuccessfullInstall;
	}
	
	/**
	 * Sets whether the local configuration was succesful.
	 * @param isSuccessfulConfig
	 */
	public void setSuccessfulConfig(boolean isSuccessfulConfig) {
		this.isSuccessfulConfig = isSuccessfulConfig;
	}
	
	/**
	 * gets whether the local configuration was succesful.
	 * @return true if local configuration succeeded.
	 */
	public boolean isSuccessfulConfig() {
		return isSuccessfulConfig;
	}
	
	/**
	 * Sets whether the remote installation was succesful.
	 * @param isSuccessfullRemoteInstall
	 */
	public void setSuccessfullRemoteInstall(boolean isSuccessfullRemoteInstall) {
		this.isSuccessfullRemoteInstall = isSuccessfullRemoteInstall;
	}

	/**
     * Gets whether the remote installation was succesful.
     * @return true if remote installation succeeded, returns false otherwise.
     */
    public boolean isSuccessfullRemoteInstall() {
           return isSuccessfullRemoteInstall;
    }

    
    public void addPropertyChangeListener(PropertyChangeListener namedListener) {
        this.propertyChangeSupport.addPropertyChangeListener(namedListener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener namedListener) {
        this.propertyChangeSupport.removePropertyChangeListener(namedListener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }
    
	/**
	 * Builds a new DOM tree on each call: a summary element holding one description, then all
	 * categories, then all component sets, each in insertion order. Description text is wrapped in
	 * CDATA so markup characters stay literal.
	 */
	public Document toXML() throws ParserConfigurationException 
    {
		Document doc = null;
		DocumentBuilderFactory docFactory = 
					DocumentBuilderFactory.newInstance();
	    
		DocumentBuilder docBuilder =
					docFactory.newDocumentBuilder();
	    doc = docBuilder.newDocument();
	          
	    Element summaryTag = doc.createElement("summary");
	    // A null title is passed straight to setAttribute.
	    summaryTag.setAttribute("name", this.getTitle());
	    	    
	    Element summaryDescriptionTag = doc.createElement("description");
	      
	    CDATASection summaryCDATATag = doc
	    				.createCDATASection(this.getDescription());
	    summaryDescriptionTag.appendChild (summaryCDATATag); 
	    summaryTag.appendChild(summaryDescriptionTag);
	    doc.appendChild(summaryTag);
	        
	    // now add the categories.
	    Category category = null;  
	    ComponentSet componentSet = null;
	    Iterator<Category> catIter = this.categories.iterator();
	    while (catIter.hasNext())
	    {
	      category = catIter.next();
	      
	      Element categoryTag = doc.createElement("category");
	      categoryTag.setAttribute("name", category.getName());      
	      Element categoryDescriptionTag = doc.createElement("description");
	      
	      CDATASection categoryCDATATag = doc
	    					.createCDATASection(category.getDescription());
	      categoryDescriptionTag.appendChild (categoryCDATATag);
	      categoryTag.appendChild(categoryDescriptionTag);
	      
	      // Add variables tags
	     Object varValue;
	     for (Variable variable : category.getVariables()){
	          
	    	 // The value is read once and then dispatched on its runtime type.
	    	 varValue = variable.getValue();
	         Element variableTag = doc.createElement("variable");
	         variableTag.setAttribute("name", variable.getName());
	          
	         Element variableDescriptionTag = 
	                 doc.createElement("description");
	          
	         CDATASection variableCDATATag = doc
	                     .createCDATASection(variable.getDescription());
	         variableDescriptionTag.appendChild(variableCDATATag);
	         variableTag.appendChild(variableDescriptionTag);
	         
	         Element valueTag = null;
	         // A null value writes neither a percentage nor a value element; the variable keeps
	         // only its description.
	         if (varValue != null)
	         {
	        	 if (varValue instanceof Percentage){
	        		 Percentage percentage = (Percentage)varValue;   		 
	        		 valueTag = doc.createElement("percentage");
	        		 // Written from the clamped int, so a Percentage(120) is stored as
	        		 // value="100".
	        		 valueTag.setAttribute("value", String
	        				 .valueOf(percentage.getPercentage()));
	        		 
	        		 Element percntageDescElement 
	        		   = doc.createElement("description");
	        		 
	        		 String description;
	        		 description = 
	        		                percentage.getDescription();
	        		  
	        		 // An empty description element is still added when the text is null, so the
	        		 // element shape stays the same.
	        		 if (description != null)
	        		 {
	        			 CDATASection percntageDescCDATA = 
	        			                doc.createCDATASection(description);
	        			 percntageDescElement.appendChild(percntageDescCDATA);
	        		 }
	        		 valueTag.appendChild(percntageDescElement);
	        	 }
	        	 else
	        	 { // any other value is written as its string form
	        		 valueTag = doc.createElement("value");
	        				 
	        		 CDATASection valueCDATATag = doc
	        		        .createCDATASection(varValue.toString());
	        		 
	        		valueTag.appendChild(valueCDATATag);
	        	 }
	         }
	        
	         // valueTag is null only when varValue was null.
	         if (valueTag != null)
	        	 variableTag.appendChild(valueTag);
	        	
	         categoryTag.appendChild(variableTag);
	     }
	        
	      summaryTag.appendChild(categoryTag);                                
	    }
	     
	    Iterator<ComponentSet> compSetIter = this.componentSets.iterator();
	    while (compSetIter.hasNext())
	    {
	      componentSet = compSetIter.next();
	      
	      Element componentSetTag = doc.createElement("components");
	      componentSetTag.setAttribute("name", componentSet.getName());      
	      Element componentSetDescriptionTag = doc.createElement("description");
	      
	      CDATASection componentSetCDATATag = doc
	                        .createCDATASection(componentSet.getDescription());
	      componentSetDescriptionTag.appendChild (componentSetCDATATag);
	      componentSetTag.appendChild(componentSetDescriptionTag);
	      
	      // Add component tags
	      for (Component comp : componentSet.getComponents()){
	          
	         Element comTag = doc.createElement("component");
	         comTag.setAttribute("name", comp.getName());  
	         // Component description CDATA is filled from the component name, not from any
	         // description field.
	         comTag.setAttribute("version", comp.getVersion());
	                 
	         Element componentDescriptionTag = 
	                 doc.createElement("description");
	          
	         CDATASection componentCDATATag = doc
	                     .createCDATASection(comp.getName());
	         componentDescriptionTag.appendChild(componentCDATATag);      
	         comTag.appendChild(componentDescriptionTag);
	         componentSetTag.appendChild(comTag);
	      }
	        
	     summaryTag.appendChild(componentSetTag);                                
	    }
	    	    
	    return doc;
    }
    
    /**
     * Setting ready to false fires a change event, so listeners can ignore a partly filled model
     * until endUpdate.
     */
    public void beginUpdate() {
        setReady(false);
    }
    
    /**
     * Fires the change to true that tells listeners the data is complete. It does nothing if ready
     * is already true.
     */
    public void endUpdate() {
        setReady(true);
    }
    
    /**
     * This methods clears all the contents of the Summary object.
     */
    public void clear()
    {
    	categories.clear();
    	componentSets.clear();
    }
}
