package oracle.cabo.ui.laf.phoneHtml;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.pdaHtml.PdaHtmlLookAndFeel;

/**
 * Global Look and Feel for the miniBrowser browser device
 */
public class PhoneHtmlLookAndFeel extends PdaHtmlLookAndFeel
{
  /**
   * Returns this class's own factory, so phoneHtml instances use the renderers registered below
   * rather than pdaHtml's.
   */
  @Override
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  /**
   * Builds on pdaHtml's factory. PixoLookAndFeel calls this and adds to the result, so anything
   * changed here also reaches pixo.
   */
  public static RendererFactoryImpl createFactory()
  {
    RendererFactoryImpl factory =
      PdaHtmlLookAndFeel.createFactory();

    // Register the instantiator for all the renderer created out of
    //  the phoneHtml package
    factory.registerRenderers(
      BaseLookAndFeel.createInstantiators(_PREFIX, _SUPPORTED_NAMES));

    // Register the null renderers
    BaseLookAndFeel.registerNullRenderers(
      factory, _NULL_NAMES);

    // Register the simple renderers
    BaseLookAndFeel.registerSimpleRenderers(
      factory, _SIMPLE_NAMES);

    // Register all unsupported renderers
    BaseLookAndFeel.registerUnsupportedRenderers(
      factory, _UNSUPPORTED_NAMES);

     // special case renderers
    _registerDependentRenderers(factory);


    // The null, simple and unsupported lists are empty, so only the supported names and the
    // dependent renderers change pdaHtml's set.
    return factory;
  }

  /**
   * Pairs each message name with its plain control name through InlineMessageRenderer. This runs
   * after all the generic lists are registered.
   */
  static private void _registerDependentRenderers(
    RendererFactoryImpl factory)
  {
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageCheckBox", "checkBox");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageChoice", "choice");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageDateField", "dateField");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageList", "list");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageLovField", "lovField");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageFileUpload", "fileUpload");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageRadioButton", "radioButton");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageRadioGroup", "radioGroup");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageStyledText", "styledText");
    InlineMessageRenderer.__registerMarlinRenderer(factory,
                          "messageTextInput", "textInput");
  }


  /**
   * The package prefix passed with _SUPPORTED_NAMES to createInstantiators. The trailing dot is
   * part of it.
   */
  static private final String _PREFIX = "oracle.cabo.ui.laf.phoneHtml.";

  // This is the list of renderer supported in this package and its
  //  superclass
  static private final String[] _SUPPORTED_NAMES =
  {
    "inlineMessage",
    "labeledFieldLayout",
    "pageLayout"
  };

  // This is used to list renderers in the local pdaHtml LnF to be
  //  ignored: That is, renderers from pdaHtml that are not in this list
  //  are expected to be overrided in this list (or in its super classes).
  static final private String[] _NULL_NAMES = new String[]
  {
  };

  // This is used to list renderer names that are supported in this LnF
  //  but are to be treated as Simple Marlin elements (eg: Browser Table, Form,
  //  Option, Document, List, Button, Link, Element, Option, Choice, ...)
  static final private String[] _SIMPLE_NAMES = new String[]
  {
  };

  // This is used when this LnF needs to declare that some renderers
  //  from simpleHtml9 are not supported (eg: the applet renderer) or
  //  some utilities renderers (eg: Textbox) should not be supported
  static final private String[] _UNSUPPORTED_NAMES =
    new String[]{
    };

  /**
   * This must stay below the name arrays. Static fields initialize in textual order, and
   * createFactory reads those arrays, which would still be null if declared after this line.
   */
  static private final RendererFactory _FACTORY = createFactory();
}
