package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.TypeFinder;

/**
 * Gets the size of the storage at a location on a node: of the device, or of the file system
 * that holds the file. On success the result holds the probe output, then the StorageInfo with
 * the size. The location is a path, or a signature that names the device.
 */
public class GetSpaceCommand extends VerificationCommand
{
  private final String m_location;

  public GetSpaceCommand(String node, String signature, int storageType)
  {
    // A signature is both the reported location and the probed path.
    this(node, signature, signature, storageType);
  }

  /** The space of the second path, reported under the first. */
  public GetSpaceCommand(String node, String path, String path2, int storageType)
  {
    // The probe and the -getspace verb use path2, while parse reports the size under path.
    super(node, new String[] { "-getspace", path2 }, null, TypeFinder.probeCommand(path2));
    m_location = path;
  }

  public boolean execute()
  {
    // A failed probe adds neither result info; super.execute has already set the failed status.
    if (!super.execute())
    {
      return false;
    }
    try
    {
      getResult().addResultInfo(getOutput());
      getResult().addResultInfo(TypeFinder.parse(getNode(), m_location, getOutput()));
      return true;
    }
    catch (StorageException e)
    {
      Trace.out(e.getMessage());
      // Output that does not parse fails the operation, though the raw output is already in the
      // result.
      getResult().setStatus(ResultSet.OPERATION_FAILED);
      return false;
    }
  }
}
