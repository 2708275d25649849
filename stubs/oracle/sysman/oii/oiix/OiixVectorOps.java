/*
 * Stand-in for the installation engine's helpers on vectors of action inputs.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
  /**
   * The index of the first input of that name, or -1.
   */
  public static int vectIndexOf(Vector inputs, String name)
  {
    for (int i = 0; i < inputs.size(); i++)
    {
      if (((OiilActionInputElement) inputs.elementAt(i)).getName().equals(name))
      {
        return i;
      }
    }
    return -1;
  }
}
