/*
 * Wizard that shows the states of a flow as pages and lets a FlowNavigator drive every move.
 * TransitionManager queues next, previous, finish and roadmap clicks on one background thread. The
 * navigator then calls display to show a page, and route plan events rebuild the page list on the
 * event dispatch thread. The jumping flag tells selectPage whether a selection came from the user,
 * to be sent to the navigator, or from navigation itself, to be handled by the base wizard.
 * setFlowNavigator must be called before any navigation.
 */
package oracle.install.commons.flow.jewt;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowDisplay;
import oracle.install.commons.flow.FlowNavigator;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.RoutePlan;
import oracle.install.commons.flow.RoutePlanChangeEvent;
import oracle.install.commons.flow.RoutePlanChangeListener;
import oracle.install.commons.flow.State;
import oracle.install.commons.flow.View;
import oracle.install.commons.util.Graph;

@SuppressWarnings ( "serial" )
public class FlowWizard extends Wizard implements FlowDisplay, RoutePlanChangeListener
{
    private FlowNavigator flowNavigator;

    // Pages in flow order, kept alongside the base wizard's own pages; index and next-page lookups
    // use this list.
    private List<WizardPage> pages;

    private WizardPage currentPage;

    // True while selections should go to the navigator; it is false around navigator calls, so
    // selections those calls cause go straight to the base wizard.
    private boolean jumping;

    // Set during the base finish so selectPage ignores the selections it makes.
    private boolean finishing;

    private TransitionManager transitionManager;
    
    // Runs transitions one at a time on a single worker thread.
    class TransitionManager
    {
        private ExecutorService executorService;

        private boolean transitionInProgress = false;

        public TransitionManager ()
        {
            executorService = Executors.newSingleThreadExecutor();
        }

        public void perform ( Runnable runnable )
        {
            perform(null, runnable);
        }

        /**
         * Submits the task unless another one is in progress, in which case the request is
         * dropped; a non-null flowControl forces submission anyway. The flag is cleared when the
         * task ends or when submission fails, so later requests are accepted again.
         */
        public synchronized void perform ( FlowControl flowControl, Runnable runnable )
        {
            if (runnable != null && (!transitionInProgress || flowControl != null)) {
                transitionInProgress = true;
                try {
                    executorService.submit(new Runnable() {
                        @Override
                        public void run ()
                        {
                            try {
                                runnable.run();
                            } finally {
                                transitionInProgress = false;
                            }
                        }
                    });
                } catch (Throwable t) {
                    transitionInProgress = false;
                }
            }
        }
    }

    // Moves forward with jumping false so page selections made during the move go to the base
    // wizard, then restores jumping.
    private Runnable doNextTask = new Runnable()
    {
        @Override
        public void run ()
        {
            jumping = false;
            flowNavigator.goForward();
            jumping = true;
        }
    };

    private Runnable doPreviousTask = new Runnable()
    {
        @Override
        public void run ()
        {
            jumping = false;
            flowNavigator.goBackward();
            jumping = true;
        }
    };

    public FlowWizard ()
    {
        super();
        pages = new ArrayList<>();
        transitionManager = new TransitionManager();
    }

    // Updates the roadmap on the event dispatch thread. From another thread it queues the update
    // and waits for it, so the caller goes on only once the page list matches the route plan;
    // exceptions from the update are swallowed.
    @Override
    public void stateChanged ( RoutePlanChangeEvent changeEvent )
    {
        if (SwingUtilities.isEventDispatchThread()) {
            __updateRoadmap(changeEvent);
        } else {
            FutureTask<Void> updateRoadmapTask = new FutureTask<Void>(new Callable<Void>() {
                @Override
                public Void call () throws Exception
                {
                    __updateRoadmap(changeEvent);
                    return null;
                }
            });
            SwingUtilities.invokeLater(updateRoadmapTask);
            try {
                updateRoadmapTask.get();
            } catch (Exception e) {
                // Nothing to do.
            }
        }
    }

    // Rebuilds the pages when there are none yet and the current state is a view state, or when
    // the event id has bit 2 set.
    private void __updateRoadmap ( RoutePlanChangeEvent changeEvent )
    {
        RoutePlan routePlan = changeEvent.getSource();
        int eventId = changeEvent.getId();
        State currentState = routePlan.getCurrentVertex().getValue();

        if ((pages.isEmpty() && currentState.isViewState()) || ((eventId & ( 1 << 2 )) == 1 << 2)) {
            // Nothing is built before any state has been traced.
            if (routePlan.getTracedPath().isEmpty()) {
                return;
            }

            // Remove the pages already rolled back.
            List<Graph<Route, State>> rolledBackPath = routePlan.getRolledBackPath();
            for (Graph<Route, State> vertex : rolledBackPath) {
                FlowWizardPage mappedPage = FlowWizardPage.getInstance(vertex);
                if (mappedPage != null) {
                    pages.remove(mappedPage);
                    super.removePage(mappedPage);

                    mappedPage.dispose();
                }
            }

            // Create new pages derived from the tentative path.
            List<Graph<Route, State>> tentativePath = routePlan.getTentativeTracedPath();
            for (Graph<Route, State> vertex : tentativePath) {
                // A vertex that already has a page keeps it, so repeated events add pages only for
                // newly traced vertices.
                if (FlowWizardPage.getInstance(vertex) == null) {
                    FlowWizardPage wizardPage = FlowWizardPage.newBlankInstance(vertex);
                    pages.add(wizardPage);
                    super.addPage(wizardPage);

                    // Other page types are added as ordinary pages only.
                    switch (wizardPage.getType()) {
                        case 1: // progress page
                            super.setProgressWizardPage(wizardPage);
                            break;
                        case 2: // end of process page
                            super.setEndOfProcessWizardPage(wizardPage);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public WizardPage getCurrentPage ()
    {
        return currentPage;
    }

    @Override
    protected void doNext ()
    {
        transitionManager.perform(doNextTask);
    }

    public void doNext ( FlowControl flowControl )
    {
        transitionManager.perform(flowControl, doNextTask);
    }

    @Override
    protected void doPrevious ()
    {
        transitionManager.perform(doPreviousTask);
    }

    public void doPrevious ( FlowControl flowControl )
    {
        transitionManager.perform(flowControl, doPreviousTask);
    }

    @Override
    public FlowNavigator getFlowNavigator ()
    {
        return flowNavigator;
    }

    @Override
    public void setFlowNavigator ( FlowNavigator flowNavigator )
    {
        this.flowNavigator = flowNavigator;
        RoutePlan routePlan = this.flowNavigator.getRoutePlan();
        routePlan.addRoutePlanChangeListener(this);

        removeAllPages();
        restart();
    }

    @Override
    public int getCurrentPageIndex ()
    {
        // Returns 0 when no page is current or the current page is not in the list.
        return Math.max(pages.indexOf(currentPage), 0);
    }

    @Override
    public WizardPage getNextPage ( WizardPage page )
    {
        WizardPage nextPage = null;
        int index = pages.indexOf(page);
        // Null for the last page or for a page that is not in the list.
        if (index != -1 && index < pages.size() - 1) {
            nextPage = pages.get(index + 1);
        }
        return nextPage;
    }

    @Override
    public WizardPage getPageAt ( int index )
    {
        // Enables the page before returning it; an index outside the list throws
        // IndexOutOfBoundsException.
        WizardPage wizardPage = pages.get(index);
        if (wizardPage != null) {
            wizardPage.setEnabled(true);
        }
        return pages.get(index);
    }

    @Override
    public int getPageCount ()
    {
        return pages.size();
    }

    @Override
    public void restart ()
    {
        // Resets the navigator with jumping false, then lets user selections reach the navigator
        // again.
        jumping = false;
        flowNavigator.reset();
        jumping = true;
    }

    // Ignored while finishing. With jumping set, a selection is a user pick on the roadmap: the
    // page's vertex goes to the navigator on the transition thread, and the navigator later shows
    // it through display. Otherwise the base wizard selects the page.
    @Override
    protected void selectPage ( final WizardPage page, boolean doValidate )
    {
        if (finishing) {
            return;
        }
        
        if (jumping) {
            transitionManager.perform(new Runnable() {
                @Override
                public void run ()
                {
                    if (page != null) {
                        // Every page in the list is created as a FlowWizardPage, so the cast holds
                        // for this wizard's pages.
                        Graph<Route, State> selectedVertex = ((FlowWizardPage) page).getVertex();
                        flowNavigator.moveTo(selectedVertex);
                    }
                }
            });
        } else {
            // Select the page as usual
            super.selectPage(page, doValidate);
        }
    }

    @Override
    public void display ( FlowContext flowContext, Graph<Route, State> vertex )
    {
        // Only vertices that already have a page are shown; calling super.selectPage directly
        // skips the jumping check, so showing a page never loops back to the navigator.
        State state = vertex.getValue();
        if (state != null) {
            // Fetch the view from the state.
            View view = state.getView();

            // Map the vertex to a wizard page for navigation purpose.
            WizardPage wizardPage = FlowWizardPage.getInstance(vertex);
            if (wizardPage != null) {
                // Set the content of wizard page.
                Component content = view.getView();
                wizardPage.setContent(content);

                // Prompt the page.
                currentPage = wizardPage; 
                super.selectPage(wizardPage, false);
            }
        }
    }

    @Override
    protected void doFinish ()
    {
        // The forward step runs first; once it has reached the end of the flow, the base wizard
        // finishes on the event dispatch thread, with selections blocked, and on the last page
        // dismisses the frame.
        transitionManager.perform(new Runnable() {
            @Override
            public void run ()
            {
                doNextTask.run();
                // Finishes only when the forward step ended on a terminal vertex; otherwise the
                // flow has just moved one step.
                if (flowNavigator.getRoutePlan().getCurrentVertex().isTerminal()) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run ()
                        {
                            finishing = true;
                            FlowWizard.super.doFinish();
                            finishing = false;
                        }
                    });
                }
            }
        });
    }
}
