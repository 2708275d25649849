/*
 * Traditional Chinese texts. The title pattern places {3} before {2}, so arguments (X, Y, 2, 5)
 * yield "X - Y - 步驟 5 之 2"; positional placeholders let the total appear before the index.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_TW extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "正在建立流程" },
      {"FlowApplication.status.launchApp", "正在啟動 {0}" },
      //                                  SoftwareName, flow id,    index,  max
      {"wizard.titleBar.titleFormat","{0} - {1} - 步驟 {3} 之 {2}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
