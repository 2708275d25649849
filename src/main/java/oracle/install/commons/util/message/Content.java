package oracle.install.commons.util.message;

/**
 * A titled piece of text, such as the extra details of an error, in the format its type names.
 */
public abstract class Content {

    /**
     * Kept apart from the content; null until setTitle is called.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The text, in the format that getContentType names.
     */
    public abstract String getContent();

    public abstract ContentType getContentType();
}
