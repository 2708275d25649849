/*
 * Stand-in for the outside UI library's help utilities: holds the help provider that the
 * library's components (the wizard's Help button) use.
 */
package oracle.bali.ewt.help;

public class HelpUtils
{
    private static HelpProvider defaultHelpProvider;

    public static void setDefaultHelpProvider(HelpProvider helpProvider)
    {
        defaultHelpProvider = helpProvider;
    }

    /**
     * Returns the provider last set, or null when none was set.
     */
    public static HelpProvider getDefaultHelpProvider()
    {
        return defaultHelpProvider;
    }
}
