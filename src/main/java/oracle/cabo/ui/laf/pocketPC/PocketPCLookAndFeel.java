package oracle.cabo.ui.laf.pocketPC;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.pdaHtml.PdaHtmlLookAndFeel;
import oracle.cabo.ui.laf.xhtml.IconArrayLafIconProvider;

/**
 * Global Look and Feel for the Pocket PC browser device.
 */
class PocketPCLookAndFeel extends PdaHtmlLookAndFeel
{
  @Override
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  public String getStyleSheetName()
  {
    return "pocketPC.xss";
  }

  /**
   * Starts from pdaHtml's factory, not phoneHtml's, and adds the pocketPC names listed below.
   */
  static public RendererFactoryImpl createFactory()
  {
    RendererFactoryImpl factory = PdaHtmlLookAndFeel.createFactory();

    // Register other supported renderers as instantiators
    factory.registerRenderers(
        BaseLookAndFeel.createInstantiators(_PREFIX, _SUPPORTED_NAMES));

    return factory;
  }

  //
  // This list is used to indicate which renderers will be loaded locally
  //  for this look and feel. Because this list is used to load from the
  //   oracle.cabo.ui.laf.pocketPC package, a renderer should be cloned in this
  //  package from phoneHtml or pdaHtml if it has to be modified for PocketPC.
  static final private String[] _SUPPORTED_NAMES =
  {
    "cellFormat",
    "flowLayout",
    "globalButtonBar",
    "navigationBar",
    "stackLayout",
    "styledText"
  };

  static private final String _PREFIX = "oracle.cabo.ui.laf.pocketPC.";
  /**
   * Must stay after _SUPPORTED_NAMES, because static fields initialize in textual order.
   */
  static private final RendererFactory _FACTORY = createFactory();

  static private final Boolean _TRUE = Boolean.TRUE;

  /**
   * These indices count three-slot entries in _ICONS, not array slots. "next" is entry 0 and
   * "prev" is entry 1. NavigationBarRenderer returns the same numbers.
   */
  static final int __NEXT_ICON = 0;
  static final int __PREV_ICON = 1;

  static final private Object[] _ICONS =
  {
    "next", _TRUE, null,
    "prev", _TRUE, null,
  };

  @Override
  protected LafIconProvider getLafIconProvider()
  {
      return _ICON_PROVIDER;
  }

  /**
   * Declared after _ICONS so the provider receives the filled array rather than null.
   */
  static private IconArrayLafIconProvider _ICON_PROVIDER =
    new IconArrayLafIconProvider(PocketPCLookAndFeel.class, _ICONS);

}
