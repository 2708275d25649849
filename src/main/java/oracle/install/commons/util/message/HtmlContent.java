package oracle.install.commons.util.message;

/**
 * This class represents the data that can be represented using a HTML code.
 *
 */
public abstract class HtmlContent extends Content {
    
    /**
     * Final so HTML content always reports the HTML type and its text always comes from html().
     */
    @Override
    public final String getContent() {
        return html(); 
    }
    
    @Override
    public final ContentType getContentType() {
        return ContentType.HTML; 
    }
    
    public abstract String html();
}
