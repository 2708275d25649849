/*
 * Supplies Japanese text for verification messages through the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle picks this class for a Japanese locale and calls getContents once to
 * build its key map; getObject then returns entries by key. Each value is a three-element String
 * array of message, cause and action, so callers must read it with getObject or getStringArray,
 * because getString would fail with a ClassCastException.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

public class PrvgMsg_ja extends ListResourceBundle implements PrvgMsgID
{
  /**
   * Returns the shared static array itself. The base class copies its pairs into a lookup map on
   * first use, so every row needs a unique key and a non-null value.
   */
  public Object[][] getContents()
  {
    return contents;
  } 

  private static final Object contents[][] = {{ "5719",new String[]{"ネットワークCRSリソースが構成され、オンラインになっているかどうかチェックしています","*原因:","*処置:"}} ,
    { "5720",new String[]{"ネットワークCRSリソースは構成され、オンラインになっています","*原因:","*処置:"}} ,
    { "5721",new String[]{"ネットワークCRSリソースはオフラインであるか、構成されていません。DHCPチェックを続行します。","*原因:","*処置:"}} ,
    { "5722",new String[]{"ネットワークCRSリソースがDHCPのIPアドレスを取得するように構成されているかどうかチェックしています","*原因:","*処置:"}} ,
    { "5723",new String[]{"ネットワークCRSリソースはDHCP指定のIPアドレスを使用するように構成されています","*原因: DHCPサーバーにIPアドレスを要求するよう構成されたネットワークCRSリソースがオンラインになっています。","*処置: DHCP指定のIPアドレスを使用するように構成されたネットワークCRSリソースがオンラインになっている場合は、このチェックを実行しないでください。"}} ,
    { "5724",new String[]{"ネットワークCRSリソースはDHCP指定のIPアドレスを使用しません。DHCPチェックを続行します。","*原因:","*処置:"}} ,
    { "7040",new String[]{"\"{0}\"のLV数の取得に失敗しました","*原因: 指定したデバイスの論理ボリューム情報を取得できませんでした。","*処置: 指定したデバイスが使用可能であることを確認してください。"}} ,
    { "10500",new String[]{"ホスト名の長さチェック","*原因:","*処置:"}} ,
    { "10501",new String[]{"ノード\"{0}\"でホスト名の長さチェックを実行できませんでした","*原因: 示されたノードでホスト名の長さを取得できませんでした。","*処置: ノードにログインしてホスト名の長さをチェックする場合、11gR2より前のリリースのデータベースではホスト名の長さが8文字未満であることが必要です。"}} ,
    { "10502",new String[]{"ノード\"{0}\"でホスト名の長さが8文字を超えていました","*原因: ホスト名の長さは8文字以下にする必要があります。そうしないと11gR2より前のリリースのデータベースは正しく動作しない場合があります。","*処置: 長さが8文字以下になるようにホスト名を変更してください。"}} ,
    { "10503",new String[]{"ホスト名の長さチェックに合格しました","*原因:","*処置:"}} ,
    { "10504",new String[]{"ホスト名の長さチェックに失敗しました","*原因:","*処置:"}} ,
    { "10505",new String[]{"これは、ホスト名の長さを確認するための前提条件です。","*原因:","*処置:"}} ,
    { "10506",new String[]{"ホスト名の長さ","*原因:","*処置:"}} ,
    { "99999",new String[]{"ダミー・メッセージ","原因","処置"}}   };










}
