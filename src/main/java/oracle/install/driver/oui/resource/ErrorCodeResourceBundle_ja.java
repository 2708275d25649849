/*
 * Supplies the Japanese texts for installer error codes as a JDK ListResourceBundle, keyed by the
 * strings that ResourceKey derives from each code. Sixteen codes appear, fourteen from
 * ConfigManagerErrorCode and two from InternalDriverErrorCode. Each code has exactly three rows,
 * built with ResourceKey.value, ResourceKey.cause and ResourceKey.action, so one code resolves to
 * a message, a cause and a suggested action. ListResourceBundle calls getContents once to fill its
 * lookup table, and later lookups such as getString and getObject are answered from that table.
 * Beyond the static table, the class holds no state of its own.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * The _ja suffix follows ResourceBundle naming. ResourceBundle.getBundle, given this
 * package-qualified base name, selects this class for a Japanese locale. A key not found here is
 * looked up through the parent chain, ending at the base-name bundle if one exists, and otherwise
 * fails with MissingResourceException. getBundle creates the class reflectively, so it relies on
 * the class being public and on its implicit public no-argument constructor. A new error code
 * needs all three of its keyed rows added here. A missing row is not an error at load time; only
 * lookups of that key fall back or fail.
 */
public class ErrorCodeResourceBundle_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup of any key, under its own lock, and copies
     * every row into a hash map keyed by the row's first element. Lookups after that use the map
     * and do not call this again. Every first element must be a non-null String and every second
     * element non-null, or that loading throws. The ResourceKey calls in the table must therefore
     * return Strings. If two rows produce the same key, the later row replaces the earlier one in
     * the map.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the single static table rather than building rows per call. The strings are
        // created once, when the class is initialized, and every instance of this bundle reads the
        // same rows.
        return contents;
    }

    private final static Object[][] contents = {
        {ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED),
            "Configuration Assistant ''{0}''\u304C\u5931\u6557\u3057\u307E\u3057\u305F"},
        {ResourceKey.cause(ConfigManagerErrorCode.CONFIGURATION_FAILED),
            "\u8FFD\u52A0\u60C5\u5831\u306F\u3001\u30ED\u30B0\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED),
            "{0}\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED),
            "\u30D7\u30E9\u30B0\u30A4\u30F3\u304C\u305D\u306E\u5B9F\u884C\u65B9\u6CD5\u3067\u5931\u6557\u3057\u307E\u3057\u305F"},
        {ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED),
            "\u30ed\u30b0\u3092\u53c2\u7167\u3059\u308b\u304b\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
            "''{0}''\u3068\u3044\u3046\u540D\u524D\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u30C4\u30FC\u30EB\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
            "\u8FFD\u52A0\u60C5\u5831\u306F\u3001\u30ED\u30B0\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED),
            "\u30ed\u30b0\u3092\u53c2\u7167\u3059\u308b\u304b\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044\u3002''{0}''\u306f\u30aa\u30d7\u30b7\u30e7\u30f3\u30fb\u30c4\u30fc\u30eb\u306a\u306e\u3067\u3001\u3053\u306e\u5931\u6557\u3092\u7121\u8996\u3057\u3066\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u7d9a\u884c\u3057\u3066\u3082\u5b89\u5168\u3067\u3059\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED),
            "{0}\u304C\u4E2D\u65AD\u3055\u308C\u307E\u3057\u305F\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED),
            "\u4F7F\u7528\u53EF\u80FD\u306A\u8FFD\u52A0\u60C5\u5831\u306F\u3042\u308A\u307E\u305B\u3093\u3002"},
        {ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN),
            "{0}\u304C\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u306A\u3063\u3066\u3044\u307E\u305B\u3093"},
        {ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN),
            "\u4F7F\u7528\u53EF\u80FD\u306A\u8FFD\u52A0\u60C5\u5831\u306F\u3042\u308A\u307E\u305B\u3093\u3002"},
        {ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED),
            "{0}\u306F\u5B9F\u884C\u3055\u308C\u307E\u305B\u3093\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED),
            "\u30D7\u30E9\u30B0\u30A4\u30F3\u304C\u5B9F\u884C\u3055\u308C\u306A\u304B\u3063\u305F\u304B\u3001\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
        {ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND),
            "{0}\u306F\u6709\u52B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND),
            "\u6307\u5B9A\u3055\u308C\u305F\u30BF\u30A4\u30D7\u306E\u30A2\u30AF\u30B7\u30E7\u30F3\u304C\u53C2\u7167\u5148\u96C6\u7D04\u3067\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F"},
        {ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
            "{0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F"},
        {ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
            "\u53C2\u7167\u5148\u96C6\u7D04\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F"},
        {ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
            "''{0}''\u306E\u96C6\u7D04\u304C\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u306A\u3063\u3066\u3044\u307E\u305B\u3093"},
        {ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
            "\u53C2\u7167\u5148\u96C6\u7D04\u3078\u306E\u53C2\u7167\u304C\u975E\u30A2\u30AF\u30C6\u30A3\u30D6\u306B\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u3059"},
        {ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
            "\u30A2\u30AF\u30B7\u30E7\u30F3\u306F\u3059\u3067\u306B\u53C2\u7167\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
            "\u30A2\u30AF\u30B7\u30E7\u30F3\u306F\u3001\u4EE5\u524D\u306E\u30DE\u30A4\u30AF\u30ED\u30FB\u30B9\u30C6\u30C3\u30D7\u3067\u3059\u3067\u306B\u53C2\u7167\u3055\u308C\u3066\u3044\u307E\u3057\u305F"},
        {ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
            "''{0}''\u306E\u5B9F\u884C\u306F\u6709\u52B9\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093"},
        {ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
            "\u30D7\u30E9\u30B0\u30A4\u30F3{0}\u306E\u8d77\u52d5\u304c\u30A2\u30AF\u30c6\u30A3\u30D6\u3067\u306F\u3042\u308A\u307E\u305B\u3093"},
        {ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION),
            "\u30ed\u30b0\u3092\u53C2\u7167\u3059\u308b\u304B\u3001Oracle\u30b5\u30dd\u30FC\u30C8\u30FB\u30b5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET),
            "''{0}''\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u307E\u305F\u306F\u30B3\u30DE\u30F3\u30C9\u304C\u7121\u52B9\u3067\u3059\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET),
            "\u6307\u5B9A\u3055\u308C\u305F\u5916\u90E8\u30B3\u30DE\u30F3\u30C9\u307E\u305F\u306F\u5185\u90E8\u30D7\u30E9\u30B0\u30A4\u30F3\u3092\u5B9F\u884C\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
        {ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
            "{0}\u30d1\u30e9\u30e1\u30FC\u30bf\u304C\u521d\u671f\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
        {ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
            "\u30d7\u30e9\u30b0\u30a4\u30f3''{0}''\u306E\u5f15\u6570\u304C\u521d\u671f\u5316\u3055\u308c\u3066\u3044\u306a\u3044\u30d1\u30e9\u30e1\u30FC\u30bf\u3092\u53c2\u7167\u3057\u3066\u3044\u307e\u3057\u305f"},
        {ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER),
            "\u30ed\u30b0\u3092\u53c2\u7167\u3059\u308b\u304b\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
            "''{0}''\u306E\u5B9f\u884c\u4e2d\u306B\u4e88\u671f\u305B\u306c\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
        {ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
            "\u30DE\u30A4\u30AF\u30ED\u30FB\u30B9\u30C6\u30C3\u30D7\u306E\u5B9F\u884C\u306E\u8A66\u884C\u4E2D\u306B\u4E88\u671F\u305B\u306C\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
        {ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR),
            "\u30ed\u30b0\u3092\u53c2\u7167\u3059\u308b\u304b\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
            "\u4E88\u671F\u305B\u306C\u5185\u90E8\u30C9\u30E9\u30A4\u30D0\u30FB\u30A8\u30E9\u30FC"},
        {ResourceKey.cause(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
            "\u30AF\u30E9\u30B9\u30BF\u691C\u8A3C\u30E6\u30FC\u30C6\u30A3\u30EA\u30c6\u30a3\u306e\u30b3\u30fc\u30eb\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
        {ResourceKey.action(InternalDriverErrorCode.CVU_INTERNAL_ERROR),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306b\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u4E0A\u7D1A\u30E6\u30FC\u30B6\u30FC\u3078\u306E\u6CE8\u610F: \u6B21\u306E\u30D5\u30E9\u30B0''-ignoreInternalDriverError''\u3092\u6E21\u3057\u3066\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u3092\u8D77\u52D5\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {ResourceKey.value(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
            "\u4E88\u671F\u305B\u306C\u5185\u90E8\u30C9\u30E9\u30A4\u30D0\u30FB\u30A8\u30E9\u30FC"},
        {ResourceKey.cause(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
            "\u5185\u90E8Oracle\u30AF\u30E9\u30B9\u30BFAPI\u306e\u30B3\u30FC\u30EB\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {ResourceKey.action(InternalDriverErrorCode.SRVM_INTERNAL_ERROR),
            "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308b\u304b\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u30fb\u30b5\u30fc\u30d3\u30b9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u4E0A\u7D1A\u30E6\u30FC\u30B6\u30FC\u3078\u306E\u6CE8\u610F: \u6B21\u306E\u30D5\u30E9\u30B0''-ignoreInternalDriverError''\u3092\u6E21\u3057\u3066\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u3092\u8D77\u52D5\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}};
}
