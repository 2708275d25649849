/*
 * Message text formats. ContentHelper escapes PLAIN_TEXT and passes HTML through.
 */
package oracle.install.commons.util.message;

public enum ContentType {
    PLAIN_TEXT,
    HTML
}
