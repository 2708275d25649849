/*
 * Resolves the validator for a bean class from the BeanValidatorDef annotation on that class. Each
 * validator class is created once, through its no-argument constructor, and the instance is kept
 * in a static cache.
 */
package oracle.install.commons.flow.validation;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.annotation.BeanValidatorDef;

public class BeanValidatorRegistry {
	
    private static Logger logger = Logger.getLogger(BeanValidatorRegistry.class.getName());
	
    private static Map<Class, BeanValidator> cache = new HashMap<Class, BeanValidator>();
    
	@SuppressWarnings("unchecked")
	public static BeanValidator getValidator(Class beanType) {
		
    	BeanValidatorDef validatorDef = (BeanValidatorDef) beanType.getAnnotation(BeanValidatorDef.class);
    	
    	@SuppressWarnings("unchecked")
		Class validatorType = validatorDef.value();
    	
    	BeanValidator validator = cache.get(validatorType);
    	
    	// The cache is keyed by validator class, so bean types that name the same validator share
    	// one instance.
    	if (validator == null) {
    		
    		try {
    			
    			validator = (BeanValidator)validatorType.newInstance();
    			cache.put(validatorType, validator);
    		}
    		catch(Exception e) {
				
				// A failed creation leaves the cache untouched and returns null, so the next call
				// tries again; validateBeans skips a null validator.
				logger.warning("Validator not for beanType - " + beanType);
    		}
    	}
    	
    	return validator;
	}
}
