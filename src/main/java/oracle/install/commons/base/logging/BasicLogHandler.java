package oracle.install.commons.base.logging;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.SimpleFormatter;

/**
 * Class BasicLogHandler is a simple utility class for setting up default logging.
 * When this class is used all logging will be sent to a
 * file of the form: &lt;tmpdir&gt;&lt;File.separator&gt;install&lt;yyyy-MM-dd_HH-mm-ss-SSS_aaa&gt;&lt;unique&gt;.log
 * 
 */
public class BasicLogHandler extends FileHandler
{
    private static String pattern;
    /**
     * Each file rotates at 512000 bytes, keeping 5 files.
     */
    private final static int limit = 500 * 1024;
    private final static int count = 5;

    /**
     * Computed once per class load, so every default handler in this JVM shares one timestamp.
     * FileHandler replaces %u, and since count exceeds 1 without %g, it appends the generation
     * after a dot.
     */
    static
    {
        // get the temporary directory
        String path = System.getProperty("java.io.tmpdir");

        // if we don't have a separator at the end, add one
        path = new File(path).getPath();
        if(!path.endsWith(File.separator))
            path += File.separator;

        // formulate the pattern: <tmpdir>install<timestamp>%u.log,
        // where %u is the unique number used to resolve conflicts
        //
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS_aaa");
        String timestamp = dateFormat.format(date);
      
        pattern = path + "install" + timestamp + "%u.log";
    }
    
    /**
     * Method public BasicLogHandler creates a new instance of BasicLogHandler 
     * @exception IOException
     * @exception SecurityException
     */
    public BasicLogHandler() throws IOException, SecurityException
    {
        super(pattern, limit, count);
        setFormatter(new SimpleFormatter());
    }
    
    public BasicLogHandler(String pattern, Formatter formatter) throws IOException, SecurityException
    {
        // Appends to an existing file, with no size limit or rotation.
        super(pattern, true);
        setFormatter(formatter);
    }
}
