package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.bean.annotation.BeanDef;

public class FlowBeanRegistry {
	private static final Logger logger = Logger
			.getLogger(FlowBeanRegistry.class.getName());

	/**
	 * This is static, unsynchronised global state shared by all flows. A later registration with
	 * the same id replaces the earlier one.
	 */
	private static Map<String, Class<? extends Object>> beanMappings = new HashMap<String, Class<? extends Object>>();	

	/**
	 * Creates bean instance from its id.
	 * @param id bean identifier 
	 * @return bean object for the specified id
	 * @throws Exception Throws @see Exception on failure to create the specified bean
	 */
	public static Object createBean(String id) throws Exception {
		Object bean = null;
		
		// An unknown id gives null instead of throwing; newInstance needs an accessible
		// no-argument constructor.
		Class beanType = beanMappings.get(id);
		if (beanType != null) {
			bean = beanType.newInstance();
		}
		return bean;
	}

	/**
	 * Returns bean id specified in @see BeanDef annotation
	 * @param beanType
	 * @return the bean id, or null if the annotation is missing
	 */
	public static String getBeanId(Class<? extends Object> beanType) {
		String beanId = null;

		BeanDef beanDef = beanType.getAnnotation(BeanDef.class);
		if (beanDef != null) {
			beanId = beanDef.value();
		}
		else {
			logger.warning("Annotation named @BeanDef not defined for the class - " + beanType);			
		}
		
		return beanId;
	}
	
	/**
	 * Returns the registered bean type for the specified id
	 * @param id Bean identifier
	 * @return the registered bean type, or null
	 */
	public static Class getBeanType(String id) {
		return beanMappings.get(id);
	}

	/**
	 * Loads the named class and registers it as a bean type.
	 * If @see BeanDef is present then the bean type is registered under its id.
	 * @param beanType
	 * @return the loaded class
	 * @throws Exception
	 */
	public  static Class<? extends Object> addBeanType(String beanType) throws Exception {
		// Class.forName throws for an unknown name and never returns null, so a class without
		// @BeanDef is loaded and returned but not registered.
		Class<? extends Object> type = (Class<? extends Object>) Class.forName(beanType);
		if (type != null) {
			addBeanType(type);
		}
		
		return type;
	}
	
	/**
	 * Registers the given bean type.
	 * If @see BeanDef is present then the bean type is registered under its id.
	 * @param beanType
	 */	
	public static void addBeanType(Class<? extends Object> beanType) {
		
		String id = getBeanId(beanType);
		
		if (id != null) {
			beanMappings.put(id, beanType);
		}
	}
	
	/**
	 * Returns the unmodifiable collection of bean types registered in the flow
	 * @return the registered bean types
	 */
	public static List<Class<? extends Object>> getRegisteredBeanTypes() {
		// The returned list is a snapshot of the registered types, with duplicates if one class
		// was registered under several ids.
		return Collections.unmodifiableList(new ArrayList<Class<? extends Object>>(beanMappings.values()));
	}
}
