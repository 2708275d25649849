/*
 * Supplies Korean labels and accessibility texts for the Swing message dialogs as a fixed
 * key/value table that getData hands to ApplicationResourceBundle.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_ko extends ApplicationResourceBundle{

    /**
     * Each row is {key, text}; the four option rows derive their keys with ResourceKey.value from
     * MessageDialog.CommonOption constants, while the others use literal dotted names. The cancel
     * label carries no &, as in the other locale tables.
     */
    private static final Object[][] data = { 
            { "StatusMessagePaneDialog.warningMessage", "계속하겠습니까?" },
            { ResourceKey.value(MessageDialog.CommonOption.YES), "예(&Y)"},
            { ResourceKey.value(MessageDialog.CommonOption.NO), "아니오(&N)"},
            { ResourceKey.value(MessageDialog.CommonOption.CANCEL),  "취소"},
            { ResourceKey.value(MessageDialog.CommonOption.OK), "확인(&O)"},
            {"MessageDialog.btnDetails.text", "세부 정보(&D)"},
            {"MessageDialog.txpDetails.onFocusGained.accessibleDescription", "화살표 키를 사용하여 세부 정보를 확인하십시오."},
            {"MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription", "세부 정보 섹션을 확장하려면 스페이스바를 누르십시오."},
            {"MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription", "세부 정보 섹션을 축소하려면 스페이스바를 누르십시오."},
            {"MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription", "세부 정보 섹션이 확장되었습니다. 세부 정보 섹션으로 이동하려면 Tab을 누르십시오."},
            {"MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription", "세부 정보 섹션이 축소되었습니다."}, 
          };

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    protected Object[][] getData() {
        return data;
    }
}
