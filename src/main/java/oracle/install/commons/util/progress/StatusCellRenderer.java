package oracle.install.commons.util.progress;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

import oracle.install.commons.swing.treetable.JTreeTableEx;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.resource.ObjectResourceBundle;
import oracle.install.commons.util.progress.resource.StringResourceBundle;

/**
 * Represents a status cell renderer which can be used to display the status of a 
 * job. 
 */
class StatusCellRenderer extends DefaultTableCellRenderer
{
  private Resource stringTable;
  private Resource iconTable;
  
  private boolean distinguishCompositeJobStatus;
  
  /**
   * Constructor.
   */
  public StatusCellRenderer()
  {
    Application application = Application.getInstance();
    iconTable = application.getResource(ObjectResourceBundle.class.getName());
    stringTable = application.getResource(StringResourceBundle.class.getName());
    // Defaults to true, which skips the tree-table lookup and always paints the status text in
    // black.
    distinguishCompositeJobStatus = true;
  }
  
  /**
   * @return the distinguishCompositeJobStatus
   */
  public boolean isDistinguishCompositeJobStatus()
  {
    return distinguishCompositeJobStatus;
  }

  /**
   * @param compositeJobStatusVisible Indicates whether to distinguish the status 
   * of a composite job. 
   * 
   */
  public void setDistinguishCompositeJobStatus(boolean compositeJobStatusVisible)
  {
    this.distinguishCompositeJobStatus = compositeJobStatusVisible;
  }
  
  /**
   * @see TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
   */
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus, int row,
                                                 int column)
  {
    Component component = super.getTableCellRendererComponent(table, value,
                                                              isSelected,
                                                              hasFocus, row,
                                                              column);

    if (value instanceof Status)
    {
      Status status = (Status)value;
      
      if (column == 0)
      {
        // Set the icon based on the status.
        if (status != Status.PENDING)
        {
          setIcon(iconTable.getIcon(status.toString()));
        }
        else
        {
          setIcon(null);
        }
        // Column 0 is icon-only, so the text that super set from the value is removed.
        setText("");
      }
      else
      {
        boolean distinguish = false;
        // When no localized string exists for a status, its enum name is shown as the text.
        String text = stringTable.getString(status.toString(), status.toString());
        if (!distinguishCompositeJobStatus)
        {
          TableModel model = table.getModel();
          Object col2Value = model.getValueAt(row, 1);
          // The job is read from column 1 of the model, whatever column is being painted. This
          // only applies in a tree table, where the tree's row index matches the table row.
          if (col2Value instanceof CompositeJob && table instanceof JTreeTableEx)
          {
            CompositeJob compositeJob = (CompositeJob)col2Value;
            JTreeTableEx treeTable = (JTreeTableEx)table;
            // An expanded composite row shows no status text, since its sub-job rows show their
            // own statuses.
            if (treeTable.getTree().isExpanded(row))
            {
              // Row is expanded, so the sub jobs show their own status; clear the status text.
              text = "";
            }
            else
            {
              // Check the status of sub jobs. If the status of the composite job is failed and
              // some sub job has not failed, change the foreground color of the text to gray.
              Status s = compositeJob.getStatus();
              if (s == Status.FAILED)
              {
                // The composite is greyed when it failed but not every direct sub-job did, for
                // example 1 failed out of 3. When all 3 failed it stays black.
                int count = JobHelper.getJobCountByStatus(compositeJob, Status.FAILED);
                if (count != compositeJob.getJobs().size())
                {
                  distinguish = true;
                }
              }
            }
          }
        }
        
        // The foreground is set on every status paint because the renderer is one shared component
        // reused for all cells. Otherwise grey would carry over into the rows painted after it.
        if (distinguish) {
          setForeground(Color.gray);
        } else {
          setForeground(Color.black);
        }
        
        // Set the status string.
        setText(text);
        setIcon(null);
      }
    }

    return component;
  }

  /**
   * Fires property changes only for the "text" and "icon" properties.
   * @see DefaultTableCellRenderer#firePropertyChange(String, Object, Object)
   */
  @Override
  protected void firePropertyChange(String propertyName, Object oldValue,
                                    Object newValue)
  {
    // Identity comparison works here because the strings are compile-time literals, and the
    // renderer's property-change callers pass interned names. Dropping all other property events
    // saves work on each cell paint.
    if ((propertyName == "text") || propertyName == "icon") 
    {
      super.firePropertyChange(propertyName, oldValue, newValue);
    }
  }
}
