/*
 * Italian counterpart of SwingResourceBundle, named by the base name plus the it language suffix.
 * It supplies the same eleven keys with Italian text through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_it extends ApplicationResourceBundle {

  /**
   * Keys and row order match the default table. The Sì, No, OK and Dettagli labels keep the
   * ampersand before their first letter. Annulla has none, as Cancel has none.
   */
  private static final Object[][] data = new Object[][] {
    {
      "StatusMessagePaneDialog.warningMessage",
      "Si è certi di voler continuare?"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.YES),
      "&Sì"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.NO),
      "&No"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.CANCEL),
      "Annulla"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.OK),
      "&OK"
    },
    {
       "MessageDialog.btnDetails.text",
       "&Dettagli"
    },
    {
       "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
       "Usare i tasti freccia per spostarsi tra i dettagli."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
       "Premere la BARRA SPAZIATRICE per espandere la sezione dei dettagli."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
       "Premere la BARRA SPAZIATRICE per comprimere la sezione dei dettagli."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
       "Sezione dei dettagli espansa. Premere il tasto di TAB per passare alla sezione dei dettagli."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
       "Sezione dei dettagli compressa."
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
