/*
 * Provides the Korean counterparts of the same eight common error messages, again as a
 * ListResourceBundle. The contents table maps keys derived from CommonErrorCode values through
 * ResourceKey to escaped Unicode strings. Its rows follow the same codes, in the same order and
 * with the same value, cause and action triple, as the Japanese bundle in this package.
 * getContents exposes the table when ResourceBundle first needs it.
 */
package oracle.install.commons.util.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.commons.util.exception.CommonErrorCode;

/**
 * getBundle loads this class for a Korean-language locale because of its _ko suffix. A caller
 * asking for a key defined here gets the Korean text, while other keys fall through to the parent
 * bundle in the locale chain. Adding a new CommonErrorCode message for Korean users means adding
 * its three keyed rows to the table below.
 */
public class ErrorCodeResourceBundle_ko extends ListResourceBundle
{
  /**
   * Rows are key and text pairs, three per error code, built with ResourceKey.value,
   * ResourceKey.cause and ResourceKey.action. Keys have to be non-null Strings and texts non-null,
   * or ListResourceBundle fails when it first builds its lookup map. Duplicate keys would silently
   * shadow one another in that map. As in the Japanese table, the RESOURCE_BUNDLE_NOT_FOUND cause
   * text carries a {0} slot that needs one formatting argument. The trailing comma after the final
   * row is accepted by Java array initializers.
   */
  private static final Object[][] contents =
  {
      { ResourceKey.value(CommonErrorCode.APPLICATION_STARTUP_FAILED),
        "\uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8 \uC2DC\uC791\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
      },
      { ResourceKey.cause(CommonErrorCode.APPLICATION_STARTUP_FAILED),
        "\uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8 \uAD6C\uC131 \uB610\uB294 \uAE30\uD0C0 \uC2DC\uC791 \uB9AC\uC18C\uC2A4\uB97C \uB85C\uB4DC\uD558\uB294 \uC911 \uC608\uC0C1\uCE58 \uC54A\uC740 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
      },
      { ResourceKey.action(CommonErrorCode.APPLICATION_STARTUP_FAILED),
        "\uB85C\uADF8\uB97C \uCC38\uC870\uD558\uAC70\uB098 \uC624\uB77C\uD074 \uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uBB38\uC758\uD558\uC2ED\uC2DC\uC624."
      },
      { ResourceKey.value(CommonErrorCode.CORRUPT_APPLICATION_HELP),
        "\uB3C4\uC6C0\uB9D0\uC744 \uB85C\uB4DC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { ResourceKey.cause(CommonErrorCode.CORRUPT_APPLICATION_HELP),
        "\uD558\uB098 \uC774\uC0C1\uC758 \uB3C4\uC6C0\uB9D0 \uAD6C\uC131 \uD30C\uC77C\uC744 \uC77D\uC744 \uC218 \uC5C6\uAC70\uB098 \uD615\uC2DD\uC774 \uC815\uD655\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
      },
      { ResourceKey.action(CommonErrorCode.CORRUPT_APPLICATION_HELP),
        "\uC624\uB77C\uD074 \uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uBB38\uC758\uD558\uAC70\uB098 \uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC124\uBA85\uC11C\uB97C \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."
      },
      { 
        ResourceKey.value(CommonErrorCode.UNHANDLED_EXCEPTION), 
        "\uCC98\uB9AC\uB418\uC9C0 \uC54A\uC740 \uC608\uC678 \uC0AC\uD56D\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.cause(CommonErrorCode.UNHANDLED_EXCEPTION), 
        "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uCD94\uAC00 \uC815\uBCF4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.action(CommonErrorCode.UNHANDLED_EXCEPTION), 
        "\uB85C\uADF8\uB97C \uCC38\uC870\uD558\uAC70\uB098 \uC624\uB77C\uD074 \uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uBB38\uC758\uD558\uC2ED\uC2DC\uC624."
      },
      { 
        ResourceKey.value(CommonErrorCode.UNKNOWN_ERROR), 
        "\uC54C \uC218 \uC5C6\uB294 \uBCF5\uAD6C \uBD88\uAC00\uB2A5\uD55C \uC624\uB958\uC785\uB2C8\uB2E4."
      },
      { 
        ResourceKey.cause(CommonErrorCode.UNKNOWN_ERROR), 
        "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uCD94\uAC00 \uC815\uBCF4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.action(CommonErrorCode.UNKNOWN_ERROR), 
        "\uB85C\uADF8\uB97C \uCC38\uC870\uD558\uAC70\uB098 \uC624\uB77C\uD074 \uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uBB38\uC758\uD558\uC2ED\uC2DC\uC624."
      },
      { 
        ResourceKey.value(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
        "\uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8 \uAD6C\uC131\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
      },
      { 
        ResourceKey.cause(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
        "\uC81C\uACF5\uB41C \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8 \uAD6C\uC131\uC774 \uD544\uC694\uD55C \uC2A4\uD0A4\uB9C8\uC640 \uD638\uD658\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.action(CommonErrorCode.INVALID_APPLICATION_CONFIG), 
        "\uC624\uB77C\uD074 \uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uBB38\uC758\uD558\uC2ED\uC2DC\uC624."
      },
      { 
        ResourceKey.value(CommonErrorCode.HELP_NOT_AVAILABLE), 
        "\uC774 \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8\uC5D0 \uB300\uD574 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uB3C4\uC6C0\uB9D0\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.cause(CommonErrorCode.HELP_NOT_AVAILABLE), 
        "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uCD94\uAC00 \uC815\uBCF4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.action(CommonErrorCode.HELP_NOT_AVAILABLE), 
        "\uC624\uB77C\uD074 \uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uBB38\uC758\uD558\uAC70\uB098 \uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC124\uBA85\uC11C\uB97C \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."
      },
      { 
        ResourceKey.value(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
        "\uB3C4\uC6C0\uB9D0 \uD56D\uBAA9\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.cause(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
        "\uD604\uC7AC \uC0AC\uC6A9\uC790 \uC778\uD130\uD398\uC774\uC2A4\uC5D0 \uC5F0\uAD00\uB41C \uB3C4\uC6C0\uB9D0 \uB0B4\uC6A9\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.action(CommonErrorCode.HELP_TOPIC_NOT_FOUND), 
        "\uC624\uB77C\uD074 \uACE0\uAC1D \uC9C0\uC6D0 \uC13C\uD130\uB85C \uBB38\uC758\uD558\uAC70\uB098 \uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC124\uBA85\uC11C\uB97C \uCC38\uC870\uD558\uC2ED\uC2DC\uC624."
      },
      { 
        ResourceKey.value(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
        "\uB9AC\uC18C\uC2A4 \uC778\uC2A4\uD134\uC2A4\uC5D0 \uC5F0\uAD00\uB41C \uB9AC\uC18C\uC2A4 \uBC88\uB4E4\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.cause(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
        "\uC9C0\uC815\uB41C \uB9AC\uC18C\uC2A4 \uBC88\uB4E4 {0}\uC744(\uB97C) \uD074\uB798\uC2A4 \uACBD\uB85C\uC5D0\uC11C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
      },
      { 
        ResourceKey.action(CommonErrorCode.RESOURCE_BUNDLE_NOT_FOUND), 
        "\uD544\uC694\uD55C \uB77C\uC774\uBE0C\uB7EC\uB9AC\uAC00 \uD074\uB798\uC2A4 \uACBD\uB85C\uC5D0 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
      },       
    };

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getContents()
  {
    // Hands back the shared static table directly. The ListResourceBundle superclass reads it once
    // per bundle instance, on the first getObject or getKeys call, and answers all later lookups
    // from the map it built.
    return contents;
  }
}
