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
   * Binds the childName attribute to a DataBoundValue that selects
   * a value from a DataObject.
   *
   * @param namespace   The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select    The key to select from the DataObject.
   */
  public final void setChildNameBinding(String namespace,
                                        String name,
                                        Object select)
  {
    // Namespace, name and select are passed to DataBoundValue unchanged and unvalidated.
    setAttributeValue(UIConstants.CHILD_NAME_ATTR, new DataBoundValue(namespace, name,
        select));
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
   * Binds the childName attribute to a DataBoundValue that selects
   * a value from a DataObject.
   *
   * @param namespace   The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select    The key to select from the DataObject.
   */
  public static void setChildNameBinding(MutableUINode node,
                                         String namespace,
                                         String name,
                                         Object select)
  {
    node.setAttributeValue(UIConstants.CHILD_NAME_ATTR, new DataBoundValue(namespace,
        name, select));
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
