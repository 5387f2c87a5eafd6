package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a total row, holding its text and the local ID of the
 * destination node that contains the information about
 * the destination to aggregate.
 */
public class TotalRowBean extends MarlinBean
{


  /**
   * Create a TotalRowBean
   */
  public TotalRowBean()
  {
    super(_TYPE);
  }

  /**
   * Creates a total bean row with the text and the associated bean.
   * @param text text shown in the row to denote this as the total row
   * @param destination (local) ID of the child that indicates
   *   what it is that we are aggregating for its total.
   */
  public TotalRowBean(String text, String destination)
  {
    // this() runs first so the type is set before text and destination are stored.
    this();
    setText(text);
    setDestination(destination);
  }


  /**
   * Creates a total bean row with the destination of the total.
   * @param destination (local) ID of the child that indicates
   *   what it is that we are aggregating for its total.
   */
  public TotalRowBean(String destination)
  {
    // Only the destination is set; the text stays unset until setText is called.
    this();
    setDestination(destination);
  }

  
  /**
   * Provides access to the text string associated with
   * the node.
   */
  public final String getText()
  {
    return (String)getAttributeValue(TEXT_ATTR);
  }

  /**
   * Sets the text string associated with
   * the node.
   */
  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Provides access to the read-only property of this node.
   */
  public final boolean isReadOnly()
  {
    Boolean readOnly = (Boolean)getAttributeValue(READ_ONLY_ATTR);
    // resolveBoolean decides the result when read-only was never set and the value is null.
    return resolveBoolean(readOnly);
  }

  /**
   * Sets the read-only property of this node.
   */
  public final void setReadOnly(boolean readOnly)
  {
    // The flag is stored boxed so that isReadOnly can cast it back to Boolean.
    setAttributeValue(READ_ONLY_ATTR, BooleanUtils.getBoolean(readOnly));
  }

  /**
   * Return local id of the bean that is the destination of
   * the total.
   */
  public final String getDestination()
  {
    // The destination is kept as a plain ID string. Nothing here checks that a child with that
    // local ID exists.
    return (String)getAttributeValue(DESTINATION_ATTR);
  }

  
  /**
   * Sets local id of the bean that is the destination of
   * the total.
   */
  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  
  //
  // MutableUINode methods for properties
  //

  /**
   * Provides access to the text string associated with
   * the node.
   */
  public static String getText(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, TEXT_ATTR);
  }

  /**
   * Sets the text string associated with
   * the node.
   */
  public static void setText(MutableUINode node, String text)
  {
    node.setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Provides access to the read-only property of the node.
   */
  public static boolean isReadOnly(MutableUINode node)
  {
    // Reads with a null RenderingContext, so any binding is evaluated without one.
    Boolean readOnly = (Boolean)node.getAttributeValue(null, READ_ONLY_ATTR);
    return resolveBoolean(readOnly);
  }

  /**
   * Sets the read-only property of the node.
   */
  public static void setReadOnly(MutableUINode node, boolean readOnly)
  {
    node.setAttributeValue(READ_ONLY_ATTR, BooleanUtils.getBoolean(readOnly));
  }

  /**
   * Return local id of the bean that is the destination of
   * the total.
   */
  public static String getDestination(MutableUINode node)
  {
    // Returns the stored ID string, or null when no destination was set.
    return (String)node.getAttributeValue(null, DESTINATION_ATTR);
  }

  
  /**
   * Sets local id of the bean that is the destination of
   * the total.
   */
  public static void setDestination(MutableUINode node, String destination)
  {
    node.setAttributeValue(DESTINATION_ATTR, destination);
  }

  //
  // TAGLIB SUPPORT
  //

  protected TotalRowBean(boolean ignore, String localName)
  {
    // ignore is not read. localName replaces _TYPE as the node type.
    super(localName);
  }
  

  private static final String _TYPE = "totalRow";
}
