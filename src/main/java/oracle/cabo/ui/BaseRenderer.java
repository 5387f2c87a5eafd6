package oracle.cabo.ui;

import java.io.IOException;

/**
 * A Renderer in three steps: prerender, renderContent and postrender.
 * By default nothing is written before or after, and the content is the
 * node's indexed children in order. A node whose RENDERED_ATTR is
 * Boolean.FALSE renders nothing.
 * <p>
 * Children are rendered with the child pushed on the ancestor stack
 * (pushChild) around renderChild; the child pushes itself on the rendered
 * stack when it renders.
 */
public class BaseRenderer implements Renderer
{
  public BaseRenderer()
  {
  }

  /**
   * Renders the node, unless its RENDERED_ATTR is Boolean.FALSE.
   */
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    if (Boolean.FALSE.equals(
          node.getAttributeValue(context, UIConstants.RENDERED_ATTR)))
      return;

    prerender(context, node);
    renderContent(context, node);
    postrender(context, node);
  }

  /**
   * Writes what comes before the content; nothing by default.
   */
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Writes the content: the indexed children by default.
   */
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    renderIndexedChildren(context, node);
  }

  /**
   * Writes what comes after the content; nothing by default.
   */
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Renders the indexed children that are rendered, calling
   * renderBetweenIndexedChildren(context, node, index) before each but the
   * first, with the index of the child about to be rendered.
   */
  protected void renderIndexedChildren(RenderingContext context, UINode node)
    throws IOException
  {
    int count = node.getIndexedChildCount(context);
    boolean first = true;

    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if ((child == null) || skipChild(context, node, child))
        continue;

      if (first)
        first = false;
      else
        renderBetweenIndexedChildren(context, node, i);

      renderIndexedChild(context, node, i);
    }
  }

  /**
   * Writes what separates two rendered indexed children;
   * renderBetweenIndexedChildren(context, node) by default.
   * @param nextChildIndex the index of the child rendered next
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node,
    int              nextChildIndex) throws IOException
  {
    renderBetweenIndexedChildren(context, node);
  }

  /**
   * Writes what separates two rendered indexed children; nothing by
   * default.
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
  }

  /**
   * Renders the indexed child at index, pushed on the ancestor stack.
   */
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index
    ) throws IOException
  {
    UINode child = node.getIndexedChild(context, index);
    if (child == null)
      return;

    context.pushChild(child, null, index);
    try
    {
      renderChild(context, child);
    }
    finally
    {
      context.popChild();
    }
  }

  /**
   * Renders the named child called name, if there is one.
   */
  protected void renderNamedChild(
    RenderingContext context,
    UINode           node,
    String           name
    ) throws IOException
  {
    renderNamedChild(context, node, node.getNamedChild(context, name), name);
  }

  /**
   * Renders child, the named child called name of parent, pushed on the
   * ancestor stack; nothing if child is null.
   */
  protected void renderNamedChild(
    RenderingContext context,
    UINode           parent,
    UINode           child,
    String           name
    ) throws IOException
  {
    if (child == null)
      return;

    context.pushChild(child, name, -1);
    try
    {
      renderChild(context, child);
    }
    finally
    {
      context.popChild();
    }
  }

  /**
   * Renders a child. The caller has pushed it on the ancestor stack if
   * it is one of the node's children.
   */
  protected void renderChild(RenderingContext context, UINode child)
    throws IOException
  {
    child.render(context);
  }

  /**
   * Returns true if a child is not rendered: its RENDERED_ATTR is
   * Boolean.FALSE.
   */
  protected boolean skipChild(
    RenderingContext context,
    UINode           parent,
    UINode           child)
  {
    return Boolean.FALSE.equals(
             child.getAttributeValue(context, UIConstants.RENDERED_ATTR));
  }

  /**
   * Returns the index of the first rendered indexed child after
   * afterIndex (-1 to start from the first), or -1 if there is none.
   */
  protected int getNextRenderedChildIndex(
    RenderingContext context,
    UINode           node,
    int              afterIndex)
  {
    int count = node.getIndexedChildCount(context);

    for (int i = afterIndex + 1; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if ((child != null) && !skipChild(context, node, child))
        return i;
    }

    return -1;
  }

  /**
   * Returns the number of indexed children that are rendered.
   */
  protected int getVisibleIndexedChildCount(
    RenderingContext context,
    UINode           node)
  {
    int visible = 0;

    for (int i = getNextRenderedChildIndex(context, node, -1);
         i >= 0;
         i = getNextRenderedChildIndex(context, node, i))
      visible++;

    return visible;
  }

  /**
   * Returns true if the node has a named child called name that is
   * rendered.
   */
  protected boolean hasNamedChild(
    RenderingContext context,
    UINode           node,
    String           name)
  {
    UINode child = node.getNamedChild(context, name);
    return ((child != null) && !skipChild(context, node, child));
  }
}
