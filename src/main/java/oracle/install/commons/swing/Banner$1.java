/*
 * Empty package-private class that declares no fields or methods.
 */
package oracle.install.commons.swing;

class Banner$1 {
}
