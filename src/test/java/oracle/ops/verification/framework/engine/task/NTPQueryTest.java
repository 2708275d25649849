package oracle.ops.verification.framework.engine.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * What the clock synchronization check reads from the NTP tools: the time servers and offsets of
 * the query, and the slewing option of the daemon's command line and boot configuration.
 */
public class NTPQueryTest
{
  @Test
  public void serversOffsetsAndSlewing()
  {
    sTaskNTP ntp = new sTaskNTP();
    // Header and separator lines are dropped, and both association rows are kept, including the
    // local clock row.
    String[] servers = ntp.parseNTPQueryOutput(
      "     remote           refid      st t when poll reach   delay   offset  jitter\n"
      + "==============================================================================\n"
      + "*198.51.100.7    .GPS.            1 u   33   64  377    0.512   -0.321   0.110\n"
      + " 127.127.1.0     .LOCL.          10 l    -   64    0    0.000    0.000   0.000\n");
    assertEquals(2, servers.length);
    // The leading tally character "*" is not part of the server ID.
    assertEquals("198.51.100.7", ntp.getIDFromNTPOutput(servers[0]));
    // The offset is read from the offset column, -0.321 here.
    assertEquals(-0.321f, new TimeServerNode("n1", servers[0]).getOffset(), 0.0001f);
    // No associations give null, not an empty array.
    assertArrayEquals(null, ntp.parseNTPQueryOutput("No association ID's returned\n"));
    assertTrue(ntp.parseNTPDCommandLine("/usr/sbin/ntpd -u ntp:ntp -x -g\n", "commandline"));
    assertFalse(ntp.parseNTPDCommandLine("/usr/sbin/ntpd -u ntp:ntp -g\n", "commandline"));
    // The "# -x" comment line is ignored; the OPTIONS line carries the "-x".
    assertTrue(ntp.parseNTPDCommandLine("# -x\nOPTIONS=\"-x -u ntp:ntp\"\n", "startup"));
    // An "-x" only inside a commented-out line does not count.
    assertFalse(ntp.parseNTPDCommandLine("# OPTIONS=\"-x\"\nOPTIONS=\"-g\"\n", "startup"));
  }
}
