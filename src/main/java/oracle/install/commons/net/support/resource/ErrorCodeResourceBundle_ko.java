/*
 * Supplies Korean text for the SSH support error codes, as a static table of key/text pairs that
 * the standard ResourceBundle machinery reads through getContents. Each of the eight error codes
 * listed contributes three rows, keyed by ResourceKey.value, ResourceKey.cause and
 * ResourceKey.action, so a caller can show the error itself, its likely cause and a suggested
 * action. Two value texts carry a {0} slot for node names, and several texts write apostrophes as
 * doubled single quotes; both follow the pattern syntax of java.text.MessageFormat.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * ResourceBundle.getBundle picks this class by its _ko suffix when the requested locale resolves
 * to Korean, and creates it through the implicit public no-argument constructor. Any key not found
 * here is looked up further along the parent chain for the same base name.
 */
public class ErrorCodeResourceBundle_ko extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this on the first key lookup and copies the pairs into its own map,
	 * so the array is read once per bundle instance. At that point the first element of each row
	 * is cast to String, and a null key or null text throws NullPointerException.
	 */
	@Override
	protected Object[][] getContents() 
	{
		// Hands back the shared static array itself, not a copy. One array therefore serves every
		// instance, and code that changed the returned rows would change the text seen by all of
		// them.
		return content;
	}
	
	/**
	 * Rows are grouped as value, cause, action for each code, but lookup goes by key, so row order
	 * does not affect results. If two rows had the same key, the later row's text would replace
	 * the earlier one when ListResourceBundle fills its map. The {0} in the
	 * FAILED_TO_ESTABLISH_SSH_CONNECTIVITY and PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP value texts
	 * takes the first format argument. For example, the argument "node1,node2" gives a message
	 * ending in ": node1,node2". When formatted by MessageFormat, the '' pairs around the property
	 * names print as single apostrophes, but a plain getString call returns both quote marks.
	 */
	private static final Object[][] content = { 
		{ ResourceKey.value(SSHSupportErrorCode.AUTHENTICATION_FAILED),                                                                               
						"인증을 실패했습니다." },                                                                                                                   
		{ ResourceKey.cause(SSHSupportErrorCode.AUTHENTICATION_FAILED),                                                                           
						"선택한 노드에 로그인을 실패했습니다." },                                                                                                          
		{ ResourceKey.action(SSHSupportErrorCode.AUTHENTICATION_FAILED),                                                                                
						"공유 Unix 비밀번호를 확인하십시오. 잠긴 계정이나 비밀번호가 없는 계정은 지원되지 않습니다. 자세한 내용은 관리자에게 문의하거나 로그를 참조하십시오." },
		{ ResourceKey.value(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR),                                                                                 
						"내부 드라이버 오류로 인해 작업 수행을 실패했습니다." },                                                                                                
		{ ResourceKey.cause(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR),                                                                                    
						"사용 가능한 추가 정보가 없습니다." },                                                                                                            
		{ ResourceKey.action(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR),                                                                                   
						"로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },                                                                                        
		{ ResourceKey.value(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),                                                                       
						"다음 노드에서 비밀번호 없는 SSH 접속 설정 실패: {0}" },                                                                                      
		{ ResourceKey.cause(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),                                                                     
						"실패한 노드가 다른 운영 체제를 실행 중이거나 접근 불가능할 수 있습니다. 접근 가능하고 로컬 시스템과 동일한 운영 체제를 실행 중인 경우 선택한 노드에서 SSH 데몬이 구성되지 않았을 수 있습니다." },
		{ ResourceKey.action(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),                                                                    
						"실패한 노드가 접근 가능하고, 동일한 운영 체제를 실행 중이며, SSH 접속을 지원하는지 확인하십시오." },                                                   
		{ ResourceKey.value(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),                                                                         
						"사용자의 .ssh 디렉토리에 대한 파일 작업이 허용되지 않습니다." },                                                                                   
		{ ResourceKey.cause(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),                                                                       
						"사용자의 홈 디렉토리 또는 사용자의 홈 디렉토리 하위 .ssh 디렉토리에 대한 쓰기 권한이 설정되지 않았습니다." },                                                     
		{ ResourceKey.action(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),                                                                       
						".ssh 디렉토리를 사용자의 홈 디렉토리에 생성할 수 있거나 .ssh 디렉토리에서 파일 쓰기를 허용하는지 확인하십시오." },                                               
		{ ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),                                                                      
						"SSH 접속 세부 정보를 가져올 수 없습니다." },                                                                                                  
		{ ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),                                                                       
						"선택한 노드에서 SSH 접속 세부 정보를 가져오는 중 예상치 않은 오류가 발생했습니다." },                                                                       
		{ ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),                                                                      
						"자세한 내용은 로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },                                                                              
		{ ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),                                                                   
						"다음 노드 간에 비밀번호 없는 SSH 접속이 설정되지 않음: {0}." },                                                                              
		{ ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),                                                                 
						"비밀번호 없는 SSH 접속이 지정된 노드 간에 설정되지 않았거나 접근할 수 없습니다. 자세한 내용은 로그를 참조하십시오." },                                           
		{ ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),                                                                 
						"자세한 내용은 로그를 참조하거나 오라클 고객 지원 센터로 문의하십시오." },                                                                              
		{ ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED),                                                                                     
						"SSH 접속 확인 작업이 사용 안함으로 설정되었습니다." },                                                                                         
		{ ResourceKey.cause(SSHSupportErrorCode.SETUP_CHECK_DISABLED),                                                                                   
						"이름이 ''oracle.install.ssh.setupCheckEnabled''인 속성이 Java 시스템 속성에서 true로 설정되었거나 내부 드라이버가 이 작업을 사용 안함으로 설정했습니다." },           
		{ ResourceKey.action(SSHSupportErrorCode.SETUP_CHECK_DISABLED),                                                                                    
						"Java 시스템 속성으로 ''oracle.install.ssh.setupCheckEnabled=true'' 설정을 시도하거나 오라클 고객 지원 센터로 문의하십시오." },                     
		{ ResourceKey.value(SSHSupportErrorCode.SETUP_DISABLED),                                                                                             
						"SSH 접속 설정 작업이 사용 안함으로 설정되었습니다." },                                                                                            
		{ ResourceKey.cause(SSHSupportErrorCode.SETUP_DISABLED),                                                                                        
						"이름이 ''oracle.install.ssh.setupEnabled''인 속성이 Java 시스템 속성에서 true로 설정되었거나 내부 드라이버가 이 작업을 사용 안함으로 설정했습니다." },   
		{ ResourceKey.action(SSHSupportErrorCode.SETUP_DISABLED),                                                                                           
						"Java 시스템 속성으로 ''oracle.install.ssh.setupEnabled=true'' 설정을 시도하거나 오라클 고객 지원 센터로 문의하십시오." }                         

	};

}
