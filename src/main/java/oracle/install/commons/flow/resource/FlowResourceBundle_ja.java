/*
 * Supplies the Japanese texts for the flow framework's error codes through the standard
 * ResourceBundle mechanism. Each error code from the flow configuration, flow execution and view
 * manager enums has three rows, built with ResourceKey.value, ResourceKey.cause and
 * ResourceKey.action: a message, a cause and a suggested action. ListResourceBundle calls
 * getContents when it needs its lookup table and turns the rows into a key-to-text map.
 * ResourceBundle.getBundle picks this class for Japanese locales because of its _ja suffix. Keys
 * missing here fall back to the parent bundle's texts.
 */
package oracle.install.commons.flow.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.flow.FlowConfigErrorCode;
import oracle.install.commons.flow.FlowErrorCode;
import oracle.install.commons.flow.ViewManagerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The class name must keep its base-name-plus-_ja form and a public no-argument constructor,
 * because ResourceBundle.getBundle finds the class by name and creates it by reflection for a
 * Japanese locale.
 */
public class FlowResourceBundle_ja extends ListResourceBundle {

    /**
     * Each row is a pair of key and text, and ListResourceBundle casts the key to String, so a key
     * that is null or not a String makes building the bundle fail. A duplicate key would not fail:
     * the later row replaces the earlier one in the map. The texts use MessageFormat syntax. A
     * doubled quote '' becomes one literal quote, and {n} takes the n-th argument. For example,
     * formatting UNKNOWN_ROUTE with arguments "A" and "B" shows the state as 'A' and then the
     * route as 'B'. The three texts of one code can use different placeholders.
     * VIEW_PROCESSING_FAILED's message needs only {0}, while its cause needs {0} and {1}.
     * VIEW_LOCALIZATION_FAILED's message has no placeholder at all. Callers must therefore pass
     * enough arguments for the text with the highest index.
     */
    private static final Object[][] contents = {




            {ResourceKey.value(FlowConfigErrorCode.INVALID_FLOW_CONFIG),
                       "フロー構成の構文に誤りがあります"},
            {ResourceKey.cause(FlowConfigErrorCode.INVALID_FLOW_CONFIG),
                       "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.INVALID_FLOW_CONFIG),
                       "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
                       "ビュー・クラスが存在しない可能性があるか、完全修飾されたビュー・クラス名が指定されていません。"},
            {ResourceKey.cause(FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
                       "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.INVALID_VIEW_DEFINITION),
                       "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
                     "完全修飾されたアクション・クラス名が指定されていません。"},
            {ResourceKey.cause(FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
                   "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.INVALID_ACTION_DEFINITION),
                   "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
                 "トランジションに記述されているルート識別子''{0}''は存在しない可能性があります。"},
            {ResourceKey.cause(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.INVALID_ROUTE_IDENTIFIER),
                 "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VIEW),
                 "不明なビュー識別子''{0}''が状態に関連付けられています。"},
            {ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VIEW),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VIEW),
                 "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowConfigErrorCode.UNKNOWN_VALIDATOR),
                 "不明なバリデータ・クラス''{0}''が状態に関連付けられています。"},
            {ResourceKey.cause(FlowConfigErrorCode.UNKNOWN_VALIDATOR),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.UNKNOWN_VALIDATOR),
                 "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowErrorCode.ACTION_EXECUTION_FAILED),
                       "状態''{0}''でアクションの実行中に予期せぬエラーが発生しました"},
            {ResourceKey.cause(FlowErrorCode.ACTION_EXECUTION_FAILED),
                       "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowErrorCode.ACTION_EXECUTION_FAILED),
                       "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowErrorCode.TRANSITION_FAILED),
                       "状態''{0}''からの遷移中に予期せぬエラーが発生しました"},
            {ResourceKey.cause(FlowErrorCode.TRANSITION_FAILED),
                       "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowErrorCode.TRANSITION_FAILED),
                       "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowErrorCode.NULL_ROUTE),
                 "状態''{0}''から返されたルートがNULLです。"},
            {ResourceKey.cause(FlowErrorCode.NULL_ROUTE),
                 "現在の状態から続行するルートが選択されませんでした。"},
            {ResourceKey.action(FlowErrorCode.NULL_ROUTE),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.value(FlowErrorCode.UNKNOWN_ROUTE),
                 "状態''{0}''から返されたルート''{1}''がフロー構成に見つかりません。"},
            {ResourceKey.cause(FlowErrorCode.UNKNOWN_ROUTE),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowErrorCode.UNKNOWN_ROUTE),
                 "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowErrorCode.VALIDATION_FAILED),
                 "状態''{0}''で入力の検証中に予期せぬエラーが発生しました。"},
            {ResourceKey.cause(FlowErrorCode.VALIDATION_FAILED),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowErrorCode.VALIDATION_FAILED),
                 "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowErrorCode.VIEW_LOADING_FAILED),
                 "状態''{0}''に関連付けられたビュー''{1}''のロード中に予期せぬエラーが発生しました。"},
            {ResourceKey.cause(FlowErrorCode.VIEW_LOADING_FAILED),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowErrorCode.VIEW_LOADING_FAILED),
                 "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowErrorCode.VIEW_PROCESSING_FAILED),
                 "状態''{0}''でユーザー入力の処理中に失敗しました。"},
            {ResourceKey.cause(FlowErrorCode.VIEW_PROCESSING_FAILED),
                 "状態''{0}''に関連付けられたビュー''{1}''からの入力の処理中に予期せぬエラーが発生しました。"},
            {ResourceKey.action(FlowErrorCode.VIEW_PROCESSING_FAILED),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.value(FlowErrorCode.VIEW_LOCALIZATION_FAILED),
                 "ビューのローカライズ中に失敗しました"},
            {ResourceKey.cause(FlowErrorCode.VIEW_LOCALIZATION_FAILED),
                 "状態''{0}''に関連付けられたビュー''{1}''のローカライズ中に予期せぬエラーが発生しました。"},
            {ResourceKey.action(FlowErrorCode.VIEW_LOCALIZATION_FAILED),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.value(FlowErrorCode.INVALID_CHECKPOINT_FILE),
                 "無効なチェックポイント・ファイル''{0}''。"},
            {ResourceKey.cause(FlowErrorCode.INVALID_CHECKPOINT_FILE),
                 "指定されたチェックポイント・ファイルが正しい構文でなかった、または存在しなかったために、セッションのリストアに失敗しました。"},
            {ResourceKey.action(FlowErrorCode.INVALID_CHECKPOINT_FILE),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.value(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
                 "ビューID''{0}''に参照されるビュー・クラスが見つかりません。"},
            {ResourceKey.cause(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
                 "指定されたビュー・クラスがクラスパスで見つかりませんでした。"},
            {ResourceKey.action(ViewManagerErrorCode.VIEW_CLASS_NOT_FOUND),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.value(ViewManagerErrorCode.INVALID_VIEW_CLASS),
                 "ビューID''{0}''に参照されるビュー・クラスをインスタンス化できません。"},
            {ResourceKey.cause(ViewManagerErrorCode.INVALID_VIEW_CLASS),
                 "指定されたクラスが有効なビュー・クラスを示していないか、そのクラスのインスタンス化中に予期せぬエラーが発生しました。"},
            {ResourceKey.action(ViewManagerErrorCode.INVALID_VIEW_CLASS),
                 "使用可能な追加情報はありません。"},
            {ResourceKey.value(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
                       "完全修飾された条件クラス名が指定されていません。"},
            {ResourceKey.cause(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
                       "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.INVALID_CONDITION_DEFINITION),
                       "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},
            {ResourceKey.value(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
                       "状態''{0}''で定義された条件の遷移が指定されていません。"},
            {ResourceKey.cause(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
                       "使用可能な追加情報はありません。"},
            {ResourceKey.action(FlowConfigErrorCode.NO_TRANSITION_SPECIFIED_FOR_CONDITION),
                       "Oracleサポート・サービスに連絡するか、ソフトウェア・マニュアルを参照してください。"},


        };

    /**
     * ListResourceBundle calls this method when it builds its lookup map, and that map is then
     * reused for later lookups. Rows added to the array after that point are not seen through
     * getString.
     */
    @Override
    protected Object[][] getContents() {
        // The method hands back the shared static array itself, not a copy. Every instance of this
        // bundle therefore reads the same rows.
        return contents;
    }

}
