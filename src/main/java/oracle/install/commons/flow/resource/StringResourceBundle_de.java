/*
 * German texts for the same keys. Keys missing here fall back to the base StringResourceBundle,
 * and the title placeholders keep the base positions {0} to {3}.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_de extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "Flow wird generiert" },
      {"FlowApplication.status.launchApp", "{0} wird gestartet" },
      //                                  SoftwareName, flow id,    index,  max
      {"wizard.titleBar.titleFormat" , "{0} - {1} - Schritt {2} von {3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
