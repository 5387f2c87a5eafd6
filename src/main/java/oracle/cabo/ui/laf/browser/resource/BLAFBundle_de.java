/*
 * Supplies the German text for the browser look and feel's button labels, tooltips, alt texts,
 * validation messages and format patterns as one fixed key/value table. The class extends
 * java.util.ListResourceBundle, whose lookup methods read the rows returned by getContents and
 * answer getString or getObject by key. ResourceBundle.getBundle chooses this class for German
 * locales through the _de suffix of its name. Any key that is not listed here is searched for in
 * the parent bundle further up the lookup chain.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Instances keep no state of their own, because every string comes from the static array. Adding,
 * renaming or removing a text therefore means editing only that array. Each key must be spelled
 * exactly as callers request it, including unusual ones such as NAVBAR_LATER_ROWS_TEXT_TEXT, or
 * the lookup silently moves on to the parent bundle.
 */
public class BLAFBundle_de extends ListResourceBundle
{
  static final Object[][] contents = {
    {"GO_BUTTON_TEXT",                          "Los"},
    {"APPLICATION_SWITCHER_TITLE",              "Anwendungen wechseln"},
    {"APPLICATION_SWITCHER_ALT_BACK",           "Zur\u00FCck zur vorherigen Anwendung"},
    {"APPLICATION_SWITCHER_ALT_GOTO",           "Zu ausgew\u00E4hlter Anwendung"},
    {"BROWSE_MENU_TITLE",                       "Durchsuchen"},
    {"BROWSE_MENU_CATEGORY_TITLE",              "Kategorien"},
    {"BROWSE_MENU_ITEM_TITLE",                  "Elemente"},
    {"TIP_LABEL",                               "TIPP"},
    {"TABLE_SELECT_COLUMN",                     "Ausw\u00E4hlen"},
    {"TABLE_DETAIL_COLUMN",                     "Details"},
    {"TABLE_FOCUS_COLUMN",                      "Fokus"},
    {"NAVBAR_SINGLE_BACK_TEXT",                 "Zur\u00FCck"},
    {"NAVBAR_SINGLE_NEXT_TEXT",                 "Weiter"},
    {"NAVBAR_MULTI_BACK_TEXT",                  "Vorherige(s) {0}"},
    {"NAVBAR_MULTI_NEXT_TEXT",                  "Weiter {0}"},
    {"NAVBAR_PREVIOUS_TEXT",                    "Klicken Sie hier, um den vorherigen Satz anzuzeigen"},
    {"NAVBAR_NEXT_TEXT",                        "Klicken Sie hier, um den n\u00E4chsten Satz anzuzeigen"},
    {"NAVBAR_PREVIOUS_DISABLED_TEXT",           "Die vorherige Funktionalit\u00E4t wurde deaktiviert"},
    {"NAVBAR_NEXT_DISABLED_TEXT",               "Die n\u00E4chste Funktionalit\u00E4t wurde deaktiviert"},
    {"NAVBAR_EARLIER_ROWS_TEXT",                "Vor {0}"},
    {"NAVBAR_LATER_ROWS_TEXT_TEXT",             "Nach {0}"},
    {"NAVBAR_SINGLE_FORMAT",                    "{0}{1}{2}{3}"},
    {"NAVBAR_MULTI_FORMAT",                     "{0}-{1}{2}{3}"},
    {"NAVBAR_STEP_TEXT",                        "Schritt "},
    {"NAVBAR_OF_TEXT",                          " von "},
    {"TABLE_ADD_ROW_SINGLE_TEXT",               "Weitere Zeile hinzuf\u00FCgen"},
    {"TABLE_ADD_ROW_MULTI_TEXT",                "{0} Zeilen hinzuf\u00FCgen "},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT",             "Aktualisieren"},
    {"TABLE_TOTAL_ROW_TEXT",                    "Gesamt"},
    {"ERROR_ICON_TEXT",                         "Fehler"},
    {"WARNING_ICON_TEXT",                       "Warnung"},
    {"INFO_ICON_TEXT",                          "Information"},
    {"REQUIRED_ICON_TEXT",                      "Obligatorisch"},
    {"CALENDAR_PREVIOUS_MONTH_TIP",             "Vorhergehender Monat"},
    {"CALENDAR_NEXT_MONTH_TIP",                 "N\u00E4chster Monat"},
    {"CALENDAR_TITLE_FORMAT",                   "{0} {1}"},
    {"CANCEL_BUTTON_LABEL",                     "Abbrechen"},
    {"CALENDAR_DIALOG_TITLE",                   "Datum ausw\u00E4hlen"},
    {"CALENDAR_DIALOG_EARLIER",                 "Vor {0}"},
    {"CALENDAR_DIALOG_LATER",                   "Nach {0}"},
    {"DATE_BUTTON_TIP",                         "Ausw\u00E4hlen, um auf Datumsauswahl zuzugreifen"},

    {"DEFAULT_VALIDATION_FORMAT",               "Ung\u00fcltiger Wert: '%value%' in '%label%'."},
    {"NONEMPTY_VALIDATION_FORMAT",              "F\u00fcr '%label%' muss ein Wert eingegeben werden."},
    {"DECIMAL_VALIDATION_FORMAT",               "Wert '%value%' in '%label%' ist keine Zahl."},
    {"DATE_VALIDATION_FORMAT",                  "Wert '%value%' in '%label%' ist kein Datum."},
    {"TIME_VALIDATION_FORMAT",                  "Wert '%value%' in '%label%' ist keine Zeitangabe."},
    {"DATE_TIME_VALIDATION_FORMAT",             "Wert '%value%' in '%label%' ist kein Datum und keine Zeitangabe."},

    {"FORM_SUBMIT_ERRORS",                      "Fehler bei Formularvalidierung:"},

    {"HIDE_SHOW_DISCLOSED",                     "Ausblenden"},
    {"HIDE_SHOW_UNDISCLOSED",                   "Anzeigen"},
    {"HIDE_SHOW_DISCLOSED_ALT",                 "Klicken Sie hier, um die Informationen auszublenden"},
    {"HIDE_SHOW_UNDISCLOSED_ALT",               "Klicken Sie hier, um die Informationen einzublenden"},


    {"MESSAGE_BOX_LIST_FORMAT",                 " : {0}"},
    {"ERROR_MESSAGE_TEXT",                      "Fehler"},
    {"WARNING_MESSAGE_TEXT",                    "Warnung"},
    {"INFORMATION_MESSAGE_TEXT",                "Informationen"},
    {"CONFIRMATION_MESSAGE_TEXT",               "Best\u00E4tigung"},

    {"SHUTTLE_DESCRIPTION_LABEL",               "Beschreibung"},
    {"SHUTTLE_MOVE_ALL_ALT",                    "Alle Objekte in andere Liste verschieben"},
    {"SHUTTLE_MOVE_ALT",                        "Ausgew\u00E4hlte Objekte in andere Liste verschieben"},
    {"SHUTTLE_REMOVE_ALL_ALT",                  "Alle Objekte von der Liste entfernen"},
    {"SHUTTLE_REMOVE_ALT",                      "Ausgew\u00E4hlte Objekte von der Liste entfernen"},
    {"SHUTTLE_MOVE_ALL_TXT",                    "Alle verschieben"},
    {"SHUTTLE_MOVE_TXT",                        "Verschieben"},
    {"SHUTTLE_REMOVE_ALL_TXT",                  "Alle entfernen"},
    {"SHUTTLE_REMOVE_TXT",                      "Entfernen"},
    {"SHUTTLE_REORDER_UP_ALL_ALT",              "Ausgew\u00E4hlte Objekte an den Anfang der Liste verschieben"},
    {"SHUTTLE_REORDER_UP_ALT",                  "Ausgew\u00E4hlte Objekte um einen Eintrag in der Liste nach oben verschieben"},
    {"SHUTTLE_REORDER_DOWN_ALL_ALT",            "Ausgew\u00E4hlte Objekte ans Ende der Liste verschieben"},
    {"SHUTTLE_REORDER_DOWN_ALT",                "Ausgew\u00E4hlte Objekte um einen Eintrag in der Liste nach unten verschieben"},

    {"SKIP_PAST_NAVIGATION_TXT",                "Navigationselemente \u00FCberspringen und zu Seiteninhalt gehen"},

    {"QUICK_LINKS_RETURN_TOP_ALT",              "Ausw\u00E4hlen, um an den Anfang der Seite zu springen"},
    {"QUICK_LINKS_RETURN_TOP_TXT",              "Zur\u00FCck an den Anfang"},
    {"QUICK_LINKS_ALT_FORMAT",                  "Ausw\u00E4hlen, um nach '{0}' innerhalb der Seite zu springen"},

    {"TRAIN_VISITED_TEXT",                      "{0}: Zuvor besuchter Schritt"},
    {"TRAIN_ACTIVE_TEXT",                       "{0}: Aktiver Schritt"},
    {"TRAIN_NEXT_TEXT",                         "{0}: N\u00E4chster Schritt"},

    {"TAB_ACTIVE_TEXT",                         "{0} aktuell ausgew\u00E4hlt"},
    {"TAB_ENABLED_TEXT",                        "Klicken Sie hier, um {0} aufzurufen"},
    {"TAB_DISABLED_TEXT",                       "{0} Funktionalit\u00E4t wurde deaktiviert"},

    {"TABLE_SELECT_ALL_TEXT",                   "Alles ausw\u00E4hlen"},
    {"TABLE_SELECT_NONE_TEXT",                  "Nichts ausw\u00E4hlen"},
    {"TABLE_EXPAND_ALL_TEXT",                   "Alles einblenden"},
    {"TABLE_COLLAPSE_ALL_TEXT",                 "Alles ausblenden"},

    {"HGRID_EXPAND_ALT",                        "Klicken Sie hier, um die Elemente zu erweitern"},
    {"HGRID_COLLAPSE_ALT",                      "Klicken Sie hier, um die Elemente auszublenden"},
	{"HGRID_FOCUS_ALT",													"Klicken Sie hier, um den Fokus anzuzeigen"},
    {"HGRID_BREADCRUMB_START_ALT",              "Beginn des Hierarchiepfades"}

  };

  /**
   * ListResourceBundle reads this array to build its table from keys to values. The method hands
   * back the shared static array itself, so every instance of this bundle reads the very same rows
   * and never a separate copy.
   */
  public Object[][] getContents()
  {
    // No key is produced at run time, so the keys this bundle reports are exactly the keys of the
    // rows. ResourceBundle.getKeys then adds any keys that come only from the parent bundle.
    return contents;
  }
}
