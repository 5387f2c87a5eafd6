/*
 * Supplies the Romanian text for the browser look-and-feel view components as a fixed table of
 * key/value pairs, read through the standard Java ResourceBundle lookup. The _ro suffix on the
 * class name lets ResourceBundle.getBundle pick this class for a Romanian locale, and keys it
 * lacks fall back to a parent bundle if one exists. The single static table is built once when the
 * class loads. getContents hands that table to ListResourceBundle, which turns it into a key map
 * on the first lookup. Values are labels, tooltips and message patterns, some with {0}-style or
 * %label%-style placeholders left for callers to fill.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * <code>BLAFBundle</code> is a <code>ListResourceBundle</code>
 * containing Romanian strings used View Components.
 *
 */

public class BLAFBundle_ro extends ListResourceBundle
{
  static final Object[][] contents = {
    {"GO_BUTTON_TEXT", "Start"},
    {"APPLICATION_SWITCHER_TITLE", "Comutare aplica\u0163ii"},
    {"APPLICATION_SWITCHER_ALT_BACK", "Revenire la aplica\u0163ia precedent\u0103"},
    {"APPLICATION_SWITCHER_ALT_GOTO", "Salt la aplica\u0163ia selectat\u0103"},
    {"BROWSE_MENU_TITLE", "Parcurgere"},
    {"BROWSE_MENU_CATEGORY_TITLE", "Categorii"},
    {"BROWSE_MENU_ITEM_TITLE", "Elemente"},
    {"TIP_LABEL", "Indica\u0163ie"},
    {"TABLE_SELECT_COLUMN", "Selectare"},
    {"TABLE_DETAIL_COLUMN", "Detalii"},
    {"TABLE_FOCUS_COLUMN", "Focalizare"},
    {"NAVBAR_SINGLE_BACK_TEXT", "\u00cenapoi"},
    {"NAVBAR_SINGLE_NEXT_TEXT", "\u00cenainte"},
    {"NAVBAR_MULTI_BACK_TEXT", "\u00cenapoi cu {0}"},
    {"NAVBAR_MULTI_NEXT_TEXT", "\u00cenainte cu {0}"},
    {"NAVBAR_PREVIOUS_TEXT", "Se selecteaz\u0103 pentru a vizualiza setul anterior"},
    {"NAVBAR_NEXT_TEXT", "Se selecteaz\u0103 pentru a vizualiza setul urm\u0103tor"},
    {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Func\u0163ionalitatea \u00cenapoi este dezactivat\u0103"},
    {"NAVBAR_NEXT_DISABLED_TEXT", "Func\u0163ionalitatea \u00cenainte este dezactivat\u0103"},
    {"NAVBAR_EARLIER_ROWS_TEXT", "\u00cenainte de {0}"},
    {"NAVBAR_LATER_ROWS_TEXT_TEXT", "Dup\u0103 {0}"},
    {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
    {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
    {"NAVBAR_STEP_TEXT", "Pas "},
    {"NAVBAR_OF_TEXT", " din "},
    {"TABLE_ADD_ROW_SINGLE_TEXT", "Ad\u0103ugarea altui r\u00e2nd"},
    {"TABLE_ADD_ROW_MULTI_TEXT", "Ad\u0103ugare {0} r\u00e2nduri"},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Actualizare"},
    {"TABLE_TOTAL_ROW_TEXT", "Total"},
    {"ERROR_ICON_TEXT", "Eroare"},
    {"WARNING_ICON_TEXT", "Avertisment"},
    {"INFO_ICON_TEXT", "Info"},
    {"REQUIRED_ICON_TEXT", "Obligatoriu"},
    {"CALENDAR_PREVIOUS_MONTH_TIP", "Luna precedent\u0103"},
    {"CALENDAR_NEXT_MONTH_TIP", "Luna urm\u0103toare"},
    {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
    {"CANCEL_BUTTON_LABEL", "Renun\u0163are"},
    {"CALENDAR_DIALOG_TITLE", "Selectare dat\u0103"},
    {"CALENDAR_DIALOG_EARLIER", "\u00cenainte de {0}"},
    {"CALENDAR_DIALOG_LATER", "Dup\u0103 {0}"},
    {"DATE_BUTTON_TIP", "Se selecteaz\u0103 pentru a accesa selectorul de dat\u0103"},
    {"DEFAULT_VALIDATION_FORMAT",  "Valoare nevalid\u0103:'%value%' \u00een '%label%'."},
    {"NONEMPTY_VALIDATION_FORMAT", "Trebuie introdus\u0103 o valoare pentru '%label%'."},
    {"DECIMAL_VALIDATION_FORMAT",  "Valoarea '%value%' din '%label%' nu este un num\u0103r."},
    {"DATE_VALIDATION_FORMAT",     "Valoarea '%value%' din '%label%' nu este o dat\u0103."},
    {"TIME_VALIDATION_FORMAT",     "Valoarea '%value%' din '%label%' nu este o or\u0103."},
    {"DATE_TIME_VALIDATION_FORMAT","Valoarea '%value%' din '%label%' nu reprezint\u0103 data \u015fi ora."},
    {"FORM_SUBMIT_ERRORS",         "Erori la validarea formularului:"},
    {"HIDE_SHOW_DISCLOSED",        "Ascundere"},
    {"HIDE_SHOW_UNDISCLOSED",      "Afi\u015fare"},
    {"HIDE_SHOW_DISCLOSED_ALT",    "Se selecteaz\u0103 pentru a ascunde informa\u0163iile"},
    {"HIDE_SHOW_UNDISCLOSED_ALT",  "Se selecteaz\u0103 pentru a afi\u015fa informa\u0163iile"},
    {"MESSAGE_BOX_LIST_FORMAT",      " : {0}"},
    {"ERROR_MESSAGE_TEXT",    "Eroare"},
    {"WARNING_MESSAGE_TEXT",  "Avertisment"},
    {"INFORMATION_MESSAGE_TEXT", "Informa\u0163ii"},
    {"CONFIRMATION_MESSAGE_TEXT", "Confirmare"},

    {"SHUTTLE_DESCRIPTION_LABEL", "Descriere"},
    {"SHUTTLE_MOVE_ALL_ALT", "Mutarea tuturor articolelor \u00een alt\u0103 list\u0103"},
    {"SHUTTLE_MOVE_ALT", "Mutarea articolelor selectate \u00een alt\u0103 list\u0103"},
    {"SHUTTLE_REMOVE_ALL_ALT", "Eliminarea tuturor articolelor din list\u0103"},
    {"SHUTTLE_REMOVE_ALT", "Eliminarea articolelor selectate din list\u0103"},
    {"SHUTTLE_MOVE_ALL_TXT", "Mutare global\u0103"},
    {"SHUTTLE_MOVE_TXT", "Mutare"},
    {"SHUTTLE_REMOVE_ALL_TXT", "Eliminare global\u0103"},
    {"SHUTTLE_REMOVE_TXT", "Eliminare"},
    {"SHUTTLE_REORDER_UP_ALL_ALT", "Mutarea articolelor selectate \u00een partea superioar\u0103 a listei"},
    {"SHUTTLE_REORDER_UP_ALT", "Mutarea articolelor selectate cu un nivel mai sus \u00een list\u0103"},
    {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Mutarea articolelor selectate \u00een partea inferioar\u0103 a listei"},
    {"SHUTTLE_REORDER_DOWN_ALT", "Mutarea articolelor selectate cu un nivel mai jos \u00een list\u0103"},
    {"SKIP_PAST_NAVIGATION_TXT", "Se ignor\u0103 elementele de navigare \u00een con\u0163inutul paginii"},
    {"QUICK_LINKS_RETURN_TOP_ALT", "Se selecteaz\u0103 pentru salt la \u00eenceputul paginii"},
    {"QUICK_LINKS_RETURN_TOP_TXT", "Revenire \u00een partea superioar\u0103"},
    {"QUICK_LINKS_ALT_FORMAT", "Se selecteaz\u0103 pentru salt la '{0}' din pagin\u0103"},
    {"TRAIN_VISITED_TEXT", "{0}: Pas vizitat anterior"},
    {"TRAIN_ACTIVE_TEXT", "{0}: Pas activ"},
    {"TRAIN_NEXT_TEXT", "{0}: Pasul urm\u0103tor"},
    {"TAB_ACTIVE_TEXT", "{0}: selectat"},
    {"TAB_ENABLED_TEXT", "Se selecteaz\u0103 pentru a trece la {0}"},
    {"TAB_DISABLED_TEXT", "{0}: func\u0163ionalitate dezactivat\u0103"},
    {"TABLE_SELECT_ALL_TEXT", "Selectare global\u0103"},
    {"TABLE_SELECT_NONE_TEXT", "F\u0103r\u0103 selectare"},
    {"TABLE_EXPAND_ALL_TEXT", "Expandare global\u0103"},
    {"TABLE_COLLAPSE_ALL_TEXT", "Restr\u00e2ngere global\u0103"},
    {"HGRID_EXPAND_ALT", "Se selecteaz\u0103 pentru expandare"},
    {"HGRID_COLLAPSE_ALT", "Se selecteaz\u0103 pentru restr\u00e2ngere"},
    {"HGRID_FOCUS_ALT", "Se selecteaz\u0103 pentru focalizare"},
    {"HGRID_BREADCRUMB_START_ALT", "\u00cenceputul c\u0103ii ierarhiei"},
  };

  /**
   * ListResourceBundle calls this once, on the first handleGetObject or handleKeySet, to fill its
   * internal lookup map; the getString and getObject lookups then go through that map.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call with no copy. After the base class has built
    // its map, later changes to this array are not seen by lookups on that bundle instance.
    return contents;
  }
}
