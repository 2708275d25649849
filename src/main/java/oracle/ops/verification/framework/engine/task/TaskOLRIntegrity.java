/*
 * Works through fixed steps on the local node: locate olr.loc beside the registry location file,
 * read its olrconfig_loc, and choose the Clusterware home when it is configured, else the HA home.
 * It stops early through fail and finish when the location or home is missing, or when the
 * location does not exist. It then checks the file attributes on all nodes and merges those
 * results. Last, it runs the check tool on each node and fails every node whose parsed Integrity
 * is not "True". Every exit goes through finish, which decides the outcome and prints the summary.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the local registry (OLR) of the local node: its location, "olrconfig_loc" of the local
 * registry location file olr.loc beside the registry location file, must exist with the owner and
 * permissions of the registry, and the registry check tool of the home,
 * "<home>/bin/ocrcheck -local", must report its integrity as sound (see
 * GlobalExecution.checkOCRIntegrity for its output).
 */
public class TaskOLRIntegrity extends Task
{
  public TaskOLRIntegrity(String[] nodeList)
  {
    super(nodeList);
  }

  @Override
  public boolean performTask()
  {
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10134", false));
    // olr.loc is taken from the directory that holds the configured location file, on this
    // machine; for example, a location file /etc/oracle/ocr.loc gives /etc/oracle/olr.loc.
    String olrLoc = new File(new File(new SystemFactory().CreateSystem().getConfigLocation(
      new Version())).getParentFile(), "olr.loc").getPath();
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(olrLoc))
    {
      props.load(in);
    }
    catch (IOException e)
    {
      // the location check below reports it
    }
    // If olr.loc could not be read, props is empty and the "" default makes location empty, which
    // leads to the failure below.
    String location = props.getProperty("olrconfig_loc", "").trim();
    String home = VerificationUtil.isCRSConfigured() ? VerificationUtil.getCRSHome()
                                                     : VerificationUtil.getHAHome();
    // Nothing can be checked in this case, so it is recorded as an operation failure rather than a
    // verification failure.
    if (location.length() == 0 || home == null)
    {
      fail(ResultSet.OPERATION_FAILED, s_msgBundle.getMessage("10137", true,
                                                              new String[] { olrLoc }));
      return finish();
    }
    ReportUtil.sureprintln(s_msgBundle.getMessage("10138", false, new String[] { location }));
    // The existence check runs on this machine only.
    if (!new File(location).exists())
    {
      fail(ResultSet.VERIFICATION_FAILED, s_msgBundle.getMessage("10139", true,
                                                                 new String[] { location }));
      return finish();
    }
    ResultSet attributes = new ResultSet();
    // The attributes are compared against the default registry owner, the inventory group and the
    // default permissions. Per-node results go to attributes and are merged into m_resultSet
    // afterwards, while the error texts are returned by key for printing.
    Hashtable<String, Hashtable<String, FileInfo>> infos =
      VerificationUtil.getFileAttributes(m_nodeList, location, attributes);
    Hashtable<String, List<String>> failed = VerificationUtil.checkFileAttributes(m_nodeList,
      location, infos, VDMUtil.getDefaultOcrOwner(), VerificationUtil.getOraInventoryGroup(),
      VDMUtil.getDefaultOcrPermissions(), attributes);
    m_resultSet.uploadResultSet(attributes);
    for (List<String> errors : failed.values())
    {
      for (String error : errors)
      {
        ReportUtil.printError(error);
      }
    }
    ResultSet checks = new ResultSet();
    // Only the path is quoted, so " -local" stays a separate argument.
    new GlobalExecution().runGenericCmd(m_nodeList, VerificationCommand.shellQuote(
      home + File.separator + "bin" + File.separator + "ocrcheck") + " -local", null, checks);
    for (String node : m_nodeList)
    {
      Result check = checks.getResult(node);
      // A result that carries no output is parsed as an empty string.
      String output = (check.getResultInfoSet().size() > 1)
        ? ((String[]) check.getResultInfoSet().get(1))[0].trim() : "";
      // Anything but exactly "True", including a missing Integrity key, fails the node; passing
      // nodes get no result here beyond their attribute results.
      if (!"True".equals(GlobalExecution.parseOCRCheck(output).get("Integrity")))
      {
        String error = s_msgBundle.getMessage("10140", true, new String[] { location, output });
        ReportUtil.printError(error);
        m_resultSet.addResult(node, ResultSet.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription(error));
      }
    }
    return finish();
  }

  private void fail(int status, String error)
  {
    ReportUtil.printError(error);
    // One failure marks every node, with a single error description.
    m_resultSet.addResult(m_nodeList, status);
    m_resultSet.addErrorDescription(new ErrorDescription(error));
  }

  private boolean finish()
  {
    // An empty result table counts as not passed, so a run that recorded nothing can't pass.
    boolean passed = m_resultSet.getResultTable().size() > 0 && !m_resultSet.anyFailure();
    ReportUtil.printResult(s_msgBundle.getMessage(passed ? "10135" : "10136", false));
    return passed;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10141", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10142", false);
  }
}
