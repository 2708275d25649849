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
                boolean autoStartEnabled= false;
                autoStartType = OiixServiceOps.getServiceStartType(serv.toString());
                // For Automatic start type, flag it as true
                if (autoStartType == 2)
                {
                    autoStartEnabled = true;
                }

                // Version is always UNKNOWN here. A null home makes new File throw, which ends the
                // loop through the catch below.
                s = new OracleService(serv.toString(),new File(oracleHome),Version.UNKNOWN, autoStartEnabled);
                servicesList.add(s);
            }
        }
        catch(Exception e)
        {
            // Logged at FINEST with only the message, so the stack trace is not recorded.
            logger.log(Level.FINEST,"Error while getting the services list",e.getMessage());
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
            // Splits at the first "bin" anywhere in the path and drops the separator before it.
            // For example, "C:\app\db\bin\oracle.exe" gives "C:\app\db\" and then "C:\app\db".
            if (serviceName.contains("bin"))
            {
                String[] arr = serviceName.split("bin");
                oraHome = arr[0].substring(0, arr[0].length() - 1);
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
