package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the providers in this package: tracks the modification time of the source at the
 * last opening, and holds the cached result.
 */
abstract class BaseInputStreamProvider implements InputStreamProvider
{
  protected BaseInputStreamProvider()
  {
  }

  public final InputStream openInputStream() throws IOException
  {
    // The time is read before the source, so that a change made while reading is seen later.
    long lastModified = getLastModified();
    InputStream in = openSource();
    _openedLastModified = lastModified;
    _opened = true;
    return in;
  }

  public boolean hasSourceChanged()
  {
    if (!_opened)
    {
      _openedLastModified = getLastModified();
      _opened = true;
      return false;
    }

    return getLastModified() != _openedLastModified;
  }

  public Object getCachedResult()
  {
    return _cachedResult;
  }

  public void setCachedResult(Object value)
  {
    _cachedResult = value;
  }

  public String toString()
  {
    return getDisplayName();
  }

  /**
   * Returns the modification time of the source now, or 0 if it is unknown.
   */
  abstract long getLastModified();

  /**
   * Opens a new stream on the source.
   */
  protected abstract InputStream openSource() throws IOException;

  private volatile Object  _cachedResult;
  private volatile long    _openedLastModified;
  private volatile boolean _opened;
}
