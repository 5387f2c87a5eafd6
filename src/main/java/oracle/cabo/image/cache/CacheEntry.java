package oracle.cabo.image.cache;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageProviderResponse;

/**
 * Cache entry for the ImageCache.  Simple
 * implementation which stores the parameters being
 * passed to it.
 */
class CacheEntry implements ImageProviderResponse
{
  // Constructing a cache entry
  public CacheEntry(String uri, int width, int height)
  {
    _uri    = uri;
    _width  = width;
    _height = height;
  }

  // ImageProviderResponse implementation
  public String getImageURI()
  {
      return _uri;
  }

  public int getWidth()
  {
      return _width;
  }

  public int getHeight()
  {
      return _height;
  }

  public ImmutableArray getMapAreas()
  {
      // Cache entries record no image map areas, so this always returns null.
      return null;
  }

  /**
   * _lastChecked is the only field that changes after construction, so its accessors lock the
   * entry; it reads 0 until first set.
   */
  public synchronized long getLastChecked()
  {
    return _lastChecked;
  }

  public synchronized void setLastChecked(long lastChecked)
  {
    _lastChecked = lastChecked;
  }

  private String _uri;
  private int    _width;
  private int    _height;
  private long   _lastChecked;
}
