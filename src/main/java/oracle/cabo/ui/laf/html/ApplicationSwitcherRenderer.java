package oracle.cabo.ui.laf.html;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

/**
 * Renders an applicationSwitcher: a one-row layout table holding a "back"
 * image cell, the title, a choice of the applications (the node's
 * options, drawn by the look and feel's "choice" renderer) and a "go"
 * image cell.
 * <p>
 * Both image cells run a script when clicked, with the event "back" or
 * "goto" and the switcher's name as the source:
 * <ul>
 * <li>if formSubmitted is set and the switcher has a form (its formName,
 *   or the form it is in), the form is submitted with the event and
 *   source, and the choice's value goes with the form;
 * <li>otherwise, if there is a destination, the browser goes to it, with
 *   the event, source and (for "goto") the chosen value as parameters;
 * <li>otherwise "goto" goes to the chosen option's value, taken as a URL,
 *   and "back" goes back in the browser's history.
 * </ul>
 * Subclasses supply the icons and how an image cell is written.
 */
public abstract class ApplicationSwitcherRenderer extends HtmlLafRenderer
{
  /**
   * Returns the index of the "back" icon in the look and feel's icons.
   */
  protected abstract int getBackIconIndex();

  /**
   * Returns the index of the "go" icon in the look and feel's icons.
   */
  protected abstract int getGotoIconIndex();

  /**
   * Writes a table cell holding the icon at iconIndex in a link.
   * @param destination the script to run when the link is clicked
   * @param fullAltKey the key of the translated alternative text
   */
  protected abstract void renderImageCell(
    RenderingContext context,
    String           destination,
    int              iconIndex,
    String           fullAltKey) throws IOException;

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  /**
   * Writes the attributes of the layout table only: the node's own
   * attributes (id, style...) belong to the choice.
   */
  @Override
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    XhtmlLafRenderer.renderLayoutTableAttributes(context, "0", null);
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    String name = (String)node.getAttributeValue(context,
                                                 UIConstants.NAME_ATTR);
    String formName = getFormName(context, node);

    boolean submitForm =
      (formName != null) &&
      Boolean.TRUE.equals(node.getAttributeValue(
                            context, UIConstants.FORM_SUBMITTED_ATTR));

    String destination = (String)node.getAttributeValue(
                                   context, UIConstants.DESTINATION_ATTR);

    URLEncoder encoder = context.getURLEncoder();
    String vnEvent  = encoder.encodeParameter("event");
    String vnSource = encoder.encodeParameter("source");
    String vnValue  = encoder.encodeParameter("value");

    if (submitForm)
    {
      // submitForm fills these fields of the form
      FormValueRenderer.addNeededValue(context, formName,
                                       vnEvent, vnSource, null, null);
    }

    out.startElement("tr");

    renderImageCell(context,
                    _getScript(context, _BACK_EVENT, name, formName,
                               submitForm, destination,
                               vnEvent, vnSource, vnValue),
                    getBackIconIndex(),
                    _BACK_ALT_KEY);

    // The title
    String title = (String)node.getAttributeValue(context,
                                                  UIConstants.TITLE_ATTR);
    if (title == null)
      title = BaseLafRenderer.getTranslatedString(context, _TITLE_KEY);

    out.startElement("td");
    out.writeAttribute("nowrap", Boolean.TRUE);
    if (BaseLafRenderer.supportsStyleAttributes(context))
      out.writeAttribute("class", _TITLE_STYLE_CLASS);
    out.writeText(title);
    out.endElement("td");

    // The choice of the applications
    out.startElement("td");
    Renderer choiceRenderer = context.getRendererManager().getRenderer(
                                UIConstants.MARLIN_NAMESPACE, "choice");
    if (choiceRenderer != null)
      choiceRenderer.render(context, node);
    out.endElement("td");

    renderImageCell(context,
                    _getScript(context, _GOTO_EVENT, name, formName,
                               submitForm, destination,
                               vnEvent, vnSource, vnValue),
                    getGotoIconIndex(),
                    _GOTO_ALT_KEY);

    out.endElement("tr");
  }

  /**
   * Returns the onclick script of an image cell, ending with
   * "return false;" so that the link itself is not followed.
   */
  private static String _getScript(
    RenderingContext context,
    String           event,
    String           name,
    String           formName,
    boolean          submitForm,
    String           destination,
    String           vnEvent,
    String           vnSource,
    String           vnValue)
  {
    StringBuffer buffer = new StringBuffer(80);
    String source = (name == null) ? "" : name;

    if (submitForm)
    {
      // submitForm('form',1,{'event':'goto','source':'name'});return false;
      buffer.append("submitForm('");
      buffer.append(XhtmlLafUtils.escapeJS(formName));
      buffer.append("',1,{'");
      buffer.append(vnEvent);
      buffer.append("':'");
      buffer.append(event);
      buffer.append("','");
      buffer.append(vnSource);
      buffer.append("':'");
      buffer.append(XhtmlLafUtils.escapeJS(source));
      buffer.append("'});return false;");
      return buffer.toString();
    }

    boolean isGoto = _GOTO_EVENT.equals(event);

    // The choice's select element, found through its form or by name
    if (isGoto && (name != null))
    {
      buffer.append("var s=");
      if (formName != null)
      {
        buffer.append("document.forms['");
        buffer.append(XhtmlLafUtils.escapeJS(formName));
        buffer.append("'].elements['");
        buffer.append(XhtmlLafUtils.escapeJS(name));
        buffer.append("'];");
      }
      else
      {
        buffer.append("document.getElementsByName('");
        buffer.append(XhtmlLafUtils.escapeJS(name));
        buffer.append("')[0];");
      }
    }

    if (destination != null)
    {
      String url;
      if (isGoto && (name != null))
      {
        // The chosen value is added on the client, after "value="
        url = BaseLafRenderer.appendURLArguments(
                destination,
                new String[]{vnEvent, event, vnSource, source, vnValue, null});
      }
      else
      {
        url = BaseLafRenderer.appendURLArguments(
                destination,
                new String[]{vnEvent, event, vnSource, source});
      }

      buffer.append("window.location.href='");
      buffer.append(XhtmlLafUtils.escapeJS(
                      BaseLafRenderer.encodeURL(context, url)));
      buffer.append("'");
      if (isGoto && (name != null))
        buffer.append("+escape(s.options[s.selectedIndex].value)");
      buffer.append(";");
    }
    else if (isGoto)
    {
      // The options' values are the URLs of the applications
      if (name != null)
        buffer.append("window.location.href=s.options[s.selectedIndex].value;");
    }
    else
    {
      buffer.append("history.back();");
    }

    buffer.append("return false;");
    return buffer.toString();
  }

  private static final String _BACK_EVENT = "back";
  private static final String _GOTO_EVENT = "goto";

  private static final String _TITLE_KEY = "APPLICATION_SWITCHER_TITLE";
  private static final String _BACK_ALT_KEY = "APPLICATION_SWITCHER_ALT_BACK";
  private static final String _GOTO_ALT_KEY = "APPLICATION_SWITCHER_ALT_GOTO";

  private static final String _TITLE_STYLE_CLASS = "OraPromptText";
}
