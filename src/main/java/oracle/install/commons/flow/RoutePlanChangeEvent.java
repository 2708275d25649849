/*
 * Notification delivered to RoutePlan listeners. The id is a bitwise OR of the mask constants,
 * each a distinct power of two; a move that trimmed the prediction carries 1 | 16 = 17.
 */
package oracle.install.commons.flow;

public class RoutePlanChangeEvent {
  public  static final int POSITION_CHANGED_MASK = 1;
  public  static final int FOLLOWED_PATH_CHANGED_MASK = 2;
  public  static final int TENTATIVE_TRACED_PATH_CHANGED_MASK = 4;
  public  static final int TRACED_PATH_CHANGED_MASK = 8;
  public  static final int TENTATIVE_PATH_CHANGED_MASK = 16;
  
    
  private int  id;
  private RoutePlan  source;
  
  public RoutePlanChangeEvent(RoutePlan source, int id) {
    this.id = id;
    this.source = source;
  }
  
  public int  getId() {
    return this.id;
  } 
  
  public RoutePlan getSource() {
    return source;
  }
  
  /**
   * Protected so RoutePlan, in the same package, can clear the source after delivery.
   */
  protected void setSource(RoutePlan source) {
    this.source = source;
  }
}
