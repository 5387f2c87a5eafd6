/*
 * Gives typed access to the settings of a table node: each getter and setter reads or writes one
 * attribute, keyed by a UIConstants entry, or one named child, keyed by a fixed string. Instance
 * methods act on this bean. The static twins further down take any MutableUINode and use the same
 * keys, so a value set through one form is seen by the other. Setters that accept the
 * oracle.cabo.share.data list and object types wrap the argument with the matching adapter before
 * storing it. The value, minimum and maximum attributes may hold an Integer or a Long, and the
 * private _getInteger helper narrows a Long before the getters turn it into an int.
 */
package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObject10Adapter;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;

/**
 * The node type passed to MarlinBean is "table". The class declares no fields of its own, so all
 * of its state lives in the attribute and named-child storage it inherits.
 */
public class TableBean extends MarlinBean
{
  /**
   * Each other public constructor calls this first, so the node type is fixed before any attribute
   * or child is stored.
   */
  public TableBean()
  {
    super("table");
  }

  /**
   * Only the name and table data are set here; stamps, header data and formats stay unset until
   * their own setters are called.
   */
  public TableBean(String name, DataObjectList tableData)
  {
    this();

    setName(name);
    setTableData(tableData);
  }

  /**
   * Mirrors the constructor above for the oracle.cabo.share.data list type. Overload resolution
   * sends tableData to the setTableData variant that wraps it with DataObjectList10Adapter rather
   * than storing it as it came.
   */
  public TableBean(
    String           name,
    oracle.cabo.share.data.DataObjectList tableData)
  {
    this();

    setName(name);
    setTableData(tableData);
  }

  /**
   * The two stamps go straight to setNamedChild under the same keys that setRowHeaderStamp and
   * setColumnHeaderStamp use, so either route fills the same child slot. The header data lists go
   * through their ordinary setters.
   */
  public TableBean(
    String         name,
    DataObjectList tableData,
    UINode         rowHeaderStamp,
    DataObjectList rowHeaderData,
    UINode         columnHeaderStamp,
    DataObjectList columnHeaderData)
  {
    this();

    setName(name);
    setTableData(tableData);
    setNamedChild("rowHeaderStamp", rowHeaderStamp);
    setRowHeaderData(rowHeaderData);
    setNamedChild("columnHeaderStamp", columnHeaderStamp);
    setColumnHeaderData(columnHeaderData);
  }
  
  /**
   * Mirrors the six-argument constructor for the share.data list types. Each of the three lists
   * passes through its adapting setter overload, while the two stamps, already UINodes, are stored
   * without wrapping.
   */
  public TableBean(
    String         name,
    oracle.cabo.share.data.DataObjectList tableData,
    UINode         rowHeaderStamp,
    oracle.cabo.share.data.DataObjectList rowHeaderData,
    UINode         columnHeaderStamp,
    oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    this();

    setName(name);
    setTableData(tableData);
    setNamedChild("rowHeaderStamp", rowHeaderStamp);
    setRowHeaderData(rowHeaderData);
    setNamedChild("columnHeaderStamp", columnHeaderStamp);
    setColumnHeaderData(columnHeaderData);
  }

  /**
   * Named children are looked up by literal key strings. Each key used in the instance methods
   * must match the string in the static helper of the same name, because both sets address the
   * same child slot, and a typo in one would split them silently.
   */
  public final UINode getColumnHeaderStamp()
  {
    return getNamedChild(null, "columnHeaderStamp");
  }
  public final void setColumnHeaderStamp(UINode stamp)
  {
    setNamedChild("columnHeaderStamp", stamp);
  }

  public final UINode getRowHeaderStamp()
  {
    return getNamedChild(null, "rowHeaderStamp");
  }
  public final void setRowHeaderStamp(UINode stamp) 
  { 
    setNamedChild("rowHeaderStamp", stamp);
  }

  public final UINode getColumnFooter()
  { 
    return getNamedChild(null, "columnFooter");
  }
  public final void setColumnFooter(UINode footer)
  {
    setNamedChild("columnFooter", footer);
  }

  public final UINode getTableSelection()
  { 
    return getNamedChild(null, "tableSelection");
  }
  public final void setTableSelection(UINode selection)
  {
    setNamedChild("tableSelection", selection);
  }

  public final UINode getTableFilter()
  { 
    return getNamedChild(null, "tableFilter");
  }
  public final void setTableFilter(UINode filter)
  {
    setNamedChild("tableFilter", filter);
  }

  public final UINode getDetail()
  { 
    return getNamedChild(null, "detail");
  }
  public final void setDetail(UINode detail)
  {
    setNamedChild("detail", detail);
  }

  /**
   * Casts whatever object sits under TABLE_FORMAT_ATTR to DataObject, so a value of another type
   * stored under that key fails here with ClassCastException.
   */
  public final DataObject getTableFormat()
  {
    return (DataObject)getAttributeValue(UIConstants.TABLE_FORMAT_ATTR);
  }
  public final void setTableFormat(DataObject tableFormat)
  {
    setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, tableFormat);
  }
  /**
   * The share.data form is wrapped by DataObject10Adapter before storing instead of being stored
   * raw. This follows the same pattern as every other share.data overload in the class.
   */
  public final void setTableFormat(oracle.cabo.share.data.DataObject tableFormat)
  {
    setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, DataObject10Adapter.adapt(tableFormat));
  }

  /**
   * The four format lists (column, row, column header, row header) each use their own attribute
   * key and are read back with a plain cast to DataObjectList.
   */
  public final DataObjectList getColumnFormats()
  {
    return (DataObjectList)getAttributeValue(UIConstants.COLUMN_FORMATS_ATTR);
  }
  public final void setColumnFormats(DataObjectList columnFormats)
  {
    setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, columnFormats);
  }
  public final void setColumnFormats(oracle.cabo.share.data.DataObjectList columnFormats)
  {
    setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, DataObjectList10Adapter.adapt(columnFormats));
  }

  public final DataObjectList getRowFormats()
  {
    return (DataObjectList)getAttributeValue(UIConstants.ROW_FORMATS_ATTR);
  }
  public final void setRowFormats(DataObjectList rowFormats)
  {
    setAttributeValue(UIConstants.ROW_FORMATS_ATTR, rowFormats);
  }
  public final void setRowFormats(oracle.cabo.share.data.DataObjectList rowFormats)
  {
    setAttributeValue(UIConstants.ROW_FORMATS_ATTR, DataObjectList10Adapter.adapt(rowFormats));
  }

  public final DataObjectList getColumnHeaderFormats()
  {
    return (DataObjectList)getAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR);
  }
  public final void setColumnHeaderFormats(DataObjectList columnHeaderFormats)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
  }
  public final void setColumnHeaderFormats(oracle.cabo.share.data.DataObjectList columnHeaderFormats)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR, DataObjectList10Adapter.adapt(columnHeaderFormats));
  }

  public final DataObjectList getRowHeaderFormats()
  {
    return (DataObjectList)getAttributeValue(UIConstants.ROW_HEADER_FORMATS_ATTR);
  }
  public final void setRowHeaderFormats(DataObjectList rowHeaderFormats)
  {
    setAttributeValue(UIConstants.ROW_HEADER_FORMATS_ATTR, rowHeaderFormats);
  }
  public final void setRowHeaderFormats(oracle.cabo.share.data.DataObjectList rowHeaderFormats)
  {
    setAttributeValue(UIConstants.ROW_HEADER_FORMATS_ATTR, DataObjectList10Adapter.adapt(rowHeaderFormats));
  }

  /**
   * Reads the same key that the setTableDataBinding overloads write, so after a binding is set
   * this cast is applied to whatever getAttributeValue yields for that key.
   */
  public final DataObjectList getTableData()
  {
    return (DataObjectList)getAttributeValue(UIConstants.TABLE_DATA_ATTR);
  }
  public final void setTableData(DataObjectList tableData)
  {
    setAttributeValue(UIConstants.TABLE_DATA_ATTR, tableData);
  }
  public final void setTableData(oracle.cabo.share.data.DataObjectList tableData)
  {
    setAttributeValue(UIConstants.TABLE_DATA_ATTR, DataObjectList10Adapter.adapt(tableData));
  }

  /**
   * All three binding setters write TABLE_DATA_ATTR, the key setTableData uses, so whichever of
   * setTableData or setTableDataBinding runs last replaces the other.
   */
  public final void setTableDataBinding(BoundValue tableDataBinding)
  {
    setAttributeValue(UIConstants.TABLE_DATA_ATTR, tableDataBinding);
  }
  /**
   * Builds a DataBoundValue from select alone, while the three-argument overload below also passes
   * a namespace and a name to the DataBoundValue constructor.
   */
  public final  void setTableDataBinding(Object select)
  {
    setAttributeValue(UIConstants.TABLE_DATA_ATTR, new DataBoundValue(select));
  }
  public final void setTableDataBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.TABLE_DATA_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final DataObjectList getRowHeaderData()
  {
    return (DataObjectList)getAttributeValue(UIConstants.ROW_HEADER_DATA_ATTR);
  }
  public final void setRowHeaderData(DataObjectList rowHeaderData) 
  { 
    setAttributeValue(UIConstants.ROW_HEADER_DATA_ATTR, rowHeaderData);
  }
  public final void setRowHeaderData(oracle.cabo.share.data.DataObjectList rowHeaderData) 
  { 
    setAttributeValue(UIConstants.ROW_HEADER_DATA_ATTR, DataObjectList10Adapter.adapt(rowHeaderData));
  }

  public final DataObjectList getColumnHeaderData()
  {
    return (DataObjectList)getAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR);
  }
  public final void setColumnHeaderData(DataObjectList columnHeaderData)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }
  public final void setColumnHeaderData(oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, DataObjectList10Adapter.adapt(columnHeaderData));
  }

  /**
   * Stores the disclosed-rows list under DETAIL_DISCLOSURE_ATTR. The detail content itself is the
   * separate named child read by getDetail and written by setDetail.
   */
  public final DataObjectList getDetailDisclosure()
  {
    return (DataObjectList)getAttributeValue(UIConstants.DETAIL_DISCLOSURE_ATTR);
  }
  public final void setDetailDisclosure(DataObjectList disclosedRows)
  {
    setAttributeValue(UIConstants.DETAIL_DISCLOSURE_ATTR, disclosedRows);
  }
  public final void setDetailDisclosure(oracle.cabo.share.data.DataObjectList disclosedRows)
  {
    setAttributeValue(UIConstants.DETAIL_DISCLOSURE_ATTR, DataObjectList10Adapter.adapt(disclosedRows));
  }

  /**
   * Width and height are kept as Strings and are neither parsed nor checked in this class.
   */
  public final String getWidth()
  {
    return (String)getAttributeValue(UIConstants.WIDTH_ATTR);
  }
  public final void setWidth(String width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  public final String getHeight()
  {
    return (String)getAttributeValue(UIConstants.HEIGHT_ATTR);
  }
  public final void setHeight(String height)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, height);
  }

  public final String getText()
  {
    return (String)getAttributeValue(UIConstants.TEXT_ATTR);
  }
  public final void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public final String getAlternateText()
  {
    return (String)getAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR);
  }
  public final void setAlternateText(String alternateText)
  {
    setAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR, alternateText);
  }

  public final String getSummary()
  {
    return (String)getAttributeValue(UIConstants.SUMMARY_ATTR);
  }
  public final void setSummary(String summary)
  {
    setAttributeValue(UIConstants.SUMMARY_ATTR, summary);
  }

  /**
   * Casts straight to Integer with no Long handling, unlike getValue below. Both block-size
   * setters store an Integer from IntegerUtils.getInteger, so the cast matches what they write.
   * The one-argument resolveInteger is used, so this class picks no fallback for an unset block
   * size.
   */
  public final int getBlockSize()
  {
    return BaseWebBean.resolveInteger((Integer)getAttributeValue(UIConstants.BLOCK_SIZE_ATTR));
  }
  public final void setBlockSize(int blockSize)
  {
    setAttributeValue(UIConstants.BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
  }

  /**
   * Accepts either an Integer or a Long under VALUE_ATTR by routing through _getInteger, then
   * passes 1 as the fallback to resolveInteger. For example, after setValue(7L) a Long 7 is
   * stored, _getInteger turns it into Integer 7, and 7 is returned.
   */
  public final int getValue()
  {
    return BaseWebBean.resolveInteger(_getInteger(getAttributeValue(UIConstants.VALUE_ATTR)),1);
  }
  public final void setValue(int value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, IntegerUtils.getInteger(value));
  }
  /**
   * Stores a Long rather than an Integer, so code that fetches the attribute directly can see a
   * value outside int range; getValue here still narrows it to an int.
   */
  public final void setValue(long value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, new Long(value));
  }

  /**
   * Uses the same Integer-or-Long handling as getValue, with 1 as the fallback passed to
   * resolveInteger.
   */
  public final int getMinValue()
  {
    return BaseWebBean.resolveInteger(_getInteger(getAttributeValue(UIConstants.MIN_VALUE_ATTR)),1);
  }
  public final void setMinValue(int minValue)
  {
    setAttributeValue(UIConstants.MIN_VALUE_ATTR, IntegerUtils.getInteger(minValue));
  }
  public final void setMinValue(long minValue)
  {
    setAttributeValue(UIConstants.MIN_VALUE_ATTR, new Long(minValue));
  }

  /**
   * The fallback passed here is -1, not 1 as for the value and the minimum. Code comparing these
   * results must handle -1 rather than assume the maximum is at least the minimum.
   */
  public final int getMaxValue()
  {
    return BaseWebBean.resolveInteger(_getInteger(getAttributeValue(UIConstants.MAX_VALUE_ATTR)),-1);
  }
  public final void setMaxValue(int maxValue)
  {
    setAttributeValue(UIConstants.MAX_VALUE_ATTR, IntegerUtils.getInteger(maxValue));
  }
  /**
   * Like setValue(long), this stores a Long that getMaxValue narrows through _getInteger.
   */
  public final void setMaxValue(long maxValue)
  {
    setAttributeValue(UIConstants.MAX_VALUE_ATTR, new Long(maxValue));
  }

  public final String getDestination()
  {
    return (String)getAttributeValue(UIConstants.DESTINATION_ATTR);
  }
  public final void setDestination(String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * Uses the one-argument resolveBoolean, leaving the unset case to that method, whereas isProxied
   * and isNameTransformed below pass their fallback explicitly.
   */
  public final boolean isFormSubmitted()
  {
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.FORM_SUBMITTED_ATTR));
  }
  public final void setFormSubmitted(boolean formSubmitted)
  {
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  public final boolean isUnvalidated()
  {
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.UNVALIDATED_ATTR));
  }
  public final void setUnvalidated(boolean unvalidated)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  /**
   * Passes false as the fallback for an unset attribute.
   */
  public final boolean isProxied()
  {
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.PROXIED_ATTR),false);
  }
  public final void setProxied(boolean proxied)
  {
    setAttributeValue(UIConstants.PROXIED_ATTR, BooleanUtils.getBoolean(proxied));
  } 

  /**
   * The two- and six-argument constructors store the name through setName, so this reads the value
   * they set.
   */
  public final String getName()
  {
    return (String)getAttributeValue(UIConstants.NAME_ATTR);
  }
  public final void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  /**
   * Passes true as the fallback, the only boolean getter here whose stated fallback is true. An
   * attribute that was never set is therefore read differently from one explicitly set to false.
   */
  public final boolean isNameTransformed()
  {
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR),true);
  }

  public final void setNameTransformed(boolean nameTransformed)
  {
    setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(nameTransformed));
  }


  //
  // Convenience methods
  //
  public static UINode getColumnHeaderStamp(MutableUINode ui)
  {
    // The static helpers apply the same keys to any MutableUINode, which need not be a TableBean.
    // They pass an explicit null as the first argument of getNamedChild and getAttributeValue,
    // just as the instance getters do.
    return ui.getNamedChild(null, "columnHeaderStamp");
  }
  public static void setColumnHeaderStamp(MutableUINode ui, UINode stamp)
  {
    ui.setNamedChild("columnHeaderStamp", stamp);
  }

  public static UINode getRowHeaderStamp(MutableUINode ui)
  {
    return ui.getNamedChild(null, "rowHeaderStamp");
  }
  public static void setRowHeaderStamp(MutableUINode ui, UINode stamp) 
  { 
    ui.setNamedChild("rowHeaderStamp", stamp);
  }

  public static UINode getColumnFooter(MutableUINode ui)
  { 
    return ui.getNamedChild(null, "columnFooter");
  }
  public static void setColumnFooter(MutableUINode ui, UINode footer)
  {
    ui.setNamedChild("columnFooter", footer);
  }

  public static UINode getTableSelection(MutableUINode ui)
  { 
    return ui.getNamedChild(null, "tableSelection");
  }
  public static void setTableSelection(MutableUINode ui, UINode selection)
  {
    ui.setNamedChild("tableSelection", selection);
  }

  public static UINode getTableFilter(MutableUINode ui)
  { 
    return ui.getNamedChild(null, "tableFilter");
  }
  public static void setTableFilter(MutableUINode ui, UINode filter)
  {
    ui.setNamedChild("tableFilter", filter);
  }

  public static UINode getDetail(MutableUINode ui)
  { 
    return ui.getNamedChild(null, "detail");
  }
  public static void setDetail(MutableUINode ui, UINode detail)
  {
    ui.setNamedChild("detail", detail);
  }

  public static DataObject getTableFormat(MutableUINode ui)
  {
    // Same cast as the instance getTableFormat; a value of another type under this key throws
    // ClassCastException.
    return (DataObject)ui.getAttributeValue(null, UIConstants.TABLE_FORMAT_ATTR);
  }
  public static void setTableFormat(MutableUINode ui, DataObject tableFormat)
  {
    ui.setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, tableFormat);
  }
  public static void setTableFormat(MutableUINode ui, oracle.cabo.share.data.DataObject tableFormat)
  {
    // Wraps the share.data object with DataObject10Adapter, matching the instance overload.
    ui.setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, DataObject10Adapter.adapt(tableFormat));
  }

  public static DataObjectList getColumnFormats(MutableUINode ui)
  {
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.COLUMN_FORMATS_ATTR);
  }
  public static void setColumnFormats(MutableUINode ui, DataObjectList columnFormats)
  {
    ui.setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, columnFormats);
  }
  public static void setColumnFormats(MutableUINode ui, oracle.cabo.share.data.DataObjectList columnFormats)
  {
    ui.setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, DataObjectList10Adapter.adapt(columnFormats));
  }

  public static DataObjectList getRowFormats(MutableUINode ui)
  {
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.ROW_FORMATS_ATTR);
  }
  public static void setRowFormats(MutableUINode ui, DataObjectList rowFormats)
  {
    ui.setAttributeValue(UIConstants.ROW_FORMATS_ATTR, rowFormats);
  }
  public static void setRowFormats(MutableUINode ui, oracle.cabo.share.data.DataObjectList rowFormats)
  {
    ui.setAttributeValue(UIConstants.ROW_FORMATS_ATTR, DataObjectList10Adapter.adapt(rowFormats));
  }

  public static DataObjectList getColumnHeaderFormats(MutableUINode ui)
  {
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.COLUMN_HEADER_FORMATS_ATTR);
  }
  public static void setColumnHeaderFormats(MutableUINode ui, DataObjectList columnHeaderFormats)
  {
    ui.setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
  }
  public static void setColumnHeaderFormats(MutableUINode ui, oracle.cabo.share.data.DataObjectList columnHeaderFormats)
  {
    ui.setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR, DataObjectList10Adapter.adapt(columnHeaderFormats));
  }

  public static DataObjectList getRowHeaderFormats(MutableUINode ui)
  {
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.ROW_HEADER_FORMATS_ATTR);
  }
  public static void setRowHeaderFormats(MutableUINode ui, DataObjectList rowHeaderFormats)
  {
    ui.setAttributeValue(UIConstants.ROW_HEADER_FORMATS_ATTR, rowHeaderFormats);
  }
  public static void setRowHeaderFormats(MutableUINode ui, oracle.cabo.share.data.DataObjectList rowHeaderFormats)
  {
    ui.setAttributeValue(UIConstants.ROW_HEADER_FORMATS_ATTR, DataObjectList10Adapter.adapt(rowHeaderFormats));
  }

  public static DataObjectList getTableData(MutableUINode ui)
  {
    // Reads the same key the static setTableDataBinding overloads write, so the cast is applied to
    // whatever getAttributeValue yields after a binding is set.
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.TABLE_DATA_ATTR);
  }
  public static void setTableData(MutableUINode ui, DataObjectList tableData)
  {
    ui.setAttributeValue( UIConstants.TABLE_DATA_ATTR, tableData);
  }
  public static void setTableData(MutableUINode ui, oracle.cabo.share.data.DataObjectList tableData)
  {
    ui.setAttributeValue(UIConstants.TABLE_DATA_ATTR, DataObjectList10Adapter.adapt(tableData));
  }

  public static void setTableDataBinding(MutableUINode ui, BoundValue tableDataBinding)
  {
    // Writes TABLE_DATA_ATTR, so it replaces any list stored by the static setTableData, and a
    // later setTableData replaces it.
    ui.setAttributeValue(UIConstants.TABLE_DATA_ATTR, tableDataBinding);
  }
  public static  void setTableDataBinding(MutableUINode ui, Object select)
  {
    // Builds the DataBoundValue from select alone; the overload below also supplies a namespace
    // and a name.
    ui.setAttributeValue(UIConstants.TABLE_DATA_ATTR, new DataBoundValue(select));
  }
  public static void setTableDataBinding(MutableUINode ui, String namespace, String name, Object select)
  {
    ui.setAttributeValue(UIConstants.TABLE_DATA_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static DataObjectList getRowHeaderData(MutableUINode ui)
  {
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.ROW_HEADER_DATA_ATTR);
  }
  public static void setRowHeaderData(MutableUINode ui, DataObjectList rowHeaderData) 
  { 
    ui.setAttributeValue(UIConstants.ROW_HEADER_DATA_ATTR, rowHeaderData);
  }
  public static void setRowHeaderData(MutableUINode ui, oracle.cabo.share.data.DataObjectList rowHeaderData) 
  { 
    ui.setAttributeValue(UIConstants.ROW_HEADER_DATA_ATTR, DataObjectList10Adapter.adapt(rowHeaderData));
  }

  public static DataObjectList getColumnHeaderData(MutableUINode ui)
  {
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.COLUMN_HEADER_DATA_ATTR);
  }
  public static void setColumnHeaderData(MutableUINode ui, DataObjectList columnHeaderData)
  {
    ui.setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }
  public static void setColumnHeaderData(MutableUINode ui, oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    ui.setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, DataObjectList10Adapter.adapt(columnHeaderData));
  }

  public static DataObjectList getDetailDisclosure(MutableUINode ui)
  {
    return (DataObjectList)ui.getAttributeValue(null, UIConstants.DETAIL_DISCLOSURE_ATTR);
  }
  public static void setDetailDisclosure(MutableUINode ui, DataObjectList disclosedRows)
  {
    ui.setAttributeValue(UIConstants.DETAIL_DISCLOSURE_ATTR, disclosedRows);
  }
  public static void setDetailDisclosure(MutableUINode ui, oracle.cabo.share.data.DataObjectList disclosedRows)
  {
    ui.setAttributeValue(UIConstants.DETAIL_DISCLOSURE_ATTR, DataObjectList10Adapter.adapt(disclosedRows));
  }

  public static String getWidth(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, UIConstants.WIDTH_ATTR);
  }
  public static void setWidth(MutableUINode ui, String width)
  {
    ui.setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  public static String getHeight(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, UIConstants.HEIGHT_ATTR);
  }
  public static void setHeight(MutableUINode ui, String height)
  {
    ui.setAttributeValue(UIConstants.HEIGHT_ATTR, height);
  }

  public static String getText(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }
  public static void setText(MutableUINode ui, String text)
  {
    ui.setAttributeValue(UIConstants.TEXT_ATTR, text);
  }

  public static String getAlternateText(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, UIConstants.ALTERNATE_TEXT_ATTR);
  }
  public static void setAlternateText(MutableUINode ui, String alternateText)
  {
    ui.setAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR, alternateText);
  }

  public static String getSummary(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, UIConstants.SUMMARY_ATTR);
  }
  public static void setSummary(MutableUINode ui, String summary)
  {
    ui.setAttributeValue(UIConstants.SUMMARY_ATTR, summary);
  }

  public static int getBlockSize(MutableUINode ui)
  {
    // Uses the same direct Integer cast as the instance getBlockSize; the static setter below also
    // stores only Integer values.
    return BaseWebBean.resolveInteger((Integer)ui.getAttributeValue(null, UIConstants.BLOCK_SIZE_ATTR));
  }
  public static void setBlockSize(MutableUINode ui, int blockSize)
  {
    ui.setAttributeValue(UIConstants.BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
  }

  public static int getValue(MutableUINode ui)
  {
    // Reads an Integer or a Long with fallback 1, like the instance getValue. A Long stored by
    // setValue(ui, 5000000000L) is narrowed by _getInteger to 705032704, because intValue keeps
    // only the low 32 bits.
    return BaseWebBean.resolveInteger(_getInteger(ui.getAttributeValue(null, UIConstants.VALUE_ATTR)),1);
  }
  public static void setValue(MutableUINode ui, int value)
  {
    ui.setAttributeValue(UIConstants.VALUE_ATTR, IntegerUtils.getInteger(value));
  }
  public static void setValue(MutableUINode ui, long value)
  {
    // Stores a Long, which getValue(ui) narrows back to an int.
    ui.setAttributeValue(UIConstants.VALUE_ATTR, new Long(value));
  }

  public static int getMinValue(MutableUINode ui)
  {
    // Fallback 1, as in the instance getMinValue.
    return BaseWebBean.resolveInteger(_getInteger(ui.getAttributeValue(null, UIConstants.MIN_VALUE_ATTR)),1);
  }
  public static void setMinValue(MutableUINode ui, int minValue)
  {
    ui.setAttributeValue(UIConstants.MIN_VALUE_ATTR, IntegerUtils.getInteger(minValue));
  }
  public static void setMinValue(MutableUINode ui, long minValue)
  {
    ui.setAttributeValue(UIConstants.MIN_VALUE_ATTR, new Long(minValue));
  }

  public static int getMaxValue(MutableUINode ui)
  {
    // Fallback -1, as in the instance getMaxValue.
    return BaseWebBean.resolveInteger(_getInteger(ui.getAttributeValue(null, UIConstants.MAX_VALUE_ATTR)),-1);
  }
  public static void setMaxValue(MutableUINode ui, int maxValue)
  {
    ui.setAttributeValue(UIConstants.MAX_VALUE_ATTR, IntegerUtils.getInteger(maxValue));
  }
  public static void setMaxValue(MutableUINode ui, long maxValue)
  {
    ui.setAttributeValue(UIConstants.MAX_VALUE_ATTR, new Long(maxValue));
  }

  public static String getDestination(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }
  public static void setDestination(MutableUINode ui, String destination)
  {
    ui.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  public static boolean isFormSubmitted(MutableUINode ui)
  {
    // One-argument resolveBoolean, as in the instance isFormSubmitted.
    return BaseWebBean.resolveBoolean((Boolean)ui.getAttributeValue(null, UIConstants.FORM_SUBMITTED_ATTR));
  }
  public static void setFormSubmitted(MutableUINode ui, boolean formSubmitted)
  {
    ui.setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  public static boolean isUnvalidated(MutableUINode ui)
  {
    return BaseWebBean.resolveBoolean((Boolean)ui.getAttributeValue(null, UIConstants.UNVALIDATED_ATTR));
  }
  public static void setUnvalidated(MutableUINode ui, boolean unvalidated)
  {
    ui.setAttributeValue(UIConstants.UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  public static boolean isProxied(MutableUINode ui)
  {
    // Fallback false, as in the instance isProxied.
    return BaseWebBean.resolveBoolean((Boolean)ui.getAttributeValue(null, UIConstants.PROXIED_ATTR),false);
  }
  public static void setProxied(MutableUINode ui, boolean proxied)
  {
    ui.setAttributeValue(UIConstants.PROXIED_ATTR, BooleanUtils.getBoolean(proxied));
  } 

  public static String getName(MutableUINode ui)
  {
    return (String)ui.getAttributeValue(null, UIConstants.NAME_ATTR);
  }
  public static void setName(MutableUINode ui, String name)
  {
    ui.setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  public static boolean isNameTransformed(MutableUINode ui)
  {
    // Fallback true, as in the instance isNameTransformed.
    return BaseWebBean.resolveBoolean((Boolean)ui.getAttributeValue(null, UIConstants.NAME_TRANSFORMED_ATTR),true);
  }
  public static void setNameTransformed(MutableUINode ui, boolean nameTransformed)
  {
    ui.setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(nameTransformed));
  }


  //
  // For subclasses
  //
  protected TableBean(
    boolean unused,
    String  type)
  {
    // Passes the caller's type name to the superclass instead of "table" and does not call this().
    // The public constructors add nothing beyond this() and setters, so a subclass using this
    // constructor starts with no attributes set. The boolean parameter is never read.
    super(type);
  }

  /**
   * Narrows a Long attribute to Integer so the value, minimum and maximum getters can share
   * resolveInteger. An Integer or null passes through the cast as it is, and any other type fails
   * with ClassCastException. Long values outside int range wrap, since intValue keeps only the low
   * 32 bits.
   */
  private static Integer _getInteger(Object value)
  {
    if (value instanceof Long)
      return IntegerUtils.getInteger(((Long)value).intValue());
    return (Integer)value;
  }

}
