/*
 * Stand-in for the trace facility of the cluster management library, which can't be had here.
 * Written from its callers: tracing is on when the system property TRACING.ENABLED is true, a
 * level n is on when n <= TRACING.LEVEL, and the lines go to the file that configure() names
 * (standard error until then).
 */
package oracle.ops.mgmt.trace;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Trace
{
  private static PrintWriter s_out = null;

  /**
   * Sends the trace to the given file from now on; the four leading flags and the last one are
   * the library's settings (thread, time, level, stack, append): time stamps are always written
   * and only the append flag changes anything here.
   */
  public static synchronized void configure(boolean thread, boolean time, boolean level,
                                            boolean stack, String file, boolean append)
  {
    try
    {
      PrintWriter out = new PrintWriter(new FileWriter(file, append), true);
      if (s_out != null)
      {
        s_out.close();
      }
      s_out = out;
    }
    catch (IOException e)
    {
      System.err.println("Cannot open trace file " + file + ": " + e.getMessage());
    }
  }

  public static boolean isTraceEnabled()
  {
    return Boolean.getBoolean("TRACING.ENABLED");
  }

  public static boolean isLevelEnabled(int level)
  {
    return isTraceEnabled() && level <= Integer.getInteger("TRACING.LEVEL", 1).intValue();
  }

  public static void out(String msg)
  {
    out(1, msg);
  }

  public static void out(Object o)
  {
    if (o instanceof Throwable)
    {
      stackTrace((Throwable) o);
    }
    else
    {
      out(1, String.valueOf(o));
    }
  }

  public static synchronized void out(int level, String msg)
  {
    if (!isLevelEnabled(level))
    {
      return;
    }
    PrintWriter out = (s_out != null) ? s_out : new PrintWriter(System.err, true);
    out.println("[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())
                + "] [" + Thread.currentThread().getName() + "] " + caller() + " " + msg);
  }

  public static void out(int level, String fmt, Object[] args)
  {
    if (isLevelEnabled(level))
    {
      out(level, String.format(fmt, args));
    }
  }

  public static void stackTrace()
  {
    stackTrace(new Throwable("stack trace"));
  }

  public static void stackTrace(Throwable t)
  {
    if (isTraceEnabled())
    {
      java.io.StringWriter sw = new java.io.StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      out(1, sw.toString());
    }
  }

  /** The class and method that called into Trace. */
  private static String caller()
  {
    for (StackTraceElement e : new Throwable().getStackTrace())
    {
      if (!e.getClassName().equals(Trace.class.getName()))
      {
        String cls = e.getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1) + "." + e.getMethodName() + ":"
               + e.getLineNumber();
      }
    }
    return "";
  }
}
