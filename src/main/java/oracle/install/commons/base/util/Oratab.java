/*
 * Parses the oratab file anew on each getServices call, turning each usable line into an
 * OracleService that the inherited findServiceById methods search. A missing file gives an empty
 * list.
 */
package oracle.install.commons.base.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Version;

/**
 * The services listed in the oratab file: one "sid:home:Y|N" line each, "#" starting a comment.
 * The file is /etc/oratab unless the system property oracle.install.oratab names another.
 */
public class Oratab extends OracleServiceRegistry {

    public static final String ORATAB_PROPERTY = "oracle.install.oratab";

    private static final Logger logger = Logger.getLogger(Oratab.class.getName());

    @Override
    public List<OracleService> getServices() {
        List<OracleService> services = new ArrayList<OracleService>();
        File oratab = new File(System.getProperty(ORATAB_PROPERTY, "/etc/oratab"));
        if (oratab.isFile()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(oratab));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int comment = line.indexOf('#');
                        // Text after '#' is cut before trimming and splitting, so "orcl:/u01/db:Y
                        // # main" yields "orcl", "/u01/db", "Y".
                        String[] fields = (comment == -1 ? line : line.substring(0, comment)).trim().split(":");
                        // Lines with fewer than two fields or an empty id are skipped, as are
                        // "orcl:" lines, because split drops trailing empty fields.
                        if (fields.length >= 2 && fields[0].length() > 0) {
                            // A missing third field means no auto start.
                            boolean autoStart = fields.length > 2 && fields[2].trim().equalsIgnoreCase("Y");
                            services.add(new OracleService(fields[0], new File(fields[1]), Version.UNKNOWN, autoStart));
                        }
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                // The services parsed before the failure are still returned.
                logger.log(Level.WARNING, "Unable to read " + oratab, e);
            }
        }
        return services;
    }
}
