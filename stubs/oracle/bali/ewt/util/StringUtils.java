/*
 * Stand-in for the outside UI library's string helpers: the mnemonic helpers, handed on to the
 * library's national-language helpers (oracle.bali.share.nls.StringUtils), which hold the rules.
 */
package oracle.bali.ewt.util;

public class StringUtils
{
    public static String stripMnemonic(String text)
    {
        return oracle.bali.share.nls.StringUtils.stripMnemonic(text);
    }

    public static int getMnemonicIndex(String text)
    {
        return oracle.bali.share.nls.StringUtils.getMnemonicIndex(text);
    }

    public static int getMnemonicKeyCode(String text)
    {
        return oracle.bali.share.nls.StringUtils.getMnemonicKeyCode(text);
    }
}
