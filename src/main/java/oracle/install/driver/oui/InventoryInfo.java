/*
 * Answers questions about the local OUI inventory for the installer: whether one exists, where its
 * location file is, which home names and locations are registered, and what name a new home should
 * get. A single instance, created on first use, holds the inventory read from the area control at
 * construction, and the name lookups use it. Location lookups instead open a new inventory session
 * on each call through getOUIInventory. computeOracleHomeName combines both kinds of lookup, and
 * findAndCompareToLocalHome checks whether a remote home matches the local home at the same
 * location.
 */
package oracle.install.driver.oui;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.util.Application;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOneoffInstallID;
import oracle.sysman.oii.oiii.OiiiOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class InventoryInfo
{
    private static final Logger logger = Logger.getLogger(InventoryInfo.class.getName());

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static InventoryInfo instance = null;
    /**
     * Read once in the constructor; it stays null when no inventory area control is available, and
     * the name lookups then report no home.
     */
    private OiiiInstallInventory m_inventory = null;

    private InventoryInfo()
    {
        OiiiInstallAreaControl invAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();

        if (invAreaControl != null)
        {
            m_inventory = invAreaControl.getInstallInventory();
        }
    }

    public static InventoryInfo getInstance()
    {
        if (instance == null)
            instance = new InventoryInfo();

        return instance;
    }

    public boolean isInventoryExist()
    {
        // A clean machine, as OUI reports it, means no inventory exists.
        if (OiiiInstallAreaControl.isCleanMachine())                            
            return false;               
        else                       
            return true;                       
    }

    public String getDefaultInventoryLoc()
    {
        String invLoc = null;

        // With an inventory, the location recorded by the property loader is returned, and an
        // IOException leaves the result null. Without one, the bootstrap's default location is
        // computed instead.
        if (isInventoryExist())
        {
            try
            {
                invLoc = new OiipgPropertyLoader().getLocationFileLoc();
            }
            catch(IOException ioe)
            {
                logger.log(Level.SEVERE, "An exception occured while trying to locate existing inventory" +
                                         " on the local machine\n" + ioe);

                ioe.printStackTrace();
            }
        }
        else
        {
            invLoc = new OiipgBootstrap().getDefaultLocationFileLoc();
            logger.log(Level.FINEST, "default inventory location calculated");
        }

        logger.log(Level.INFO, "inventory location is" + invLoc);

        return invLoc;
    }

    public String getNameForLocation(String oraHome)
    {
        String name = "";

        if (m_inventory == null)
        {
            return name;
        }

        // Returns the registered name, or an empty string when there is no inventory or no home at
        // that location.
        if (m_inventory.getHomeWithLocation(oraHome) != null)
            name = m_inventory.getHomeWithLocation(oraHome).getName();

        return name;
    }

    /**
     * The name of the home, where the name given for the session (its arguments, environment or
     * response file; may be null) comes before the preset of the flow-data defaults.
     */
    public String computeOracleHomeName(String oracleHome, String sessionHomeName)
    {
        // An existing home at the location keeps its registered name; after that, a given or preset
        // name is used only if no home already has it; otherwise a numbered default is generated.
        if (isHomeWithLocationExist(oracleHome))
        {
            String val = getNameForLocation(oracleHome);

            logger.info("setting ORACLE_HOME_NAME=" + val);

            return val;
        }
        else
        {
            // An empty session name counts as absent, so the flow-data preset is tried next.
            String presetHomeName = (sessionHomeName != null && sessionHomeName.length() > 0)
                ? sessionHomeName : getPresetHomeName();
            // A name that another home already uses is dropped in favour of the generated default.
            if (presetHomeName != null && !isHomeWithNameExist(presetHomeName))
            {
                logger.info("setting ORACLE_HOME_NAME=" + presetHomeName + ". Passed from command line");

                return presetHomeName;
            }
            else
            {
                String val = OiiiOracleHomeInfo.getDefHomeName(null, 0);

                // Example: if the default base name is B and homes B1 and B2 exist, the new name
                // is B3.
                val = val + getNewHomeNameIndex(val);

                logger.info("setting ORACLE_HOME_NAME=" + val + ". A default value was " +
                            "calculated as per oraparam.ini");

                return val;
            }
        }
    }
    
    private String getPresetHomeName() {
        
        Application app = Application.getInstance();
        
        String key = "ORACLE_HOME_NAME";
        
        if(app instanceof Installer) {
            // Only an Installer application has flow-data defaults; any other application, or a
            // missing key, yields null.
            Properties props = ((Installer)app).getFlowDataDefaults();
            if(props != null && props.containsKey(key)) {
                return props.getProperty(key);
            }
        }
        
        return null;
    }

    public int getNewHomeNameIndex(String sNewName)
    {
        // Returns the smallest index, counting from 1, whose suffixed name no home uses; with no
        // inventory every name is free, so 1 is returned at once.
        int idx             = 1;
        boolean bNameExists = true;

        while (bNameExists)
        {
            String sName = sNewName + idx;

            bNameExists = isHomeWithNameExist(sName);

            if (bNameExists)
            {
                idx++;
            }
        }

        return idx;
    }
    
    public boolean isHomeWithNameExist(String oracleHomename)
    {
        if (m_inventory == null)
            return false;

        // Unlike isHomeWithLocationExist, this reads the inventory held since construction rather
        // than opening a new session.
        return (m_inventory.getHomeWithName(oracleHomename) != null);
    }
    
    //
    // Get the inventory handle for the OUI inventory
    //
    private OiiiInstallInventory getOUIInventory()    
    {
        OiiiInstallInventory inventory = null;
        
        OiicStandardInventorySession session = null;

        String compName = "oracle.install";        
        
        // A session is opened only when the location file exists. Otherwise, or when opening fails
        // with a lock, I/O or missing-inventory error, the method logs the failure and returns
        // null.
        String invLoc = this.getDefaultInventoryLoc();
        
        //
        // Only open a session if the inventory location exists
        // 
        if ((invLoc != null) && 
            (new File(invLoc).exists()))
        {
            try 
            {                                 
                // The session is tagged with the oracle.install component and the driver version,
                // or an empty string when getVersion finds no resource.
                String version = new DriverHelper().getVersion();
                
                session = new OiicStandardInventorySession(compName, (version==null?"":version));
                
                // session run mode
                session.initSession(2);
                                                   
                inventory = session.getInstallAreaControl().getInstallInventory();                                                                               
            }
            catch(OiitTargetLockNotAvailableException e)
            {
                logger.log(Level.SEVERE, "Unable to open the inventory at " + invLoc, e);
            }
            catch(IOException e)
            {
                logger.log(Level.SEVERE, "Unable to open the inventory at " + invLoc, e);
            }
            catch(OiiiInventoryDoesNotExistException ime)
            {
                logger.log(Level.SEVERE, "Unable to open the inventory at " + invLoc, ime);
            }
        }
        
        return inventory;
    }
    
    public boolean compareHomeInfosSelectedAttribsOnly(OiiiOracleHomeInfo oHome1, OiiiRemoteHome oHome2)
    {        
        String home1name;
        String home1oracle_base;        
        String home1arch;
        Vector home1_TL;
        Vector home1_OneOffs;
        int    home1_aruid;

        String home2name;
        String home2oracle_base;        
        String home2arch;
        Vector home2_TL;
        Vector home2_OneOffs;
        int    home2_aruid;        
             
        //If any of the elements of two homes are not the same returns false;
        home1name = oHome1.getName();
        home1oracle_base=oHome1.getAdditionalOracleHomeProperty("ORACLE_BASE");
        home1arch=oHome1.getAdditionalOracleHomeProperty("ARCHITECTURE");
        // Each getOUIInventory call opens a new session, so the local components and one-offs are
        // read through two separate sessions.
        home1_TL=getOUIInventory().getTopLevelComps(oHome1.getIndex()); 
        home1_OneOffs=getOUIInventory().getAllOneoffInvEntries(oHome1);
        home1_aruid=oHome1.getARUID();

        home2name = oHome2.getName();
        home2oracle_base=oHome2.getAdditionalOracleHomeProperty("ORACLE_BASE");
        home2arch=oHome2.getAdditionalOracleHomeProperty("ARCHITECTURE");
        home2_TL=new Vector(oHome2.getTopLevelComps());
        home2_OneOffs=new Vector(oHome2.getAllOneOffs());
        home2_aruid=oHome2.getARUID();

        // Checks run in this order, and the first difference returns false after logging which
        // attribute differed; the architecture check treats two nulls as equal.
        if(!home1name.equals(home2name))
        {
            logger.log(Level.INFO,"Home name mismatch.");
            return false;
        }
        if(!home1oracle_base.equals(home2oracle_base))
        {
            logger.log(Level.INFO,"Oracle base mismatch.");
            return false;
        }
        if(home1arch == null ? home2arch != null : !home1arch.equals(home2arch))
        {
            logger.log(Level.INFO,"Home architecture mismatch.");
            return false;
        }

        if(home1_aruid!=home2_aruid)
        {
           logger.log(Level.INFO,"ARUID/platform mismatch.");
           return false;
        }

        // Component lists must have the same size, and then each local component must equal some
        // remote entry.
        if((home1_TL != null && home2_TL == null) || (home1_TL == null && home2_TL !=null) ||home1_TL.size()!=home2_TL.size())
        {
            logger.log(Level.INFO,"Oracle home mismatch.");
            return false;
        }

        if(home1_TL != null && home2_TL != null)
        {
            OiiiCompInstallID home1_cmp ;
            boolean compFound;
            OiiiInstallCompInvEntry home2_cmp;

            Iterator i= home1_TL.iterator();
            while(i.hasNext())
            {
               home1_cmp = ((OiiiCompInstallID)(i.next()));
               compFound=false;
               // search all components of the second home for each component
               Iterator j= home2_TL.iterator();
               while(j.hasNext())
               {
                  home2_cmp= (OiiiInstallCompInvEntry)(j.next());
                  // The search goes on after a match; only whether any remote entry matched is
                  // used.
                  if(home2_cmp.equals(home1_cmp))
                  {
                    compFound =true;
                  }
               }
               if(!compFound)
               {
                  logger.log(Level.INFO,"Inventory: Component version or name mismatch.");
                  return false;
               }
            }
        }
        if( (home1_OneOffs != null && home2_OneOffs == null )||
             (home1_OneOffs == null && home2_OneOffs !=null)  ||
             (home1_OneOffs.size() != home2_OneOffs.size()) )
        {
            logger.log(Level.INFO,"One offs count mismatch.");
            return false;
        }

        if(home1_OneOffs != null && home2_OneOffs !=null)
        {
            Object invObj;
            OiiiOneoffInstallID home1_oneoff ;
            boolean oneoffFound;
            OiiiOneoffInvEntry home2_oneoff;

            Iterator i= home1_OneOffs.iterator();
            while(i.hasNext())
            {
               invObj =(i.next());
               // Only entries of type OiiiOneoffInvEntry are compared; any other object in the
               // local list is skipped.
               if (invObj instanceof OiiiOneoffInvEntry)
               {
                   home1_oneoff = ((OiiiOneoffInvEntry) invObj).getID();
                   oneoffFound=false;
                   // search all one-offs of the second home for each one-off
                   Iterator j= home2_OneOffs.iterator();
                   while(j.hasNext())
                   {
                      home2_oneoff= (OiiiOneoffInvEntry)(j.next());
                      // One-offs are matched by install ID alone.
                      if(home2_oneoff.getID().equals(home1_oneoff))
                      {
                        oneoffFound =true;
                      }
                   }
                   if(!oneoffFound)
                   {
                      logger.log(Level.INFO,"Inventory: Oneoff mismatch.");
                      return false;
                   }
               }
            }
        }
        return true;
    }

    // returns true if a home is found here with the same install area
    // location and the home info matches except for the location attribute
    public boolean findAndCompareToLocalHome(OiiiRemoteHome oHome)   
    {
        // The remote home's location selects the local home to compare against, so homes at
        // different paths are never compared.
        String homeLoc = oHome.getLocation();
        
        // If no inventory is available or no local home has this location, there is no match.
        OiiiInstallInventory localInventory = getOUIInventory();
        OiiiOracleHomeInfo localHomeObj = (localInventory == null) ? null : localInventory.getHomeWithLocation(homeLoc);
        if (localHomeObj == null)
            return false;
        
        return compareHomeInfosSelectedAttribsOnly(localHomeObj,oHome);        
    }

    public boolean isHomeWithLocationExist(String homeLoc)
    {
        // A new inventory session is opened on each call; when none can be opened, the answer is
        // false.
        OiiiInstallInventory installInventory = getOUIInventory();

        if(installInventory != null &&
           installInventory.getHomeWithLocation(homeLoc) != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
