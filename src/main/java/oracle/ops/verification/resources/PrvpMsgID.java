/*
 * Gives symbolic names to the numeric message ids of the Prvp facility, in four groups: stage
 * summaries, component summaries, short option descriptions and longer detail texts. The interface
 * has only String constants and no methods, so code reads an id either through the constant or by
 * looking a field up by its name, which ties each field name to the grammar that uses it. Every
 * value is a string of digits, and no two constants here share a value. The groups share one
 * number space, so their ids interleave.
 */
package oracle.ops.verification.resources;

/**
 * Names of the Prvp message ids that the command-line grammar (CLSyntax.xml) refers to; the
 * grammar parser looks a name up here by reflection. The texts are in PrvpMsg.
 */
public interface PrvpMsgID
{
  /* Message facility code */
  public static final String facility = "Prvp";

  /* Stage summaries, shown by "stage -list" */
  public static final String STAGE_POST_HWOS = "2024";
  /**
   * The stage ids rise in declaration order but not by one each time, so the next free id is not
   * simply the last one plus one.
   */
  public static final String STAGE_PRE_CFS = "2025";
  public static final String STAGE_POST_CFS = "2026";
  public static final String STAGE_PRE_CRSINST = "2027";
  public static final String STAGE_POST_CRSINST = "2028";
  public static final String STAGE_PRE_DBINST = "2029";
  public static final String STAGE_PRE_DBCFG = "2031";
  public static final String STAGE_PRE_NODEADD = "2032";
  public static final String STAGE_POST_NODEADD = "2033";
  public static final String STAGE_POST_STORADD = "2034";
  public static final String STAGE_POST_NETMOD = "2035";
  /**
   * 2054 and 2055 sit between COMP_HA (2053) and COMP_SOFTWARE (2057), and later stage ids fall
   * among component and option ids too, so a new id has to be checked against every group, not
   * only its own.
   */
  public static final String STAGE_PRE_HACFG = "2054";
  public static final String STAGE_POST_HACFG = "2055";
  public static final String STAGE_PRE_ACFSCFG = "2067";
  public static final String STAGE_POST_ACFSCFG = "2068";
  public static final String STAGE_POST_NODEDEL = "2080";

  /* Component summaries, shown by "comp -list" */
  public static final String COMP_NODEREACH = "2038";
  /**
   * Each component in this group has a DTL_COMP_ constant with the same suffix further down: the
   * short summary comes from this group and the longer text from that one.
   */
  public static final String COMP_NODECON = "2039";
  public static final String COMP_CFS = "2040";
  public static final String COMP_SSA = "2041";
  public static final String COMP_SPACE = "2042";
  public static final String COMP_SYS = "2043";
  public static final String COMP_CLU = "2044";
  public static final String COMP_CLUMGR = "2045";
  public static final String COMP_OCR = "2046";
  public static final String COMP_CRS = "2047";
  public static final String COMP_ADMPRV = "2048";
  public static final String COMP_PEER = "2049";
  public static final String COMP_NODEAPP = "2050";
  public static final String COMP_OLR = "2052";
  public static final String COMP_HA = "2053";
  public static final String COMP_SOFTWARE = "2057";
  public static final String COMP_ACFS = "2058";
  public static final String COMP_ASM = "2069";
  public static final String COMP_GPNP = "2072";
  public static final String COMP_GNS = "2075";
  public static final String COMP_SCAN = "2076";
  public static final String COMP_OHASD = "2077";
  public static final String COMP_CLOCKSYNC = "2078";
  public static final String COMP_VDISK = "2082";
  public static final String COMP_DNS = "2084";
  public static final String COMP_DHCP = "2085";

  /* Option descriptions */
  public static final String DSC_NODELIST_NO_ALL = "2000";
  /**
   * The option-description ids come in several separate runs, starting at 2000, 2059, 2125, 2216
   * and 3105, with ids of the other groups in the gaps between them.
   */
  public static final String DSC_REFNODE = "2002";
  public static final String DSC_SRCNODE = "2003";
  public static final String DSC_STORAGELIST = "2005";
  public static final String DSC_STORAGELOCATION = "2006";
  public static final String DSC_DISKSPACE = "2007";
  public static final String DSC_VOTINGDISK = "2008";
  public static final String DSC_OCRLOCATION = "2009";
  public static final String DSC_CRSHOME = "2010";
  public static final String DSC_RELEASE = "2013";
  public static final String DSC_ORAHOME = "2014";
  public static final String DSC_OSDBAGRP = "2015";
  public static final String DSC_ORAINVGRP = "2016";
  public static final String DSC_INTERFACELIST = "2017";
  public static final String DSC_FILESYSTEM = "2019";
  public static final String DSC_OPERATION_UE = "2020";
  public static final String DSC_OPERATION_CI = "2021";
  public static final String DSC_OPERATION_DI = "2022";
  public static final String DSC_OPERATION_DC = "2023";
  public static final String DSC_ASMADMGRP = "2059";
  public static final String DSC_ASMDEVLIST = "2060";
  public static final String DSC_FIXUPDIR = "2079";
  public static final String DSC_NOCTSS = "2081";
  public static final String DSC_ORACLE_FILE_TYPE = "2083";
  public static final String DSC_CLUSTERNAME = "2125";
  public static final String DSC_VIPRESNAME = "2126";
  public static final String DSC_DHCP_PORT = "2127";
  public static final String DSC_DNS_PORT = "2130";
  public static final String DSC_DNS_CLIENT = "2131";
  public static final String DSC_DNS_SERVER = "2132";
  public static final String DSC_GNS_POST = "2133";
  public static final String DSC_GNS_PRE = "2134";
  public static final String DSC_DNS_LAST = "2138";
  public static final String DSC_GNS_VIP_ADDRESS = "2140";
  public static final String DSC_GNS_DOMAIN = "2216";
  public static final String DSC_GNS_VIP = "2217";
  /**
   * These last two continue the run at 3100 that the DTL_ option details begin, so the two groups
   * share that range.
   */
  public static final String DSC_PRODUCT = "3105";
  public static final String DSC_NODELIST = "3106";

  /* Detailed descriptions of stages, components and options */
  public static final String DTL_COMP_NODEREACH = "2100";
  /**
   * The declaration order differs from the COMP_ group (NODEAPP comes before OCR here, and GNS
   * comes last), so pair the constants by suffix, not by position.
   */
  public static final String DTL_COMP_NODECON = "2101";
  public static final String DTL_COMP_CFS = "2102";
  public static final String DTL_COMP_SSA = "2103";
  public static final String DTL_COMP_SPACE = "2104";
  public static final String DTL_COMP_SYS = "2105";
  public static final String DTL_COMP_CLU = "2106";
  public static final String DTL_COMP_CLUMGR = "2107";
  public static final String DTL_COMP_NODEAPP = "2108";
  public static final String DTL_COMP_OCR = "2109";
  public static final String DTL_COMP_CRS = "2110";
  public static final String DTL_COMP_ADMPRV = "2111";
  public static final String DTL_COMP_PEER = "2112";
  public static final String DTL_COMP_OLR = "2113";
  public static final String DTL_COMP_HA = "2114";
  public static final String DTL_COMP_SOFTWARE = "2115";
  public static final String DTL_COMP_ACFS = "2116";
  public static final String DTL_COMP_ASM = "2117";
  public static final String DTL_COMP_GPNP = "2118";
  public static final String DTL_COMP_SCAN = "2120";
  public static final String DTL_COMP_OHASD = "2121";
  public static final String DTL_COMP_CLOCKSYNC = "2123";
  public static final String DTL_COMP_VDISK = "2124";
  public static final String DTL_COMP_DNS = "2135";
  public static final String DTL_COMP_DHCP = "2139";
  /**
   * DTL_COMP_GNS has the highest component detail id and follows DNS and DHCP, whereas COMP_GNS is
   * declared between GPNP and SCAN.
   */
  public static final String DTL_COMP_GNS = "2141";
  /**
   * DTL_NOCTSS is declared among the component details but names no component; its suffix matches
   * DSC_NOCTSS.
   */
  public static final String DTL_NOCTSS = "2142";
  /**
   * The stage details run upward from 2200 in declaration order.
   */
  public static final String DTL_STAGE_POST_HWOS = "2200";
  public static final String DTL_STAGE_PRE_CFS = "2201";
  public static final String DTL_STAGE_POST_CFS = "2202";
  public static final String DTL_STAGE_PRE_CRSINST = "2203";
  public static final String DTL_STAGE_POST_CRSINST = "2204";
  public static final String DTL_STAGE_PRE_DBINST = "2205";
  public static final String DTL_STAGE_PRE_DBCFG = "2206";
  /**
   * Here the HACFG pair comes before the NODEADD pair, an order that differs from the STAGE_ group
   * above.
   */
  public static final String DTL_STAGE_PRE_HACFG = "2207";
  public static final String DTL_STAGE_POST_HACFG = "2208";
  public static final String DTL_STAGE_PRE_NODEADD = "2209";
  public static final String DTL_STAGE_POST_NODEADD = "2211";
  public static final String DTL_STAGE_POST_NODEDEL = "2212";
  public static final String DTL_STAGE_PRE_ACFSCFG = "2213";
  public static final String DTL_STAGE_POST_ACFSCFG = "2214";
  /**
   * The option details start a separate run at 3100, which DSC_PRODUCT and DSC_NODELIST continue.
   */
  public static final String DTL_ORAINV = "3100";
  public static final String DTL_OSDBA = "3101";
  public static final String DTL_FIXUP = "3102";
  public static final String DTL_CRSHOME = "3103";
  public static final String DTL_ORAHOME = "3104";
}
