/*
 * Korean texts written as Unicode escape sequences, with the same keys and placeholder positions
 * as the base bundle. In the title, {2}/{3} gives the step index over the total.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ko extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow","\uD750\uB984 \uC791\uC131 \uC911"},
      { "FlowApplication.status.launchApp","{0} \uC2E4\uD589 \uC911" },
      //                                  SoftwareName, flow id,   index,  max
      {"wizard.titleBar.titleFormat","{0} - {1} - \uB2E8\uACC4 {2}/{3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
