package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * <p/>
 * Switcher is a special container that always contains exactly one child. The
 * particular child it wraps is dynamically changed. The <code>setChildName</code>
 * method indicates which of its children is rendered. This enables you to
 * create a wizard-like UI on a single page.
 * <p/>
 * <p>Children : This node is a container node and may contain children</p>
 * Appearance : this node doesn't have a corresponding visual appearance <p/>
 */
public class SwitcherBean extends MarlinBean
{
  /**
   * Default constructor.
   */
  public SwitcherBean()
  {
    // The "switcher" tag. The bean only records which child to show; choosing and rendering that
    // child happen elsewhere.
    super("switcher");
  }

  /**
   * Gets the name of the child to be shown.. If ordinary children are
   * included (i.e. a child is declared on a branch without a name), those
   * children will always be rendered.
   *
   * @return The name of the child to show.
   */
  public final String getChildName()
  {
    return (String)getAttributeValue(UIConstants.CHILD_NAME_ATTR);
  }

  /**
   * Writes the same key as every setChildNameBinding overload, so a literal name and a binding are
   * alternatives for one attribute.
   */
  public final void setChildName(String childName)
  {
    setAttributeValue(UIConstants.CHILD_NAME_ATTR, childName);
  }

  /**
   * Binds the childName attribute to a BoundValue. If ordinary children are
   * included (i.e. a child is declared on a branch without a name), those
   * children will always be rendered.
   *
   * @param value The BoundValue to which the attribute should be bound.
   */
  public final void setChildNameBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.CHILD_NAME_ATTR, value);
  }

  /**
   * Sets a DataBoundValue to the bean. Same as setChildNameBinding(new
   * DataBoundValue(value)).
   */
  public final void setChildNameBinding(Object value)
  {
    // The object is wrapped in a new DataBoundValue, so the stored value is the binding, not the
    // object. The String cast in getChildName applies to whatever getAttributeValue yields.
    setAttributeValue(UIConstants.CHILD_NAME_ATTR, new DataBoundValue(value));
  }

  /**
   * Binds the childName attribute to a DataBoundValue containing
   * metadata about a value.
   *
   * @param source   The source of the data.
   * @param metadata Metadata about the data to be shown.
   *                 A Map indicates that the source is already formatted
   *                 for display by the shared bean renderer.
   * @param value    Additional information about the data to be shown,
   *                 for example the data's range or format.  This is used
   *                 by the shared bean renderer to facilitate formatting
   *                 of the data.
   */
  public final void setChildNameBinding(String source,
                                        String metadata,
                                        Object value)
  {
    // Source, metadata and value are passed to DataBoundValue unchanged and unvalidated.
    setAttributeValue(UIConstants.CHILD_NAME_ATTR, new DataBoundValue(source, metadata,
        value));
  }

  /**
   * Gets the name of the child to be shown.. If ordinary children are
   * included (i.e. a child is declared on a branch without a name), those
   * children will always be rendered.
   *
   * @return The name of the child to show.
   */
  public static String getChildName(MutableUINode node)
  {
    return (String)node.getAttributeValue(null, UIConstants.CHILD_NAME_ATTR);
  }

  /**
   * Static form of setChildName. It works on any MutableUINode under the same key.
   */
  public static void setChildName(MutableUINode node,
                                  String childName)
  {
    node.setAttributeValue(UIConstants.CHILD_NAME_ATTR, childName);
  }

  /**
   * Binds the childName attribute to a BoundValue. If ordinary children are
   * included (i.e. a child is declared on a branch without a name), those
   * children will always be rendered.
   *
   * @param value The BoundValue to which the attribute should be bound.
   */
  public static void setChildNameBinding(MutableUINode node,
                                         BoundValue value)
  {
    node.setAttributeValue(UIConstants.CHILD_NAME_ATTR, value);
  }

  /**
   * Sets a DataBoundValue to the bean. Same as setChildNameBinding(new
   * DataBoundValue(value)).
   */
  public static void setChildNameBinding(MutableUINode node,
                                         Object value)
  {
    node.setAttributeValue(UIConstants.CHILD_NAME_ATTR, new DataBoundValue(value));
  }

  /**
   * Binds the childName attribute to a DataBoundValue containing
   * metadata about a value.
   *
   * @param source   The source of the data.
   * @param metadata Metadata about the data to be shown.
   *                 A Map indicates that the source is already formatted
   *                 for display by the shared bean renderer.
   * @param value    Additional information about the data to be shown,
   *                 for example the data's range or format.  This is used
   *                 by the shared bean renderer to facilitate formatting
   *                 of the data.
   */
  public static void setChildNameBinding(MutableUINode node,
                                         String source,
                                         String metadata,
                                         Object value)
  {
    node.setAttributeValue(UIConstants.CHILD_NAME_ATTR, new DataBoundValue(source,
        metadata, value));
  }


  /**
   * For subclasses that supply their own tag. The boolean is ignored, and only tagName reaches
   * MarlinBean.
   */
  protected SwitcherBean(boolean baseConstructor, String tagName)
  {
    super (tagName);
  }

}
