package oracle.install.commons.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.logging.Level;

/**
 * Maintains an aggregate level of all messages.
 *
 */
public class StatusMessages<T extends StatusMessage> extends ArrayList<T>
{
  /**
   * Use serial version identifier.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The aggregate level of this status. This is set to the greatest
   * (maximum) of the level for all statuses contained within the status set.
   */
  private Level aggregateLevel = Level.FINEST;

  /**
   * Compares status levels.
   *
   */
  private final static Comparator<StatusMessage> statusMessageComparator = 
      new Comparator<StatusMessage>()
      {
        public int compare(StatusMessage o1,
                           StatusMessage o2)
        {
          // getLevel must not return null. Ordering uses intValue, so SEVERE (1000) sorts after
          // WARNING (900), which sorts after INFO (800).
          Integer o1Level = o1.getLevel().intValue();
          Integer o2Level = o2.getLevel().intValue();

          return o1Level.compareTo(o2Level);
        }
      };
  
  /**
   * Computes and sets the aggregate level for all status messages
   * contained within this object.
   *
   * @param c The set of messages to compute.
   */
  protected void computeAggregateLevel(Collection<? extends T> c)
  {
    // This can only raise the aggregate, never lower it. Any removal must reset it to FINEST
    // before rescanning.
    for (T statusMessage : c)
    {
      computeAggregateLevel(statusMessage);
    }
  }

  /**
   * Compares and resets the aggregate level for the status.
   *
   * @param statusMessage The status.
   */
  protected void computeAggregateLevel(T statusMessage)
  {
    Level level = statusMessage.getLevel();

    // The comparison is strict. A level with an equal intValue but a different Level object does
    // not replace the current one.
    if (level.intValue() > aggregateLevel.intValue())
    {
      aggregateLevel = level;
    }
  }

  /**
   * Returns the aggregate level for all status messages.
   *
   * @return The aggregate level.
   */
  public Level getAggregateLevel()
  {
    return aggregateLevel;
  }

  /**
   * Appends the specified object (erroneous or otherwise) to this set of
   * status messages.
   *
   * @param statusMessage The message.
   *
   * @return  A value of <b>true</b> if the message was successfully
   *          appended to the list or is already in it; <b>false</b> otherwise.
   */
  @Override
  public boolean add(T statusMessage)
  {
    boolean status = false;

    if (statusMessage != null)
    {
      // An equal message is not added twice, yet the call still reports true, unlike
      // ArrayList.add.
      if (contains(statusMessage))
      {
        status = true;
      }
      else if (super.add(statusMessage))
      {
        // The aggregate changes only after the element is actually stored.
        computeAggregateLevel(statusMessage);

        status = true;
      }
    }

    return status;
  }

  /**
   * Appends all the elements in the specified collection to this collection.
   *
   * @param c The set of elements.
   *
   * @return  A value of <b>true</b> if at least one element was added; <b>false</b>
   *          otherwise.
   */
  @Override
  public boolean addAll(Collection<? extends T> c)
  {
    boolean status = false;

    if (c != null)
    {
      // Unlike add, elements here are appended without the duplicate check.
      status = super.addAll(c);

      if (status)
      {
        computeAggregateLevel(c);
      }
    }

    return status;
  }

  /** 
   * Removes the specified message from the list.
   *
   * @param o The message to remove.
   *
   * @return  A value of <b>true</b> if the object was identified and removed
   *          from this list; <b>false</b> otherwise.
   */
  public boolean remove(Object o)
  {
    boolean status = false;

    // Anything that is not a StatusMessage is ignored and reported as not removed.
    if (o instanceof StatusMessage)
    {
      StatusMessage statusMessage = (StatusMessage)o;

      status = super.remove(statusMessage);

      // If the level of this message is equal to the aggregate level,
      // we need to recompute this thing.
      if (statusMessage.getLevel() == aggregateLevel)
      {
        // The aggregate is reset first because the scan only raises it. An empty list ends at
        // FINEST.
        aggregateLevel = Level.FINEST;

        computeAggregateLevel(this);
      }
    }

    return status;
  }

  /**
   * Removes all elements from this list and resets the aggregate level.
   */
  @Override
  public void clear()
  {
    super.clear();

    // This keeps an empty list's aggregate at FINEST, matching a new instance.
    aggregateLevel = Level.FINEST;
  }

  /**
   * Removes elements from this set (all occurrences) that are also contained
   * in the specified collection.
   *
   * @param c The collection to remove.
   *
   * @return  A value of <b>true</b> if this set changed as a result of the call;
   *          <b>false</b> otherwise.
   */
  @Override
  public boolean removeAll(Collection<?> c)
  {
    boolean status = false;

    if (c != null)
    {
      status = super.removeAll(c);

      if (status)
      {
        // A full rescan is needed because any removed element may have held the highest level.
        aggregateLevel = Level.FINEST;

        computeAggregateLevel(this);
      }
    }

    return status;
  }

  /**
   * Retains only the elements in this set that are contained in the specified
   * collection; removes elements from this set that are not contained in
   * the specified collection.
   *
   * @param c The collection of elements to retain.
   *
   * @return  A value of <b>true</b> if this set changed as a result of the call;
   *          <b>false</b> otherwise.
   */
  @Override
  public boolean retainAll(Collection<?> c)
  {
    boolean status = false;

    if (c != null)
    {
      status = super.retainAll(c);

      if (status)
      {
        aggregateLevel = Level.FINEST;

        computeAggregateLevel(this);
      }
    }

    return status;
  }

  /**
   * Sorts all messages by their level. The order is ascending with <b>level[0]</b>
   * containing the least important message.
   */
  public synchronized void sortByLevel()
  {
    // Collections.sort is stable, so messages of equal level keep their insertion order. For
    // example, SEVERE, INFO, WARNING becomes INFO, WARNING, SEVERE.
    Collections.sort(this, statusMessageComparator);
  }
}
