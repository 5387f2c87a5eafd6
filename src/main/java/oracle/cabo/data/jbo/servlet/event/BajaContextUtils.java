package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.servlet.BajaContext;

/**
 * A package private class with static methods for
 * increased functionality with the bajaContext.
 */
class BajaContextUtils
{
  /**
   * Pushes a property value onto the baja context.  
   * This is typically used when a child event handler needs
   * to set a property value but must restore the original value
   * when calling other handlers or running other code.
   * @param context the baja context to push property onto
   * @param ns the namespace of the property
   * @param key the key of the value to push
   * @param value the value to push
   */
  static public void pushProperty(BajaContext context,
                                  String ns, 
                                  Object key,
                                  Object value)
  {
    // A fresh LocalKey equals any other LocalKey wrapping an equal key, so the matching pop finds
    // this stack. Being its own type, it never collides with the property key itself.
    pushProperty(context, ns, key, new LocalKey(key), value);
  }

  /**
   * Pushes a property value onto the baja context.  
   * This is typically used when a child event handler needs
   * to set a property value but must restore the original value
   * when calling other handlers or running other code.
   * @param context the baja context to push property onto
   * @param ns the namespace of the property
   * @param key the key of the value to push
   * @param localKey the key under which the previous values are stacked
   * @param value the value to push
   */
  static public void pushProperty(BajaContext context,
                                  String ns, 
                                  Object key,
                                  Object localKey, 
                                  Object value)
  {
    // The previous value, even null, is linked in front of the saved stack as a two-element array
    // {value, rest}. Example: pushing A then B over an unset property leaves B current and the
    // stack {A, {null, null}}.
    Object oldValue = context.getProperty(ns, key);
    if (oldValue != _DEFAULT_PROPERTY_VALUE)
    {
      Object oldInstack = context.getProperty(ns, localKey);
      Object newInstack = new Object[] { oldValue, oldInstack };
      context.setProperty(ns, localKey, newInstack);
    }
    
    context.setProperty(ns, key, value);
  }

  /**
   * Pops a property value from the baja context.
   * This will restore the original value, if any, of the 
   * property.
   */
  static public void popProperty(BajaContext context, String ns, Object key)
  {
    popProperty(context, ns, key, new LocalKey(key));
  }

  /**
   * Pops a property value from the baja context.
   * This will restore the original value, if any, of the 
   * property.
   */
  static public void popProperty(BajaContext context, String ns, Object key, Object localKey)
  {
    Object instack = context.getProperty(ns, localKey);
    
    Object restoreValue = null;
    // An empty stack restores null and leaves the stack unset.
    if (instack != null)
    {
      restoreValue = ((Object[])instack)[0];
      instack    = ((Object[])instack)[1];
    }
    
 
    context.setProperty(ns, localKey,  instack);
    context.setProperty(ns, key, restoreValue);
  }
  
  // a dummy value compared against the current property value when pushing
  private final static Object _DEFAULT_PROPERTY_VALUE = new Object();
  
  // A private inner class wrapping a property key, used as the key
  // under which the stack of previous values of that property is stored.
  
  private static class LocalKey
  {
    public LocalKey(Object key)
    {
      _key = key;
    }
    
    public int hashCode()
    {
      // A null key falls back to identity hashing and equality, so a push and a pop with a null
      // key never share a stack.
      return _key != null ? _key.hashCode(): super.hashCode();
    }
    
    public boolean equals(Object o)
    {
      if (o instanceof LocalKey)
      {
        LocalKey l =  (LocalKey)o;
        return _key != null ? _key.equals(l._key) : super.equals(o);
      }        
      return super.equals(o);
    }
    
    private Object _key;
  }
  
}
