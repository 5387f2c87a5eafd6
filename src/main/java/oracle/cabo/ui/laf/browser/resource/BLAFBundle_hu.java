/*
 * Supplies Hungarian display text for the browser look-and-feel as a ListResourceBundle: each row
 * pairs a lookup key with a translated string, and ResourceBundle resolves lookups against that
 * table. The texts cover buttons, navigation bars, tables, calendars, validation messages, shuttle
 * lists and tab or train labels. Values keep numbered placeholders such as {0} and tokens such as
 * %value% and %label% unfilled, for the code that reads the bundle to fill in.
 * ResourceBundle.getBundle selects this class by its _hu suffix, and keys missing here resolve
 * through the parent bundle chain it builds.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Adds no state or logic of its own; lookups, caching and parent fallback all come from
 * ListResourceBundle, which calls getContents when it builds its key map.
 */
public class BLAFBundle_hu extends ListResourceBundle
{

    /**
     * Each inner array is a {key, value} pair, and ListResourceBundle rejects a null in either
     * slot with a NullPointerException. Keys match by exact, case-sensitive string, so a changed
     * key silently falls back to the parent bundle. If a key appears twice, the later row wins.
     * Spaces inside values are part of the text: "Lépés " and " - " carry their own spacing for
     * the strings joined to them. Accented characters are written directly, so the source encoding
     * used when compiling must match this file.
     */
    static final Object[][] contents = 
    { 
        {"GO_BUTTON_TEXT", "Indítás"},
        {"APPLICATION_SWITCHER_TITLE", "Alkalmazások váltása"},
        {"APPLICATION_SWITCHER_ALT_BACK", "Vissza az előző alkalmazáshoz"},
        {"APPLICATION_SWITCHER_ALT_GOTO", "Ugrás a kiválasztott alkalmazáshoz"},
        {"BROWSE_MENU_TITLE", "Tallózás"},
        {"BROWSE_MENU_CATEGORY_TITLE", "Kategóriák"},
        {"BROWSE_MENU_ITEM_TITLE", "Elemek"},
        {"TIP_LABEL", "TIPP"},
        {"TABLE_SELECT_COLUMN", "Kijelölés"},
        {"TABLE_DETAIL_COLUMN", "Részletek"},
        {"TABLE_FOCUS_COLUMN", "Fókusz"},
        {"NAVBAR_SINGLE_BACK_TEXT", "Vissza"},
        {"NAVBAR_SINGLE_NEXT_TEXT", "Következő"},
        {"NAVBAR_MULTI_BACK_TEXT", "Előző {0}"},
        {"NAVBAR_MULTI_NEXT_TEXT", "Következő {0}"},
        {"NAVBAR_PREVIOUS_TEXT", "Jelölje ki az előző csoport megtekintéséhez."},
        {"NAVBAR_NEXT_TEXT", "Jelölje ki a következő csoport megtekintéséhez."},
        {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Az előző funkció kikapcsolva."},
        {"NAVBAR_NEXT_DISABLED_TEXT", "A következő funkció kikapcsolva."},
        {"NAVBAR_EARLIER_ROWS_TEXT", "{0} előtt"},
        {"NAVBAR_LATER_ROWS_TEXT_TEXT", "{0} után"},
        {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
        {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
        {"NAVBAR_STEP_TEXT", "Lépés "},
        {"NAVBAR_OF_TEXT", " - "},
        {"TABLE_ADD_ROW_SINGLE_TEXT", "Másik sor hozzáadása"},
        {"TABLE_ADD_ROW_MULTI_TEXT", "{0} sor hozzáadása"},
        {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Módosítás"},
        {"TABLE_TOTAL_ROW_TEXT", "Összesen"},
        {"ERROR_ICON_TEXT", "Hiba"},
        {"WARNING_ICON_TEXT", "Figyelem"},
        {"INFO_ICON_TEXT", "Információ"},
        {"REQUIRED_ICON_TEXT", "Kötelező"},
        {"CALENDAR_PREVIOUS_MONTH_TIP", "Előző hónap"},
        {"CALENDAR_NEXT_MONTH_TIP", "Következő hónap"},
        {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
        {"CANCEL_BUTTON_LABEL", "Mégse"},
        {"CALENDAR_DIALOG_TITLE", "Válasszon egy dátumot."},
        {"CALENDAR_DIALOG_EARLIER", "{0} előtt"},
        {"CALENDAR_DIALOG_LATER", "{0} után"},
        {"DATE_BUTTON_TIP", "Dátumválasztó indítása"},
        {"DEFAULT_VALIDATION_FORMAT", "Helytelen érték:'%value%' a következőben: '%label%'."},
        {"NONEMPTY_VALIDATION_FORMAT", "Meg kell adnia egy értéket a(z) '%label%' számára."},
        {"DECIMAL_VALIDATION_FORMAT", "A(z) '%value%' érték nem szám a következőben: '%label%'."},
        {"DATE_VALIDATION_FORMAT", "A(z) '%value%' érték nem dátum a következőben: '%label%'."},
        {"TIME_VALIDATION_FORMAT", "A(z) '%value%' érték nem időpont a következőben: '%label%'."},
        {"DATE_TIME_VALIDATION_FORMAT", "A(z) '%value%' nem dátum illetve időpont a következőben: '%label%'."},
        {"FORM_SUBMIT_ERRORS", "Formaérvényesítési hibák:"},
        {"HIDE_SHOW_DISCLOSED", "Elrejtés"},
        {"HIDE_SHOW_UNDISCLOSED", "Megjelenítés"},
        {"HIDE_SHOW_DISCLOSED_ALT", "Jelölje ki az információ elrejtéséhez."},
        {"HIDE_SHOW_UNDISCLOSED_ALT", "Jelölje ki az információ megjelenítéséhez."},
        {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
        {"ERROR_MESSAGE_TEXT", "Hiba"},
        {"WARNING_MESSAGE_TEXT", "Figyelem"},
        {"INFORMATION_MESSAGE_TEXT", "Információ"},
        {"CONFIRMATION_MESSAGE_TEXT", "Jóváhagyás"},
        {"SHUTTLE_DESCRIPTION_LABEL", "Leírás"},
        {"SHUTTLE_MOVE_ALL_ALT", "Az összes elem áthelyezése egy másik listába"},
        {"SHUTTLE_MOVE_ALT", "A kijelölt elemek áthelyezése egy másik listába"},
        {"SHUTTLE_REMOVE_ALL_ALT", "Az összes elem eltávolítása a listából"},
        {"SHUTTLE_REMOVE_ALT", "A kijelölt elemek eltávolítása a listából"},
        {"SHUTTLE_MOVE_ALL_TXT", "Minden mozgatása"},
        {"SHUTTLE_MOVE_TXT", "Mozgatás"},
        {"SHUTTLE_REMOVE_ALL_TXT", "Minden eltávolítása"},
        {"SHUTTLE_REMOVE_TXT", "Eltávolítás"},
        {"SHUTTLE_REORDER_UP_ALL_ALT", "Kijelölt elemek áthelyezése a lista tetejére"},
        {"SHUTTLE_REORDER_UP_ALT", "A kijelölt elemek mozgatása egyel felfelé a listában"},
        {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Kijelölt elemek áthelyezése a lista aljára"},
        {"SHUTTLE_REORDER_DOWN_ALT", "A kijelölt elemek mozgatása egyel lefelé a listában"},
        {"SKIP_PAST_NAVIGATION_TXT", "Az oldaltartalomhoz tartozó navigálási elemek átugrása"},
        {"QUICK_LINKS_RETURN_TOP_ALT", "Ugrás az oldal tetejére"},
        {"QUICK_LINKS_RETURN_TOP_TXT", "Vissza a tetejére"},
        {"QUICK_LINKS_ALT_FORMAT", "Ugrás a következőre az oldalon: '{0}'"},
        {"TRAIN_VISITED_TEXT", "{0}: Előzőleg meglátogatott lépés"},
        {"TRAIN_ACTIVE_TEXT", "{0}: Aktív lépés"},
        {"TRAIN_NEXT_TEXT", "{0}: Következő lépés"},
        {"TAB_ACTIVE_TEXT", "{0} jelenleg ki van választva."},
        {"TAB_ENABLED_TEXT", "Ugrás ide: {0}"},
        {"TAB_DISABLED_TEXT", "{0} funkció kikapcsolva."},
        {"TABLE_SELECT_ALL_TEXT", "Mindent kijelöl"},
        {"TABLE_SELECT_NONE_TEXT", "Kijelölés törlése"},
        {"TABLE_EXPAND_ALL_TEXT", "Összes kiterjesztése"},
        {"TABLE_COLLAPSE_ALL_TEXT", "Összes becsukása"},
        {"HGRID_EXPAND_ALT", "Válassza ki a kiterjesztéshez."},
        {"HGRID_COLLAPSE_ALT", "Válassza ki a becsukáshoz."},
        {"HGRID_FOCUS_ALT", "Válassza ki a fókuszáláshoz."},
        {"HGRID_BREADCRUMB_START_ALT", "Hierarchia útvonalának kezdete"}
    };

    /**
     * Returns the static table itself, the same array on every call, which ListResourceBundle
     * reads to fill its lookup map.
     */
    public Object[][] getContents() 
    {
       // Rows are read in array order, which only matters when a key is repeated.
       return contents;
    }

}
