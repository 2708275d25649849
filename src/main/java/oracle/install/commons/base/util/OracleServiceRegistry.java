package oracle.install.commons.base.util;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The database services registered on this machine.
 */
public abstract class OracleServiceRegistry {

    public abstract List<OracleService> getServices();

    /**
     * Returns the first service whose id matches the pattern, or null.
     */
    public OracleService findServiceById(Pattern pattern) {
        List<OracleService> services = getServices();
        // A null list from getServices counts as empty.
        if (services != null) {
            for (OracleService service : services) {
                // matches() needs the whole id to match, so "orcl" does not find "orcl2".
                if (pattern.matcher(service.getSid()).matches())
                    return service;
            }
        }
        return null;
    }

    /**
     * Returns the service with the given id, or null.
     */
    public OracleService findServiceById(String sid) {
        // Pattern.quote makes characters such as '.' or '$' in the id literal, so this is an
        // exact, case-sensitive lookup.
        return findServiceById(Pattern.compile(Pattern.quote(sid)));
    }
}
