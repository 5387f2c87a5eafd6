package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.message.MessageStyledTextBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Header for a sortable table column.
 */
public class SortableHeaderBean extends MessageStyledTextBean
{
  /**
   * Create a SortableHeaderBean
   */
  public SortableHeaderBean()
  {
    // Passes through the parent's taglib-style constructor so the node's type is "sortableHeader",
    // not the parent's own type.
    super(false, _TYPE);
  }

  /**
   * Returns the sortable state of a table header column.
   */
  public final String getSortable()
  {
    // The sortable state is kept as a String, not a boolean. A non-String value fails this cast.
    return (String)getAttributeValue(SORTABLE_ATTR);
  }

  /**
   * Sets the sortable state of a table header column.
   */
  public final void setSortable(String sortable)
  {
    setAttributeValue(SORTABLE_ATTR, sortable);
  }

  /**
   * Sets the binding used for the sortable state of 
   * a table header column.
   */
  public final void setSortableBinding(BoundValue sortable)
  {
    // The sortable binding shares SORTABLE_ATTR with the fixed value, so the last one set replaces
    // the other.
    setAttributeValue(SORTABLE_ATTR, sortable);
  }

  
  /**
   * Sets the binding used for the sortable state of 
   * a table header column.
   */
  public final void setSortableBinding(Object data)
  {
    // The object is wrapped in a DataBoundValue and resolved when read, not stored as is.
    setAttributeValue(SORTABLE_ATTR, new DataBoundValue(data));
  }

  
  /**
   * Sets the binding used for the sortable state of 
   * a table header column.
   */
  public final void setSortableBinding(String namespace, String name, 
                                       Object select)
  {
    setAttributeValue(SORTABLE_ATTR, new DataBoundValue(namespace, name, select));
  }

  
  /**
   * Provides access to the text string associated with
   * the node.
   */
  public final String getValue()
  {
    // A value stored under VALUE_ATTR that is not a String fails this cast.
    return (String)getAttributeValue(VALUE_ATTR);
  }

  /**
   * Sets the text string associated with
   * the node.
   */
  public final void setValue(String value)
  {
    setAttributeValue(VALUE_ATTR, value);
  }

  /**
   * Sets the binding used with the text string associated with
   * the node.
   */
  public final void setValueBinding(BoundValue value)
  {
    // The value binding and the fixed text share VALUE_ATTR, and the last one set wins.
    setAttributeValue(VALUE_ATTR, value);
  }

  
  /**
   * Sets the binding used with the text string associated with
   * the node.
   */
  public final void setValueBinding(Object data)
  {
    setAttributeValue(VALUE_ATTR, new DataBoundValue(data));
  }

  
  /**
   * Sets the binding used with the text string associated with
   * the node.
   */
  public final void setValueBinding(String namespace, String name, 
                                    Object select)
  {
    setAttributeValue(VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }

  
  //
  // MutableUINode methods for properties
  //

  /**
   * Returns the sortable state of a table header column.
   */
  public static String getSortable(MutableUINode bean)
  {
    // The attribute is read with a null RenderingContext, so any binding is evaluated without one.
    return (String)bean.getAttributeValue(null, SORTABLE_ATTR);
  }

  /**
   * Sets the sortable state of a table header column.
   */
  public static void setSortable(MutableUINode bean, String sortable)
  {
    bean.setAttributeValue(SORTABLE_ATTR, sortable);
  }

  /**
   * Sets the binding used for the sortable state of 
   * a table header column.
   */
  public static void setSortableBinding(MutableUINode bean, 
                                        BoundValue    sortable)
  {
    bean.setAttributeValue(SORTABLE_ATTR, sortable);
  }

  
  /**
   * Sets the binding used for the sortable state of 
   * a table header column.
   */
  public static void setSortableBinding(MutableUINode bean, Object data)
  {
    bean.setAttributeValue(SORTABLE_ATTR, new DataBoundValue(data));
  }

  
  /**
   * Sets the binding used for the sortable state of 
   * a table header column.
   */
  public static void setSortableBinding(MutableUINode bean, 
                                        String namespace, String name, 
                                        Object select)
  {    
    bean.setAttributeValue(SORTABLE_ATTR, 
                           new DataBoundValue(namespace, name, select));
  }

  
  /**
   * Provides access to the text string associated with
   * the node.
   */
  public static String getValue(MutableUINode node)
  {
    // Reads with a null context, like getSortable(MutableUINode).
    return (String)node.getAttributeValue(null, VALUE_ATTR);
  }

  /**
   * Sets the text string associated with
   * the node.
   */
  public static void setValue(MutableUINode node, String value)
  {
    node.setAttributeValue(VALUE_ATTR, value);
  }

  /**
   * Sets the binding used with the text string associated with
   * the node.
   */
  public static void setValueBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(VALUE_ATTR, value);
  }

  
  /**
   * Sets the binding used with the text string associated with
   * the node.
   */
  public static void setValueBinding(MutableUINode node, Object data)
  {
    node.setAttributeValue(VALUE_ATTR, new DataBoundValue(data));
  }

  
  /**
   * Sets the binding used with the text string associated with
   * the node.
   */
  public static void setValueBinding(MutableUINode node, String namespace, 
                                     String name, Object select)
  {
    node.setAttributeValue(VALUE_ATTR, new DataBoundValue(namespace, name, select));
  }

  
  //
  // TAGLIB SUPPORT
  //

  protected SortableHeaderBean(boolean ignore, String localName)
  {
    // ignore is not read. localName becomes the node type in place of _TYPE.
    super(false, localName);
  }


  private static final String _TYPE = "sortableHeader";
}
