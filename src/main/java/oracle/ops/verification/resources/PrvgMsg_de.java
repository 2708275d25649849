/*
 * Supplies German texts for a set of verification messages through Java's ListResourceBundle
 * mechanism. Each entry pairs a numeric message key with a three-string array holding the message,
 * its cause and its action. The keys fall into groups: 5719–5724 cover a network CRS resource and
 * DHCP checks, 7040 covers counting logical volumes, and 10500–10506 cover a hostname-length
 * check, followed by a closing 99999 entry. ResourceBundle calls getContents when it loads the
 * bundle and answers later lookups from its own table.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German locales because of the _de suffix. Keys
 * missing here are resolved through whatever parent bundle getBundle chains in.
 */
public class PrvgMsg_de extends ListResourceBundle implements PrvgMsgID
{
  /**
   * Returns the static table below unchanged, and ListResourceBundle reads it to build its key
   * lookup. Every key must be non-null, and a null key or value makes that load fail with a
   * NullPointerException.
   */
  public Object [][] getContents()
  {
    // The same array instance is handed out on each call, so writing into it changes what any
    // later load sees.
    return contents;
  }

  /**
   * Each row is {key, String[3]}. Because the value is an array rather than a String, callers
   * fetch it with getStringArray or getObject; getString("10502") would throw ClassCastException.
   * The {0} in 7040, 10501 and 10502 is a slot left for the caller to fill, for example with a
   * device or node name.
   */
  private static final Object[][] contents = 
    {
      {
        "5719"
        , new String [] { "Es wird geprüft, ob die Netzwerk-CRS-Ressource konfiguriert und online ist", "*Ursache:", "*Maßnahme:" }
      }
      ,
      {
        "5720",
        new String[]{"Netzwerk-CRS-Ressource ist konfiguriert und online", "*Ursache:", "*Maßnahme:"}
      }
      ,
      {
        "5721",
        new String[]{"Netzwerk-CRS-Ressource ist offline oder nicht konfiguriert. Mit den DHCP-Prüfungen wird fortgefahren.", "*Ursache:", "*Maßnahme:"}
      }
      ,
      {
        "5722",
        new String[]{"Es wird geprüft. ob die Netzwerk-CRS-Ressource konfiguriert ist, um die IP-Adressen von DHCP abzurufen", "*Ursache:", "*Maßnahme:"}
      }
      ,
      {
        "5723",
        new String[]{"Netzwerk-CRS-Ressource ist zur Verwendung der von DHCP bereitgestellten IP-Adressen konfiguriert", "*Ursache: Netzwerk-CRS-Ressource, die konfiguriert ist, um IP-Adressen vom DHCP-Server anzufordern, war online.", "*Maßnahme: Diese Prüfung darf nicht ausgeführt werden, während die Netzwerk-CRS-Ressource, die zur Verwendung der von DHCP bereitgestellten IP-Adresse konfiguriert ist, online ist."}
      }
      ,
      {
        "5724",
        new String[]{"Netzwerk-CRS-Ressource verwendet die von DHCP bereitgestellten IP-Adressen nicht. Mit den DHCP-Prüfungen wird fortgefahren.", "*Ursache:", "*Maßnahme:"}
      }
      ,
      {
        "7040"
        ,
        new String[]{
          "Die Anzahl von LVs für {0} konnte nicht abgerufen werden",
          "*Ursache: Die Logical Volume-Informationen für das angegebene Gerät konnten nicht abgerufen " +
          "werden.",
          "*Maßnahme: Stellen Sie sicher, dass das angegebene Gerät verfügbar ist."}
        
      }
      ,
      {
        "10500"
        , new String [] { "Prüfung auf Länge des Hostnamens", "*Ursache:", "*Maßnahme:" }
        
      }
      ,
      {
        "10501"
        , 
        new String[]{"Prüfung auf Länge des Hostnamens konnte auf Knoten \"{0}\" nicht ausgeführt werden",
                     "*Ursache: Die Länge des Hostnamens konnte auf dem angegebenen Knoten nicht abgerufen werden.",
                     "*Maßnahme: Prüfen Sie die Länge des Hostnamens, indem Sie sich bei dem Knoten anmelden. Sie muss bei Datenbankreleases vor 11gR2 kleiner sein als 8 Zeichen."}
      }
      ,
      {
        "10502"
        ,
        new String[]{"Der Hostname auf Knoten \"{0}\" war länger als 8 Zeichen",
                     "*Ursache: Die Länge des Hostnamens muss kleiner als oder gleich 8 Zeichen sein, sonst arbeiten Datenbankreleases vor 11gR2 möglicherweise nicht ordnungsgemäß.",
                     "*Maßnahme: Geben Sie einen Hostnamen mit maximal 8 Zeichen ein."
                   }
        
      }
      ,
      {
        "10503"
        ,
        new String[]{"Prüfung auf Länge des Hostnamens erfolgreich", "*Ursache:", "*Maßnahme:"}
      }
      ,
      {
        "10504"
        ,
        new String[]{"Prüfung auf Länge des Hostnamens nicht erfolgreich", "*Ursache:", "*Maßnahme:"}
      }
      ,
      {
        "10505"
        ,
        new String[]{"Die Prüfung der Länge des Hostnamens ist eine Voraussetzung", "*Ursache:", "*Maßnahme:"}
      }
      ,
      {
        "10506"
        , new String[]{ "Länge des Hostnamens", "*Ursache:", "*Maßnahme:" }
        
      }
      ,
      {
        "99999"
        , new String [] { "Dummy-Meldung", "Ursache", "Maßnahme" }
      }
    };
}
