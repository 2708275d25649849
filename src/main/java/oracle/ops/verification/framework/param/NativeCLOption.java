package oracle.ops.verification.framework.param;

/**
 * The command-line options that only one platform has, with their usage texts. This platform
 * adds none: ParamManager.getNativeCLOption() gives null and the generic usage is printed.
 */
public class NativeCLOption
{
  /** The usage text of a platform-specific command key, or null when there is none. */
  public static String getUsageText(ParamManager pm, String key)
  {
    // Null for every key, since this platform adds no options.
    return null;
  }
}
