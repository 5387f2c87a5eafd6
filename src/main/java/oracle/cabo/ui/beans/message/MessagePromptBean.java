package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A prompt label for another control, which labeledNodeID names by id. Every property is kept in
 * the attribute store under a UIConstants key, and no field caches a value. The instance and
 * static accessors for a property use the same key.
 */
public class MessagePromptBean extends MarlinBean
{
  //
  // CONSTRUCTOR
  //
  public MessagePromptBean()
  {
    // "messagePrompt" is the component type handed to MarlinBean. A subclass supplies a different
    // type through the protected constructor at the end of this class.
    super("messagePrompt");
  }

  //
  // INSTANCE PROPERTY ACCESSORS
  //

  // "required"

  /**
   * Returns whether a field in a message is required.
   * A style hint may be used to visually identify the field.
   *
   * @return "true", "false", or "default".  "default" is returned
   *   when the attribute is not set.
   */
  public final String getRequired()
  {
    // The "default" fallback covers an unset attribute only. A stored value that is not a String
    // fails this cast with a ClassCastException.
    return (String) BaseWebBean.resolveObject
      (getAttributeValue(UIConstants.REQUIRED_ATTR),
       "default");
  }

  /**
   * Sets whether a field in a message is required.
   *
   * @param required "true", "false", or "default".
   */
  public final void setRequired(String required)
  {
    // Any string is stored as given. Nothing checks that it is one of "true", "false" or
    // "default".
    setAttributeValue(UIConstants.REQUIRED_ATTR, required);
  }

  // "prompt"

  /**
   * Returns the "prompt" text that should appear with
   * the control this bean is decorating.
   *
   * @return The prompt text
   */
  public final String getPrompt()
  {
    return (String) getAttributeValue(UIConstants.PROMPT_ATTR);
  }

  /**
   * Sets the "prompt" text that should appear with
   * the control this bean is decorating.
   *
   * @param prompt The prompt text
   */
  public final void setPrompt(String prompt)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, prompt);
  }

  // "longDescURL"

  /**
   * Returns the URL of a "long" description, for cases where a short
   * textual description is not enough for accessibility.
   *
   * @return The URL to the long description.
   */
  public final String getLongDescURL()
  {
    return (String) getAttributeValue(UIConstants.LONG_DESC_URL_ATTR);
  }

  /**
   * Sets the URL of the "long" description.
   */
  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }


  /**
   * Binds the URL of the "long" description.
   */
  public final void setLongDescURLBinding(BoundValue longDescURL)
  {
    // Java picks this overload over the Object one when the argument's compile-time type is
    // BoundValue, so the value is stored without being wrapped. A literal null argument also
    // resolves here, because BoundValue is the more specific type.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds the URL of the "long" description.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   * @see setLongDescURLBinding(BoundValue)
   */
  public final void setLongDescURLBinding(Object longDescURL)
  {
    // This overload runs only when the argument's static type is not BoundValue. A BoundValue held
    // in an Object variable is therefore wrapped again inside a new DataBoundValue.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(longDescURL));
  }

  /**
   * Binds the URL of the "long" description.
   * Creates a DataBoundValue with the parameters passed in using BoundValue semantics.
   * @see setLongDescURLBinding(BoundValue)
   */
  public final void setLongDescURLBinding(String namespace, String name, Object select)
  {
    // All longDescURL setters write one key. Whichever literal or binding setter runs last
    // replaces the earlier value.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "targetFrame"

  /**
   * Returns the target window or frame of the form action.
   * Returns null if not set.
   */
  public final String getTargetFrame()
  {
    return (String) getAttributeValue(UIConstants.TARGET_FRAME_ATTR);
  }

  /**
   * Sets the target window or frame of the form action.
   */
  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }

  // "vAlign"

  /**
   * Returns the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public final String getVAlign()
  {
    return (String) getAttributeValue(UIConstants.V_ALIGN_ATTR);
  }

  /**
   * Sets the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public final void setVAlign(String vAlign)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, vAlign);
  }

  // "accessKey"

  /**
   * Returns the access key.
   * NOTE: while HTML allows any character as the access key,
   * you should only use characters you could see in a menu.
   */
  public final char getAccessKey()
  {
    // The setter always stores a Character, so this cast holds for any value set through this
    // class.
    return BaseWebBean.resolveCharacter((Character) getAttributeValue
                            (UIConstants.ACCESS_KEY_ATTR));
  }

  // "accessKey"

  public final void setAccessKey(char accessKey)
  {
    // The char is boxed because the getter reads the value back with a Character cast.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }

  // "anchor"

  /**
   * Returns the id of another element to which the label is anchored.
   */
  public final String getAnchor()
  {
    return (String) getAttributeValue(UIConstants.ANCHOR_ATTR);
  }

  /**
   * Sets the id of another element to which the label is anchored.
   */
  public final void setAnchor(String anchor)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, anchor);
  }


  /**
   * Returns the ID of the node the prompt is labeling.
   * For example, a single prompt and single control case:
   *
   *   <marlin:messagePrompt prompt="Name:" vAlign="top" labeledNodeID="formNameID"/>
   *   <marlin:messageRadioGroup id="formNameID">
   *     ...
   *   </marlin:messageRadioGroup>
   */
  public final String getLabeledNodeID()
  {
    return (String) getAttributeValue(UIConstants.LABELED_NODE_ID_ATTR);
  }

  /**
   * Sets the ID of the node the prompt is labeling.
   * For example, a single prompt and single control case:
   *
   *   <marlin:messagePrompt prompt="Name:" vAlign="top" labeledNodeID="formNameID"/>
   *   <marlin:messageRadioGroup id="formNameID">
   *     ...
   *   </marlin:messageRadioGroup>
   */
  public final void setLabeledNodeID(String nodeID)
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, nodeID);
  }

  //
  // STATIC NODE PROPERTY ACCESSORS
  //

  // "required"

  /**
   * Returns whether a field in a message is required.
   * A style hint may be used to visually identify the field.
   *
   * @return "true", "false", or "default".  "default" is returned
   *   when the attribute is not set.
   */
  public static String getRequired(MutableUINode node)
  {
    // The static form works on any MutableUINode and passes null as the first argument of
    // getAttributeValue. Its "default" fallback matches the instance getter.
    return (String) BaseWebBean.resolveObject
      (node.getAttributeValue(null, UIConstants.REQUIRED_ATTR),
       "default");
  }

  /**
   * Sets whether a field in a message is required.
   *
   * @param required "true", "false", or "default".
   */
  public static void setRequired(MutableUINode node, String required)
  {
    node.setAttributeValue(UIConstants.REQUIRED_ATTR, required);
  }

  // "prompt"

  /**
   * Returns the "prompt" text that should appear with
   * the control this bean is decorating.
   *
   * @return The prompt text
   */
  public static String getPrompt(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.PROMPT_ATTR);
  }

  /**
   * Sets the "prompt" text that should appear with
   * the control this bean is decorating.
   *
   * @param prompt The prompt text
   */
  public static void setPrompt(MutableUINode node, String prompt)
  {
    node.setAttributeValue(UIConstants.PROMPT_ATTR, prompt);
  }

  // "longDescURL"

  /**
   * Returns the URL of a "long" description, for cases where a short
   * textual description is not enough for accessibility.
   *
   * @return The URL to the long description.
   */
  public static String getLongDescURL(MutableUINode node)
  {
    return (String) node.getAttributeValue
      (null, UIConstants.LONG_DESC_URL_ATTR);
  }

  /**
   * Sets the URL of the "long" description.
   */
  public static void setLongDescURL(MutableUINode node, String longDescURL)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }


  /**
   * Binds the URL of the "long" description.
   */
  public static void setLongDescURLBinding(MutableUINode node, BoundValue longDescURL)
  {
    // Overload choice matches the instance setters: a compile-time BoundValue or a literal null
    // lands here unwrapped.
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds the URL of the "long" description.
   * Creates a DataBoundValue with the passed in value associated with 
   * the bean as the default data source.
   * @see setLongDescURLBinding(BoundValue)
   */
  public static void setLongDescURLBinding(MutableUINode node, Object longDescURL)
  {
    // An Object argument is always wrapped in a new DataBoundValue, even when it already is a
    // BoundValue at run time.
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(longDescURL));
  }

  /**
   * Binds the URL of the "long" description.
   * Creates a DataBoundValue with the parameters passed in using BoundValue semantics.
   * @see setLongDescURLBinding(BoundValue)
   */
  public static void setLongDescURLBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, new DataBoundValue(namespace, name, select));
  }

  // "targetFrame"

  /**
   * Returns the target window or frame of the form action.
   * Returns null if not set.
   */
  public static String getTargetFrame(MutableUINode node)
  {
    return (String) node.getAttributeValue
      (null, UIConstants.TARGET_FRAME_ATTR);
  }

  /**
   * Sets the target window or frame of the form action.
   */
  public static void setTargetFrame(MutableUINode node, String targetFrame)
  {
    node.setAttributeValue(UIConstants.TARGET_FRAME_ATTR, targetFrame);
  }

  // "vAlign"

  /**
   * Returns the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public static String getVAlign(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.V_ALIGN_ATTR);
  }

  /**
   * Sets the vertical alignment (used for the "valign"
   * HTML property value).
   */
  public static void setVAlign(MutableUINode node, String vAlign)
  {
    node.setAttributeValue(UIConstants.V_ALIGN_ATTR, vAlign);
  }

  // "accessKey"

  /**
   * Returns the access key.
   * NOTE: while HTML allows any character as the access key,
   * you should only use characters you could see in a menu.
   */
  public static char getAccessKey(MutableUINode node)
  {
    return BaseWebBean.resolveCharacter((Character) node.getAttributeValue
                            (null, UIConstants.ACCESS_KEY_ATTR));
  }

  // "accessKey"

  public static void setAccessKey(MutableUINode node, char accessKey)
  {
    // The value is boxed to a Character so getAccessKey(node) can cast it back.
    node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new Character(accessKey));
  }

  // "anchor"

  /**
   * Returns the id of another element to which the label is anchored.
   */
  public static String getAnchor(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.ANCHOR_ATTR);
  }

  /**
   * Sets the id of another element to which the label is anchored.
   */
  public static void setAnchor(MutableUINode node, String anchor)
  {
    node.setAttributeValue(UIConstants.ANCHOR_ATTR, anchor);
  }


  /**
   * Returns the ID of the node the prompt is labeling.
   * For example, a single prompt and single control case:
   *
   *   <marlin:messagePrompt prompt="Name:" vAlign="top" labeledNodeID="formNameID"/>
   *   <marlin:messageRadioGroup id="formNameID">
   *     ...
   *   </marlin:messageRadioGroup>
   */
  public static String getLabeledNodeID(MutableUINode node)
  {
    return (String) node.getAttributeValue
      (null, UIConstants.LABELED_NODE_ID_ATTR);
  }

  /**
   * Sets the ID of the node the prompt is labeling.
   * For example, a single prompt and single control case:
   *
   *   <marlin:messagePrompt prompt="Name:" vAlign="top" labeledNodeID="formNameID"/>
   *   <marlin:messageRadioGroup id="formNameID">
   *     ...
   *   </marlin:messageRadioGroup>
   */
  public static void setLabeledNodeID(MutableUINode node, String nodeID)
  {
    node.setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, nodeID);
  }
  /**
   * The boolean is never read. It only gives this constructor a signature distinct from the public
   * no-argument one, so a subclass can pass its own component type.
   */
  protected MessagePromptBean(boolean dummy, String componentType)
  {
    super(componentType);
  }

}
