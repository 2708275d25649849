/*
 * Maps the SSH setup direction to and from the integers 1 and 2, and reads it from a system
 * property.
 */
package oracle.install.commons.net.support;

import oracle.install.commons.util.SystemProperties;

public enum SSHSetupPolicy {

    UNIDIRECTIONAL(1), BIDIRECTIONAL(2);

    private int value;

    private SSHSetupPolicy(final int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public static SSHSetupPolicy valueOf(final int value) {
        // Any value other than 2, such as 0 or 3, falls back to UNIDIRECTIONAL.
        SSHSetupPolicy policy = UNIDIRECTIONAL;
        if (value == 2) {
            policy = BIDIRECTIONAL;
        }
        return policy;
    }

    /**
     * Get SSHSetupPolicy based on system property value.
     */
    public static SSHSetupPolicy getSSHSetupPolicy(String key, SSHSetupPolicy def) {
        // A null default becomes BIDIRECTIONAL; its int value is the property fallback, so an
        // absent key with def UNIDIRECTIONAL yields 1 and then UNIDIRECTIONAL.
        SSHSetupPolicy defaultValue = (def == null) ? SSHSetupPolicy.BIDIRECTIONAL : def;
        SystemProperties systemProperties = SystemProperties.getInstance();
        Integer value = systemProperties.getValue(Integer.class, key,
                                                  defaultValue.intValue());
        return SSHSetupPolicy.valueOf(value.intValue());
    }
}
