/*
 * Supplies Brazilian Portuguese text for the same bean-store error codes, keyed by the ResourceKey
 * value, cause and action forms of each BeanStoreErrorCode. ListResourceBundle reads the static
 * table once through getContents and serves later getString lookups from its own map. Each error
 * code contributes three strings: the headline message, an explanation of why the error occurred,
 * and what the user should do. Formatting of the {0} and {1} placeholders is left to the code that
 * reads the strings.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * ResourceBundle.getBundle chooses this class for a pt_BR locale. A plain pt locale without the BR
 * country never reaches it. For keys missing here, lookup continues up the parent chain: first a
 * pt bundle, then the base-named bundle, where those exist.
 */
public class BeanStoreResourceBundle_pt_BR extends ListResourceBundle {
    /**
     * Holds the same ten codes in the same order as the Korean table, 30 rows in all. Each key
     * must equal what ResourceKey returns at lookup time; otherwise getString throws
     * MissingResourceException once every parent bundle is exhausted. Under MessageFormat, the
     * argument "port" turns the UNSPECIFIED_PROPERTY value into "Valor para a propriedade 'port'
     * não encontrado…". The doubled apostrophes become single quotes around the substituted name.
     * For INVALID_ARGUMENT, the argument "timeout" yields "Argumento inválido timeout", with the
     * argument at the end. The Korean wording puts {0} first instead.
     */
    private static final Object[][] contents =
        new Object[][] {{ ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR),
                          "Ocorreu um erro inesperado ao acessar o armazenamento de bean" },
                        { ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR),
                          "Nenhuma informação adicional disponível." },
                        { ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR),
                          "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
                        { ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
                          "Valor para a propriedade \'\'{0}\'\' não encontrado no armazenamento de bean." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
                          "Nenhuma informação adicional disponível." },
                        { ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY),
                          "É obrigatório que todas as propriedades estejam em um armazenamento de bean especificado. Este erro pode ser ignorado se a propriedade especificada não dever estar no armazenamento de bean." },
                        { ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
                          "Não é possível obter o tipo de definição para a propriedade chamada \'\'{0}\'\' do bean tipo \'\'{1}\'\'" },
                        { ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
                          "Nenhuma informação adicional disponível." },
                        { ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION),
                          "Certifique-se de que as propriedades no tipo de bean estejam definidas corretamente." },
                        { ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE),
                          "Armazenamento de bean inválido" },
                        { ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE),
                          "O armazenamento de bean está corrompido ou não tem acesso para a origem de dados subjacente." },
                        { ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE),
                          "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
                        { ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
                          "Os beans especificados não podem ser gravados porque não há nenhum armazenamento de bean designado para o gravador de armazenamento de bean." },
                        { ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
                          "Nenhuma informação adicional disponível" },
                        { ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER),
                          "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
                        { ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
                          "Não é possível salvar o armazenamento de bean para o alvo especificado." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
                          "O alvo não é acessível ou um erro inesperado ocorreu ao salvar o armazenamento de bean." },
                        { ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE),
                          "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
                        { ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
                          "Falha ao abrir ou criar um leitor de armazenamento de bean." },
                        { ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
                          "O armazenamento de bean está corrompido ou não tem acesso para a origem de dados subjacente." },
                        { ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER),
                          "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
                        { ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
                          "O formato do armazenamento de bean não está especificado" },
                        { ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
                          "Nenhuma informação adicional disponível." },
                        { ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT),
                          "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
                        { ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
                          "Não é possível carregar o armazenamento de bean" },
                        { ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
                          "Erro inesperado ao carregar o armazenamento de bean." },
                        { ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE),
                          "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
                        { ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT),
                          "Argumento inválido {0}" },
                        { ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT),
                          "O argumento para uma propriedade específica não está de acordo com a especificação, esquema ou regras." },
                        { ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT),
                          "Certifique-se de que os argumentos especificados são do tipo de dados ou esquema esperado" } };

    /**
     * ListResourceBundle invokes this when it first needs its lookup table. Subclasses of
     * ListResourceBundle supply their entries only through this method.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the static array rather than a fresh copy. While loading, ListResourceBundle
        // throws NullPointerException for a null key or value, and ClassCastException for a key
        // that is not a String. Every row must therefore hold a String key and a non-null value.
        return contents;
    }
}
