/*
 * Supplies the Thai text for the browser look-and-feel's buttons, navigation bars, tables,
 * calendars, shuttles, tabs and validation messages through the standard java.util.ResourceBundle
 * mechanism. The only state is one static key/value table, which getContents hands to
 * ListResourceBundle, and ListResourceBundle turns it into its own lookup map when the bundle is
 * first queried. Several values keep placeholders such as {0} or %label% for whatever code reads
 * the key to fill in.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The _th suffix is what lets ResourceBundle.getBundle pick this class for a Thai locale, and a
 * key absent here is then looked up in a parent bundle if one exists, otherwise getString throws
 * MissingResourceException.
 */
public class BLAFBundle_th extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it builds its lookup table, putting each pair into a map,
     * so a key listed twice would keep only its later value and a null key or value would raise
     * NullPointerException.
     */
    public Object[][] getContents()
    {
	// Every instance hands back the same static array rather than a per-instance table.
	return contents;
    }

    /**
     * Each row must be a two-element array of a String key, matched case-sensitively, followed by
     * its value, here always a String. The NAVBAR single and multi formats differ only by the
     * hyphen placed between {0} and {1}, while the validation formats use the named markers
     * %value% and %label% instead of numbered ones, so they need a different substitution than the
     * {n} strings.
     */
    static final Object[][] contents = new Object[][]
	{
	
	    {"GO_BUTTON_TEXT", "เริ่มต้น"},
	    {"APPLICATION_SWITCHER_TITLE", "สลับแอปพลิเคชัน"},
	    {"APPLICATION_SWITCHER_ALT_BACK", "กลับไปที่แอปพลิเคชันก่อนหน้า"},
	    {"APPLICATION_SWITCHER_ALT_GOTO", "ไปที่แอปพลิเคชันที่เลือก"},
	    {"BROWSE_MENU_TITLE", "เบราส์"},
	    {"BROWSE_MENU_CATEGORY_TITLE", "ชนิด"},
	    {"BROWSE_MENU_ITEM_TITLE", "รายการ"},
    
	    {"TIP_LABEL", "คำแนะนำ"},
	    {"TABLE_SELECT_COLUMN",    "เลือก"},
	    {"TABLE_DETAIL_COLUMN",    "รายละเอียด"},
	    {"TABLE_FOCUS_COLUMN", "โฟกัส"},

	    {"NAVBAR_SINGLE_BACK_TEXT", "ย้อนกลับ"},
	    {"NAVBAR_SINGLE_NEXT_TEXT", "ถัดไป"},
	    {"NAVBAR_MULTI_BACK_TEXT", "{0} ก่อนหน้า"},
	    {"NAVBAR_MULTI_NEXT_TEXT", "{0} ถัดไป"},
	    {"NAVBAR_PREVIOUS_TEXT",   "เลือกเพื่อดูชุดก่อนหน้า"},
	    {"NAVBAR_NEXT_TEXT",       "เลือกเพื่อดูชุดถัดไป"},
	    {"NAVBAR_PREVIOUS_DISABLED_TEXT",   "ไม่ใช้ฟังก์ชันก่อนหน้า"},
	    {"NAVBAR_NEXT_DISABLED_TEXT",       "ไม่ใช้ฟังก์ชันถัดไป"},
	    {"NAVBAR_EARLIER_ROWS_TEXT",   "ก่อน {0}"},
	    {"NAVBAR_LATER_ROWS_TEXT_TEXT",    "หลัง {0}"},
	    {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
	    {"NAVBAR_MULTI_FORMAT",  "{0}-{1}{2}{3}"},
	    {"NAVBAR_STEP_TEXT", "ขั้นที่ "},
	    {"NAVBAR_OF_TEXT",   " จาก "},

	    {"TABLE_ADD_ROW_SINGLE_TEXT", "เพิ่มอีกหนึ่งแถว"},
	    {"TABLE_ADD_ROW_MULTI_TEXT",  "เพิ่ม {0} แถว "},

	    {"TABLE_TOTAL_ROW_BUTTON_TEXT","อัปเดต"},
	    {"TABLE_TOTAL_ROW_TEXT",  "รวม"},

	    {"ERROR_ICON_TEXT",   "ข้อผิดพลาด"},
	    {"WARNING_ICON_TEXT", "คำเตือน"},
	    {"INFO_ICON_TEXT",    "ข้อมูล"},
	    {"REQUIRED_ICON_TEXT",    "ต้องมี"},
	    {"CALENDAR_PREVIOUS_MONTH_TIP",    "เดือนก่อนหน้า"},
	    {"CALENDAR_NEXT_MONTH_TIP",        "เดือนถัดไป"},
	    {"CALENDAR_TITLE_FORMAT",  "{0} {1}"},
    
	    {"CANCEL_BUTTON_LABEL", "ยกเลิก"},
	    {"CALENDAR_DIALOG_TITLE", "เลือกวันที่"},
	    {"CALENDAR_DIALOG_EARLIER", "ก่อน {0}"},
	    {"CALENDAR_DIALOG_LATER", "หลัง {0}"},
	    {"DATE_BUTTON_TIP",   "เลือกเพื่อเข้าใช้ตัวเลือกวันที่"},
    
	    {"DEFAULT_VALIDATION_FORMAT", "ค่าไม่ถูกต้อง:'%value%' ใน '%label%'"},
	    {"NONEMPTY_VALIDATION_FORMAT", "คุณต้องป้อนค่าสำหรับ '%label%'"},
	    {"DECIMAL_VALIDATION_FORMAT", "ค่า '%value%' ใน '%label%' ไม่ใช่ตัวเลข"},
	    {"DATE_VALIDATION_FORMAT", "ค่า '%value%' ใน '%label%' ไม่ใช่วันที่"},
	    {"TIME_VALIDATION_FORMAT", "ค่า '%value%' ใน '%label%' ไม่ใช่เวลา"},
	    {"DATE_TIME_VALIDATION_FORMAT", "ค่า '%value%' ใน '%label%' ไม่ใช่วันที่และเวลา"},
	    {"FORM_SUBMIT_ERRORS", "การตรวจสอบฟอร์มล้มเหลว:"},
    	    
    	    {"HIDE_SHOW_DISCLOSED", "ซ่อน"},
    	    {"HIDE_SHOW_UNDISCLOSED", "แสดง"},
	    {"HIDE_SHOW_DISCLOSED_ALT", "เลือกเพื่อซ่อนข้อมูล"},
	    {"HIDE_SHOW_UNDISCLOSED_ALT",  "เลือกเพื่อแสดงข้อมูล"},
	    {"MESSAGE_BOX_LIST_FORMAT",         " : {0}"},
            {"ERROR_MESSAGE_TEXT",              "ข้อผิดพลาด"},
            {"WARNING_MESSAGE_TEXT",            "คำเตือน"},
            {"INFORMATION_MESSAGE_TEXT",        "ข้อมูล"},
            {"CONFIRMATION_MESSAGE_TEXT",       "การยืนยัน"},
	    {"SHUTTLE_DESCRIPTION_LABEL", "คำอธิบาย"},
    
	    {"SHUTTLE_MOVE_ALL_ALT", "ย้ายรายการทั้งหมดไปยังลิสต์อื่น"},
	    {"SHUTTLE_MOVE_ALT", "ย้ายรายการที่เลือกไปยังลิสต์อื่น"},
	    {"SHUTTLE_REMOVE_ALL_ALT", "ลบรายการทั้งหมดออกจากลิสต์"},
	    {"SHUTTLE_REMOVE_ALT", "ลบรายการที่เลือกออกจากลิสต์"},
	    {"SHUTTLE_MOVE_ALL_TXT", "ย้ายทั้งหมด"},
	    {"SHUTTLE_MOVE_TXT", "ย้าย"},
	    {"SHUTTLE_REMOVE_ALL_TXT", "ลบทั้งหมด"},
	    {"SHUTTLE_REMOVE_TXT", "ลบ"},
	    {"SHUTTLE_REORDER_UP_ALL_ALT", "ย้ายรายการที่เลือกไว้บนสุดของลิสต์"},
	    {"SHUTTLE_REORDER_UP_ALT", "ย้ายรายการที่เลือกขึ้นหนึ่งระดับในลิสต์"},
	    {"SHUTTLE_REORDER_DOWN_ALL_ALT", "ย้ายรายการที่เลือกไว้ล่างสุดของลิสต์"},
	    {"SHUTTLE_REORDER_DOWN_ALT", "ย้ายรายการที่เลือกลงหนึ่งระดับในลิสต์"},
    	    
    	    {"SKIP_PAST_NAVIGATION_TXT", "ข้ามอีลิเมนต์การนาวิเกตไปยังเนื้อหาของเพจ"},

    	    {"QUICK_LINKS_RETURN_TOP_ALT", "เลือกเพื่อไปยังส่วนบนสุดของเพจ"},
    	    {"QUICK_LINKS_RETURN_TOP_TXT", "กลับสู่ส่วนบนสุด"},
            {"QUICK_LINKS_ALT_FORMAT", "เลือกเพื่อไปยัง '{0}' ในเพจ"},
	    {"TRAIN_VISITED_TEXT", "{0}: ขั้นที่เรียกดูก่อนหน้า"},
	    {"TRAIN_ACTIVE_TEXT", "{0}: ขั้นที่ใช้งาน"},
	    {"TRAIN_NEXT_TEXT", "{0}: ขั้นถัดไป"},
 
            {"TAB_ACTIVE_TEXT", "มีการเลือก {0} อยู่ในปัจจุบัน"},
            {"TAB_ENABLED_TEXT", "เลือกเพื่อไปที่ {0}"},
            {"TAB_DISABLED_TEXT", "ไม่ใช้ฟังก์ชัน {0} "},

	    {"TABLE_SELECT_ALL_TEXT", "เลือกทั้งหมด"},
	    {"TABLE_SELECT_NONE_TEXT", "ไม่เลือก"},
	    {"TABLE_EXPAND_ALL_TEXT", "ขยายทั้งหมด"},
	    {"TABLE_COLLAPSE_ALL_TEXT", "ยุบทั้งหมด"},
	    {"HGRID_EXPAND_ALT","เลือกเพื่อขยาย"},
	    {"HGRID_COLLAPSE_ALT","เลือกเพื่อยุบ"},
	    {"HGRID_FOCUS_ALT","เลือกเพื่อโฟกัส"},
	    {"HGRID_BREADCRUMB_START_ALT","เริ่มต้นพาธของลำดับชั้น"}
	};
}
