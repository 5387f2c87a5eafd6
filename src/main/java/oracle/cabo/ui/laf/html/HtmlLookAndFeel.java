package oracle.cabo.ui.laf.html;

import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.xhtml.XhtmlLookAndFeel;

/**
 * The look and feel of HTML 4 browsers, between the XHTML look and feel
 * and the browser look and feel. It renders with the XHTML renderers (and
 * the raw HTML elements XhtmlLookAndFeel registers) and inherits the
 * XHTML bundle; its renderers (HtmlLafRenderer, TableRenderer,
 * ApplicationSwitcherRenderer) are the bases of the browser renderers.
 */
public class HtmlLookAndFeel extends XhtmlLookAndFeel
{
  /**
   * Creates a factory with the renderers of this look and feel: those of
   * the XHTML look and feel.
   */
  public static RendererFactoryImpl createFactory()
  {
    return XhtmlLookAndFeel.createFactory();
  }

  public HtmlLookAndFeel()
  {
  }
}
