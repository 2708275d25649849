/*
 * Models a named command as a tree of child options, used both to check a tokenized command line
 * and to build usage text. isValid consumes tokens: it matches its own name, then tries each
 * unprocessed child on a copy of the remaining tokens and keeps the copy a matching child leaves
 * behind. Help output walks the same tree, with getTopLevelOptions going depth-first and stopping
 * at top-level options, getAllOptions going breadth-first, the recursive getHelpText drawing one
 * synopsis per option, and getDetailedHelp adding descriptions. Loops that climb parent links end
 * on reaching the command the method runs on.
 */
package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

public class CLCommand
{
    /**
     * Column width that getListText pads each option path to so the descriptions line up; longer
     * paths are not cut.
     */
    private static final int LIST_LHS_DISPLAY_LENGTH = 15;
    /**
     * Supplies the usage headers and the validation error messages by key.
     */
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");
    
    protected String m_name = null;
    /**
     * CHOICE lets isValid accept only one matching child, and makes help text show the children as
     * alternatives on separate lines.
     */
    protected CLOptionSelection m_selection = null;
    protected List<CLOption> m_optionList = null;
    
    protected String m_valueType = null; 
    protected boolean m_valueRequired = false; 
    protected java.util.List<String> m_valueList = null;
    
    /**
     * Optional non-top-level options are wrapped in brackets in help text unless their parent is a
     * CHOICE.
     */
    protected boolean m_required = true;
    /**
     * A node is its own parent until setParent is called.
     */
    protected CLCommand m_parent = this;
    protected String m_description = null;
    protected String m_detailedDescription = null;
    protected boolean m_topLevel = false;
    protected boolean m_ignoreCase = false;
    protected boolean m_fixedPosition = true;
    protected String m_label = null;
    protected boolean m_hidden;

    public boolean isValid(List<String> clTokens) throws InvalidCLException
    {
        return isValid(clTokens, 0);
    }

    /**
     * On success the command's name has been removed from the caller's list and what remains is
     * whatever the matched children left. Returns false when the list is empty or the token at the
     * index is not this name, and also returns false when there are no children, after the name
     * was removed.
     */
    public boolean isValid(List<String> clTokens, int currentTokenIndex) throws InvalidCLException
    {
        boolean match = false;
        if (clTokens == null || clTokens.isEmpty())
        {
            return match;
        }

        String token = clTokens.get(currentTokenIndex);
        
        if (m_name.equals(token) == false)
            return false;
        
        // This removal shortens the caller's list even on the later false and exception paths.
        clTokens.remove(currentTokenIndex);
        
        InvalidCLException clException = null;
        
        if (m_optionList == null)
        {
            // no child options to validate
            return false;
        }

        // whenever there is a match it will try to go through all the child options from top
        int i = 0;
        // i is advanced in the body, so the reset to 0 after a match restarts the scan and lets an
        // earlier option match tokens a later one exposed; processed options are skipped so none
        // matches twice.
        for(; i < m_optionList.size() ;)
        {
            CLOption option = m_optionList.get(i++);
            // check if this option has passed validation
            if (option.isProcessed())
                continue;
            // work on a copy here
            List<String> clTokensCopy = new ArrayList<String>();
            // A failed or throwing child works only on this copy and leaves the real token list
            // untouched.
            clTokensCopy.addAll(clTokens);
            try
            {
                match = option.isValid(clTokensCopy, currentTokenIndex);
            }
            catch(InvalidCLException e)
            {
                // Only the most recent child failure is kept, and a later match clears it.
                clException = e;
                continue;
            }
            
            if (!match)
                continue;
            else
                clException = null;
            // Replacing the list with the child's remainder commits the tokens that child
            // consumed.
            clTokens.clear();
            // we have a match so keep the remaining tokens of the copy
            clTokens.addAll(clTokensCopy);
            // mark this option as processed
            option.setProcessed(true);
            // move the pointer to start from beginning
            i = 0;
            // check if multiple options are allowed
            if (this.m_selection.equals(CLOptionSelection.CHOICE))
            {
                // Under CHOICE the scan stops at the first match, so tokens the chosen option left
                // unused reach the leftover-token error below.
                break;
            }
        }
        
        // at some point options and tokens are no longer matching!!
        // check if the clopt has tried and failed earlier
        if (!clTokens.isEmpty())
        {
            // The last child exception is rethrown in preference to the generic message naming the
            // first unconsumed token.
            if(clException != null)
                throw clException;
            throw new InvalidCLException(s_msgBundle.getMessage("3502", false, new String[]{clTokens.get(0)})); //NoI18n
        }
        if(match == false)
        {
            // Reached with no tokens left, this still fails when the last attempted option
            // reported no match.
            throw new InvalidCLException(s_msgBundle.getMessage("1001", false)); //NoI18n
        }
        return true;
    }
    
    /**
     * Resolves a token path to a top-level option. With tokens X, Y, Z, where X names this
     * command, Y a non-top-level child and Z a top-level child of Y, it returns Z. It returns null
     * on empty tokens, a name mismatch, no children or nothing after the name.
     */
    public CLOption getTopLevelOption(List<String> clTokens)
    {
        if (clTokens == null || clTokens.isEmpty())
        {
            return null;
        }

        String token = clTokens.get(0);
        
        if (m_name.equals(token) == false)
            return null;
        
        // Only this removal reaches the caller's list; the deeper levels search copies.
        clTokens.remove(0);        
        
        if (this.m_optionList == null || clTokens.isEmpty())
        {
            // no child options or no tokens left to match
            return null;
        }

        CLOption topLevelOption = null;
        List<String> clTokensCopy = null;
        for(int i=0; i < m_optionList.size() ;i++)
        {
            CLOption option = m_optionList.get(i);
            if (option.getName().equals(clTokens.get(0)))
            {
                // no more processing required as we found the top level option
                if (option.isTopLevel())
                {
                    topLevelOption = option ;
                    break;
                }
                // A non-top-level child with the right name may lead nowhere, so later children
                // with the same name are still tried.
                clTokensCopy = new ArrayList<String>();
                clTokensCopy.addAll(clTokens);
                topLevelOption = option.getTopLevelOption(clTokensCopy);
                if (topLevelOption != null)
                    break;
            }
        }
        return topLevelOption;
    }

    /**
     * Pre-order walk that collects top-level options in declaration order without descending below
     * them; non-top-level options are only expanded, and non-top-level leaves are dropped.
     */
    protected List<CLOption> getTopLevelOptions ()
    {
        if (m_optionList == null)
        {
            return null;
        }        
        
        List<CLOption> topOptionList = new ArrayList<CLOption>();
        
        Stack<CLOption> optionStack = new Stack<CLOption>();
        for (int i = m_optionList.size(); i > 0 ; i--)
        {
            // LIFO - push in reverse so the first option is popped first
            optionStack.add(m_optionList.get(i - 1));
        }
        do
        {
            CLOption option = optionStack.pop();
            
            if (option.isTopLevel())
            {
                topOptionList.add(option);
            }
            else
            {
                if (option.getOptionList() != null && option.getOptionList().size() > 0)
                {
                    for (int i = option.getOptionList().size(); i > 0 ; i--)
                    {
                        // LIFO - push in reverse so the first option is popped first
                        optionStack.add(option.getOptionList().get(i - 1));
                    }
                }
            }
        }
        while (!optionStack.isEmpty());
        
        return topOptionList;
    }
    
    /**
     * Level-by-level walk returning every descendant, top-level or not, without this command
     * itself.
     */
    protected List<CLOption> getAllOptions ()
    {
        if (m_optionList == null)
        {
            return null;
        }        
        
        List<CLOption> optionList = new ArrayList<CLOption>();
        Queue<CLOption> optionQueue = new ConcurrentLinkedQueue<CLOption>();
        optionQueue.addAll(m_optionList);
        
        do
        {
            CLOption option = optionQueue.remove();
            optionList.add(option);
            if (option.getOptionList() != null && option.getOptionList().size() > 0)
            {
                optionQueue.addAll(option.getOptionList());
            }
        }
        while (!optionQueue.isEmpty());
        
        return optionList;
    }


    /**
     * Works on a copy because getTopLevelOption removes tokens. A list keyword as second token
     * gives the list text, a path to a top-level option gives its detailed help, and anything else
     * gives the general help.
     */
    public String getUsageText (String[] commandTokens)
    {
        List<String> clTokens = new ArrayList<String>();
        
        for (String token : commandTokens)
        {
            clTokens.add(token);
        }
        
        if (clTokens.size() > 1 && clTokens.get(1).equals(CLSyntax2.STR_LIST))
        {
            return getListText();
        }
        
        CLOption topLevelOption = getTopLevelOption(clTokens);
        if (topLevelOption != null)
        {
            return getDetailedHelp(topLevelOption);
        }
        return getHelpText();
    }
    
    /**
     * Opens with the stage or component usage when this command has that name, then a header from
     * the label, then a synopsis for each top-level option that is not hidden.
     */
    public String getHelpText ()
    {
        StringBuilder sb = new StringBuilder();

        List<CLOption> topLevelOptionList = getTopLevelOptions();
        
        if (topLevelOptionList == null)
        {
            return sb.toString();
        }        
        
        if (this.getName().equals(CLSyntax2.STR_STAGE))
        {
            sb.append(CLSyntax2.getUsageText_stage_usage());
        }
        else if (this.getName().equals(CLSyntax2.STR_COMPONENT))
        {
            sb.append(CLSyntax2.getUsageText_comp_usage());
        }

        sb.append(CLSyntax2.LSEP + s_msgBundle.getMessage("3501", false, new String[]{this.getLabel()})); //NoI18n
        sb.append(CLSyntax2.LSEP);

        for (CLOption option : topLevelOptionList)
        {
            if (option.isHidden()) continue;
            
            sb.append(getHelpText(option) + CLSyntax2.LSEP);
        }
        return sb.toString();
    }

    public String getHelpText (CLOption option)
    {
        return getHelpText(option, 0, "");
    }

    /**
     * iteratorCount is the option's index among its siblings, and spacerString is the indent fixed
     * at the top-level option so wrapped child lines align after the option name.
     */
    private String getHelpText (CLOption option, int iteratorCount, String spacerString)
    {
        // A hidden top-level option passed in directly is still drawn; hidden descendants are
        // drawn as nothing.
        if (option.isHidden() && !option.isTopLevel()) return "";
        String displayText = "";
        StringBuilder sb = new StringBuilder();
        
        if (option.isTopLevel())
        {
            // this is the top level option.. construct the text with 
            // cluvfy component/stage -options
            String parents = "";
            CLCommand parent = option.getParent();
            // The assignment replaces rather than appends, so parents ends as the name of the
            // ancestor directly under this command, or empty when the option's parent is this
            // command.
            while (parent != this)
            {
                parents = parent.getName() + " ";
                parent = parent.getParent();
            }
            parents = CLSyntax2.CLUVFY_TEXT + this.getName() + " " + parents;
            // Indent width is the prefix plus the option name; a 20-character prefix and an
            // 8-character name give 28 blanks.
            spacerString = getPaddedString("", parents.length() + option.getName().length());
            sb.append(parents);
        }
        else
        {
            if (option.getParent().isTopLevel())
            {
                // Breaks before sibling indexes 4, 6, 8 and so on, so four children share the
                // opening line and then two follow per line.
                if (iteratorCount > 2 && iteratorCount %2 == 0)
                    sb.append(CLSyntax2.LSEP + spacerString);
            } 
            else
            {
                // The same wrapping applies under a CHOICE grandparent, shifted two more spaces to
                // sit under the alternative's display string.
                if (option.getParent().getParent().getSelection().equals(CLOptionSelection.CHOICE) && iteratorCount > 2 && iteratorCount %2 == 0)
                    sb.append(CLSyntax2.LSEP + spacerString + "  ");
            }
        }

        if (option.getOptionList() == null || option.getOptionList().size() == 0)
        {
            displayText = option.getDisplayString();
            
            // Children of a CHOICE parent are not bracketed because the alternatives already
            // exclude each other.
            if (option.isRequired() == false && option.isTopLevel() == false && 
                    !option.getParent().getSelection().equals(CLOptionSelection.CHOICE))
            {
                displayText = "[" + displayText + "]";
            }
        }
        
        if (option.getOptionList() != null && option.getOptionList().size() > 0)
        {
            StringBuilder childOptionSB = new StringBuilder();
            for (int i = 0 ; i < option.getOptionList().size() ; i++)
            {
                String childOptionStr = getHelpText(option.getOptionList().get(i), i, spacerString);
                // For CHOICE each child becomes its own line led by this option's display string,
                // with a break and indent after the last; otherwise the display string appears
                // once before all children, and displayText stays empty for CHOICE so the string
                // shows only inside each alternative.
                if (option.getSelection().equals(CLOptionSelection.CHOICE))
                {
                    childOptionStr = CLSyntax2.LSEP + spacerString + " " + option.getDisplayString() + childOptionStr;
                    if (i == (option.getOptionList().size() - 1))
                    {
                        childOptionStr += CLSyntax2.LSEP + spacerString;
                    }
                }
                else  
                {
                    displayText = option.getDisplayString();
                }
                childOptionSB.append(childOptionStr);
            }
            if (childOptionSB.length() > 0)
            {
                displayText += childOptionSB.toString();
            }
            if (option.isRequired() == false && option.isTopLevel() == false && 
                    !option.getParent().getSelection().equals(CLOptionSelection.CHOICE))
            {
                displayText = "[" + displayText + "]";
            }
        }
        
        // top level option/command don't need space at the beginning
        if (!option.isTopLevel())
        {
            sb.append(" ");
        }
        sb.append(displayText);
        return sb.toString();
    }

    /**
     * Adds, after the synopsis, one line per distinct descendant name that has a description,
     * shown as its label in angle brackets or its bare name, then the description heading with the
     * option's detailed description and the descendants' detailed descriptions joined by spaces.
     */
    public String getDetailedHelp(CLOption topLevelOption)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getHelpText(topLevelOption));
        
        if (topLevelOption.getOptionList() != null && topLevelOption.getOptionList().size() > 0)
        {
            List<String> processedOption = new ArrayList<String>();
            boolean first = true;
            for(CLOption option : topLevelOption.getAllOptions())
            {
                if (processedOption.contains(option.getName()))
                    continue;
                // Names are recorded before the description check, so when two options share a
                // name only the first in breadth-first order counts, even if it has no
                // description.
                processedOption.add(option.getName());
                if (option.getDescription() == null) continue;
                
                if (!first )
                    sb.append(CLSyntax2.LSEP);
                else
                {
                    sb.append(CLSyntax2.LSEP);
                    sb.append(CLSyntax2.LSEP);
                    first = false;
                }

                String displayText = "";
                if (option.getLabel() != null)
                    displayText = "<" + option.getLabel() + "> ";
                else
                    displayText = option.getName() + " ";
                sb.append(displayText + option.getDescription());
            }
        }
        
        sb.append(CLSyntax2.LSEP + CLSyntax2.LSEP + CLSyntax2.DESCRIPTION_TEXT);
        sb.append(topLevelOption.getDetailedDescription());
        
        if (topLevelOption.getOptionList() != null && topLevelOption.getOptionList().size() > 0)
        {
            List<String> processedOption = new ArrayList<String>();
            for(CLOption option : topLevelOption.getAllOptions())
            {
                if (processedOption.contains(option.getName()))
                    continue;
                processedOption.add(option.getName());
                if (option.getDetailedDescription() == null) continue;
                    sb.append( " " + option.getDetailedDescription());
            }
        }
        
        sb.append(CLSyntax2.LSEP);
        return sb.toString();
    }
    
    /**
     * Same opening as getHelpText, then per visible top-level option a row of six spaces, its path
     * padded to LIST_LHS_DISPLAY_LENGTH, " : " and the description.
     */
    public String getListText ()
    {
        StringBuilder sb = new StringBuilder();

        List<CLOption> topLevelOptionList = getTopLevelOptions();
        
        if (topLevelOptionList == null)
        {
            return sb.toString();
        }        
        
        if (this.getName().equals(CLSyntax2.STR_STAGE))
        {
            sb.append(CLSyntax2.getUsageText_stage_usage());
        }
        else if (this.getName().equals(CLSyntax2.STR_COMPONENT))
        {
            sb.append(CLSyntax2.getUsageText_comp_usage());
        }
        
        sb.append(CLSyntax2.LSEP);
        
        sb.append(s_msgBundle.getMessage("3500", false, new String[]{this.getLabel()}) + CLSyntax2.LSEP); //NoI18n
        
        for (CLOption option : topLevelOptionList)
        {
            if (option.isHidden()) continue;
            
            String parents = "";
            CLCommand parent = option.getParent();
            while (parent != this)
            {
                parents = parent.getName() + " ";
                parent = parent.getParent();
            }
            
            String displayText = parents + option.getName();
            displayText = getPaddedString(displayText, LIST_LHS_DISPLAY_LENGTH);
            sb.append("      " + displayText + " : " + option.getDescription() + CLSyntax2.LSEP);
        }
        return sb.toString();
    }

    /**
     * Right-pads with spaces and never truncates; "abc" with 15 becomes "abc" plus 12 spaces, and
     * a 20-character string comes back unchanged.
     */
    private String getPaddedString (String str, int length)
    {
        int strLength = 0;
        if (str != null)
        {
        	strLength = str.length();
        }
        while (strLength++ < length)
            str += " ";
        return str;
    }

    public boolean isFixedPosition()
    {
        return m_fixedPosition;
    }

    public void setFixedPosition(boolean fixedPosition)
    {
        m_fixedPosition = fixedPosition;
    }

    public boolean isTopLevel()
    {
        return m_topLevel;
    }

    public void setTopLevel(boolean topLevel)
    {
        m_topLevel = topLevel;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }
    
    public String getDetailedDescription()
    {
        return m_detailedDescription;
    }
    
    public void setDetailedDescription(String detailedDescription)
    {
        m_detailedDescription = detailedDescription;
    }

    public CLCommand getParent()
    {
        return m_parent;
    }

    public void setParent(CLCommand parent)
    {
        m_parent = parent;
    }
    
    public void setLabel (String label)
    {
        m_label = label;
    }
    
    /**
     * For an ENUM value type, matched case-insensitively, the allowed values joined with "|"
     * replace the stored label, so help shows the choices.
     */
    public String getLabel ()
    {
        // if option has pre-defined list of value then display these list of values
        String label = m_label;
        if ("ENUM".equalsIgnoreCase(getValueType()))
        {
            label = "" + VerificationUtil.strCollection2String(getValueList(), "|") + "";
        }
        return label;
    }

    public boolean isRequired()
    {
        return m_required;
    }

    public void setRequired(boolean mRequired)
    {
        m_required = mRequired;
    }

    public boolean isValueRequired()
    {
        return m_valueRequired;
    }

    public void setValueRequired(boolean valueRequired)
    {
        m_valueRequired = valueRequired;
    }

    public String getValueType()
    {
        return m_valueType;
    }

    public void setValueType(String mValueType)
    {
        m_valueType = mValueType;
    }
    
    public void setName(String name)
    {
        m_name = name;
    }
    
    public String getName()
    {
        return m_name;
    }

    public void setSelection(CLOptionSelection selection)
    {
        m_selection = selection;
    }
    
    public CLOptionSelection getSelection()
    {
        return m_selection;
    }

    public List<CLOption> getOptionList()
    {
        return m_optionList;
    }

    public void setOptionList(List<CLOption> mOptionList)
    {
        m_optionList = mOptionList;
    }
    
    public void setValueList(java.util.List<String> items)
    {
        m_valueList = items ;
    }
    
    public java.util.List<String> getValueList()
    {
        return m_valueList;
    }

    public String toString()
    {
        return "name=" + m_name;
    }

    public void setHidden(boolean hidden) {
        m_hidden = hidden;
    }

    public boolean isHidden() {
        return m_hidden;
    }

    public boolean isIgnoreCase()
    {
        return m_ignoreCase;
    }

    public void setIgnoreCase(boolean ignoreCase)
    {
        m_ignoreCase = ignoreCase;
    }
}
