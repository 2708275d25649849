package oracle.install.commons.base.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * BeanDef class for storing the component-config.xml
 */
@BeanDef(value = "component-config" , beanStore = true)
public class ComponentConfig implements Comparable {

	/** name of this component config */
	private String name;
	
	/** description of this componentconfig */
	private String description;

	/** list of components */
	private List<InstallComponent> components;

	/**
	 * Default Constructor.
	 */
	public ComponentConfig() {
		// Both fields are null after this.
		this(null, null);
	}

	/**
	 * Constructor
	 * @param name name of the component config
	 * @param description description of the component config
	 */
	public ComponentConfig(String name, String description) {
		this.description = description;
		this.name = name;
		// The list starts empty and non-null. setComponents can replace it, and a null list would
		// break every loop in this class.
		this.components = new ArrayList<InstallComponent>();
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	
	/**
	 * Method to add a component
	 * @param component
	 */
	public void addComponent(InstallComponent component) {
		components.add(component);
	}
	
	/**
	 * Method to get the component based on its name
	 * @param name Name of the component
	 * @return component, null if component doesn't exists
	 */
	public InstallComponent getComponentByName(String name) {
		for (InstallComponent component : components) {
			// A component with a null name throws here. The first match in list order wins.
			if (component.getName().equals(name)) {
				return component;
			}
		}
		return null;
	}
	
	/**
	 * Method to get the component based on its id
	 * @param id ID of the component
	 * @return component, null if component doesn't exists
	 */
	public InstallComponent getComponentByID(String id) {
		for (InstallComponent component : components) {
			// Returns null when no id matches. compareTo relies on this value without checking it.
			if (component.getId().equals(id)) {
				return component;
			}
		}
		return null;
	}
	

	
	/**
	 * @return the component list
	 */
	@PropertyDef("components")
	public List<InstallComponent> getComponents() {
		return components;
	}

	/**
	 * @param components : the component list to set
	 */
	public void setComponents(List<InstallComponent> components) {
		this.components = components;
	}

	
	/**
	 * Method to get all the visible components listed
	 * @return list of visible components
	 */
	public List<InstallComponent> getVisibleComponents() {
		List<InstallComponent> lstVisibleComps = new ArrayList<InstallComponent>();
		
		for (InstallComponent component : components) {
			if (component.isVisible()) 
				lstVisibleComps.add(component);
		}
		return lstVisibleComps;
	}
	
	/**
	 * Method to get all the components selected for install
	 * @return list of selected components
	 */
	public List<InstallComponent> getSelectedComponents() {
		List<InstallComponent> lstSelectedComps = new ArrayList<InstallComponent>();
		
		for (InstallComponent component : components) {
			if (component.isSelectedForInstall()) 
				lstSelectedComps.add(component);
		}
		return lstSelectedComps;
	}
	
	/**
	 * Method to get all the components selected for install
	 * @return array of the string forms of the selected components
	 */
	public String[] getSelectedVisibleComponents() {
		List<String> lstSelectedComps = new ArrayList<String>();
		
		for (InstallComponent component : components) {
		    if (component.isSelectedForInstall()) {	
			    // Entries are the components' toString forms, which are what areComponentsSelected
			    // compares against. setSelectedVisibleComponents expects each form to contain a
			    // colon.
			    lstSelectedComps.add(component.toString());
		    }
			
		}
		return lstSelectedComps.toArray(new String[0]); 
	}
	
	
	/**
	 * 
	 * @param selectedComponents list of the selected components
	 */
	public void setSelectedVisibleComponents(String[] selectedComponents) {
		// A null or empty array leaves every component's selection unchanged rather than clearing
		// it.
		if (selectedComponents != null && selectedComponents.length > 0) {
			List<String> list = Arrays.asList(selectedComponents);
			List<String> namelist = new ArrayList<String>();
			
			for (String id : list)
				namelist.add(id.substring(0, id.indexOf(":")));
			
			for (InstallComponent component : components) {	
						
				// Every component whose name is not listed gets deselected, including mandatory
				// ones.
				component.setSelectedForInstall(namelist.contains(component.getName()));
				

			}
		}
		
	}
	
	/**
	 * Method to check if selectedComponents contain the components specified
	 * @param components List of components to be searched in selectedcomponents
	 * @return true if selectedComponents contain the components
	 */
	public boolean areComponentsSelected(String[] components) {
		boolean selected = false;
		
		if (components != null) {
			String[] selectedComponents = getSelectedVisibleComponents();
			if (selectedComponents != null)
				selected = (Arrays.asList(selectedComponents)).containsAll(Arrays.asList(components));
		}
		return selected;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes by component count, since equals compares components and requires equal sizes.
		return components.size();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		// Equality ignores name and description. It also throws a ClassCastException for objects
		// of other types.
		return (compareTo(o) == 0);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Returns 1 when the argument is null or the sizes differ, so this is not a usable
		// ordering.
		int ret = 1;
		if(o != null) {
			ComponentConfig set = (ComponentConfig) o;
			InstallComponent component1 = null;
			InstallComponent component2 = null;
			
			Iterator i1 = components.iterator();
			
			if (components.size() == set.getComponents().size()) {
				ret = 0;
				while(i1.hasNext()) {
					component1 = (InstallComponent) i1.next();
					// Pairs components by id, so order in the list does not matter. A missing id
					// yields null for component2.
					component2 = set.getComponentByID(component1.getId());
					
					ret = component1.compareTo(component2);
					if (ret != 0) 
						break;
					
				    // Returns 1 when exactly one side is selected for install.
				    ret = component1.isSelectedForInstall() ^ component2.isSelectedForInstall() ? 1 : 0;
				
					if (ret != 0)
						break;
				}
				
			}
		}
		return ret;
	}
}
