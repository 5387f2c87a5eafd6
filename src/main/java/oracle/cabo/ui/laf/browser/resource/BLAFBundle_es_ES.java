/*
 * Supplies the Spanish (Spain) display text for the browser look and feel as a fixed table of key
 * and value pairs. The standard ResourceBundle lookup reads the table through getContents and
 * serves each request by key, so callers go through the bundle and never index the array
 * themselves. Values mix plain labels, {n} placeholders that calling code fills in, and the
 * %value% and %label% tokens used only by the validation messages. Because the two token styles
 * are filled by different means, a change to any value has to keep its tokens exactly as they are
 * written.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the suffix es_ES to the base bundle name, so
 * renaming the class or moving it to another package stops it from matching that locale. When a
 * key is not in this table, lookup moves on to the parent bundle in the candidate chain, such as a
 * language-only or base bundle, if one exists.
 */
public class BLAFBundle_es_ES  extends ListResourceBundle
{

    /**
     * Each row is a pair with the key first and the value second. ListResourceBundle builds its
     * lookup map from these rows on first use and throws NullPointerException for a null key or
     * value. A repeated key keeps only the value of its last row. Keys must match what callers
     * request character for character. Spacing inside values counts: the navbar patterns such as
     * "{0}{1}{2}{3}" hold no spaces, so any gap between the joined pieces comes from the pieces
     * themselves, as in the trailing space of "Paso " and the spaces around " de ".
     */
    static final Object[][] contents = {
             {"GO_BUTTON_TEXT" , "Ir"},
             
             {"APPLICATION_SWITCHER_TITLE", "Cambiar Aplicaciones"},
             {"APPLICATION_SWITCHER_ALT_BACK", "Volver a Aplicación Anterior"},
             {"APPLICATION_SWITCHER_ALT_GOTO", "Ir a Aplicación Seleccionada"},
             
             {"BROWSE_MENU_TITLE", "Examinar"},
             {"BROWSE_MENU_CATEGORY_TITLE", "Categorías"},
             {"BROWSE_MENU_ITEM_TITLE", "Elementos"},
             
             {"TIP_LABEL", "CONSEJO"},

             {"TABLE_SELECT_COLUMN", "Seleccionar"},
             {"TABLE_DETAIL_COLUMN", "Detalles"},
             {"TABLE_FOCUS_COLUMN", "Enfocar"},

             {"NAVBAR_SINGLE_BACK_TEXT", "Atrás"},
             {"NAVBAR_SINGLE_NEXT_TEXT", "Siguiente"},
             {"NAVBAR_MULTI_BACK_TEXT", "Anteriores {0}"},
             {"NAVBAR_MULTI_NEXT_TEXT", "Siguientes {0}"}, 

             {"NAVBAR_PREVIOUS_TEXT", "Seleccionar para ver juego anterior"},
             {"NAVBAR_NEXT_TEXT", "Seleccionar para ver siguiente juego"},
             {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Función anterior desactivada"},
             {"NAVBAR_NEXT_DISABLED_TEXT", "Siguiente función desactivada"},
                          
             {"NAVBAR_EARLIER_ROWS_TEXT", "Antes de {0}"},
             {"NAVBAR_LATER_ROWS_TEXT_TEXT", "Después de {0}"},

             {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
             {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},

             {"NAVBAR_STEP_TEXT", "Paso "},
             {"NAVBAR_OF_TEXT", " de "},
             
             {"TABLE_ADD_ROW_SINGLE_TEXT", "Agregar Otra Fila"},
             {"TABLE_ADD_ROW_MULTI_TEXT", "Agregar {0} Filas "},
             {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Actualizar"},
             {"TABLE_TOTAL_ROW_TEXT", "Total"},

             {"ERROR_ICON_TEXT", "Error"},
             {"WARNING_ICON_TEXT", "Advertencia"},
             {"INFO_ICON_TEXT", "Información"},
             {"REQUIRED_ICON_TEXT", "Necesario"},

             {"CALENDAR_PREVIOUS_MONTH_TIP", "Mes Anterior"},
             {"CALENDAR_NEXT_MONTH_TIP", "Mes Siguiente"},

             // {0} = Month name, {1} = year
             {"CALENDAR_TITLE_FORMAT", "{0} {1}"},

            {"CANCEL_BUTTON_LABEL", "Cancelar"},
             {"CALENDAR_DIALOG_TITLE", "Seleccionar Fecha"},
             {"CALENDAR_DIALOG_EARLIER", "Antes de {0}"},
             {"CALENDAR_DIALOG_LATER", "Después de {0}"},
             {"DATE_BUTTON_TIP", "Seleccionar para acceder al selector de fecha"},
             {"DEFAULT_VALIDATION_FORMAT", "Valor no válido:'%value%' en '%label%'."},
             {"NONEMPTY_VALIDATION_FORMAT", "Se debe introducir un valor para '%label%'."},
             {"DECIMAL_VALIDATION_FORMAT", "El valor '%value%' en '%label%' no es un número."},
             {"DATE_VALIDATION_FORMAT", "El valor '%value%' en '%label%' no es una fecha."},
             {"TIME_VALIDATION_FORMAT", "El valor '%value%' en '%label%' no es una hora."},
             {"DATE_TIME_VALIDATION_FORMAT", "El valor '%value%' en '%label%' no es una fecha y hora."},
             {"FORM_SUBMIT_ERRORS", "Fallo de validación de pantalla:"},

             {"HIDE_SHOW_DISCLOSED", "Ocultar"},
             {"HIDE_SHOW_UNDISCLOSED", "Mostrar"},
             {"HIDE_SHOW_DISCLOSED_ALT", "Seleccionar para ocultar información"},
             {"HIDE_SHOW_UNDISCLOSED_ALT", "Seleccionar para mostrar información"},
             
             // {0} = error, warning, or information text
             {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
             {"ERROR_MESSAGE_TEXT", "Parar"},
             {"WARNING_MESSAGE_TEXT", "Advertencia"},
             {"INFORMATION_MESSAGE_TEXT", "Información"},
             {"CONFIRMATION_MESSAGE_TEXT", "Confirmación"},

             {"SHUTTLE_DESCRIPTION_LABEL", "Descripción"},

             {"SHUTTLE_MOVE_ALL_ALT", "Mover todos los elementos a otra lista"},
             {"SHUTTLE_MOVE_ALT", "Mover los elementos seleccionados a otra lista"},
             {"SHUTTLE_REMOVE_ALL_ALT", "Eliminar todos los elementos de la lista"},
             {"SHUTTLE_REMOVE_ALT", "Eliminar los elementos seleccionados de la lista"},
             {"SHUTTLE_MOVE_ALL_TXT", "Mover Todo"},
             {"SHUTTLE_MOVE_TXT", "Mover"},
             {"SHUTTLE_REMOVE_ALL_TXT", "Eliminar Todo"},
             {"SHUTTLE_REMOVE_TXT", "Eliminar"},

             {"SHUTTLE_REORDER_UP_ALL_ALT", "Mover los elementos seleccionados al principio de la lista"},
             {"SHUTTLE_REORDER_UP_ALT", "Mover los elementos seleccionados un nivel arriba en la lista"},
             {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Mover los elementos seleccionados al final de la lista"},
             {"SHUTTLE_REORDER_DOWN_ALT", "Mover los elementos seleccionados un nivel abajo en la lista"},

             {"SKIP_PAST_NAVIGATION_TXT", "Saltar elementos de navegación al contenido de página"},
             {"QUICK_LINKS_RETURN_TOP_ALT", "Seleccionar para saltar al principio de la página"},
             {"QUICK_LINKS_RETURN_TOP_TXT", "Volver al Principio"},
             {"QUICK_LINKS_ALT_FORMAT", "Seleccionar para saltar a '{0}' en la página"},
             
             {"TRAIN_VISITED_TEXT", "{0}: Paso anterior"},
             {"TRAIN_ACTIVE_TEXT", "{0}: Paso activo"},
             {"TRAIN_NEXT_TEXT", "{0}: Siguiente paso"},

             {"TAB_ACTIVE_TEXT", "{0} seleccionado actualmente"},
             {"TAB_ENABLED_TEXT", "Seleccionar para ir a {0}"},
             {"TAB_DISABLED_TEXT", "{0} función desactivada"},

             // TABLE Sub Header Selection
            {"TABLE_SELECT_ALL_TEXT","Seleccionar Todo"},
            {"TABLE_SELECT_NONE_TEXT","No Seleccionar Nada"},
            {"TABLE_EXPAND_ALL_TEXT","Ampliar Todo"},
            {"TABLE_COLLAPSE_ALL_TEXT","Reducir Todo"},
            {"HGRID_EXPAND_ALT", "Seleccionar para ampliar"},
            {"HGRID_COLLAPSE_ALT", "Seleccionar para reducir"},
            {"HGRID_FOCUS_ALT", "Seleccionar para enfocar en"},
            {"HGRID_BREADCRUMB_START_ALT", "Inicio de Ruta de Acceso de Jerarquía"},
         };

    /**
     * ListResourceBundle calls this when it first needs to resolve a key. It returns the one
     * static table, so every instance of this bundle reads the same rows, and the result holds the
     * content of this locale alone, with any fallback to parent bundles handled by ResourceBundle
     * rather than here.
     */
    public Object[][] getContents()
    {
       return contents;
    }
}
