package oracle.install.driver.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.base.util.OracleServiceRegistry;
import oracle.install.commons.util.Version;
import oracle.sysman.oii.oiix.OiixServiceOps;

/**
 * Lists Oracle services registered with Windows through OiixServiceOps.
 */
class WinOracleServiceRegistry extends OracleServiceRegistry
{
    private static final Logger logger = Logger.getLogger(WinOracleServiceRegistry.class.getName());
    
    /**
     * Returns the list of services Oracle has registered with Windows OS
     */
    @Override
    public List<OracleService> getServices()
    {
        
        // Stays null if fetching the service list throws. A failure inside the loop returns only
        // the services added before it.
        List<OracleService> servicesList = null;
       
        try
        {
            Object[] services = OiixServiceOps.getAllOracleServices();
            OracleService s = null;

            servicesList = new ArrayList<OracleService>();
            
            // Create a list of OracleService objects
            int autoStartType;

            for (Object serv: services)
            {
                // get the oracle home from the service executable name path.
                String oracleHome = getOracleHome(OiixServiceOps.getServiceExeName(serv.toString()));
                if (oracleHome == null)
                {
                    logger.log(Level.WARNING, "No Oracle home found for service " + serv);
                    continue;
                }
                boolean autoStartEnabled= false;
                autoStartType = OiixServiceOps.getServiceStartType(serv.toString());
                // For Automatic start type, flag it as true
                if (autoStartType == 2)
                {
                    autoStartEnabled = true;
                }

                // Version is always UNKNOWN here. Services without a home were skipped above.
                s = new OracleService(serv.toString(),new File(oracleHome),Version.UNKNOWN, autoStartEnabled);
                servicesList.add(s);
            }
        }
        catch(Exception e)
        {
            // Logged with the exception so the stack trace is recorded.
            logger.log(Level.WARNING,"Error while getting the services list",e);
        }
        return servicesList;
    }
    
    /**
     * Get Oracle Home Directory from the Service EXE
     * @param serviceName - services executable name
     * @return String - oracle home 
     */
    private String getOracleHome(String serviceName)
    {
        String oraHome = null;

        if (serviceName != null)
        {
            // Takes the path before the last "bin" directory component.
            // For example, "C:\app\db\bin\oracle.exe" gives "C:\app\db".
            int binIndex = serviceName.lastIndexOf(File.separator + "bin" + File.separator);
            if (binIndex >= 0)
            {
                oraHome = serviceName.substring(0, binIndex);
            }
            else
            {
                // Without "bin", the home is the executable's parent directory, or null if it has
                // none.
                oraHome = new File(serviceName).getParent();
            }
        }
        return oraHome;
    }
}
