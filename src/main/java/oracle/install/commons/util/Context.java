package oracle.install.commons.util;

/**
 * Base of the contexts handed to pluggable routines.
 */
public class Context {
}
