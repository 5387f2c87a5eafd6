package oracle.cabo.ui.laf.base;

import java.io.File;
import java.io.IOException;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleProvider;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a link element referencing the style sheet of the style provider.
 */
public class StyleSheetRenderer
  extends ElementRenderer
  implements UIConstants
{
  public StyleSheetRenderer()
  {
    super();
  }

  /**
   * When style attributes are unsupported, the link element is omitted entirely.
   */
  public void render(
    RenderingContext context, 
    UINode node) 
    throws IOException
  {
    // Hide style-sheets if styles are not supported.
    if (BaseLafRenderer.supportsStyleAttributes(context))
    {
      super.render(context, node);
    }
  }
  
  protected void renderContent(
    RenderingContext context,
    UINode node)
    throws IOException
  {
    // Get the Output Method
    OutputMethod om          = context.getOutputMethod();

    // Get the style provider
    StyleProvider provider = (StyleProvider)
      context.getProperty("http://xmlns.oracle.com/uix/style", StyleConstants.STYLE_PROVIDER_PROPERTY);
    // Get the styleContext
    StyleContext     sContext = context.getStyleContext();

    // Only if we have a provider, pass in the stylesheet
    if (provider != null)
    {
      om.writeAttribute("rel",
        "stylesheet");

      om.writeAttribute("charset",
        "UTF-8");

      // The type attribute is written only when the provider reports a content style type.
      String contentStyleType = 
        provider.getContentStyleType(sContext);
      
      if (contentStyleType != null)
      {
        om.writeAttribute("type",
          contentStyleType);
      }

      String styleUri = provider.getStyleSheetURI(sContext);

      if (styleUri != null)
      {
        // Local style sheets use the configured URL, others the shared one
        if(_isLocalStyleSheet(context))
        {
          String basePath = BaseLafUtils.getConfiguredURL(context, 
                                                          Configuration.STYLES_CACHE_DIRECTORY);

          // The href is the base path followed by the style sheet URI.
          om.writeAttribute("href",
                            basePath,
                            styleUri);
        }
        else
        {
          String basePath = BaseLafUtils.getSharedConfiguredURL(context, 
                                                          Configuration.STYLES_CACHE_DIRECTORY);

          om.writeAttribute("href",
                            basePath,
                            styleUri);
        }
      }
    }
  }

  protected String getElementName(
    RenderingContext context,
    UINode node)
  {
    // The element is always "link". Whether it appears at all is decided in render.
    return "link";
  }

  private static boolean _isLocalStyleSheet(
    RenderingContext context)
  {
    Configuration config = context.getConfiguration();

    // With no configuration the style sheet is treated as local.
    if(config == null)
      return true;

    String styleSheetName = (String)
      config.getProperty(Configuration.STYLE_SHEET_NAME);

    // A configured style sheet name overrides the look and feel's default name.
    if (styleSheetName == null)
      styleSheetName = context.getLookAndFeel().getStyleSheetName();

    String contextPath =
      (String)context.getProperty("http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_PATH_PROPERTY);

    // The styles directory path is resolved against the request's context path.
    String stylesDirPath =
      config.getPath(Configuration.STYLES_DIRECTORY, contextPath);

    // This checks the file system on every render of the element.
    File styles = new File(stylesDirPath, styleSheetName);

    // If the file exists in the styles directory, the style sheet is local
    return styles.exists();

  }
}
