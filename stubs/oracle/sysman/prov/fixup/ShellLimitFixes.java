/*
 * Stand-in for the installer's fix-up library, which can't be had here. For a failed shell limit
 * check it writes the fix-up of a node into its fix-up files: the line the node's
 * /etc/security/limits.conf needs ("<user> <soft|hard> <nofile|nproc> <value>") is appended to
 * the response file (the first), and "SHELL_LIMITS=true" to the enable file (the second). The
 * check's details name the limit ("Descriptor SoftLimit Value 1024"); the user is the one the
 * checks run as.
 */
package oracle.sysman.prov.fixup;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

public class ShellLimitFixes
{
  /** The first argument (the installer's context) is not used. */
  public static OipcfFixUpResult fixShellLimits(Object context, String node, OipcrIResult result,
                                                ArrayList<String> fixupFiles)
  {
    try
    {
      for (Object detail : ((OipcrResult) result).getDetails())
      {
        String[] expected = ((OipcrResultDetails) detail).getExpectedValue().trim().split("\\s+");
        if (expected.length != 4)
        {
          throw new OiixException("No shell limit in \"" + String.join(" ", expected) + "\"");
        }
        String item = expected[0].equals("Descriptor") ? "nofile" : "nproc";
        String type = expected[1].startsWith("Soft") ? "soft" : "hard";
        append(fixupFiles.get(0), System.getProperty("user.name") + " " + type + " " + item + " "
                                  + expected[3]);
        append(fixupFiles.get(1), "SHELL_LIMITS=true");
      }
      return new OipcfFixUpResult(OipcfFixUpResult.PASSED, null);
    }
    catch (OiixException e)
    {
      return new OipcfFixUpResult(OipcfFixUpResult.FAILED, e);
    }
    catch (IOException e)
    {
      return new OipcfFixUpResult(OipcfFixUpResult.FAILED,
                                  new OiixException("Fix-up of node " + node + ": " + e));
    }
  }

  private static void append(String file, String line) throws IOException
  {
    try (Writer out = new FileWriter(file, true))
    {
      out.write(line + System.lineSeparator());
    }
  }
}
