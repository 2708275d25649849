package oracle.install.commons.util;

/**
 * The listener interface for receiving application events.
 * The class that is interested in processing 
 * Application's event implements this interface.
 *
 * @see ApplicationEvent
 * @see Application#addApplicationListener
 *
 */
public interface ApplicationListener extends EventListener<ApplicationEvent>
{}
