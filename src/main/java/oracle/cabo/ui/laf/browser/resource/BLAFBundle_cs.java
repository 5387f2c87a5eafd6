/*
 * Supplies Czech display text for the browser look and feel as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for the BLAFBundle family when asked for a Czech
 * locale, matching it by the _cs suffix on the class name. The only state is the static key/value
 * table, which getContents hands to the ListResourceBundle base class. A key missing here is
 * looked up in the parent bundle of the chain instead. Callers fetch a string by key and fill in
 * any placeholders themselves.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Czech strings for the browser look and feel.
 */

public class BLAFBundle_cs extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value and turns the returned pairs into
   * its own lookup map. The order of entries therefore has no effect on which string a key
   * returns.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so any change a caller made to
    // its rows would be seen by later reads of contents.
    return contents;
  }

  /**
   * Each row is a two-element pair, key first and Czech text second. Tokens such as {0} or {1},
   * and %value% or %label%, stay untranslated for the caller to replace. For example,
   * NAVBAR_MULTI_FORMAT "{0}-{1}{2}{3}" run through java.text.MessageFormat with arguments "a",
   * "b", "c", "d" gives "a-bcd", while NAVBAR_SINGLE_FORMAT gives "abcd" with no separator. The
   * spaces inside "Krok " and " z " are part of the values, so text placed on either side stays
   * apart when the pieces are joined.
   */
  static final Object[][] contents =
      {
        {"GO_BUTTON_TEXT", "Přejít"},
        {"APPLICATION_SWITCHER_TITLE", "Přepnout aplikace"},        
        {"APPLICATION_SWITCHER_ALT_BACK", "Přejít zpět na předchozí aplikaci"},
        {"APPLICATION_SWITCHER_ALT_GOTO", "Přejít na vybranou aplikaci"},
        {"BROWSE_MENU_TITLE", "Procházet"},
        {"BROWSE_MENU_CATEGORY_TITLE", "Kategorie"},
        {"BROWSE_MENU_ITEM_TITLE", "Položky"},
        {"TIP_LABEL", "TIP"},        
        {"TABLE_SELECT_COLUMN", "Vybrat"},
        {"TABLE_DETAIL_COLUMN", "Podrobnosti"},
        {"TABLE_FOCUS_COLUMN", "Přiblížit"},
        {"NAVBAR_SINGLE_BACK_TEXT", "Zpět"},
        {"NAVBAR_SINGLE_NEXT_TEXT", "Další"},
        {"NAVBAR_MULTI_BACK_TEXT", "Předchozí {0}"},
        {"NAVBAR_MULTI_NEXT_TEXT", "Další {0}"},
        {"NAVBAR_PREVIOUS_TEXT", "Tuto volbu vyberte pro zobrazení předchozí sady"},
        {"NAVBAR_NEXT_TEXT", "Tuto volbu vyberte pro zobrazení následující sady"},
        {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Předchozí funkce byla deaktivována"},
        {"NAVBAR_NEXT_DISABLED_TEXT", "Následující funkce byla deaktivována"},
        {"NAVBAR_EARLIER_ROWS_TEXT", "Před {0}"},
        {"NAVBAR_LATER_ROWS_TEXT_TEXT", "Po {0}"},
        {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
        {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
        {"NAVBAR_STEP_TEXT", "Krok "},
        {"NAVBAR_OF_TEXT", " z "},               
        {"TABLE_ADD_ROW_SINGLE_TEXT", "Přidat další řádek"},
        {"TABLE_ADD_ROW_MULTI_TEXT", "Přidat {0} řádky "},
        {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Aktualizovat"},
        {"TABLE_TOTAL_ROW_TEXT", "Celkem"},
        {"ERROR_ICON_TEXT", "Chyba"},
        {"WARNING_ICON_TEXT", "Varování"},
        {"INFO_ICON_TEXT", "Informace"},
        {"REQUIRED_ICON_TEXT", "Požadováno"},
        {"CALENDAR_PREVIOUS_MONTH_TIP", "Předchozí měsíc"},
        {"CALENDAR_NEXT_MONTH_TIP", "Další měsíc"},
        {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
        {"CANCEL_BUTTON_LABEL", "Zrušit"},
        {"CALENDAR_DIALOG_TITLE", "Vybrat datum"},
        {"CALENDAR_DIALOG_EARLIER", "Před {0}"},
        {"CALENDAR_DIALOG_LATER", "Po {0}"},
        {"DATE_BUTTON_TIP", "Přístup k nástroji pro výběr data (date picker)"},
        {"DEFAULT_VALIDATION_FORMAT", "Neplatná hodnota:'%value%' v '%label%'."},
        {"NONEMPTY_VALIDATION_FORMAT", "Pro '%label%' musí být zadána hodnota."},
        {"DECIMAL_VALIDATION_FORMAT", "Hodnota '%value%' v '%label%' není číslo."},
        {"DATE_VALIDATION_FORMAT", "Hodnota '%value%' v '%label%' není datum."},
        {"TIME_VALIDATION_FORMAT", "Hodnota '%value%' v '%label%' není čas."},
        {"DATE_TIME_VALIDATION_FORMAT", "Hodnota '%value%' v '%label%' není datum a čas."},
        {"FORM_SUBMIT_ERRORS", "Selhání validace formuláře:"},
        {"HIDE_SHOW_DISCLOSED", "Skrýt"},
        {"HIDE_SHOW_UNDISCLOSED", "Zobrazit"},
        {"HIDE_SHOW_DISCLOSED_ALT", "Tuto volbu vyberte pro skrytí informací"},
        {"HIDE_SHOW_UNDISCLOSED_ALT", "Tuto volbu vyberte pro zobrazení informací"},
        {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
        {"ERROR_MESSAGE_TEXT", "Chyba"},
        {"WARNING_MESSAGE_TEXT", "Varování"},
        {"INFORMATION_MESSAGE_TEXT", "Informace"},
        {"CONFIRMATION_MESSAGE_TEXT", "Potvrzení"},
        {"SHUTTLE_DESCRIPTION_LABEL", "Popis"},
        {"SHUTTLE_MOVE_ALL_ALT", "Přesunout všechny položky do jiného seznamu"},
        {"SHUTTLE_MOVE_ALT", "Přesunout vybrané položky do jiného seznamu"},
        {"SHUTTLE_REMOVE_ALL_ALT", "Odstranit všechny položky ze seznamu"},
        {"SHUTTLE_REMOVE_ALT", "Odstranit vybrané položky ze seznamu"},
        {"SHUTTLE_MOVE_ALL_TXT", "Přesunout vše"},
        {"SHUTTLE_MOVE_TXT", "Přesunout"},
        {"SHUTTLE_REMOVE_ALL_TXT", "Odebrat vše"},
        {"SHUTTLE_REMOVE_TXT", "Odebrat"},
        {"SHUTTLE_REORDER_UP_ALL_ALT", "Přesunout vybrané položky na začátek seznamu"},
        {"SHUTTLE_REORDER_UP_ALT", "Přesunout vybrané položky v seznamu o jednu pozici vzhůru"},
        {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Přesunout vybrané položky na konec seznamu"},
        {"SHUTTLE_REORDER_DOWN_ALT", "Přesunout vybrané položky v seznamu o jednu pozici dolů"},
        {"SKIP_PAST_NAVIGATION_TXT", "Přeskočit navigační prvky na obsah stránky"},
        {"QUICK_LINKS_RETURN_TOP_ALT", "Skok na začátek stránky"},
        {"QUICK_LINKS_RETURN_TOP_TXT", "Návrat na začátek"},
        {"QUICK_LINKS_ALT_FORMAT", "Skok na '{0}' v rámci stránky"},
        {"TRAIN_VISITED_TEXT", "{0}: Předchozí navštívený krok"},
        {"TRAIN_ACTIVE_TEXT", "{0}: Aktivní krok"},
        {"TRAIN_NEXT_TEXT", "{0}: Další krok"},
        {"TAB_ACTIVE_TEXT", "{0} aktuálně vybraných"},
        {"TAB_ENABLED_TEXT", "Tuto volbu vyberte pro přechod na {0}"},
        {"TAB_DISABLED_TEXT", "{0} funkce byla deaktivována"},
        {"TABLE_SELECT_ALL_TEXT", "Vybrat vše"},
        {"TABLE_SELECT_NONE_TEXT", "Nevybrat nic"},
        {"TABLE_EXPAND_ALL_TEXT", "Rozbalit vše"},
        {"TABLE_COLLAPSE_ALL_TEXT", "Sbalit vše"},        
        {"HGRID_EXPAND_ALT", "Tuto volbu vyberte k rozbalení"},
        {"HGRID_COLLAPSE_ALT", "Tuto volbu vyberte ke sbalení"},
        {"HGRID_FOCUS_ALT", "Tuto volbu vyberte k zobrazení podrobností"},
        {"HGRID_BREADCRUMB_START_ALT", "Počátek cesty v hierarchii"}
  };
}
