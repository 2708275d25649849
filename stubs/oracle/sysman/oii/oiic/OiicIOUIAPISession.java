/*
 * Stand-in for the installation engine's open install session: the callbacks and listeners of
 * the install, the root scripts it leaves, and whether it succeeded.
 */
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrAPIProgressActionListener;
import oracle.sysman.oii.oiix.OiixProgressListener;

public interface OiicIOUIAPISession
{
  OiifmIRootShInfo[] getRootShInfo();

  void addAlertHandler(OiifmAlertHandler alertHandler);

  void addInstallCancelHandler(OiicInstallCancelHandler cancelHandler);

  void addRetryHandler(OiifbIRetry retryHandler);

  void setInterviewProgressListener(OiixProgressListener listener);

  void setInstallProgresListener(OiifrAPIProgressActionListener listener);

  ISession getISession();

  void dispose();

  interface ISession
  {
    Context getContext();
  }

  interface Context
  {
    Session getSession();
  }

  interface Session
  {
    boolean isSuccessfullInstallation();

    boolean isSuccessfullRemoteInstallation();
  }
}
