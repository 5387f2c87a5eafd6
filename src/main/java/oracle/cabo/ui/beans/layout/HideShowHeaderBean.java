package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * WebBean for a hide/show header, suitable as a disclosable card header
 */
public class HideShowHeaderBean extends HeaderBean
{
  /**
   * Creates a hide/show header
   */
  public HideShowHeaderBean()
  {
    // Uses HeaderBean's protected constructor so that the bound rendering type is
    // "hideShowHeader". Calling super() would bind "header" instead. HeaderBean never reads the
    // false value.
    super(false, "hideShowHeader");
  }

  /**
   * Creates a hide/show header with an id
   * @param id the id to use
   */
  public HideShowHeaderBean(String id)
  {
    // Chains to this() so the rendering type is bound before the id is set.
    this();
    setID(id);
  }

  /**
   * Creates a hide/show header with an id and some text.
   * @param id the id to use for the header and body
   * @param text the text of the label
   */
  public HideShowHeaderBean(String id, String text)
  {
    this();
    setID(id);
    setText(text);
  }

  /**
   * Creates a hide/show with an ID and some text and a starting disclosure state.
   * @param id the id to use for the header
   * @param text the text to be displayed in the header
   * @param disclosed whether it's disclosed to begin with
   */
  public HideShowHeaderBean(String id, String text, boolean disclosed)
  {
    // The id, text and disclosed state go to separate keys, so their order does not matter.
    this();
    setID(id);
    setText(text);
    setDisclosed(disclosed);
  }

  /**
   * Returns the disclosed state
   * @return true if disclosed
   */
  final public boolean isDisclosed()
  {
    // This class extends HeaderBean to get text, icon, short text, message type and size. The
    // hide/show attributes are therefore redeclared here rather than inherited from HideShowBean,
    // and both classes must use the same keys.
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.DISCLOSED_ATTR));
  }

  /**
   * Sets the disclosed state
   * @param disclosed the disclosed state
   */
  final public void setDisclosed(boolean disclosed)
  {
    // Stored as a Boolean so the cast in isDisclosed holds. Any other type under DISCLOSED_ATTR
    // makes the getter throw ClassCastException.
    setAttributeValue(UIConstants.DISCLOSED_ATTR, BooleanUtils.getBoolean(disclosed));
  }

  /**
   * Returns the destination of the hide/show.
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @return the id of the content section.
   */
  final public String getDestination()
  {
    return (String) getAttributeValue(UIConstants.DESTINATION_ATTR);
  }

  /**
   * Sets the destination of the hide/show.
   * @param destination the id of the content section.
   */
  final public void setDestination(String destination)
  {
    // setDestination and the three setDestinationBinding overloads all write DESTINATION_ATTR, so
    // the last call replaces the earlier value.
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * Set the destination, but as a BoundValue
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param newdestination the BoundValue for the destination.  A DataBoundValue will need a model, while an ELBoundValue will need an EL context
   */
  final public void setDestinationBinding(BoundValue newdestination)
  {
    // The overload is picked by static type at compile time. A BoundValue typed as Object goes to
    // the Object overload and is wrapped in a new DataBoundValue. A null literal picks this one
    // and stores null.
    setAttributeValue(UIConstants.DESTINATION_ATTR, newdestination);
  }

  /**
   * Set the destination, but as a BoundValue tied to a context object
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param context the context for the destination, which can be an EL context or other form of context (like a beans model)
   */
  final public void setDestinationBinding(Object context)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(context));
  }

  /**
   * Set the destination, but as a bound value.
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param namespace the namespace of the DataObject to select from
   * @param name the name of the DataObject to select from, or null for the current one
   * @param select the key to select from the DataObject
   */
  final public void setDestinationBinding(String namespace, String name,Object select)
  {
    // namespace and name are both Strings, so swapping them compiles. They must be passed in the
    // order DataBoundValue(namespace, name, select) takes them.
    setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Checks to see if the form is submitted
   * @see oracle.cabo.ui.UIConstants#FORM_SUBMITTED_ATTR
   * @return true if the form is submitted.
   */
  final public boolean isFormSubmitted()
  {
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.FORM_SUBMITTED_ATTR));
  }

  /**
   * Sets whether the form is submitted
   * @param formSubmitted whether the form should be submitted
   */
  final public void setFormSubmitted(boolean formSubmitted)
  {
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   * Returns the name of the form for setting hide/show
   * @return the name of the form
   */
  final public String getFormName()
  {
    // The form name is stored and returned as given. No lookup is made here.
    return (String) getAttributeValue(UIConstants.FORM_NAME_ATTR);
  }

  /**
   * Sets the name of the form for setting hide/show
   * @param formName the name
   */
  final public void setFormName(String formName)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  /**
   * Returns the disclosed state
   * @param hideShowHeader the hideShowHeader to query
   * @return true if disclosed
   */
  static public boolean isDisclosed(MutableUINode hideShowHeader)
  {
    // The static forms serve any MutableUINode with these keys. The header's text, icon and size
    // stay reachable through the inherited HeaderBean statics.
    return BaseWebBean.resolveBoolean((Boolean) hideShowHeader.getAttributeValue(null, UIConstants.DISCLOSED_ATTR));
  }

  /**
   * Sets the disclosed state
   * @param hideShowHeader the hideShowHeader to modify
   * @param disclosed the disclosed state
   */
  static public void setDisclosed(MutableUINode hideShowHeader, boolean disclosed)
  {
    hideShowHeader.setAttributeValue(UIConstants.DISCLOSED_ATTR, BooleanUtils.getBoolean(disclosed));
  }

  /**
   * Returns the destination of the hide/show.
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShowHeader the hideShowHeader to query
   * @return the id of the content section.
   */
  static public String getDestination(MutableUINode hideShowHeader)
  {
    return (String) hideShowHeader.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }

  /**
   * Sets the destination of the hide/show.
   * @param hideShowHeader the hideShowHeader to modify
   * @param destination the id of the content section.
   */
  static public void setDestination(MutableUINode hideShowHeader, String destination)
  {
    hideShowHeader.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * Set the destination, but as a BoundValue
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShowHeader the hideShowHeader to modify
   * @param newdestination the BoundValue for the destination.  A DataBoundValue will need a model, while an ELBoundValue will need an EL context
   */
  static public void setDestinationBinding(MutableUINode hideShowHeader, BoundValue newdestination)
  {
    // The same overload rule applies. A null literal resolves here rather than to the Object form.
    hideShowHeader.setAttributeValue(UIConstants.DESTINATION_ATTR, newdestination);
  }

  /**
   * Set the destination, but as a BoundValue tied to a context object
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShowHeader the hideShowHeader to modify
   * @param context the context for the destination, which can be an EL context or other form of context (like a beans model)
   */
  static public void setDestinationBinding(MutableUINode hideShowHeader, Object context)
  {
    hideShowHeader.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(context));
  }

  /**
   * Set the destination, but as a bound value.
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShowHeader the hideShowHeader to modify
   * @param namespace the namespace of the DataObject to select from
   * @param name the name of the DataObject to select from, or null for the current one
   * @param select the key to select from the DataObject
   */
  static public void setDestinationBinding(MutableUINode hideShowHeader, String namespace, String name,Object select)
  {
    hideShowHeader.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Checks to see if the form is submitted
   * @see oracle.cabo.ui.UIConstants#FORM_SUBMITTED_ATTR
   * @param hideShowHeader the hideShowHeader to query
   * @return true if the form is submitted.
   */
  static public boolean isFormSubmitted(MutableUINode hideShowHeader)
  {
    return BaseWebBean.resolveBoolean((Boolean) hideShowHeader.getAttributeValue(null, UIConstants.FORM_SUBMITTED_ATTR));
  }

  /**
   * Sets whether the form is submitted
   * @param hideShowHeader the hideShowHeader to modify
   * @param formSubmitted whether the form should be submitted
   */
  static public void setFormSubmitted(MutableUINode hideShowHeader, boolean formSubmitted)
  {
    hideShowHeader.setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   * Returns the name of the form for setting hideShowHeader
   * @param hideShowHeader the hideShowHeader to query
   * @return the name of the form
   */
  static public String getFormName(MutableUINode hideShowHeader)
  {
    return (String) hideShowHeader.getAttributeValue(null, UIConstants.FORM_NAME_ATTR);
  }

  /**
   * Sets the name of the form for setting hideShowHeader
   * @param hideShowHeader the hideShowHeader node to modify
   * @param formName the name
   */
  static public void setFormName(MutableUINode hideShowHeader, String formName)
  {
    hideShowHeader.setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }


  /**
   * Creates a hide show header bound to the given rendering type.
   */
  protected HideShowHeaderBean(boolean hiddenParam, String boundRenderingType)
  {
    // Passes false to HeaderBean, which ignores the value. Subclasses keep both the header and
    // hide/show accessors under their own rendering type.
    super(false, boundRenderingType);


  }
}
