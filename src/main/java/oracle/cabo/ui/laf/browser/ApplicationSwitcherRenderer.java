/*
 * Supplies the browser look's icon indexes for the back and goto icons of the application
 * switcher. It renders each icon as a table cell holding a link that uses "#" as its href and the
 * given destination as its onclick script. Inside the link is a colorized icon with a translated
 * alt text, sized through the string arguments 22, 32 and 0.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Browser look-and-feel renderer for the ApplicationSwitcher node.
 * Renders its icons as colorized images inside links.
 */
public class ApplicationSwitcherRenderer 
    extends oracle.cabo.ui.laf.html.ApplicationSwitcherRenderer
{
  protected int getBackIconIndex()
  {
    return  BlafRenderer.APPLICATION_SWITCHER_BACK_ICON;
  }
  
  protected int getGotoIconIndex()
  {
    return BlafRenderer.APPLICATION_SWITCHER_GOTO_ICON;
  }
  
  /**
   * The destination is written as the onclick script, not the href. The href stays "#" so the
   * element is still a link, and the script does the navigation.
   */
  protected final void renderImageCell(RenderingContext context,
                                       String destination,
                                       int iconIndex,
                                       String fullAltKey) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");

      out.startElement( "a" );
      out.writeAttribute( "href", _DEST);
      out.writeAttribute( "onclick", destination );
      // fullAltKey is looked up as a translation key, so it must name a translated string rather
      // than hold the alt text itself.
      String alt = BaseLafRenderer.getTranslatedString(context, fullAltKey);

      BlafRenderer.renderColorizedIcon(context, 
                                       iconIndex,
                                       IntegerUtils.getString(22), 
                                       IntegerUtils.getString(32),
                                       alt,
                                       IntegerUtils.getString(0));

      out.endElement( "a" );

    out.endElement("td");
  }
  
  private static final String _DEST = "#";
}
