package oracle.cabo.ui.collection;

import java.io.IOException;

import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.data.DataObject;

/**
 * A UINode that stands for another node with a DataObject of its own:
 * while the node is rendered or asked for its attributes or children, its
 * DataObject is the RenderingContext's current DataObject, and the one
 * that was current before is put back afterwards. DataObjectListNodeList
 * uses it to repeat its nodes once for each DataObject of a list.
 */
public class DataObjectUINodeProxy extends UINodeProxy
{
  /**
   * Returns a node that gives the node the DataObject.
   * @param node the node to wrap
   * @param data the DataObject the node is to see as current
   * @param currentData the DataObject current where the node was fetched;
   *   when it is already data, the node needs no wrapping and is returned
   *   as it is
   */
  public static UINode createWrappedNode(
    UINode     node,
    DataObject data,
    DataObject currentData)
  {
    if ((node == null) || (data == currentData))
      return node;

    return new DataObjectUINodeProxy(node, data);
  }

  protected DataObjectUINodeProxy(UINode node, DataObject data)
  {
    _node = node;
    _data = data;
  }

  protected UINode getUINode()
  {
    return _node;
  }

  public void render(RenderingContext context) throws IOException
  {
    DataObject old = _push(context);
    try
    {
      super.render(context);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public NodeRole getNodeRole(RenderingContext context)
  {
    DataObject old = _push(context);
    try
    {
      return super.getNodeRole(context);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public Object getAttributeValue(
    RenderingContext context,
    AttributeKey     key)
  {
    DataObject old = _push(context);
    try
    {
      return super.getAttributeValue(context, key);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public Object getRawAttributeValue(
    RenderingContext context,
    AttributeKey     key)
  {
    DataObject old = _push(context);
    try
    {
      return super.getRawAttributeValue(context, key);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    DataObject old = _push(context);
    try
    {
      return super.getAttributeNames(context);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    DataObject old = _push(context);
    try
    {
      return super.getIndexedChildCount(context);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public UINode getIndexedChild(RenderingContext context, int index)
  {
    DataObject old = _push(context);
    try
    {
      // The child is fetched with this DataObject current, so a child that
      // is itself repeated over data sees it; the child is wrapped too, so
      // that it still sees this DataObject when it is rendered.
      return createWrappedNode(super.getIndexedChild(context, index),
                               _data,
                               old);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public UINode getNamedChild(RenderingContext context, String name)
  {
    DataObject old = _push(context);
    try
    {
      return createWrappedNode(super.getNamedChild(context, name),
                               _data,
                               old);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    DataObject old = _push(context);
    try
    {
      return super.getChildNames(context);
    }
    finally
    {
      _pop(context, old);
    }
  }

  public String toString()
  {
    return "DataObjectUINodeProxy[" + _node + "," + _data + "]";
  }

  // Makes _data current, returning the DataObject it replaces
  private DataObject _push(RenderingContext context)
  {
    if (context == null)
      return null;

    return context.setCurrentDataObject(_data);
  }

  private void _pop(RenderingContext context, DataObject old)
  {
    if (context != null)
      context.setCurrentDataObject(old);
  }

  private final UINode     _node;
  private final DataObject _data;
}
