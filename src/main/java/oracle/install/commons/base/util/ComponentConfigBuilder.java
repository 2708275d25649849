package oracle.install.commons.base.util;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * This class is based on singleton pattern. This builds a ComponentConfig bean.
 * The ComponentConfig bean is built only once for an url of the config file, unless
 * reload is set to true.
 *
 * The main method in this class shows how to use this builder
 */
public class ComponentConfigBuilder {

	/**
	 * Logs through java.util.logging under this class's name.
	 */
	private static final Logger logger = Logger.getLogger(ComponentConfigBuilder.class.getName());

	/** Instance of the map */
     private Map<ComponentConfigSource , ComponentConfig> beanMap = new HashMap<ComponentConfigSource , ComponentConfig>();

     /** Static instance of this class */
     private static ComponentConfigBuilder instance;

	/**
	 * Method to get the static instance of ComponentConfigBuilder
	 * @return
	 */
	public static ComponentConfigBuilder getInstance() {
		// The unsynchronized lazy check can create two instances if threads race on first use.
		if (instance == null)
            instance = new ComponentConfigBuilder();
        return instance;
	}

     /**
      * Consutructor made private to avoid creation of this class
      */
     private ComponentConfigBuilder() {}

	/**
	 * Method to get the ComponentConfig bean.
	 * @param configFile file location of the component-config xml file
	 * @return componentConfigBean built from the configFile
	 * @throws Exception in case of an error while reading the config file
	 */
	public ComponentConfig getComponentBean(URL configFile) throws Exception {
		return getComponentBean(configFile, false);
	}

	/**
	 * Method to get the ComponentConfig bean.
	 * ComponentConfig bean is built only once unless reload is set to true
	 * @param configFile file location of the component-config xml file
	 * @param reload if set to true, the ComponentsConfig bean will be rebuilt
	 * @return componentConfigBean built from the configFile
	 * @throws Exception in case of an error while reading the config file
	 */
	public ComponentConfig getComponentBean(URL configFile, boolean reload) throws Exception {

		ComponentConfigSource source = new ComponentConfigSource(configFile);
		ComponentConfig bean = getComponentBean(source, reload);
		return bean;
	}
	
	/**
	 * Method to get the ComponentConfig bean.
	 * @param source the source of the component config xml file
	 * @return componentConfigBean built from the configFile
	 * @throws Exception in case of an error while reading the config file
	 */
	public ComponentConfig getComponentBean(ComponentConfigSource source) throws Exception {
		return getComponentBean(source, false);
	}

	/**
	 * Method to get the ComponentConfig bean.
	 * ComponentConfig bean is built only once unless reload is set to true
	 * @param source the source of the component config xml file
	 * @param reload if set to true, the ComponentsConfig bean will be rebuilt
	 * @return componentConfigBean built from the configFile
	 * @throws Exception in case of an error while reading the config file
	 */
	public ComponentConfig getComponentBean(ComponentConfigSource source, boolean reload) throws Exception {
		// The cache key is the source's URL path, so URLs with the same path but a different host
		// or query share one entry.
		ComponentConfig bean = beanMap.get(source);
	    if (bean == null || reload) {
	    	logger.info("Re-loading component config bean");
			// On reload, the cache entry is replaced. Earlier callers keep the old bean, and their
			// selections are not copied over.
			bean = BeanStoreUtils.restoreFromXML(source, ComponentConfig.class);
			buildDependencyList(bean);
			beanMap.put(source, bean);
		}
		return bean;
	}
	
	/**
	 * Rebuild the ComponentConfig bean from the source file
	 * @param configURL location of the component config xml file
	 * @return componentConfigBean built from the configFile
	 * @throws Exception in case of an error while reading the config file
	 */
	public ComponentConfig buildComponentBean(URL configURL) throws Exception {
		ComponentConfigSource source = new ComponentConfigSource(configURL);
		ComponentConfig bean = buildComponentBean(source);
		return bean;
	}

	/**
	 * Rebuild the ComponentConfig bean from the source file
	 * @param source the source of the component config xml file
	 * @return componentConfigBean built from the configFile
	 * @throws Exception in case of an error while reading the config file
	 */
	public ComponentConfig buildComponentBean(ComponentConfigSource source) throws Exception {
		// Bypasses the cache and never stores its result, so each call returns a new bean.
		ComponentConfig bean = BeanStoreUtils.restoreFromXML(source, ComponentConfig.class);
		buildDependencyList(bean);
		return bean;
	}

	
	/**
	 * Private function to build the component dependency list for each component in
	 * the config bean
	 * @param bean The config bean
	 */
	private void buildDependencyList(ComponentConfig bean) {
		
		logger.info("Resolving dependencies");
		
		if (bean != null) {
			// Ids are indexed in a first pass so a dependency can point to a component listed
			// later. With duplicate ids, the last one wins.
			Map<String, InstallComponent> compMap = new TreeMap<String, InstallComponent>();
			
			for(InstallComponent comp : bean.getComponents()) {
				compMap.put(comp.getId(), comp);
			}
			for(InstallComponent comp :  bean.getComponents()) {
				List<InstallComponent> depList = new ArrayList<InstallComponent>();
				// A null list from getDependants would throw here.
				for(String dependentId : comp.getDependants()) {
					InstallComponent dependent = compMap.get(dependentId);
					// Unknown dependency ids are dropped silently.
					if (dependent != null)
						depList.add(dependent);
				}
				comp.setDependentComponents(depList);
			}		
				
		}
	}
	
	
	/**
	 * Build a map of the dependents for OUI
	 * Each entry of this map contains a comp name+version seperated by comma.
	 * The key name will be "<comp_component_name>:DEPENDENCY_LIST"
	 * @param bean the component config bean
	 * @return a map containing dependent list for each component
	 */
	public Map<String, String[]> buildOUIDependencyMap(ComponentConfig bean) {
		Map<String, String[]> map = new TreeMap<String, String[]>(); 
		for (InstallComponent comp : bean.getComponents()) {
			// get those components which are set for installatiom
			if (comp.isSelectedForInstall()) {
				List<String> list = new ArrayList<String>();
				for (InstallComponent dependent : comp.getDependentComponents()) {
					// get the list of those dependents which are set for installatiom
					if (dependent.isSelectedForInstall()) {
						String compString = dependent.getName() + "," + dependent.getVersion();
						list.add(compString);
					}
				}

				if (list.size() > 0) {
					final String FORMAT = "{0}:DEPENDENCY_LIST";
					String compKey = MessageFormat.format(FORMAT, comp.getName());
					map.put(compKey, list.toArray(new String[0]));
				}
			}
		}

		return map;
	}

	/**
	 * Build a Boolean Map with each key containing the comp name and boolean
	 * denoting whether the comp is selected
	 * The key name will be oracle_install_comp_<comp_component_name_seperated_with_underscore>_Selected
	 * @param bean the component config bean
	 * @return a map containing comp name and boolean
	 */
	public Map<String, Boolean> buildBooleanMap(ComponentConfig bean) {
		Map<String, Boolean> map = new TreeMap<String, Boolean>();
		for (InstallComponent comp : bean.getComponents()) {
			// replaceFirst takes a regex, so the dot matches any character, and only the first
			// match is removed. For example, "oracle.rdbms.x" becomes
			// "oracle_install_comp_rdbms_x_Selected".
			String s = comp.getName().replaceFirst("oracle.", "");
			String compKey = s.replace('.', '_');
			compKey = "oracle_install_comp_" + compKey + "_Selected";
			// A selection flag that is a null Boolean would throw here during auto-unboxing.
			Boolean selected = comp.isSelectedForInstall();
			map.put(compKey, selected);
		}

		return map;
	}
	
	/**
	 * Marks the components specified for installation
	 * @param bean componentconfig bean
	 * @param componentIDs array of component IDs to be set for installation
	 * 
	 */
	public void selectForInstall(ComponentConfig bean, String[] componentIDs) {
		
		// A null id array changes nothing, but an empty array deselects every optional component.
		if ((componentIDs == null) || (bean == null))
			return;
		
		//Reset selectforInstall fla in all comps
		for (InstallComponent comp : bean.getComponents()) {
			// Mandatory components keep their current flag and are never cleared here.
			if (!comp.isMandatory()) {
				comp.setSelectedForInstall(false);
			}
		}
			
		//Set the install flag for components specified to be installed
		for (String id : componentIDs) {
			InstallComponent comp = bean.getComponentByID(id);
			// Unknown ids are ignored.
			if (comp != null)
				comp.setSelectedForInstall(true);
		}
		
		
	}
	
	/**
	 * Using this main to test the builder
	 */
	public static void main(String[] args) throws Exception {
		URL configXmlUrl = ComponentConfigBuilder.class.getResource("/oracle/install/demo/installer/resource/custom_component-config.xml");
		ComponentConfigBuilder builder = ComponentConfigBuilder.getInstance();
		ComponentConfig bean = builder.getComponentBean(configXmlUrl);
		
		displayBeans(bean);
	}
		private static void displayBeans(Object... beans) throws BeanStoreException {

		HashMap<String, Object> stringMap = new HashMap<String, Object>();
		BeanStoreUtils.storeAsStringMap(stringMap, beans);

		for (Map.Entry<String, Object> entry : stringMap.entrySet()) {
			Object value = entry.getValue();
			System.out.printf("%s=%s\n", entry.getKey(), value != null ? (value
					.getClass().isArray() ? Arrays
					.deepToString((String[]) value) : value
					.toString()) : "null");
		}
	}
}
