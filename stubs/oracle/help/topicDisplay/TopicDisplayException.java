/*
 * Stand-in for the outside help system's topic display exception: a topic id is unknown to its
 * book, or its page cannot be read.
 */
package oracle.help.topicDisplay;

@SuppressWarnings("serial")
public class TopicDisplayException extends Exception
{
    public TopicDisplayException(String message)
    {
        super(message);
    }

    public TopicDisplayException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
