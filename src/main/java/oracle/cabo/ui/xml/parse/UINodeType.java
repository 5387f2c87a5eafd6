package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * Describes one kind of UINode element to the {@link UINodeParser}: how
 * its child elements are used, the Java types of its attributes and the
 * node it creates.
 */
public interface UINodeType
{
  /**
   * Returns how a child element is used:
   * <ul>
   * <li>-1: not known; the element is ignored
   * <li>0: a wrapper (<code>contents</code>) whose elements are indexed
   *   children
   * <li>1: the element is itself an indexed child
   * <li>2: a wrapper whose element is the named child of the same name
   * <li>3: the element is itself the value of the attribute of the same
   *   name, parsed as {@link #getAttributeClass}
   * <li>4: a wrapper whose element is the value of the attribute of the
   *   same name, parsed as {@link #getAttributeClass}
   * <li>5: a wrapper whose element is a BoundValue for the attribute named
   *   by its <code>name</code> attribute
   * <li>6: the element is a DataProvider for the attribute of the same name
   * <li>7, 8, 9: a wrapper whose element is the node's UINodeList,
   *   ContextMap of named children or AttributeMap
   * </ul>
   * The element <code>text</code> in the UIX namespace stands for
   * character data: 1 if text becomes indexed children.
   */
  public int getChildType(
    String namespaceURI,
    String localName);

  /**
   * Returns the Java type the value of an attribute must have, or null if
   * the type does not declare one (text is then kept as a String).
   */
  public Class getAttributeClass(
    ParseContext context,
    AttributeKey key);

  /**
   * Converts the text of an attribute into its value.
   * @return the value, or null if the text can't be converted (a warning
   *   is logged)
   */
  public Object convertAttributeValue(
    ParseContext context,
    AttributeKey key,
    String       value);

  /**
   * Wraps a BoundValue for an attribute so that it gives values of the
   * attribute's type.
   */
  public BoundValue convertBoundValue(
    ParseContext context,
    AttributeKey key,
    BoundValue   value);

  /**
   * Creates the node for an element.
   */
  public BaseMutableUINode createUINode(
    String namespaceURI,
    String localName) throws Exception;

  /**
   * Returns true if whitespace between child elements is dropped, false if
   * it becomes a space in the indexed children.
   */
  public boolean stripWhitespace();

  /**
   * Returns the parser for an element of this type, or null to use a
   * {@link UINodeParser} for this type.
   */
  public NodeParser getCustomNodeParser(
    ParseContext context,
    String       namespaceURI,
    String       localName);
}
