/*
 * Supplies Brazilian Portuguese labels and accessibility texts for the Swing message dialogs, held
 * in one static table returned through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_pt_BR extends ApplicationResourceBundle{

    /**
     * Rows pair a key with its translation. The option keys come from ResourceKey.value on
     * MessageDialog.CommonOption, so they follow the enum; the other keys are literal strings and
     * must be spelled exactly as in the sibling locale tables to line up with them.
     */
    private static final Object[][] data = { 
            { "StatusMessagePaneDialog.warningMessage", "Tem certeza de que deseja continuar?" },
            { ResourceKey.value(MessageDialog.CommonOption.YES), "&Sim"},
            { ResourceKey.value(MessageDialog.CommonOption.NO), "&Não"},
            { ResourceKey.value(MessageDialog.CommonOption.CANCEL),  "Cancelar"},
            { ResourceKey.value(MessageDialog.CommonOption.OK), "&OK"},
            {"MessageDialog.btnDetails.text", "&Detalhes"},
            {"MessageDialog.txpDetails.onFocusGained.accessibleDescription", "Use as teclas de seta para percorrer os detalhes."},
            {"MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription", "Pressione a BARRA DE ESPAÇO para expandir a seção de detalhes."},
            {"MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription", "Pressione a BARRA DE ESPAÇO para contrair a seção de detalhes."},
            {"MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription", "Seção de detalhes expandida. Pressione TAB para ir até a seção de detalhes."},
            {"MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription", "Seção de detalhes contraída."}, 
          };

    /**
     * Hands back the static array by reference, so every instance shares one table.
     */
    @Override
    protected Object[][] getData() {
        return data;
    }
}
