/*
 * Callbacks that ConfigClient fires after session setup, after tool execution, and before
 * disconnecting.
 */
package oracle.install.driver.oui.config;

public interface ConfigClientListener {
    public void configSessionInitialized();

    public void configToolsExecuted();
    
    public void configSessionEnding();
}
