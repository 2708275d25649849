/*
 * Korean-locale message bundle for installer and install-engine error codes. Most codes get three
 * rows, a message, a cause and an action, keyed by ResourceKey.value, cause and action. One
 * literal key holds the hint text for the engine error group. The Java ResourceBundle lookup picks
 * this class for Korean locales by the _ko suffix. Placeholders such as {0} and {1} are filled in
 * by whatever formats the looked-up text.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Lookups here are served from the pairs returned by getContents. A key missing from this bundle
 * is looked for in the parent bundle, if one is set. If no bundle has the key,
 * MissingResourceException is thrown. This matters for INVALID_COMMAND_LINE_ARG, which only has a
 * value row here, so its cause and action come from a parent bundle or are not found.
 */
public class ErrorCodeResourceBundle_ko extends ListResourceBundle
{
  /**
   * Each row must be a two-element pair with a String key first and the text second.
   * ListResourceBundle casts the key to String and rejects a null key or value when it builds its
   * lookup map. ResourceKey's methods must therefore return non-null Strings. If two rows share a
   * key, the later row replaces the earlier one in that map. Text that contains ''{0}'' uses
   * MessageFormat quoting: when passed through java.text.MessageFormat, each doubled quote becomes
   * one literal quote, and the argument is still substituted.
   */
  private static final Object[][] contents =
  {
/* InstallEngine specific Resources */
    { "oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint", "설치 드라이버 오류" },
    { ResourceKey.value(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "인벤토리 초기화를 실패했습니다." },
    { ResourceKey.cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "인벤토리가 존재하지만 초기화하는 중 예상치 않은 오류가 발생했습니다." },
    { ResourceKey.action(InstallEngineErrorCode.INVENTORY_INIT_FAILED), "인벤토리가 손상되지 않았는지 확인하십시오. 그렇지 않은 경우 오라클 고객 지원 센터로 문의하거나 로그를 참조하십시오."},
    
    { ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH), "스크래치 경로 ''{0}''이(가) 부적합합니다." },
    { ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH), "지정된 스크래치 경로에 액세스할 수 없거나 존재하지 않습니다." },
    { ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH), "오라클 고객 지원 센터로 문의하거나 로그를 참조하십시오."},

    { ResourceKey.value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED), "스크래치 경로가 정의되거나 설정되지 않았습니다." },
    { ResourceKey.cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED), "사용 가능한 추가 정보가 없습니다." },
    { ResourceKey.action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED), "오라클 고객 지원 센터로 문의하십시오." },
    
    { ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED), "세션 초기화를 실패했습니다." },
    { ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED), "세션을 초기화하는 중 예상치 않은 오류가 발생했습니다." },
    { ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED), "오라클 고객 지원 센터로 문의하거나 로그를 참조하십시오." },
    
    { ResourceKey.value(InstallEngineErrorCode.DRIVER_INIT_FAILED), "설치 드라이버 초기화를 실패했습니다." },
    { ResourceKey.cause(InstallEngineErrorCode.DRIVER_INIT_FAILED), "기본 설치 드라이버를 초기화하는 중 예상치 않은 오류가 발생했습니다." },
    { ResourceKey.action(InstallEngineErrorCode.DRIVER_INIT_FAILED), "오라클 고객 지원 센터로 문의하거나 로그를 참조하십시오." },
    
    { ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME), 
        "설치 프로그램에서 현재 홈이 이 시스템의 중앙 인벤토리에 등록되지 않은 것으로 검색되었습니다." },
    { ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME), 
        "이 문제는 {0}이(가) 실행되지 않았거나, 스크립트로 인벤토리 갱신을 실패한 경우에 발생할 수 있습니다." },
    { ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME), "스크립트를 루트 사용자로 실행하십시오." },

    { ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN), 
        "설치 프로그램에서 현재 홈이 노드 {1}의 중앙 인벤토리에 등록되지 않은 것으로 검색되었습니다." },
    { ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN), 
        "이 문제는 {0}이(가) 실행되지 않았거나, 스크립트로 인벤토리 갱신을 실패한 경우에 발생할 수 있습니다." },
    { ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN), "스크립트를 루트 사용자로 실행하십시오." },
    
/* Installer specific resources */
    { ResourceKey.value(InstallerErrorCode.INSTALLER_INIT_FAILED), "설치 프로그램 초기화를 실패했습니다." },
    { ResourceKey.cause(InstallerErrorCode.INSTALLER_INIT_FAILED), "설치 프로그램을 초기화하는 중 예상치 않은 오류가 발생했습니다." },
    { ResourceKey.action(InstallerErrorCode.INSTALLER_INIT_FAILED), "오라클 고객 지원 센터로 문의하거나 로그를 참조하십시오." },
    
    { ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND), "제공된 응답 파일 {0}을(를) 찾을 수 없습니다." },
    { ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND), "제공된 응답 파일에 액세스할 수 없거나 존재하지 않습니다." },
    { ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND), "올바른 응답 파일 위치를 제공하십시오(참고: 상대 경로는 지원되지 않습니다)." },
    
    { ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_EXPECTED), "응답 파일이 이 세션에 대해 지정되지 않았습니다." },
    { ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_EXPECTED), 
      "응답 파일이 이 세션에 대해 지정되지 않았습니다. 자동 세션의 경우 응답 파일 또는 명령행에서 입력이 필요합니다." },
    { ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_EXPECTED), "응답 파일을 지정하고 설치 프로그램을 재실행하십시오." },
    
    { ResourceKey.value(InstallerErrorCode.INVALID_RESPONSE_FILE), "제공된 응답 파일 {0}이(가) 부적합합니다." },
    { ResourceKey.cause(InstallerErrorCode.INVALID_RESPONSE_FILE), 
          "응답 파일의 구문이 잘못되었습니다. 응답 파일에 필요하지 않은 변수가 지정되었거나 필요한 변수가 지정되지 않았습니다." },
    { ResourceKey.action(InstallerErrorCode.INVALID_RESPONSE_FILE), 
          "최신 제품별 응답 파일 템플리트를 참조하십시오." },
    
    { ResourceKey.value(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT), "제공된 응답 파일 형식은 지원되지 않습니다." },
    { ResourceKey.cause(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT), "응답 파일 형식이 부정확하거나 지원되지 않습니다." },
    { ResourceKey.action(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT), "{0} 유형의 응답 파일을 사용하십시오." },
    
    { ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE), "제공된 응답 파일에 액세스할 수 없습니다." },
    { ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE), "현재 사용자에게 읽기 권한이 없을 수 있습니다." },
    { ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE), "현재 사용자에게 제공된 응답 파일을 읽을 수 있는 권한이 있는지 확인하십시오." },
    
    { ResourceKey.value(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG), "명령행에서 전달된 인수({0})가 부적합합니다." },
  };
  
  /**
   * ListResourceBundle calls this lazily, the first time a key is looked up, and caches the
   * resulting map.
   */
  @Override
  protected Object[][] getContents()
  {
    // The shared static array itself is returned, so callers of getContents see the live rows.
    return contents;
  }
}
