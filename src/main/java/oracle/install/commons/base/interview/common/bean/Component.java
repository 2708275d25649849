package oracle.install.commons.base.interview.common.bean;

/**
 * A component listed in the summary: its name and version.
 */
public class Component {

    private String name;

    private String version;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public Component(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
