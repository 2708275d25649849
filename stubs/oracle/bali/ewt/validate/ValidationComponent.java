/*
 * Stand-in for the outside UI library's validation component: binds validators to a component by
 * kind (DEFAULT_VALIDATOR runs when a wizard page is left, FOCUS_CHANGE_VALIDATOR when the
 * component loses the focus, MODEL_CHANGE_VALIDATOR when its data changes). validateComponent(kind)
 * runs that kind's validators on the component's data and keeps their messages, which a
 * ValidationMessagePane shows.
 */
package oracle.bali.ewt.validate;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class ValidationComponent
{
    public static final Object DEFAULT_VALIDATOR = "default";

    public static final Object FOCUS_CHANGE_VALIDATOR = "focusChange";

    public static final Object MODEL_CHANGE_VALIDATOR = "modelChange";

    private final Component component;

    private final Map<Object, List<Validator>> validators = new LinkedHashMap<Object, List<Validator>>();

    // The messages of the last run of each kind.
    private final Map<Object, ValidationMessage[]> messages = new LinkedHashMap<Object, ValidationMessage[]>();

    private final List<ChangeListener> messageListeners = new ArrayList<ChangeListener>();

    protected ValidationComponent(Component component)
    {
        this.component = component;
    }

    public Component getComponent()
    {
        return component;
    }

    /**
     * Returns the data the validators check.
     */
    protected abstract Object getData();

    /**
     * Returns the validators of a kind, in the order they were added; an empty array when none.
     */
    public Validator[] getValidators(Object type)
    {
        List<Validator> list = validators.get(type);
        return list == null ? new Validator[0] : list.toArray(new Validator[list.size()]);
    }

    public void addValidator(Object type, Validator validator)
    {
        List<Validator> list = validators.get(type);
        if (list == null) {
            list = new ArrayList<Validator>();
            validators.put(type, list);
        }
        list.add(validator);
    }

    public void removeValidator(Object type, Validator validator)
    {
        List<Validator> list = validators.get(type);
        if (list != null) {
            list.remove(validator);
        }
    }

    /**
     * Runs the validators of a kind and returns their messages, which replace those of that
     * kind's previous run.
     */
    public ValidationMessage[] validateComponent(Object type)
    {
        List<ValidationMessage> found = new ArrayList<ValidationMessage>();
        Object data = getData();
        for (Validator validator : getValidators(type)) {
            ValidationMessage[] result = validator.validate(component, data);
            if (result != null) {
                for (ValidationMessage message : result) {
                    if (message != null) {
                        found.add(message);
                    }
                }
            }
        }
        ValidationMessage[] result = found.toArray(new ValidationMessage[found.size()]);
        messages.put(type, result);
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : new ArrayList<ChangeListener>(messageListeners)) {
            listener.stateChanged(event);
        }
        return result;
    }

    /**
     * Returns the messages of the last run of every kind.
     */
    ValidationMessage[] getMessages()
    {
        List<ValidationMessage> all = new ArrayList<ValidationMessage>();
        for (ValidationMessage[] result : messages.values()) {
            for (ValidationMessage message : result) {
                all.add(message);
            }
        }
        return all.toArray(new ValidationMessage[all.size()]);
    }

    void addMessageListener(ChangeListener listener)
    {
        messageListeners.add(listener);
    }

    void removeMessageListener(ChangeListener listener)
    {
        messageListeners.remove(listener);
    }
}
