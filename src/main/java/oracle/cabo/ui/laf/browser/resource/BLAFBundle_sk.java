/*
 * Supplies the Slovak translations of user-interface strings as one fixed table of key/value
 * pairs, read through the standard ResourceBundle mechanism. When ResourceBundle.getBundle is
 * asked for this base bundle name with a Slovak locale, it picks this class by its "_sk" suffix,
 * creates an instance, obtains the pairs through getContents, and answers later getString calls
 * from them. The class keeps no state beyond the single static table. Every key and value is a
 * String literal, so getString works for each key without a cast failing. Placeholders such as
 * {0}, %value% and %label% are returned unchanged; any substitution happens only after retrieval.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so loading, lookup, key enumeration and fallback all come from
 * ListResourceBundle. A key absent from this table is searched in the parent bundle that getBundle
 * links for the less specific locale. If no bundle in that chain has the key, getString throws
 * MissingResourceException. Keys are compared exactly and case-sensitively, so each key here must
 * match the caller's spelling character for character, or this entry is never reached.
 */
public class BLAFBundle_sk extends ListResourceBundle
{
  /**
   * Each row is a two-element array holding the key first and then its value. ListResourceBundle
   * requires the key to be a String and rejects a null key or value with a NullPointerException
   * when it loads the table. The field is static, so every instance shares this one array. The
   * reference is final, but the rows can still be changed by code in this package. Whitespace
   * inside values is significant and is returned verbatim. For example, NAVBAR_STEP_TEXT ends with
   * a space, NAVBAR_OF_TEXT has a space on each side, and TABLE_ADD_ROW_MULTI_TEXT ends with one.
   * NAVBAR_SINGLE_FORMAT, "{0}{1}{2}{3}", adds no separators of its own, so any spacing between
   * its arguments has to come from the argument values.
   */
  static final Object[][] contents = {{"GO_BUTTON_TEXT","Ísť"}
                                     ,{"APPLICATION_SWITCHER_TITLE","Prepnúť aplikácie"}
                                     ,{"APPLICATION_SWITCHER_ALT_BACK","Späť na predchádzajúcu aplikáciu"}
                                     ,{"APPLICATION_SWITCHER_ALT_GOTO","Prejsť na vybranú aplikáciu"}
                                     ,{"BROWSE_MENU_TITLE","Prehľadávať"}
                                     ,{"BROWSE_MENU_CATEGORY_TITLE","Kategórie"}
                                     ,{"BROWSE_MENU_ITEM_TITLE","Položky"}
                                     ,{"TIP_LABEL","TIP"}
                                     ,{"TABLE_SELECT_COLUMN","Vybrať"}
                                     ,{"TABLE_DETAIL_COLUMN","Podrobnosti"}
                                     ,{"TABLE_FOCUS_COLUMN","Fókus"}
                                     ,{"NAVBAR_SINGLE_BACK_TEXT","Späť"}
                                     ,{"NAVBAR_SINGLE_NEXT_TEXT","Ďalej"}
                                     ,{"NAVBAR_MULTI_BACK_TEXT","Predchádzajúci {0}"}
                                     ,{"NAVBAR_MULTI_NEXT_TEXT","Nasledujúci {0}"}
                                     ,{"NAVBAR_PREVIOUS_TEXT","Vyberte na zobrazenie predchádzajúcej skupiny"}
                                     ,{"NAVBAR_NEXT_TEXT","Vyberte na zobrazenie nasledujúcej skupiny"}
                                     ,{"NAVBAR_PREVIOUS_DISABLED_TEXT","Predchádzajúca funkcionalita deaktivovaná"}
                                     ,{"NAVBAR_NEXT_DISABLED_TEXT","Nasledujúca funkcionalita deaktivovaná"}
                                     ,{"NAVBAR_EARLIER_ROWS_TEXT","Pred {0}"}
                                     ,{"NAVBAR_LATER_ROWS_TEXT_TEXT","Po {0}"}
                                     ,{"NAVBAR_SINGLE_FORMAT","{0}{1}{2}{3}"}
                                     ,{"NAVBAR_MULTI_FORMAT","{0}-{1}{2}{3}"}
                                     ,{"NAVBAR_STEP_TEXT","Krok "}
                                     ,{"NAVBAR_OF_TEXT"," z "}
                                     ,{"TABLE_ADD_ROW_SINGLE_TEXT","Pridať ďalší riadok"}
                                     ,{"TABLE_ADD_ROW_MULTI_TEXT","Pridať {0} riadkov "}
                                     ,{"TABLE_TOTAL_ROW_BUTTON_TEXT","Aktualizovať"}
                                     ,{"TABLE_TOTAL_ROW_TEXT","Súčet"}
                                     ,{"ERROR_ICON_TEXT","Chyba"}
                                     ,{"WARNING_ICON_TEXT","Upozornenie"}
                                     ,{"INFO_ICON_TEXT","Informácie"}
                                     ,{"REQUIRED_ICON_TEXT","Povinné"}
                                     ,{"CALENDAR_PREVIOUS_MONTH_TIP","Predchádzajúci mesiac"}
                                     ,{"CALENDAR_NEXT_MONTH_TIP","Nasledujúci mesiac"}
                                     ,{"CALENDAR_TITLE_FORMAT","{0} {1}"}
                                     ,{"CANCEL_BUTTON_LABEL","Zrušiť"}
                                     ,{"CALENDAR_DIALOG_TITLE","Vybrať dátum"}
                                     ,{"CALENDAR_DIALOG_EARLIER","Pred {0}"}
                                     ,{"CALENDAR_DIALOG_LATER","Po {0}"}
                                     ,{"DATE_BUTTON_TIP","Vyberte na prístup do modulu na výber dátumov"}
                                     ,{"DEFAULT_VALIDATION_FORMAT","Neplatná hodnota: '%value%' v '%label%'."}
                                     ,{"NONEMPTY_VALIDATION_FORMAT","Pre '%label%' musí byť zadaná hodnota."}
                                     ,{"DECIMAL_VALIDATION_FORMAT","Hodnota '%value%' v '%label%' nie je číslo."}
                                     ,{"DATE_VALIDATION_FORMAT","Hodnota '%value%' v '%label%' nie je dátum."}
                                     ,{"TIME_VALIDATION_FORMAT","Hodnota '%value%' v '%label%' nie je čas."}
                                     ,{"DATE_TIME_VALIDATION_FORMAT","Hodnota '%value%' v '%label%' nie je dátum a čas."}
                                     ,{"FORM_SUBMIT_ERRORS","Zlyhania pri validácii formulára:"}
                                     ,{"HIDE_SHOW_DISCLOSED","Skryť"}
                                     ,{"HIDE_SHOW_UNDISCLOSED","Zobraziť"}
                                     ,{"HIDE_SHOW_DISCLOSED_ALT","Vyberte, ak chcete skryť informácie"}
                                     ,{"HIDE_SHOW_UNDISCLOSED_ALT","Vyberte, ak chcete zobraziť informácie"}
                                     ,{"MESSAGE_BOX_LIST_FORMAT"," : {0}"}
                                     ,{"ERROR_MESSAGE_TEXT","Chyba"}
                                     ,{"WARNING_MESSAGE_TEXT","Upozornenie"}
                                     ,{"INFORMATION_MESSAGE_TEXT","Informácia"}
                                     ,{"CONFIRMATION_MESSAGE_TEXT","Potvrdenie"}
                                     ,{"SHUTTLE_DESCRIPTION_LABEL","Popis"}
                                     ,{"SHUTTLE_MOVE_ALL_ALT","Premiestniť všetky položky do iného zoznamu"}
                                     ,{"SHUTTLE_MOVE_ALT","Premiestniť vybrané položky do iného zoznamu"}
                                     ,{"SHUTTLE_REMOVE_ALL_ALT","Odstrániť zo zoznamu všetky položky"}
                                     ,{"SHUTTLE_REMOVE_ALT","Odstrániť zo zoznamu vybrané položky"}
                                     ,{"SHUTTLE_MOVE_ALL_TXT","Premiestniť všetko"}
                                     ,{"SHUTTLE_MOVE_TXT","Premiestniť"}
                                     ,{"SHUTTLE_REMOVE_ALL_TXT","Odstrániť všetko"}
                                     ,{"SHUTTLE_REMOVE_TXT","Odstrániť"}
                                     ,{"SHUTTLE_REORDER_UP_ALL_ALT","Premiestniť vybrané položky na začiatok zoznamu"}
                                     ,{"SHUTTLE_REORDER_UP_ALT","Premiestniť vybrané položky v zozname o jednu pozíciu nahor"}
                                     ,{"SHUTTLE_REORDER_DOWN_ALL_ALT","Premiestniť vybrané položky na koniec zoznamu"}
                                     ,{"SHUTTLE_REORDER_DOWN_ALT","Premiestniť vybrané položky v zozname o jednu pozíciu nadol"}
                                     ,{"SKIP_PAST_NAVIGATION_TXT","Vynechať navigačné prvky k obsahu stránky"}
                                     ,{"QUICK_LINKS_RETURN_TOP_ALT","Vyberte, ak chcete skočiť na začiatok stránky"}
                                     ,{"QUICK_LINKS_RETURN_TOP_TXT","Návrat hore"}
                                     ,{"QUICK_LINKS_ALT_FORMAT","Vyberte, ak chcete skočiť na '{0}' v rámci stránky"}
                                     ,{"TRAIN_VISITED_TEXT","{0}: Predchádzajúci krok"}
                                     ,{"TRAIN_ACTIVE_TEXT","{0}: Aktívny krok"}
                                     ,{"TRAIN_NEXT_TEXT","{0}: Nasledujúci krok"}
                                     ,{"TAB_ACTIVE_TEXT","{0} aktuálne vybrané"}
                                     ,{"TAB_ENABLED_TEXT","Vyberte, ak chcete prejsť na {0}"}
                                     ,{"TAB_DISABLED_TEXT","Funkcionalita {0} deaktivovaná"}
                                     ,{"TABLE_SELECT_ALL_TEXT","Vybrať všetko"}
                                     ,{"TABLE_SELECT_NONE_TEXT","Nevybrať nič"}
                                     ,{"TABLE_EXPAND_ALL_TEXT","Rozbaliť všetko"}
                                     ,{"TABLE_COLLAPSE_ALL_TEXT","Zbaliť všetko"}
                                     ,{"HGRID_EXPAND_ALT","Vybrať na rozbalenie"}
                                     ,{"HGRID_COLLAPSE_ALT","Vybrať na zbalenie"}
                                     ,{"HGRID_FOCUS_ALT","Vybrať na zameranie"}
                                     ,{"HGRID_BREADCRUMB_START_ALT","Začiatok cesty hierarchie"}
                                    
  };

  /**
   * Return the localized string resources of this bundle.
   * @return Object[][] an array of the bundle resources
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so a caller holding the result
    // reaches the same rows that every instance of this class uses. ListResourceBundle calls this
    // method when it first needs a key and then answers later lookups from the map it builds from
    // these rows. The table is therefore not rescanned on each getString call. Editing the array
    // after that first load does not change the answers already served from the map.
    return contents;
  }
}
