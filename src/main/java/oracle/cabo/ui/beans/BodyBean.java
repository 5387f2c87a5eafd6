package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * JavaBean corresponding to the "body" element.
 */
public class BodyBean extends MarlinBean
{
  /**
   * Construct a bean node for the "body" element.
   */
  public BodyBean()
  {
    // Fixes the element name to "body"; subclasses pick another name through the protected
    // constructor below.
    super("body"); // NOTRANS
  }

  /**
   * Return the "onLoad" attribute.
   */
  public final String getOnLoad()
  {
  	return (String) getAttributeValue(UIConstants.ON_LOAD_ATTR);
  }

  /**
   * Set the "onLoad" attribute.
   */
  public final void setOnLoad(
    String onLoad
    )
  {
    setAttributeValue(UIConstants.ON_LOAD_ATTR, onLoad);
  }

  /**
   * Return the "onUnload" attribute.
   */
  public final String getOnUnload()
  {
  	return (String) getAttributeValue(UIConstants.ON_UNLOAD_ATTR);
  }

  /**
   * Set the "onUnload" attribute.
   */
  public final void setOnUnload(
    String onUnload
    )
  {
    setAttributeValue(UIConstants.ON_UNLOAD_ATTR, onUnload);
  }



  /**
   * Return the "onLoad" attribute on the specified node.
   */
  public static String getOnLoad(
    MutableUINode node
    )
  {
    // Static forms work on any MutableUINode, not only a BodyBean, so the same attribute keys
    // apply to nodes built elsewhere.
    return (String) node.getAttributeValue(null, UIConstants.ON_LOAD_ATTR);
  }

  /**
   * Set the "onLoad" attribute on the specified node.
   */
  public static void setOnLoad(
    MutableUINode node,
    String onLoad
    )
  {
    node.setAttributeValue(UIConstants.ON_LOAD_ATTR, onLoad);
  }

  /**
   * Return the "onUnload" attribute on the specified node.
   */
  public static String getOnUnload(
    MutableUINode node
    )
  {
    return (String) node.getAttributeValue(null, UIConstants.ON_UNLOAD_ATTR);
  }

  /**
   * Set the "onUnload" attribute on the specified node.
   */
  public static void setOnUnload(
    MutableUINode node,
    String onUnload
    )
  {
    node.setAttributeValue(UIConstants.ON_UNLOAD_ATTR, onUnload);
  }


  /**
   * Construct a bean node for the "body" element.
   * To be used by derived classes that specify a different element type
   * here.
   */
  protected BodyBean(
    boolean  unused,
    String   elementName
    )
  {
    // The boolean is ignored; only elementName reaches MarlinBean. It keeps the (boolean, String)
    // signature shared by the other beans' protected constructors.
    super(elementName);
  }
}
