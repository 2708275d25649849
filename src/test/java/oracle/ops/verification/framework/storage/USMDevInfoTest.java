/*
 * Checks USMDevInfo.parse on single udev rule lines. A rule with a KERNEL match that sets owner,
 * group or mode is read (true) and keeps its values, with root and 0600 for unset ones. Comments,
 * rules without those settings and rules without KERNEL give false, and a mode that is not octal
 * throws USMDevInfoException.
 */
package oracle.ops.verification.framework.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The udev rules that the device checks read.
 */
public class USMDevInfoTest
{
  @Test
  public void ruleSettingOwnerGroupAndMode() throws Exception
  {
    USMDevInfo rule = new USMDevInfo();
    assertTrue(rule.parse("KERNEL==\"sd[b-c]1|asm/*\", OWNER=\"grid\", GROUP:=\"asmadmin\", MODE=\"0660\""));
    assertEquals("grid", rule.getOwner());
    assertEquals("asmadmin", rule.getGroup());
    assertEquals("0660", rule.getPerms());
    // /dev/sdc1 matches the first alternative and asm/vol1-123 the glob of the second. sdd1 is
    // outside [b-c], and sdb12 has a character after the 1.
    assertTrue(rule.match("/dev/sdc1"));
    assertTrue(rule.match("asm/vol1-123"));
    assertFalse(rule.match("/dev/sdd1"));
    assertFalse(rule.match("sdb12"));
  }

  @Test
  public void unsetAttributesKeepTheDefaultsAndOtherRulesAreNotRead() throws Exception
  {
    USMDevInfo rule = new USMDevInfo();
    assertTrue(rule.parse("SUBSYSTEM==\"block\", KERNEL==\"vd?\", GROUP=\"disk\""));
    assertEquals("root", rule.getOwner());
    assertEquals("0600", rule.getPerms());
    assertFalse(new USMDevInfo().parse("# KERNEL==\"sdb\", OWNER=\"grid\""));
    assertFalse(new USMDevInfo().parse("KERNEL==\"sdb\", SYMLINK+=\"disk1\""));
    assertFalse(new USMDevInfo().parse("OWNER=\"grid\", MODE=\"0660\""));
    try
    {
      new USMDevInfo().parse("KERNEL==\"sdb\", MODE=\"rw\"");
      throw new AssertionError("a mode that is not octal was read");
    }
    catch (USMDevInfoException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("Not a mode: rw"));
    }
  }
}
