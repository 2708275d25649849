/*
 * Turns an alert given as integer codes into a modal message dialog and turns the user's pick back
 * into an integer code. The severity picks a logging level, and the alert type can then replace
 * it. The userChoices bits pick the buttons, and the chosen button comes back as 1, 2 or 4. The
 * owner and a fallback title are fixed at construction and reused for every alert.
 */
package oracle.install.driver.oui.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.logging.Level;

import oracle.install.commons.swing.MessageDialog;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.Option;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;

public class DefaultAlertHandler implements OiifmAlertHandler {
  private String title;
  private Component owner;

  public DefaultAlertHandler() {
    this(null, null);
  }

  public DefaultAlertHandler(Component owner) {
    this(owner, null);
  }

  public DefaultAlertHandler(Component owner, String title) {
    this.owner = owner;
    this.title = title;
  }

  /**
   * Severity 10 gives WARNING, 20 gives SEVERE, and anything else gives INFO; the alert type
   * switch below can overwrite that, so severity 20 with type 40 ends at WARNING.
   */
  public int displayAlert(String title, String msg, int alertType, int userChoices,
                   int defaultChoice, int severity, boolean selectable) {
    Level level;
    switch (severity) {
      case 10: level = Level.WARNING;
        break;
      case 20: level = Level.SEVERE;
        break;
      default: level = Level.INFO;
    }
    // the alert type may raise the level given by the severity
    switch (alertType) {
      case 30: level = Level.WARNING;
        break;
      case 40:
      case 60:
        level = Level.WARNING;
        break;
      case 50: level = Level.SEVERE;
        break;
      default:
          break;
    }
    // userChoices is a bit mask: 1 = yes, 2 = no, 4 = cancel
    ArrayList<Option> options = new ArrayList<Option>();
    if ((userChoices & 1) == 1)
      options.add(MessageDialog.CommonOption.YES);
    if ((userChoices & 2) == 2)
      options.add(MessageDialog.CommonOption.NO);
    if ((userChoices & 4) == 4)
      options.add(MessageDialog.CommonOption.CANCEL);
    Option defaultOption = MessageDialog.CommonOption.OK;
    // With zero or one choice bit set, only OK is shown and defaultChoice is ignored; userChoices
    // 1 (yes only) still yields a single OK button.
    if (options.size() <= 1){
      options.clear();
      options.add(MessageDialog.CommonOption.OK);
    }
    else{
      // A defaultChoice of 1, 2 or 4 names its button; any other value falls back to NO.
      switch (defaultChoice) {
        case 1:
          defaultOption = MessageDialog.CommonOption.YES;
          break;
        case 2:
          defaultOption = MessageDialog.CommonOption.NO;
          break;
        case 4:
          defaultOption = MessageDialog.CommonOption.CANCEL;
          break;
        default:
          defaultOption = MessageDialog.CommonOption.NO;
          break;
        }
    }
    DefaultStatusMessage message = new DefaultStatusMessage(level, msg);
    // A non-null title passed to this call takes priority over the title given to the constructor.
    MessageDialog.CommonOption option = (MessageDialog.CommonOption) StandardDialog.showMessage(this.owner,
                                                                     (title == null ? this.title : title),
                                                                     message,
                                                                     defaultOption,
                                                                     options.toArray(new Option[0]));
    // OK is folded into YES, so a single-button dialog reports 1, the same code as the yes bit.
    if (option == MessageDialog.CommonOption.OK) option = MessageDialog.CommonOption.YES;             
    int returnCode = 0;
    switch (option) {
    case OK:
    case YES:
      returnCode = 1;
      break;
    case NO:
      returnCode = 2;
      break;
    // CANCEL, and any other option the dialog returns, maps to 4.
    default:
      returnCode = 4;
      break;
    }
    return returnCode;
  }

  
  /**
   * Delegates with selectable set to false.
   */
  public int displayAlert(String title, String msg, int alertType, int userChoices,
                   int defaultChoice, int severity){
    return displayAlert(title, msg, alertType, userChoices, defaultChoice, severity, false);
  }

}
