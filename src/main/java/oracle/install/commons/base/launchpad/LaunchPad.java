package oracle.install.commons.base.launchpad;

import java.io.File;
import java.io.IOException;

import oracle.install.commons.system.process.DefaultRawProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class LaunchPad extends Application
{
    private SetupApp[] setupApps;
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
     * The executable is resolved against mediaDir, and the child also runs in mediaDir. The
     * canonical path hands it an absolute name, so with mediaDir "." and executable "setup" it
     * gets the full path of ./setup. getCanonicalPath can throw IOException.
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
    
    protected void run()
    {
        super.run();
        // The chooser frame appears only in the graphical UI and only once apps are set; otherwise
        // run adds nothing to super.run().
        if((setupApps != null) && (getUIType() == UIType.GRAPHICAL))
        {
            LaunchPadFrame lpf = new LaunchPadFrame(setupApps);
            lpf.setVisible(true);
        }
    }
}
