package oracle.cabo.ui.laf.base;

import javax.servlet.ServletResponse;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;

/**
 * Utilities shared by the look and feels.
 * <p>
 * Rendering properties are values that renderers hand to each other
 * during one rendering, such as the count of the text inputs of a form.
 * They are the properties of the RenderingContext in the
 * "http://xmlns.oracle.com/uix/ui" namespace, so they are shared by a
 * context and the contexts made for composites and tables within it.
 */
public class BaseLafUtils
{
  /**
   * What getCharacterAttr returns when the attribute holds no character.
   */
  public static final char CHAR_UNDEFINED = '\u0000';

  /**
   * Returns the URI of a configured directory within the web application
   * being rendered: the Configuration's URI for key, after the context
   * URI (the CONTEXT_URI_PROPERTY).
   * @param key a directory key of Configuration, such as IMAGES_DIRECTORY
   * @return the URI, ending with "/", or null if there is no
   *   Configuration or it does not know the key
   */
  public static String getConfiguredURL(
    RenderingContext context,
    Object           key)
  {
    Configuration config = context.getConfiguration();
    if (config == null)
      return null;

    String contextURI = (String)context.getProperty(
                          UIConstants.MARLIN_NAMESPACE,
                          RenderingContext.CONTEXT_URI_PROPERTY);
    if (contextURI == null)
      contextURI = "";

    return config.getURI(key, contextURI);
  }

  /**
   * Returns the URI of a configured directory shared by the web
   * applications of the server: the Configuration's URI for key, taken
   * from the server root rather than within the web application. Where
   * no shared web application serves it, the web application's own.
   * @param key a directory key of Configuration, such as JSPS_DIRECTORY
   * @return the URI, ending with "/", or null if there is no
   *   Configuration or it does not know the key
   */
  public static String getSharedConfiguredURL(
    RenderingContext context,
    Object           key)
  {
    Configuration config = context.getConfiguration();
    if (config == null)
      return null;

    if (context.getProperty(UIConstants.MARLIN_NAMESPACE,
                            "_sharedContext") == null)
      return getConfiguredURL(context, key);

    return config.getURI(key, "");
  }

  /**
   * Returns a rendering property, or null if it is not set.
   */
  public static Object getRenderingProperty(
    RenderingContext context,
    Object           key)
  {
    return context.getProperty(UIConstants.MARLIN_NAMESPACE, key);
  }

  /**
   * Sets a rendering property; null clears it.
   */
  public static void setRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           value)
  {
    context.setProperty(UIConstants.MARLIN_NAMESPACE, key, value);
  }

  /**
   * Returns an ID unique within the rendering, for elements that need one
   * and were given none.
   */
  public static String generateUniqueID(RenderingContext context)
  {
    Integer last = (Integer)getRenderingProperty(context, _UNIQUE_ID_COUNT_KEY);
    int count = (last == null) ? 0 : (last.intValue() + 1);
    setRenderingProperty(context, _UNIQUE_ID_COUNT_KEY, Integer.valueOf(count));

    return _UNIQUE_ID_PREFIX + count;
  }

  /**
   * Returns a BoundValue for use in a composite's tree: Boolean.TRUE if
   * the root node of the composite has a named child called childName
   * that is rendered (its RENDERED_ATTR is not Boolean.FALSE), else
   * Boolean.FALSE.
   */
  public static BoundValue createIsRenderedBoundValue(String childName)
  {
    if (childName == null)
      throw new IllegalArgumentException();

    return new IsRenderedBoundValue(childName);
  }

  /**
   * Binds an attribute of a node of a composite's tree to the same
   * attribute of the composite's root node.
   */
  public static void setRootBoundValue(
    MutableUINode node,
    AttributeKey  key)
  {
    node.setAttributeValue(key, RootAttributeBoundValue.getBoundValue(key));
  }

  /**
   * Returns the value of an attribute set on the node itself, as opposed
   * to a value inherited from an ancestor through a rendering property.
   */
  public static Object getLocalAttribute(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    return node.getAttributeValue(context, key);
  }

  /**
   * Returns getLocalAttribute as a String (its toString()), or null.
   */
  public static String getLocalTextAttribute(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    Object value = getLocalAttribute(context, node, key);
    return (value == null) ? null : value.toString();
  }

  /**
   * Returns the nearest rendered ancestor of node with the given namespace
   * and local name. The search starts above node if node is one of the
   * rendered ancestors (the nodes whose rendering is under way), else at
   * the node being rendered.
   * @return the ancestor, or null if there is none
   */
  public static UINode getRenderedAncestorByName(
    RenderingContext context,
    UINode           node,
    String           namespaceURI,
    String           localName)
  {
    int count = context.getRenderedAncestorNodeCount();

    int start = 0;
    for (int i = 0; i < count; i++)
    {
      if (context.getRenderedAncestorNode(i) == node)
      {
        start = i + 1;
        break;
      }
    }

    for (int i = start; i < count; i++)
    {
      UINode ancestor = context.getRenderedAncestorNode(i);
      if (localName.equals(ancestor.getLocalName()) &&
          namespaceURI.equals(ancestor.getNamespaceURI()))
        return ancestor;
    }

    return null;
  }

  /**
   * Returns the total length of some strings, such as the pieces of a
   * script put together later.
   */
  public static int getLength(String[] strings)
  {
    int length = 0;

    for (int i = 0; i < strings.length; i++)
    {
      if (strings[i] != null)
        length += strings[i].length();
    }

    return length;
  }

  /**
   * Returns the character held by an attribute: a Character, or the first
   * character of a String or other value's toString().
   * @return the character, or CHAR_UNDEFINED if the attribute is not set
   *   or empty
   */
  public static char getCharacterAttr(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    Object value = node.getAttributeValue(context, key);
    if (value == null)
      return CHAR_UNDEFINED;

    if (value instanceof Character)
      return ((Character)value).charValue();

    String text = value.toString();
    if (text.length() == 0)
      return CHAR_UNDEFINED;

    return text.charAt(0);
  }

  /**
   * Returns the character encoding of the output: that of the servlet
   * response, or null when there is none.
   */
  public static String getOutputEncoding(RenderingContext context)
  {
    ServletResponse response =
      ServletRenderingContext.getServletResponse(context);
    if (response == null)
      return null;

    return response.getCharacterEncoding();
  }

  /**
   * The BoundValue of createIsRenderedBoundValue.
   */
  private static class IsRenderedBoundValue implements BoundValue
  {
    public IsRenderedBoundValue(String childName)
    {
      _childName = childName;
    }

    public Object getValue(RenderingContext context)
    {
      RenderingContext parent = context.getParentContext();
      if (parent == null)
        return Boolean.FALSE;

      UINode root = parent.getAncestorNode(0);
      if (root == null)
        return Boolean.FALSE;

      UINode child = root.getNamedChild(parent, _childName);
      if (child == null)
        return Boolean.FALSE;

      // A contextPopping node stands for a child of the root's own
      // composite root, which is read one context further up
      RenderingContext childContext = parent;
      if ("contextPopping".equals(child.getLocalName()) &&
          UIConstants.MARLIN_NAMESPACE.equals(child.getNamespaceURI()))
      {
        if (child.getIndexedChildCount(parent) == 0)
          return Boolean.FALSE;

        child = child.getIndexedChild(parent, 0);
        childContext = parent.getParentContext();
        if ((child == null) || (childContext == null))
          return Boolean.FALSE;
      }

      if (Boolean.FALSE.equals(
            child.getAttributeValue(childContext, UIConstants.RENDERED_ATTR)))
        return Boolean.FALSE;

      return Boolean.TRUE;
    }

    private final String _childName;
  }

  protected BaseLafUtils()
  {
  }

  // Rendering property holding the last number given by generateUniqueID
  private static final Object _UNIQUE_ID_COUNT_KEY = new Object();

  private static final String _UNIQUE_ID_PREFIX = "_id";
}
