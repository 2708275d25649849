/*
 * Condition routine that matches a route when the system property named by the name parameter
 * exactly equals the value parameter.
 */
package oracle.install.commons.flow.condition;

import java.util.Map;

import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;

/**
 * The condition routine determines if a route should be enabled beased on the
 * system property.
 *
 */
public class SystemPropertyCondition implements ConditionRoutine
{
    /**
     * Parameter keys read from the condition's parameter map.
     */
    public static final String PARAM_NAME = "name";
    
    public static final String PARAM_VALUE = "value";

    /* (non-Javadoc)
     * @see oracle.install.commons.flow.ConditionRoutine#check(oracle.install.commons.flow.ConditionContext)
     */
    @Override
    public ConditionResult check ( ConditionContext context )
    {
        Map<String, String> params = context.getCondition().getParameters();
        ConditionResult result = ConditionResult.MISMATCHED;
        String name = params.get(PARAM_NAME);
        String expectedValue = params.get(PARAM_VALUE);
        // System.getProperty throws for a null or empty key, so the name parameter must be present
        // and non-empty.
        String value = System.getProperty(name);
        // A missing value parameter never matches, even when the property is unset. For example,
        // name os.name with value Linux matches only when os.name is exactly Linux.
        if (expectedValue != null && expectedValue.equals(value)) {
            result = ConditionResult.MATCHED;
        }
        return result;
    }
}
