/*
 * Gathers shared constants as fields of an interface, so every field is implicitly public, static
 * and final, and a class that implements the interface can name them unqualified. MARLIN_NAMESPACE
 * is a compile-time constant, so reading it copies the string into the reader and does not
 * initialize the interface. RootRenderingContext reads the context path property under that
 * namespace when it makes the image provider. The roles and keys are made by calls, so the first
 * read of any one of them initializes the interface and creates every role and key in declaration
 * order.
 */
package oracle.cabo.ui;

/**
 * Constants shared by the UI nodes, beans, parsers and renderers: the
 * namespace of the UI elements, the node roles, and the AttributeKeys of
 * the attributes the components use.
 * <p>
 * The name of each AttributeKey is the name of the XML attribute that sets
 * it on a page element (for example, TEXT_ATTR is the "text" attribute),
 * which is also the property name of the beans' get/set methods.
 */
public interface UIConstants
{
  /**
   * The namespace of the UI elements.
   */
  public static final String MARLIN_NAMESPACE = "http://xmlns.oracle.com/uix/ui";

  //
  // Node roles
  //

  /**
   * The role of a node whose renderer says nothing more about it.
   */
  public static final NodeRole UNKNOWN_ROLE =
    new NodeRole("unknown", null);

  /**
   * The role of a node that only arranges other content and shows
   * nothing of its own.
   */
  public static final NodeRole STRUCTURAL_ROLE =
    new NodeRole("structural", null);

  /**
   * The role of a node rendered through a tree of other nodes, such as
   * a template.
   */
  public static final NodeRole COMPOSITE_ROLE =
    new NodeRole("composite", null);

  /**
   * The role of a node that sets up state (data, a chosen child) for its
   * children and renders no element of its own.
   */
  public static final NodeRole STATE_ROLE =
    new NodeRole("state", null);

  /**
   * The role of a node whose output the user does not see, such as a
   * script.
   */
  public static final NodeRole USER_INVISIBLE_ROLE =
    new NodeRole("userInvisible", null);

  //
  // Attribute keys
  //

  public static final AttributeKey ACCESS_KEY_ATTR =
    AttributeKey.getAttributeKey("accessKey");

  /**
   * Keys follow the ASCII order of their constant names, in which every letter sorts before '_':
   * ALTERNATE_TEXT_ATTR follows ACCESS_KEY_ATTR, COLUMNS_ATTR precedes COLUMN_FORMATS_ATTR ('S'
   * before '_'), and HEIGHT_ATTR precedes H_ALIGN_ATTR ('E' before '_'). A new key placed by the
   * same rule can be found among the rest.
   */
  public static final AttributeKey ALTERNATE_TEXT_ATTR =
    AttributeKey.getAttributeKey("alternateText");

  /**
   * The string is not always the constant name camel-cased letter by letter: an ID at the end of a
   * longer name stays upper case, giving "ancestorID" rather than "ancestorId", as in
   * "labeledNodeID" and "partialNodeID". The string, not the constant name, is the spelling that
   * counts.
   */
  public static final AttributeKey ANCESTOR_ID_ATTR =
    AttributeKey.getAttributeKey("ancestorID");

  public static final AttributeKey ANCESTOR_PATH_ATTR =
    AttributeKey.getAttributeKey("ancestorPath");

  public static final AttributeKey ANCHOR_ATTR =
    AttributeKey.getAttributeKey("anchor");

  public static final AttributeKey AUTOMATIC_ATTR =
    AttributeKey.getAttributeKey("automatic");

  public static final AttributeKey BACKGROUND_ATTR =
    AttributeKey.getAttributeKey("background");

  public static final AttributeKey BETWEEN_TEXT_ATTR =
    AttributeKey.getAttributeKey("betweenText");

  public static final AttributeKey BLOCK_SIZE_ATTR =
    AttributeKey.getAttributeKey("blockSize");

  public static final AttributeKey BORDER_WIDTH_ATTR =
    AttributeKey.getAttributeKey("borderWidth");

  public static final AttributeKey CATEGORY_TITLE_ATTR =
    AttributeKey.getAttributeKey("categoryTitle");

  public static final AttributeKey CELL_PADDING_ATTR =
    AttributeKey.getAttributeKey("cellPadding");

  public static final AttributeKey CELL_SPACING_ATTR =
    AttributeKey.getAttributeKey("cellSpacing");

  public static final AttributeKey CHECKED_ATTR =
    AttributeKey.getAttributeKey("checked");

  public static final AttributeKey CHILD_DATA_ATTR =
    AttributeKey.getAttributeKey("childData");

  public static final AttributeKey CHILD_NAME_ATTR =
    AttributeKey.getAttributeKey("childName");

  public static final AttributeKey COLUMNS_ATTR =
    AttributeKey.getAttributeKey("columns");

  /**
   * Plural and singular forms are separate names one letter apart, "columnFormats" and
   * "columnFormat", as are "columnHeaderFormats" and "columnHeaderFormat". Using the wrong one
   * still compiles, since both are AttributeKeys.
   */
  public static final AttributeKey COLUMN_FORMATS_ATTR =
    AttributeKey.getAttributeKey("columnFormats");

  public static final AttributeKey COLUMN_FORMAT_ATTR =
    AttributeKey.getAttributeKey("columnFormat");

  public static final AttributeKey COLUMN_HEADER_DATA_ATTR =
    AttributeKey.getAttributeKey("columnHeaderData");

  public static final AttributeKey COLUMN_HEADER_FORMATS_ATTR =
    AttributeKey.getAttributeKey("columnHeaderFormats");

  public static final AttributeKey COLUMN_HEADER_FORMAT_ATTR =
    AttributeKey.getAttributeKey("columnHeaderFormat");

  public static final AttributeKey COLUMN_SPAN_ATTR =
    AttributeKey.getAttributeKey("columnSpan");

  public static final AttributeKey CONTENT_STYLE_CLASS_ATTR =
    AttributeKey.getAttributeKey("contentStyleClass");

  public static final AttributeKey CURRENT_DATA_ATTR =
    AttributeKey.getAttributeKey("currentData");

  public static final AttributeKey DATA_NAMESPACE_ATTR =
    AttributeKey.getAttributeKey("dataNamespace");

  public static final AttributeKey DATA_NAME_ATTR =
    AttributeKey.getAttributeKey("dataName");

  public static final AttributeKey DEFAULT_CONTENTS_ATTR =
    AttributeKey.getAttributeKey("defaultContents");

  public static final AttributeKey DESTINATION_ATTR =
    AttributeKey.getAttributeKey("destination");

  public static final AttributeKey DETAIL_DISCLOSURE_ATTR =
    AttributeKey.getAttributeKey("detailDisclosure");

  public static final AttributeKey DISABLED_ATTR =
    AttributeKey.getAttributeKey("disabled");

  public static final AttributeKey DISCLOSED_ATTR =
    AttributeKey.getAttributeKey("disclosed");

  public static final AttributeKey DISCLOSED_TEXT_ATTR =
    AttributeKey.getAttributeKey("disclosedText");

  public static final AttributeKey FIELD_WIDTH_ATTR =
    AttributeKey.getAttributeKey("fieldWidth");

  public static final AttributeKey FORM_NAME_ATTR =
    AttributeKey.getAttributeKey("formName");

  public static final AttributeKey FORM_SUBMITTED_ATTR =
    AttributeKey.getAttributeKey("formSubmitted");

  public static final AttributeKey HEADERS_ATTR =
    AttributeKey.getAttributeKey("headers");

  public static final AttributeKey HEIGHT_ATTR =
    AttributeKey.getAttributeKey("height");

  /**
   * A one-letter first part stays lower case and the next part is capitalized: H_ALIGN_ATTR is
   * "hAlign" and V_ALIGN_ATTR is "vAlign".
   */
  public static final AttributeKey H_ALIGN_ATTR =
    AttributeKey.getAttributeKey("hAlign");

  public static final AttributeKey ICON_ATTR =
    AttributeKey.getAttributeKey("icon");

  /**
   * ID_ATTR alone is "id", all lower case, while the ID ending a longer name stays upper case, as
   * in "ancestorID".
   */
  public static final AttributeKey ID_ATTR =
    AttributeKey.getAttributeKey("id");

  public static final AttributeKey INLINE_STYLE_ATTR =
    AttributeKey.getAttributeKey("inlineStyle");

  public static final AttributeKey ITEM_TITLE_ATTR =
    AttributeKey.getAttributeKey("itemTitle");

  public static final AttributeKey LABELED_NODE_ID_ATTR =
    AttributeKey.getAttributeKey("labeledNodeID");

  public static final AttributeKey LABEL_WIDTH_ATTR =
    AttributeKey.getAttributeKey("labelWidth");

  /**
   * LEADING_DESC_SHOWN_ATTR and LEADING_HEADER_ATTR have TRAILING_ counterparts further down,
   * "trailingDescShown" and "trailingHeader", each a key of its own.
   */
  public static final AttributeKey LEADING_DESC_SHOWN_ATTR =
    AttributeKey.getAttributeKey("leadingDescShown");

  public static final AttributeKey LEADING_HEADER_ATTR =
    AttributeKey.getAttributeKey("leadingHeader");

  public static final AttributeKey LONG_DESC_ATTR =
    AttributeKey.getAttributeKey("longDesc");

  /**
   * A trailing URL also stays upper case: LONG_DESC_URL_ATTR is "longDescURL", a different name
   * from LONG_DESC_ATTR's "longDesc".
   */
  public static final AttributeKey LONG_DESC_URL_ATTR =
    AttributeKey.getAttributeKey("longDescURL");

  /**
   * Spelled-out and short forms both occur and are kept as written: "maximumLength" and
   * "minimumWidth", but "maxValue" and "minValue". A page attribute written as "maxLength" is not
   * one of these names.
   */
  public static final AttributeKey MAXIMUM_LENGTH_ATTR =
    AttributeKey.getAttributeKey("maximumLength");

  public static final AttributeKey MAX_VALUE_ATTR =
    AttributeKey.getAttributeKey("maxValue");

  public static final AttributeKey MESSAGE_ATTR =
    AttributeKey.getAttributeKey("message");

  public static final AttributeKey MESSAGE_TYPE_ATTR =
    AttributeKey.getAttributeKey("messageType");

  public static final AttributeKey METHOD_ATTR =
    AttributeKey.getAttributeKey("method");

  public static final AttributeKey MINIMUM_WIDTH_ATTR =
    AttributeKey.getAttributeKey("minimumWidth");

  public static final AttributeKey MIN_VALUE_ATTR =
    AttributeKey.getAttributeKey("minValue");

  public static final AttributeKey MULTIPLE_ATTR =
    AttributeKey.getAttributeKey("multiple");

  public static final AttributeKey NAMED_SOURCE_ATTR =
    AttributeKey.getAttributeKey("namedSource");

  /**
   * NAMED_SOURCE_ATTR sorts before NAME_ATTR because 'D' precedes '_'. "name", "nameTransformed"
   * and "namedSource" are three separate names.
   */
  public static final AttributeKey NAME_ATTR =
    AttributeKey.getAttributeKey("name");

  public static final AttributeKey NAME_TRANSFORMED_ATTR =
    AttributeKey.getAttributeKey("nameTransformed");

  /**
   * NODES_ATTR and NODE_ATTR are again a plural and a singular, "nodes" and "node", that differ by
   * one letter.
   */
  public static final AttributeKey NODES_ATTR =
    AttributeKey.getAttributeKey("nodes");

  public static final AttributeKey NODE_ATTR =
    AttributeKey.getAttributeKey("node");

  /**
   * Each on... string is "on" followed by the camel-cased words of the constant:
   * ON_DOUBLE_CLICK_ATTR gives "onDoubleClick" and ON_MOUSE_OVER_ATTR gives "onMouseOver".
   * ON_BLUR_VALIDATER_ATTR and ON_SUBMIT_VALIDATER_ATTR keep the spelling "Validater", so those
   * strings must be matched as written.
   */
  public static final AttributeKey ON_BLUR_ATTR =
    AttributeKey.getAttributeKey("onBlur");

  public static final AttributeKey ON_BLUR_VALIDATER_ATTR =
    AttributeKey.getAttributeKey("onBlurValidater");

  public static final AttributeKey ON_CHANGE_ATTR =
    AttributeKey.getAttributeKey("onChange");

  public static final AttributeKey ON_CLICK_ATTR =
    AttributeKey.getAttributeKey("onClick");

  public static final AttributeKey ON_DOUBLE_CLICK_ATTR =
    AttributeKey.getAttributeKey("onDoubleClick");

  public static final AttributeKey ON_FOCUS_ATTR =
    AttributeKey.getAttributeKey("onFocus");

  public static final AttributeKey ON_KEY_DOWN_ATTR =
    AttributeKey.getAttributeKey("onKeyDown");

  public static final AttributeKey ON_KEY_PRESS_ATTR =
    AttributeKey.getAttributeKey("onKeyPress");

  public static final AttributeKey ON_KEY_UP_ATTR =
    AttributeKey.getAttributeKey("onKeyUp");

  public static final AttributeKey ON_LOAD_ATTR =
    AttributeKey.getAttributeKey("onLoad");

  public static final AttributeKey ON_MOUSE_DOWN_ATTR =
    AttributeKey.getAttributeKey("onMouseDown");

  public static final AttributeKey ON_MOUSE_MOVE_ATTR =
    AttributeKey.getAttributeKey("onMouseMove");

  public static final AttributeKey ON_MOUSE_OUT_ATTR =
    AttributeKey.getAttributeKey("onMouseOut");

  public static final AttributeKey ON_MOUSE_OVER_ATTR =
    AttributeKey.getAttributeKey("onMouseOver");

  public static final AttributeKey ON_MOUSE_UP_ATTR =
    AttributeKey.getAttributeKey("onMouseUp");

  public static final AttributeKey ON_SELECT_ATTR =
    AttributeKey.getAttributeKey("onSelect");

  public static final AttributeKey ON_SUBMIT_ATTR =
    AttributeKey.getAttributeKey("onSubmit");

  public static final AttributeKey ON_SUBMIT_VALIDATER_ATTR =
    AttributeKey.getAttributeKey("onSubmitValidater");

  public static final AttributeKey ON_UNLOAD_ATTR =
    AttributeKey.getAttributeKey("onUnload");

  public static final AttributeKey ORIENTATION_ATTR =
    AttributeKey.getAttributeKey("orientation");

  public static final AttributeKey PARTIAL_NODE_ID_ATTR =
    AttributeKey.getAttributeKey("partialNodeID");

  public static final AttributeKey POST_TEXT_ATTR =
    AttributeKey.getAttributeKey("postText");

  public static final AttributeKey PRE_TEXT_ATTR =
    AttributeKey.getAttributeKey("preText");

  public static final AttributeKey PROMPT_ATTR =
    AttributeKey.getAttributeKey("prompt");

  public static final AttributeKey PROVIDER_ATTR =
    AttributeKey.getAttributeKey("provider");

  /**
   * PROXIED_ATTR and PROXY_ATTR differ only in their endings, "proxied" and "proxy", and sort in
   * that order because 'I' precedes 'Y'.
   */
  public static final AttributeKey PROXIED_ATTR =
    AttributeKey.getAttributeKey("proxied");

  public static final AttributeKey PROXY_ATTR =
    AttributeKey.getAttributeKey("proxy");

  public static final AttributeKey QUICK_LINKS_SHOWN_ATTR =
    AttributeKey.getAttributeKey("quickLinksShown");

  public static final AttributeKey READ_ONLY_ATTR =
    AttributeKey.getAttributeKey("readOnly");

  public static final AttributeKey RENDERED_ATTR =
    AttributeKey.getAttributeKey("rendered");

  public static final AttributeKey REORDERABLE_ATTR =
    AttributeKey.getAttributeKey("reorderable");

  public static final AttributeKey REQUIRED_ATTR =
    AttributeKey.getAttributeKey("required");

  /**
   * Rows do not mirror the column keys exactly: there are ROW_FORMATS_ATTR and
   * ROW_HEADER_FORMATS_ATTR but no singular row forms beside them, unlike COLUMN_FORMAT_ATTR and
   * COLUMN_HEADER_FORMAT_ATTR.
   */
  public static final AttributeKey ROWS_ATTR =
    AttributeKey.getAttributeKey("rows");

  public static final AttributeKey ROW_FORMATS_ATTR =
    AttributeKey.getAttributeKey("rowFormats");

  public static final AttributeKey ROW_HEADER_DATA_ATTR =
    AttributeKey.getAttributeKey("rowHeaderData");

  public static final AttributeKey ROW_HEADER_FORMATS_ATTR =
    AttributeKey.getAttributeKey("rowHeaderFormats");

  public static final AttributeKey ROW_SPAN_ATTR =
    AttributeKey.getAttributeKey("rowSpan");

  public static final AttributeKey SCROLLING_ATTR =
    AttributeKey.getAttributeKey("scrolling");

  public static final AttributeKey SECRET_ATTR =
    AttributeKey.getAttributeKey("secret");

  /**
   * SELECTED_ATTR, SELECTED_INDEX_ATTR, SELECTED_VALUE_ATTR and SELECTION_ATTR are four different
   * names. Nothing in this interface links them, so each is read or set on its own.
   */
  public static final AttributeKey SELECTED_ATTR =
    AttributeKey.getAttributeKey("selected");

  public static final AttributeKey SELECTED_INDEX_ATTR =
    AttributeKey.getAttributeKey("selectedIndex");

  public static final AttributeKey SELECTED_VALUE_ATTR =
    AttributeKey.getAttributeKey("selectedValue");

  public static final AttributeKey SELECTION_ATTR =
    AttributeKey.getAttributeKey("selection");

  public static final AttributeKey SHORT_DESC_ATTR =
    AttributeKey.getAttributeKey("shortDesc");

  public static final AttributeKey SHORT_TEXT_ATTR =
    AttributeKey.getAttributeKey("shortText");

  public static final AttributeKey SIZE_ATTR =
    AttributeKey.getAttributeKey("size");

  public static final AttributeKey SORTABLE_ATTR =
    AttributeKey.getAttributeKey("sortable");

  public static final AttributeKey SOURCE_ATTR =
    AttributeKey.getAttributeKey("source");

  public static final AttributeKey STYLE_CLASS_ATTR =
    AttributeKey.getAttributeKey("styleClass");

  public static final AttributeKey SUMMARY_ATTR =
    AttributeKey.getAttributeKey("summary");

  public static final AttributeKey TABLE_DATA_ATTR =
    AttributeKey.getAttributeKey("tableData");

  public static final AttributeKey TABLE_FORMAT_ATTR =
    AttributeKey.getAttributeKey("tableFormat");

  public static final AttributeKey TARGET_FRAME_ATTR =
    AttributeKey.getAttributeKey("targetFrame");

  public static final AttributeKey TEXT_ATTR =
    AttributeKey.getAttributeKey("text");

  public static final AttributeKey TIP_ATTR =
    AttributeKey.getAttributeKey("tip");

  public static final AttributeKey TITLE_ATTR =
    AttributeKey.getAttributeKey("title");

  public static final AttributeKey TRAILING_DESC_SHOWN_ATTR =
    AttributeKey.getAttributeKey("trailingDescShown");

  public static final AttributeKey TRAILING_HEADER_ATTR =
    AttributeKey.getAttributeKey("trailingHeader");

  public static final AttributeKey TREE_DATA_ATTR =
    AttributeKey.getAttributeKey("treeData");

  public static final AttributeKey TYPE_ATTR =
    AttributeKey.getAttributeKey("type");

  public static final AttributeKey TYPE_TEXT_ATTR =
    AttributeKey.getAttributeKey("typeText");

  public static final AttributeKey UNDISCLOSED_TEXT_ATTR =
    AttributeKey.getAttributeKey("undisclosedText");

  public static final AttributeKey UNVALIDATED_ATTR =
    AttributeKey.getAttributeKey("unvalidated");

  public static final AttributeKey USES_UPLOAD_ATTR =
    AttributeKey.getAttributeKey("usesUpload");

  public static final AttributeKey VALUE_ATTR =
    AttributeKey.getAttributeKey("value");

  public static final AttributeKey V_ALIGN_ATTR =
    AttributeKey.getAttributeKey("vAlign");

  public static final AttributeKey WIDTH_ATTR =
    AttributeKey.getAttributeKey("width");

  /**
   * WRAPPING_DISABLED_ATTR precedes WRAP_ATTR under the same ordering ('P' before '_'), and
   * "wrappingDisabled" and "wrap" are separate names, the last key made when the interface is
   * initialized.
   */
  public static final AttributeKey WRAPPING_DISABLED_ATTR =
    AttributeKey.getAttributeKey("wrappingDisabled");

  public static final AttributeKey WRAP_ATTR =
    AttributeKey.getAttributeKey("wrap");
}
