package oracle.cabo.ui.composite;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that gets the value of an attribute
 * for a child of the root UINode
 * (i.e. whatever the current UINode has bound to mapRoot).
 *
 */
public class RootChildAttributeBoundValue implements BoundValue
{
  /**
   * Both name constructors pass -1 as the index, and getValue uses the index only when the name is
   * null. The rendered check is on by default.
   */
  public RootChildAttributeBoundValue(
    String childName,
    AttributeKey key)
  {
    _init(childName, -1, key, true);
  }

  public RootChildAttributeBoundValue(
    int childIndex,
    AttributeKey key)
  {
    _init(null, childIndex, key, true);
  }

  public RootChildAttributeBoundValue(
    String childName,
    AttributeKey key,
    boolean checkRendered)
  {
    _init(childName, -1, key, checkRendered);
  }

  public RootChildAttributeBoundValue(
    int childIndex,
    AttributeKey key,
    boolean checkRendered)
  {
    _init(null, childIndex, key, checkRendered);
  }

  /**
   * @see oracle.cabo.ui.data.BoundValue#getValue
   */
  public Object getValue(
    RenderingContext context)
  {
    RenderingContext              parent;
    // Looks in the parent context, where ancestor 0 is the root node that owns the child, rather
    // than in the context of the current node.
    parent = context.getParentContext();

    if (parent != null)
    {
      UINode root = parent.getAncestorNode(0);
      if (root != null)
      {
        UINode child = (_childName != null)
                          ? root.getNamedChild(parent, _childName)
                          : root.getIndexedChild(parent, _childIndex);

        if (child != null)
        {
          // A contextPopping element wraps the real child, which
          // has to be read in the next context further up
          RenderingContext attrContext = parent;
          if ("contextPopping".equals(child.getLocalName()) &&
              "http://xmlns.oracle.com/uix/ui" == child.getNamespaceURI())
          {
            // Use the wrapped child, one context level up
            child = child.getIndexedChild(attrContext, 0);
            attrContext = attrContext.getParentContext();
          }

          // When checking, only a rendered value equal to Boolean.FALSE hides the child. A null or
          // any other value counts as rendered.
          if (!_checkRendered ||
              !Boolean.FALSE.equals(
                 child.getAttributeValue(attrContext, UIConstants.RENDERED_ATTR)))
          {
            return child.getAttributeValue(attrContext, _key);
          }
        }
      }
    }

    // Also reached when there is no parent context, no root, no matching child, or a hidden child.
    return null;
  }

  // Initialization routine
  private void _init(String childName,
                     int childIndex,
                     AttributeKey key,
                     boolean checkRendered)
  {
    // The key is required. A null name with index -1 is accepted here.
    if (key == null)
    {
      throw new IllegalArgumentException();
    }
    _childName = childName;
    _childIndex = childIndex;
    _key = key;
    _checkRendered = checkRendered;
  }

  // By default, we check to see if the child is rendered
  private boolean   _checkRendered;

  // AttributeKey whose value we'd like to retrieve from the child
  private AttributeKey  _key;

  // Name of the child
  private String _childName;

  // Index of the child
  private int    _childIndex;
}
