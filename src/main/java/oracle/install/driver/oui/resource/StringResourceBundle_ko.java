/*
 * Supplies Korean display text for the installer driver as a fixed table of key and text pairs,
 * which the overridden getData method passes to the ApplicationResourceBundle base. The table is
 * built once, when the class is initialized, and the shown code never changes it. Keys are either
 * plain dotted strings or the result of ResourceKey.value applied to enum constants from the retry
 * handler, the cancel handler and the SSH status codes. Texts containing {0} use the
 * java.text.MessageFormat placeholder style for a single argument.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * Each row of contents is a two-element array, with the key first and the Korean text second.
 * RetryOption.ABORT and CancelOption.STOP_ALL both map to the same label, 중단(&A), and each label
 * puts its & letter in parentheses after the Korean word. The configTools.message entry is joined
 * from constant pieces at compile time into one string. Its \n and \t characters lay out one
 * numbered step holding {0}, then a two-item notes list.
 */
public class StringResourceBundle_ko extends ApplicationResourceBundle
{
  /**
   * Contents
   */
  private static final Object[][] contents =
  { // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
    { "setupJob.init.prepare.text", "준비" },
    { "setupJob.install.copy.text", "파일 복사" },
    { "setupJob.install.link.text", "링크 바이너리" },
    { "setupJob.install.setup.text", "설치 파일" },
    { "setupJob.install.remotesetup.text", "원격 작업 수행" },
    { "setupJob.install.remoteinventorycopy.text", "클러스터 인벤토리 저장 중" },
    { "rootScriptJob.text", "{0}에 대한 루트 스크립트 실행" },
    { "configJob.text", "구성" },
    { "rootScriptJob.message.header", "\n루트 사용자로 다음 스크립트를 실행합니다." },
    { "inventoryRootScriptJob.text", "{0}에 대한 인벤토리 루트 스크립트 실행" },
   { "configTools.message",
      "\n설치 사용자로 다음 스크립트를 실행하여 구성을 완료합니다.\n"
          + "\t1. {0}\n\n " + 
      "\t참고:\n"
          + "\t1. 이 스크립트는 설치 프로그램이 실행된 곳과 동일한 환경에서 실행해야 합니다. \n"
          + "\t2. 이 스크립트에는 비밀번호를 요구하는 Configuration Assistant를 위해 작은 비밀번호 속성 파일이 필요합니다(설치 설명서 참조)." },
    { "OUISetupDriver.installCancelHandler.message",
        "구성 요소 설치에 일부 문제가 있습니다. 어떤 작업을 수행하겠습니까?" },
    { "OUISetupDriver.retryHandler.message", "설치 오류" },
    { "cmdlnOption.executePrereqs.usageHelp",
        "  -executePrereqs\n\t필요 조건 검사만 실행합니다." },
    { "cmdlnOption.downloadUpdates.usageHelp",
        "  -downloadUpdates\n\t갱신만 다운로드합니다." },

    /*
     * DefaultRetryHandler Strings
     */

    { ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "중단(&A)" },
    { ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "계속(&C)" },
    { ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "전달(&P)" },
    { ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "재시도(&R)" },

    /*
     * DefaultInstallCancelHandler Strings
     */

    { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "중단(&A)" },
    { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "무시(&I)" },

    { "DefaultHandler.defaultMessage",
        "설치하는 중 알 수 없는 문제가 발생했습니다." },
    { "DefaultInstallCancelHandler.defaultTitle", "구성 요소 설치 실패" },
    /*
     * Strings related to command line options
     */

    { "cmdlnOption.executePrereqs.usageHelp",
        "  -executePrereqs\n\t필요 조건 검사만 실행합니다." },
    { "cmdlnOption.ignorePrereq.usageHelp",
        "  -ignorePrereq\n\t필요 조건 검사 실행을 무시합니다." },
    { "cmdlnOption.ignoreInternalDriverError.usageHelp",
        "  -ignoreInternalDriverError\n\t내부 드라이버 오류를 모두 무시합니다." },

    /* Install logfile move dialog strings */

    { "INSTALL_MOVE_LOGFILE_DLG_TITLE", "로그 파일 이동" },

    { "INSTALL_MOVE_LOGFILE_DLG_TEXT",
        "이 세션의 로그는 현재 {0}(으)로 저장됩니다. Oracle은 이 로그를 유지하려는 경우 임시 위치에서 더욱 영구적인 위치로 이동할 것을 권장합니다. 새 로그 위치를 지정하십시오.\n" },
    { "INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL", "새 로그 위치:" },
    { "INSTALL_MOVE_LOGFILE_WARNING",
        "이 세션의 로그는 현재 {0}(으)로 저장됩니다. Oracle은 이 로그를 유지하려는 경우 임시 위치에서 더욱 영구적인 위치로 이동할 것을 권장합니다." },

    { "INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "찾아보기(&B)..." },
    { "INSTALL_CHOOSE_DIRECTORY_LABEL", "디렉토리 선택" },
    { "INSTALL_SELECT_LABEL", "선택" },
    { "INSTALL_MOVE_LOGFILE_DLG_ERROR",
        "설치 프로그램이 로그 파일을 지정한 디렉토리로 이동할 수 없습니다." },
    { "ConfigProgressMonitor.logTitle", "로그 파일 위치" },
    { "OUISSHSupportManager.commandExecution.failed",
        "{0} 명령 실행을 실패했습니다." },
    {
        "OUISetupDriver.centralInventoryLockCheck.text",
        "중앙 인벤토리가 다른 OUI 세션에 의해 잠겨 있는지 확인 중..." },
    { "OUISetupDriver.centralInventoryLockCheck.success.text",
        "중앙 인벤토리가 잠겨 있지 않습니다." },

    /*
     * Status messages for SSH connectivity setup
     */

    { ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY),
      "선택한 노드 간에 SSH 접속을 설정하는 중입니다. 이 작업은 약간의 시간이 걸릴 수 있습니다. 기다리십시오." },
    { ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED),
      "선택한 노드 간에 비밀번호 없는 SSH 접속을 설정했습니다." },
    { ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY),
        "선택한 노드 간에 비밀번호 없는 SSH 접속을 테스트하는 중입니다. 이 작업은 약간의 시간이 걸릴 수 있습니다. 기다리십시오." },
    { ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST),
        "선택한 노드 간에 비밀번호 없는 SSH 접속이 이미 설정되었습니다." }
  };

  /**
   * Returns the contents associated to this ApplicationResourceBundle
   * 
   * @return array of contents
   */
  @Override
  protected Object[][] getData()
  {
    // Returns the static contents array itself rather than a copy, so every call yields the same
    // instance, created once at class initialization. The rows come back in the order they are
    // written, each holding its key first and its text second.
    return contents;
  }
}
