/*
 * Stand-in for the installation engine's callback showing an alert; the user choices and the
 * answer are the bits 1, 2 and 4.
 */
package oracle.sysman.oii.oiif.oiifm;

public interface OiifmAlertHandler
{
  int displayAlert(String title, String message, int alertType, int userChoices,
                   int defaultChoice, int severity, boolean selectable);

  int displayAlert(String title, String message, int alertType, int userChoices,
                   int defaultChoice, int severity);
}
