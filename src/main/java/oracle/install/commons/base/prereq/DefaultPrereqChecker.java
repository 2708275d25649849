/*
 * Runs the checker's steps against the cluster verification service. prepareNodes checks the
 * verification framework setup on the given nodes, or with no node list when none are given, and
 * logs failures instead of throwing them. verify empties the fixup root directory before the
 * inherited verification. fix, only in the graphical UI, shows the fixup script and fixable nodes
 * in a dialog and maps the outcomes to PrereqCheckerException codes.
 */
package oracle.install.commons.base.prereq;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.FixupGeneratorResult;
import oracle.cluster.verification.NoFixupGeneratorResultException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.base.prereq.ui.FixupDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

/**
 * Default checker implementation that gets loaded via a ProxyFactory
 * when PrereqChecker.getInstance is invoked.
 */
public class DefaultPrereqChecker extends PrereqChecker {
  
  private static final Logger logger = Logger.getLogger(DefaultPrereqChecker.class.getName());
  /**
   * Prepares the nodes for running verifications. 
   */
  @Override
  protected void prepareNodes(String... nodes) throws VerificationException {
    ClusterVerification cvu = ClusterVerification.getInstance();
    Application application = Application.getInstance();
    //Real call to CVU
    boolean tracingEnabled = application.getLogLevel() == Level.FINEST;
    cvu.setTracing(tracingEnabled);
    logger.log(Level.INFO, "CVU tracingEnabled = " + tracingEnabled);
    
    VerificationResultSet resultSet = null;
    if(nodes == null || nodes.length == 0) {
        resultSet = cvu.checkFrameworkSetup();
    } else {
    	resultSet = cvu.checkFrameworkSetup(nodes);
    }
    
    if(resultSet != null) {
       OverallStatus status = resultSet.getOverallStatus();
       // Only the two failed statuses are reported, and only through an INFO log listing each
       // error cause as a "- " line. No exception is thrown, so the base prepare still marks the
       // nodes as prepared.
       switch(status) {
         case VERIFICATION_FAILED:
         case OPERATION_FAILED: {
            StringBuffer buffer = new StringBuffer();
           
            List<VerificationError> errors = resultSet.getErrors();
            for (VerificationError error : errors) {
              buffer.append("- ")
                    .append(error.getCause())
                    .append("\n");
            }
    
            logger.log(Level.INFO, "Preparation of nodes for running verifications failed. Reason:\n{0}", buffer.toString());
         }
         break; 
         default:
           logger.log(Level.INFO, "Nodes are prepared for verification.");
       }
    }
  }

  @Override
  public void verify() throws Exception {
    ClusterVerification cvu = ClusterVerification.getInstance();
    // Clears the fixup root directory before the inherited checks run.
    cvu.cleanupFixupRootDir();
    
    super.verify();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void fix() throws PrereqCheckerException {
    Application application = Application.getInstance();
    UIType uiType = application.getUIType();
    
    // Other UI types return without any action or exception.
    if (uiType == UIType.GRAPHICAL) {
      ClusterVerification cvu = null;
      try {
        cvu = ClusterVerification.getInstance();
      } catch (VerificationException e) {
        throw new PrereqCheckerException(e);
      }
      
      try {
        FixupGeneratorResult result = cvu.getFixupGeneratorResult();
        String fixupScript = result.getFixupScript();
        List<String> failedNodes = result.getFixableNodes();

        // The dialog appears only with a script and at least one fixable node; otherwise fix
        // returns normally and the directory is left as is.
        if (fixupScript != null && failedNodes != null && failedNodes.size() > 0) {
          int status = FixupDialog.showDialog(null, fixupScript, failedNodes);
          
          // Any non-zero dialog result counts as not performed, and the throw skips the cleanup
          // below.
          if (status != 0) {
            throw new PrereqCheckerException(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED);
          }
          
          //Cleanup directory that contains generated fixup scripts
          cvu.cleanupFixupRootDir();    
        }
      } catch (NoFixupGeneratorResultException e) {
        // A missing generator result comes out as FIXUP_ROUTINES_NOT_AVAILABLE rather than as the
        // service's own exception.
        throw new PrereqCheckerException(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE);
      }
    }
  }
}
