/*
 * Supplies Brazilian Portuguese display text for the prerequisite-check screens, laid out as key
 * and text pairs that the ApplicationResourceBundle base class gets through getData. It has the
 * same keys, in the same order, as the Korean bundle. These cover the checker pane with its
 * filters, checks table and accessibility hints, the checker frame's banner and buttons, and the
 * fixup dialog. That dialog asks the user to run generated scripts as root on the listed nodes.
 * The class holds only data, and reading, formatting and showing the strings happen where the
 * bundle is consumed.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The Brazilian Portuguese language resource bundle for StringResources.
 */
public class StringResourceBundle_pt_BR extends ApplicationResourceBundle {

    /**
     * Each inner array pairs a key with its Portuguese text. The {0} in values such as "Falha na
     * Verificação de Nós: {0}" and "Verificando {0}..." is the slot for a single argument, so it
     * must be kept when the wording changes. Here an ampersand goes directly before the access
     * letter, as in "&Verificar Novamente". The fixup-and-retry label writes "&&" between its two
     * verbs, where the Korean label joins them with a word. The instructions value uses \n to put
     * its four numbered steps on separate lines and \" to quote root and OK inside the string.
     */
    private static final Object[][] contents = {

        {"prereqCheckerPane.lblMessage.text",
        "Verificando se o ambiente de destino atende aos requisitos mínimos de instalação e configuração para os produtos selecionados. Essa operação pode demorar algum tempo. Por favor, aguarde."},
        {"prereqCheckerPane.error.message",
        "Alguns dos requisitos mínimos para a instalação não foram concluídos. Analise e corrija os problemas listados na tabela a seguir e verifique novamente o sistema."},
        {"prereqCheckerPane.success.message",
        "Todos os requisitos mínimos foram satisfeitos. Você pode prosseguir com a instalação."},
        {"prereqCheckerPane.detailsDialog.title", "Detalhes"},
        {"prereqCheckerPane.details.expectedValue", "Valor Esperado"},
        {"prereqCheckerPane.details.actualValue", "Valor Real"},
        {"prereqCheckerPane.details.errorList", "Lista de erros:"},
        {"prereqCheckerPane.details.operationFailedOnNodes",
            "Falha na Operação nos Nós: {0}"},
        {"prereqCheckerPane.details.failedNodes",
            "Falha na Verificação de Nós: {0}"},
        {"prereqCheckerPane.details.successfulNodes",
            "Verificação Bem-Sucedida nos Nós: {0}"},
        {"prereqCheckerPane.details.succeededNodeResult",
            "Resultado da verificação do nó bem-sucedido: {0}"},
        {"prereqCheckerPane.details.failedNodeResult",
            "Resultado da verificação do nó com falha: {0}"},
        {"prereqCheckerPane.details.warningNodeResult",
            "Resultado de AVISO de verificação no nó: {0}"},
        {"prereqCheckerPane.details.backToTop.text", "Voltar ao Início"},
        {"prereqCheckerPane.ALL", "Qualquer um"},
        {"prereqCheckerPane.cbxNodes.label", "Nós"},
        {"prereqCheckerPane.cbxStatus.label", "Status"},
        {"prereqCheckerPane.cbxStatus.item.all.text", "Mostrar Tudo"},
        {"prereqCheckerPane.cbxStatus.item.failed.text", "Mostrar Itens com Falha"},
        {"prereqCheckerPane.cbxStatus.item.succeeded.text", "Mostrar Itens Bem-Sucedidos"},
        {"prereqCheckerPane.allNodes.text", "Todos os Nós"},
        {"prereqCheckerPane.ttblChecks.column.checks.text", "Verificações"},
        {"prereqCheckerPane.ttblChecks.column.status.text", "Status"},
        {"prereqCheckerPane.chkIgnoreAll.text", "&Ignorar Tudo"},
        {"prereqCheckerPane.mbtnStatus.text", "Mostrar Status por"},
        {"prereqCheckerPane.btnRetry.text", "&Verificar Novamente"},
        {"prereqCheckerPane.btnFixupRetry.text", "&Corrigir && Verificar Novamente"},
        {"prereqCheckerPane.lnkMoreDetails.text", "(mais detalhes)"},
        {"prereqCheckerPane.lblCheckInProgress.text", "Verificando {0}..."},
        {"prereqCheckerPane.details.emptyValue", "n/a "},
        {"prereqCheckerPane.noFixupAvailablePrompt.text", "Não há rotina de correção automática disponível. Deseja executar as verificações novamente?"},

        {"prereqCheckerFrame.banner.text", "Executar Verificações de Pré-Requisitos"},
        {"prereqCheckerFrame.btnDetails.text", "Detalhes"},
        {"prereqCheckerFrame.btnClose.text", "Fechar"},

        {"prereqCheckerPane.ttblChecks.column.fix.text", "Corrigível"},
        {"prereqCheckerPane.yes", "Sim"},
        {"prereqCheckerPane.no", "Não"},
        {"prereqCheckerPane.nodePreparation.started", "Preparando para executar verificações..."},
        {"prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip", "Pressione a BARRA DE ESPAÇO para exibir mais detalhes"},
        {"prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable", "Rotina de correção disponível"},
        {"prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable", "Rotina de correção não disponível"},

        {"fixupUI.title", "Executar Scripts de Correção"},
        {"fixupUI.description", "Alguns dos pré-requisitos falharam nos nós a seguir. O Installer gerou um script de correção que pode ser executado fora do installer para corrigir os problemas. O script de correção a seguir precisa ser executado como o usuário \"root\" nos nós estipulados*."},
        {"fixupUI.OK", "OK "},
        {"fixupUI.Cancel", "Cancelar"},
        {"fixupUI.instructions", "Para executar os scripts de correção:\n 1. Abra uma janela de terminal \n 2. Efetue login como \"root\" \n 3. Execute os scripts \n 4. Volte a esta janela e clique em \"OK\" para continuar"},
        {"fixupUI.lblScript", "Script:"},
        {"fixupUI.lblNodes", "Nós:"},
    };

    /**
     * Overrides getData in ApplicationResourceBundle.
     */
    @Override
    protected Object[][] getData() {
        // Hands back the static contents array directly rather than a copy. Its rows are shared by
        // every lookup through this class, so they must be treated as read-only. To change an
        // entry, edit the initializer above and keep its key unchanged so it still lines up with
        // the other language bundles.
        return contents;
    }
}
