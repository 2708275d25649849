package oracle.install.commons.util;

/**
 * String helpers shared by the framework.
 */
public class StringUtils {

    /**
     * Returns true for a null string or one holding only white space.
     */
    public static boolean isEmpty(String text) {
        // trim() drops every character up to U+0020, so tabs and line breaks alone also count as
        // empty.
        return text == null || text.trim().length() == 0;
    }
}
