package oracle.cabo.share.io;

import java.io.IOException;

/**
 * Turns names (relative or absolute, in the form of URIs) into InputStreamProviders, and gives
 * resolvers for the names met inside a resolved source, such as its includes.
 */
public interface NameResolver
{
  /**
   * Returns the provider of the named source.
   * @exception java.io.FileNotFoundException if there is no such source
   */
  public InputStreamProvider getProvider(String name) throws IOException;

  /**
   * Returns a resolver for names that appear inside the named source: relative names are
   * resolved against the place of that source.
   */
  public NameResolver getResolver(String name);
}
