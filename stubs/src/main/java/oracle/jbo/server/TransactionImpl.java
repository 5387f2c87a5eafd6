// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.Transaction;

/**
 * The transaction of a root module: one entity cache per view definition.
 */
final class TransactionImpl implements Transaction
{
  EntityCache getCache(ViewDef def)
  {
    EntityCache cache = (EntityCache)_caches.get(def.getFullName());
    if (cache == null)
    {
      cache = new EntityCache(this, def);
      _caches.put(def.getFullName(), cache);
    }
    return cache;
  }

  public void commit()
  {
    synchronized (Store.LOCK)
    {
      // Check everything first, so a failure stores nothing.
      for (Enumeration en = _caches.elements(); en.hasMoreElements();)
        ((EntityCache)en.nextElement()).check();
      for (Enumeration en = _caches.elements(); en.hasMoreElements();)
        ((EntityCache)en.nextElement()).post();
    }
  }

  public void rollback()
  {
    synchronized (Store.LOCK)
    {
      for (Enumeration en = _caches.elements(); en.hasMoreElements();)
        ((EntityCache)en.nextElement()).discard();
    }
  }

  private final Hashtable _caches = new Hashtable();
}
