/*
 * Enumerates the installer's possible responses to an error; each constant carries a fixed
 * integer, from CONTINUE at 4 down to NONE at 1, that toInt returns.
 */
package oracle.install.commons.util.exception;

import oracle.install.commons.util.Option;

/**
 * Represents Installer response to an error encountered.
 * 
 */
public enum Advice implements Option 
{
  CONTINUE(4), 
  WITHDRAW(3), 
  ABORT(2), 
  NONE(1);
  private int intValue;

  private Advice(int intValue)
  {
    this.intValue = intValue;
  }
  
  public int toInt()
  {
    return this.intValue;
  }
}
