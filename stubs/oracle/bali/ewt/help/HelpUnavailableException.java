/*
 * Stand-in for the outside UI library's help exception: a help provider has no help to show.
 */
package oracle.bali.ewt.help;

@SuppressWarnings("serial")
public class HelpUnavailableException extends Exception
{
    public HelpUnavailableException()
    {
        super();
    }

    public HelpUnavailableException(String message)
    {
        super(message);
    }
}
