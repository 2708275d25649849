/*
 * Stand-in for the outside UI library's text validation component: a ValidationComponent whose
 * data is the text of a text component.
 */
package oracle.bali.ewt.validate;

import javax.swing.text.JTextComponent;

public class JTextValidationComponent extends ValidationComponent
{
    public JTextValidationComponent(JTextComponent component)
    {
        super(component);
    }

    @Override
    protected Object getData()
    {
        return ((JTextComponent) getComponent()).getText();
    }
}
