/*
 * Supplies the Finnish display text for the browser look and feel as a fixed table of key and
 * value pairs, read by the standard ResourceBundle lookup through getContents. Callers ask the
 * bundle for a key and get the localized string back, without touching the array. Values hold
 * plain labels, {n} placeholders that the calling code fills in, and the %value% and %label%
 * tokens used only by the validation messages. Every value has to keep its tokens exactly as
 * written, because each style is filled by a different means.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The suffix carries only a language, so getBundle can reach this class for any Finnish locale.
 * For a request such as fi_FI it first tries a fi_FI bundle and falls back to this one when none
 * is found. Keys missing here continue to the parent bundle, such as a base bundle, if one exists.
 */
public class BLAFBundle_fi  extends ListResourceBundle
{

    /**
     * Each row is a pair with the key first and the value second. ListResourceBundle turns the
     * rows into its lookup map on first use, throws NullPointerException for a null key or value,
     * and keeps only the last value when a key repeats. Keys must match the requested names
     * exactly. Spaces inside values are part of the output: the navbar patterns such as
     * "{0}-{1}{2}{3}" contain none, so separation comes from pieces like the trailing space in
     * "Vaihe " and the spaced " / " that takes the place of a word between two numbers.
     */
    static final Object[][] contents = {
             {"GO_BUTTON_TEXT" , "Siirry"},
             
             {"APPLICATION_SWITCHER_TITLE", "Vaihda sovellusta"},
             {"APPLICATION_SWITCHER_ALT_BACK", "Palaa edelliseen sovellukseen"},
             {"APPLICATION_SWITCHER_ALT_GOTO", "Siirry valittuun sovellukseen"},
             
             {"BROWSE_MENU_TITLE", "Selaa"},
             {"BROWSE_MENU_CATEGORY_TITLE", "Luokat"},
             {"BROWSE_MENU_ITEM_TITLE", "Alkiot"},
             
             {"TIP_LABEL", "VIHJE"},

             {"TABLE_SELECT_COLUMN", "Valitse"},
             {"TABLE_DETAIL_COLUMN",  "Tiedot"},
             {"TABLE_FOCUS_COLUMN", "Kohdistus"},

             {"NAVBAR_SINGLE_BACK_TEXT", "Takaisin"},
             {"NAVBAR_SINGLE_NEXT_TEXT", "Seuraava"},
             {"NAVBAR_MULTI_BACK_TEXT", "Edellinen {0}"},
             {"NAVBAR_MULTI_NEXT_TEXT", "Seuraava {0}"}, 

             {"NAVBAR_PREVIOUS_TEXT", "Näytä edellinen joukko valitsemalla tämä"},
             {"NAVBAR_NEXT_TEXT", "Näytä seuraava joukko valitsemalla tämä"},
             {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Edellisen valinta on poistettu käytöstä"},
             {"NAVBAR_NEXT_DISABLED_TEXT", "Seuraavan valinta on poistettu käytöstä"},
                          
             {"NAVBAR_EARLIER_ROWS_TEXT", "Ennen {0}"},
             {"NAVBAR_LATER_ROWS_TEXT_TEXT", "Jälkeen {0}"},

             {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
             {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},

             {"NAVBAR_STEP_TEXT", "Vaihe "},
             {"NAVBAR_OF_TEXT", " / "},
             
             {"TABLE_ADD_ROW_SINGLE_TEXT", "Lisää toinen rivi"},
             {"TABLE_ADD_ROW_MULTI_TEXT", "Lisää {0} riviä "},
             {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Päivitä"},
             {"TABLE_TOTAL_ROW_TEXT", "Yhteensä"},

             {"ERROR_ICON_TEXT", "Virhe"},
             {"WARNING_ICON_TEXT", "Varoitus"},
             {"INFO_ICON_TEXT", "Tiedot"},
             {"REQUIRED_ICON_TEXT", "Pakollinen"},

             {"CALENDAR_PREVIOUS_MONTH_TIP", "Edellinen kuukausi"},
             {"CALENDAR_NEXT_MONTH_TIP", "Seuraava kuukausi"},

             // {0} = Month name, {1} = year
             {"CALENDAR_TITLE_FORMAT", "{0} {1}"},

             {"CANCEL_BUTTON_LABEL", "Peruuta"},
             {"CALENDAR_DIALOG_TITLE", "Päivämäärän valinta"},
             {"CALENDAR_DIALOG_EARLIER", "Ennen {0}"},
             {"CALENDAR_DIALOG_LATER", "Jälkeen {0}"},
             {"DATE_BUTTON_TIP", "Päivän valinta kalenterista"},
             {"DEFAULT_VALIDATION_FORMAT", "Virheellinen arvo '%value%' kohteessa '%label%'."},
             {"NONEMPTY_VALIDATION_FORMAT", "Arvo on syötettävä kohteelle '%label%'."},
             {"DECIMAL_VALIDATION_FORMAT", "Arvo '%value%' kohteessa '%label%' ei ole numero."},
             {"DATE_VALIDATION_FORMAT", "Arvo '%value%' kohteessa '%label%' ei ole päivämäärä."},
             {"TIME_VALIDATION_FORMAT", "Arvo '%value%' kohteessa '%label%' ei ole kellonaika."},
             {"DATE_TIME_VALIDATION_FORMAT", "Arvo '%value%' kohteessa '%label%' ei ole päivämäärä ja kellonaika."},
             {"FORM_SUBMIT_ERRORS", "Näytön oikeellisuuden tarkistusvirheet:"},

             {"HIDE_SHOW_DISCLOSED", "Piilota"},
             {"HIDE_SHOW_UNDISCLOSED", "Näytä"},
             {"HIDE_SHOW_DISCLOSED_ALT", "Piilota tiedot valitsemalla tämä"},
             {"HIDE_SHOW_UNDISCLOSED_ALT", "Näytä tiedot valitsemalla tämä"},
             
             // {0} = error, warning, or information text
             {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
             {"ERROR_MESSAGE_TEXT", "Virhe"},
             {"WARNING_MESSAGE_TEXT", "Varoitus"},
             {"INFORMATION_MESSAGE_TEXT", "Tiedot"},
             {"CONFIRMATION_MESSAGE_TEXT", "Vahvistus"},

             {"SHUTTLE_DESCRIPTION_LABEL", "Kuvaus"},

             {"SHUTTLE_MOVE_ALL_ALT", "Siirrä kaikki alkiot toiseen listaan"},
             {"SHUTTLE_MOVE_ALT", "Siirrä valitut alkiot toiseen listaan"},
             {"SHUTTLE_REMOVE_ALL_ALT", "Poista kaikki alkiot listasta"},
             {"SHUTTLE_REMOVE_ALT", "Poista valitut alkiot listasta"},
             {"SHUTTLE_MOVE_ALL_TXT", "Siirrä kaikki"},
             {"SHUTTLE_MOVE_TXT", "Siirrä"},
             {"SHUTTLE_REMOVE_ALL_TXT", "Poista kaikki"},
             {"SHUTTLE_REMOVE_TXT", "Poista"},

             {"SHUTTLE_REORDER_UP_ALL_ALT", "Siirrä valitut alkiot listan alkuun"},
             {"SHUTTLE_REORDER_UP_ALT", "Siirrä valitut alkiot yksi taso ylöspäin listassa"},
             {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Siirrä valitut alkiot listan loppuun"},
             {"SHUTTLE_REORDER_DOWN_ALT", "Siirrä valitut alkiot yksi taso alaspäin listassa"},
             
             {"SKIP_PAST_NAVIGATION_TXT", "Siirry navigointielementtien ohi sivun sisältöön"},
             {"QUICK_LINKS_RETURN_TOP_ALT", "Siirry sivun alkuun"},
             {"QUICK_LINKS_RETURN_TOP_TXT", "Palaa alkuun"},
             {"QUICK_LINKS_ALT_FORMAT", "Siirry tämän sivun kohteeseen '{0}'"},
             
             {"TRAIN_VISITED_TEXT", "{0}: Aiemmin suoritettu vaihe"},
             {"TRAIN_ACTIVE_TEXT", "{0}: Aktiivinen vaihe"},
             {"TRAIN_NEXT_TEXT", "{0}: Seuraava vaihe"},

             {"TAB_ACTIVE_TEXT", "{0} valittu"},
             {"TAB_ENABLED_TEXT", "Siirry kohteeseen {0} valitsemalla tämä"}, 
             {"TAB_DISABLED_TEXT", "Toiminto {0} on poistettu käytöstä"},

             {"TABLE_SELECT_ALL_TEXT","Valitse kaikki"},
             {"TABLE_SELECT_NONE_TEXT","Poista valinnat"},
             {"TABLE_EXPAND_ALL_TEXT","Laajenna kaikki"},
             {"TABLE_COLLAPSE_ALL_TEXT","Supista kaikki"},

             {"HGRID_EXPAND_ALT", "Laajenna valitsemalla tämä"},
             {"HGRID_COLLAPSE_ALT", "Supista valitsemalla tämä"},
             {"HGRID_FOCUS_ALT", "Kohdista valitsemalla tämä"},
             {"HGRID_BREADCRUMB_START_ALT", "Hierarkian aloituspolku"},
         };

    /**
     * ListResourceBundle calls this when it first needs to resolve a key. It returns the one
     * static table that all instances share, and it covers this locale only, since ResourceBundle
     * handles any fallback to parent bundles outside this method.
     */
    public Object[][] getContents()
    {
       return contents;
    }
}
