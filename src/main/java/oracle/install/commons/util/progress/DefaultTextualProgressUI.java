/*
 * Console ProgressUI with no owner window: log calls and the log location are sent to
 * java.util.logging, reset does nothing, and setProgressModel attaches a listener that prints
 * progress to standard output. setCompositeJobs passes the jobs straight to the current model.
 */
package oracle.install.commons.util.progress;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DefaultTextualProgressUI implements ProgressUI<Void> {

    private ProgressModel progressModel;

    private static final Logger logger = Logger.getLogger(DefaultTextualProgressUI.class.getName());

    public DefaultTextualProgressUI() {
        progressModel = new ProgressModel();
    }

    public void setCompositeJobs(CompositeJob ... jobs) {
        if (progressModel != null) {
            progressModel.setCompositeJobs(jobs);
        }
    }

    public Void getOwner() {
        return null;
    }

    public ProgressModel getProgressModel() {
        return progressModel;
    }

    public void setLogLocation(String logLocation) {
        logger.log(Level.INFO, "New Log Location " + logLocation);
    }

    public void log(Level level, String message, final Object...args) {
        logger.log(level, message, args);
    }

    public void reset() {
        
    }

    public void setProgressModel(ProgressModel taskModel) {
        this.progressModel = taskModel;
        // A new listener is added on every call, and any listener on an earlier model stays
        // attached to that model.
        progressModel.addChangeListener(new ChangeListener() {
                // Last value seen by this listener, starting at 0. Every change prints the value
                // on its own line, and a dot is printed only when the value rises: the values 1,
                // 1, 3 print dots at 1 and at 3.
                int currentCount = 0;
                public void stateChanged(ChangeEvent e) {
                    System.out.println(progressModel.getValue());
                    int count = progressModel.getValue();
                    if(currentCount < count){
                        System.out.print(".");
                        currentCount = count;
                    }                    
                }
            });
    }
}
