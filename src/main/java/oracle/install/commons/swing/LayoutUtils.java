package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Provide a set of reusable static methods related to layout.
*/
public class LayoutUtils
{
  /**
   * One constraints object is shared by every call and overwritten field by field; the add methods
   * are synchronized so two threads cannot interleave their settings before container.add reads
   * them.
   */
  private static final GridBagConstraints gbc = new GridBagConstraints();
  
  /**
   * Five pixels on every side; these Insets objects are handed to the shared constraints as is, so
   * changing their fields would change the spacing of later additions.
   */
  public static final Insets STANDARD_INSETS = new Insets(5, 5, 5, 5);
  public static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);
  
  /**
   * Syntactic sugar for addComponent(comp, container, gridx, gridy,
   * gridwidth, gridheight, fill, anchor, wtx, wty, STANDARD_INSETS)
   */
  public static synchronized void addComponent(Component comp, Container container,
      int gridx, int gridy, int gridwidth, int gridheight,
      int fill, int anchor, double wtx, double wty)
  {
    // Same as the full form with STANDARD_INSETS and no internal padding.
    addComponent(comp, container, gridx, gridy, gridwidth, gridheight, fill, anchor, wtx, wty, STANDARD_INSETS);
  }
  
  /**
   * Syntactic sugar for addComponent(comp, container, gridx, gridy,
   * gridwidth, gridheight, fill, anchor, wtx, wty, insets, 0, 0)
   */
  public static synchronized void addComponent(Component comp, Container container,
      int gridx, int gridy, int gridwidth, int gridheight,
      int fill, int anchor, double wtx, double wty, Insets insets)
  {
    // Zero ipadx and ipady leave the component at its preferred size plus insets.
    addComponent(comp, container, gridx, gridy, gridwidth, gridheight, fill, anchor, wtx, wty, insets, 0,0);
  }
  
  /**
   * Add a {@link Component} to the specified <code>container</code>
   * at the location specified by <code>gridx, gridy, gridwidth, gridheight</code>
   * using the specified <code>gridx, gridy, gridwidth, gridheight</code>,
   * <code>fill</code>, <code>anchor</code>, <code>wtx</code>, <code>wty</code>,
   * <code>insets</code>, <code>ipadx, ipady</code>.
   * 
   * @param comp {@link Component} to add
   * @param container a {@link Container} that has a {@link java.awt.GridBagLayout}.
   * @param gridx cell to place the leading edge of the component
   * @param gridy cell to place the top edge of the component
   * @param gridwidth # of cells the component spans horizontally
   * @param gridheight # of cells the component spans vertically
   * @param fill Valid values for <code>fill</code> are:
   *  <ul>
   *    <li><code>GridBagConstraints.NONE</code></li>
   *    <li><code>GridBagConstraints.HORIZONTAL</code></li>
   *    <li><code>GridBagConstraints.VERTICAL</code></li>
   *    <li><code>GridBagConstraints.BOTH</code></li>
   *  </ul>   
   * @param anchor Valid values for <code>anchor</code> are:
   * <ul>
   *  <li><code>GridBagConstraints.CENTER</code></li>
   *  <li><code>GridBagConstraints.EAST</code></li>
   *  <li><code>GridBagConstraints.NORTH</code></li>
   *  <li><code>GridBagConstraints.NORTHEAST</code></li>
   *  <li><code>GridBagConstraints.NORTHWEST</code></li>
   *  <li><code>GridBagConstraints.SOUTH</code></li>
   *  <li><code>GridBagConstraints.SOUTHEAST</code></li>
   *  <li><code>GridBagConstraints.SOUTHWEST</code></li>
   *  <li><code>GridBagConstraints.WEST</code></li>
   * </ul>
   * @param wtx horizontal weight (greater than 0 makes component grow)
   * @param wty vertical weight (greater than 0 makes component grow)
   * @param insets amount of space around the component
   * @param ipadx internal padding (horizontal width of component)
   * @param ipady internal padding (vertical height of component)
   */
  public static synchronized void addComponent(Component comp, Container container,
                                           int gridx, int gridy, int gridwidth, int gridheight,
                                           int fill, int anchor, double wtx, double wty, Insets insets,
                                           int ipadx, int ipady)
  {   
    // Every field is set on each call so nothing from the previous caller's layout leaks into this
    // one.
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;   
    gbc.weightx = wtx;
    gbc.weighty = wty;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;

    // GridBagLayout takes its own copy of the constraints when the component is added, which is
    // what makes reusing the shared object between calls workable.
    container.add(comp, gbc);
  }
}
