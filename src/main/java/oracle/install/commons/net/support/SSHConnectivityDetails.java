package oracle.install.commons.net.support;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;

/**
 * SSHConnectivityDetails provides details about ssh connectivity details for
 * multiple nodes.It provides the details of configured and unconfigured nodes
 * along with shared user name used while setting up connectivity. It also
 * contains if there is an exception or cause observed during passwordless ssh
 * connectivity setup operation. For each configured/unconfigured node it also
 * provides successful status messages or errorMessages observed during setup or
 * checkconfig test. Note : For status messages per node we refer
 * StatusMessages<StatusMessage> which is an extension of
 * ArrayList<StatusMessage>. Hence these messages are stored as a list not a
 * map. So for a node put operation will clear the list and the add the latest
 * message in it.
 */
public class SSHConnectivityDetails {
    /**
     * Kept sorted by TreeSet; a node is meant to be in at most one of the two sets, which each
     * setter enforces by removing its nodes from the other set.
     */
    private Set<String> unconfiguredNodes = new TreeSet<String>();

    private Set<String> configuredNodes = new TreeSet<String>();

    private String sharedUserName;

    private Map<String, StatusMessages<StatusMessage>> statusMessagesMap = new TreeMap<String, StatusMessages<StatusMessage>>();

    private StatusMessage overallStatusMessage;
    /**
     * Gets the overall status message of this SSHConnectivityDetails.
     * 
     * @return a {@code StatusMessage} object which represents the overall status
     *         message of this SSHConnectivityDetails.
     */
    public StatusMessage getOverallStatusMessage() {
        return overallStatusMessage;
    }

    /**
     * Sets the overall status message of this SSHConnectivityDetails.
     * 
     * @param overallStatusMessage the overall status message of this SSHConnectivityDetails.
     */
    public void setOverallStatusMessage(StatusMessage overallStatusMessage) {
        this.overallStatusMessage = overallStatusMessage;
    }

    /**
     * Check the overall status message of this SSHConnectivityDetails and returns the error message.
     * 
     * @return the error message if overall status is an error message, null otherwise.
     */    
    public ErrorMessage getOverallErrorMessage() {
        return  (overallStatusMessage  instanceof ErrorMessage)? (ErrorMessage)overallStatusMessage : null; 
    }

    /**
     * Get the set of unconfigured nodes.
     * 
     * @return the set of unconfigured nodes.
     */
    public Set<String> getUnconfiguredNodes() {
        return unconfiguredNodes;
    }

    /**
     * Set the unconfigured nodes.
     * 
     * @param unConfigured the set of unconfigured nodes.
     */
    public void setUnconfiguredNodes(Set<String> unConfigured) {
        // Null becomes a fresh empty set. The old set is cleared before being replaced, so any
        // reference a caller got from the getter is emptied too.
        if (unConfigured == null) {
            unConfigured = new TreeSet<String>();
        } else {
            this.unconfiguredNodes.clear();
        }
        // The passed set is stored as is, not copied, so later changes the caller makes to it show
        // up here.
        this.unconfiguredNodes = unConfigured;
        // Keeps the sets disjoint: a node now listed as unconfigured stops counting as configured.
        this.configuredNodes.removeAll(unConfigured);
    }

    /**
     * Get the set of configured nodes.
     * 
     * @return the set of configured nodes.
     */
    public Set<String> getConfiguredNodes() {
        return configuredNodes;
    }

    /**
     * Set the configured nodes.
     * 
     * @param configured the set of configured nodes.
     */    
    public void setConfiguredNodes(Set<String> configured) {
        // Same rules as setUnconfiguredNodes: null gives an empty set, the old set is cleared, the
        // new one is stored by reference.
        if (configured == null) {
            configured = new TreeSet<String>();
        } else {
            this.configuredNodes.clear();
        }
        this.configuredNodes = configured;
        // A node now listed as configured is dropped from the unconfigured set.
        this.unconfiguredNodes.removeAll(configured);
    }

    /**
     * Get the name of shared user used for setting up or checking passwordless ssh connectivity.
     * @return the name of shared user used for setting up or checking passwordless ssh connectivity.
     */
    public String getSharedUserName() {
        return sharedUserName;
    }

    /**
     * Set the name of shared user.
     * 
     * @param name the name of shared user used for setting up or checking passwordless ssh connectivity.
     */
    public void setSharedUserName(String name) {
        this.sharedUserName = name;
    }

    /**
     * Gets the map of status messages for configured or unconfigured nodes.
     * 
     * @return the map of status messages for configured or unconfigured nodes.
     */
    public Map<String, StatusMessages<StatusMessage>> getStatusMessagesMap() {
        return statusMessagesMap;
    }

    /**
     * Sets the map of status messages for configured or unconfigured nodes.
     * @param statusMessages the map of status messages for configured or unconfigured nodes.
     */ 
    public void setStatusMessagesMap(Map<String, StatusMessages<StatusMessage>> statusMessages) {
        if (statusMessages == null) {
            statusMessages = new TreeMap<String, StatusMessages<StatusMessage>>();
        } else {
            // Every old per-node list is emptied and then the old map is cleared, so lists handed
            // out earlier by getStatusMessages are left empty.
            if (this.statusMessagesMap != null) {
                for (Map.Entry<String, StatusMessages<StatusMessage>> e : this.statusMessagesMap.entrySet()) {
                    StatusMessages<StatusMessage> value = e.getValue();
                    if (value != null) {
                        value.clear();
                    }
                }
                this.statusMessagesMap.clear();
            }
        }
        this.statusMessagesMap = statusMessages;
    }

    /**
     * Returns if the configuration is complete.
     * @return if configured nodes list is not empty and unconfigured nodes list is empty
     */
    public boolean isConfigurationComplete() {
        // An empty result counts as incomplete: with no configured nodes this is false even when
        // nothing is unconfigured.
        return unconfiguredNodes.isEmpty() && !configuredNodes.isEmpty();
    }

    /**
     * Returns if node is successfully configured for passwordless ssh connectivity. 
     * @param node the node for which configuration status is to be found.
     * @return if node is successfully configured for passwordless ssh connectivity.
     */
    public boolean isNodeConfigured(String node) {
        return configuredNodes.contains(node);
    }

    /**
     * Set the status messages for node. This will replace the earlier list of status messages. 
     * @param node the node for which status messages is to be set.
     * @param statusMessages the status messages for the node.
     * @return the previous status messages for the node, or null if there were none.
     */
    public StatusMessages<StatusMessage> setStatusMessages(String node, StatusMessages<StatusMessage> statusMessages) {
        // The list is stored as given; a null value here is replaced by a new empty list on the
        // next getStatusMessages call.
        return statusMessagesMap.put(node, statusMessages);
    }

    /**
     * Sets the status message for node. It clears all the status messages and set the passed in message.
     * @param node the node for which status messages is to be set.
     * @param statusMessage the status message for the node.
     * @return true if the status messages for the node is updated successfully.
     */
    public boolean setStatusMessage(String node, StatusMessage statusMessage) {
        // getStatusMessages creates the list if it is missing, so this never sees null and always
        // leaves exactly one message.
        StatusMessages<StatusMessage> statusMessages = getStatusMessages(node);
        statusMessages.clear();
        return statusMessages.add(statusMessage);        
    }

    /**
     * Add the status message for the node.
     * @param node the node for which status message to be added.
     * @param statusMessage the status message to be added to the node.
     * @return true if the status message is successfully added
     */
    public boolean addStatusMessage(String node, StatusMessage statusMessage) {
        StatusMessages<StatusMessage> statusMessages = getStatusMessages(node);
        return statusMessages.add(statusMessage);        
    }

    /**
     * Remove the status message for the node.
     * @param node the node for which status message to be removed.
     * @param statusMessage the status message to be remove from the node.
     * @return true if the status message is successfully removed
     */
    public boolean removeStatusMessage(String node, StatusMessage statusMessage) {
        // Even a remove creates an empty entry for a node that had none.
        StatusMessages<StatusMessage> statusMessages = getStatusMessages(node);
        return statusMessages.remove(statusMessage);        
    }

    /**
     * Gets the status messages for a node.
     * @param node the node for which status messages is to be returned.
     * @return the status messages for the node.
     */
    public StatusMessages<StatusMessage> getStatusMessages(String node) {
        // Lazily creates and stores an empty list, so every call leaves the node as a key in the
        // map.
        StatusMessages<StatusMessage> statusMessages = statusMessagesMap.get(node);
        if (statusMessages == null) {
            statusMessages = new StatusMessages<StatusMessage>();
            statusMessagesMap.put(node, statusMessages);
        }
        return statusMessages;
    }
    
    /**
     * Sets the unconfigured node names.
     * @param nodes the unconfigured node names.
     */
    public void setUnconfiguredNodes(String[] nodes) {
        // Null or empty input is ignored and the current set stays, unlike the Set overload, which
        // clears it.
        if (nodes != null && nodes.length > 0) {
            TreeSet<String> nodeSet = new TreeSet<String>();
            nodeSet.addAll(Arrays.asList(nodes));
            setUnconfiguredNodes(nodeSet);
        }
    }

    /**
     * Sets the configured node names.
     * @param nodes the configured node names.
     */   
    public void setConfiguredNodes(String[] nodes) {
        if (nodes != null && nodes.length > 0) {
            // Adds to the current set instead of replacing it, and removes these nodes from the
            // unconfigured set so the two sets stay disjoint.
            getConfiguredNodes().addAll(Arrays.asList(nodes));
            this.unconfiguredNodes.removeAll(Arrays.asList(nodes));
        }
    }
}
