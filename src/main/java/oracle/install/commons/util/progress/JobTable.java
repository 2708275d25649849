package oracle.install.commons.util.progress;

import java.awt.Dimension;

import javax.accessibility.AccessibleContext;
import javax.swing.JTable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.resource.StringResourceBundle;

/**
 * Custom implementation of {@link JTable} to have a control with the progress model
 * implementation.
 */
public class JobTable extends JTable 
{
  private static final long serialVersionUID = 1L;
  
  /*Accessibility context for this table*/
  private AccessibleJobTable accessibleContext;
  
  /*Progress model attached to the current table*/
  private ProgressModel progressModel;
  
	/**
	 * Constructor
	 */
	public JobTable() 
	{
	  setFocusable(false);
	  setAutoscrolls(true);
	  setSelectionBackground(super.getBackground());
	  setSelectionForeground(super.getForeground());
	  
	  // A zero-size header hides the column headers.
	  getTableHeader().setPreferredSize(new Dimension(0, 0));
	  
	  setDefaultRenderer(Status.class, new StatusCellRenderer());
	  setDefaultRenderer(Job.class, new JobCellRenderer());
	}

	/**
	 * Sets the progressmodel for the current table needs to be defined to have
	 * a value in the current table.
	 * @param progressModel 
	 */
	public void setProgressModel(ProgressModel progressModel) 
	{
	  // A null model is ignored; the old model stays in place.
	  if (progressModel == null)
	    return;
	  
	  ProgressModel oldValue = this.progressModel;
	  
	  if (oldValue != progressModel)
	  {
	    this.progressModel = progressModel;
	    
	    super.setModel(progressModel);
	    
	    // Column 0 is capped at 18 pixels and column 2 at 80, so the model must have at least
	    // three columns.
	    getColumnModel().getColumn(0).setMaxWidth(18);
	    getColumnModel().getColumn(2).setMaxWidth(80);
	    
	    if (oldValue != null)
	    {	    
	      oldValue.removeProgressModelListener(accessibleContext);
	    }
	    // If the accessible context was not created yet, null is registered here;
	    // getAccessibleContext registers it later.
	    this.progressModel.addProgressModelListener(accessibleContext);
	  }
	}
	
	/**
	 * Returns the accessible instance that was created during the first call
	 * to the getAccessibleContext from any instance of this class.
	 */
	@Override
	public AccessibleContext getAccessibleContext()
	{
	  // The context is created lazily and tied to the current model when a model already exists.
	  if (accessibleContext == null)
	  {
	    accessibleContext = new AccessibleJobTable();
	    
	    if (progressModel != null)
	    {
	      progressModel.addProgressModelListener(accessibleContext);
	    }
	  }
	  
	  return accessibleContext;
	};
	
	/**
	 * Custom implementation to listen and update the job status
	 * table to force the listeners on the accessible context change updated status to the current
	 * job.
	 */
	class AccessibleJobTable extends AccessibleJTable implements ProgressModelListener
	{
	  private static final long serialVersionUID = 1L;
	  
	  /*Property read from the resource bundle*/
	  private Resource stringTable;
	  
	  /**
	   * Constructor
	   */
	  public AccessibleJobTable()
	  {
	    super();
	    
	    Application application = Application.getInstance();
      stringTable = application.getResource(StringResourceBundle.class.getName());
	  }
	  
    public void update(ProgressModelEvent e)
    {
      ProgressModelEvent.Type type = e.getType();
      switch(type)
      {
      case JOB_STATUS_CHANGED:
        Job job = e.getJob();
        String description = job.getDescription();
        
        Status status = job.getStatus();
        // Jobs without a description or status are not announced.
        if (status != null && description != null)
        {
          // The status name is the resource key and also the fallback text.
          String statusText = stringTable.getString(status.name(), status.name());
          String accessibleDescription = String.format("%s. %s.", description, statusText);
          setAccessibleDescription(accessibleDescription);
        }
        break;
      }
    }
  }//AccessibleJobTable Ends.
}
