/*
 * Supplies the Japanese texts for eight common error codes through the standard ListResourceBundle
 * mechanism. The static contents table pairs a key, built by ResourceKey from a CommonErrorCode,
 * with an escaped Unicode message. getContents then hands that table to the ResourceBundle
 * machinery. Each code has three rows, keyed through ResourceKey.value, ResourceKey.cause and
 * ResourceKey.action. This lets a caller show the message, its cause and a suggested action for a
 * single error.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * ResourceBundle.getBundle selects this class by its _ja suffix when the requested locale's
 * language is Japanese and the base name matches the part of the class name before the suffix. A
 * key not found here is then searched in the parent bundle that getBundle chains for the less
 * specific locale. The class keeps no state of its own beyond the shared static table, so every
 * instance answers the same keys with the same texts.
 */
public class ErrorCodeResourceBundle_ja extends ListResourceBundle
{
  /**
   * Each row is a key followed by its text, grouped three per error code in value, cause, action
   * order; that order does not affect lookup, because ListResourceBundle loads the pairs into a
   * map. Every key must be a String, since ListResourceBundle casts the first element of each row.
   * Neither element may be null, and a key listed twice would leave only one of its texts
   * reachable. The RESOURCE_BUNDLE_NOT_FOUND cause text contains a {0} slot, so it reads correctly
   * only when formatted with one argument.
   */
  private static final Object[][] contents =
  {
      { 
        ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u8D77\u52D5\u306B\u5931\u6557\u3057\u307E\u3057\u305F"
      },
      { 
        ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u69CB\u6210\u307E\u305F\u306F\u8D77\u52D5\u30EA\u30BD\u30FC\u30B9\u306E\u30ED\u30FC\u30C9\u4E2D\u306B\u4E88\u671F\u305B\u306C\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED), 
        "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044"
      },
      { 
        ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP), 
        "\u30D8\u30EB\u30D7\u3092\u30ED\u30FC\u30C9\u3067\u304D\u307E\u305B\u3093"
      },
      { 
        ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP), 
        "1\u3064\u4EE5\u4E0A\u306E\u30D8\u30EB\u30D7\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u304C\u8AAD\u53D6\u308A\u3067\u304D\u306A\u304B\u3063\u305F\u304B\u3001\u6B63\u3057\u3044\u5F62\u5F0F\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP), 
        "Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3059\u308B\u304B\u3001\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30DE\u30CB\u30E5\u30A2\u30EB\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
      },
      { 
        ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION), 
        "\u672A\u51E6\u7406\u306E\u4F8B\u5916"
      },
      { 
        ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION), 
        "\u4F7F\u7528\u53EF\u80FD\u306A\u8FFD\u52A0\u60C5\u5831\u306F\u3042\u308A\u307E\u305B\u3093\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION), 
        "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044"
      },
      { 
        ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR), 
        "\u4E0D\u660E\u306A\u30EA\u30AB\u30D0\u30EA\u4E0D\u80FD\u306E\u30A8\u30E9\u30FC"
      },
      { 
        ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR), 
        "\u4F7F\u7528\u53EF\u80FD\u306A\u8FFD\u52A0\u60C5\u5831\u306F\u3042\u308A\u307E\u305B\u3093\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR), 
        "\u30ED\u30B0\u3092\u53C2\u7167\u3059\u308B\u304B\u3001Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044"
      },
      { 
        ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
        "\u7121\u52B9\u306A\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u69CB\u6210"
      },
      { 
        ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
        "\u6307\u5B9A\u3055\u308C\u305F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u69CB\u6210\u304C\u4E88\u671F\u3057\u305F\u30B9\u30AD\u30FC\u30DE\u306B\u6E96\u62E0\u3057\u3066\u3044\u307E\u305B\u3093\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
        "Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3057\u3066\u304F\u3060\u3055\u3044"
      },
      { 
        ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE), 
        "\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3067\u306F\u30D8\u30EB\u30D7\u3092\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093"
      },
      { 
        ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE), 
        "\u4F7F\u7528\u53EF\u80FD\u306A\u8FFD\u52A0\u60C5\u5831\u306F\u3042\u308A\u307E\u305B\u3093\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE), 
        "Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3059\u308B\u304B\u3001\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30DE\u30CB\u30E5\u30A2\u30EB\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
      },
      { 
        ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
        "\u30D8\u30EB\u30D7\u30FB\u30C8\u30D4\u30C3\u30AF\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"
      },
      { 
        ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
        "\u73FE\u5728\u306E\u30E6\u30FC\u30B6\u30FC\u30FB\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9\u306B\u306F\u95A2\u9023\u3059\u308B\u30D8\u30EB\u30D7\u30FB\u30B3\u30F3\u30C6\u30F3\u30C4\u304C\u3042\u308A\u307E\u305B\u3093\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
        "Oracle\u30B5\u30DD\u30FC\u30C8\u30FB\u30B5\u30FC\u30D3\u30B9\u306B\u9023\u7D61\u3059\u308B\u304B\u3001\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30DE\u30CB\u30E5\u30A2\u30EB\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
      },
      { 
        ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
        "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306B\u95A2\u9023\u4ED8\u3051\u3089\u308C\u305F\u30EA\u30BD\u30FC\u30B9\u30FB\u30D0\u30F3\u30C9\u30EB\u304C\u3042\u308A\u307E\u305B\u3093"
      },
      { 
        ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
        "\u6307\u5B9A\u3055\u308C\u305F\u30EA\u30BD\u30FC\u30B9\u30FB\u30D0\u30F3\u30C9\u30EB{0}\u304C\u30AF\u30E9\u30B9\u30D1\u30B9\u3067\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"
      },
      { 
        ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
        "\u5FC5\u8981\u306A\u30E9\u30A4\u30D6\u30E9\u30EA\u304C\u30AF\u30E9\u30B9\u30D1\u30B9\u306B\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
      },        
    };

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. ListResourceBundle calls this lazily on
    // the first key lookup and copies the pairs into its own map, so for a given bundle instance
    // this method is consulted once and later lookups go straight to that map.
    return contents;
  }
}
