package oracle.ops.verification.resources;

/**
 * Numeric codes shared by the Prvg bundles. Each value must be unique within the facility, because
 * it is the key used to find the message text.
 */
public interface PrvgMsgID {

  /* Message facility code */
 public static final String facility = "Prvg";


  /*
   * __________Messages for Checks__________
   */

  public static final String DHCP_NETWORK_RES_CHECK = 
    "5719"; /*  ----  Checking if network CRS resource is configured and online */
  /**
   * Codes 5719-5724 form the DHCP network resource group and are numbered consecutively.
   */
  public static final String DHCP_NETWORK_RES_ONLINE = 
    "5720"; /* ----  Configured and Online message */
  public static final String DHCP_NETWORK_RES_OFFLINE = 
    "5721"; /* ----  Not configured or Offline - go with DHCP checks */
  public static final String DHCP_NETWORK_RES_USR_ORA_AUTO_CHECK = 
    "5722"; /*  ----  Checking if Network resource is configured to use DHCP  IP  */
  public static final String TASK_DHCP_NETWORK_RUNNING =
    "5723"; /* ----  DHCP provided IP Address being used */
  public static final String NETWORK_RES_NOT_DHCP =
    "5724"; /* -----Network Resource does not use DHCP provided IP addresses */


  /**
   * Codes 5800-5803 cover the test DNS server checks.
   */
  public static final String TASK_DNS_LOOK_AT_SERVER_OUTPUT =
    "5800"; /* Check the output of cluvfy comp dns -server */
  public static final String TASK_DNS_SERVER_RECIEVED_QUERY =
    "5801"; /* DNS server received query */
  public static final String TASK_DNS_ODNSD_SERVER_CHECK =
    "5802"; /* Check if the test DNS server is running */
  public static final String TASK_DNS_ODNSD_SERVER_SUCCESS =
    "5803"; /* Successfully connected to the test DNS server */

  public static final String DISK_LV_INFO_UNAVAIL = 
    "7040";

  /**
   * Codes 10500-10506 make up the host name length check. They are kept as strings so they can
   * serve directly as bundle keys. Value 10500 is the check's configuration name, 10505 its task
   * description, and 10506 its element label.
   */
  public static final String CONFIG_DEF_HOSTNAMELENGTH = 
    "10500";
  public static final String ERR_CHECK_HOSTNAME = 
    "10501";
  public static final String HOSTNAME_TOO_LONG = 
    "10502";
  public static final String HOSTNAME_PASS_MSG = 
    "10503";
  public static final String HOSTNAME_FAIL_MSG = 
   "10504";
  public static final String TASK_DESC_HOSTNAMELENGTH = 
   "10505";
 public static final String TASK_ELEMENT_HOSTNAMELENGTH =
   "10506";
  /**
   * The same "99999" key appears in PrveMsg_zh_TW. The two do not clash, because each facility has
   * its own bundle.
   */
  public static final String DUMMY = "99999"; /* test msg */

}
