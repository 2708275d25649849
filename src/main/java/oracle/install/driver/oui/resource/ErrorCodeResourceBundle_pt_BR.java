/*
 * Supplies Brazilian Portuguese message texts for configuration and internal-driver error codes as
 * a java.util.ListResourceBundle. Each error code has three rows in the contents table: a message,
 * a cause and an action. Their keys are built by ResourceKey.value, cause and action. getContents
 * hands that table to ListResourceBundle, which turns it into its lookup map on the first request.
 * ResourceBundle.getBundle picks this class when the requested locale is pt_BR and the base name
 * matches the unsuffixed class name. A key with no row here is looked up in the parent bundles of
 * that locale chain. The {0} slots in the texts are left for the caller to fill.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * The _pt_BR suffix is what ResourceBundle's locale search matches, so renaming the class or
 * moving it to another package detaches it from lookups for that locale. getBundle creates it
 * reflectively through the implicit public no-argument constructor. Adding only constructors that
 * take parameters would stop it from loading.
 */
public class ErrorCodeResourceBundle_pt_BR extends ListResourceBundle
{
  /**
   * Each row must be a two-element pair whose first element is a String key and whose second is
   * non-null. ListResourceBundle casts the key to String and throws NullPointerException on a null
   * key or value while building its map. If two rows produce the same key, the later row wins, and
   * row order otherwise has no effect on lookup. Where a text goes through
   * java.text.MessageFormat, a lone apostrophe would open a quoted run and hide {0}. The doubled
   * form ''{0}'' with argument X therefore yields 'X', while the escaped \" form used in some rows
   * inserts plain double quotes. The internal-driver action texts are joined from literals at
   * compile time, so the trailing space in each piece is what separates its sentences.
   */
  private static final Object[][] contents = 
  {
      { ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Ocorreu uma falha no Assistente de Configuração \"{0}\" " },

      { ResourceKey.cause(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Consulte os logs para obter informações adicionais." },

      { ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED),
      "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
      
      { ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED),
        "{0} falhou." },
  
      { ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED),
        "O método de execução do plug-in falhou" },
    
      { ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },  

      { ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
        "A ferramenta opcional chamada ''{0}'' falhou." },

      { ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
        "Consulte os logs para obter informações adicionais." },

      { ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle. Como ''{0}'' é uma ferramenta opcional, é seguro ignorar esta falha e prosseguir com a instalação." },
              
      { ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED),
        "{0} abortado" },

      { ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED),
        "Nenhuma informação adicional disponível." },

      { ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },      
      
      { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN),
        "{0} não está ativado" },

      { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN),
        "Nenhuma informação adicional disponível." },

      { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN),
       "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
      
      { ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED),
        "{0} não executado" },

      { ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED),
        "O plug-in não foi executado ou não está disponível" },

      { ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },

      { ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND),
        "{0} não é válido." },
 
      { ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND),
      "A ação do tipo especificado não foi encontrada no agregado especificado" }, 
    
      { ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
       
      { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
        "{0} não encontrado." },

      { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
        "O agregado referenciado não foi encontrado" },
      
      { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
      "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
      
      { ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
        "O agregado ''{0}'' não está ativado" },
      
      { ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
        "A referência ao agregado referenciado está definida como inativa" }, 
      
      { ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
      
      { ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
        "A ação já foi referenciada." },
      
      { ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
      "A ação já foi referenciada por uma micro etapa anterior" },
      
      { ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },

      { ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
      "A execução de ''{0}'' não está ativada" }, 
      
      { ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
			"A chamada do plug-in {0} não está ativa" }, 
      
      { ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },

      { ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET),
      "O alvo ou comando para ''{0}'' não é válido." },

      { ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET),
        "O comando externo ou o plug-in interno não pôde ser executado" },

      { ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },

      { ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
        "Os parâmetros {0} não foram inicializados" }, 
      
      { ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
        "Um argumento do plug-in \"{0}\" referenciado em um Parâmetro não inicializado" }, 
    
      { ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },

      { ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
        "Erro inesperado ao executar ''{0}''" },
    
      { ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
        "Um erro não especificado ocorreu durante a tentativa de executar a micro etapa." },
    
      { ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
        "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle." },
        
      {ResourceKey.value(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
          "Erro de unidade interna inesperado"},              
      {ResourceKey.cause(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
          "Um chamado para o utilitário de verificação do cluster falhou."},
      {ResourceKey.action(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
           "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle. "
           + "Observação para usuários avançados: "
           + "Acione o installer passando a seguinte flag ''-ignoreInternalDriverError''."},          

      {ResourceKey.value(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
          "Erro de unidade interna inesperado"},              
      {ResourceKey.cause(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
          "Uma chamada para o API do cluster do Oracle falhou."},
      {ResourceKey.action(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
           "Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle. "
           + "Observação para usuários avançados: "
           + "Acione o installer passando a seguinte flag ''-ignoreInternalDriverError''."},                  
};

   /**
    * Override method {@link ListResourceBundle#getContents}.
    * @return {@link Object[][]}
    */
   protected Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy. ListResourceBundle calls this once per
      // bundle instance, when its first lookup builds the cached map, and serves every later key
      // from that map. Changes made to the array after that point would therefore not show up in
      // lookups.
      return contents;
   }
}
