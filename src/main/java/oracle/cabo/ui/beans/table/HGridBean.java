package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObject10Adapter;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;
import oracle.cabo.ui.data.tree.HGridDataProxy;

/**
 * Bean of type "hGrid". The stamps and the selection are stored as named children, and everything
 * else as attributes. Every instance accessor has a static twin on MutableUINode that uses the
 * same child name or attribute key. Renaming one without the other makes the two views of a node
 * disagree.
 */
public class HGridBean extends MarlinBean
{
  public HGridBean()
  {
    super("hGrid");
  }

  /**
   * Returns the value of the immediate child with the name "columnHeaderStamp."
   *
   * @return Value of columnHeaderStamp child of this item
   * @see #setColumnHeaderStamp
   */
  public final UINode getColumnHeaderStamp()
  {
    // The child name literal must match the one in setColumnHeaderStamp and in both static twins,
    // or the getter returns null for a child that was set.
    return getNamedChild(null, "columnHeaderStamp");
  }

  /**
   * Sets the value for the immediate child with the name "columnHeaderStamp."
   *
   * @param item columnHeaderStamp child of this item, or null to unset
   * @see #getColumnHeaderStamp
   */
  public final void setColumnHeaderStamp(UINode item)
  {
    setNamedChild("columnHeaderStamp", item);
  }

  /**
   * Returns the value of the sole immediate child with the name "tableSelection."
   *
   * @return Value of tableSelection child of this item
   * @see #setTableSelection
   */
  public final UINode getTableSelection()
  {
    // Same name rule as the column header stamp. "tableSelection" appears in four places.
    return getNamedChild(null, "tableSelection");
  }

  /**
   * Sets the value for the immediate child with the name "tableSelection."
   *
   * @param item tableSelection child of this item or null for no value
   * @see #getTableSelection
   */
  public final void setTableSelection(UINode item)
  {
    setNamedChild("tableSelection", item);
  }

  /**
   * Returns the value of the immediate child with the name "nodeStamp."
   *
   * @return Value of nodeStamp child of this item
   * @see #setNodeStamp
   */
  public final UINode getNodeStamp()
  {
    // Same name rule. "nodeStamp" appears in four places.
    return getNamedChild(null, "nodeStamp");
  }

  /**
   * Sets the value for the immediate child with the name "nodeStamp."
   *
   * @param item nodeStamp child of this item, or null to unset
   * @see #getNodeStamp
   */
  public final void setNodeStamp(UINode item)
  {
    setNamedChild("nodeStamp", item);
  }

  /**
   * Returns the current value for the Table Format attribute.
   *
   * @return - The current Table Format
   */
   public final DataObject getTableFormat()
   {
     // Both setTableFormat overloads write this key, so the getter returns whichever call came
     // last.
     return (DataObject) getAttributeValue(UIConstants.TABLE_FORMAT_ATTR);
   }

   /**
    * Sets the new value for the Table Format attribute.
    *
    * @param tableFormat - A DataObject Table Format
    */
   public final void setTableFormat(DataObject  tableFormat)
   {
     setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, tableFormat);
   }

   /**
    * Sets the new value for the Table Format attribute.
    *
    * @param tableFormat - A 10g DataObject Table Format
    */
   public final void setTableFormat(oracle.cabo.share.data.DataObject tableFormat)
   {
     // The 10g object is wrapped by DataObject10Adapter instead of being stored as is, because
     // getTableFormat casts the stored value to the ui.data DataObject type.
     setAttributeValue(UIConstants.TABLE_FORMAT_ATTR,
                       DataObject10Adapter.adapt(tableFormat));
   }

  /**
   * Returns the current value for the Column Formats attribute.
   *
   * @return - The current Column Formats
   */
   public final DataObjectList getColumnFormats()
   {
     return (DataObjectList) getAttributeValue(UIConstants.COLUMN_FORMATS_ATTR);
   }

   /**
    * Sets the new value for the Column Formats attribute.
    *
    * @param columnFormats - A DataObjectList of Column Formats
    */
   public final void setColumnFormats(DataObjectList columnFormats)
   {
     setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, columnFormats);
   }

   /**
    * Sets the new value for the Column Formats attribute.
    *
    * @param columnFormats - A 10g DataObjectList of Column Formats
    */
   public final void setColumnFormats(oracle.cabo.share.data.DataObjectList columnFormats)
   {
     // Wrapped for the same reason as the table format. This key and the plain overload's key are
     // the same, so the last call wins.
     setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR,
                       DataObjectList10Adapter.adapt(columnFormats));
   }

   /**
    * Returns the current value for the Column Header Formats attribute.
    *
    * @return - The current Column Header Formats
    */
   public final DataObjectList getColumnHeaderFormats()
   {
     return (DataObjectList) getAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR);
   }

   /**
    * Sets the new value for the Column Header Formats attribute.
    *
    * @param columnHeaderFormats - A DataObjectList of Column Header Formats
    */
   public final void setColumnHeaderFormats(DataObjectList columnHeaderFormats)
   {
     setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
   }

   /**
    * Sets the new value for the Column Header Formats attribute.
    *
    * @param columnHeaderFormats - A 10g DataObjectList of Column Header Formats
    */
   public final void setColumnHeaderFormats(oracle.cabo.share.data.DataObjectList columnHeaderFormats)
   {
     // Wrapped so that getColumnHeaderFormats can cast the value to the ui.data DataObjectList
     // type.
     setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR,
                       DataObjectList10Adapter.adapt(columnHeaderFormats));
   }

   /**
    * Returns the current value for the Proxy attribute.
    *
    * @return The current HGridDataProxy
    */
   public final HGridDataProxy getProxy()
   {
     return (HGridDataProxy)getAttributeValue(UIConstants.PROXY_ATTR);
   }

   /**
    * Sets the new value for the Proxy attribute.
    *
    * @param hGridDataProxy - An HGridDataProxy
    */
   public final void setProxy(HGridDataProxy hGridDataProxy)
   {
     setAttributeValue(UIConstants.PROXY_ATTR, hGridDataProxy);
   }

   /**
    * Returns the current value for the TreeData attribute.
    *
    * @return - The current Tree Data
    */
  public final DataObject getTreeData()
  {
    return (DataObject)getAttributeValue(UIConstants.TREE_DATA_ATTR);
  }

  /**
   * Sets the new value for the Tree Data attribute.
   *
   * @param treeData - A DataObject of Tree Data
   */
  public final void setTreeData(DataObject treeData)
  {
    setAttributeValue(UIConstants.TREE_DATA_ATTR, treeData);
  }

  /**
   * Sets the new value for the Tree Data attribute.
   *
   * @param treeData - A 10g DataObject of Tree Data
   */
  public final void setTreeData(oracle.cabo.share.data.DataObject  treeData)
  {
    // Wrapped so that getTreeData can cast the value to the ui.data DataObject type. It shares its
    // key with the plain overload.
    setAttributeValue(UIConstants.TREE_DATA_ATTR,
                      DataObject10Adapter.adapt(treeData));
  }

  /**
   * Returns the current value for the Column Header Data attribute.
   *
   * @return - The current Column Header Data
   */
  public final DataObjectList getColumnHeaderData()
  {
    return (DataObjectList)getAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR);
  }

  /**
   * Sets the new value for the Column Header Data attribute.
   *
   * @param columnHeaderData - A DataObjectList of Column Header Data
   */
  public final void setColumnHeaderData(DataObjectList columnHeaderData)
  {
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }

  /**
   * Sets the new value for the Column Header Data attribute.
   *
   * @param columnHeaderData - A 10g DataObjectList of Column Header Data
   */
  public final void setColumnHeaderData(oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    // Wrapped so that getColumnHeaderData can cast the value to the ui.data DataObjectList type.
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                      DataObjectList10Adapter.adapt(columnHeaderData));
  }

  /**
    * Returns the value of the Width attribute.
    *
    * @return String The Width attribute
    */
  public final String getWidth()
  {
    return (String)getAttributeValue(UIConstants.WIDTH_ATTR);
  }

  /**
    * Sets the value of the Width attribute.
    *
    * @param width The Width attribute
    */
  public final void setWidth(String width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  /**
    * Returns the value of the Alternate Text attribute.
    *
    * @return String The Alternate Text attribute
    */
  public final String getAlternateText()
  {
    return (String)getAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR);
  }

  /**
    * Sets the value of the Alternate Text attribute.
    *
    * @param altText The Alternate Text attribute
    */
  public final void setAlternateText(String altText)
  {
    setAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR, altText);
  }

  /**
    * Returns the value of the Summary attribute.
    *
    * @return String The Summary attribute
    */
  public final String getSummary()
  {
    return (String)getAttributeValue(UIConstants.SUMMARY_ATTR);
  }

  /**
    * Sets the value of the Summary attribute.
    *
    * @param summary The Summary attribute
    */
  public final void setSummary(String summary)
  {
    setAttributeValue(UIConstants.SUMMARY_ATTR, summary);
  }

  /**
    * Returns the value of the Destination attribute.
    *
    * @return String The Destination attribute
    */
   public final String getDestination()
   {
     return (String)getAttributeValue(UIConstants.DESTINATION_ATTR);
   }

   /**
    * Sets the value of the Destination attribute.
    *
    * @param destination The Destination attribute
    */
   public final void setDestination(String destination)
   {
     setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
   }

 /**
   * Returns true if the form is submitted
   *
   * @return boolean true if the form is submitted
   */
  public final boolean isFormSubmitted()
  {
    // Uses the single-argument resolveBoolean, so the value when unset comes from BaseWebBean.
    // isProxied and isNameTransformed pass their own defaults instead.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.FORM_SUBMITTED_ATTR));
  }

  /**
   * Set the state of formSubmitted flag of the Bean
   *
   * @param b boolean state to set
   */
  public final void setFormSubmitted(boolean b)
  {
    // Kept boxed through BooleanUtils, as the Boolean that the getter casts to.
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(b));
  }

  /**
   * Returns true if the bean is proxied
   *
   * @return boolean true if the bean is proxied
   */
  public final boolean isProxied()
  {
    // An unset flag reads as false, so a bean counts as proxied only after setProxied(true).
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.PROXIED_ATTR), false);
  }

  /**
   * Set the state of proxied flag of the Bean
   *
   * @param b boolean state to set
   */
  public final void setProxied(boolean b)
  {
    setAttributeValue(UIConstants.PROXIED_ATTR, BooleanUtils.getBoolean(b));
  }

    /** Returns the nameTransformed flag of the Bean.
     *  Defaults to 'true'.
     *
     * @return boolean state of the nameTransformed flag
     */
    public final boolean isNameTransformed()
    {
       // An unset flag reads as true, so names are transformed unless setNameTransformed(false) is
       // called.
       return BaseWebBean.resolveBoolean((Boolean)getAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR), true);
    }

   /** Sets the state of the nameTransformed flag of the Bean.
    *
    * @param transformed boolean state to set
    */
    public final void setNameTransformed(boolean transformed)
    {
       setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(transformed));
    }
  /**
   * Static twins from here on. Each one must use the same child name or key, and the same default,
   * as its instance form.
   */
  public static UINode getColumnHeaderStamp(MutableUINode bean)
  {
    return bean.getNamedChild(null, "columnHeaderStamp");
  }

  public static void setColumnHeaderStamp(MutableUINode bean, UINode item)
  {
    bean.setNamedChild("columnHeaderStamp", item);
  }

  public static UINode getTableSelection(MutableUINode bean)
  {
    return bean.getNamedChild(null, "tableSelection");
  }

  public static void setTableSelection(MutableUINode bean, UINode item)
  {
    bean.setNamedChild("tableSelection", item);
  }

  public static UINode getNodeStamp(MutableUINode bean)
  {
    return bean.getNamedChild(null, "nodeStamp");
  }

  public static void setNodeStamp(MutableUINode bean, UINode item)
  {
    bean.setNamedChild("nodeStamp", item);
  }

  public static DataObject getTableFormat(MutableUINode bean)
  {
     return (DataObject) bean.getAttributeValue(null, UIConstants.TABLE_FORMAT_ATTR);
  }

  public static void setTableFormat(MutableUINode bean, DataObject tableFormat)
  {
     bean.setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, tableFormat);
  }

  public static void setTableFormat(MutableUINode bean,
                                    oracle.cabo.share.data.DataObject tableFormat)
  {
     // Wrapped as in the instance overload, so the static getter's cast still holds.
     bean.setAttributeValue(UIConstants.TABLE_FORMAT_ATTR,
                            DataObject10Adapter.adapt(tableFormat));
  }

  public static DataObjectList getColumnFormats(MutableUINode bean)
  {
     return (DataObjectList) bean.getAttributeValue(null, UIConstants.COLUMN_FORMATS_ATTR);
  }

  public static void setColumnFormats(MutableUINode bean,
                                      DataObjectList columnFormats)
  {
     bean.setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, columnFormats);
  }

  public static void setColumnFormats(MutableUINode bean,
                                      oracle.cabo.share.data.DataObjectList columnFormats)
  {
     // Wrapped as in the instance overload. It shares its key with the plain static overload.
     bean.setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR,
                            DataObjectList10Adapter.adapt(columnFormats));
  }

  public static DataObjectList getColumnHeaderFormats(MutableUINode bean)
  {
     return (DataObjectList) bean.getAttributeValue(null, UIConstants.COLUMN_HEADER_FORMATS_ATTR);
  }

  public static void setColumnHeaderFormats(MutableUINode bean,
                                            DataObjectList columnHeaderFormats)
  {
     bean.setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
  }

  public static void setColumnHeaderFormats(MutableUINode bean,
                                            oracle.cabo.share.data.DataObjectList columnHeaderFormats)
  {
     // Wrapped as in the instance overload, so getColumnHeaderFormats can cast the value.
     bean.setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR,
                            DataObjectList10Adapter.adapt(columnHeaderFormats));
  }

  public static HGridDataProxy getProxy(MutableUINode bean)
  {
    return (HGridDataProxy)bean.getAttributeValue(null, UIConstants.PROXY_ATTR);
  }

  public static void setProxy(MutableUINode bean,
                              HGridDataProxy treeDataProxy)
  {
    bean.setAttributeValue(UIConstants.PROXY_ATTR, treeDataProxy);
  }

  public static DataObject getTreeData(MutableUINode bean)
  {
    return (DataObject)bean.getAttributeValue(null, UIConstants.TREE_DATA_ATTR);
  }

  public static void setTreeData(MutableUINode bean,
                                 DataObject treeData)
  {
    bean.setAttributeValue(UIConstants.TREE_DATA_ATTR, treeData);
  }

  public static void setTreeData(MutableUINode bean,
                                 oracle.cabo.share.data.DataObject treeData)
  {
    // Wrapped as in the instance overload, so getTreeData can cast the value.
    bean.setAttributeValue(UIConstants.TREE_DATA_ATTR,
                           DataObject10Adapter.adapt(treeData));
  }

  public static DataObjectList getColumnHeaderData(MutableUINode bean)
  {
    return
      (DataObjectList)bean.getAttributeValue(null, UIConstants.COLUMN_HEADER_DATA_ATTR);
  }

  public static void setColumnHeaderData(MutableUINode bean,
                                         DataObjectList columnHeaderData)
  {
    bean.setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }

  public static void setColumnHeaderData(MutableUINode bean,
                                         oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    // Wrapped as in the instance overload, so getColumnHeaderData can cast the value.
    bean.setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                           DataObjectList10Adapter.adapt(columnHeaderData));
  }

  public static String getWidth(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.WIDTH_ATTR);
  }

  public static void setWidth(MutableUINode bean, String width)
  {
    bean.setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  public static String getAlternateText(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.ALTERNATE_TEXT_ATTR);
  }

  public static void setAlternateText(MutableUINode bean, String altText)
  {
    bean.setAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR, altText);
  }

  public static String getSummary(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.SUMMARY_ATTR);
  }

  public static void setSummary(MutableUINode bean, String summary)
  {
    bean.setAttributeValue(UIConstants.SUMMARY_ATTR, summary);
  }

  public static String getDestination(MutableUINode bean)
  {
    return (String)bean.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }

  public static void setDestination(MutableUINode bean, String destination)
  {
    bean.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  public static boolean isFormSubmitted(MutableUINode bean)
  {
    // Falls back on the single-argument default, matching the instance isFormSubmitted.
    return BaseWebBean.resolveBoolean((Boolean)bean.getAttributeValue(null, UIConstants.FORM_SUBMITTED_ATTR));
  }

  public static void setFormSubmitted(MutableUINode bean, boolean b)
  {
    bean.setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(b));
  }

  public static boolean isProxied(MutableUINode bean)
  {
    // The default is false here too, and it must stay equal to the one in isProxied.
    return BaseWebBean.resolveBoolean((Boolean)bean.getAttributeValue(null, UIConstants.PROXIED_ATTR), false);
  }

  public static void setProxied(MutableUINode bean, boolean b)
  {
    bean.setAttributeValue(UIConstants.PROXIED_ATTR, BooleanUtils.getBoolean(b));
  }

  public static boolean isNameTransformed(MutableUINode bean)
  {
     // The default is true, matching the instance isNameTransformed. Changing one default without
     // the other gives different answers for the same node.
     return BaseWebBean.resolveBoolean((Boolean)bean.getAttributeValue(null, UIConstants.NAME_TRANSFORMED_ATTR), true);
  }

  public static void setNameTransformed(MutableUINode bean, boolean b)
  {
     bean.setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(b));
  }

  /**
   * The initialize flag is not used. Only beanType reaches the superclass, so a subclass can
   * choose its own type.
   */
  protected HGridBean(boolean initialize, String beanType)
  {
    super(beanType);
  }
}
