package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.VersionComparator;

/**
 * Checks that a package is installed on each node at a version of at least the one given, or
 * within a range of versions; of the architecture given, when one is. The installed versions come
 * from the node's package database (dpkg, else rpm); an epoch ("4:") does not count.
 */
public class TaskPackage extends NodeValueTask<List<String[]>>
{
  private final String m_name;

  private String m_version;

  private RangeOfValue m_range;

  private final String m_arch;

  public TaskPackage(String name, String version, String arch)
  {
    m_name = name;
    m_version = version;
    m_arch = arch;
  }

  public TaskPackage(String name, RangeOfValue range, String arch)
  {
    m_name = name;
    m_range = range;
    m_arch = arch;
  }

  /** The shell command that prints "<version> <architecture>" for each installed package. */
  static String queryCommand(String name)
  {
    String pkg = VerificationCommand.shellQuote(name);
    // dpkg-query is used when present, otherwise rpm. The dpkg status is appended and sed keeps
    // only lines ending in " installed", dropping that word, so config-only packages do not count.
    // rpm reports a missing package on stdout, so grep drops that line. The final true gives exit
    // status 0, so no output means missing, not a failed command.
    return "if command -v dpkg-query >/dev/null 2>&1; then dpkg-query -W"
      + " -f='${Version} ${Architecture} ${db:Status-Status}\\n' " + pkg + " 2>/dev/null"
      + " | sed -n 's/ installed$//p'; else rpm -q --qf '%{VERSION}-%{RELEASE} %{ARCH}\\n' " + pkg
      + " 2>/dev/null | grep -v ' is not installed'; fi; true";
  }

  @Override
  String getCommand()
  {
    return queryCommand(m_name);
  }

  /** The installed versions (without epoch) with their architectures. */
  @Override
  List<String[]> parseValue(String output)
  {
    List<String[]> installed = new ArrayList<String[]>();
    for (String line : output.trim().split("\n"))
    {
      String[] fields = line.trim().split("\\s+");
      // Lines without exactly two fields are skipped, including the [""] of empty output. The
      // architecture must match exactly.
      if (fields.length == 2 && (m_arch == null || m_arch.equals(fields[1])))
      {
        // The epoch is dropped, e.g. "1:2.17-55" becomes "2.17-55".
        installed.add(new String[] { fields[0].replaceFirst("^\\d+:", ""), fields[1] });
      }
    }
    return installed;
  }

  @Override
  boolean isMet(List<String[]> installed)
  {
    // One installed version that meets the rule is enough. A range error on one version is traced
    // and the next is tried.
    for (String[] pkg : installed)
    {
      try
      {
        if ((m_range != null) ? m_range.contains(pkg[0])
            : new VersionComparator("-").compare(pkg[0], m_version) >= 0)
        {
          return true;
        }
      }
      catch (InvalidRangeManipulationException e)
      {
        Trace.out(e);
      }
    }
    return false;
  }

  @Override
  String getExpected(List<String[]> installed)
  {
    // The installed list is not used, so null is allowed, e.g. "glibc-2.17 (x86_64)".
    return m_name + ((m_range != null) ? " " + m_range : "-" + m_version)
      + ((m_arch == null) ? "" : " (" + m_arch + ")");
  }

  @Override
  String getActual(List<String[]> installed)
  {
    List<String> found = new ArrayList<String>();
    for (String[] pkg : installed)
    {
      found.add(m_name + "-" + pkg[0] + " (" + pkg[1] + ")");
    }
    return found.isEmpty() ? ReportUtil.MISSING : String.join(", ", found);
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("3046", false, new String[] { getExpected(null) });
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("3047", false, new String[] { getExpected(null) });
  }
}
