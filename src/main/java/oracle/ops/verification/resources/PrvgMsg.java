/*
 * Supplies English text for Prvg verification messages as a java.util.ListResourceBundle with no
 * locale suffix. Keys are the string constants of PrvgMsgID. For example, DHCP_NETWORK_RES_CHECK
 * resolves to key "5719" and to the array whose first element reads "Checking if network CRS
 * resource is configured and online". Each value is a three-element String array holding the
 * message, a "*Cause:" line and an "*Action:" line. Placeholders such as {0} stay in the text for
 * callers to fill in.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Implementing PrvgMsgID lets the table name its keys by constant instead of by literal. With no
 * locale suffix, this class serves any locale for which no more specific bundle of the same name
 * is found.
 */
public class PrvgMsg extends ListResourceBundle implements PrvgMsgID
{

  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to create the bundle by
   * reflection.
   */
  public PrvgMsg ()
  {
  }

  /**
   * ListResourceBundle turns this array into its lookup map on first use and rejects any null key
   * or value.
   */
  public Object[][] getContents ()
  {
    // Each call returns the same static array, not a copy.
    return contents;
  }
  
  /**
   * Causes and actions split with +, such as TASK_DHCP_NETWORK_RUNNING's, are joined from
   * literals, so the compiler folds each into one constant string. TASK_DNS_ODNSD_SERVER_CHECK
   * takes the IP address as {0} and the port as {1}. DUMMY maps to "99999" and uses plain "Cause"
   * and "Action" without the asterisk prefix. A new message needs a constant in PrvgMsgID and a
   * row here with the same key. Without the row, a lookup by that constant finds nothing in this
   * bundle.
   */
  private static final Object[][] contents =
  {
    {DHCP_NETWORK_RES_CHECK,
     new String[] {
      "Checking if network CRS resource is configured and online",
      "*Cause:", "*Action:"}},
    {DHCP_NETWORK_RES_ONLINE,
     new String[] {
     "Network CRS resource is configured and online",
     "*Cause:", "*Action:"}},
    {DHCP_NETWORK_RES_OFFLINE,
     new String[] {
     "Network CRS resource is offline or not configured. Proceeding with DHCP checks.",
     "*Cause:", "*Action:"}},
    {DHCP_NETWORK_RES_USR_ORA_AUTO_CHECK,
     new String[] {
     "Checking if network CRS resource is configured to obtain DHCP IP addresses",
     "*Cause:", "*Action:"}},
    {TASK_DHCP_NETWORK_RUNNING,
     new String[] {
     "Network CRS resource is configured to use DHCP provided IP addresses",
     "*Cause: "+
     "Network CRS resource configured to request DHCP server for IP addresses was online."
     ,
     "*Action: This check must not be done while network CRS resource configured to use DHCP provided IP address is online."
     } },
    {NETWORK_RES_NOT_DHCP,
     new String[] {
     "Network CRS resource does not use DHCP provided IP addresses. Proceeding with DHCP checks.",
     "*Cause:", "*Action:"}},
    {TASK_DNS_LOOK_AT_SERVER_OUTPUT,
     new String[] {
     "Check output of command \"cluvfy comp dns -server\" to see if it received IP address lookup for name \"{0}\"",
     "*Cause:", "*Action:"}
    },
    {TASK_DNS_SERVER_RECIEVED_QUERY,
     new String[] {
     "Received IP address lookup query for name \"{0}\"", "*Cause:",
     "*Action:"}
    },
    {TASK_DNS_ODNSD_SERVER_CHECK,
     new String[] {
     "Checking if test DNS server is running on IP address \"{0}\", listening on port {1}",
     "*Cause:", "*Action:"}
    },
    {TASK_DNS_ODNSD_SERVER_SUCCESS,
     new String[] {
     "Successfully connected to test DNS server", "*Cause:", "*Action:"}
    },
    {DISK_LV_INFO_UNAVAIL,
     new String[] {
     "Failed to get LV count for \"{0}\"",
     "*Cause: "+
     "Could not get Logical Volume information for the device specified."
     , "*Action: "+
     "Ensure that the device specified is available."
     }
    },
    {CONFIG_DEF_HOSTNAMELENGTH,
     new String[] {
      "Check for length of the host name",
      "*Cause:",
      "*Action:"
      }
    },
    {ERR_CHECK_HOSTNAME,
     new String[] {
     "Check for hostname length could not be performed on node \"{0}\"",
     "*Cause: "+
     "Length of the host name could not be retrieved on the node indicated."
     , "*Action: "+
     "Checking  the length of the hostname by logging onto the node, it should be less than 8 characters for  Database releases prior to 11gR2."
     }
    },
    {HOSTNAME_TOO_LONG,
     new String[] {
     "The length of the host name was > 8 characters on node \"{0}\"",
     "*Cause: "+
     "Length of the hostname should be less than or equal to 8 characters or pre-11gR2 Database releases may not run properly."
     , "*Action: "+
     "Rename the host to have a length less than or equal to 8 characters."
     }
    },
    {HOSTNAME_PASS_MSG,
     new String[] {
      "Check for host name length passed",
      "*Cause:",
      "*Action:"
      }
    },
    {HOSTNAME_FAIL_MSG,
     new String[] {
      "Check for host name length failed",
      "*Cause:",
      "*Action:"
      }
    },
    {TASK_DESC_HOSTNAMELENGTH,
     new String[] {
      "This is a prerequisite condition to verify the length of the hostname",
      "*Cause:",
      "*Action:"
      }
    },
    {TASK_ELEMENT_HOSTNAMELENGTH,
     new String[] {
      "Hostname Length",
      "*Cause:",
      "*Action:"
      }
    },
    {DUMMY,
     new String[] {
     "Dummy message", "Cause", "Action"}
    }
  };
  

}
