package oracle.install.driver.oui;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * The values of the install of one home, read from the command line (NAME=value), the
 * environment and the response file (HomeSetupBean.NAME=value).
 */
@BeanDef("HomeSetupBean")
public class HomeSetupBean
{
    /**
     * Null until the command line, the environment or the response file sets it.
     */
    private String oracleHome;

    /**
     * Optional: prepareJob passes ORACLE_BASE on only when it is set.
     */
    private String oracleBase;

    private String oracleHomeName;

    /**
     * The PropertyDef name is the NAME users give on the command line and in the response file, so
     * renaming it changes their input.
     */
    @PropertyDef("ORACLE_HOME")
    public String getOracleHome()
    {
        return oracleHome;
    }

    public void setOracleHome(String oracleHome)
    {
        this.oracleHome = oracleHome;
    }

    @PropertyDef("ORACLE_BASE")
    public String getOracleBase()
    {
        return oracleBase;
    }

    public void setOracleBase(String oracleBase)
    {
        this.oracleBase = oracleBase;
    }

    @PropertyDef("ORACLE_HOME_NAME")
    public String getOracleHomeName()
    {
        return oracleHomeName;
    }

    public void setOracleHomeName(String oracleHomeName)
    {
        this.oracleHomeName = oracleHomeName;
    }
}
