/*
 * Defines the base for the installer's setup driver, kept as one process-wide instance in a static
 * field. The concrete class is named in a system property keyed by this class's name, which
 * registerDriver sets, and is created by reflection on the first getInstance call; later calls
 * return that same object. Each driver holds a bean of type T, a properties map, command-line
 * arguments and a progress UI that decides the setup mode. Subclasses notify listeners through
 * fireSetupDriverEvent and supply load, unload, setup and prepareJob.
 */
package oracle.install.commons.base.driver.common;

import java.util.Properties;

import oracle.install.commons.util.EventSupport;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.DefaultTextualProgressUI;
import oracle.install.commons.util.progress.ProgressUI;

public abstract class SetupDriver<T>
{

  protected T          setupBean;

  protected Properties commandLineArgs;

  protected Properties properties;

  protected ProgressUI progressUI;

  protected SetupDriver()
  {
    this.properties = new Properties();
    this.progressUI = new DefaultTextualProgressUI();
    this.setupMode = SetupMode.SILENT;
  }

  private EventSupport<SetupDriverEvent> eventSupport = new EventSupport<SetupDriverEvent>();

  private SetupMode                      setupMode;

  /**
   * Both getInstance overloads share this field; the first successful creation wins and is never
   * replaced.
   */
  private static SetupDriver             driver       = null;

  /**
   * Only records the class name; nothing is created until getInstance runs, and an instance
   * created earlier is kept.
   */
  public static void registerDriver(String driverClassName)
  {
    System.setProperty(SetupDriver.class.getName(), driverClassName);
  }

  @SuppressWarnings( { "rawtypes", "unchecked" })
  public static <A extends SetupDriver> A getInstance()
  {
    // If the property is unset, or loading or instantiating the class throws, driver stays null,
    // null is returned, and the next call tries again.
    if (driver == null)
    {
      try
      {
        String driveClassName = System.getProperty(SetupDriver.class.getName());
        if (driveClassName != null)
        {
          try
          {
            Class clazz = Class.forName(driveClassName);
            driver = (SetupDriver) clazz.newInstance();
          }
          catch (Exception e)
          {

          }
        }
      }
      catch (Exception e)
      {

      }
    }
    return (A) driver;
  }

  @SuppressWarnings( { "unchecked" })
  public static <A extends SetupDriver> A getInstance(Class<A> type)
  {
    // Once a driver exists the type argument is ignored, so a driver created earlier from the
    // system property is returned as is.
    if (driver == null)
    {
      try
      {
        driver = (SetupDriver) type.newInstance();
      }
      catch (Exception e)
      {

      }
    }
    return (A) driver;
  }

  public ProgressUI getProgressUI()
  {
    return this.progressUI;
  }

  public void setProgressUI(ProgressUI progressUI)
  {
    // The mode changes only when a different reference is passed: null gives SILENT and any UI
    // gives INTERACTIVE.
    if (this.progressUI != progressUI)
    {
      this.progressUI = progressUI;
      setupMode = progressUI != null ? SetupMode.INTERACTIVE : SetupMode.SILENT;
    }

  }

  public SetupMode getSetupMode()
  {
    return this.setupMode;
  }

  public T getSetupBean()
  {
    return this.setupBean;
  }

  public void setSetupBean(T setupBean)
  {
    this.setupBean = setupBean;
  }

  public void showUsage()  {

  }

  public void processCommandLine(String... args) throws IllegalArgumentException
  {

  }

  public void pause() throws IllegalStateException
  {

  }

  public void resume() throws IllegalStateException
  {

  }

  public void setProperty(String key, String value)
  {
    this.properties.setProperty(key, value);
  }

  public String getProperty(String key)
  {
    return this.properties.getProperty(key);
  }

  public Properties getCommandLineArgs()
  {
    return commandLineArgs;
  }

  public void addSetupDriverListener(SetupDriverListener l)
  {
    this.eventSupport.addEventListener(l);
  }

  public void removeSetupDriverListener(SetupDriverListener l)
  {
    this.eventSupport.removeEventListener(l);
  }

  protected void fireSetupDriverEvent(SetupDriverEvent setupDriverEvent)
  {
    this.eventSupport.fireEvent(setupDriverEvent);
  }

  protected abstract CompositeJob prepareJob() throws SetupDriverException;

  public abstract void load() throws SetupDriverException;

  public abstract void unload() throws SetupDriverException;

  public abstract void setup() throws SetupDriverException;
}
