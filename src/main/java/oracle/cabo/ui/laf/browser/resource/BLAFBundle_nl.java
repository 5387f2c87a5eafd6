/*
 * Supplies Dutch display strings for the browser look-and-feel components as a fixed table of
 * key/value pairs handed to ResourceBundle. ListResourceBundle reads the pairs through getContents
 * and resolves each key lookup against them. A key not listed here falls through to the parent
 * bundle, and getString fails with MissingResourceException only when no bundle in the chain has
 * it. Values are plain labels or patterns with numbered slots like {0} or named tokens like
 * %label% and %value%, so the code that fetches a pattern must fill its slots or tokens before
 * showing the text.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The _nl suffix names the locale, so ResourceBundle.getBundle chooses this class for a Dutch
 * locale with the matching base name and chains the less specific bundle of that base name, when
 * present, as its parent. The class holds no state beyond the shared table.
 */
public class BLAFBundle_nl extends ListResourceBundle
{
  /**
   * Each row pairs a String key with a non-null String value, and each key appears once.
   * ListResourceBundle refuses null keys or values when indexing. The validation rows use named
   * tokens rather than numbered slots. In this table %value% comes before %label%, so substitution
   * has to find each token by name: filling them by position would put the label where the value
   * belongs. NAVBAR_SINGLE_FORMAT "{0}{1}{2}{3}" joins its four slots with nothing between them,
   * so the spaces around words come only from the arguments. That is why NAVBAR_STEP_TEXT keeps a
   * trailing space and NAVBAR_OF_TEXT has a space on each side. NAVBAR_MULTI_FORMAT adds just a
   * hyphen between slots {0} and {1}, turning "11" and "20" into "11-20". The comma after the last
   * row is allowed in an array initializer and adds no element.
   */
  static final Object[][] contents =
  {
    { "GO_BUTTON_TEXT", "Ga naar"},
    { "APPLICATION_SWITCHER_TITLE", "Tussen applicaties schakelen" },
    { "APPLICATION_SWITCHER_ALT_BACK", "Terug naar vorige applicatie" },
    { "APPLICATION_SWITCHER_ALT_GOTO", "Naar geselecteerde applicatie" },
    { "BROWSE_MENU_TITLE", "Bladeren" },
    { "BROWSE_MENU_CATEGORY_TITLE", "Categorieën" },
    { "BROWSE_MENU_ITEM_TITLE", "Items" },
    { "TIP_LABEL", "TIP" },
    { "TABLE_SELECT_COLUMN", "Selecteren" },
    { "TABLE_DETAIL_COLUMN", "Details" },
    { "TABLE_FOCUS_COLUMN", "Focus" },
    { "NAVBAR_SINGLE_BACK_TEXT", "Terug" },
    { "NAVBAR_SINGLE_NEXT_TEXT", "Volgende" },
    { "NAVBAR_MULTI_BACK_TEXT", "Vorige {0}" },
    { "NAVBAR_MULTI_NEXT_TEXT", "Volgende {0}" },
    { "NAVBAR_PREVIOUS_TEXT", "Selecteer om vorige set te bekijken"},
    { "NAVBAR_NEXT_TEXT", "Selecteer om volgende set te bekijken"},
    { "NAVBAR_PREVIOUS_DISABLED_TEXT", "Vorige functionaliteit is uitgeschakeld."},
    { "NAVBAR_NEXT_DISABLED_TEXT", "Volgende functionaliteit is uitgeschakeld."},
    { "NAVBAR_EARLIER_ROWS_TEXT", "Voor {0}" },
    { "NAVBAR_LATER_ROWS_TEXT_TEXT", "Na {0}" },
    { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" },
    { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" },
    { "NAVBAR_STEP_TEXT", "Stap " },
    { "NAVBAR_OF_TEXT", " van "},
    { "TABLE_ADD_ROW_SINGLE_TEXT", "Nog een rij toevoegen." },
    { "TABLE_ADD_ROW_MULTI_TEXT", "{0} rijen toevoegen." },
    { "TABLE_TOTAL_ROW_BUTTON_TEXT", "Bijwerking" },
    { "TABLE_TOTAL_ROW_TEXT", "Totaal" },
    { "ERROR_ICON_TEXT", "Fout" },
    { "WARNING_ICON_TEXT", "Waarschuwing" },
    { "INFO_ICON_TEXT", "Info" },
    { "REQUIRED_ICON_TEXT", "Vereist" },
    { "CALENDAR_PREVIOUS_MONTH_TIP", "Vorige maand" },
    { "CALENDAR_NEXT_MONTH_TIP", "Volgende maand" },
    { "CALENDAR_TITLE_FORMAT", "{0} {1}" },
    { "CANCEL_BUTTON_LABEL", "Annuleren" },
    { "CALENDAR_DIALOG_TITLE", "Selecteer een datum" },
    { "CALENDAR_DIALOG_EARLIER", "Voor {0}" },
    { "CALENDAR_DIALOG_LATER", "Na {0}" },
    { "DATE_BUTTON_TIP", "Selecteer een optie voor toegang tot een datumkeuze." },
    { "DEFAULT_VALIDATION_FORMAT", "Ongeldige waarde:'%value%' in '%label%'."},
    { "NONEMPTY_VALIDATION_FORMAT", "Er moet een waarde worden ingevoerd voor '%label%'."},
    { "DECIMAL_VALIDATION_FORMAT", "Waarde '%value%' in '%label%' is geen getal."},
    { "DATE_VALIDATION_FORMAT", "Waarde '%value%' in '%label%' is geen datum."},
    { "TIME_VALIDATION_FORMAT", "Waarde '%value%' in '%label%' is geen tijd."},
    { "DATE_TIME_VALIDATION_FORMAT", "Waarde '%value%' in '%label%' is geen datum en tijd."},
    { "FORM_SUBMIT_ERRORS", "Fouten schermvalidatie:"},
    { "HIDE_SHOW_DISCLOSED", "Verbergen" },
    { "HIDE_SHOW_UNDISCLOSED", "Weergeven" },
    { "HIDE_SHOW_DISCLOSED_ALT", "Selecteer deze optie om informatie te verbergen." },
    { "HIDE_SHOW_UNDISCLOSED_ALT", "Selecteer deze optie om informatie weer te geven." },
    { "MESSAGE_BOX_LIST_FORMAT", " : {0}" },
    { "ERROR_MESSAGE_TEXT", "Fout" },
    { "WARNING_MESSAGE_TEXT", "Waarschuwing" },
    { "INFORMATION_MESSAGE_TEXT", "Informatie" },
    { "CONFIRMATION_MESSAGE_TEXT", "Bevestiging" },
    { "SHUTTLE_DESCRIPTION_LABEL", "Beschrijving" },
    { "SHUTTLE_MOVE_ALL_ALT", "Alle items naar andere lijst verplaatsen." },
    { "SHUTTLE_MOVE_ALT", "Geselecteerde items naar andere lijst verplaatsen." },
    { "SHUTTLE_REMOVE_ALL_ALT", "Alle items uit lijst verwijderen." },
    { "SHUTTLE_REMOVE_ALT", "Geselecteerde items uit lijst verwijderen." },
    { "SHUTTLE_MOVE_ALL_TXT", "Alles verplaatsen" },
    { "SHUTTLE_MOVE_TXT", "Verplaatsen" },
    { "SHUTTLE_REMOVE_ALL_TXT", "Alles verwijderen" },
    { "SHUTTLE_REMOVE_TXT", "Verwijderen" },
    { "SHUTTLE_REORDER_UP_ALL_ALT", "Geselecteerde items naar begin van lijst verplaatsen." },
    { "SHUTTLE_REORDER_UP_ALT", "Geselecteerde items één positie omhoog in de lijst verplaatsen." },
    { "SHUTTLE_REORDER_DOWN_ALL_ALT", "Geselecteerde items naar einde van lijst verplaatsen." },
    { "SHUTTLE_REORDER_DOWN_ALT", "Geselecteerde items één positie omlaag in de lijst verplaatsen." },
    { "SKIP_PAST_NAVIGATION_TXT", "Navigatie-elementen voor pagina-inhoud overslaan" },
    { "QUICK_LINKS_RETURN_TOP_ALT", "Selecteer deze optie om naar het begin van de pagina te gaan." },
    { "QUICK_LINKS_RETURN_TOP_TXT", "Terug naar boven" },
    { "QUICK_LINKS_ALT_FORMAT", "Selecteer deze optie om naar '{0}' op de pagina te gaan." },
    { "TRAIN_VISITED_TEXT", "{0}: eerder bezochte stap" },
    { "TRAIN_ACTIVE_TEXT", "{0}: actieve stap" },
    { "TRAIN_NEXT_TEXT", "{0}: volgende stap" },
    { "TAB_ACTIVE_TEXT", "{0} is nu geselecteerd." },
    { "TAB_ENABLED_TEXT", "Selecteer deze optie om te gaan naar {0}." },
    { "TAB_DISABLED_TEXT", "{0} functionaliteit is uitgeschakeld." },
    { "TABLE_SELECT_ALL_TEXT", "Alles selecteren" },
    { "TABLE_SELECT_NONE_TEXT", "Selecteer 'Geen'" },
    { "TABLE_EXPAND_ALL_TEXT", "Alles uitvouwen" },
    { "TABLE_COLLAPSE_ALL_TEXT", "Alles samenvouwen" },
    { "HGRID_EXPAND_ALT", "Selecteer deze optie om uit te vouwen." },
    { "HGRID_COLLAPSE_ALT", "Selecteer deze optie om samen te vouwen." },
    { "HGRID_FOCUS_ALT", "Selecteer deze optie om de focus te plaatsen." },
    { "HGRID_BREADCRUMB_START_ALT",      "Begin van hiërarchiepad" },
  };

  /**
   * ListResourceBundle uses the returned rows to build its key index, so a key can be served by
   * this bundle only if it has a row in this array.
   */
  public Object[][] getContents()
  {
    // Hands back the static array reference itself, not a copy, so every instance reads the same
    // rows and a caller that changes a row through this reference changes the table all instances
    // share.
    return contents;
  }
}
