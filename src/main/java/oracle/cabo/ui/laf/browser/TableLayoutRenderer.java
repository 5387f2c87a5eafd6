package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * A borderless table for use to layout static content.
 */

public class TableLayoutRenderer extends oracle.cabo.ui.laf.xhtml.TableLayoutRenderer
{
  
  protected void prerender(
    RenderingContext context,
    UINode         node
    ) throws IOException 
  {
    // Clear _HeaderZeroReset for each TableLayout.
    BaseLafRenderer.setRenderingProperty(context, "_HeaderZeroReset", null);
    // Cleared before the superclass prerender so each table layout starts without a value left by
    // an earlier one.
    super.prerender(context, node);
  }
}
