package oracle.install.commons.util.progress;

/**
 * pausable interface to pause/resume a task
 */
public interface Pausable {
    /**
     * pause a running task.
     * @throws Exception
     */
    void pause() throws Exception;
    /**
     * resume a paused task.
     * @throws Exception
     */
    void resume() throws Exception;
}
