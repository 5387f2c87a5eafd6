/*
 * Cache key for an accent-colorized icon that also carries a NameResolver. When the image code
 * asks for render properties, it adds a provider for the source icon's input stream, which
 * CoreIconRequest.resolveSourceIcon resolves from the source name through that resolver.
 */
package oracle.cabo.ui.laf.xhtml;

import java.awt.Color;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.cache.AccentColorizedIconKey;
import oracle.cabo.share.io.NameResolver;

// This class represents a request for an accent-colored XHTML icon
public final class AccentIconRequest extends AccentColorizedIconKey
{
  public AccentIconRequest(ImageContext context,
                           String       source,
                           int          type,
                           Color        density,
                           Color        colorize,
                           NameResolver resolver)
  {
    super(context, source, type, density, colorize);
    // The resolver is kept only in this subclass; it is not passed to the superclass constructor.
    _resolver = resolver;       
  }
  
  // Adds the resolved source icon to the render properties
  public Dictionary getRenderProperties(ImageContext context)
  {
    Dictionary dict = super.getRenderProperties(context);
    // The provider is stored under SOURCE_INPUT_STREAM_PROVIDER_KEY in the dictionary returned by
    // the superclass.
    dict.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY,
      CoreIconRequest.resolveSourceIcon(getSource(), _resolver));
    return dict;
  }

  private NameResolver _resolver;
}
