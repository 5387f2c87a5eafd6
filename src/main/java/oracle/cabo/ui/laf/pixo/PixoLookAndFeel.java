package oracle.cabo.ui.laf.pixo;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.phoneHtml.PhoneHtmlLookAndFeel;

/**
 * Look and Feel for the Pixo browser device.
 */
class PixoLookAndFeel extends PhoneHtmlLookAndFeel
{
  @Override
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  /**
   * This hides PhoneHtmlLookAndFeel.createFactory. It starts from the full phoneHtml set and
   * registers the pixo names on top.
   */
  static public RendererFactoryImpl createFactory()
  {
    RendererFactoryImpl factory = PhoneHtmlLookAndFeel.createFactory();

    // Register other supported renderers as instantiators
    factory.registerRenderers(
      BaseLookAndFeel.createInstantiators(_PREFIX, _SUPPORTED_NAMES));

    return factory;
  }

  //
  // This list is used to indicate which renderers will be loaded locally
  //  for this look and feel. Because this list is used to load from the
  //   oracle.cabo.ui.laf.pixo package, a renderer should be cloned in this
  //  package from phoneHtml or pdaHtml if it has to be modified for Pixo.
  static final private String[] _SUPPORTED_NAMES =
  {
    "document",
    "flowLayout",
    "globalButtonBar",
    "head",
    "stackLayout",
    "styledText"
  };


  static private final String _PREFIX = "oracle.cabo.ui.laf.pixo.";
  /**
   * Declared after _SUPPORTED_NAMES so that array is already set when createFactory runs during
   * static initialization.
   */
  static private final RendererFactory _FACTORY = createFactory();
}
