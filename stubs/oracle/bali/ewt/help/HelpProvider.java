/*
 * Stand-in for the outside UI library's help provider: shows the help for a component. The
 * wizard's Help button hands its current page to the provider set in HelpUtils.
 */
package oracle.bali.ewt.help;

import java.awt.Component;

public interface HelpProvider
{
    void showHelp(Component component) throws HelpUnavailableException;
}
