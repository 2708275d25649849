/*
 * Stand-in for the outside UI library's national-language string helpers: reads the mnemonic
 * marker out of a label text. The marker is '&' put before a letter or digit, as in
 * "&Save Response File..."; only the first such marker counts, and "&&" stands for a plain '&'.
 */
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils
{
    private static final char MNEMONIC_MARKER = '&';

    /**
     * Returns the text without its mnemonic marker, or the text itself when it has none.
     */
    public static String stripMnemonic(String text)
    {
        int marker = findMarker(text);
        if (marker == -1 && (text == null || !text.contains("&&"))) {
            return text;
        }
        StringBuilder stripped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i != marker) {
                stripped.append(text.charAt(i));
            }
            if (text.startsWith("&&", i)) {
                i++;
            }
        }
        return stripped.toString();
    }

    /**
     * Returns the index of the mnemonic character in the stripped text, -1 when there is none.
     */
    public static int getMnemonicIndex(String text)
    {
        // The marker and each doubled '&' before it are removed from the shown text.
        int marker = findMarker(text);
        return marker == -1 ? -1 : stripMnemonic(text.substring(0, marker)).length();
    }

    /**
     * Returns the KeyEvent.VK_* code of the mnemonic character, KeyEvent.VK_UNDEFINED when there
     * is none.
     */
    public static int getMnemonicKeyCode(String text)
    {
        int marker = findMarker(text);
        if (marker == -1) {
            return KeyEvent.VK_UNDEFINED;
        }
        return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(text.charAt(marker + 1)));
    }

    private static int findMarker(String text)
    {
        if (text != null) {
            for (int i = 0; i < text.length() - 1; i++) {
                if (text.charAt(i) == MNEMONIC_MARKER && Character.isLetterOrDigit(text.charAt(i + 1))) {
                    return i;
                }
                if (text.startsWith("&&", i)) {
                    i++;
                }
            }
        }
        return -1;
    }
}
