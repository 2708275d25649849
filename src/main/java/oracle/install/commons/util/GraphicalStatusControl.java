package oracle.install.commons.util;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import oracle.install.commons.swing.StatusPane;

/**
 * A graphical class to show the status on the top of the given component.
 * 
 * @see StatusControl
 */
public class GraphicalStatusControl extends StatusControl{
	
	/** Where to show the status **/
	private JComponent owner;
	
	/**
	 * Creates an instance of this class.
	 * 
	 * @param owner Where to show the status.
	 */
	public GraphicalStatusControl(JComponent owner){			
		this.owner = owner;
	}
	

	/* (non-Javadoc)
	 * @see oracle.install.commons.util.StatusControl#close()
	 */
	public void close() {
		
		// StatusPane is a Swing component and must be touched only on the event dispatch thread,
		// so calls from other threads are queued there.
		if (SwingUtilities.isEventDispatchThread()){
			StatusPane.hideMessage(owner);
		}else{
			SwingUtilities.invokeLater(new Runnable() {
				
				public void run() {
					
					StatusPane.hideMessage(owner);					
				}
			});
		}
	}

	/* (non-Javadoc)
	 * @see oracle.install.commons.util.StatusControl#open()
	 */
	public void open() {
		// Opening shows an empty message so nothing left over from an earlier use is displayed.
		clean();
	}

	/* (non-Javadoc)
	 * @see oracle.install.commons.util.StatusControl#setTimeout(long)
	 */
	public void setTimeout(long timeout) {
		
	}

	/* (non-Javadoc)
	 * @see oracle.install.commons.util.StatusControl#showMessage(java.lang.String)
	 */
	public void showMessage(final String message) {
		
		// Lets the base class record the message before the pane is updated, possibly later on the
		// dispatch thread.
		super.showMessage(message);
		
		if (SwingUtilities.isEventDispatchThread()){
			StatusPane.showMessage(owner, message);
		}else{
			SwingUtilities.invokeLater(new Runnable() {
				
				public void run() {
					
					StatusPane.showMessage(owner, message);					
				}
			});
		}
	}	
	
	public void clean(){
		
		if (SwingUtilities.isEventDispatchThread()){
			// Showing a null message is how the pane is cleared while staying visible, as opposed
			// to close, which hides it.
			StatusPane.showMessage(owner, null);
		}else{
			SwingUtilities.invokeLater(new Runnable() {
				
				public void run() {
					
					StatusPane.showMessage(owner, null);					
				}
			});
		}
	}
}
