/*
 * Supplies Simplified Chinese texts as a ListResourceBundle, which ResourceBundle.getBundle
 * chooses for the zh_CN locale. It uses the same keys as the pt_BR bundle: ResourceKey value,
 * cause and action entries for InstallEngineErrorCode and InstallerErrorCode codes, plus one
 * literal hint key. getContents passes the static table to the superclass, which builds its key
 * lookup from it.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle which represents the hint/key-value pair for
 * zh_CN locale.
 *
 */
public class ErrorCodeResourceBundle_zh_CN extends
    ListResourceBundle {
  /**
   * Keep the keys and placeholder indices in step with the other locale bundles, because callers
   * fetch texts by key and fill {0} and {1} by position. Here too the multi-node value text uses
   * {1} and its cause uses {0}. Under MessageFormat rules, the doubled quotes around {0} in the
   * scratch-path text yield one literal quote. The Chinese punctuation and the spaces around {0}
   * are plain text and pass through unchanged.
   */
  private static final Object[][] contents = {
    /* Error messages for InstallEngineErrorCode - BEGIN */
    {
      "oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint",
      "设置驱动程序错误" },
    {
      ResourceKey.value(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
      "产品清单初始化失败" },
    {
      ResourceKey.cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
      "产品清单存在, 但在初始化时出现意外错误。" },
    {
      ResourceKey.action(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
      "确保产品清单未损坏。否则请与 Oracle 技术支持服务联系或参阅日志。" },
    {
      ResourceKey
          .value(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
      "暂存路径 ''{0}'' 无效。" },
    {
      ResourceKey
          .cause(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
      "指定的暂存路径不可访问或不存在。" },
    {
      ResourceKey
          .action(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
      "请与 Oracle 技术支持服务联系或参阅日志" },
    {
      ResourceKey.value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
      "未定义或未设置暂存路径" },
    {
      ResourceKey.cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
      "没有其他信息可用" },
    {
      ResourceKey.action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
      "请与 Oracle 技术支持服务联系" },
    {
      ResourceKey
          .value(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
      "未能初始化会话" },
    {
      ResourceKey
          .cause(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
      "初始化会话时出现意外错误。" },
    {
        ResourceKey
            .action(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
        "请与 Oracle 技术支持服务联系或参阅日志" },
    {
        ResourceKey.value(InstallEngineErrorCode.DRIVER_INIT_FAILED),
        "未能初始化设置驱动程序。" },
    {
        ResourceKey.cause(InstallEngineErrorCode.DRIVER_INIT_FAILED),
        "初始化基础设置驱动程序时出现意外错误。" },
    {
        ResourceKey.action(InstallEngineErrorCode.DRIVER_INIT_FAILED),
        "请与 Oracle 技术支持服务联系或参阅日志" },
    {
        ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
        "安装程序检测到当前主目录未在此系统上的主产品清单中注册。" },
    {
        ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
        "这可能是由以下原因引起的: 未运行 {0}, 或者脚本无法更新产品清单。" },
    {
        ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
        "以 root 用户身份运行脚本。" },
    {
      ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
      "安装程序检测到当前主目录未在以下节点上的主产品清单中注册: {1}。" },
    {
      ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
      "这可能是由以下原因引起的: 未运行 {0}, 或者脚本无法更新产品清单。" },
    {
      ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
      "以 root 用户身份运行脚本。" },
    /* Error messages for InstallEngineErrorCode - END */
    /* Error messages for InstallerErrorCode - BEGIN */
    {
      ResourceKey.value(InstallerErrorCode.INSTALLER_INIT_FAILED),
      "未能初始化安装程序。"},
    {
      ResourceKey.cause(InstallerErrorCode.INSTALLER_INIT_FAILED), 
      "初始化安装程序时出现意外错误。" },
    {
      ResourceKey.action(InstallerErrorCode.INSTALLER_INIT_FAILED),
      "请与 Oracle 技术支持服务联系或参阅日志" },
    {
      ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
      "找不到给定的响应文件 {0}。" },
    {
      ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
      "指定的响应文件不可访问或不存在。" },
    {
      ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
      "指定正确的响应文件位置。(注: 不支持相对路径)" },
    {
      ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
      "没有为此会话指定响应文件。" },
    {
      ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
      "没有为此会话指定响应文件。无提示会话需要来自响应文件的输入内容或来自命令行的输入内容。" },
    {
      ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
      "请指定响应文件并重新运行安装程序。" },
    {
      ResourceKey.value(InstallerErrorCode.INVALID_RESPONSE_FILE),
      "指定的响应文件{0}无效。" },
    {
      ResourceKey.cause(InstallerErrorCode.INVALID_RESPONSE_FILE),
      "响应文件在语法上不正确。在响应文件中指定了意外的变量或未指定预期的变量。" },
    {
      ResourceKey.action(InstallerErrorCode.INVALID_RESPONSE_FILE),
      "参阅最新的产品特定响应文件模板" },
    {
      ResourceKey.value(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
      "不支持所指定响应文件的格式。" },
    {
      ResourceKey.cause(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
      "响应文件格式不正确或不受支持。" },
    {
      ResourceKey.action(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
      "使用 {0} 类型的响应文件。" },
    {
      ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
      "指定响应文件不可访问。" },
    {
      ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
      "当前用户可能没有读权限。" },
    {
      ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
      "确保当前用户具有读取指定响应文件的权限。" },
    /* Error messages for InstallerErrorCode - END */
    /* Error messages for InstallEngineErrorCode for invalid command-line arguments */
    {
      ResourceKey.value(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG),
      "从命令行传递的参数 ({0}) 无效。"},

    };

  /**
   * The superclass reads this once, when it loads its lookup map. It is not called again for each
   * key request.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the same static array on every call, with no copy made.
    return contents;
  }
}
