package oracle.install.driver.oui.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects setup summary lines and a ready flag that listeners can observe while the summary is
 * being rebuilt.
 */
public class SetupSummary {
  
  public static final String PROPERTY_READY = "SetupSummary.ready";
  
  private List<String> messages = new ArrayList<String>();

  private static SetupSummary instance;
  
  private boolean ready;
  
  /** Bindable support */
  private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
  
  SetupSummary() {
  }

  /**
   * Lazy creation without synchronisation; concurrent first calls may build separate instances.
   */
  public static SetupSummary getInstance(){
    if (instance == null) instance = new SetupSummary();
    return instance;
  }
  
  public void append(String messg){
    // Null and blank messages are dropped, so getText never emits empty lines.
    if (messg == null || messg.trim().equalsIgnoreCase("")) return;
    messages.add(messg);
  }
  
  /**
   * Each message is trimmed and ends with a newline; no messages gives an empty string.
   */
  public String getText(){
    StringBuilder msg = new StringBuilder();
    for (String s:messages){
      msg.append(s.trim());
      msg.append("\n");
    }
    return msg.toString();
  }
  
  public boolean isReady() {
    return ready;
  }

  public void setReady(boolean ready) {
    // Events fire only on an actual change, so repeated endUpdate calls notify once.
    if (this.ready != ready ){
      boolean oldValue = this.ready;
      this.ready = ready;
      propertyChangeSupport.firePropertyChange(PROPERTY_READY,
                                                oldValue,
                                                this.ready);
    }
  }
  
  /**
   * Bracket updates with beginUpdate and endUpdate so listeners see ready go false and then true.
   */
  public void beginUpdate(){
    setReady(false);
    messages.clear();
  }

  public void endUpdate(){
    setReady(true);
  }
  
  
  /**
   * Add a listener for all properties. The same listener object may be added more than once,
   * and will be called as many times as it is added.
   * If listener is null, no exception is thrown and no action is taken.
   *
   * @param listener The listener to add
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Add a listener for the specified property. The same listener object may be added more than
   * once. For each property, the listener will be invoked the number of times it was added for
   * that property. If listener or propertyName is null, no exception is thrown and no action is
   * taken.
   *
   * @param propertyName The name of the property to listen on
   * @param listener The listener to add
   */
  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
  }

  /**
   * Remove a listener for all properties. If listener is null, no exception is thrown
   * and no action is taken.
   *
   * @param listener The listener to remove
   */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.removePropertyChangeListener(listener);
  }

  /**
   * Remove a listener for the specified property. If listener or propertyName is null,
   * no exception is thrown and no action is taken.
   *
   * @param propertyName The name of the property to listen on
   * @param listener The listener to remove
   */
  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
  }
  
}
