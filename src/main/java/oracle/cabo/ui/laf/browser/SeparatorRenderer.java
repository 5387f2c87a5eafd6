package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Draws a single repeating colorized image. The empty prerender and postrender replace the base
 * ones, so only that image is written.
 */
public class SeparatorRenderer extends BlafRenderer
{

    @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {

    this.renderRepeatingColorizedImage(arc, 
                                      SEPARATOR_ICON); 

  }

    @Override
  protected void prerender(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    // no indexed children, so super is not called
  }

    @Override
  protected void postrender(
    RenderingContext arc,
    UINode           component
    ) throws IOException
  {
    // we have no super.prerender, so super is not called
  }
  
}
