/*
 * Wraps a base node so that it reads as the node stored in its NODE_ATTR attribute, with the base
 * node's own children and attributes taking precedence. getIncludeNodeProxy is the only way in: it
 * looks up the included node and returns either the base unchanged or a new proxy holding both.
 * Each accessor asks _base first and falls back to the inherited behaviour, which is tied to the
 * included node through getUINode. Name enumerations are joined rather than chosen.
 */
package oracle.cabo.ui.beans.include;

import java.util.Enumeration;

import oracle.bali.share.collection.CompoundEnumeration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;

class IncludeNodeProxy extends UINodeProxy
{
    static public UINode getIncludeNodeProxy(
      RenderingContext context,
      UINode           base)
    {
      // If NODE_ATTR is unset, the base is returned unwrapped, so callers get a proxy only when
      // there is something to include.
      UINode an = _getIncludedNode(context, base);
      
      // - If the base node has no included node, simply return the base node.
      
      if (an == null)
        return base;

      // - Otherwise, return an IncludeNodeProxy 
      return new IncludeNodeProxy(an, base);
    }

    // Accessors
    public int getIndexedChildCount(RenderingContext context)
    {
      int baseCount = _base.getIndexedChildCount(context);
      // The child lists are not merged: the base wins outright when it has any indexed children.
      // For example, base 2 and included 5 gives 2, while base 0 and included 5 gives 5.
      if (baseCount > 0)
        return baseCount;
      return super.getIndexedChildCount(context);
    }

    public UINode getIndexedChild(RenderingContext context, int index)
    {
      // This repeats the count test so that an index refers to the same list the count came from.
      if (_base.getIndexedChildCount(context) > 0)
        return _base.getIndexedChild(context, index);
      return super.getIndexedChild(context, index);
    }

    public UINode getNamedChild(RenderingContext context, String name)
    {
      UINode baseNode = _base.getNamedChild(context, name);
      
      // A null named child counts as absent, so the included node's child of that name is used
      // instead.
      if (baseNode != null) 
        return baseNode;
        
      return super.getNamedChild(context, name);
    }

    @SuppressWarnings("unchecked")
    public Enumeration getChildNames(RenderingContext context)
    {
      // Base names come first, then inherited names. A name present in both can appear twice,
      // though getNamedChild resolves it to the base child.
      return CompoundEnumeration.createEnumeration(_base.getChildNames(context), 
        super.getChildNames(context));
    }

    public  Object getAttributeValue(
      RenderingContext context,
      AttributeKey     key)
    {
      Object att = _base.getAttributeValue(context, key);
      // A null value counts as unset, so the base cannot hide an included attribute by setting it
      // to null.
      if (att != null) 
        return att;

      return super.getAttributeValue(context, key);
    }

    @SuppressWarnings("unchecked")
    public  Enumeration getAttributeNames(RenderingContext context)
    {
      return CompoundEnumeration.createEnumeration(_base.getAttributeNames(context), 
        super.getAttributeNames(context));
    }

    public Object getRawAttributeValue(
      RenderingContext context,
      AttributeKey     key)
    {
      Object att = _base.getRawAttributeValue(context, key);
      if (att != null) 
        return att;

      return super.getRawAttributeValue(context, key);
    }

    // implementation of base class
    protected UINode getUINode()
    {
      return _included;
    }

    private IncludeNodeProxy(
      UINode included,
      UINode base)
    {
      _included = included;
      _base = base;
    }


    private static UINode _getIncludedNode(
      RenderingContext context,
      UINode           an)
    {
      // The cast needs NODE_ATTR to hold a UINode or null. Any other value throws
      // ClassCastException.
      return (UINode)an.getAttributeValue(context, UIConstants.NODE_ATTR);
    }

    private UINode _included, _base;
}
