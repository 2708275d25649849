/*
 * Process-wide recorder that writes every bean of a FlowContext to one XML file through
 * BeanStoreUtils.storeAsXML, under the bean store name of its data source. setRecordFile must be
 * called before record, or record only logs a warning. Recording can be switched off, and a failed
 * store is logged rather than thrown.
 */
package oracle.install.commons.flow;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * Singleton helper that records flow data to an XML file.
 */
public class FlowDataRecorder
{
  private static final Logger logger = Logger.getLogger(FlowDataRecorder.class.getName());
  
  /**
   * Created on the first getInstance call and kept for the life of the class.
   */
  private static FlowDataRecorder instance = null;
  
  private FlowDataSource flowDataSource;
  private File recordFile;
  private boolean enabled = true;
  
  public static FlowDataRecorder getInstance()
  {
    if(instance == null)
    {
      instance = new FlowDataRecorder();
    }
    
    return instance;
  }
  
  private FlowDataRecorder()
  {
    // A default data source exists from the start, so record can read a bean store name without
    // any setup. Setting the source to null later makes that name null.
    this.flowDataSource = new FlowDataSource();
  }
  
  /**
   * Gets the associated flow data source.
   */
  public FlowDataSource getFlowDataSource()
  {
    return flowDataSource;
  }

  /**
   * Sets the associated flow data source.
   * 
   * @param flowDataSource
   */
  public void setFlowDataSource(FlowDataSource flowDataSource)
  {
    this.flowDataSource = flowDataSource;
  }
  
  /**
   * Gets the record file.
   */
  public File getRecordFile()
  {
    return recordFile;
  }

  /**
   * Sets the record file.
   * 
   * @param recordFile
   */
  public void setRecordFile(File recordFile)
  {
    this.recordFile = recordFile;
  }

  /**
   * Tells whether recording is enabled.
   */
  public boolean isEnabled()
  {
    return enabled;
  }
  
  /**
   * Enables/disables recording.
   * @param enabled
   */
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  /**
   * Records bean data from {@link FlowContext} object.
   * 
   * @param flowContext
   */
  public void record(FlowContext flowContext)
  {
    if(isEnabled())
    {
      if(recordFile == null)
      {
        logger.warning("Failed to record. Destination file not set.");
        return;
      }
      
      List<?> beans = flowContext.getBeans();
      
      // A context with no beans writes nothing, so any existing record file is left untouched.
      if(!beans.isEmpty())
      {
        try
        {
          String beanStoreName = null;
          if(flowDataSource != null)
          {
            beanStoreName = flowDataSource.getBeanStoreName();
          }
          
          logger.log(Level.INFO,
                     "Recording flow data to {0}",
                     recordFile);          
          
          // Beans are stored in the order getBeans returns them, which follows the context's
          // HashMap.
          BeanStoreUtils.storeAsXML(recordFile,
                                    beanStoreName,
                                    true,
                                    beans.toArray());
          
          logger.log(Level.INFO,
                     "Successfully recorded flow data to {0}",
                     recordFile);                    
          
        }
        catch( BeanStoreException e )
        {
          // Only BeanStoreException is caught and logged, so the flow keeps running; runtime
          // exceptions still propagate to the caller.
          logger.log(Level.WARNING,
                     "Failed to record flow data to " + recordFile,
                     e);
        }
      }
    }
  }
}
