package oracle.install.commons.util.progress;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.install.commons.swing.AbstractIcon;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.resource.StringResourceBundle;

/**
 * Custom cell renderer implementation to display the 
 * job instance using an appropriate icon and the hierarchy
 * of the tree. This class depends on spacer to show the 
 * hierarchy of the job in the overall tree displayed in
 * the progress window.
 */
class JobCellRenderer extends DefaultTableCellRenderer 
{
  private Resource resource;
  
  public JobCellRenderer()
  {
    Application application = Application.getInstance();
    resource= application.getResource(StringResourceBundle.class.getName());
  }
  
  public Component getTableCellRendererComponent(JTable table, 
                                                 Object value, 
                                                 boolean isSelected, 
                                                 boolean hasFocus, 
                                                 int row, 
                                                 int column)
  {
    Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    Job job = (Job)value;

    if (job != null)
    {
      String description = job.getDescription();      
      if (description == null)
      {
        // The literal is the fallback text used when the resource has no entry for the key.
        description = resource.getString("JobCellRenderer.unknownJob.description", "Unknown");
      }
      
      if (!job.isRequired())
      {
        // The optional suffix is applied after the unknown fallback, so an unnamed optional job
        // shows the fallback text with the suffix.
        description = resource.getString("JobCellRenderer.optionalJob.description", "{0} (Optional)", description);
      }
      
      //Build the Icon with appropriate width to depict the 
      //hierarchy of the job in the overall task.
      JobIndex jobIndex = job.getJobIndex();
      // Every rendered job must have a JobIndex; a null index throws here.
      int depth = jobIndex.getDepth();
      
      SpacerIcon spacer = getSpacer(depth, table);
      if (spacer != null)
      {
        // Spacers are shared per depth, so the colour is set again on every paint for the current
        // selection state.
        spacer.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
      }
      setIcon(spacer);
      setText(description);
    }
    
    return component;
  }

  /**
   * This cache is keyed only by depth; the first table's row height is kept for every later table.
   */
  static Map<Integer, SpacerIcon> spacerMap = new HashMap<Integer, SpacerIcon>(); 
  
  static SpacerIcon getSpacer(int depth, JTable table)
  {
    // Top-level jobs get no icon, so they start at the left edge.
    if (depth == 0)
    {
      return null;
    }
    
    SpacerIcon spacerIcon = spacerMap.get(depth);
    
    if (spacerIcon == null)
    {
      spacerIcon = new SpacerIcon(depth, table.getRowHeight());
      spacerMap.put(depth, spacerIcon);
    }
    
    return spacerIcon;
  }
  
  /**
   * The spacer icon implementation that is responsible for depicting the hierarchy level of the 
   * particular task in the overall tree.
   *
   */
  static class SpacerIcon extends AbstractIcon
  {
    private Color foreground;
    private int bulletX, bulletY;
    
    /**
     * Constructor
     * @param depth - Hierarchy level of the task.
     * @param rowHeight - Normalizing factor based on the row height.
     */
    public SpacerIcon(int depth, int rowHeight)
    {
      // Each level indents 16 pixels; depth 2 gives a 32-pixel-wide icon with its bullet at x 27.
      super(depth * 16, rowHeight, true);
      
      bulletX = getIconWidth() - 5;
      // The bullet starts at the vertical midpoint; with 20-pixel rows it is at y 10.
      bulletY = Math.round(rowHeight / 2f);
    }
    
    /**
     * Returns the foreground of the cell renderer as per the selection.
     * @return Color
     */
    public Color getForeground()
    {
      return foreground;
    }
    
    /**
     * Sets the foreground color depending on the selection of that particular cell.
     * @param foreground
     */
    public void setForeground(Color foreground)
    {
      this.foreground = foreground;
    }
          
    public void paintIcon(Component c, Graphics2D g2, int x, int y, int width, int height) 
    {
      g2.setColor(foreground);
      g2.fillOval(bulletX, bulletY, 4, 4);
    }
  }
}
