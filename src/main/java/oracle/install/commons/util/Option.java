/*
 * Contract for an option exposing its name, text form and integer code.
 */
package oracle.install.commons.util;

public interface Option {
  String name();
  String toString();
  int toInt();
}
