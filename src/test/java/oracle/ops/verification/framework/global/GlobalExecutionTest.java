/*
 * Feeds GlobalExecution.parseOCRCheck two outputs of the registry check tool and checks the table
 * it builds: version, total space, ID, integrity as "True" or "False", and device lines.
 */
package oracle.ops.verification.framework.global;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;

/**
 * The output of the registry check tool, as the OCR and OLR checks read it.
 */
public class GlobalExecutionTest
{
  @Test
  public void registryCheckOutput()
  {
    Hashtable<String, Object> values = GlobalExecution.parseOCRCheck(
      "Version: 3\nTotal space (kbytes) : 262144\nID: 42\nDevice: /dev/sdb1 ok\n"
      + "Device: /dev/sdc1 needs sync\nIntegrity: succeeded\n");
    assertEquals("3", values.get("Version"));
    assertEquals("262144", values.get("TotalSpace"));
    assertEquals("42", values.get("ID"));
    assertEquals("True", values.get("Integrity"));
    // Of the two device lines, only the one not ending in ok is expected in DeviceStatus.
    assertEquals(Arrays.asList("/dev/sdc1 needs sync"), values.get("DeviceStatus"));
    // This output has no Version line, so that key is left unset and get returns null.
    values = GlobalExecution.parseOCRCheck("Device: /u01/ocr missing\nIntegrity: failed\n");
    assertEquals("False", values.get("Integrity"));
    assertEquals(null, values.get("Version"));
  }
}
