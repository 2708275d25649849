/*
 * Stand-in for the outside UI library's validator: checks the data of a component and returns
 * the messages it finds (null or an empty array when there is nothing to say).
 */
package oracle.bali.ewt.validate;

import java.awt.Component;

public interface Validator
{
    ValidationMessage[] validate(Component component, Object data);
}
