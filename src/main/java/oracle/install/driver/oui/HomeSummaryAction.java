/*
 * Rebuilds the shared summary each time the flow asks for it. It clears the summary, titles it
 * with the application name, then reads every bean of the flow context through its bean
 * definition. Each bean becomes a category, holding one variable per property with the property's
 * name and current value. A bean store failure while reading a value is rethrown unchecked with
 * its error info.
 */
package oracle.install.driver.oui;

import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.bean.BeanDefinition;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.PropertyDefinition;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.UncheckedException;

/**
 * The summary of the install: a category per bean of the flow, with a variable per property.
 */
public class HomeSummaryAction extends AbstractSummaryAction
{
    @Override
    protected void buildSummary(FlowContext flowContext)
    {
        Summary summary = Summary.getInstance();
        // Clearing first keeps categories from an earlier build from piling up when the summary is
        // built again.
        summary.clear();
        // "Summary" is passed as the fallback when no application name is set, and the same text
        // serves as both title and description.
        String name = Application.getInstance().getString("application.name", "Summary");
        summary.setTitle(name);
        summary.setDescription(name);
        try
        {
            for (Object bean : flowContext.getBeans())
            {
                BeanDefinition definition = BeanDefinition.getBeanDefinition(bean.getClass());
                Category category = new Category(definition.getName(), definition.getName());
                for (PropertyDefinition property : definition.getMemberDefinitions())
                {
                    category.addVariable(new Variable(property.getName(), property.getName(),
                                                      property.getValue(bean)));
                }
                summary.addCategory(category);
            }
        }
        catch (BeanStoreException e)
        {
            throw new UncheckedException(e, e.getErrorInfo());
        }
    }
}
