/*
 * Lists status codes for passwordless SSH work: establishing, checking, established and already
 * existing.
 */
package oracle.install.commons.net.support;

import oracle.install.commons.util.StatusCode;

public enum SSHSupportStatusCode implements StatusCode {
    PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED,
    ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY,
    CHECKING_PASSWORDLESS_SSH_CONNECTIVITY,
    PASSWORDLESS_SSH_CONNECTIVITY_EXIST
}
