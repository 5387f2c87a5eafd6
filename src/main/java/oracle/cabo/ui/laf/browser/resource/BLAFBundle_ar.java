/*
 * Supplies user-interface text for the ar locale as one fixed table of key/value rows, which
 * ResourceBundle.getBundle loads through the _ar class-name suffix. ListResourceBundle calls
 * getContents, treats element 0 of each row as the key and element 1 as the string, and builds its
 * own lookup map from them the first time a key is requested. Callers then read entries by key
 * with getString or getObject, and a key not found here is looked up in the parent bundles of the
 * locale fallback chain. The table is built once during class initialization and nothing in this
 * class writes to it afterwards.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be supplied, because
 * handleGetObject and getKeys come from the superclass and work from the returned rows. Lookups
 * compare keys as exact, case-sensitive strings. A key spelled differently from the one a caller
 * asks for is therefore not found here, and the search moves on to the parent bundle. If no bundle
 * in the chain has the key, getString throws MissingResourceException. Renaming a key in this
 * table has to be matched in every caller and in the other locale tables, such as the ca one
 * below.
 */
public class BLAFBundle_ar extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, and does no work per call.
   * ListResourceBundle reads it once per bundle instance and caches the resulting map, so the rows
   * act as fixed data after the first lookup. Every row must be a two-element array whose first
   * element is a String key and whose value is not null, because the superclass rejects null keys
   * or values when it builds its map.
   */
  public Object[][] getContents()
  {
    // The rows here include keys that the ca table lacks, such as GO_BUTTON_TEXT, the
    // APPLICATION_SWITCHER and BROWSE_MENU entries, TABLE_DETAIL_COLUMN, the hide/show alt texts
    // and all HGRID entries. An ar lookup of those keys is answered from this table without
    // falling back to a parent. NAVBAR_LATER_ROWS_TEXT_TEXT is matched only by that exact
    // spelling, so a caller asking for any other form of the name gets no value from this table.
    return contents;
  }

  /**
   * Values hold two kinds of slots that callers fill in, and translations must keep them character
   * for character. Indexed slots such as {0} take a count or a label. NAVBAR_SINGLE_FORMAT
   * "{0}{1}{2}{3}" joins four pieces with nothing between them, while NAVBAR_MULTI_FORMAT
   * "{0}-{1}{2}{3}" puts a hyphen after the first, so pieces A, B, C and D give "A-BCD". The
   * validation formats use %value% and %label% tokens instead of indexed slots. Spaces inside
   * values such as NAVBAR_STEP_TEXT, NAVBAR_OF_TEXT and MESSAGE_BOX_LIST_FORMAT are part of the
   * returned text.
   */
  static final Object[][] contents =
  {
    // BUTTON:
    {
      "GO_BUTTON_TEXT",
      "\u0627\u0644\u0627\u0646\u062a\u0642\u0627\u0644" },
    {
      "APPLICATION_SWITCHER_TITLE",
      "\u062a\u0628\u062f\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a"},
    {
      "APPLICATION_SWITCHER_ALT_BACK",
      "\u0627\u0644\u0627\u0646\u062a\u0642\u0627\u0644 \u0625\u0644\u0649 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0633\u0627\u0628\u0642" },
    {
      "APPLICATION_SWITCHER_ALT_GOTO",
      "\u0627\u0644\u0627\u0646\u062a\u0642\u0627\u0644 \u0625\u0644\u0649 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062e\u062a\u0627\u0631" },
    // MENU:
    {
      "BROWSE_MENU_TITLE",
      "\u0627\u0633\u062a\u0639\u0631\u0627\u0636" },
    {
      "BROWSE_MENU_CATEGORY_TITLE",
      "\u0627\u0644\u0641\u0626\u0627\u062A" },
    {
      "BROWSE_MENU_ITEM_TITLE",
      "\u0627\u0644\u0639\u0646\u0627\u0635\u0631" },
    // LABEL:
    {
      "TIP_LABEL",
      "\u0646\u0635\u064a\u062d\u0629" },
    // TABLE
    {
      "TABLE_SELECT_COLUMN",
      "\u0627\u062e\u062a\u064a\u0627\u0631" },
    {
      "TABLE_DETAIL_COLUMN",
      "\u062A\u0641\u0627\u0635\u064A\u0644" },
    {
      "TABLE_FOCUS_COLUMN",
      "\u0646\u0642\u0637\u0629 \u0627\u0644\u062A\u0631\u0643\u064A\u0632" },
    {
      // single item back/next labels:
      "NAVBAR_SINGLE_BACK_TEXT",
      "\u0627\u0644\u0633\u0627\u0628\u0642" },
    {
      "NAVBAR_SINGLE_NEXT_TEXT",
      "\u0627\u0644\u062a\u0627\u0644\u064a" },
    {
      // multiple item back/next labels:
      "NAVBAR_MULTI_BACK_TEXT",
      "{0} \u0627\u0644\u0633\u0627\u0628\u0642" },
    {
      "NAVBAR_MULTI_NEXT_TEXT",
      "{0} \u0627\u0644\u062a\u0627\u0644\u064a" },
    {
      // rangeDisclosure alt. text:
      "NAVBAR_PREVIOUS_TEXT",
      "\u0627\u062E\u062A\u0631 \u0644\u0639\u0631\u0636 \u0627\u0644\u0645\u062C\u0645\u0648\u0639\u0629 \u0627\u0644\u0633\u0627\u0628\u0642\u0629" },
    {
      "NAVBAR_NEXT_TEXT",
      "\u0627\u062E\u062A\u0631 \u0644\u0639\u0631\u0636 \u0627\u0644\u0645\u062C\u0645\u0648\u0639\u0629 \u0627\u0644\u062A\u0627\u0644\u064A\u0629" },
    {
      "NAVBAR_PREVIOUS_DISABLED_TEXT",
      "\u062A\u0645 \u062A\u0639\u0637\u064A\u0644 \u0627\u0644\u0641\u0627\u0639\u0644\u064A\u0629 \u0627\u0644\u0633\u0627\u0628\u0642\u0629" },
    {
      "NAVBAR_NEXT_DISABLED_TEXT",
      "\u062A\u0645 \u062A\u0639\u0637\u064A\u0644 \u0627\u0644\u0641\u0627\u0639\u0644\u064A\u0629 \u0627\u0644\u062A\u0627\u0644\u064A\u0629" },
    {
      // rangeDisclosure label text:
      "NAVBAR_EARLIER_ROWS_TEXT",
      "\u0642\u0628\u0644 {0}" },
    {
      "NAVBAR_LATER_ROWS_TEXT_TEXT",
      "\u0628\u0639\u062F {0}" },
    {
      // label=back result=result.. label=next
      "NAVBAR_SINGLE_FORMAT",
      "{0}{1}{2}{3}" },
    {
      // label=back start, end label=next
      "NAVBAR_MULTI_FORMAT",
      "{0}-{1}{2}{3}" },
    // navbar step counter:
    {
      "NAVBAR_STEP_TEXT",
      "\u062E\u0637\u0648\u0629 " },
    {
      "NAVBAR_OF_TEXT",
      " \u0644\u0640 " },

    {
      "TABLE_ADD_ROW_SINGLE_TEXT",
      "\u0625\u0636\u0627\u0641\u0629 \u0635\u0641 \u0622\u062E\u0631" },
    {
      "TABLE_ADD_ROW_MULTI_TEXT",
      "\u0625\u0636\u0627\u0641\u0629 {0} \u0635\u0641 (\u0635\u0641\u0648\u0641) " },
    {
      "TABLE_TOTAL_ROW_BUTTON_TEXT",
      "\u062A\u062D\u062F\u064A\u062B" },
    {
      "TABLE_TOTAL_ROW_TEXT",
      "\u0625\u062C\u0645\u0627\u0644\u064A" },
    {
      "ERROR_ICON_TEXT",
      "\u062e\u0637\u0623" },
    {
      "WARNING_ICON_TEXT",
      "\u062a\u062d\u0630\u064a\u0631" },
    {
      "INFO_ICON_TEXT",
      "\u0645\u0639\u0644\u0648\u0645\u0627\u062a" },
    {
      "REQUIRED_ICON_TEXT",
      "\u0645\u0637\u0644\u0648\u0628" },
    {
      "CALENDAR_PREVIOUS_MONTH_TIP",
      "\u0627\u0644\u0634\u0647\u0631 \u0627\u0644\u0633\u0627\u0628\u0642" },
    {
      "CALENDAR_NEXT_MONTH_TIP",
      "\u0627\u0644\u0634\u0647\u0631 \u0627\u0644\u062A\u0627\u0644\u064A" },
    {
      "CALENDAR_TITLE_FORMAT",
      // {monthname} {0year}
      "{0} {1}" },
    // BUTTON labels for date & time picker dialogs:
    {
      "CANCEL_BUTTON_LABEL",
      "\u0625\u0644\u063A\u0627\u0621" },
    {
      "CALENDAR_DIALOG_TITLE",
      "\u0627\u0644\u062A\u0642\u0627\u0637 \u062A\u0627\u0631\u064A\u062E" },
    {
      "CALENDAR_DIALOG_EARLIER",
      "\u0642\u0628\u0644 {0}" },
    {
      "CALENDAR_DIALOG_LATER",
      "\u0628\u0639\u062F {0}" },
    {
      "DATE_BUTTON_TIP",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0627\u0644\u0648\u0635\u0648\u0644 \u0644\u0644\u0627\u0642\u0637 \u0627\u0644\u062A\u0648\u0627\u0631\u064A\u062E" },

    // ------------------------
    // Bad form input messages
    {
      "DEFAULT_VALIDATION_FORMAT",
      "\u0642\u064A\u0645\u0629 \u063A\u064A\u0631 \u0635\u0627\u0644\u062D\u0629:'%value%' \u0641\u064A '%label%'." },
    {
      "NONEMPTY_VALIDATION_FORMAT",
      "\u064A\u062C\u0628 \u0625\u062F\u062E\u0627\u0644 \u0642\u064A\u0645\u0629 \u0644\u0640 '%label%'." },
    {
      "DECIMAL_VALIDATION_FORMAT",
      "\u0627\u0644\u0642\u064A\u0645\u0629 '%value%' \u0641\u064A '%label%' \u0644\u064A\u0633\u062A \u0631\u0642\u0645\u064B\u0627." },
    {
      "DATE_VALIDATION_FORMAT",
      "\u0627\u0644\u0642\u064A\u0645\u0629 '%value%' \u0641\u064A '%label%' \u0644\u064A\u0633\u062A \u062A\u0627\u0631\u064A\u062E\u064B\u0627." },
    {
      "TIME_VALIDATION_FORMAT",
      "\u0627\u0644\u0642\u064A\u0645\u0629 '%value%' \u0641\u064A '%label%' \u0644\u064A\u0633\u062A \u0648\u0642\u062A\u064B\u0627." },
    {
      "DATE_TIME_VALIDATION_FORMAT",
      "\u0627\u0644\u0642\u064A\u0645\u0629 '%value%' \u0641\u064A '%label%' \u0644\u064A\u0633\u062A \u062A\u0627\u0631\u064A\u062E\u064B\u0627 \u0648\u0648\u0642\u062A\u064B\u0627." },
    {
      "FORM_SUBMIT_ERRORS",
      "\u0645\u0631\u0627\u062A \u0641\u0634\u0644 \u062A\u062F\u0642\u064A\u0642 \u0627\u0644\u0646\u0645\u0648\u0630\u062C:" },
    {
      "HIDE_SHOW_DISCLOSED",
      "\u0625\u062E\u0641\u0627\u0621" },
    {
      "HIDE_SHOW_UNDISCLOSED",
      "\u0639\u0631\u0636" },
    {
      "HIDE_SHOW_DISCLOSED_ALT",
      "\u0627\u062E\u062A\u0631 \u0644\u0625\u062E\u0641\u0627\u0621 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062A" },
    {
      "HIDE_SHOW_UNDISCLOSED_ALT",
      "\u0627\u062E\u062A\u0631 \u0644\u0625\u0638\u0647\u0627\u0631 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062A" },

    {
      "MESSAGE_BOX_LIST_FORMAT",
      " : {0}" },

    {
      "ERROR_MESSAGE_TEXT",
      "\u062E\u0637\u0623" },
    {
      "WARNING_MESSAGE_TEXT",
      "\u062A\u062D\u0630\u064A\u0631" },
    {
      "INFORMATION_MESSAGE_TEXT",
      "\u0645\u0639\u0644\u0648\u0645\u0627\u062A" },
    {
      "CONFIRMATION_MESSAGE_TEXT",
      "\u062A\u0623\u0643\u064A\u062F" },

    {
      "SHUTTLE_DESCRIPTION_LABEL",
      "\u0648\u0635\u0641" },
    {
      "SHUTTLE_MOVE_ALL_ALT",
      "\u0646\u0642\u0644 \u0643\u0644 \u0627\u0644\u0628\u0646\u0648\u062F \u0625\u0644\u0649 \u0642\u0627\u0626\u0645\u0629 \u0623\u062E\u0631\u0649" },
    {
      "SHUTTLE_MOVE_ALT",
      "\u0646\u0642\u0644 \u0627\u0644\u0628\u0646\u0648\u062F \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629 \u0625\u0644\u0649 \u0642\u0627\u0626\u0645\u0629 \u0623\u062E\u0631\u0649" },
    {
      "SHUTTLE_REMOVE_ALL_ALT",
      "\u0625\u0632\u0627\u0644\u0629 \u0643\u0644 \u0627\u0644\u0628\u0646\u0648\u062F \u0645\u0646 \u0627\u0644\u0642\u0627\u0626\u0645\u0629" },
    {
      "SHUTTLE_REMOVE_ALT",
      "\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0628\u0646\u0648\u062F \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629 \u0645\u0646 \u0627\u0644\u0642\u0627\u0626\u0645\u0629" },
    {
      "SHUTTLE_MOVE_ALL_TXT",
      "\u0646\u0642\u0644 \u0627\u0644\u0643\u0644" },
    {
      "SHUTTLE_MOVE_TXT",
      "\u0646\u0642\u0644" },
    {
      "SHUTTLE_REMOVE_ALL_TXT",
      "\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0643\u0644" },
    {
      "SHUTTLE_REMOVE_TXT",
      "\u0625\u0632\u0627\u0644\u0629" },
    {
      "SHUTTLE_REORDER_UP_ALL_ALT",
      "\u0646\u0642\u0644 \u0627\u0644\u0628\u0646\u0648\u062F \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629 \u0625\u0644\u0649 \u0623\u0639\u0644\u0649 \u0627\u0644\u0642\u0627\u0626\u0645\u0629" },
    {
      "SHUTTLE_REORDER_UP_ALT",
      "\u0646\u0642\u0644 \u0627\u0644\u0628\u0646\u0648\u062F \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629 \u0625\u0644\u0649 \u0645\u0633\u062A\u0648\u0649 \u0648\u0627\u062D\u062F \u0644\u0644\u0623\u0639\u0644\u0649 \u0628\u0627\u0644\u0642\u0627\u0626\u0645\u0629" },
    {
      "SHUTTLE_REORDER_DOWN_ALL_ALT",
      "\u0646\u0642\u0644 \u0627\u0644\u0628\u0646\u0648\u062F \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629 \u0625\u0644\u0649 \u0623\u0633\u0641\u0644 \u0627\u0644\u0642\u0627\u0626\u0645\u0629" },
    {
      "SHUTTLE_REORDER_DOWN_ALT",
      "\u0646\u0642\u0644 \u0627\u0644\u0628\u0646\u0648\u062F \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629 \u0625\u0644\u0649 \u0645\u0633\u062A\u0648\u0649 \u0648\u0627\u062D\u062F \u0644\u0644\u0623\u0633\u0641\u0644 \u0628\u0627\u0644\u0642\u0627\u0626\u0645\u0629" },

    {
      "SKIP_PAST_NAVIGATION_TXT",
      "\u062A\u062E\u0637\u064A \u0639\u0646\u0627\u0635\u0631 \u0627\u0644\u0627\u0633\u062A\u0643\u0634\u0627\u0641 \u0625\u0644\u0649 \u0645\u062D\u062A\u0648\u064A\u0627\u062A \u0627\u0644\u0635\u0641\u062D\u0629" },
    {
      "QUICK_LINKS_RETURN_TOP_ALT",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0627\u0644\u0642\u0641\u0632 \u0625\u0644\u0649 \u0623\u0639\u0644\u0649 \u0627\u0644\u0635\u0641\u062D\u0629" },
    {
      "QUICK_LINKS_RETURN_TOP_TXT",
      "\u0627\u0644\u0639\u0648\u062F\u0629 \u0625\u0644\u0649 \u0627\u0644\u0623\u0639\u0644\u0649" },
    {
      "QUICK_LINKS_ALT_FORMAT",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0627\u0644\u0642\u0641\u0632 \u0625\u0644\u0649 '{0}' \u062F\u0627\u062E\u0644 \u0627\u0644\u0635\u0641\u062D\u0629" },

    // train navigation item alt text
    {
      "TRAIN_VISITED_TEXT",
      "{0}: \u062E\u0637\u0648\u0629 \u062A\u0645 \u0632\u064A\u0627\u0631\u062A\u0647\u0627 \u0633\u0627\u0628\u0642\u064B\u0627" },
    {
      "TRAIN_ACTIVE_TEXT",
      "{0}: \u062E\u0637\u0648\u0629 \u0646\u0634\u0637\u0629" },
    {
      "TRAIN_NEXT_TEXT",
      "{0}: \u0627\u0644\u062E\u0637\u0648\u0629 \u0627\u0644\u062A\u0627\u0644\u064A\u0629" },

    {
      "TAB_ACTIVE_TEXT",
      "{0} \u0645\u062E\u062A\u0627\u0631 (\u0645\u062E\u062A\u0627\u0631\u0629) \u062D\u0627\u0644\u064A\u064B\u0627" },
    {
      "TAB_ENABLED_TEXT",
      "\u0627\u062E\u062A\u0631 \u0644\u0644\u0627\u0646\u062A\u0642\u0627\u0644 \u0625\u0644\u0649 {0}" },
    {
      "TAB_DISABLED_TEXT",
      "\u062A\u0645 \u062A\u0639\u0637\u064A\u0644 \u0627\u0644\u0641\u0627\u0639\u0644\u064A\u0629 {0}" },

    {
      "TABLE_SELECT_ALL_TEXT",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0627\u0644\u0643\u0644" },
    {
      "TABLE_SELECT_NONE_TEXT",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0644\u0627\u0634\u0626" },

    {
      "TABLE_EXPAND_ALL_TEXT",
      "\u062A\u0648\u0633\u064A\u0639 \u0627\u0644\u0643\u0644" },
    {
      "TABLE_COLLAPSE_ALL_TEXT",
      "\u0637\u064A \u0627\u0644\u0643\u0644" },

    {
      "HGRID_EXPAND_ALT",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0644\u0644\u062A\u0648\u0633\u064A\u0639" },
    {
      "HGRID_COLLAPSE_ALT",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0644\u0644\u0637\u064A" },
    {
      "HGRID_FOCUS_ALT",
      "\u0627\u062E\u062A\u064A\u0627\u0631 \u0644\u0644\u062A\u0631\u0643\u064A\u0632 \u0639\u0644\u0649" },
    {
      "HGRID_BREADCRUMB_START_ALT",
      "\u0628\u062F\u0621 \u0645\u0633\u0627\u0631 \u0627\u0644\u062A\u062F\u0631\u062C" },

  };
}
