/*
 * Gives the Japanese summary, cause and action texts for UNKNOWN_LOCALHOST, found through the ja
 * suffix on the base bundle name.
 */
package oracle.install.commons.net.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.NetworkUtilityErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Declares no members beyond the content table and getContents; lookup behaviour is inherited from
 * ListResourceBundle.
 */
public class ErrorCodeResourceBundle_ja extends ListResourceBundle {

    /**
     * Uses the same three keys as the base bundle, each paired with its Japanese text.
     */
    private static final Object[][]  content = {
	{ ResourceKey.value(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "ローカル・ホストのIPアドレスが判別できませんでした" },
	{ ResourceKey.cause(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),               "ローカル・ホストがホスト・ファイルの有効なIPアドレス(例: UNIXの/etc/hosts)にマップされていません。" },
	{ ResourceKey.action(NetworkUtilityErrorCode.UNKNOWN_LOCALHOST),              "有効なIPアドレスをローカル・ホストに割り当てるか、ループバックのIPアドレスに設定してください(IPv4の127.0.0.1またはIPv6の::1)。" },
    };

    @Override
    protected Object[][] getContents() {
        return content;
    }

}
