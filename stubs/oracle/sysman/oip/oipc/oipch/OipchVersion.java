/*
 * Stand-in for the prerequisite engine's version: dotted numbers such as 5.4, compared number by
 * number, a missing number counting as 0.
 */
package oracle.sysman.oip.oipc.oipch;

public class OipchVersion
{
  private String text;

  private int[] numbers;

  /**
   * A version written as text whose numbers are the dotted numbers given.
   */
  protected OipchVersion(String text, String dottedNumbers) throws OipchIncorrectVersionFormatException
  {
    this.text = text;
    String[] parts = dottedNumbers.split("\\.", -1);
    numbers = new int[parts.length];
    try
    {
      for (int i = 0; i < parts.length; i++)
      {
        numbers[i] = Integer.parseInt(parts[i]);
      }
    }
    catch (NumberFormatException e)
    {
      throw new OipchIncorrectVersionFormatException(text);
    }
  }

  /**
   * 1, 0 or -1 as this version is above, equal to or below the other.
   */
  public int compare(OipchVersion other)
  {
    for (int i = 0; i < Math.max(numbers.length, other.numbers.length); i++)
    {
      int mine = i < numbers.length ? numbers[i] : 0;
      int theirs = i < other.numbers.length ? other.numbers[i] : 0;
      if (mine != theirs)
      {
        return mine > theirs ? 1 : -1;
      }
    }
    return 0;
  }

  public String toString()
  {
    return text;
  }
}
