package oracle.install.commons.base.summary;

/**
 * A value shown in a category of the summary: its name, the description the summary shows and
 * the value itself (text, or a Percentage).
 */
public class Variable {

    private String name;

    private String description;

    private Object value;

    public Variable(String name, String description, Object value) {
        this.name = name;
        this.description = description;
        // The value is either a String or a Percentage, so callers check its type before showing
        // it.
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Object getValue() {
        return value;
    }
}
