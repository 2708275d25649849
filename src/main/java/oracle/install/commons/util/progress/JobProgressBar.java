package oracle.install.commons.util.progress;

import javax.accessibility.AccessibleContext;
import javax.swing.JProgressBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.resource.StringResourceBundle;

/**
 * Custom {@link JProgressBar} which has an connection to the {@link ProgressModel} to paint
 * the progress bar.
 * 
 *
 */
public class JobProgressBar extends JProgressBar
{
	private static final long serialVersionUID = 1L;

	/*Custom progress model implementation to paint the current progress of the progress bar.*/
	private ProgressModel progressModel;
	
	public JobProgressBar()
	{
		setMinimum(0);
		setMaximum(100);
		setStringPainted(true);
	}
	
	/**
	 * Returns the progress model that holds the information on the progress value.
	 * @return {@link ProgressModel}
	 */
	public ProgressModel getProgressModel()
	{
		return progressModel;
	}
	
	/**
	 * Sets the progress model for the progress bar.
	 * @param progressModel
	 */
	public void setProgressModel(ProgressModel progressModel)
	{
		this.progressModel = progressModel;
		// The progress model also becomes the bar's range model, so 0 to 100 is then set by the
		// model.
		super.setModel(progressModel);
	}
	
	public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
    {
      accessibleContext = new AccessibleJobProgressBar();
    }
    
    return accessibleContext;
  }
	
	protected class AccessibleJobProgressBar extends AccessibleJProgressBar
	{
    private static final long serialVersionUID = 1L;

    private Resource stringTable;
	  
	  public AccessibleJobProgressBar()
	  {
	    super();
	    
	    Application application = Application.getInstance();
      stringTable = application.getResource(StringResourceBundle.class.getName());
	    
      final JProgressBar progressBar = JobProgressBar.this;
      // Update the accessible description in steps of at least ten percent
      progressBar.addChangeListener(new ChangeListener()
      {
        private long oldValue;
        
        @Override
        public void stateChanged(ChangeEvent e)
        {
          double percentComplete = getPercentComplete();
          long newValue = Math.round(percentComplete * 100);
          
          // The description changes only when progress rises by 10 points or reaches 100, for
          // example 0, 10 and 23 but not 5.
          if (newValue - oldValue >= 10 || newValue == 100)
          {
            oldValue = newValue;
            
            String accessibleDescription = stringTable.getString("AccessibleJobProgressBar.onChanged.accessibleDescription", "{0} percent completed", newValue);
            setAccessibleDescription(accessibleDescription);
            
            // The baseline drops to 0 after completion so a restarted run reports progress again.
            if (oldValue >= 100)
            {
              oldValue = 0;
            }
          }
        }
      });
	  }
	}
}
