/*
 * Supplies the English display text for a browser look-and-feel as key/value pairs that the
 * standard ResourceBundle mechanism can look up by key. Each row of the table pairs a key with its
 * string. Some strings are finished labels. Others are patterns with indexed placeholders such as
 * {0}, or, for the validation messages, named tokens %value% and %label%, which callers fill in
 * before display. The bundle holds no other state, and the table is its only data.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents alone defines the lookup, and the inherited
 * getString and getObject calls resolve keys against the table below.
 */
public class BLAFBundle extends ListResourceBundle
{
  /**
   * Every row must hold exactly two entries, a String key first and a non-null value second.
   * ListResourceBundle copies the rows into a key map when it first loads them, and a null key or
   * value there fails with a NullPointerException. Keys must stay spelled exactly as callers
   * request them, because a lookup for an absent key throws MissingResourceException rather than
   * returning null. The multi-row range pattern takes four arguments placed in order after a
   * hyphen. For example, arguments 1, 10, " of " and 50 produce "1-10 of 50", which is why the
   * separator text " of " is kept under its own key with its spaces intact. The single-row pattern
   * drops the hyphen and simply concatenates its four arguments.
   */
  static final Object[][] contents = 
    { 
      {"GO_BUTTON_TEXT",           "Go"},
    
      // ApplicationSwitcher
      {"APPLICATION_SWITCHER_TITLE", "Switch Applications"},
      {"APPLICATION_SWITCHER_ALT_BACK", "Go Back To Previous Application"},
      {"APPLICATION_SWITCHER_ALT_GOTO", "Go To Selected Application"},
      
      // BrowseMenu 
      {"BROWSE_MENU_TITLE", "Browse"},
      {"BROWSE_MENU_CATEGORY_TITLE", "Categories"},
      {"BROWSE_MENU_ITEM_TITLE", "Items"},
      // Tip label
      {"TIP_LABEL", "TIP"},
      // Table column labels
      {"TABLE_SELECT_COLUMN", "Select"},
      {"TABLE_DETAIL_COLUMN", "Details"},
      {"TABLE_FOCUS_COLUMN", "Focus"},
      {"NAVBAR_SINGLE_BACK_TEXT", "Back"},
      {"NAVBAR_SINGLE_NEXT_TEXT", "Next"},
      {"NAVBAR_MULTI_BACK_TEXT", "Previous {0}"},
      {"NAVBAR_MULTI_NEXT_TEXT", "Next {0}"},

      {"NAVBAR_PREVIOUS_TEXT", "Select to view previous set"},
      {"NAVBAR_NEXT_TEXT", "Select to view next set"},
      {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Previous functionality disabled"},
      {"NAVBAR_NEXT_DISABLED_TEXT", "Next functionality disabled"},
      {"NAVBAR_CHOICE_TEXT", "Select record set"},
      {"NAVBAR_EARLIER_ROWS_TEXT", "Before {0}"},
      {"NAVBAR_LATER_ROWS_TEXT_TEXT", "After {0}"},
      
      // Navigation bar range patterns
      {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
      {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
  
      {"NAVBAR_STEP_TEXT", "Step "},
      {"NAVBAR_OF_TEXT", " of "},
      // Table message labels
      {"TABLE_ADD_ROW_SINGLE_TEXT", "Add Another Row"},
      {"TABLE_ADD_ROW_MULTI_TEXT", "Add {0} Rows "},
      {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Update"},
      {"TABLE_TOTAL_ROW_TEXT", "Total"},
      
      // Icon labels
      { "ERROR_ICON_TEXT", "Error"},
      { "WARNING_ICON_TEXT",  "Warning"},
      { "INFO_ICON_TEXT", "Info"},
      { "REQUIRED_ICON_TEXT",  "Required"},
      // Calendar
      { "CALENDAR_PREVIOUS_MONTH_TIP",  "Previous month"},
      { "CALENDAR_NEXT_MONTH_TIP",  "Next month"},
      { "CALENDAR_TITLE_FORMAT",  "{0} {1}"},
      { "CANCEL_BUTTON_LABEL",  "Cancel"},
      // Pop up calendar window
      { "CALENDAR_DIALOG_TITLE",  "Pick a Date"},
      { "CALENDAR_DIALOG_EARLIER",  "Before {0}"},
      { "CALENDAR_DIALOG_LATER",  "After {0}"},          
      { "DATE_BUTTON_TIP",  "Select to access date picker"},          
      { "DEFAULT_VALIDATION_FORMAT",  "Invalid value:\"%value%\" in \"%label%\"."},
      { "NONEMPTY_VALIDATION_FORMAT",  "A value must be entered for \"%label%\"."}, 
      { "DECIMAL_VALIDATION_FORMAT",  "Value \"%value%\" in \"%label%\" is not a number."},
      { "DATE_VALIDATION_FORMAT",  "Value \"%value%\" in \"%label%\" is not a date."},
      { "TIME_VALIDATION_FORMAT",  "Value \"%value%\" in \"%label%\" is not a time."},
      { "DATE_TIME_VALIDATION_FORMAT",  "Value \"%value%\" in \"%label%\" is not a date and time."},
      { "FORM_SUBMIT_ERRORS",  "Form validation failures:"},
      { "HIDE_SHOW_DISCLOSED",  "Hide"},
      { "HIDE_SHOW_UNDISCLOSED",  "Show"},
      { "HIDE_SHOW_DISCLOSED_ALT",  "Select to hide information"},
      { "HIDE_SHOW_UNDISCLOSED_ALT",  "Select to show information"},
      { "MESSAGE_BOX_LIST_FORMAT",  " : {0}"},
      { "ERROR_MESSAGE_TEXT",  "Error"},
      { "WARNING_MESSAGE_TEXT",  "Warning"},
      { "INFORMATION_MESSAGE_TEXT",  "Information"},
      { "CONFIRMATION_MESSAGE_TEXT",  "Confirmation"},
  
      // Shuttle labels and buttons
      {"SHUTTLE_DESCRIPTION_LABEL",          "Description"},
      {"SHUTTLE_MOVE_ALL_ALT",        "Move all items to other list"},
      {"SHUTTLE_MOVE_ALT",           "Move selected items to other list"},
      {"SHUTTLE_REMOVE_ALL_ALT",      "Remove all items from list"},
      {"SHUTTLE_REMOVE_ALT",         "Remove selected items from list"},
      {"SHUTTLE_MOVE_ALL_TXT",       "Move All"},
      {"SHUTTLE_MOVE_TXT",          "Move"},
      {"SHUTTLE_REMOVE_ALL_TXT",      "Remove All"},

      {"SHUTTLE_REMOVE_TXT",         "Remove"},
      {"SHUTTLE_REORDER_UP_ALL_ALT",  "Move selected items to top of list"},
      {"SHUTTLE_REORDER_UP_ALT",      "Move selected items up one in list"},
      {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Move selected items to bottom of list"},
      {"SHUTTLE_REORDER_DOWN_ALT",    "Move selected items down one in list"},
  
      // Page navigation links
      {"SKIP_PAST_NAVIGATION_TXT",        "Skip navigation elements to page contents"},
      {"QUICK_LINKS_RETURN_TOP_ALT",     "Select to jump to the top of the page"},
      {"QUICK_LINKS_RETURN_TOP_TXT",     "Return to Top"},
      {"QUICK_LINKS_ALT_FORMAT",          "Select to jump to \"{0}\" within the page"},
  
  
      // Train
      { "TRAIN_VISITED_TEXT", "{0}: Previously visited step"},
      { "TRAIN_ACTIVE_TEXT", "{0}: Active step"},
      { "TRAIN_NEXT_TEXT", "{0}: Next step"},
      // Tab
      { "TAB_ACTIVE_TEXT", "{0} currently selected"},
      { "TAB_ENABLED_TEXT", "Select to go to {0}"},
      { "TAB_DISABLED_TEXT", "{0} functionality disabled"},
      { "TABLE_SELECT_ALL_TEXT",  "Select All"},
      { "TABLE_SELECT_NONE_TEXT",  "Select None"},
      { "TABLE_EXPAND_ALL_TEXT",  "Expand All"},
      { "TABLE_COLLAPSE_ALL_TEXT",  "Collapse All"},
      { "HGRID_EXPAND_ALT", "Select to expand" },
      { "HGRID_COLLAPSE_ALT", "Select to collapse" },
      { "HGRID_FOCUS_ALT", "Select to focus in" },
      { "HGRID_BREADCRUMB_START_ALT", "Hierarchy Path Start" },
    };
  
  /**
   * ListResourceBundle calls this method when the bundle is first used to build its lookup map, so
   * the rows are read then and not on each lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array itself is returned rather than a copy, so every instance of this bundle
    // builds its map from the same rows.
    return contents;
  }
}
