/*
 * Supplies the HelpInfo that belongs to a given help id.
 */
package oracle.install.commons.activehelp;

public interface ActiveHelpRegistry {
  public HelpInfo getHelpInfo(String helpId);
}
