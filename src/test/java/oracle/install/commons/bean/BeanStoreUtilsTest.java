/*
 * Writes a connectivity bean to response files and reads it back through BeanStoreUtils. It checks
 * that the secure flag drops the password on store. It also checks that a property file format
 * registered for the rsp extension produces plain properties, that a Properties object can serve
 * as an in-memory bean store, and that the grid listing of a bean leaves out the password. Keys
 * take the form of the class's simple name plus a property label.
 */
package oracle.install.commons.bean;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.net.support.SSHConnectivitySetupInfo;

import org.junit.Test;

/**
 * Beans written to a response file and read back, as the recorder and the flow builder do.
 */
public class BeanStoreUtilsTest {

    /**
     * A bean with one value of each kind: strings, a password, a string array and a boolean.
     */
    static SSHConnectivitySetupInfo bean() {
        SSHConnectivitySetupInfo info = new SSHConnectivitySetupInfo();
        info.setSharedUsername("alice");
        info.setSharedPassword("secret");
        info.setNodes(new String[] {"n1", "n2"});
        info.setReuseKeys(true);
        return info;
    }

    @Test
    public void xmlRoundTripLeavesOutSecurePropertiesWhenSecure() throws Exception {
        File file = File.createTempFile("record", ".xml");
        // The third argument is the secure flag. When it is true, the password is not written, so
        // it reads back as null while everything else survives.
        BeanStoreUtils.storeAsXML(file, null, true, bean());
        SSHConnectivitySetupInfo read =
            BeanStoreUtils.restoreFromXML(file, null, SSHConnectivitySetupInfo.class);
        assertEquals("alice", read.getSharedUsername());
        assertArrayEquals(new String[] {"n1", "n2"}, read.getNodes());
        assertTrue(read.isReuseKeys());
        assertNull(read.getSharedPassword());

        // With the flag false, the password is written and restored.
        BeanStoreUtils.storeAsXML(file, null, false, bean());
        read = BeanStoreUtils.restoreFromXML(file, null, SSHConnectivitySetupInfo.class);
        assertEquals("secret", read.getSharedPassword());
    }

    @Test
    public void propertyFileRoundTrip() throws Exception {
        // The registry is a singleton, so this rsp registration stays in effect for the rest of
        // the JVM. The file's extension decides which format storeAsXML writes.
        XmlBeanStoreFormatRegistry.getInstance()
            .registerFileFormat("rsp", new PropertyFileFormat(null, null, null, null, null));
        File file = File.createTempFile("record", ".rsp");
        BeanStoreUtils.storeAsXML(file, null, true, bean());
        Properties properties = new Properties();
        FileInputStream in = new FileInputStream(file);
        properties.load(in);
        in.close();
        // The key uses the label Username, not the bean's property name sharedUsername.
        assertEquals("alice", properties.getProperty("SSHConnectivitySetupInfo.Username"));
        assertNull(properties.getProperty("SSHConnectivitySetupInfo.Password"));

        SSHConnectivitySetupInfo read =
            BeanStoreUtils.restoreFromXML(file, null, SSHConnectivitySetupInfo.class);
        assertEquals("alice", read.getSharedUsername());
        assertTrue(read.isReuseKeys());
    }

    @Test
    public void propertiesBecomeAnInMemoryBeanStore() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("SSHConnectivitySetupInfo.Username", "bob");
        // A key that names no bean property is skipped without an error.
        properties.setProperty("not a name", "skipped");
        BeanStore beanStore = BeanStoreUtils.createXmlBeanStore(
            new PropertyFileFormat(null, null, null, null, null), properties);
        SSHConnectivitySetupInfo read =
            (SSHConnectivitySetupInfo) beanStore.newBeanStoreReader().read(SSHConnectivitySetupInfo.class);
        assertEquals("bob", read.getSharedUsername());
    }

    @Test
    public void gridContentListsEachProperty() throws Exception {
        assertTrue(BeanStoreUtils.isBean(bean()));
        assertFalse(BeanStoreUtils.isBean("text"));
        // The password is absent from the grid even though no secure flag is passed.
        String grid = BeanStoreUtils.createBeanGridContent(bean()).getContent();
        assertTrue(grid.contains("SSHConnectivitySetupInfo.Username"));
        assertTrue(grid.contains("alice"));
        assertFalse(grid.contains("secret"));
    }

    @Test(expected = BeanStoreException.class)
    public void missingFileFailsToLoad() throws Exception {
        // A path that cannot exist must fail as a BeanStoreException, not as an I/O exception.
        BeanStoreUtils.restoreFromXML(new File("/nonexistent/record.xml"), null,
                                      SSHConnectivitySetupInfo.class);
    }
}
