/*
 * Supplies Danish display text for the browser look and feel as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for a Danish locale through the _da suffix on the class
 * name. It carries the same keys in the same order as the Czech bundle, so only the values differ.
 * A key absent here would be looked up in the parent bundle instead. The one static table is
 * exposed through getContents and read by the ListResourceBundle base class.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Danish strings for the browser look and feel.
 */

public class BLAFBundle_da extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on its first lookup and copies the pairs into its own map. Later
   * lookups go to that map rather than rescanning the array.
   */
  public Object[][] getContents()
  {
    // Hands out the static array directly, so every instance of this bundle shares one table. A
    // caller that changed a row would change it for all of them.
    return contents;
  }

  /**
   * Rows pair a key with its Danish text. The placeholders match the other bundle: {0}-style
   * slots, as in "Forrige {0}" for NAVBAR_MULTI_BACK_TEXT, and %value% or %label% in the
   * validation messages, all left for the caller to substitute. Formatted by MessageFormat with
   * the argument "10", that entry reads "Forrige 10". The leading and trailing spaces in "Trin "
   * and " af " belong to the values and are kept when the pieces are joined.
   */
  static final Object[][] contents =
      {
        {"GO_BUTTON_TEXT", "Start"},
        {"APPLICATION_SWITCHER_TITLE", "Skift applikationer"},        
        {"APPLICATION_SWITCHER_ALT_BACK", "Gå tilbage til forrige applikation"},
        {"APPLICATION_SWITCHER_ALT_GOTO", "Gå til valgt applikation"},
        {"BROWSE_MENU_TITLE", "Gennemse"},
        {"BROWSE_MENU_CATEGORY_TITLE", "Kategorier"},
        {"BROWSE_MENU_ITEM_TITLE", "Elementer"},
        {"TIP_LABEL", "TIP"},        
        {"TABLE_SELECT_COLUMN", "Vælg"},
        {"TABLE_DETAIL_COLUMN", "Detaljer"},
        {"TABLE_FOCUS_COLUMN", "Fokus"},
        {"NAVBAR_SINGLE_BACK_TEXT", "Tilbage"},
        {"NAVBAR_SINGLE_NEXT_TEXT", "Næste"},
        {"NAVBAR_MULTI_BACK_TEXT", "Forrige {0}"},
        {"NAVBAR_MULTI_NEXT_TEXT", "Næste {0}"},
        {"NAVBAR_PREVIOUS_TEXT", "Vælg for at få vist forrige sæt"},
        {"NAVBAR_NEXT_TEXT", "Vælg for at få vist næste sæt"},
        {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Forrige funktionalitet deaktiveret"},
        {"NAVBAR_NEXT_DISABLED_TEXT", "Næste funktionalitet deaktiveret"},
        {"NAVBAR_EARLIER_ROWS_TEXT", "Før {0}"},
        {"NAVBAR_LATER_ROWS_TEXT_TEXT", "Efter {0}"},
        {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
        {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
        {"NAVBAR_STEP_TEXT", "Trin "},
        {"NAVBAR_OF_TEXT", " af "},               
        {"TABLE_ADD_ROW_SINGLE_TEXT", "Tilføj en række mere"},
        {"TABLE_ADD_ROW_MULTI_TEXT", "Tilføj {0} rækker "},
        {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Opdatér"},
        {"TABLE_TOTAL_ROW_TEXT", "Total"},
        {"ERROR_ICON_TEXT", "Fejl"},
        {"WARNING_ICON_TEXT", "Advarsel"},
        {"INFO_ICON_TEXT", "Info"},
        {"REQUIRED_ICON_TEXT", "Påkrævet"},
        {"CALENDAR_PREVIOUS_MONTH_TIP", "Forrige måned"},
        {"CALENDAR_NEXT_MONTH_TIP", "Næste måned"},
        {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
        {"CANCEL_BUTTON_LABEL", "Annullér"},
        {"CALENDAR_DIALOG_TITLE", "Vælg en dato"},
        {"CALENDAR_DIALOG_EARLIER", "Før {0}"},
        {"CALENDAR_DIALOG_LATER", "Efter {0}"},
        {"DATE_BUTTON_TIP", "Vælg for at få adgang til datovælger"},
        {"DEFAULT_VALIDATION_FORMAT", "Ugyldig værdi:'%value%' i '%label%'."},
        {"NONEMPTY_VALIDATION_FORMAT", "En værdi skal indtastes for '%label%'."},
        {"DECIMAL_VALIDATION_FORMAT", "Værdi '%value%' i '%label%' er ikke et tal."},
        {"DATE_VALIDATION_FORMAT", "Værdi '%value%' i '%label%' er ikke en dato."},
        {"TIME_VALIDATION_FORMAT", "Værdi '%value%' i '%label%' er ikke et klokkeslæt."},
        {"DATE_TIME_VALIDATION_FORMAT", "Værdi '%value%' i '%label%' er ikke en dato og et klokkeslæt."},
        {"FORM_SUBMIT_ERRORS", "Formularvalideringsfejl:"},
        {"HIDE_SHOW_DISCLOSED", "Skjul"},
        {"HIDE_SHOW_UNDISCLOSED", "Vis"},
        {"HIDE_SHOW_DISCLOSED_ALT", "Vælg for at skjule oplysninger"},
        {"HIDE_SHOW_UNDISCLOSED_ALT", "Vælg for at vise oplysninger"},
        {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
        {"ERROR_MESSAGE_TEXT", "Fejl"},
        {"WARNING_MESSAGE_TEXT", "Advarsel"},
        {"INFORMATION_MESSAGE_TEXT", "Oplysninger"},
        {"CONFIRMATION_MESSAGE_TEXT", "Bekræftelse"},
        {"SHUTTLE_DESCRIPTION_LABEL", "Beskrivelse"},
        {"SHUTTLE_MOVE_ALL_ALT", "Flyt alle elementer til anden liste"},
        {"SHUTTLE_MOVE_ALT", "Flyt valgte elementer til anden liste"},
        {"SHUTTLE_REMOVE_ALL_ALT", "Fjern alle elementer fra liste"},
        {"SHUTTLE_REMOVE_ALT", "Fjern valgte elementer fra liste"},
        {"SHUTTLE_MOVE_ALL_TXT", "Flyt alle"},
        {"SHUTTLE_MOVE_TXT", "Flyt"},
        {"SHUTTLE_REMOVE_ALL_TXT", "Fjern alle"},
        {"SHUTTLE_REMOVE_TXT", "Fjern"},
        {"SHUTTLE_REORDER_UP_ALL_ALT", "Flyt valgte elementer til start af liste"},
        {"SHUTTLE_REORDER_UP_ALT", "Flyt valgte elementer en op på liste"},
        {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Flyt valgte elementer til slutning af liste"},
        {"SHUTTLE_REORDER_DOWN_ALT", "Flyt valgte elementer en ned på liste"},
        {"SKIP_PAST_NAVIGATION_TXT", "Spring navigeringselementer over til sideindhold"},
        {"QUICK_LINKS_RETURN_TOP_ALT", "Vælg for at springe til starten af siden"},
        {"QUICK_LINKS_RETURN_TOP_TXT", "Tilbage til start"},
        {"QUICK_LINKS_ALT_FORMAT", "Vælg for at springe til '{0}' på siden"},
        {"TRAIN_VISITED_TEXT", "{0}: Tidligere besøgt trin"},
        {"TRAIN_ACTIVE_TEXT", "{0}: Aktivt trin"},
        {"TRAIN_NEXT_TEXT", "{0}: Næste trin"},
        {"TAB_ACTIVE_TEXT", "{0} aktuelt valgt"},
        {"TAB_ENABLED_TEXT", "Vælg for at gå til {0}"},
        {"TAB_DISABLED_TEXT", "{0} funktionalitet deaktiveret"},
        {"TABLE_SELECT_ALL_TEXT", "Vælg alle"},
        {"TABLE_SELECT_NONE_TEXT", "Vælg ingen"},
        {"TABLE_EXPAND_ALL_TEXT", "Udvid alle"},
        {"TABLE_COLLAPSE_ALL_TEXT", "Skjul alle"},        
        {"HGRID_EXPAND_ALT", "Vælg for at udvide"},
        {"HGRID_COLLAPSE_ALT", "Vælg for at skjule"},
        {"HGRID_FOCUS_ALT", "Vælg for at fokusere i"},
        {"HGRID_BREADCRUMB_START_ALT", "Start på hierarkisti"}
  };
}
