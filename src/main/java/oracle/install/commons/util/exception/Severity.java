/*
 * Levels of error seriousness, from FATAL down to TRIVIAL.
 */
package oracle.install.commons.util.exception;

public enum Severity {
    FATAL,

    WARNING,

    TRIVIAL
}
