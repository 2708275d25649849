/*
 * Stand-in for the prerequisite engine's host program: runs the rules of a rule list on this
 * machine, as the engine calls them (static OipcrIResult rule(OipcrIRulesEngine, String refFile)),
 * and prints each rule's text and result; for a failed rule also its _ERROR and _ACTION texts,
 * and the values its result details carry.
 *
 *   OipcrRulesRunner <rule list> [NAME=value ...]
 *
 * The NAME=value arguments are the installer variables of the session context (ORACLE_HOME=...).
 * The rule list has one rule a line, blank lines and lines starting with "#" left out:
 *   <text key>@<bundle> <class>#<method> [<reference file>]
 * The exit status is 0 when every rule passed, 1 otherwise.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OipcrRulesRunner
{
  public static void main(String[] args) throws Exception
  {
    if (args.length == 0)
    {
      System.err.println("Usage: OipcrRulesRunner <rule list> [NAME=value ...]");
      System.exit(1);
    }
    Map<String, String> variables = new HashMap<String, String>();
    for (int i = 1; i < args.length; i++)
    {
      int equals = args[i].indexOf('=');
      variables.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    OipcrRulesEngine engine = new OipcrRulesEngine(variables);
    boolean allPassed = true;
    for (String line : Files.readAllLines(new File(args[0]).toPath(), StandardCharsets.UTF_8))
    {
      String[] fields = line.trim().split("\\s+");
      if (fields[0].length() == 0 || fields[0].startsWith("#"))
      {
        continue;
      }
      String key = fields[0].substring(0, fields[0].indexOf('@'));
      String bundle = fields[0].substring(fields[0].indexOf('@') + 1);
      String[] rule = fields[1].split("#");
      Method method = Class.forName(rule[0]).getMethod(rule[1], OipcrIRulesEngine.class, String.class);
      OipcrResult result = (OipcrResult) method.invoke(null, engine, fields.length > 2 ? fields[2] : null);
      System.out.println(OiixResourceBundle.getString(bundle, key) + " " + result.getStatus());
      if (result.getStatus().equals("FAILED"))
      {
        System.out.println("  " + OiixResourceBundle.getString(bundle, key + "_ERROR"));
        System.out.println("  " + OiixResourceBundle.getString(bundle, key + "_ACTION"));
      }
      for (Object detail : result.getDetails())
      {
        if (((OipcrResultDetails) detail).getActualValue() != null)
        {
          System.out.println("  " + ((OipcrResultDetails) detail).getActualValue());
        }
      }
      allPassed &= result.getStatus().equals("PASSED");
    }
    System.exit(allPassed ? 0 : 1);
  }
}
