/*
 * Decides whether a Linux network interface has a statically assigned address by finding its ifcfg
 * configuration file and judging its BOOTPROTO value. checkIfStaticIPOnLinux chooses the file by
 * flavour: a fixed ifcfg path for the listed flavours, or, on "suse", the ifcfg-eth-id file whose
 * IPADDR equals one of the interface's live addresses. parseFile then scans that file for the key
 * and passes each value to checkParams, which tests it against an "S|..." list of static values
 * and an "F|..." list of dynamic ones. Verdicts travel as the strings SUCCESS, FAILURE and NOT
 * EXECUTED, and errors are rethrown as InstallException with a numeric error code.
 */
package oracle.install.prereqs.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class LinuxDHCPImpl {
    /**
     * This method checks that static IP has been assigned to the given network interface.
     *
     * @param interfaceName - name of the network interface
     * @param ipAddr  -  IP of the local host
     * @param linuxFlavor - name of the Linux distribution
     * @return SUCCESS if static IP is found
     *         FAILURE if dhcp(dynamic IP) is being used
     *         NOT EXECUTED if the interface configuration could not be inspected
     * @throws InstallException
     */
    public String checkIfStaticIPOnLinux(String interfaceName, String ipAddr, String linuxFlavor) throws InstallException {
        // Holds the path of the chosen file so that the SecurityException handler can report it as
        // the error object.
        String localFile = "";
        // Each row is {key, success list, failure list}, and every row must give SUCCESS for an
        // overall SUCCESS; it stays null for a flavour that is not recognised.
        String[][] pname = null;
        File aFile = null;
        // Default answer whenever no file can be located or read.
        String result = "NOT EXECUTED";

        try {
            // Flavour names compare case-insensitively; a flavour that is neither in this list nor
            // "suse" leaves aFile null, so the null check further down returns NOT EXECUTED.
            if (linuxFlavor.equalsIgnoreCase("redhat") || linuxFlavor.equalsIgnoreCase("enterprise") ||
                        linuxFlavor.equalsIgnoreCase("mandrake") || linuxFlavor.equalsIgnoreCase("asianux") ||
                        linuxFlavor.equalsIgnoreCase("fedora")) {
                pname = new String[1][3];
                pname[0][0] = "BOOTPROTO";
                // The leading token selects the list kind in checkParams: after "S", a match
                // yields SUCCESS; after "F", a match yields FAILURE; the remaining tokens are the
                // candidate values.
                pname[0][1] = "S|static|none|bootp";
                pname[0][2] = "F|dhcp";
                localFile = "/etc/sysconfig/network-scripts/ifcfg-" + interfaceName;
                aFile = new File(localFile);

                // The nic-config directory is tried only when the network-scripts file is absent,
                // and if neither file exists the check is not run.
                if (!aFile.exists()) {
                    localFile = "/etc/sysconfig/nic-config/ifcfg-" + interfaceName;
                    aFile = new File(localFile);

                    if (!aFile.exists()) {
                        return result;
                    }
                }

            } else if (linuxFlavor.equalsIgnoreCase("suse")) {
                // Get the interface with the provided name
                NetworkInterface oInterface = NetworkInterface.getByName(interfaceName);

                // Holds every address bound to the interface, so that a config file's IPADDR may
                // match any one of them.
                ArrayList<InetAddress> alInetAddressesForInterface = new ArrayList<InetAddress>();

                Enumeration e = oInterface.getInetAddresses();

                while (e.hasMoreElements()) {
                    alInetAddressesForInterface.add((InetAddress)e.nextElement());
                }

                File oNetworkDir = new File("/etc/sysconfig/network");

                // Without this directory there are no candidate files, so the check ends as NOT
                // EXECUTED.
                if (!oNetworkDir.exists()) {
                    return result;
                }
                // Filter condition - file name must start with the pattern "ifcfg-eth-id-" and the last field
                // should be the mac address of the interface
                File[] arrIfcfgFiles = oNetworkDir.listFiles(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        if (name.startsWith("ifcfg-eth-id-")) {
                            // Only the text after the last hyphen is tested, and only lowercase
                            // hex digits and colons pass: ifcfg-eth-id-00:1a:2b:3c:4d:5e gives
                            // "00:1a:2b:3c:4d:5e" and is accepted, an uppercase letter rejects the
                            // name, and a name ending with the bare prefix leaves an empty portion
                            // and is accepted.
                            char[] endPortion = name.substring(name.lastIndexOf("-") + 1).toCharArray();

                            for (int cntr = 0; cntr < endPortion.length; cntr++) {
                                if ("0123456789abcdef:".indexOf(endPortion[cntr]) < 0) {
                                    return false;
                                }
                            }

                            return true;
                        } else {
                            return false;
                        }
                    }
                });

                int j;

                // Every readable candidate is scanned to its end, so when several files hold a
                // matching IPADDR, the last one scanned becomes aFile.
                for (int i = 0; i < arrIfcfgFiles.length; i++) {
                    if (arrIfcfgFiles[i].canRead()) {
                        BufferedReader oConfigFileReader = new BufferedReader(new FileReader(arrIfcfgFiles[i]));
                        String sLineInFile = oConfigFileReader.readLine();

                        while (sLineInFile != null) {
                            // Check if one of the parameters on this line matches with one of the addresses of the
                            // interface
                            if (sLineInFile.startsWith("IPADDR=")) {
                                for (j = 0; j < alInetAddressesForInterface.size(); j++) {
                                    // The address may be written in quotes, e.g. IPADDR='192.0.2.1'.
                                    if (sLineInFile.substring(sLineInFile.lastIndexOf("=") + 1).trim().replace("'", "").replace("\"", "").equalsIgnoreCase(alInetAddressesForInterface.get(j).getHostAddress())) {
                                        // IP of interested interface matched with IP of this file, this file is the file for our interested interface
                                        aFile = arrIfcfgFiles[i];
                                        localFile = arrIfcfgFiles[i].getAbsolutePath();
                                        // Leaves only the address loop; reading carries on with
                                        // the next line of the same file.
                                        break;
                                    }
                                }
                            }

                            sLineInFile = oConfigFileReader.readLine();
                        }
                    } else {
                        // An unreadable file is logged and skipped, and does not fail the check.
                        OiiolTextLogger.appendText("Network config file " + arrIfcfgFiles[i] + " is not readable");
                    }
                }

                // Suse gets the same BOOTPROTO rule as the other flavours, set here after the file
                // search.
                pname = new String[1][3];
                pname[0][0] = "BOOTPROTO";
                pname[0][1] = "S|static|none|bootp";
                pname[0][2] = "F|dhcp";
            }

            // aFile is still null here when the flavour is unknown or, on suse, when no file
            // matched an interface address.
            if (aFile == null) {
                return result;
            }

            if (!aFile.canRead()) {
                return result;
            }

            // Counts the rows that answered SUCCESS; a FAILURE sets -1 and stops the loop, and any
            // other answer, spelled "NOT EXECUTED" or "NOT_EXECUTED", leaves the count alone. With
            // the single row used here, SUCCESS gives 1 (the row count), FAILURE gives -1, and
            // anything else leaves 0.
            int successCounter = 0;

            for (int i = 0; i < pname.length; i++) {
                String res = parseFile(linuxFlavor, pname[i], aFile);

                if (res.equals("SUCCESS")) {
                    successCounter++;
                } else if (res.equals("FAILURE")) {
                    successCounter = -1;

                    break;
                }
            }

            if (successCounter == pname.length) {
                return "SUCCESS";
            } else if (successCounter == -1) {
                return "FAILURE";
            } else if (successCounter != pname.length) {
                return "NOT EXECUTED";
            }
        } catch (SecurityException se) {
            // A SecurityException raised while checking or opening files is reported with code
            // 10006 and the path being examined; every other throwable is wrapped with code 10000.
            InstallException excep = new InstallException(se);
            excep.setSeverity(2);
            excep.setErrorCode("10006");
            excep.setErrorObject(localFile);
            throw excep;
        } catch (Throwable t) {
            InstallException excep = new InstallException(t);
            excep.setErrorCode("10000");
            excep.setSeverity(2);
            throw excep;
        }

        // The three branches above cover every counter value; this return exists because the chain
        // has no final else.
        return result;
    }

    /**
     * Reads aFile line by line for the key pname[0]. Lines with no '=' or more than one, and lines
     * with a blank key, are skipped; the key matches case-insensitively and the value is trimmed
     * and unquoted. A value in the S list gives SUCCESS and ends the scan; otherwise each later
     * line with the key replaces the result, so an earlier FAILURE can still become SUCCESS or
     * NOT_EXECUTED. If the key never appears, the spaced default "NOT EXECUTED" is returned.
     */
    private static String parseFile(String linuxFlavor, String[] pname,
        File aFile) throws InstallException {
        BufferedReader br = null;
        String result = "NOT EXECUTED";

        try {
            br = new BufferedReader(new InputStreamReader(
                        new FileInputStream(aFile)));

            OiiolTextLogger.appendText("Inspect interface file :" + aFile);

            String line = null;

            while ((line = br.readLine()) != null) {
                int indexVal = line.indexOf("=");

                // For example "KEY=a=b" is skipped, because its first and last '=' sit at
                // different positions.
                if (indexVal == -1) {
                    continue;
                } else if (indexVal != line.lastIndexOf("=")) {
                    continue;
                }

                String name = line.substring(0, indexVal);
                name = (name != null) ? name : "";
                name = name.trim();

                String value = line.substring(indexVal + 1);
                value = (value != null) ? value : "";
                // The value may be written in quotes, e.g. BOOTPROTO="dhcp" or BOOTPROTO='static'.
                value = value.trim().replace("'", "").replace("\"", "");

                if ((name.length() == 0)) {
                    continue;
                }

                if (name.equalsIgnoreCase(pname[0])) {
                    // Trace for the value "dhcp": no match among static, none and bootp gives
                    // "NOT_EXECUTED", so the F list is tried, and "dhcp" matches there, giving
                    // FAILURE.
                    result = checkParams(value, pname[1], "");

                    // Compares against the underscore spelling that checkParams returns, not this
                    // method's spaced default.
                    if (result.equalsIgnoreCase("NOT_EXECUTED")) {
                        // "NE" makes a value outside the F list come back as "NOT_EXECUTED" rather
                        // than SUCCESS, so an unknown value is neither a pass nor a fail.
                        result = checkParams(value, pname[2], "NE");
                    } else {
                        // Only a SUCCESS from the S list reaches this break; a FAILURE from the F
                        // list does not stop the scan.
                        break;
                    }
                }
            }
        } catch (FileNotFoundException fnfe) {
            // Open, read and close failures get the codes 10004, 10005 and 10007 respectively,
            // each with the file name as its error object.
            InstallException excep = new InstallException(fnfe);
            excep.setSeverity(2);
            excep.setErrorCode("10004");
            excep.setErrorObject(aFile.getName());
            throw excep;
        } catch (IOException ioe) {
            InstallException excep = new InstallException(ioe);
            excep.setSeverity(2);
            excep.setErrorCode("10005");
            excep.setErrorObject(aFile.getName());
            throw excep;
        } catch (Throwable t) {
            InstallException excep = new InstallException(t);
            excep.setErrorCode("10000");
            excep.setSeverity(2);
            throw excep;
        } finally {
            // The reader is closed on every exit path; an exception thrown here replaces any
            // exception already propagating.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ioe) {
                InstallException excep = new InstallException(ioe);
                excep.setSeverity(2);
                excep.setErrorCode("10007");
                excep.setErrorObject(aFile.getName());
                throw excep;
            }
        }

        return result;
    }

    /**
     * Splits pname on '|'; the first token selects the list kind, and the others are compared
     * case-insensitively with a non-empty value. For "S", a match returns SUCCESS and no match
     * returns "NOT_EXECUTED". For "F", a match returns FAILURE, and a non-empty value that differs
     * from the first candidate returns at once, as "NOT_EXECUTED" when initialResult is "NE" and
     * SUCCESS otherwise, so later candidates are never reached. An empty value or an unknown kind
     * yields "NOT_EXECUTED"; a pname with no tokens makes nextToken throw, surfacing as code
     * 10000.
     */
    private static String checkParams(String value, String pname,
        String initialResult) throws InstallException {
        try {
            String result = "NOT_EXECUTED";

            StringTokenizer st = new StringTokenizer(pname, "|");

            String curToken = st.nextToken();

            if (curToken.equalsIgnoreCase("S")) {
                String nextToken = null;

                while (st.hasMoreTokens()) {
                    nextToken = st.nextToken();

                    if ((value.length() != 0) && value.equalsIgnoreCase(nextToken)) {
                        result = "SUCCESS";

                        return result;
                    }
                }
            } else if (curToken.equalsIgnoreCase("F")) {
                String nextToken = null;

                while (st.hasMoreTokens()) {
                    nextToken = st.nextToken();

                    if ((value.length() != 0) && value.equalsIgnoreCase(nextToken)) {
                        result = "FAILURE";

                        return result;
                    }

                    if ((value.length() != 0) &&
                                (!value.equalsIgnoreCase(nextToken))) {
                        if (initialResult.equalsIgnoreCase("NE") == true) {
                            return result;
                        } else {
                            result = "SUCCESS";

                            return result;
                        }
                    }
                }
            }

            return result;
        } catch (Throwable t) {
            InstallException excep = new InstallException(t);
            excep.setErrorCode("10000");
            excep.setSeverity(2);
            throw excep;
        }
    }

    /**
     * Reads a suse-style file in two passes. The first pass takes the first NETCONFIG line and
     * counts the underscores in its value, for example NETCONFIG="_0 _1" counts 2; a missing or
     * empty NETCONFIG, or one without underscores, returns -1. The second pass looks for a NETDEV_
     * key whose value is interfaceName, bare or in double quotes, and returns the number after the
     * key's last '_', so NETDEV_1="eth0" for eth0 gives 1. With no matching key the result stays
     * -1.
     */
    private static int getSuseInterfaceIndex(File aFile, String interfaceName)
        throws InstallException {
        BufferedReader br = null;
        int numberOfInterfaces = 0;
        int interfaceIndex = -1;

        try {
            br = new BufferedReader(new InputStreamReader(
                        new FileInputStream(aFile)));

            OiiolTextLogger.appendText("Inspect Suse Interface File:" + aFile);

            String line = null;

            while ((line = br.readLine()) != null) {
                int indexVal = line.indexOf("=");

                if (indexVal == -1) {
                    continue;
                } else if (indexVal != line.lastIndexOf("=")) {
                    continue;
                }

                String name = line.substring(0, indexVal);
                name = (name != null) ? name : "";
                name = name.trim();

                if ((name.length() == 0)) {
                    continue;
                }

                if (name.equalsIgnoreCase("NETCONFIG")) {
                    String value = line.substring(indexVal + 1);
                    value = (value != null) ? value : "";
                    value = value.trim();

                    if (value.length() == 0) {
                        interfaceIndex = -1;

                        break;
                    } else {
                        for (int i = 0; i < value.length(); i++) {
                            if (value.charAt(i) == '_') {
                                numberOfInterfaces++;
                            }
                        }

                        break;
                    }
                }
            }

            // Cleared so that the second pass reads from a fresh reader positioned at the start of
            // the file.
            br = null;

            OiiolTextLogger.appendText("Number of interfaces:" +
                                       numberOfInterfaces);

            // The count only gates the second pass; it does not limit which NETDEV_ index may be
            // returned.
            if (numberOfInterfaces == 0) {
                return interfaceIndex;
            }

            br = new BufferedReader(new InputStreamReader(
                        new FileInputStream(aFile)));

            while ((line = br.readLine()) != null) {
                int indexVal = line.indexOf("=");

                if (indexVal == -1) {
                    continue;
                } else if (indexVal != line.lastIndexOf("=")) {
                    continue;
                }

                String name = line.substring(0, indexVal);
                name = (name != null) ? name : "";
                name = name.trim();

                if ((name.length() == 0)) {
                    continue;
                } else if (name.startsWith("NETDEV_")) {
                    String value = line.substring(indexVal + 1);
                    value = (value != null) ? value : "";
                    value = value.trim();

                    if (value.equalsIgnoreCase("\"" + interfaceName + "\"") ||
                                value.equalsIgnoreCase(interfaceName)) {
                        String indexText = name.substring(name.lastIndexOf(
                                    '_') + 1);

                        try {
                            // A suffix that is not a number, such as the "x" in NETDEV_x, raises
                            // an InstallException in place of returning an index.
                            interfaceIndex = Integer.parseInt(indexText);

                            break;
                        } catch (NumberFormatException nfe) {
                            InstallException excep = new InstallException(nfe);
                            excep.setSeverity(2);
                            excep.setErrorCode("10016");
                            excep.setErrorObject(aFile.getName());
                            throw excep;
                        }
                    }
                }
            }
        } catch (FileNotFoundException fnfe) {
            InstallException excep = new InstallException(fnfe);
            excep.setSeverity(2);
            excep.setErrorCode("10004");
            excep.setErrorObject(aFile.getName());
            throw excep;
        } catch (IOException ioe) {
            InstallException excep = new InstallException(ioe);
            excep.setSeverity(2);
            excep.setErrorCode("10005");
            excep.setErrorObject(aFile.getName());
            throw excep;
        } catch (Throwable t) {
            InstallException excep = new InstallException(t);
            excep.setErrorCode("10000");
            excep.setSeverity(2);
            throw excep;
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ioe) {
                InstallException excep = new InstallException(ioe);
                excep.setSeverity(2);
                excep.setErrorCode("10007");
                excep.setErrorObject(aFile.getName());
                throw excep;
            }
        }

        return interfaceIndex;
    }

    /**
     * Manual driver: resolves args[0], or a built-in address, finds the local interface bound to
     * that address, and prints its names and the check's result for flavour args[1], defaulting to
     * "suse".
     */
    public static void main(String[] args) throws Exception {
        // Get the local host's name and IP address
        InetAddress inet = InetAddress.getLocalHost();
        System.out.println("inet Address:" + inet);

        String fullyQualifiedIP = inet.getHostAddress();
        System.out.println("fullyQualifiedIP:" + fullyQualifiedIP);
        // Overwrites the local-host address; only this resolved address is used for the interface
        // lookup and passed to the check.
        inet = InetAddress.getByName(args.length > 0 ? args[0] : "203.0.113.250");
        System.out.println("new inet:" + inet);
        String ipaddr = inet.getHostAddress();
        NetworkInterface nwiObj;
        //get network interface based on the inetaddress.
        nwiObj = NetworkInterface.getByInetAddress(inet);
        System.out.println("NETWORK INTERFACE name :" + nwiObj.getName());

        String bindingInterfaceDesc = null;
        String bindingInterfaceName = null;
        bindingInterfaceDesc = nwiObj.getDisplayName();
        bindingInterfaceName = nwiObj.getName();
        System.out.println("NETWORK INTERFACE DISPLAY name :" +
                           bindingInterfaceDesc);
        System.out.println("NETWORK INTERFACE name :" + bindingInterfaceName);
        System.out.println("RESULT:" +
                           new LinuxDHCPImpl().checkIfStaticIPOnLinux(bindingInterfaceName, ipaddr,
                                                                      args.length > 1 ? args[1] : "suse"));
    }
}
