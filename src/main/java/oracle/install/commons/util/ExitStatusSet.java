package oracle.install.commons.util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents a set of  {@link ExitStatus} instances.
 * 
 */
public class ExitStatusSet extends LinkedHashSet<ExitStatus> {

  private static final long serialVersionUID = 1L;
  
  /**
   * Logger for logging message from the object of this class.
   */
  private static final Logger logger = Logger.getLogger(ExitStatusSet.class.getName());

  /**
   * Maps a status to the status that add and the empty-set default substitute for it; keyed by the
   * status as given, so an alias of an alias is not followed.
   */
  private Map<ExitStatus, ExitStatus> aliasMap;

  /**
   * Comparator used for choosing the most appropriate exit status. This
   * comprator is invoked only if there are more than one status in the
   * exit status set.
   */
  private Comparator<ExitStatus> comparator = new ExitStatusComparator();

  public ExitStatusSet() {
    aliasMap = new HashMap<ExitStatus, ExitStatus>();
  }

  public Comparator<ExitStatus> getComparator() {
    return comparator;
  }

  /**
   * A null comparator is ignored, so getExitStatus always has one to sort with.
   */
  public void setComparator(Comparator<ExitStatus> comparator) {
    if (comparator != null) {
      this.comparator = comparator;
    }
  }

  /**
   * Calls with either argument null are ignored; a later alias for the same status replaces the
   * earlier one.
   */
  public void setAlias(ExitStatus exitStatus, ExitStatus alias) {
    if (exitStatus != null && alias != null) {
      logger.log(Level.INFO, "Setting alias for exit status {0} as {1}", new Object[] { exitStatus, alias });
      aliasMap.put(exitStatus, alias);
    }
  }

  public ExitStatus getAlias(ExitStatus exitStatus) {
    return aliasMap.get(exitStatus);
  }

  /**
   * Adds the {@link ExitStatus} to this instance. If a custom exit status was
   * registered (using the {@link ExitStatusSet#setAlias(ExitStatus, ExitStatus)} 
   * method) for the {@code ExitStatus} then the custom aliases is added to the set instead of
   * the provided exit status.
   */
  @Override
  public boolean add(ExitStatus exitStatus) {
    boolean ret = false;
    if (exitStatus != null) {
      // The alias is looked up only at insertion time, so aliases set after a status was added do
      // not change what is already in the set.
      ExitStatus alias = getAlias(exitStatus);
      exitStatus = (alias != null ? alias : exitStatus);
      logger
          .log(Level.INFO, "Adding ExitStatus {0} to the exit status set", exitStatus);
      ret = super.add(exitStatus);
    }
    return ret;
  }

  /**
   * Returns the {@link ExitStatus} with which the application must exit
   * 
   * @return {@link ExitStatus} object which represents the exit code of the
   *         application
   */
  public ExitStatus getExitStatus() {
    ExitStatus exitStatus = null;
    if (!isEmpty()) {
      logger.log(Level.INFO,
  	        "Finding the most appropriate exit status for the current application");
      // Sorting a copy leaves the insertion order of the set untouched; the comparator puts the
      // most severe status first.
      ExitStatus[] array = toArray(new ExitStatus[0]);
      Arrays.sort(array, comparator);
      exitStatus = array[0];
    } else {
      // Return success if there are no exit statues registered
      exitStatus = getAlias(Application.CommonExitStatus.SUCCESS);
      if (exitStatus == null) {
        exitStatus = Application.CommonExitStatus.SUCCESS;
      }
    }
    return exitStatus;
  }

  public void setExitStatus(ExitStatus exitStatus) {
    if (exitStatus != null) {
      logger.log(Level.INFO, "Reseting the exit status set with exit status {0}", exitStatus);
      // Clearing first makes the given status (or its alias) the only member.
      clear();
      add(exitStatus);
    }
  }

  /**
   * 
   * Comparator used by the {@code ExitStatusSet#getExitStatus()} method when
   * there are more than one {@code ExitStatus} instance in the set. This method
   * compares the two {@code ExitStatus} instances using the following rules.
   * <ol>
   * <li>Compare using the logging level. Higher the level in the context of
   * logging higher the severity.</li>
   * <li>Compare using the absolute return value. Higher the absolute value 
   * of the return value of a {@code ExitStatus} higher its severity.</li>
   * </ol>
   * 
   */
  private class ExitStatusComparator implements Comparator<ExitStatus> {

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(ExitStatus o1, ExitStatus o2) {
      // Returns a negative value when o1 is more severe so that ascending sort places the most
      // severe status at index 0. Level is compared first; for two statuses at the same level, -5
      // outranks 3 because absolute values 5 and 3 are compared.
      int ret = -1;

      Level level1 = o1.getLevel();
      int intValue1 = Math.abs(o1.getIntValue());
      
      Level level2 = o2.getLevel();
      int intValue2 = Math.abs(o2.getIntValue());
      
      if (level1.intValue() > level2.intValue()) {
        ret = -1;
      } else if (level1.intValue() < level2.intValue()) {
        ret = 1;
      } else {
        ret = 0;
      }
      
      if (ret == 0) {
        if (intValue1 > intValue2) {
          ret = -1;
        } else if (intValue1 < intValue2) {
          ret = 1;
        } else {
          ret = 0;
        }
      }
      return ret;
    }

  }
}
