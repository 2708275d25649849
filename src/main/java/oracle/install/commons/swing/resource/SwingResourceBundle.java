/*
 * Default table of the strings users see: a confirmation question, the common dialog buttons, and
 * the text and accessible descriptions of the message dialog's details toggle, all handed to the
 * inherited bundle logic through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle extends ApplicationResourceBundle {

  /**
   * Each row is a key and then its text. Button keys come from ResourceKey.value on the
   * MessageDialog.CommonOption constants, and the rest are literal strings. The locale-suffixed
   * classes in this package repeat the same eleven keys, so a key added here needs a row in each
   * of them.
   */
  private static final Object[][] data = new Object[][] {
    {
      "StatusMessagePaneDialog.warningMessage",
      "Are you sure you want to continue ?"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.YES),
      "&Yes"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.NO),
      "&No"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.CANCEL),
      "Cancel"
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
       "Use arrow keys to go through the details."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
       "Press SPACEBAR to expand details section."
    },
    {
       "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
       "Press SPACEBAR to collapse details section."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
       "Details section expanded. Press TAB to go to details section."
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
       "Details section collapsed."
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
