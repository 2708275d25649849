/*
 * Supplies Traditional Chinese text for verification messages as a java.util.ListResourceBundle.
 * Each entry maps a numeric string key such as "0021" to a three-element String array: the message
 * text, a cause line starting with "*原因:" and an action line starting with "*動作:".
 * ListResourceBundle calls getContents and answers key lookups from the static table. Many entries
 * carry only the bare cause and action prefixes with nothing after them. Positional placeholders
 * such as {0} are left in the text for callers to fill in.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what lets ResourceBundle.getBundle choose this class for the zh_TW locale.
 * A key absent here is looked up in the parent bundle, and MissingResourceException is thrown if
 * no bundle in the chain has it.
 */
public class PrveMsg_zh_TW extends ListResourceBundle implements PrveMsgID
{
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor. Removing this constructor or narrowing its access would make loading fail.
   */
  public PrveMsg_zh_TW ()
  {
  }

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it once to build
   * its lookup map, and it throws NullPointerException if any row has a null key or value.
   */
  public Object[][] getContents ()
  {
    // Every instance hands out this same array, so all instances see the same entries.
    return contents;
  }

  /**
   * Keys are compared as strings, so "0021" and "21" would be different keys. Row order has no
   * effect on lookup; for example, "0301" is listed before "0202". If a key were repeated, the
   * later row would replace the earlier one in the map. Argument order matters for some rows: in
   * "0042" the node is {2}, while the expected and captured values are {0} and {1}, so callers
   * must pass them in that order.
   */
  private static final Object[][] contents =
    {
      // LOCALIZE THE FOLLOWING STRINGS
      {"0001", new String[] {"開始 {0} 檢查..." ,
       "*原因:", "*動作:"}},
      {"0002", new String[] {"已通過 {0} 檢查",
       "*原因:", "*動作:"}},
      {"0003", new String[] {"未通過 {0} 檢查",
       "*原因:", "*動作:"}},
      {"0004", new String[] {"指定的運算子不受支援.",
       "*原因:", "*動作:"}},
      {"0005", new String[] {"字串所代表的不是數值.",
       "*原因:", "*動作:"}},
      {"0006", new String[] {"無法建立目錄 \"{0}\"",
       "*原因:", "*動作:"}},
      {"0007", new String[] {"找不到可執行檔 \"{0}\"",
       "*原因:", "*動作:"}},
      {"0008", new String[] {"在可執行檔的描述中找不到命令名稱",
       "*原因:", "*動作:"}},
      {"0009", new String[] {"無法解析變數 \"{0}\"",
       "*原因:", "*動作:"}},
      {"0010", new String[] {"在命令輸出中找不到格式正確的 RESULT 標記: \"{0}\".",
       "*原因:", "*動作:"}},
      {"0011", new String[] {"在命令輸出中找不到格式正確的 COLLECTED 標記.",
       "*原因:", "*動作:"}},
      {"0012", new String[] {"執行驗證可執行檔失敗.",
       "*原因: 執行驗證可執行檔時發生錯誤.",
       "*動作: 查看伴隨的訊息, 瞭解失敗原因詳細資訊."}},
      {"0013", new String[] {"執行分析器失敗.",
       "*原因: 執行分析器時發生錯誤.",
       "*動作: 查看伴隨的訊息, 瞭解失敗原因詳細資訊."}},
      {"0014", new String[] {"無法取得本機主機名稱.",
       "*原因:", "*動作:"}},
      {"0015", new String[] {"無法取得設備 \"{0}\" 的訊息組合.",
       "*原因:", "*動作:"}},
      {"0016", new String[] {"無法將資料寫入檔案 \"{0}\".",
       "*原因:", "*動作:"}},
      {"0017", new String[] {"從系統收集到的值不符合需求. [預期的 = \"{0}\"; 收集到的 = \"{1}\"]",
       "*原因:", "*動作:"}},
      {"0018", new String[] {"發現 NULL 可執行檔引數.",
       "*原因:", "*動作:"}},
      {"0019", new String[] {"有 Huge Page 存在",
       "*原因:", "*動作:"}},
      {"0020", new String[] {"檢查是否有 Huge Page 存在",
       "*原因:", "*動作:"}},
      {"0021", new String[] {"節點 \"{0}\" 上未啟用 Huge Page 功能",
       "*原因: 可用記憶體大於 4GB, 但未啟用作業系統 Huge Page 功能.",
       "*動作: 如果可用記憶體大於 4GB, Oracle 建議您設定 Huge Page. 請參閱作業系統文件來設定 Huge Page."}},
      {"0022", new String[] {"無法取得節點 \"{0}\" 的可用記憶體",
       "*原因: 存取 /proc/meminfo 以判斷可用系統記憶體時發生錯誤.",
       "*動作: 確定作業系統 /proc 虛擬檔案系統運作正常, 且可以存取 /proc/meminfo."}},
      {"0025", new String[] {"關閉時的硬體時鐘同步",
       "*原因:", "*動作:"}},
      {"0026", new String[] {"檢查硬體時鐘在系統關閉期間是否與系統時鐘同步",
       "*原因:", "*動作:"}},
      {"0027", new String[] {"無法判斷節點 \"{0}\" 的硬體時鐘同步",
       "*原因: 關閉命令檔中使用了 hwclock 命令, 但無法確認是否已啟用 --systohc 選項.",
       "*動作: 檢查關閉/暫停命令檔, 並手動驗證此命令檔是否會執行 'hwclock --systohc' 命令."}},
      {"0028", new String[] {"無法確認硬體時鐘同步, 因為節點 \"{0}\" 上沒有暫停命令檔",
       "*原因: 關閉或暫停命令檔 /etc/rc.d/init.d/halt 不存在或遺漏.",
       "*動作: 檢查關閉或暫停命令檔是否存在, 然後確定此命令檔會執行 'hwclock --systohc' 命令."}},
      {"0029", new String[] {"無法在節點 \"{0}\" 執行硬體時鐘同步檢查", "*原因: 可能無法存取關閉或暫停命令檔, 或命令失敗.",
       "*動作: 洽詢「Oracle 客戶服務部」"}},
      {"0030", new String[] {"核心檔案建立設定", "*原因:", "*動作:"}},
      {"0031", new String[] {"檢查系統上是否啟用核心檔案",
       "*原因:", "*動作:"}},
      {"0032", new String[] {"節點 \"{0}\" 上已啟用核心檔案",
       "*原因:", "*動作:"}},
      {"0033", new String[] {"節點 \"{0}\" 上未啟用核心檔案",
       "*原因: 核心檔案設定目前不允許為處理作業中止或異常狀況建立核心檔案.", "*動作: Oracle 建議啟用核心檔案建立功能."}},
      {"0034", new String[] {"嘗試取得節點 \"{0}\" 上的核心檔案設定時發生錯誤",
       "*原因: 嘗試判斷核心檔案設定時發生錯誤.", "*動作: Oracle 建議啟用核心檔案建立功能."}},
      {"0035", new String[] {"SSH LoginGraceTime 設定",
       "*原因:", "*動作:"}},
      {"0036", new String[] {"檢查 SSH LoginGraceTime 設定, 此設定控制 SSH 伺服器允許成功登入的時間長短.",
       "*原因:", "*動作:"}},
      {"0037", new String[] {"節點 \"{0}\" 已通過 LoginGraceTime 設定檢查",
       "*原因:", "*動作:"}},
      {"0038", new String[] {"節點 \"{0}\" 上的 SSH LoginGraceTime 設定可能導致使用者在登入完成前被中斷連線",
       "*原因: LoginGraceTime 逾時值太低, 這會導致使用者在登入完成前被中斷連線.", "*動作: Oracle 建議將 LoginGraceTime 的值設為零 (無限制)."}},
      {"0039", new String[] {"嘗試取得節點 \"{0}\" 上的 LoginGraceTime 設定時發生錯誤",
       "*原因: 嘗試取得 LoginGraceTime 設定時發生錯誤.", "*動作: Oracle 建議將 LoginGraceTime 的值設為零 (無限制)."}},
      {"0040", new String[] {"啟用「自動記憶體管理」時的鎖定記憶體上限",
       "*原因:", "*動作:"}},
      {"0041", new String[] {"檢查啟用「自動記憶體管理」時的鎖定記憶體上限",
       "*原因:", "*動作:"}},
      {"0042", new String[] {"節點 \"{2}\" 上啟用「自動記憶體管理」時的鎖定記憶體上限小於建議值 [預期的 = \"{0}\", 擷取到的=\"{1}\"]",
       "*原因:「自動記憶體管理」的鎖定記憶體上限值小於建議值.",
       "*動作: 將 /etc/security/limits.conf 中的鎖定記憶體值加大. 請參閱您的作業系統文件以瞭解詳細資訊."}},
      {"0043", new String[] {"檢查節點 \"{0}\" 上的鎖定記憶體上限時發生錯誤",
       "*原因: 擷取鎖定記憶體上限值時發生錯誤.", "*動作: 修改鎖定記憶體上限值. 請參閱您的作業系統文件以瞭解詳細資訊."}},
      {"0044", new String[] {"檢查節點 \"{0}\" 上的鎖定記憶體限制時, 在組態檔中找不到項目.",
       "*原因: 在 /etc/security/limits.conf 中找不到鎖定記憶體上限項目.",
       "*動作: 修改 /etc/security/limits.conf 來指定或更正鎖定記憶體值. 請參閱您的作業系統文件以瞭解詳細資訊."}},
      {"0301", new String[] {"偽造完整性", "*原因:", "*動作:"}},
      {"0202", new String[] {"檢查偽造元素的完整性", "*原因:", "*動作:"}},
      {"99999", new String[] {"虛擬訊息", "原因",
       "動作"}},
    };
}
