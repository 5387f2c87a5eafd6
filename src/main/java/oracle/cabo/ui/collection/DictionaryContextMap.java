package oracle.cabo.ui.collection;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.ui.RenderingContext;

/**
 * ContextMap which wraps a java.util.Dictionary. The RenderingContext is
 * ignored.
 */
public class DictionaryContextMap implements ContextMap
{
  /**
   * Creates a DictionaryContextMap over a new Hashtable.
   */
  public DictionaryContextMap()
  {
    this(null);
  }

  /**
   * Creates a DictionaryContextMap over the Dictionary.
   * @param dictionary the Dictionary to wrap; null for a new Hashtable
   */
  public DictionaryContextMap(Dictionary dictionary)
  {
    if (dictionary == null)
      dictionary = new Hashtable(13);

    _dictionary = dictionary;
  }

  public Object get(RenderingContext context, String key)
  {
    return _dictionary.get(key);
  }

  public void set(String key, Object value)
  {
    // A Dictionary holds no null values, so null removes the key
    if (value == null)
      _dictionary.remove(key);
    else
      _dictionary.put(key, value);
  }

  public Enumeration keys(RenderingContext context)
  {
    return _dictionary.keys();
  }

  private final Dictionary _dictionary;
}
