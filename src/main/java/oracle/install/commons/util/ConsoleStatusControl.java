package oracle.install.commons.util;

/**
 * Status control writing status messages to standard output.
 *
 */
public class ConsoleStatusControl extends StatusControl {
	
	/**
	 * Shows status message using <code>System.out.println</code> method.
	 */
	@Override
	public void showMessage(String message) {
		// The base class still handles the message; printing is added on top.
		super.showMessage(message);
		System.out.println(message);
	}
}
