/*
 * Stand-in for the installation engine's listener of the phases of an install.
 */
package oracle.sysman.oii.oiif.oiifr;

public interface OiifrAPIProgressActionListener
{
  boolean isNewProgressUsed();

  void onCurrentComponent(String component);

  void onDoneDeinstall();

  void onDonePhase(int phase);

  void onResume();

  void onStartDeinstall();

  void onStartPhase(int phase);

  void onSuspend();

  void onCancel();
}
