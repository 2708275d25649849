package oracle.cluster.verification;

/**
 * The tools in the bin folder of a clusterware home that can be run on nodes; each stands for
 * the name of its program.
 */
public enum CommandExecID
{
  CRSCTL, OLSNODES, OCRCHECK, OIFCFG;

  public String toString()
  {
    // Lower-cases the constant name, so OCRCHECK gives "ocrcheck", the program name.
    return name().toLowerCase();
  }
}
