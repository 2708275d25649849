package oracle.install.commons.util;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.CommonErrorCode;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ExceptionManager;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The <code>Application</code> class represents a general purpose
 * framework for general applications. An application may assume
 * graphical or non-graphical presentation. <code>UIType</code>
 * class must be used to specify type of presentation.
 *
 */
public class Application {

    /**
     * A set of exit status items.
     *
     */
    public enum CommonExitStatus implements ExitStatus {
        /**
         * Represents a successful exit.
         */
        SUCCESS(0, Level.INFO),
        /**
         * Represents failed exit.
         */
        FAILURE(-1, Level.SEVERE),
        /**
         * Represents failed exit due to invalid user input.
         */
        INVALID_USER_INPUT(-2, Level.SEVERE);

        /**
         * Represents integer value of exit status.
         */
        private int intValue;
        
        /**
         * Represents level of exit status.
         */
        private Level level;

        /**
         * Constructs an instance of <code>CommonExitStatus</code> given
         * intValue and level.
         * @param    intValue
         * @param    level
         */
        CommonExitStatus(int intValue, Level level) {
            this.intValue = intValue;
            this.level = level;
        }
        
        /**
         * @return   integer value associated with the status item.
         */
        public int getIntValue() {
            // This value is passed to System.exit by shutdown() and restart(). On Unix-like
            // systems only the low 8 bits reach the parent process, so FAILURE (-1) is seen as 255
            // and INVALID_USER_INPUT (-2) as 254.
            return intValue;
        }

        /**
         * @return   level associated with the status item.
         */
        public Level getLevel() {
            return level;
        }

        /**
         * @return   localized description associated with the status item.
         */
        public String getMessage() {
            // The text is looked up by enum constant in the default resource of the current
            // singleton. Calling this before any application exists creates a plain Application.
            Application application = Application.getInstance();
            return application.getString(this);
        }
    }

    /**
     * Logger to be used in this class.
     */
    private final static Logger logger = Logger.getLogger(Application.class.getName());

    /**
     * Instance of the class managed as a singleton.
     */
    private static Application instance;

    /**
     * Collects listeners of application events.
     */
    private EventSupport<ApplicationEvent> eventSupport;

    /**
     * Manages help of the application.
     */
    private HelpManager helpManager;

    /**
     * Locale associated with the application.
     */
    private Locale locale;

    /**
     * Defines type of user interface being used with this application.
     */
    private UIType uiType;

    /**
     * Collects associated attributes given as key-Object pairs.
     */
    private Map<String, Object> attributes;

    /**
     * Default application resources.
     */
    private Resource defaultResource;

    /**
     * Displayable name of the application.
     */
    private String name = DEFAULT_APPLICATION_NAME;

    /**
     * Collects resources sorted by resource bundle name.
     */
    private Map<String, Resource> resourceMap;

    /**
     * Command line arguments of the application.
     */
    private List<String> arguments;

    /**
     * Represents log level.
     */
    private Level logLevel;
    
    private StatusControl statusControl;

    /**
     * An instance of <code>ExiStatusSet</code> class wrapping
     * status attribute of this application.
     */
    private ExitStatusSet exitStatusSet;

    /**
     * Name of the default application resource.
     */
    public final static String DEFAULT_APPLICATION_RESOURCE_NAME = "ApplicationResources";

    /**
     * Name of the default application.
     */
    public final static String DEFAULT_APPLICATION_NAME = "Application";
    
    /**
     * @return   instance of this class
     */
    public static Application getInstance() {
        // Creates a plain Application when none exists yet. Static helpers called before a
        // subclass is installed therefore get the base class.
        if (instance == null)
            instance = new Application();
        return instance;
    }

    @SuppressWarnings("unchecked")
    public static <A extends Application> A getInstance(Class<A> type) {
        // The singleton is replaced whenever its exact class differs from the requested type. A
        // subclass instance does not satisfy a request for its superclass, so asking for
        // Application.class after a subclass was installed replaces it. The type needs a
        // no-argument constructor reachable by Class.newInstance.
        if(instance == null || !instance.getClass().equals(type)) {
            try {
                instance = type.newInstance();
            } catch (Exception e) {
                //should never happen
                throw new IllegalArgumentException(e);
            }
        }
        return (A) instance;
    }

    /**
     * Every configuration file must satisfy this schema. startup() validates against it before
     * reading any element.
     */
    private static URL applicationConfigXsd = Application.class
    .getResource("/oracle/install/commons/util/resource/application_config_schema_v11_2_0.xsd");

    
    /**
     * Constructs an instance of this class. This constructor
     * is kept as protected in order to ensure that this class is used
     * as singleton.
     */
    protected Application() {
        attributes = new HashMap<String, Object>();
        // With this default, startup() also sets a look and feel and creates a help manager,
        // unless setUIType is called first.
        uiType = UIType.GRAPHICAL;
        locale = Locale.getDefault();
        eventSupport = new EventSupport<ApplicationEvent>();
        resourceMap = new HashMap<String, Resource>();
        statusControl = new StatusControl();
        // Placeholder resource, so that lookups made before any bundle is loaded still have a
        // target. It is not entered in resourceMap, so locale reloads never reach it.
        defaultResource = new Resource(null, null);
        exitStatusSet = new ExitStatusSet();
    }

    /**
     * @return   instance of <code>HelpManager</code> class associated
     * with this application.
     * @throws ApplicationException
     */
    public HelpManager getHelpManager() throws ApplicationException {
       // The help manager is created only by startup() with a configuration and the graphical UI
       // type. Every other run gets HELP_NOT_AVAILABLE here.
       if(helpManager == null) {
           throw new ApplicationException(CommonErrorCode.HELP_NOT_AVAILABLE);
       }
       return helpManager;
    }
    
    /**
     * Finds an appropriate <code>Resource</code> object for the given key.
     * If necessary, resource parameters are extracted using
     * <code>ResourceURL</code> class.
     *
     * @param    key
     * @return   resource matching the given key
     * @see Resource
     */
    protected Resource findResource(String key) {
        // Plain keys and malformed resource URLs fall back to the default resource. A bundle named
        // in a valid URL is loaded on first use through getResource.
        Resource resource = defaultResource;
        if (ResourceURL.isResourceURL(key)) {
            try {
                ResourceURL url = new ResourceURL(key);
                Resource cachedResource = getResource(url.getResourceBundleName());
                if (cachedResource != null)
                    resource = cachedResource;
            } catch (MalformedURLException e) {
                if(logger != null)
                    logger.severe("'" + key + "' is not a valid Resource URL.");
            }
        }
        return resource;
    }

    /**
     * Reloads all application resources using the given locale.
     * This method is intended to be used from setLocale(...) method.
     * @param    locale
     * @see #setLocale(Locale)
     */
    protected void reloadAllResources(Locale locale) {
        // Only resources registered in resourceMap are reloaded. The placeholder default from the
        // constructor is not among them.
        for(Resource resource : resourceMap.values())
            resource.reload(locale);
    }

    /**
     * Loads application resources from the specified
     * bundle name.
     * 
     * @param    resourceBundleName
     * @throws MissingResourceException
     */
    public Resource loadResource(String resourceBundleName, 
                                 boolean isDefault) throws MissingResourceException {
        Resource resource = null;
        // A null name returns null and leaves the cache and the default untouched. The bundle is
        // loaded for the current locale, and loading the same name again replaces the cached
        // entry.
        if(resourceBundleName != null) {
            ResourceBundle resourceBundle = 
                ResourceBundle.getBundle(resourceBundleName, locale);
            resource = new Resource(resourceBundleName, resourceBundle);
            resourceMap.put(resourceBundleName, resource);
            if(isDefault) {
                // Becoming the default also renames the application from that bundle's
                // application.name entry. DEFAULT_APPLICATION_NAME is kept when the key is absent.
                defaultResource = resource;
                name = defaultResource.getString("application.name", DEFAULT_APPLICATION_NAME);
            }
        }
        return resource;
    }

    /**
     * Returns resource pointed by the specified bundle name.
     * This method attempts to load resource if it is not cached.
     * 
     * @param resourceBundleName resource bundle name
     * @return Resource instance
     */
    public Resource getResource(String resourceBundleName) {
        // A failed load returns an empty resource but does not cache it. Each later lookup for
        // that bundle retries the load and logs again.
        Resource resource = resourceMap.get(resourceBundleName);
        if(resource == null) {
           try {
             resource = loadResource(resourceBundleName, false);
           } catch (MissingResourceException e) {
               if(logger != null)
                   logger.severe("Failed to load application resources from " +
                                 resourceBundleName);
               resource = new Resource(resourceBundleName, null);
               if(logger != null)
                   logger.severe("Created empty resource object");
           }
        }
        return resource;
    }
    
    /**
     * Loads default application resources by specified resourceBundleName.
     * 
     * @param 	resourceBundleName 
     * @return  empty resource if loading failed, otherwise null
     */
    public Resource loadDefaultResource(String resourceBundleName) {
        Resource resource = null;
        try {
            // A null name falls back to DEFAULT_APPLICATION_RESOURCE_NAME. On success this method
            // returns null, not the loaded resource; callers read that through
            // getDefaultResource().
            resourceBundleName = resourceBundleName != null ? 
                                 resourceBundleName : DEFAULT_APPLICATION_RESOURCE_NAME;
                                 
            loadResource(resourceBundleName, true);
        } catch (MissingResourceException e) {
            if(logger != null)
                logger.severe("Failed to load application resources from " +
                              resourceBundleName);
            // The empty resource is only returned to the caller. defaultResource keeps its
            // previous value.
            resource = new Resource(resourceBundleName, null);
            if(logger != null)
                logger.severe("Created empty resource object");            
        }
        return resource;
    }
    
    /**
     * @return   resources holding default messages, labels and icons for this application.
     * @see Resource
     */
    public Resource getDefaultResource() {
       return defaultResource;
    }

    /**
     * @return   name of the application
     * @see Resource
     */
    public String getName() {
        // name starts as DEFAULT_APPLICATION_NAME, so this lookup runs only after setName(null).
        if(name == null)
            name = getString("application.name", DEFAULT_APPLICATION_NAME);
        return name;
    }

    /**
     * @param    name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Puts an attribute to this application.
     *
     * @param    key
     * @param    value
     */
    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    /**
     * Fetches an attribute to this application.
     *
     * @param    key
     */
    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    /**
     * @return   default locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Sets locale of this application.
     * If value of the set locale differs the locale of
     * running application, all resources are reloaded and
     * locale-related objects are updated.
     *
     * @param    locale
     */
    public void setLocale(Locale locale) {
        // locale must not be null, and an equal locale does nothing. Resources are reloaded before
        // LOCALE_CHANGED is fired, so listeners already see text in the new locale.
        if(!locale.equals(this.locale)) {
           this.locale = locale;
           reloadAllResources(this.locale);
           fireApplicationEvent(new ApplicationEvent(this, ApplicationEvent.Type.LOCALE_CHANGED));
        }
    }

    /**
     * @return   type of user interface associated with this application.
     * @see UIType
     */
    public UIType getUIType() {
        return uiType;
    }

    /**
     * @param    uiType
     * @see UIType
     */
    public void setUIType(UIType uiType) {
        this.uiType = uiType;
    }

    /**
     * Fetches a message corresponding to the given key. Note that key
     * may be non-qualified or qualified as resource URL.
     *
     * This method is used equally to fetch message strings or to generate
     * message formatting patterns.
     *
     * If the key is a resource URL associated with an unknown
     * or unloaded resource, this method will attempt to load
     * the resource from the specified URL.
     *
     * @param    key
     * @param    args
     * @return   message for the given key
     * @see ResourceURL
     */
    public String getProperty(String key, Object...args) {
        String property = null;
        Resource resource = findResource(key);
        if (resource != null)
            property = resource.getProperty(ResourceURL.resKey(key), args);
        return property;
    }

    /**
     * Fetches a message corresponding to the given key. Note that key
     * may be non-qualified or qualified as resource URL.
     *
     * This method is used equally to fetch message strings or to generate
     * message formatting patterns.
     *
     * If the key is a resource URL associated with an unknown
     * or unloaded resource, this method will attempt to load
     * the resource from the specified URL.
     *
     * @param    key
     * @param    defaultValue
     * @param    args
     * @return   string for the given key
     * @see ResourceURL
     */
    public String getString(String key,
                            String defaultValue,
                            Object...args) {
        String string = defaultValue;
        Resource resource = findResource(key);
        if(resource != null)
            string = resource.getString(ResourceURL.resKey(key), defaultValue, args);
        return string;
    }

    /**
     * Fetches an icon represented by the given key. Note that key
     * may be non-qualified or qualified as resource URL.
     *
     * If the key is a resource URL associated with an unknown
     * or unloaded resource, this method will attempt to load
     * the resource from the specified URL.
     *
     * @param    key
     * @param    args
     * @see ResourceURL
     * @see           ImageIcon
     * @return   icon associated with the given key
     */
    public ImageIcon getIcon(String key, Object...args) {
        return getIcon(key, null, args);
    }

    /**
     * Fetches an icon represented by the given key. Note that key
     * may be non-qualified or qualified as resource URL.
     *
     * If the key is a resource URL associated with an unknown
     * or unloaded resource, this method will attempt to load
     * the resource from the specified URL.
     *
     * @param    key
     * @param    defaultIcon
     * @param    args
     * @see ResourceURL
     * @see           ImageIcon
     * @return   icon associated with the given key
     */
    public ImageIcon getIcon(String key, ImageIcon defaultIcon, Object...args) {
        ImageIcon icon = defaultIcon;
        Resource resource = findResource(key);
        if(resource != null)
            icon = resource.getIcon(ResourceURL.resKey(key), defaultIcon, args);
        return icon;
    }


    /**
     * Fetches a Boolean flag associated with the given key. Note that key
     * may be non-qualified or qualified as resource URL.
     *
     * If the key is a resource URL associated with an unknown
     * or unloaded resource, this method will attempt to load
     * the resource from the specified URL.
     *
     * @param    key
     * @see ResourceURL
     * @return   Boolean flag associated with the given key
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Fetches a Boolean flag associated with the given key. Note that key
     * may be non-qualified or qualified as resource URL.
     *
     * If the key is a resource URL associated with an unknown
     * or unloaded resource, this method will attempt to load
     * the resource from the specified URL.
     *
     * @param    key
     * @param    defaultValue
     * @see ResourceURL
     * @return   Boolean flag associated with the given key
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        boolean flag = defaultValue;
        Resource resource = findResource(key);
        if(resource != null)
           flag = resource.getBoolean(ResourceURL.resKey(key), defaultValue);
        return flag;
    }

    /**
     * Fetches error information associated with the given error code.
     *
     * @param    errorCode
     * @param    args
     * @return   error information associated with the given error code
     * @see ErrorInfo
     */
    public ErrorInfo getErrorInfo(ErrorCode errorCode, Object...args) {
        return ErrorInfo.getInstance(errorCode, args);        
    }

    /**
     * Fetches a string associated with an enum instance.
     *
     * @param    e
     * @param    args
     * @return   string associated with the given enum instance
     */
    public String getString(Enum<?> e, Object...args) {
        // Enum strings always come from the default resource. Unlike string keys, they have no
        // resource URL form that selects another bundle.
        String message = e != null ? e.toString() : null;
        Resource resource = defaultResource;
        if(resource != null)
            message = resource.getString(e, args);
        return message;
    }

    /**
     * Fetches a string associated with an enum instance.
     *
     * @param    e
     * @param    defaultValue
     * @param    args
     * @return   string associated with the given enum instance
     */
    public String getEnumString(Enum<?> e, String defaultValue, Object...args) {
        String message = e != null ? e.toString() : null;
        Resource resource = defaultResource;
        if(resource != null)
            message = resource.getEnumString(e, defaultValue, args);
        return message;
    }

    /**
     * Runs event-dispatching loop after the application is started.
     * 
     * Default implementation only closes splash screen
     */
    protected void run() {
        // startup() opens the splash screen just before calling this. An override that does not
        // call this version must close the splash screen itself.
        Splash.getInstance().close();
    }

    /**
     * Shows usage message for this application. 
     */
    protected void showUsage() {
    }

    /**
     * Processes command-line arguments. Default
     * implementation shows usage and shuts down on -help,
     * sets the log level to FINEST on -debug and parses
     * the value following the -logLevel switch into the log level.
     *
     * @param    args
     * @throws IllegalArgumentException
     */
    protected void processArguments(List<String> args) 
    throws IllegalArgumentException {
        // shutdown() ends the JVM through exit(). The remaining switches are examined only when
        // exit() is overridden to return.
        if(args.contains("-help")) {
            showUsage();
            shutdown();
        }
        if(args.contains("-debug")) {
            logLevel = Level.FINEST;
        }
        // -logLevel is handled after -debug, so "-debug -logLevel info" ends at INFO. The value is
        // upper-cased for Level.parse, so "fine" gives FINE. An unknown value, or the switch as
        // the last argument, keeps the previous level.
        int index = -1;
        if( (index = args.indexOf("-logLevel")) != -1 && index + 1 < args.size()) {
            String name = args.get(index + 1);
            try {
                logLevel = Level.parse(name.toUpperCase());
            } catch(Exception e) {
            }
        }
    }

    /**
     * Starts up the application given:
     *
     * <ul>
     *  <li>configPath. The resource is expected to be
     *                    an application configuration file 
     *                    conforming to application configuration
     *                    specification</li>
     *  <li>command line arguments.
     *
     * It processes configPath argument
     * to find application configuration URL and call
     *
     * startup(URL, String[] arg) method.</li>
     *
     * </li>
     * </ul>
     *
     *
     * @param    configPath
     * @param    args
     * @throws Exception
     * @see Application#startup(URL,String[])
     */
    public void startup(String configPath, String...args) throws Exception {
      // The path is resolved with Application.class.getResource, so a name without a leading slash
      // is relative to this class's package. A path that resolves to nothing gives a null URL, and
      // startup then runs without configuration.
      URL appConfig = Application.class.getResource(configPath);
      startup(appConfig, args);
    }

    /**
     * Starts up the application given:
     *
     * <ul>
     *  <li>Application configuration URL</li>
     *  <li>command line arguments.
     * </ul>
     *
     * <p>If appConfig is not <code>null</code></p>
     *
     * <ul>
     *   <li>Logging, resources, look and feel, help and properties
     *       (system and application) of this application
     *       are loaded, by processing application configuration file.
     * </ul>
     *
     * <p>Afterwards the splash screen is opened and the application is run.</p>
     *
     * @param    appConfig
     * @param    args
     * @throws ApplicationException 
     */
    public void startup(URL appConfig, String...args) 
    throws ApplicationException {

        // Turn off the root logger
        Logger.getLogger("").setLevel(Level.OFF);

        // The varargs are copied into a mutable list for processArguments. getArguments() exposes
        // a separate fixed-size copy, so changes that processArguments makes to its list do not
        // appear there.
        List<String> argList = new ArrayList<String>();
        Collections.addAll(argList, args);
        arguments = Arrays.asList(argList.toArray(new String[0]));
        try {
            processArguments(argList);
        } catch (IllegalArgumentException e) {
            // Invalid arguments print the message and the usage, then exit. The lines below run
            // only if exit() is overridden.
            System.out.println(e.getMessage());
            showUsage();
            shutdown(CommonExitStatus.INVALID_USER_INPUT);
        }

        if (appConfig != null) {
            // Process application configuration file
            InputStream appConfigStream;
            try {
				// The file is checked against the schema before it is opened for reading. A file
				// that fails validation never reaches the XPath steps below, and any failure here
				// is reported as INVALID_APPLICATION_CONFIG.
				XmlSupport.validate(appConfig, applicationConfigXsd);
	            appConfigStream = null;				
			} catch (Exception e) {
				
				throw new ApplicationException(e, CommonErrorCode.INVALID_APPLICATION_CONFIG);
			}

            try {
                appConfigStream = appConfig.openStream();            
            } catch (IOException e) {
                throw new ApplicationException(e, CommonErrorCode.APPLICATION_STARTUP_FAILED);
            }
            
            try {
                InputSource source = new InputSource(appConfigStream);
                XPath xpath = XPathFactory.newInstance().newXPath();
                // The expressions below are evaluated relative to the application-config root
                // element.
                Node appConfigNode = (Node) xpath.evaluate("application-config", 
                                                           source,
                                                           XPathConstants.NODE);
                // Check and initialize LogManager
                Node loggingNode = (Node) xpath.evaluate("logging", 
                                                         appConfigNode, 
                                                         XPathConstants.NODE);
                if (loggingNode != null) {
                    NamedNodeMap attribs = loggingNode.getAttributes();
                    Node refPathAttr = attribs.getNamedItem("src");
                    if (refPathAttr != null) {
                        String logRefPath = refPathAttr.getNodeValue();
                        // The command-line level is applied after the logging file is loaded, so
                        // it overrides the file. Without a logging element that has a src
                        // attribute, the command-line level is not passed to LogManager here.
                        LogManager.getInstance().loadConfiguration(logRefPath);
                        if(logLevel != null)
                            LogManager.getInstance().setLevel(logLevel);
                    }
                }

                // Load read-only application resources
                Node resourcesNode = (Node) xpath.evaluate("resources", 
                                                           appConfigNode, 
                                                           XPathConstants.NODE);
                if (resourcesNode != null) {
                    NodeList nl = (NodeList) xpath.evaluate("resource", 
                                                            resourcesNode, 
                                                            XPathConstants.NODESET);
                    int n = nl.getLength();
                    for (int i = 0; i < n; i++) {
                        Node resourceNode = nl.item(i);
                        NamedNodeMap attributes = resourceNode.getAttributes();
                        Node attrName = attributes.getNamedItem("name");
                        Node attrDefault = attributes.getNamedItem("default");
                        String resourceBundleName = null;
                        String defaultFlag = null;
                        if (attrName != null)
                            resourceBundleName = attrName.getNodeValue();
                        if(attrDefault != null) 
                            defaultFlag = attrDefault.getNodeValue();
                        if (resourceBundleName != null) {
                            try {
                                // Only default="true" (case-insensitive, as Boolean.parseBoolean
                                // reads it) makes a bundle the default. When several bundles are
                                // marked, the last one wins. A missing bundle goes to
                                // ExceptionManager and the loop continues.
                                if(defaultFlag != null && 
                                   Boolean.parseBoolean(defaultFlag)) {
                                    loadDefaultResource(resourceBundleName);                                     
                                } else {
                                    loadResource(resourceBundleName, false);
                                }
                            } catch (MissingResourceException e) {
                                ExceptionManager.handle(e);
                            }
                        }
                    }
                }

                // Set lnf and initialize associated resources.
                if (uiType == UIType.GRAPHICAL) {
                    
                    Node lnfNode = (Node) xpath.evaluate("lnf", 
                                                         appConfigNode, 
                                                         XPathConstants.NODE);
                    String lnfClassName = null;
                    if(lnfNode != null)
                        lnfClassName = lnfNode.getTextContent();
                    // Without an lnf element, the platform's system look and feel is used. A
                    // failure to set it is handed to ExceptionManager and startup continues.
                    if(lnfClassName == null)
                        lnfClassName = UIManager.getSystemLookAndFeelClassName();
                    try {
			            UIManager.setLookAndFeel(lnfClassName);
                        logger.info("Using " + lnfClassName + " LookAndFeel");
                    } catch (Exception e) {
                        ExceptionManager.handle(e);
                    }

                    // Load help manager
                    try {
                        // The manager is created even when the file has no help element.
                        // getHelpManager() therefore succeeds after any graphical startup with a
                        // configuration.
                        helpManager = new HelpManager();
                        Node helpNode = (Node) xpath.evaluate("help", 
                                                              appConfigNode, 
                                                              XPathConstants.NODE);
                        if (helpNode != null) {
                            NamedNodeMap attributes = helpNode.getAttributes();
                            Node attr = attributes.getNamedItem("src");
                            if (attr != null) {
                                String helpPath = attr.getNodeValue();
                                // The help path is resolved like configPath. An unresolved path is
                                // only logged, and the default topic and component topics still
                                // apply.
                                URL helpURL = Application.class.getResource(helpPath);
                                if(helpURL != null)
                                   helpManager.loadHelp(helpURL);
                                else
                                   logger.warning("Unknown help resource " + helpPath);
                            }
                            attr = attributes.getNamedItem("defaultTopicId");
                            if (attr != null)
                                helpManager.setDefaultHelpTopic(attr.getNodeValue());

                            NodeList nl = (NodeList) xpath.evaluate("component", 
                                                                    helpNode, 
                                                                    XPathConstants.NODESET);
                            int n = nl.getLength();
                            for (int i = 0; i < n; i++) {
                                Node componentNode = nl.item(i);
                                attributes = componentNode.getAttributes();
                                Node attrName = attributes.getNamedItem("name");
                                Node attrTopicId = attributes.getNamedItem("topicId");
                                // Each component element must carry both name and topicId. Only
                                // HelpManagerException is caught in this block.
                                helpManager.setHelpTopic(attrName.getNodeValue(),
                                                         attrTopicId.getNodeValue());
                            }
                        }
                    } catch (HelpManagerException e) {
                        ExceptionManager.handle(e);
                    }
                }

                // Access and assign system properties
                NodeList nl = (NodeList) xpath.evaluate("system-properties/property",
                                                        appConfigNode, XPathConstants.NODESET);
                // These are JVM-wide system properties, visible to all code in the process. They
                // are set before the application properties below.
                if (nl != null) {
                    int n = nl.getLength();
                    for (int i = 0; i < n; i++) {
                        Node propertyNode = nl.item(i);
                        NamedNodeMap attr = propertyNode.getAttributes();
                        Node attrName = attr.getNamedItem("name");
                        Node attrValue = attr.getNamedItem("value");
                        if (attrName != null && attrValue != null)
                            System.setProperty(attrName.getNodeValue(), attrValue.getNodeValue());
                    }
                }

                // Initialize application properties in default resource.
                if(defaultResource == null)
                    defaultResource = new Resource();
                // Application properties go into whatever defaultResource is at this point, so a
                // bundle marked default above receives them.
                nl = (NodeList) xpath.evaluate("application-properties/property",
                                               appConfigNode, XPathConstants.NODESET);
                if (nl != null) {
                    int n = nl.getLength();
                    for (int i = 0; i < n; i++) {
                        Node propertyNode = nl.item(i);
                        NamedNodeMap attr = propertyNode.getAttributes();
                        Node attrName = attr.getNamedItem("name");
                        Node attrValue = attr.getNamedItem("value");
                        if (attrName != null && attrValue != null)
                            defaultResource.setProperty(attrName.getNodeValue(), 
                                                        attrValue.getNodeValue());
                    }
                }
            } catch (XPathExpressionException e) {
                throw new ApplicationException(e, CommonErrorCode.APPLICATION_STARTUP_FAILED);
            } finally {
                // Reached only once the stream is open; a failure to open throws before this try
                // block.
                if(appConfigStream != null) {
                    try {
                        appConfigStream.close();
                    } catch(IOException e) {
                        throw new ApplicationException(e);
                    }
                }
            }
        }


        // The splash opens after the look and feel is set. It then becomes the status control, so
        // status messages go to it until something replaces it.
        Splash splash = Splash.getInstance();
        splash.open();
        setStatusControl(splash);
        run();
    }

    /**
     * Registers component for help given helpId.
     * @param component
     * @param helpId
     */
    public void registerComponentForHelp(Component component, String helpId) {
        // Without a help manager (non-graphical UI or no configuration), registration is skipped
        // without notice.
        if(helpManager != null)
            helpManager.registerComponentForHelp(component, helpId);
    }

    /**
     * Shows help for the specified component. This is usually
     * the focused component.
     * 
     * @param    component
     */
    public void showHelpForComponent(Component component) {
        if(helpManager != null) {
		   try {
		       helpManager.showHelpForComponent(component);
		   } catch(HelpManagerException e) {
		       ExceptionManager.handle(e);
		   }
		}
	}

    /**
     * Restarts application. Invocation of this method causes
     * generation of RESTART application event, after which
     * the application exits with the current exit status.
     *
     * @param    args
     * @see ApplicationEvent.Type#RESTART
     */
    public synchronized void restart(Object...args) {
        // RESTART listeners run before the exit; this method itself relaunches nothing. Because it
        // is synchronized with shutdown(), only one of them proceeds toward exit at a time.
        fireApplicationEvent(new ApplicationEvent(this, 
                                                  ApplicationEvent.Type.RESTART, 
                                                  args));
        ExitStatus exitStatus = getExitStatusSet().getExitStatus();
        logger.log(Level.INFO, "Restarting {0}", name);
        exit(exitStatus.getIntValue());        
    }


    /**
     * Shuts down application with the given exit status.
     *
     * @param    exitStatus
     * @see #shutdown()
     */
    public synchronized void shutdown(ExitStatus exitStatus) {
        // The status is added to the set rather than replacing what is there. The code passed to
        // exit is whatever the set reports afterwards.
        exitStatusSet.add(exitStatus);
        shutdown();
    }

    /**
     * Shuts down application. Invocation of this 
     * method causes generation of SHUTDOWN application event,
     * after which the application exits with the current exit status.
     *
     * @see ApplicationEvent.Type#SHUTDOWN
     */
    public synchronized void shutdown() {
        fireApplicationEvent(new ApplicationEvent(this, ApplicationEvent.Type.SHUTDOWN));
        ExitStatus exitStatus = getExitStatusSet().getExitStatus();
        logger.log(Level.INFO, "Exit Status is {0}", exitStatus.getIntValue());
        logger.log(Level.INFO, "Shutdown {0}", name);
        exit(exitStatus.getIntValue());
    }

    /**
     * Exits the JVM with the given status code.
     * @param    status
     */
    protected void exit(int status) {
        // Overriding this keeps the JVM alive. shutdown(), restart() and the argument checks in
        // startup() then return to their callers.
        System.exit(status);
    }
    
    /**
     * Pauses or resumes application. Invocation of this method
     * with the given boolean flag causes  generation of corresponding 
     * PAUSE or RESUME application event, respectively.
     * 
     * @param    flag
     * @see ApplicationEvent.Type#PAUSE
     * @see ApplicationEvent.Type#RESUME
     */
    public void pause(boolean flag) {
        if(flag) {
            fireApplicationEvent(new ApplicationEvent(this, ApplicationEvent.Type.PAUSE));
            logger.info("Pause " + name);
        } else {
            fireApplicationEvent(new ApplicationEvent(this, ApplicationEvent.Type.RESUME));
            logger.info("Resume " + name);
        }
    }    

    /**
     * Returns command line arguments which invoked the application.
     * Note that this method must be called only after startup(...) method
     * has completed.
     *
     * @return   command-line arguments
     */
    public List<String> getArguments() {
        // null until startup() has run.
        return arguments;
    }

    /**
     * @return   log level
     */
    public Level getLogLevel() {
        return logLevel;
    }
    
    /**
     * Sets log level.
     * @param	logLevel
     */
    public void setLogLevel(Level logLevel) {
    	this.logLevel = logLevel;
    	// Unlike the -logLevel switch, this applies the level to LogManager at once.
    	LogManager.getInstance().setLevel(logLevel);
    }

    /**
     * Adds application listener. 
     * 
     * @param    listener
     */
    public void addApplicationListener(ApplicationListener listener) {
        eventSupport.addEventListener(listener);
    }

    /**
     * Removes application listener.
     * 
     * @param    listener
     */
    public void removeApplicationListener(ApplicationListener listener) {
        eventSupport.removeEventListener(listener);
    }

    /**
     * Fires application event.
     * 
     * @param    e
     */
    protected void fireApplicationEvent(ApplicationEvent e) {
        eventSupport.fireEvent(e);
    }

    /**
     * Returns an instance of StatusControl used by application
     * to handle status represented by status messages and entered by
     * <code>Application#showStatus(String)</code> method 
     * @return   status control
     */
    public StatusControl getStatusControl() {
    	return statusControl;
    }
    
    /**
     * Assigns an instance of StatusControl to this application
     * @param    statusControl
     */
    public void setStatusControl(StatusControl statusControl) {
    	// startup() replaces any control set here with the splash screen.
    	this.statusControl = statusControl;
    }
    
    /**
     * Returns an instance of <code>ExitStatusSet</code> used by application instance
     * to manage exit status values.
     * @see #getExitStatus()
     * @return ExitStatusSet instance
     */
    public ExitStatusSet getExitStatusSet() {
    	return exitStatusSet;
    }

    /**
     * Adds exit status via application framework
     * 
     * @return   result of adding the exit status to the set
     */
    public static boolean addExitStatus(ExitStatus exitStatus)
    {
    	// The static helpers go through getInstance(), which creates a plain Application if none
    	// has been set up.
    	Application application = getInstance();
    	ExitStatusSet exitStatusSet = application.getExitStatusSet();
    	return exitStatusSet.add(exitStatus);
    }
    
    /**
     * Removes exit status via application framework
     * 
     * @return   result of removing the exit status from the set
     */
    public static boolean removeExitStatus(ExitStatus exitStatus)
    {
    	Application application = getInstance();
    	ExitStatusSet exitStatusSet = application.getExitStatusSet();
    	return exitStatusSet.remove(exitStatus);
    }
    
    /**
     * Returns an exit status via application framework
     * 
     * @return   application exit status
     */
    public static ExitStatus getExitStatus()
    {
    	Application application = getInstance();
    	ExitStatusSet exitStatusSet = application.getExitStatusSet();
    	return exitStatusSet.getExitStatus();
    }

    /**
     * Display status message propagated via application framework
     * 
     * @param    message
     */
    public static void status(String message) {
    	showStatus(message); 
    }
   
    /**
     * Display status message propagated via application framework
     * 
     * @param    message
     * @see Application#hideStatus()
     */
    public static void showStatus(String message) {
	  	Application application = getInstance();
	  	StatusControl statusControl = application.getStatusControl();
	  	// A null message clears the status instead of showing text.
	  	if(message == null)
	  		statusControl.clean();
	  	else 
	  		statusControl.showMessage(message);    	
    }
    
    /**
     * Hides status message.
     * @see Application#showStatus(String) 
     */
    public static void hideStatus() {
    	Application application = getInstance();
    	StatusControl statusControl = application.getStatusControl();
    	statusControl.clean();
    	statusControl.close();
    }
    
    /**
     * Checks if particular switch is enabled in command line arguments
     * @param	switchName name of the switch to be checked
     * @return	boolean value
     */
    public static boolean isCommandLineSwitchEnabled(String switchName)
    {
    	// Throws NullPointerException before startup() has stored the arguments. Matching is
    	// exact, so "-Debug" does not match "-debug".
    	return getInstance().getArguments().contains(switchName);
    }    
}
