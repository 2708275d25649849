/*
 * Stand-in for the configuration-assistant manager's session: resolves aggregate and micro-step
 * references, holds the streams and the log directory the runs write to, and saves the step
 * states beside the descriptors (<aggregate id>.states) for the next session.
 */
package oracle.sysman.emCfg.client;

import java.io.File;
import java.io.PrintStream;
import java.util.Map;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;

public class CfwSession
{
  private final Map<String, Aggregate> aggregates;
  private final File stateDir;
  /**
   * Where the micro-steps' logs go; the home's cfgtoollogs until registerLogDir names another.
   */
  File logDir;
  /**
   * Where commands' output and error lines are copied; none until registerStreams.
   */
  PrintStream out;
  PrintStream err;

  CfwSession(String oracleHome, Map<String, Aggregate> aggregates, File stateDir)
    throws CfwException
  {
    this.aggregates = aggregates;
    this.stateDir = stateDir;
    this.logDir = new File(oracleHome, "cfgtoollogs");
    for (Aggregate aggregate : aggregates.values())
    {
      aggregate.open(this, oracleHome, stateFile(aggregate));
    }
  }

  private File stateFile(Aggregate aggregate)
  {
    return new File(stateDir, aggregate.getSelfID() + ".states");
  }

  Aggregate find(String id) throws CfwException
  {
    Aggregate aggregate = aggregates.get(id);
    if (aggregate == null)
    {
      throw new CfwException("Aggregate " + id + " is not available in " + stateDir);
    }
    return aggregate;
  }

  public IAggregateReference getAggregateReference(CfwIdentifier id) throws CfwException
  {
    return find(id.toString());
  }

  public IAggregate getAggregate(IAggregateReference reference) throws CfwException
  {
    if (!aggregates.containsValue(reference))
    {
      throw new CfwException("Aggregate " + reference + " is not of this session");
    }
    return (Aggregate)reference;
  }

  public IMicroStepState getMicroStepState(IMicroStepStateReference reference)
  {
    return (MicroStep)reference;
  }

  public void registerStreams(PrintStream out, PrintStream err)
  {
    this.out = out;
    this.err = err;
  }

  public void registerLogDir(String dir) throws CfwException
  {
    File folder = new File(dir);
    if (!folder.isDirectory() && !folder.mkdirs())
    {
      throw new CfwException("Cannot create the log directory " + dir);
    }
    logDir = folder;
  }

  /**
   * Writes the status of every micro-step, so that the next session's retry lists only the
   * micro-steps that have not succeeded.
   */
  public void save() throws CfwException
  {
    for (Aggregate aggregate : aggregates.values())
    {
      aggregate.save(stateFile(aggregate));
    }
  }
}
