/*
 * Supplies the Japanese text for the prerequisite-check pane, the checker frame and the
 * fixup-script dialog as a fixed key and text table. The static contents array is handed to the
 * ApplicationResourceBundle base class through getData. The keys are the same as in the French and
 * Italian tables.
 */
package oracle.install.commons.base.prereq.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * Contains Japanese localization for the public Strings in the  oracle.install.commons.base.prereq Package.
 * 
 *
 */
@SuppressWarnings("serial")
public class StringResourceBundle_ja extends ApplicationResourceBundle
{
	/**
	 * Each row pairs a key with its Japanese text. Texts with {0} are MessageFormat patterns, and
	 * the placeholder may sit anywhere in them. For example, "{0}のチェック中 ..." with argument "X"
	 * gives "Xのチェック中 ...". No placeholder entry contains an apostrophe, but one added later would
	 * have to be written as ''. Where the French and Italian labels put an ampersand before a
	 * letter, these labels append it as a parenthesised Latin letter, as in "すべて無視(&I)". The
	 * instructions entry concatenates constants into a single string with "\n" between steps.
	 */
	private static final Object[][] contents =
	{
			// prereq checker
			{ "prereqCheckerPane.lblMessage.text",
			"ターゲット環境が、選択した製品のインストールおよび構成の最低要件を満たしているかどうかを検証しています。この処理には時間がかかる場合があります。お待ちください。" },
			{ "prereqCheckerPane.error.message",
			"インストールの最低要件の一部が完全ではありません。次の表にリストされた問題を確認および修正して、システムを再チェックしてください。" },
			{ "prereqCheckerPane.success.message",
			"すべての最低要件を満たしています。インストールを続行できます。" },
			{ "prereqCheckerPane.detailsDialog.title", "詳細" },
			{ "prereqCheckerPane.details.expectedValue", "予想される値" },
			{ "prereqCheckerPane.details.actualValue", "実際値" },
			{ "prereqCheckerPane.details.errorList", "エラーのリスト:" },
			{ "prereqCheckerPane.details.operationFailedOnNodes",
			"ノードで操作が失敗しました: {0}" },
			{ "prereqCheckerPane.details.failedNodes", "ノードでチェックが失敗しました: {0}" },
			{ "prereqCheckerPane.details.successfulNodes",
			"ノードでチェックが成功しました: {0}" },
			{ "prereqCheckerPane.details.succeededNodeResult",
			"成功したノードの検証結果: {0}" },
			{ "prereqCheckerPane.details.failedNodeResult", "失敗したノードの検証結果: {0}" },
			{ "prereqCheckerPane.details.warningNodeResult",
			"次のノードに対する検証の警告結果: {0}" },
			{ "prereqCheckerPane.details.backToTop.text", "トップに戻る" },
			{ "prereqCheckerPane.ALL", "任意" },
			{ "prereqCheckerPane.cbxNodes.label", "ノード" },
			{ "prereqCheckerPane.cbxStatus.label", "ステータス" },
			{ "prereqCheckerPane.cbxStatus.item.all.text", "すべて表示" },
			{ "prereqCheckerPane.cbxStatus.item.failed.text", "失敗を表示" },
			{ "prereqCheckerPane.cbxStatus.item.succeeded.text", "成功を表示" },
			{ "prereqCheckerPane.allNodes.text", "すべてのノード" },
			{ "prereqCheckerPane.ttblChecks.column.checks.text", "チェック" },
			{ "prereqCheckerPane.ttblChecks.column.status.text", "ステータス" },
			{ "prereqCheckerPane.chkIgnoreAll.text", "すべて無視(&I)" },
			{ "prereqCheckerPane.mbtnStatus.text", "ステータスの表示基準" },
			{ "prereqCheckerPane.btnRetry.text", "再チェック(&C)" },
			{ "prereqCheckerPane.btnFixupRetry.text", "修正および再チェック(&F)" },
			{ "prereqCheckerPane.lnkMoreDetails.text", "(詳細)" },
			{ "prereqCheckerPane.lblCheckInProgress.text",
			"{0}のチェック中 ..." },
			{ "prereqCheckerPane.details.emptyValue", "N/A" },
			{ "prereqCheckerPane.noFixupAvailablePrompt.text",
			"自動修正ルーチンは使用できません。チェックを再度実行しますか。" },

			//prereq checker frame
			{ "prereqCheckerFrame.banner.text", "前提条件チェックの実行" },
			{ "prereqCheckerFrame.btnDetails.text", "詳細" },
			{ "prereqCheckerFrame.btnClose.text", "閉じる" },
			{ "prereqCheckerPane.ttblChecks.column.fix.text", "修正可能" },
			{ "prereqCheckerPane.yes", "はい" },
			{ "prereqCheckerPane.no", "いいえ" },
			{ "prereqCheckerPane.nodePreparation.started",
			"チェックの実行の準備中..." },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.tip",
			"[Space]キーを押すと詳細を参照できます" },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupAvailable",
			"修正ルーチンを使用できます" },
			{ "prereqCheckerPane.PrereqJobTreeTable.AccessiblePrereqJobTreeTable.fixupNotAvailable",
			"修正ルーチンは使用できません" },
			
			// fixup
			{ "fixupUI.title", "修正スクリプトの実行" },			
			{ "fixupUI.description",
			"一部の前提条件が次のノードで失敗しました。インストーラにより、インストーラとは別に実行して問題を修正できる修正スクリプトが生成されました。次の修正スクリプトは、指定のノード*でrootユーザーとして実行する必要があります。" },
			{ "fixupUI.OK", "OK" },
			{ "fixupUI.Cancel", "取消" },   
			{ "fixupUI.instructions",
			"修正スクリプトを実行するには、次のようにします:\n"
                        + " 1. ターミナル・ウィンドウを開きます\n" 
                        + " 2. rootとしてログインします\n" 
                        + " 3. スクリプトを実行します\n" 
                        + " 4. このウィンドウに戻り、「OK」をクリックして続行します" },
			{ "fixupUI.lblScript", "スクリプト:" },
			{ "fixupUI.lblNodes", "ノード:" }
	};

	/**
	 * Overrides getData so that the keys and texts for this locale come from the contents array
	 * alone.
	 */
	@Override
			protected Object[][] getData()
	{
		// Returns the shared static array itself, so every call sees the same rows, and a change
		// to the result would reach every later caller.
		return contents;
	}
}
