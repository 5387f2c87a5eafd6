package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * WebBean for a hide/show
 */
public class HideShowBean extends MarlinBean
{
  /**
   * Creates a hide/show
   */
  public HideShowBean()
  {
    // "hideShow" is the rendering type bound here. All of the public constructors chain to this
    // one first.
    super("hideShow");
  }

  /**
   * Creates a hide/show with an ID.
   * @param id the id to use for the header and body
   */
  public HideShowBean(String id)
  {
    this();
    setID(id);
  }

  /**
   * Creates a hide/show with an ID and some text.
   * @param id the id to use for the header and body
   * @param disclosedText the text to be displayed when the hide/show is disclosed
   * @param undisclosedText the text to be displayed when the hide/show is not disclosed
   */
  public HideShowBean(String id, String disclosedText, String undisclosedText)
  {
    // Three Strings mean the id and the two texts. The two-String constructor instead means the id
    // and the destination.
    this();
    setID(id);
    setDisclosedText(disclosedText);
    setUndisclosedText(undisclosedText);
  }

  /**
   * Creates a hide/show with an ID and a destination.
   * @param id the id of the header
   * @param destination the id of the body
   */
  public HideShowBean(String id, String destination)
  {
    // Two Strings mean the id and the destination, not the texts. Passing texts to this
    // constructor compiles but fills DESTINATION_ATTR instead.
    this();
    setID(id);
    setDestination(destination);
  }

  /**
   * Creates a hide/show with an ID, texts and destination.
   * @param id the id to use for the header
   * @param disclosedText the text to be displayed when disclosed
   * @param undisclosedText the text to be displayed when undisclosed
   * @param destination the id of the body
   */
  public HideShowBean(String id, String disclosedText, String undisclosedText, String destination)
  {
    this();
    setID(id);
    setDisclosedText(disclosedText);
    setUndisclosedText(undisclosedText);
    setDestination(destination);
  }

  /**
   * Returns the disclosed state
   * @return true if disclosed
   */
  final public boolean isDisclosed()
  {
    // The cast throws ClassCastException if a non-Boolean value was stored under DISCLOSED_ATTR.
    // An unset value is resolved by resolveBoolean, not here.
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.DISCLOSED_ATTR));
  }

  /**
   * Sets the disclosed state
   * @param disclosed the disclosed state
   */
  final public void setDisclosed(boolean disclosed)
  {
    // Stored as a Boolean so the cast in isDisclosed holds.
    setAttributeValue(UIConstants.DISCLOSED_ATTR, BooleanUtils.getBoolean(disclosed));
  }

  /**
   * Returns the text to display when disclosed
   * @return the text to display when disclosed
   */
  final public String getDisclosedText()
  {
    return (String) getAttributeValue(UIConstants.DISCLOSED_TEXT_ATTR);
  }

  /**
   * Sets the text to display when disclosed
   * @param disclosedText the text to display when disclosed
   */
  final public void setDisclosedText(String disclosedText)
  {
    setAttributeValue(UIConstants.DISCLOSED_TEXT_ATTR, disclosedText);
  }

  /**
   * Returns the text to display when not disclosed
   * @return the text to display when not disclosed
   */
  final public String getUndisclosedText()
  {
    return (String) getAttributeValue(UIConstants.UNDISCLOSED_TEXT_ATTR);
  }

  /**
   * Sets the text to display when not disclosed
   * @param undisclosedText the text to display when not disclosed
   */
  final public void setUndisclosedText(String undisclosedText)
  {
    setAttributeValue(UIConstants.UNDISCLOSED_TEXT_ATTR, undisclosedText);
  }

  /**
   * Returns the destination of the hide/show.
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @return the id of the content section.
   */
  final public String getDestination()
  {
    // Returns whatever getAttributeValue yields, cast to String. A non-String result throws
    // ClassCastException.
    return (String) getAttributeValue(UIConstants.DESTINATION_ATTR);
  }

  /**
   * Sets the destination of the hide/show.
   * @param destination the id of the content section.
   */
  final public void setDestination(String destination)
  {
    // setDestination and all three setDestinationBinding overloads write the same
    // DESTINATION_ATTR. The last call wins, replacing a literal id with a binding or the reverse.
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * Set the destination, but as a BoundValue
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param newdestination the BoundValue for the destination.  A DataBoundValue will need a model, while an ELBoundValue will need an EL context
   */
  final public void setDestinationBinding(BoundValue newdestination)
  {
    // The overload is chosen at compile time by static type. A BoundValue held in an Object-typed
    // variable goes to setDestinationBinding(Object) and is wrapped in a new DataBoundValue. A
    // null literal picks this overload, because BoundValue is more specific than Object, and
    // stores null.
    setAttributeValue(UIConstants.DESTINATION_ATTR, newdestination);
  }

  /**
   * Set the destination, but as a BoundValue tied to a context object
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param context the context for the destination, which can be an EL context or other form of context (like a beans model)
   */
  final public void setDestinationBinding(Object context)
  {
    // Every call builds a new DataBoundValue around the context, so two calls never share one
    // binding object.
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
    // namespace and name are both Strings, so swapping them still compiles. The order must match
    // DataBoundValue(namespace, name, select).
    setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Checks to see if the form is submitted
   * @see oracle.cabo.ui.UIConstants#FORM_SUBMITTED_ATTR
   * @return true if the form is submitted.
   */
  final public boolean isFormSubmitted()
  {
    // The cast throws ClassCastException for a non-Boolean value under FORM_SUBMITTED_ATTR. An
    // unset value is resolved by resolveBoolean.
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
    return (String) getAttributeValue(UIConstants.FORM_NAME_ATTR);
  }

  /**
   * Sets the name of the form for setting hide/show
   * @param formName the name
   */
  final public void setFormName(String formName)
  {
    // The form name is stored as given. Nothing here checks that a form with that name exists.
    setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  /**
   * Returns the disclosed state
   * @param hideShow the hideShow to query
   * @return true if disclosed
   */
  static public boolean isDisclosed(MutableUINode hideShow)
  {
    return BaseWebBean.resolveBoolean((Boolean) hideShow.getAttributeValue(null, UIConstants.DISCLOSED_ATTR));
  }

  /**
   * Sets the disclosed state
   * @param hideShow the hideShow to modify
   * @param disclosed the disclosed state
   */
  static public void setDisclosed(MutableUINode hideShow, boolean disclosed)
  {
    hideShow.setAttributeValue(UIConstants.DISCLOSED_ATTR, BooleanUtils.getBoolean(disclosed));
  }

  /**
   * Returns the text to display when disclosed
   * @param hideShow the hideShow to query
   * @return the text to display when disclosed
   */
  static public String getDisclosedText(MutableUINode hideShow)
  {
    return (String) hideShow.getAttributeValue(null, UIConstants.DISCLOSED_TEXT_ATTR);
  }

  /**
   * Sets the text to display when disclosed
   * @param hideShow the hideShow to modify
   * @param disclosedText the text to display when disclosed
   */
  static public void setDisclosedText(MutableUINode hideShow, String disclosedText)
  {
    hideShow.setAttributeValue(UIConstants.DISCLOSED_TEXT_ATTR, disclosedText);
  }

  /**
   * Returns the text to display when not disclosed
   * @param hideShow the hideShow to query
   * @return the text to display when not disclosed
   */
  static public String getUndisclosedText(MutableUINode hideShow)
  {
    return (String) hideShow.getAttributeValue(null, UIConstants.UNDISCLOSED_TEXT_ATTR);
  }

  /**
   * Sets the text to display when not disclosed
   * @param hideShow the hideShow to modify
   * @param undisclosedText the text to display when not disclosed
   */
  static public void setUndisclosedText(MutableUINode hideShow, String undisclosedText)
  {
    hideShow.setAttributeValue(UIConstants.UNDISCLOSED_TEXT_ATTR, undisclosedText);
  }

  /**
   * Returns the destination of the hide/show.
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShow the hideShow to query
   * @return the id of the content section.
   */
  static public String getDestination(MutableUINode hideShow)
  {
    // The static forms apply the same keys to any MutableUINode, so they match the instance
    // accessors on a HideShowBean.
    return (String) hideShow.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }

  /**
   * Sets the destination of the hide/show.
   * @param hideShow the hideShow to modify
   * @param destination the id of the content section.
   */
  static public void setDestination(MutableUINode hideShow, String destination)
  {
    hideShow.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  /**
   * Set the destination, but as a BoundValue
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShow the hideShow to modify
   * @param newdestination the BoundValue for the destination.  A DataBoundValue will need a model, while an ELBoundValue will need an EL context
   */
  static public void setDestinationBinding(MutableUINode hideShow, BoundValue newdestination)
  {
    // The same compile-time overload rule applies here. A null literal lands on this overload, and
    // a BoundValue typed as Object is wrapped again.
    hideShow.setAttributeValue(UIConstants.DESTINATION_ATTR, newdestination);
  }

  /**
   * Set the destination, but as a BoundValue tied to a context object
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShow the hideShow to modify
   * @param context the context for the destination, which can be an EL context or other form of context (like a beans model)
   */
  static public void setDestinationBinding(MutableUINode hideShow, Object context)
  {
    hideShow.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(context));
  }

  /**
   * Set the destination, but as a bound value.
   * @see oracle.cabo.ui.UIConstants#DESTINATION_ATTR
   * @param hideShow the hideShow to modify
   * @param namespace the namespace of the DataObject to select from
   * @param name the name of the DataObject to select from, or null for the current one
   * @param select the key to select from the DataObject
   */
  static public void setDestinationBinding(MutableUINode hideShow, String namespace, String name,Object select)
  {
    hideShow.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * Checks to see if the form is submitted
   * @see oracle.cabo.ui.UIConstants#FORM_SUBMITTED_ATTR
   * @param hideShow the hideShow to query
   * @return true if the form is submitted.
   */
  static public boolean isFormSubmitted(MutableUINode hideShow)
  {
    return BaseWebBean.resolveBoolean((Boolean) hideShow.getAttributeValue(null, UIConstants.FORM_SUBMITTED_ATTR));
  }

  /**
   * Sets whether the form is submitted
   * @param hideShow the hideShow to modify
   * @param formSubmitted whether the form should be submitted
   */
  static public void setFormSubmitted(MutableUINode hideShow, boolean formSubmitted)
  {
    hideShow.setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   * Returns the name of the form for setting hideShow
   * @param hideShow the hideShow to query
   * @return the name of the form
   */
  static public String getFormName(MutableUINode hideShow)
  {
    return (String) hideShow.getAttributeValue(null, UIConstants.FORM_NAME_ATTR);
  }

  /**
   * Sets the name of the form for setting hideShow
   * @param hideShow the hideShow node to modify
   * @param formName the name
   */
  static public void setFormName(MutableUINode hideShow, String formName)
  {
    hideShow.setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }


  /**
   * Creates a hide show bound to the given rendering type.
   */
  protected HideShowBean(boolean hiddenParam, String boundRenderingType)
  {
    // The boolean only keeps this constructor apart from HideShowBean(String id), and its value is
    // never read. Subclasses pass their own rendering type and keep every hide/show accessor.
    super(boundRenderingType);


  }
}
