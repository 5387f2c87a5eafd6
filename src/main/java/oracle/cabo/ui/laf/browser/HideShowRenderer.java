package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;

/**
 * Baseline Location Avatar (BLAF) implementation of a fragment that
 * shows or hides content.
 * @see oracle.cabo.ui.collection.HideShow
 */
public class HideShowRenderer extends BlafRenderer
{
  public HideShowRenderer()
  {
    // Nothing to do
  }


  // METHOD OVERRIDE
  protected String getElementName(RenderingContext context, UINode node)
  {
    // Returns null, so this renderer names no element of its own for the fragment.
    return null;
  }

  // METHOD OVERRIDE
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    boolean disclosed = isDisclosed(context, node);
    String formName = getFormName(context, node);
    renderHideShow(context, node, this, disclosed,
                   _getLinkText(context, node, disclosed), formName);
    // The toggle link is always written, but child content is rendered only while disclosed.
    if (disclosed)
      super.renderContent(context, node);
  }

  /**
   * Checks for disclosed attribute.
   */
  static protected boolean isDisclosed(RenderingContext context,
                                       UINode node) throws IOException
  {
    Object o = node.getAttributeValue(context, UIConstants.DISCLOSED_ATTR);
    // Only Boolean.TRUE counts as disclosed. A missing attribute, null or any other value renders
    // the collapsed state.
    return Boolean.TRUE.equals(o);
  }

  /**
   * Output the span around the link that toggles a disclosure.
   * @param disclosed  If true, the "hide disclosure" link text will be used,
   *                   otherwise the "show disclosure" text will be used
   * @param renderer  The renderer used to render the disclosure icon.
   */
  static protected void renderHideShow(
    RenderingContext context,
    UINode node,
    BlafRenderer  renderer,
    boolean disclosed,
    String text,
    String formName
    ) throws IOException
  {
    OutputMethod       out = context.getOutputMethod();

    // Any non-null value of this property suppresses the line break written after the link.
    boolean targetTable = context.getProperty(
                               "http://xmlns.oracle.com/uix/ui",
                               "renderingTableDetailColumn") != null;

    URLEncoder encoder  = context.getURLEncoder();
    String     vnEvent  = encoder.encodeParameter("event");
    String     event    = disclosed ? "hide" : "show";
    String     vnSource = encoder.encodeParameter("source");
    String     source   = (String)(node.getAttributeValue(context, UIConstants.ID_ATTR));
    // A missing ID becomes an empty string, so the onclick call and the URL still carry a source
    // argument.
    if (source == null)
      source = "";
    String     vnValue  = encoder.encodeParameter("value");
    String     value    = (String)(node.getAttributeValue(context, UIConstants.VALUE_ATTR));

    String     destination;
    String     onclick    = null;
    if (formName != null)
    {
      // With a form, the onclick submit does the navigation and "#" keeps the href on the current
      // page.
      destination = "#";

      // If we haven't output the JavaScript yet, do that
      if (context.getProperty(
                       "http://xmlns.oracle.com/uix/ui", _HIDE_SHOW_SUBMIT_JAVASCRIPT_RENDERED) == null)
      {
        // _submitHideShow(form, event, source, value) copies event and source into the submitted
        // values. It adds value only when a fourth argument was passed.
        String script = "function _submitHideShow(a,b,c,d) {var o = {" +
                          vnEvent+":b," +
                          vnSource+":c};" +
                        "if (d!=(void 0)) o."+vnValue+"=d;" +
                        "submitForm(a, 1, o);" +
                        "return false;}";

        out.startElement("script");
        out.writeText(script);
        out.endElement("script");
        // The flag is set after the script is written, so every later hide/show link in this
        // context reuses the same function.
        context.setProperty(
                             "http://xmlns.oracle.com/uix/ui", _HIDE_SHOW_SUBMIT_JAVASCRIPT_RENDERED,
                             Boolean.TRUE);

      }

      // Since we map "value" in to the method call below, we need
      // to add any neessary nextNavigation entry:
      FormValueRenderer.addNeededValue(
                         // Constructing RenderingContext
                         context,
                         // Form name
                         formName,
                         // vnEvent is a throw away, since we
                         // just echo back the value
                         vnEvent,
                         // vnSource specifies the command name
                         vnSource,
                         // Value is only set if set in the original
                         // inbound request
                         (value == null) ? null : vnValue,
                         // No initial value needed
                         null);


      // Constucting string tuple
      int length = (35 + formName.length() + event.length() +
                    source.length());
      // 35 covers the fixed characters when a value is present, or 32 when it is not. For form
      // "f", event "show" and source "id1" the call is 40 characters against a capacity of 43.
      if (value != null)
         length += value.length();
      StringBuffer buffer = new StringBuffer(length);
      buffer.append("return _submitHideShow('");
      buffer.append(formName);
      buffer.append("','");
      buffer.append(event);
      buffer.append("','");
      buffer.append(source).append("'");
      // The value argument is left out when null, so the script sees it as undefined and adds no
      // value entry.
      if (value != null)
        buffer.append(",'").append(value).append("'");
      buffer.append(")");
      onclick = buffer.toString();
    }
    else
    {
      destination = (String)(node.getAttributeValue(context, UIConstants.DESTINATION_ATTR));
      // With no destination set, the encoder's default URL is used.
      if (destination == null)
        destination = context.getURLEncoder().getDefaultURL();

      // Without a form, event, source and value travel as URL parameters on the destination.
      String[] arguments = new String[] {vnEvent, event, vnSource, source, vnValue, value};

      destination = BaseLafRenderer.appendURLArguments(destination, arguments);
    }

    out.startElement("span");
    // The onclick is written before href
    out.startElement("a");
    out.writeAttribute("onclick", onclick);
    out.writeAttribute("href",
                       BaseLafRenderer.encodeURL(context, destination));
    out.writeAttribute("class", "OraLinkText");

    // The icon is written inside the anchor, so clicking it toggles as well.
    renderIcon(context, renderer, disclosed);

    // Write out the text
    out.writeText(text);

    out.endElement("a");
    out.endElement("span");

    // A line break follows the link unless a table detail
    // column is being rendered.
    if (targetTable==false)
    {
      out.startElement("br");
      out.endElement("br");
    }
  }

  /**
   * Returns the text to use for hide/show.
   */
  private String _getLinkText(RenderingContext context,
                              UINode node,
                              boolean disclosed)
  {
    String text = null;
    if (disclosed)
    {
      text = (String)node.getAttributeValue(context, UIConstants.DISCLOSED_TEXT_ATTR);
      // Explicit disclosed text wins, and the translated default is used only when it is unset.
      if (text==null)
        text = BaseLafRenderer.getTranslatedString(context, _HIDE_STRING);
    }
    else
    {
      // Undisclosed text follows the same rule as the disclosed text.
      text = (String) node.getAttributeValue(context, UIConstants.UNDISCLOSED_TEXT_ATTR);
      if (text==null)
        text = BaseLafRenderer.getTranslatedString(context, _SHOW_STRING);
    }

    return text;
  }

  /**
   * Renders the inline image icon for use in a hide show link.
   * @param disclosed  If true, the "hide disclosure" image will be used,
   *                   otherwise the "show disclosure" image will be used
   * @param renderer   A renderer being used in the current context
   */
  static public void renderIcon(RenderingContext context,
                                BlafRenderer  renderer,
                                boolean disclosed) throws IOException
  {
    int      icon = disclosed ? HIDE_SHOW_HIDE_ICON : HIDE_SHOW_SHOW_ICON;
    String   alt  = BaseLafRenderer.getTranslatedString(
                       context,
                       disclosed ? _HIDE_STRING_ALT
                                 : _SHOW_STRING_ALT);

    OutputMethod out = context.getOutputMethod();

    // The icon is not on it's own line
    out.startElement("span");
    // The wrapping span keeps the icon aligned with the link text rather than on its own line.
    out.writeAttribute("style", "vertical-align:middle;");
    BlafRenderer.renderColorizedIcon(context, icon, null, null,
                                             alt, "0");
    out.endElement("span");
  }

  /**
   * The width of the disclosure icon.
   */
  public static final String HIDE_SHOW_ICON_WIDTH = "16";

  private static final String _EMPTY_STRING = "";

  // Translation keys for the disclosed and undisclosed text and alt text.
  private static final String _HIDE_STRING     = "HIDE_SHOW_DISCLOSED";
  private static final String _SHOW_STRING     = "HIDE_SHOW_UNDISCLOSED";
  private static final String _HIDE_STRING_ALT = "HIDE_SHOW_DISCLOSED_ALT";
  private static final String _SHOW_STRING_ALT = "HIDE_SHOW_UNDISCLOSED_ALT";

  // Key used for tracking whether we've rendered JavaScript
  // for the hide/show submit.
  private static final String _HIDE_SHOW_SUBMIT_JAVASCRIPT_RENDERED = "_hideShowJS";
}
