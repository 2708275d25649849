/*
 * Supplies Brazilian Portuguese text for the SSH support error codes: a static table whose rows
 * pair a key built by ResourceKey with the message shown to the user. The table has rows for eight
 * error codes, each giving three texts, one for the error itself (value), one for its cause and
 * one for the action to take, and getContents hands the whole table to the ListResourceBundle base
 * class on demand. Placeholders such as {0} and doubled single quotes follow
 * java.text.MessageFormat pattern rules.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * ResourceBundle.getBundle loads this class when the locale has language pt and country BR,
 * matched by the _pt_BR suffix. A request for Portuguese with no country only tries a _pt class
 * and the base bundle, so it never reaches this one. Keys missing here fall back to the parent
 * bundles for the same base name.
 */
public class ErrorCodeResourceBundle_pt_BR extends ListResourceBundle 
{
	/**
	 * Called by ListResourceBundle the first time a key is requested, and the pairs are then
	 * copied into an internal map, so later lookups never read the array again. Each first element
	 * must be a String, because the base class casts it. A null key or text throws
	 * NullPointerException during that copy.
	 */
	@Override
	protected Object[][] getContents() 
	{
		// Returns the static array directly. Every instance of this bundle shares it, and changing
		// its rows through the returned reference would alter the messages everywhere.
		return content;
	}
	
	/**
	 * Lookups go by key, so reordering rows changes nothing, but a repeated key would keep only
	 * the text of the later row. In the FAILED_TO_ESTABLISH_SSH_CONNECTIVITY value text, {0}
	 * receives the first format argument. With the argument "hostA", for example, the message ends
	 * "nó(s): hostA". The PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP value works the same way,
	 * keeping its trailing period after the inserted names. After MessageFormat formatting,
	 * doubled quotes such as those in user''s and around the property names appear as one
	 * apostrophe. Reading a text with getString alone leaves both quotes and the literal {0} in
	 * place.
	 */
	private static final Object[][] content = { 
		{ ResourceKey.value(SSHSupportErrorCode.AUTHENTICATION_FAILED),                                           
						"Falha na autenticação." },                                                                         
		{ ResourceKey.cause(SSHSupportErrorCode.AUTHENTICATION_FAILED),                                          
						"Falha ao efetuar o log-in nos nós selecionados." },                                                 
		{ ResourceKey.action(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
						"Verifique a senha unix compartilhada. Contas bloqueadas ou contas sem senha não são suportadas. Entre em contato com seu Administrador ou consulte os logs para mais detalhes." },
		{ ResourceKey.value(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR),                                                               
						"Falha ao executar a operação devido a um erro interno de unidade de disco." },                                              
		{ ResourceKey.cause(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR),                                                                 
						"Nenhuma informação adicional disponível." },                                                                              
		{ ResourceKey.action(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR),                                                               
						"Consulte os logs ou entre em contato com os Serviços de Suporte da Oracle" },                               
		{ ResourceKey.value(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),                                                     
						"Falha ao configurar a conectividade SSH sem senha com o(s) seguinte(s) nó(s): {0}" },                                                   
		{ ResourceKey.cause(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY), 
						"É possível que os nós que falharam estejam executando Sistemas Operacionais diferentes ou não acessíveis. Se eles são acessíveis e estão executando o mesmo Sistema Operacional como a máquina local, é possível que o daemon SSH não esteja configurado nos nós selecionados."  },
		{ ResourceKey.action(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),                                                 
						"Certifique-se de que os nós que falharam são acessíveis, estão sendo executados no mesmo Sistema Operacional e são suportados para a conectividade SSH." },      
		{ ResourceKey.value(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),                                                       
						"A operação de arquivo no diretório user''s .ssh não é permitida." },                                                         
		{ ResourceKey.cause(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),                                                        
						"A permissão de gravação não está definida nem para o diretório home do usuário nem para o diretório .ssh sob o diretório home do usuário." },       
		{ ResourceKey.action(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),                                                      
						"Certifique-se de que o diretório .ssh tem a permissão de ser criado no diretório da home do usuário ou que o diretório .ssh permite que arquivos sejam gravados nele." },         
		{ ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),                                                      
						"Não foi possível obter detalhes da conectividade SSH." },                                                                             
		{ ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),                                                       
						"Um erro inesperado ocorreu ao obter detalhes da conectividade SSH nos nós selecionados." },                                                      
		{ ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),                                                     
						"Consulte os logs para mais detalhes ou entre em contato com os Serviços de Suporte da Oracle." },                                                
		{ ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),                                                 
						"Conectividade de SSH sem senha não configurada entre os nós a seguir: {0}." },                                                       
		{ ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),                                                
						"Ou a conectividade SSH sem senha não está configurada entre o(s) nó(s) especificados ou eles não são acessíveis. Consulte os logs para mais detalhes."},
		{ ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),                                                
						"Consulte os logs para mais detalhes ou entre em contato com os Serviços de Suporte da Oracle." },                                                 
		{ ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED),                                                                    
						"Operação de verificação da conectividade de SSH desativada" },                                                                         
		{ ResourceKey.cause(SSHSupportErrorCode.SETUP_CHECK_DISABLED),                                                                   
						"Ou a propriedade chamada ''oracle.install.ssh.setupCheckEnabled'' está definida como verdadeira nas propriedades do sistema Java ou a unidade de disco interna desativou esta operação."},        
		{ ResourceKey.action(SSHSupportErrorCode.SETUP_CHECK_DISABLED),                                                                     
						"Tente configurar o ''oracle.install.ssh.setupCheckEnabled=true'' como uma propriedade do sistema Java ou entre em contato com os Serviços de Suporte da Oracle." },                      
		{ ResourceKey.value(SSHSupportErrorCode.SETUP_DISABLED),                                                                              
						"Operação de configuração da conectividade de SSH desativada" },                                                                             
		{ ResourceKey.cause(SSHSupportErrorCode.SETUP_DISABLED),                                                                        
						"Ou a propriedade chamada ''oracle.install.ssh.setupEnabled'' está definida como verdadeira nas propriedades do sistema Java ou a unidade de disco interna desativou esta operação." },    
		{ ResourceKey.action(SSHSupportErrorCode.SETUP_DISABLED),                                                                         
						"Tente configurar o ''oracle.install.ssh.setupEnabled=true'' como uma propriedade do sistema Java ou entre em contato com os Serviços de Suporte da Oracle." }                                                                           


	};

}
