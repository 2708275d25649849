/*
 * Stand-in for the outside help system's view: one navigator of a help book, a title and the
 * topics it lists (topic id to topic title, in order). The help window shows each view as a tab
 * whose list opens the picked topic.
 */
package oracle.help.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class View
{
    private String title;

    private final Map<String, String> topics;

    public View(String title, Map<String, String> topics)
    {
        this.title = title;
        this.topics = Collections.unmodifiableMap(new LinkedHashMap<String, String>(topics));
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Returns the topics listed, topic id to title, in their order.
     */
    public Map<String, String> getTopics()
    {
        return topics;
    }
}
