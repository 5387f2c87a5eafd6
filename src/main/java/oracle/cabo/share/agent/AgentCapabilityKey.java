package oracle.cabo.share.agent;

import java.util.HashMap;

/**
 * Key naming one capability of an Agent. Keys are interned by name: asking twice for the same
 * name gives the same key, so keys may be compared with ==. Each key gets the next free index,
 * which capability maps use to store their values in an array.
 */
public final class AgentCapabilityKey
{
  /**
   * Returns the key for the given capability name, creating it on first request.
   */
  public static synchronized AgentCapabilityKey getAgentCapabilityKey(String name)
  {
    if (name == null)
      throw new NullPointerException();

    AgentCapabilityKey key = (AgentCapabilityKey)_sKeys.get(name);
    if (key == null)
    {
      key = new AgentCapabilityKey(name, _sKeys.size());
      _sKeys.put(name, key);
    }

    return key;
  }

  /**
   * Returns the number of keys created so far; every key's index is below it.
   */
  public static synchronized int getKeyCount()
  {
    return _sKeys.size();
  }

  /**
   * Returns the index of this key, from 0 up to getKeyCount() - 1.
   */
  public int getKeyIndex()
  {
    return _index;
  }

  public String toString()
  {
    return "AgentCapabilityKey[" + _name + "]";
  }

  private AgentCapabilityKey(String name, int index)
  {
    _name = name;
    _index = index;
  }

  private final String _name;
  private final int    _index;

  private static final HashMap _sKeys = new HashMap(37);
}
