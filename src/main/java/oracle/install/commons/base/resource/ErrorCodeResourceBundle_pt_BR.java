/*
 * Supplies Brazilian Portuguese texts for installer error codes as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle picks when the requested locale is pt_BR and the base name
 * matches this class name without its locale suffix. Most codes have three entries, keyed through
 * ResourceKey.value, cause and action, so a caller can fetch the message, its cause and the
 * suggested action for one code separately. The command-line argument code has only a value entry.
 * The table lives in one static array that getContents hands to the superclass, which turns it
 * into its key lookup on first use.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * A key lookup that misses this table falls through to the parent bundle that getBundle links in
 * for the less specific locale names. A code left out here therefore still resolves if a parent
 * bundle defines it.
 */
public class ErrorCodeResourceBundle_pt_BR extends
    ListResourceBundle {
  /**
   * Each inner array is one {key, text} pair. ListResourceBundle requires a non-null String key
   * and a non-null text, so the ResourceKey value, cause and action helpers have to return
   * strings, and a null would make the first lookup throw. The first pair uses a literal key, the
   * error-code class name plus .hint, instead of a ResourceKey call. If a key appeared twice, the
   * later pair would win, because the lookup table is filled in array order. Under
   * java.text.MessageFormat, the doubled quotes around {0} in the scratch-path text render as one
   * literal quote. In the multi-node warning the value text uses only {1} and its cause only {0},
   * so one argument array filling both indices serves both texts.
   */
  private static final Object[][] contents = {
    /* Error messages for InstallEngineErrorCode - BEGIN */
    {
      "oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint",
      "Erro da Unidade de Configuração" },
    {
      ResourceKey.value(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
      "Falha na inicialização do inventário" },
    {
      ResourceKey.cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
      "O inventário existe, mas um erro inesperado ocorreu durante a inicialização."},
    {
      ResourceKey.action(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
      "Certifique-se de que o inventário não está corrompido. Do contrário, entre em contato com os Serviços de Suporte da Oracle ou consulte os logs."},
    {
      ResourceKey
          .value(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
      "O caminho de scratch ''{0}'' é inválido." },
    {
      ResourceKey
          .cause(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
      "O caminho de scratch especificado ou é inacessível ou não existe." },
    {
      ResourceKey
          .action(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
      "Entre em contato com os Serviços de Suporte da Oracle ou consulte os logs" },
    {
      ResourceKey.value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
      "Caminho de scratch não definido ou configurado" },
    {
      ResourceKey.cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
      "Nenhuma informação adicional disponível" },
    {
      ResourceKey.action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
      "Entre em contato com o Suporte Técnico da Oracle." },
    {
      ResourceKey
          .value(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
      "Falha ao inicializar a sessão" },
    {
      ResourceKey
          .cause(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
      "Ocorreu um erro inesperado durante a inicialização da sessão." },
    {
        ResourceKey
            .action(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
        "Entre em contato com os Serviços de Suporte da Oracle ou consulte os logs" },
    {
        ResourceKey.value(InstallEngineErrorCode.DRIVER_INIT_FAILED),
        "A inicialização da unidade de configuração falhou." },
    {
        ResourceKey.cause(InstallEngineErrorCode.DRIVER_INIT_FAILED),
        "Ocorreu um erro inesperado ao inicializar a unidade de configuração subjacente." },
    {
        ResourceKey.action(InstallEngineErrorCode.DRIVER_INIT_FAILED),
        "Entre em contato com os Serviços de Suporte da Oracle ou consulte os logs" },
    {
        ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
        "O installer detectou que o home atual não está registrado no inventário central neste sistema." },
    {
        ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
        "Isso pode acontecer pelos seguintes motivos – ou {0} não foi executado ou o script não atualizou o inventário." },
    {
        ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME),
        "Execute o script como um usuário raiz." },
    {
        ResourceKey.value(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
        "O installer detectou que o home atual não está registrado no inventário no(s) nó(s): {1}." },
    {
        ResourceKey.cause(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
        "Isso pode acontecer pelos seguintes motivos – ou {0} não foi executado ou o script não atualizou o inventário." },
    {
        ResourceKey.action(InstallEngineErrorCode.INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
        "Execute o script como um usuário raiz." },
    /* Error messages for InstallEngineErrorCode - END */
    /* Error messages for InstallerErrorCode - BEGIN */
    {
      ResourceKey.value(InstallerErrorCode.INSTALLER_INIT_FAILED),
      "Falha na inicialização do installer."},
    {
      ResourceKey.cause(InstallerErrorCode.INSTALLER_INIT_FAILED), 
      "Ocorreu um erro inesperado durante a inicialização do Installer." },
    {
      ResourceKey.action(InstallerErrorCode.INSTALLER_INIT_FAILED),
      "Entre em contato com os Serviços de Suporte da Oracle ou consulte os logs" },
    {
      ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
      "O arquivo de resposta especificado {0} não foi encontrado." },
    {
      ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
      "O arquivo de resposta especificado não é acessível ou não existe." },
    {
      ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
      "Forneça uma localidade de arquivo de resposta correto. (Observação: o caminho relativo não é suportado)" },
    {
      ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
      "O arquivo de resposta não está especificado para esta sessão." },
    {
      ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
      "O arquivo de resposta não foi especificado para esta sessão. Uma sessão silenciosa requer entradas de um arquivo de resposta ou da linha de comandos." },
    {
      ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_EXPECTED),
      "Especifique o arquivo de resposta e execute o installer novamente." },
    {
      ResourceKey.value(InstallerErrorCode.INVALID_RESPONSE_FILE),
      "O arquivo de resposta {0} especificado não é válido." },
    {
      ResourceKey.cause(InstallerErrorCode.INVALID_RESPONSE_FILE),
      "Arquivo de resposta incorreto sintaticamente. As variáveis inesperadas estão especificadas ou as variáveis esperadas não estão especificadas no arquivo de resposta." },
    {
      ResourceKey.action(InstallerErrorCode.INVALID_RESPONSE_FILE),
      "Consulte o último modelo de arquivo de resposta específico do produto" },
    {
      ResourceKey.value(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
      "O formato do arquivo de resposta especificado não é suportado." },
    {
      ResourceKey.cause(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
      "O formato do arquivo de resposta estava incorreto ou não era suportado." },
    {
      ResourceKey.action(InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
      "Use arquivos de resposta do tipo {0}." },
    {
      ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
      "O arquivo de resposta especificado não é acessível." },
    {
      ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
      "O usuário atual pode não ter permissão de leitura." },
    {
      ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
      "Certifique-se de que o usuário atual tem permissão para ler o arquivo de resposta especificado." },
    /* Error messages for InstallerErrorCode - END */
    /* Error messages for InstallEngineErrorCode for invalid command-line arguments */
    {
      ResourceKey.value(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG),
      "O argumento ({0}) informado pela linha de comando é inválido."},

    };

  /**
   * ListResourceBundle calls this when it first builds its lookup table, not on every getString
   * call. Changes to the array after that point would not be seen by that bundle instance.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the shared static array itself, without a copy, so every instance of this bundle
    // reads the same pairs.
    return contents;
  }
}
