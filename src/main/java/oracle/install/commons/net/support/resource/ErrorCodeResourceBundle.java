/*
 * Supplies the default text for the SSH support error codes as a ListResourceBundle. A static
 * table pairs keys built by ResourceKey from each SSHSupportErrorCode constant with a message
 * string, and getContents hands that table to the ListResourceBundle machinery. Eight codes
 * appear, each with three rows (a value, a cause and an action), giving 24 rows. When
 * ResourceBundle.getBundle is asked for this base name, this class answers any locale without its
 * own variant. It is also the parent of the _de and _es variants, so a key missing from those is
 * answered from here.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for the SSH error code messages. 
 */
public class ErrorCodeResourceBundle extends ListResourceBundle
{
  /**
   * Each row is {key, text}. When ListResourceBundle first loads the table, it casts every key to
   * String and throws NullPointerException for a null key or value. If two rows produce the same
   * key, the later row replaces the earlier one. The texts use MessageFormat pattern syntax: {0}
   * in the two node-list messages is filled from the first format argument, and a doubled
   * apostrophe prints as one. So the Java literal "user'\'s", which holds user''s, renders as
   * user's, whereas a lone apostrophe would start a quoted run and leave a later {0} unreplaced.
   */
  private static final Object[][] content =
  {
    {ResourceKey.value(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Authentication failed."},
    {ResourceKey.cause(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Failed to login into the selected nodes."},
    {ResourceKey.action(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Check shared unix password. Locked accounts or accounts with no password are not supported. Contact Administrator or refer logs for more details."},
    {ResourceKey.value(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "Failed to perform operation due to internal driver error."},
    {ResourceKey.cause(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "No additional information available."},
    {ResourceKey.action(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "Refer to the logs or contact Oracle Support Services"},
    {ResourceKey.value(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Failed to setup passwordless SSH connectivity with the following node(s): {0}"},
    {ResourceKey.cause(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "It is possible that the failed nodes are running different Operating System or not reachable. If they are reachable and running the same Operating System as the local machine, it is possible that the SSH daemon is not configured on the selected nodes."},
    {ResourceKey.action(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Ensure that the failed nodes are reachable, running the same Operating System and have support for SSH connectivity."},
    {ResourceKey.value(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "File operation on user'\'s .ssh directory is not permitted."},
    {ResourceKey.cause(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "Write permission not set for either user'\'s home directory or .ssh directory under user'\'s home directory."},
    {ResourceKey.action(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "Ensure that .ssh directory is either allowed to be created under user'\'s home directory or .ssh directory allows files to be written into it."},
    {ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "Unable to get SSH connectivity details."},
    {ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "An unexpected error occured while getting SSH connectivity details across the selected nodes."},
    {ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
     "Refer to the logs for more details or contact Oracle Support Services."},
    {ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "Passwordless SSH connectivity not set up between the following node(s): {0}."},
    {ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "Either passwordless SSH connectivity is not setup between specified node(s) or they are not reachable. Refer to the logs for more details."},
    {ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "Refer to the logs for more details or contact Oracle Support Services."},
    {ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "SSH connectivity check operation disabled"},
    {ResourceKey.cause(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "Either the property named ''oracle.install.ssh.setupCheckEnabled'' is set to true in Java system properties or the internal driver had disabled this operation."},
    {ResourceKey.action(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "Try setting ''oracle.install.ssh.setupCheckEnabled=true'' as Java system property or contact Oracle Support Services."},
    {ResourceKey.value(SSHSupportErrorCode.SETUP_DISABLED),
      "SSH connectivity setup operation disabled"},
    {ResourceKey.cause(SSHSupportErrorCode.SETUP_DISABLED),
      "Either the property named ''oracle.install.ssh.setupEnabled'' is set to true in Java system properties or the internal driver had disabled this operation."},
    {ResourceKey.action(SSHSupportErrorCode.SETUP_DISABLED),
      "Try setting ''oracle.install.ssh.setupEnabled=true'' as Java system property or contact Oracle Support Services."}

  };
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance sees the same
    // rows. ListResourceBundle calls this once per instance, on the first lookup, and builds its
    // own key map from the result. Changes made to the array after that point are not seen by an
    // instance that has already loaded.
    return content;
  }
}
