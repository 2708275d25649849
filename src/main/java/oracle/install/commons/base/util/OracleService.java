package oracle.install.commons.base.util;

import java.io.File;

import oracle.install.commons.util.Version;

/**
 * A database service registered on this machine: its id, home, version and whether it starts
 * with the system.
 */
public class OracleService {

    private String sid;

    private File oracleHome;

    private Version version;

    private boolean autoStartEnabled;

    /**
     * The version may be Version.UNKNOWN, which is what Oratab passes because the file carries
     * none.
     */
    public OracleService(String sid, File oracleHome, Version version, boolean autoStartEnabled) {
        this.sid = sid;
        this.oracleHome = oracleHome;
        this.version = version;
        this.autoStartEnabled = autoStartEnabled;
    }

    public String getSid() {
        return sid;
    }
}
