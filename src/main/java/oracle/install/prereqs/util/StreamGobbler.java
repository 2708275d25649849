/*
 * A thread that drains one process stream line by line and then hands the lines to its
 * RunLocalUnixCommand as a String array. The type "OUTPUT" fills outStore and "ERROR" fills
 * errStore; any other type stores nothing.
 */
package oracle.install.prereqs.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class StreamGobbler extends Thread {
    InputStream is;
    RunLocalUnixCommand parent = null;
    String type;
    Vector store = new Vector();

    StreamGobbler(InputStream is, RunLocalUnixCommand parent, String type) {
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
            // A read error flags the parent and keeps the lines read so far; the array below is
            // still stored.
            parent.setErrorOccured(true);
            ioe.printStackTrace();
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
