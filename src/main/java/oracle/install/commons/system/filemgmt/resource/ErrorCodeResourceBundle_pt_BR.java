/*
 * Supplies Brazilian Portuguese text for the file system error codes as a ListResourceBundle, so
 * that ResourceBundle resolves a pt_BR locale to this class by its suffix. For each error code
 * there are three entries, keyed by ResourceKey.value, cause and action, which give the message
 * shown, the reason and the step the user should take. The runtime reads the pairs through
 * getContents when it first needs a key. Keys absent here are then looked up in the parent bundle
 * of the locale chain.
 */
package oracle.install.commons.system.filemgmt.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Portuguese messages for File System Management
 * related error codes.
 */
public class ErrorCodeResourceBundle_pt_BR
  extends ListResourceBundle
{
  /**
   * Default constructor.
   */
  public ErrorCodeResourceBundle_pt_BR() {
  }

  /**
   * Thirty pairs, grouped by error code as value, cause and action, for the same ten codes as the
   * other language tables. The texts share one argument array per error, and {n} refers to its
   * position. For PARENT_DIRECTORY_CREATION_FAILED with arguments /a/x and /b/y, the value reads
   * Falha ao criar diretórios pais ao copiar /a/x para /b/y, while the cause uses only {1} and
   * names /b/y. The cause and action entries of SOURCE_FILE_NOT_FOUND and
   * TARGET_FILE_ALREADY_EXISTS take no arguments at all. Each key must occur once, since a second
   * row with the same key would replace the first one in the loaded map.
   */
  private static final Object[][] contents = {
    {ResourceKey.value(FileSystemErrorCode.
     PARENT_DIRECTORY_CREATION_FAILED),
       "Falha ao criar diretórios pais ao copiar {0} para {1}"},

    {ResourceKey.cause(FileSystemErrorCode.
     PARENT_DIRECTORY_CREATION_FAILED),
       "Um erro inesperado ocorreu ao criar os diretórios pais não existentes do arquivo de destino {1}"},

    {ResourceKey.action(FileSystemErrorCode.
     PARENT_DIRECTORY_CREATION_FAILED),
       "Verifique manualmente se é possível criar o diretório de destino."},

    {ResourceKey.value(FileSystemErrorCode.
     SOURCE_FILE_NOT_FOUND),
       "A cópia falou porque o arquivo de origem {0} não existe"},

    {ResourceKey.cause(FileSystemErrorCode.
     SOURCE_FILE_NOT_FOUND),
       "Nenhuma informação adicional disponível."},

    {ResourceKey.action(FileSystemErrorCode.
     SOURCE_FILE_NOT_FOUND),
       "Verifique se o arquivo de origem existe."},
            
    {ResourceKey.value(FileSystemErrorCode.
     NOT_A_FILE),
       "A cópia falhou porque o caminho de origem {0} não corresponde a um arquivo."},

    {ResourceKey.cause(FileSystemErrorCode.
     NOT_A_FILE),
       "A rotina de cópia espera um caminho de origem, que representa um arquivo."},

    {ResourceKey.action(FileSystemErrorCode.
     NOT_A_FILE),
       "Certifique-se de que a origem é um arquivo e o destino é um arquivo ou um diretório. Observação: Se o destino for um diretório, o arquivo de origem será copiado sob o mesmo nome, no diretório de destino."},

    {ResourceKey.value(FileSystemErrorCode.
     NOT_A_DIRECTORY),
       "{0} não é um diretório."},

    {ResourceKey.cause(FileSystemErrorCode.
     NOT_A_DIRECTORY),
       "A rotina de extração do arquivo espera que o destino esteja em um diretório."},

    {ResourceKey.action(FileSystemErrorCode.
     NOT_A_DIRECTORY),
       "Certifique-se de que o destino é um diretório"},

    {ResourceKey.value(FileSystemErrorCode.
     FILE_COPY_FAILED),
       "Falha ao copiar o arquivo {0} para {1}"},

    {ResourceKey.cause(FileSystemErrorCode.
     FILE_COPY_FAILED),
       "Erro inesperado ao copiar o arquivo."},

    {ResourceKey.action(FileSystemErrorCode.
     FILE_COPY_FAILED),
       "Consulte os logs para obter mais detalhes."},

    {ResourceKey.value(FileSystemErrorCode.
     CANNOT_COPY_FILE_ONTO_ITSELF),
       "Não é possível copiar o arquivo {0} para ele mesmo."},

    {ResourceKey.cause(FileSystemErrorCode.
     CANNOT_COPY_FILE_ONTO_ITSELF),
       "Os arquivos de origem e de destino são iguais."},

    {ResourceKey.action(FileSystemErrorCode.
     CANNOT_COPY_FILE_ONTO_ITSELF),
       "Certifique-se de que o arquivo de destino é diferente do arquivo de origem."},

    {ResourceKey.value(FileSystemErrorCode.
     CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
       "Não é possível copiar o diretório {0} para ele mesmo"},

    {ResourceKey.cause(FileSystemErrorCode.
     CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
       "Os diretórios de origem e destino são os mesmos."},

    {ResourceKey.action(FileSystemErrorCode.
     CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
       "Certifique-se de que o diretório de destino é diferente do diretório de origem."},

    {ResourceKey.value(FileSystemErrorCode.
     TARGET_FILE_ALREADY_EXISTS),
       "A cópia falhou porque arquivo de destino {1} já existe."},

    {ResourceKey.cause(FileSystemErrorCode.
     TARGET_FILE_ALREADY_EXISTS),
       "Nenhuma informação adicional disponível."},

    {ResourceKey.action(FileSystemErrorCode.
     TARGET_FILE_ALREADY_EXISTS),
       "Certifique-se de que o arquivo de destino não existe ou use a opção substituir para substituir o arquivo de destino."},

    {ResourceKey.value(FileSystemErrorCode.
     INVALID_ARCHIVE),
         "{0} não é um arquivo válido."},

    {ResourceKey.cause(FileSystemErrorCode.
     INVALID_ARCHIVE),
       "O caminho do arquivo especificado não corresponde ao arquivo ou não existe."},

    {ResourceKey.action(FileSystemErrorCode.
     INVALID_ARCHIVE),
       "Certifique-se de que o caminho de origem especificado corresponde à localização do arquivo válido."},

    {ResourceKey.value(FileSystemErrorCode.
     TARGET_DIR_NOT_WRITABLE),
       "Não foi possível salvar o arquivo para a localização especificada."},

    {ResourceKey.cause(FileSystemErrorCode.
     TARGET_DIR_NOT_WRITABLE),
       "A localização especificada pode não ser gravável."},

    {ResourceKey.action(FileSystemErrorCode.
     TARGET_DIR_NOT_WRITABLE),
       "Especifique uma localização gravável."},
  };

  /**
   * Called by ListResourceBundle to build its key map. Every row has to be a two-element array
   * with a non-null String key followed by a non-null text, otherwise loading the bundle throws.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the static table directly, with no copy, so all instances of this class share one
    // set of rows.
    return contents;
  }
}
