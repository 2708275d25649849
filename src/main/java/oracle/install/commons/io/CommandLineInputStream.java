package oracle.install.commons.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Properties;

/**
 * This class is used to convert the command line arguments (specified in
 * the form command=value) to an input stream in properties format.
 * 
 *
 */
public class CommandLineInputStream extends InputStream {
	private Properties commandMap = null;
	
	private PipedOutputStream pout = null;
	
	private PipedInputStream  pin = null;
	
	public CommandLineInputStream(String args[]) throws IOException {
		String param   = null;
		String command = null;
		commandMap = new Properties();
		
		int index = -1;
		for (String arg : args) {
			// Only arguments that do not start with a dash and contain an equals sign are
			// collected; the first equals sign splits key from value, so "a=b=c" gives key "a" and
			// value "b=c".
			if (!arg.startsWith("-") && ((index = arg.indexOf("=")) != -1)) {
				command = arg.substring(0, index);
				try {
					param = arg.substring(index+1);
					// A repeated key keeps the last value given.
					commandMap.setProperty(command, param);
				} catch (ArrayIndexOutOfBoundsException oe) {
				}
               
			}
		}
		
		pout = new PipedOutputStream();
		// The pipe is connected before the writer thread starts, so the thread never writes to an
		// unconnected stream.
		pin = new PipedInputStream(pout);
		
		// Writes the collected properties into the pipe on a separate thread
		Thread t = new Thread() {
			public void run() {
				try {
					commandMap.store(pout, "");
					// Closing the writer lets read() return -1 after the last property line.
					pout.close();
				} catch (IOException ioex) {
				}
			}
		};
		
		t.start();
		
	}

	@Override
	public int read() throws IOException {
		// Blocks until the writer thread supplies a byte or closes the pipe.
		return pin.read();
	}

	@Override
	public void close() throws IOException {
		pout.close();
		pin.close();
		super.close();
	}
	
	
	
	
}
