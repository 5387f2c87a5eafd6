package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.html.HtmlLafUtils;
import oracle.cabo.ui.laf.xhtml.ImageRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renders the per-row image that selects a detail row in a table. With partial rendering, it
 * records the selected row in a table-level script variable and fires a master update on click
 * instead of following a link.
 */
public class DetailSelectorRenderer extends ImageRenderer
{
  @Override
  protected String getID(
    RenderingContext context,
    UINode node)
  {
    TableRenderingContext trc = 
      TableRenderingContext.getTableRenderingContext(context);

    if (trc == null)
      return null;

    // Unique per row: table "emp", row 3 gives "emp_dt_3". Outside a table there is no ID.
    return trc.getTableName() + 
                         "_dt_" + 
                         trc.getCurrentRow();
  }

  @Override
  protected String getSource(
    RenderingContext context,
    UINode          node)
  {
    return XhtmlLafRenderer.getColorizedIconURI(
                                  context, 
                                  getSelected(context, node)?
                                    BlafRenderer.CURRENT_DETAIL_ICON:
                                    BlafRenderer.SELECT_DETAIL_ICON);
  }
  
  protected boolean getSelected(
    RenderingContext context, 
    UINode node)
  {
    Object selected = node.getAttributeValue(context, 
                                             UIConstants.SELECTED_ATTR);

    return Boolean.TRUE.equals(selected);
  }

  @Override
  protected void prerender(
    RenderingContext context,
    UINode node) throws IOException
  {
    if (HtmlLafUtils.supportsPartialRendering(context))
    {
      boolean selected = getSelected(context, node);      
      
      // get the string that represents the script variable
      TableRenderingContext trc = TableRenderingContext.getTableRenderingContext(context);

      // Returning here also skips super.prerender.
      if (trc == null)
        return;
      
      String jsVariable = trc.getTableName() + "_dt";

      // check if we have rendered this once. If not, render it once
      if (BaseLafRenderer.getRenderingProperty(
                                context, 
                                jsVariable) == null)
      {
        BaseLafRenderer.setRenderingProperty(
                                context, 
                                jsVariable, 
                                jsVariable);
        
        // get the output method
        OutputMethod om = context.getOutputMethod();

        // start with a script tag
        om.startElement("script");

        // set the javascript String variable to empty string
        om.writeRawText("var ");
        om.writeRawText(jsVariable);
        om.writeRawText("='';");

        // finish up the script
        om.endElement("script");
      }


      // now render the specific hint that tells the JS code 
      // that this is selected
      if (selected)
      {
        // get the output method
        OutputMethod om = context.getOutputMethod();

        // start with a script tag
        om.startElement("script");

        // set the javascript String variable
        om.writeRawText(jsVariable);
        // Writes, for example, emp_dt='emp_dt_3', which is the same string getID gives the
        // selected row's image.
        om.writeRawText("='");
        om.writeRawText(jsVariable);
        om.writeRawText('_');
        om.writeRawText(IntegerUtils.getString(trc.getCurrentRow()));
        om.writeRawText("';");

        // finish up the script
        om.endElement("script");
      }
    }

    super.prerender(context, node);
  }

  @Override
  protected String getOnClick(
    RenderingContext context,
    UINode node)
  {
    if (HtmlLafUtils.supportsPartialRendering(context))
    {
      TableRenderingContext trc = 
        TableRenderingContext.getTableRenderingContext(context);

      if (trc == null)
        return null;

      StringBuffer onClick = new StringBuffer();

      // fire the partial update of the master table
      onClick.append("_firePCUpdateMaster(this,'")
             .append(trc.getTableName())
             .append("','")
             .append(HtmlLafUtils.escapeJS(String.valueOf(
                       node.getAttributeValue(context, UIConstants.DESTINATION_ATTR))))
             .append("','")
             .append(node.getAttributeValue(context, UIConstants.PARTIAL_NODE_ID_ATTR))
             .append("'); return false;");

      return onClick.toString();
    }

    return null;
  }

  @Override
  protected String getOnFocus(
    RenderingContext context, 
    UINode node)
  {
    // For this agent application, focus fires the same handler as a click.
    if (context.getAgent().getAgentApplication() == Agent.APPLICATION_IEXPLORER)
      return getOnClick(context, node);

    return super.getOnFocus(context, node);
  }

  @Override
  protected String getLongDesc(
    RenderingContext context,
    UINode node)
  {
    // No long description and no text are rendered for this image.
    return null;
  }

  @Override
  protected String getText(
    RenderingContext context,
    UINode node)
  {
    return null;
  }

  /**
   * Provides a callers with the destination attribute for some element.
   * This will vary by subclass, as some use anchor, and some use image.
   */
  protected String getDestinationAttr(
    RenderingContext context,
    UINode node)
  {
    // With partial rendering the click handler does the work, so no destination is rendered.
    if (HtmlLafUtils.supportsPartialRendering(context))
      return null;

    return super.getDestinationAttr(context, node);
  }
}
