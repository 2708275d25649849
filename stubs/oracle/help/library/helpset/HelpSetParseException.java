/*
 * Stand-in for the outside help system's parse exception: a help-set file cannot be read or does
 * not follow the format that HelpSet describes.
 */
package oracle.help.library.helpset;

@SuppressWarnings("serial")
public class HelpSetParseException extends Exception
{
    public HelpSetParseException(String message)
    {
        super(message);
    }

    public HelpSetParseException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
