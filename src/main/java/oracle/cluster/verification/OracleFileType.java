package oracle.cluster.verification;

/**
 * What a storage location is for: the software of a home, data files, or the cluster registry and
 * voting disks.
 */
public enum OracleFileType
{
  /**
   * Declaration order sets ordinal() and compareTo, so reordering the constants changes both.
   */
  RAC_SOFTWARE,
  RAC_DATA_FILES,
  RAC_OCR_VDISK
}
