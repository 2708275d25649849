/*
 * Stand-in for the installation engine's description of a script to run as root: its path and
 * the nodes to run it on.
 */
package oracle.sysman.oii.oiif.oiifm;

public interface OiifmIRootShInfo
{
  String getRootShLocation();

  String[] getNodeList();
}
