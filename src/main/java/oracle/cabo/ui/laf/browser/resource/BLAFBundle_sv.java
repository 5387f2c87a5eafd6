/*
 * Supplies the Swedish translations of user-interface strings as one static table of key/value
 * pairs, read through ResourceBundle. When getBundle is asked for this base bundle name with a
 * Swedish locale, it selects this class by its "_sv" suffix, creates an instance and obtains the
 * pairs through getContents. Later getString calls are answered from those pairs. The table is the
 * only state, and every key and value is a String literal. Placeholders such as {0}, %value% and
 * %label% are returned unchanged, and any replacement happens after the text is fetched.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle and overrides only getContents, so the library handles caching of the
 * loaded bundle, lookup, key enumeration and fallback. A key missing here is searched in the
 * parent bundle that getBundle chains for the less specific locale. If the key is found nowhere in
 * that chain, getString throws MissingResourceException. Lookup compares keys exactly and
 * case-sensitively, so a key here is found only when the caller uses the identical spelling.
 */
public class BLAFBundle_sv extends ListResourceBundle
{
  static final Object[][] contents = {{"GO_BUTTON_TEXT","Gå"}
                                     ,{"APPLICATION_SWITCHER_TITLE","Växla applikation"}
                                     ,{"APPLICATION_SWITCHER_ALT_BACK","Gå tillbaka till föregående applikation"}
                                     ,{"APPLICATION_SWITCHER_ALT_GOTO","Gå till markerad applikation"}
                                     ,{"BROWSE_MENU_TITLE","Bläddra"}
                                     ,{"BROWSE_MENU_CATEGORY_TITLE","Kategorier"}
                                     ,{"BROWSE_MENU_ITEM_TITLE","Objekt"}
                                     ,{"TIP_LABEL","TIPS"}
                                     ,{"TABLE_SELECT_COLUMN","Markera"}
                                     ,{"TABLE_DETAIL_COLUMN","Detaljer"}
                                     ,{"TABLE_FOCUS_COLUMN","Fokus"}
                                     ,{"NAVBAR_SINGLE_BACK_TEXT","Bakåt"}
                                     ,{"NAVBAR_SINGLE_NEXT_TEXT","Nästa"}
                                     ,{"NAVBAR_MULTI_BACK_TEXT","Föregående {0}"}
                                     ,{"NAVBAR_MULTI_NEXT_TEXT","Nästa {0}"}
                                     ,{"NAVBAR_PREVIOUS_TEXT","Klicka här för att granska föregående uppsättning"}
                                     ,{"NAVBAR_NEXT_TEXT","Klicka här för att granska nästa uppsättning"}
                                     ,{"NAVBAR_PREVIOUS_DISABLED_TEXT","Föregående-funktionen avaktiverad"}
                                     ,{"NAVBAR_NEXT_DISABLED_TEXT","Nästa-funktionen avaktiverad"}
                                     ,{"NAVBAR_EARLIER_ROWS_TEXT","Före {0}"}
                                     ,{"NAVBAR_LATER_ROWS_TEXT_TEXT","Efter {0}"}
                                     ,{"NAVBAR_SINGLE_FORMAT","{0}{1}{2}{3}"}
                                     ,{"NAVBAR_MULTI_FORMAT","{0}-{1}{2}{3}"}
                                     ,{"NAVBAR_STEP_TEXT","Steg "}
                                     ,{"NAVBAR_OF_TEXT"," av "}
                                     ,{"TABLE_ADD_ROW_SINGLE_TEXT","Lägg till en rad"}
                                     ,{"TABLE_ADD_ROW_MULTI_TEXT","Lägg till {0} rader"}
                                     ,{"TABLE_TOTAL_ROW_BUTTON_TEXT","Uppdatera"}
                                     ,{"TABLE_TOTAL_ROW_TEXT","Total"}
                                     ,{"ERROR_ICON_TEXT","Fel"}
                                     ,{"WARNING_ICON_TEXT","Varning"}
                                     ,{"INFO_ICON_TEXT","Information"}
                                     ,{"REQUIRED_ICON_TEXT","Obligatorisk"}
                                     ,{"CALENDAR_PREVIOUS_MONTH_TIP","Föregående månad"}
                                     ,{"CALENDAR_NEXT_MONTH_TIP","Nästa månad"}
                                     ,{"CALENDAR_TITLE_FORMAT","{0} {1}"}
                                     ,{"CANCEL_BUTTON_LABEL","Avbryt"}
                                     ,{"CALENDAR_DIALOG_TITLE","Välj ett datum"}
                                     ,{"CALENDAR_DIALOG_EARLIER","Före {0}"}
                                     ,{"CALENDAR_DIALOG_LATER","Efter {0}"}
                                     ,{"DATE_BUTTON_TIP","Markera för att få tillgång till datumval"}
                                     ,{"DEFAULT_VALIDATION_FORMAT","Ogiltigt värde:'%value%' i '%label%'."}
                                     ,{"NONEMPTY_VALIDATION_FORMAT","Du måste ange ett värde för '%label%'."}
                                     ,{"DECIMAL_VALIDATION_FORMAT","Värdet '%value%' i '%label%' är inte ett tal."}
                                     ,{"DATE_VALIDATION_FORMAT","Värdet '%value%' i '%label%' är inte ett datum."}
                                     ,{"TIME_VALIDATION_FORMAT","Värdet '%value%' i '%label%' är inte en tidsangivelse."}
                                     ,{"DATE_TIME_VALIDATION_FORMAT","Värdet '%value%' i '%label%' är inte datum och tid."}
                                     ,{"FORM_SUBMIT_ERRORS","Fel vid formulärvalidering:"}
                                     ,{"HIDE_SHOW_DISCLOSED","Dölj"}
                                     ,{"HIDE_SHOW_UNDISCLOSED","Visa"}
                                     ,{"HIDE_SHOW_DISCLOSED_ALT","Klicka här för att dölja information"}
                                     ,{"HIDE_SHOW_UNDISCLOSED_ALT","Klicka här för att visa information"}
                                     ,{"MESSAGE_BOX_LIST_FORMAT"," : {0}"}
                                     ,{"ERROR_MESSAGE_TEXT","Fel"}
                                     ,{"WARNING_MESSAGE_TEXT","Varning"}
                                     ,{"INFORMATION_MESSAGE_TEXT","Information"}
                                     ,{"CONFIRMATION_MESSAGE_TEXT","Bekräftelse"}
                                     ,{"SHUTTLE_DESCRIPTION_LABEL","Beskrivning"}
                                     ,{"SHUTTLE_MOVE_ALL_ALT","Flytta alla objekt till den andra listan"}
                                     ,{"SHUTTLE_MOVE_ALT","Flytta de valda objekten till den andra listan"}
                                     ,{"SHUTTLE_REMOVE_ALL_ALT","Flytta alla objekt från listan"}
                                     ,{"SHUTTLE_REMOVE_ALT","Ta bort de valda objekten från listan"}
                                     ,{"SHUTTLE_MOVE_ALL_TXT","Flytta alla"}
                                     ,{"SHUTTLE_MOVE_TXT","Flytta"}
                                     ,{"SHUTTLE_REMOVE_ALL_TXT","Ta bort alla"}
                                     ,{"SHUTTLE_REMOVE_TXT","Ta bort"}
                                     ,{"SHUTTLE_REORDER_UP_ALL_ALT","Flytta de valda objekten överst i listan"}
                                     ,{"SHUTTLE_REORDER_UP_ALT","Flytta de valda objekten ett steg upp\u00e5t i listan"}
                                     ,{"SHUTTLE_REORDER_DOWN_ALL_ALT","Flytta de valda objekten nederst i listan"}
                                     ,{"SHUTTLE_REORDER_DOWN_ALT","Flytta de valda objekten ett steg ned\u00e5t i listan"}
                                     ,{"SKIP_PAST_NAVIGATION_TXT","Hoppa över navigationselementen till sidinnehållet"}
                                     ,{"QUICK_LINKS_RETURN_TOP_ALT","Välj för att hoppa till överst på sidan"}
                                     ,{"QUICK_LINKS_RETURN_TOP_TXT","Återgå till överst på sidan"}
                                     ,{"QUICK_LINKS_ALT_FORMAT","Välj för att hoppa till '{0}' på sidan"}
                                     ,{"TRAIN_VISITED_TEXT","{0}: Föregående steg"}
                                     ,{"TRAIN_ACTIVE_TEXT","{0}: Aktivt steg"}
                                     ,{"TRAIN_NEXT_TEXT","{0}: Nästa steg"}
                                     ,{"TAB_ACTIVE_TEXT","{0} valda för närvarande"}
                                     ,{"TAB_ENABLED_TEXT","Klicka här för att gå till {0}"}
                                     ,{"TAB_DISABLED_TEXT","{0}-funktionen avaktiverad"}
                                     ,{"TABLE_SELECT_ALL_TEXT","Markera allt"}
                                     ,{"TABLE_SELECT_NONE_TEXT","Markera ingen"}
                                     ,{"TABLE_EXPAND_ALL_TEXT","Expandera alla"}
                                     ,{"TABLE_COLLAPSE_ALL_TEXT","Komprimera alla"}
                                     ,{"HGRID_EXPAND_ALT","Klicka här för att expandera"}
                                     ,{"HGRID_COLLAPSE_ALT","Klicka här för att komprimera"}
                                     ,{"HGRID_FOCUS_ALT","Klicka här för en närmare vy"}
                                     ,{"HGRID_BREADCRUMB_START_ALT","Start för hierarkisk sökväg"}
                                     
  };

  /**
   * Return the localized string resources of this bundle.
   * @return Object[][] an array of the bundle resources
   */
  public Object[][] getContents()
  {
    // Hands back the one static array itself, not a copy, so every instance and every caller of
    // this method sees the same rows. ListResourceBundle reads this result when it first needs a
    // key and builds its own lookup map from it. Later getString calls are served from that map
    // without calling this method again. The array can also be enumerated through getKeys, which
    // combines these keys with the parent bundle's keys.
    return contents;
  }
}
