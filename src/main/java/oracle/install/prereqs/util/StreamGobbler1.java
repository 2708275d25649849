/*
 * Drains one stream of a RunLocalUnixCommand1 child line by line on its own thread, then stores
 * the collected lines in outStore or errStore according to type, "OUTPUT" or "ERROR".
 */
package oracle.install.prereqs.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

class StreamGobbler1 extends Thread {
    InputStream is;
    RunLocalUnixCommand1 parent = null;
    String type;
    Vector store = new Vector();

    StreamGobbler1(InputStream is, RunLocalUnixCommand1 parent, String type) {
        this.is = is;
        this.parent = parent;
        this.type = type;
    }

    public void run() {
        try {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;

            while ((line = br.readLine()) != null) {
                store.addElement(line);
            }
        } catch (IOException ioe) {
            // Unlike StreamGobbler, nothing is printed here; the flag alone makes the parent
            // throw, and the partial lines are still published.
            parent.setErrorOccured(true);
        }

        int size = store.size();
        String[] localStore = new String[size];

        for (int j = 0; j < size; j++) {
            localStore[j] = (String) store.elementAt(j);
        }

        if (type.equals("OUTPUT")) {
            parent.outStore = localStore;
        } else if (type.equals("ERROR")) {
            parent.errStore = localStore;
        }
    }
}
