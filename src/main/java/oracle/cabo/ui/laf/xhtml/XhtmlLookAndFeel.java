/*
 * Builds the XHTML look and feel on top of the base one. A single renderer factory is assembled
 * when the class loads: it starts from the base factory, adds instantiators for the supported
 * component names under this package's prefix, and then registers the message form controls, each
 * paired with its plain control name. getFactory hands out that shared factory, while the
 * constructor also registers the HTML renderer factory with this instance's renderer manager.
 */
package oracle.cabo.ui.laf.xhtml;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.html.HTMLRendererFactory;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;

public class XhtmlLookAndFeel extends BaseLookAndFeel
{
  /**
   * Creates a new XhtmlLookAndFeel.
   */
  public XhtmlLookAndFeel()
  {
    HTMLRendererFactory.registerSelf(getRendererManager());
  }
  
  protected String getBundleName()
  {
    return _BUNDLE_CLASS;
  }

  public static RendererFactoryImpl createFactory()
  {
    // Start from the base factory so its registrations are included before the XHTML ones are
    // added.
    RendererFactoryImpl factory = BaseLookAndFeel.createFactory();
    factory.registerRenderers(  
      BaseLookAndFeel.createInstantiators(_PREFIX, 
                                          _SUPPORTED_NAMES));
    // Each message name is paired with a plain name that is also in _SUPPORTED_NAMES, for example
    // messageTextInput with textInput.
    _registerDependentRenderers(factory);

    return factory;
  }
  
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  private static void _registerDependentRenderers(RendererFactoryImpl factory)
  {
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageCheckBox", "checkBox");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageChoice", "choice");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageDateField", "dateField");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageList", "list");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageLovField", "lovField");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageFileUpload", "fileUpload");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageRadioButton", "radioButton");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageRadioGroup", "radioGroup");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageStyledText", "styledText");
    InlineMessageRenderer.__registerMarlinRenderer
      (factory, "messageTextInput", "textInput");
  }
    

  private static final String _PREFIX =
    "oracle.cabo.ui.laf.xhtml.";  
  /**
   * Component names rendered directly here; each is combined with _PREFIX when the instantiators
   * are created.
   */
  private static final String[] _SUPPORTED_NAMES = 
  {
    "body",
    "borderLayout",
    "button",
    "cellFormat",
    "checkBox",
    "choice",
    "column",
    "dateField",
    "document",
    "fileUpload",
    "flowLayout",
    "form",
    "formParameter",
    "formValue",
    "formattedText",
    "globalButtonBar",
    "frameBorderLayout",
    "frame",
    "head",
    "image",
    "inlineMessage",
    "labeledFieldLayout", 
    "link",
    "list",
    "messagePrompt",
    "messageText",
    "option",
    "pageButtonBar",
    "partialRoot",
    "radioOption",
    "radioSet",
    "resetButton",
    "rowLayout",
    "separator",
    "submitButton",
    "spacer",
    "stackLayout",
    "styledText",
    "tableLayout",
    "textInput"
  };

  private static final String _BUNDLE_CLASS = 
    "oracle.cabo.ui.laf.browser.resource.BLAFBundle";   
  /**
   * Static initializers run in textual order, so this must stay below _SUPPORTED_NAMES; placed
   * above it, createFactory would see a null array.
   */
  private static final RendererFactory _FACTORY = createFactory();
}
