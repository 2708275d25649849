package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * One option of the command-line grammar (a stage or component name, a flag, or an option with a
 * value), with the options that may follow it.
 *
 * Value types: ENUM (one of the items), NUMBER, STRING (a single value), LIST (comma-separated
 * values) and NODELIST (comma-separated node names, no IP addresses, or "all").
 */
public class CLOption extends CLCommand
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");

  private boolean m_processed = false;

  private String m_symbolicName = null;

  public CLOption(CLCommand parent)
  {
    m_parent = parent;
  }

  public boolean isProcessed()
  {
    return m_processed;
  }

  public void setProcessed(boolean processed)
  {
    m_processed = processed;
  }

  public void setSymbolicName(String symbolicName)
  {
    m_symbolicName = symbolicName;
  }

  /** The option as the syntax shows it: "-n <node_list>", "-p {crs|ha|database}", "-verbose". */
  public String getDisplayString()
  {
    if (!isValueRequired())
    {
      return getName();
    }
    if ("ENUM".equalsIgnoreCase(getValueType()))
    {
      return getName() + " {" + getLabel() + "}";
    }
    return getName() + " <" + getLabel() + ">";
  }

  /**
   * Looks for this option among the tokens (at currentTokenIndex for a fixed-position option,
   * from there on otherwise), removes it and its value, and checks the options under it. An
   * option that is not there is fine when it is optional, false for an alternative of a choice,
   * and an error when it is required.
   */
  public boolean isValid(List<String> clTokens, int currentTokenIndex) throws InvalidCLException
  {
    // A fixed-position option is looked for only at currentTokenIndex; any other option is looked
    // for anywhere from there on.
    int pos = find(clTokens, currentTokenIndex);
    if (pos < 0)
    {
      // Returning false lets the parent choice go on to its next alternative.
      if (CLOptionSelection.CHOICE.equals(getParent().getSelection()))
      {
        return false;
      }
      if (isRequired())
      {
        throw error("3504", getName(), getParent().getName());
      }
      return true;
    }
    // Once the name is removed, pos points at the token after it, which is its value if it has
    // one.
    clTokens.remove(pos);

    if (isValueRequired())
    {
      // A missing value is reported when the option is the last token or the next token starts
      // with "-". So a value that itself begins with "-" counts as missing.
      if (pos >= clTokens.size() || clTokens.get(pos).startsWith("-"))
      {
        throw error("3505", getName());
      }
      // With the value removed too, pos points at the first token after the option, and the
      // options under it are looked for from there.
      checkValue(clTokens.remove(pos));
    }
    if (m_optionList != null)
    {
      validateOptions(clTokens, pos);
    }
    return true;
  }

  private int find(List<String> clTokens, int from)
  {
    // Math.min keeps the bound within the list. For example, from=2 with two tokens gives last=2,
    // the loop never runs, and the option is reported as absent.
    int last = isFixedPosition() ? Math.min(from + 1, clTokens.size()) : clTokens.size();
    for (int i = from; i < last; i++)
    {
      if (isIgnoreCase() ? getName().equalsIgnoreCase(clTokens.get(i))
                         : getName().equals(clTokens.get(i)))
      {
        return i;
      }
    }
    return -1;
  }

  private void checkValue(String value) throws InvalidCLException
  {
    // With no value type, the value is taken without any check.
    String type = (getValueType() == null) ? "" : getValueType().toUpperCase();
    if (type.equals("ENUM"))
    {
      for (String item : getValueList())
      {
        if (isIgnoreCase() ? item.equalsIgnoreCase(value) : item.equals(value))
        {
          return;
        }
      }
      throw error("3503", value, getName());
    }
    else if (type.equals("NUMBER"))
    {
      try
      {
        // Only values that fit in an int pass: "2147483647" is accepted and "2147483648" is
        // rejected.
        Integer.parseInt(value);
      }
      catch (NumberFormatException e)
      {
        throw error("3508", value, getName());
      }
    }
    else if (type.equals("STRING"))
    {
      if (value.indexOf(',') >= 0)
      {
        throw error("3506", getName());
      }
    }
    else if (type.equals("NODELIST"))
    {
      for (String node : value.split(","))
      {
        if (node.matches("\\d{1,3}(\\.\\d{1,3}){3}") || node.indexOf(':') >= 0)
        {
          throw error("3507", getName());
        }
      }
    }
  }

  /**
   * Checks the options under this one against the tokens from index on, as CLCommand does for
   * its options; a required option that is missing, or a choice with no alternative given, is an
   * error.
   */
  private void validateOptions(List<String> clTokens, int index) throws InvalidCLException
  {
    // The same option objects are checked again on each validation, so their flags from an earlier
    // run are cleared first.
    for (CLOption option : m_optionList)
    {
      option.setProcessed(false);
    }
    InvalidCLException clException = null;
    boolean matched = false;
    for (int i = 0; i < m_optionList.size();)
    {
      CLOption option = m_optionList.get(i++);
      if (option.isProcessed())
      {
        continue;
      }
      // Each attempt works on a copy, so a failed attempt leaves the tokens as they were.
      List<String> clTokensCopy = new ArrayList<String>(clTokens);
      try
      {
        if (!option.isValid(clTokensCopy, index))
        {
          continue;
        }
      }
      catch (InvalidCLException e)
      {
        // An error is thrown only if no option succeeds after it; a later success clears it.
        clException = e;
        continue;
      }
      clException = null;
      matched = true;
      clTokens.clear();
      clTokens.addAll(clTokensCopy);
      option.setProcessed(true);
      // The tokens have shrunk, so the scan restarts and retries the unprocessed options against
      // what is left.
      i = 0;
      if (CLOptionSelection.CHOICE.equals(m_selection))
      {
        break;
      }
    }
    if (clException != null)
    {
      throw clException;
    }
    if (CLOptionSelection.CHOICE.equals(m_selection) && !matched)
    {
      // The first token left at index is named if there is one; otherwise the value of this option
      // is reported as missing.
      throw (index < clTokens.size()) ? error("3502", clTokens.get(index))
                                      : error("3505", getName());
    }
  }

  private static InvalidCLException error(String id, String... args)
  {
    return new InvalidCLException(s_msgBundle.getMessage(id, false, args));
  }

  public String toString()
  {
    return "name=" + m_name + (m_symbolicName == null ? "" : " symbolicName=" + m_symbolicName);
  }
}
