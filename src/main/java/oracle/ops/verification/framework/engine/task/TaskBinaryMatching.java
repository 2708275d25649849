/*
 * Collects a listing of every regular file under the home on each node with one remote find/stat
 * command and parses it into a map from relative path to attributes. Each node's map is then
 * compared with the reference node's map. Nodes whose listing fails are recorded as operation
 * failures and left out of the comparison. Only the files of the reference are looked up, so extra
 * files on another node do not fail it. Every difference is recorded, but at most ten are printed
 * per node.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the software of a home is the same on all the nodes: each node lists the files of
 * the home with their permissions, owner, group and size, and every node must have the files of
 * the reference node (this machine when it is one of the nodes, else the first node that
 * answered) with the same attributes.
 */
public class TaskBinaryMatching extends Task
{
  /**
   * The number of differences printed per node; the rest are summed into one line, though all of
   * them go into the result set.
   */
  private static final int MAX_REPORTED = 10;

  private final String m_home;

  public TaskBinaryMatching(String[] nodeList, String home)
  {
    super(nodeList);
    m_home = home;
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10162", false,
                                                         new String[] { m_home }));
    ResultSet listings = new ResultSet();
    // The cd comes first so find prints paths relative to the home, as "./bin/x", and a failed cd
    // stops the command. stat prints octal permissions, owner, group, size and name. "+" hands
    // many files to each stat call.
    new GlobalExecution().runGenericCmd(m_nodeList, "cd " + VerificationCommand.shellQuote(m_home)
      + " && find . -type f -exec stat -c '%a %U %G %s %n' {} +", null, listings);
    // Insertion order keeps the node order of m_nodeList in the report table.
    Map<String, Map<String, String>> files = new LinkedHashMap<String, Map<String, String>>();
    String reference = null;
    for (String node : m_nodeList)
    {
      Result listing = listings.getResult(node);
      // A node fails when the command did not run or fetchExecResult rejects the first info entry.
      // The second entry, when present, is the output added to the message.
      if (listing.getStatus() != ResultSet.SUCCESSFUL
          || !VerificationUtil.fetchExecResult((String) listing.getResultInfoSet().get(0)))
      {
        String output = (listing.getResultInfoSet().size() > 1)
          ? ((String[]) listing.getResultInfoSet().get(1))[0].trim() : "";
        fail(node, ResultSet.OPERATION_FAILED, s_msgBundle.getMessage("10168", true,
          new String[] { m_home, node, output + errorText(listing) }));
        continue;
      }
      files.put(node, parse(((String[]) listing.getResultInfoSet().get(1))[0]));
      // The first node that answers becomes the reference. A later local node replaces it unless
      // the reference is already local; e.g. nodes b, a (local), c give reference a.
      if (reference == null
          || (VerificationUtil.isLocalNode(node) && !VerificationUtil.isLocalNode(reference)))
      {
        reference = node;
      }
    }
    // A null reference means no node answered. No table is printed, and the earlier failures
    // decide the result.
    if (reference != null)
    {
      Map<String, String> expected = files.get(reference);
      ReportUtil.writeColHeaders(ReportUtil.NODENAME, s_msgBundle.getMessage("8041", false),
                                 s_msgBundle.getMessage("8018", false));
      for (Map.Entry<String, Map<String, String>> node : files.entrySet())
      {
        List<String> differences = new ArrayList<String>();
        // The reference is compared with itself too, so it always passes.
        for (Map.Entry<String, String> file : expected.entrySet())
        {
          String found = node.getValue().get(file.getKey());
          if (found == null)
          {
            differences.add(s_msgBundle.getMessage("10167", true, new String[] {
              file.getKey(), node.getKey(), reference }));
          }
          else if (!found.equals(file.getValue()))
          {
            differences.add(s_msgBundle.getMessage("10166", true, new String[] {
              file.getKey(), node.getKey(), s_msgBundle.getMessage("0052", false) + found + " "
                + s_msgBundle.getMessage("0053", false) + file.getValue() }));
          }
        }
        // The middle column is the number of files listed on that node.
        ReportUtil.writeRecord(node.getKey(), String.valueOf(node.getValue().size()),
                               differences.isEmpty() ? ReportUtil.PASSED : ReportUtil.FAILED);
        m_resultSet.addResult(node.getKey(), differences.isEmpty() ? ResultSet.SUCCESSFUL
                                                                   : ResultSet.VERIFICATION_FAILED);
        for (int i = 0; i < differences.size(); i++)
        {
          m_resultSet.addErrorDescription(node.getKey(), new ErrorDescription(differences.get(i)));
          if (i < MAX_REPORTED)
          {
            ReportUtil.printError(differences.get(i));
          }
        }
        if (differences.size() > MAX_REPORTED)
        {
          ReportUtil.sureprintln(s_msgBundle.getMessage("10171", false, new String[] {
            String.valueOf(differences.size() - MAX_REPORTED), node.getKey() }));
        }
      }
      ReportUtil.sureprintln(s_msgBundle.getMessage("10163", false, new String[] {
        String.valueOf(expected.size()), m_home, reference }));
    }
    boolean passed = !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "10164" : "10165", false));
    return passed;
  }

  /** File (relative to the home) to "permissions owner group size" of "stat" lines. */
  private static Map<String, String> parse(String listing)
  {
    Map<String, String> files = new LinkedHashMap<String, String>();
    for (String line : listing.split("\n"))
    {
      // A limit of 5 keeps spaces inside file names, e.g. "644 root root 120 ./a b" maps "./a b"
      // to "644 root root 120". Lines with fewer fields are skipped.
      String[] fields = line.split(" ", 5);
      if (fields.length == 5)
      {
        files.put(fields[4], fields[0] + " " + fields[1] + " " + fields[2] + " " + fields[3]);
      }
    }
    return files;
  }

  /**
   * Unlike differences, these errors are printed at once, before the table.
   */
  private void fail(String node, int status, String error)
  {
    ReportUtil.printError(error);
    m_resultSet.addResult(node, status);
    m_resultSet.addErrorDescription(node, new ErrorDescription(error));
  }

  private static String errorText(Result result)
  {
    StringBuilder text = new StringBuilder();
    for (Object error : result.getErrors())
    {
      // Messages are joined with no separator.
      text.append(((ErrorDescription) error).getErrorMessage());
    }
    return text.toString();
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10169", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10170", false, new String[] { m_home });
  }
}
