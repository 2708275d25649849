package oracle.install.commons.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * This class provides methods to access the character-based
 * console device, if any, associated with the current JVM.
 *
 */
public class Console {

    private static LineNumberReader in;
    private static InputStream inSource;

    /**
     * Gets text input typed by user on the command line.
     *
     * @param    label
     * @return   input text as String
     */
    public static String getInput(String label) {
        String input = null;
        try {
            // One reader wraps System.in and is shared across calls while System.in stays the same
            // stream; it is not closed, since closing it would close System.in. Returns null at end
            // of input or after an I/O error.
            if (in == null || inSource != System.in) {
                inSource = System.in;
                in = new LineNumberReader(new InputStreamReader(inSource));
            }
            System.out.print(label);
            input = in.readLine();
        } catch(IOException ex) {
            ex.printStackTrace();
        }
        return input;
    }

    /**
     * Writes formatted output on command line.
     *
     * @param    msgFormat
     * @param    msgParameters
     */
    public static void printf(String msgFormat, Object...msgParameters) {
        System.out.printf(msgFormat, msgParameters);
    }

    /**
     * Writes message on command line.
     *
     * @param    message
     */
    public static void println(String message) {
        System.out.println(message);
    }
}
