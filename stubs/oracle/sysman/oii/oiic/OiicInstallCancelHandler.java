/*
 * Stand-in for the installation engine's callback asking the user whether to cancel the install;
 * the answer is 1 to stop all and 2 to stop this operation.
 */
package oracle.sysman.oii.oiic;

public interface OiicInstallCancelHandler
{
  void dispose();

  int doCancelOperation();

  int doCancelOperation(boolean forceExit);

  int doCancelOperation(String message);
}
