/*
 * Runs an external command and captures its standard output and standard error as arrays of lines.
 * The constructor starts the process, drains both streams on separate StreamGobbler threads, and
 * returns only after the process has ended and both threads have filled outStore and errStore. A
 * read error flagged by either gobbler becomes an InstallException.
 */
package oracle.install.prereqs.util;

import java.io.IOException;
import java.util.Vector;

public class RunLocalUnixCommand {
    public String[] outStore = null;
    public String[] errStore = null;
    boolean errorOccured = false;

    void setErrorOccured(boolean val) {
        errorOccured = val;
    }

    public RunLocalUnixCommand(String command, String[] env,
                               int platID) throws InstallException {
        Process kmproc = null;
        Vector ret = new Vector();

        try {
            if (env != null) {
                // Runtime.exec with a single string splits the command on whitespace; without env
                // the child inherits the current environment.
                kmproc = Runtime.getRuntime().exec(command, env);
            } else {
                kmproc = Runtime.getRuntime().exec(command);
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new InstallException("RuntimeException");
        }

        StreamGobbler outputGobbler =
            new StreamGobbler(kmproc.getInputStream(), this, "OUTPUT");
        outputGobbler.start();
        StreamGobbler errorGobbler =
            new StreamGobbler(kmproc.getErrorStream(), this, "ERROR");
        errorGobbler.start();

        try {
            // Draining both pipes at once keeps the child from blocking on a full buffer; the
            // joins guarantee both stores are assigned before errorOccured is read.
            kmproc.waitFor();
            outputGobbler.join();
            errorGobbler.join();
        } catch (InterruptedException itse) {
            throw new InstallException("RuntimeException");
        }

        if (errorOccured) {
            throw new InstallException("RuntimeException");
        }
    }

    public RunLocalUnixCommand(String command,
                               int platID) throws InstallException {
        this(command, null, platID);
    }
}
