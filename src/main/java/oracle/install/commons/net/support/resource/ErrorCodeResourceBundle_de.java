/*
 * Supplies German text for the same SSH support error codes, with the same 24 rows in the same
 * order as the base ErrorCodeResourceBundle: a value, a cause and an action for each of eight
 * SSHSupportErrorCode constants. ResourceBundle.getBundle picks this class, by the _de suffix on
 * the base name, when the requested locale's language is German, and it links the base bundle as
 * its parent. Lookups are answered from this table first. A key present only in the base falls
 * through to the English text, so a code added to the base without a row here still resolves, just
 * untranslated.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for the SSH error code messages. 
 */
public class ErrorCodeResourceBundle_de extends ListResourceBundle
{
  /**
   * Keys must be built with the same ResourceKey call on the same constant as in the base table.
   * If a key differs, a lookup for that code misses here and the parent's English text answers
   * instead. The umlauts are literal characters in the Java source, so this file must be compiled
   * with a source encoding that keeps them intact. As in the base, the {0} slots and doubled
   * apostrophes follow MessageFormat rules: ''oracle.install.ssh.setupEnabled'' prints with single
   * quotes, and each {0} message takes the same single argument as its English counterpart.
   */
  private static final Object[][] content =
  {
    {ResourceKey.value(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Authentifizierung nicht erfolgreich."},
    {ResourceKey.cause(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Die Anmeldung bei den ausgewählten Knoten war nicht erfolgreich."},
    {ResourceKey.action(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Prüfen Sie das gemeinsam verwendete UNIX-Kennwort. Gesperrte Accounts und Accounts ohne Kennwort werden nicht unterstützt. Wenden Sie sich an den Administrator oder prüfen Sie die Logs."},
    {ResourceKey.value(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "Der Vorgang konnte aufgrund eines internen Treiberfehlers nicht ausgeführt werden."},
    {ResourceKey.cause(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "Es stehen keine weiteren Informationen zur Verfügung."},
    {ResourceKey.action(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "Prüfen Sie die Logs oder wenden Sie sich an Oracle Support"},
    {ResourceKey.value(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Eine SSH-Verbindung ohne Kennwort konnte für die folgenden Knoten nicht eingerichtet werden: {0}"},
    {ResourceKey.cause(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Es ist möglich, dass die fehlgeschlagenen Knoten ein anderes Betriebssystem ausführen oder nicht erreichbar sind. Falls sie erreichbar sind und das Betriebssystem ausführen, das auch vom lokalen Rechner verwendet wird, wurde eventuell der SSH-Daemon für die ausgewählten Knoten nicht konfiguriert."},
    {ResourceKey.action(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Stellen Sie sicher, dass die fehlgeschlagenen Knoten erreichbar sind, dasselbe Betriebssystem verwenden und SSH-Verbindungen unterstützen."},
    {ResourceKey.value(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "Dateivorgang im .ssh-Verzeichnis des Benutzers ist nicht zulässig."},
    {ResourceKey.cause(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "Die Schreibberechtigungen wurden für das Standardverzeichnis des Benutzers oder für das .ssh-Verzeichnis im Standardverzeichnis des Benutzers nicht bestimmt."},
    {ResourceKey.action(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "Stellen Sie sicher, dass das .ssh-Verzeichnis im Standardverzeichnis des Benutzers erstellt werden kann und dass das .ssh-Verzeichnis Schreibvorgänge innerhalb des Verzeichnisses zulässt."},
    {ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "Die SHH-Verbindungsdetails konnten nicht abgerufen werden."},
    {ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "Beim Abrufen der SHH-Verbindungsdetails für die ausgewählten Knoten ist ein unerwarteter Fehler aufgetreten."},
    {ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
     "Prüfen Sie die Logs auf weitere Einzelheiten oder wenden Sie sich an Oracle Support."},
    {ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "Kennwortlose SSH-Verbindung zwischen folgenden Knoten nicht eingerichtet: {0}."},
    {ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "Entweder wurde die kennwortfreie SSH-Verbindung zwischen den angegebenen Knoten nicht eingerichtet, oder sie können nicht erreicht werden. Weitere Informationen finden Sie in den Logs."},
    {ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "Prüfen Sie die Logs auf weitere Einzelheiten oder wenden Sie sich an Oracle Support."},
    {ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "Prüfvorgang für SSH-Verbindung deaktiviert"},
    {ResourceKey.cause(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "Entweder wurde die Eigenschaft ''oracle.install.ssh.setupCheckEnabled'' in den Java-Systemeigenschaften auf TRUE gesetzt, oder der interne Treiber hat den Vorgang deaktiviert."},
    {ResourceKey.action(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "Versuchen Sie, ''oracle.install.ssh.setupCheckEnabled=true'' als Java-Systemeigenschaft einzustellen, oder wenden Sie sich an Oracle Support."},
    {ResourceKey.value(SSHSupportErrorCode.SETUP_DISABLED),
      "Einrichtungsvorgang für SSH-Verbindung deaktiviert"},
    {ResourceKey.cause(SSHSupportErrorCode.SETUP_DISABLED),
      "Entweder wurde die Eigenschaft ''oracle.install.ssh.setupEnabled'' in den Java-Systemeigenschaften auf TRUE gesetzt, oder der interne Treiber hat den Vorgang deaktiviert."},
    {ResourceKey.action(SSHSupportErrorCode.SETUP_DISABLED),
      "Versuchen Sie, ''oracle.install.ssh.setupEnabled=true'' als Java-Systemeigenschaft einzustellen, oder wenden Sie sich an Oracle Support."}

  };
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getContents()
  {
    // Hands the shared static table to ListResourceBundle, which reads it once, on the first
    // lookup of each instance, and keeps its own key map. When getObject is given a key absent
    // from that map, it asks the parent bundle. This is why the table never needs to repeat rows
    // already present in the English base.
    return content;
  }
}
