/*
 * Stand-in for the installation engine's phases of an install: copy, link, setup, and the
 * cluster phases.
 */
package oracle.sysman.oii.oiif.oiifr;

public class OiifrProgressPhases
{
  public static final int INSTALL_PHASE = 1;

  public static final int LINK_PHASE = 2;

  public static final int INSTALL_PHASE2 = 3;

  public static final int CLUSTER_PHASE = 4;

  public static final int ADD_NODE_SAVE_INV_PHASE = 5;

  private static final String[] IN_PROGRESS = {
    "Copying {0}", "Linking {0}", "Setting up {0}", "Setting up {0} on remote nodes",
    "Saving the cluster inventory for {0}" };

  /**
   * The phases are numbered as their jobs, so the index of a phase is the phase itself.
   */
  public static int getPhaseIndex(int phase)
  {
    return phase;
  }

  public static String getComponentInProgressString(int phase, String[] args)
  {
    String pattern = phase >= INSTALL_PHASE && phase <= ADD_NODE_SAVE_INV_PHASE ?
      IN_PROGRESS[phase - 1] : "{0}";
    return java.text.MessageFormat.format(pattern, (Object[]) args);
  }
}
