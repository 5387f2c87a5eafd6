package oracle.cabo.ui.laf.simpleResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * The base of the simpleResult renderers, which write SimpleResult
 * elements instead of HTML.
 * <p>
 * Each SimpleResult element allows only some elements as its children: its
 * "legal children", given by getLegalChildrenHash as a hash made by
 * createLegalChildrenHash. While a node renders, the legal children of its
 * element are pushed (pushLegalChildren), so that its descendants can ask
 * (isLegalChild) whether their element may be written there. A node whose
 * simple element (getSimpleElementName) its enclosing element does not
 * allow writes no element of its own (getElementName) and pushes no legal
 * children: its content goes straight into the enclosing element. A node
 * whose legal-children hash is NOT_A_VISIBLE_NODE (a layout) has no
 * element of its own, and its children are checked against the enclosing
 * element. With nothing pushed, or a null hash pushed, any element is
 * allowed.
 * <p>
 * By default a node has no element and is not a visible node: only its
 * indexed children are rendered.
 */
public class SimpleResultLafRenderer extends BaseLafRenderer
{
  public SimpleResultLafRenderer()
  {
  }

  /**
   * Returned by getLegalChildrenHash for a node with no element of its
   * own, whose children are checked against the enclosing element.
   */
  public static final Object NOT_A_VISIBLE_NODE = new Object();

  /**
   * Returns the legal-children hash of an element allowing the elements
   * called names.
   */
  public static Object createLegalChildrenHash(String[] names)
  {
    return Collections.unmodifiableSet(new HashSet(Arrays.asList(names)));
  }

  /**
   * Makes legalChildren (a hash from createLegalChildrenHash, or null for
   * any element) the legal children of the elements rendered until the
   * matching popLegalChildren. NOT_A_VISIBLE_NODE keeps the legal children
   * in force.
   */
  protected static void pushLegalChildren(
    RenderingContext context,
    Object           legalChildren)
  {
    ArrayList stack = _getLegalChildrenStack(context);

    if (legalChildren == NOT_A_VISIBLE_NODE)
      legalChildren = _getLegalChildren(stack);

    stack.add(legalChildren);
  }

  /**
   * Brings back the legal children in force before the last
   * pushLegalChildren.
   */
  protected static void popLegalChildren(RenderingContext context)
  {
    ArrayList stack = _getLegalChildrenStack(context);

    if (!stack.isEmpty())
      stack.remove(stack.size() - 1);
  }

  /**
   * Returns true if an element called simpleName may be written here; a
   * null name is always allowed.
   */
  protected static boolean isLegalChild(
    RenderingContext context,
    String           simpleName)
  {
    if (simpleName == null)
      return true;

    Set legalChildren = (Set)_getLegalChildren(_getLegalChildrenStack(context));
    return (legalChildren == null) || legalChildren.contains(simpleName);
  }

  /**
   * Returns the hash (createLegalChildrenHash) of the elements allowed in
   * the node's element, null for any, or NOT_A_VISIBLE_NODE (the default)
   * for a node with no element of its own.
   */
  protected Object getLegalChildrenHash(
    RenderingContext context,
    UINode           node)
  {
    return NOT_A_VISIBLE_NODE;
  }

  /**
   * Returns the name of the SimpleResult element the node stands for,
   * which its enclosing element must allow; null (the default) for none.
   */
  protected String getSimpleElementName(
    RenderingContext context,
    UINode           node)
  {
    return null;
  }

  /**
   * Returns the name of the element written around the node's content;
   * null (the default) for none.
   */
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return null;
  }

  /**
   * Writes the start of the element and its attributes if the enclosing
   * element allows it, and pushes the node's legal children.
   */
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    boolean legal = isLegalChild(context,
                                 getSimpleElementName(context, node));
    if (legal)
      super.prerender(context, node);

    pushLegalChildren(context,
                      legal ? getLegalChildrenHash(context, node)
                            : NOT_A_VISIBLE_NODE);
  }

  /**
   * Pops the node's legal children and ends its element.
   */
  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    popLegalChildren(context);

    if (isLegalChild(context, getSimpleElementName(context, node)))
      super.postrender(context, node);
  }

  /**
   * Writes the node's destination (DESTINATION_ATTR) as the "target"
   * attribute, where the element leads to; nothing if it has none.
   * @param encode if true, the destination goes through the context's
   *               URLEncoder first
   */
  protected void renderTargetAttribute(
    RenderingContext context,
    UINode           node,
    boolean          encode) throws IOException
  {
    Object destination = node.getAttributeValue(context, DESTINATION_ATTR);
    if (destination == null)
      return;

    String target = destination.toString();
    if (encode)
      target = encodeURL(context, target);

    context.getOutputMethod().writeURIAttribute("target", target);
  }

  // Returns the legal children in force: the top of the stack, or null
  // (any) if it is empty
  private static Object _getLegalChildren(ArrayList stack)
  {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1);
  }

  // Returns the stack of pushed legal children of this rendering
  private static ArrayList _getLegalChildrenStack(RenderingContext context)
  {
    ArrayList stack = (ArrayList)getRenderingProperty(context,
                                                      _LEGAL_CHILDREN_KEY);
    if (stack == null)
    {
      stack = new ArrayList();
      setRenderingProperty(context, _LEGAL_CHILDREN_KEY, stack);
    }

    return stack;
  }

  // Rendering property holding the stack of pushed legal children
  private static final Object _LEGAL_CHILDREN_KEY = new Object();
}
