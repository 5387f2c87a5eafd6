/*
 * Supplies Korean display strings for the browser look-and-feel components by giving
 * ResourceBundle a fixed table of key/value pairs. ListResourceBundle calls getContents, indexes
 * the pairs by key and answers getString or getObject requests from that index. A key missing here
 * is looked up in the bundle's parent chain instead. Values are either plain labels or patterns
 * with numbered slots such as {0}, or named tokens such as %label% and %value%, which callers
 * replace before display.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the locale part of the bundle name, so ResourceBundle.getBundle picks this
 * class for a Korean locale and puts the less specific bundle of the same base name, if there is
 * one, behind it as parent.
 */
public class BLAFBundle_ko extends ListResourceBundle
{
  /**
   * Each row is a two-element array with the key first and the value second. Every key here
   * appears once and every value is a non-null String, which matters because ListResourceBundle
   * rejects null keys or values when it builds its index. The format rows add no spaces of their
   * own: NAVBAR_MULTI_FORMAT only puts a hyphen between its first two slots, so "1" and "10"
   * become "1-10" followed by slots {2} and {3}. Any other spacing must come from the arguments,
   * such as the trailing space kept inside NAVBAR_STEP_TEXT. The comma after the last row is legal
   * and adds no element.
   */
  static final Object[][] contents =
  {
    { "GO_BUTTON_TEXT", "검색"},
    { "APPLICATION_SWITCHER_TITLE", "응용 프로그램 전환" },
    { "APPLICATION_SWITCHER_ALT_BACK", "이전 응용 프그램으로 돌아가기" },
    { "APPLICATION_SWITCHER_ALT_GOTO", "선택된 응용 프로그램으로 이동" },
    { "BROWSE_MENU_TITLE", "찾아보기" },
    { "BROWSE_MENU_CATEGORY_TITLE", "범주" },
    { "BROWSE_MENU_ITEM_TITLE", "항목" },
    { "TIP_LABEL", "참고" },
    { "TABLE_SELECT_COLUMN", "선택" },
    { "TABLE_DETAIL_COLUMN", "세부 정보" },
    { "TABLE_FOCUS_COLUMN", "포커스" },
    { "NAVBAR_SINGLE_BACK_TEXT", "뒤로" },
    { "NAVBAR_SINGLE_NEXT_TEXT", "다음" },
    { "NAVBAR_MULTI_BACK_TEXT", "이전 {0}" },
    { "NAVBAR_MULTI_NEXT_TEXT", "다음 {0}" },
    { "NAVBAR_PREVIOUS_TEXT", "이전 설정을 보도록 선택"},
    { "NAVBAR_NEXT_TEXT", "다음 설정을 보도록 선택"},
    { "NAVBAR_PREVIOUS_DISABLED_TEXT", "이전 기능이 비활성화됨"},
    { "NAVBAR_NEXT_DISABLED_TEXT", "다음 기능이 비활성화됨"},
    { "NAVBAR_EARLIER_ROWS_TEXT", "{0} 이전" },
    { "NAVBAR_LATER_ROWS_TEXT_TEXT", "{0} 다음" },
    { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" },
    { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" },
    { "NAVBAR_STEP_TEXT", "단계 " },
    { "NAVBAR_OF_TEXT", " 다음 "},
    { "TABLE_ADD_ROW_SINGLE_TEXT", "다른 행 추가" },
    { "TABLE_ADD_ROW_MULTI_TEXT", "{0} 행 추가" },
    { "TABLE_TOTAL_ROW_BUTTON_TEXT", "갱신" },
    { "TABLE_TOTAL_ROW_TEXT", "전체" },
    { "ERROR_ICON_TEXT", "오류" },
    { "WARNING_ICON_TEXT", "경고" },
    { "INFO_ICON_TEXT", "정보" },
    { "REQUIRED_ICON_TEXT", "필수" },
    { "CALENDAR_PREVIOUS_MONTH_TIP", "이전 달" },
    { "CALENDAR_NEXT_MONTH_TIP", "다음 달" },
    { "CALENDAR_TITLE_FORMAT", "{0} {1}" },
    { "CANCEL_BUTTON_LABEL", "취소" },
    { "CALENDAR_DIALOG_TITLE", "날짜 선택" },
    { "CALENDAR_DIALOG_EARLIER", "{0} 이전" },
    { "CALENDAR_DIALOG_LATER", "{0} 다음" },
    { "DATE_BUTTON_TIP", "날짜 선택기를 액세스하려면 선택" },
    { "DEFAULT_VALIDATION_FORMAT", "부적합한 값:'%label%'의 '%value%'."},
    { "NONEMPTY_VALIDATION_FORMAT", "'%label%'에 대한 값을 입력해야 합니다."},
    { "DECIMAL_VALIDATION_FORMAT", "'%label%'의 '%value%' 값은 숫자가 아닙니다."},
    { "DATE_VALIDATION_FORMAT", "'%label%'의 '%value%' 값은 날짜가 아닙니다."},
    { "TIME_VALIDATION_FORMAT", "'%label%'의 '%value%' 값은 시간이 아닙니다."},
    { "DATE_TIME_VALIDATION_FORMAT", "'%label%'의 '%value%' 값은 날짜 및 시간이 아닙니다."},
    { "FORM_SUBMIT_ERRORS", "폼 검증 실패:"},
    { "HIDE_SHOW_DISCLOSED", "숨기기" },
    { "HIDE_SHOW_UNDISCLOSED", "표시" },
    { "HIDE_SHOW_DISCLOSED_ALT", "정보를 숨기도록 선택" },
    { "HIDE_SHOW_UNDISCLOSED_ALT", "정보를 표시하도록 선택" },
    { "MESSAGE_BOX_LIST_FORMAT", " : {0}" },
    { "ERROR_MESSAGE_TEXT", "오류" },
    { "WARNING_MESSAGE_TEXT", "경고" },
    { "INFORMATION_MESSAGE_TEXT", "정보" },
    { "CONFIRMATION_MESSAGE_TEXT", "확인" },
    { "SHUTTLE_DESCRIPTION_LABEL", "설명" },
    { "SHUTTLE_MOVE_ALL_ALT", "다른 목록으로 모든 항목 이동" },
    { "SHUTTLE_MOVE_ALT", "다른 목록으로 선택한 항목 이동" },
    { "SHUTTLE_REMOVE_ALL_ALT", "목록에서 모든 항목 제거" },
    { "SHUTTLE_REMOVE_ALT", "목록에서 선택한 항목 제거" },
    { "SHUTTLE_MOVE_ALL_TXT", "모두 이동" },
    { "SHUTTLE_MOVE_TXT", "이동" },
    { "SHUTTLE_REMOVE_ALL_TXT", "모두 제거" },
    { "SHUTTLE_REMOVE_TXT", "제거" },
    { "SHUTTLE_REORDER_UP_ALL_ALT", "목록 상단으로 선택한 항목 이동" },
    { "SHUTTLE_REORDER_UP_ALT", "목록에서 한 단계 위로 선택한 항목 이동" },
    { "SHUTTLE_REORDER_DOWN_ALL_ALT", "목록 하단으로 선택한 항목 이동" },
    { "SHUTTLE_REORDER_DOWN_ALT", "목록에서 한 단계 아래로 선택한 항목 이동" },
    { "SKIP_PAST_NAVIGATION_TXT", "페이지 내용으로 이동 요소 건너뛰기" },
    { "QUICK_LINKS_RETURN_TOP_ALT", "페이지 상단으로 이동하려면 선택" },
    { "QUICK_LINKS_RETURN_TOP_TXT", "상단으로 돌아가기" },
    { "QUICK_LINKS_ALT_FORMAT", "페이지 내의 '{0}'(으)로 이동하려면 선택" },
    { "TRAIN_VISITED_TEXT", "{0}: 이전에 방문한 단계" },
    { "TRAIN_ACTIVE_TEXT", "{0}: 활성 단계" },
    { "TRAIN_NEXT_TEXT", "{0}: 다음 단계" },
    { "TAB_ACTIVE_TEXT", "현재 선택된 {0}" },
    { "TAB_ENABLED_TEXT", "{0}(으)로 이동하도록 선택" },
    { "TAB_DISABLED_TEXT", "{0} 기능이 비활성화됨" },
    { "TABLE_SELECT_ALL_TEXT", "모두 선택" },
    { "TABLE_SELECT_NONE_TEXT", "선택 취소" },
    { "TABLE_EXPAND_ALL_TEXT", "모두 확장" },
    { "TABLE_COLLAPSE_ALL_TEXT", "모두 축소" },
    { "HGRID_EXPAND_ALT", "확장하도록 선택" },
    { "HGRID_COLLAPSE_ALT", "축소하도록 선택" },
    { "HGRID_FOCUS_ALT", "집중하도록 선택" },
    { "HGRID_BREADCRUMB_START_ALT", "계층 경로 시작" },
  };

  /**
   * ListResourceBundle calls this to build its key index, so every key served by this bundle must
   * be a row of the returned array.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so all instances share one table and a change
    // made to its rows through this reference alters that shared table.
    return contents;
  }
}
