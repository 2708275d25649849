/*
 * Holds the command-line vocabulary of the cluvfy tool and turns it into usage and help text.
 * Short public strings name each flag, stage and component. Composite keys join those strings with
 * KEY_SEP, for example "stage.-pre.cfs", and getUsageText compares its key argument against these
 * composites to choose a usage block. Each block comes from a private builder that prints one
 * syntax line from the OPT_ fragments. When detail is requested, the builder also appends
 * placeholder explanations and a description taken from the Prvp message bundle. Platform checks
 * on the ParamManager drop the cluster file system, group and SSH-only parts where they do not
 * apply. setRunCluvfyTxt replaces the shared command prefix that every builder prints first.
 */
package oracle.ops.verification.framework.param;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The CLSyntax class has the command line syntax and help messages
 */

public final class CLSyntax
{
    /**
     * Java runs static initializers top to bottom, so this bundle must stay declared above every
     * message-backed field such as USAGE_TEXT, DSC_NODELIST and DESC_FIXUP_GEN. Those fields call
     * getMessage while the class initializes, and each of them needs the bundle to be assigned
     * already. Message ids are passed as strings, and the second argument is always false in this
     * class.
     */
    private static MessageBundle s_msgBundle = VerificationUtil
            .getMessageBundle("Prvp");

    // File separator
    final static String FSEP = System.getProperty("file.separator");

    // Line separator
    final static String LSEP = System.getProperty("line.separator");

    // Tab char
    final static String TAB = "\t";

    public static final String FROM_RUNCLUVFY = "_FROM_RUNCLUVFY";

    // Key separator for parameter hash map
    static final String KEY_SEP = ".";

    // Delimiter used to separate node/interface/storage values.
    public static String DELIMETER = ",";
    
    // Help
    public static String STR_HELP = "-help";
    
    // List
    public static String STR_LIST = "-list";
    
    // Diag
    public static String STR_DIAG = "-diag";

    // Verbose
    public static String STR_VERBOSE = "-verbose";
    
    // 10G R1 Flag
    public static String STR_VER10GR1 = "-ver10gr1";
    public static String STR_DISPLAYSTATUS = "-display_status";

    // 10G R2 Flag
    public static String STR_VER10GR2 = "-ver10gr2";
    /**
     * Further release flags that follow the pattern of STR_VER10GR2 above. Unlike the REL_ values
     * lower down, these are written as flags with a leading dash.
     */
    public static String STR_VER11GR1 = "-ver11gr1";
    public static String STR_VER11GR2 = "-ver11gr2";
    public static String STR_VERSION = "-version";
    
    // CFS flag
    public static String STR_CFS_OH = "-cfs_oh";
    
    // SSH
    public static String STR_SSH_ONLY = "-sshonly";
    
    // SERVICE
    public static String STR_SERVICE = "-service";
    
    // Profile flag
    public static String STR_PROFILE_FLAG = "-profile";
    
    // Fixup
    public static String STR_FIXUP = "-fixup";
    
    // NOCTSS flag
    public static String STR_NOCTSS = "-noctss";
    
    // Format
    public static String STR_FORMAT = "-_format";
    
    // Profile
    public static String STR_PROFILE = "profile";
    
    // Stage
    public static String STR_STAGE = "stage";
    
    // Pre
    public static String STR_PRE = "-pre";
    
    // Post
    public static String STR_POST = "-post";
    
    // Stage hwos
    public static String STR_HWOS = "hwos";

    // Stage cfs
    public static String STR_CFS = "cfs";
    
    // Stage CRS install
    public static String STR_CRSINST = "crsinst";
    
    // Stage HAS Config
    public static String STR_HACONFIG = "hacfg";

    // Stage dbinst
    public static String STR_DBINST = "dbinst";

    // Stage dbcfg
    public static String STR_DBCFG = "dbcfg";
    
    // Stage usmcfg
    public static String STR_USMCFG = "acfscfg";

    // Stage nodeadd
    public static String STR_NODEADD = "nodeadd";
    
    // Stage nodedel
    public static String STR_NODEDEL = "nodedel";
    
    // Stage storadd
    public static String STR_STORADD = "storadd";
    
    // Stage netmod
    public static String STR_NETMOD = "netmod";

    // Component
    public static String STR_COMPONENT = "comp";
    
    // Component NODE REACHABILITY
    public static String STR_NODECON = "nodecon";
    /**
     * Listed first in both the component syntax listing and the component list table, ahead of
     * nodecon. It is also the last part of its own lookup key, comp.nodereach.
     */
    public static String STR_NODEREACH = "nodereach";
    
    // Component SSA (Shared storage accessibility)
    public static String STR_SSA = "ssa";

    // Component SYStem
    public static String STR_SYS = "sys";
    
    // Component SPAce
    public static String STR_SPACE = "space";
    
    // Component ADMinistrative PRiVileges
    public static String STR_ADMPRV = "admprv";
    
    // Component CLUster MaGeR
    public static String STR_CLUMGR = "clumgr";
    
    // Component CLUsterware Verification
    public static String STR_CLU = "clu";
    
    // Component Node AppLication
    public static String STR_NODEAPP = "nodeapp";
    
    // Component OCR
    public static String STR_OCR = "ocr";
    
    // Component OLR (Oracle Local Registry)
    public static String STR_OLR = "olr";

    // Component HA
    public static String STR_HA = "ha";

    // Component CRS
    public static String STR_CRS = "crs";
    
    // Component PEER comparison
    public static String STR_PEER = "peer";
    
    // Component SOFTWare check
    public static String STR_SOFTWARE = "software";

    // Component USM
    public static String STR_USM = "acfs";

    // Component ASM
    public static String STR_ASM = "asm";

    // Component GPNP
    public static String STR_GPNP = "gpnp";

    // Component GNS
    public static String STR_GNS = "gns";

    // Component DNS
    public static String STR_DNS = "dns";

    // Component DHCP
    public static String STR_DHCP = "dhcp";

    // Component SCAN
    public static String STR_SCAN = "scan";

    // Component OHASD
    public static String STR_OHASD = "ohasd";

    //Component Cluster Time Synchronization Service 
    public static String STR_CTSS = "clocksync";
    
    //Component vdisk exists option
    public static String STR_VDISK = "vdisk";
    
    //Health
    public static String STR_HEALTH = "health";
    
    // All
    public static String STR_ALL = "all";
    
    // -a COMMAND
    public static String STR_A = "-a";
    
    // -c COMMAND
    public static String STR_C = "-c";

    // -d COMMAND
    public static String STR_D = "-d";

    // -f COMMAND
    public static String STR_F = "-f";

    // -h COMMAND
    public static String STR_H = "-h";
    
    // -i COMMAND
    public static String STR_I = "-i";
    
    // -l COMMAND
    public static String STR_L = "-l";
    
    // -n COMMAND
    public static String STR_N = "-n";
    
    // -o COMMAND
    public static String STR_O = "-o";

    // -p Product
    public static String STR_P = "-p";

    // -q Voting Disk Names
    public static String STR_Q = "-q";

    // -r Release
    public static String STR_R = "-r";

    // -s Shared Storage
    public static String STR_S = "-s";

    // -t Oracle File Type
    public static String STR_T = "-t";

    // -z Size
    public static String STR_Z = "-z";

    // Reference node
    public static String STR_REFNODE = "-refnode";
    // Source node
    public static String STR_SRCNODE = "-srcnode";
    // OSDBA
    public static String STR_OSDBA = "-osdba";
    // ORAINV
    public static String STR_ORAINV = "-orainv";
    // Oracle user
    public static String STR_ORAUSER = "-orauser";
    
    //CLUVFY file image archive
    public static String STR_CLUVFY_OH = "-cluvfyoh";
    
    // ASM admin group
    public static String STR_ASMGRP = "-asmgrp";
    
    // ASM disk devices
    public static String STR_ASMDEV = "-asmdev";
    
    // ASM disk group
    public static String STR_ASMDG = "-diskgroup";

    // ASM Flag
    public static String STR_ASMFLAG = "-asm";

    // USM Flag
    public static String STR_USMFLAG = "-acfs";

    // Fixup directory
    public static String STR_FIXUPDIR = "-fixupdir";
    
    // CRS home
    public static String STR_CRS_HOME = "-crshome";

    // Cluster name
    public static String STR_CLUSTERNAME = "-clustername";
    
    // VIP type
    public static String STR_VIPTYPE = "-viptype";

    // VIP resource name(s)
    public static String STR_VIPRESNAME = "-vipresname";
    
    // Server
    public static String STR_SERVER = "-server";

    // Client
    public static String STR_CLIENT = "-client";

   // GNS domain name
    public static String STR_GNSDOMAIN = "-domain";

   // GNS last client
    public static String STR_GNS_LAST_CLIENT = "-last";

    // GNS vip address
    public static String STR_GNSVIP_ADDRESS = "-vipaddress";

    // GNS vip
    public static String STR_GNSVIP = "-vip";

    // GNS port
    public static String STR_PORT = "-port";

    // GNS pre
    public static String STR_GNSPRE = "-precrsinst"; 
    
    // GNS post
    public static String STR_GNSPOST = "-postcrsinst"; 
    
    // Script file
    public static String STR_CFGFILE = "-file"; 

    // Size in Bytes
    public static String STR_SIZE_BYTE = "B"; 
    // Size in Kilo Bytes
    public static String STR_SIZE_KILO = "K"; 
    // Size in Mega Bytes
    public static String STR_SIZE_MEGA = "M"; 
    // Size in Giga Bytes
    public static String STR_SIZE_GIGA = "G"; 

    /**
     * The admprv builder prints user_equiv, crs_inst, db_inst and db_config after -o as bare
     * words. Its detail section pairs them, in that order, with DSC_OPERATION_UE,
     * DSC_OPERATION_CI, DSC_OPERATION_DI and DSC_OPERATION_DC.
     */
    public final static String STR_USER_EQUIV = "user_equiv";
    public final static String STR_CFS_INST = "cfs_inst"; // component install,
    public final static String STR_RDBMS_INST = "db_inst"; // component install,
    public final static String STR_CRS_INST = "crs_inst"; // component install,
    public final static String STR_DB_CONFIG = "db_config"; // component config,
    public final static String STR_USM_CONFIG = "acfs_config"; // component config,
    
    /**
     * Joined into OPT_PRODUCT as "-p {crs|ha|database}". In the sys detail section each product is
     * printed on its own line next to its DSC_PROD_ message.
     */
    public final static String STR_PROD_CRS = "crs";
    public final static String STR_PROD_HA = "ha";
    public final static String STR_PROD_DATABASE = "database";

    /**
     * Release names are concatenated twice: into OPT_RELEASE as "-r {10gR1|10gR2|11gR1|11gR2}" for
     * syntax lines, and into STR_REL_1N2 as "10gR1 or 10gR2 or 11gR1 or 11gR2" for detail lines.
     * Adding a release therefore means extending STR_RELEASE and STR_REL_1N2 together, or the
     * syntax and its explanation will list different choices.
     */
    public final static String REL_10GR1 = "10gR1";
    public final static String REL_10GR2 = "10gR2";
    public final static String REL_11GR1 = "11gR1";
    public final static String REL_11GR2 = "11gR2";
 
    /**
     * File types feed two strings: OPT_ORACLE_FILE_TYPE renders as "-t {software|data|ocr_vdisk}"
     * in the ssa syntax, and STR_ORACLE_FILE_TYPE_OR renders as " <software or data or ocr_vdisk>"
     * as the label in the ssa detail section.
     */
    public final static String STR_FILE_TYPE_SOFTWARE = "software";
    public final static String STR_FILE_TYPE_DATA = "data";
    public final static String STR_FILE_TYPE_OCR_VDISK = "ocr_vdisk";


    /**
     * The top-level help key is the bare "-help" with no group prefix. Every other key below joins
     * its words with KEY_SEP, so STR_STAGE_PRE_CFS is "stage" + "." + "-pre" + "." + "cfs" =
     * "stage.-pre.cfs". getUsageText compares its argument with these exact strings. The keys are
     * computed once when the class initializes, so reassigning a public part such as STR_STAGE
     * afterwards leaves the keys built from the old value.
     */
    public static String STR_CLUVFY_HELP = STR_HELP;
    /**
     * Evaluates to "comp.-help". getUsageText treats it the same as the bare group word "comp" and
     * prints the syntax of every component.
     */
    public static String STR_COMP_HELP = STR_COMPONENT + KEY_SEP + STR_HELP;
    /**
     * Evaluates to "stage.-help". It shares a branch with "stage", "stage.-pre" and "stage.-post",
     * all of which print the syntax of every stage.
     */
    public static String STR_STAGE_HELP = STR_STAGE + KEY_SEP + STR_HELP;
    /**
     * Evaluates to "stage.-list". It selects the table of stage names with one-line descriptions,
     * not full syntax.
     */
    public static String STR_STAGE_LIST = STR_STAGE + KEY_SEP + STR_LIST;
    /**
     * "stage.-pre" and "stage.-post" (next line) are matched without a stage name. They fall into
     * the branch that lists the syntax of all stages, so a pre or post request with no stage still
     * shows something useful.
     */
    public static String STR_STAGE_PRE = STR_STAGE + KEY_SEP + STR_PRE;
    public static String STR_STAGE_POST = STR_STAGE + KEY_SEP + STR_POST;
    public static String STR_STAGE_PRE_CFS = STR_STAGE + KEY_SEP + STR_PRE
            + KEY_SEP + STR_CFS;
    public static String STR_STAGE_PRE_CLUSVC = STR_STAGE + KEY_SEP + STR_PRE
            + KEY_SEP + STR_CRSINST;
    public static String STR_STAGE_PRE_HACONFIG = STR_STAGE + KEY_SEP + STR_PRE
            + KEY_SEP + STR_HACONFIG;
    public static String STR_STAGE_PRE_DBINST = STR_STAGE + KEY_SEP + STR_PRE
            + KEY_SEP + STR_DBINST;
    public static String STR_STAGE_PRE_NODEAPP = STR_STAGE + KEY_SEP + STR_PRE
                    + KEY_SEP + STR_NODEAPP;
    public static String STR_STAGE_PRE_DBCFG = STR_STAGE + KEY_SEP + STR_PRE
                    + KEY_SEP + STR_DBCFG;
    public static String STR_STAGE_PRE_USMCFG = STR_STAGE + KEY_SEP + STR_PRE
            + KEY_SEP + STR_USMCFG;
    public static String STR_STAGE_PRE_NODEADD = STR_STAGE + KEY_SEP + STR_PRE
                    + KEY_SEP + STR_NODEADD;
    /**
     * Evaluates to "stage.-post.hwos". Its branch calls getUsageText_stage_hwos_post(true), which
     * gives the single syntax line plus its detail section.
     */
    public static String STR_STAGE_POST_HWOS = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_HWOS;
    public static String STR_STAGE_POST_CFS = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_CFS;
    public static String STR_STAGE_POST_CLUSVC = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_CRSINST;
    public static String STR_STAGE_POST_HACONFIG = STR_STAGE + KEY_SEP + STR_POST
    + KEY_SEP + STR_HACONFIG;
    public static String STR_STAGE_POST_NODEADD = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_NODEADD;
    public static String STR_STAGE_POST_NODEDEL = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_NODEDEL;
    public static String STR_STAGE_POST_STORADD = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_STORADD;
    public static String STR_STAGE_POST_NETMOD = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_NETMOD;
    public static String STR_STAGE_POST_USMCFG = STR_STAGE + KEY_SEP + STR_POST
            + KEY_SEP + STR_USMCFG;
    /**
     * Evaluates to "comp.-list". It selects the component table of names and one-line messages.
     */
    public static String STR_COMP_LIST = STR_COMPONENT + KEY_SEP + STR_LIST;
    public static String STR_COMP_NODECON = STR_COMPONENT + KEY_SEP
            + STR_NODECON;
    public static String STR_COMP_NODEREACH = STR_COMPONENT + KEY_SEP
            + STR_NODEREACH;
    public static String STR_COMP_SSA = STR_COMPONENT + KEY_SEP + STR_SSA;
    public static String STR_COMP_SPA = STR_COMPONENT + KEY_SEP + STR_SPACE;
    public static String STR_COMP_SYS = STR_COMPONENT + KEY_SEP + STR_SYS;
    public static String STR_COMP_ADMPRV = STR_COMPONENT + KEY_SEP
            + STR_ADMPRV;
    public static String STR_COMP_CFS = STR_COMPONENT + KEY_SEP + STR_CFS;
    public static String STR_COMP_CLUMGR = STR_COMPONENT + KEY_SEP
            + STR_CLUMGR;
    public static String STR_COMP_CLU = STR_COMPONENT + KEY_SEP + STR_CLU;
    public static String STR_COMP_NODEAPP = STR_COMPONENT + KEY_SEP 
				+ STR_NODEAPP;
    public static String STR_COMP_OCR = STR_COMPONENT + KEY_SEP
            + STR_OCR;
    public static String STR_COMP_OLR = STR_COMPONENT + KEY_SEP
    + STR_OLR;
    public static String STR_COMP_HA = STR_COMPONENT + KEY_SEP
    + STR_HA;
    public static String STR_COMP_CRS = STR_COMPONENT + KEY_SEP
    		+ STR_CRS;
    public static String STR_COMP_PEER = STR_COMPONENT + KEY_SEP
            + STR_PEER;
    public static String STR_COMP_SOFTWARE = STR_COMPONENT + KEY_SEP
            + STR_SOFTWARE;
    public static String STR_COMP_USM = STR_COMPONENT + KEY_SEP
    		+ STR_USM;
    public static String STR_COMP_ASM = STR_COMPONENT + KEY_SEP
            + STR_ASM;
    public static String STR_COMP_GPNP = STR_COMPONENT + KEY_SEP
    		+ STR_GPNP;
    public static String STR_COMP_GNS = STR_COMPONENT + KEY_SEP
    		+ STR_GNS;
    public static String STR_COMP_DHCP = STR_COMPONENT + KEY_SEP
                          + STR_DHCP;
    public static String STR_COMP_DNS = STR_COMPONENT + KEY_SEP
                          + STR_DNS;
    public static String STR_COMP_SCAN = STR_COMPONENT + KEY_SEP
    		+ STR_SCAN;
    public static String STR_COMP_OHASD = STR_COMPONENT + KEY_SEP
    		+ STR_OHASD;
    public static String STR_COMP_CTSS = STR_COMPONENT + KEY_SEP
            + STR_CTSS;
    public static String STR_COMP_VDISK = STR_COMPONENT + KEY_SEP
            + STR_VDISK;
    public static String STR_COMP_HEALTH = STR_COMPONENT + KEY_SEP
            + STR_HEALTH;

    /**
     * Shared prefix that every syntax line prints first. It is not final because setRunCluvfyTxt
     * replaces it. It must keep its trailing space, because each builder appends the group word
     * straight after it: "cluvfy " + "comp " + "nodecon " begins the nodecon line.
     */
    private static String CLUVFY_TEXT = "cluvfy ";
    /**
     * Base script name that setRunCluvfyTxt passes to getScriptFileName on non-Unix systems. On
     * Unix the fixed "runcluvfy.sh " is used instead.
     */
    private final static String RUN_CLUVFY_TEXT = "runcluvfy";
   
    /**
     * Header message 3000 framed by one line separator on each side. getUsageText adds another
     * LSEP in front, so every usage text opens with two separators before the header.
     */
    private final static String USAGE_TEXT = LSEP + s_msgBundle.getMessage("3000", false) +LSEP;
    /**
     * Message 3001 followed by a line break. Builders print it after two LSEPs, which separates
     * the option explanations from the command's own description message.
     */
    private final static String DESCRIPTION_TEXT = s_msgBundle.getMessage("3001", false) +LSEP;

    // Command usage description	
	private static final String DESC_OSDBA = s_msgBundle.getMessage(
	                "3101", false);
	/**
	 * Messages 3101 and 3100 joined with no separator. Descriptions append this only when
	 * isGroupSupported is true. The dbinst builder appends DESC_OSDBA instead, which is 3101 on
	 * its own.
	 */
	private static final String DESC_ORAINV_OSDBA = s_msgBundle.getMessage(
	                "3101", false) + s_msgBundle.getMessage(
	                                "3100", false);
	/**
	 * Message 3102, appended at the end of the description of each command whose syntax offers
	 * -fixup.
	 */
	private static final String DESC_FIXUP_GEN = s_msgBundle.getMessage(
	                "3102", false);
    
    // Profile usage and optional parameters common to all OPTs
    private final static String OPT_PROFILE = "cluvfy profile [ "
            + "basic" + " | <profile-name> ]";
    /**
     * Renders as " [-verbose]". It begins with a space so it can follow a fragment or placeholder
     * directly, and syntax lines place it last.
     */
    private final static String OPT_COMMON = " [" + STR_VERBOSE + "]";
            
    // Optional parameter: cfs oh
    private static final String OPT_CFS_OH = " ["+STR_CFS_OH+"] ";
    /**
     * Message 2004, which pairs with OPT_CFS_OH just above. OPT_CFS_OH renders as " [-cfs_oh] ",
     * already bracketed and padded.
     */
    private static final String DSC_CFS_OH = s_msgBundle.getMessage("2004",
                    false);    
    
    // Reference/Source node parameter
    private final static String STR_REFNODE_VAL = " <refnode>";
    /**
     * Renders as "-refnode <refnode>". The peer builder wraps it in brackets to mark it optional,
     * and its detail section labels DSC_REFNODE (message 2002) with STR_REFNODE_VAL.
     */
    private static final String OPT_REFNODE = STR_REFNODE
                    + STR_REFNODE_VAL;
    private static final String DSC_REFNODE = s_msgBundle.getMessage("2002",
                    false);
    private final static String STR_SRCNODE_VAL = " <srcnode>";
    /**
     * Renders as "-srcnode <srcnode>". nodereach shows it bracketed, and its detail line uses
     * STR_SRCNODE_VAL as the label for DSC_SRCNODE (message 2003).
     */
    private static final String OPT_SRCNODE = STR_SRCNODE
    + STR_SRCNODE_VAL;
    private static final String DSC_SRCNODE = s_msgBundle
                    .getMessage("2003", false);
    
    // Node parameter description
    private static final String STR_NODELIST = " <node_list>";
    /**
     * Renders as "-n <node_list>". nodecon, nodereach, peer and most stages print it unbracketed.
     * Several components wrap it in "[ ]", which makes the node list optional there.
     */
    private static final String OPT_NODELIST = STR_N + STR_NODELIST;
    /**
     * Messages 2000 and 2001 joined by one space. Most detail sections pair this with the "
     * <node_list>" label.
     */
    private static final String DSC_NODELIST = s_msgBundle.getMessage("2000",
                    false)
                    + " "
                    + s_msgBundle.getMessage("2001", false);

    /**
     * Message 2000 on its own, without the 2001 part. Only the nodeadd pre, nodeadd post and
     * nodedel post detail sections use it.
     */
    private static final String DSC_NODELIST_NO_ALL = s_msgBundle.getMessage("2000",
            false);

    // Storage parameter description
    private static final String STR_STORAGELIST = " <storageID_list>";
    /**
     * Renders as "-s <storageID_list>". It is optional in ssa and hwos post, and required in cfs
     * pre.
     */
    private static final String OPT_STORAGELIST = STR_S + STR_STORAGELIST;
    private static final String DSC_STORAGELIST = s_msgBundle.getMessage(
                    "2005", false);

    private static final String STR_STORAGELOCATION = " <storage_location>";
    /**
     * Renders as "-l <storage_location>". It is required in the space component syntax.
     */
    private static final String OPT_STORAGELOCATION = STR_L
                    + STR_STORAGELOCATION;
    private static final String DSC_STORAGELOCATION = s_msgBundle.getMessage(
                    "2006", false);

    private static final String STR_DISKSPACE = " <disk_space>";
    /**
     * Renders as "-z <disk_space>{B|K|M|G} ". The unit letter comes straight after the
     * placeholder, and the trailing space lets OPT_COMMON follow. Changing STR_SIZE_* changes the
     * letters shown here.
     */
    private static final String OPT_DISKSPACE = STR_Z
                    + STR_DISKSPACE + "{" + STR_SIZE_BYTE + "|" + STR_SIZE_KILO
                    + "|" + STR_SIZE_MEGA + "|" + STR_SIZE_GIGA + "} ";
    private static final String DSC_DISKSPACE = s_msgBundle.getMessage(
                    "2007", false);

    private static final String STR_VOTINGDISK = " <voting_disk_list>";
    /**
     * Renders as "-q <voting_disk_list>". The crsinst pre syntax shows it bracketed.
     */
    private static final String OPT_VOTINGDISK = STR_Q
                    + STR_VOTINGDISK;
    private static final String DSC_VOTINGDISK = s_msgBundle.getMessage(
                    "2008", false);
    
    private static final String STR_OCRLOCATION = " <ocr_location_list>";
    /**
     * Renders as "-c <ocr_location_list>". The crsinst pre syntax shows it bracketed, and the
     * detail line pairs it with message 2009.
     */
    private static final String OPT_OCRLOCATION = STR_C
                    + STR_OCRLOCATION;

    private static final String DSC_OCRLOCATION = s_msgBundle.getMessage(
                    "2009", false);

    private static final String STR_CRSHOME = " <crs_home>";
    /**
     * Renders as "-r <crs_home>". The STR_CRSHOME label and DSC_CRSHOME (message 2010) are used in
     * the crsinst pre detail section.
     */
    private static final String OPT_CRSHOME = STR_R + STR_CRSHOME;
    private static final String DSC_CRSHOME = s_msgBundle.getMessage(
                    "2010", false);

    // Fixup directory
    private final static String STR_FIXUPDIR_VAL = " <fixup_dir>";
    /**
     * Renders as "-fixupdir <fixup_dir>". Syntax lines always nest it as "[-fixup [-fixupdir
     * <fixup_dir>]]", so a fixup directory is shown only together with -fixup.
     */
    private static final String OPT_FIXUPDIR = STR_FIXUPDIR
                    + STR_FIXUPDIR_VAL;
    private static final String DSC_FIXUPDIR = s_msgBundle.getMessage(
                    "2079", false);
    
    /**
     * Renders as "-p {crs|ha|database}". It is printed unbracketed in the sys syntax, so the
     * product choice is required there.
     */
    private static final String OPT_PRODUCT = STR_P + " {"
                    + STR_PROD_CRS + "|" + STR_PROD_HA + "|" + STR_PROD_DATABASE + "}";
    private static final String DSC_PROD_CRS = s_msgBundle.getMessage(
                    "2011", false);
    private static final String DSC_PROD_HA = s_msgBundle.getMessage(
    	                    "2056", false);
    private static final String DSC_PROD_DATABASE = s_msgBundle.getMessage(
                    "2012", false);

    /**
     * The brace list used by OPT_RELEASE and the soft detail label. Each REL_ value appears once,
     * separated by "|".
     */
    private static final String STR_RELEASE = " {"+REL_10GR1+"|"+REL_10GR2+"|"+REL_11GR1+"|"+REL_11GR2+"}";
    private static final String OPT_RELEASE = STR_R + STR_RELEASE;
    /**
     * Word form of the same releases for detail lines. It is preceded by a single space wherever
     * it is printed.
     */
    private static final String STR_REL_1N2 = REL_10GR1+" or "+REL_10GR2+" or "+REL_11GR1+" or "
    +REL_11GR2;
    private static final String DSC_RELEASE = s_msgBundle.getMessage(
                    "2013", false);

    private static final String STR_ORAHOME = " <oracle_home>";
    /**
     * Renders as "-d <oracle_home>". It is required in dbcfg pre and admprv db_config, and
     * optional in dbinst pre and soft.
     */
    private static final String OPT_ORAHOME = STR_D + STR_ORAHOME;
    private static final String DSC_ORAHOME = s_msgBundle.getMessage(
                    "2014", false);

    //OSDBA group parameter description
    private static final String STR_OSDBAGRP = " <osdba_group>";
    /**
     * Renders as "-osdba <osdba_group>". Every builder prints it only behind an isGroupSupported
     * check.
     */
    private static final String OPT_OSDBA = STR_OSDBA + STR_OSDBAGRP;
    private static final String DSC_OSDBAGRP = s_msgBundle.getMessage("2015",
                    false);

    //ASM admin group parameter description
    private static final String STR_ASMADMGRP = " <asmadmin_group>";
    /**
     * Renders as "-asmgrp <asmadmin_group>". crsinst pre prints it after the -asm flag, and only
     * when groups are supported.
     */
    private static final String OPT_ASMADMGRP = STR_ASMGRP
                    + STR_ASMADMGRP;
    private static final String DSC_ASMADMGRP = s_msgBundle.getMessage("2059",
                    false);

    //ORAINV group parameter description
    private static final String STR_ORAINVGRP = " <orainventory_group>";
    /**
     * Renders as "-orainv <orainventory_group>". Like -osdba, it is gated by isGroupSupported
     * wherever it is shown.
     */
    private static final String OPT_ORAINV = STR_ORAINV + STR_ORAINVGRP;
    private static final String DSC_ORAINVGRP = s_msgBundle.getMessage("2016",
                    false);

    // ASM device lists parameter description
    private static final String STR_ASMDEVLIST = " <asm_device_list>";
    /**
     * Renders as "-asmdev <asm_device_list>". It is required in acfscfg pre, and optional after
     * -asm in crsinst pre regardless of group support.
     */
    private static final String OPT_ASMDEV = STR_ASMDEV + STR_ASMDEVLIST;
    private static final String DSC_ASMDEVLIST = s_msgBundle.getMessage("2060",
                    false);

    // ASM disk group parameter description
    private static final String STR_ASMDISKGRP = " <asm_disk_group(s)>";
    /**
     * Renders as "-diskgroup <asm_disk_group(s)>", with message 2061 as its description.
     */
    private static final String OPT_ASMDG = STR_ASMDG + STR_ASMDISKGRP;
    private static final String DSC_ASMDISKGRP = s_msgBundle.getMessage("2061",
                    false);

    // Accepted Oracle File Types
    private static final String STR_ORACLE_FILE_TYPE = " {" + STR_FILE_TYPE_SOFTWARE + "|" + STR_FILE_TYPE_DATA + 
                    "|" + STR_FILE_TYPE_OCR_VDISK + "}";    
    /**
     * Renders as "-t {software|data|ocr_vdisk}". The ssa builder places it on an indented
     * continuation line.
     */
    private static final String OPT_ORACLE_FILE_TYPE = STR_T + STR_ORACLE_FILE_TYPE;
    private static final String STR_ORACLE_FILE_TYPE_OR = " <" + STR_FILE_TYPE_SOFTWARE +
    " or " + STR_FILE_TYPE_DATA + " or " + STR_FILE_TYPE_OCR_VDISK + ">";
    private static final String DSC_ORACLE_FILE_TYPE = s_msgBundle.getMessage( "2083", false);
    
    // Interface parameter
    private static final String STR_INTERFACELIST = " <interface_list>";
    /**
     * Renders as "-i <interface_list>". It is optional in the nodecon syntax.
     */
    private static final String OPT_INTERFACELIST = STR_I
                    + STR_INTERFACELIST;
    private static final String DSC_INTERFACELIST = s_msgBundle.getMessage(
                    "2017", false);
    
    // IP address parameter
    private static final String STR_IPADDRESSLIST = " <ipaddress_list>";
    /**
     * Renders as "-a <ipaddress_list>", with message 2018 as its description.
     */
    private static final String OPT_IPADDRESSLIST = STR_A
                    + STR_IPADDRESSLIST;
    private static final String DSC_IPADDRESSLIST = s_msgBundle.getMessage(
                    "2018", false);
    
    // File system parameter
    private static final String STR_FILESYSTEM = " <file_system>";
    /**
     * Renders as "-f <file_system>". It is required in comp cfs and stage post cfs, and optional
     * in acfs.
     */
    private static final String OPT_FILESYSTEM = STR_F + STR_FILESYSTEM;
    private static final String DSC_FILESYSTEM = s_msgBundle.getMessage(
                    "2019", false);
    
    // Other descriptions
    private static final String DSC_OPERATION_UE = s_msgBundle.getMessage(
                    "2020", false);
    /**
     * Messages 2021, 2022 and 2023 continue the 2020 text above. The admprv detail section pairs
     * them with crs_inst, db_inst and db_config in that order.
     */
    private static final String DSC_OPERATION_CI = s_msgBundle.getMessage(
                    "2021", false);
    private static final String DSC_OPERATION_DI = s_msgBundle.getMessage(
                    "2022", false);
    private static final String DSC_OPERATION_DC = s_msgBundle.getMessage(
                    "2023", false);

    // NOCTSS
    private static final String OPT_NOCTSS = STR_F + STR_NOCTSS;
    /**
     * Message 2081. The ctss detail section pairs it with the STR_NOCTSS flag text.
     */
    private static final String DSC_NOCTSS = s_msgBundle.getMessage(
                    "2081", false);

   // Cluster name
    private final static String STR_CLUNAME = " <cluster_name>";
    /**
     * Renders as "-clustername <cluster_name>". The dhcp syntax prints it unbracketed.
     */
    private static final String OPT_CLUSTERNAME = STR_CLUSTERNAME + STR_CLUNAME;

    // DHCP port parameter
    private final static String DHCP_PORT_STR = " <dhcp_port>";
    /**
     * Renders as "-port <dhcp_port>". OPT_GNSPORT below shares the same flag but uses a GNS
     * placeholder, so the builder chosen decides which meaning is shown.
     */
    private static final String OPT_PORT = STR_PORT
                    + DHCP_PORT_STR;
   
    // VIP resource names parameter
    private final static String RESNAME_STR = " <application_vip_resource_names>";
    /**
     * Renders as "-vipresname <application_vip_resource_names>", which is optional in the dhcp
     * syntax.
     */
    private static final String OPT_VIPRES = STR_VIPRESNAME
    + RESNAME_STR;

    // GNS domain name
    private final static String DOMAIN_STR = " <gns_domain_name>";
    /**
     * Renders as "-domain <gns_domain_name>". It is used by both the gns and dns builders, and
     * both pair DOMAIN_STR with message 2216.
     */
    private static final String OPT_GNSDOMAIN = STR_GNSDOMAIN
    + DOMAIN_STR;

    // GNS VIP
    private final static String GNSVIP_STR = " <gns_vip>";
    /**
     * Renders as "-vip <gns_vip>". gns prints it inside the same bracket as -domain, so the two
     * appear as one optional pair.
     */
    private static final String OPT_GNSVIP = STR_GNSVIP
    + GNSVIP_STR;

    // GNS VIP address
    private final static String GNSVIP_ADDRESS_STR = " <gns_vip_address>";
    /**
     * Renders as "-vipaddress <gns_vip_address>". It is optional in the dns syntax.
     */
    private static final String OPT_GNSVIP_ADDRESS = STR_GNSVIP_ADDRESS
                    + GNSVIP_ADDRESS_STR;

   // GNS port
    private final static String GNSPORT_STR = " <gns_port>";
    /**
     * Renders as "-port <gns_port>". gns nests it inside the -domain/-vip bracket, while dns shows
     * it as a separate optional item.
     */
    private static final String OPT_GNSPORT = STR_PORT
                    + GNSPORT_STR;


    /**
     * Builds the usage text for a parsed key by comparing it, in order, with the null case,
     * "profile", the stage help and list keys, each stage key, each component key, and the
     * component list and help keys. The first match appends its block to a header; when nothing
     * matches, the native option handler is asked. pmInst is dereferenced on the help, list,
     * platform-dependent and fallback paths, so it must be non-null whenever key is not null, not
     * "profile" and not a plain stage or component key. Stage keys pass desc=true, so a single
     * command gets its detail section.
     */
    public static String getUsageText(ParamManager pmInst, String key)
    {
        // Starts with LSEP plus USAGE_TEXT, so the result always opens with separator, separator,
        // the message 3000 header and a separator. This happens before any branch runs.
        StringBuffer sb = new StringBuffer(LSEP + USAGE_TEXT);

        // A null key, meaning no recognised command, gets the generic five-line summary. This
        // check must come first, because every later branch calls key.equals.
        if (key == null)
        {
            sb.append(getUsageText_generic());
        }
        else if (key.equals(STR_PROFILE))
        {
            // Profile usage is fixed text followed by " [-verbose]", with no description section
            // and no platform check.
            sb.append(OPT_PROFILE);
            sb.append(OPT_COMMON);
        }
        else if (key.equals(STR_STAGE) || 
                 key.equals(STR_STAGE_PRE) ||
                 key.equals(STR_STAGE_POST) ||
                 key.equals(STR_STAGE_HELP))
        {
            // All four stage help forms print the stage usage pattern, then one syntax line per
            // stage with desc=false, so only syntax lines appear. The order in which they are
            // appended is the order shown to the user.
            sb.append(getUsageText_stage_usage());
            sb.append(LSEP + LSEP + "SYNTAX (for Stages):"+LSEP);

            sb.append(getUsageText_stage_hwos_post(false) + LSEP);
            // Both cfs stage lines are included only when pmInst reports cluster file system
            // support. On other platforms the listing moves directly from hwos to crsinst.
            if(pmInst.isOCFSSupported())
            {
                sb.append(getUsageText_stage_cfs_pre(false) + LSEP);
                sb.append(getUsageText_stage_cfs_post(false) + LSEP);
            }
            // The crsinst, acfscfg, dbinst and hacfg pre builders receive pmInst so that they can
            // hide group options. The remaining stage builders in this listing take no platform
            // input.
            sb.append(getUsageText_stage_clusvc_pre(pmInst, false) + LSEP);
            sb.append(getUsageText_stage_clusvc_post(false) + LSEP);
            sb.append(getUsageText_stage_usmcfg_pre(pmInst, false) + LSEP);
            sb.append(getUsageText_stage_usmcfg_post(false) + LSEP);
            sb.append(getUsageText_stage_dbinst_pre(pmInst, false) + LSEP);
            sb.append(getUsageText_stage_dbcfg_pre(false) + LSEP);
            sb.append(getUsageText_stage_hacfg_pre(pmInst, false) + LSEP);
            sb.append(getUsageText_stage_hacfg_post(false) + LSEP);
            sb.append(getUsageText_stage_nodeadd_pre(false) + LSEP);
            sb.append(getUsageText_stage_nodeadd_post(false) + LSEP);
            sb.append(getUsageText_stage_nodedel_post(false) + LSEP);
        }
        else if (key.equals(STR_STAGE_LIST))
        {
            //print all
            sb.append(getUsageText_stage_usage());
            // Message 2036 heads a table of stage names and their one-line messages 2024 onward.
            // The table gives no syntax.
            sb.append(LSEP + s_msgBundle.getMessage("2036", false) + LSEP);
            // Padding keeps the colons aligned. "-post" plus one space and "-pre" plus two spaces
            // both take six characters, and "hwos" plus four spaces matches "crsinst" plus one
            // space at eight. Renaming a stage means adjusting these space runs by hand.
            sb.append(TAB + STR_POST + " " + STR_HWOS + "    :  "
                            + s_msgBundle.getMessage("2024", false) + LSEP);
            // No CFS support on Win. So, dont print the following info as part
            // of Usage.
            if(pmInst.isOCFSSupported())
            {
            	// The pre and post cfs rows sit under two separate checks of the same flag. Both
            	// rows appear, or neither does.
            	sb.append(TAB + STR_PRE + "  " + STR_CFS + "     :  "
            			+ s_msgBundle.getMessage("2025", false) + LSEP);
            }
            if(pmInst.isOCFSSupported())
            {
            	sb.append(TAB + STR_POST + " " + STR_CFS + "     :  "
            			+ s_msgBundle.getMessage("2026", false) + LSEP);
            }
            sb.append(TAB + STR_PRE + "  " + STR_CRSINST + " :  "
                            + s_msgBundle.getMessage("2027", false) + LSEP);
            sb.append(TAB + STR_POST + " " + STR_CRSINST + " :  "
                            + s_msgBundle.getMessage("2028", false) + LSEP);
            sb.append(TAB + STR_PRE + "  " + STR_HACONFIG + "   :  "
                            + s_msgBundle.getMessage("2054", false) + LSEP);
            sb.append(TAB + STR_POST + " " + STR_HACONFIG + "   :  "
                            + s_msgBundle.getMessage("2055", false) + LSEP);
            sb.append(TAB + STR_PRE + "  " + STR_DBINST + "  :  "
                            + s_msgBundle.getMessage("2029", false) + LSEP);
            sb.append(TAB + STR_PRE + "  " + STR_USMCFG + "  :  "
                    + s_msgBundle.getMessage("2067", false) + LSEP);
            sb.append(TAB + STR_POST + " " + STR_USMCFG + "  :  "
                    + s_msgBundle.getMessage("2068", false) + LSEP);
            sb.append(TAB + STR_PRE + "  " + STR_DBCFG + "   :  "
                            + s_msgBundle.getMessage("2031", false) + LSEP);
            sb.append(TAB + STR_PRE + "  " + STR_NODEADD + " :  "
                            + s_msgBundle.getMessage("2032", false) + LSEP);
            sb.append(TAB + STR_POST + " " + STR_NODEADD + " :  "
                            + s_msgBundle.getMessage("2033", false) + LSEP);
            sb.append(TAB + STR_POST + " " + STR_NODEDEL + " :  "
    	    + s_msgBundle.getMessage("2080", false) + LSEP);
        }
        else if (key.equals(STR_STAGE_POST_HWOS))
        {
            // From here on, each branch serves one stage or component key. It calls the matching
            // builder with desc=true, so the output is the syntax line plus the option
            // explanations and the description message.
            sb.append(getUsageText_stage_hwos_post(true));
        }

        else if (key.equals(STR_STAGE_PRE_CFS))
        {
            sb.append(getUsageText_stage_cfs_pre(true));
        }
        else if (key.equals(STR_STAGE_POST_CFS))
        {
            sb.append(getUsageText_stage_cfs_post(true));
        }

        else if (key.equals(STR_STAGE_PRE_CLUSVC))
        {
            // The builders that receive pmInst may query it for group, SSH-only or platform
            // support, so the same key can give different text on different systems.
            sb.append(getUsageText_stage_clusvc_pre(pmInst, true));
        }
        else if (key.equals(STR_STAGE_POST_CLUSVC))
        {
            sb.append(getUsageText_stage_clusvc_post(true));
        }

        else if (key.equals(STR_STAGE_PRE_HACONFIG))
        {
            sb.append(getUsageText_stage_hacfg_pre(pmInst, true));
        }
        else if (key.equals(STR_STAGE_POST_HACONFIG))
        {
            sb.append(getUsageText_stage_hacfg_post(true));
        }

        else if (key.equals(STR_STAGE_PRE_USMCFG))
        {
            sb.append(getUsageText_stage_usmcfg_pre(pmInst, true));
        }
        else if (key.equals(STR_STAGE_POST_USMCFG))
        {
            sb.append(getUsageText_stage_usmcfg_post(true));
        }

        else if (key.equals(STR_STAGE_PRE_DBINST))
        {
            sb.append(getUsageText_stage_dbinst_pre(pmInst, true));
        }
        else if (key.equals(STR_STAGE_PRE_DBCFG))
        {
            sb.append(getUsageText_stage_dbcfg_pre(true));
        }

        else if (key.equals(STR_STAGE_PRE_NODEADD))
        {
            sb.append(getUsageText_stage_nodeadd_pre(true));
        }
        else if (key.equals(STR_STAGE_POST_NODEADD))
        {
            sb.append(getUsageText_stage_nodeadd_post(true));
        }
        else if (key.equals(STR_STAGE_POST_NODEDEL))
        {
            sb.append(getUsageText_stage_nodedel_post(true));
        }
        else if (key.equals(STR_STAGE_POST_STORADD))
        {
            // storadd and netmod post keys are reachable only directly. Neither the stage help
            // listing nor the stage list table includes them.
            sb.append(getUsageText_stage_storadd_post(true));
        }
        else if (key.equals(STR_STAGE_POST_NETMOD))
        {
            sb.append(getUsageText_stage_netmod_post(true));
        }
        

        else if (key.equals(STR_COMP_NODECON))
        {
            // Component keys follow. Each compares the full "comp.<name>" string, such as
            // "comp.nodecon", with the key.
            sb.append(getUsageText_comp_nodecon(true));
        }
        else if (key.equals(STR_COMP_NODEREACH))
        {
            sb.append(getUsageText_comp_nodereach(true));
        }
        else if (key.equals(STR_COMP_SPA))
        {
            sb.append(getUsageText_comp_spa(true));
        }
        else if (key.equals(STR_COMP_ADMPRV))
        {
            sb.append(getUsageText_comp_admprv(pmInst, true));
        }
        else if (key.equals(STR_COMP_SSA))
        {
            sb.append(getUsageText_comp_ssa(true));
        }
        else if (key.equals(STR_COMP_CFS))
        {
            sb.append(getUsageText_comp_cfs(true));
        }
        else if (key.equals(STR_COMP_SYS))
        {
            sb.append(getUsageText_comp_sys(pmInst, true));
        }
        else if (key.equals(STR_COMP_SCAN))
        {
            sb.append(getUsageText_comp_scan(true));
        }
        else if (key.equals(STR_COMP_CLUMGR))
        {
            sb.append(getUsageText_comp_clumgr(true));
        }
        else if (key.equals(STR_COMP_CLU))
        {
            sb.append(getUsageText_comp_clu(true));
        }
        else if (key.equals(STR_COMP_NODEAPP))
        {
            sb.append(getUsageText_comp_nodeapp(true));
        }
        else if (key.equals(STR_COMP_OCR))
        {
            sb.append(getUsageText_comp_ocr(true));
        }
        else if (key.equals(STR_COMP_OLR))
        {
            sb.append(getUsageText_comp_olr(true));
        }
        else if (key.equals(STR_COMP_HA))
        {
            sb.append(getUsageText_comp_ha(true));
        }
        else if (key.equals(STR_COMP_SOFTWARE))
        {
            sb.append(getUsageText_comp_soft(true));
        }
        else if (key.equals(STR_COMP_GPNP))
        {
            sb.append(getUsageText_comp_gpnp(pmInst, true));
        }
        else if (key.equals(STR_COMP_GNS))
        {
            sb.append(getUsageText_comp_gns(pmInst, true));
        }
        else if (key.equals(STR_COMP_DHCP))
        {
            sb.append(getUsageText_comp_dhcp(pmInst, true));
        }
        else if (key.equals(STR_COMP_DNS))
        {
            sb.append(getUsageText_comp_dns(pmInst, true));
        }
        else if (key.equals(STR_COMP_OHASD))
        {
            sb.append(getUsageText_comp_ohasd(true));
        }
        else if (key.equals(STR_COMP_CTSS))
        {
            sb.append(getUsageText_comp_ctss(pmInst, true));
        }
        else if (key.equals(STR_COMP_VDISK))
        {
            sb.append(getUsageText_comp_vdisk(pmInst, true));
        }
        else if (key.equals(STR_COMP_CRS))
        {
            sb.append(getUsageText_comp_crs(true));
        }
        else if (key.equals(STR_COMP_ASM))
        {
            sb.append(getUsageText_comp_asm(true));
        }
        else if (key.equals(STR_COMP_USM))
        {
            sb.append(getUsageText_comp_usm(true));
        }
        else if (key.equals(STR_COMP_PEER))
        {
            sb.append(getUsageText_comp_peer(pmInst, true));
        }

        else if (key.equals(STR_COMP_LIST))
        {
            // Prints the component usage pattern and message 2037, then one row per component
            // built from TAB, name, padding, ": " and a message. The cfs row appears only when
            // cluster file system support is reported.
            sb.append(getUsageText_comp_usage());
            sb.append(LSEP + s_msgBundle.getMessage("2037", false) + LSEP);
            // Padding aligns the colons at column ten after the tab. "nodereach" (9 characters)
            // gets one space, and "nodecon" (7 characters) gets three. Each later row is padded by
            // hand in the same way, so a renamed component needs its spaces recounted.
            sb.append(TAB + STR_NODEREACH + " : "
                            + s_msgBundle.getMessage("2038", false) + LSEP);
            sb.append(TAB + STR_NODECON + "   : "
                            + s_msgBundle.getMessage("2039", false) + LSEP);
            // No CFS support on Win. So, dont print the following info as part
            // of Usage.
            if(pmInst.isOCFSSupported())
            {
            	sb.append(TAB + STR_CFS + "       : "
            			+ s_msgBundle.getMessage("2040", false) + LSEP);
            }
            sb.append(TAB + STR_SSA + "       : "
                            + s_msgBundle.getMessage("2041", false) + LSEP);
            sb.append(TAB + STR_SPACE + "     : "
                            + s_msgBundle.getMessage("2042", false) + LSEP);
            sb.append(TAB + STR_SYS + "       : "
                            + s_msgBundle.getMessage("2043", false) + LSEP);
            sb.append(TAB + STR_CLU + "       : "
                            + s_msgBundle.getMessage("2044", false) + LSEP);
            sb.append(TAB + STR_CLUMGR + "    : "
                            + s_msgBundle.getMessage("2045", false) + LSEP);
            sb.append(TAB + STR_OCR + "       : "
                    + s_msgBundle.getMessage("2046", false) + LSEP);
            sb.append(TAB + STR_OLR + "       : "
                    + s_msgBundle.getMessage("2052", false) + LSEP);
            sb.append(TAB + STR_HA + "        : "
                    + s_msgBundle.getMessage("2053", false) + LSEP);
            sb.append(TAB + STR_CRS + "       : "
                    + s_msgBundle.getMessage("2047", false) + LSEP);
            sb.append(TAB + STR_NODEAPP + "   : "
                    + s_msgBundle.getMessage("2050", false) + LSEP);
            sb.append(TAB + STR_ADMPRV + "    : "
                    + s_msgBundle.getMessage("2048", false) + LSEP);
            sb.append(TAB + STR_PEER + "      : "
                    + s_msgBundle.getMessage("2049", false) + LSEP);
            sb.append(TAB + STR_SOFTWARE + "  : "
                    + s_msgBundle.getMessage("2057", false) + LSEP);
            sb.append(TAB + STR_ASM + "       : "
                    + s_msgBundle.getMessage("2069", false) + LSEP);
            sb.append(TAB + STR_USM + "       : "
            		+ s_msgBundle.getMessage("2058", false) + LSEP);
            sb.append(TAB + STR_GPNP + "      : "
            		+ s_msgBundle.getMessage("2072", false) + LSEP);
            sb.append(TAB + STR_GNS + "       : "
            		+ s_msgBundle.getMessage("2075", false) + LSEP);
            sb.append(TAB + STR_SCAN + "      : "
            		+ s_msgBundle.getMessage("2076", false) + LSEP);
            sb.append(TAB + STR_OHASD + "     : "
            		+ s_msgBundle.getMessage("2077", false) + LSEP);
            sb.append(TAB + STR_CTSS + "      : "
            		+ s_msgBundle.getMessage("2078", false) + LSEP);
            sb.append(TAB + STR_VDISK + "      : "
                            + s_msgBundle.getMessage("2082", false) + LSEP);
            sb.append(TAB + STR_DHCP + "       : "
                            + s_msgBundle.getMessage("2085", false) + LSEP);
            sb.append(TAB + STR_DNS + "       : "
                            + s_msgBundle.getMessage("2084", false) + LSEP);
        }
        else if (key.equals(STR_COMP_HELP) || key.equals(STR_COMPONENT))
        {
            // The bare group word "comp" and "comp.-help" both produce the full component syntax
            // listing, with desc=false for each builder. Its order differs from the component list
            // table above, so the two must be edited separately.
            sb.append(getUsageText_comp_usage());
            sb.append(LSEP + LSEP + "SYNTAX (for Components):"+LSEP);

            sb.append(getUsageText_comp_nodereach(false) + LSEP);
            sb.append(getUsageText_comp_nodecon(false) + LSEP);
            // The cfs component syntax is skipped exactly when the cfs stage lines and list rows
            // are skipped, because all of them use the same isOCFSSupported check.
            if(pmInst.isOCFSSupported())
            {
                sb.append(getUsageText_comp_cfs(false) + LSEP);
            }
            sb.append(getUsageText_comp_ssa(false) + LSEP);
            sb.append(getUsageText_comp_spa(false) + LSEP);
            sb.append(getUsageText_comp_sys(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_clu(false) + LSEP);
            sb.append(getUsageText_comp_clumgr(false) + LSEP);
            sb.append(getUsageText_comp_ocr(false) + LSEP);
            sb.append(getUsageText_comp_olr(false) + LSEP);
            sb.append(getUsageText_comp_ha(false) + LSEP);
            sb.append(getUsageText_comp_crs(false) + LSEP);
            sb.append(getUsageText_comp_nodeapp(false) + LSEP);
            sb.append(getUsageText_comp_admprv(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_peer(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_soft(false) + LSEP);
            sb.append(getUsageText_comp_usm(false) + LSEP);
            sb.append(getUsageText_comp_asm(false) + LSEP);
            sb.append(getUsageText_comp_gpnp(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_gns(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_scan(false) + LSEP);
            sb.append(getUsageText_comp_ohasd(false) + LSEP);
            sb.append(getUsageText_comp_ctss(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_vdisk(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_dhcp(pmInst, false) + LSEP);
            sb.append(getUsageText_comp_dns(pmInst, false) + LSEP);
        }
        else
        {
            // Unknown keys are passed to the native option handler held by pmInst. When it is
            // absent, the generic summary is printed instead of an empty body.
            NativeCLOption nativeCLOption = pmInst.getNativeCLOption();
            if (nativeCLOption == null)
            {
                sb.append(getUsageText_generic());
            }
            else
            {
                // NativeCLOption's static getUsageText receives both pmInst and key. A null result
                // from it leads to the generic summary on the next lines, so every path appends
                // some body.
                String natUsageTxt = NativeCLOption.getUsageText(
                                pmInst, key);
                if (natUsageTxt != null)
                {
                    sb.append(natUsageTxt);
                }
                else
                {
                    sb.append(getUsageText_generic());
                }
            }
        }
        // Header plus exactly one appended body, with no trailing separator added here.
        return sb.toString();
    }

    /**
     * One line naming the help and list forms of comp. It is used only inside the generic summary.
     */
    private static String getUsageText_comp_help()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "comp  {-list|-help}"
                        + LSEP);

        return sb.toString();
    }

    /**
     * Pattern line for component commands. It ends with OPT_COMMON and a separator, and it
     * prefixes both the component list and the component help listing.
     */
    private static String getUsageText_comp_usage()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "comp  <component-name> ");
        sb
                        .append("<component-specific options> " + OPT_COMMON
                                        + LSEP);
        return sb.toString();
    }

    /**
     * Stage counterpart of the comp help line, also used only in the generic summary.
     */
    private static String getUsageText_stage_help()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "stage {-list|-help}"
                        + LSEP);

        return sb.toString();
    }

    /**
     * Pattern line for stage commands, with "{-pre|-post}" before the stage name. Both the stage
     * list and the stage help listing begin with it.
     */
    private static String getUsageText_stage_usage()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT + "stage {-pre|-post} <stage-name> ");
        sb.append("<stage-specific options> " + OPT_COMMON + LSEP);

        return sb.toString();
    }
    
    /**
     * Summary used for null and unmatched keys. It has five lines: the bare help form, stage help,
     * stage usage, comp help and comp usage, followed by an extra blank line. Because the builders
     * read CLUVFY_TEXT, every line shows whatever prefix setRunCluvfyTxt last set.
     */
    private static String getUsageText_generic()
    {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT + "[-help]" + LSEP);
        sb.append(getUsageText_stage_help());
        sb.append(getUsageText_stage_usage());
        sb.append(getUsageText_comp_help());
        sb.append(getUsageText_comp_usage());
        sb.append(LSEP);

        return sb.toString();
    }
    
    /**
     * Each component builder below follows one scheme. It prints the prefix, the group word, the
     * component name, its options and OPT_COMMON. When desc is true, it adds a line per
     * placeholder with its explanation, then DESCRIPTION_TEXT, then the component's own message.
     * This builder's syntax line renders as "cluvfy comp nodecon -n <node_list> [-i
     * <interface_list>]  [-verbose]".
     */
    private static String getUsageText_comp_nodecon(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_NODECON + " ");
        sb.append(OPT_NODELIST);
        sb.append(" ["+OPT_INTERFACELIST+"] ");
        sb.append(OPT_COMMON);
        
        if (desc)
        {
            // Placeholder labels such as " <node_list>" already begin with a space, so each detail
            // line starts indented by one column.
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_INTERFACELIST + " " + DSC_INTERFACELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2101", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Like nodecon, but the optional item is the source node. Its description is message 2100.
     */
    private static String getUsageText_comp_nodereach(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_NODEREACH + " ");
        sb.append(OPT_NODELIST);
        sb.append(" ["+OPT_SRCNODE+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_SRCNODE_VAL + " " + DSC_SRCNODE);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2100", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    private static String getUsageText_comp_spa(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_SPACE + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(OPT_STORAGELOCATION+" ");
        // Breaks the syntax line and indents with two tabs and three spaces, so the required -z
        // option sits on a continuation line under the storage location.
        sb.append(LSEP+TAB+TAB+"   "+OPT_DISKSPACE);
        sb.append(OPT_COMMON);
        
        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_STORAGELOCATION + " " + DSC_STORAGELOCATION);
            sb.append(LSEP + STR_DISKSPACE + " " + DSC_DISKSPACE);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2104", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Builds the admprv syntax as one header line plus an indented line per -o operation, each
     * followed by an indented "[-fixup [-fixupdir ...]]" line except user_equiv. The group and
     * SSH-only parts depend on pmInst, and the detail section repeats the same group check so that
     * the syntax and the explanations stay consistent.
     */
    private static String getUsageText_comp_admprv(ParamManager pmInst, boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_ADMPRV + " ");
        sb.append(" ["+OPT_NODELIST+"] " + OPT_COMMON);

        sb.append(LSEP+TAB+STR_O+" "+STR_USER_EQUIV);
        // SSH-only option is not needed on windows
        if(!pmInst.isWindowsSystem())
        {
        	// SSH-only is offered only when isWindowsSystem returns false. Two spaces before the
        	// bracket separate it from user_equiv.
        	sb.append("  [" + STR_SSH_ONLY + "]");
        }
        sb.append(LSEP+TAB+STR_O+" "+STR_CRS_INST);
        // crs_inst shows -orainv, and db_inst shows -osdba two lines below. Each is shown only
        // when groups are supported, so on other systems those lines carry just the operation
        // name.
        if(pmInst.isGroupSupported())
        {
        	sb.append(" ["+OPT_ORAINV+"]");
        }
        sb.append(LSEP+TAB+TAB+"    ["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        sb.append(LSEP+TAB+STR_O+" "+STR_RDBMS_INST);
        if (pmInst.isGroupSupported()) 
        {
            sb.append("  ["+OPT_OSDBA+"] ");
        }
        sb.append(LSEP+TAB+TAB+"    ["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        sb.append(LSEP+TAB+STR_O+" "+STR_DB_CONFIG+"  "+OPT_ORAHOME);
        sb.append(LSEP+TAB+TAB+"    ["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        
        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + " " + STR_USER_EQUIV + " " + DSC_OPERATION_UE);
            sb.append(LSEP + " " + STR_CRS_INST + " " + DSC_OPERATION_CI);
            sb.append(LSEP + " " + STR_RDBMS_INST + " " + DSC_OPERATION_DI);
            sb.append(LSEP + " " + STR_DB_CONFIG + " " + DSC_OPERATION_DC);
            // Group explanations are listed after the four operation lines and before the fixup
            // directory line, and only under the same check that added the group options to the
            // syntax.
            if(pmInst.isGroupSupported())
            {
            	sb.append(LSEP + STR_OSDBAGRP + " " + DSC_OSDBAGRP);
            	sb.append(LSEP + STR_ORAINVGRP + " " + DSC_ORAINVGRP);
            }
            sb.append(LSEP + STR_FIXUPDIR_VAL + " " + DSC_FIXUPDIR);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2111", false));
            // The combined -orainv/-osdba note is appended right after message 2111 and before the
            // fixup note. This keeps the description in the same order as the options shown above.
            if(pmInst.isGroupSupported())
            {
            	sb.append(DESC_ORAINV_OSDBA);
            }
            sb.append(DESC_FIXUP_GEN);
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Node and storage lists are both optional, and the file type option goes on a second line
     * indented with two tabs. In the detail section the file type is labeled with its "or" form
     * instead of the brace list.
     */
    private static String getUsageText_comp_ssa(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_SSA + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(" ["+OPT_STORAGELIST+"] ");
        sb.append(LSEP+TAB+TAB+" ["+OPT_ORACLE_FILE_TYPE+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_STORAGELIST + " " + DSC_STORAGELIST);
            sb.append(LSEP + STR_ORACLE_FILE_TYPE_OR + " " + DSC_ORACLE_FILE_TYPE);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2103", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Cluster file system check. The node list is optional and -f <file_system> is required.
     * getUsageText calls this only from the single-key branch or when isOCFSSupported is true.
     */
    private static String getUsageText_comp_cfs(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_CFS + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(OPT_FILESYSTEM+" ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_FILESYSTEM + " " + DSC_FILESYSTEM);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2102", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * The sys syntax has an optional node list and a required product on the first line, then an
     * optional release line. When groups are supported it adds an -osdba/-orainv line, and it
     * always ends with the fixup line and OPT_COMMON.
     */
    private static String getUsageText_comp_sys(ParamManager pmInst, boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_SYS + " ");
        sb.append(" ["+OPT_NODELIST+"] "+ OPT_PRODUCT);
        sb.append(LSEP+TAB+TAB+" ["+OPT_RELEASE+"] ");
        // no group option for windows systems
        if(pmInst.isGroupSupported())
        {
        	// The line break sits inside the group check, so on systems without groups the release
        	// line leads straight into the fixup line with no empty continuation line.
        	sb.append(LSEP+TAB+TAB);
        	sb.append(" "+"["+OPT_OSDBA+"] ");
        	sb.append(" "+"["+OPT_ORAINV+"] ");
        }
        sb.append(LSEP+TAB+TAB+" ["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            // Each product value gets its own explanation line, each preceded by a single space
            // like the other bare words in this detail section.
            sb.append(LSEP + " " + STR_PROD_CRS + " " + DSC_PROD_CRS);
            sb.append(LSEP + " " + STR_PROD_HA + " " + DSC_PROD_HA);
            sb.append(LSEP + " " + STR_PROD_DATABASE + " " + DSC_PROD_DATABASE);
            sb.append(LSEP + " " + STR_REL_1N2 + " " + DSC_RELEASE);
            if (pmInst.isGroupSupported())
            {
                sb.append(LSEP + STR_OSDBAGRP + " " + DSC_OSDBAGRP);
                sb.append(LSEP + STR_ORAINVGRP + " " + DSC_ORAINVGRP);
            }
            sb.append(LSEP + STR_FIXUPDIR_VAL + " " + DSC_FIXUPDIR);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2105", false));
            // The group note goes between message 2105 and DESC_FIXUP_GEN, the same placement as
            // in admprv.
            if(pmInst.isGroupSupported())
            {
                sb.append(DESC_ORAINV_OSDBA);
            }
            sb.append(DESC_FIXUP_GEN);
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Cluster manager check. The only option is an optional node list, and its description is
     * message 2107.
     */
    private static String getUsageText_comp_clumgr(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_CLUMGR + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2107", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Same shape as clumgr, with description message 2106.
     */
    private static String getUsageText_comp_clu(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_CLU + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2106", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Same shape as clumgr, with description message 2108.
     */
    private static String getUsageText_comp_nodeapp(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_NODEAPP + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2108", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Same shape as clumgr, with description message 2109.
     */
    private static String getUsageText_comp_ocr(boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_OCR + " ");
        sb.append(" [" + OPT_NODELIST + "] ");
        sb.append(OPT_COMMON);

        if (desc) {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2109", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The OLR syntax has no node list, so its detail section goes straight to the description,
     * message 2113.
     */
    private static String getUsageText_comp_olr(boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_OLR + " ");
        sb.append(OPT_COMMON);

        if (desc) {
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2113", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The name is followed by two spaces instead of one. Like olr, it has no node list and its
     * description is message 2113's neighbour, 2114.
     */
    private static String getUsageText_comp_ha(boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_HA + "  ");
        sb.append(OPT_COMMON);

        if (desc) {
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2114", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The release is nested inside the oracle home bracket, "[ -d <oracle_home> [ -r {...}] ]", so
     * a release is shown only as a refinement of a given home.
     */
    private static String getUsageText_comp_soft(boolean desc) 
    {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_SOFTWARE+ "  ");
        sb.append(" [" + OPT_NODELIST + "] ");
        sb.append(" [ "+OPT_ORAHOME+" [ "+OPT_RELEASE+"] ] ");
        sb.append(OPT_COMMON);

        if (desc) {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_ORAHOME + " " + DSC_ORAHOME);
            sb.append(LSEP + STR_RELEASE + " " + DSC_RELEASE);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2115", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * Same shape as clumgr, with description message 2110.
     */
    private static String getUsageText_comp_crs(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_CRS + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2110", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * The node list and file system are both optional here, unlike comp cfs, where the file system
     * is required.
     */
    private static String getUsageText_comp_usm(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_USM + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(" ["+OPT_FILESYSTEM+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_FILESYSTEM + " " + DSC_FILESYSTEM);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2116", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Same shape as clumgr, with description message 2117.
     */
    private static String getUsageText_comp_asm(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_ASM + " ");
        sb.append(" ["+OPT_NODELIST+"] ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2117", false));
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * pmInst is accepted but not read. The text is the same on every platform, and message 2118
     * supplies the description.
     */
    private static String getUsageText_comp_gpnp(ParamManager pmInst, boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_GPNP + " [" + OPT_NODELIST + "] "+ OPT_COMMON);

        if (desc) {
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2118", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The syntax is the choice "{-precrsinst|-postcrsinst}" followed by "[-domain
     * <gns_domain_name> -vip <gns_vip> [-port <gns_port>]]", so a port is shown only inside a
     * domain and VIP pair. The optional node list and -verbose come last.
     */
    private static String getUsageText_comp_gns(ParamManager pmInst, boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_GNS + " {"+ STR_GNSPRE + "|" + STR_GNSPOST + "}");
        sb.append(" [" +OPT_GNSDOMAIN+ " " +OPT_GNSVIP+ " ["+OPT_GNSPORT+"]]");
        sb.append(" [" +OPT_NODELIST+ "] "+OPT_COMMON);


        if (desc) {
           sb.append(LSEP + STR_GNSPRE + s_msgBundle.getMessage("2134", false));
           sb.append(LSEP + STR_GNSPOST + s_msgBundle.getMessage("2133", false));
           sb.append(LSEP + DOMAIN_STR + s_msgBundle.getMessage("2216", false));
           sb.append(LSEP + GNSVIP_STR + s_msgBundle.getMessage("2217", false));
           sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
           sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
           sb.append(s_msgBundle.getMessage("2141", false));
           sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The cluster name is required, and the resource names and port are separate optional
     * brackets. The detail section explains the cluster name, the resource names and the port with
     * messages 2125 to 2127, then the node list, then description message 2139.
     */
    private static String getUsageText_comp_dhcp(ParamManager pmInst, boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_DHCP);
        sb.append(" "+OPT_CLUSTERNAME);
        sb.append(" ["+OPT_VIPRES+"] ["+OPT_PORT+"]");

        if (desc) {
           sb.append(LSEP + STR_CLUNAME + s_msgBundle.getMessage("2125", false));
           sb.append(LSEP + RESNAME_STR + s_msgBundle.getMessage("2126", false));
           sb.append(LSEP + DHCP_PORT_STR + s_msgBundle.getMessage("2127", false));
           sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
           sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
           sb.append(s_msgBundle.getMessage("2139", false));
           sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The syntax opens with the choice "{-client|-server}", then optional domain, VIP address and
     * port, the bare "[-last]" flag, and the node list. The detail section covers each of them
     * with messages 2131, 2132, 2216, 2140, 2130 and 2138 before description message 2135.
     */
    private static String getUsageText_comp_dns(ParamManager pmInst, boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_DNS + " {"+ STR_CLIENT + "|" + STR_SERVER + "}");
        sb.append(" ["+ OPT_GNSDOMAIN + "] ["+ OPT_GNSVIP_ADDRESS + "] ["+OPT_GNSPORT+"]");
        sb.append(" ["+ STR_GNS_LAST_CLIENT + "]");
        sb.append(" ["+OPT_NODELIST+"] "+OPT_COMMON);


        if (desc) {
           sb.append(LSEP + STR_CLIENT + s_msgBundle.getMessage("2131", false));
           sb.append(LSEP + STR_SERVER + s_msgBundle.getMessage("2132", false));
           sb.append(LSEP + DOMAIN_STR + s_msgBundle.getMessage("2216", false));
           sb.append(LSEP + GNSVIP_ADDRESS_STR + s_msgBundle.getMessage("2140", false));
           sb.append(LSEP + GNSPORT_STR + s_msgBundle.getMessage("2130", false));
           sb.append(LSEP + STR_GNS_LAST_CLIENT + s_msgBundle.getMessage("2138", false));
           sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
           sb.append(s_msgBundle.getMessage("2135", false));
           sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The optional node list is printed without a leading space, because the name is already
     * followed by one. The description is message 2121.
     */
    private static String getUsageText_comp_ohasd(boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_OHASD + " ");
        sb.append("["+OPT_NODELIST+"] ");
        sb.append(OPT_COMMON);

        if (desc) {
           sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
           sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
           sb.append(s_msgBundle.getMessage("2121", false));
           sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The -noctss flag and the node list are both optional. The detail section lists the flag
     * first, then the node list, and ends with message 2123.
     */
    private static String getUsageText_comp_ctss(ParamManager pmInst, boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_CTSS + "  ["+STR_NOCTSS + "] " + " [ "+OPT_NODELIST+"] " + OPT_COMMON);

        if (desc) {
        	sb.append(LSEP + STR_NOCTSS + " " + DSC_NOCTSS);
            sb.append(LSEP + STR_NODELIST + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2123", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * Optional node list and -verbose only, with description message 2124. pmInst is accepted but
     * not read.
     */
    private static String getUsageText_comp_vdisk(ParamManager pmInst, boolean desc) {
        StringBuffer sb = new StringBuffer();

        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_VDISK + " [ "+OPT_NODELIST+"] " + OPT_COMMON);

        if (desc) {
            sb.append(LSEP + STR_NODELIST + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2124", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }
    
    
    /**
     * The reference node is optional and the node list is required. The release follows on an
     * indented line, then the group options when supported. The trailing LSEP and two tabs before
     * OPT_COMMON put -verbose at the start of its own indented line.
     */
    private static String getUsageText_comp_peer(ParamManager pmInst, boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_PEER + " [");
        sb.append(OPT_REFNODE + "] ");
        sb.append(OPT_NODELIST);
        sb.append(LSEP+TAB+TAB+" ["+OPT_RELEASE+"] ");
        sb.append(LSEP+TAB+TAB);
        // windows system has no group support
        if(pmInst.isGroupSupported())
        {
        	sb.append(" ["+OPT_ORAINV+"]");
        	sb.append(" ["+OPT_OSDBA+"]");
        	// A second break is added only after the group options, so -verbose always moves below
        	// whichever options were printed last.
        	sb.append(LSEP+TAB+TAB);
        }
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + STR_REFNODE_VAL + " " + DSC_REFNODE);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + " " + STR_REL_1N2 + " " + DSC_RELEASE);
            if(pmInst.isGroupSupported())
            {
            	sb.append(LSEP + STR_ORAINVGRP + " " + DSC_ORAINVGRP);
            	sb.append(LSEP + STR_OSDBAGRP + " " + DSC_OSDBAGRP);
            }
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2112", false));
            if(pmInst.isGroupSupported())
            {
                sb.append(DESC_ORAINV_OSDBA);
            }
            sb.append(LSEP);
        }
        
        return sb.toString();
    }

    /**
     * Each stage builder below follows one scheme. It prints the prefix, "stage", "-pre" or
     * "-post", the stage name, its options and OPT_COMMON. Its detail section begins with a blank
     * line, then lists the placeholders and the description message. The hwos post line renders as
     * "cluvfy stage -post hwos -n <node_list> [-s <storageID_list>]  [-verbose]".
     */
    private static String getUsageText_stage_hwos_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_HWOS + " ");
        sb.append(OPT_NODELIST+" ["+OPT_STORAGELIST+"] " + OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_STORAGELIST + " " + DSC_STORAGELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2200", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * Unlike hwos, both the node list and the storage list are required here, with no brackets.
     * The description is message 2201.
     */
    private static String getUsageText_stage_cfs_pre(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_PRE + " ");
        sb.append(STR_CFS + " ");
        sb.append(OPT_NODELIST+" "+OPT_STORAGELIST+OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP +STR_STORAGELIST + " " + DSC_STORAGELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2201", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The node list and file system are both required for post cfs. The description is message
     * 2202.
     */
    private static String getUsageText_stage_cfs_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_CFS + " ");
        sb.append(OPT_NODELIST+" ");
        sb.append(OPT_FILESYSTEM+" ");
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_FILESYSTEM + " " + DSC_FILESYSTEM);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2202", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * crsinst pre has the longest syntax. The required node list and optional release come first,
     * then lines indented with three tabs: OCR and voting disk, the group options when supported,
     * the ASM device list, the crs home and the fixup pair. The detail section follows the same
     * order, so a new option should be added to both lists at matching positions.
     */
    private static String getUsageText_stage_clusvc_pre(ParamManager pmInst, boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_PRE + " ");
        sb.append(STR_CRSINST + " ");
        sb.append(OPT_NODELIST+"  ["+OPT_RELEASE+"] ");
        sb.append(LSEP+TAB+TAB+TAB+" ["+OPT_OCRLOCATION+"] ");
        sb.append(" ["+OPT_VOTINGDISK+"] ");
        if(pmInst.isGroupSupported())
        {
        	sb.append(LSEP+TAB+TAB+TAB+" ["+OPT_OSDBA+"] ");
        	sb.append(LSEP+TAB+TAB+TAB+" ["+OPT_ORAINV+"] ");
        	// The -asm plus admin group line sits inside the group check. The -asm plus device
        	// list line below it is always printed.
        	sb.append(LSEP+TAB+TAB+TAB+" ["+STR_ASMFLAG+" "+OPT_ASMADMGRP+"] ");
       	}
        sb.append(LSEP+TAB+TAB+TAB+" ["+STR_ASMFLAG+" "+OPT_ASMDEV +"]");
        // The flag is followed by a literal " <crs_home>", which duplicates the STR_CRSHOME text.
        // Changing the placeholder means editing both places.
        sb.append(LSEP+TAB+TAB+TAB+" ["+STR_CRS_HOME+" "+ " <crs_home>"+"]");
        sb.append(LSEP+TAB+TAB+TAB+" ["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + " " + STR_REL_1N2 + " " + DSC_RELEASE);
            sb.append(LSEP + STR_OCRLOCATION + " " + DSC_OCRLOCATION);
            sb.append(LSEP + STR_VOTINGDISK + " " + DSC_VOTINGDISK);
            if(pmInst.isGroupSupported())
            {
            	sb.append(LSEP + STR_OSDBAGRP + " " + DSC_OSDBAGRP);
            	sb.append(LSEP + STR_ORAINVGRP + " " + DSC_ORAINVGRP);
            	sb.append(LSEP + STR_ASMADMGRP + " " + DSC_ASMADMGRP);
            }
            sb.append(LSEP + STR_ASMDEVLIST + " " + DSC_ASMDEVLIST);
            sb.append(LSEP + STR_CRSHOME + " " + DSC_CRSHOME);
            sb.append(LSEP + STR_FIXUPDIR_VAL + " " + DSC_FIXUPDIR);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2203", false));
            if(pmInst.isGroupSupported()){
                sb.append(DESC_ORAINV_OSDBA);
            }
            // Message 3103 comes after the optional group note and before the fixup note. It is
            // always present in the detail section.
            sb.append(s_msgBundle.getMessage("3103", false));
            sb.append(DESC_FIXUP_GEN);
            sb.append(LSEP);
        }
        return sb.toString();
    }

    private static String getUsageText_stage_clusvc_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_CRSINST + " ");
        sb.append(OPT_NODELIST+OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST+ " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2204", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * HA config pre takes no node list. When groups are supported it shows -osdba inline and
     * -orainv on an indented line, and it always shows the fixup line.
     */
    private static String getUsageText_stage_hacfg_pre(ParamManager pmInst, boolean desc) {
    	StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_PRE + " ");
        sb.append(STR_HACONFIG + " ");
        if(pmInst.isGroupSupported())
        {
        	sb.append("["+OPT_OSDBA + "] ");
        	sb.append(LSEP+TAB+TAB+" ["+OPT_ORAINV + "] ");
        }
        sb.append(LSEP + TAB + TAB + " ["+STR_FIXUP + " [" + OPT_FIXUPDIR +"]]");
        sb.append(OPT_COMMON);
        if (desc) {
        	if(pmInst.isGroupSupported()) {
        		sb.append(LSEP + STR_OSDBAGRP + " " + DSC_OSDBAGRP);
        		sb.append(LSEP + STR_ORAINVGRP + " " + DSC_ORAINVGRP);
        	}
        	sb.append(LSEP + STR_FIXUPDIR_VAL+" " + DSC_FIXUPDIR);
        	sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
        	sb.append(s_msgBundle.getMessage("2207", false));
        	if(pmInst.isGroupSupported()) {
        		sb.append(DESC_ORAINV_OSDBA);
        	}
        	sb.append(DESC_FIXUP_GEN);
        	sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The syntax has only -verbose, and the detail section holds just the description, message
     * 2208.
     */
    private static String getUsageText_stage_hacfg_post(boolean desc) {
    	StringBuffer sb = new StringBuffer();
    	sb.append(CLUVFY_TEXT);
    	sb.append(STR_STAGE + " ");
    	sb.append(STR_POST + " ");
    	sb.append(STR_HACONFIG + " ");
    	sb.append(OPT_COMMON);
    	if (desc) {
    		sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
    		sb.append(s_msgBundle.getMessage("2208", false));
    		sb.append(LSEP);
    	}
    	return sb.toString();
    }

    /**
     * Only -osdba is gated by group support here, and the oracle home and fixup lines are always
     * shown. Accordingly, the description appends DESC_OSDBA, which is message 3101 without 3100,
     * followed by message 3104 and the fixup note.
     */
    private static String getUsageText_stage_dbinst_pre(ParamManager pmInst, boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_PRE + " ");
        sb.append(STR_DBINST + " ");
        sb.append(OPT_NODELIST+"  ["+OPT_RELEASE+"] ");
        if(pmInst.isGroupSupported())
        {
            sb.append(LSEP+TAB+TAB+TAB+"["+OPT_OSDBA+"] ");
        }
        sb.append(LSEP+TAB+TAB+TAB+"["+OPT_ORAHOME+"]");
        sb.append(LSEP+TAB+TAB+TAB+"["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + " " + STR_REL_1N2 + " " + DSC_RELEASE);
            if (pmInst.isGroupSupported())
            {
                sb.append(LSEP + STR_OSDBAGRP + " " + DSC_OSDBAGRP);
            }
            sb.append(LSEP + STR_ORAHOME + " " + DSC_ORAHOME);
            sb.append(LSEP + STR_FIXUPDIR_VAL + " " + DSC_FIXUPDIR);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2205", false));
	        if (pmInst.isGroupSupported()) 
	        {
	        	sb.append(DESC_OSDBA);
	        }
	        sb.append(s_msgBundle.getMessage("3104", false));
	        sb.append(DESC_FIXUP_GEN);
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The node list and oracle home are both required for dbcfg pre, followed by the fixup line.
     * The description is message 2206 plus the fixup note.
     */
    private static String getUsageText_stage_dbcfg_pre(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_PRE + " ");
        sb.append(STR_DBCFG + " ");
        sb.append(OPT_NODELIST+" "+OPT_ORAHOME);
        sb.append(LSEP+TAB+TAB+TAB+" ["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_ORAHOME + " " + DSC_ORAHOME);
            sb.append(LSEP + STR_FIXUPDIR_VAL + " " + DSC_FIXUPDIR);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2206", false));
            sb.append(DESC_FIXUP_GEN);
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The node list and -asmdev are both required. pmInst is accepted but no group check is made,
     * so the text is the same on all platforms.
     */
    private static String getUsageText_stage_usmcfg_pre(ParamManager pmInst, boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_PRE + " ");
        sb.append(STR_USMCFG + " ");
        sb.append(OPT_NODELIST+" "+OPT_ASMDEV);
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_ASMDEVLIST + " " + DSC_ASMDEVLIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2213", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The only option is the required node list. The description is message 2214.
     */
    private static String getUsageText_stage_usmcfg_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_USMCFG + " ");
        sb.append(OPT_NODELIST+" ");
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2214", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * The detail section uses DSC_NODELIST_NO_ALL, message 2000 alone, as does nodeadd post and
     * nodedel post below. It ends with message 2209 and the fixup note.
     */
    private static String getUsageText_stage_nodeadd_pre(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_PRE + " ");
        sb.append(STR_NODEADD + " ");
        sb.append(OPT_NODELIST);
        sb.append(LSEP+TAB+TAB+TAB+" ["+STR_FIXUP+" ["+OPT_FIXUPDIR+"]]");
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST_NO_ALL);
            sb.append(LSEP + STR_FIXUPDIR_VAL + " " + DSC_FIXUPDIR);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2209", false));
            sb.append(DESC_FIXUP_GEN);
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * Required node list only. The description is message 2211.
     */
    private static String getUsageText_stage_nodeadd_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_NODEADD + " ");
        sb.append( OPT_NODELIST);
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST_NO_ALL);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2211", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * Required node list only. The description is message 2212.
     */
    private static String getUsageText_stage_nodedel_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_NODEDEL + " ");
        sb.append(OPT_NODELIST);
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST_NO_ALL);
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2212", false));
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * Node list then storage list, then -verbose. The detail section lists the two placeholders
     * and ends there, with no DESCRIPTION_TEXT section.
     */
    private static String getUsageText_stage_storadd_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_STORADD + " ");
        sb.append(OPT_NODELIST);
        sb.append(OPT_STORAGELIST);
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP + STR_STORAGELIST + " " + DSC_STORAGELIST);
            sb.append(LSEP);
        }
        return sb.toString();
    }

    /**
     * Required node list only. As with storadd, the detail section stops after the placeholder
     * line.
     */
    private static String getUsageText_stage_netmod_post(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_STAGE + " ");
        sb.append(STR_POST + " ");
        sb.append(STR_NETMOD + " ");
        sb.append(OPT_NODELIST);
        sb.append(OPT_COMMON);
        if (desc)
        {
            sb.append(LSEP);
            sb.append(LSEP + STR_NODELIST + " " + DSC_NODELIST);
            sb.append(LSEP);
        }
        return sb.toString();
    }
    /**
     * The SCAN syntax carries only -verbose. Its detail section is description message 2120.
     */
    private static String getUsageText_comp_scan(boolean desc)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(CLUVFY_TEXT);
        sb.append(STR_COMPONENT + " ");
        sb.append(STR_SCAN + " ");
        sb.append(OPT_COMMON);

        if (desc)
        {
            sb.append(LSEP + LSEP + DESCRIPTION_TEXT);
            sb.append(s_msgBundle.getMessage("2120", false));
            sb.append(LSEP);
        }

        return sb.toString();
    }
    
    /**
     * Replaces the shared CLUVFY_TEXT prefix for every later syntax line. On Unix it becomes
     * "runcluvfy.sh ". Otherwise the platform's getScriptFileName("runcluvfy") is used, plus a
     * space. It must run before getUsageText for the new prefix to appear. The trailing space is
     * required because builders append the group word directly after the prefix. A new
     * NativeSystem is created through SystemFactory on each call.
     */
    public static void setRunCluvfyTxt() {
        NativeSystem nativeSys = new SystemFactory().CreateSystem();

        if (nativeSys.isUnixSystem()) {
            CLUVFY_TEXT = "runcluvfy.sh ";
        } else {
			CLUVFY_TEXT = nativeSys.getScriptFileName(RUN_CLUVFY_TEXT)
					+ " ";
        }
    }
}
