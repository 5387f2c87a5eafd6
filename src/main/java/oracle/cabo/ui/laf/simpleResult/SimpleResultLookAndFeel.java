package oracle.cabo.ui.laf.simpleResult;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;

/**
 * <p> Basic look and feel definition.</p>
 */

class SimpleResultLookAndFeel extends BaseLookAndFeel
{
  @Override
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  // overrides parent method: SimpleResult is XML
  @Override
  public String getContentType()
  {
    return "text/xml";
  }

  public static RendererFactoryImpl createFactory()
  {
    // Let's initialize the map with renderers for Browser Look and
    // Feel
    RendererFactoryImpl factory =
      BaseLookAndFeel.createFactory();

    // Register the null renderers
    BaseLookAndFeel.registerNullRenderers(
      factory, _NULL_NAMES);

    // Register the aliasing renderers to use as simple renderers
    BaseLookAndFeel.registerSimpleRenderers(
      factory, _SIMPLE_NAMES);

    // Register the placeholder renderers for all unsupported renderers
    BaseLookAndFeel.registerUnsupportedRenderers(
      factory, _UNSUPPORTED_NAMES);
    // Register all native renderers
    factory.registerRenderers(
      BaseLookAndFeel.createInstantiators(_PREFIX, _SUPPORTED_NAMES));

    return factory;
  }


  //
  // This list is used to list renderers that are supported in this
  //  package for this LnF (using the package because the list is long)
  //
  static final private String[] _SUPPORTED_NAMES =
  {
    "body",
    "choice",
    "document",
    "flowLayout",
    "form",
    "image",
    "link",
    "list",
    "option",
    "radioOption",
    "radioSet",
    "stackLayout",
    "styledText",
    "table",
    "textInput",
    "text",
  };

  // This is used to list renderers in the local Basic LnF to be
  //  ignored: That is, renderers from base that are not in this list
  //  are expected to be overrided in this list
  static final private String[] _NULL_NAMES =
    new String[]{
    "head",
    "submitButton"
  };

  // This is used to list those utilities renderers that are
  //  in the common renderer packages and are used by some renderers
  //  in the local set, but must not be supported per se:
  static final private String[] _SIMPLE_NAMES = new String[]{
  };

  // This is used when this LnF needs to declare that some renderers
  //  from simpleHtml9 are not supported (eg: the applet renderer) or
  //  some utilities renderers (eg: Textbox) should not be supported
  static final private String[] _UNSUPPORTED_NAMES =
    new String[]{
  };

  static private final String _PREFIX = "oracle.cabo.ui.laf.simpleResult.";

  /**
   * Must stay after the name arrays, because static fields initialize in textual order.
   */
  static private final RendererFactory _FACTORY = createFactory();
}
