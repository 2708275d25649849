/*
 * Swing panel that shows job progress: a progress bar and a two-row activity label in one titled
 * panel, a job table in another, and Details, Retry and Skip buttons below. One ProgressModel is
 * shared by the table, the progress bar and a listener. When a retry-enabled job reports FAILED,
 * that listener may show the job's error messages and then enables Retry and Skip. Retry, or Skip
 * after marking that job IGNORED, disables both buttons and re-executes the model's composite jobs
 * on a separate thread. log formats a message, shows it on the label and forwards it to the
 * details dialog and the class logger.
 */
package oracle.install.commons.util.progress;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.progress.resource.StringResourceBundle;

/**
 * The graphical implementation of a progress UI.
 * <p>
 * Displays the progress of jobs to the user.
 */
public class ProgressPane extends JPanel implements ProgressUI<Component>
{
  private static final Logger logger = Logger.getLogger(ProgressPane.class.getName()); 
    
  /**
   * Created at construction so buildUI can wire the table, the bar and the retry listener before
   * any caller supplies a model; later replaced through setProgressModel.
   */
  private ProgressModel progressModel = new ProgressModel();
  
  private MultiLineLabel lblActivityText;
  private JobProgressBar pbrProgress;
  private JobTable tblTasks;
  private JTextArea txaLog;
  private JButton btnDetails;
  private JButton btnRetry;
  private JButton btnSkip;

  /**
   * When true, the retry listener shows a dialog with a failed non-composite job's error messages
   * before enabling Retry and Skip.
   */
  private boolean errorReportingEnabled;
  /**
   * The most recent failed retry-enabled job, set by the retry listener; Skip marks this job
   * IGNORED.
   */
  private Job lastRetriableFailedJob;
  /**
   * Kept so setProgressModel can move the listener from the old model to a new one.
   */
  private ProgressModelListener retryListener;
    
  /**
   * Constructor.
   */
  public ProgressPane()
  {
    buildUI();
  }

  /**
   * @return <code>true</code> if reporting is enabled, <code>false</code> otherwise.
   */
  public boolean isErrorReportingEnabled() 
  {
    return errorReportingEnabled;
  }

  /**
   * @param errorReportingEnabled the errorReportingEnabled to set
   */
  public void setErrorReportingEnabled(boolean errorReportingEnabled) 
  {
    this.errorReportingEnabled = errorReportingEnabled;
  }

  @Override
  public Component getOwner()
  {
    return this;
  }

  /**
   * @see ProgressUI#setCompositeJobs(CompositeJob...)
   */
  @Override
  public void setCompositeJobs(CompositeJob ... jobs)
  {
    // With a null model the given jobs are dropped without notice.
    if (progressModel != null) 
    {
      progressModel.setCompositeJobs(jobs);
    }
  }

  /**
   * @see ProgressUI#getProgressModel()
   */
  @Override
  public ProgressModel getProgressModel()
  {
    return progressModel;
  }

  /**
   * @see ProgressUI#setProgressModel(ProgressModel)
   */
  @Override
  public void setProgressModel(ProgressModel progressModel)
  {
    // The table and the bar always follow the new model. The retry listener moves only when the
    // model really changes, so setting the same model again does not register it twice. During
    // buildUI this runs before retryListener exists, so only the table and bar are wired, and the
    // listener is added to the model directly afterwards.
    ProgressModel oldModel = this.progressModel;
    this.progressModel = progressModel;
    tblTasks.setProgressModel(this.progressModel);
    pbrProgress.setModel(progressModel);
    if (retryListener != null && progressModel != oldModel)
    {
      if (oldModel != null)
        oldModel.removeProgressModelListener(retryListener);
      if (progressModel != null)
        progressModel.addProgressModelListener(retryListener);
    }
  }

  /**
   * @see ProgressUI#setLogLocation(String)
   */
  @Override
  public void setLogLocation(String logLocation) 
  {
    DetailsDialog.getInstance(this).setLogLocation(logLocation);
  }
  
  /**
   * @see ProgressUI#log(Level , String , Object...)
   */
  @Override
  public void log(Level level, String message, Object ... args)
  {
    if (message != null ) 
    {
      // Formatting happens only when arguments are given. For example, "Copying {0}" with the
      // argument "a.jar" becomes "Copying a.jar", while the same text without arguments is shown
      // unchanged. If formatting fails, a warning is logged and the unformatted message is used.
      if (args != null && args.length > 0) 
      {
        try
        {
          message = MessageFormat.format(message, args);
        }
        catch (IllegalArgumentException e)
        {
          logger.log(Level.WARNING, 
                     String.format("The given log message \"%s\" do not conform to java.text.MessageFormat specification", message));
        }
        catch (Exception e) 
        {
          logger.log(Level.WARNING, String.format("Failed to format the given message \"%s\"", message), e);
        }
      }
    }
    else
    {
      // A null message clears the activity label instead of passing null on.
      message = "";
    }
    
    // The same final text goes to the label, the details dialog and the class logger at the
    // caller's level.
    lblActivityText.setText(message);
    
    DetailsDialog detailsDialog = DetailsDialog.getInstance(this);
    detailsDialog.log(level, message);
    
    logger.log(level, message);
  }
  
  /**
   * @see ProgressUI#reset()
   */
  @Override
  public void reset()
  {
    // Clears only the log text area and the model; the activity label and the button states are
    // left as they are.
    txaLog.setText("");
    progressModel.clear();
  }
  
  /**
   * Creates the UI.
   */
  protected void buildUI()
  {
    lblActivityText = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    // Fixing the label at two rows keeps the panel height steady as messages of different lengths
    // arrive.
    lblActivityText.setMaximumRows(2);
    lblActivityText.setMinimumRows(2);
    pbrProgress = new JobProgressBar();
    Application application = Application.getInstance();
    Resource resource = application.getResource(StringResourceBundle.class.getName());
    
    JPanel pnlProgress = new JPanel(new GridBagLayout());
    pnlProgress.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), 
                                                       resource.getString("ProgressPane.pnlProgress.text", "Progress"))); // No I18N
    // One inset value is shared by every cell in both panels and the outer grid.
    Insets insets = new Insets(5, 5, 5, 5);
    LayoutUtils.addComponent(pbrProgress, pnlProgress, 0, 0, 1, 1, 
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0f, 0.0f, insets);
    LayoutUtils.addComponent(lblActivityText, pnlProgress, 0, 1, 1, 1, 
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0f, 1.0f, insets);

    tblTasks = new JobTable();
    setProgressModel(progressModel);
    
    txaLog = new JTextArea();
    txaLog.setEditable(false);
    
    JPanel pnlStatus = new JPanel(new GridBagLayout());
    pnlStatus.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                         resource.getString("ProgressPane.pnlStatus.text", "Status"))); // No I18N
    JScrollPane scrollPane = new JScrollPane(tblTasks);
    // Matching the viewport to the table keeps the empty area below the last row the same colour
    // as the rows.
    scrollPane.getViewport().setBackground(tblTasks.getBackground());
    LayoutUtils.addComponent(scrollPane, pnlStatus, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                             1.0f, 1.0f, insets);
    
    btnDetails = new JButton();
    btnDetails.setName("ProgressPane.btnDetails"); // No I18N
    SwingUtils.setText(btnDetails, resource.getString("ProgressPane.btnDetails.text", "&Details")); // No I18N
    
    btnRetry = new JButton();
    btnRetry.setName("ProgressPane.btnRetry"); // No I18N
    SwingUtils.setText(btnRetry, resource.getString("ProgressPane.btnRetry.text", "&Retry")); // No I18N
    // Retry and Skip start disabled; only the retry listener enables them.
    btnRetry.setEnabled(false);
    
    btnSkip = new JButton();
    btnSkip.setName("ProgressPane.btnSkip"); // No I18N
    SwingUtils.setText(btnSkip, resource.getString("ProgressPane.btnSkip.text", "&Skip")); // No I18N
    btnSkip.setEnabled(false);
    
    // Set the progress pane layout.
    setLayout(new GridBagLayout());
    // Outer grid: the progress panel spans four columns in row 1, the status panel in row 2 takes
    // all extra height, and the glue in row 3 pushes the three buttons to the right.
    LayoutUtils.addComponent(pnlProgress, this, 0, 1, 4, 1, 
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0f, 0.0f, insets);
    LayoutUtils.addComponent(pnlStatus, this, 0, 2, 4, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0f, 1.0f, insets);
    LayoutUtils.addComponent(Box.createGlue(), this, 0, 3, 1, 1, 
                             GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0f, 0.0f, insets);
    LayoutUtils.addComponent(btnDetails, this, 1, 3, 1, 1, 
                             GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0f, 0.0f, insets);
    LayoutUtils.addComponent(btnRetry, this, 2, 3, 1, 1, 
                             GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0f, 0.0f, insets);
    LayoutUtils.addComponent(btnSkip, this, 3, 3, 1, 1, 
                             GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0f, 0.0f, insets);
    
    // Add listener to enable retry/skip when a retriable job fails.
    progressModel.addProgressModelListener(retryListener = new ProgressModelListener() 
    {
      @Override
      public void update(ProgressModelEvent e)
      {
        switch (e.getType())
        {
          case JOB_STATUS_CHANGED : 
            
            Job job = e.getJob();
            Status status = job.getStatus();
            // Only a FAILED status on a retry-enabled job reacts; every other status and event
            // type is ignored.
            if (status == Status.FAILED && job.isRetryEnabled()) 
            {
              // The error dialog appears only for non-composite jobs with reporting enabled and
              // non-null messages, but the buttons are enabled in every case that reaches here.
              if (errorReportingEnabled && !(job instanceof CompositeJob))
              {
                StatusMessages<ErrorMessage> errorMessages = job.getErrorMessages();
                if (errorMessages != null) 
                {
                  StandardDialog.showErrors(getOwner(), errorMessages);
                }
              }
              // Retry and Skip stay enabled until a re-run or a skip starts (see doRetry).
              btnRetry.setEnabled(true);
              lastRetriableFailedJob = job;
              btnSkip.setEnabled(true);
            }
            break;
            
          default : 
           break;        
        }
      }
    });
    
    // Add listeners to listen to events from the components.
    btnDetails.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        DetailsDialog detailsDialog = DetailsDialog.getInstance(ProgressPane.this);
        detailsDialog.setVisible(true);
      }
    });
    
    btnRetry.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        doRetry();
      }
    });
    
    btnSkip.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
         // The failed job is marked IGNORED first, then the same re-execution as Retry runs.
         lastRetriableFailedJob.setStatus(Status.IGNORED);
         doRetry();
      }
    });
    
  }
  
  /**
   * Performs re-execution of jobs in a new thread which are failed and 
   * still retriable. 
   */
  private void doRetry()
  {
    // Both buttons are disabled before the run starts, so a second click cannot start another
    // re-execution; a new retriable failure enables them again.
    btnRetry.setEnabled(false);
    btnSkip.setEnabled(false);
    // Each retry creates its own single-thread executor, so the jobs run off the Swing event
    // thread and the panel stays responsive.
    ExecutorService service = Executors.newSingleThreadExecutor(new ThreadFactory()
    {
      @Override
      public Thread newThread(Runnable r)
      {
        Thread t = new Thread(r);
        t.setName("Job Re-Executor Thread"); // No I18N
        return t;
      }
    });
        
    service.submit(new Callable<Void>()
    {
      @Override
      public Void call() throws Exception
      {
        // The composite jobs are read from the current model when the task runs, not when the
        // button was pressed.
        JobHelper.reexecuteJobs(getProgressModel().getCompositeJobs());
        return null;
      }
    });
    // Shutdown after submit lets the submitted task finish and then lets the thread end, so no
    // idle executor thread remains.
    service.shutdown();      
  }
}
