/*
 * Supplies Spanish text for the SSH support error codes, mirroring the base
 * ErrorCodeResourceBundle row for row: eight SSHSupportErrorCode constants, each with a value, a
 * cause and an action message, for 24 rows. ResourceBundle.getBundle chooses this class for
 * locales whose language is Spanish, by the _es suffix on the base name, and sets the base bundle
 * as its parent. Any key not found here is resolved from that parent, so the English text appears
 * for codes this table lacks instead of the lookup failing.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for the SSH error code messages. 
 */
public class ErrorCodeResourceBundle_es extends ListResourceBundle
{
  /**
   * Row order has no effect on lookup, because ListResourceBundle stores the rows in a map. Only
   * the keys must equal those of the base table, and keeping the same order just makes the files
   * easy to compare. The accented letters are literal characters in the Java source and depend on
   * compiling with a matching source encoding. The two node-list messages keep a single {0} slot,
   * filled from the first MessageFormat argument. The doubled apostrophes around the system
   * property names print as single quotes when formatted, as in the other bundles.
   */
  private static final Object[][] content =
  {
    {ResourceKey.value(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Fallo de autenticación."},
    {ResourceKey.cause(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Fallo al conectarse a los nodos seleccionados."},
    {ResourceKey.action(SSHSupportErrorCode.AUTHENTICATION_FAILED), 
      "Compruebe la contraseña compartida de unix. No están soportadas las cuentas bloqueadas ni las cuentas sin contraseña. Póngase en contacto con el administrador o consulte los logs para obtener más información."},
    {ResourceKey.value(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "Fallo al realizar la operación debido a un error de controlador interno."},
    {ResourceKey.cause(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "No hay información adicional disponible."},
    {ResourceKey.action(SSHSupportErrorCode.INTERNAL_DRIVER_ERROR), 
      "Consulte los logs o póngase en contacto con los Servicios de Soporte Oracle"},
    {ResourceKey.value(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Fallo al configurar la conectividad SSH sin contraseña con los siguientes nodos: {0}"},
    {ResourceKey.cause(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Puede que los nodos con fallos se estén ejecutando en un sistema operativo distingo o que no se pueda acceder a ellos. Si se puede acceder a ellos y se están ejecutando en el mismo sistema operativo que la máquina local, puede que no se haya configurado el daemon de SSH en los nodos seleccionados."},
    {ResourceKey.action(SSHSupportErrorCode.FAILED_TO_ESTABLISH_SSH_CONNECTIVITY),
      "Asegúrese de que se puede acceder a los nodos con fallos, que se están ejecutando en el mismo sistema operativo y que tienen soporte para la conectividad SSH."},
    {ResourceKey.value(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "La operación del archivo en el directorio .ssh del usuario no está permitida."},
    {ResourceKey.cause(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "No se ha definido el permiso de escritura para el directorio raíz del usuario ni para el directorio de .ssh en el directorio raíz del usuario."},
    {ResourceKey.action(SSHSupportErrorCode.FILE_OPERATION_PERMISSION_DENIED),
      "Asegúrese de que se puede crear el directorio .ssh en el directorio raíz del usuario o que el directorio .ssh permite que se escriban archivos en él."},
    {ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "No se han podido obtener los detalles de conectividad SSH."},
    {ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
      "Se ha producido un error inesperado al obtener los detalles de conectividad SSH en los nodos seleccionados."},
    {ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS),
     "Consulte los logs para obtener más información o póngase en contacto con los Servicios de Soporte Oracle."},
    {ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "No se ha establecido ninguna conectividad SSH sin contraseña entre los siguientes nodos: {0}."},
    {ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "No se ha configurado la conectividad SSH sin contraseña entre los nodos especificados o no se puede acceder a ellos. Consulte los logs para obtener más información."},
    {ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP),
      "Consulte los logs para obtener más información o póngase en contacto con los Servicios de Soporte Oracle."},
    {ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "Operación de Comprobación de Conectividad SSH Desactivada"},
    {ResourceKey.cause(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "La propiedad denominada ''oracle.install.ssh.setupCheckEnabled'' está definida en true en las propiedades del sistema Java o el controlador interno ha desactivado esta operación."},
    {ResourceKey.action(SSHSupportErrorCode.SETUP_CHECK_DISABLED),
      "Intente definir ''oracle.install.ssh.setupCheckEnabled=true'' como propiedad del sistema Java o póngase en contacto con los Servicios de Soporte Oracle."},
    {ResourceKey.value(SSHSupportErrorCode.SETUP_DISABLED),
      "Operación de Configuración de Conectividad SSH Desactivada"},
    {ResourceKey.cause(SSHSupportErrorCode.SETUP_DISABLED),
      "La propiedad denominada ''oracle.install.ssh.setupEnabled'' está definida en true en las propiedades del sistema Java o el controlador interno ha desactivado esta operación."},
    {ResourceKey.action(SSHSupportErrorCode.SETUP_DISABLED),
      "Intente definir ''oracle.install.ssh.setupEnabled=true'' como propiedad del sistema Java o póngase en contacto con los Servicios de Soporte Oracle."}

  };
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the same static array on every call. ListResourceBundle reads it only while building
    // its lookup map, so callers using the ResourceBundle API never touch this array directly. For
    // that reason getKeys on this bundle reports these 24 keys together with any extra keys from
    // the parent.
    return content;
  }
}
