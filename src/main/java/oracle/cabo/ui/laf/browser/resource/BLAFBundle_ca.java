/*
 * Supplies user-interface text for the ca locale as a fixed key/value table in the same row layout
 * as the ar bundle, loaded by ResourceBundle.getBundle through the _ca suffix. The table holds
 * fewer keys than the ar one. Keys such as GO_BUTTON_TEXT, BROWSE_MENU_TITLE, TABLE_DETAIL_COLUMN,
 * the CALENDAR_DIALOG_EARLIER/LATER pair, SKIP_PAST_NAVIGATION_TXT and every HGRID entry do not
 * appear. For a ca locale, those lookups are answered by the parent bundles in the fallback chain,
 * or end in MissingResourceException if none has them.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied, and key lookup, key listing and parent fallback come from
 * ListResourceBundle and ResourceBundle. Any key added here must match the spelling callers use
 * exactly, since keys are compared as case-sensitive strings.
 */
public class BLAFBundle_ca extends ListResourceBundle
{
    /**
     * Hands back the shared static array on every call. The superclass reads it once per bundle
     * instance to build its lookup map and rejects rows whose key or value is null.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        // LABEL:
        {"TIP_LABEL",
         "CONSELL"},

        // TABLE
        {"TABLE_SELECT_COLUMN",
         "Seleccionar"},
        // single item back/next labels:
        {"NAVBAR_SINGLE_BACK_TEXT",
         "Endarrere"},
        {"NAVBAR_SINGLE_NEXT_TEXT",
         "Seg\u00fcent"},
        // multiple item back/next labels:
        {"NAVBAR_MULTI_BACK_TEXT",
         "Anterior {0}"},
        {"NAVBAR_MULTI_NEXT_TEXT",
         "Seg\u00fcent {0}"},
        // rangeDisclosure alt. text:
        {"NAVBAR_PREVIOUS_TEXT",
         "Seleccioneu veure el joc anterior."},
        {"NAVBAR_NEXT_TEXT",
         "Seleccioneu veure el joc seg\u00fcent."},
        {"NAVBAR_PREVIOUS_DISABLED_TEXT",
         "La funcionalitat Anterior est\u00e0 desactivada."},
        {"NAVBAR_NEXT_DISABLED_TEXT",
         "La funcionalitat Seg\u00fcent est\u00e0 desactivada."},
        // label=back result=result.. label=next
        {"NAVBAR_SINGLE_FORMAT",
         "{0}{1}{2}{3}"},
        // label=back start, end label=next
        {"NAVBAR_MULTI_FORMAT",
         "{0}-{1}{2}{3}"},
        // navbar step counter:
        {"NAVBAR_STEP_TEXT",
         "Pas "},
        {"NAVBAR_OF_TEXT",
         " de "},
        {"TABLE_ADD_ROW_SINGLE_TEXT",
         "Afegir una altra fila"},
        {"TABLE_ADD_ROW_MULTI_TEXT",
         "Afegir {0} files "},
        {"TABLE_TOTAL_ROW_BUTTON_TEXT",
         "Actualitzar"},
        {"TABLE_TOTAL_ROW_TEXT",
         "Total"},
        {"ERROR_ICON_TEXT",
         "Error"},
        {"WARNING_ICON_TEXT",
         "Av\u00eds"},
        {"INFO_ICON_TEXT",
         "Informaci\u00f3"},
        {"REQUIRED_ICON_TEXT",
         "Obligatori"},
        {"CALENDAR_PREVIOUS_MONTH_TIP", "Mes anterior"},
        {"CALENDAR_NEXT_MONTH_TIP", "Mes seg\u00fcent"},
        {"CALENDAR_TITLE_FORMAT", "{0} {1}"}, // {monthname} {0year}
        {"CANCEL_BUTTON_LABEL", "Cancel\u00b7lar"},
        {"CALENDAR_DIALOG_TITLE", "Seleccionar una data"},
        {"DATE_BUTTON_TIP", "Seleccioneu accedir el seleccionador de data"},
        // ------------------------
        // Bad form input messages
        {"DEFAULT_VALIDATION_FORMAT",
         "Valor no v\u00e0lid:\"%value%\" a \"%label%\"."},
        {"NONEMPTY_VALIDATION_FORMAT",
         "S'ha d'introduir un valor per a \"%label%\"."},
        {"DECIMAL_VALIDATION_FORMAT",
         "El valor \"%value%\" a \"%label%\" no \u00e9s un n\u00famero."},
        {"DATE_VALIDATION_FORMAT",
         "El valor \"%value%\" a \"%label%\" no \u00e9s una data."},
        {"TIME_VALIDATION_FORMAT",
         "El valor \"%value%\" a \"%label%\" no \u00e9s una hora."},
        {"DATE_TIME_VALIDATION_FORMAT",
         "El valor \"%value%\" a \"%label%\" no \u00e9s una data ni una hora."},
        {"FORM_SUBMIT_ERRORS",
         "Errors en validar el formulari:"},
            {"HIDE_SHOW_DISCLOSED",
             "Ocultar"},
            {"HIDE_SHOW_UNDISCLOSED",
             "Mostrar"},
        {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
        {"ERROR_MESSAGE_TEXT",
         "Error"},
        {"WARNING_MESSAGE_TEXT",
         "Av\u00eds"},
        {"INFORMATION_MESSAGE_TEXT",
         "Informaci\u00f3"},
        {"CONFIRMATION_MESSAGE_TEXT",
         "Confirmaci\u00f3"},
        {"SHUTTLE_MOVE_ALL_ALT",
         "Moure tots els elements a l'altra llista"},
        {"SHUTTLE_MOVE_ALT",
         "Moure els elements seleccionats a l'altra llista"},
        {"SHUTTLE_REMOVE_ALL_ALT",
         "Suprimir tots els elements de la llista"},
        {"SHUTTLE_REMOVE_ALT",
         "Suprimir els elements seleccionats de la llista"},
        {"SHUTTLE_MOVE_ALL_TXT",
         "Moure-ho Tot"},
        {"SHUTTLE_MOVE_TXT",
         "Moure"},
        {"SHUTTLE_REMOVE_ALL_TXT",
         "Suprimir-ho Tot"},
        {"SHUTTLE_REMOVE_TXT",
         "Suprimir"},
        {"SHUTTLE_REORDER_UP_ALL_ALT",
         "Moure els elements seleccionats al principi de la llista"},
            {"SHUTTLE_REORDER_UP_ALT",
             "Pujar una posici\u00f3 els elements seleccionats a la llista"},
        {"SHUTTLE_REORDER_DOWN_ALL_ALT",
         "Moure els elements seleccionats al final de la llista"},
            {"SHUTTLE_REORDER_DOWN_ALT",
             "Baixar una posici\u00f3 els elements seleccionats a la llista"},
        {"QUICK_LINKS_RETURN_TOP_ALT", "Seleccionar anar al principi de la p\u00e0gina"},
        {"QUICK_LINKS_RETURN_TOP_TXT", "Tornar al principi"},
        {"QUICK_LINKS_ALT_FORMAT", "Seleccionar anar a \"{0}\" de la p\u00e0gina"},

        // train navigation item alt text
        {"TRAIN_VISITED_TEXT", "{0}: Pas visitat anteriorment."},
        {"TRAIN_ACTIVE_TEXT", "{0}: Pas actiu."},
        {"TRAIN_NEXT_TEXT", "{0}: Pas seg\u00fcent."},

        {"TAB_ACTIVE_TEXT", "{0} seleccionat actualment."},
        {"TAB_ENABLED_TEXT", "Seleccionar anar a {0}."},
        {"TAB_DISABLED_TEXT", "{0} funcionalitat desactivada."},

        {"TABLE_SELECT_ALL_TEXT", "Seleccionar tot"},
        {"TABLE_SELECT_NONE_TEXT", "No seleccionar-ne cap"},

    };
}
