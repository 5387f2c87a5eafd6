/*
 * Supplies a fixed table of user-interface strings, keyed by constant names, as a
 * java.util.ResourceBundle that ResourceBundle.getBundle can load by class name for the locale
 * given in the class suffix. One static array holds every key/value pair. getContents hands that
 * array to ListResourceBundle, which builds its key map from it and answers getString and
 * getObject lookups. Nothing else holds state, and the class needs no setup beyond construction.
 * Values are either plain labels or patterns that callers fill in: some use numbered slots such as
 * {0}, and the validation messages use named tokens %value% and %label%.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, lookups go through the inherited handleGetObject.
 * A key missing from this table returns null there, and ResourceBundle.getObject then tries the
 * parent bundle that getBundle chained in. If no bundle in the chain has the key, it throws
 * MissingResourceException. getKeys also includes the parent's keys, so code that enumerates keys
 * sees this table plus whatever the parent adds. The class must stay public and keep this exact
 * name, because getBundle finds it by building the name and instantiating it reflectively.
 */
public class BLAFBundle_iw extends ListResourceBundle
{

  /**
   * getBundle creates class-based bundles through a public no-argument constructor, so this one
   * must stay public and must never gain required parameters. It does no work, because all data
   * lives in the static table and every instance reads the same array. Removing it would be
   * harmless only while no other constructor is declared, since the compiler then supplies a
   * public default one.
   */
  public BLAFBundle_iw()
  {
  }

  /**
   * ListResourceBundle calls this to fill its key map lazily, on the first lookup rather than at
   * construction, and reads it once per instance. Each row must be a two-element array: a String
   * key first, then a non-null value. A null key or value makes that loading throw
   * NullPointerException, and a non-String key fails the cast to String. Row order does not matter
   * for lookups. If a key appeared twice, the later row would overwrite the earlier one in the
   * map.
   */
  public Object[][] getContents()
  {
    // Every call returns the same static array without copying it, so all instances of this bundle
    // and any direct caller of getContents share one table. Changes to its rows made after an
    // instance has built its map are not seen by that instance, because the map is filled only
    // once. The final modifier on the field fixes only the array reference, not its elements.
    return contents;
  }

  /**
   * Keys must match what callers request character for character, and a difference in case makes a
   * different key. Some values repeat exactly under different keys, such as ERROR_ICON_TEXT and
   * ERROR_MESSAGE_TEXT, INFO_ICON_TEXT and INFORMATION_MESSAGE_TEXT, and NAVBAR_EARLIER_ROWS_TEXT
   * and CALENDAR_DIALOG_EARLIER, so editing one leaves the other unchanged. NAVBAR_SINGLE_FORMAT
   * and NAVBAR_MULTI_FORMAT hold only slots: arguments A, B, C, D give ABCD and A-BCD. All spacing
   * comes from the arguments, which is why NAVBAR_STEP_TEXT ends with a space and NAVBAR_OF_TEXT
   * has one on each side.
   */
  static final Object contents[][] = {
                                       {"GO_BUTTON_TEXT", "\u05E2\u05D1\u05D5\u05E8"},
                                       {"APPLICATION_SWITCHER_TITLE", "\u05D4\u05D7\u05DC\u05E4\u05D4 \u05D1\u05D9\u05DF \u05D9\u05D9\u05E9\u05D5\u05DE\u05D9\u05DD"},
                                       {"APPLICATION_SWITCHER_ALT_BACK", "\u05D7\u05D6\u05D5\u05E8 \u05D0\u05DC \u05D4\u05D9\u05D9\u05E9\u05D5\u05DD \u05D4\u05E7\u05D5\u05D3\u05DD"},
                                       {"APPLICATION_SWITCHER_ALT_GOTO", "\u05E2\u05D1\u05D5\u05E8 \u05D0\u05DC \u05D4\u05D9\u05D9\u05E9\u05D5\u05DD \u05D4\u05E0\u05D1\u05D7\u05E8"},
                                       {"BROWSE_MENU_TITLE", "\u05E2\u05D9\u05D5\u05DF"},
                                       {"BROWSE_MENU_CATEGORY_TITLE", "\u05E7\u05D8\u05D2\u05D5\u05E8\u05D9\u05D5\u05EA"},
                                       {"BROWSE_MENU_ITEM_TITLE", "\u05E4\u05E8\u05D9\u05D8\u05D9\u05DD"},
                                       {"TIP_LABEL", "\u05E2\u05E6\u05D4"},
                                       {"TABLE_SELECT_COLUMN", "\u05D1\u05D7\u05E8"},
                                       {"TABLE_DETAIL_COLUMN", "\u05E4\u05E8\u05D8\u05D9\u05DD"},
                                       {"TABLE_FOCUS_COLUMN", "\u05DE\u05D5\u05E7\u05D3"},
                                       {"NAVBAR_SINGLE_BACK_TEXT", "\u05D4\u05E7\u05D5\u05D3\u05DE\u05EA"},
                                       {"NAVBAR_SINGLE_NEXT_TEXT", "\u05D4\u05D1\u05D0\u05D4"},
                                       {"NAVBAR_MULTI_BACK_TEXT", "{0} \u05D4\u05E7\u05D5\u05D3\u05DE\u05D5\u05EA"},
                                       {"NAVBAR_MULTI_NEXT_TEXT", "{0} \u05D4\u05D1\u05D0\u05D5\u05EA"},
                                       {"NAVBAR_PREVIOUS_TEXT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05D4\u05E6\u05D9\u05D2 \u05D0\u05EA \u05D4\u05E7\u05D1\u05D5\u05E6\u05D4 \u05D4\u05E7\u05D5\u05D3\u05DE\u05EA"},
                                       {"NAVBAR_NEXT_TEXT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05D4\u05E6\u05D9\u05D2 \u05D0\u05EA \u05D4\u05E7\u05D1\u05D5\u05E6\u05D4 \u05D4\u05D1\u05D0\u05D4"},
                                       {"NAVBAR_PREVIOUS_DISABLED_TEXT", "\u05D4\u05E4\u05D5\u05E0\u05E7\u05E6\u05D9\u05D5\u05E0\u05DC\u05D9\u05D5\u05EA \u05D4\u05E7\u05D5\u05D3\u05DE\u05EA \u05D0\u05D9\u05E0\u05D4 \u05DE\u05D0\u05D5\u05E4\u05E9\u05E8\u05EA"},
                                       {"NAVBAR_NEXT_DISABLED_TEXT", "\u05D4\u05E4\u05D5\u05E0\u05E7\u05E6\u05D9\u05D5\u05E0\u05DC\u05D9\u05D5\u05EA \u05D4\u05D1\u05D0\u05D4 \u05D0\u05D9\u05E0\u05D4 \u05DE\u05D0\u05D5\u05E4\u05E9\u05E8\u05EA"},
                                       {"NAVBAR_EARLIER_ROWS_TEXT", "\u05DC\u05E4\u05E0\u05D9 {0}"},
                                       {"NAVBAR_LATER_ROWS_TEXT_TEXT", "\u05D0\u05D7\u05E8\u05D9 {0}"},
                                       {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
                                       {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
                                       {"NAVBAR_STEP_TEXT", "\u05E9\u05DC\u05D1 "},
                                       {"NAVBAR_OF_TEXT", " \u05DE\u05EA\u05D5\u05DA "},
                                       {"TABLE_ADD_ROW_SINGLE_TEXT", "\u05D4\u05D5\u05E1\u05E3 \u05E9\u05D5\u05E8\u05D4"},
                                       {"TABLE_ADD_ROW_MULTI_TEXT", "\u05D4\u05D5\u05E1\u05E3 {0} \u05E9\u05D5\u05E8\u05D5\u05EA"},
                                       {"TABLE_TOTAL_ROW_BUTTON_TEXT", "\u05E2\u05D3\u05DB\u05DF"},
                                       {"TABLE_TOTAL_ROW_TEXT", "\u05E1\u05DA \u05D4\u05DB\u05DC"},
                                       {"ERROR_ICON_TEXT", "\u05E9\u05D2\u05D9\u05D0\u05D4"},
                                       {"WARNING_ICON_TEXT", "\u05D0\u05D6\u05D4\u05E8\u05D4"},
                                       {"INFO_ICON_TEXT", "\u05E4\u05E8\u05D8\u05D9\u05DD"},
                                       {"REQUIRED_ICON_TEXT", "\u05D3\u05E8\u05D5\u05E9"},
                                       {"CALENDAR_PREVIOUS_MONTH_TIP", "\u05D4\u05D7\u05D5\u05D3\u05E9 \u05D4\u05E7\u05D5\u05D3\u05DD"},
                                       {"CALENDAR_NEXT_MONTH_TIP", "\u05D4\u05D7\u05D5\u05D3\u05E9 \u05D4\u05D1\u05D0"},
                                       {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
                                       {"CANCEL_BUTTON_LABEL", "\u05D1\u05D9\u05D8\u05D5\u05DC"},
                                       {"CALENDAR_DIALOG_TITLE", "\u05D1\u05D7\u05E8 \u05EA\u05D0\u05E8\u05D9\u05DA"},
                                       {"CALENDAR_DIALOG_EARLIER", "\u05DC\u05E4\u05E0\u05D9 {0}"},
                                       {"CALENDAR_DIALOG_LATER", "\u05D0\u05D7\u05E8\u05D9 {0}"},
                                       {"DATE_BUTTON_TIP", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05E7\u05D1\u05DC \u05D2\u05D9\u05E9\u05D4 \u05DC\u05D1\u05D5\u05E8\u05E8 \u05D4\u05EA\u05D0\u05E8\u05D9\u05DB\u05D9\u05DD"},
                                       {"DEFAULT_VALIDATION_FORMAT", "\u05E2\u05E8\u05DA \u05DC\u05D0 \u05EA\u05E7\u05E3:'%value%' in '%label%'."},
                                       {"NONEMPTY_VALIDATION_FORMAT", "\u05D9\u05E9 \u05DC\u05D4\u05D6\u05D9\u05DF \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 '%label%'."},
                                       {"DECIMAL_VALIDATION_FORMAT", "\u05D4\u05E2\u05E8\u05DA '%value%' \u05E9\u05D1-'%label%' \u05D0\u05D9\u05E0\u05E0\u05D5 \u05DE\u05E1\u05E4\u05E8."},
                                       {"DATE_VALIDATION_FORMAT", "\u05D4\u05E2\u05E8\u05DA '%value%' \u05E9\u05D1-'%label%' \u05D0\u05D9\u05E0\u05E0\u05D5 \u05EA\u05D0\u05E8\u05D9\u05DA."},
                                       {"TIME_VALIDATION_FORMAT", "\u05D4\u05E2\u05E8\u05DA '%value%' \u05E9\u05D1-'%label%' \u05D0\u05D9\u05E0\u05E0\u05D5 \u05E9\u05E2\u05D4."},
                                       {"DATE_TIME_VALIDATION_FORMAT", "\u05D4\u05E2\u05E8\u05DA '%value%' \u05E9\u05D1-'%label%' \u05D0\u05D9\u05E0\u05E0\u05D5 \u05EA\u05D0\u05E8\u05D9\u05DA \u05D5\u05E9\u05E2\u05D4."},
                                       {"FORM_SUBMIT_ERRORS", "\u05DB\u05E9\u05DC\u05D9\u05DD \u05D1\u05D1\u05D3\u05D9\u05E7\u05EA \u05D8\u05D5\u05E4\u05E1:"},
                                       {"HIDE_SHOW_DISCLOSED", "\u05D4\u05E1\u05EA\u05E8"},
                                       {"HIDE_SHOW_UNDISCLOSED", "\u05D4\u05E6\u05D2"},
                                       {"HIDE_SHOW_DISCLOSED_ALT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05D4\u05E1\u05EA\u05D9\u05E8 \u05E4\u05E8\u05D8\u05D9\u05DD"},
                                       {"HIDE_SHOW_UNDISCLOSED_ALT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05D4\u05E6\u05D9\u05D2 \u05E4\u05E8\u05D8\u05D9\u05DD"},
                                       {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
                                       {"ERROR_MESSAGE_TEXT", "\u05E9\u05D2\u05D9\u05D0\u05D4"},
                                       {"WARNING_MESSAGE_TEXT", "\u05D0\u05D6\u05D4\u05E8\u05D4"},
                                       {"INFORMATION_MESSAGE_TEXT", "\u05E4\u05E8\u05D8\u05D9\u05DD"},
                                       {"CONFIRMATION_MESSAGE_TEXT", "\u05D0\u05D9\u05E9\u05D5\u05E8"},
                                       {"SHUTTLE_DESCRIPTION_LABEL", "\u05EA\u05D9\u05D0\u05D5\u05E8"},
                                       {"SHUTTLE_MOVE_ALL_ALT", "\u05D4\u05E2\u05D1\u05E8 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05DC\u05E8\u05E9\u05D9\u05DE\u05D4 \u05D0\u05D7\u05E8\u05EA"},
                                       {"SHUTTLE_MOVE_ALT", "\u05D4\u05E2\u05D1\u05E8 \u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05E0\u05D1\u05D7\u05E8\u05D9\u05DD \u05DC\u05E8\u05E9\u05D9\u05DE\u05D4 \u05D0\u05D7\u05E8\u05EA"},
                                       {"SHUTTLE_REMOVE_ALL_ALT", "\u05D4\u05E1\u05E8 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05DE\u05D4\u05E8\u05E9\u05D9\u05DE\u05D4"},
                                       {"SHUTTLE_REMOVE_ALT", "\u05D4\u05E1\u05E8 \u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05E0\u05D1\u05D7\u05E8\u05D9\u05DD \u05DE\u05D4\u05E8\u05E9\u05D9\u05DE\u05D4"},
                                       {"SHUTTLE_MOVE_ALL_TXT", "\u05D4\u05E2\u05D1\u05E8 \u05D4\u05DB\u05DC"},
                                       {"SHUTTLE_MOVE_TXT", "\u05D4\u05E2\u05D1\u05E8"},
                                       {"SHUTTLE_REMOVE_ALL_TXT", "\u05D4\u05E1\u05E8 \u05D4\u05DB\u05DC"},
                                       {"SHUTTLE_REMOVE_TXT", "\u05D4\u05E1\u05E8"},
                                       {"SHUTTLE_REORDER_UP_ALL_ALT", "\u05D4\u05E2\u05D1\u05E8 \u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05E0\u05D1\u05D7\u05E8\u05D9\u05DD \u05DC\u05E8\u05D0\u05E9 \u05D4\u05E8\u05E9\u05D9\u05DE\u05D4"},
                                       {"SHUTTLE_REORDER_UP_ALT", "\u05D4\u05E2\u05DC\u05D4 \u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05E0\u05D1\u05D7\u05E8\u05D9\u05DD \u05E9\u05DC\u05D1 \u05D0\u05D7\u05D3 \u05D1\u05E8\u05E9\u05D9\u05DE\u05D4"},
                                       {"SHUTTLE_REORDER_DOWN_ALL_ALT", "\u05D4\u05E2\u05D1\u05E8 \u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05E0\u05D1\u05D7\u05E8\u05D9\u05DD \u05DC\u05EA\u05D7\u05EA\u05D9\u05EA \u05D4\u05E8\u05E9\u05D9\u05DE\u05D4"},
                                       {"SHUTTLE_REORDER_DOWN_ALT", "\u05D4\u05D5\u05E8\u05D3 \u05E4\u05E8\u05D9\u05D8\u05D9\u05DD \u05E0\u05D1\u05D7\u05E8\u05D9\u05DD \u05E9\u05DC\u05D1 \u05D0\u05D7\u05D3 \u05D1\u05E8\u05E9\u05D9\u05DE\u05D4"},
                                       {"SKIP_PAST_NAVIGATION_TXT", "\u05D3\u05DC\u05D2 \u05E2\u05DC \u05D0\u05DC\u05DE\u05E0\u05D8\u05D9\u05DD \u05E9\u05DC \u05E0\u05D9\u05D5\u05D5\u05D8 \u05D0\u05DC \u05EA\u05D5\u05DB\u05DF \u05D4\u05D3\u05E3"},
                                       {"QUICK_LINKS_RETURN_TOP_ALT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05E2\u05D1\u05D5\u05E8 \u05DC\u05E8\u05D0\u05E9 \u05D4\u05D3\u05E3"},
                                       {"QUICK_LINKS_RETURN_TOP_TXT", "\u05D7\u05D6\u05E8\u05D4 \u05D0\u05DC \u05E8\u05D0\u05E9 \u05D4\u05D3\u05E3"},
                                       {"QUICK_LINKS_ALT_FORMAT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05E2\u05D1\u05D5\u05E8 \u05DC-'{0}' \u05D1\u05D3\u05E3 \u05E2\u05E6\u05DE\u05D5"},
                                       {"TRAIN_VISITED_TEXT", "{0}:  \u05E9\u05DC\u05D1 \u05E9\u05E0\u05E2\u05E9\u05D4 \u05D1\u05D5 \u05E9\u05D9\u05DE\u05D5\u05E9 \u05E7\u05D5\u05D3\u05DD \u05DC\u05DB\u05DF"},
                                       {"TRAIN_ACTIVE_TEXT", "{0}: \u05E9\u05DC\u05D1 \u05E4\u05E2\u05D9\u05DC"},
                                       {"TRAIN_NEXT_TEXT", "{0}: \u05D4\u05E9\u05DC\u05D1 \u05D4\u05D1\u05D0"},
                                       {"TAB_ACTIVE_TEXT", "{0} \u05E0\u05D1\u05D7\u05E8 \u05DB\u05E2\u05EA"},
                                       {"TAB_ENABLED_TEXT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05E2\u05D1\u05D5\u05E8 \u05D0\u05DC {0}"},
                                       {"TAB_DISABLED_TEXT", "\u05D4\u05E4\u05D5\u05E0\u05E7\u05E6\u05D9\u05D5\u05E0\u05DC\u05D9\u05D5\u05EA {0} \u05D0\u05D9\u05E0\u05D4 \u05DE\u05D0\u05D5\u05E4\u05E9\u05E8\u05EA"},
                                       {"TABLE_SELECT_ALL_TEXT", "\u05D1\u05D7\u05E8 \u05D4\u05DB\u05DC"},
                                       {"TABLE_SELECT_NONE_TEXT", "\u05D1\u05D8\u05DC \u05D1\u05D7\u05D9\u05E8\u05D4"},
                                       {"TABLE_EXPAND_ALL_TEXT", "\u05D4\u05E8\u05D7\u05D1 \u05D4\u05DB\u05DC"},
                                       {"TABLE_COLLAPSE_ALL_TEXT", "\u05DB\u05D5\u05D5\u05E5 \u05D4\u05DB\u05DC"},
                                       {"HGRID_EXPAND_ALT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05D4\u05E8\u05D7\u05D9\u05D1"},
                                       {"HGRID_COLLAPSE_ALT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05DB\u05D5\u05D5\u05E5"},
                                       {"HGRID_FOCUS_ALT", "\u05D1\u05D7\u05E8 \u05DB\u05D3\u05D9 \u05DC\u05D4\u05EA\u05DE\u05E7\u05D3"},
                                       {"HGRID_BREADCRUMB_START_ALT", "\u05D4\u05EA\u05D7\u05DC\u05EA \u05E0\u05EA\u05D9\u05D1 \u05D4\u05D4\u05D9\u05E8\u05E8\u05DB\u05D9\u05D4"}
                                     };
  
}
