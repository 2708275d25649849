/*
 * Japanese counterpart of SwingResourceBundle, named by the base name plus the ja language suffix.
 * It supplies the same eleven keys with Japanese text through getData.
 */
package oracle.install.commons.swing.resource;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

public class SwingResourceBundle_ja extends ApplicationResourceBundle {

  /**
   * Keys and row order match the default table. In the Yes, No and Details labels, the ampersand
   * and a Latin letter go in parentheses after the Japanese text, as in はい(&Y). OK stays &OK, and
   * the Cancel text has no ampersand.
   */
  private static final Object[][] data = new Object[][] {
    {
      "StatusMessagePaneDialog.warningMessage",
      "続行しますか。"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.YES),
      "はい(&Y)"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.NO),
      "いいえ(&N)"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.CANCEL),
      "取消"
    },
    {
      ResourceKey.value(MessageDialog.CommonOption.OK),
      "&OK"
    },
    {
       "MessageDialog.btnDetails.text",
       "詳細(&D)"
    },
    {
       "MessageDialog.txpDetails.onFocusGained.accessibleDescription",
       "詳細内を移動するには矢印キーを使用します。"
    },
    {
       "MessageDialog.btnDetails.onFocusGained.selected.accessibleDescription",
       "詳細セクションを開くには[Space]キーを押します。"
    },
    {
       "MessageDialog.btnDetails.onFocusGained.notSelected.accessibleDescription",
       "詳細セクションを閉じるには[Space]キーを押します。"
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.selected.accessibleDescription",
       "詳細セクションを開きました。詳細セクションに移動するには[Tab]キーを押します。"
    },
    {
       "MessageDialog.btnDetails.onItemStateChanged.notSelected.accessibleDescription",
       "詳細セクションを閉じました。"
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
