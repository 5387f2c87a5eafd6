package oracle.cabo.ui.laf.xhtml;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.cache.CoreColorizedIconKey;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;

/**
 * A request for an icon colorized with the core colour, whose source image
 * is found through a NameResolver (such as the class resources of a look
 * and feel).
 */
public final class CoreIconRequest extends CoreColorizedIconKey
{
  public CoreIconRequest(
    ImageContext context,
    String       source,
    int          size,
    Color        color,
    Color        containerColor,
    NameResolver resolver)
  {
    super(context, source, size, color, containerColor);
    _resolver = resolver;
  }

  /**
   * Adds the InputStreamProvider of the source image to the render
   * properties.
   */
  @Override
  public Dictionary getRenderProperties(ImageContext context)
  {
    Dictionary properties = super.getRenderProperties(context);
    properties.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY,
                   resolveSourceIcon(getSource(), _resolver));
    return properties;
  }

  /**
   * Returns the InputStreamProvider of a source image found through
   * resolver. When the image cannot be found, the provider returned throws
   * a FileNotFoundException when it is opened.
   */
  public static InputStreamProvider resolveSourceIcon(
    String       source,
    NameResolver resolver)
  {
    try
    {
      InputStreamProvider provider = resolver.getProvider(source);
      if (provider != null)
        return provider;
    }
    catch (IOException e)
    {
      // Reported when the image is read
      ;
    }

    return new MissingSource(source);
  }

  /**
   * The provider of a source image that cannot be found.
   */
  private static final class MissingSource implements InputStreamProvider
  {
    public MissingSource(String source)
    {
      _source = source;
    }

    public InputStream openInputStream() throws IOException
    {
      throw new FileNotFoundException(_source);
    }

    public String getDisplayName()
    {
      return _source;
    }

    public Object getIdentifier()
    {
      return _source;
    }

    public boolean hasSourceChanged()
    {
      return false;
    }

    public Object getCachedResult()
    {
      return _cachedResult;
    }

    public void setCachedResult(Object value)
    {
      _cachedResult = value;
    }

    private final String _source;
    private Object _cachedResult;
  }

  private final NameResolver _resolver;
}
