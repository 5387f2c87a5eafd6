package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.html.HtmlLafRenderer;
import oracle.cabo.ui.laf.xhtml.XhtmlLafRenderer;

/**
 * Renderer for a footer.
 */
public class ContentFooterRenderer extends BlafRenderer
{
  // Renders the overall footer
  protected void renderAttributes(
    RenderingContext context,
    UINode node
    ) throws IOException
  {

    super.renderAttributes(context, node);

    // The footer is a three-column table at 100% width.
    XhtmlLafRenderer.renderLayoutTableAttributes(context, "0","100%");

  }

  /**
   * The columns are a start cell, a 100%-wide actions cell and a trailing cell. Cells opened here
   * for children are closed in postrender.
   */
  protected void prerender(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    super.prerender(context, node);

    OutputMethod out = context.getOutputMethod();
    // Render out the top portion of the footer
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("colspan","3");
    renderSpacer(context, 1, _TOP_SPACER);
    out.endElement("td");
    out.endElement("tr");
    out.startElement("tr");
    // Note that we use rowspan/colspan to make all this work.
    // Be sure to keep this table layout in sync in postrender()
    out.startElement("td");
    // Columns 1–2 get a spacer while column 3 holds an icon spanning this row and the bar row
    // below.
    out.writeAttribute("colspan","2");
    renderSpacer(context, 1, 14);
    out.endElement("td");
    out.startElement("td");
    out.writeAttribute("rowspan","2");
    renderColorizedIcon(context, SKI_END_ICON);
    out.endElement("td");
    out.endElement("tr");
    out.startElement("tr");
    out.startElement("td");
    // Accent bar across the first two columns, beside the icon.
    out.writeAttribute("width", "100%");
    out.writeAttribute("colspan", "2");
    out.writeAttribute("class", "OraBGAccentDark");
    renderPlaceHolder(context);
    out.endElement("td");
    out.endElement("tr");
    
    // Much of the next table is conditionally rendered
    // based on whether or not there are any children
    int indexedChildCount =
      getVisibleIndexedChildCount(context, node);
    boolean hasChildren = indexedChildCount > 0;

    // If there is a provided starting icon, then we use this
    // regardless
    boolean hasNamedChild = hasNamedChild(context, node, "start");

    // A "start" child forces the child rows even when no indexed child is visible.
    if (hasNamedChild)
    {
      hasChildren = true;
    }

    // Cache the childCount
    context.setLocalProperty(_CHILD_KEY, BooleanUtils.getBoolean(hasChildren));

    // Gap row
    out.startElement("tr");
    // The gap is 2 pixels when child rows follow and 10 when it is the last row.
    out.startElement("td");
    out.writeAttribute("colspan", "3");
    // The flag is stored because postrender must make the same choice to close the cells opened
    // here.
    renderSpacer(context, 1, hasChildren?_CHILD_SPACER:_BOTTOM_SPACER);
    out.endElement("td");
    out.endElement("tr");

    if (hasChildren)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("nowrap", Boolean.TRUE);
      // render the initial cell
      UINode startChild = node.getNamedChild(context, "start");

      // hasChildren is true here only through visible indexed children, so an empty start cell is
      // drawn.
      if (!hasNamedChild)
      {
        // For no children yet, leave a background area for the
        // children to go into
        renderPlaceHolder(context);
      }
      else
      {
        startChild.render(context);
      }

      out.endElement("td");

      // Left open: the children render inside it, and postrender closes it.
      out.startElement("td");
      out.writeAttribute("width", "100%");
      HtmlLafRenderer.renderHAlign(context, "end");
    }
  }


  /**
   * Generate any necessary closing tags that must close before
   * child or the footer's bottom must be closed.
   */
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Render the bottom portion
    Object hasChildren =
      context.getLocalProperty(0, _CHILD_KEY, Boolean.FALSE);

    // If we had children, then we should close out their TR and the
    // actions TR and also render the bottom bar.
    if (Boolean.TRUE.equals(hasChildren))
    {
      // close action column
      out.endElement("td");
      // The third cell closes the row so all three columns are filled.
      out.startElement("td");

      // Terminate the rule underneath the actions
      renderPlaceHolder(context);
      out.endElement("td");
      out.endElement("tr");
    
      // Render out the bottom gap
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("colspan", "3");
      renderSpacer(context, 1, _BOTTOM_SPACER);
      out.endElement("td");
      out.endElement("tr");
    }

    // Close out the overall table
    super.postrender(context, node);

  }

  // Returns the element used to render the overall
  // header
  protected String getElementName(
    RenderingContext context,
    UINode node
    )
  {
    return "table";
  }

  //
  // State
  //

  private static final int _CHILD_SPACER = 2;
  private static final int _TOP_SPACER = 10;
  private static final int _BOTTOM_SPACER = 10;

  /**
   * A private object key, so the cached flag cannot clash with any other local property.
   */
  private static final Object _CHILD_KEY = new Object();

}
