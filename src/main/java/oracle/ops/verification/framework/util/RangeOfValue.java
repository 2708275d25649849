/*
 * Holds included and excluded intervals, each a four-slot array [op1, value1, op2, value2] whose
 * second pair is null for a single bound. include and exclude build intervals through interval(),
 * which type-checks each value first; exclude also needs an earlier inclusion. contains ORs over
 * the inclusions, then ANDs out each exclusion. Every comparison goes through compare(), which
 * turns any runtime failure into InvalidRangeManipulationException.
 */
package oracle.ops.verification.framework.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.StorageSize;

/**
 * A set of values of one type made of included intervals less excluded ones: a value is in the
 * range when some inclusion holds it and no exclusion does. An interval is one bound (EQ, GE, GT,
 * LE, LT a value) or a lower and an upper bound. Values are given as text, or as StorageSize for
 * storage sizes; versions compare part by part, and an epoch ("1:") is ignored.
 */
public class RangeOfValue
{
  private final RangeType m_type;

  private final List<Object[]> m_included = new ArrayList<Object[]>();

  private final List<Object[]> m_excluded = new ArrayList<Object[]>();

  public RangeOfValue(RangeType type)
  {
    m_type = type;
  }

  public void include(RangeOperator op, Object value) throws InvalidRangeManipulationException
  {
    m_included.add(interval(op, value, null, null));
  }

  public void include(RangeOperator op1, Object value1, RangeOperator op2, Object value2)
    throws InvalidRangeManipulationException
  {
    m_included.add(interval(op1, value1, op2, value2));
  }

  public void exclude(RangeOperator op, Object value) throws InvalidRangeManipulationException
  {
    // checkAnchor runs after interval(), so a badly typed value is reported before a missing
    // inclusion.
    m_excluded.add(checkAnchor(interval(op, value, null, null)));
  }

  public void exclude(RangeOperator op1, Object value1, RangeOperator op2, Object value2)
    throws InvalidRangeManipulationException
  {
    m_excluded.add(checkAnchor(interval(op1, value1, op2, value2)));
  }

  /** True when the value lies in an included interval and in no excluded one. */
  public boolean contains(Object value) throws InvalidRangeManipulationException
  {
    check(value);
    // With no inclusions, in stays false for any valid value. Example for INTEGER, include GE 2
    // and LT 5, exclude EQ 3: "4" is held by the inclusion and not excluded, so true; "3" gives
    // false.
    boolean in = false;
    for (Object[] interval : m_included)
    {
      in = in || holds(interval, value);
    }
    for (Object[] interval : m_excluded)
    {
      in = in && !holds(interval, value);
    }
    return in;
  }

  private Object[] checkAnchor(Object[] interval) throws InvalidRangeManipulationException
  {
    if (m_included.isEmpty())
    {
      throw new InvalidRangeManipulationException("Nothing is included in the range " + this
                                                  + " to exclude " + text(interval) + " from");
    }
    return interval;
  }

  private Object[] interval(RangeOperator op1, Object value1, RangeOperator op2, Object value2)
    throws InvalidRangeManipulationException
  {
    check(value1);
    Object[] interval = new Object[] { op1, value1, op2, value2 };
    if (op2 != null)
    {
      check(value2);
      // The two bounds must be a lower bound (GE or GT) followed by an upper bound (LE or LT),
      // with value1 not above value2. Equal values pass, so GT 5 and LT 5 is accepted but holds
      // nothing.
      boolean lower = (op1 == RangeOperator.GE || op1 == RangeOperator.GT);
      boolean upper = (op2 == RangeOperator.LE || op2 == RangeOperator.LT);
      if (!lower || !upper || compare(value1, value2) > 0)
      {
        throw new InvalidRangeManipulationException("Invalid interval " + text(interval)
                                                    + " of type " + m_type);
      }
    }
    return interval;
  }

  private boolean holds(Object[] interval, Object value) throws InvalidRangeManipulationException
  {
    boolean holds = holds((RangeOperator) interval[0], value, interval[1]);
    // A null third slot marks a single-bound interval.
    return (interval[2] == null) ? holds
      : holds && holds((RangeOperator) interval[2], value, interval[3]);
  }

  private boolean holds(RangeOperator op, Object value, Object bound)
    throws InvalidRangeManipulationException
  {
    int c = compare(value, bound);
    switch (op)
    {
    case EQ:
      return c == 0;
    case GE:
      return c >= 0;
    case GT:
      return c > 0;
    case LE:
      return c <= 0;
    default:
      return c < 0;
    }
  }

  private void check(Object value) throws InvalidRangeManipulationException
  {
    // Comparing a value with itself runs the same casts and parses as a real comparison, so a
    // value of the wrong type, or null, fails when it is added.
    compare(value, value);
  }

  private int compare(Object a, Object b) throws InvalidRangeManipulationException
  {
    try
    {
      switch (m_type)
      {
      case STORAGE_SIZE:
        return ((StorageSize) a).compareTo((StorageSize) b);
      case INTEGER:
        // toBigIntegerExact rejects a non-zero fraction, so "3.0" counts as 3 but "3.5" fails;
        // surrounding spaces are trimmed.
        return new BigDecimal(a.toString().trim()).toBigIntegerExact()
          .compareTo(new BigDecimal(b.toString().trim()).toBigIntegerExact());
      case FLOAT:
        // BigDecimal.compareTo ignores scale, so "1.50" equals "1.5".
        return new BigDecimal(a.toString().trim()).compareTo(new BigDecimal(b.toString().trim()));
      case VERSION:
        // A leading number and colon is stripped from both values, so "1:2.6.32" compares as
        // "2.6.32".
        return new VersionComparator("-").compare(a.toString().replaceFirst("^\\d+:", ""),
                                                  b.toString().replaceFirst("^\\d+:", ""));
      default:
        // String.compareTo is case-sensitive and character by character, so "10" sorts before "9".
        return a.toString().compareTo(b.toString());
      }
    }
    catch (RuntimeException e)
    {
      throw new InvalidRangeManipulationException("Value \"" + a + "\" or \"" + b
                                                  + "\" is not of type " + m_type);
    }
  }

  private static String text(Object[] interval)
  {
    return interval[0] + " " + interval[1]
      + ((interval[2] == null) ? "" : " and " + interval[2] + " " + interval[3]);
  }

  public String toString()
  {
    StringBuilder text = new StringBuilder();
    for (Object[] interval : m_included)
    {
      // Inclusions are joined with " or ", and each exclusion follows with " but not ", e.g. ">= 2
      // and < 5 but not = 3".
      text.append(text.length() > 0 ? " or " : "").append(text(interval));
    }
    for (Object[] interval : m_excluded)
    {
      text.append(" but not ").append(text(interval));
    }
    return text.toString();
  }
}
