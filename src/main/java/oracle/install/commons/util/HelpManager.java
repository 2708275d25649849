package oracle.install.commons.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.help.Help;
import oracle.help.common.View;
import oracle.help.library.Book;
import oracle.help.library.helpset.HelpSet;
import oracle.help.library.helpset.HelpSetParseException;
import oracle.help.topicDisplay.TopicDisplayException;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * {@code HelpManager} is responsible for providing the contextual help support for
 * the enclosing application. {@code HelpManager} facilitates association of a specific 
 * component present in the application to a help topic on which context sensitive 
 * help can be displayed. 
 * <p>
 * {@code HelpManager} reads the help topics from an application help file. Whenever 
 * a component is displayed in a window or on a panel, it is registered with the 
 * help manager. If the component has a specific help topic assigned 
 * using the {@code setHelpTopic} method then 
 * registration in the help manager may be used to display the contextually
 * relevant help topic on the component or provide the help topic using the {@code getHelpTopic}
 * method.  
 * <p>
 * This approach allows external application help file management as well as 
 * provides the capability of associating help topics with 
 * certain component of the enclosing application.
 * <p>
 */
public class HelpManager implements ApplicationListener{
  
  /**
   * Logger used to log informational and error messages of this class.
   */
  private static Logger logger = Logger.getLogger(HelpManager.class.getName());
  
  /** Component registered with the help manager */
  private Map<Component, String> componentTopicMap;
  
  /** Help book to be shown by the help manager instance */
  private Book book;
  
  /** Help master used for displaying the help topic */  
  private Help help;
  
  /** Path to the help file */
  private String helpPath;
  
  /** Internal map used for associating internal codes to help topics present in the help file */ 
  private Map<String, String> helpTopicMap;

  /** Default help topic to be shown when the associated component's help topic is not specified */
  private String defaultHelpTopic;
  
  /** Flag to track if the help manager has been used at least once */
  private boolean shownOnce;
  
  /** Constructs a HelpManager object */
  protected HelpManager(){
    // TreeMap keeps component IDs sorted and rejects null keys, so setHelpTopic with a null
    // component ID throws.
    helpTopicMap = new TreeMap<String, String>();
    componentTopicMap = new HashMap<Component, String>();
  }
  
  /**
   * Loads the help for the current application using the help file resource path.
   * @param helpPath class path resource of the help file.
   * @return {@code Help} object holding the loaded help file, <code>null</code> if
   * the resource is not found.
   * @throws HelpManagerException
   */
  public Help loadHelp(String helpPath) throws HelpManagerException{
    Help help = null; 
    // The path is resolved relative to this class's package unless it starts with a slash.
    URL helpURL = this.getClass().getResource(helpPath);
    if (helpURL != null){
      help = loadHelp(helpURL);
    } else{
      logger.log(Level.WARNING, "Unknown help resource {0}", helpPath); 
    }
    return help;
  }

  /**
   * Resolves a localized URL for a pointer to a UI Accelerator  
   * for the specified base path. The locale on which the application is currently running
   * is used to lookup the UI Accelerator. If the accelerator is not found for all the supported locales 
   * then it uses the default locale. This ensures that the help file is not missing.
   * 
   * @param helpSetLocation Base URL for which the UI Accelerator to be found.
   * @return localized URL presenting the UI Accelerator for the base URL provided,
   * <code>null</code> for an unhandled URL protocol. 
   */
  public String getLocalizedURL(URL helpSetLocation) {
      String file = null;
      Application application = Application.getInstance(); 
      Locale locale = application.getLocale();
      // Is this help set located on the file system or 
      // inside a jar?
      String path = helpSetLocation.getPath();
      
      if(path != null && "file".equalsIgnoreCase(helpSetLocation.getProtocol())){
        int slashIndex = path.lastIndexOf('/');
        // Locale folders are looked for as siblings of the folder that holds the help file. For
        // /a/help/en/x.hs the second lastIndexOf starts two characters before the last slash, so
        // it finds the slash before "en" and the directory is /a/help.
        if(slashIndex != -1 && slashIndex < path.length()){
          file = path.substring(slashIndex + 1);
          slashIndex = path.lastIndexOf('/', slashIndex - 2);
          if(slashIndex != -1 && slashIndex < path.length()){
            String fileName = file;
            String directory = path.substring(0, slashIndex);
            String language = locale.getLanguage();
            // ex: <directory>/de_DE/<file>
            file = String.format("%s/%s/%s", directory, locale, fileName);
            File f = new File(file);
            if(!f.exists()){
              // ex: <directory>/de/<file>
              file = String.format("%s/%s/%s", directory, language, fileName);
              f = new File(file);
              if(!f.exists()){
                file = helpSetLocation.getPath();
              }
            }
          }
        }
      } else if ("jar".equalsIgnoreCase(helpSetLocation.getProtocol())){
        String location = helpSetLocation.getFile();
        
        // For jar URLs the part after the last "!" is the entry path inside the archive, and the
        // part up to and including "!" is kept as the prefix.
        if (location != null && location.lastIndexOf("!") != -1) {
        	int index = location.lastIndexOf("!");
            /* get the jar path on file system */
            String jarLocation = location.substring(0, index + 1);
            /* get the help set path inside the jar */           
            String directory = location.substring(index + 1, location.length());
            //helpsubsets/helpFile.hs
            String fileName = path.substring(path.lastIndexOf("/")+1);
            // The two trims drop the file's own folder, so the localized folder replaces it; the
            // first trim cuts one character before the slash, which the second lastIndexOf then
            // skips past.
            directory = directory.substring(0, directory.lastIndexOf("/") - 1);
            directory = directory.substring(0, directory.lastIndexOf("/"));
            String language = locale.getLanguage();
            /* application locale based location */
            String calculatedLoc = String.format("%s/%s/%s", directory, locale, fileName);
            file = jarLocation + calculatedLoc;
            // Existence is checked on the class path rather than on the file system, since the
            // entry lives inside a jar.
            URL localizedURL = this.getClass().getResource(calculatedLoc);
            if(localizedURL == null){
            	/* language based location */
            	calculatedLoc = String.format("%s/%s/%s", directory, language, fileName);
            	file = jarLocation + calculatedLoc;
            	localizedURL = this.getClass().getResource(calculatedLoc);
            	if(localizedURL == null){
            		calculatedLoc = helpSetLocation.getPath();
            		file = calculatedLoc;
            	}
            }           
        }
      }      
      return file;
    }
  
  /**
   * Loads the help for the current application based on the help set provided.
   * This method loads the localized version of the help file based on the current
   * locale. 
   * If the localized help file is not found for the current locale then it points
   * to the default help file that is 
   * bundled with the application.
   * 
   * @param helpSetLocation URL pointing to the default help file. Locale specific help file
   * is obtained for this location to load the help for a given locale.
   * @return {@code Help} object holding the loaded help file.
   * @throws HelpManagerException when the help file cannot be loaded for some reason.
   */
  public Help loadHelp(URL helpSetLocation) throws HelpManagerException{
    
    if (helpSetLocation != null) {
      if (help != null){
        // Only one Help instance is kept live; the previous one is disposed before reloading.
        help.dispose();
      }
      boolean loaded = false;
      Application application = Application.getInstance(); 
      Locale locale = application.getLocale();
      Help.setHelpLocale(locale);
      String name = getLocalizedURL(helpSetLocation);
      
	  /* construct the localized help url from the resolved localized path */
      URL localizedURL = null;
      try {
    	  // The resolved localized path is rebuilt into a URL with the original protocol and host;
    	  // a null name (unhandled protocol) fails here and falls back to the base help set.
    	  localizedURL = new URL(helpSetLocation.getProtocol(), helpSetLocation.getHost(), name);
    	  if (localizedURL == null){
    	        throw new HelpManagerException(CommonErrorCode.CORRUPT_APPLICATION_HELP);
    	  }
    	  logger.info("Loading localized help from "+localizedURL);
    	  // Load the HelpSet
	      try {
	        // Use the localized path first.
	        book = new HelpSet(localizedURL);
	        loaded = true;
	      } catch (HelpSetParseException e){
	        logger.log(Level.WARNING, "Failed to load localized help.", e);
	      }
      }
      catch (MalformedURLException e) {
    	  logger.log(Level.WARNING, "Failed while contructing the localized help URL.", e);
		}
	        // If the localized help set could not be built or parsed, the base help set is loaded,
	        // and a parse failure there is fatal.
	        if(!loaded){
	        	logger.info("Loading help from "+helpSetLocation);
	          try {
	            book = new HelpSet(helpSetLocation);
	            logger.info("Loaded help from "+helpSetLocation);
	          } catch (HelpSetParseException e){
	            throw new HelpManagerException(e, CommonErrorCode.CORRUPT_APPLICATION_HELP);
	          }
	        }     
      
      View[] views = book.getAllViews();
      if (views != null){
        for (View view : views){
          String title = view.getTitle();
          if (title != null) {
            // View titles in the help file are treated as resource keys and translated, keeping
            // the raw title when no translation exists.
            title = application.getString(title, title);
            view.setTitle(title);
          }
        }
      }

      help = new Help();
      help.addBook(book);
      // Removing before adding keeps repeated loads from registering this listener more than once.
      application.removeApplicationListener(this);
      application.addApplicationListener(this);
    }
    return help;
  }

  /**
   * Returns the default help topic. This topic is displayed if there are no topics assigned
   * for a component. 
   * 
   * @return default help topic that is shown whenever help is requested on a help manager 
   * aware component that does not have a 
   * help topic associated with it.
   */
  public String getDefaultHelpTopic() {
    return defaultHelpTopic;
  }

  /**
   * Sets the default help topic {@code helpTopic} that is displayed whenever a help is 
   * requested on help manager aware component that does not have any help topic associated 
   * with it. 
   * 
   * @param helpTopic ID of the help topic present in the help file that has to be shown whenever 
   * help is requested on any help manager aware component that does not have any help topic 
   * associated with it.
   */
  public void setDefaultHelpTopic(String helpTopic) {
    this.defaultHelpTopic = helpTopic;
  }

  /**
   * Returns the path of the help file to which the help manager is pointing to. 
   * @return help file path.
   */
  public String getHelpPath(){
    return helpPath;
  }
    
  /**
   * Associates the {@code helpTopic} with the {@code componentId}.
   * 
   * @param componentId components identifier @see Component#setName() method. 
   * @param helpTopic help ID of the topic to be displayed for the component.
   */
  public void setHelpTopic(String componentId, String helpTopic){
    helpTopicMap.put(componentId, helpTopic);
  }
  
  /**
   * Returns the help ID of the topic associated with the specified component's ID.
   * Returns the default help ID using the {@code getDefaultHelpTopic} method when the help 
   * topic is not found for the specified {@code componentId}.
   * 
   * @param componentId cmponent identifier @see Component#getName() method.
   * @return help ID of the topic associated with the specified component ID.
   */
  public String getHelpTopic(String componentId) {
    String helpTopic = helpTopicMap.get(componentId);
    if (helpTopic == null){
      helpTopic = defaultHelpTopic;
    }
    return helpTopic;
  }
  
  /**
   * Returns the help master used for displaying the associated help books.
   * @return Help master associated with the help manager.
   */
  public Help getHelp(){
    return help;
  }
  
  /**
   * Registers the {@code component} with the help manager. The help topic referred
   * by {@code helpId} is picked from help manager and associated with the component.
   * <p>
   * When this method is invoked multiple times with the same component
   * instance, the last registered help id is used.  
   *  
   * @param component component that needs to be registered with the help manager.
   * @param helpId component ID of the component which is used for picking the help topic
   * from the help manager. To get the topic corresponding to {@code componentId} use the 
   * {@code getHelpTopic(String componentId)} method of this class.
   */
  public void registerComponentForHelp(Component component, String helpId){
    if (component != null){
      // The helpId is looked up as a component ID, so an unknown ID falls back to the default
      // topic; if that is also unset, nothing is registered.
      String topic = getHelpTopic(helpId);
      if (topic != null){
        componentTopicMap.put(component, topic);
      }
    }
  }
  
  /**
   * Displays the help topic registered for the specified component.
   * @param component
   * @throws HelpManagerException
   */
  public void showHelpForComponent(Component component) throws HelpManagerException{
    if (component != null){
      String topic = componentTopicMap.get(component);
      // An unregistered component yields a null topic, which makes showHelpTopic throw
      // HELP_TOPIC_NOT_FOUND.
      showHelpTopic(component, topic);
    }
  }
  
  /**
   * 
   * @param topic
   * @throws HelpManagerException
   */
  public void showHelpTopic(String topic) 
  throws HelpManagerException{
    showHelpTopic(null, topic);
  }
  
  /* ApplicationListener Implementation */
  
  /* (non-Javadoc)
   * @see oracle.install.commons.util.ApplicationListener#update(oracle.install.commons.util.ApplicationEvent)
   */
  public void update(ApplicationEvent e) {
    if(e.getType() == ApplicationEvent.Type.LOCALE_CHANGED){
      Application application = Application.getInstance();
      // Only the help locale changes; the already loaded book is not reloaded in the new language.
      Help.setHelpLocale(application.getLocale());
    }
  }
  
  /* Private Methods */
  
  /**
   * Displays the help topic referred by the specified {@code topic}.
   * @param component Component that requests help to be displayed.
   * @param topic help id of the topic corresponding to the component for which help needs to be displayed
   * @throws HelpManagerException thrown when the help cannot be displayed due to some failure.
   */
  private void showHelpTopic(Component component, String topic) 
  throws HelpManagerException{
    
    if (help == null){
      throw new HelpManagerException(CommonErrorCode.HELP_NOT_AVAILABLE);
    }
    if (topic == null){
      throw new HelpManagerException(CommonErrorCode.HELP_TOPIC_NOT_FOUND);
    }

    try {
      // Size and position are set only on the first display; later calls reuse whatever window the
      // help system already has.
      if (!shownOnce) {
        // Decide on displaying the new window based on the parent window
        if (component == null) {
          // Code below is for getting the root component of the permanent focus owner
          KeyboardFocusManager focusManager = KeyboardFocusManager
              .getCurrentKeyboardFocusManager();
          Component lastFocusOwner = focusManager
              .getPermanentFocusOwner();
          if (lastFocusOwner != null) {
            // Without a component, the root of the last permanently focused component is used to
            // size the help window.
            component = SwingUtilities.getRoot(lastFocusOwner);
          }
        }

        if (component != null) {
          Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
          Window parentWindow = SwingUtilities.windowForComponent(component);
          Dimension parentWindowSize = (parentWindow == null ? component
              .getSize() : parentWindow.getSize());

          Dimension helpWindowSize = new Dimension();
          // The help window is 70% of the parent size and centred on the screen. For an 800x600
          // parent on a 1920x1080 screen it is 560x420 at (680, 330).
          helpWindowSize.width = Math.round(0.7f * parentWindowSize.width);
          helpWindowSize.height = Math.round(0.7f * parentWindowSize.height);

          Point helpWindowLocation = new Point(screenSize.width / 2,
              screenSize.height / 2);
          helpWindowLocation.translate(-helpWindowSize.width / 2,
              -helpWindowSize.height / 2);

          help.showTopic(book, topic, false, helpWindowLocation,
              helpWindowSize);
        } else {
          help.showTopic(book, topic);
        }
        shownOnce = true;
      } else {
        help.showTopic(book, topic);
      }
    } catch (TopicDisplayException ex) {
      throw new HelpManagerException(ex, CommonErrorCode.HELP_TOPIC_NOT_FOUND);
    }      
  }  
}
