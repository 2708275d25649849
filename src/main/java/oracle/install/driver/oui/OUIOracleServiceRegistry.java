/*
 * Picks one OracleServiceRegistry at construction: WinOracleServiceRegistry on Windows and Oratab
 * elsewhere. All three lookups are forwarded to it unchanged. The platform check runs only once,
 * so later calls never switch delegates.
 */
package oracle.install.driver.oui;

import java.util.List;
import java.util.regex.Pattern;

import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.base.util.OracleServiceRegistry;
import oracle.install.commons.base.util.Oratab;
import oracle.install.commons.base.util.PlatformInfo;

public class OUIOracleServiceRegistry extends OracleServiceRegistry {

	OracleServiceRegistry delegate;
	
	public OUIOracleServiceRegistry(){
		 if (PlatformInfo.getInstance().isWindows()) {
			 delegate = new WinOracleServiceRegistry();
		 } else{
			 delegate = new Oratab();
		 }
	}
	
	@Override
	public List<OracleService> getServices() {
		return delegate.getServices();
	}

	@Override
	public OracleService findServiceById(Pattern pattern) {
		return delegate.findServiceById(pattern);
	}

	@Override
	public OracleService findServiceById(String sid) {
		return delegate.findServiceById(sid);
	}

}
