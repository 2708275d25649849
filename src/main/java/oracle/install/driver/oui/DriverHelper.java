/*
 * Static helpers for the installer driver: they rename property keys to OUI variable names using a
 * mapping resource, log session details, collect cleanup tasks, register files with the OUI exit
 * operations, read the home's readme and read CVU switches from system properties. The two mapping
 * methods load a properties resource whose keys are OUI variable names and whose values are the
 * original property names. Cleanup tasks are kept in a shared static list that addCleanupTask
 * fills and doCleanup runs in order, and doCleanup always ends with the OUI exit operations.
 * getVersion is the only instance method and reads VERSION from the bundled driver.properties
 * resource.
 */
package oracle.install.driver.oui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.message.Content;
import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

public class DriverHelper
{
    private static final Logger logger = Logger.getLogger(DriverHelper.class.getName());

    /**
     * Process-wide list of cleanup tasks, run in the order they were added; Vector synchronizes
     * each add, so tasks can be registered from several threads.
     */
    private static Vector<Callable <Void>> shutdownCleanupTasks = new Vector<Callable<Void>>();

    private static final String DRIVER_PROPERTIES_FILE = "/oracle/install/driver/oui/resource/driver.properties";

    /**
     *
     * @param props The list of property names to be converted into OUI variables.
     * @param ouiVarMappingFilePath The resource path of the OUI variable mapping file.
     * @return a list of OUI variable names for the mapped properties, followed by the names of the unmapped properties.
     * @throws IOException
     */
    public static ArrayList<String> transformSecure(ArrayList<String> props, String ouiVarMappingFilePath) throws IOException
    {
        ArrayList<String> transformed = new ArrayList<String>();
        // A missing resource gives a null stream, and the method then returns an empty list.
        InputStream inpStrVarProp = DriverHelper.class.getResourceAsStream(ouiVarMappingFilePath);

        if(inpStrVarProp != null)
        {
            // Every mapped name is removed from the clone, so only unmapped names remain to be
            // appended at the end; props itself is not modified.
            ArrayList<String> propsClone = (ArrayList<String>)props.clone();
            Properties propVarObj=new Properties();
            propVarObj.load(inpStrVarProp);
            Iterator itOuiVars=propVarObj.keySet().iterator();

            // Properties iterates in hash order, so the order of the OUI names in the result is
            // not fixed. Because the check uses props rather than the pruned clone, two OUI
            // variables mapped to the same name are both added. Example: mapping A=x with props
            // [x, y] gives [A, y].
            while(itOuiVars.hasNext())
            {
                String ouiVar=(String)itOuiVars.next();
                String propName=(String)propVarObj.get(ouiVar);

                if(props.contains(propName))
                {
                    transformed.add(ouiVar);
                    propsClone.remove(propName);
                }
            }

            transformed.addAll(propsClone);
        }

        return transformed;
    }

    /**
     * Used for transforming the property keys to OUI Variable names.
     * The keys of output set correspond to OUI variables and the values correspond to the
     * values of the source properties.
     * @param source - the set of properties
     * @param ouiVarMappingFilePath - the path to the resource file containing the mapping
     * from OUI variables to property keys.
     * @return - HashMap containing source keys transformed to OUI Variables
     * @throws IOException
     */
    public static HashMap<String, Object> transform(HashMap<String, Object> source, String ouiVarMappingFilePath) throws IOException
    {
        HashMap<String, Object> target = null;
        // Without the resource the method returns null rather than an empty map.
        InputStream inpStrVarProp = DriverHelper.class.getResourceAsStream(ouiVarMappingFilePath);

        if(inpStrVarProp != null)
        {
            HashMap<String, Object> sourceClone = (HashMap<String, Object>)source.clone();
            target = new HashMap<String, Object>();
            Properties propVarObj = new Properties();

            propVarObj.load(inpStrVarProp);

            Iterator itOuiVars = propVarObj.keySet().iterator();

            while(itOuiVars.hasNext())
            {
                String currentOUIKey = itOuiVars.next().toString();
                String currentBridgeKey = propVarObj.getProperty(currentOUIKey);

                // Every mapped OUI variable gets an entry, holding null when the source lacks that
                // key. The putAll that follows runs last, so an unmapped source key that equals an
                // OUI variable name replaces that value. Example: mapping A=x on {x=1, y=2} gives
                // {A=1, y=2}.
                target.put(currentOUIKey, source.get(currentBridgeKey));

                // Remove entry from set.
                sourceClone.remove(currentBridgeKey);
            }

            // Now add any missed entries.
            target.putAll(sourceClone);
        }

        return target;
    }

    public static void logSessionDetails(Map<String, Object> details, Set<String> securePropertySet)
    {
        try
        {
            // The grid is built from the details together with the secure property names and
            // logged at INFO; a BeanStoreException is logged instead of thrown, so the caller
            // never sees a failure.
            Content content = BeanStoreUtils.createBeanGridContent(true, details, securePropertySet, new Object[] {});

            content.setTitle("Session Details");

            logger.log(Level.INFO, content.getContent());
        }
        catch(BeanStoreException bse)
        {
            logger.log(Level.INFO, "Error while logging session details", bse);
        }
    }

    /**
     * Adds a new cleanup task to be executed when doCleanup is called.
     * @param callable
     */
    public static void addCleanupTask(Callable <Void> callable)
    {
        shutdownCleanupTasks.add(callable);
    }

    /**
     * The first task that throws ends the loop, so later tasks are skipped and only that exception
     * is logged. The finally block runs the exit operations whether or not a task failed. Tasks
     * are not removed after running, so a second call runs them all again.
     */
    public synchronized static void doCleanup()
    {
        try
        {
            for(Callable <Void> cleanupTask : shutdownCleanupTasks)
            {
                cleanupTask.call();
            }
        }
        catch(Exception e)
        {
            logger.info("occured " + e.getClass() + " while executing individual cleanup tasks");

            e.printStackTrace();
        }
        finally
        {
            //do the exit processing
            OiicExitOps.getExitOps().doExitOperations();
        }
    }

    static synchronized void registerForDelete(String fileOrDir)
    {
        // Registers the path with the same exit-operations object whose doExitOperations ends
        // doCleanup.
        OiicExitOps.getExitOps().addDelDir(fileOrDir);
    }

    //
    // on Windows, registers the given file for deletion
    //
    static synchronized void markForDelete(File logFile) throws OiilNativeException, IOException
    {
        if (PlatformInfo.getInstance().isWindows())
        {
            // The canonical path resolves relative parts before the native call; on any other
            // platform the method does nothing.
            OiipwWin32NativeCalls.registerFileToDelete(logFile.getCanonicalPath());
        }
    }

    public static String getReadmeFileContent(File oracleHome)
    {
        File readmeLoc = new File(oracleHome.getPath(),
                                   "install/readme.txt");

        // Returns an empty string when the readme is missing, and only the lines read before an
        // error when reading fails.
        StringBuffer sEndMsgs = new StringBuffer();
        BufferedReader br = null;

        if (readmeLoc != null && readmeLoc.exists())
        {
            try
            {
                br = new BufferedReader(new FileReader(readmeLoc));
                String sMsg = null;

                while ((sMsg = br.readLine()) != null)
                {
                    // Each line is re-terminated with a newline whatever line endings the file
                    // used.
                    sEndMsgs.append(sMsg + "\n");
                }
            }
            catch (Exception e)
            {
                logger.log(Level.WARNING, "Error while reading file "
                            + readmeLoc.getPath(), e);
            } finally
            {
                // A failure to close is ignored because the content has already been collected.
                if (br != null)
                    try
                    {
                        br.close();
                    }
                    catch (IOException e)
                    {
                    }
            }
        }

        else
        {
            logger.log(Level.WARNING, "readme.txt file doesn't exits");
        }

        return sEndMsgs.toString();
    }

    public static void setCVUEnabled(boolean enabled)
    {
        // Stored as a system property, so isCVUEnabled and isCVUOperationEnabled see it anywhere
        // in the JVM.
        System.setProperty("oracle.install.cvu", Boolean.toString(enabled));
    }

    public static boolean isCVUEnabled()
    {
        // Unset means enabled; any value other than a case-insensitive "true" disables CVU.
        boolean enabled = Boolean.valueOf(System.getProperty("oracle.install.cvu", "true"));

        if (!enabled)
            logger.log(Level.WARNING, "CVU is not enabled. No CVU based operation will be performed.");

        return enabled;
    }

    public static boolean isCVUOperationEnabled(String controlKey)
    {
        boolean enabled = false;

        // An operation is enabled only if its key is non-null, CVU as a whole is enabled, and the
        // key's own property is unset or "true". Example: with oracle.install.cvu=false, every key
        // yields false and its property is never read.
        if (controlKey != null && isCVUEnabled())
        {
            enabled = Boolean.valueOf(System.getProperty(controlKey, "true"));

            if (!enabled)
                logger.log(Level.WARNING, "CVU operation {0} is not enabled.", controlKey);
        }

        return enabled;
    }
    
    public String getVersion() {
        // The resource is looked up relative to this class; an IOException while loading is only
        // logged, and null is returned when the resource is not found.
        URL mappingsURL = getClass().getResource(DRIVER_PROPERTIES_FILE);
        Properties props = null;            
        if(mappingsURL != null)
        {
            props = new Properties();
            try
            {
                props.load(mappingsURL.openStream());
            }
            catch(IOException e)
            {                
                logger.log(Level.WARNING, e.getMessage());                
            }
        }
        if(props != null) {
            return props.get("VERSION").toString();
        }
        return null;
    }
}
