/*
 * Stand-in for the configuration-assistant manager's client: connect reads the aggregate
 * descriptors of a home (their format is at the top of Aggregate.java), begin opens a session on
 * them. Everything runs in the caller's process; main runs the configuration of a home again.
 */
package oracle.sysman.emCfg.client;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.types.ActionType;

public class CfwClient
{
  private final String oracleHome;
  private final Map<String, Aggregate> aggregates;
  private final File stateDir;

  private CfwClient(String oracleHome, Map<String, Aggregate> aggregates, File stateDir)
  {
    this.oracleHome = oracleHome;
    this.aggregates = aggregates;
    this.stateDir = stateDir;
  }

  /**
   * Reads every descriptor (*.xml) of the folder oracleHome + descriptorLoc; the step states are
   * kept in oracleHome + stateLoc. A missing folder gives a client without aggregates. Every
   * aggregate of the folder can be resolved by id, so the top-level ids and the debug flag don't
   * change what is read.
   *
   * @throws CfwException when a descriptor can't be read
   */
  public static CfwClient connect(boolean debug, String oracleHome, String descriptorLoc,
                                  String stateLoc, List aggregateIds) throws CfwException
  {
    File[] files = new File(oracleHome, descriptorLoc).listFiles(new FilenameFilter()
    {
      public boolean accept(File dir, String name)
      {
        return name.endsWith(".xml");
      }
    });
    Map<String, Aggregate> aggregates = new LinkedHashMap<String, Aggregate>();
    if (files != null)
    {
      Arrays.sort(files);
      for (File file : files)
      {
        Aggregate aggregate = Aggregate.read(file);
        aggregates.put(aggregate.getSelfID(), aggregate);
      }
    }
    return new CfwClient(oracleHome, aggregates, new File(oracleHome, stateLoc));
  }

  /**
   * Opens a session on the aggregates read, with the step states saved by an earlier session.
   */
  public CfwSession begin() throws CfwException
  {
    return new CfwSession(oracleHome, aggregates, stateDir);
  }

  public void disconnect()
  {
  }

  /**
   * Runs the configuration of a home again: the CONFIGURATION action of each aggregate of the
   * home that no other refers to, with the parameter values an earlier session saved; with -retry
   * only the steps not done. Usage: CfwClient <home> [-retry]. The exit status is 0 when no step
   * is left to do.
   */
  public static void main(String[] args) throws Exception
  {
    String home = args[0];
    boolean retry = args.length > 1 && args[1].equals("-retry");
    String descriptors = File.separator + "inventory" + File.separator + "ContentsXML" +
      File.separator + "ConfigXML";
    CfwClient client = connect(false, home, descriptors, descriptors, null);
    CfwSession session = client.begin();
    session.registerStreams(System.out, System.err);
    session.registerLogDir(home + File.separator + "cfgtoollogs");
    Set<String> referred = new HashSet<String>();
    for (Aggregate aggregate : client.aggregates.values())
    {
      for (IAggregateReference reference : aggregate.getReferredAggregateReferences())
      {
        referred.add(session.getAggregate(reference).getSelfID());
      }
    }
    boolean done = true;
    for (Aggregate aggregate : client.aggregates.values())
    {
      if (!referred.contains(aggregate.getSelfID()))
      {
        aggregate.performAction(true, false, retry, true, ActionType.CONFIGURATION);
        done &= aggregate.listTools(false, false, true, true, ActionType.CONFIGURATION).length == 0;
      }
    }
    session.save();
    System.exit(done ? 0 : 1);
  }
}
