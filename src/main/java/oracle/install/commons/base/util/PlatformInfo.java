package oracle.install.commons.base.util;

/**
 * The platform this installer runs on, from the os.name and os.arch system properties.
 */
public class PlatformInfo {

    private static PlatformInfo instance;

    private String osName = System.getProperty("os.name");

    public static PlatformInfo getInstance() {
        // Created on the first call. os.name is read once, when the instance is made.
        if (instance == null)
            instance = new PlatformInfo();
        return instance;
    }

    public boolean isWindows() {
        return osName.startsWith("Windows");
    }

    /**
     * Returns the platform code of the installation engine: 46 for Linux, 912 for 32-bit and
     * 233 for 64-bit Windows, -1 for other systems.
     */
    public int getCurrentPlatform() {
        if (isWindows())
            return System.getProperty("os.arch").contains("64") ? 233 : 912;
        // Exact match, so only "Linux" gives 46 and other Unix systems give -1.
        return osName.equals("Linux") ? 46 : -1;
    }
}
