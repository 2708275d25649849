/*
 * Supplies Brazilian Portuguese text for eight common error codes as a static table of key/value
 * rows that java.util.ListResourceBundle reads through getContents. Each code contributes three
 * rows, with keys built by ResourceKey.value, cause and action, giving a short message, the cause
 * and the suggested action. ListResourceBundle builds its own lookup map from this table, so the
 * table is the only state and no setup call is needed.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle pick this class for the pt_BR locale; a
 * key missing here is looked up in the parent bundles that getBundle chains behind it.
 */
public class ErrorCodeResourceBundle_pt_BR extends ListResourceBundle 
{
  /**
   * Each inner array is exactly one key and one value. The key must be a String, or
   * ListResourceBundle fails with a ClassCastException when it loads the table, and a null key or
   * value fails with a NullPointerException. A repeated key replaces the earlier row. The {0} in
   * the RESOURCE_BUNDLE_NOT_FOUND cause is a MessageFormat-style argument slot and has to stay in
   * any edited text.
   */
  private static final Object contents[][] = {
    { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
      "A inicialização da aplicação falhou" },
    { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
      "Um erro inesperado ocorreu ao carregar a configuração de aplicação " +
      "ou outros recursos de inicialização." },
    { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
      "Consulte os logs ou entre em contato com os Serviços de Suporte " +
      "da Oracle" },
    
    { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
      "Não é possível carregar a ajuda" },
    { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
      "Um ou mais arquivos de configuração da ajuda não estão legíveis " +
      "ou estão no formato incorreto." },
    { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP), 
      "Entre em contato com os Serviços de Suporte da Oracle " +
      "ou consulte o manual de software." },
    
    { ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION), 
      "Exceção não resolvida" },
    { ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION), 
      "Nenhuma informação adicional disponível."},
    { ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION), 
      "Consulte os logs ou entre em contato com os Serviços de Suporte " +
      "da Oracle" },
    
    { ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR), 
      "Erro desconhecido irrecuperável" },
    { ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR), 
      "Nenhuma informação adicional disponível."},
    { ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR), 
      "Consulte os logs ou entre em contato com os Serviços de Suporte " +
      "da Oracle" }, 
      
    { ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG),
      "Configuração inválida da aplicação" },
    { ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG),
      "A configuração de aplicação especificada não é compatível com o " + 
      "esquema esperado." },
    { ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
      "Entre em contato com o Suporte Técnico da Oracle." }, 
      
    { ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE),
      "A ajuda não está disponível para esta aplicação" },
    { ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE), 
      "Nenhuma informação adicional disponível."},
    { ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE), 
      "Entre em contato com o suporte dos Serviços de Suporte da Oracle " +
      "ou consulte o manual do software." },
    
    { ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
      "Ajuda do tópico não encontrada" },
    { ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND),
      "A interface do usuário atual não possui conteúdo de ajuda associado " + 
      "a ela." },
    { ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
      "Entre em contato com os Serviços de Suporte da Oracle " +
      "ou consulte o manual de software." },
      
    { ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
      "Nenhum pacote de recursos está associado à instância de Recurso" },
    { ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
      "O pacote de recursos especificado {0} não foi encontrado no classpath." },
    { ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND),
      "Certifique-se de que as bibliotecas solicitadas estejam no classpath." },
  };

  /**
   * Returns the shared static array itself, not a copy, so every instance hands ListResourceBundle
   * the same table.
   */
  @Override
  protected Object[][] getContents() {
   return contents;
  }
}
