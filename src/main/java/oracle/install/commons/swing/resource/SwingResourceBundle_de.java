/*
 * German counterpart of SwingResourceBundle, named by the base name plus the de language suffix.
 * It supplies the same eleven keys with German text through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_de extends ApplicationResourceBundle {

  /**
   * Keys and row order match the default table; only the texts differ. An ampersand comes before
   * the first letter of the Yes, No, OK and Details labels. Abbrechen has none, just as Cancel has
   * none in the default table.
   */
  private static final Object[][] data = new Object[][] {
    {
      "StatusMessagePaneDialog.warningMessage",
      "Möchten Sie wirklich fortfahren?"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.YES),
      "&Ja"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.NO),
      "&Nein"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.CANCEL),
      "Abbrechen"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.OK),
      "&OK"
    },
    {
       "MessageDialog.btnDetails.text",
       "&Details"
    },
    {
       "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
       "Verwenden Sie die Pfeiltasten, um durch die Details zu blättern."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
       "Drücken Sie die LEERTASTE, um den Detailbereich einzublenden."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
       "Drücken Sie die LEERTASTE, um den Detailbereich auszublenden."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
       "Detailbereich eingeblendet. Drücken Sie die TABULATORTASTE, um zum Detailbereich zu gelangen."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
       "Detailbereich ausgeblendet."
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
