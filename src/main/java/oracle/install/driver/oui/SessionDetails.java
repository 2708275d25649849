/*
 * Carries the installer session variables plus an id and an optional set of secure property names.
 * The convenience constructors read the home name and home path from the variable map itself, and
 * the global variable location from a system property.
 */
package oracle.install.driver.oui;

import java.util.HashMap;
import java.util.Set;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;

/**
 * A SessionDetails encapsulates specific session details that can be used by
 * specific session handler / job to perform retry operation.
 * 
 * 
 */
public class SessionDetails extends OiicAPISessionDetails
{
    private String id;
    private Set<String> securePropertySet;

    public SessionDetails(String id, String oracleHomeName, String oracleHome,
            HashMap varMap, String globalVarLocation, Set<String> securePropertySet)
    {
        super(oracleHomeName, oracleHome, varMap, globalVarLocation);
        this.id = id;
        this.securePropertySet = securePropertySet;

        // The UNIX group name variable is dropped on Windows.
        if (PlatformInfo.getInstance().isWindows())
        {
            // This removal runs after the superclass constructor has received the map, and it
            // changes the caller's own map object.
            varMap.remove("UNIX_GROUP_NAME");
        }
    }

    public SessionDetails(String id, HashMap varMap)
    {
        // No secure property set is given, so getSecurePropertySet returns null.
        this(
          id,
          varMap,
          null);
    }

    public SessionDetails(String id, HashMap varMap, Set<String> securePropertySet)
    {
        // Either value is null when its key is absent from the map or the system property is
        // unset.
        this(
                id,
                (String) varMap
                        .get("ORACLE_HOME_NAME"),
                (String) varMap
                        .get("ORACLE_HOME"),
                        varMap,
                System.getProperty("oracle.install.tb.globalvarpath"),
                securePropertySet);
    }

    public String getId()
    {
        return this.id;
    }

    public Set<String> getSecurePropertySet()
    {
        return securePropertySet;
    }
}
