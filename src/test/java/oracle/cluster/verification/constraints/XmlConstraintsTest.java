/*
 * Feeds constraint XML to XmlParser and XmlTaskFactory and checks what comes out. It covers which
 * elements survive conditions and choices, how a RANGE with an exclusion answers version lookups,
 * and which malformed documents are refused and with what message. It also covers which tasks the
 * factory builds, with their order and severity. Variables and conditions are set through
 * VerificationUtil's static methods, so their values are global and stay set between tests. parse
 * wraps a fragment in a HOST root, and assertRejected expects the parse to fail with a message
 * containing the given text.
 */
package oracle.cluster.verification.constraints;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.constraints.parser.XmlParser;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.Test;

/**
 * The rules of the constraints parser (conditions, choices, ranges with exclusions, sections that
 * may occur once) and the factory that turns the constraints into tasks: their order, mapping
 * and severity, and the refusal of an operating system the file does not name.
 */
public class XmlConstraintsTest
{
  private static CDMHost parse(String xml) throws XmlParserException
  {
    XmlParser parser = new XmlParser("<HOST PLATID=\"t\">" + xml + "</HOST>");
    parser.parse();
    return parser.getCDMData();
  }

  private static void assertRejected(String xml, String expected)
  {
    try
    {
      parse(xml);
      // fail throws AssertionError, which the catch below does not take. A fragment that parses
      // therefore fails the test, with the fragment as the message.
      fail(xml);
    }
    catch (XmlParserException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains(expected));
    }
  }

  @Test
  public void conditionsAndChoicesSelectTheElements() throws Exception
  {
    VerificationUtil.setVariableValue("T_REL", "11.2.0.2");
    VerificationUtil.setVariableValue("T_OS", "b");
    VerificationUtil.setConditionValue("T_FLAG", false);
    CDMHost host = parse("<SYSTEM><USERS_GROUPS>"
      + "<CONDITION VAR=\"T_REL\" ATLEAST=\"11.2\" TYPE=\"VERSION\"><GROUP VALUE=\"new\"/></CONDITION>"
      + "<CONDITION VAR=\"T_REL\" LESS_THAN=\"11.2\" TYPE=\"VERSION\"><GROUP VALUE=\"old\"/></CONDITION>"
      + "<CONDITION VAR=\"T_FLAG\"><GROUP VALUE=\"flag\"/></CONDITION>"
      + "<CHOICE VAR=\"T_OS\"><SELECTION VALUE=\"a\"><GROUP VALUE=\"a\"/></SELECTION>"
      + "<SELECTION VALUE=\"b\"><GROUP VALUE=\"b\"/></SELECTION></CHOICE>"
      + "<GROUP VAR=\"T_UNSET\"/></USERS_GROUPS></SYSTEM>");
    List<String> groups = new ArrayList<String>();
    for (HashMap<String, String> group : host.getCDMSystems().get(0).getCDMUserGroups().get(0)
                                             .getGroupConstraints())
    {
      groups.add(group.get(CDMConstraintTypes.GROUP_VALUE));
    }
    assertEquals("[new, b]", groups.toString());
  }

  @Test
  public void rangesWithExclusions() throws Exception
  {
    CDMHost host = parse("<CERTIFIED_SYSTEMS><OPERATING_SYSTEM RELEASE=\"t-1\"><PACKAGES>"
      + "<PACKAGE NAME=\"p\"><RANGE ATLEAST=\"2.5\" LESS_THAN=\"3\"><EXCLUDE VALUE=\"2.7\"/></RANGE>"
      + "</PACKAGE></PACKAGES></OPERATING_SYSTEM></CERTIFIED_SYSTEMS>");
    // When a RANGE is given, the package's VALUE entry is a RangeOfValue rather than a string.
    RangeOfValue range = (RangeOfValue) host.getCDMCertifiedSystems().get(0).getCDMOS("t-1")
      .getPackages().get(0).get(CDMConstraintTypes.VALUE);
    // Versions compare part by part. 2.6.32-1 lies between 2.5 and 3, while 3.0 equals the
    // excluded upper bound 3. 2.4.9 is below 2.5, and 2.7 is removed by the EXCLUDE.
    assertTrue(range.contains("2.5") && range.contains("2.6.32-1"));
    assertFalse(range.contains("2.7") || range.contains("3.0") || range.contains("2.4.9"));
    String os = "<CERTIFIED_SYSTEMS><OPERATING_SYSTEM RELEASE=\"t\"><PACKAGES><PACKAGE NAME=\"p\"";
    // ATLEAST and GREATER_THAN are both lower bounds, so they are refused together. A VALUE and a
    // RANGE on one PACKAGE conflict, and an EXCLUDE without a RANGE is refused.
    assertRejected(os + "><RANGE ATLEAST=\"1\" GREATER_THAN=\"2\"/></PACKAGE></PACKAGES>"
                   + "</OPERATING_SYSTEM></CERTIFIED_SYSTEMS>", "cannot be given together");
    assertRejected(os + " VALUE=\"1\"><RANGE ATLEAST=\"1\"/></PACKAGE></PACKAGES>"
                   + "</OPERATING_SYSTEM></CERTIFIED_SYSTEMS>", "element PACKAGE conflict");
    assertRejected(os + "><EXCLUDE VALUE=\"1\"/></PACKAGE></PACKAGES>"
                   + "</OPERATING_SYSTEM></CERTIFIED_SYSTEMS>", "is required");
  }

  @Test
  public void sectionsThatMayOccurOnce() throws Exception
  {
    assertRejected("<SYSTEM><MEMORY/><MEMORY/></SYSTEM>", "Element MEMORY occurs more than once");
    assertRejected("<SYSTEM/><SYSTEM/>", "Element SYSTEM occurs more than once");
    assertRejected("<SYSTEM><MEMORY><PHYSICAL_MEMORY VALUE=\"1\"/></MEMORY></SYSTEM>",
                   "Element PHYSICAL_MEMORY lacks the required attribute UNIT");
    try
    {
      // The root check needs the whole document, so it calls XmlParser directly instead of parse,
      // which would wrap it in HOST.
      new XmlParser("<CONSTRAINTS/>").parse();
      fail();
    }
    catch (XmlParserException e)
    {
      assertEquals("The root element of the constraints is not HOST", e.getMessage());
    }
  }

  @Test
  public void factoryBuildsTheTasksInOrderWithTheirSeverity() throws Exception
  {
    // Sets up the parameter manager in API mode before the factory builds any tasks.
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    // The variable is lower case while the SELECTION value is upper case, yet ShellLimits still
    // appears among the tasks below.
    VerificationUtil.setVariableValue("T_SHELL", "bash");
    File file = File.createTempFile("constraints", ".xml");
    // The location is the temporary file's own parent directory, so it exists, and 1 MB of
    // physical memory is small enough to pass.
    Files.write(file.toPath(), ("<HOST><SYSTEM><MEMORY>"
      + "<PHYSICAL_MEMORY VALUE=\"1\" UNIT=\"MB\" SEVERITY=\"ignorable\"/>"
      + "<SWAP_SIZE VALUE=\"0\" UNIT=\"MB\"/></MEMORY>"
      + "<SPACE><LOC VALUE=\"" + file.getParent() + "\" SIZE=\"1\" UNIT=\"KB\"/></SPACE>"
      + "<USERS_GROUPS><USER VALUE=\"u\"><GROUP VALUE=\"g\" ACTIVE=\"true\"/></USER></USERS_GROUPS>"
      + "<RUNLEVEL CURRENT=\"3\"/><SHELL_LIMIT_CHECKS><CHOICE VAR=\"T_SHELL\">"
      + "<SELECTION VALUE=\"BASH\"><FILE_DESCRIPTORS><SOFTLIMIT VALUE=\"1\"/></FILE_DESCRIPTORS>"
      + "</SELECTION></CHOICE></SHELL_LIMIT_CHECKS>"
      + "<PROCESS_CHECKS><PROCESS NAME=\"p\"/></PROCESS_CHECKS></SYSTEM><CERTIFIED_SYSTEMS>"
      + "<OPERATING_SYSTEM RELEASE=\"t-1\"><KERNEL_VER VALUE=\"2.6\"/><ARCHITECTURE VALUE=\"a\"/>"
      + "<KERNEL><PROPERTY NAME=\"k\" VALUE=\"1\"/></KERNEL>"
      + "<PACKAGES><PACKAGE NAME=\"p\" VALUE=\"1\"/></PACKAGES><ENV_VAR_LIST>"
      + "<ENV_VAR ENV_VAR_NAME=\"PATH\" MAX_LENGTH=\"9999\"/></ENV_VAR_LIST>"
      + "<OSPATCH_CHECKS><OSPATCH VALUE=\"x\" SEVERITY=\"IGNORABLE\"/></OSPATCH_CHECKS>"
      + "</OPERATING_SYSTEM></CERTIFIED_SYSTEMS></HOST>").getBytes());
    String[] nodes = { "localhost" };
    Task[] tasks = XmlTaskFactory.getInstance().getTasks(file.getPath(), "t-1", nodes);
    List<String> names = new ArrayList<String>();
    List<SeverityType> severities = new ArrayList<SeverityType>();
    for (Task task : tasks)
    {
      // Each name is the task's class name with "Task" removed, so the assertion below pins the
      // class of every task.
      names.add(task.getClass().getSimpleName().replace("Task", ""));
      severities.add(task.getSeverity());
    }
    // The order comes from the factory, not the file: KERNEL_VER precedes ARCHITECTURE in the XML,
    // but Architecture comes first here. The USER element yields UserExistence, then
    // GroupExistence and GroupMembership for its nested group.
    assertEquals("[PhysicalMemory, SwapSize, ContainerFreeSpace, UserExistence, GroupExistence, "
                 + "GroupMembership, RunLevel, ShellLimits, ProcessAlive, Architecture, "
                 + "KernelVersion, ContainerKernelParams, ContainerPackages, CheckEnvVariable, "
                 + "OSPatch]", names.toString());
    // SEVERITY is read without regard to case, so "ignorable" and "IGNORABLE" both give IGNORABLE.
    // The swap size, which has no SEVERITY, is CRITICAL.
    assertEquals(SeverityType.IGNORABLE, severities.get(0));
    assertEquals(SeverityType.CRITICAL, severities.get(1));
    assertEquals(SeverityType.IGNORABLE, severities.get(14));
    // The free-space, kernel-parameter and package tasks carry subtasks, and the
    // environment-variable task already holds the node list given to the factory.
    assertTrue(tasks[2].hasSubtasks() && tasks[11].hasSubtasks() && tasks[12].hasSubtasks());
    assertArrayEquals(nodes, tasks[13].getNodeList());
    // The node list is set on the first task before it is verified.
    tasks[0].setNodeList(nodes);
    assertEquals(OverallStatus.SUCCESSFUL, tasks[0].verify().getOverallStatus());
    try
    {
      // t-2 is not an OPERATING_SYSTEM release in the file, so the factory throws
      // PreReqNotSupportedException.
      XmlTaskFactory.getInstance().getTasks(file.getPath(), "t-2", nodes);
      fail();
    }
    catch (PreReqNotSupportedException e)
    {
      assertTrue(e.getMessage().contains("not defined for the operating system"));
    }
  }
}
