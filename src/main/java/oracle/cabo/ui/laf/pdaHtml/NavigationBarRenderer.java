package oracle.cabo.ui.laf.pdaHtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;

/**
 * Renders the navigationBar of PDAs: the xhtml bar, with a non-breaking
 * space between its items instead of a spacer image, which would cost a
 * request over a slow link. Subclasses name the colorized icons beside
 * the "Previous" and "Next" links (getPrevIconIndex, getNextIconIndex);
 * there are none here.
 */
public class NavigationBarRenderer
  extends oracle.cabo.ui.laf.xhtml.NavigationBarRenderer
{
  @Override
  protected void renderItemSpacer(
    RenderingContext context) throws IOException
  {
    context.getOutputMethod().writeText(NBSP_STRING);
  }
}
