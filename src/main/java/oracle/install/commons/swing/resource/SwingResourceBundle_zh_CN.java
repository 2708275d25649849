/*
 * Supplies Simplified Chinese labels and accessibility texts for the Swing message dialogs through
 * a static key/value table.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_zh_CN extends ApplicationResourceBundle{

    /**
     * Same keys in the same order as the other locale tables; option keys are built by
     * ResourceKey.value from MessageDialog.CommonOption, and the details-button texts are split by
     * focus and item-state events, each with selected and notSelected variants.
     */
    private static final Object[][] data = { 
            { "StatusMessagePaneDialog.warningMessage", "是否确实要继续?" },
            { ResourceKey.value(MessageDialog.CommonOption.YES), "是(&Y)"},
            { ResourceKey.value(MessageDialog.CommonOption.NO), "否(&N)"},
            { ResourceKey.value(MessageDialog.CommonOption.CANCEL),  "取消"},
            { ResourceKey.value(MessageDialog.CommonOption.OK), "确定(&O)"},
            {"MessageDialog.btnDetails.text", "详细资料(&D)"},
            {"MessageDialog.txpDetails.onFocusGained.accessibleDescription", "使用箭头键可以浏览详细资料。"},
            {"MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription", "按空格键可以展开“详细资料”部分。"},
            {"MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription", "按空格键可以折叠“详细资料”部分。"},
            {"MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription", "“详细资料”部分已展开。按 Tab 键可以转到“详细资料”部分。"},
            {"MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription", "“详细资料”部分已折叠。"}, 
          };

    /**
     * Returns the one static table; there is no per-instance state.
     */
    @Override
    protected Object[][] getData() {
        return data;
    }
}
