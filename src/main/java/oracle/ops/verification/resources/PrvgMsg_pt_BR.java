/*
 * Brazilian Portuguese text for the same verification messages, chosen by ResourceBundle.getBundle
 * when the locale is pt_BR; a locale of plain pt does not select this class. The
 * ListResourceBundle base class calls getContents lazily, builds a key map from it once, and
 * serves getObject and getStringArray from that map.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

public class PrvgMsg_pt_BR extends ListResourceBundle implements PrvgMsgID
{
  /**
   * No copy is made, so the returned rows are the same objects the base class indexes.
   */
  public Object[][] getContents()
  {
    return contents;
  } 

  /**
   * Keys run from 5719 to 99999 and match those of the two bundles above. In each value the first
   * element is the message, followed by the cause and the action, which carry the *Causa: and
   * *Ação: prefixes. The 99999 row is the exception: its labels have no asterisk or colon. Rows
   * with nothing after the label, such as 5719, have no cause or action written.
   */
  private static final Object contents[][] = {{ "5719",new String[]{"Verificando se o recurso CRS de rede está configurado e on-line","*Causa:","*Ação:"}} ,
    { "5720",new String[]{"O recurso CRS de rede está configurado e on-line","*Causa:","*Ação:"}} ,
    { "5721",new String[]{"O recurso CRS de rede está off-line ou não está configurado. Continuando com verificações de DHCP.","*Causa:","*Ação:"}} ,
    { "5722",new String[]{"Verificando se o recurso CRS de rede está configurado para obter endereços IP DHCP","*Causa:","*Ação:"}} ,
    { "5723",new String[]{"O recurso CRS de rede é configurado para usar endereços IP fornecidos por DHCP","*Causa: O recurso CRS de rede configurado para solicitar o servidor DHCP para endereços IP estava on-line.","*Ação: Esta verificação não deve ser feita enquanto o recurso CRS de rede configurado para usar endereço IP fornecido por DHCP estiver on-line."}} ,
    { "5724",new String[]{"O recurso CRS de rede não usa endereços IP fornecidos por DHCP. Continuando com verificações de DHCP.","*Causa:","*Ação:"}} ,
    { "7040",new String[]{"Falha ao obter contagem de LV para \"{0}\"","*Causa: Não foi possível obter informações de Volume Lógico para o dispositivo especificado.","*Ação: Verifique se o dispositivo especificado está disponível."}} ,
    { "10500",new String[]{"Verifique o tamanho do nome do host","*Causa:","*Ação:"}} ,
    { "10501",new String[]{"Não foi possível verificar o tamanho do nome do host no nó \"{0}\"","*Causa: Não foi possível recuperar o tamanho do nome do host no nó indicado.","*Ação: Verificando o tamanho do nome do host efetuando log-in no nó, ele deve ter menos que 8 caracteres para as releases de Bancos de Dados anteriores a 11gR2."}} ,
    { "10502",new String[]{"O tamanho do nome de host era > 8 caracteres no nó \"{0}\"","*Causa: O tamanho do nome do host deve ser menor ou igual a 8 caracteres ou as releases de Bancos de Dados anteriores a 11gR2 podem não ser executadas corretamente.","*Ação: Renomeie o host para ter um tamanho menor ou igual a 8 caracteres."}} ,
    { "10503",new String[]{"Verificação do tamanho do nome do host aprovada","*Causa:","*Ação:"}} ,
    { "10504",new String[]{"Falha ao verificar o tamanho do nome do host","*Causa:","*Ação:"}} ,
    { "10505",new String[]{"Essa condição é pré-requisito para verificar o tamanho do nome do host","*Causa:","*Ação:"}} ,
    { "10506",new String[]{"Tamanho do Nome do Host","*Causa:","*Ação:"}} ,
    { "99999",new String[]{"Mensagem fictícia","Causa","Ação"}}   };










}
