/*
 * Shows a severe-level retry dialog whose buttons come from a flag bit mask, and returns the
 * chosen option's int code. Choosing ABORT first shuts the application down with STOP_INSTALL.
 * doModal() and doModal(String) both reduce to the three-argument form with flags 6.
 */
package oracle.install.driver.oui.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.logging.Level;

import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.OUIExitStatus;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;

public class DefaultRetryHandler implements OiifbIRetry {
  private static Resource resource;
  private String title;
  private Component owner;
  
  static{
    resource = Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
  }
  

  /**
   * Each code is a distinct power of two, so it can be tested as a bit in the flags passed to
   * doModal.
   */
  public static enum RetryOption implements Option {
    ABORT(16),
    RETRY(2),
    PROPAGATE(8),
    CONTINUE(4);
    
    private int intValue;
    
    RetryOption(int intValue){
      this.intValue = intValue;
    }
    
    public int toInt(){
      return intValue;
    }
    
    public String toString(){
      return DefaultRetryHandler.resource.getString(this);
    }
    
  }
  
  public DefaultRetryHandler() {
    this(null, null);
  }

  public DefaultRetryHandler(Component owner) {
    this(owner, null);
  }

  public DefaultRetryHandler(Component owner, String title) {
    this.owner = owner;
    this.title = title;
  }

  
  /**
   * @see oracle.sysman.oii.oiif.oiifb.OiifbIRetry#doModal()
   */
  public int doModal() {
    return doModal(null);
  }

  /**
   * Shows the retry dialog; ABORT is always offered, the other options
   * are taken from the bit mask in flags.
   */
  public int doModal(String msg, int flags, int type) {
    Level level = Level.SEVERE;
    ArrayList<RetryOption> options = new ArrayList<RetryOption>();
    // ABORT is added first, so it is offered whatever the flags say and is the fallback default.
    options.add(RetryOption.ABORT);
    // Walks values() in declaration order (ABORT, RETRY, PROPAGATE, CONTINUE), which fixes the
    // button order; the contains check stops flag bit 16 from adding ABORT twice. For flags 6 the
    // buttons are ABORT, RETRY, CONTINUE.
    for (RetryOption option: RetryOption.values()){
      if (option.intValue == (flags & option.intValue) &&
          !options.contains(option)){
        options.add(option);
      }
    }
    
    RetryOption defaultOption = null;
    // CONTINUE is the default when it is offered; otherwise the default is element 0, which is
    // ABORT.
    if (options.contains(RetryOption.CONTINUE)){
      defaultOption = RetryOption.CONTINUE;
    } else {
      defaultOption = options.get(0);
    }
    if (msg == null) 
      msg = resource.getString("DefaultHandler.defaultMessage", "Unknown problem during the installation.");
    DefaultStatusMessage message = new DefaultStatusMessage(level, msg);
    Option option = StandardDialog.showMessage(owner,
                                                 title,
                                                 message,
                                                 defaultOption,
                                                 options.toArray(new RetryOption[0]));
    // Shutdown is requested before returning, and the caller still receives 16.
    if (option == RetryOption.ABORT) Application.getInstance().shutdown(OUIExitStatus.STOP_INSTALL);
    return option.toInt();
  }

  /**
   * @see oracle.sysman.oii.oiif.oiifb.OiifbIRetry#doModal(java.lang.String)
   */
  public int doModal(String msg) {
    // 6 is RETRY (2) plus CONTINUE (4).
    return doModal(msg, 6, 0);
  }

  /**
   * @see oracle.sysman.oii.oiif.oiifb.OiifbIRetry#setEnableCancel(boolean)
   */
  public void setEnableCancel(boolean enableCancel) {
  }

}
