/*
 * Supplies the Japanese text for labels, tooltips, alt text and validation messages used by
 * browser look-and-feel components, as key/value pairs held in one static table. The
 * ResourceBundle machinery calls getContents to read the table and builds its own key lookup from
 * it. Keys absent here resolve through the parent bundle chain that ResourceBundle.getBundle sets
 * up. Several values carry placeholder tokens such as {0}, %value% or %label%, so the translation
 * decides where the inserted text lands.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle pick this class for a Japanese locale under
 * the same base name. So renaming it, or moving it to another package, detaches it from that
 * lookup.
 */
public class BLAFBundle_ja extends ListResourceBundle
{
  /**
   * Each row is a two-element {key, value} pair, and keys are matched exactly, so a key must be
   * spelled the same as wherever it is looked up. ListResourceBundle throws a NullPointerException
   * if it finds a null key or value. For example, NAVBAR_MULTI_NEXT_TEXT with 10 put in {0} yields
   * 10行後へ, where the count comes before the Japanese words.
   */
  static final Object[][] contents =
  {
    { "GO_BUTTON_TEXT", "移動" },
    { "APPLICATION_SWITCHER_TITLE", "アプリケーションの切替え" },
    { "APPLICATION_SWITCHER_ALT_BACK",
      "前のアプリケーションに戻る" },
    {"APPLICATION_SWITCHER_ALT_GOTO",
    "選択したアプリケーションに移動"},    
    { "BROWSE_MENU_TITLE", "参照" },
    { "BROWSE_MENU_CATEGORY_TITLE", "カテゴリ" },
    { "BROWSE_MENU_ITEM_TITLE", "項目" },
    { "TIP_LABEL", "ヒント" },
    { "TABLE_SELECT_COLUMN", "選択" },
    { "TABLE_DETAIL_COLUMN", "詳細" },
    { "TABLE_FOCUS_COLUMN", "フォーカス" },
    {"NAVBAR_SINGLE_BACK_TEXT", "戻る"},
    {"NAVBAR_SINGLE_NEXT_TEXT", "次へ"},
    {"NAVBAR_MULTI_BACK_TEXT", "{0}行前へ"},
    {"NAVBAR_MULTI_NEXT_TEXT", "{0}行後へ"},
    {"NAVBAR_PREVIOUS_TEXT", "前のセットを表示する場合に選択します。"},
    {"NAVBAR_NEXT_TEXT", "次のセットを表示する場合に選択します。"},    
    {"NAVBAR_PREVIOUS_DISABLED_TEXT", "「前へ」の機能は使用できません。"},  
    {"NAVBAR_NEXT_DISABLED_TEXT", "「次へ」の機能は使用できません。"},
    {"NAVBAR_EARLIER_ROWS_TEXT", "{0}の前"},    
    {"NAVBAR_LATER_ROWS_TEXT_TEXT", "{0}の後"},    
    {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
    {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
    {"NAVBAR_STEP_TEXT", "ステップ "},
    {"NAVBAR_OF_TEXT", " / "},    
    {"TABLE_ADD_ROW_SINGLE_TEXT","1行追加"},
    {"TABLE_ADD_ROW_MULTI_TEXT", "{0}行追加 "},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT", "更新"},
    {"TABLE_TOTAL_ROW_TEXT", "合計"},    
    {"ERROR_ICON_TEXT", "エラー"},
    {"WARNING_ICON_TEXT", "警告"},
    {"INFO_ICON_TEXT", "情報"},
    {"REQUIRED_ICON_TEXT", "必須"},   
    {"CALENDAR_PREVIOUS_MONTH_TIP", "前月"},
    {"CALENDAR_NEXT_MONTH_TIP", "次月"},
    {"CALENDAR_TITLE_FORMAT", "{0} {1}"},    
    {"CANCEL_BUTTON_LABEL", "取消"},
    {"CALENDAR_DIALOG_TITLE", "日付の選択"},
    {"CALENDAR_DIALOG_EARLIER", "{0}の前"},
    {"CALENDAR_DIALOG_LATER", "{0}の後"},
    {"DATE_BUTTON_TIP", "日付の選択を行います"},     
                  
    // validation messages
    {"DEFAULT_VALIDATION_FORMAT", "無効な値です:「%value%」(「%label%」)。"},
    {"NONEMPTY_VALIDATION_FORMAT", "「%label%」用に値を入力する必要があります。"},
    {"DECIMAL_VALIDATION_FORMAT", "値「%value%」(「%label%」)は数字ではありません。"},
    {"DATE_VALIDATION_FORMAT", "値「%value%」(「%label%」)は日付ではありません。"},
    {"TIME_VALIDATION_FORMAT", "値「%value%」(「%label%」)は時間ではありません。"},
    {"DATE_TIME_VALIDATION_FORMAT", "値「%value%」(「%label%」)は日時ではありません。"},
    {"FORM_SUBMIT_ERRORS", "フォームの有効性チェックに失敗しました:"},
    
    {"HIDE_SHOW_DISCLOSED", "非表示"},    
    {"HIDE_SHOW_UNDISCLOSED", "表示"},
    {"HIDE_SHOW_DISCLOSED_ALT", "情報の非表示を選択"},
    {"HIDE_SHOW_UNDISCLOSED_ALT", "情報の表示を選択"},    
    {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
    {"ERROR_MESSAGE_TEXT", "エラー"},
    {"WARNING_MESSAGE_TEXT", "警告"}, 
    {"INFORMATION_MESSAGE_TEXT", "情報"},
    {"CONFIRMATION_MESSAGE_TEXT", "確認"},

    {"SHUTTLE_DESCRIPTION_LABEL", "説明"},
    {"SHUTTLE_MOVE_ALL_ALT", "全項目を他のリストに移動"},
    {"SHUTTLE_MOVE_ALT", "選択項目を他のリストに移動"},
    {"SHUTTLE_REMOVE_ALL_ALT", "リストから全項目を削除"},
    {"SHUTTLE_REMOVE_ALT", "リストから選択項目を削除"},
    {"SHUTTLE_MOVE_ALL_TXT", "すべて移動"}, 
    {"SHUTTLE_MOVE_TXT", "移動"},
    {"SHUTTLE_REMOVE_ALL_TXT", "すべて削除"},
    {"SHUTTLE_REMOVE_TXT", "削除"}, 
    {"SHUTTLE_REORDER_UP_ALL_ALT", "選択項目をリストの最初に移動"}, 
    {"SHUTTLE_REORDER_UP_ALT", "選択項目を一つ繰上げ"}, 
    {"SHUTTLE_REORDER_DOWN_ALL_ALT", "選択項目をリストの最後に移動"}, 
    {"SHUTTLE_REORDER_DOWN_ALT", "選択項目を一つ繰下げ"},

    {"SKIP_PAST_NAVIGATION_TXT", "ページ内容へのナビゲート要素をスキップ"},
    {"QUICK_LINKS_RETURN_TOP_ALT", "ページの最初に飛ぶことを選択"},
    {"QUICK_LINKS_RETURN_TOP_TXT", "最初に戻る"},
    {"QUICK_LINKS_ALT_FORMAT", "ページ内の「{0}」に飛ぶことを選択"},
    
    //Wizard Train
    {"TRAIN_VISITED_TEXT", "{0}: 以前に行ったステップです。"},
    {"TRAIN_ACTIVE_TEXT", "{0}: 実行中のステップです。"},
    {"TRAIN_NEXT_TEXT", "{0}: 次のステップです。"},

    //TabBar
    {"TAB_ACTIVE_TEXT", "{0}が現在選択されています"},
    {"TAB_ENABLED_TEXT", "{0}への移動を選択"},
    {"TAB_DISABLED_TEXT", "{0} 機能は使用できません"},

    //Table select
    {"TABLE_SELECT_ALL_TEXT", "すべて選択"},
    {"TABLE_SELECT_NONE_TEXT", "選択しない"},

    //Table expand
    {"TABLE_EXPAND_ALL_TEXT", "すべて開く"},
    {"TABLE_COLLAPSE_ALL_TEXT", "すべて閉じる"},

    // Hgrid strings
    {"HGRID_EXPAND_ALT", "開く対象の選択"},
    {"HGRID_COLLAPSE_ALT", "閉じる対象の選択"},
    {"HGRID_FOCUS_ALT", "フォーカス対象の選択"},
    {"HGRID_BREADCRUMB_START_ALT", "階層パスの開始"}


   
  };

   /**
    * ListResourceBundle calls this when it builds its lookup from the pairs, rather than on every
    * string fetch.
    */
   public Object[][] getContents() 
   {
      // This hands back the shared static array itself instead of a copy. Any change made through
      // the returned reference would alter the table for every user of this class.
      return contents;
   }
}
