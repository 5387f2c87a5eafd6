package oracle.cabo.ui.laf.pqa;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.pdaHtml.PdaHtmlLookAndFeel;

/**
 * Global Look and Feel for the Pqa browser device.
 */
class PqaLookAndFeel extends PdaHtmlLookAndFeel
{
  @Override
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  public String getStyleSheetName()
  {
    return "pqa.xss";
  }

  /**
   * Starts from pdaHtml's factory. The pqa names below are registered last, on top of that set.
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
  //  for this look and feel. Because this list is used to load from
  // the oracle.cabo.ui.laf.pqa package, a renderer should be cloned in this
  //  package from pdaHtml if it has to be modified for Pqa
  static final private String[] _SUPPORTED_NAMES =
  {
    "button",
    "dateField",
    "document",
    "flowLayout",
    "globalButtonBar",
    "head",
    "image",
    "stackLayout",
    "styledText"
  };

  static private final String _PREFIX = "oracle.cabo.ui.laf.pqa.";
  /**
   * Must stay after _SUPPORTED_NAMES, because createFactory reads that array during static
   * initialization.
   */
  static private final RendererFactory _FACTORY = createFactory();
}
