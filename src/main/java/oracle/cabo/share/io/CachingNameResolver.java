package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Dictionary;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a NameResolver so that providers, and the results cached on them, are shared through
 * a cache: every resolver on the same cache gives the same provider for the same source.
 * <p>
 * With checkModified, a cached result is dropped when its source has changed since it was
 * read, or when any source read through the resolver from getResolver() for it (its includes
 * and imports, and theirs) has changed since then; the caller then reads the source again.
 */
public class CachingNameResolver implements NameResolver
{
  /**
   * @param resolver the resolver that finds the sources
   * @param cache the cache, shared between resolvers; providers are stored in it by source
   * @param checkModified true if cached results are checked against changes of their sources
   */
  public CachingNameResolver(NameResolver resolver, Dictionary cache, boolean checkModified)
  {
    this(resolver, cache, null, checkModified, null);
  }

  /**
   * @param resolver the resolver that finds the sources
   * @param cache the cache, shared between resolvers; providers are stored in it by source
   * @param checkModified true if cached results are checked against changes of their sources
   */
  public CachingNameResolver(NameResolver resolver, Map cache, boolean checkModified)
  {
    this(resolver, null, cache, checkModified, null);
  }

  /**
   * Picks the Dictionary form for a Hashtable, which is both a Dictionary and a Map.
   */
  public CachingNameResolver(NameResolver resolver, Hashtable cache, boolean checkModified)
  {
    this(resolver, (Dictionary)cache, checkModified);
  }

  private CachingNameResolver(
    NameResolver     resolver,
    Dictionary       dictionary,
    Map              map,
    boolean          checkModified,
    CachingProvider  owner)
  {
    if (resolver == null)
      throw new NullPointerException();
    if ((dictionary == null) && (map == null))
      throw new NullPointerException();

    _resolver = resolver;
    _dictionary = dictionary;
    _map = map;
    _checkModified = checkModified;
    _owner = owner;
  }

  public InputStreamProvider getProvider(String name) throws IOException
  {
    InputStreamProvider provider = _resolver.getProvider(name);
    Object key = provider.getIdentifier();

    CachingProvider cached;
    Object lock = (_dictionary != null) ? (Object)_dictionary : (Object)_map;
    synchronized (lock)
    {
      Object o = (_dictionary != null) ? _dictionary.get(key) : _map.get(key);
      if (o instanceof CachingProvider)
      {
        cached = (CachingProvider)o;
      }
      else
      {
        cached = new CachingProvider(provider, _checkModified);
        if (_dictionary != null)
          _dictionary.put(key, cached);
        else
          _map.put(key, cached);
      }
    }

    // A source found through the resolver of another one is part of it.
    if ((_owner != null) && (_owner != cached))
      _owner.addDependency(cached);

    return cached;
  }

  public NameResolver getResolver(String name)
  {
    CachingProvider owner = null;
    try
    {
      owner = (CachingProvider)getProvider(name);
    }
    catch (IOException e)
    {
      // no source by that name: nothing to record changes against
    }

    return new CachingNameResolver(_resolver.getResolver(name), _dictionary, _map,
                                   _checkModified, owner);
  }

  /**
   * The shared provider of one source: holds the result cached for it and the sources read
   * with it.
   */
  private static final class CachingProvider implements InputStreamProvider
  {
    public CachingProvider(InputStreamProvider provider, boolean checkModified)
    {
      _provider = provider;
      _checkModified = checkModified;
      _openedStamp = _getStamp();
    }

    public InputStream openInputStream() throws IOException
    {
      long stamp = _getStamp();
      InputStream in = _provider.openInputStream();
      synchronized (this)
      {
        _openedStamp = stamp;
      }
      return in;
    }

    public String getDisplayName()
    {
      return _provider.getDisplayName();
    }

    public Object getIdentifier()
    {
      return _provider.getIdentifier();
    }

    public boolean hasSourceChanged()
    {
      long openedStamp;
      synchronized (this)
      {
        openedStamp = _openedStamp;
      }

      return (_getStamp() != openedStamp) || _dependenciesChanged(new HashSet());
    }

    public Object getCachedResult()
    {
      Object result;
      long resultStamp;
      synchronized (this)
      {
        result = _cachedResult;
        resultStamp = _resultStamp;
      }

      if ((result != null) && _checkModified &&
          ((_getStamp() != resultStamp) || _dependenciesChanged(new HashSet())))
      {
        synchronized (this)
        {
          if (_cachedResult == result)
          {
            _cachedResult = null;
            _dependencies.clear();
          }
        }
        return null;
      }

      return result;
    }

    public synchronized void setCachedResult(Object value)
    {
      _cachedResult = value;
      // The result was made from what was read at the last opening.
      _resultStamp = _openedStamp;
    }

    public String toString()
    {
      return getDisplayName();
    }

    /**
     * Records a source read as part of this one, with its modification stamp now.
     */
    synchronized void addDependency(CachingProvider dependency)
    {
      _dependencies.put(dependency, Long.valueOf(dependency._getStamp()));
    }

    // true if a source read as part of this one (or of those) changed since it was read
    private boolean _dependenciesChanged(Set visited)
    {
      if (!visited.add(this))
        return false;

      Object[] entries;
      synchronized (this)
      {
        entries = _dependencies.entrySet().toArray();
      }

      for (int i = 0; i < entries.length; i++)
      {
        Map.Entry entry = (Map.Entry)entries[i];
        CachingProvider dependency = (CachingProvider)entry.getKey();
        long stamp = ((Long)entry.getValue()).longValue();
        if ((dependency._getStamp() != stamp) || dependency._dependenciesChanged(visited))
          return true;
      }

      return false;
    }

    // The modification time of the source, where the provider tells it; otherwise a count of
    // the changes the provider reported.
    private long _getStamp()
    {
      if (_provider instanceof BaseInputStreamProvider)
        return ((BaseInputStreamProvider)_provider).getLastModified();

      synchronized (this)
      {
        if (_provider.hasSourceChanged())
          _changeCount++;
        return _changeCount;
      }
    }

    private final InputStreamProvider _provider;
    private final boolean             _checkModified;
    private final Map                 _dependencies = new IdentityHashMap();
    private Object                    _cachedResult;
    private long                      _openedStamp;
    private long                      _resultStamp;
    private long                      _changeCount;
  }

  private final NameResolver    _resolver;
  private final Dictionary      _dictionary;
  private final Map             _map;
  private final boolean         _checkModified;
  private final CachingProvider _owner;
}
