/*
 * Supplies Italian display text for the browser look-and-feel as a ListResourceBundle, mapping
 * each lookup key to a translated string that ResourceBundle serves for Italian locales. It uses
 * the same key set as the Hungarian bundle alongside it, so components find matching labels, tips
 * and validation messages in either language. Placeholders such as {0} and the %value% and %label%
 * tokens stay unfilled here. ResourceBundle.getBundle chooses this class by its _it suffix and
 * sends keys absent here up the parent bundle chain.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * All behaviour is inherited from ListResourceBundle. This class only provides the key/value table
 * through getContents.
 */
public class BLAFBundle_it extends ListResourceBundle
{

    static final Object[][] contents = 
    { 
        {"GO_BUTTON_TEXT", "Vai"},
        {"APPLICATION_SWITCHER_TITLE", "Cambia applicazione"},
        {"APPLICATION_SWITCHER_ALT_BACK", "Torna all'applicazione precedente"},
        {"APPLICATION_SWITCHER_ALT_GOTO", "Vai all'applicazione selezionata"},
        {"BROWSE_MENU_TITLE", "Sfoglia"},
        {"BROWSE_MENU_CATEGORY_TITLE", "Categorie"},
        {"BROWSE_MENU_ITEM_TITLE", "Elementi"},
        {"TIP_LABEL", "SUGGERIMENTO"},
        {"TABLE_SELECT_COLUMN", "Seleziona"},
        {"TABLE_DETAIL_COLUMN", "Dettagli"},
        {"TABLE_FOCUS_COLUMN", "Elemento attivo"},
        {"NAVBAR_SINGLE_BACK_TEXT", "Indietro"},
        {"NAVBAR_SINGLE_NEXT_TEXT", "Avanti"},
        {"NAVBAR_MULTI_BACK_TEXT", "Precedenti {0}"},
        {"NAVBAR_MULTI_NEXT_TEXT", "Successivi {0}"},
        {"NAVBAR_PREVIOUS_TEXT", "Selezionare per visualizzare il set precedente"},
        {"NAVBAR_NEXT_TEXT", "Selezionare per visualizzare il set successivo"},
        {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Funzionalit\u00e0 precedente disabilitata"},
        {"NAVBAR_NEXT_DISABLED_TEXT", "Funzionalit\u00e0 successiva disabilitata"},
        {"NAVBAR_EARLIER_ROWS_TEXT", "Prima di {0}"},
        {"NAVBAR_LATER_ROWS_TEXT_TEXT", "Dopo {0}"},
        {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
        {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
        {"NAVBAR_STEP_TEXT", "Passo "},
        {"NAVBAR_OF_TEXT", " di "},
        {"TABLE_ADD_ROW_SINGLE_TEXT", "Aggiungi una riga"},
        {"TABLE_ADD_ROW_MULTI_TEXT", "Aggiungi {0} righe"},
        {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Aggiorna"},
        {"TABLE_TOTAL_ROW_TEXT", "Totale"},
        {"ERROR_ICON_TEXT", "Errore"},
        {"WARNING_ICON_TEXT", "Avvertenza"},
        {"INFO_ICON_TEXT", "Informazioni"},
        {"REQUIRED_ICON_TEXT", "Richiesto"},
        {"CALENDAR_PREVIOUS_MONTH_TIP", "Mese precedente"},
        {"CALENDAR_NEXT_MONTH_TIP", "Mese successivo"},
        {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
        {"CANCEL_BUTTON_LABEL", "Annulla"},
        {"CALENDAR_DIALOG_TITLE", "Scegliere una data"},
        {"CALENDAR_DIALOG_EARLIER", "Prima di {0}"},
        {"CALENDAR_DIALOG_LATER", "Dopo {0}"},
        {"DATE_BUTTON_TIP", "Selezionare per accedere alla scelta della data"},
        {"DEFAULT_VALIDATION_FORMAT", "Valore non valido: '%value%' in '%label%'."},
        {"NONEMPTY_VALIDATION_FORMAT", "\u00c8 necessario immettere un valore per '%label%'."},
        {"DECIMAL_VALIDATION_FORMAT", "Il valore '%value%' in '%label%' non \u00e8 un numero."},
        {"DATE_VALIDATION_FORMAT", "Il valore '%value%' in '%label%' non \u00e8 una data."},
        {"TIME_VALIDATION_FORMAT", "Il valore '%value%' in '%label%' non \u00e8 un'ora."},
        {"DATE_TIME_VALIDATION_FORMAT", "Il valore '%value%' in '%label%' non \u00e8 una data/ora."},
        {"FORM_SUBMIT_ERRORS", "Errori di convalida form:"},
        {"HIDE_SHOW_DISCLOSED", "Nascondi"},
        {"HIDE_SHOW_UNDISCLOSED", "Mostra"},
        {"HIDE_SHOW_DISCLOSED_ALT", "Selezionare per nascondere le informazioni"},
        {"HIDE_SHOW_UNDISCLOSED_ALT", "Selezionare per mostrare le informazioni"},
        {"MESSAGE_BOX_LIST_FORMAT", ": {0}"},
        {"ERROR_MESSAGE_TEXT", "Errore"},
        {"WARNING_MESSAGE_TEXT", "Avvertenza"},
        {"INFORMATION_MESSAGE_TEXT", "Informazioni"},
        {"CONFIRMATION_MESSAGE_TEXT", "Conferma"},
        {"SHUTTLE_DESCRIPTION_LABEL", "Descrizione"},
        {"SHUTTLE_MOVE_ALL_ALT", "Sposta tutti gli elementi nell'altra lista"},
        {"SHUTTLE_MOVE_ALT", "Sposta gli elementi selezionati nell'altra lista"},
        {"SHUTTLE_REMOVE_ALL_ALT", "Rimuove tutti gli elementi dalla lista"},
        {"SHUTTLE_REMOVE_ALT", "Rimuove gli elementi selezionati dalla lista"},
        {"SHUTTLE_MOVE_ALL_TXT", "Sposta tutto"},
        {"SHUTTLE_MOVE_TXT", "Sposta"},
        {"SHUTTLE_REMOVE_ALL_TXT", "Rimuovi tutto"},
        {"SHUTTLE_REMOVE_TXT", "Rimuovi"},
        {"SHUTTLE_REORDER_UP_ALL_ALT", "Sposta gli elementi selezionati all'inizio della lista"},
        {"SHUTTLE_REORDER_UP_ALT", "Sposta gli elementi selezionati in alto di un posto nella lista"},
        {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Sposta gli elementi selezionati alla fine della lista"},
        {"SHUTTLE_REORDER_DOWN_ALT", "Sposta gli elementi selezionati in basso di un posto nella lista"},
        {"SKIP_PAST_NAVIGATION_TXT", "Vai al contenuto della pagina saltando gli elementi di navigazione"},
        {"QUICK_LINKS_RETURN_TOP_ALT", "Selezionare per spostarsi all'inizio della pagina"},
        {"QUICK_LINKS_RETURN_TOP_TXT", "Torna all'inizio"},
        {"QUICK_LINKS_ALT_FORMAT", "Selezionare per spostarsi su '{0}' all'interno della pagina"},
        {"TRAIN_VISITED_TEXT", "{0}: passo precedentemente visitato"},
        {"TRAIN_ACTIVE_TEXT", "{0}: passo attivo"},
        {"TRAIN_NEXT_TEXT", "{0}: passo successivo"},
        {"TAB_ACTIVE_TEXT", "{0} attualmente selezionato"},
        {"TAB_ENABLED_TEXT", "Selezionare per andare a {0}"},
        {"TAB_DISABLED_TEXT", "funzionalit\u00e0 {0} disabilitata"},
        {"TABLE_SELECT_ALL_TEXT", "Seleziona tutto"},
        {"TABLE_SELECT_NONE_TEXT", "Nessuna selezione"},
        {"TABLE_EXPAND_ALL_TEXT", "Espandi tutto"},
        {"TABLE_COLLAPSE_ALL_TEXT", "Comprimi tutto"},
        {"HGRID_EXPAND_ALT", "Selezionare per espandere"},
        {"HGRID_COLLAPSE_ALT", "Selezionare per comprimere"},
        {"HGRID_FOCUS_ALT", "Selezionare per attivare"},
        {"HGRID_BREADCRUMB_START_ALT", "Avvio percorso gerarchia"}
    };

    /**
     * Hands back the shared static array rather than a copy. ListResourceBundle reads it once to
     * build the map it serves lookups from.
     */
    public Object[][] getContents() 
    {
       // Later lookups come from the map built from this table, not from the array.
       return contents;
    }

}
