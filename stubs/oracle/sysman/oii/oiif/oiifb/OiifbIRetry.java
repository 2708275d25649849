/*
 * Stand-in for the installation engine's callback asking the user how to go on after an error:
 * the flags offer 2 retry, 4 continue, 8 propagate and 16 abort, and the answer is one of them.
 */
package oracle.sysman.oii.oiif.oiifb;

public interface OiifbIRetry
{
  int doModal();

  int doModal(String message);

  int doModal(String message, int flags, int type);

  void setEnableCancel(boolean enableCancel);
}
