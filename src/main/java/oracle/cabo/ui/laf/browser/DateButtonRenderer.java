/*
 * Renders the image button beside a date field that opens a date picker popup through client-side
 * script. getOnClick builds a call to _ldp from the field referenced by the node, with optional
 * minimum, maximum and destination arguments. getDestination returns "#", and the script ends with
 * return false, so the link itself does not navigate. prerender writes, once per rendering, a
 * script block defining the page-level variables _jspDir and _configName, plus _enc, _contextURI
 * and _contextPath when they exist.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.util.Date;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.xhtml.ImageRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

public class DateButtonRenderer extends ImageRenderer
{
  
  protected String getSource(RenderingContext context, UINode node)
  {
    // The node's own source wins; otherwise the colorized date picker icon is used.
    String source = super.getSource(context, node);
    if (source == null)
      source = XhtmlLafRenderer.getColorizedIconURI(context, BlafRenderer.DATE_PICKER_ICON);
    return source;
  }

  protected String getShortDesc(RenderingContext context, UINode node)
  {
    // The tooltip is always the translated DATE_BUTTON_TIP text.
    return BaseLafRenderer.getTranslatedString(context, "DATE_BUTTON_TIP");
  }

  protected void renderHAlign(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // Alignment is always absmiddle, whatever the node sets.
    out.writeAttribute("align", "absmiddle");
  }


  /**
   * Returns the script that opens the date picker, or null
   * if there is no referenced node.
   */
  protected String getOnClick(RenderingContext context, UINode node)
  {
    String onclick = null;

    UINode nodeRef = (UINode)
      node.getAttributeValue(context, DateFieldRenderer.__NODE_REF);

    if (nodeRef != null)
    {
      StringBuffer buffer = new StringBuffer(100);
      
      buffer.append("_ldp('");
      buffer.append(BaseLafRenderer.getParentFormName(context, node));
      buffer.append("','");
      // The name is the referenced field's transformed name, not this button's.
      buffer.append(getTransformedName(context, nodeRef));
      buffer.append('\'');

      // See if the parent has any construction parameters for the
      // calendar
      String minDate = _getLongDate(context, node, UIConstants.MIN_VALUE_ATTR);
      String maxDate = _getLongDate(context, node, UIConstants.MAX_VALUE_ATTR);
      String destURI =(String) node.getAttributeValue(context,
                                                      UIConstants.DESTINATION_ATTR);
      // Arguments are positional, so a later argument forces the earlier ones to be written, with
      // (void 0) standing for a missing one. With only a maximum of 1000 the result is
      // "_ldp('f','d',(void 0),1000); return false". With only a destination, ",(void 0),(void
      // 0),'dest'" is added.
      if ((minDate != null) || (maxDate != null) || (destURI != null))
      {
        buffer.append(',');
        if (minDate != null)
          buffer.append(minDate);
        else
          buffer.append("(void 0)");
      }

      if ((maxDate != null) || (destURI != null))
      {
        buffer.append(',');
        if (maxDate != null)
          buffer.append(maxDate);
        else
          buffer.append("(void 0)");
      }

      if (destURI != null)
      {
        buffer.append(",'");
        // The destination is escaped because it sits inside a single-quoted script string.
        buffer.append(XhtmlLafUtils.escapeJS(destURI));
        buffer.append('\'');
      }

      // Open the popup window, and don't redirect this page
      buffer.append("); return false");
      onclick = buffer.toString();
    }

    return onclick;
  }

  protected String getDestination(
    RenderingContext context, 
    UINode           node)
  {
    return "#";
  }

  /**
   * Returns the date as milliseconds since the epoch in decimal, or null when __getTimeAttrDate
   * yields no date.
   */
  private static String _getLongDate(
    RenderingContext context, 
    UINode           node,
    AttributeKey     key)
  {
    Date date = CalendarRenderer.__getTimeAttrDate(context, node, key, null);
    if (date != null)
      return String.valueOf(date.getTime());
    else
      return null;
  }


  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    
    // ----------------------------------------------------> JSP directory

    if (BaseLafRenderer.getRenderingProperty(context, _JSP_DIR_RENDERING_KEY) == null)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("script");

      out.writeText("var _jspDir='");
      out.writeText(BaseLafUtils.getSharedConfiguredURL(context, Configuration.JSPS_DIRECTORY));
      out.writeText("';");

      out.writeText("var _configName='");
      out.writeText(context.getConfiguration().getName());
      out.writeText("';");

      String encoding = BaseLafUtils.getOutputEncoding(context);
      if (encoding != null)
      {
        out.writeText("var _enc='");
        out.writeText(encoding);
        out.writeText("';");
      }
      

      // Pass in the context URI property, if specified
      String contextURI =(String) context.getProperty(
          "http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_URI_PROPERTY);

      if (contextURI != null)
      {
         out.writeText("var _contextURI='");
         out.writeText(XhtmlLafUtils.escapeJS(contextURI));
         out.writeText("';");
      }

      // Pass in the context path property, if specified
      String contextPath =(String) context.getProperty(
          "http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_PATH_PROPERTY);

      if (contextPath != null)
      {
        out.writeText("var _contextPath='");
        out.writeText(XhtmlLafUtils.escapeJS(contextPath));
        out.writeText("';");
      }

      out.endElement("script");
      // Storing the key marks the script as written, so later date buttons in the same rendering
      // skip it.
      BaseLafRenderer.setRenderingProperty(context, _JSP_DIR_RENDERING_KEY, _JSP_DIR_RENDERING_KEY);
    }
  }

  private static final Object _JSP_DIR_RENDERING_KEY = new Object();
}
