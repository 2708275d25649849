/*
 * Supplies Traditional Chinese labels and accessibility texts for the Swing message dialogs as a
 * static key/value table returned by getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_zh_TW  extends ApplicationResourceBundle{
    
    /**
     * Rows are {key, text} pairs; the first column mixes literal string keys with keys derived by
     * ResourceKey.value from MessageDialog.CommonOption, and the table holds eleven rows, like the
     * other locale tables here.
     */
    private static final Object[][] data = { 
            { "StatusMessagePaneDialog.warningMessage", "確定要繼續嗎?" },
            { ResourceKey.value(MessageDialog.CommonOption.YES), "是(&Y)"},
            { ResourceKey.value(MessageDialog.CommonOption.NO), "否(&N)"},
            { ResourceKey.value(MessageDialog.CommonOption.CANCEL),  "取消"},
            { ResourceKey.value(MessageDialog.CommonOption.OK), "確定(&O)"},
            {"MessageDialog.btnDetails.text", "詳細資訊(&D)"},
            {"MessageDialog.txpDetails.onFocusGained.accessibleDescription", "使用方向鍵以瀏覽詳細資訊."},
            {"MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription", "按空格鍵以展開詳細資訊段落."},
            {"MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription", "按空格鍵以隱藏詳細資訊段落."},
            {"MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription", "已展開詳細資訊段落. 請按 TAB 鍵來移至詳細資訊段落."},
            {"MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription", "已隱藏詳細資訊段落."}, 
          };

    /**
     * Returns the static array directly, so all instances share the same data.
     */
    @Override
    protected Object[][] getData() {
        return data;
    }
}
