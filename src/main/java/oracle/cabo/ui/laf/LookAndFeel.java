package oracle.cabo.ui.laf;

import java.util.MissingResourceException;

import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RendererManager;

/**
 * Interface for a Look-and-Feel implementation.
 * An implementation of this class is responsible
 * for describing a specific look and feel implementation
 * to Cabo.
 */
abstract public class LookAndFeel
{
  abstract public RendererManager getRendererManager();
  abstract public ImageTypeManager getImageTypeManager();
  abstract public String getStyleSheetName();

  /**
   * Returns the MIME type of the pages this look and feel writes: "text/html" here, "text/xml" for
   * one that writes XML.
   */
  public String getContentType()
  {
    return "text/html";
  }

  /**
   * Returns the text for key in the locale given by lc, or throws MissingResourceException when
   * none exists.
   */
  abstract public String getTranslatedString(
    LocaleContext         lc,
    String                key
    ) throws MissingResourceException;
}
