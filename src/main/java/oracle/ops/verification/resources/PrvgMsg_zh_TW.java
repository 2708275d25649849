/*
 * Supplies Traditional Chinese text for verification messages as a ListResourceBundle, keyed by
 * numeric message ID strings. Each value is a three-element String array: the message text, then a
 * cause line, then an action line, each line prefixed by its localized label. ResourceBundle picks
 * this class for the zh_TW locale from its name suffix and loads the table through getContents. It
 * holds the same message IDs as the Simplified Chinese bundle, grouped into network CRS resource
 * and DHCP checks, a logical volume count, the hostname length check and a test message.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

public class PrvgMsg_zh_TW extends ListResourceBundle implements PrvgMsgID {
   @Override
   public Object[][] getContents()
   {
      // Hands back the shared static array itself; ListResourceBundle copies its rows into an
      // internal lookup map the first time a key is requested.
      return contents;
   }
   
   /**
    * Keys must be unique strings and no key or value may be null. Entries with nothing to explain
    * keep only the cause and action labels, and the test entry 99999 drops the asterisk from those
    * labels.
    */
   private static final Object[][] contents = {
      { "5719", new String[] {
        "檢查網路 CRS 資源是否已設定且在線上",
        "*原因:",
        "*動作:"
      } },
      { "5720", new String[] {
        "網路 CRS 資源已設定且在線上",
        "*原因:",
        "*動作:"
      } },
      { "5721", new String[] {
        "網路 CRS 資源離線或未設定. 繼續進行 DHCP 檢查.",
        "*原因:",
        "*動作:"
      } },
      { "5722", new String[] {
        "檢查網路 CRS 資源是否已設定以取得 DHCP IP 位址",
        "*原因:",
        "*動作:"
      } },
      { "5723", new String[] {
        "網路 CRS 資源已設定為使用 DHCP 提供的 IP 位址",
        "*原因: 設定為向 DHCP 伺服器要求 IP 位址的網路 CRS 資源在線上.",
        "*動作: 當設定為使用 DHCP 提供之 IP 位址的 CRS 資源在線上時, 不可執行這項檢查."
      } },
      { "5724", new String[] {
        "網路 CRS 資源未使用 DHCP 提供的 IP 位址. 繼續進行 DHCP 檢查.",
        "*原因:",
        "*動作:"
      } },
      /* LV count check */
     {"7040",new String[] {
        "無法取得 \"{0}\" 的「邏輯磁碟區」計數",
        "*原因: 無法取得指定之裝置的「邏輯磁碟區」資訊.",
        "*動作: 確定指定的裝置可供使用."
        }},

      /* Hostname length check */
      { "10500", new String[] {
        "檢查主機名稱的長度",
        "*原因:",
        "*動作:"
      } },
      { "10501", new String[] {
        "無法在節點 \"{0}\" 執行主機名稱長度檢查",
        "*原因: 無法擷取指示之節點上主機名稱的長度.",
        "*動作: 登入節點來檢查主機名稱長度, 如果是 11gR2 之前的資料庫版本, 則此名稱長度應少於 8 個字元."
      } },
      {
        "10502", new String[] {
        "節點 \"{0}\" 上的主機名稱長度超過 8 個字元",
        "*原因: 主機名稱長度應少於或等於 8 個字元, 否則 11gR2 之前的資料庫版本可能無法正常運作.",
        "*動作: 重新命名主機, 使其長度少於或等於 8 個字元."
      } },
      { "10503", new String[] {
                "已通過主機名稱長度檢查",
                "*原因:",
                "*動作:"
      } },
      { "10504", new String[] {
                "未通過主機名稱長度檢查",
                "*原因:",
                "*動作:"
      } },
      { "10505", new String[] {
                "這是一項先決條件, 用來檢查主機名稱的長度.",
                "*原因:",
                "*動作:"
       } },
      { "10506", new String[] {
            "主機名稱長度",
            "*原因:",
            "*動作:"
      } },

      //test Msg just for the purpose of testing
      {
        "99999", new String[] {
                "虛擬訊息",
                "原因",
                "動作"
      } },
    };
}
