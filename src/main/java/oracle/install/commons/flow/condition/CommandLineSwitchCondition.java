/*
 * Condition routine that matches a route when the command line switch named by its switchName
 * parameter is enabled.
 */
package oracle.install.commons.flow.condition;

import java.util.Map;

import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.util.Application;

/**
 * The condition routine determines if a route should be enabled beased on the
 * command line switch.
 *
 */
public class CommandLineSwitchCondition implements ConditionRoutine
{
    /**
     * Key of the condition parameter that holds the switch name.
     */
    public static final String PARAM_SWITCH_NAME = "switchName";

    /* (non-Javadoc)
     * @see oracle.install.commons.flow.ConditionRoutine#check(oracle.install.commons.flow.ConditionContext)
     */
    @Override
    public ConditionResult check ( ConditionContext context )
    {
        Map<String, String> params = context.getCondition().getParameters();
        // Defaults to MISMATCHED and becomes MATCHED_PERPETUALLY only for an enabled switch,
        // unlike SystemPropertyCondition, which answers plain MATCHED.
        ConditionResult result = ConditionResult.MISMATCHED;
        String switchName = params.get(PARAM_SWITCH_NAME);
        if (Application.isCommandLineSwitchEnabled(switchName)) {
            result = ConditionResult.MATCHED_PERPETUALLY;
        }
        return result;
    }
}
