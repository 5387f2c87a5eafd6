package oracle.cabo.ui.laf.pdaHtml;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.xhtml.XhtmlLookAndFeel;

/**
 * Look and feel for PDAs: the xhtml renderers with a table that has no
 * control bar and a plain navigation bar, a page layout that stacks its
 * parts for a small screen, and global buttons written as text links.
 * It is the base of the phoneHtml, pocketPC, pqa and xhtmlBasic look and
 * feels, whose createFactory() start from this one's.
 */
public class PdaHtmlLookAndFeel extends XhtmlLookAndFeel
{
  public PdaHtmlLookAndFeel()
  {
  }

  /**
   * Creates a factory with the xhtml renderers and the pdaHtml ones on top.
   */
  public static RendererFactoryImpl createFactory()
  {
    RendererFactoryImpl factory = XhtmlLookAndFeel.createFactory();

    factory.registerRenderers(
      BaseLookAndFeel.createInstantiators(_PREFIX, _SUPPORTED_NAMES));

    return factory;
  }

  @Override
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  private static final String _PREFIX = "oracle.cabo.ui.laf.pdaHtml.";

  private static final String[] _SUPPORTED_NAMES =
  {
    "globalButton",
    "navigationBar",
    "pageLayout",
    "table"
  };

  /**
   * Must stay after the names, because static fields are initialized
   * in textual order.
   */
  private static final RendererFactory _FACTORY = createFactory();
}
