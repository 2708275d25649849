package oracle.install.commons.flow;

/**
 * The Enum EventType defines what 
 * action is supposed to be taken on 
 * flow events 
 *
 * 
 */
public enum EventType 
{	
	/** This event is fired when a flow is initialized. */
	INIT, 
	
	/** This event is fired when a state is activated. */
	LOAD, 
	
	/** This event is fired when the view associated with this route is going out of use. */
	UNLOAD, 

	/** This event is fired when transitioning to a previous state */
	BACK,
	
	/** This event is fired when a flow terminates. */
	FINISH
}
