/*
 * French counterpart of SwingResourceBundle, named by the base name plus the fr language suffix.
 * It supplies the same eleven keys with French text through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_fr extends ApplicationResourceBundle {

  /**
   * Keys and row order match the default table. O&ui places the ampersand before the second
   * letter, while the No, OK and Détails labels keep it first. Annuler has none, as Cancel has
   * none.
   */
  private static final Object[][] data = new Object[][] {
    {
      "StatusMessagePaneDialog.warningMessage",
      "Voulez-vous continuer ?"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.YES),
      "O&ui"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.NO),
      "&Non"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.CANCEL),
      "Annuler"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.OK),
      "&OK"
    },
    {
       "MessageDialog.btnDetails.text",
       "&Détails"
    },
    {
       "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
       "Utilisez les touches fléchées pour avancer dans les détails."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
       "Appuyez sur la barre d'espacement pour développer la section Détails."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
       "Appuyez sur la barre d'espacement pour réduire la section Détails."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
       "Section Détails développée. Appuyez sur TAB pour accéder à la section Détails."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
       "Section Détails réduite."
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
