package oracle.cabo.ui.collection;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * AttributeMap which wraps java.util.Dictionary.
 */
public final class DictionaryAttributeMap
  implements AttributeMap
{
  /**
   * Create a DictionaryAttributeMap wrapping the default Dictionary
   * implementation, Hashtable.
   */
  public DictionaryAttributeMap()
  {
    this(null);
  }

  /**
   * Create a DictionaryAttributeMap wrapping the user-provided Dictionary.
   * <p>
   * @param newDict the Dictionary to wrap -- may not be editable if it
   *   is immutable.  Passing null will result in the default Dictionary
   *   implementation being used.
   */
  public DictionaryAttributeMap(Dictionary newDict)
  {
    // Passing null selects createDefaultDictionary, which gives a Hashtable.
    if (newDict == null)
      newDict = createDefaultDictionary();

    _dictionary = newDict;
  }

  //
  // PUBLIC DICTIONARY-EQUIVALENT METHODS
  //

  /**
   * Get the specified AttributeKey's value.
   * <p>
   * @param key the key of the attribute value to be returned
   */
  public Object getAttribute(RenderingContext context, AttributeKey key)
  {
    // The context is ignored; values are plain entries with no evaluation.
    return _dictionary.get(key);
  }

  /**
   * Set the specified AttributeKey to the specified value.  A null
   * value passed in removes the attribute.
   * <p>
   * @param key the key of the attribute to set.
   * @param value the value to set
   */
  public void setAttribute(AttributeKey key, Object value)
  {
    // Hashtable rejects null values with NullPointerException, so a null value is turned into a
    // removal instead.
    if (value == null)
      _dictionary.remove(key);
    else
      _dictionary.put(key, value);
  }


  /**
   * Get the current keys for the Dictionary
   * @return the Enumeration of AttributeKey objects
   */
  public Enumeration keys(RenderingContext context)
  {
    // The context is ignored. The keys come straight from the wrapped Dictionary.
    return _dictionary.keys();
  }

  /**
   * Get the size of the Dictionary
   * @return the number of attributes stored
   */
  public int size()
  {
    return _dictionary.size();
  }

  //
  // PROTECTED METHODS
  //

  /**
   * Override to control the implementation used in the constructor
   * when no Dictionary is specified.
   */
  protected Dictionary createDefaultDictionary()
  {
    // The initial Hashtable capacity is 13; it grows as needed.
    return new Hashtable(13);
  }

  //
  // PRIVATE MEMBERS
  //

  private Dictionary _dictionary;
}
