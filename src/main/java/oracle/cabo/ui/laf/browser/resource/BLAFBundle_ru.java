/*
 * Supplies Russian display strings for the browser look-and-feel as a ListResourceBundle, which
 * the standard ResourceBundle lookup chooses through the "_ru" suffix for a Russian locale. A
 * single static table pairs each string key with its text, and getContents hands that table to the
 * ListResourceBundle base class. Lookups of keys missing here fall through to the parent bundle
 * that ResourceBundle links in for the locale chain.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base bundle name plus "_ru" so that ResourceBundle.getBundle can
 * find it for Russian locales.
 */
public class BLAFBundle_ru
  extends ListResourceBundle
{
  /**
   * Each row is a key/value pair, and the keys must match the ones the rendering code asks for.
   * Values with {0}, {1} and so on are patterns whose arguments are filled in by the code that
   * reads them, and the %value% and %label% tokens in the validation messages are likewise
   * replaced later. The NAVBAR format patterns hold no separators of their own, so spacing comes
   * from the substituted pieces. This is why NAVBAR_STEP_TEXT keeps its trailing space and
   * NAVBAR_OF_TEXT is padded on both sides. A null key or value would make the base class throw
   * NullPointerException when it builds its lookup table.
   */
  static final Object[][] contents = { 
  { "GO_BUTTON_TEXT", "Перейти" },  
  { "APPLICATION_SWITCHER_TITLE", "Переключение между приложениями" }, 
  { "APPLICATION_SWITCHER_ALT_BACK", "Вернуться в предыдущее приложение" }, 
  { "APPLICATION_SWITCHER_ALT_GOTO", "Перейти в выбранное приложение" }, 
  { "BROWSE_MENU_TITLE", "Обзор" }, 
  { "BROWSE_MENU_CATEGORY_TITLE", "Категории" }, 
  { "BROWSE_MENU_ITEM_TITLE", "Элементы" }, 
  { "TIP_LABEL", "СОВЕТ" }, 
  { "TABLE_SELECT_COLUMN", "Выбор" }, 
  { "TABLE_DETAIL_COLUMN", "Сведения" }, 
  { "TABLE_FOCUS_COLUMN", "Фокус" }, 
  { "NAVBAR_SINGLE_BACK_TEXT", "Назад" }, 
  { "NAVBAR_SINGLE_NEXT_TEXT", "Далее" }, 
  { "NAVBAR_MULTI_BACK_TEXT", "Предыдущ. {0}" }, 
  { "NAVBAR_MULTI_NEXT_TEXT", "Следующ. {0}" }, 
  { "NAVBAR_PREVIOUS_TEXT", "Выберите для просмотра предыдущего набора" }, 
  { "NAVBAR_NEXT_TEXT", "Выберите для просмотра следующего набора" }, 
  { "NAVBAR_PREVIOUS_DISABLED_TEXT", "Возможность выбора предыдущего отключена" }, 
  { "NAVBAR_NEXT_DISABLED_TEXT", "Возможность выбора следующего отключена" }, 
  { "NAVBAR_EARLIER_ROWS_TEXT", "До {0}" }, 
  { "NAVBAR_LATER_ROWS_TEXT_TEXT", "После {0}" }, 
  { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" }, 
  { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" }, 
  { "NAVBAR_STEP_TEXT", "Шаг " }, 
  { "NAVBAR_OF_TEXT", " из " }, 
  { "TABLE_ADD_ROW_SINGLE_TEXT", "Добавить другую строку" }, 
  { "TABLE_ADD_ROW_MULTI_TEXT", "Добавить {0} строк " }, 
  { "TABLE_TOTAL_ROW_BUTTON_TEXT", "Обновление" }, 
  { "TABLE_TOTAL_ROW_TEXT", "Итог" }, 
  { "ERROR_ICON_TEXT", "Ошибка" }, 
  { "WARNING_ICON_TEXT", "Предупреждение" }, 
  { "INFO_ICON_TEXT", "Информация" }, 
  { "REQUIRED_ICON_TEXT", "Обязательный" }, 
  { "CALENDAR_PREVIOUS_MONTH_TIP", "Предыдущий месяц" }, 
  { "CALENDAR_NEXT_MONTH_TIP", "Следующий месяц" }, 
  { "CALENDAR_TITLE_FORMAT", "{0} {1}" }, 
  { "CANCEL_BUTTON_LABEL", "Отмена" }, 
  { "CALENDAR_DIALOG_TITLE", "Выбрать дату" }, 
  { "CALENDAR_DIALOG_EARLIER", "До {0}" }, 
  { "CALENDAR_DIALOG_LATER", "После {0}" }, 
  { "DATE_BUTTON_TIP", "Щелкните мышью для доступа к инструменту выбора дат" },
  { "DEFAULT_VALIDATION_FORMAT", "Недопустимое значение:\"%value%\" в \"%label%\"." }, 
  { "NONEMPTY_VALIDATION_FORMAT", "Для \"%label%\" должно быть введено значение." }, 
  { "DECIMAL_VALIDATION_FORMAT", "Значение \"%value%\" в \"%label%\" не является числом." }, 
  { "DATE_VALIDATION_FORMAT", "Значение \"%value%\" в \"%label%\" не является датой." }, 
  { "TIME_VALIDATION_FORMAT", "Значение \"%value%\" в \"%label%\" не является временем." }, 
  { "DATE_TIME_VALIDATION_FORMAT", "Значение \"%value%\" в \"%label%\" не является датой и временем." }, 
  { "FORM_SUBMIT_ERRORS", "Ошибки проверки формы:" }, 
  { "HIDE_SHOW_DISCLOSED", "Скрыть" }, 
  { "HIDE_SHOW_UNDISCLOSED", "Отобразить" }, 
  { "HIDE_SHOW_DISCLOSED_ALT", "Выберите, чтобы скрыть информацию" }, 
  { "HIDE_SHOW_UNDISCLOSED_ALT", "Выберите, чтобы отобразить информацию" }, 
  { "MESSAGE_BOX_LIST_FORMAT", " : {0}" }, 
  { "ERROR_MESSAGE_TEXT", "Ошибка" }, 
  { "WARNING_MESSAGE_TEXT", "Предупреждение" }, 
  { "INFORMATION_MESSAGE_TEXT", "Информация" }, 
  { "CONFIRMATION_MESSAGE_TEXT", "Подтверждение" }, 
  { "SHUTTLE_DESCRIPTION_LABEL", "Описание" }, 
  { "SHUTTLE_MOVE_ALL_ALT", "Переместить все элементы в другой список" }, 
  { "SHUTTLE_MOVE_ALT", "Переместить выбранные элементы в другой список" }, 
  { "SHUTTLE_REMOVE_ALL_ALT", "Удалить все элементы из списка" }, 
  { "SHUTTLE_REMOVE_ALT", "Удалить выбранные элементы из списка" }, 
  { "SHUTTLE_MOVE_ALL_TXT", "Переместить все" }, 
  { "SHUTTLE_MOVE_TXT", "Переместить" }, 
  { "SHUTTLE_REMOVE_ALL_TXT", "Удалить все" }, 
  { "SHUTTLE_REMOVE_TXT", "Удалить" }, 
  { "SHUTTLE_REORDER_UP_ALL_ALT", "Переместить выбранные элементы в начало списка" }, 
  { "SHUTTLE_REORDER_UP_ALT", "Переместить выбранные элементы по списку вверх на одну позицию" }, 
  { "SHUTTLE_REORDER_DOWN_ALL_ALT", "Переместить выбранные элементы в конец списка" }, 
  { "SHUTTLE_REORDER_DOWN_ALT", "Переместить выбранные элементы по списку вниз на одну позицию" }, 
  { "SKIP_PAST_NAVIGATION_TXT", "Пропустить элементы навигации до содержимого страницы" }, 
  { "QUICK_LINKS_RETURN_TOP_ALT", "Выберите для перехода наверх страницы" }, 
  { "QUICK_LINKS_RETURN_TOP_TXT", "Вернуться наверх" }, 
  { "QUICK_LINKS_ALT_FORMAT", "Выберите для перемещения к \"{0}\" на этой странице" }, 
  { "TRAIN_VISITED_TEXT", "{0}: Ранее посещенный шаг" }, 
  { "TRAIN_ACTIVE_TEXT", "{0}: Активный шаг" }, 
  { "TRAIN_NEXT_TEXT", "{0}: Следующий шаг" }, 
  { "TAB_ACTIVE_TEXT", "сейчас выбран {0}" }, 
  { "TAB_ENABLED_TEXT", "Выберите для перехода к {0}" }, 
  { "TAB_DISABLED_TEXT", "Возможность {0} отключена" }, 
  { "TABLE_SELECT_ALL_TEXT", "Выбрать все" }, 
  { "TABLE_SELECT_NONE_TEXT", "Отмена выбора" }, 
  { "TABLE_EXPAND_ALL_TEXT", "Развернуть все" }, 
  { "TABLE_COLLAPSE_ALL_TEXT", "Свернуть все" }, 
  { "HGRID_EXPAND_ALT", "Выберите для развертывания" }, 
  { "HGRID_COLLAPSE_ALT", "Выберите для свертывания" }, 
  { "HGRID_FOCUS_ALT", "Выберите для перемещения фокуса на" }, 
  { "HGRID_BREADCRUMB_START_ALT", "Начало маршрута в иерархии" }
  };

  /**
   * ListResourceBundle calls this when it first needs its lookup table and copies the pairs into
   * its own map, so edits to the array after that first load are not seen by lookups.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every caller of getContents
    // sees the same rows.
    return contents;
  }
}
