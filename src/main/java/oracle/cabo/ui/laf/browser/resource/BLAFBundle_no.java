/*
 * Supplies Norwegian display strings for the browser look and feel, such as button labels,
 * navigation bar text, table and calendar captions, validation messages and alt text, each under a
 * fixed key. The class adds no behaviour of its own. ResourceBundle.getBundle picks it by its
 * "_no" locale suffix, and ListResourceBundle calls getContents to build its key-to-value lookup.
 * Callers then ask for a key through getString or getObject and get the stored text back exactly
 * as written. Positional slots such as "{0}" and tokens such as "%value%" and "%label%" are not
 * expanded here, so whoever reads an entry must fill them in.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the inherited lookup that ListResourceBundle builds from contents. If a
 * key is missing here, ResourceBundle looks in whatever parent bundle getBundle attached. If no
 * bundle in that chain has the key, getString throws MissingResourceException. Any key a caller
 * asks for must therefore be spelled exactly as it appears in this table, or in a parent, such as
 * NAVBAR_LATER_ROWS_TEXT_TEXT.
 */
public class BLAFBundle_no extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it as
     * rows of key and value when it builds its lookup map. Entries are stored by key, so their
     * position in the array does not matter for lookups. Editing the rows in place would change
     * the data seen by anything that has not yet built its map.
     */
    public Object[][] getContents() {
        return contents;
    }
    static final Object [][] contents =  {

		{ "GO_BUTTON_TEXT",                             "G\u00e5" },
        { "APPLICATION_SWITCHER_TITLE",                 "Bytt applikasjoner" },
        { "APPLICATION_SWITCHER_ALT_BACK",              "G\u00e5 tilbake til forrige applikasjon" },
        { "APPLICATION_SWITCHER_ALT_GOTO",              "G\u00e5 til valgt applikasjon" },
        { "BROWSE_MENU_TITLE",                          "Bla gjennom" },
        { "BROWSE_MENU_CATEGORY_TITLE",                 "Kategorier" },
        { "BROWSE_MENU_ITEM_TITLE",                     "Elementer" },
        { "TIP_LABEL",                                  "TIPS" },
        { "TABLE_SELECT_COLUMN",                        "Velg" },
        { "TABLE_DETAIL_COLUMN",                        "Detaljer" },
        { "TABLE_FOCUS_COLUMN",                         "Fokus" },
        
        { "NAVBAR_SINGLE_BACK_TEXT",                    "Tilbake" },
        { "NAVBAR_SINGLE_NEXT_TEXT",                    "Neste" },
        { "NAVBAR_MULTI_BACK_TEXT",                     "G\u00e5 tilbake  {0}" },
        { "NAVBAR_MULTI_NEXT_TEXT",                     "G\u00e5 frem {0}" },
        { "NAVBAR_PREVIOUS_TEXT",                       "Vis forrige sett" },
        { "NAVBAR_NEXT_TEXT",                           "Vis neste sett" },
        { "NAVBAR_PREVIOUS_DISABLED_TEXT",              "Forrige funksjonalitet deaktivert" },
        { "NAVBAR_NEXT_DISABLED_TEXT",                  "Neste funksjonalitet deaktivert" },
        { "NAVBAR_EARLIER_ROWS_TEXT",                   "F\u00f8r {0}" },
        { "NAVBAR_LATER_ROWS_TEXT_TEXT",                "Etter {0}" },
        { "NAVBAR_SINGLE_FORMAT",                       "{0}{1}{2}{3}" },
        { "NAVBAR_MULTI_FORMAT",                        "{0}-{1}{2}{3}" },
        { "NAVBAR_STEP_TEXT",                           "Trinn " },
        { "NAVBAR_OF_TEXT",                             " av " },
        
        { "TABLE_ADD_ROW_SINGLE_TEXT",                  "Legg til en ny rad" },
        { "TABLE_ADD_ROW_MULTI_TEXT",                   "Legg til {0} rader " },
        { "TABLE_TOTAL_ROW_BUTTON_TEXT",                "Oppdater" },
        { "TABLE_TOTAL_ROW_TEXT",                       "Totalt" },
        
        { "ERROR_ICON_TEXT",                            "Feil" },
        { "WARNING_ICON_TEXT",                          "Advarsel" },
        { "INFO_ICON_TEXT",                             "Info" },
        { "REQUIRED_ICON_TEXT",                         "N\u00f8dvendig" },
        
        { "CALENDAR_PREVIOUS_MONTH_TIP",                "Forrige m\u00e5ned" },
        { "CALENDAR_NEXT_MONTH_TIP",                    "Neste m\u00e5ned" },
        { "CALENDAR_TITLE_FORMAT",                      "{0} {1}" },

        { "CANCEL_BUTTON_LABEL",                        "Avbryt" },
        { "CALENDAR_DIALOG_TITLE",                      "Velg en dato" },
        { "CALENDAR_DIALOG_EARLIER",                    "F\u00f8r {0}" },
        { "CALENDAR_DIALOG_LATER",                      "Etter {0}" },
        { "DATE_BUTTON_TIP",                            "Start datovelger" },
        
        { "DEFAULT_VALIDATION_FORMAT",                  "Ugyldig verdi:\'%value%\' i \'%label%\'." },
        { "NONEMPTY_VALIDATION_FORMAT",                 "Det m\u00e5 angis en verdi for \'%label%\'." },
        { "DECIMAL_VALIDATION_FORMAT",                  "Verdien \'%value%\' i \'%label%\' er ikke et tall." },
        { "DATE_VALIDATION_FORMAT",                     "Verdien \'%value%\' i \'%label%\' er ikke en dato." },
        { "TIME_VALIDATION_FORMAT",                     "Verdien \'%value%\' i \'%label%\' er ikke et klokkeslett." },
        { "DATE_TIME_VALIDATION_FORMAT",                "Verdien \'%value%\' i \'%label%\' er ikke en dato og et klokkeslett." },
        { "FORM_SUBMIT_ERRORS",                         "Feil ved validering av skjema:" },

        { "HIDE_SHOW_DISCLOSED",                        "Skjul"},
        { "HIDE_SHOW_UNDISCLOSED",                      "Vis"},
        { "HIDE_SHOW_DISCLOSED_ALT",                    "Skjul informasjon"},
        { "HIDE_SHOW_UNDISCLOSED_ALT",                  "Vis informasjon"},

        { "MESSAGE_BOX_LIST_FORMAT",                    " : {0}"},
        { "ERROR_MESSAGE_TEXT",                         "Feil"},
        { "WARNING_MESSAGE_TEXT",                       "Advarsel"},
        { "INFORMATION_MESSAGE_TEXT",                   "Informasjon"},
        { "CONFIRMATION_MESSAGE_TEXT",                  "Bekreftelse"},
        
        { "SHUTTLE_DESCRIPTION_LABEL",                  "Beskrivelse"},
        { "SHUTTLE_MOVE_ALL_ALT",                       "Flytt alle elementer til annen liste"},
        { "SHUTTLE_MOVE_ALT",                           "Flytt merkede elementer til annen liste"},
        { "SHUTTLE_REMOVE_ALL_ALT",                     "Fjern alle elementer fra listen"},
        { "SHUTTLE_REMOVE_ALT",                         "Fjern merkede elementer fra listen"},
        { "SHUTTLE_MOVE_ALL_TXT",                       "Flytt alt"},
        { "SHUTTLE_MOVE_TXT",                           "Flytt"},
        { "SHUTTLE_REMOVE_ALL_TXT",                     "Fjern alt"},
        { "SHUTTLE_REMOVE_TXT",                         "Fjern"},
        { "SHUTTLE_REORDER_UP_ALL_ALT",                 "Flytt merkede elementer til \u00f8verst p\u00e5 listen"},
        { "SHUTTLE_REORDER_UP_ALT",                     "Flytt merkede elementer ett hakk oppover p\u00e5 listen"},
        { "SHUTTLE_REORDER_DOWN_ALL_ALT",               "Flytt merkede elementer til nederst p\u00e5 listen"},
        { "SHUTTLE_REORDER_DOWN_ALT",                   "Flytt merkede elementer ett hakk nedover p\u00e5 listen"},

        { "SKIP_PAST_NAVIGATION_TXT",                   "Hopp over navigeringselementer til sideinnhold"},

        { "QUICK_LINKS_RETURN_TOP_ALT",                 "G\u00e5r til begynnelsen p\u00e5 siden"},
        { "QUICK_LINKS_RETURN_TOP_TXT",                 "G\u00e5 til begynnelsen"},
        { "QUICK_LINKS_ALT_FORMAT",                     "G\u00e5r til \'{0}\' p\u00e5 siden"},
        
        { "TRAIN_VISITED_TEXT",                         "{0}: Tidligere bes\u00f8kt trinn"},
        { "TRAIN_ACTIVE_TEXT",                          "{0}: Aktivt trinn"},
        { "TRAIN_NEXT_TEXT",                            "{0}: Neste trinn"},


        { "TAB_ACTIVE_TEXT",                            "{0} valgt"},
        { "TAB_ENABLED_TEXT",                           "G\u00e5 til {0}"},
        { "TAB_DISABLED_TEXT",                          "{0} funksjonalitet deaktivert"},

        { "TABLE_SELECT_ALL_TEXT",                      "Merk alt"},
        { "TABLE_SELECT_NONE_TEXT",                     "Velg ingen"},
        { "TABLE_EXPAND_ALL_TEXT",                      "Utvid alle"},
        { "TABLE_COLLAPSE_ALL_TEXT",                    "Trekk sammen alle"},
        
        { "HGRID_EXPAND_ALT",                           "Utvid"},
        { "HGRID_COLLAPSE_ALT",                         "Trekk sammen"},
        { "HGRID_FOCUS_ALT",                            "Fokuser"},
        { "HGRID_BREADCRUMB_START_ALT",                 "Start hierarkibane"}

        };
		
}
