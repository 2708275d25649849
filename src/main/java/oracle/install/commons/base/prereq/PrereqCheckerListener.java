package oracle.install.commons.base.prereq;

import oracle.install.commons.util.EventListener;

/**
 * A listener for events that occur on PrereqChecker.
 *
 */
public interface PrereqCheckerListener
  extends EventListener<PrereqCheckerEvent>
{
}
