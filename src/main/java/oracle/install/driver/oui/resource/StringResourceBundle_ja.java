/*
 * Supplies the Japanese texts for the same keys, in the same order, as the Italian table: job step
 * names, script prompts, handler button labels, usage help, log-move dialog texts and SSH status
 * lines. The table is built once when the class loads and is returned through getData to the
 * ApplicationResourceBundle base class.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * The only state is the static table, and getData is the only override, so every key and text
 * change is made in the contents array.
 */
public class StringResourceBundle_ja extends ApplicationResourceBundle 
{
    /**
     * Rows pair a key with its text, and {0} marks the single argument in texts such as the root
     * script job name and the log file name. None of these texts contains an apostrophe, so
     * MessageFormat quoting never comes into play here. The button labels contain no Latin
     * letters, so each carries its & marker in a parenthesized suffix such as 中止(&A).
     * RetryOption.ABORT and CancelOption.STOP_ALL share that label but keep separate keys.
     */
    final private static Object[][] contents = {
        {"setupJob.init.prepare.text", "準備"},
        {"setupJob.install.copy.text", "ファイルのコピー"},
        {"setupJob.install.link.text", "バイナリのリンク"},
        {"setupJob.install.setup.text", "ファイルの設定"},
        {"setupJob.install.remotesetup.text", "リモート操作の実行"},
        {"setupJob.install.remoteinventorycopy.text", "クラスタ・インベントリを保存中"},
        {"rootScriptJob.text", "{0}のrootスクリプトの実行"},
        {"configJob.text", "構成"},
        {"rootScriptJob.message.header", "\nrootユーザーとして次のスクリプトを実行します:"},
        {"inventoryRootScriptJob.text", "{0}のインベントリrootスクリプトの実行"},
        {"configTools.message", "\nインストール・ユーザーとして次のスクリプトを実行し、構成を完了します。\n\t1. {0}\n\n \t注意:\n\t1. このスクリプトは、インストーラが実行されたのと同じ環境で実行する必要があります。\n\t2. このスクリプトには、パスワードの必要なConfiguration Assistant用に小さなパスワード・プロパティ・ファイルが必要です(インストレーション・ガイドを参照してください)。"},
        {"OUISetupDriver.installCancelHandler.message", "コンポーネントのインストールにいくつかの問題があります。どのような処理を実行しますか。"},
        {"OUISetupDriver.retryHandler.message", "インストール・エラー"},
        {"cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\t前提条件チェックのみを実行する場合。"},
        {"cmdlnOption.downloadUpdates.usageHelp", "  -downloadUpdates\n\t更新のダウンロードのみ行います。"},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "中止(&A)"},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "続行(&C)"},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "伝播(&P)"},
        {ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "再試行(&R)"},
        {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "中止(&A)"},
        {ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "無視(&I)"},
        {"DefaultHandler.defaultMessage", "インストール中に不明な問題が発生しました。"},
        {"DefaultInstallCancelHandler.defaultTitle", "コンポーネントのインストールに失敗しました"},
        {"cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\t前提条件チェックのみを実行する場合。"},
        {"cmdlnOption.ignorePrereq.usageHelp", "  -ignorePrereq\n\t前提条件のチェックの実行を無視します。"},
        {"cmdlnOption.ignoreInternalDriverError.usageHelp", "  -ignoreInternalDriverError\n\tすべての内部ドライバ・エラーを無視する場合に使用します。"},
        {"INSTALL_MOVE_LOGFILE_DLG_TITLE","ログ・ファイルの移動"},
        {"INSTALL_MOVE_LOGFILE_DLG_TEXT","このセッションのログは、現在{0}として保存されています。このログを保持する場合、一時的な場所からより永続的な場所に移動することをお薦めします。新しいログの場所を指定してください。\n" },
        {"INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL", "新しいログの場所:" },
        {"INSTALL_MOVE_LOGFILE_WARNING","このセッションのログは、現在{0}として保存されています。このログを保持する場合、一時的な場所からより永続的な場所に移動することをお薦めします。"},
        {"INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL","参照(&B)..."},
        {"INSTALL_CHOOSE_DIRECTORY_LABEL","ディレクトリの選択"},
        {"INSTALL_SELECT_LABEL", "選択"},
        {"INSTALL_MOVE_LOGFILE_DLG_ERROR","インストーラは、指定したディレクトリにログ・ファイルを移動できませんでした。" },
        {"ConfigProgressMonitor.logTitle", "ログ・ファイルの場所"},
        {"OUISSHSupportManager.commandExecution.failed", "次のコマンドの実行に失敗しました: {0}"},
        {"OUISetupDriver.centralInventoryLockCheck.text", "中央インベントリが他のOUIセッションによってロックされているかどうかを検証中..."},
        {"OUISetupDriver.centralInventoryLockCheck.success.text", "中央インベントリはロックされていません。"},
        {ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY), "選択されたノード間でSSH接続を確立しています。この処理には数分かかる場合があります。お待ちください..."},
        {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED), "選択されたノード間でパスワード不要のSSH接続の確立に成功しました。"},
        {ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY), "選択されたノード間でパスワード不要のSSH接続をテストしています。この処理には数分かかる場合があります。お待ちください..."},
        {ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST), "選択されたノード間でパスワード不要のSSH接続はすでに確立されています。"}
    };

    /**
     * Hands out the shared static array itself and not a copy, so a caller that edits a row
     * changes the table for all later readers.
     */
    @Override
    protected Object[][] getData()
    {
        return contents;
    }
}
