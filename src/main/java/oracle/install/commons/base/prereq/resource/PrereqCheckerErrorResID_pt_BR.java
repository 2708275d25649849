/*
 * Holds the Brazilian Portuguese text for the same six prerequisite-checker error codes as a
 * ListResourceBundle. ResourceBundle.getBundle picks it for the pt_BR locale by the _pt_BR suffix,
 * and it is tried before any bundle for plain pt or the default. Each code maps to three rows,
 * keyed by ResourceKey.value, cause and action, which give the short message, its reason and the
 * steps to take. The MANDATORY and OPTIONAL cause and action texts hold a {0} placeholder, and
 * lookup returns it unfilled. Word order differs between locales, so the placeholder's position in
 * the sentence varies and only the index 0 must match across translations.
 */
package oracle.install.commons.base.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * pt_BR Prerequisite Checker Errors Resource File
 *
 */
public class PrereqCheckerErrorResID_pt_BR extends ListResourceBundle
{
    //~ Methods ----------------------------------------------------------------

    /**
     * Returns list of contents.
     */
    protected Object[][] getContents() 
    {
        // Returns the shared static array, which the base class reads once into its lookup map.
        // Each row is a two-element {key, text} pair; ResourceKey must return String keys for
        // ListResourceBundle to accept them. For example, in the MANDATORY_PREREQUISITES_NOT_MET
        // action row, a caller that formats the text with the argument "install.log" gets the text
        // with {0} replaced, so that value ends up right after "no log:". The cause row places the
        // same argument at the end of the sentence instead.
        return contents ;
    }

    //~ Static Fields ----------------------------------------------------------

    private static final Object[][] contents = 
    {
    {ResourceKey.value( PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE) ,"O ambiente não atende aos requisitos mínimos." },
    {ResourceKey.cause( PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE) ,"Os requisitos mínimos não foram atendidos para este ambiente" },
    {ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE) ,"Verifique os logs para obter mais informações ou verifique as configurações suportadas para este produto." },

    {ResourceKey.value( PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED) ,"Correções de pré-requisito automáticas não são suportadas" },
    {ResourceKey.cause( PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED) ,"Nenhuma informação adicional disponível" },
    {ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED) ,"Consulte os logs e corrija todos os pré-requisitos manualmente." },

    {ResourceKey.value( PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE) ,"Nenhuma rotina de correção de pré-requisito automática disponível." },
    {ResourceKey.cause( PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE) ,"A correção automática não é suportada, portanto nenhuma rotina de correção foi gerada." },
    {ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE) ,"Consulte os logs e corrija todos os pré-requisitos manualmente." },

    {ResourceKey.value( PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED) ,"A correção de pré-requisito automática não foi executada ou está incompleta." },
    {ResourceKey.cause( PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED) ,"O usuário ou cancelou a operação ou não executou as rotinas de correção de pré-requisito automáticas." },
    {ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED) ,"Execute as rotinas de correção automáticas ou consulte os logs e corrija todos os pré-requisitos manualmente." },

    {ResourceKey.value( PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET) ,"O ambiente de destino não atende a alguns requisitos obrigatórios." },
    {ResourceKey.cause( PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET) ,"Alguns dos pré-requisitos obrigatórios não foram atendidos. Veja os logs para obter detalhes. {0}" },
    {ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET) ,"Identifique a lista de verificações de pré-requisitos com falhas no log: {0}. Em seguida, no arquivo de log ou no manual de instalação, localize a configuração apropriada que atenda aos pré-requisitos e corrija-a manualmente." },

    {ResourceKey.value( PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET) ,"O ambiente de destino não atende a alguns requisitos opcionais." },
    {ResourceKey.cause( PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET) ,"Alguns dos pré-requisitos opcionais não foram atendidos. Veja os logs para obter detalhes. {0}" },
    {ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET) ,"Identifique a lista de verificações de pré-requisitos com falhas no log: {0}. Em seguida, no arquivo de log ou no manual de instalação, localize a configuração apropriada que atenda aos pré-requisitos e corrija-a manualmente." },
    }; ;
}
