/*
 * Supplies Polish display strings for the browser look and feel under the same kind of fixed keys:
 * navigation bar and train step text, shuttle and table controls, calendar and message box labels,
 * and field validation messages. ResourceBundle.getBundle finds the class by its "_pl" locale
 * suffix. The class only hands its static table to ListResourceBundle through getContents, and the
 * superclass turns that table into the map that getString and getObject search. Values come back
 * unchanged, so "{0}" slots and the "%value%" and "%label%" tokens in the validation formats must
 * be replaced by the code that reads them.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Has no fields or logic of its own besides the table. Lookups run through the map
 * ListResourceBundle builds from contents. A key missing here falls through to any parent bundle
 * that getBundle linked. If none of them has it, getString throws MissingResourceException. Key
 * spelling must therefore match what callers request character for character.
 */
public class BLAFBundle_pl extends ListResourceBundle {
    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle walks it row by
     * row to fill its lookup map, reading the first element of each row as the key and the second
     * as the value. Because the map is keyed, reordering rows has no effect on lookups.
     */
    public Object[][] getContents() {
        return contents;
    }
    static final Object [][] contents =  {

		{ "GO_BUTTON_TEXT",                             "Id\u017a" },
        { "APPLICATION_SWITCHER_TITLE",                 "Prze\u0142\u0105czanie si\u0119 mi\u0119dzy aplikacjami" },
		{ "APPLICATION_SWITCHER_ALT_BACK",              "Cofnij si\u0119 do poprzedniej aplikacji" },
		{ "APPLICATION_SWITCHER_ALT_GOTO",              "Id\u017a do wybranej aplikacji" },
        { "BROWSE_MENU_TITLE",                          "Przegl\u0105daj" },
        { "BROWSE_MENU_CATEGORY_TITLE",                 "Kategorie" },
        { "BROWSE_MENU_ITEM_TITLE",                     "Elementy" },
		{ "TIP_LABEL",                                  "WSKAZ\u00d3WKA" },
        { "TABLE_SELECT_COLUMN",                        "Wybierz" },
		{ "TABLE_DETAIL_COLUMN",                        "Szczeg\u00f3\u0142y" },
        { "TABLE_FOCUS_COLUMN",                         "Fokus" },

        { "NAVBAR_SINGLE_BACK_TEXT",                    "Wstecz" },
        { "NAVBAR_SINGLE_NEXT_TEXT",                    "Dalej" },
        { "NAVBAR_MULTI_BACK_TEXT",                     "Wstecz {0}" },
		{ "NAVBAR_MULTI_NEXT_TEXT",                     "Dalej {0}" },
		{ "NAVBAR_PREVIOUS_TEXT",                       "Prosz\u0119 wybra\u0107, aby zobaczy\u0107 poprzedni zestaw" },
		{ "NAVBAR_NEXT_TEXT",                           "Prosz\u0119 wybra\u0107, aby zobaczy\u0107 nast\u0119pny zestaw" },
		{ "NAVBAR_PREVIOUS_DISABLED_TEXT",              "Funkcja 'Wstecz' wy\u0142\u0105czona" },
		{ "NAVBAR_NEXT_DISABLED_TEXT",                  "Funkcja 'Dalej' wy\u0142\u0105czona" },
		{ "NAVBAR_EARLIER_ROWS_TEXT",                   "Przed {0}" },
		{ "NAVBAR_LATER_ROWS_TEXT_TEXT",                "Po {0}" },
		{ "NAVBAR_SINGLE_FORMAT",                       "{0}{1}{2}{3}" },
		{ "NAVBAR_MULTI_FORMAT",                        "{0}-{1}{2}{3}" },
		{ "NAVBAR_STEP_TEXT",                           "Etap " },
		{ "NAVBAR_OF_TEXT",                             " z " },
		
		{ "TABLE_ADD_ROW_SINGLE_TEXT",                  "Dodaj inny wiersz" },
        { "TABLE_ADD_ROW_MULTI_TEXT",                   "Dodaj {0} wiersze(-y) " },
		{ "TABLE_TOTAL_ROW_BUTTON_TEXT",                "Zaktualizuj" },
		{ "TABLE_TOTAL_ROW_TEXT",                       "Razem" },
		
        { "ERROR_ICON_TEXT",                            "B\u0142\u0105d" },
        { "WARNING_ICON_TEXT",                          "Ostrze\u017cenie" },
        { "INFO_ICON_TEXT",                             "Informacje" },
		{ "REQUIRED_ICON_TEXT",                         "Wymagane" },
		
        { "CALENDAR_PREVIOUS_MONTH_TIP",                "Poprzedni miesi\u0105c" },
        { "CALENDAR_NEXT_MONTH_TIP",                    "Nast\u0119pny miesi\u0105c" },
        { "CALENDAR_TITLE_FORMAT",                      "{0} {1}" },

        { "CANCEL_BUTTON_LABEL",                        "Anuluj" },
        { "CALENDAR_DIALOG_TITLE",                      "Wyb\u00f3r daty" },
        { "CALENDAR_DIALOG_EARLIER",                    "Przed {0}" },
        { "CALENDAR_DIALOG_LATER",                      "Po {0}" },
        { "DATE_BUTTON_TIP",                            "Prosz\u0119 wybra\u0107, aby uzyska\u0107 dost\u0119p do selektora daty" },

        { "DEFAULT_VALIDATION_FORMAT",                  "Niepoprawna warto\u015b\u0107: \'%value%\' w \'%label%\'." },
        { "NONEMPTY_VALIDATION_FORMAT",                 "Musi zosta\u0107 podana warto\u015b\u0107 dla \'%label%\'." },
        { "DECIMAL_VALIDATION_FORMAT",                  "Warto\u015b\u0107 \'%value%\' w \'%label%\' nie jest liczb\u0105." },
        { "DATE_VALIDATION_FORMAT",                     "Warto\u015b\u0107 \'%value%\' w \'%label%\' nie jest dat\u0105." },
        { "TIME_VALIDATION_FORMAT",                     "Warto\u015b\u0107 \'%value%\' w \'%label%\' nie jest godzin\u0105." },
        { "DATE_TIME_VALIDATION_FORMAT",                "Warto\u015b\u0107 \'%value%\' w \'%label%\' nie jest dat\u0105 i godzin\u0105." },
        { "FORM_SUBMIT_ERRORS",                         "Niepowodzenie weryfikacji formularza:" },

        { "HIDE_SHOW_DISCLOSED",                        "Ukryj"},
        { "HIDE_SHOW_UNDISCLOSED",                      "Poka\u017c"},
        { "HIDE_SHOW_DISCLOSED_ALT",                    "Prosz\u0119 wybra\u0107, aby ukry\u0107 informacje"},
        { "HIDE_SHOW_UNDISCLOSED_ALT",                  "Prosz\u0119 wybra\u0107, aby pokaza\u0107 informacje"},

        { "MESSAGE_BOX_LIST_FORMAT",                    " : {0}"},
        { "ERROR_MESSAGE_TEXT",                         "B\u0142\u0105d"},
        { "WARNING_MESSAGE_TEXT",                       "Ostrze\u017cenie"},
        { "INFORMATION_MESSAGE_TEXT",                   "Informacja"},
        { "CONFIRMATION_MESSAGE_TEXT",                  "Potwierdzenie"},
        
        { "SHUTTLE_DESCRIPTION_LABEL",                  "Opis"},
        { "SHUTTLE_MOVE_ALL_ALT",                       "Przenie\u015b wszystkie elementy na inn\u0105 list\u0119"},
        { "SHUTTLE_MOVE_ALT",                           "Przenie\u015b zaznaczone elementy na inn\u0105 list\u0119"},
        { "SHUTTLE_REMOVE_ALL_ALT",                     "Usu\u0144 wszystkie elementy z listy"},
        { "SHUTTLE_REMOVE_ALT",                         "Usu\u0144 zaznaczone elementy z listy"},
        { "SHUTTLE_MOVE_ALL_TXT",                       "Przenie\u015b wszystko"},
        { "SHUTTLE_MOVE_TXT",                           "Przenie\u015b"},
        { "SHUTTLE_REMOVE_ALL_TXT",                     "Usu\u0144 wszystko"},
        { "SHUTTLE_REMOVE_TXT",                         "Usu\u0144"},
        { "SHUTTLE_REORDER_UP_ALL_ALT",                 "Przenie\u015b zaznaczone elementy na pocz\u0105tek listy"},
        { "SHUTTLE_REORDER_UP_ALT",                     "Przenie\u015b zaznaczone elementy o jeden poziom wy\u017cej na li\u015bcie"},
        { "SHUTTLE_REORDER_DOWN_ALL_ALT",               "Przenie\u015b zaznaczone elementy na koniec listy"},
        { "SHUTTLE_REORDER_DOWN_ALT",                   "Przenie\u015b zaznaczone elementy o jeden poziom ni\u017cej na li\u015bcie"},

        { "SKIP_PAST_NAVIGATION_TXT",                   "Pomi\u0144 elementy nawigacyjne do zawarto\u015bci strony"},

        { "QUICK_LINKS_RETURN_TOP_ALT",                 "Prosz\u0119 wybra\u0107, aby powr\u00f3ci\u0107 na pocz\u0105tek strony"},
        { "QUICK_LINKS_RETURN_TOP_TXT",                 "Powr\u00f3t na pocz\u0105tek"},
        { "QUICK_LINKS_ALT_FORMAT",                     "Prosz\u0119 wybra\u0107, aby przej\u015b\u0107 do \'{0}\' w obr\u0119bie strony"},
        
        { "TRAIN_VISITED_TEXT",                         "{0}: Poprzednio odwiedzony etap"},
        { "TRAIN_ACTIVE_TEXT",                          "{0}: Aktywny etap"},
        { "TRAIN_NEXT_TEXT",                            "{0}: Nast\u0119pny etap"},
        
        { "TAB_ACTIVE_TEXT",                            "{0} obecnie wybrany"},
        { "TAB_ENABLED_TEXT",                           "Prosz\u0119 wybra\u0107, aby przej\u015b\u0107 do {0}"},
        { "TAB_DISABLED_TEXT",                          "Funkcja \'{0}\' wy\u0142\u0105czona"},

        { "TABLE_SELECT_ALL_TEXT",                      "Wybierz wszystko"},
        { "TABLE_SELECT_NONE_TEXT",                     "Nic nie wybieraj"},
        { "TABLE_EXPAND_ALL_TEXT",                      "Rozwi\u0144 wszystkie"},
        { "TABLE_COLLAPSE_ALL_TEXT",                    "Zwi\u0144 wszystkie"},
       
        { "HGRID_EXPAND_ALT",                           "Prosz\u0119 wybra\u0107, aby rozwin\u0105\u0107"},
        { "HGRID_COLLAPSE_ALT",                         "Prosz\u0119 wybra\u0107, aby zwin\u0105\u0107"},
        { "HGRID_FOCUS_ALT",                            "Prosz\u0119 wybra\u0107, aby ustawi\u0107 fokus na"},
        { "HGRID_BREADCRUMB_START_ALT",                 "Pocz\u0105tek \u015bcie\u017cki hierarchii"}
       };
		
}
