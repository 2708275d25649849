/*
 * Exception carrying an error code string (default "10000"), a severity of at least 1 (default 1),
 * an optional wrapped Throwable and optional error objects. Only the (String, Throwable) and
 * (Throwable) constructors keep the cause, and when it is kept, printStackTrace prints the cause's
 * trace instead of this one. getExceptionMessage falls back to errorMessage when getMessage is
 * null, which happens with the Throwable-only constructor because it does not pass a message to
 * super. getExceptionString joins the name and the message with ":".
 */
package oracle.install.prereqs.util;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class InstallException extends Exception
{
  private Throwable throwableObject = null;

  private String errorMessage = "Exception/Error Occurred";

  private Exception currentException = null;

  private String currentExceptionName = null;

  private Object errorObject = null;
 
  /**
   * Typed Object although it holds an Object[]; callers of the getter must cast.
   */
  private Object errorObjectArray = null;

  private int severity = 1;

  private String errorCode = "10000";

  public InstallException(String message)
  {
    super(message);
    this.currentExceptionName = getClass().getName().toString();
  }

  public InstallException(String message, Object obj) {
    super(message);
    this.errorObject = obj;
    this.currentExceptionName = getClass().getName().toString();
  }

  public InstallException(String message, Object[] objArr) {
    super(message);
    this.errorObjectArray = objArr;
    this.currentExceptionName = getClass().getName().toString();
  }

  public InstallException(String message, Throwable t) {
    super(message);
    this.throwableObject = t;
    // The name reported is that of the wrapped class, not of InstallException.
    this.currentExceptionName = t.getClass().getName().toString();
  }

  public InstallException(Throwable t) {
    // Each construction through this path writes a log line.
    OiiolTextLogger.appendText("RunTime Error");
    this.throwableObject = t;
    // Since super gets no message here, this copy of the cause's message is what
    // getExceptionMessage shows.
    this.errorMessage = ((t.getMessage() != null) ? t.getMessage() : this.errorMessage);
    this.currentExceptionName = t.getClass().getName();
  }

  public InstallException(String message, Exception e) {
    super(message);
    // The exception is used only for its class name and is not stored, so its trace is not
    // printed.
    this.currentExceptionName = e.getClass().getName();
  }

  /**
   * Java picks this overload over the Throwable one whenever the argument's static type is
   * Exception or a subclass, so no cause is kept on that path.
   */
  public InstallException(Exception e) {
    super(e.getMessage());
    this.currentExceptionName = e.getClass().getName().toString();
  }

  @Override
  public void printStackTrace()
  {
    printStackTrace(System.err);
  }

  @Override
  public void printStackTrace(PrintStream ps)
  {
    // A stored cause takes the place of this exception's own trace, after a "STACK TRACE" header.
    if (this.throwableObject != null) {
      ps.print("STACK TRACE\n");
      this.throwableObject.printStackTrace(ps);
    }
    else {
      super.printStackTrace(ps);
    }
  }

  @Override
  public void printStackTrace(PrintWriter pw) {
    if (this.throwableObject != null) {
      pw.print("STACK TRACE\n");
      this.throwableObject.printStackTrace(pw);
    }
    else {
      super.printStackTrace(pw);
    }
  }

  public String getExceptionMessage() {
    return (getMessage() != null) ? getMessage() : this.errorMessage;
  }

  public String getExceptionName() {
    return this.currentExceptionName;
  }

  public void setErrorObject(Object obj) {
    this.errorObject = obj;
  }

  public Object getErrorObject() {
    return this.errorObject;
  }
 
  public void setErrorObjectArray(Object[] objArr) {
	    this.errorObjectArray = objArr;
	  }

  public Object getErrorObjectArray() {
	    return this.errorObjectArray;
	  }
public void setSeverity(int i) {
    // Zero or negative values are raised to 1.
    if (i <= 0)
      this.severity = 1;
    else
      this.severity = i;
  }

  public int getSeverity()
  {
    return this.severity;
  }

  public void setErrorCode(String eCode) {
    // A null or blank code resets to "10000", so the getter never returns null.
    if ((eCode == null) || (eCode.trim().length() == 0))
      this.errorCode = "10000";
    else
      this.errorCode = eCode;
  }

  public String getErrorCode() {
    return this.errorCode;
  }

  /**
   * For example, an IOException with the message "disk full" passed to the Throwable constructor
   * gives "java.io.IOException:disk full".
   */
  public String getExceptionString() {
    StringBuffer excepStr = new StringBuffer();
    excepStr.append(getExceptionName()).append(":");
    excepStr.append(getExceptionMessage());
    return excepStr.toString();
  }
}
