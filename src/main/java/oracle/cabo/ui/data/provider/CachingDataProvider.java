package oracle.cabo.ui.data.provider;

import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * DataProvider that wraps another and asks it at most once for each
 * namespace and name until cleanup; null answers are remembered too.
 */
public class CachingDataProvider implements DataProvider
{
  public CachingDataProvider(DataProvider provider)
  {
    _provider = provider;
  }

  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           name)
  {
    String key = _getKey(namespace, name);
    if (_cache.containsKey(key))
      return (DataObject)_cache.get(key);

    DataObject data = _provider.getDataObject(context, namespace, name);
    _cache.put(key, data);
    return data;
  }

  public void init(RenderingContext context)
  {
    _provider.init(context);
  }

  /**
   * Cleans up the wrapped provider and forgets the cached answers.
   */
  public void cleanup(RenderingContext context)
  {
    _provider.cleanup(context);
    _cache.clear();
  }

  // The namespace is a URI, so it holds no space; the space keeps
  // ("a b", "c") and ("a", "b c") apart
  private static String _getKey(String namespace, String name)
  {
    return namespace + ' ' + name;
  }

  private final DataProvider _provider;
  private final HashMap      _cache = new HashMap(13);
}
