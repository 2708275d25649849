/*
 * Gives the flow one shared checkpoint handler that stores the flow's position and beans and
 * restores them later. getInstance builds it lazily from a DefaultCheckpointHandler wrapped by
 * ProxyFactory. The enabled flag stays off until setEnabled(true) is called.
 */
package oracle.install.commons.flow.checkpoint;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.ProxyFactory;

/**
 * The checkpoint handler is responsible for storing/restoring checkpoints as needed.
 *
 */
public abstract class CheckpointHandler
{
    private static CheckpointHandler instance = null;

    /**
     * Starts false; the default handler's storeCheckpoint writes nothing while it is false.
     */
    private boolean enabled = false;

    /**
     * Later calls return the proxy created by the first call.
     */
    public static CheckpointHandler getInstance ()
    {      
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance = proxyFactory.<CheckpointHandler> createProxy(CheckpointHandler.class, new DefaultCheckpointHandler());
        }
        return instance;
    }

    protected CheckpointHandler ()
    {
    }

    public boolean isEnabled ()
    {
        return enabled;
    }

    public void setEnabled ( boolean enabled )
    {
        this.enabled = enabled;
    }

    public abstract Checkpoint getCheckpoint ( FlowContext flowContext );

    public abstract void storeCheckpoint ( FlowContext flowContext );

    public abstract boolean isCheckpointDataExist ( FlowContext flowContext );

    public abstract void reset ( FlowContext flowContext );

    public abstract void restoreCheckpoint ( FlowContext flowContext );
}
