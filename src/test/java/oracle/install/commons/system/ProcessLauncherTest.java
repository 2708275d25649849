/*
 * Launches a shell command through ProcessLauncher, with a line processor on standard output and a
 * raw processor on standard error. It checks the exit code and what each processor received. It
 * also copies a file with FileSystem and compares the two files before and after the copy changes.
 */
package oracle.install.commons.system;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.AbstractRawProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;

import org.junit.Test;

/**
 * Processes launched with their output read by line and raw processors; files copied and compared.
 */
public class ProcessLauncherTest {

    @Test
    public void outputIsReadAndTheExitCodeReturned() throws Exception {
        final List<String> lines = new ArrayList<String>();
        final StringBuilder errors = new StringBuilder();
        AbstractLineProcessor out = new AbstractLineProcessor() {
            public void processLine(String line, int lineNumber) {
                // Line numbers start at 1, giving entries such as 1:one.
                lines.add(lineNumber + ":" + line);
            }
        };
        AbstractRawProcessor err = new AbstractRawProcessor() {
            public void processData(char[] data, int nChars) {
                // Raw chunks keep the newline, so the error text is oops followed by a line feed.
                errors.append(data, 0, nChars);
            }
        };
        ProcessLaunchInfo info = new ProcessLaunchInfo(
            new ProcessBuilder("sh", "-c", "echo one; echo two; echo oops >&2; exit 3"), out, err);
        assertEquals(3, ProcessLauncher.launch(info));
        assertEquals("[1:one, 2:two]", lines.toString());
        assertEquals("oops\n", errors.toString());
    }

    @Test
    public void copiedFileMatchesItsSource() throws Exception {
        File source = File.createTempFile("source", ".txt");
        FileWriter writer = new FileWriter(source);
        writer.write("content");
        writer.close();
        File copy = new File(source.getPath() + ".copy");
        FileSystem.copy(source, copy);
        assertTrue(FileSystem.match(source, copy));
        // Appending turns the copy into contentmore, so it now differs from the source.
        writer = new FileWriter(copy, true);
        writer.write("more");
        writer.close();
        assertTrue(FileSystem.differ(source, copy));
    }
}
