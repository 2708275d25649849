/*
 * Sets up and checks passwordless SSH between the nodes chosen in the installer. The constructor
 * fixes a log path pattern and the SSH paths properties location. establishSSHConnectivity drives
 * SSHSetup and turns per-node failures into status messages. getSSHConnectivityDetails asks
 * cluster verification for SSH user equivalence. Under the bidirectional check policy it then
 * calls getUnconfiguredRemoteNodes, which runs one ssh probe per remote source and target pair
 * through ClusterCmd. While the inherited sshd lock flag is on, the probes share static per-node
 * semaphore maps that are filled as commands are built and emptied after each batch.
 */
package oracle.install.driver.oui;

import java.io.File;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.UserEquivCheckType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.net.NetworkUtility;
import oracle.install.commons.net.support.SSHConnectivityDetails;
import oracle.install.commons.net.support.SSHConnectivitySetupInfo;
import oracle.install.commons.net.support.SSHSetupPolicy;
import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.net.support.SSHSupportManager;
import oracle.install.commons.net.support.SSHSupportManagerException;
import oracle.install.commons.net.support.SSHSupportStatusCode;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.message.grid.FixedGridContent;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.sysman.oii.oiio.oiiol.OiiolLoggerUtil;
import oracle.sysman.prov.ssh.FileLockException;
import oracle.sysman.prov.ssh.SSHSetup;
import oracle.sysman.prov.ssh.SSHSetupException;

/**
 * OUI implementation for SSHSupportManager
 *
 */
public class OUISSHSupportManager extends SSHSupportManager {

  private static final Logger logger =
    Logger.getLogger(OUISSHSupportManager.class.getName());

  /**
   * Path pattern with one %s slot, formatted with count on each setup attempt. It sits beside the
   * installer log when one exists, and in the scratch directory otherwise.
   */
  private String logFile;

  /**
   * Shared by all instances and incremented after each use, so successive setup attempts in one
   * JVM get distinct log names: the first formats to sshsetup1_.log, the next to sshsetup2_.log.
   */
  private static int count = 1;

  private static final String LOG_FILE_FORMAT = "sshsetup%s_.log";

  /**
   * Cause text used when a failed node reports no exception; getErrorCode maps this exact text to
   * INTERNAL_DRIVER_ERROR.
   */
  private static final String UNKNOWN_CAUSE = "unknown";

  private Resource resource;

  public OUISSHSupportManager() {

    // oracle.installer.scratchPath takes precedence, and java.io.tmpdir is used only when it is
    // unset.
    String scratchPath = System.getProperty("oracle.installer.scratchPath");
    if (scratchPath == null) {
      scratchPath = System.getProperty("java.io.tmpdir");
    }

    // Default the SSH setup paths properties location to the scratch path
    String pathLocProperty =
      System.getProperty("oracle.sysman.prov.PathsPropertiesLoc");
    // An existing value is left alone; otherwise the JVM-wide system property is set, so it also
    // applies to any later SSH setup work in this process.
    if (pathLocProperty == null) {
      System.setProperty("oracle.sysman.prov.PathsPropertiesLoc", scratchPath);

    }

    File ouiLogFile = OUILogHandler.getLogFile();
    if (ouiLogFile != null) {
      logFile =
          new File(ouiLogFile.getParent(), LOG_FILE_FORMAT).getPath();
    } else {
      logFile = new File(scratchPath, LOG_FILE_FORMAT).getPath();
    }

    Application application = Application.getInstance();
    // Message bundle used for every status and error text below; each lookup also supplies an
    // English default.
    resource = application.getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
  }

  /**
   * Will be used to establish SSH connectivity between the specified nodes
   *
   *
   * @param setupInfo SSHConnectivitySetupInfo
   * @return SSHConnectivityDetails
   * @throws SSHSupportManagerException
   */
  @Override
  public SSHConnectivityDetails establishSSHConnectivity(SSHConnectivitySetupInfo setupInfo)
      throws SSHSupportManagerException {
    // Fails fast when the inherited setup switch is off, before any details are built or status is
    // shown.
    if (!super.isSetupEnabled()) {
      throw new SSHSupportManagerException(SSHSupportErrorCode.SETUP_DISABLED);
    }
    SSHConnectivityDetails details = new SSHConnectivityDetails();
    // A null setupInfo, a null or empty node list, or a missing shared user name returns details
    // holding only what was set so far, and no setup is attempted.
    if (setupInfo != null) {
      String sharedUsername = setupInfo.getSharedUsername();
      details.setSharedUserName(sharedUsername);
      String[] nodes = setupInfo.getNodes();
      if (nodes != null && nodes.length > 0) {
        // Sorted copy of the nodes without duplicates, used in the status messages and for
        // deriving the configured set when some nodes fail.
        TreeSet<String> nodeSet = new TreeSet<String>();
        nodeSet.addAll(Arrays.asList(nodes));
        // Every requested node counts as unconfigured until setup reports otherwise.
        details.setUnconfiguredNodes(nodes);
        if (sharedUsername != null) {
          try {
            // This local variable shadows the field. With count 3, the pattern .../sshsetup%s_.log
            // becomes .../sshsetup3_.log. The logged name drops the extension and appends a
            // timestamp, giving .../sshsetup3_<timestamp>.log.
            String logFile = String.format(this.logFile, count++);
            logger.log(Level.INFO, "SSH Support Manager logs will be written to {0}",
              logFile.substring(0, logFile.lastIndexOf('.')) + OiiolLoggerUtil.getTimeStamp() + ".log");

            SSHSetup sshSetup = new SSHSetup(setupInfo.getSharedPassword(), false, logFile);
            sshSetup.setnoDelete();

            String message = resource.getEnumString(SSHSupportStatusCode.ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY,
                                                    "Establishing SSH connectivity between the selected nodes. " +
                                                      "This may take several minutes. Please wait...", nodeSet);
            Application.showStatus(message);

            SSHSetupPolicy setupPolicy = super.getSetupPolicy();
            // Only the bidirectional policy requests the advanced mode of setupConnectivity; any
            // other policy passes false.
            boolean advanced = setupPolicy == SSHSetupPolicy.BIDIRECTIONAL;

            logger.log(Level.INFO, "SSH Setup policy used: {0}", setupPolicy);

            // Key generation is requested only when the caller did not ask to reuse existing keys;
            // the three trailing arguments are passed as null.
            sshSetup.setupConnectivity(!setupInfo.isReuseKeys(), setupInfo.getNodes(), setupInfo.getSharedUsername(),
                                       setupInfo.isSharedHome(), advanced, null, null, null);
            // Reached only when setupConnectivity returns without throwing, so every requested
            // node is recorded as configured.
            details.setConfiguredNodes(nodeSet);
            message = resource.getEnumString(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED,
                                             "Successfully established passwordless SSH connectivity between the selected nodes.",
                                             nodeSet);
            details.setOverallStatusMessage(new DefaultStatusMessage(Level.INFO, message));
          } catch (SSHSetupException e) {
            logger.log(Level.WARNING, "Failed to establish SSH connectivity between the selected nodes");

            // A non-empty failed-node list means a partial failure, which is reported through
            // details. A null or empty list means a general failure, which is rethrown below.
            String[] failedNodes = e.getFailedNodes();
            if (failedNodes != null && failedNodes.length > 0) {
              logger.log(Level.INFO, "Building failure details of failed nodes...");

              // Example: with nodes a, b and c where b fails, b is recorded as unconfigured and a
              // and c as configured.
              details.setUnconfiguredNodes(failedNodes);
              nodeSet.removeAll(details.getUnconfiguredNodes());
              details.setConfiguredNodes(nodeSet);

              // Collects the distinct codes across all failed nodes so the overall message can
              // give priority to authentication failures.
              HashSet<ErrorCode> errorCodeSet = new HashSet<ErrorCode>();

              for (String failedNode : failedNodes) {
                Throwable t = e.getExceptionOnNode(failedNode);

                // A node without an exception gets the unknown cause. getErrorCode returns null
                // for any message other than the two it recognises, so the error message may carry
                // a null code.
                String cause = (t == null) ? UNKNOWN_CAUSE : t.getMessage();
                ErrorCode errorCode = getErrorCode(cause);
                errorCodeSet.add(errorCode);

                DefaultErrorMessage errorMessage = new DefaultErrorMessage(t, errorCode);
                details.addStatusMessage(failedNode, errorMessage);
                logger.log(Level.WARNING, "Failed to establish SSH connectivity with node {0}. Reason: {1}",
                           new Object[] { failedNode, errorMessage.getMessage() });

                // Each failed node receives two messages: the cause-based error above and this
                // one, which names the command that failed on it.
                String command = e.getFailedCommandForNode(failedNode);
                String message =
                    resource.getString("OUISSHSupportManager.commandExecution.failed",
                                       "Failed to execute the following command on node {1}: {0}", command, failedNode);
                logger.log(Level.WARNING, message);
                errorMessage = new DefaultErrorMessage(message);
                details.addStatusMessage(failedNode, errorMessage);
              }

              DefaultErrorMessage overallMessage = null;
              // A single authentication failure on any node makes the overall outcome an
              // authentication failure. Otherwise the message lists the unconfigured nodes.
              if (errorCodeSet.contains(SSHSupportErrorCode.AUTHENTICATION_FAILED)) {
                overallMessage =
                    new DefaultErrorMessage(SSHSupportErrorCode.AUTHENTICATION_FAILED);
              } else {
                overallMessage =
                    new DefaultErrorMessage(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY,
                                            details.getUnconfiguredNodes());
              }

              // Points the user to the installer's default log, titled as the log file location,
              // when such a log exists.
              File logFile = LogManager.getInstance().getDefaultLogFile();
              if (logFile != null) {
                Content extraDetails = new PlainContent(logFile.getAbsolutePath());
                extraDetails.setTitle(resource.getString("ConfigProgressMonitor.logTitle", "Log File Location"));
                overallMessage.getErrorInfo().setExtraDetails(extraDetails);
              }

              details.setOverallStatusMessage(overallMessage);
            } else {
              // These exceptions leave the method directly, because a throw inside a catch block
              // is not caught by the sibling catch below; the finally block still runs.
              Throwable cause = e.getCause();
              if (cause instanceof FileLockException) {
                throw new SSHSupportManagerException(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED);
              } else {
                throw new SSHSupportManagerException(e, SSHSupportErrorCode.INTERNAL_DRIVER_ERROR);
              }
            }
          } catch (Throwable e) {
            // Any other failure, including runtime errors from resource lookups, is logged and
            // wrapped as an internal driver error.
            logger.log(Level.WARNING, "Failed to establish SSH connectivity between the selected nodes", e);
            throw new SSHSupportManagerException(e, SSHSupportErrorCode.INTERNAL_DRIVER_ERROR);
          } finally {
            // Clears the progress text on every exit path, whether setup succeeded, partly failed
            // or threw.
            Application.showStatus(null);
          }
        } else {
          logger.log(Level.INFO, "sharedUsername not provided");
        }
      } else {
        logger.log(Level.INFO, "nodes not provided");
      }
    }
    return details;
  }

  /**
   * Maps a failure message to an error code by exact, case-sensitive match. "Auth fail" means
   * authentication failed and the unknown cause means an internal error; any other text, including
   * null, yields null.
   */
  private ErrorCode getErrorCode(String message) {

    ErrorCode errorCode = null;
    if ("Auth fail".equals(message)) {
      errorCode = SSHSupportErrorCode.AUTHENTICATION_FAILED;
    } else if (UNKNOWN_CAUSE.equals(message)) {
      errorCode = SSHSupportErrorCode.INTERNAL_DRIVER_ERROR;
    }
    return errorCode;
  }

  /**
   * Provides the verification details on the user equivalence
   *
   * @param nodes node names
   * @param sharedUserName Shared user name
   * @param passphrase Shared passphrase
   * @return SSHConnectivityDetails
   * @throws SSHSupportManagerException
   */
  @Override
  public SSHConnectivityDetails getSSHConnectivityDetails(String[] nodes, String sharedUserName, char[] passphrase)
      throws SSHSupportManagerException {
    // Both the inherited check switch and the availability of cluster verification are required;
    // if either is off, the call is rejected.
    if (!super.isSetupCheckEnabled() || !DriverHelper.isCVUEnabled()) {
      throw new SSHSupportManagerException(SSHSupportErrorCode.SETUP_CHECK_DISABLED);
    }
    SSHConnectivityDetails details = new SSHConnectivityDetails();
    details.setSharedUserName(sharedUserName);
    // With null or empty nodes, details carry only the user name and no check runs.
    if (nodes != null && nodes.length > 0) {
      // Default when CVU returns no result set: all nodes stay unconfigured, and the overall
      // message below reports that.
      details.setUnconfiguredNodes(nodes);
      try {
        ClusterVerification cvu = ClusterVerification.getInstance();

        logger.log(Level.INFO, "Preparing to check passwordless SSH Connectivity between nodes: {0}",
                   Arrays.asList(nodes).toString());

        String message = resource.getEnumString(SSHSupportStatusCode.CHECKING_PASSWORDLESS_SSH_CONNECTIVITY,
                                                "Testing passwordless SSH connectivity between the selected nodes. " +
                                                  "This may take several minutes, please wait...");
        Application.showStatus(message);

        // Only the SSH kind of user equivalence is checked.
        VerificationResultSet resultSet =
            cvu.checkUserEquiv(nodes, EnumSet.of(UserEquivCheckType.CV_EQUIV_SSH));

        if (resultSet != null) {

          OverallStatus status = resultSet.getOverallStatus();
          logger.log(Level.INFO, "OverallStatus of User Equivalence check using CVU is {0}", status);

          NetworkUtility networkUtility = NetworkUtility.getInstance();
          String localNode = null;
          // The first node that resolves to this host becomes the local node. If none does,
          // localNode stays null, and the local-node adjustments and the remote check below are
          // skipped.
          for (String node : nodes) {
            logger.log(Level.FINEST, "Checking whether {0} is a local node or not. ", node);

            if (networkUtility.isLocalHost(node)) {
              localNode = node;
              logger.log(Level.FINEST, "Identified {0} as the local node.", node);
              break;
            }
          }

          Set<String> unconfiguredNodes = new TreeSet<String>();
          Set<String> configuredNodes = new TreeSet<String>();

          // Only the two failure statuses fill the unconfigured set. For any other status that set
          // stays empty, and only CVU's successful nodes are recorded.
          switch (status) {
          case OPERATION_FAILED:
          case VERIFICATION_FAILED:
            List<VerificationError> errors = resultSet.getErrors();
            for (VerificationError error : errors) {
              // Log the error
              logger.log(Level.INFO, "VerificationError: {0}", error.getCause());
            }

            // Node-level errors are appended to the message collection that details returns for
            // each node. A NodeResultsUnavailableException only skips this step.
            if (resultSet.hasNodeResults()) {
              try {
                List<VerificationResult> nodeResults = resultSet.getNodeResults();
                if (nodeResults != null) {
                  for (VerificationResult nodeResult : nodeResults) {
                    String node = nodeResult.getNode();
                    StatusMessages<StatusMessage> messages = details.getStatusMessages(node);
                    List<VerificationError> nodeSpecificErrors = nodeResult.getErrors();
                    for (VerificationError error : nodeSpecificErrors) {
                      messages.add(new DefaultErrorMessage(error.getErrorMessage()));
                    }
                  }
                }
              } catch (NodeResultsUnavailableException e) {
                logger.log(Level.INFO, "Node specific results are not available.");
              }
            }

            // Create a list of unconfigured nodes based on the
            // failed nodes reported by CVU
            List<String> failedNodes = resultSet.getFailedNodes();
            if (failedNodes != null && !failedNodes.isEmpty()) {
              unconfiguredNodes.addAll(failedNodes);

              // If any node failed, the local node is treated as
              // unconfigured as well
              if (localNode != null && !unconfiguredNodes.contains(localNode)) {
                // Example: with nodes a (local), b and c where c fails, a and c are unconfigured.
                // a is then also removed from the configured set, even if CVU reported it as
                // successful.
                unconfiguredNodes.add(localNode);
              }
            }
            break;

          }
          // Create a list of successful nodes based on the
          // successful nodes reported by CVU
          List<String> successfulNodes = resultSet.getSuccessfulNodes();
          if (successfulNodes != null) {
            configuredNodes.addAll(successfulNodes);

            // Remove the local node from the set of successfully
            // configured nodes if it is included in the unconfigured list
            if (localNode != null && unconfiguredNodes.contains(localNode)) {
              configuredNodes.remove(localNode);
            }
          }

          // These sets replace the initial all-nodes default set above.
          details.setUnconfiguredNodes(unconfiguredNodes);
          details.setConfiguredNodes(configuredNodes);

          // When all nodes look configured and the bidirectional policy is used,
          // also check connectivity from the remote nodes to the other nodes
          if (details.isConfigurationComplete() &&
              (localNode != null && nodes.length > 1 && super.getSetupCheckPolicy() == SSHSetupPolicy.BIDIRECTIONAL)) {
            // The remote check looks only at nodes already recorded as configured. Its result
            // replaces the unconfigured set, and the configured set is left unchanged.
            unconfiguredNodes = getUnconfiguredRemoteNodes(localNode, details.getConfiguredNodes());
            details.setUnconfiguredNodes(unconfiguredNodes);
          }
        }

        StatusMessage overallStatusMessage = null;
        // Evaluated after the optional remote check, so remote failures turn the outcome into a
        // not-set-up error that lists those nodes.
        if (details.isConfigurationComplete()) {

          message = resource.getEnumString(SSHSupportStatusCode.PASSWORDLESS_SSH_CONNECTIVITY_EXIST,
                                           "Passwordless SSH connectivity between the selected nodes already established.");
          overallStatusMessage = new DefaultStatusMessage(Level.INFO, message);
        } else {
          overallStatusMessage =
              new DefaultErrorMessage(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP,
                                      details.getUnconfiguredNodes());
        }
        details.setOverallStatusMessage(overallStatusMessage);
      } catch (Throwable e) {
        // Any failure, including from cluster verification or local-host detection, surfaces as
        // UNABLE_TO_GET_CONNECTIVITY_DETAILS with the original exception as its cause.
        logger.log(Level.WARNING, "Failed to check SSH Connectivity using CVU.", e);
        throw new SSHSupportManagerException(e, SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS);
      }
    }

    return details;
  }

  /**
   * Returns the non-local source nodes that had at least one failed probe, or an empty set when
   * ClusterCmd reports overall success.
   */
  private Set<String> getUnconfiguredRemoteNodes(String localNode, Set<String> nodes) {
    logger.log(Level.INFO, "Finding passwordless SSH connectivity setup on remote nodes");

    // Check connectivity from every node other than the local node to all the nodes
    Set<String> unconfiguredRemoteNodes = new TreeSet<String>();

    logger.log(Level.INFO,
               "Preparing remote commands to check passwordless SSH connectivity setup on remote nodes");

    Vector<SSHSetupVerificationCommand> tasks = new Vector<SSHSetupVerificationCommand>();

    SSHSupportManager supportManager = SSHSupportManager.getInstance();
    // When there are more nodes than the sshd startup limit, the shared manager is told to
    // throttle. This must happen before the commands are built, because their constructor reads
    // the flag to register per-node semaphores. This method only ever turns the flag on.
    if (nodes.size() > supportManager.getSshdMaxStartups()) {
      supportManager.setSshdLockRequired(true);
    }

    // Each non-local node probes every node in the set, including itself and the local node. With
    // a (local), b and c this gives b to a, b to b, b to c, c to a, c to b and c to c: six
    // commands, or N times (N-1) in general.
    for (String node : nodes) {
      if (!node.equals(localNode)) {
        for (String remoteNode: nodes) {
            tasks.add(new SSHSetupVerificationCommand(node, remoteNode));
        }
      }
    }
    logger.log(Level.INFO, "Total number of remote commands to be executed is {0}", tasks.size());

    boolean overallStatus = true;
    try {
      long startTime = System.currentTimeMillis();
      ClusterCmd clusterCmd = new ClusterCmd(); 
      // submit returning false, or a ClusterException, marks the batch as failed; the per-command
      // statuses are then inspected.
      overallStatus = clusterCmd.submit(tasks);
      long finishTime = System.currentTimeMillis();
      logger.log(Level.INFO,
                 "Total time taken to complete verification is {0} ms.", (finishTime - startTime));
    } catch (ClusterException e) {
      overallStatus = false;
      logger.log(Level.WARNING,
                 "Failed while executing remote commands to check SSH connectivity to other nodes.",
                 e);
    } finally {
      // The maps are static, so emptying them after every batch lets the next batch create fresh
      // semaphores sized by the current startup limit.
      SSHSetupVerificationCommand.clearSemaphoreMaps();
    }

    // Per-command statuses are read only when the overall result is a failure.
    if (!overallStatus) {
      // Collect the failed commands, grouping their target nodes by source node
      TreeMap<String, Set<String>> unconfiguredNodesMap = new TreeMap<String, Set<String>>();
      for (SSHSetupVerificationCommand command : tasks) {
        boolean success = command.getStatus();
        if (!success) {
          String sourceNode = command.getSourceNode();
          // A source node is unconfigured if any of its probes failed, and the map records which
          // targets failed for the report. Example: if only b to c fails, the result is {b} and
          // the report row is b: c.
          unconfiguredRemoteNodes.add(sourceNode);
          logger.log(Level.INFO, "Source Node: " + sourceNode + "  Target Node: " +
                     command.getTargetNode());
          logger.log(Level.INFO, "Exception: " + command.getException());
          logger.log(Level.INFO, "Status log: " + command.getStatusLogger().getLog());
          Set<String> unconfiguredNodes = unconfiguredNodesMap.get(sourceNode);
          if (unconfiguredNodes == null) {
            unconfiguredNodes = new TreeSet<String>();
            unconfiguredNodesMap.put(sourceNode, unconfiguredNodes);
          }
          unconfiguredNodes.add(command.getTargetNode());
        }
      }
      logger.log(Level.INFO, "Remote node(s) not configured for passwordless SSH connectivity : {0}",
                 unconfiguredRemoteNodes);
      
      FixedGridContent report = new FixedGridContent(unconfiguredNodesMap, "NODE", "REMOTE NODES");
      logger.log(Level.INFO, "Details about the list of remote node(s), not configured for passwordless SSH connectivity\n{0}",
                 report.toString());
    } else {
      logger.log(Level.INFO, "All remote nodes are configured for passwordless SSH connectivity");
    }

    return unconfiguredRemoteNodes;
  }

  /**
   * One ssh probe from a source node to a target node, run by the inherited command machinery. It
   * is optionally throttled by fair per-node semaphores that all instances share.
   */
  static class SSHSetupVerificationCommand extends RunCtlCommand {

    private static final String[] ENV = new String[0];

    private String sourceNode;

    private String targetNode;

    /**
     * Keyed by node name and shared by all probes in a batch. Each semaphore holds as many permits
     * as the sshd startup limit, which bounds how many probes can use one node as their target at
     * the same time.
     */
    private static Map<String, Semaphore> targetNodeSemaphoreMap = new TreeMap<String, Semaphore>();

    /**
     * Same bound, applied to the node each probe is issued for as its source.
     */
    private static Map<String, Semaphore> sourceNodeSemaphoreMap = new TreeMap<String, Semaphore>();

    public SSHSetupVerificationCommand(String sourceNode, String targetNode) {

      // The options make ssh fail rather than wait for input: password authentication is off and
      // password prompts are set to zero. Strict host key checking makes an unknown or changed
      // host key fail. /usr/bin/true exits with zero once a session is established, so success
      // means key-based login works.
      super("/usr/bin/ssh", new String[] { " -o FallBackToRsh=no ", " -o PasswordAuthentication=no ",
                                                 " -o StrictHostKeyChecking=yes ", " -o NumberOfPasswordPrompts=0 ",
                                                 targetNode, "/usr/bin/true" }, ENV, sourceNode);

      this.sourceNode = sourceNode;
      this.targetNode = targetNode;
      
      SSHSupportManager supportManager = SSHSupportManager.getInstance();
      // Semaphores are created only while the throttle flag is on, and only once per node name.
      // The first command that names a node therefore fixes its permit count until
      // clearSemaphoreMaps runs.
      if (supportManager.isSshdLockRequired()) {
        if (!sourceNodeSemaphoreMap.containsKey(sourceNode)) {
          sourceNodeSemaphoreMap.put(sourceNode, new Semaphore(supportManager.getSshdMaxStartups(), true));
        }
        if (!targetNodeSemaphoreMap.containsKey(targetNode)) {
          targetNodeSemaphoreMap.put(targetNode, new Semaphore(supportManager.getSshdMaxStartups(), true));
        }
      }
    }

    public String getSourceNode() {
      return sourceNode;
    }

    public String getTargetNode() {
      return targetNode;
    }

    public static void clearSemaphoreMaps() {
      sourceNodeSemaphoreMap.clear();
      targetNodeSemaphoreMap.clear();
    }

    /**
     * Executes this runtime command. 
     * 
     * @return true if command executed successfully, false if command failed 
     * to execute.
     */
    @Override
    public boolean execute() {
      SSHSupportManager supportManager = SSHSupportManager.getInstance();
      // Takes one permit on the source node and one on the target node, waiting up to the setup
      // check timeout in milliseconds for each, before running the probe.
      if (supportManager.isSshdLockRequired()) {
        Semaphore sourceNodeSemaphore = sourceNodeSemaphoreMap.get(sourceNode);
        Semaphore targetNodeSemaphore = targetNodeSemaphoreMap.get(targetNode);
        boolean result = false;
        long timeout = supportManager.getSetupCheckTimeout();
        boolean sourceNodeLockAcquired = false;
        boolean targetNodeLockAcquired = false;
        try {
          // A timeout or an interrupt leaves the acquired flag false, and the probe still runs.
          // Only permits that were actually obtained are released afterwards, so no semaphore is
          // released more times than it was acquired.
          sourceNodeLockAcquired = sourceNodeSemaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
          logger.log(Level.INFO, "Interrupted Excepiton occured while waiting for " +
                     "Source node (" + sourceNode + ") lock.");
        }
        try {
          targetNodeLockAcquired = targetNodeSemaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
          logger.log(Level.INFO, "Interrupted Excepiton occured while waiting for " +
                     "Target node (" + targetNode + ") lock.");
        }
        
        // Release happens in finally so that a failing execute cannot keep permits held and stall
        // later probes on the same nodes.
        try {
          result = super.execute();
        } finally {
          if (sourceNodeLockAcquired) {
            try {
              sourceNodeSemaphore.release();
            } catch (Exception e) {
              logger.log(Level.INFO, "Excepiton occured while releasing the " +
                         "Source node (" + sourceNode + ") lock.");
            }
          }

          if (targetNodeLockAcquired) {
            try {
              targetNodeSemaphore.release();
            } catch (Exception e) {
              logger.log(Level.INFO, "Excepiton occured while releasing the " +
                         "Target node (" + targetNode + ") lock.");
            }
          }
        }
        return result;
      } else {
        // Without the throttle flag, the probe runs directly with no permits involved.
        return super.execute();
      }
    }
  }

}
