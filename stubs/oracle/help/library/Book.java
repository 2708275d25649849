/*
 * Stand-in for the outside help system's book: a set of help topics, each an HTML page found by
 * its topic id, with the views that list them.
 */
package oracle.help.library;

import java.net.URL;

import oracle.help.common.View;

public interface Book
{
    String getTitle();

    View[] getAllViews();

    /**
     * Returns the page of the topic, null for an unknown topic id.
     */
    URL getTopicURL(String topicId);
}
