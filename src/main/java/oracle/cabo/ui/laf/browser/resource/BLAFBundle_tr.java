/*
 * Supplies the Turkish text for a browser look-and-feel, such as button captions, alt and tooltip
 * strings, navigation labels and validation messages, each stored under a fixed key.
 * ResourceBundle.getBundle picks this class when the requested locale is Turkish. It calls
 * getContents once and turns the returned key/value pairs into a lookup table that getString or
 * getObject then reads. A key missing from the table is looked up in the parent bundles that
 * getBundle chains behind this one. The values hold {n} placeholders and %value% or %label% tokens
 * that the caller fills in before display.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The _tr suffix is what lets getBundle match this class to the Turkish locale, so renaming the
 * class or moving it out of this package stops getBundle from finding it.
 */
public class BLAFBundle_tr extends ListResourceBundle {
  /**
   * Each row is a pair of a String key and a String value. ListResourceBundle rejects a null key
   * or value with a NullPointerException, and a key that appears twice is replaced by the later
   * pair. Row order has no effect on lookup. Spaces inside values matter because the NAVBAR format
   * patterns join their arguments with no separators. "Adım " and " / " therefore carry their own
   * padding, and "{0}-{1}{2}{3}" with "1", "10", " / ", "50" yields "1-10 / 50". The Turkish
   * letters require compiling the source with an encoding that matches the file. Package access
   * lets other classes in this package read the same array.
   */
  static final Object[][] contents = 
  { 
    // Go Button Text
    // e.g. <input type="button" value="Go"><go.../></input>
    { "GO_BUTTON_TEXT", "Git" },
    // Application Switcher
    { "APPLICATION_SWITCHER_TITLE", "Uygulamaları Değiştir" },
    { "APPLICATION_SWITCHER_ALT_BACK", 
      "Önceki Uygulamaya Geri Git" },
    { "APPLICATION_SWITCHER_ALT_GOTO", 
      "Seçili Uygulamaya Git" },
    // Browse Menu
    { "BROWSE_MENU_TITLE", "Gözat" },
    { "BROWSE_MENU_CATEGORY_TITLE", "Kategoriler" },
    { "BROWSE_MENU_ITEM_TITLE", "Öğeler" },
    // Tip
    { "TIP_LABEL", "İPUCU" },
    // Table Columns
    { "TABLE_SELECT_COLUMN", "Seç" },
    { "TABLE_DETAIL_COLUMN", "Detaylar" },
    { "TABLE_FOCUS_COLUMN", "Odakla" },
    // Navigation Bar
    { "NAVBAR_SINGLE_BACK_TEXT", "Geri" },
    { "NAVBAR_SINGLE_NEXT_TEXT", "İleri" },
    { "NAVBAR_MULTI_BACK_TEXT",  "Önceki {0}" },
    { "NAVBAR_MULTI_NEXT_TEXT",  "Sonraki {0}" },
    { "NAVBAR_PREVIOUS_TEXT", 
      "Önceki kümeyi görüntülemek için seç" },
    { "NAVBAR_NEXT_TEXT", 
      "Sonraki kümeyi görüntülemek için seç" },
    { "NAVBAR_PREVIOUS_DISABLED_TEXT", 
      "Önceki fonksiyonellik devreden çıkartılmış" },
    { "NAVBAR_NEXT_DISABLED_TEXT",     
      "Sonraki fonksiyonellik devreden çıkartılmış" },
    { "NAVBAR_EARLIER_ROWS_TEXT", "Önce {0}" },
    { "NAVBAR_LATER_ROWS_TEXT_TEXT", "Sonra {0}" },
    { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" },
    { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" },
    { "NAVBAR_STEP_TEXT", "Adım " },
    { "NAVBAR_OF_TEXT", " / " },
    // Add ROW Button
    { "TABLE_ADD_ROW_SINGLE_TEXT", "Başka Satır Ekle" },
    { "TABLE_ADD_ROW_MULTI_TEXT", "{0} Satır Ekle" },
    { "TABLE_TOTAL_ROW_BUTTON_TEXT", "Güncelleştir" },
    { "TABLE_TOTAL_ROW_TEXT", "Toplam" },
    // Page Status Icons
    { "ERROR_ICON_TEXT",           "Hata" },
    { "WARNING_ICON_TEXT",         "Uyarı" },
    { "INFO_ICON_TEXT",            "Bilgi" },
    { "REQUIRED_ICON_TEXT",        "Gerekli" },
    // Calendar
    { "CALENDAR_PREVIOUS_MONTH_TIP", "Önceki ay" },
    { "CALENDAR_NEXT_MONTH_TIP",     "Sonraki ay" },
    { "CALENDAR_TITLE_FORMAT",       "{0} {1}" },
    // Calendar Dialog
    { "CANCEL_BUTTON_LABEL",         "İptal" },
    { "CALENDAR_DIALOG_TITLE",       "Tarih Seç" },
    { "CALENDAR_DIALOG_EARLIER",     "Önce {0}" },
    { "CALENDAR_DIALOG_LATER",       "Sonra {0}"  },
    { "DATE_BUTTON_TIP", 
      "Tarih seçiciye erişmek için seçin" },
    // Default client validation format
    { "DEFAULT_VALIDATION_FORMAT", 
      "Geçersiz değer:'%value%' konum: '%label%'." },
    // Validation errors
    { "NONEMPTY_VALIDATION_FORMAT", 
      "'%label%' için bir değer girilmeli." },
    { "DECIMAL_VALIDATION_FORMAT", 
      "'%label%'  içindeki '%value%' değeri sayı değil." },
    { "DATE_VALIDATION_FORMAT", 
      "'%label%'  içindeki '%value%' değeri tarih değil." },
    { "TIME_VALIDATION_FORMAT", 
      "'%label%'  içindeki '%value%' değeri saat değil." },
    { "DATE_TIME_VALIDATION_FORMAT",
      "'%label%'  içindeki '%value%' değeri tarih ve saat değil." },
    // Form submit errors summary
    { "FORM_SUBMIT_ERRORS",      
      "Form doğrulama hataları:" },
    // Hide Show button text
    { "HIDE_SHOW_DISCLOSED",  "Gizle" },
    { "HIDE_SHOW_UNDISCLOSED",  "Göster" },
    // Hide Show button alt text
    { "HIDE_SHOW_DISCLOSED_ALT",  "Bilgileri gizlemek için seçin" },
    { "HIDE_SHOW_UNDISCLOSED_ALT",  
      "Bilgileri göstermek için seçin" },
    // Message Box constants
    { "MESSAGE_BOX_LIST_FORMAT", " : {0}" },
    { "ERROR_MESSAGE_TEXT", "Hata" },
    { "WARNING_MESSAGE_TEXT", "Uyarı" },
    { "INFORMATION_MESSAGE_TEXT", "Bilgi" },
    { "CONFIRMATION_MESSAGE_TEXT", "Teyit " },
    // Shuttle 
    { "SHUTTLE_DESCRIPTION_LABEL", "Açıklama" },
    { "SHUTTLE_MOVE_ALL_ALT", 
      "Tüm öğeleri diğer listeye taşı" },
    { "SHUTTLE_MOVE_ALT", 
      "Seçili öğeleri diğer listeye taşı" },
    { "SHUTTLE_REMOVE_ALL_ALT", 
      "Tüm öğeleri listeden kaldır" },
    { "SHUTTLE_REMOVE_ALT", 
      "Seçili öğeleri listeden kaldır" },
    // Shuttle Labels
    { "SHUTTLE_MOVE_ALL_TXT","Tümünü Taşı"    },
    { "SHUTTLE_MOVE_TXT",     "Taşı"}, 
    { "SHUTTLE_REMOVE_ALL_TXT","Tümünü Kaldır"    },
    { "SHUTTLE_REMOVE_TXT",     "Kaldır"}, 
    { "SHUTTLE_REORDER_UP_ALL_ALT", 
      "Seçili öğeleri listenin başına taşı" },
    { "SHUTTLE_REORDER_UP_ALT", 
      "Seçili öğeleri listede bir üst adıma taşı" },
    { "SHUTTLE_REORDER_DOWN_ALL_ALT", 
      "Seçili öğeleri listenin sonuna taşı" },
    { "SHUTTLE_REORDER_DOWN_ALT", 
      "Seçili öğeleri listede bir alt adıma taşı" },
    // Quick links and skip past messages
    { "SKIP_PAST_NAVIGATION_TXT", 
      "Gezinti öğelerinden sayfa içeriğine atla" },
    { "QUICK_LINKS_RETURN_TOP_ALT", 
      "Sayfanın başına atlamak için seçin" },
    { "QUICK_LINKS_RETURN_TOP_TXT", "Başa dön" },
    { "QUICK_LINKS_ALT_FORMAT", 
      "Sayfa içinde '{0}' noktasına atlamak için seçin" },
    // Train Text
    { "TRAIN_VISITED_TEXT", "{0}: Önceden gidilmiş adım" },
    { "TRAIN_ACTIVE_TEXT", "{0}: Etkin adım" },
    { "TRAIN_NEXT_TEXT", "{0}: Sonraki adım" },
    // Tab Text
    { "TAB_ACTIVE_TEXT",      "{0} şu anda seçili" },
    { "TAB_ENABLED_TEXT",      "{0} öğesine gitmek için seçin" },
    { "TAB_DISABLED_TEXT",      "{0} fonksiyonelliği devreden çıkarılmış" },
    // Table Selection Column Choices
    { "TABLE_SELECT_ALL_TEXT", "Tümünü Seç"         },
    { "TABLE_SELECT_NONE_TEXT", "Hiçbirini Seç"      },
    // Table Hierarchy Column Choices
    { "TABLE_EXPAND_ALL_TEXT", "Tümünü Genişlet"   },
    { "TABLE_COLLAPSE_ALL_TEXT", "Tümünü Daralt"    },
    // HGrid text
    { "HGRID_EXPAND_ALT", "Genişletmek için seçin" },
    { "HGRID_COLLAPSE_ALT", "Daraltmak için seçin" },
    { "HGRID_FOCUS_ALT", "Odaklanmak için seçin" },
    { "HGRID_BREADCRUMB_START_ALT", 
      "Hiyerarşi Dizin Yolu Başlangıcı" }
  };

  /**
   * Hands the shared array itself to ListResourceBundle rather than a copy. The base class reads
   * it when the lookup table is first built, so the entries must be complete by then.
   */
  public Object [] [] getContents ()
  {
    // Every value here is a String, so getString works for any key without the ClassCastException
    // it throws for other object types.
    return contents;
  }
}
