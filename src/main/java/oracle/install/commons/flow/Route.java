/*
 * Named edge label for the flow graph, with an optional source string. Equality and hashing use
 * only the id, so routes with equal ids are interchangeable as keys in edge sets and transition
 * maps.
 */
package oracle.install.commons.flow;

public class Route {
  public  static final Route   SUCCESS = new Route("success");
  public  static final Route   FAILURE = new Route("failure");
  public  static final Route   FINISH  = new Route("finish"); 
  
  private String  id;
  private String  source;
  
  public Route(String id) {
    this.id = id;
  }
  
  public Route(String id, String source) {
    this.id = id;
    this.source = source;
  }
  
  public String getId() {
    return id;
  }
  
  public String getSource() {
    return source;
  }
  
  /**
   * id must be non-null for hashing and equality.
   */
  public int hashCode() {
    return id.hashCode();
  }

  public boolean equals(Object o) {
    boolean eq = false;
    if (o instanceof Route) {
      eq = id.equals(((Route)o).id);
    } else {
      // A non-Route argument falls back to identity comparison.
      eq = super.equals(o);
    }
    
    return eq;
  }

  public String toString() {
    return id;
  }
}
