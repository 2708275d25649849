/*
 * Simplified Chinese texts, chosen for zh_CN. The title renders arguments (X, Y, 2, 5) as "X - Y -
 * 步骤 2/5", with the index before the total as in the base bundle.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_CN extends ListResourceBundle {
  private static final Object[][] contents =
    {
      { "FlowApplication.status.buildFlow", "构建流" },
      {"FlowApplication.status.launchApp", "启动 {0}" },
      //                                  SoftwareName, flow id,    index,  max
      {"wizard.titleBar.titleFormat","{0} - {1} - 步骤 {2}/{3}" }
    };

  protected Object[][] getContents() {
    return contents;
  }
}
