/*
 * Stores agent capability values in an array indexed by each key's index, built from rows of
 * alternating key/value entries. The constructor first resolves every key while holding a lock on
 * the AgentCapabilityKey class object, and records the key count there. It then sizes the array to
 * that count and fills in the values. getCapability reads the slot for a key's index.
 */
package oracle.cabo.share.agent;

class CapabilityMap
{

    // Each row holds alternating entries: a key (AgentCapabilityKey or its name) followed by its value.
    public CapabilityMap(Object capabilities[][])
    {
        AgentCapabilityKey keys[][] = new AgentCapabilityKey[capabilities.length][];
        for(int i = 0; i < capabilities.length; i++)
            keys[i] = new AgentCapabilityKey[capabilities[i].length >> 1];

        synchronized(agentCapabilityKeyClass == null ? (agentCapabilityKeyClass = loadClass("oracle.cabo.share.agent.AgentCapabilityKey")) : agentCapabilityKeyClass)
        {
            for(int j = 0; j < capabilities.length; j++)
            {
                Object pairs[] = capabilities[j];
                AgentCapabilityKey rowKeys[] = keys[j];
                int keyCount = rowKeys.length;
                for(int keyIdx = 0; keyIdx < keyCount; keyIdx++)
                {
                    Object keyObject = pairs[keyIdx << 1];
                    rowKeys[keyIdx] = keyObject instanceof AgentCapabilityKey ? (AgentCapabilityKey)keyObject : AgentCapabilityKey.getAgentCapabilityKey((String)keyObject);
                }

            }

            _maxIndex = AgentCapabilityKey.getKeyCount();
        }
        _indexedValues = new Object[_maxIndex];
        for(int l = 0; l < capabilities.length; l++)
        {
            Object pairs[] = capabilities[l];
            AgentCapabilityKey rowKeys[] = keys[l];
            int keyCount = rowKeys.length;
            for(int keyIdx = 0; keyIdx < keyCount; keyIdx++)
                _indexedValues[rowKeys[keyIdx].getKeyIndex()] = pairs[(keyIdx << 1) + 1];

        }

    }

    public Object getCapability(AgentCapabilityKey key)
    {
        int keyIndex = key.getKeyIndex();
        // Keys indexed at or past the count taken at construction have no slot and yield null.
        if(keyIndex < _maxIndex)
            return _indexedValues[keyIndex];
        else
            return null;
    }

    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked exception into an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class agentCapabilityKeyClass;
    private int _maxIndex;
    private Object _indexedValues[];
}
