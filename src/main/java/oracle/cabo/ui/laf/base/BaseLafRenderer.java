package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.MissingResourceException;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.AgentCapabilityKey;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.FastMessageFormat;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * The base of the renderers of the look and feels: an ElementRenderer with
 * the helpers they share, for the capabilities of the agent, rendering
 * properties, translated strings, forms, images and URLs.
 * <p>
 * Rendering properties are values renderers hand to each other during one
 * rendering (see BaseLafUtils). A renderer can also push a value for the
 * time its content renders, and pop it afterwards, which brings back the
 * value it replaced.
 */
public class BaseLafRenderer
  extends ElementRenderer
  implements UIConstants, BaseLafConstants
{
  public BaseLafRenderer()
  {
  }

  //
  // Agent capabilities
  //

  /**
   * Returns a capability of the agent being rendered for, or null if the
   * agent does not state it.
   */
  public static Object getAgentCapability(
    RenderingContext   context,
    AgentCapabilityKey key)
  {
    Agent agent = context.getAgent();
    if (agent == null)
      return null;

    return agent.getCapability(key);
  }

  /**
   * Returns true if the agent runs scripts: its scripting speed is known
   * and is not SCRIPTING_SPEED_CAP_NONE.
   */
  public static boolean supportsScripting(RenderingContext context)
  {
    Object speed = getAgentCapability(context, Agent.CAP_SCRIPTING_SPEED);
    return (speed != null) && (speed != Agent.SCRIPTING_SPEED_CAP_NONE);
  }

  /**
   * Returns true if the agent supports the style attribute (and so style
   * sheets).
   */
  public static boolean supportsStyleAttributes(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_STYLE_ATTRIBUTES);
  }

  /**
   * Returns true if the agent supports text presentation elements (b, i,
   * font...).
   */
  public static boolean supportsTextPresentation(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_TEXT_PRESENTATION);
  }

  /**
   * Returns true if the agent supports access keys.
   */
  public static boolean supportsAccessKeys(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_ACCESS_KEYS);
  }

  /**
   * Returns true if the agent supports the advanced form controls.
   */
  public static boolean supportsAdvancedForms(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_ADVANCED_FORMS);
  }

  /**
   * Returns true if the agent supports the target attribute.
   */
  public static boolean supportsTarget(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_TARGET);
  }

  /**
   * Returns true if the agent identifies elements by their id attribute.
   */
  public static boolean supportsID(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_ID);
  }

  /**
   * Returns true if the agent supports disabled form elements.
   */
  public static boolean supportsDisabledFormElements(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_DISABLED_FORM_ELEMENTS);
  }

  //
  // Rendering properties
  //

  /**
   * Returns a rendering property, or null if it is not set.
   */
  public static Object getRenderingProperty(
    RenderingContext context,
    Object           key)
  {
    return BaseLafUtils.getRenderingProperty(context, key);
  }

  /**
   * Returns a rendering property holding an Integer as an int, or
   * defaultValue if it holds none.
   */
  public static int getRenderingProperty(
    RenderingContext context,
    Object           key,
    int              defaultValue)
  {
    Object value = getRenderingProperty(context, key);
    if (value instanceof Integer)
      return ((Integer)value).intValue();

    return defaultValue;
  }

  /**
   * Sets a rendering property; null clears it.
   */
  public static void setRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           value)
  {
    BaseLafUtils.setRenderingProperty(context, key, value);
  }

  /**
   * Sets a rendering property until the matching popRenderingProperty,
   * which brings back the value it replaces.
   */
  public static void pushRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           value)
  {
    HashMap stacks = _getPropertyStacks(context);

    ArrayList stack = (ArrayList)stacks.get(key);
    if (stack == null)
    {
      stack = new ArrayList();
      stacks.put(key, stack);
    }

    stack.add(getRenderingProperty(context, key));
    setRenderingProperty(context, key, value);
  }

  /**
   * Brings back the value a rendering property had before the last
   * pushRenderingProperty of key; with no push to undo, clears it.
   */
  public static void popRenderingProperty(
    RenderingContext context,
    Object           key)
  {
    Object previous = null;

    ArrayList stack = (ArrayList)_getPropertyStacks(context).get(key);
    if ((stack != null) && !stack.isEmpty())
      previous = stack.remove(stack.size() - 1);

    setRenderingProperty(context, key, previous);
  }

  /**
   * Pushes the value of a node's attribute as the rendering property
   * whose key is the AttributeKey, so that the nodes rendered within it
   * can read it (see popRenderingProperty).
   */
  public static void pushAttributeAsRenderingProperty(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    pushRenderingProperty(context, key, node.getAttributeValue(context, key));
  }

  //
  // Forms
  //

  /**
   * Returns the form that node is rendered in: its nearest rendered
   * ancestor "form" in the UI namespace, or null.
   */
  public static UINode getParentForm(
    RenderingContext context,
    UINode           node)
  {
    return BaseLafUtils.getRenderedAncestorByName(context,
                                                  node,
                                                  MARLIN_NAMESPACE,
                                                  "form");
  }

  /**
   * Returns the name (NAME_ATTR) of the form that node is rendered in, or
   * null if it is in no form.
   */
  public static String getParentFormName(
    RenderingContext context,
    UINode           node)
  {
    UINode form = getParentForm(context, node);
    if (form == null)
      return null;

    Object name = form.getAttributeValue(context, NAME_ATTR);
    return (name == null) ? null : name.toString();
  }

  //
  // Translated strings
  //

  /**
   * Returns the look and feel's translation of key for the context's
   * locale. A key the look and feel does not have is logged, and gives
   * null.
   */
  public static String getTranslatedString(
    RenderingContext context,
    String           key)
  {
    try
    {
      return context.getLookAndFeel().getTranslatedString(
                                        context.getLocaleContext(), key);
    }
    catch (MissingResourceException mre)
    {
      context.getErrorLog().log("Couldn't find key:" + key +
                                " in Look and Feel.", mre, 0);
    }

    return null;
  }

  /**
   * Fills in a pattern such as "Add {0} Rows" with parameters; a null
   * pattern gives null.
   */
  protected static String formatString(
    RenderingContext context,
    String           pattern,
    String[]         parameters)
  {
    if (pattern == null)
      return null;

    return new FastMessageFormat(pattern).format(parameters);
  }

  //
  // Attributes
  //

  /**
   * Returns the value of a node's attribute, or defaultValue if it is not
   * set.
   */
  public static Object getAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    Object           defaultValue)
  {
    Object value = node.getAttributeValue(context, key);
    return (value == null) ? defaultValue : value;
  }

  /**
   * Returns the value of a node's Boolean attribute, or defaultValue if it
   * holds no Boolean.
   */
  public static boolean getBooleanAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    boolean          defaultValue)
  {
    Object value = node.getAttributeValue(context, key);
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue();

    return defaultValue;
  }

  /**
   * Returns the AttributeKey of an attribute name.
   */
  public static AttributeKey getAttributeKey(String name)
  {
    return AttributeKey.getAttributeKey(name);
  }

  /**
   * Returns true if node is an element of the UI namespace called
   * localName; false for a null node.
   */
  public static boolean isEqualMarlinName(
    UINode node,
    String localName)
  {
    return (node != null) &&
           localName.equals(node.getLocalName()) &&
           MARLIN_NAMESPACE.equals(node.getNamespaceURI());
  }

  /**
   * Returns true if the node's SELECTED_ATTR is Boolean.TRUE.
   */
  protected static boolean isSelected(
    RenderingContext context,
    UINode           node)
  {
    return Boolean.TRUE.equals(node.getAttributeValue(context, SELECTED_ATTR));
  }

  //
  // Other helpers
  //

  /**
   * Returns true if the context's locale is read right to left.
   */
  public static boolean isRightToLeft(RenderingContext context)
  {
    LocaleContext localeContext = context.getLocaleContext();
    return (localeContext != null) &&
           (localeContext.getReadingDirection() == LocaleContext.RIGHT_TO_LEFT);
  }

  /**
   * Writes text (a char[] or any object's toString()); null writes
   * nothing.
   */
  public static void renderText(
    RenderingContext context,
    Object           text) throws IOException
  {
    TextRenderer.renderText(context, text);
  }

  /**
   * Logs an error to the context's ErrorLog.
   */
  public static void logError(
    RenderingContext context,
    Throwable        error)
  {
    context.getErrorLog().logError(error);
  }

  /**
   * Logs a message to the context's ErrorLog.
   */
  public static void logMessage(
    RenderingContext context,
    String           message)
  {
    context.getErrorLog().logMessage(message);
  }

  /**
   * Returns the Integer for an int.
   */
  public static Integer getInteger(int value)
  {
    return IntegerUtils.getInteger(value);
  }

  /**
   * Returns the Boolean for a boolean.
   */
  public static Boolean getBoolean(boolean value)
  {
    return BooleanUtils.getBoolean(value);
  }

  /**
   * Adds query parameters to a URL: "?" (or "&amp;" if it has a query
   * already), then key=value for each pair. The keys are used as they
   * are; in each value the characters special to a query ('%', '+', '&amp;'
   * and '#') are escaped. A null value gives an empty one.
   * @param url the URL
   * @param keysAndValues key, value, key, value...
   */
  public static String appendURLArguments(
    String   url,
    String[] keysAndValues)
  {
    if (url == null)
      url = "";

    StringBuffer buffer = new StringBuffer(url.length() +
                                           keysAndValues.length * 10);
    buffer.append(url);

    boolean hasQuery = (url.indexOf('?') >= 0);

    for (int i = 0; (i + 1) < keysAndValues.length; i += 2)
    {
      if (!hasQuery)
      {
        buffer.append('?');
        hasQuery = true;
      }
      else
      {
        char last = buffer.charAt(buffer.length() - 1);
        if ((last != '?') && (last != '&'))
          buffer.append('&');
      }

      buffer.append(keysAndValues[i]);
      buffer.append('=');

      String value = keysAndValues[i + 1];
      if (value != null)
        EncoderUtils.appendUIXQueryParameter(buffer, value);
    }

    return buffer.toString();
  }

  /**
   * Encodes a URL with the context's URLEncoder.
   */
  public static String encodeURL(
    RenderingContext context,
    String           url)
  {
    return context.getURLEncoder().encodeURL(url);
  }

  /**
   * Returns the URI of an image of the look and feel: the configured
   * images directory (Configuration.IMAGES_DIRECTORY) followed by the
   * image's name; the name alone if no directory is configured.
   */
  public static String getAbsoluteImageURI(
    RenderingContext context,
    String           imageName)
  {
    String base = BaseLafUtils.getConfiguredURL(context,
                                                Configuration.IMAGES_DIRECTORY);
    if (base == null)
      return imageName;

    return base + imageName;
  }

  /**
   * A BoundValue giving the absolute URI (getAbsoluteImageURI) of an image
   * of the look and feel.
   */
  public static class AbsoluteImageURIBoundValue implements BoundValue
  {
    public AbsoluteImageURIBoundValue(String imageName)
    {
      if (imageName == null)
        throw new IllegalArgumentException();

      _imageName = imageName;
    }

    public Object getValue(RenderingContext context)
    {
      return getAbsoluteImageURI(context, _imageName);
    }

    private final String _imageName;
  }

  // True if the agent states Boolean.TRUE for a capability
  private static boolean _isCapable(
    RenderingContext   context,
    AgentCapabilityKey key)
  {
    return Boolean.TRUE.equals(getAgentCapability(context, key));
  }

  // Returns the saved values of the pushed rendering properties, by key
  private static HashMap _getPropertyStacks(RenderingContext context)
  {
    HashMap stacks = (HashMap)getRenderingProperty(context,
                                                   _PROPERTY_STACKS_KEY);
    if (stacks == null)
    {
      stacks = new HashMap();
      setRenderingProperty(context, _PROPERTY_STACKS_KEY, stacks);
    }

    return stacks;
  }

  // Rendering property holding the stacks of pushRenderingProperty
  private static final Object _PROPERTY_STACKS_KEY = new Object();
}
