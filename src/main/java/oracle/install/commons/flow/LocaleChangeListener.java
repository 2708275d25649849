/*
 * Reacts to application events. On a locale change, every view registered with ViewManager is
 * localized against the flow context given at construction; other event types are ignored.
 */
package oracle.install.commons.flow;

import java.util.List;

import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

public class LocaleChangeListener implements ApplicationListener {
  private FlowContext flowContext;
  
  public LocaleChangeListener(FlowContext flowContext) {
    this.flowContext = flowContext;
  }
  
  @Override
  public void update(ApplicationEvent e) {
    if (e.getType() == ApplicationEvent.Type.LOCALE_CHANGED) {
      List<View> viewList = ViewManager.getAllRegisteredViews();
      for (View view : viewList) {
        view.localize(flowContext);
      } 
    }
  }
}
