/*
 * Japanese texts written as Unicode escape sequences, which Java resolves to characters when the
 * source is read, so lookups return ordinary strings. The title keeps {2}/{3} as step index over
 * step count.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ja extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "\u30D5\u30ED\u30FC\u306E\u4F5C\u6210\u4E2D" },
      {"FlowApplication.status.launchApp","{0}\u306E\u8D77\u52D5\u4E2D" },
      //                                  SoftwareName, flow id,   index,  max
      {"wizard.titleBar.titleFormat","{0} - {1} - \u30B9\u30C6\u30C3\u30D7{2}/{3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
