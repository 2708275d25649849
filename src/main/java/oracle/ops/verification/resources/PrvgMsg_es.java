/*
 * Provides the Spanish versions of verification messages as key–value rows for ListResourceBundle.
 * Each value is a String array of length three: the message text, a "*Causa:" line and an
 * "*Acción:" line. For most progress and status messages, the cause and action lines carry only
 * their labels. The rows cover network CRS resource and DHCP checks, a logical volume count
 * failure and a hostname-length check, and they end with a placeholder 99999 entry. Lookups go
 * through ResourceBundle, which reads the table from getContents and keeps it.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix makes ResourceBundle.getBundle choose this class for Spanish locales. A key
 * absent here is looked up in the parent bundle, if one exists.
 */
public class PrvgMsg_es extends ListResourceBundle implements PrvgMsgID
{
  /**
   * ListResourceBundle calls this when the bundle is loaded, rather than message code calling it
   * directly. The rows it returns become the bundle's key set.
   */
  public Object [][] getContents()
  {
    // No copy is made: the private static array itself is returned and shared by every caller.
    return contents;
  }

  /**
   * Keys are strings, not numbers, so a lookup must pass "7040" rather than 7040. The cause of
   * 7040 is split with + only for layout, and the parts form one constant string. For example,
   * getStringArray("7040")[0] yields the message with "{0}" still in place, quoted, for the caller
   * to substitute a device name.
   */
  private static final Object[][] contents = 
    {
      {
        "5719",
        new String[]{"Comprobando si el recurso de CRS de red está configurado y en línea", "*Causa:", "*Acción:"}
      }
      ,
      {
        "5720",
        new String[]{"El recurso de CRS de red está configurado y en línea", "*Causa:", "*Acción:"}
      }
      ,
      {
        "5721",
        new String[]{"El recurso de CRS de red está fuera de línea o no está configurado. Continuando con las comprobaciones de DHCP.", "*Causa:", "*Acción:"}
      }
      ,
      {
        "5722",
        new String[]{"Comprobando si el recurso de CRS de red está configurado para obtener las direcciones IP de DHCP", "*Causa:", "*Acción:"}
      }
      ,
      {
        "5723",
        new String[]{"El recurso de CRS de red está configurado para utilizar las direcciones IP proporcionadas por DHCP", "*Causa: El recurso de CRS de red configurado para solicitar al servidor DHCP direcciones IP está en línea.", "*Acción: Esta comprobación no debe realizarse mientras el recurso de CRS de red configurado para utilizar la dirección IP proporcionada por DHCP está en línea."}
      }
      ,
      {
        "5724",
        new String[]{"El recurso de CRS de red no utiliza las direcciones IP proporcionadas por DHCP. Continuando con las comprobaciones de DHCP.", "*Causa:", "*Acción:"}
      }
      , 
      {
        "7040"
        ,
        new String[]{
          "Fallo al obtener el recuento de volumen lógico para \"{0}\"",
          "*Causa: No se ha podido obtener la información de volumen lógico para el " +
          "dispositivo especificado.",
          "*Acción: Asegúrese de que el dispositivo especificado está disponible."
        
        }
      } ,
      {
        "10500" 
        ,
        new String[]{"Comprobar longitud del nombre de host", "*Causa:", "*Acción:"   } 
        
      }
      ,
      {
        "10501" 
        ,
        new String[]{"No se ha podido realizar la comprobación de la longitud del nombre de host en el nodo \"{0}\"", 
                     "*Causa: La longitud del nombre de host no se ha podido recuperar en el nodo indicado.", 
                     "*Acción: Comprobando la longitud del nombre de host conectándose al nodo; debe ser menor que 8 caracteres para las versiones de base de datos anteriores a 11gR2."} 
      }
      ,
      {
        "10502" 
        ,
        new String[]{"La longitud del nombre de host es superior a los 8 caracteres en el nodo \"{0}\"",
                     "*Causa: La longitud del nombre de host debe ser menor o igual que 8 caracteres; de lo contrario, puede que las versiones de la base de datos anteriores a 11gR2 no se ejecuten correctamente.", 
                     "*Acción: Cambie el nombre de host para que tenga una longitud menor o igual que 8 caracteres."}
        
      }
      ,
      {
        "10503"
        ,
        new String[]{"Comprobación de la longitud del nombre de host correcta",  "*Causa:", "*Acción:"}
      }
      ,
      {
        "10504"
        ,
        new String[]{"Fallo al comprobar la longitud del nombre de host", "*Causa:", "*Acción:"}
      }
      ,
      {
        "10505"
        ,
        new String[]{"Es una condición de requisito para verificar la longitud del nombre de host", "*Causa:", "*Acción:"}
      }
      ,
      {
        "10506" 
        , 
        new String[]{ "Longitud de Nombre de Host", "*Causa:", "*Acción:" }
      }
      ,
      {
        "99999"
        , new String[] { "Mensaje ficticio", "Causa", "Acción" }
        
      }
    };
}
