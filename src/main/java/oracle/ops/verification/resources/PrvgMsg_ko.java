/*
 * Korean counterpart of the message bundle, chosen by ResourceBundle.getBundle for a Korean locale
 * and keyed by the same numeric strings as the Japanese bundle above. Lookups go through the
 * ListResourceBundle base class, which reads getContents once and then answers getObject or
 * getStringArray by key.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

public class PrvgMsg_ko extends ListResourceBundle implements PrvgMsgID
{
  public Object[][] getContents()
  {
    return contents;
  } 

  /**
   * Each row pairs a key with a message, a cause and an action. A {0} is a MessageFormat-style
   * slot for one argument, such as a node or device name. Rows whose cause and action hold only
   * the label give no further explanation.
   */
  private static final Object contents[][] = {{ "5719",new String[]{"네트워크 CRS 리소스가 구성되어 있고 온라인 상태인지 검사하는 중입니다.","*원인:","*조치:"}} ,
    { "5720",new String[]{"네트워크 CRS 리소스가 구성되어 있고 온라인 상태입니다.","*원인:","*조치:"}} ,
    { "5721",new String[]{"네트워크 CRS 리소스가 오프라인 상태이거나 구성되지 않았습니다. DHCP 검사를 진행합니다.","*원인:","*조치:"}} ,
    { "5722",new String[]{"네트워크 CRS 리소스에 DHCP IP 주소가 제공되도록 구성되었는지 검사하는 중입니다.","*원인:","*조치:"}} ,
    { "5723",new String[]{"네트워크 CRS 리소스가 DHCP에서 제공한 IP 주소를 사용하도록 구성되었습니다.","*원인: DHCP 서버에서 IP 주소를 요청하도록 구성된 네트워크 CRS 리소스가 온라인 상태입니다.","*조치: DHCP에서 제공한 IP 주소를 사용하도록 구성된 네트워크 CRS 리소스가 온라인 상태에서는 이 검사를 수행하면 안됩니다."}} ,
    { "5724",new String[]{"네트워크 CRS 리소스가 DHCP에서 제공한 IP 주소를 사용하지 않습니다. DHCP 검사를 진행합니다.","*원인:","*조치:"}} ,
    { "7040",new String[]{"\"{0}\"의 LV 수 가져오기를 실패했습니다.","*원인: 지정된 장치에 대한 논리 볼륨 정보를 얻을 수 없습니다.","*조치: 지정된 장치가 사용 가능한지 확인하십시오."}} ,
    { "10500",new String[]{"호스트 이름의 길이를 검사합니다.","*원인:","*조치:"}} ,
    { "10501",new String[]{"호스트 이름 길이 검사를 \"{0}\" 노드에서 수행할 수 없습니다.","*원인: 지정된 노드에서 호스트 이름의 길이를 검색할 수 없습니다.","*조치: 노드에 로그온하여 호스트 이름의 길이를 검사하십시오. 11gR2 이전의 데이터베이스 릴리스의 경우 8자 미만이어야 합니다."}} ,
    { "10502",new String[]{"\"{0}\" 노드에서 호스트 이름의 길이가 8자를 초과합니다.","*원인: 호스트 이름의 길이는 8자 이하여야 합니다. 또는 11gR2 이전의 데이터베이스 릴리스가 제대로 실행되지 않을 수 있습니다.","*조치: 길이가 8자 이하가 되도록 호스트 이름을 바꾸십시오."}} ,
    { "10503",new String[]{"호스트 이름 길이 검사를 성공했습니다.","*원인:","*조치:"}} ,
    { "10504",new String[]{"호스트 이름 길이 검사를 실패했습니다.","*원인:","*조치:"}} ,
    { "10505",new String[]{"호스트 이름 길이를 확인하는 필요 조건입니다.","*원인:","*조치:"}} ,
    { "10506",new String[]{"호스트 이름 길이","*원인:","*조치:"}} ,
    { "99999",new String[]{"더미 메시지","원인","조치"}}   };










}
