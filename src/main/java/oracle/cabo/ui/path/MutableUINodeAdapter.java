package oracle.cabo.ui.path;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.collection.CompoundEnumeration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DictionaryContextMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;

/**
 * This lets us modify the children and attributes of an existing
 * UINode - original node is not modified.
 */
public class MutableUINodeAdapter extends UINodeProxy implements MutableUINode
{
  /**
   * Wraps a UINode.
   * @param node the node being wrapped
   */
  public MutableUINodeAdapter(UINode node)
  {
    // The wrapped node is never changed; all edits live in this adapter's own maps and list.
    _node = node;
  }
  /*-------------------------------------------------------------------------*
   * UINodeProxy - overridden methods       
   *-------------------------------------------------------------------------*/
  protected UINode getUINode()
  {
    return _node;
  }

  public Enumeration getChildNames(RenderingContext arc)
  {
    arc = getRenderingContext(arc);
    
    Enumeration names = super.getChildNames(arc);
    if (_childMap != null)
    {
      // The adapter's names come first, and a name present in both sources is not filtered out.
      names = new CompoundEnumeration(_childMap.keys(arc), names);
    }

    return names;
  }

  // get the attribute names of this adapter and its wrapped node
  public Enumeration getAttributeNames(RenderingContext arc)
  {
    arc = getRenderingContext(arc);
    
    Enumeration names = super.getAttributeNames(arc);
    if (_attributes != null)
    {
      names = new CompoundEnumeration(_attributes.keys(arc), names);
    }
    return names;
  }

  public final Object getAttributeValue(
     RenderingContext arc,
     AttributeKey     key)
  {
    Object val = null;
    arc = getRenderingContext(arc);
    
    if (_attributes != null)
    {
      val = _attributes.getAttribute(arc, key);
      // _NULL_OBJECT is stored in AttributeMap instead of an 
      // actual null attribute value, so that we can know that 
      // the attribute was actively set to null as opposed
      // to deleted, and if set to null, then never pass
      // the request down to the delegate nodes.
      if (val == _NULL_OBJECT)
        return null;
    }
    
    // A locally set BoundValue is resolved against arc, and any other local value is returned as
    // it is.
    if (val != null)
    {
      if (val instanceof BoundValue)
        return ((BoundValue) val).getValue(arc);
      else
        return val;
    }
    
    // This is reached only when this adapter has no entry for key, so the wrapped node answers.
    return super.getAttributeValue(arc, key);
  }

  public final Object getRawAttributeValue(
     RenderingContext arc,
     AttributeKey     key)
  {
    Object val = null;
    arc = getRenderingContext(arc);
    
    if (_attributes != null)
    {
      val = _attributes.getAttribute(arc, key);
      // _NULL_OBJECT is stored in AttributeMap instead of an
      // actual null attribute value, so that we can know that 
      // the attribute was actively set to null as opposed
      // to deleted, and if set to null, then never pass
      // the request down to the delegate nodes.
      if (val == _NULL_OBJECT)
        return null;
    }
    
    // Unlike getAttributeValue, a local BoundValue is returned unresolved.
    if (val != null)
      return val;
    
    return super.getRawAttributeValue(arc, key);
  }

  // get a named child of this adapter's UINode
  public UINode getNamedChild(RenderingContext arc, String name)
  {
    arc = getRenderingContext(arc);

    // first, look for named children in our set
    if (_childMap != null)
    {
      Object o = _childMap.get(arc, name);
      // check to see if we were previously explicitly set to null,
      // in which case we must not pass the call along to our nodes.
      if (o == _NULL_OBJECT)
        return null;

      // A non-null local entry hides any named child of the same name on the wrapped node.
      if (o != null)
      {
        return (UINode) o;
      }
    }

    // second, look in _node
    return super.getNamedChild(arc, name);
  }

  // get an indexed child of this UINode
  public UINode getIndexedChild(RenderingContext arc, int index)
  {
    arc = getRenderingContext(arc);
    
    // get an indexed child of our set
    if (_nodeList != null)
    {
      // Once the local list exists, it fully replaces the wrapped node's indexed children, even
      // when the list is empty.
      return _nodeList.getUINode(arc, index);
    }

    // next, look in _node
    return super.getIndexedChild(arc, index);
  }

  // returns the count of our own child list, or of the wrapped
  // node's children if the list hasn't been created yet
  public int getIndexedChildCount(RenderingContext arc)
  {
    arc = getRenderingContext(arc);
    if (_nodeList == null)
    {
      return super.getIndexedChildCount(arc);
    }

    return _nodeList.size(arc);
  }

  public void setNodeID(String id)
  { _nodeID = id; }

  public String getNodeID()
  {
    if (_nodeID != null)
    {
      return _nodeID;
    }
    else
    {
      // With no local id set, the wrapped node's id is used.
      return getUINode().getNodeID();
    }
  }
  
  /*-------------------------------------------------------------------------*
   *  MutableUINodeAdapter additional public API
   *-------------------------------------------------------------------------*/

  public void addIndexedChild(int index, UINode child)
  {
    if (_nodeList == null)
    {
      // create our own child list from the wrapped node's children,
      // inserting the new child at the given index
      UINode proxy = getUINode();
      // The copy is made with a null context, so the wrapped children are read without a rendering
      // context.
      int    indexedChildCount = proxy.getIndexedChildCount(null);

      _nodeList = new ArrayUINodeList(indexedChildCount + 1);
      
      int idx = 0;
      // For children A, B, C and index 1, the list becomes A, child, B, C; for index 3 the child
      // is added after the loop.
      for (int i = 0; i < indexedChildCount; i++)
      {
        if (idx == index)
          _nodeList.addUINode(child);

        _nodeList.addUINode(proxy.getIndexedChild(null, i));
        idx++;
      }

      // appending after the last existing child
      if (idx == index)
        _nodeList.addUINode(child);

      return;
    }

    // Once the local list exists, insertion and index checks are left to the list.
    _nodeList.addUINode(index, child);
  }

  /**
   * This appends at the current end, which is counted from the local list when one exists.
   */
  public final void addIndexedChild(UINode uinode) 
  { addIndexedChild(getIndexedChildCount(null), uinode); }

  // remove a child node at the given index and return it
  public UINode 
    removeIndexedChild(
      int index)
  {
    if (_nodeList == null)
    {
      // create our own child list from the wrapped node's children,
      // leaving out the removed one
      UINode proxy = getUINode();
      int    indexedChildCount = proxy.getIndexedChildCount(null);
      
      // The local list then holds every wrapped child except the one at index.
      _nodeList = new ArrayUINodeList(indexedChildCount - 1);

      UINode removeChild = null;
      for (int i = 0; i < indexedChildCount; i++)
      {
        UINode child = proxy.getIndexedChild(null, i);
        
        if (i != index)
        {
          _nodeList.addUINode(child);
        }
        else
        {
          removeChild = child;
        }
      }
      // This is null when no wrapped child sits at index.
      return removeChild;
    }

    return _nodeList.removeUINode(index);
  }

  // replace a child node at the given index
  public void 
    replaceIndexedChild(
      int     index,
      UINode child)
  {
    if (_nodeList == null)
    {
      // create our own child list from the wrapped node's children,
      // with the replacement at the given index
      UINode proxy = getUINode();
      int    indexedChildCount = proxy.getIndexedChildCount(null);
      
      // The copy keeps the same count, with only the child at index swapped.
      _nodeList = new ArrayUINodeList(indexedChildCount);
      
      for (int i = 0; i < indexedChildCount; i++)
      {
        UINode uinode = proxy.getIndexedChild(null, i);
        
        if (i == index)
        {
          _nodeList.addUINode(child);
        }
        else
        {
          _nodeList.addUINode(uinode);
        }
      }
      
      return;
    }

    _nodeList.setUINode(index, child);
  }

  public void clearIndexedChildren()
  { 
    if (_nodeList == null)
    {
      // An empty local list hides all of the wrapped node's indexed children, while a null list
      // would fall back to them.
      _nodeList = new ArrayUINodeList();
    }
    else
    {
      _nodeList.clearUINodes();
    }
  }

  public void 
    setNamedChild(
      String  key, 
      UINode node)
  {
    ContextMap map = _childMap;
    if (map == null)
    {
      map = new DictionaryContextMap(new ArrayMap(3));
      _childMap = map;
    }

    Object value = node;
    if (node == null)
    {
      // Null is stored as a marker, so getNamedChild returns null here instead of asking the
      // wrapped node.
      value = _NULL_OBJECT;
    }

    map.set(key, value);
  }

  public final Object 
    getAttributeValue(
     String key)
  { return getAttributeValue(null, AttributeKey.getAttributeKey(key)); }

  public void 
    setAttributeValue(
      AttributeKey key, 
      Object       value)
  {
    AttributeMap map = _attributes;
    if (map == null)
    {
      map = new FlaggedAttributeMap(3);
      _attributes = map;
    }

    // The same marker makes a null attribute hide the wrapped node's value instead of falling back
    // to it.
    if (value == null)
      value = _NULL_OBJECT;
      
    map.setAttribute(key, value);
  }

  public final void setAttributeValue(String key, Object value)
  { setAttributeValue(AttributeKey.getAttributeKey(key), value); }

  public void setAttributeValue(String key, BoundValue value)
  { setAttributeValue(key, (Object) value); }

  // convenience: set the standard "id" attribute on this node
  public void setID(String value)
  { setAttributeValue(UIConstants.ID_ATTR, value); }

  /*-------------------------------------------------------------------------*
   *  Member variables and static final initializers
   *-------------------------------------------------------------------------*/

  /* this is the node being wrapped */
  private UINode          _node;

  private AttributeMap  _attributes;

  private ContextMap      _childMap;
  private UINodeList      _nodeList;
  private String          _nodeID;
  Object             __owner;

  // to mark explicitly setting a value to null, see _attributes again
  private static final Object _NULL_OBJECT = new Object();
}
