/*
 * Stand-in for the installation engine's listener of the progress of an operation in bytes.
 */
package oracle.sysman.oii.oiix;

public interface OiixProgressListener
{
  void addBytes(int bytes);

  void addPercentage(int percentage);

  void onDoneProgress();

  void removeBytes(int bytes);

  void setStatus(String status);

  void setTitle(String title);

  void setTotalBytes(long totalBytes);
}
