/*
 * Gives the Italian texts of verification messages to Java's ListResourceBundle as rows of key and
 * three-string array. The array holds the message, a "*Causa:" line and an "*Azione:" line. The
 * rows span network CRS resource and DHCP checks, a failed logical volume count, and a
 * hostname-length check with its prerequisite, success and failure texts, and the table closes
 * with a 99999 entry. ResourceBundle reads the rows once through getContents and then answers
 * getStringArray or getObject calls by key.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for Italian locales because of the _it suffix. Any key not
 * listed here is searched for in the parent bundle, if getBundle attached one.
 */
public class PrvgMsg_it extends ListResourceBundle implements PrvgMsgID
{
  /**
   * Supplies the raw rows that ListResourceBundle turns into its lookup table, so no key may be
   * null.
   */
  public Object [][] getContents()
  {
    // Returns the one static array held by the class, so every caller sees and shares the same
    // rows.
    return contents;
  }

  /**
   * The strings in 5722, 5723, 7040, 10501 and 10502 are spread over several source lines, and
   * where + joins pieces they still form single constant strings. For example,
   * getStringArray("10502") returns three elements, and the first holds the quoted {0} for the
   * caller to fill with a node name. Unlike the other rows, the final 99999 row has second and
   * third strings without the leading asterisk and colon.
   */
  private static final Object[][] contents = 
    {
      {
         "5719",
         new String[]{"Controllo per verificare se la risorsa CRS della rete è configurata e in linea", "*Causa:", "*Azione:"}
      }
      ,
      {
        "5720",
        new String[]{"La risorsa CRS della rete è configurata e in linea", "*Causa:", "*Azione:"}
      } 
      ,
      {
        "5721"
        ,
        new String[]{"La risorsa CRS della rete non è in linea oppure non è configurata. Si procede ai controlli DHCP.", "*Causa:", "*Azione:"}
      }
      , 
      {
        "5722",
        new String[]{"Controllo per verificare se la risorsa CRS della rete è configurata per ottenere gli indirizzi IP dal server DHCP", 
                     "*Causa:", "*Azione:"}
      }
      ,
      {
        "5723",
        new String[]{"La risorsa CRS della rete è configurata per l'uso degli indirizzi IP forniti dal server DHCP", 
                     "*Causa: la risorsa CRS della rete configurata per la richiesta degli indirizzi IP al server DHCP non è in linea.", 
                     "*Azione: questo controllo non deve essere eseguito quando la risorsa CRS della rete configurata per l'uso degli indirizzi IP forniti dal server DHCP è in linea."}
      }
      ,
      {
        "5724",
        new String[]{"La risorsa CRS della rete non usa gli indirizzi IP forniti dal server DHCP. Si procede ai controlli DHCP.", "*Causa:", "*Azione:"}
      }
      ,
      {
        "7040" 
        ,
        new String[]{"Recupero del numero di volumi logici per \"{0}\" non riuscito.", 
                     "*Causa: impossibile ottenere le informazioni sui volumi logici per il dispositivo " + 
                     "specificato.", 
                     "*Azione: assicurarsi che il dispositivo specificato sia disponibile."}
        
      } 
      ,
      {
        "10500" 
        ,
        new String[]{"Controllo della lunghezza del nome host", "*Causa:", "*Azione:"   }
      }
      ,
      {
        "10501" 
        ,
        new String[]{"Impossibile eseguire il controllo della lunghezza del nome host sul nodo \"{0}\"", 
                     "*Causa: non è stato possibile recuperare la lunghezza del nome host sul nodo indicato.", 
                     "*Azione: controllare la lunghezza del nome host collegandosi al nodo. Deve essere " + 
                     "minore di 8 caratteri per le release del database anteriori alla 11gR2." }
      }
      ,
      {
        "10502" 
        ,
        new String[]{"La lunghezza del nome host è maggiore di 8 caratteri sul nodo \"{0}\"",  
                     "*Causa: la lunghezza del nome host deve essere minore o uguale a 8 caratteri, altrimenti le release del database anteriori alla 11gR2 " + 
                     "non funzionano in modo corretto.", "*Azione: rinominare l'host in modo da impostare una lunghezza minore o uguale a 8 caratteri."} 
      } 
      ,
      {
        "10503"
        ,
        new String[]{"Controllo della lunghezza del nome host riuscito", "*Causa:", "*Azione:"}
      }
      ,
      {
        "10504"
        ,
        new String[]{"Controllo della lunghezza del nome host non riuscito", "*Causa:", "*Azione:"} 
      }
      ,
      {
        "10505"
        ,
        new String[]{"Condizione necessaria per verificare la lunghezza del nome host", "*Causa:", "*Azione:"}
      }
      ,
      {
        "10506"
        , 
        new String[] { "Lunghezza del nome host", "*Causa:", "*Azione:"}
      }
      ,
      {
        "99999"
        , new String[] { "Messaggio fittizio", "Causa", "Azione" }
        
      }
    };
}
