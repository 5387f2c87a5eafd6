package oracle.cabo.ui;

import java.util.Collections;
import java.util.Enumeration;

import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DictionaryContextMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;

/**
 * A MutableUINode that stores its attributes in an AttributeMap, its
 * indexed children in a UINodeList and its named children in a
 * ContextMap. Each store is made when first written to, and can be
 * replaced, for example by a wrapper that adds data-bound children.
 */
public class BaseMutableUINode extends BaseUINode implements MutableUINode
{
  /**
   * Creates a node.
   */
  public BaseMutableUINode(String namespaceURI, String localName)
  {
    super(namespaceURI, localName);
  }

  public String getNodeID()
  {
    return _nodeID;
  }

  /**
   * Sets the ID given to the node in its document.
   */
  public void setNodeID(String nodeID)
  {
    _nodeID = nodeID;
  }

  //
  // Attributes
  //

  /**
   * Returns the value of an attribute, a BoundValue evaluated without a
   * RenderingContext.
   */
  public Object getAttributeValue(AttributeKey key)
  {
    return getAttributeValue(null, key);
  }

  public void setAttributeValue(AttributeKey key, Object value)
  {
    AttributeMap attributes = _attributes;
    if (attributes == null)
    {
      // Nothing to remove
      if (value == null)
        return;

      attributes = new FlaggedAttributeMap();
      _attributes = attributes;
    }

    attributes.setAttribute(key, value);
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    AttributeMap attributes = _attributes;
    Enumeration names = null;
    if (attributes != null)
      names = attributes.keys(context);

    return (names != null) ? names : Collections.emptyEnumeration();
  }

  /**
   * Returns the AttributeMap, or null if no attribute was ever set.
   */
  public AttributeMap getAttributeMap()
  {
    return _attributes;
  }

  /**
   * Replaces the AttributeMap.
   */
  public void setAttributeMap(AttributeMap attributes)
  {
    _attributes = attributes;
  }

  /**
   * Returns the value stored for the key in the AttributeMap.
   */
  protected Object getAttributeValueImpl(
    RenderingContext context,
    AttributeKey     key,
    boolean          raw)
  {
    AttributeMap attributes = _attributes;
    if (attributes == null)
      return null;

    return attributes.getAttribute(context, key);
  }

  //
  // Indexed children
  //

  public int getIndexedChildCount(RenderingContext context)
  {
    UINodeList list = _indexedChildren;
    return (list == null) ? 0 : list.size(context);
  }

  public UINode getIndexedChild(RenderingContext context, int index)
  {
    UINodeList list = _indexedChildren;
    if (list == null)
      throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");

    return list.getUINode(context, index);
  }

  /**
   * Returns the indexed child at index, asked without a RenderingContext.
   */
  public UINode getIndexedChild(int index)
  {
    return getIndexedChild(null, index);
  }

  public void addIndexedChild(UINode child)
  {
    _getIndexedNodeList().addUINode(child);
  }

  public void addIndexedChild(int index, UINode child)
  {
    _getIndexedNodeList().addUINode(index, child);
  }

  public UINode removeIndexedChild(int index)
  {
    UINodeList list = _indexedChildren;
    if (list == null)
      throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");

    return list.removeUINode(index);
  }

  public void replaceIndexedChild(int index, UINode child)
  {
    UINodeList list = _indexedChildren;
    if (list == null)
      throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");

    list.setUINode(index, child);
  }

  public void clearIndexedChildren()
  {
    UINodeList list = _indexedChildren;
    if (list != null)
      list.clearUINodes();
  }

  /**
   * Returns the UINodeList of the indexed children, creating an empty one
   * on first use.
   */
  public UINodeList getIndexedNodeList()
  {
    return _getIndexedNodeList();
  }

  /**
   * Replaces the UINodeList of the indexed children.
   */
  public void setIndexedNodeList(UINodeList list)
  {
    _indexedChildren = list;
  }

  //
  // Named children
  //

  public UINode getNamedChild(RenderingContext context, String name)
  {
    ContextMap map = _namedChildren;
    if (map == null)
      return null;

    return (UINode)map.get(context, name);
  }

  /**
   * Returns the named child called name, asked without a
   * RenderingContext.
   */
  public UINode getNamedChild(String name)
  {
    return getNamedChild(null, name);
  }

  public void setNamedChild(String name, UINode child)
  {
    ContextMap map = _namedChildren;
    if (map == null)
    {
      // Nothing to remove
      if (child == null)
        return;

      map = new DictionaryContextMap();
      _namedChildren = map;
    }

    map.set(name, child);
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    ContextMap map = _namedChildren;
    Enumeration names = null;
    if (map != null)
      names = map.keys(context);

    return (names != null) ? names : Collections.emptyEnumeration();
  }

  /**
   * Returns the ContextMap of the named children, or null if none was
   * ever set.
   */
  public ContextMap getNamedChildMap()
  {
    return _namedChildren;
  }

  /**
   * Replaces the ContextMap of the named children.
   */
  public void setNamedChildMap(ContextMap map)
  {
    _namedChildren = map;
  }

  private UINodeList _getIndexedNodeList()
  {
    UINodeList list = _indexedChildren;
    if (list == null)
    {
      list = new ArrayUINodeList();
      _indexedChildren = list;
    }

    return list;
  }

  private String       _nodeID;
  private AttributeMap _attributes;
  private UINodeList   _indexedChildren;
  private ContextMap   _namedChildren;
}
