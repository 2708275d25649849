package oracle.install.commons.util.message;

/**
 * Content given as a string; plain text unless another type is set.
 */
public class PlainContent extends Content {

    private String text;

    /**
     * Plain text by default. setContentType changes only the type and never the text.
     */
    private ContentType contentType = ContentType.PLAIN_TEXT;

    public PlainContent(String text) {
        this.text = text;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getContent() {
        return text;
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }
}
