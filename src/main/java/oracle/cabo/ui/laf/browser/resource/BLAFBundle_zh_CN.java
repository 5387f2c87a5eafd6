/*
 * Supplies the Simplified Chinese text for the same look-and-feel keys, covering captions, alt
 * text, navigation labels and validation messages. ResourceBundle.getBundle chooses this class for
 * the zh_CN locale, calls getContents once, and builds a key-to-value table from the pairs. A key
 * not found here falls back to any zh bundle and then to the base-name bundle in the parent chain.
 * Callers fill the {n} placeholders and the %value% and %label% tokens before showing the text.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _zh_CN suffix, language first and then country, against the locale. The
 * class name and package must stay as they are for the lookup to find this bundle.
 */
public class BLAFBundle_zh_CN extends ListResourceBundle {
  /**
   * Rows use the same layout as BLAFBundle_tr: a String key, then a String value, with no nulls
   * allowed, and a repeated key replaced by the later pair. The final row ends with a comma, which
   * Java permits in an array initializer without adding an empty element. "步骤 " and " / " keep
   * their own spaces because "{0}{1}{2}{3}" concatenates its arguments directly. The Chinese
   * characters require compiling the source with a matching encoding.
   */
  static final Object[][] contents = 
  { 
    // Go Button Text
    // e.g. <input type="button" value="Go"><go.../></input>
    { "GO_BUTTON_TEXT", "开始" },
    // Application Switcher
    { "APPLICATION_SWITCHER_TITLE", "切换应用程序" },
    { "APPLICATION_SWITCHER_ALT_BACK", 
      "返回到上一个应用程序" },
    { "APPLICATION_SWITCHER_ALT_GOTO", 
      "转到所选的应用程序" },
    // Browse Menu
    { "BROWSE_MENU_TITLE", "浏览" },
    { "BROWSE_MENU_CATEGORY_TITLE", "类别" },
    { "BROWSE_MENU_ITEM_TITLE", "项" },
    // Tip
    { "TIP_LABEL", "提示" },
    // Table Columns
    { "TABLE_SELECT_COLUMN", "选择" },
    { "TABLE_DETAIL_COLUMN", "详细资料" },
    { "TABLE_FOCUS_COLUMN", "焦点" },
    // Navigation Bar
    { "NAVBAR_SINGLE_BACK_TEXT", "上一步"},
    { "NAVBAR_SINGLE_NEXT_TEXT", "下一步" },
    { "NAVBAR_MULTI_BACK_TEXT", "前 {0} 记录" },
    { "NAVBAR_MULTI_NEXT_TEXT", "后 {0} 记录" },
    { "NAVBAR_PREVIOUS_TEXT", "选择查看上一个集合"},
    { "NAVBAR_NEXT_TEXT", "选择查看下一个集合" },
    { "NAVBAR_PREVIOUS_DISABLED_TEXT", "上一个功能已禁用" },
    { "NAVBAR_NEXT_DISABLED_TEXT", "下一个功能已禁用" },
    { "NAVBAR_EARLIER_ROWS_TEXT", "在 {0} 之前" },
    { "NAVBAR_LATER_ROWS_TEXT_TEXT", "在 {0} 之后" },
    { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" },
    { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" },
    { "NAVBAR_STEP_TEXT", "步骤 " },
    { "NAVBAR_OF_TEXT", " / " },
    // Add ROW Button
    { "TABLE_ADD_ROW_SINGLE_TEXT", "添加另一行" },
    { "TABLE_ADD_ROW_MULTI_TEXT", "添加 {0} 行" },
    { "TABLE_TOTAL_ROW_BUTTON_TEXT", "更新" },
    { "TABLE_TOTAL_ROW_TEXT", "总计" },
    // Page Status Icons
    { "ERROR_ICON_TEXT",           "错误" },
    { "WARNING_ICON_TEXT",         "警告" },
    { "INFO_ICON_TEXT",            "信息" },
    { "REQUIRED_ICON_TEXT",        "必需" },
    // Calendar
    { "CALENDAR_PREVIOUS_MONTH_TIP", "上月" },
    { "CALENDAR_NEXT_MONTH_TIP",     "下月" },
    { "CALENDAR_TITLE_FORMAT",       "{0} {1}" },
    // Calendar Dialog
    { "CANCEL_BUTTON_LABEL",         "取消" },
    { "CALENDAR_DIALOG_TITLE",       "选取日期" },
    { "CALENDAR_DIALOG_EARLIER",     "在 {0} 之前" },
    { "CALENDAR_DIALOG_LATER",       "在 {0} 之后"  },
    { "DATE_BUTTON_TIP", 
      "选择访问日期的选择器" },
    // Default client validation format
    { "DEFAULT_VALIDATION_FORMAT", 
      "以下值无效: '%value%', 位于: '%label%'。" },
    // Validation errors
    { "NONEMPTY_VALIDATION_FORMAT", 
      "必须为 '%label%' 输入一个值。" },
    { "DECIMAL_VALIDATION_FORMAT", 
      "值 '%value%' (位于 '%label%' 之中) 不是数字。" },
    { "DATE_VALIDATION_FORMAT", 
      "值 '%value%' (位于 '%label%' 之中) 不是日期。" },
    { "TIME_VALIDATION_FORMAT", 
      "值 '%value%' (位于 '%label%' 之中) 不是时间。" },
    { "DATE_TIME_VALIDATION_FORMAT",
      "值 '%value%' (位于 '%label%' 之中) 不是日期和时间。" },
    // Form submit errors summary
    { "FORM_SUBMIT_ERRORS",      
      "表格验证失败:" },
    // Hide Show button text
    { "HIDE_SHOW_DISCLOSED",  "隐藏" },
    { "HIDE_SHOW_UNDISCLOSED",  "显示" },
    // Hide Show button alt text
    { "HIDE_SHOW_DISCLOSED_ALT",  "选择隐藏信息" },
    { "HIDE_SHOW_UNDISCLOSED_ALT",  
      "选择显示信息" },
    // Message Box constants
    { "MESSAGE_BOX_LIST_FORMAT", " : {0}" },
    { "ERROR_MESSAGE_TEXT", "错误" },
    { "WARNING_MESSAGE_TEXT", "警告" },
    { "INFORMATION_MESSAGE_TEXT", "信息" },
    { "CONFIRMATION_MESSAGE_TEXT", "确认" },
    // Shuttle 
    { "SHUTTLE_DESCRIPTION_LABEL", "说明" },
    { "SHUTTLE_MOVE_ALL_ALT", 
      "将所有项移动到其他列表" },
    { "SHUTTLE_MOVE_ALT", 
      "将所选项移动到其他列表" },
    { "SHUTTLE_REMOVE_ALL_ALT", 
      "将所有项从列表中移去" },
    { "SHUTTLE_REMOVE_ALT", 
      "将所选项从列表中移去" },
    // Shuttle Labels
    { "SHUTTLE_MOVE_ALL_TXT","全部移动"    },
    { "SHUTTLE_MOVE_TXT",     "移动"}, 
    { "SHUTTLE_REMOVE_ALL_TXT","全部移去"    },
    { "SHUTTLE_REMOVE_TXT",     "删除"}, 
    { "SHUTTLE_REORDER_UP_ALL_ALT", 
      "将所选项移动到列表顶部" },
    { "SHUTTLE_REORDER_UP_ALT", 
      "将所选项在列表中上移一行" },
    { "SHUTTLE_REORDER_DOWN_ALL_ALT", 
      "将所选项移动到列表底部" },
    { "SHUTTLE_REORDER_DOWN_ALT", 
      "将所选项在列表中下移一行" },
    // Quick links and skip past messages
    { "SKIP_PAST_NAVIGATION_TXT", 
      "跳过导航元素, 直至页内容" },
    { "QUICK_LINKS_RETURN_TOP_ALT", 
      "选择跳至页首" },
    { "QUICK_LINKS_RETURN_TOP_TXT", "返回页首" },
    { "QUICK_LINKS_ALT_FORMAT", 
      "选择跳至页中的 '{0}'" },
    // Train Text
    { "TRAIN_VISITED_TEXT", "{0}: 访问的上一步骤" },
    { "TRAIN_ACTIVE_TEXT", "{0}: 当前步骤" },
    { "TRAIN_NEXT_TEXT", "{0}: 下一步" },
    // Tab Text
    { "TAB_ACTIVE_TEXT",      "当前已选 {0}" },
    { "TAB_ENABLED_TEXT",      "选择转到 {0}" },
    { "TAB_DISABLED_TEXT",      "{0} 功能已禁用" },
    // Table Selection Column Choices
    { "TABLE_SELECT_ALL_TEXT", "全选"         },
    { "TABLE_SELECT_NONE_TEXT", "全部不选"      },
    // Table Hierarchy Column Choices
    { "TABLE_EXPAND_ALL_TEXT", "全部展开"   },
    { "TABLE_COLLAPSE_ALL_TEXT", "全部隐藏"    },
    // HGrid text
    { "HGRID_EXPAND_ALT", "选择展开" },
    { "HGRID_COLLAPSE_ALT", "选择隐藏" },
    { "HGRID_FOCUS_ALT", "选择聚焦" },
    { "HGRID_BREADCRUMB_START_ALT", 
      "层次路径起始点" },
  };

  /**
   * Returns the shared static array, not a copy. ListResourceBundle reads it once when building
   * its lookup table, so changes made to the array afterwards would not reach later lookups.
   */
  public Object [] [] getContents ()
  {
    // Because each value is a String, getString works for every key defined here.
    return contents;
  }
}
