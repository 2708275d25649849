/*
 * Run mode of a SetupDriver, chosen by whether setProgressUI was given a UI.
 */
package oracle.install.commons.base.driver.common;

public enum SetupMode
{
  SILENT, INTERACTIVE
}
