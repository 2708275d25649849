/*
 * Performs the same capture as RunLocalUnixCommand, but is package-private, always passes envp to
 * Runtime.exec, and pairs with StreamGobbler1. Failures become InstallException with severity 2
 * and an error code: 10005 when the process cannot start, 10008 when the wait is interrupted, and
 * 10000 when a gobbler hit a read error.
 */
package oracle.install.prereqs.util;

import java.io.IOException;
import java.util.Vector;

class RunLocalUnixCommand1 {
    public String[] outStore = null;
    public String[] errStore = null;
    boolean errorOccured = false;

    void setErrorOccured(boolean val) {
        errorOccured = val;
    }

    RunLocalUnixCommand1(String command, String[] envp) throws InstallException {
        Process kmproc = null;
        Vector ret = new Vector();

        try {
            // A null envp makes the child inherit this process's environment.
            kmproc = Runtime.getRuntime().exec(command, envp);
        } catch (IOException ioex) {
            InstallException excep = new InstallException(ioex);
            excep.setSeverity(2);
            excep.setErrorCode("10005");
            throw excep;
        }

        StreamGobbler1 outputGobbler =
            new StreamGobbler1(kmproc.getInputStream(), this, "OUTPUT");
        outputGobbler.start();

        StreamGobbler1 errorGobbler =
            new StreamGobbler1(kmproc.getErrorStream(), this, "ERROR");
        errorGobbler.start();

        try {
            // The exit status is not consulted; after both joins, only errorOccured, set by either
            // gobbler, fails the call.
            kmproc.waitFor();
            outputGobbler.join();
            errorGobbler.join();
        } catch (InterruptedException itse) {
            InstallException excep = new InstallException(itse);
            excep.setSeverity(2);
            excep.setErrorCode("10008");
            throw excep;
        }

        if (errorOccured) {
            InstallException excep =
                new InstallException("Error while executing command");
            excep.setSeverity(2);
            excep.setErrorCode("10000");
            throw excep;
        }
    }
}
