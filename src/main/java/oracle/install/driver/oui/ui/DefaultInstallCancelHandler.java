/*
 * Shows a severe-level dialog that asks whether to stop only the current component or the whole
 * installation. Stopping all shuts the application down with STOP_INSTALL. The three
 * doCancelOperation entry points all go through prompt and differ only in the message and in
 * whether exit must be confirmed. A static resource loaded once per class supplies the title, the
 * message defaults and the button labels.
 */
package oracle.install.driver.oui.ui;

import java.awt.Component;
import java.util.logging.Level;

import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.OUIExitStatus;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;

public class DefaultInstallCancelHandler implements OiicInstallCancelHandler {
  private static Resource resource;
  private String title;
  private Component owner;
  
  static{
    // Loaded during class initialization, before any instance exists, because CancelOption labels
    // read it through toString.
    resource = Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
  }

  /**
   * The int codes, 1 for STOP_ALL and 2 for STOP_THIS, are what prompt returns to the caller.
   */
  public static enum CancelOption implements Option {
    STOP_ALL(1),
    STOP_THIS(2);
    
    private int intValue;
    
    CancelOption(int intValue){
      this.intValue = intValue;
    }
    
    public int toInt(){
      return intValue;
    }
    
    public String toString(){
      return DefaultInstallCancelHandler.resource.getString(this);
    }
    
  }
  
  public DefaultInstallCancelHandler() {
    this(null, null);
  }

  public DefaultInstallCancelHandler(Component owner) {
    this(owner, null);
  }

  public DefaultInstallCancelHandler(Component owner, String title) {
    this.title = title;
    this.owner = owner;
    // A null title is replaced by a resource string, with the given English text as fallback.
    if (this.title == null) {
      this.title = resource.getString("DefaultInstallCancelHandler.defaultTitle", "Component Installation Failed");
    }
  }
  
  
  /**
   * @see oracle.sysman.oii.oiic.OiicInstallCancelHandler#dispose()
   */
  public void dispose() {
  }

  /**
   * @see oracle.sysman.oii.oiic.OiicInstallCancelHandler#doCancelOperation()
   */
  public int doCancelOperation() {
    // No message and forced exit, so choosing STOP_ALL shuts down without a second question.
    return prompt(null, true);
  }

  /**
   * @see oracle.sysman.oii.oiic.OiicInstallCancelHandler#doCancelOperation(boolean)
   */
  public int doCancelOperation(boolean forceExit) {
    return prompt(null, forceExit);
  }

  /**
   * @see oracle.sysman.oii.oiic.OiicInstallCancelHandler#doCancelOperation(java.lang.String)
   */
  public int doCancelOperation(String msg) {
    return prompt(msg, true);
  }

  
  /**
   * Null messages get the resource default; forceExit decides whether STOP_ALL needs a
   * confirmation before shutdown.
   */
  private int prompt(String message, boolean forceExit){
    if (message == null) 
      message = resource.getString("DefaultHandler.defaultMessage", "Unknown problem during installation.");
    // STOP_THIS is the default button; the trailing arguments list the buttons in order, STOP_ALL
    // then STOP_THIS.
    Option cancelOption = StandardDialog.showMessage(owner,
                                                 title,
                                                 new DefaultStatusMessage(Level.SEVERE, message),
                                                 CancelOption.STOP_THIS,
                                                 CancelOption.STOP_ALL,
                                                 CancelOption.STOP_THIS);
    Application application = Application.getInstance();
    boolean shutdown = cancelOption == CancelOption.STOP_ALL;
    // The confirmation is asked only when exit is not forced; answering no keeps the application
    // running.
    if(shutdown && (!forceExit)) {
      String quitPrompt = application.getString(ResourceURL.resURL(
          "oracle.install.commons.util.resource.StringResourceBundle", "application.prompt.close.confirmation"),
          "Do you really want to exit ?");
      shutdown = StandardDialog.promptQuestion(owner, quitPrompt);
    }
    if (shutdown) {
      application.shutdown(OUIExitStatus.STOP_INSTALL);
    }
    // Returns the button's code, so STOP_ALL reports 1 even when the shutdown was declined.
    return cancelOption.toInt();
    
  }

  
  
}
