/*
 * Stand-in for the outside UI library's validation message: a text with its type, 1 for an error
 * (it keeps the wizard on its page) and 2 for a warning.
 */
package oracle.bali.ewt.validate;

public class ValidationMessage
{
    private final int type;

    private final String text;

    public ValidationMessage(int type, String text)
    {
        this.type = type;
        this.text = text;
    }

    public int getType()
    {
        return type;
    }

    public String getText()
    {
        return text;
    }
}
