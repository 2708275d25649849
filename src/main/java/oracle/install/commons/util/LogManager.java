/*
 * Keeps its own copy of the logging properties beside the JDK log manager, and maps purpose keys
 * to log files. A configuration should be loaded before setLevel, since setLevel only rewrites
 * level properties already present and then pushes them back into the JDK log manager. The default
 * log file is simply the map entry under the DEFAULT_LOGFILE key.
 */
package oracle.install.commons.util;

import java.io.File;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LogManager {

  public static String DEFAULT_LOGFILE = LogManager.class.getName()+".defaultLogFile"; 
  
  private static final Logger logger = Logger.getLogger(LogManager.class.getName());
  
  private static LogManager instance = null;
  
  
  private Properties properties;
  private Map<Object, File> logFileMap;
  private Level level;
  
  public static LogManager getInstance()
  {
    if (instance == null)
    {
      instance = new LogManager();
    }
    return instance;
  }
  
  private LogManager()
  {
    properties = new Properties();
    logFileMap = new HashMap<Object, File>();
  }

  public void loadConfiguration()
  {
    loadConfiguration("/logging.properties");
  }
  
  public void loadConfiguration(String resource)
  {
    if (resource == null)
    {
      throw new IllegalArgumentException();
    }
    // The resource is opened twice because the first stream is used up filling the local
    // properties; any failure, including a missing resource, is only logged as SEVERE.
    try {
      InputStream in = LogManager.class.getResourceAsStream(resource);
      properties.load(in);
      in.close();
      in = LogManager.class.getResourceAsStream(resource);
      java.util.logging.LogManager.getLogManager().readConfiguration(in);
      in.close();
    } catch (Exception e) {
      logger.log(Level.SEVERE, "Unable to load Logging Properties Resource: " + resource);
    }
  }

  public Level getLevel()
  {
    return level;
  }
  
  public void setLevel(Level level)
  {
    try {
      for (Object key: properties.keySet())
      {
       String property = (String)key;
       // Every property ending in .level, for the root and for each named logger, gets the new
       // level name, such as FINE.
       if (property.endsWith(".level"))
       {
         properties.setProperty(property, level.getName());
       }
      }
      
      // Feed the updated properties to the JDK log manager through a pipe
      final PipedOutputStream pout = new PipedOutputStream();
      final PipedInputStream pin = new PipedInputStream(pout);
      // The reader runs on its own thread because a pipe's buffer is bounded, so storing and
      // reading on one thread could block once it fills.
      Thread t = new Thread()
      {
        public void run()
        {
          try {
               java.util.logging.LogManager.getLogManager().readConfiguration(pin);
          }catch(Exception e){
            e.printStackTrace();
          }
        }
        
      };
      t.start();
      
      properties.store(pout, "New Log Settings");
      pout.close();
      // Waits for the JDK log manager to finish reading before the level is recorded; on any
      // exception the recorded level stays unchanged.
      t.join();
      pin.close();
      this.level = level;
    }catch(Exception e)
    {
      e.printStackTrace();
    }    
  }
  
  public void setLevel(String level)
  {
    if (level != null)
    {
      try {
        // Case is ignored, so "fine" parses as FINE; an unknown name is printed and leaves the
        // level unchanged.
        Level levelObject = Level.parse(level.toUpperCase());
        setLevel(levelObject);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    }
  }
  
  public void registerLogFile(Object purposeId, File logFile)
  {
    logFileMap.put(purposeId, logFile);
  }
  
  public File getLogFile(Object purposeId)
  {
    return logFileMap.get(purposeId);
  }
  
  public File getDefaultLogFile()
  {
    return logFileMap.get(DEFAULT_LOGFILE);
  }
  
  public void setDefaultLogFile(File defaultLogFile)
  {
    registerLogFile(DEFAULT_LOGFILE, defaultLogFile);
  }
  
  public File[] getLogFiles()
  {
    return logFileMap.values().toArray(new File[0]);
  }
  
  public static void setLogHandler(Logger logger, Handler handler)
  {
    // Removing every existing handler first leaves the given handler as the logger's only one.
    Handler[] handlers = logger.getHandlers();
    if (handlers != null)
    {
      for (Handler h: handlers)
      {
        logger.removeHandler(h);
      }
    }
    logger.addHandler(handler);
  }
}
