package oracle.ops.verification.framework.config;

/**
 * The defaults the checks expect of the cluster registry (OCR), its location file, the voting
 * disks and the ASM disks: owners, groups, permissions (octal), the registry version and its size
 * in kilobytes.
 */
public class VDMUtil
{
  public static String getDefaultOCRVersion()
  {
    return "3";
  }

  public static String getDefaultOcrLocOwner()
  {
    return "root";
  }

  public static String getDefaultOcrLocPermissions()
  {
    // Octal: 644 is read-write for the owner and read-only for the group and others.
    return "644";
  }

  public static String getDefaultOcrOwner()
  {
    return "root";
  }

  public static String getDefaultOcrPermissions()
  {
    return "640";
  }

  /** 256 MB. */
  public static String getDefaultOcrSize()
  {
    // In kilobytes: 262144 = 256 × 1024.
    return "262144";
  }

  public static String getDefaultAsmGroup()
  {
    // Not fixed here; VerificationUtil decides it.
    return oracle.ops.verification.framework.util.VerificationUtil.getDefaultAsmGroup();
  }

  public static String getDefaultAsmDisksPermissions()
  {
    return "660";
  }

  public static String getDefaultVDiskPermissions()
  {
    return "640";
  }
}
