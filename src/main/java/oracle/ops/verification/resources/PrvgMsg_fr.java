/*
 * Holds the French texts of verification messages for lookup through ListResourceBundle, keyed by
 * message number. Each value is a String array of length three: the message, then a cause and an
 * action labelled "*Cause :" and "*Action :", with the space before the colon that French
 * typography uses. The rows report on a network CRS resource and DHCP checks, a logical volume
 * count failure and a hostname-length check, and they end with a 99999 entry. ResourceBundle gets
 * the rows from getContents and serves lookups from the table it builds.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for French locales through the _fr suffix. Keys it
 * lacks fall back to the parent bundle that getBundle links in, when there is one.
 */
public class PrvgMsg_fr extends ListResourceBundle implements PrvgMsgID
{
  /**
   * The base class invokes this while loading the bundle; a null key or value anywhere in the rows
   * would stop that load with a NullPointerException.
   */
  public Object [][] getContents()
  {
    // Gives back the shared static array itself on every call, not a fresh copy.
    return contents;
  }

  /**
   * In the message texts that take {0} (7040, 10501, 10502), the apostrophe is written as two
   * single quotes, which java.text.MessageFormat prints as one. For example, "nom d''hôte" formats
   * to "nom d'hôte". The cause and action strings, and messages with no placeholder, use a plain
   * apostrophe. Values are arrays, so getStringArray fits and getString would throw
   * ClassCastException.
   */
  private static final Object[][] contents = 
    {
      {
         "5719",
         new String[]{"Opération visant à vérifier que la ressource CRS réseau est configurée et en ligne", "*Cause :", "*Action :"}
      }
      ,
      {
        "5720",
        new String[]{"La ressource CRS réseau est configurée et en ligne", "*Cause :", "*Action :"}
      }
      ,
      {
        "5721",
        new String[]{"La ressource CRS réseau n'est ni configurée, ni en ligne. Le système va procéder aux vérifications DHCP.", "*Cause :", "*Action :"}
      }
      ,
      {
        "5722",
        new String[]{"Opération visant à vérifier que la ressource CRS réseau est configurée afin d'obtenir les adresses IP DHCP", "*Cause :", "*Action :"}
      }
      ,
      {
        "5723",
        new String[]{"La ressource CRS réseau est configurée afin d'utiliser les adresses IP fournies par le serveur DHCP", "*Cause : la ressource CRS réseau configurée pour demander les adresses IP au serveur DHCP était en ligne.", "*Action : vous ne devez pas effectuer cette opération si la ressource CRS réseau configurée pour utiliser l'adresse IP fournie par le serveur DHCP est en ligne."}
      }
      ,
      {
        "5724",
        new String[]{"La ressource CRS réseau n'utilise pas les adresses IP fournies par le serveur DHCP. Le système va procéder aux vérifications DHCP.", "*Cause :", "*Action :"}
      }
      ,
      {
        "7040"
        ,
        new String[]{"Echec de l''obtention du nombre de volumes logiques pour \"{0}\"",
                     "*Cause : impossible d'obtenir les informations relatives aux volumes logiques pour le " +
                     "périphérique indiqué.",
                     "*Action : assurez-vous que le périphérique indiqué est disponible."
                    }
      }
      ,
      {
        "10500"
        ,
        new String[]{"Vérifiez la longueur du nom d'hôte", "*Cause :", "*Action :" }
        
      } 
      ,
      {
        "10501"
        ,
        new String[]{"Impossible de vérifier la longueur du nom d''hôte sur le noeud \"{0}\"",  
                     "*Cause : impossible d'extraire la longueur du nom d'hôte sur le noeud indiqué.",
                     "*Action : lors de la vérification de la longueur du nom d'hôte par connexion au " +
                     "noeud, le nom d'hôte doit comporter moins de 8 caractères pour les versions de " + 
                     "Database antérieures à 11gR2."} 
      } 
      ,
      {
        "10502" 
        ,
        new String[]{"La longueur du nom d''hôte était supérieure à 8 caractères sur le noeud \"{0}\"", 
                     "*Cause : le nom d'hôte doit comporter au maximum 8 caractères ou les versions de " + 
                     "Database antérieures à 11gR2 ne sont pas correctement exécutées.", 
                     "*Action : renommez l'hôte de sorte que son nom comporte au maximum 8 caractères."}
        
        
      }
      ,
      {
        "10503"
        ,
        new String[]{"Vérification de la longueur du nom d'hôte réussie", "*Cause :", "*Action :"}
      }
      ,
      {
        "10504"
        ,
        new String[]{"Echec de la vérification de la longueur du nom d'hôte", "*Cause :", "*Action :"}
      }
      ,
      {
        "10505"
        ,
        new String[]{"Il s'agit d'une condition de prérequis permettant de vérifier la longueur du nom d'hôte", "*Cause :", "*Action :"}
      }
      ,
      {
        "10506"
        , 
        new String[] { "Longueur du nom d'hôte", "*Cause :", "*Action :" }
      }
      ,
      {
        "99999"
        , new String[] { "Message dummy", "Cause", "Action" }
        
      }
    };
}
