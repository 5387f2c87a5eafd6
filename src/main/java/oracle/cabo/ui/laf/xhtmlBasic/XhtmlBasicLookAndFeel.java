/*
 * Extends the PDA HTML look and feel for XHTML Basic: it reports no style sheet and an XML content
 * type, and serves a single factory built at class load from the parent's renderers plus those
 * named here.
 */
package oracle.cabo.ui.laf.xhtmlBasic;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.pdaHtml.PdaHtmlLookAndFeel;

class XhtmlBasicLookAndFeel extends PdaHtmlLookAndFeel
{
  public static RendererFactoryImpl createFactory()
  {
    RendererFactoryImpl factory = PdaHtmlLookAndFeel.createFactory();
    factory.registerRenderers(
      BaseLookAndFeel.createInstantiators(_PREFIX, _SUPPORTED_NAMES));
      
    return factory; 
  }
  
  // overrides parent method
  public String getStyleSheetName()
  { 
    return null; 
  }

  // overrides parent method: XHTML Basic is XML
  public String getContentType()
  { 
    return "text/xml"; 
  }

  // overrides parent method
  protected RendererFactory getFactory()
  { 
    return _FACTORY; 
  }
  
  /**
   * This must stay declared before _FACTORY, whose initializer calls createFactory and would
   * otherwise see it and _PREFIX as null.
   */
  private static final String[]       _SUPPORTED_NAMES  = 
  {
    "document",
  };
  
  private static final String         _PREFIX           = 
    "oracle.cabo.ui.laf.xhtmlBasic.";
    
  /**
   * Renderer Factory
   */
  private static final RendererFactory _FACTORY = createFactory();
}
