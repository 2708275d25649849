/*
 * Stand-in for the outside help system's help set: a Book read from a help-set file, a small XML
 * file of this form:
 *
 *   <helpset title="Installer Help">
 *     <view title="Contents">
 *       <topic id="welcome" title="Welcome" href="welcome.html"/>
 *       <topic id="nodes" title="Cluster Nodes" href="pages/nodes.html"/>
 *     </view>
 *     <topic id="hidden" href="hidden.html"/>
 *   </helpset>
 *
 * The root element is helpset; its title (optional) names the help window. Each topic element,
 * anywhere in the file, maps its id (required, unique) to an HTML page, href (required), resolved
 * against the help-set file's URL; its title defaults to the id. Each view element (optional, any
 * number) is a navigator titled by its title that lists the topics inside it; a topic outside
 * every view can still be shown by its id. A file that cannot be read, is not well-formed XML or
 * breaks these rules gives a HelpSetParseException.
 */
package oracle.help.library.helpset;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import oracle.help.common.View;
import oracle.help.library.Book;

public class HelpSet implements Book
{
    private final String title;

    private final Map<String, URL> topicURLs = new HashMap<String, URL>();

    private final List<View> views = new ArrayList<View>();

    public HelpSet(URL helpSetURL) throws HelpSetParseException
    {
        Document document;
        InputStream in = null;
        try {
            in = helpSetURL.openStream();
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // Errors come back as the exception below rather than printed.
            builder.setErrorHandler(new DefaultHandler());
            document = builder.parse(in);
        } catch (IOException e) {
            throw new HelpSetParseException("Cannot read the help set " + helpSetURL, e);
        } catch (SAXException e) {
            throw new HelpSetParseException("Malformed help set " + helpSetURL + ": " + e.getMessage(), e);
        } catch (ParserConfigurationException e) {
            throw new HelpSetParseException("No XML parser for the help set " + helpSetURL, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // The file has been read already.
                }
            }
        }

        Element root = document.getDocumentElement();
        if (!"helpset".equals(root.getTagName())) {
            throw new HelpSetParseException("The root element of " + helpSetURL + " is not helpset");
        }
        title = root.getAttribute("title");

        Map<Element, String> topicTitles = new HashMap<Element, String>();
        NodeList topics = root.getElementsByTagName("topic");
        for (int i = 0; i < topics.getLength(); i++) {
            Element topic = (Element) topics.item(i);
            String id = topic.getAttribute("id");
            String href = topic.getAttribute("href");
            if (id.isEmpty() || href.isEmpty()) {
                throw new HelpSetParseException("A topic of " + helpSetURL + " has no id or no href");
            }
            if (topicURLs.containsKey(id)) {
                throw new HelpSetParseException("The topic id " + id + " is used twice in " + helpSetURL);
            }
            try {
                topicURLs.put(id, new URL(helpSetURL, href));
            } catch (MalformedURLException e) {
                throw new HelpSetParseException("Bad href " + href + " of topic " + id, e);
            }
            topicTitles.put(topic, topic.hasAttribute("title") ? topic.getAttribute("title") : id);
        }

        NodeList viewElements = root.getElementsByTagName("view");
        for (int i = 0; i < viewElements.getLength(); i++) {
            Element view = (Element) viewElements.item(i);
            Map<String, String> listed = new LinkedHashMap<String, String>();
            for (Node child = view.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && "topic".equals(((Element) child).getTagName())) {
                    listed.put(((Element) child).getAttribute("id"), topicTitles.get(child));
                }
            }
            views.add(new View(view.getAttribute("title"), listed));
        }
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public View[] getAllViews()
    {
        return views.toArray(new View[views.size()]);
    }

    @Override
    public URL getTopicURL(String topicId)
    {
        return topicURLs.get(topicId);
    }
}
