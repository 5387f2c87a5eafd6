package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a source (a file, a web resource, a class path resource) and holds a result made
 * from it, such as a parsed page, so that the result can be reused until the source changes.
 */
public interface InputStreamProvider
{
  /**
   * Opens a new stream on the source; the caller closes it.
   */
  public InputStream openInputStream() throws IOException;

  /**
   * Returns a name of the source for messages and as the system id of parsers.
   */
  public String getDisplayName();

  /**
   * Returns an object, equal for providers of the same source, by which providers are cached.
   */
  public Object getIdentifier();

  /**
   * Returns true if the source changed since this provider last opened it (or since the
   * provider was made, if it was never opened).
   */
  public boolean hasSourceChanged();

  /**
   * Returns the result stored with setCachedResult, or null.
   */
  public Object getCachedResult();

  /**
   * Stores a result made from the source.
   */
  public void setCachedResult(Object value);
}
