/*
 * Holds one argument of a verification: a numeric type id checked against a fixed range, the
 * values split from a delimited string, and the all and local flags. A caller builds it with one
 * of the ARG_ ids, fills the values with setArgList and the flags with setAll or setLocal, then
 * reads them back through the getters; toString renders the whole state for tracing.
 */
package oracle.ops.verification.framework.param;

import java.util.Vector;

/**
 * This class is used to define arguments to a verification.
 *
 */
public class Argument
{
    /**
     * Line separator of the running platform, used by toString to put each field on its own line.
     */
    static final String LSEP =  System.getProperty("line.separator"); //$NON-NLS-1$

    /**
     * Type held until the constructor assigns one; it lies outside lowerRange..upperRange, so it
     * can never be passed in as a requested type.
     */
    public static int ARG_UNDEFINED = -1;
    public static int ARG_NODELIST = 1;
    public static int ARG_INTERFACELIST = 2;
    public static int ARG_FILESYSTEM = 3;
    public static int ARG_STORAGEIDLIST = 4;
    public static int ARG_IPLIST = 5;
    public static int ARG_CRSPORTS = 6;
    public static int ARG_RELEASE = 7;
    public static int ARG_PRODUCT = 8;
    public static int ARG_ARCHITECTURE = 9;
    public static int ARG_ORACLEHOME = 10;
    public static int ARG_OPERATION = 11;
    public static int ARG_OCRLOCATION = 12;
    public static int ARG_DISKSPACE = 13;
    public static int ARG_STORAGELOCATION = 14;
    public static int ARG_REFNODE = 15;
    public static int ARG_GROUP_OSDBA = 16;
    public static int ARG_GROUP_ORAINV = 17;
    public static int ARG_USER_ORACLE = 18;
    public static int ARG_SRCNODE = 19;
    public static int ARG_CRSHOME = 20;
    public static int ARG_VOTINGDISK = 21;
    public static int ARG_CLUVFY_OH = 22;
    public static int ARG_GROUP_ASMGRP = 23;
    public static int ARG_ASM_DEVICES = 24;
    public static int ARG_ASM_DISKGROUP = 25;
    public static int ARG_FIXUPDIR = 26;
    public static int ARG_ORACLE_FILETYPE = 27;
    public static int ARG_CLUSTERNAME = 28;
    public static int ARG_VIPRESNAME = 29;
    public static int ARG_PORT = 30;
    public static int ARG_GNS_DOMAIN_NAME = 31;
    public static int ARG_GNS_VIP = 32;
    public static int ARG_GNSVIP_ADDRESS = 33;
    public static int ARG_CFGFILE = 34;

    /** 
     * The range of supported argument type id's start at lowerRange inclusive 
     * and ends at upperRange inclusive.
     */
    private int lowerRange = 1;

    /**
     * Must equal the highest ARG_ id; a type id added above 34 is rejected by the constructor
     * until this bound is raised.
     */
    private int upperRange = 34;

    /** The type of argument */
    private int argType = ARG_UNDEFINED;

    /** The actual value of this argument */
    private Vector<String> argList = new Vector<String>();

    /** The all argument was specified */
    private boolean all = false;
    
    /** The local argument was specified */
    private boolean local = false;

    /**
     * Any id outside 1..34 throws, so 0, -1 and 35 all fail and no instance exists with an
     * unsupported type.
     */
    public Argument (int argType) throws IllegalArgumentException
    {
        if ( (argType < lowerRange) || (argType > upperRange) )
        {
            throw new IllegalArgumentException("Invalid argument type " + argType); //NoI18n
        }

        this.argType = argType;
    }

    public int getArgType ()
    {
        return argType;
    }

    /**
     * Fills a new array of exactly the vector's size, so changes to the returned array do not
     * reach this argument; with no values set the array is empty.
     */
    public String[] getArgList ()
    {
        if (this.argList != null)
        {
            String []buf = new String[this.argList.size()];
            return this.argList.toArray(buf);
        }
        return null;
    }

    public boolean isAllSpecified ()
    {
        return all;
    }

    public void setAll (boolean bValue)
    {
        this.all = bValue;
    }
    
    public boolean isLocalSpecified()
    {
        return local;
    }
    
    /**
     * Only raises the flag; no method here clears it once it is set.
     */
    public void setLocal()
    {
        this.local = true;
    }

    /**
     * @param list list of values separated by CLSyntax.DELIMETER; empty entries are skipped.
     */
    public void setArgList (String list)
    {
        // Appends to the values already held instead of replacing them, so two calls add up; a
        // null list fails with NullPointerException on list.length().
        int dlmPos = 0;
        int index = 0;

        while (index < list.length())
        {
            // No delimiter left means the rest is the last value; a delimiter at index itself is
            // an empty entry, skipped one character at a time; otherwise the text before it is a
            // value. For a delimiter D, "aDDb" gives a and b, and "aD" gives only a because index
            // reaches the length and the loop ends.
            dlmPos = list.indexOf(CLSyntax.DELIMETER, index);
            if (dlmPos == -1)
            {
                argList.add(list.substring(index));
                break;
            }
            else if (dlmPos == index)
            {
                ++index;
                continue;
            }
            else
            {
                argList.add(list.substring(index, dlmPos));
                index = dlmPos + 1;
            }
        }
    }

    /**
     * The type and flags come first, then each value on its own line indented by two tabs; the
     * text starts with a line separator and does not end with one.
     */
    public String toString ()
    {
        StringBuffer sb = new StringBuffer();

        sb.append(LSEP + "\tType: " + argType); //NoI18n
        sb.append(LSEP + "\tLocal: " + local); //NoI18n
        sb.append(LSEP + "\tAll: " + all); //NoI18n

        for (int i = 0; i < argList.size(); i++)
        {
            sb.append(LSEP + "\t\t" + argList.elementAt(i).toString()); //NoI18n
        }

        return sb.toString();
    }
}
