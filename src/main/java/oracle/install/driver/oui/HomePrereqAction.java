package oracle.install.driver.oui;

import java.util.List;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.base.interview.common.validator.PrereqValidator;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;

/**
 * The prerequisite checks of the install of a home: those of a single-instance database
 * install on this machine, or of a database install on the target nodes when they are given;
 * none when the driver found that they can't run here or under -ignorePrereq.
 */
@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class HomePrereqAction extends AbstractPrereqAction
{
    @Override
    public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext)
        throws VerificationException
    {
        // The driver marks the checks it can't run here, and -ignorePrereq asks to run none: none
        // then, and the flow goes on.
        if (Application.getInstance().getAttribute("isCVUPrereqExecutionNotSupportedForOS") != null
            || Application.getInstance().getArguments().contains("-ignorePrereq"))
        {
            // Only the presence of the attribute counts, never its value. -ignorePrereq must match
            // a whole argument exactly, case included.
            return null;
        }
        ClusterVerification cvu = ClusterVerification.getInstance();
        String[] nodes = getTargetNodes();
        // A null node list picks the single-instance checks of this machine. Any list, even an
        // empty one, picks the database checks on those nodes.
        return nodes == null ? cvu.getPreReqTasksForSIDBInst() : cvu.getPreReqTasksForDBInst(nodes);
    }
}
