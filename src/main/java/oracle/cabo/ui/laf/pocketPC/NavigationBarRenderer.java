package oracle.cabo.ui.laf.pocketPC;

import oracle.cabo.ui.RenderingContext;

/**
 * Renderer for the <code>navigationBar</code>.
 */
public class NavigationBarRenderer extends
  oracle.cabo.ui.laf.pdaHtml.NavigationBarRenderer
{

  // Icon indices match the "next"/"prev" entries of the PocketPC icon table
  protected int getPrevIconIndex(RenderingContext context)
  {
    return PocketPCLookAndFeel.__PREV_ICON;
  }
  protected int getNextIconIndex(RenderingContext context)
  {
    return PocketPCLookAndFeel.__NEXT_ICON;
  }

}
