/*
 * Spanish counterpart of SwingResourceBundle, named by the base name plus the es language suffix.
 * It supplies the same eleven keys with Spanish text through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_es extends ApplicationResourceBundle {

  /**
   * Keys and row order match the default table. Sí puts its ampersand before the accented í, and
   * Aceptar takes the place of OK, so the letters that follow an ampersand differ from the
   * default. Cancelar has none, as Cancel has none.
   */
  private static final Object[][] data = new Object[][] {
    {
      "StatusMessagePaneDialog.warningMessage",
      "¿Seguro que desea continuar?"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.YES),
      "S&í"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.NO),
      "&No"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.CANCEL),
      "Cancelar"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.OK),
      "&Aceptar"
    },
    {
       "MessageDialog.btnDetails.text",
       "&Detalles"
    },
    {
       "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
       "Utilice las teclas de flecha para avanzar por los detalles."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
       "Pulse la barra espaciadora para ampliar la sección de detalles."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
       "Pulse la barra espaciadora para reducir la sección de detalles."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
       "Se ha ampliado la sección de detalles. Pulse el tabulador para ir a la sección de detalles."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
       "Se ha reducido la sección de detalles."
    }
  };

  /**
   * Returns the shared static array itself on every call.
   */
  @Override
  protected Object[][] getData() {
    return data;
  }
}
