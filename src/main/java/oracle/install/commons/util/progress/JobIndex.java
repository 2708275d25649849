package oracle.install.commons.util.progress;

/**
 * The number of a job in a job tree, such as 2.1 for the first sub job of the second job.
 */
public class JobIndex
{
  /**
   * One position per level, each counting from 1. The array is never empty, because every index
   * starts from {1} and only grows.
   */
  private int[] path;

  /**
   * Creates the index of the first top-level job.
   */
  public JobIndex()
  {
    this(new int[] {1});
  }

  private JobIndex(int[] path)
  {
    this.path = path;
  }

  /**
   * Returns the index of the job following the given one at the same level.
   */
  public static JobIndex nextJobIndex(JobIndex jobIndex)
  {
    // The array is cloned so the given index keeps its value: 2.1 gives 2.2.
    int[] path = jobIndex.path.clone();
    path[path.length - 1]++;
    return new JobIndex(path);
  }

  /**
   * Returns the index of the sub job at the given position (from 1) under the given job.
   */
  public static JobIndex newSubJobIndex(JobIndex parent, int offset)
  {
    // One level deeper than the parent: parent 2 with offset 3 gives 2.3.
    int[] path = new int[parent.path.length + 1];
    System.arraycopy(parent.path, 0, path, 0, parent.path.length);
    path[parent.path.length] = offset;
    return new JobIndex(path);
  }

  /**
   * Returns 0 for a top-level job, 1 for its sub jobs, and so on.
   */
  public int getDepth()
  {
    return path.length - 1;
  }

  @Override
  public String toString()
  {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < path.length; i++)
    {
      // No dot goes before the first level, so {2, 1} prints as 2.1.
      text.append(i == 0 ? "" : ".").append(path[i]);
    }
    return text.toString();
  }
}
