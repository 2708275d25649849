/*
 * Turns message content into HTML text. HTML content is passed through unchanged, and plain text
 * has its markup characters escaped.
 */
package oracle.install.commons.util.message;

public class ContentHelper {

    public static String getContentAsHTML(Content content) {
        String text = null;
        ContentType contentType = content.getContentType();

        switch (contentType) {
        case HTML:
            text = content.getContent();
            break;

        case PLAIN_TEXT:
            text = encodeHTML(content.getContent());
            break;
        }

        return text;
    }

    private static String encodeHTML(String text) {
        if (text != null) {
            // Ampersands are escaped first so the entities added next are not escaped again: "a<b"
            // becomes "a&lt;b", not "a&amp;lt;b".
            text = text.replace("&", "&amp;");
            text = text.replace("<", "&lt;");
            text = text.replace(">", "&gt;");
        }
        return text;
    }
}
