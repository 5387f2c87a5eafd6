package oracle.cabo.ui.validate;

import java.io.IOException;
import java.io.Serializable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Base class for ClientValidaters.  Subclasses supply the JavaScript
 * check for HTML clients, the script library it needs, and optionally a
 * check for WML clients.  WML output is recognized by its content type.
 */
public abstract class BaseClientValidater implements ClientValidater,
                                                     Serializable
{
  /**
   * Adds the script library named by getHTMLLibReference(), for HTML
   * clients that support scripting.
   */
  public void writeDependencies(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (_isWML(context))
      return;

    String lib = getHTMLLibReference();
    if ((lib != null) && BaseLafRenderer.supportsScripting(context))
      XhtmlLafUtils.addLib(context, lib);
  }

  /**
   * Returns getWMLValidation() for WML output and getHTMLValidation()
   * otherwise.
   */
  public String getValidation(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (_isWML(context))
      return getWMLValidation(context);

    return getHTMLValidation(context);
  }

  /**
   * Returns the look and feel's DEFAULT_VALIDATION_FORMAT.
   */
  public String getValidationFormat(
    RenderingContext context,
    UINode           node)
  {
    return getLookAndFeelString(context, "DEFAULT_VALIDATION_FORMAT");
  }

  /**
   * Returns the JavaScript expression that checks the value on an HTML
   * client; <code>%value%</code> stands for the value.
   */
  protected abstract String getHTMLValidation(RenderingContext context);

  /**
   * Returns the name of the script library the HTML check needs, or null
   * if it needs none.
   */
  protected String getHTMLLibReference()
  {
    return null;
  }

  /**
   * Returns the check used on a WML client, or null if there is none.
   */
  protected String getWMLValidation(RenderingContext context)
  {
    return null;
  }

  /**
   * Returns the look and feel's translation of key in the context's
   * locale.
   */
  protected String getLookAndFeelString(
    RenderingContext context,
    String           key)
  {
    return context.getLookAndFeel().getTranslatedString(
                                      context.getLocaleContext(), key);
  }

  private static boolean _isWML(RenderingContext context) throws IOException
  {
    return _WML_CONTENT_TYPE.equals(
                       context.getOutputMethod().getContentType());
  }

  private static final String _WML_CONTENT_TYPE = "text/vnd.wap.wml";
}
