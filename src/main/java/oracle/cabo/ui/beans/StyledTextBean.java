package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * 
 * StyledText represents a peice of text.  Various attributes on the StyledText
 * alter its formatting.
 * <p>
 * 
 */
public class StyledTextBean extends MarlinBean
{
  /**
   * Default constructor.
   */
  public StyledTextBean()
  {
    // Every public constructor chains here, so the "styledText" tag is fixed before any attribute
    // is written.
    super("styledText");
  }



  /**
   * Convenience constructor to create StyledText bean
   * with a specific style class.
   * 
   * @param styleClass The style class under which the StyledText should be rendered.
   */
  public StyledTextBean(String styleClass)
  {
    this();
    // Runs after this(), so the style class is stored on a bean whose tag is already set.
    setStyleClass(styleClass);
  }



  /**
   * Convenience constructor to create StyledText bean
   * with a specific style class and text.
   * 
   * @param text The text to render in the StyledText bean.
   * @param styleClass The style class under which the StyledText should be rendered.
   */
  public StyledTextBean(String text,
                        String styleClass)
  {
    this();
    // Text and style class go to separate attribute keys, so the order of these two calls does not
    // matter.
    setText(text);
    setStyleClass(styleClass);
  }



  /**
   * Convenience constructor to create StyledText bean
   * with a specific style class, text, and destination.
   * 
   * @param text The text to render in the StyledText bean.
   * @param styleClass The style class under which the StyledText should be rendered.
   * @param destination The url (or command) to which the bean's element should link.
   */
  public StyledTextBean(String text,
                        String styleClass,
                        String destination)
  {
    this();
    setText(text);
    setStyleClass(styleClass);
    // Destination also has its own key. A null here is passed straight to setDestination with no
    // check.
    setDestination(destination);
  }



  /**
   * Returns the text attribute.
   * If no text is set, null is returned. 
   * The text is displayed by renderers.
   */
  public final String getText()
  {
    // The cast needs a String. Anything else that getAttributeValue yields for this key throws
    // ClassCastException here.
    return (String) getAttributeValue(UIConstants.TEXT_ATTR);
  }



  /**
   * Sets the text attribute.  The text is displayed by renderers.
   * 
   * @param text The text of the StyledText
   */
  public final void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, text);
  }



  /**
   * Binds the text attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public final void setTextBinding(BoundValue value)
  {
    // This writes the same key as setText, so a literal text and a text binding are alternatives
    // for the one attribute.
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setTextBinding(new DataBoundValue(value)).
   */
  public final void setTextBinding(Object value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the text attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public final void setTextBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }



  /**
   * Returns the url or command the element links to. The cast needs a String, as with getText.
   */
  public final String getDestination()
  {
    return (String) getAttributeValue(UIConstants.DESTINATION_ATTR);
  }



  /**
   * The string is stored as given. This bean does not check whether it is a url or a command.
   */
  public final void setDestination(String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }



  public final char getAccessKey()
  {
    // Attributes hold objects, so the char comes back as a boxed Character and resolveCharacter
    // turns it into a primitive char.
    return BaseWebBean.resolveCharacter((Character) getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }



  public final void setAccessKey(char key)
  {
    // The char is boxed because getAccessKey casts the stored value back to Character. Any other
    // writer of this key must also store a Character.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(key));
  }



  /**
   * Returns the id of the node this node labels.
   */
  public final String getLabeledNodeID()
  {
    // The node id is stored as a plain String. Nothing here checks that a node with that id
    // exists.
    return (String) getAttributeValue(UIConstants.LABELED_NODE_ID_ATTR);
  }



  /**
   * Sets the id of the node this node labels.
   * 
   * @param nodeID The id of the labeled node.
   */
  public final void setLabeledNodeID(String nodeID)
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, nodeID);
  }



  /** Returns the text. */
  public static String getText(MutableUINode node)
  {
    // The static helpers act on any MutableUINode and use the same keys as the instance methods. A
    // value set one way is read back the other way.
    return (String) node.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }



  /** Sets the text. */
  public static void setText(MutableUINode node,
                             String text)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, text);
  }



  /**
   * Binds the text attribute to a BoundValue.
   * 
   * @param value The BoundValue to which the attribute should be bound.
   */
  public static void setTextBinding(MutableUINode node,
                                    BoundValue value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }



  /**
   * Sets a DataBoundValue to the bean. Same as setTextBinding(new DataBoundValue(value)).
   */
  public static void setTextBinding(MutableUINode node,
                                    Object value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(value));
  }



  /**
   * Binds the text attribute to a DataBoundValue that selects
   * a value from a DataObject.
   * 
   * @param namespace The namespace of the DataObject to select from.
   * @param name The name of the DataObject to select from, or null for the current one.
   * @param select The key to select from the DataObject.
   */
  public static void setTextBinding(MutableUINode node,
                                    String namespace,
                                    String name,
                                    Object select)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }



  /** Gets the destination, i.e. the url (or command name) that should be launched when the StyledText is clicked. */
  public static String getDestination(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.DESTINATION_ATTR);
  }



  /** Sets the destination, i.e. the url (or command name) that should be launched when the StyledText is clicked. */
  public static void setDestination(MutableUINode node,
                                    String destination)
  {
    node.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }



  /** Gets the character to use as an access key to perform the same functionality as clicking on the StyledText. */
  public static char getAccessKey(MutableUINode node)
  {
    // This is the static twin of getAccessKey and needs the same Character type under the key.
    return BaseWebBean.resolveCharacter((Character) node.getAttributeValue(null, UIConstants.ACCESS_KEY_ATTR));
  }



  /** Sets the character to use as an access key to perform the same functionality as clicking on the StyledText. */
  public static void setAccessKey(MutableUINode node,
                                  char accessKey)
  {
    node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }



  /**
   * Reads the id written by setLabeledNodeID. The cast needs a String.
   */
  public static String getLabeledNodeID(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.LABELED_NODE_ID_ATTR);
  }



  /** 
   * Sets the id of the node to which this node is labeling. 
   * Must be of type 'id' to prevent multiple labels pointing to a single node 
   * (in addition to the owning-element).
   * 
   * For example,
   *<pre>
   * <stext labeledNodeID="telephone" text="Telephone"/>
   *</pre>
   *should be interpreted by renderers to be
   *<pre>
   * <label for="telephone">Telephone<label>
   *</pre>
   */
  public static void setLabeledNodeID(MutableUINode node,
                                      String labeledNodeID)
  {
    node.setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, labeledNodeID);
  }


  /**
   * For subclasses that supply their own tag. The boolean is ignored; it only keeps this signature
   * apart from the public StyledTextBean(String) constructor.
   */
  protected StyledTextBean(boolean baseConstructor, String tagName)
  {
    super (tagName);
  }
}
