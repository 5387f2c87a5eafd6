/*
 * Supplies the Spanish text for the browser look and feel's labels, tooltips, alt texts,
 * validation and form error messages, and format patterns as a fixed key/value table. Through
 * java.util.ListResourceBundle, key lookups read the rows returned by getContents.
 * ResourceBundle.getBundle selects this class for Spanish locales because of the _es suffix of its
 * name. Any key that is missing here falls through to the parent bundle in the lookup chain.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The class holds no fields of its own, and every string lives in the static array. Each key has
 * to match, character for character, the key a caller asks for, including names such as
 * NAVBAR_LATER_ROWS_TEXT_TEXT. Values under different keys are looked up independently, so
 * ERROR_ICON_TEXT and ERROR_MESSAGE_TEXT can hold different words without affecting each other.
 */
public class BLAFBundle_es extends ListResourceBundle
{
  static final Object[][] contents = {
    {"GO_BUTTON_TEXT",                          "Ir"},
    {"APPLICATION_SWITCHER_TITLE",              "Cambiar Aplicaciones"},
    {"APPLICATION_SWITCHER_ALT_BACK",           "Volver a Aplicaci\u00F3n Anterior"},
    {"APPLICATION_SWITCHER_ALT_GOTO",           "Ir a Aplicaci\u00F3n Seleccionada"},
    {"BROWSE_MENU_TITLE",                       "Examinar"},
    {"BROWSE_MENU_CATEGORY_TITLE",              "Categor\u00EDas"},
    {"BROWSE_MENU_ITEM_TITLE",                  "Elementos"},
    {"TIP_LABEL",                               "CONSEJO"},
    {"TABLE_SELECT_COLUMN",                     "Seleccionar"},
    {"TABLE_DETAIL_COLUMN",                     "Detalles"},
    {"TABLE_FOCUS_COLUMN",                      "Enfocar"},
    {"NAVBAR_SINGLE_BACK_TEXT",                 "Atr\u00E1s"},
    {"NAVBAR_SINGLE_NEXT_TEXT",                 "Siguiente"},
    {"NAVBAR_MULTI_BACK_TEXT",                  "Anteriores {0}"},
    {"NAVBAR_MULTI_NEXT_TEXT",                  "Siguientes {0}"},
    {"NAVBAR_PREVIOUS_TEXT",                    "Seleccionar para ver juego anterior"},
    {"NAVBAR_NEXT_TEXT",                        "Seleccionar para ver siguiente juego"},
    {"NAVBAR_PREVIOUS_DISABLED_TEXT",           "Funci\u00F3n anterior desactivada"},
    {"NAVBAR_NEXT_DISABLED_TEXT",               "Siguiente funci\u00F3n desactivada"},
    {"NAVBAR_EARLIER_ROWS_TEXT",                "Antes de {0}"},
    {"NAVBAR_LATER_ROWS_TEXT_TEXT",             "Despu\u00E9s de {0}"},
    {"NAVBAR_SINGLE_FORMAT",                    "{0}{1}{2}{3}"},
    {"NAVBAR_MULTI_FORMAT",                     "{0}-{1}{2}{3}"},
    {"NAVBAR_STEP_TEXT",                        "Paso "},
    {"NAVBAR_OF_TEXT",                          " de "},
    {"TABLE_ADD_ROW_SINGLE_TEXT",               "Agregar Otra Fila"},
    {"TABLE_ADD_ROW_MULTI_TEXT",                "Agregar {0} Filas "},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT",             "Actualizar"},
    {"TABLE_TOTAL_ROW_TEXT",                    "Total"},
    {"ERROR_ICON_TEXT",                         "Error"},
    {"WARNING_ICON_TEXT",                       "Advertencia"},
    {"INFO_ICON_TEXT",                          "Informaci\u00F3n"},
    {"REQUIRED_ICON_TEXT",                      "Necesario"},
    {"CALENDAR_PREVIOUS_MONTH_TIP",             "Mes Anterior"},
    {"CALENDAR_NEXT_MONTH_TIP",                 "Mes Siguiente"},
    {"CALENDAR_TITLE_FORMAT",                   "{0} {1}"},
    {"CANCEL_BUTTON_LABEL",                     "Cancelar"},
    {"CALENDAR_DIALOG_TITLE",                   "Seleccionar Fecha"},
    {"CALENDAR_DIALOG_EARLIER",                 "Antes de {0}"},
    {"CALENDAR_DIALOG_LATER",                   "Despu\u00E9s de {0}"},
    {"DATE_BUTTON_TIP",                         "Seleccionar para acceder al selector de fecha"},

    // Validation
    {"DEFAULT_VALIDATION_FORMAT",               "Valor no v\u00E1lido:'%value%' en '%label%'."},
    {"NONEMPTY_VALIDATION_FORMAT",              "Se debe introducir un valor para '%label%'."},
    {"DECIMAL_VALIDATION_FORMAT",               "El valor '%value%' en '%label%' no es un n\u00FAmero."},
    {"DATE_VALIDATION_FORMAT",                  "El valor '%value%' en '%label%' no es una fecha."},
    {"TIME_VALIDATION_FORMAT",                  "El valor '%value%' en '%label%' no es una hora."},
    {"DATE_TIME_VALIDATION_FORMAT",             "El valor '%value%' en '%label%' no es una fecha y hora."},

    {"FORM_SUBMIT_ERRORS",                      "Fallo de validaci\u00F3n de pantalla:"},

    {"HIDE_SHOW_DISCLOSED",                     "Ocultar"},
    {"HIDE_SHOW_UNDISCLOSED",                   "Mostrar"},
    {"HIDE_SHOW_DISCLOSED_ALT",                 "Seleccionar para ocultar informaci\u00F3n"},
    {"HIDE_SHOW_UNDISCLOSED_ALT",               "Seleccionar para mostrar informaci\u00F3n"},


    {"MESSAGE_BOX_LIST_FORMAT",                 " : {0}"},
    {"ERROR_MESSAGE_TEXT",                      "Parar"},
    {"WARNING_MESSAGE_TEXT",                    "Advertencia"},
    {"INFORMATION_MESSAGE_TEXT",                "Informaci\u00F3n"},
    {"CONFIRMATION_MESSAGE_TEXT",               "Confirmaci\u00F3n"},

    {"SHUTTLE_DESCRIPTION_LABEL",               "Descripci\u00F3n"},
    {"SHUTTLE_MOVE_ALL_ALT",                    "Mover todos los elementos a otra lista"},
    {"SHUTTLE_MOVE_ALT",                        "Mover los elementos seleccionados a otra lista"},
    {"SHUTTLE_REMOVE_ALL_ALT",                  "Eliminar todos los elementos de la lista"},
    {"SHUTTLE_REMOVE_ALT",                      "Eliminar los elementos seleccionados de la lista"},
    {"SHUTTLE_MOVE_ALL_TXT",                    "Mover Todo"},
    {"SHUTTLE_MOVE_TXT",                        "Mover"},
    {"SHUTTLE_REMOVE_ALL_TXT",                  "Eliminar Todo"},
    {"SHUTTLE_REMOVE_TXT",                      "Eliminar"},
    {"SHUTTLE_REORDER_UP_ALL_ALT",              "Mover los elementos seleccionados al principio de la lista"},
    {"SHUTTLE_REORDER_UP_ALT",                  "Mover los elementos seleccionados un nivel arriba en la lista"},
    {"SHUTTLE_REORDER_DOWN_ALL_ALT",            "Mover los elementos seleccionados al final de la lista"},
    {"SHUTTLE_REORDER_DOWN_ALT",                "Mover los elementos seleccionados un nivel abajo en la lista"},

    {"SKIP_PAST_NAVIGATION_TXT",                "Saltar elementos de navegaci\u00F3n al contenido de p\u00E1gina"},

    {"QUICK_LINKS_RETURN_TOP_ALT",              "Seleccionar para saltar al principio de la p\u00E1gina"},
    {"QUICK_LINKS_RETURN_TOP_TXT",              "Volver al Principio"},
    {"QUICK_LINKS_ALT_FORMAT",                  "Seleccionar para saltar a '{0}' en la p\u00E1gina"},

    {"TRAIN_VISITED_TEXT",                      "{0}: Paso anterior"},
    {"TRAIN_ACTIVE_TEXT",                       "{0}: Paso activo"},
    {"TRAIN_NEXT_TEXT",                         "{0}: Siguiente paso"},

    {"TAB_ACTIVE_TEXT",                         "{0} seleccionado actualmente"},
    {"TAB_ENABLED_TEXT",                        "Seleccionar para ir a {0}"},
    {"TAB_DISABLED_TEXT",                       "{0} funci\u00F3n desactivada"},

    {"TABLE_SELECT_ALL_TEXT",                   "Seleccionar Todo"},
    {"TABLE_SELECT_NONE_TEXT",                  "No Seleccionar Nada"},
    {"TABLE_EXPAND_ALL_TEXT",                   "Ampliar Todo"},
    {"TABLE_COLLAPSE_ALL_TEXT",                 "Reducir Todo"},

    {"HGRID_EXPAND_ALT",                        "Seleccionar para ampliar"},
    {"HGRID_COLLAPSE_ALT",                      "Seleccionar para reducir"},
	{"HGRID_FOCUS_ALT",													"Seleccionar para enfocar en"},
    {"HGRID_BREADCRUMB_START_ALT",              "Inicio de Ruta de Acceso de Jerarqu\u00EDa"}

  };

  /**
   * ListResourceBundle turns these rows into its table from keys to values. The method returns the
   * single shared static array and not a copy of it, so all instances of this bundle use the same
   * rows.
   */
  public Object[][] getContents()
  {
    // Because the keys come only from these rows, getKeys lists exactly these keys together with
    // whatever the parent bundle adds.
    return contents;
  }
}
