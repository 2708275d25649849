/*
 * Supplies the Japanese text for bean store error codes as a ListResourceBundle that
 * ResourceBundle.getBundle can pick for a Japanese locale. Keys not defined here fall back to the
 * parent bundle. The static contents table holds three rows per error code: the message itself,
 * its cause and the suggested action. Each row's key comes from the ResourceKey value, cause or
 * action method applied to a BeanStoreErrorCode constant. getContents hands this table to
 * ListResourceBundle, which turns it into its key lookup the first time a key is requested.
 */
package oracle.install.commons.bean.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.bean.BeanStoreErrorCode;
import oracle.install.commons.util.ResourceKey;

///////////////////////////////////////////////////////////////////////////////
//
// BeanStore ResourceBundle 
//  
///////////////////////////////////////////////////////////////////////////////

public class BeanStoreResourceBundle_ja extends ListResourceBundle
{
  /**
   * Each inner array is one pair: index 0 is the key and index 1 is the text, and
   * ListResourceBundle requires the key to be a String. There are ten error codes with three rows
   * each, so thirty pairs in all. Each text is built from string fragments joined with +, which
   * yield one continuous string, so a fragment boundary can fall mid-word without changing the
   * message. Where a text contains {0} or {1} and goes through java.text.MessageFormat, those are
   * replaced by the first and second arguments, and each doubled single quote prints as one
   * literal quote. For example, ''{0}'' with the argument x becomes 'x'. Adding a new error code
   * means adding all three of its rows here, or lookups of the missing key fall back to the parent
   * bundle.
   */
  private static final Object[][] contents = {
    
    // BeanStoreErrorCode.UNKNOWN_ERROR
    {ResourceKey.value(BeanStoreErrorCode.UNKNOWN_ERROR), "Bean" + 
                     "スト" + "アへ" + "のアク" + "セス中に予期" + "せぬエラ" + 
                     "ーが発生" + "しまし" + "た"},
    {ResourceKey.cause(BeanStoreErrorCode.UNKNOWN_ERROR), "使用可" + 
                     "能な追加" + "情報は" + "ありま" + "せん。"},
    {ResourceKey.action(BeanStoreErrorCode.UNKNOWN_ERROR), "ログを" + 
                     "参照す" + "るか、O" + "racle" + 
                     "サポー" + "ト・サ" + "ービス" + 
                     "に連絡" + "してく" + "ださい"},
    
    // BeanStoreErrorCode.UNSPECIFIED_PROPERTY
    {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "プ" + 
                     "ロパテ" + "ィ''{0" + "}''" + "の値がB" + "eanス" + 
                     "トアに" + "見つかり" + "ません" + "。"},
    {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "使用" + 
                     "可能な" + "追加情報" + "はありま" + "せん。"},
    {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_PROPERTY), "すべ" + 
                     "てのプ" + "ロパティ" + "が指定" + "された" + "B" + 
                     "eanス" + "トアに" + "あること" + "は必須" + "では" + 
                     "ありま" + "せん。指定" + "された" + "プロパ" + 
                     "ティが" + "Bean" + 
                     "ストア" + "にあるこ" + "とを要求" + "されな" + 
                     "い場合" + "、この" + 
                     "エラー" + "は無視" + "でき" + "ます。"},
    
    // BeanStoreErrorCode.INVALID_TYPE_DEFINITION
    {ResourceKey.value(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "B" + 
                     "eanタ" + "イプ''" + "{1}''の" + "''{" + 
                     "0}''" + "という" + "名前の" + "プロパ" + 
                     "ティの" + "タイプ" + "定義を" + "取得で" + "きま" + 
                     "せん"},
    {ResourceKey.cause(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "使用" + 
                     "可能な" + "追加情報" + "はあり" + "ません" + "。"},
    {ResourceKey.action(BeanStoreErrorCode.INVALID_TYPE_DEFINITION), "B" + 
                     "eanタ" + "イプのプ" + 
                     "ロパ" + "ティが正" + "しく定" + "義されて" + 
                     "いるこ" + "とを確" + "認して" + 
                     "くださ" + "い。"},
    
    // BeanStoreErrorCode.INVALID_BEANSTORE
    {ResourceKey.value(BeanStoreErrorCode.INVALID_BEANSTORE), "無効なB" + 
                     "eanス" + "トア"},
    {ResourceKey.cause(BeanStoreErrorCode.INVALID_BEANSTORE), "B" + 
                     "eanス" + "トアが" + "破損し" + "ている" + "か、" + 
                     "基礎と" + "なるデ" + "ータソ" + 
                     "ースに" + "アクセ" + 
                     "スでき" + "ません" + "。"},
    {ResourceKey.action(BeanStoreErrorCode.INVALID_BEANSTORE), "ログを" + 
                     "参照す" + "るか、O" + "racle" + 
                     "サポー" + "ト・サ" + "ービス" + 
                     "に連絡" + "してく" + "ださい"},
    
    // BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER
    {ResourceKey.value(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "B" + 
                     "eanス" + "トア・" + "ライタ" + 
                     "ーにB" + 
                     "eanス" + "トアが" + "割り当" + "てられて" + 
                     "いない" + "ため、" + 
                     "指定さ" + "れたB" + 
                     "eanに" + "書込みで" + "きません" + "。"},
    {ResourceKey.cause(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "使用" + 
                     "可能な" + "追加情" + 
                     "報はあ" + "りませ" + "ん"},
    {ResourceKey.action(BeanStoreErrorCode.BEANSTORE_NOT_ASSIGNED_TO_WRITER), "ログを" + 
                     "参照す" + "るか、O" + "racle" + 
                     "サポー" + "ト・サ" + "ービス" + 
                     "に連絡" + "してく" + "ださい"},
    
    // BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE
    {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "指定" + 
                     "された" + "ターゲ" + 
                     "ットに" + "Bean" + 
                     "ストア" + "を保存で" + "きませ" + "ん。"},
    {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "ター" + 
                     "ゲット" + "にアク" + 
                     "セスで" + "きない" + "か、B" + 
                     "eanス" + "トアの" + "保存中" + "に予期" + "せぬ" + 
                     "エラー" + "が発生" + "しまし" + "た。"},
    {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_SAVE_BEANSTORE), "ログを" + 
                     "参照す" + "るか、O" + "racle" + 
                     "サポー" + "ト・サ" + "ービス" + 
                     "に連絡" + "してく" + "ださい"},
    
    // BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER
    {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "B" + 
                     "eanス" + "トア・" + "リーダ" + 
                     "ーのオ" + 
                     "ープン" + "または" + "作成に" + "失敗し" + "まし" + 
                     "た。"},
    {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "B" + 
                     "eanス" + "トアが" + "破損し" + "ている" + "か、" + 
                     "基礎と" + "なるデ" + "ータソ" + 
                     "ースに" + "アクセ" + 
                     "スでき" + "ません" + "。"},
    {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_OPEN_BEANSTOREREADER), "ログを" + 
                     "参照す" + "るか、O" + "racle" + 
                     "サポー" + "ト・サ" + "ービス" + 
                     "に連絡" + "してく" + "ださい"},
    
    // BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT
    {ResourceKey.value(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "B" + 
                     "eanス" + "トアの" + "形式が" + "指定さ" + "れてい" + 
                     "ません"},
    {ResourceKey.cause(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "使用" + 
                     "可能な" + "追加情" + 
                     "報はあ" + "りませ" + "ん。"},
    {ResourceKey.action(BeanStoreErrorCode.UNSPECIFIED_XML_BEANSTORE_FORMAT), "ログを" + 
                     "参照す" + "るか、O" + "racle" + 
                     "サポー" + "ト・サ" + "ービス" + 
                     "に連絡" + "してく" + "ださい"},
    
    // BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE
    {ResourceKey.value(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "B" + 
                     "eanス" + "トアを" + "ロード" + 
                     "できま" + "せん"},
    {ResourceKey.cause(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "B" + 
                     "eanス" + "トアの" + "ロード" + "中に予期" + "せぬ" + 
                     "エラー" + "が発生" + "しまし" + "た。"},
    {ResourceKey.action(BeanStoreErrorCode.UNABLE_TO_LOAD_BEANSTORE), "ログを" + 
                     "参照す" + "るか、O" + "racle" + 
                     "サポー" + "ト・サ" + "ービス" + 
                     "に連絡" + "してく" + "ださい"},

    // BeanStoreErrorCode.INVALID_ARGUMENT
    {ResourceKey.value(BeanStoreErrorCode.INVALID_ARGUMENT), "無効" + 
                     "な引" + "数{0}"},
    {ResourceKey.cause(BeanStoreErrorCode.INVALID_ARGUMENT), "指定" + 
                     "された" + "プロパ" + 
                     "ティの" + "引数が" + "、仕" + "様、スキ" + 
                     "ーマ、" + "ルール" + 
                     "のどれ" + "にも準" + "拠して" + 
                     "いませ" + 
                     "んでし" + "た。"},
    {ResourceKey.action(BeanStoreErrorCode.INVALID_ARGUMENT), "指定" + 
                     "された" + "引数が" + "予期し" + "たデー" + 
                     "タ型ま" + "たはス" + "キーマ" + 
                     "のもの" + "である" + "ことを" + "確認し" + 
                     "てくだ" + "さい"}

  }; // Object[][]
  
  
  /**
   * ListResourceBundle calls this when it builds its lookup and reads every row at that point. A
   * null key or null value in the table makes that loading fail.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than building a new one, so each instance of
    // the bundle reads the same thirty rows.
    return contents;
  }
  
}
