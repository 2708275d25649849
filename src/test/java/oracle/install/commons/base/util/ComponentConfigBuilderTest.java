/*
 * Reads the shipped demo component configuration into a ComponentConfig through the
 * ComponentConfigBuilder singleton. It checks the components and their flags, the selected visible
 * names, and the dependency map built from it. A second test checks that a selection for install
 * keeps mandatory components and shows up in the boolean map.
 */
package oracle.install.commons.base.util;

import static org.junit.Assert.*;

import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/**
 * The shipped component configuration read through its transformer into a ComponentConfig bean.
 */
public class ComponentConfigBuilderTest {

    /**
     * Loaded from the classpath. If the resource is missing, this is null and both tests fail in
     * buildComponentBean.
     */
    static final URL CONFIG = ComponentConfigBuilder.class
        .getResource("/oracle/install/demo/installer/resource/custom_component-config.xml");

    @Test
    public void componentsAndTheirDependenciesAreResolved() throws Exception {
        ComponentConfigBuilder builder = ComponentConfigBuilder.getInstance();
        ComponentConfig config = builder.buildComponentBean(CONFIG);
        assertEquals(4, config.getComponents().size());
        InstallComponent server = config.getComponentByID("server");
        assertTrue(server.isMandatory());
        assertEquals(2, server.getDependentComponents().size());
        assertFalse(config.getComponentByID("network").isVisible());
        // Components are listed as name:version strings.
        assertArrayEquals(new String[] {"oracle.server:1.0.0.0.0", "oracle.client:1.0.0.0.0",
                                        "oracle.network:1.0.0.0.0"},
                          config.getSelectedVisibleComponents());

        Map<String, String[]> dependencies = builder.buildOUIDependencyMap(config);
        // Map keys are the name followed by ":DEPENDENCY_LIST". Each dependency is written as
        // name,version, with a comma instead of the colon.
        assertEquals(Arrays.asList("oracle.client,1.0.0.0.0", "oracle.network,1.0.0.0.0"),
                     Arrays.asList(dependencies.get("oracle.server:DEPENDENCY_LIST")));
        // A component without dependencies has no entry at all, not an empty one.
        assertNull(dependencies.get("oracle.samples:DEPENDENCY_LIST"));
    }

    @Test
    public void selectingForInstallKeepsMandatoryComponents() throws Exception {
        ComponentConfigBuilder builder = ComponentConfigBuilder.getInstance();
        ComponentConfig config = builder.buildComponentBean(CONFIG);
        // The list names only samples, yet server stays selected because it is mandatory, and
        // client, which is not listed, is deselected.
        builder.selectForInstall(config, new String[] {"samples"});
        assertTrue(config.getComponentByID("server").isSelectedForInstall());
        assertTrue(config.getComponentByID("samples").isSelectedForInstall());
        assertFalse(config.getComponentByID("client").isSelectedForInstall());
        // The boolean map key takes the form oracle_install_comp_<id>_Selected.
        assertEquals(Boolean.TRUE, builder.buildBooleanMap(config).get("oracle_install_comp_samples_Selected"));
    }
}
