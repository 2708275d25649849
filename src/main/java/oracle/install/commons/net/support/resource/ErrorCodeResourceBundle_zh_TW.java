/*
 * Supplies Traditional Chinese text for the same SSH support error codes, again as a
 * ListResourceBundle whose static table maps ResourceKey-built keys to translated strings. The
 * table has three rows for each of the eight codes: message, cause and action. getContents exposes
 * the table to ResourceBundle, which builds its lookup map from it on first use.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * getBundle resolves this class for a zh_TW locale from the _zh_TW suffix, separately from the
 * zh_CN bundle. A code or key part missing from this table is looked up in the parent bundles
 * instead.
 */
public class ErrorCodeResourceBundle_zh_TW extends ListResourceBundle {

    /**
     * Keys come from ResourceKey.value, cause and action and must be Strings for
     * ListResourceBundle to accept them. A duplicated key silently overwrites the earlier row.
     * Where a message carries {0}, the caller's first format argument fills it, for example the
     * node names in the connectivity messages.
     */
    private static final Object[][] content = {

            {ResourceKey.value(SSHSupportErrorCode.AUTHENTICATION_FAILED), "認證失敗."},
            {ResourceKey.cause(SSHSupportErrorCode.AUTHENTICATION_FAILED), "無法登入選取的節點."},
            {ResourceKey.action(SSHSupportErrorCode.AUTHENTICATION_FAILED), "檢查共用的 unix 密碼. 不支援被鎖定的帳戶或沒有密碼的帳戶. 請洽詢管理員, 或參考日誌瞭解詳細資訊."},

            {ResourceKey.value(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), "發生內部驅動程式錯誤, 無法執行作業."},
            {ResourceKey.cause(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), "沒有其他可用資訊."},
            {ResourceKey.action(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), "參考日誌資訊或洽詢「Oracle 客戶服務部」"},

            {ResourceKey.value(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY), "無法在下列節點建立無密碼的 SSH 連線: {0}"},
            {ResourceKey.cause(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY), "失敗的節點可能執行不同的作業系統或無法連線. 如果這些節點可供連線, 並且執行與本機機器相同的作業系統, 則有可能是所選節點上未設定 SSH 協助程式."},
            {ResourceKey.action(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY), "確定失敗的節點可供連線、執行相同的作業系統, 並且支援 SSH 連線."},

            {ResourceKey.value(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED), "不允許在使用者的 .ssh 目錄執行檔案作業."},
            {ResourceKey.cause(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED), "未設定使用者之本位目錄或使用者本位目錄下之 .ssh 目錄的寫入權限."},
            {ResourceKey.action(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED), "確定允許在使用者的本位目錄建立 .ssh 目錄, 或允許將檔案寫入 .ssh 目錄."},

            {ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS), "無法取得 SSH 連線詳細資訊."},
            {ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS), "取得所選節點的 SSH 連線詳細資訊時發生未預期的錯誤."},
            {ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS), "參考日誌瞭解詳細資訊, 或洽詢「Oracle 客戶服務部」"},

            {ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP), "未設定下列節點之間的無密碼 SSH 連線: {0}."},
            {ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP), "未在指定的節點之間設定不需密碼的 SSH 連線, 或無法連線這些節點. 請參閱日誌瞭解詳細資訊."},
            {ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP), "參考日誌瞭解詳細資訊, 或洽詢「Oracle 客戶服務部」"},

            {ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED), "已停用 SSH 連線檢查作業"},
            {ResourceKey.cause(SSHSupportErrorCode.SETUP_CHECK_DISABLED), "Java 系統特性中名為 ''oracle.install.ssh.setupCheckEnabled'' 的特性設為 true, 或內部驅動程式已停用此作業."},
            {ResourceKey.action(SSHSupportErrorCode.SETUP_CHECK_DISABLED), "嘗試設定 ''oracle.install.ssh.setupCheckEnabled=true'' 作為 Java 系統特性, 或洽詢「Oracle 客戶服務部」."},

            {ResourceKey.value(SSHSupportErrorCode.SETUP_DISABLED), "已停用 SSH 連線設定作業"},
            {ResourceKey.cause(SSHSupportErrorCode.SETUP_DISABLED), "Java 系統特性中名為 ''oracle.install.ssh.setupEnabled'' 的特性設為 true, 或內部驅動程式已停用此作業."},
            {ResourceKey.action(SSHSupportErrorCode.SETUP_DISABLED), "嘗試設定 ''oracle.install.ssh.setupEnabled=true'' 作為 Java 系統特性, 或洽詢「Oracle 客戶服務部」."},
    };

    @Override
    protected Object[][] getContents() {
        // Hands back the static array directly. Entries changed in it after the bundle has loaded
        // are not seen, because lookups use the map built on the first call.
        return content;
    }
}
