/*
 * Starts a launcher that reads a media folder and an application configuration from the command
 * line, builds a list of setup applications from configuration strings, and shows them in a window
 * when the UI type is graphical. main gets the instance through Application.getInstance, sets the
 * media folder and passes the configuration URL and all arguments to startup. run fills setupApps
 * from resources if nothing set them before, then calls the base run and builds the frame. launch
 * starts one setup app by resolving its executable inside the media folder and running it with
 * that folder as the working directory.
 */
package oracle.install.commons.base.launchpad;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import oracle.install.commons.system.process.DefaultRawProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.ExceptionManager;

public class LaunchPad extends Application
{
    private SetupApp[] setupApps;
    /**
     * Defaults to the process's current directory. Both the executable path and the child's
     * working directory are resolved against it.
     */
    private File       mediaDir = new File(".");
    
    public LaunchPad()
    {
    }

    public SetupApp[] getSetupApps()
    {
        return(this.setupApps);
    }

    public void setSetupApps(SetupApp[] setupApps)
    {
        this.setupApps = setupApps;
    }
    
    public File getMediaDir()
    {
        return mediaDir;
    }

    public void setMediaDir(File mediaDir)
    {
        this.mediaDir = mediaDir;
    }
    
    /**
     * Example: with mediaDir "." and executable "setup", the command is the canonical path of
     * ./setup, such as /cwd/setup. No arguments follow the program. If getCanonicalPath throws
     * IOException, it reaches the caller of launch.
     */
    protected ProcessLaunchInfo getProcessLaunchInfo(SetupApp setupApp) throws IOException
    {        
        String executable = setupApp.getExecutable();
        File file = new File(mediaDir, executable);
        ProcessBuilder builder = new ProcessBuilder();
        builder.directory(mediaDir);
        builder.command().add(file.getCanonicalPath());
        ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(builder,  new DefaultRawProcessor(), new DefaultRawProcessor());
        return(processLaunchInfo);
    }
    
    public void launch(SetupApp setupApp) throws Exception
    {
        ProcessLauncher.launch(getProcessLaunchInfo(setupApp));
    }
    
    /**
     * Starts the launch pad. -appConfig names its application configuration (a path or a class-path
     * resource); its resources list the setup applications: launchpad.setupApps, their ids
     * separated by commas, and &lt;id&gt;.executable, each one's program in the media folder.
     * -mediaDir names the media folder, the current folder by default.
     */
    public static void main(String[] args) throws Exception
    {
        LaunchPad launchPad = Application.getInstance(LaunchPad.class);
        List<String> argList = Arrays.asList(args);
        int index = argList.indexOf("-mediaDir");
        // indexOf finds only the first occurrence. The bound check skips a flag given last with no
        // value, so args {"-mediaDir"} keeps ".".
        if(index != -1 && index + 1 < args.length)
            launchPad.setMediaDir(new File(args[index + 1]));
        index = argList.indexOf("-appConfig");
        URL appConfig = null;
        if(index != -1 && index + 1 < args.length)
        {
            File file = new File(args[index + 1]);
            // An existing file is used first. Otherwise the name is looked up as a class-path
            // resource relative to this class's package, unless it starts with "/". A missing
            // resource leaves appConfig null.
            appConfig = file.exists() ? file.toURI().toURL() : LaunchPad.class.getResource(args[index + 1]);
        }
        try
        {
            launchPad.startup(appConfig, args);
        }
        catch(ApplicationException e)
        {
            ExceptionManager.handle(e);
        }
    }

    protected void run()
    {
        if(setupApps == null)
        {
            // Example: " a , b,c " trims to "a , b,c" and splits into a, b and c. The isEmpty
            // check stops an empty list from becoming one blank id, because "".split returns a
            // single empty string.
            String ids = getString("launchpad.setupApps", "").trim();
            String[] idList = ids.isEmpty() ? new String[0] : ids.split("\\s*,\\s*");
            setupApps = new SetupApp[idList.length];
            for(int i = 0; i < idList.length; i++)
                setupApps[i] = new SetupApp(idList[i], getString(idList[i] + ".executable", idList[i]));
        }
        super.run();
        // The frame is created only for the graphical UI type. Otherwise run ends after the base
        // run.
        if((setupApps != null) && (getUIType() == UIType.GRAPHICAL))
        {
            LaunchPadFrame lpf = new LaunchPadFrame(setupApps);
            lpf.setVisible(true);
        }
    }
}
