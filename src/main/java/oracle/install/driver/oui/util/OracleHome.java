/*
 * Holds a home's name, path, node list and clusterware flag as a mutable bean. Equality depends on
 * the name alone.
 */
package oracle.install.driver.oui.util;

import java.io.File;

/**
 *
 * JAVABean like object to maintain local and Remote Oracle Home names and paths
 */
public class OracleHome {

  private String name;
  private File   path;
  private String[] nodes;
  private boolean clusterwareHome;
  
  
  public OracleHome(){
  }
  
  /**
   * With no node arguments, nodes is an empty array; only the no-argument constructor leaves it
   * null.
   */
  public OracleHome(String name, File path, String...nodes){
    this(name, path, false, nodes);  
  }

  public OracleHome(String name, File path, boolean clusterwareHome, String... nodes){
    this.clusterwareHome = clusterwareHome;
    this.name = name;
    // The array is stored as given, so a caller that passes its own array shares it with this
    // object.
    this.nodes = nodes;
    this.path = path;
  }

  public boolean isClusterwareHome() {
    return clusterwareHome;
  }

  public void setClusterwareHome(boolean clusterwareHome) {
    this.clusterwareHome = clusterwareHome;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public File getPath() {
    return path;
  }

  public void setPath(File path) {
    this.path = path;
  }

  public String[] getNodes() {
    return nodes;
  }
  public void setNodes(String...nodes){
    this.nodes = nodes;
  }

  public boolean equals(Object o){
    boolean flag = false;
    if (o instanceof OracleHome){
      OracleHome other = (OracleHome)o;
      // Equal only when both names are non-null and equal, so an instance with a null name is not
      // equal even to itself.
      flag = name != null && name.equals(other.name);
    }
    return flag;
  }
}
