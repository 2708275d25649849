/*
 * Supplies Brazilian Portuguese display text for the installer driver as a fixed table of key and
 * text pairs, which the overridden getData method passes to the ApplicationResourceBundle base. It
 * uses the same keys, in the same order, as the Korean bundle in this package, so only the second
 * element of each row differs between the two tables. Keys are literal dotted strings or the
 * result of ResourceKey.value applied to enum constants from the retry handler, the cancel handler
 * and the SSH status codes. Entries containing {0} follow the java.text.MessageFormat placeholder
 * style for one argument.
 */
package oracle.install.driver.oui.resource;

import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.ui.DefaultInstallCancelHandler;
import oracle.install.driver.oui.ui.DefaultRetryHandler;

/**
 * Each row in contents holds the key first and the Portuguese text second. Here the & sits
 * directly before the first letter of the word, as in &Abortar or &Procurar..., while the Korean
 * bundle puts the letter in parentheses after the word. RetryOption.ABORT and
 * CancelOption.STOP_ALL share the label &Abortar. The configTools.message text is joined from
 * constants at compile time into one string. Its \n and \t characters form a single numbered step
 * holding {0}, followed by a two-item notes list. The texts of the SSH status codes for
 * establishing and checking connectivity end with an ellipsis.
 */
public class StringResourceBundle_pt_BR extends ApplicationResourceBundle
{
  /**
   * Contents
   */
  private static final Object[][] contents =
  { // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS    
    { "setupJob.init.prepare.text", "Preparar" },
    { "setupJob.install.copy.text", "Copiar arquivos" },
    { "setupJob.install.link.text", "Vincular arquivos binários" },
    { "setupJob.install.setup.text", "Arquivos de configuração" },
    { "setupJob.install.remotesetup.text", "Executar operações remotas" },
    { "setupJob.install.remoteinventorycopy.text", "Salvando o Inventário de Cluster" },
    { "rootScriptJob.text", "Executar Scripts Raiz para {0}" },
    { "configJob.text", "Configuração" },
    { "rootScriptJob.message.header", "\nComo um usuário raiz, execute o(s) script(s) a seguir:" },
    { "inventoryRootScriptJob.text", "Executar Scripts Raiz do Inventário para {0}" },
    { "configTools.message",
         "\nComo um usuário da instalação, execute o script a seguir para concluir a configuração.\n"
          + "\t1. {0}\n\n "
          + "\tObservação:\n"
          + "\t1. Este script deve ser executado no mesmo ambiente no qual o installer tem sido executado. \n"
          + "\t2. Este script precisa de um arquivo de propriedades pequeno que exige senhas (consulte a documentação do guia de instalação)." },
    { "OUISetupDriver.installCancelHandler.message", "Há algum problema com a instalação do componente. O que você gostaria de fazer?" },
    { "OUISetupDriver.retryHandler.message", "Erro de Instalação" },
    { "cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\tPara executar somente as verificações de pré-requisitos." },
    { "cmdlnOption.downloadUpdates.usageHelp", "  -downloadUpdates\n\tPara fazer somente o download de atualizações." },

    /*
     * DefaultRetryHandler Strings
     */

    { ResourceKey.value(DefaultRetryHandler.RetryOption.ABORT), "&Abortar" },
    { ResourceKey.value(DefaultRetryHandler.RetryOption.CONTINUE), "&Continuar" },
    { ResourceKey.value(DefaultRetryHandler.RetryOption.PROPAGATE), "&Propagar" },
    { ResourceKey.value(DefaultRetryHandler.RetryOption.RETRY), "&Repetir" },

    /*
     * DefaultInstallCancelHandler Strings
     */

    { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_ALL), "&Abortar" },
    { ResourceKey.value(DefaultInstallCancelHandler.CancelOption.STOP_THIS), "&Ignorar" },

    { "DefaultHandler.defaultMessage", "Problema desconhecido durante a instalação." },
    { "DefaultInstallCancelHandler.defaultTitle", "Falha na Instalação do Componente" },

    /*
     * Strings related to command line options
     */

    { "cmdlnOption.executePrereqs.usageHelp", "  -executePrereqs\n\tPara executar somente as verificações de pré-requisitos." },
    { "cmdlnOption.ignorePrereq.usageHelp", "  -ignorePrereq\n\tPara ignorar a execução das verificações do pré-requisito." },
    { "cmdlnOption.ignoreInternalDriverError.usageHelp", "  -ignoreInternalDriverError\n\tPara ignorar quaisquer erros de driver interno." },

    /* Install logfile move dialog strings */

    { "INSTALL_MOVE_LOGFILE_DLG_TITLE", "Mover Arquivo de Log" },

    { "INSTALL_MOVE_LOGFILE_DLG_TEXT", "Um log desta sessão está salvo como: {0}. A Oracle recomenda que, se você quiser manter este log, deverá transferi-lo da localização temporária para um local mais permanente. Especifique um novo local para o log.\n" },
    { "INSTALL_MOVE_LOGFILE_DLG_NEW_LOGLOCATION_LABEL", "Nova localização do log:" },
    { "INSTALL_MOVE_LOGFILE_WARNING", "Um log desta sessão está salvo como: {0}. A Oracle recomenda que, se você quiser manter este log, deverá transferi-lo da localização temporária para um local mais permanente." },

    { "INSTALL_MOVE_LOGFILE_DLG_BROWSE_BUTTON_LABEL", "&Procurar..." },
    { "INSTALL_CHOOSE_DIRECTORY_LABEL", "Selecionar Diretório" },
    { "INSTALL_SELECT_LABEL", "Selecionar" },
    { "INSTALL_MOVE_LOGFILE_DLG_ERROR", "O installer não conseguiu transferir o arquivo de log para o diretório especificado." },
    { "ConfigProgressMonitor.logTitle", "Localização do Arquivo de Log" },
    { "OUISSHSupportManager.commandExecution.failed", "Falha ao executar o comando a seguir: {0}" },

    { "OUISetupDriver.centralInventoryLockCheck.text", "Verificando se o Inventário Central está bloqueado por qualquer outra sessão do OUI..." },
    { "OUISetupDriver.centralInventoryLockCheck.success.text", "O Inventário Central não está bloqueado." },

    /*
     * Status messages for SSH connectivity setup
     */

    { ResourceKey.value(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY), "Estabelecendo conectividade de SSH entre os nós selecionados. Isso poderá levar alguns minutos. Aguarde..." },
    { ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED), "Conectividade de SSH sem senha estabelecida com sucesso entre os nós selecionados." },
    { ResourceKey.value(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY), "Testando conectividade de SSH sem senha entre os nós selecionados. Isso pode levar alguns minutos. Aguarde..." },
    { ResourceKey.value(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST), "Conectividade de SSH sem senha já estabelecida entre os nós selecionados." }

  };

  /**
   * Returns the contents associated to this ApplicationResourceBundle
   * 
   * @return array of contents
   */
  @Override
  protected Object[][] getData()
  {
    // Hands back the static contents field directly, not a copy, so repeated calls return one
    // shared array created when the class was initialized. Its rows keep their written order, and
    // no state changes from one call to the next.
    return contents;
  }
}
