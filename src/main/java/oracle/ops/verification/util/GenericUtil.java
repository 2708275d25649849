package oracle.ops.verification.util;

import java.util.Vector;

/**
 * Text helpers of the verification tool.
 */
public class GenericUtil
{
  /**
   * The texts between each "<tag>" and the "</tag>" that follows it, in order; a start tag
   * without its end tag is a ParsingException.
   */
  public static Vector<String> getAllStrByTags(String text, String tag) throws ParsingException
  {
    Vector<String> values = new Vector<String>();
    String start = "<" + tag + ">";
    String end = "</" + tag + ">";
    // A null text, or a text without the start tag, gives an empty vector.
    int from = (text == null) ? -1 : text.indexOf(start);
    while (from >= 0)
    {
      // Tags do not nest: "<a><a>x</a></a>" gives the single value "<a>x".
      int to = text.indexOf(end, from + start.length());
      if (to < 0)
      {
        throw new ParsingException("No " + end + " after " + start + " at " + from + ": " + text);
      }
      values.add(text.substring(from + start.length(), to));
      from = text.indexOf(start, to + end.length());
    }
    return values;
  }
}
