package oracle.ops.verification.framework.param;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.param.parser.CLSyntax2;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Holds the command line of a run: which stage (pre or post) or component it names, the values of
 * its options as Arguments, and its flags. In command-line mode the line is first validated against
 * the grammar by CLSyntax2, which also prints help, lists, the version and syntax errors (and ends
 * the program for them unless told not to). The values that checks read by name (cluster name,
 * VIP resource names, DHCP port, GNS domain and VIP) are published through
 * VerificationUtil.setVariableValue.
 */
public class ParamManager
{
  public enum OperationMode { MODE_CLI, MODE_API }

  /** The release whose grammar the command line is checked against. */
  private static final String RELEASE = "11.2";

  private static final Map<String, Integer> VALUE_OPTIONS = new HashMap<String, Integer>();

  private static final Map<String, String> VARIABLES = new HashMap<String, String>();
  static
  {
    Object[][] options = {
      { CLSyntax.STR_N, Argument.ARG_NODELIST }, { CLSyntax.STR_I, Argument.ARG_INTERFACELIST },
      { CLSyntax.STR_F, Argument.ARG_FILESYSTEM }, { CLSyntax.STR_S, Argument.ARG_STORAGEIDLIST },
      { CLSyntax.STR_A, Argument.ARG_IPLIST }, { CLSyntax.STR_R, Argument.ARG_RELEASE },
      { CLSyntax.STR_P, Argument.ARG_PRODUCT }, { CLSyntax.STR_D, Argument.ARG_ORACLEHOME },
      { CLSyntax.STR_O, Argument.ARG_OPERATION }, { CLSyntax.STR_C, Argument.ARG_OCRLOCATION },
      { CLSyntax.STR_Z, Argument.ARG_DISKSPACE }, { CLSyntax.STR_L, Argument.ARG_STORAGELOCATION },
      { CLSyntax.STR_REFNODE, Argument.ARG_REFNODE }, { CLSyntax.STR_OSDBA, Argument.ARG_GROUP_OSDBA },
      { CLSyntax.STR_ORAINV, Argument.ARG_GROUP_ORAINV }, { CLSyntax.STR_ORAUSER, Argument.ARG_USER_ORACLE },
      { CLSyntax.STR_SRCNODE, Argument.ARG_SRCNODE }, { CLSyntax.STR_CRS_HOME, Argument.ARG_CRSHOME },
      { CLSyntax.STR_Q, Argument.ARG_VOTINGDISK }, { CLSyntax.STR_CLUVFY_OH, Argument.ARG_CLUVFY_OH },
      { CLSyntax.STR_ASMGRP, Argument.ARG_GROUP_ASMGRP }, { CLSyntax.STR_ASMDEV, Argument.ARG_ASM_DEVICES },
      { CLSyntax.STR_ASMDG, Argument.ARG_ASM_DISKGROUP }, { CLSyntax.STR_FIXUPDIR, Argument.ARG_FIXUPDIR },
      { CLSyntax.STR_T, Argument.ARG_ORACLE_FILETYPE }, { CLSyntax.STR_CLUSTERNAME, Argument.ARG_CLUSTERNAME },
      { CLSyntax.STR_VIPRESNAME, Argument.ARG_VIPRESNAME }, { CLSyntax.STR_PORT, Argument.ARG_PORT },
      { CLSyntax.STR_GNSDOMAIN, Argument.ARG_GNS_DOMAIN_NAME }, { CLSyntax.STR_GNSVIP, Argument.ARG_GNS_VIP },
      { CLSyntax.STR_GNSVIP_ADDRESS, Argument.ARG_GNSVIP_ADDRESS }, { CLSyntax.STR_CFGFILE, Argument.ARG_CFGFILE } };
    for (Object[] option : options)
    {
      VALUE_OPTIONS.put((String) option[0], (Integer) option[1]);
    }
    VARIABLES.put(CLSyntax.STR_CLUSTERNAME, "CLUSTER_NAME");
    VARIABLES.put(CLSyntax.STR_VIPRESNAME, "APP_VIP_RESOURCE_NAMES");
    VARIABLES.put(CLSyntax.STR_GNSDOMAIN, "GNS_SUB_DOMAIN");
    VARIABLES.put(CLSyntax.STR_GNSVIP, "GNS_VIP_ADDRESS");
  }

  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");

  private static ParamManager s_instance = null;

  private static boolean s_runcluvfy = false;

  private final OperationMode m_mode;

  private final boolean m_unixSystem = new SystemFactory().CreateSystem().isUnixSystem();

  private String m_stageID = null;

  private String m_compID = null;

  private boolean m_pre = false;

  private final Hashtable<Integer, Argument> m_arguments = new Hashtable<Integer, Argument>();

  private final List<String> m_flags = new ArrayList<String>();

  private ParamManager(OperationMode mode)
  {
    m_mode = mode;
  }

  /**
   * Sets up the parameter manager of this run from the command line; in command-line mode the
   * line is validated first (no arguments at all ask for the usage).
   */
  public static synchronized ParamManager getInstance(OperationMode mode, String[] args)
    throws InvalidCommandlineException
  {
    ParamManager pm = new ParamManager(mode);
    List<String> tokens = new ArrayList<String>();
    if (args != null)
    {
      tokens.addAll(Arrays.asList(args));
    }
    if (!tokens.isEmpty() && tokens.get(0).equals(CLSyntax.FROM_RUNCLUVFY))
    {
      tokens.remove(0);
      s_runcluvfy = true;
      CLSyntax.setRunCluvfyTxt();
      CLSyntax2.setRunCluvfyTxt();
    }
    if (mode == OperationMode.MODE_CLI)
    {
      String[] line = tokens.isEmpty() ? new String[] { CLSyntax.STR_HELP }
                                       : tokens.toArray(new String[tokens.size()]);
      if (!CLSyntax2.validate(RELEASE, line))
      {
        throw new InvalidCommandlineException(s_msgBundle.getMessage("1001", false));
      }
    }
    pm.parse(tokens);
    s_instance = pm;
    return pm;
  }

  public static ParamManager getInstance() throws UninitializedParamManagerException
  {
    if (s_instance == null)
    {
      throw new UninitializedParamManagerException(s_msgBundle.getMessage("1000", false));
    }
    return s_instance;
  }

  /** True when the tool was started by its stand-alone script. */
  public static boolean isRuncluvfy()
  {
    return s_runcluvfy;
  }

  /** Reads a validated line: the command, then options with their values, and flags. */
  private void parse(List<String> tokens) throws InvalidCommandlineException
  {
    int i = 0;
    if (tokens.size() >= 3 && tokens.get(0).equals(CLSyntax.STR_STAGE)
        && (tokens.get(1).equals(CLSyntax.STR_PRE) || tokens.get(1).equals(CLSyntax.STR_POST)))
    {
      m_pre = tokens.get(1).equals(CLSyntax.STR_PRE);
      m_stageID = tokens.get(2);
      i = 3;
    }
    else if (tokens.size() >= 2 && tokens.get(0).equals(CLSyntax.STR_COMPONENT)
             && !tokens.get(1).startsWith("-"))
    {
      m_compID = tokens.get(1);
      i = 2;
    }
    for (; i < tokens.size(); i++)
    {
      String token = tokens.get(i);
      Integer argType = VALUE_OPTIONS.get(token);
      if (argType == null || i + 1 >= tokens.size())
      {
        m_flags.add(token);
        continue;
      }
      String value = tokens.get(++i);
      Argument argument = new Argument(argType.intValue());
      if (argType.intValue() == Argument.ARG_NODELIST && value.equals(CLSyntax.STR_ALL))
      {
        argument.setAll(true);
      }
      else
      {
        argument.setArgList(value);
      }
      m_arguments.put(argType, argument);
      String variable = VARIABLES.get(token);
      if (token.equals(CLSyntax.STR_PORT) && CLSyntax.STR_DHCP.equals(m_compID))
      {
        variable = "DHCP_PORT";
      }
      if (variable != null)
      {
        VerificationUtil.setVariableValue(variable, value);
      }
    }
    String diskSpace = getSinglePartArgVal(Argument.ARG_DISKSPACE);
    if (diskSpace != null && !diskSpace.matches("\\d+[BKMGbkmg]"))
    {
      throw new InvalidCommandlineException(s_msgBundle.getMessage("1026", false)
        + CLSyntax.getUsageText(this, CLSyntax.STR_COMP_SPA));
    }
  }

  public OperationMode getMode()
  {
    return m_mode;
  }

  public boolean checkArgStage()
  {
    return m_stageID != null;
  }

  public boolean checkArgComp()
  {
    return m_compID != null;
  }

  public boolean checkArgPre()
  {
    return m_pre;
  }

  public String getStageID()
  {
    return m_stageID;
  }

  public String getCompID()
  {
    return m_compID;
  }

  public boolean checkArgVerbose()
  {
    return m_flags.contains(CLSyntax.STR_VERBOSE);
  }

  public boolean checkArgFormat()
  {
    return m_flags.contains(CLSyntax.STR_FORMAT);
  }

  public boolean checkArgDisplayStatus()
  {
    return m_flags.contains(CLSyntax.STR_DISPLAYSTATUS);
  }

  public boolean checkArgFixup()
  {
    return m_flags.contains(CLSyntax.STR_FIXUP);
  }

  public boolean checkArgNoCtss()
  {
    return m_flags.contains(CLSyntax.STR_NOCTSS);
  }

  public boolean checkArgCfsOh()
  {
    return m_flags.contains(CLSyntax.STR_CFS_OH);
  }

  public boolean checkASM()
  {
    return m_flags.contains(CLSyntax.STR_ASMFLAG);
  }

  public boolean checkUSM()
  {
    return m_flags.contains(CLSyntax.STR_USMFLAG);
  }

  /** The GNS check is the one before the Clusterware is installed (-precrsinst). */
  public boolean checkArgGnsPre()
  {
    return m_flags.contains(CLSyntax.STR_GNSPRE);
  }

  /** The first value of an option, or null when it was not given. */
  public String getSinglePartArgVal(int argType)
  {
    String[] values = getMultiPartArgVal(argType);
    return (values == null || values.length == 0) ? null : values[0];
  }

  /** The values of an option, or null when it was not given. */
  public String[] getMultiPartArgVal(int argType)
  {
    Argument argument = m_arguments.get(argType);
    return (argument == null) ? null : argument.getArgList();
  }

  /** The option as given, with its values and whether "all" was given. */
  public Argument getArgument(int argType)
  {
    return m_arguments.get(argType);
  }

  public boolean isWindowsSystem()
  {
    return !m_unixSystem;
  }

  /** OS groups (OSDBA, inventory) can be named on this platform. */
  public boolean isGroupSupported()
  {
    return m_unixSystem;
  }

  /** The cluster file system can be used on this platform. */
  public boolean isOCFSSupported()
  {
    return m_unixSystem;
  }

  /** The options only this platform has: none here. */
  public NativeCLOption getNativeCLOption()
  {
    return null;
  }

  public String toString()
  {
    return "mode=" + m_mode + " stage=" + m_stageID + (m_pre ? " (pre)" : "") + " comp="
      + m_compID + " flags=" + m_flags + " arguments=" + m_arguments.values();
  }
}
