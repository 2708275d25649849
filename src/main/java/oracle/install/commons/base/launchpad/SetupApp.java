package oracle.install.commons.base.launchpad;

/**
 * A setup application the launch pad offers: its id, the prefix of its resource keys
 * (&lt;id&gt;.icon, &lt;id&gt;.name, &lt;id&gt;.description), and its executable, relative to the
 * media folder.
 */
public class SetupApp
{
    private final String id;
    private final String executable;

    public SetupApp(String id, String executable)
    {
        this.id = id;
        // A relative path; resolve it against the media folder before launching.
        this.executable = executable;
    }

    public String getId()
    {
        return id;
    }

    public String getExecutable()
    {
        return executable;
    }
}
