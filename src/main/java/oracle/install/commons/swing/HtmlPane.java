package oracle.install.commons.swing;

import java.awt.Font;
import java.io.StringReader;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * Supports displaying HTML pages with HTML hyperlinks.
 */
public class HtmlPane extends JTextPane {

    private static Logger logger = Logger.getLogger(HtmlPane.class.getName());

    /** HTML document instance */
    private HTMLDocument htmlDocument;

    /** Relative resource path */
    private String resourcePath;

    /** Constructs the HTML Pane with default CSS. */
    public HtmlPane() {
        // - set to non editable
        setEditable(false);

        // - html content type
        setContentType("text/html");

        // - Install default font style
        htmlDocument = (HTMLDocument) getDocument();
        StyleSheet stylesheet = htmlDocument.getStyleSheet();

        StringBuffer cssBuffer = new StringBuffer();
        Font font = getFont();

        // - parse font size and family
        cssBuffer.append("body {" + "font-size: " + (font.getSize()) + ";" + "font-family: "
                + font.getFamily() + "}");

        StringReader reader = new StringReader(cssBuffer.toString());

        try {
            stylesheet.loadRules(reader, null);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to set the CSS.", e);
        } finally {
            reader.close();
        }

        addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                HyperlinkEvent.EventType et = e.getEventType();
                if (et == HyperlinkEvent.EventType.ACTIVATED) {
                    String href = e.getDescription();
                    // Only in-page "#name" links scroll the pane; other links are left to other
                    // listeners.
                    if (href != null && href.startsWith("#")) {
                        scrollToReference(href.substring(1));
                    }
                }
            }
        });

    }

    /** Returns the HTML document for this pane */
    public HTMLDocument getHtmlDocument() {
        return htmlDocument;
    }

    /** @param resourcePath the resourcePath to set */
    public void setResourcePath(String resourcePath) {
        // The path is resolved relative to this class. Relative links in documents then resolve
        // against it, and an unknown path throws with the path as the message.
        URL baseURL = getClass().getResource(resourcePath);

        if (baseURL != null) {
            // - store the resource path.
            htmlDocument.setBase(baseURL);
            this.resourcePath = resourcePath;
        } else {
            throw new IllegalArgumentException(resourcePath);
        }
    }

    /** @return the resourcePath */
    public String getResourcePath() {
        return resourcePath;
    }
}
