/*
 * Starts the launch pad through its main method with the sample configuration and a temporary
 * media folder. It checks that the window's application rows are laid out one below the other. A
 * click on the second row must then run the shortflow shell script placed in that folder. The
 * script writes a marker file, and the test waits for it.
 */
package oracle.install.commons.base.launchpad;

import static oracle.install.commons.flow.jewt.SampleWizard.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;

/**
 * The launch pad started on the sample configuration: its window lists the setup applications,
 * and a click on one runs its program in the media folder.
 */
public class LaunchPadTest {

    @After
    public void close() throws Exception {
        // Disposes every window the launch pad opened, so none is left for later tests.
        disposeWindows();
    }

    @Test
    public void windowListsTheSetupAppsAndLaunchesTheChosenOne() throws Exception {
        final File media = Files.createTempDirectory("media").toFile();
        File program = new File(media, "shortflow");
        FileWriter writer = new FileWriter(program);
        // The script writes its marker to a relative path. The file appears in media only if the
        // launch pad runs the program with media as its working directory.
        writer.write("#!/bin/sh\necho launched > launched\n");
        writer.close();
        program.setExecutable(true);

        LaunchPad.main(new String[] {"-appConfig",
            "/oracle/install/commons/base/launchpad/resource/sample_launchpad_config.xml",
            "-mediaDir", media.getPath()});
        LaunchPadFrame frame = window(LaunchPadFrame.class);
        SetupAppInfoRenderer first = find(SetupAppInfoRenderer.class, frame);
        final Component second = first.getParent().getComponent(1);
        // The second row must start at or below the bottom of the first, and the first must be
        // taller than 30 pixels, so rows that all sit at zero height fail.
        assertTrue("the rows are laid out", second.getY() >= first.getHeight() && first.getHeight() > 30);

        run(new Runnable() {
            public void run() {
                second.dispatchEvent(new MouseEvent(second, MouseEvent.MOUSE_CLICKED,
                                                    System.currentTimeMillis(), 0, 10, 10, 1, false));
            }
        });
        // The launch is asynchronous, so the test polls for the marker file instead of checking
        // once.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return new File(media, "launched").isFile();
            }
        });
    }
}
