/*
 * Stand-in for the installation engine. It installs a home on this machine from the session the
 * caller registers:
 * - the software is the folder the session variable sourceLoc names, else the -sourceLoc option
 *   (system property oracle.installer.sourceLoc); it is copied into the home (phase "copy");
 * - a Makefile in <home>/install is run with the variable oracle_install_UnixMakePath (phase
 *   "link");
 * - the home is recorded in the central inventory, which is created first on a clean machine
 *   (see OiipgBootstrap), and the root scripts are written (phase "setup"): <home>/root.sh, and
 *   for a new inventory <inventory>/orainstRoot.sh, which writes the pointer file. A pointer file
 *   given with -invPtrLoc is written at once.
 * The phases are told to the listeners, copy errors go to the retry handler, and the actions are
 * written to the text log (see OiiolTextLogger).
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrAPIProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixTeePrintStream;

/**
 * Installs a home as a singleton whose calls must come in order: register exactly one session,
 * open it with initOUIAPISession, let prepareForInstallOperations collect the source files and
 * their byte total, then call doOperation. doOperation holds an inventory session unless the
 * machine is clean. It copies each file, waiting while suspended, and runs make unless the
 * platform is in group -3. It then records the home and stores the root scripts in the APISession.
 * Copy and make errors go to handleError: a retry-handler answer of 2 repeats the work, 4 goes on,
 * and anything else fails the install with exit code -1.
 */
public class OiicAPIInstaller
{
  private static OiicAPIInstaller instance;

  private OiicBaseApp commandLine = new OiicBaseApp("oui");

  private OiicAPISessionDetails sessionDetails;

  private APISession session;

  private List<File> files;

  private File source;

  private long totalBytes;

  private boolean suspended;

  public static synchronized OiicAPIInstaller getAPIInstallerInstance()
  {
    if (instance == null)
    {
      instance = new OiicAPIInstaller();
    }
    return instance;
  }

  /**
   * Checks the scratch path, keeps a copy of the standard output and error there, and returns
   * 1001 for a first install (no central inventory), 0 otherwise.
   */
  public int initInstallEnvironment(Properties properties, boolean checkScratchPath, int mode)
    throws OiicIllegalStateException, OiicInstallAPIException
  {
    String scratchPath = System.getProperty("oracle.installer.scratchPath");
    if (checkScratchPath && (scratchPath == null || !new File(scratchPath).isDirectory()))
    {
      throw new OiicIllegalStateException("Invalid scratch path: " + scratchPath);
    }
    if (scratchPath != null)
    {
      try
      {
        OiixTeePrintStream.install(new File(scratchPath));
      }
      catch (IOException e)
      {
        throw new OiicInstallAPIException("Unable to write in " + scratchPath + ": " + e.getMessage());
      }
    }
    return OiiiInstallAreaControl.isCleanMachine() ? 1001 : 0;
  }

  /**
   * Returns the logs folder of the central inventory, or null on a clean machine.
   */
  public String getDefaultLogLoc()
  {
    OiiiInstallAreaControl control = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
    if (control == null)
    {
      return null;
    }
    File logs = new File(control.getInventoryDir(), "logs");
    logs.mkdirs();
    return logs.getPath();
  }

  public void processCommandLine(String[] args) throws OiicInvalidCmdLineException
  {
    commandLine.processCommandLine(args);
  }

  /**
   * Returns the NAME=value variables of the command line.
   */
  public Hashtable getCommandLineArgsTable()
  {
    return new Hashtable<String, String>(commandLine.getValues());
  }

  public void registerInstallAPISession(List<? extends OiicAPISessionDetails> sessions)
    throws OiicInstallAPIException
  {
    if (sessions == null || sessions.size() != 1)
    {
      throw new OiicInstallAPIException("One install session is expected");
    }
    sessionDetails = sessions.get(0);
  }

  public OiicIOUIAPISession initOUIAPISession() throws OiicInstallAPIException, OiicIllegalStateException
  {
    if (sessionDetails == null)
    {
      throw new OiicIllegalStateException("No install session is registered");
    }
    session = new APISession();
    OiiolTextLogger.appendText("Install session of " + sessionDetails.getOHLoc());
    return session;
  }

  /**
   * Finds the software to copy and tells its size to the session listener.
   */
  public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
  {
    if (session == null)
    {
      throw new OiicIllegalStateException("The install session is not initialized");
    }
    HashMap variables = sessionDetails.getVariableMap();
    Object sourceLoc = variables.get("sourceLoc");
    String path = sourceLoc != null ? sourceLoc.toString() : System.getProperty("oracle.installer.sourceLoc");
    if (path == null || !new File(path).isDirectory())
    {
      throw new OiicInstallAPIException("No software to install: give the folder with -sourceLoc (was " +
                                        path + ")");
    }
    source = new File(path);
    files = new ArrayList<File>();
    totalBytes = 0;
    OiixProgressListener listener = session.interviewListener;
    collect(source, files);
    if (listener != null)
    {
      listener.setTotalBytes(files.size());
      listener.setStatus("Preparing to install " + files.size() + " files from " + source);
    }
    for (File file : files)
    {
      totalBytes += file.length();
      if (listener != null)
      {
        listener.addBytes(1);
      }
    }
    OiiolTextLogger.appendText("Copying " + files.size() + " files (" + totalBytes + " bytes) from " + source);
    if (listener != null)
    {
      listener.onDoneProgress();
    }
  }

  /**
   * Installs the home: copy, link and setup, while holding the central inventory.
   */
  public void doOperation() throws OiicIllegalStateException, OiicInstallAPIException
  {
    if (session == null || files == null)
    {
      throw new OiicIllegalStateException("The install is not prepared");
    }
    OiicStandardInventorySession inventorySession = null;
    if (!OiiiInstallAreaControl.isCleanMachine())
    {
      inventorySession = new OiicStandardInventorySession("oui", "1.0");
      try
      {
        inventorySession.initSession(1);
      }
      catch (Exception e)
      {
        throw new OiicInstallAPIException(e.getMessage());
      }
    }
    try
    {
      File home = new File(sessionDetails.getOHLoc());
      OiifrAPIProgressActionListener listener = session.installListener;
      if (listener instanceof OiixProgressListener)
      {
        ((OiixProgressListener) listener).setTotalBytes(totalBytes);
      }
      startPhase(OiifrProgressPhases.INSTALL_PHASE);
      if (listener != null)
      {
        listener.onCurrentComponent(source.getName());
      }
      for (File file : files)
      {
        waitWhileSuspended();
        File target = new File(home, source.toPath().relativize(file.toPath()).toString());
        while (!copy(file, target))
        {
          // The user chose to try the file again.
        }
        if (listener instanceof OiixProgressListener)
        {
          ((OiixProgressListener) listener).addBytes((int) file.length());
        }
      }
      donePhase(OiifrProgressPhases.INSTALL_PHASE);
      if (!OiixPlatform.isPlatInGroup(-3, OiixPlatform.getCurrentPlatform()))
      {
        startPhase(OiifrProgressPhases.LINK_PHASE);
        link(home);
        donePhase(OiifrProgressPhases.LINK_PHASE);
      }
      startPhase(OiifrProgressPhases.INSTALL_PHASE2);
      session.rootScripts = setup(home);
      donePhase(OiifrProgressPhases.INSTALL_PHASE2);
      session.successful = true;
      OiicExitCode.setExitCode(0);
      OiiolTextLogger.appendText("The installation of " + home + " was successful.");
    }
    catch (OiicInstallAPIException e)
    {
      OiicExitCode.setExitCode(-1);
      OiiolTextLogger.appendText("The installation failed: " + e.getMessage(), OiiolTextLogger.LOG_SEVERE);
      throw e;
    }
    finally
    {
      if (inventorySession != null)
      {
        inventorySession.endSession();
      }
    }
  }

  public void suspendOperation()
  {
    synchronized (this)
    {
      suspended = true;
    }
    if (session != null && session.installListener != null)
    {
      session.installListener.onSuspend();
    }
  }

  public void resumeOperation()
  {
    synchronized (this)
    {
      suspended = false;
      notifyAll();
    }
    if (session != null && session.installListener != null)
    {
      session.installListener.onResume();
    }
  }

  /**
   * Ends the install; the next session starts afresh.
   */
  public void disposeInstance()
  {
    synchronized (OiicAPIInstaller.class)
    {
      instance = null;
    }
  }

  private synchronized void waitWhileSuspended()
  {
    while (suspended)
    {
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  private static void collect(File dir, List<File> files)
  {
    File[] entries = dir.listFiles();
    if (entries != null)
    {
      for (File entry : entries)
      {
        if (entry.isDirectory())
        {
          collect(entry, files);
        }
        else
        {
          files.add(entry);
        }
      }
    }
  }

  private void startPhase(int phase)
  {
    OiiolTextLogger.appendText("Starting phase " + phase);
    if (session.installListener != null)
    {
      session.installListener.onStartPhase(phase);
    }
  }

  private void donePhase(int phase)
  {
    OiiolTextLogger.appendText("Completed phase " + phase);
    if (session.installListener != null)
    {
      session.installListener.onDonePhase(phase);
    }
  }

  /**
   * Copies a file; returns false when the user asks to try it again after an error.
   */
  private boolean copy(File file, File target) throws OiicInstallAPIException
  {
    try
    {
      target.getParentFile().mkdirs();
      Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING,
                 StandardCopyOption.COPY_ATTRIBUTES);
      return true;
    }
    catch (IOException e)
    {
      return handleError("Error in copying " + file + " to " + target + ": " + e);
    }
  }

  /**
   * Asks the retry handler how to go on: true to go on, false to try again; without a handler,
   * or when told to stop, the install fails.
   */
  private boolean handleError(String message) throws OiicInstallAPIException
  {
    OiiolTextLogger.appendText(message, OiiolTextLogger.LOG_SEVERE);
    int answer = session.retryHandler != null ? session.retryHandler.doModal(message, 2 | 4 | 16, 0) : 16;
    if (answer == 2)
    {
      return false;
    }
    if (answer == 4)
    {
      return true;
    }
    throw new OiicInstallAPIException(message);
  }

  private void link(File home) throws OiicInstallAPIException
  {
    File makefile = new File(home, "install" + File.separator + "Makefile");
    Object make = sessionDetails.getVariableMap().get("oracle_install_UnixMakePath");
    if (makefile.isFile() && make != null)
    {
      try
      {
        ProcessBuilder builder = new ProcessBuilder(make.toString(), "-f", makefile.getPath(),
                                                    "ORACLE_HOME=" + home.getPath());
        builder.directory(makefile.getParentFile());
        builder.redirectErrorStream(true);
        builder.redirectOutput(new File(makefile.getParentFile(), "make.log"));
        int exitCode = builder.start().waitFor();
        OiiolTextLogger.appendText("Linked with " + make + ": exit code " + exitCode);
        if (exitCode != 0 && !handleError("Error in invoking make in " + makefile.getParent() +
                                          ", see make.log"))
        {
          link(home);
        }
      }
      catch (IOException e)
      {
        if (!handleError("Error in invoking " + make + ": " + e.getMessage()))
        {
          link(home);
        }
      }
      catch (InterruptedException e)
      {
        throw new OiicInstallAPIException("Link interrupted");
      }
    }
  }

  /**
   * Records the home in the central inventory and writes the root scripts.
   */
  private OiifmIRootShInfo[] setup(File home) throws OiicInstallAPIException
  {
    List<OiifmIRootShInfo> scripts = new ArrayList<OiifmIRootShInfo>();
    try
    {
      String pointer = OiipgPropertyLoader.getUnixPtrFileLoc();
      File inventoryDir;
      if (OiiiInstallAreaControl.isCleanMachine())
      {
        inventoryDir = new File(new OiipgBootstrap().getDefaultLocationFileLoc());
        inventoryDir.mkdirs();
        File pointerCopy = new File(inventoryDir, "oraInst.loc");
        write(pointerCopy, "inventory_loc=" + inventoryDir.getPath() + "\n", false);
        File rootScript = new File(inventoryDir, "orainstRoot.sh");
        write(rootScript, "#!/bin/sh\n" +
              "# Registers the central inventory of this machine.\n" +
              "cp \"" + pointerCopy.getPath() + "\" \"" + pointer + "\" || exit 1\n" +
              "chmod 644 \"" + pointer + "\"\n" +
              "chmod -R g+rw \"" + inventoryDir.getPath() + "\"\n" +
              "echo \"The inventory pointer file " + pointer + " is written.\"\n", true);
        if (System.getProperty("oracle.installer.invPtrLoc") != null)
        {
          write(new File(pointer), "inventory_loc=" + inventoryDir.getPath() + "\n", false);
        }
        scripts.add(new RootScript(rootScript.getPath()));
      }
      else
      {
        inventoryDir = new File(new OiipgPropertyLoader().getLocationFileLoc());
      }
      File inventoryFile = new File(inventoryDir, OiiiInstallAreaControl.INVENTORY_FILE);
      OiiiInstallInventory inventory = OiiiInstallInventory.read(inventoryFile);
      if (inventory.getHomeWithLocation(home.getPath()) == null)
      {
        HashMap variables = sessionDetails.getVariableMap();
        Object name = variables.get("ORACLE_HOME_NAME");
        OiiiOracleHomeInfo info =
          inventory.addHome(name != null ? name.toString() : OiiiOracleHomeInfo.getDefHomeName(null, 1),
                            home.getPath(), OiixPlatform.getCurrentPlatform());
        info.getProperties().put("ARCHITECTURE", System.getProperty("os.arch"));
        if (variables.get("ORACLE_BASE") != null)
        {
          info.getProperties().put("ORACLE_BASE", variables.get("ORACLE_BASE").toString());
        }
        inventory.write(inventoryFile);
        OiiolTextLogger.appendText("Recorded " + home + " in the central inventory " + inventoryDir);
      }
      File rootScript = new File(home, "root.sh");
      write(rootScript, "#!/bin/sh\n" +
            "# Root actions of the home: its files become unwritable by others.\n" +
            "chmod -R go-w \"" + home.getPath() + "\" || exit 1\n" +
            "echo \"The root actions of " + home.getPath() + " are done.\"\n", true);
      scripts.add(new RootScript(rootScript.getPath()));
    }
    catch (Exception e)
    {
      throw new OiicInstallAPIException("Unable to set up " + home + ": " + e.getMessage());
    }
    return scripts.toArray(new OiifmIRootShInfo[0]);
  }

  private static void write(File file, String text, boolean executable) throws IOException
  {
    file.getParentFile().mkdirs();
    PrintWriter out = new PrintWriter(new FileWriter(file));
    out.print(text);
    out.close();
    file.setExecutable(executable, false);
  }

  /**
   * A root script to run on this machine.
   */
  private static class RootScript implements OiifmIRootShInfo
  {
    private String location;

    RootScript(String location)
    {
      this.location = location;
    }

    public String getRootShLocation()
    {
      return location;
    }

    public String[] getNodeList()
    {
      try
      {
        return new String[] { InetAddress.getLocalHost().getHostName() };
      }
      catch (IOException e)
      {
        return new String[] { "localhost" };
      }
    }
  }

  /**
   * The open session: its callbacks, listeners, root scripts and result.
   */
  private static class APISession implements OiicIOUIAPISession, OiicIOUIAPISession.ISession,
    OiicIOUIAPISession.Context, OiicIOUIAPISession.Session
  {
    private OiifmAlertHandler alertHandler;

    private OiicInstallCancelHandler cancelHandler;

    private OiifbIRetry retryHandler;

    private OiixProgressListener interviewListener;

    private OiifrAPIProgressActionListener installListener;

    private OiifmIRootShInfo[] rootScripts;

    private boolean successful;

    public OiifmIRootShInfo[] getRootShInfo()
    {
      return rootScripts;
    }

    public void addAlertHandler(OiifmAlertHandler alertHandler)
    {
      this.alertHandler = alertHandler;
    }

    public void addInstallCancelHandler(OiicInstallCancelHandler cancelHandler)
    {
      this.cancelHandler = cancelHandler;
    }

    public void addRetryHandler(OiifbIRetry retryHandler)
    {
      this.retryHandler = retryHandler;
    }

    public void setInterviewProgressListener(OiixProgressListener listener)
    {
      this.interviewListener = listener;
    }

    public void setInstallProgresListener(OiifrAPIProgressActionListener listener)
    {
      this.installListener = listener;
    }

    public ISession getISession()
    {
      return this;
    }

    public Context getContext()
    {
      return this;
    }

    public Session getSession()
    {
      return this;
    }

    public boolean isSuccessfullInstallation()
    {
      return successful;
    }

    public boolean isSuccessfullRemoteInstallation()
    {
      return successful;
    }

    public void dispose()
    {
      alertHandler = null;
      cancelHandler = null;
      retryHandler = null;
      interviewListener = null;
      installListener = null;
    }
  }
}
