/*
 * Builds the lookup table that maps element names to UINodeType objects. Each type pairs attribute
 * keys with the Java class their values must have, may list extra names such as "end", and is
 * chained to a parent type. All types are static finals created once, in declaration order, during
 * class initialization. A parent must therefore be declared above every type built on it, and the
 * compiler enforces this because initializers refer to it by simple name. The attribute classes
 * are fetched through loadClass and cached in static Class fields the first time an initializer
 * needs them. getTypeDictionary then files these shared objects under their element names in a new
 * Hashtable on each call, and some objects appear under more than one name.
 */
package oracle.cabo.ui.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.ui.UIConstants;

/**
 * The Marlin UINodeTypes and dictionary. This class is package scoped;
 * getTypeDictionary() is its entry point.
 */
class MarlinTypes implements UIConstants
{
/**
 * Cached classes.
 */
static Class sBOOLEAN_CLASS;
/**
 * Like its neighbours, this cache has no initializer, so it starts null. The first type
 * initializer that needs java.lang.Character fills it through loadClass, and later initializers
 * reuse the same Class. Static initialization runs once on one thread under the JVM's class-init
 * lock, so the check-then-assign in each ternary cannot race. The caches must stay declared above
 * the type constants: the initializers read them by simple name, and Java rejects that as a
 * forward reference if the declaration comes later. This one backs every ACCESS_KEY_ATTR.
 */
static Class sCHARACTER_CLASS;
/**
 * The Integer cache is first filled by the image type for BORDER_WIDTH_ATTR. After that it types
 * selected indexes, sizes, rows, columns, spans, cell spacing and padding, block sizes, and the
 * VALUE_ATTR, MIN_VALUE_ATTR and MAX_VALUE_ATTR pairs of the table and navigation bar types.
 */
static Class sINTEGER_CLASS;
/**
 * The DataObjectList cache is first filled by the multipleSelection type for SELECTION_ATTR. It
 * also backs the list-valued format and data attributes of hGrid and table, radioGroup's
 * CHILD_DATA_ATTR and tree's NODES_ATTR.
 */
static Class sDATA_OBJECT_LIST_CLASS;
/**
 * The DataObject cache is first filled by hGrid for TABLE_FORMAT_ATTR, then reused by table,
 * dataScope's CURRENT_DATA_ATTR and column. The same key can take different classes on different
 * types. For example, COLUMN_HEADER_DATA_ATTR is a DataObjectList on table and hGrid but a
 * DataObject on column.
 */
static Class sDATA_OBJECT_CLASS;
/**
 * This class is loaded only by hGrid, for PROXY_ATTR. The tree type binds that same key to
 * TreeDataProxy instead, because each type keeps its own key-to-class pairs.
 */
static Class sH_GRID_DATA_PROXY_CLASS;
/**
 * This class is loaded only by the dataScope type, for PROVIDER_ATTR.
 */
static Class sDATA_PROVIDER_CLASS;
/**
 * This class is loaded only by the tree type, for PROXY_ATTR. The two proxy caches stay separate
 * because hGrid and tree give the same key different classes.
 */
static Class sTREE_DATA_PROXY_CLASS;
/**
 * This class is loaded only by textInput, for ON_BLUR_VALIDATER_ATTR and ON_SUBMIT_VALIDATER_ATTR.
 * dateField, messageTextInput and messageLovField name textInput as their parent and declare no
 * validater pairs of their own.
 */
static Class sCLIENT_VALIDATER_CLASS;
/**
 * This class is loaded only by dateField, where VALUE_ATTR, MIN_VALUE_ATTR and MAX_VALUE_ATTR are
 * Date. On the table and navigationBar types the same three keys are Integer.
 */
static Class sDATE_CLASS;

/**
 * The default bean type all other types build on.
 */
private static final UINodeType _sMARLIN_BEAN_TYPE =
  BaseUINodeType.getDefaultUINodeType();

/**
 * _sMESSAGE_RADIO_BUTTON_TYPE is cut out of _sRADIO_BUTTON_TYPE, which
 * is cut out of _sFORM_ELEMENT_TYPE, which is cut out of _sMARLIN_BEAN_TYPE.
 */
private static final UINodeType _sFORM_ELEMENT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       READ_ONLY_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       DISABLED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

/**
 * Adds a Boolean SELECTED_ATTR and a Character ACCESS_KEY_ATTR on top of the form element type,
 * whose READ_ONLY_ATTR and DISABLED_ATTR pairs sit one level up. The form element type needs only
 * Boolean, so this is the first initializer to load java.lang.Character. The trailing comma after
 * the last array element is legal Java and adds no element. This type is registered as
 * "radioButton" and is the parent of the message radio button type, so it must stay declared
 * between those two.
 */
private static final UINodeType _sRADIO_BUTTON_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sFORM_ELEMENT_TYPE);

/**
 * Passes null for the attribute array, so this level binds no attribute classes of its own and
 * contributes only the name "end". Any attribute typing is left to the radio button, form element
 * and default types it is built on. The same shape, "end" plus a parent, recurs in most message
 * types below; some of them also add a Character ACCESS_KEY_ATTR at their own level.
 */
private static final UINodeType _sMESSAGE_RADIO_BUTTON_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     null,
                     _sRADIO_BUTTON_TYPE);




/**
 * Marlin type definitions. Each one is registered in getTypeDictionary.
 */

// image:

private static final UINodeType _sIMAGE_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       BORDER_WIDTH_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// tabBar:

private static final UINodeType _sTAB_BAR_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_INDEX_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// multipleSelection:

private static final UINodeType _sMULTIPLE_SELECTION_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTION_ATTR,
                       sDATA_OBJECT_LIST_CLASS == null ?
                         (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                         sDATA_OBJECT_LIST_CLASS,
                       SELECTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       DISABLED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// form:

private static final UINodeType _sFORM_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       USES_UPLOAD_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// document:

private static final UINodeType _sDOCUMENT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "metaContainer",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// optionContainer (registered as "choice"), built on _sFORM_ELEMENT_TYPE:

private static final UINodeType _sOPTION_CONTAINER_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_INDEX_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sFORM_ELEMENT_TYPE);


// messageChoice:

private static final UINodeType _sMESSAGE_CHOICE_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sOPTION_CONTAINER_TYPE);

// singleSelection:

private static final UINodeType _sSINGLE_SELECTION_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_INDEX_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       DISABLED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// pageHeaderLayout:

private static final UINodeType _sPAGE_HEADER_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "tabs",
                       "pageHeader",
                       "globalButtons",
                       "largeAdvertisement",
                       "mediumAdvertisement",
                       "corporateBranding",
                       "cobranding",
                       "productBranding",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// flowLayout:

private static final UINodeType _sFLOW_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "separator",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE,
                     false);

// labeledFieldLayout:

private static final UINodeType _sLABELED_FIELD_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       COLUMNS_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// applicationSwitcher:

private static final UINodeType _sAPPLICATION_SWITCHER_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       FORM_SUBMITTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sOPTION_CONTAINER_TYPE);

// hGrid:

private static final UINodeType _sH_GRID_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "columnHeaderStamp",
                       "tableSelection",
                       "nodeStamp",
                     },
                     new Object[] {
                       TABLE_FORMAT_ATTR,
                       sDATA_OBJECT_CLASS == null ?
                         (sDATA_OBJECT_CLASS = loadClass("oracle.cabo.ui.data.DataObject")) :
                         sDATA_OBJECT_CLASS,
                       COLUMN_FORMATS_ATTR,
                       sDATA_OBJECT_LIST_CLASS == null ?
                         (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                         sDATA_OBJECT_LIST_CLASS,
                       COLUMN_HEADER_FORMATS_ATTR,
                       sDATA_OBJECT_LIST_CLASS == null ?
                         (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                         sDATA_OBJECT_LIST_CLASS,
                       PROXY_ATTR,
                       sH_GRID_DATA_PROXY_CLASS == null ?
                         (sH_GRID_DATA_PROXY_CLASS = loadClass("oracle.cabo.ui.data.tree.HGridDataProxy")) :
                         sH_GRID_DATA_PROXY_CLASS,
                       TREE_DATA_ATTR,
                       sDATA_OBJECT_CLASS == null ?
                         (sDATA_OBJECT_CLASS = loadClass("oracle.cabo.ui.data.DataObject")) :
                         sDATA_OBJECT_CLASS,
                       COLUMN_HEADER_DATA_ATTR,
                       sDATA_OBJECT_LIST_CLASS == null ?
                         (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                         sDATA_OBJECT_LIST_CLASS,
                       FORM_SUBMITTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       PROXIED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       NAME_TRANSFORMED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// subTabBar:

private static final UINodeType _sSUB_TAB_BAR_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_INDEX_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// totalRow:

private static final UINodeType _sTOTAL_ROW_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       READ_ONLY_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// sideNav:

private static final UINodeType _sSIDE_NAV_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "filter",
                   },
                   new Object[] {
                     SELECTED_INDEX_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// shuttle:

private static final UINodeType _sSHUTTLE_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "leading",
                       "trailing",
                       "filter",
                       "leadingFooter",
                       "trailingFooter",
                     },
                     new Object[] {
                       LEADING_DESC_SHOWN_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       TRAILING_DESC_SHOWN_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       SIZE_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       REORDERABLE_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// list:

private static final UINodeType _sLIST_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       MULTIPLE_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       SIZE_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS
                     },
                     _sOPTION_CONTAINER_TYPE);

// frameBorderLayout:

private static final UINodeType _sFRAME_BORDER_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "center",
                       "top",
                       "bottom",
                       "left",
                       "right",
                       "start",
                       "end",
                       "innerLeft",
                       "innerRight",
                       "innerStart",
                       "innerEnd",
                       "alternateContent",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// borderLayout:

private static final UINodeType _sBORDER_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "top",
                       "bottom",
                       "left",
                       "right",
                       "start",
                       "end",
                       "innerTop",
                       "innerBottom",
                       "innerLeft",
                       "innerRight",
                       "innerStart",
                       "innerEnd",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// dataScope:

private static final UINodeType _sDATA_SCOPE_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       PROVIDER_ATTR,
                       sDATA_PROVIDER_CLASS == null ?
                         (sDATA_PROVIDER_CLASS = loadClass("oracle.cabo.ui.data.DataProvider")) :
                         sDATA_PROVIDER_CLASS,
                       CURRENT_DATA_ATTR,
                       sDATA_OBJECT_CLASS == null ?
                         (sDATA_OBJECT_CLASS = loadClass("oracle.cabo.ui.data.DataObject")) :
                         sDATA_OBJECT_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// try:
private static final UINodeType _sTRY_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "catch",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// table:

private static final UINodeType _sTABLE_TYPE =
      new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                         new String[] {
                           "columnHeaderStamp",
                           "rowHeaderStamp",
                           "columnFooter",
                           "tableSelection",
                           "tableFilter",
                           "detail",
                         },
                         new Object[] {
                           TABLE_FORMAT_ATTR,
                           sDATA_OBJECT_CLASS == null ?
                             (sDATA_OBJECT_CLASS = loadClass("oracle.cabo.ui.data.DataObject")) :
                             sDATA_OBJECT_CLASS,
                           COLUMN_FORMATS_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           ROW_FORMATS_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           COLUMN_HEADER_FORMATS_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           ROW_HEADER_FORMATS_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           TABLE_DATA_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           ROW_HEADER_DATA_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           COLUMN_HEADER_DATA_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           DETAIL_DISCLOSURE_ATTR,
                           sDATA_OBJECT_LIST_CLASS == null ?
                             (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                             sDATA_OBJECT_LIST_CLASS,
                           BLOCK_SIZE_ATTR,
                           sINTEGER_CLASS == null ?
                             (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                             sINTEGER_CLASS,
                           VALUE_ATTR,
                           sINTEGER_CLASS == null ?
                             (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                             sINTEGER_CLASS,
                           MIN_VALUE_ATTR,
                           sINTEGER_CLASS == null ?
                             (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                             sINTEGER_CLASS,
                           MAX_VALUE_ATTR,
                           sINTEGER_CLASS == null ?
                             (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                             sINTEGER_CLASS,
                           FORM_SUBMITTED_ATTR,
                           sBOOLEAN_CLASS == null ?
                             (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                             sBOOLEAN_CLASS,
                           UNVALIDATED_ATTR,
                           sBOOLEAN_CLASS == null ?
                             (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                             sBOOLEAN_CLASS,
                           PROXIED_ATTR,
                           sBOOLEAN_CLASS == null ?
                             (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                             sBOOLEAN_CLASS,
                           NAME_TRANSFORMED_ATTR,
                           sBOOLEAN_CLASS == null ?
                             (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                             sBOOLEAN_CLASS,
                       },
                       _sMARLIN_BEAN_TYPE);

// inlineMessage:

private static final UINodeType _sINLINE_MESSAGE_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// option:

private static final UINodeType _sOPTION_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// footer:

private static final UINodeType _sFOOTER_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "copyright",
                       "privacy",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// navigationBar:

private static final UINodeType _sNAVIGATION_BAR_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       BLOCK_SIZE_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       VALUE_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       MIN_VALUE_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       MAX_VALUE_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       FORM_SUBMITTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       UNVALIDATED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// messagePrompt:

private static final UINodeType _sMESSAGE_PROMPT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// stackLayout:

private static final UINodeType _sSTACK_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "separator",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// checkBox:

private static final UINodeType _sCHECK_BOX_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       CHECKED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sFORM_ELEMENT_TYPE);

// messageCheckBox:

private static final UINodeType _sMESSAGE_CHECK_BOX_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     null,
                     _sCHECK_BOX_TYPE);

// fileUpload:

private static final UINodeType _sFILE_UPLOAD_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       COLUMNS_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// messageFileUpload

private static final UINodeType _sMESSAGE_FILE_UPLOAD_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sFILE_UPLOAD_TYPE);

// radioGroup:

private static final UINodeType _sRADIO_GROUP_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       CHILD_DATA_ATTR,
                       sDATA_OBJECT_LIST_CLASS == null ?
                         (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                         sDATA_OBJECT_LIST_CLASS,
                     },
                     _sOPTION_CONTAINER_TYPE);

// messageRadioGroup

private static final UINodeType _sMESSAGE_RADIO_GROUP_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sRADIO_GROUP_TYPE);

// cellFormat:

private static final UINodeType _sCELL_FORMAT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       COLUMN_SPAN_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       ROW_SPAN_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       WRAPPING_DISABLED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// pageLayout:

private static final UINodeType _sPAGE_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "contextSwitcher",
                       "messages",
                       "tabs",
                       "pageHeader",
                       "globalButtons",
                       "largeAdvertisement",
                       "mediumAdvertisement",
                       "corporateBranding",
                       "cobranding",
                       "productBranding",
                       "quickSearch",
                       "location",
                       "start",
                       "end",
                       "contentFooter",
                       "copyright",
                       "privacy",
                     },
                     new Object[] {
                       QUICK_LINKS_SHOWN_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// messageBox:

private static final UINodeType _sMESSAGE_BOX_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       AUTOMATIC_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// globalHeader:

private static final UINodeType _sGLOBAL_HEADER_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_INDEX_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);


// tree:

private static final UINodeType _sTREE_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "nodeStamp",
                     },
                     new Object[] {
                       NODES_ATTR,
                       sDATA_OBJECT_LIST_CLASS == null ?
                         (sDATA_OBJECT_LIST_CLASS = loadClass("oracle.cabo.ui.data.DataObjectList")) :
                         sDATA_OBJECT_LIST_CLASS,
                       PROXY_ATTR,
                       sTREE_DATA_PROXY_CLASS == null ?
                         (sTREE_DATA_PROXY_CLASS = loadClass("oracle.cabo.ui.data.tree.TreeDataProxy")) :
                         sTREE_DATA_PROXY_CLASS,
                       FORM_SUBMITTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// styledText:

private static final UINodeType _sSTYLED_TEXT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE,
                     false);

// messageStyledText

private static final UINodeType _sMESSAGE_STYLED_TEXT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     null,
                     _sSTYLED_TEXT_TYPE);

// addTableRow:

private static final UINodeType _sADD_TABLE_ROW_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       ROWS_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// link:

private static final UINodeType _sLINK_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       DISABLED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// submitButton:

private static final UINodeType _sSUBMIT_BUTTON_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       UNVALIDATED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sLINK_TYPE);


// textInput:

private static final UINodeType _sTEXT_INPUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       ON_BLUR_VALIDATER_ATTR,
                       sCLIENT_VALIDATER_CLASS == null ?
                         (sCLIENT_VALIDATER_CLASS = loadClass("oracle.cabo.ui.validate.ClientValidater")) :
                         sCLIENT_VALIDATER_CLASS,
                       ON_SUBMIT_VALIDATER_ATTR,
                       sCLIENT_VALIDATER_CLASS == null ?
                         (sCLIENT_VALIDATER_CLASS = loadClass("oracle.cabo.ui.validate.ClientValidater")) :
                         sCLIENT_VALIDATER_CLASS,
                       ROWS_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       COLUMNS_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       MAXIMUM_LENGTH_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       SECRET_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                     },
                     _sFORM_ELEMENT_TYPE);

// messageLovField

private static final UINodeType _sMESSAGE_LOV_FIELD_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sTEXT_INPUT_TYPE);

// header:

private static final UINodeType _sHEADER_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SIZE_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// hideShowHeader:

private static final UINodeType _sHIDE_SHOW_HEADER_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       DISCLOSED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       FORM_SUBMITTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                     },
                     _sHEADER_TYPE);

// dateField:

private static final UINodeType _sDATE_FIELD_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       VALUE_ATTR,
                       sDATE_CLASS == null ?
                         (sDATE_CLASS = loadClass("java.util.Date")) :
                         sDATE_CLASS,
                       MIN_VALUE_ATTR,
                       sDATE_CLASS == null ?
                         (sDATE_CLASS = loadClass("java.util.Date")) :
                         sDATE_CLASS,
                       MAX_VALUE_ATTR,
                       sDATE_CLASS == null ?
                         (sDATE_CLASS = loadClass("java.util.Date")) :
                         sDATE_CLASS,
                     },
                     _sTEXT_INPUT_TYPE);

// messageList

private static final UINodeType _sMESSAGE_LIST_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sLIST_TYPE);

// browseMenu:

private static final UINodeType _sBROWSE_MENU_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "contentLink",
                       "items",
                       "categories",
                       "location",
                     },
                     new Object[] {
                       FORM_SUBMITTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       DEFAULT_CONTENTS_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// train:

private static final UINodeType _sTRAIN_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       SELECTED_INDEX_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// bulletedList:

private static final UINodeType _sBULLETED_LIST_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       ROWS_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS
                     },
                     _sMARLIN_BEAN_TYPE);

// contentFooter:

private static final UINodeType _sCONTENT_FOOTER_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "start",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

// tableLayout:

private static final UINodeType _sTABLE_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       CELL_SPACING_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       CELL_PADDING_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                       BORDER_WIDTH_ATTR,
                       sINTEGER_CLASS == null ?
                         (sINTEGER_CLASS = loadClass("java.lang.Integer")) :
                         sINTEGER_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// messageDateField:

private static final UINodeType _sMESSAGE_DATE_FIELD_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sDATE_FIELD_TYPE);

// messageTextInput

private static final UINodeType _sMESSAGE_TEXT_INPUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "end",
                     },
                     new Object[] {
                       ACCESS_KEY_ATTR,
                       sCHARACTER_CLASS == null ?
                         (sCHARACTER_CLASS = loadClass("java.lang.Character")) :
                         sCHARACTER_CLASS,
                     },
                     _sTEXT_INPUT_TYPE);

// hideShow:

private static final UINodeType _sHIDE_SHOW_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui", null,
                     new Object[] {
                       DISCLOSED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                       FORM_SUBMITTED_ATTR,
                       sBOOLEAN_CLASS == null ?
                         (sBOOLEAN_CLASS = loadClass("java.lang.Boolean")) :
                         sBOOLEAN_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// column:

private static final UINodeType _sCOLUMN_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "columnHeader",
                     },
                     new Object[] {
                       COLUMN_HEADER_DATA_ATTR,
                       sDATA_OBJECT_CLASS == null ?
                         (sDATA_OBJECT_CLASS = loadClass("oracle.cabo.ui.data.DataObject")) :
                         sDATA_OBJECT_CLASS,
                       COLUMN_FORMAT_ATTR,
                       sDATA_OBJECT_CLASS == null ?
                         (sDATA_OBJECT_CLASS = loadClass("oracle.cabo.ui.data.DataObject")) :
                         sDATA_OBJECT_CLASS,
                       COLUMN_HEADER_FORMAT_ATTR,
                       sDATA_OBJECT_CLASS == null ?
                         (sDATA_OBJECT_CLASS = loadClass("oracle.cabo.ui.data.DataObject")) :
                         sDATA_OBJECT_CLASS,
                     },
                     _sMARLIN_BEAN_TYPE);

// subTabLayout:

private static final UINodeType _sSUB_TAB_LAYOUT_TYPE =
  new BaseUINodeType("http://xmlns.oracle.com/uix/ui",
                     new String[] {
                       "subTabs",
                     },
                     null,
                     _sMARLIN_BEAN_TYPE);

/**
 * Default type.
 */
static final UINodeType _sDEFAULT_TYPE = _sMARLIN_BEAN_TYPE;

/**
 * Get the dictionary that holds our types.
 */
public static Dictionary getTypeDictionary()
{
  // A new Hashtable is made on each call, so a caller can add or remove entries without touching
  // another caller's table. The UINodeType values in it are the same static instances every time.
  // 37 is only the starting capacity. The method puts 68 entries, and Hashtable rehashes itself
  // whenever the count passes its 0.75 load-factor threshold, so no entry is lost. Hashtable
  // throws NullPointerException on a null value, but every value put here comes from a new
  // expression and so is never null.
  Dictionary dict = new Hashtable(37);

  /**
   * Types that are cut out of another type:
   */
  dict.put("messageRadioButton",      _sMESSAGE_RADIO_BUTTON_TYPE);

  /**
   * Marlin type collection, keyed by element name.
   */

  dict.put("image",                   _sIMAGE_TYPE);
  // Binds SELECTED_INDEX_ATTR to Integer, directly on the default type. subTabBar, globalHeader
  // and train declare exactly the same single pair, but each is a separate instance, so editing
  // one declaration leaves the others alone.
  dict.put("tabBar",                  _sTAB_BAR_TYPE);
  // _sLINK_TYPE is filed under button, globalButton, link and resetButton. All four keys return
  // one object, so any change to that type's declaration applies to all four at once. It types
  // SELECTED_ATTR and DISABLED_ATTR as Boolean and ACCESS_KEY_ATTR as Character.
  dict.put("button",                  _sLINK_TYPE);
  // This type is the first use of DataObjectList, for SELECTION_ATTR, and it also types
  // SELECTED_ATTR and DISABLED_ATTR as Boolean. Its parent is the default type, not the form
  // element type, and it declares no READ_ONLY_ATTR pair of its own.
  dict.put("multipleSelection",       _sMULTIPLE_SELECTION_TYPE);
  // Adds a Boolean USES_UPLOAD_ATTR on the default type. No other type in this table declares that
  // key.
  dict.put("form",                    _sFORM_TYPE);
  // Has a null attribute array and the single name "metaContainer", so it adds no typed attributes
  // at its own level.
  dict.put("document",                _sDOCUMENT_TYPE);
  // Built on the option container type that is filed as "choice", adding "end" and a Character
  // ACCESS_KEY_ATTR. Its chain runs messageChoice, choice, form element, then the default type.
  dict.put("messageChoice",           _sMESSAGE_CHOICE_TYPE);
  // Types SELECTED_INDEX_ATTR as Integer and DISABLED_ATTR as Boolean on the default type.
  // multipleSelection instead types SELECTION_ATTR and SELECTED_ATTR, so the two selection types
  // share only DISABLED_ATTR.
  dict.put("singleSelection",         _sSINGLE_SELECTION_TYPE);
  // Lists eight names and no attributes. All eight also appear in pageLayout's list. The two types
  // are separate objects with no parent link between them, so editing one list does not change the
  // other.
  dict.put("pageHeaderLayout",        _sPAGE_HEADER_LAYOUT_TYPE);
  // One of two types built with the five-argument constructor whose last argument is false; the
  // other is styledText. Its only name is "separator". stackLayout lists the same single name but
  // uses the four-argument form, so the two are not interchangeable.
  dict.put("flowLayout",              _sFLOW_LAYOUT_TYPE);
  // Types COLUMNS_ATTR as Integer. fileUpload and textInput declare the same key with the same
  // class, each at its own level.
  dict.put("labeledFieldLayout",      _sLABELED_FIELD_LAYOUT_TYPE);
  // Adds a Boolean FORM_SUBMITTED_ATTR on the "choice" type. That makes it a sibling of list and
  // radioGroup, with the same form element ancestor.
  dict.put("applicationSwitcher",     _sAPPLICATION_SWITCHER_TYPE);
  // Lists three names, including "nodeStamp", which tree also has. It has nine attribute pairs:
  // TABLE_FORMAT_ATTR and TREE_DATA_ATTR as DataObject; COLUMN_FORMATS_ATTR,
  // COLUMN_HEADER_FORMATS_ATTR and COLUMN_HEADER_DATA_ATTR as DataObjectList; PROXY_ATTR as
  // HGridDataProxy; and three Boolean flags. Neither hGrid nor table is the parent of the other.
  dict.put("hGrid",                   _sH_GRID_TYPE);
  // Types SELECTED_INDEX_ATTR as Integer. It is unrelated in this code to subTabLayout, which has
  // only the name "subTabs".
  dict.put("subTabBar",               _sSUB_TAB_BAR_TYPE);
  // Types READ_ONLY_ATTR as Boolean directly on the default type. It does not go through the form
  // element type, so it has no DISABLED_ATTR pair at any level shown here.
  dict.put("totalRow",                _sTOTAL_ROW_TYPE);
  // Pairs the name "filter", which shuttle also lists, with an Integer SELECTED_INDEX_ATTR.
  dict.put("sideNav",                 _sSIDE_NAV_TYPE);
  // Lists five names and four pairs. LEADING_DESC_SHOWN_ATTR, TRAILING_DESC_SHOWN_ATTR and
  // REORDERABLE_ATTR are Boolean, and SIZE_ATTR is Integer.
  dict.put("shuttle",                 _sSHUTTLE_TYPE);
  // Types MULTIPLE_ATTR as Boolean and SIZE_ATTR as Integer on the "choice" type. It is the parent
  // of messageList, so it must stay declared above that constant.
  dict.put("list",                    _sLIST_TYPE);
  // Lists twelve names. It has "center" and "alternateContent", which borderLayout lacks, and
  // lacks "innerTop" and "innerBottom", which borderLayout has.
  dict.put("frameBorderLayout",       _sFRAME_BORDER_LAYOUT_TYPE);
  // Also lists twelve names and no attributes. The list is declared separately from
  // frameBorderLayout's, so the two may differ freely.
  dict.put("borderLayout",            _sBORDER_LAYOUT_TYPE);
  // Types PROVIDER_ATTR as DataProvider, the only place that class is loaded, and
  // CURRENT_DATA_ATTR as DataObject.
  dict.put("dataScope",               _sDATA_SCOPE_TYPE);
  // The only name is "catch", and there are no attributes. The key is just a string, so matching a
  // Java keyword has no effect here.
  dict.put("try",                     _sTRY_TYPE);
  // The largest type here, with six names and seventeen pairs. Its last six pairs, from
  // BLOCK_SIZE_ATTR through UNVALIDATED_ATTR, match navigationBar's six exactly but are written
  // out again rather than shared through a parent. A change to one list must be copied to the
  // other if they are to stay alike.
  dict.put("table",                   _sTABLE_TYPE);
  // Adds "end" and a Character ACCESS_KEY_ATTR straight on the default type. It is not built on
  // any input or form element type.
  dict.put("inlineMessage",           _sINLINE_MESSAGE_TYPE);
  // Types SELECTED_ATTR as Boolean on the default type. It is a separate object from the option
  // container filed as "choice".
  dict.put("option",                  _sOPTION_TYPE);
  // The key differs from the constant: _sOPTION_CONTAINER_TYPE is filed as "choice". It types
  // SELECTED_INDEX_ATTR as Integer on the form element type. It is also the parent of
  // messageChoice, applicationSwitcher, list and radioGroup, so editing it changes the common
  // parent of all four.
  dict.put("choice",                  _sOPTION_CONTAINER_TYPE);
  dict.put("footer",                  _sFOOTER_TYPE);
  // Types BLOCK_SIZE_ATTR, VALUE_ATTR, MIN_VALUE_ATTR and MAX_VALUE_ATTR as Integer, and
  // FORM_SUBMITTED_ATTR and UNVALIDATED_ATTR as Boolean. This is the same six-pair run that ends
  // table's list.
  dict.put("navigationBar",           _sNAVIGATION_BAR_TYPE);
  // Types ACCESS_KEY_ATTR as Character on the default type. Unlike most message types, it passes
  // null for the names, so it has no "end".
  dict.put("messagePrompt",           _sMESSAGE_PROMPT_TYPE);
  // The only name is "separator", declared with the four-argument constructor, unlike flowLayout.
  dict.put("stackLayout",             _sSTACK_LAYOUT_TYPE);
  // Adds only "end" to checkBox, which already declares ACCESS_KEY_ATTR. That is why this level
  // passes null attributes, while messageChoice adds its own Character pair.
  dict.put("messageCheckBox",         _sMESSAGE_CHECK_BOX_TYPE);
  // Adds "end" and a Character ACCESS_KEY_ATTR on fileUpload, whose own level declares only
  // COLUMNS_ATTR.
  dict.put("messageFileUpload",       _sMESSAGE_FILE_UPLOAD_TYPE);
  // Adds "end" and ACCESS_KEY_ATTR on radioGroup. This is a five-level chain: messageRadioGroup,
  // radioGroup, choice, form element, default.
  dict.put("messageRadioGroup",       _sMESSAGE_RADIO_GROUP_TYPE);
  // Types COLUMN_SPAN_ATTR and ROW_SPAN_ATTR as Integer and WRAPPING_DISABLED_ATTR as Boolean.
  dict.put("cellFormat",              _sCELL_FORMAT_TYPE);
  // Lists seventeen names and one Boolean QUICK_LINKS_SHOWN_ATTR. Its names include every name of
  // pageHeaderLayout and footer, declared independently.
  dict.put("pageLayout",              _sPAGE_LAYOUT_TYPE);
  // Types AUTOMATIC_ATTR as Boolean on the default type; no other type declares it.
  dict.put("messageBox",              _sMESSAGE_BOX_TYPE);
  // Types SELECTED_INDEX_ATTR as Integer, the same single pair as tabBar, subTabBar and train.
  dict.put("globalHeader",            _sGLOBAL_HEADER_TYPE);
  // Lists "nodeStamp", types NODES_ATTR as DataObjectList, PROXY_ATTR as TreeDataProxy and
  // FORM_SUBMITTED_ATTR as Boolean. It shares a name and a key with hGrid but has no parent link
  // to it.
  dict.put("tree",                    _sTREE_TYPE);
  // Built on the default type rather than the form element type. It is filed separately from
  // messageFileUpload, which names it as parent.
  dict.put("fileUpload",              _sFILE_UPLOAD_TYPE);
  // Types CHILD_DATA_ATTR as DataObjectList on the "choice" type, and is itself the parent of
  // messageRadioGroup.
  dict.put("radioGroup",              _sRADIO_GROUP_TYPE);
  // _sMESSAGE_STYLED_TEXT_TYPE is also filed as "sortableHeader". It adds only "end" to
  // styledText.
  dict.put("messageStyledText",       _sMESSAGE_STYLED_TEXT_TYPE);
  // Types ROWS_ATTR as Integer. textInput and bulletedList declare the same pair independently.
  dict.put("addTableRow",             _sADD_TABLE_ROW_TYPE);
  // Adds a Boolean UNVALIDATED_ATTR on _sLINK_TYPE, making it the only link-based key with its own
  // object. The four keys mapped to _sLINK_TYPE itself get the parent object, which holds no
  // reference to this pair.
  dict.put("submitButton",            _sSUBMIT_BUTTON_TYPE);
  // Adds "end" and ACCESS_KEY_ATTR on textInput. The plain "lovField" key has no type of its own
  // and maps to textInput directly.
  dict.put("messageLovField",         _sMESSAGE_LOV_FIELD_TYPE);
  // Types ACCESS_KEY_ATTR as Character. Like flowLayout, it uses the five-argument constructor
  // with false as its last argument.
  dict.put("styledText",              _sSTYLED_TEXT_TYPE);
  // Maps to the same _sLINK_TYPE object as button, link and resetButton.
  dict.put("globalButton",            _sLINK_TYPE);
  // Adds Boolean DISCLOSED_ATTR and FORM_SUBMITTED_ATTR on header, whose own level types SIZE_ATTR
  // as Integer. hideShow declares the same two pairs on the default type.
  dict.put("hideShowHeader",          _sHIDE_SHOW_HEADER_TYPE);
  // The fourth key for _sLINK_TYPE. submitButton is the one link-based key with a separate object.
  dict.put("link",                    _sLINK_TYPE);
  // Types VALUE_ATTR, MIN_VALUE_ATTR and MAX_VALUE_ATTR as Date on textInput. It is the parent of
  // messageDateField, so it must be declared above it.
  dict.put("dateField",               _sDATE_FIELD_TYPE);
  // Adds "end" and ACCESS_KEY_ATTR on list. This gives a five-level chain: messageList, list,
  // choice, form element, default.
  dict.put("messageList",             _sMESSAGE_LIST_TYPE);
  // Declares six pairs on the form element type: two ClientValidater keys, ROWS_ATTR, COLUMNS_ATTR
  // and MAXIMUM_LENGTH_ATTR as Integer, and SECRET_ATTR as Boolean. It is also filed as "lovField"
  // and is the parent of dateField, messageLovField and messageTextInput.
  dict.put("textInput",               _sTEXT_INPUT_TYPE);
  // Lists four names and types FORM_SUBMITTED_ATTR and DEFAULT_CONTENTS_ATTR as Boolean.
  // "location" is a name here and in pageLayout's list.
  dict.put("browseMenu",              _sBROWSE_MENU_TYPE);
  // Types SELECTED_INDEX_ATTR as Integer, the same single pair used by tabBar and several others.
  dict.put("train",                   _sTRAIN_TYPE);
  // Types ROWS_ATTR as Integer on the default type. Despite the name, it is not built on list or
  // choice.
  dict.put("bulletedList",            _sBULLETED_LIST_TYPE);
  // Types CHECKED_ATTR as Boolean and ACCESS_KEY_ATTR as Character on the form element type. It is
  // the parent of messageCheckBox.
  dict.put("checkBox",                _sCHECK_BOX_TYPE);
  // Has the single name "start" and no attributes. The key string "contentFooter" also appears as
  // a name in pageLayout's list, but nothing here connects the two.
  dict.put("contentFooter",           _sCONTENT_FOOTER_TYPE);
  // Types CELL_SPACING_ATTR, CELL_PADDING_ATTR and BORDER_WIDTH_ATTR as Integer. BORDER_WIDTH_ATTR
  // is declared the same way on image.
  dict.put("tableLayout",             _sTABLE_LAYOUT_TYPE);
  // Adds "end" and ACCESS_KEY_ATTR on dateField. This is a five-level chain: messageDateField,
  // dateField, textInput, form element, default.
  dict.put("messageDateField",        _sMESSAGE_DATE_FIELD_TYPE);
  // Maps to _sLINK_TYPE like button. Unlike submitButton, it gets no UNVALIDATED_ATTR pair.
  dict.put("resetButton",             _sLINK_TYPE);
  // Its constructor arguments match messageLovField's exactly, but the two are distinct objects,
  // so either can change without affecting the other.
  dict.put("messageTextInput",        _sMESSAGE_TEXT_INPUT_TYPE);
  // Types DISCLOSED_ATTR and FORM_SUBMITTED_ATTR as Boolean on the default type. hideShowHeader
  // declares the same pairs but is built on header.
  dict.put("hideShow",                _sHIDE_SHOW_TYPE);
  // Lists "columnHeader" and types COLUMN_HEADER_DATA_ATTR, COLUMN_FORMAT_ATTR and
  // COLUMN_HEADER_FORMAT_ATTR as DataObject, where the table-level keys use DataObjectList.
  dict.put("column",                  _sCOLUMN_TYPE);
  // Has the single name "subTabs" and no attributes.
  dict.put("subTabLayout",            _sSUB_TAB_LAYOUT_TYPE);
  // Types SIZE_ATTR as Integer and is the parent of hideShowHeader.
  dict.put("header",                  _sHEADER_TYPE);
  // Files the radio button type under its own name. The messageRadioButton key at the top of the
  // method maps to the type built on it.
  dict.put("radioButton",             _sRADIO_BUTTON_TYPE);
  // Maps to the same object as "textInput", so the two keys cannot be told apart by the type they
  // return.
  dict.put("lovField",                _sTEXT_INPUT_TYPE);
  // Maps to the same object as "messageStyledText", the last of the keys that share a value with
  // another key.
  dict.put("sortableHeader",          _sMESSAGE_STYLED_TEXT_TYPE);

  // A lookup of a name not put here returns null from Dictionary.get. _sDEFAULT_TYPE is a
  // package-visible value that code can fall back on for such names.
  return dict;
}

/**
 * Class.forName that reports a missing class as NoClassDefFoundError,
 * so it can be used in static initializers.
 */
static Class loadClass(String className)
{
  // Only ClassNotFoundException is caught. Other errors from Class.forName, such as LinkageError
  // or ExceptionInInitializerError, pass through unchanged.
  try
  {
    // The one-argument Class.forName uses this class's defining loader and initializes the loaded
    // class. Every name passed in from this file is a java.lang, java.util or oracle.cabo.ui
    // class.
    return Class.forName(className);
  }
  catch (ClassNotFoundException cnfe)
  {
    // NoClassDefFoundError is an Error, so it needs no throws clause and may escape a field
    // initializer. During this class's static initialization it propagates as is rather than
    // wrapped in ExceptionInInitializerError, and the class is left unusable, so later uses fail
    // as well. Only the message is passed on, not the ClassNotFoundException itself.
    throw new NoClassDefFoundError(cnfe.getMessage());
  }
}


}
