/*
 * Stand-in for the installation engine's copy of the standard output and error of a run:
 * oraInstall<time stamp>.out and .err in the scratch path, written besides the console.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import oracle.sysman.oii.oiio.oiiol.OiiolLoggerUtil;

public class OiixTeePrintStream extends PrintStream
{
  private static File outFile;

  private static File errFile;

  private OutputStream copy;

  private OiixTeePrintStream(PrintStream console, OutputStream copy)
  {
    super(console, true);
    this.copy = copy;
  }

  /**
   * Starts copying the standard output and error into the scratch path, once per run.
   */
  public static synchronized void install(File scratchPath) throws IOException
  {
    if (outFile == null)
    {
      outFile = new File(scratchPath, "oraInstall" + OiiolLoggerUtil.getTimeStamp() + ".out");
      errFile = new File(scratchPath, "oraInstall" + OiiolLoggerUtil.getTimeStamp() + ".err");
      System.setOut(new OiixTeePrintStream(System.out, new FileOutputStream(outFile, true)));
      System.setErr(new OiixTeePrintStream(System.err, new FileOutputStream(errFile, true)));
    }
  }

  public static String getOutFileLoc()
  {
    return outFile != null ? outFile.getPath() : "";
  }

  public static String getErrFileLoc()
  {
    return errFile != null ? errFile.getPath() : "";
  }

  @Override
  public synchronized void write(byte[] buffer, int offset, int length)
  {
    super.write(buffer, offset, length);
    try
    {
      copy.write(buffer, offset, length);
      copy.flush();
    }
    catch (IOException e)
    {
      setError();
    }
  }

  @Override
  public synchronized void write(int b)
  {
    super.write(b);
    try
    {
      copy.write(b);
    }
    catch (IOException e)
    {
      setError();
    }
  }
}
