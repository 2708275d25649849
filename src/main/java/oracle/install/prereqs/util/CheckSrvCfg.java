/*
 * Reads the "nodeName" input from an action input vector, asks ClusterInfo.isLocalOnly about that
 * node using the 9.2 version, and returns the answer as a Boolean. Failures become
 * InstallException with code 10009 or 10000 at severity 2.
 */
package oracle.install.prereqs.util;

import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class CheckSrvCfg
{
  public Object performQuery(Vector inputs)
    throws InstallException
  {

    String node = (String)retItem(inputs, "nodeName");
    boolean valid = false;
    try {
      valid = ClusterInfo.isLocalOnly(node, Version.get92Version());
    } catch (ClusterInfoException cie) {
      InstallException excep = new InstallException(cie);
      excep.setSeverity(2);
      excep.setErrorCode("10009");

      throw excep;
    } catch (Throwable t) {
      InstallException excep = new InstallException(t);
      excep.setErrorCode("10000");
      excep.setSeverity(2);

      throw excep;
    }

    if (valid) {
      return new Boolean(true);
    }
    return new Boolean(false);
  }

  /**
   * Finds the element by name with vectIndexOf, returns null when the index is -1, and otherwise
   * casts the element to OiilActionInputElement and returns its payload. A missing "nodeName"
   * therefore reaches isLocalOnly as null.
   */
  Object retItem(Vector vector, String name)
  {
    int index = OiixVectorOps.vectIndexOf(vector, name);
    if (index == -1)
      return null;
    OiilActionInputElement element = (OiilActionInputElement)vector.elementAt(index);
    return element.getObject();
  }
}
