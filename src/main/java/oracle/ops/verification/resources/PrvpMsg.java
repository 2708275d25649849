/*
 * Supplies the text for numbered verification messages as a Java resource bundle. Each key is a
 * numeric string, and each value is a three-element String array holding the message text, its
 * cause line and its action line. The numbers fall into ranges: 1000s for command-line errors,
 * 2000s for option, check and stage descriptions, 3000s for usage headings and general parsing
 * messages, plus a final 99999 entry. Some texts carry MessageFormat-style slots such as {0} and
 * {1}. This class fills no slots, so the caller must substitute them before showing the text. The
 * numbers are not contiguous: 1032, 2062 to 2066, 2122 and others have no entry.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
* This class defines the message number and the associated messages for
* each message number. The content of PrvpMsg.java and PrvpMsgID.java should
* match for a message number to match properly.
**/
public class PrvpMsg extends ListResourceBundle
   implements PrvpMsgID {

   /**
    * ListResourceBundle calls this the first time any key is looked up, and copies the returned
    * pairs into its own lookup map. Later lookups read that map and do not call this again. Every
    * value is a String[], not a String, so getString on any key fails with a ClassCastException.
    * Read entries with getStringArray or getObject instead. For example, getStringArray("1037")
    * yields three strings: the message with its {0} slot still unfilled, then "*Cause:" and then
    * "*Action:". Asking for an absent key such as "1032" throws MissingResourceException, unless a
    * parent bundle supplies it.
    */
   public Object[][] getContents() {
      // Returns the shared static array itself, not a copy, so every instance and every lookup map
      // built from it draws on the same inner String arrays. Keys must stay unique within the
      // table. ListResourceBundle loads the pairs into a hash map in table order, so a repeated
      // key would silently keep only its later text. Entries are added by appending a new {key,
      // String[]} pair. The base class needs nothing beyond this method.
      return contents;
   }

   /** each entry maps a message number to its text, cause and action
   **/
   private static final Object[][] contents = {
	/******************************************************************
	* general error messages
	*
	*****************************************************************/
	{"1000",
	 new String[] { "Parameter manager has not been initialized",
	                "*Cause:",
	                "*Action:" }},

	{"1001",
	 new String[] { "Invalid command line syntax.",
	                "*Cause:",
	                "*Action:" }},

	{"1002", 
	new String[] {"A nodelist must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

        {"1003",
        new String[] {"A storage ID list must be specified. See usage for detail.",
                      "*Cause:",
                      "*Action:" }},

        {"1004",
        new String[] {"A filesystem must be specified. See usage for detail.",
                      "*Cause:",
                      "*Action:" }},

	{"1005", 
	new String[] {"CRS Home must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1006",
	new String[] {"Oracle Home must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1007",
	new String[] {"A product must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1008",
	new String[] {"Either an interface list or an IP address list must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1009",
	new String[] {"The number of nodes provided does not match the number of IP addresses provided. Please provide matching number of IP-addresses.",
		      "*Cause:",
		      "*Action:" }},

	{"1010",
	new String[] {"A storage location must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1011",
	new String[] {"Disk space must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1012",
	new String[] {"An operation must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1013",
	new String[] {"Reference node cannot contain multiple values. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1014",
	new String[] {"Storage location cannot contain multiple values. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1015",
	new String[] {"Osdba must be a single group name. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1016",
	new String[] {"Oracle inventory group must be a single group name. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1017",
	new String[] {"Source node cannot contain multiple values. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},
	
	{"1018",
	new String[] {"Operation cannot contain multiple values. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1019",
	new String[] {"Invalid operation. Please provide a valid operation. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1020",
	new String[] {"Filesystem cannot contain multiple values. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1021",
	new String[] {"OCR location cannot contain multiple values. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1022",
	new String[] {"Voting disk must be a single location. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1023",
	new String[] {"A single CRS home must be specified. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1024",
	new String[] {"Invalid port numbers were specified; provide valid port numbers. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1025",
	new String[] {"Oracle Home cannot contain multiple values. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1026",
	new String[] {"Invalid disk space specification syntax. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1027",
	new String[] {"Invalid product. Please provide a valid product name. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1028",
	new String[] {"IP address list can not be specified with 'all' option for the nodelist. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

	{"1029",
	new String[] {"Can not handle given disk space size.",
		      "*Cause:",
		      "*Action:" }},

	{"1030",
	new String[] {"An IP address can not be used as the nodename. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},

        {"1031",
        new String[] {"Product cannot contain multiple values. See usage for detail.",
                      "*Cause:",
                      "*Action:" }},
	
	{"1033",
	new String[] {"The \"-asm\" flag is required with the \"-asmgrp\" or \"-asmdev\" options.",
		      "*Cause:",
		      "*Action:" }},

	{"1034",
        new String[] {"Either -service or -profile option should be specified.",
                      "*Cause:",
                      "*Action:" }},
	
	{"1035",
        new String[] {"Fixup directory cannot contain multiple values. See usage for detail.",
                      "*Cause:",
                        "*Action:" }},

	{"1036",
        new String[] {"\"-fixupdir\" option must follow a  \"-fixup\" flag.",
                      "*Cause:",
                      "*Action:" }},

	{"1037",
        new String[] {"The value of \"{0}\" option is missing.",
                      "*Cause:",
                      "*Action:" }},

	{"1038",
	new String[] {"asmgrp must be a single group name. See usage for detail.",
		      "*Cause:",
		      "*Action:" }},
	
	{"1039",
	new String[] {"Invalid storage file type specified. See usage for detail.",
		      "*Cause:",
		       "*Action:" }},
	
	{"1040",
	new String[] { "-clustername option should be specified",
		       "*Cause:",
	               "*Action:" }},

	{"1041",
	new String[] { "Value specified \"{0}\" is not a number",
					"*Cause:", "*Action:" }},

	{"1042",
	new String[] { "GNS virtual IP address shoud be in the format {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. "+
				   "IP_name is a name, which resolves to an IP. IP_address is an IP address. net_mask is the subnet "+
				   "mask for the IP. interface_name is the interface on which to start the IP.",
				   "*Cause:", "*Action:" }},

	{"1043",
	new String[] { "Either -n or -file commandline option must be specified",
			       "*Cause:", "*Action:" }},

	{"1044",
	new String[] { "Error occured while opening configuration file \"{0}\"",
			       "*Cause: Configuration file could not be opened. It either does not exist or you are not allowed read access.",
			       "*Action: Provide a usable configuration file." }},

	/*******************************************************************
	* general info messages
	*
	*******************************************************************/
        {"2000",
        new String[] { "is the comma separated list of non-domain qualified nodenames, on which the test should be conducted.",
                        "*Cause:",
                        "*Action:" }},

        {"2001",
        new String[] { "If \"all\" is specified, then all the nodes in the cluster will be used for verification.",
                        "*Cause:",
                        "*Action:" }},

        {"2002",
        new String[] { "is the node which will be used as reference.",
                        "*Cause:",
                        "*Action:" }},

        {"2003",
        new String[] { "is the node from which the reachability test will be performed.",
                        "*Cause:",
                        "*Action:" }},

        {"2004",
        new String[] { "indicates oracle home is on a shared filesystem.",
                        "*Cause:",
                        "*Action:" }},

	{"2005",
        new String[] { "is the comma separated list of storage IDs.",
                         "*Cause:",
                         "*Action:" }},

        {"2006",
        new String[] { "is the storage path.",
                         "*Cause:",
                         "*Action:" }},

	{"2007",
        new String[] { "is the required disk space, in units of bytes(B),kilobytes(K),megabytes(M) or gigabytes(G).",
                        "*Cause:",
                        "*Action:" }},

        {"2008",
        new String[] { "is the list of comma separated paths for voting disks.",
                        "*Cause:",
                        "*Action:" }},

        {"2009",
        new String[] { "is the list of comma separated paths for OCR locations or files.",
                        "*Cause:",
                        "*Action:" }},

        {"2010",
        new String[] { "is the location of CRS home.",
                        "*Cause:",
                        "*Action:" }},

        {"2011",
        new String[] { "for Oracle Clusterware product",
                        "*Cause:",
                        "*Action:" }},

        {"2012",
        new String[] { "for Oracle Real Application Cluster product",
                        "*Cause:",
                        "*Action:" }},

        {"2013",
        new String[] { "is the release number of the product.",
                        "*Cause:",
                        "*Action:" }},

        {"2014",
        new String[] { "is the location of the oracle home.",
                        "*Cause:",
                        "*Action:" }},

{"2015",
new String[] { "is the name of the OSDBA group. The default is \"dba\".",
"*Cause:",
"*Action:" }},

{"2016",
new String[] { "is the name of the Oracle inventory group. The default is \"oinstall\".",
"*Cause:",
"*Action:" }},

{"2017",
new String[] { "is the comma separated list of interface names.",
"*Cause:",
"*Action:" }},

{"2018",
new String[] { "is the comma separated list of IP addresses. The option 'all' for nodelist can not be specified with IP address list option.",
"*Cause:",
"*Action:" }},

{"2019",
new String[] { "is the name of the file system.",
"*Cause:",
"*Action:" }},

{"2020",
new String[] { "checks user equivalence between the nodes.",
"*Cause:",
"*Action:" }},

{"2021",
new String[] { "checks administrative privileges for installing CRS.",
"*Cause:",
"*Action:" }},

{"2022",
new String[] { "checks administrative privileges for installing RAC database.",
"*Cause:",
"*Action:" }},

{"2023",
new String[] { "checks administrative privileges for configuring database.",
"*Cause:",
"*Action:" }},

                /** postchecks and prereqs messages **/
{"2024",
new String[] { "post-check for hardware and operating system",
"*Cause:",
"*Action:" }},

{"2025",
new String[] { "pre-check for CFS setup",
"*Cause:",
"*Action:" }},

{"2026",
new String[] { "post-check for CFS setup",
"*Cause:",
"*Action:" }},

{"2027",
new String[] { "pre-check for CRS installation",
"*Cause:",
"*Action:" }},

{"2028",
new String[] { "post-check for CRS installation",
"*Cause:",
"*Action:" }},

{"2029",
new String[] { "pre-check for database installation",
"*Cause:",
"*Action:" }},

{"2030",
new String[] { "pre-check for node application creation",
"*Cause:",
"*Action:" }},

{"2031",
new String[] { "pre-check for database configuration",
"*Cause:",
"*Action:" }},

{"2032",
new String[] { "pre-check for node addition.",
"*Cause:",
"*Action:" }},

{"2033",
new String[] { "post-check for node addition.",
"*Cause:",
"*Action:" }},

{"2034",
new String[] { "post-check for storage addition.",
"*Cause:",
"*Action:" }},

{"2035",
new String[] { "post-check for network modification.",
"*Cause:",
"*Action:" }},

{"2036",
new String[] { "Valid stage options and stage names are:",
"*Cause:",
"*Action:" }},

{"2037",
new String[] { "Valid components are:",
"*Cause:",
"*Action:" }},

{"2038",
new String[] { "checks reachability between nodes",
"*Cause:",
"*Action:" }},

{"2039",
new String[] { "checks node connectivity ",
"*Cause:",
"*Action:" }},

{"2040",
new String[] { "checks CFS integrity",
"*Cause:",
"*Action:" }},

{"2041",
new String[] { "checks shared storage accessibility",
"*Cause:",
"*Action:" }},

{"2042",
new String[] { "checks space availability",
"*Cause:",
"*Action:" }},

{"2043",
new String[] { "checks minimum system requirements",
"*Cause:",
"*Action:" }},

{"2044",
new String[] { "checks cluster integrity",
"*Cause:",
"*Action:" }},

{"2045",
new String[] { "checks cluster manager integrity",
"*Cause:",
"*Action:" }},

{"2046",
new String[] { "checks OCR integrity",
"*Cause:",
"*Action:" }},

{"2047",
new String[] { "checks CRS integrity",
"*Cause:",
"*Action:" }},

{"2048",
new String[] { "checks administrative privileges",
"*Cause:",
"*Action:" }},

{"2049",
new String[] { "compares properties with peers",
"*Cause:",
"*Action:" }},

{"2050",
new String[] { "checks node applications existence",
"*Cause:",
"*Action:" }},

{"2051",
new String[] { "Reference node cannot be compared against itself. Provide a nodelist excluding the reference node.",
"*Cause:",
"*Action:" }},

{"2052",
new String[] { "checks OLR integrity",
"*Cause:",
"*Action:" }},

{"2053",
new String[] { "checks HA integrity",
"*Cause:",
"*Action:" }},

{"2054",
new String[] { "pre-check for HA configuration",
"*Cause:",
"*Action:" }},

{"2055",
new String[] { "post-check for HA configuration",
"*Cause:",
"*Action:" }},

{"2056",
new String[] { "for Oracle High Availability product",
"*Cause:",
"*Action:" }},

{"2057",
new String[] { "checks software distribution",
"*Cause:",
"*Action:" }},

{"2058",
new String[] { "checks ACFS integrity",
"*Cause:",
"*Action:" }},

{"2059",
new String[] { "is the name of the ASM group. The default is \"dba\".",
"*Cause:",
"*Action:" }},

{"2060",
new String[] { "is the list of devices planned to be used by ASM.",
"*Cause:",
"*Action:" }},

{"2061",
new String[] { "is a comma separated list of ASM diskgroup(s) to be verified.",
"*Cause:",
"*Action:" }},

{"2067",
new String[] { "pre-check for ACFS Configuration.",
"*Cause:",
"*Action:" }},

{"2068",
new String[] { "post-check for ACFS Configuration.",
"*Cause:",
"*Action:" }},

{"2069",
new String[] { "checks ASM integrity",
"*Cause:",
"*Action:" }},

{"2070",
new String[] { "checks whether GPnP Service is up and running.",
"*Cause:",
"*Action:" }},

{"2071",
new String[] { "checks the validity of GPnP profile.",
"*Cause:",
"*Action:" }},

{"2072",
new String[] { "checks GPnP integrity",
"*Cause:",
"*Action:" }},

{"2073",
new String[] { "checks whether all GNS responders are healthy.",
"*Cause:",
"*Action:" }},

{"2074",
new String[] { "checks the validity of GNS profile.",
"*Cause:",
"*Action:" }},

{"2075",
new String[] { "checks GNS integrity",
"*Cause:",
"*Action:" }},

{"2076",
new String[] { "checks SCAN configuration",
"*Cause:",
"*Action:" }},

{"2077",
new String[] { "checks OHASD integrity",
"*Cause:",
"*Action:" }},

{"2078",
new String[] { "checks Clock Synchronization",
"*Cause:",
"*Action:" }},

{"2079",
new String[] { "is the directory where fixup instructions will be generated. The default is CVU's work directory.",
"*Cause:",
"*Action:" }},

{"2080",
new String[] { "post-check for node deletion.",
"*Cause:",
"*Action:" }},

{"2081",
new String[] { "does not check Oracle Cluster Synch service, but checks only the platforms native clock synch service(such as NTP)",
"*Cause:",
"*Action:" }},
{"2082",
new String[] { "checks Voting Disk configuration and UDEV settings",
"*Cause:",
"*Action:" }},

{"2083",
new String[] { "is the type of oracle files that will be stored on the storage device.",
"*Cause:",
"*Action:" }},

{"2084",
new String[] { "Checks DNS configuration",
"*Cause:",
"*Action:" }},

{"2085",
new String[] { "Checks DHCP configuration",
"*Cause:",
"*Action:" }},

/** component usage messages **/
{"2100",
new String[] { "Checks the reachability from the source node to the nodes specified in the nodelist. Source node is specified through the '-srcnode' option. If no source node is given, the local node is used as the source node." ,
"*Cause:",
"*Action:" }},

{"2101",
new String[] { "Checks the connectivity amongst the nodes specified in the nodelist. If an interface list is provided, the connectivity is be checked using the given interfaces. If no interface list is provided, then available interfaces are discovered and connectivity is checked using each of them." ,
"*Cause:",
"*Action:" }},

{"2102",
new String[] { "Checks the integrity of OCFS file system provided by the '-f' option. The sharing of the file system is checked from the nodes in the nodelist. If no '-n' option is given, sharing is checked from the local node." ,
"*Cause:",
"*Action:" }},

{"2103",
new String[] { "Checks the sharing of the locations specied in the '-s' option. If no '-s' option is given, supported storage types are discovered and sharing for each of them is checked. Sharing is checked from the nodes in the nodelist. If no '-t' option is given, the discovery or check is performed for 'datafile' type. If no '-n' option is given, sharing is checked from the local node. " ,
"*Cause:",
"*Action:" }},

{"2104",
new String[] { "Checks for free disk space at the location provided by '-l' option on all the nodes in the nodelist. If no '-n' option is given, local node is used for this check. " ,
"*Cause:",
"*Action:" }},

{"2105",
new String[] { "Checks the minimum system requirement for the product given by the '-p' option on all the nodes in the nodelist. If no '-n' option is given, local node is used for this check. " ,
"*Cause:",
"*Action:" }},

{"2106",
new String[] { "Checks the integrity of the cluster on all the nodes in the nodelist. If no '-n' option is provided, local node is used for this check." ,
"*Cause:",
"*Action:" }},

{"2107",
new String[] { "Checks the integrity of the Oracle Cluster Synchronization Services(CSS) on all the nodes in the nodelist. If no '-n' option is provided, local node is used for this check." ,
"*Cause:",
"*Action:" }},

{"2108",
new String[] { "Checks the existence of the node applications on all the nodes in the nodelist. If no '-n' option is provided, local node is used for this check. " ,
"*Cause:",
"*Action:" }},

{"2109",
new String[] { "Checks the integrity of Oracle Cluster Registry(OCR) on all the nodes in the nodelist. If no '-n' option is provided, local node is used for this check. " ,
"*Cause:",
"*Action:" }},

{"2110",
new String[] { "Checks the integrity of Oracle Cluster Ready Services(CRS) on all the nodes in the nodelist. If no '-n' option is provided, local node is used for this check." ,
"*Cause:",
"*Action:" }},

{"2111",
new String[] { "Checks the required administrative privileges for the operation specified by '-o' option on all the nodes specified in the nodelist. The operations are mutually exclusive and only one operation can be specified at a time. If no '-n' option is provided, local node is used for this check. " ,
"*Cause:",
"*Action:" }},

{"2112",
new String[] { "Checks the compatibility of the nodes in the nodelist against the reference node specified by '-refnode' option. If no '-refnode' is given, values for all the nodes in the nodelist are reported. " ,
"*Cause:",
"*Action:" }},

{"2113",
new String[] { "Checks the integrity of Local Oracle Cluster Registry(OLR) on the local node. " ,
"*Cause:",
"*Action:" }},

{"2114",
new String[] { "Checks the integrity of High Availability on the local node. " ,
"*Cause:",
"*Action:" }},

{"2115",
new String[] { "Checks the attributes of the files installed during the installation of Oracle Software. If no '-n' option is provided, the check is performed on the local node. By default files under Clusterware home are verified, if oracle home is specified by the option -d, files for the database home are verified instead.",
"*Cause:",
"*Action:" }},

{"2116",
new String[] { "Checks the integrity of Oracle ASM Cluster File System(ACFS) on all nodes in the nodelist. If no '-n' is specified, local node is used for this check.",
"*Cause:",
"*Action:" }},

{"2117",
new String[] { "Checks the integrity of Automatic Storage Manager(ASM) on all nodes in the nodelist. If no '-n' is specified, local node is used for this check.",
"*Cause:",
"*Action:" }},

{"2118",
new String[] { "Checks the integrity of GPnP on all the nodes in the nodelist. If no '-n' option is provided, the check is performed on the local node.",
"*Cause:",
"*Action:" }},

{"2119",
new String[] { "Checks the integrity of GNS on all the nodes in the cluster.",
"*Cause:",
"*Action:" }},

{"2120",
new String[] { "Checks the Single Client Access Name configuration. ",
"*Cause:",
"*Action:" }},

{"2121",
new String[] { "Checks the integrity of OHASD on all the nodes in the nodelist. If no '-n' option is provided, local node is used for this check. ",
"*Cause:",
"*Action:" }},

{"2123",
new String[] { "Checks Oracle Cluster Time Synchronization Service(CTSS) on all nodes in the nodelist. If no '-n' option is provided, local node is used for this check. ",
"*Cause:",
"*Action:" }},

{"2124",
new String[] { "Checks Oracle Clusterware Voting Disks configuration and UDEV settings on all nodes in the nodelist. If no '-n' option is provided, local node is used for this check. ",
"*Cause:",
"*Action:" }},
/** stage messages **/

{"2125",
new String[] { "Name of the cluster",
"*Cause:",
"*Action:" }},

{"2126",
new String[] { "Comma separated list of application VIP names",
"*Cause:",
"*Action:" }},

{"2127",
new String[] { "The port on which the DHCP packets will be sent. Default value for this port is 67.",
"*Cause:",
"*Action:" }},

{"2128",
new String[] { "GNS subdomain name",
"*Cause:",
"*Action:" }},

{"2129",
new String[] { "GNS VIP address",
"*Cause:",
"*Action:" }},

{"2130",
new String[] { "Port on which the test DNS server should listen. Default value for this port is 53.",
"*Cause:",
"*Action:" }},

{"2131",
new String[] { "CVU starts the GNS VIP and a test DNS server and waits for client connection",
"*Cause:",
"*Action:" }},

{"2132",
new String[] { "CVU will act as client and connect to CVU server instance started on another node to verify GNS subdomain delegation",
"*Cause:",
"*Action:" }},

{"2133",
new String[] { "Check GNS setup after Clusterware install",
"*Cause:",
"*Action:" }},

{"2134",
new String[] { "Check GNS setup before Clusterware install",
"*Cause:",
"*Action:" }},

{"2135",
new String[] { "Checks if GNS subdomain delegation has been properly setup in the DNS server. Start 'cluvfy comp dns -server' on one node of the cluster. On each node of the cluster run 'cluvfy comp dns -client' to verify DNS server setup for the cluster. On the last node specify '-last' option to terminate 'cluvfy comp dns -server' instance. If port is less than 1024 CVU needs to be run as root.",
"*Cause:",
"*Action:" }},

{"2136",
new String[] { "Start a test DNS server for GNS subdomain",
"*Cause:",
"*Action:" }},

{"2137",
new String[] { "Validate connectivity to a test DNS server started on specified address",
"*Cause:",
"*Action:" }},

{"2138",
new String[] { "Validate connectivity to test DNS server started on specified address and terminate once all validations are done",
"*Cause:",
"*Action:" }},

{"2139",
new String[] { "Checks if DHCP server exists on the network and is capable of providing required number of IP addresses. This check also verifies the response time for the DHCP server. The checks are all done on the local node. For port values less than 1024 CVU needs to be run as root user.",
"*Cause:",
"*Action:" }},

{"2140",
new String[] { "GNS virtual IP address in the form {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. "+
				   "IP_name is a name, which resolves to an IP. IP_address is an IP address. net_mask is the subnet "+
				   "mask for the IP. interface_name is the interface on which to start the IP.",
			      "*Cause:",
			      "*Action:" }},

{"2141",
new String[] { "Checks the integrity of GNS on all the nodes in the nodelist. If no '-n' option is provided, the check is performed on the local node.",
"*Cause:",
"*Action:" }},

{"2142",
new String[] { "If the \"-noctss\" option is specified, then Oracle CTSS check is not performed, instead the platforms native Time Synchronization is checked.",
"*Cause:",
"*Action:" }},

{"2150",
new String[] { "is the comma separated list of virtual IP addresses.",
"*Cause:",
"*Action:" }},

{"2200",
new String[] { "Performs the appropriate network and storage checks on all the nodes in the nodelist. If '-s' option is given, then the sharing of the given storage locations are checked for supported storage types. If no '-s' option is provided, supported storage types are discovered and sharing for each of them is checked.",
"*Cause:",
"*Action:" }},

{"2201",
new String[] { "Performs the appropriate checks on all the nodes in the nodelist before setting up Oracle Cluster File System(OCFS). ",
"*Cause:",
"*Action:" }},

{"2202",
new String[] { "Performs the appropriate checks after setting up Oracle Cluster File System(OCFS). This check is done on all the nodes in the nodelist for the file system given by the '-f' option. ",
"*Cause:",
"*Action:" }},

{"2203",
new String[] { "Performs the appropriate checks on all the nodes in the nodelist before setting up Cluster Ready Services(CRS). Either -n or -file option must be specified. Performs additional checks if the optional '-c' and '-q' options are specified.  If a value for '-asmgrp' is not specified, then the same group as the oracle inventory group is used. If a value for '-asmdev' is not specified, then an internal operating system dependent value is used.",
"*Cause:",
"*Action:" }},

{"2204",
new String[] { "performs the appropriate checks on all the nodes in the nodelist after setting up Cluster Ready Services(CRS).",
"*Cause:",
"*Action:" }},

{"2205",
new String[] { "Performs the appropriate checks on all the nodes in the nodelist before setting up a RAC database. ",
"*Cause:",
"*Action:" }},

{"2206",
new String[] { "Performs the appropriate checks on all the nodes in the nodelist before configuring a RAC database. ",
"*Cause:",
"*Action:" }},

{"2207",
new String[] { "Performs the appropriate checks on the local node before setting up a High Availability(HA) installation. ",
"*Cause:",
"*Action:" }},

{"2208",
new String[] { "performs the appropriate checks on the local node after setting up a High Availability(HA) installation. ",
"*Cause:",
"*Action:" }},

{"2209",
new String[] { "performs the appropriate checks on the node(s) to be added to the existing cluster, and verifies the integrity of the cluster before the node(s) can be added. ",
"*Cause:",
"*Action:" }},

{"2210",
new String[] { "performs the appropriate checks on the node(s) to be removed from the existing cluster, and verifies the integrity of the cluster before the node(s) can be removed. ",
"*Cause:",
"*Action:" }},

{"2211",
new String[] { "performs the appropriate checks on the existing cluster to verify the integrity of the cluster after the node(s) have been added. ",
"*Cause:",
"*Action:" }},

{"2212",
new String[] { "performs the appropriate checks on the existing cluster to verify the integrity of the cluster after the node(s) have been removed. ",
"*Cause:",
"*Action:" }},

{"2213",
new String[] { "performs the appropriate checks on the existing cluster before proceeding with ASM Cluster File System configuration.",
"*Cause:",
"*Action:" }},

{"2214",
new String[] { "performs the appropriate checks on the existing cluster following completion of ASM Cluster File System configuration.",
"*Cause:",
"*Action:" }},

{"2215",
new String[] { "perform checks on GNS domain name and GNS VIP before Clusterware install",
"*Cause:",
"*Action:" }},

{"2216",
new String[] { "GNS subdomain name",
"*Cause:",
"*Action:" }},

{"2217",
new String[] { "GNS virtual IP address",
"*Cause:",
"*Action:" }},

/** General usage messages **/
{"3000",
new String[] { "USAGE:",
"*Cause:",
"*Action:" }},

{"3001",
new String[] { "DESCRIPTION:",
"*Cause:",
"*Action:" }},

{"3100",
new String[] { "If 'Oracle Inventory' group is not specified, 'oinstall' is used as the inventory group. ",
"*Cause:",
"*Action:" }},

{"3101",
new String[] { "If OSDBA group is not specified, 'dba' is used as the OSDBA group. ",
"*Cause:",
"*Action:" }},

{"3102",
new String[] { "If '-fixup' option is specified, on verification failure, fixup instructions are generated, if feasible. The '-fixupdir' option can be used to specify a specific directory in which the fixup instructions should be generated. ",
"*Cause:",
"*Action:" }},

{"3103",
new String[] { "If the -crshome option is specified, the supplied file system location is checked for sufficient free space for a Clusterware installation. ",
"*Cause:",
"*Action:" }},

{"3104",
new String[] { "If the -d option is specified, the supplied file system location is checked for sufficient free space for a database installation. ",
"*Cause:",
"*Action:" }},

{"3105",
new String[] { "is the Oracle product, 'crs' for Cluster, 'db' for Real Application Cluster and 'ha' for High Availability product",
"*Cause:",
"*Action:" }},

{"3106",
new String[] { "is the comma separated list of non-domain qualified nodenames, on which the test should be conducted. If \"all\" is specified, then all the nodes in the cluster will be used for verification.",
"*Cause:",
"*Action:" }},

{"3107",
new String[] { "is the comma separated list of non-domain qualified nodenames, for which VIP will be requested from DHCP server",
"*Cause:",
"*Action:" }},

{"3108",
new String[] { "is the root script configuration file containing Oracle install variables.",
"*Cause:",
"*Action:" }},

                /** general messages **/
{"3500",
new String[] { "Valid {0} are:",
"*Cause:",
"*Action:" }},

{"3501",
new String[] { "SYNTAX (for {0}):",
"*Cause:",
"*Action:" }},

{"3502",
new String[] { "Unrecognized symbol \"{0}\".",
"*Cause:",
"*Action:" }},

{"3503",
new String[] { "\"{0}\" is not a valid value for \"{1}\". See usage for details.",
"*Cause:",
"*Action:" }},

{"3504",
new String[] { "\"{0}\" is required for \"{1}\". See usage for details.",
"*Cause:",
"*Action:" }},

{"3505",
new String[] { "A value is required for \"{0}\". See usage for details.",
"*Cause:",
"*Action:" }},

{"3506",
new String[] { "\"{0}\" cannot contain multiple values. See usage for details.",
"*Cause:",
"*Action:" }},

{"3507",
new String[] { "\"{0}\" cannot contain IP address. See usage for details.",
"*Cause:",
"*Action:" }},

{"3508",
new String[] { "Value \"{0}\" specified for \"{1}\" is not a number. See usage for details.",
"*Cause:",
"*Action:" }},

	{"99999",
	new String[] { "Dummy message",
	"Cause",
	"Action" }},
   };
}
