/*
 * Default English texts for the flow status lines and the wizard title, which the
 * StringResourceBundle locale variants fall back to. The title arguments are the name, flow id,
 * step index and step count.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "Building Flow" },
      {"FlowApplication.status.launchApp", "Launching {0}" },
      //                                  Software{name},  flow id,   index,  max
      {"wizard.titleBar.titleFormat" , "{0} - {1} - Step {2} of {3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
