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
    // Must equal PocketPCLookAndFeel.__PREV_ICON. Reordering _ICONS means updating both places.
    return 1;
  }
  protected int getNextIconIndex(RenderingContext context)
  {
    return 0;
  }

}
