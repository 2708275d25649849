/*
 * Calls the OUI driver helpers directly. It validates and splits command-line arguments, fills the
 * configure command map, reads shiphome properties from XML and lists services from an oratab file
 * named by a system property. Inputs are written to temporary files by write.
 */
package oracle.install.driver.oui;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.install.commons.base.util.Oratab;

import org.junit.Test;

/**
 * The driver's services that need no install session: command line, config command map,
 * shiphome metadata and the service registry.
 */
public class DriverServicesTest {

    /**
     * Creates a temporary file with the suffix and writes the text in the platform's default
     * encoding.
     */
    static File write(String suffix, String text) throws Exception {
        File file = File.createTempFile("driver", suffix);
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
        return file;
    }

    @Test
    public void commandLineDropsAuxiliaryOptionsAndRejectsBadOnes() {
        String[] args = OUICommandHelper.validateArguments("-silent", "-ignorePrereq", "-responseFile",
                                                           "/tmp/x.rsp", "ORACLE_HOME=/u01/home");
        // -ignorePrereq is gone, while the other options, the response file value and the
        // NAME=value pair keep their order.
        assertEquals("[-silent, -responseFile, /tmp/x.rsp, ORACLE_HOME=/u01/home]",
                     java.util.Arrays.toString(args));
        assertEquals("/u01/home", OUICommandHelper.getSetupArguments(args).get("ORACLE_HOME"));
        // Forms the validator is expected to refuse: an option with a value after =, an unknown
        // option, -responseFile with no value, and a bare word that is neither an option nor
        // NAME=value.
        for (String[] bad : new String[][] {{"-silent=true"}, {"-unknown"}, {"-responseFile"}, {"word"}}) {
            try {
                OUICommandHelper.validateArguments(bad);
                fail(bad[0]);
            } catch (IllegalArgumentException e) {
                assertNotNull(e.getMessage());
            }
        }
    }

    @Test
    public void configCommandsArePickedForThisPlatform() {
        Map<String, Object> configMap = new HashMap<String, Object>();
        ConfigHelper.populateConfigMap(configMap);
        // The command keeps $ORACLE_HOME unexpanded.
        assertEquals("$ORACLE_HOME/install/configure.sh", configMap.get("configure"));
    }

    @Test
    public void shiphomeMetadataIsReadThroughItsTransformer() throws Exception {
        File file = write(".xml", "<shiphome-properties><property name='ARCHITECTURE' value='64'/>"
                          + "</shiphome-properties>");
        assertEquals("64", ShiphomeMetadata.newInstance(file).getArchitecture());
    }

    @Test
    public void servicesComeFromTheOratabASettingNames() throws Exception {
        // A comment line, a blank line and a trailing comment surround two entries, and only the
        // two entries become services.
        File oratab = write(".oratab", "# comment\norcl:/u01/app/home:Y\ntest:/u02/home:N # trailing\n\n");
        System.setProperty(Oratab.ORATAB_PROPERTY, oratab.getPath());
        try {
            OUIOracleServiceRegistry registry = new OUIOracleServiceRegistry();
            assertEquals(2, registry.getServices().size());
            assertEquals("orcl", registry.findServiceById("orcl").getSid());
            // A pattern finds the service whose id matches it: t.* matches test but not orcl.
            assertEquals("test", registry.findServiceById(Pattern.compile("t.*")).getSid());
            assertNull(registry.findServiceById("none"));
        } finally {
            // Cleared so the temporary oratab does not reach later tests.
            System.clearProperty(Oratab.ORATAB_PROPERTY);
        }
    }
}
